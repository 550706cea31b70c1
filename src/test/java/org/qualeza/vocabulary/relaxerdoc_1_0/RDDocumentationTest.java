/*
 * Reads a documentation sample into RDDocumentation, finds the dl in its mixed description
 * content, checks its entries, and checks that the text and DOM output equal the source.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class RDDocumentationTest {

    @Test
    public void readsAndWritesBackADocumentation() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/vocabulary/relaxerdoc_1_0/documentation.xml");

        RDDocumentation documentation = new RDDocumentation(source);

        RDDl dl = null;
        IRDContentClassMixed[] content = documentation.getDescription().getContent();
        // The loop keeps the last RDDl in the content, and the asserts below assume the sample has
        // at least one.
        for (int i = 0; i < content.length; i++) {
            if (content[i] instanceof RDDl) {
                dl = (RDDl) content[i];
            }
        }
        // Each dt and the dd after it are read as one entry.
        assertEquals(2, dl.getDlEntry().length);
        // Entry 1's dt must keep its xml:lang of en.
        assertEquals("en", dl.getDlEntry(1).getDt().getXmlLang());
        RoundTrip.assertSameXml(source, RoundTrip.parseText(documentation.makeTextDocument()));
        RoundTrip.assertSameXml(source, documentation.makeDocument());
    }
}
