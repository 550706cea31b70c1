package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class SscStrutsConfigTest {

    // Form beans with form properties and a display-name; action mappings with forward children,
    // and one action with a forward attribute instead.
    @Test
    public void readsAndWritesBackAStrutsConfig() throws Exception {
        String resource = "/org/qualeza/vocabulary/struts_1_1/struts_config_1_1/struts-config.xml";
        Document expected = RoundTrip.parse(resource);

        SscStrutsConfig config = new SscStrutsConfig(SscStrutsConfigTest.class.getResource(resource));

        RoundTrip.assertSameXml(expected, RoundTrip.parseText(config.makeTextDocument()));
        RoundTrip.assertSameXml(expected, config.makeDocument());
    }
}
