/*
 * Reads the JNDI context sample into a CContext and checks its child count and that its text and
 * DOM output equal the source.
 */
package org.qualeza.j2eecontainer.jndi.rConfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class CContextTest {

    @Test
    public void readsAndWritesBackAContext() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/j2eecontainer/jndi/rConfig/context.xml");

        CContext context = new CContext(source);

        // The sample holds four children.
        assertEquals(4, context.sizeChildren());
        RoundTrip.assertSameXml(source, RoundTrip.parseText(context.makeTextDocument()));
        RoundTrip.assertSameXml(source, context.makeDocument());
    }
}
