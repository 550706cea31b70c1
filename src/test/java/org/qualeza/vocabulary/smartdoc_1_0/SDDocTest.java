package org.qualeza.vocabulary.smartdoc_1_0;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class SDDocTest {

    @Test
    public void readsAndWritesBackADocument() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/vocabulary/smartdoc_1_0/doc.xml");

        SDDoc doc = new SDDoc(source);

        // Of the three classes bound to "body", only the one for sections takes a body with sections.
        assertTrue(doc.getContent() instanceof SDSectionBody);
        RoundTrip.assertSameXml(source, RoundTrip.parseText(doc.makeTextDocument()));
        RoundTrip.assertSameXml(source, doc.makeDocument());
    }
}
