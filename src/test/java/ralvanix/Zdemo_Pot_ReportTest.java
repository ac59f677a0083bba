package ralvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The pot report: the header titles, or a row for the pot and one per budget rule.
 */
class Zdemo_Pot_ReportTest {

    /** A header call gives the ten titles, no sort columns and maxcol 10. */
    @Test
    void headerCallGivesTitles() throws Exception {
        HostRun r = new HostRun("examples/report-header.json").run(new Zdemo_Pot_Report());
        assertEquals("{\"h00\":\"St\",\"h01\":\"Status\",\"h02\":\"HU\",\"h03\":\"MinTemp\",\"h04\":\"MaxTemp\","
                + "\"h05\":\"MaxTime\",\"h06\":\"UOM\",\"h07\":\"UsedTime\",\"h08\":\"UOM\",\"h09\":\"Last message\","
                + "\"sortcolumns\":[],\"maxcol\":10}", r.out("/reportHeader").toString());
    } // headerCallGivesTitles

    /** An items call on the pot the rule step made gives its row and one row per rule. */
    @Test
    void itemsCallGivesRuleRows() throws Exception {
        HostRun rule = new HostRun("examples/rule.json").run(new RuleStepCreateTrackingObject());
        HostRun r = new HostRun("{'plugintype':'PUREPPOT','reportItems':[]}");
        r.data.pot = rule.data.newPots.get(0);
        r.run(new Zdemo_Pot_Report());
        assertEquals(3, r.data.reportItems.size());
        assertEquals("LaMp2Green OK HU-0001", r.out("/reportItems/0/c00").asText() + " "
                + r.out("/reportItems/0/c01").asText() + " " + r.out("/reportItems/0/c02").asText());
        assertFalse(r.out("/reportItems/0/c09").asText().isEmpty());
        assertEquals("{\"c03\":\"2\",\"c04\":\"8\",\"c05\":\"48\",\"c06\":\"h\",\"c07\":\"0.0\",\"c08\":\"h\"}",
                r.out("/reportItems/1").toString());
        assertEquals("min", r.out("/reportItems/2/c08").asText());
    } // itemsCallGivesRuleRows

    /** A pot of another type gives no rows; no header and no items, or a wrong plugintype, stop. */
    @Test
    void otherCallsGiveNothing() throws Exception {
        HostRun r = new HostRun("{'plugintype':'PUREPPOT','reportItems':[],'pot':{'type':'x'}}").run(new Zdemo_Pot_Report());
        assertEquals(0, r.data.reportItems.size());
        assertEquals(List.of("Both header and items are null, stop."),
                new HostRun("{'plugintype':'PUREPPOT','pot':{'type':'x'}}").run(new Zdemo_Pot_Report()).logs);
        r = new HostRun("{'plugintype':'PURULE','reportItems':[]}").run(new Zdemo_Pot_Report());
        assertEquals("( expected: PUREPPOT, got: PURULE)", r.logs.get(1));
        assertEquals(new ArrayList<>(), r.data.reportItems);
    } // otherCallsGiveNothing

} // class Zdemo_Pot_ReportTest
