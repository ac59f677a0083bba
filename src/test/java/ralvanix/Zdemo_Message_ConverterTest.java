package ralvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The message converter: a JSON or XML message becomes a creator, anything else nothing.
 */
class Zdemo_Message_ConverterTest {

    /** A JSON message gives one creator with its properties; a second call appends another. */
    @Test
    void jsonMessageGivesCreator() throws Exception {
        HostRun r = new HostRun("examples/msgconv-json.json").run(new Zdemo_Message_Converter());
        assertEquals("{\"type\":\":tc:create new\",\"matchkey0\":\"HU\",\"matchval0\":\"HU-0001\","
                + "\"initplugin\":\":tc:initbudget\",\"attr\":{\"nodes\":{"
                + "\"budget type\":{\"value\":\"B1\",\"nodes\":{}},\"origin\":{\"value\":\"dock 4\",\"nodes\":{}}}}}",
                r.out("/messageOut/creators/0").toString());
        r.run(new Zdemo_Message_Converter());
        assertEquals(r.out("/messageOut/creators/0"), r.out("/messageOut/creators/1"));
    } // jsonMessageGivesCreator

    /** The same message as XML gives the same creator. */
    @Test
    void xmlMessageGivesSameCreator() throws Exception {
        HostRun json = new HostRun("examples/msgconv-json.json").run(new Zdemo_Message_Converter());
        HostRun xml = new HostRun("examples/msgconv-xml.json").run(new Zdemo_Message_Converter());
        assertEquals(json.out("/messageOut"), xml.out("/messageOut"));
        assertEquals(List.of("incoming message is not our JSON"), xml.logs);
    } // xmlMessageGivesSameCreator

    /** Neither form, JSON null, a wrong plugintype or a missing mapper add nothing and log why. */
    @Test
    void unusableCallsAddNothing() throws Exception {
        String call = "{'plugintype':'PUMSGCONV','messageIn':{'content':'%s'}}";
        for (String[] c : new String[][] {
                {"just plain words", "incoming message is not our XML, stop."},
                {"<Zdemo_Message_Structure><idkey>", "incoming message is not our XML, stop."},
                {"null", "Incoming message is not understadable, stop"}}) {
            HostRun r = new HostRun(String.format(call, c[0])).run(new Zdemo_Message_Converter());
            assertEquals(c[1], r.logs.get(r.logs.size() - 1));
            assertNull(r.data.messageOut);
        } // loop for contents
        HostRun r = new HostRun(String.format(call.replace("PUMSGCONV", "PURULE"), "{}"));
        assertEquals("( expected: PUMSGCONV, got: PURULE)", r.run(new Zdemo_Message_Converter()).logs.get(1));
        r = new HostRun(String.format(call, "{}"));
        r.data.xmlMapper = null;
        assertEquals(List.of("data.xmlMapper is null, stop"), r.run(new Zdemo_Message_Converter()).logs);
        assertNull(r.data.messageOut);
    } // unusableCallsAddNothing

} // class Zdemo_Message_ConverterTest
