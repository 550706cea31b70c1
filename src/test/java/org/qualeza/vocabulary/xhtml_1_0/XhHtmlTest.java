package org.qualeza.vocabulary.xhtml_1_0;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class XhHtmlTest {

    @Test
    public void readsAndWritesBackAPage() throws Exception {
        // A head link, a table with caption, col and row groups, links, a form with labels and
        // inputs, and an object with params followed by text: a child no binding class accepts
        // would end its parent's content there and show up as missing.
        Document source = RoundTrip.parse("/org/qualeza/vocabulary/xhtml_1_0/page.xhtml");

        XhHtml html = new XhHtml(source);

        RoundTrip.assertSameXml(source, RoundTrip.parseText(html.makeTextDocument()));
        RoundTrip.assertSameXml(source, html.makeDocument());
        // The copy is built through the factory's copy creators.
        RoundTrip.assertSameXml(source, ((XhHtml) html.clone()).makeDocument());
    }
}
