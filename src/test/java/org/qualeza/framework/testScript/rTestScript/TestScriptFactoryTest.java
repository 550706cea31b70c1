/*
 * Loads a test script from a URL through TestScriptFactory, expects a TSTestcase, and checks that
 * the text, the DOM, and a clone's DOM each equal the source.
 */
package org.qualeza.framework.testScript.rTestScript;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class TestScriptFactoryTest {

    @Test
    public void loadsATestScriptAndWritesItBack() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/framework/testScript/rTestScript/testcase.xml");

        // create takes a URL here; the same sample was parsed as a DOM document above for
        // comparison.
        Object node = TestScriptFactory.getFactory().create(getClass().getResource("testcase.xml"));

        assertTrue(node instanceof TSTestcase);
        TSTestcase testcase = (TSTestcase) node;
        RoundTrip.assertSameXml(source, RoundTrip.parseText(testcase.makeTextDocument()));
        RoundTrip.assertSameXml(source, testcase.makeDocument());
        // A copy through the factory writes the same document.
        RoundTrip.assertSameXml(source, ((TSTestcase) testcase.clone()).makeDocument());
    }
}
