/*
 * Replaces the current pot with a controlled object that carries budget rules. execute looks up
 * the pot type named by the flexi node "budget type" and uses that type's fixed attributes as the
 * budget master. It deep-copies the pot and gives the copy fixed nodes budget0.budget type and
 * budget0.rules. It copies each top-level master node under rules, queues the copy in
 * data.newPots, and then marks the current pot DELETED. Any failed step returns early, so nothing
 * is queued and the current pot stays unchanged.
 */
package ralvanix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sygr.pots.extensions.Attr;
import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PluginUtilInterface;
import sygr.pots.extensions.Pot;
import sygr.pots.extensions.PotType;

public class RuleStepCreateTrackingObject implements PluginInterface{
    
    /**
     * Implements the plugin. it processes:
     * - checks the input
     * - creates a controlled object pot carrying the budget rules and deletes the current pot
     * 
     * @param data Plugin data structure
     * @param util Plugin utility interface (for logging and other common operations)
     */
    @Override
    public void execute(PluginData data, PluginUtilInterface util) {
        if (initialChecks(data, util) == false) return;
        
        util.log("Get the budget type from the pot");
        // An empty value is treated like a missing one, since it cannot name a pot type.
        String budgettype = util.getNodeValue(data.pot.getFlexi(), "budget type");
        if ((budgettype == null) || (budgettype.equals(""))) {
            util.log("Pot does not contain budget type, stop.");
            return;
        }
        
        util.log("Get the pot type of the budget type");
        PotType budgetpt = util.readPotType(budgettype);
        if (budgetpt == null) {
            util.log("Pot type for budget type "+budgettype+" not found, stop.");
            return;
        }
        
        // The nodes below these fixed attributes are the template that is copied into each
        // tracking object.
        Attr budgetmaster = budgetpt.getFixed();
        if (budgetmaster == null) {
            util.log("Pot type for budget type "+budgettype+" has no budget, stop.");
            return;
        }
        
        
        util.log("Copying the pot to a new pot");
        Pot newpot = util.deepCopyPot(data.pot);
        newpot.setType(":tc:controlled object");
        newpot.setPotstatus("ACTIVE");
        // Replacing flexi means the budget type is not carried over in flexi; it is kept instead
        // in the fixed node budget0.budget type.
        newpot.setFlexi(new Attr());
        
        Attr fixattr = new Attr();
        util.log("Creating nodes");
        // Both paths are created under one budget0 parent so that getNodes can return them
        // together; rules starts empty and becomes the container for the master nodes.
        util.setNodeValue(fixattr, budgettype, "budget0.budget type");
        util.setNodeValue(fixattr, "", "budget0.rules");
        
        util.log("Read back the new nodes");
        HashMap<String, Attr> newnodelist = util.getNodes(fixattr, "budget0");
        if ((newnodelist == null) || (newnodelist.size() == 0)) {
            util.log("ERROR getting back the newly create fixed nodes, stop.");
            return;
        }
        
        util.log("Reading the node for storing the budget details");
        // The returned map is keyed by child names below budget0, so the rules node is found as
        // "rules", not by its full path.
        Attr rulenode = newnodelist.get("rules");
        if (rulenode == null) {
            util.log("ERROR getting back the rules node, stop.");
            return;
        }
        
        util.log("Reading the nodes of the budget master");
        // An empty path asks for the master's own top-level nodes; a master without nodes stops
        // the step, so no tracking object is created with an empty rule set.
        HashMap<String, Attr> budgetnodes = util.getNodes(budgetmaster, "");
        if ((budgetnodes == null) || (budgetnodes.size() == 0)) {
            util.log("Budget master does not contain any nodes, stop.");
            return;
        }
        
        util.log("Add all nodes of the budget master to the new rule set");
        if (budgetnodes.entrySet() != null) {
            Iterator<Map.Entry<String, Attr>> it = budgetnodes.entrySet().iterator();
            if (it != null) {
                while (it.hasNext() == true) {
                    Map.Entry<String, Attr> pair = it.next();
                    if (pair == null) continue; // this should never happen
                    // Each master node is stored in the rules node's child map under its own name.
                    rulenode.getNodes().put(pair.getKey(), pair.getValue());
                } // loop for parameters
            } // if map iterator
        } // if there are map entries

        util.log("Set the fixed attributes of the new pot");
        newpot.setFixed(fixattr);
        
        util.log("Add the new pot to data.newPots");
        data.newPots.add(newpot);

        util.log("Set the current pot deleted");
        // This is done last, so the original is marked deleted only after its replacement has been
        // queued.
        data.pot.setPotstatus("DELETED");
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
        if (util == null) return false;
        if (data == null) {
            util.log("ERROR: data is null, stop");
            return false;
        }
        
        if ((data.plugintype == null) || (data.plugintype.equals("PURULE") == false)) {
            util.log("Not a rule call, stop");
            if (data.plugintype != null) {
                util.log("( expected: PURULE, got: "+data.plugintype+")");
            }
            return false;
        } // not a rule call
        
        if (data.pot == null) {
            util.log("ERROR: data.pot is null, stop");
            return false;
        }
        
        // execute adds the replacement pot to newPots without a further check, so newPots must
        // exist.
        if (data.newPots == null) {
            util.log("ERROR: data.newPots is null, stop");
            return false;
        }
        
        return true;
    } // initialChecks
    

} // class RuleStepCreateTrackingObject
