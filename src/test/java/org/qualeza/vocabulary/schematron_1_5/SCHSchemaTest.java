/*
 * Tests Schematron bindings. One test builds SCHSchema from a parsed sample, checks the split of
 * paragraphs between two arrays, and compares both written forms with that sample. The other
 * checks that a cloned assert keeps its own diagnostics list.
 */
package org.qualeza.vocabulary.schematron_1_5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class SCHSchemaTest {

    @Test
    public void readsAndWritesBackASchema() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/vocabulary/schematron_1_5/orders.sch");

        SCHSchema schema = new SCHSchema(source);

        // The paragraphs before the phases and those after the patterns are kept apart.
        assertEquals(1, schema.getP1().length);
        assertEquals(1, schema.getP2().length);
        RoundTrip.assertSameXml(source, RoundTrip.parseText(schema.makeTextDocument()));
        RoundTrip.assertSameXml(source, schema.makeDocument());
    }

    @Test
    public void cloneHasItsOwnDiagnostics() {
        SCHAssert original = new SCHAssert();
        original.addDiagnostics("d1");
        SCHAssert copy = (SCHAssert) original.clone();
        copy.addDiagnostics("d2");
        // A size of one means the d2 added to the copy did not reach the original's list.
        assertEquals(1, original.sizeDiagnostics());
    }
}
