// Stand-in for the host engine: the helpers it hands to a plugin.
package host;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import sygr.pots.extensions.Attr;
import sygr.pots.extensions.PluginUtilInterface;
import sygr.pots.extensions.Pot;
import sygr.pots.extensions.PotType;

/**
 * Works on attribute trees by dotted paths, knows the pot types it was given, and logs to
 * standard output.
 */
public class PluginUtil implements PluginUtilInterface {

    private static final DateTimeFormatter SIMPLE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    private final HashMap<String, PotType> potTypes;

    /**
     * @param potTypes the pot types the host knows, by name
     */
    public PluginUtil(HashMap<String, PotType> potTypes) {
        this.potTypes = potTypes;
    } // PluginUtil

    @Override
    public void log(String line) {
        System.out.println("LOG: " + line);
    } // log

    @Override
    public String getNodeValue(Attr attr, String path) {
        Attr node = findNode(attr, path, false);
        return (node == null) ? null : node.getValue();
    } // getNodeValue

    @Override
    public void setNodeValue(Attr attr, String value, String path) {
        Attr node = findNode(attr, path, true);
        if (node != null) node.setValue(value);
    } // setNodeValue

    @Override
    public HashMap<String, Attr> getNodes(Attr attr, String path) {
        Attr node = findNode(attr, path, false);
        return (node == null) ? null : node.getNodes();
    } // getNodes

    @Override
    public PotType readPotType(String name) {
        return potTypes.get(name);
    } // readPotType

    @Override
    public Pot deepCopyPot(Pot pot) {
        return PluginHost.MAPPER.convertValue(PluginHost.MAPPER.valueToTree(pot), Pot.class);
    } // deepCopyPot

    @Override
    public String convertInstantToStringSimple(Instant instant) {
        return SIMPLE.format(instant);
    } // convertInstantToStringSimple

    /**
     * Walks the dotted path down from attr.
     *
     * @param attr where the path starts; null finds nothing
     * @param path node names joined by dots, "" for attr itself
     * @param create true to create the missing nodes on the way
     * @return the node at the path, null when it is missing and not created
     */
    private Attr findNode(Attr attr, String path, boolean create) {
        if (attr == null) return null;
        if (path.equals("")) return attr;
        Attr node = attr;
        for (String name : path.split("\\.")) {
            Attr child = node.getNodes().get(name);
            if (child == null) {
                if (create == false) return null;
                child = new Attr();
                node.getNodes().put(name, child);
            } // missing node
            node = child;
        } // loop for path names
        return node;
    } // findNode

} // class PluginUtil
