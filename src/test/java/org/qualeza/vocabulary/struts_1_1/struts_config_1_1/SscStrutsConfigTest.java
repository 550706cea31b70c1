package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;

public class SscStrutsConfigTest {

    // Form beans with form properties and a display-name; action mappings with forward children,
    // and one action with a forward attribute instead.
    @Test
    public void readsAndWritesBackAStrutsConfig() throws Exception {
        String resource = "/org/qualeza/vocabulary/struts_1_1/struts_config_1_1/struts-config.xml";
        SscStrutsConfig config = new SscStrutsConfig(SscStrutsConfigTest.class.getResource(resource));
        RoundTrip.assertRoundTrip(resource, config.makeTextDocument(), config.makeDocument());
    }
}
