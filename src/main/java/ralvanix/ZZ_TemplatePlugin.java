package ralvanix;

import java.util.ArrayList;

import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PluginUtilInterface;

/**
 * Starting point for new plugins: execute only runs the common checks and does nothing else.
 */
public class ZZ_TemplatePlugin implements PluginInterface{
    
    /**
     * Implements the plugin. it processes:
     * - checks the input
     * 
     * @param data Plugin data structure
     * @param util Plugin utility interface (for logging and other common operations)
     */
    @Override
    public void execute(PluginData data, PluginUtilInterface util) {
        if (initialChecks(data, util) == false) return;
    } // execute

    @Override
    public void reloadConfig(ArrayList<String> changes, PluginUtilInterface util) {
    } // reloadConfig
    
    /**
     * Carries out initial checks (a generic template for the most frequent checks)
     * 
     * @param data PluginData object
     * @param util PluginUtilInterface object
     * @return true if everything is fine, false otherwise
     */
    private boolean initialChecks(PluginData data, PluginUtilInterface util) {
        // Without util there is no way to log, so this returns false silently.
        if (util == null) return false;
        if (data == null) {
            util.log("ERROR: data is null, stop");
            return false;
        }
        
        // The template accepts only PUPOTINIT; a copy meant for another call type needs this value
        // and the log texts changed together.
        if ((data.plugintype == null) || (data.plugintype.equals("PUPOTINIT") == false)) {
            util.log("Not a pot init call, stop");
            if (data.plugintype != null) {
                util.log("( expected: PUPOTINIT, got: "+data.plugintype+")");
            }
            return false;
        } // not a pot init call
        
        return true;
    } // initialChecks
    

} // class ZZ_TemplatePlugin
