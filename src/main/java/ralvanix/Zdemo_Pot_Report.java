/*
 * Fills a pot report in one of two passes, chosen by which output is present. When
 * data.reportHeader is set, it writes ten column titles; otherwise it adds rows to
 * data.reportItems. For a pot of type :tc:controlled object, the item pass adds one status row and
 * then one row per rule under the fixed node budget0.rules, which is the layout
 * RuleStepCreateTrackingObject writes. Other pot types produce no rows.
 */
package ralvanix;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sygr.pots.extensions.Attr;
import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PluginUtilInterface;
import sygr.pots.extensions.Pot;
import sygr.pots.extensions.ReportingListHeader;
import sygr.pots.extensions.ReportingListItem;

public class Zdemo_Pot_Report implements PluginInterface{
    
    /**
     * Implements the plugin. it processes:
     * - checks the input
     * - fills either the report header or the report items
     * 
     * @param data Plugin data structure
     * @param util Plugin utility interface (for logging and other common operations)
     */
    @Override
    public void execute(PluginData data, PluginUtilInterface util) {
        if (initialChecks(data, util) == false) return;
        // A header pass never adds items, even when data.reportItems is also set.
        if (data.reportHeader != null) {
            prepareHeader(data, util); return;
        }
        prepareItem(data, util);
    } // execute

    @Override
    public void reloadConfig(ArrayList<String> changes, PluginUtilInterface util) {
    } // reloadConfig
    
    /**
     * Fills up the header data
     * 
     * @param data
     * @param util
     */
    private void prepareHeader(PluginData data, PluginUtilInterface util) {
        ReportingListHeader hd = data.reportHeader;
        if (hd == null) return;
        
        hd.setH00("St");
        hd.setH01("Status");
        hd.setH02("HU");
        hd.setH03("MinTemp");
        hd.setH04("MaxTemp");
        hd.setH05("MaxTime");
        hd.setH06("UOM");
        hd.setH07("UsedTime");
        hd.setH08("UOM");
        hd.setH09("Last message");
        
        // An empty sort list and maxcol 10 match the ten header columns H00 to H09 set above.
        hd.setSortcolumns(new ArrayList<>());
        hd.setMaxcol(10);
    } // prepareHeader
    
    /**
     * Fills up the items
     * 
     * @param data
     * @param util
     */
    private void prepareItem(PluginData data, PluginUtilInterface util) {
        ArrayList<ReportingListItem> rlis = data.reportItems;
        if (rlis == null) return;
        
        Pot pot = data.pot;
        if (pot == null) return;
        
        if (pot.getType().equals(":tc:controlled object") == false) return;

        
        ReportingListItem rli0 = new ReportingListItem();
        // This first row describes only the pot: its match value goes in C02 and the report time
        // in C09, and the rule columns stay unset.
        rli0.setC00("LaMp2Green");
        rli0.setC01("OK");
        rli0.setC02(pot.getMatchval0());

        rli0.setC09(util.convertInstantToStringSimple(Instant.now()));
        rlis.add(rli0);
        
        Attr fixed = pot.getFixed();
        // The status row has already been added, so a controlled object without fixed attributes
        // still shows one row.
        if (fixed == null) return;
        
        // The map holds one entry per rule below budget0.rules; HashMap iteration order is not
        // defined, so rule rows may appear in any order.
        HashMap<String, Attr> rules = util.getNodes(fixed, "budget0.rules");
        if (rules == null) return;
        
        
        if (rules.entrySet() != null) {
            // First level of the nodes (one item per rule)
            Iterator<Map.Entry<String, Attr>> it = rules.entrySet().iterator();
            if (it != null) {
                while (it.hasNext() == true) {
                    Map.Entry<String, Attr> pair = it.next();
                    if (pair == null) continue;
                    
                    String param = pair.getKey();
                    if (param == null) continue;
                    
                    util.log("First level iteration node name = "+param);
                    
                    Attr val = pair.getValue();
                    if (val == null) continue;
                        
                    // An empty path returns the rule's own child nodes, whose names select the
                    // columns in the switch below.
                    HashMap<String, Attr> rfields = util.getNodes(val, "");
                    if (rfields == null) continue;
                    
                    ReportingListItem rli1 = new ReportingListItem();
                    
                        
                    Iterator<Map.Entry<String, Attr>> it1 = rfields.entrySet().iterator();
                    if (it1 != null) {
                        while (it1.hasNext() == true) {
                            Map.Entry<String, Attr> pair1 = it1.next();
                            if (pair1 == null) continue;
                            
                            String param1 = pair1.getKey();
                            if (param1 == null) continue;
                            
                            util.log("Second level iteration node name = "+param1);
                            
                            Attr val1 = pair1.getValue();
                            if (val1 == null) continue;

                            // Names not listed are skipped. For example, a rule with
                            // from_temperature 2, to_temperature 8, maximum_time 30 and time_unit
                            // MIN gives C03 2, C04 8, C05 30, and MIN in both C06 and C08, which
                            // fill the two UOM columns.
                            switch (param1) {
                                case "from_temperature":
                                    rli1.setC03(util.getNodeValue(val1, "")); break;
                                case "to_temperature":
                                    rli1.setC04(util.getNodeValue(val1, "")); break;
                                case "maximum_time":
                                    rli1.setC05(util.getNodeValue(val1, "")); break;
                                case "time_unit":
                                    rli1.setC06(util.getNodeValue(val1, ""));
                                    rli1.setC08(rli1.getC06()); break;
                            }
                        } // second level iteration
                    } // if rfields iterator
                    
                    // Every rule row gets 0.0 in the UsedTime column, and the row is added even
                    // when no recognised field was found.
                    rli1.setC07("0.0");
                    rlis.add(rli1);
                } // first level iteration
                
            } // if rules iterator
        } // if rules.entrySet()
    } // prepareItem
    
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
        
        if ((data.plugintype == null) || (data.plugintype.equals("PUREPPOT") == false)) {
            util.log("Not a report call, stop");
            if (data.plugintype != null) {
                util.log("( expected: PUREPPOT, got: "+data.plugintype+")");
            }
            return false;
        } // not a report call
        
        // At least one of the two outputs must exist, since execute picks the pass by which one is
        // set.
        if ((data.reportHeader == null) && (data.reportItems == null)) {
            util.log("Both header and items are null, stop.");
            return false;
        }
        
        return true;
    } // initialChecks
    

} // class Zdemo_Pot_Report
