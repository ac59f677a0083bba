package ralvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import host.PluginHost;

/**
 * The rule step: the pot becomes a controlled object with its budget rules, or stays as it is.
 */
class RuleStepCreateTrackingObjectTest {

    /** A pot with a known budget type gets a controlled object copy and is deleted. */
    @Test
    void potBecomesControlledObject() throws Exception {
        HostRun r = new HostRun("examples/rule.json").run(new RuleStepCreateTrackingObject());
        assertEquals("DELETED", r.out("/pot/potstatus").asText());
        assertEquals("B1", r.out("/pot/flexi/nodes/budget type/value").asText());
        assertEquals(1, r.data.newPots.size());
        assertEquals(":tc:controlled object", r.out("/newPots/0/type").asText());
        assertEquals("ACTIVE", r.out("/newPots/0/potstatus").asText());
        assertEquals("HU-0001", r.out("/newPots/0/matchval0").asText());
        assertEquals(0, r.out("/newPots/0/flexi/nodes").size());
        assertEquals("B1", r.out("/newPots/0/fixed/nodes/budget0/nodes/budget type/value").asText());
        assertEquals(PluginHost.MAPPER.valueToTree(r.potTypes.get("B1").getFixed().getNodes()),
                r.out("/newPots/0/fixed/nodes/budget0/nodes/rules/nodes"));
    } // potBecomesControlledObject

    /** A missing, empty or unknown budget type, or a master without nodes, changes nothing. */
    @Test
    void unusableBudgetChangesNothing() throws Exception {
        String call = "{'plugintype':'PURULE','newPots':[],'pot':{'potstatus':'ACTIVE',%s},"
                + "'potTypes':{'B1':{},'B2':{'fixed':{}}}}";
        for (String[] c : new String[][] {
                {"'type':'x'", "Pot does not contain budget type, stop."},
                {"'flexi':{'nodes':{'budget type':{'value':''}}}", "Pot does not contain budget type, stop."},
                {"'flexi':{'nodes':{'budget type':{'value':'B9'}}}", "Pot type for budget type B9 not found, stop."},
                {"'flexi':{'nodes':{'budget type':{'value':'B1'}}}", "Pot type for budget type B1 has no budget, stop."},
                {"'flexi':{'nodes':{'budget type':{'value':'B2'}}}", "Budget master does not contain any nodes, stop."}}) {
            HostRun r = new HostRun(String.format(call, c[0])).run(new RuleStepCreateTrackingObject());
            assertEquals(c[1], r.logs.get(r.logs.size() - 1));
            assertEquals(0, r.data.newPots.size());
            assertEquals("ACTIVE", r.out("/pot/potstatus").asText());
        } // loop for pots
    } // unusableBudgetChangesNothing

} // class RuleStepCreateTrackingObjectTest
