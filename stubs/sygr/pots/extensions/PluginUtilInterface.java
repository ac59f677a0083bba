// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.time.Instant;
import java.util.HashMap;

/**
 * Helpers that the host hands to a plugin. A path names nodes joined by dots under the given
 * Attr; "" is that Attr itself.
 */
public interface PluginUtilInterface {

    /** Writes one log line. */
    void log(String line);

    /** Gives the value of the node at the path, null when there is none. */
    String getNodeValue(Attr attr, String path);

    /** Creates the nodes along the path and sets the value of the last. */
    void setNodeValue(Attr attr, String value, String path);

    /** Gives the child nodes of the node at the path keyed by their names, null when missing. */
    HashMap<String, Attr> getNodes(Attr attr, String path);

    /** Gives the pot type of that name, null when unknown. */
    PotType readPotType(String name);

    /** Gives a copy of the pot that shares no Attr with it. */
    Pot deepCopyPot(Pot pot);

    /** Gives the instant as a readable date and time. */
    String convertInstantToStringSimple(Instant instant);

} // interface PluginUtilInterface
