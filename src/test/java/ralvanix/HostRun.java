package ralvanix;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.fasterxml.jackson.databind.JsonNode;

import host.PluginHost;
import host.PluginUtil;
import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PotType;

/**
 * Test helper: fills a PluginData from JSON as the host does, runs a plugin on it with the host's
 * util and keeps the logged lines.
 */
class HostRun {

    final HashMap<String, PotType> potTypes = new HashMap<>();
    final ArrayList<String> logs = new ArrayList<>();
    final PluginData data;

    /**
     * @param input an example file's path, or JSON written with single quotes
     */
    HostRun(String input) throws Exception {
        JsonNode tree = input.startsWith("examples/")
                ? PluginHost.MAPPER.readTree(new File(input))
                : PluginHost.MAPPER.readTree(input.replace('\'', '"'));
        data = PluginHost.readInput(tree, potTypes);
    } // HostRun

    /** Runs the plugin once on the data. */
    HostRun run(PluginInterface plugin) {
        plugin.execute(data, new PluginUtil(potTypes) {
            @Override
            public void log(String line) {
                logs.add(line);
            } // log
        });
        return this;
    } // run

    /** Gives the node at the JSON pointer in the data as the host prints it. */
    JsonNode out(String pointer) {
        return PluginHost.MAPPER.valueToTree(data).at(pointer);
    } // out

} // class HostRun
