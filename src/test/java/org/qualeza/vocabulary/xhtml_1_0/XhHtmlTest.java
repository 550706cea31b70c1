package org.qualeza.vocabulary.xhtml_1_0;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        String text = html.makeTextDocument();
        RoundTrip.assertSameXml(source, RoundTrip.parseText(text));
        // A child finds the namespace declared on html and does not declare it again.
        assertTrue(text, text.contains("<head><title>"));
        RoundTrip.assertSameXml(source, html.makeDocument());
        // The copy is built through the factory's copy creators.
        RoundTrip.assertSameXml(source, ((XhHtml) html.clone()).makeDocument());
        // A head without its title is not a head.
        Document head = RoundTrip.parseText("<head xmlns='http://www.w3.org/1999/xhtml'/>");
        assertFalse(XhHead.isMatch(head.getDocumentElement()));
    }

    @Test
    public void noscriptHoldingOnlyTextMatches() throws Exception {
        Document noscript = RoundTrip.parseText("<noscript xmlns='http://www.w3.org/1999/xhtml'>No script.</noscript>");
        assertTrue(XhNoscript.isMatch(noscript.getDocumentElement()));
    }
}
