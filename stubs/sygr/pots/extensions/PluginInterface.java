// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.util.ArrayList;

/**
 * What the host calls on a plugin that it loaded by class name.
 */
public interface PluginInterface {

    /**
     * Does the plugin's work on the data that the host hands in.
     *
     * @param data the call's data, changed in place
     * @param util the host's helpers
     */
    void execute(PluginData data, PluginUtilInterface util);

    /**
     * Tells the plugin that its configuration changed.
     *
     * @param changes names of the changed settings
     * @param util the host's helpers
     */
    void reloadConfig(ArrayList<String> changes, PluginUtilInterface util);

} // interface PluginInterface
