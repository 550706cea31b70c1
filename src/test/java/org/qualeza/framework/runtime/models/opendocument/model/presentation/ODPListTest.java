/*
 * Reads the presentation list sample into an ODPList and checks that the text and the DOM it
 * writes both equal the source.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class ODPListTest {

    @Test
    public void readsAndWritesBackAList() throws Exception {
        // Parsed once to build the list and again as the document both outputs are compared to.
        Document source = RoundTrip.parse("/org/qualeza/framework/runtime/models/opendocument/model/presentation/list.xml");

        ODPList list = new ODPList(source);

        RoundTrip.assertSameXml(source, RoundTrip.parseText(list.makeTextDocument()));
        RoundTrip.assertSameXml(source, list.makeDocument());
    }
}
