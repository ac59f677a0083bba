// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A node of an attribute tree: a value and its child nodes by name.
 */
public class Attr {

    private String value;
    private LinkedHashMap<String, Attr> nodes = new LinkedHashMap<>();

    /** Gives the node's value. */
    public String getValue() {
        return value;
    } // getValue

    /** Sets the node's value. */
    public void setValue(String value) {
        this.value = value;
    } // setValue

    /** Gives the node's own live map of child nodes. */
    public HashMap<String, Attr> getNodes() {
        return nodes;
    } // getNodes

} // class Attr
