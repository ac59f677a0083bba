package ralvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The pot init plugin: one ball from the pot, or nothing with the reason logged.
 */
class PotInitTriggerBudgetDetTest {

    /** A pot init call adds one single-use ball with the pot's type and first match. */
    @Test
    void potInitAddsOneBall() throws Exception {
        HostRun r = new HostRun("examples/potinit.json").run(new PotInitTriggerBudgetDet());
        assertEquals(1, r.data.newBalls.size());
        assertEquals("{\"ball\":{\"type\":\":tc:create new\",\"matchkey\":\"HU\",\"matchval\":\"HU-0001\","
                + "\"usage\":\"SINGLE\"},\"delay\":1000}", r.out("/newBalls/0").toString());
    } // potInitAddsOneBall

    /** A wrong plugintype, a missing pot or missing newBalls add nothing and are logged. */
    @Test
    void badCallsAddNothing() throws Exception {
        HostRun r = new HostRun("{'plugintype':'PURULE','pot':{},'newBalls':[]}").run(new PotInitTriggerBudgetDet());
        assertTrue(r.logs.contains("( expected: PUPOTINIT, got: PURULE)"));
        assertEquals(0, r.data.newBalls.size());
        r = new HostRun("{'plugintype':'PUPOTINIT','newBalls':[]}").run(new PotInitTriggerBudgetDet());
        assertEquals("ERROR: pot is null, stop", r.logs.get(0));
        assertEquals(0, r.data.newBalls.size());
        r = new HostRun("{'plugintype':'PUPOTINIT','pot':{}}").run(new PotInitTriggerBudgetDet());
        assertEquals("ERROR: newBalls is null, stop", r.logs.get(0));
    } // badCallsAddNothing

} // class PotInitTriggerBudgetDetTest
