package ralvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The template plugin: passes a pot init call, stops any other.
 */
class ZZ_TemplatePluginTest {

    /** A PUPOTINIT call passes its checks and changes nothing. */
    @Test
    void potInitCallChangesNothing() throws Exception {
        HostRun r = new HostRun("examples/template.json");
        String before = r.out("").toString();
        r.run(new ZZ_TemplatePlugin());
        assertEquals(List.of(), r.logs);
        assertEquals(before, r.out("").toString());
    } // potInitCallChangesNothing

    /** Any other plugintype, or none, is logged and stops. */
    @Test
    void otherCallsStop() throws Exception {
        assertEquals(List.of("Not a pot init call, stop", "( expected: PUPOTINIT, got: PURULE)"),
                new HostRun("{'plugintype':'PURULE'}").run(new ZZ_TemplatePlugin()).logs);
        assertEquals(List.of("Not a pot init call, stop"),
                new HostRun("{}").run(new ZZ_TemplatePlugin()).logs);
    } // otherCallsStop

} // class ZZ_TemplatePluginTest
