// Stand-in for the host engine: loads one plugin, calls it once and prints what came back.
package host;

import java.io.File;
import java.util.HashMap;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PotType;

/**
 * Runs as: PluginHost &lt;plugin class&gt; &lt;input file&gt;. The input file holds the
 * PluginData fields and, under "potTypes", the pot types the host knows, by name.
 */
public class PluginHost {

    /** Reads and prints the host's data by its fields, leaving out nulls. */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
            .setSerializationInclusion(Include.NON_NULL);

    /**
     * Creates the plugin by its name, fills the data from the input file, calls the plugin and
     * prints the data as JSON.
     *
     * @param args plugin class name and input file
     * @throws Exception when the plugin can't be made or the input can't be read
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: PluginHost <plugin class> <input file>");
            System.exit(2);
        } // wrong arguments
        PluginInterface plugin = (PluginInterface) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        HashMap<String, PotType> potTypes = new HashMap<>();
        PluginData data = readInput(MAPPER.readTree(new File(args[1])), potTypes);
        plugin.execute(data, new PluginUtil(potTypes));
        System.out.println(MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(data));
    } // main

    /**
     * Fills the data of a call from the input and sets its mappers.
     *
     * @param input the PluginData fields and, under "potTypes", the pot types by name
     * @param potTypes receives the pot types of the input
     * @return the data to hand to the plugin
     * @throws Exception when the input does not fit the data
     */
    public static PluginData readInput(JsonNode input, HashMap<String, PotType> potTypes) throws Exception {
        JsonNode types = ((ObjectNode) input).remove("potTypes");
        if (types != null) {
            potTypes.putAll(MAPPER.convertValue(types, new TypeReference<HashMap<String, PotType>>() {}));
        } // pot types given
        PluginData data = MAPPER.treeToValue(input, PluginData.class);
        data.jsonMapper = new ObjectMapper();
        data.xmlMapper = new XmlMapper();
        return data;
    } // readInput

} // class PluginHost
