/*
 * Runs the command line with -rng into a temporary folder, compiles the written schema with
 * MsvAdapter, and then verifies the same four documents against both the input and the output
 * schema, expecting the same verdicts from each. A second run feeds a grammar with an unknown
 * datatype and expects exit status 0, a warning in the captured errors, and an output file.
 */
package org.qualeza.Relaxer.rng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.qualeza.Relaxer.adapters.MsvAdapterTest.verify;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.RelaxerTest;
import org.qualeza.Relaxer.adapters.MsvAdapter;

/**
 * "-rng" through the start: the RELAX NG written for a grammar (elements, attributes, a choice,
 * optional and repeated content, data types, an include) is a schema that judges documents as the
 * input grammar does.
 */
public class RngGeneratorTest {

    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    /**
     * The %s is filled through String.format with the year, so one template gives the valid "2001"
     * book and the invalid "soon" book.
     */
    private static final String BOOK =
        "<book isbn='1'><title>T</title><author>A</author><year>%s</year></book>";

    @Test
    public void outputJudgesDocumentsAsTheInputDoes() throws Exception {
        String input = RelaxerTest.resource("library/library.rng");
        assertEquals(0, RelaxerTest.run("-rng", "-dir:" + out.getRoot(), input));
        String output = new File(out.getRoot(), "library.rng").toURI().toString();
        // The written schema is compiled on its own before use, so an output that fails to compile
        // shows up here rather than inside the checks below.
        new MsvAdapter().compileSchema(output);

        String valid = "<library name='L'><city>C</city>" + String.format(BOOK, "2001") + "</library>";
        String badYear = "<library name='L'>" + String.format(BOOK, "soon") + "</library>";
        String noName = "<library><city>C</city></library>";
        // Both schemas are given as file URIs, so the loop verifies them with the same call.
        String[] schemas = { new File(input).toURI().toString(), output };
        for (int i = 0; i < schemas.length; i++) {
            // The schema URI is the assertion message, naming which of the two schemas gave the
            // wrong verdict.
            assertTrue(schemas[i], verify(schemas[i], valid));
            assertTrue(schemas[i], verify(schemas[i], "<library name='L'/>"));
            assertFalse(schemas[i], verify(schemas[i], badYear));
            assertFalse(schemas[i], verify(schemas[i], noName));
        }
    }

    @Test
    public void unknownDatatypeGivesAWarningAndTheRunGoesOn() throws Exception {
        assertEquals(0, RelaxerTest.run("-rng", "-dir:" + out.getRoot(), RelaxerTest.resource("library/unknown-type.rng")));
        // RelaxerTest.errors is passed as the message, so a failing run shows all the captured
        // error text.
        assertTrue(RelaxerTest.errors, RelaxerTest.errors.contains("warning: Unknown datatype : shoeSize"));
        assertTrue(new File(out.getRoot(), "unknown-type.rng").exists());
    }
}
