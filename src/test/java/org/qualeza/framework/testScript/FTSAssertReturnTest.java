/*
 * Builds FTSAssertReturn nodes from small assert-return documents through setup, puts the result
 * under test into an FTSEvaluationContext as its property, and checks that eval answers
 * Boolean.TRUE on a match and throws REvaluationException on a mismatch.
 */
package org.qualeza.framework.testScript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.qualeza.framework.testScript.rTestScript.REvaluationException;
import org.qualeza.vocabulary.runtime.RoundTrip;

public class FTSAssertReturnTest {

    private static FTSAssertReturn assertReturn(String expected) throws Exception {
        FTSAssertReturn node = new FTSAssertReturn();
        // The expected text is put into the markup as it is, so it must be text that parses as
        // element content.
        node.setup(RoundTrip.parseText("<assert-return><value>" + expected + "</value></assert-return>"));
        return node;
    }

    private static FTSEvaluationContext resultOf(Object result) {
        FTSEvaluationContext context = new FTSEvaluationContext();
        // eval compares the property stored here against the expected value.
        context.setProperty(result);
        return context;
    }

    @Test
    public void holdsWhenTheResultEqualsTheExpectedValue() throws Exception {
        // The padded text " 42 " still matches the Integer 42.
        assertEquals(Boolean.TRUE, assertReturn(" 42 ").eval(resultOf(Integer.valueOf(42))));
    }

    @Test
    public void failsWhenTheResultDiffers() throws Exception {
        // A mismatch is reported by an exception, never by a false result.
        try {
            assertReturn("42").eval(resultOf(Integer.valueOf(41)));
            fail();
        } catch (REvaluationException e) {
            // The message reads "actual != expected", here 41 against 42.
            assertEquals("41 != 42", e.getMessage());
        }
    }

    @Test
    public void comparesAnElementValueByItsXmlText() throws Exception {
        String expected = "<value-element><a>1</a></value-element>";
        FTSAssertReturn node = new FTSAssertReturn();
        node.setup(RoundTrip.parseText("<assert-return>" + expected + "</assert-return>"));
        // A value-element is compared by its XML, so an element with the same markup passes.
        assertEquals(Boolean.TRUE, node.eval(resultOf(RoundTrip.parseText(expected).getDocumentElement())));
        try {
            // A document whose a holds 2 instead of 1 must fail.
            node.eval(resultOf(RoundTrip.parseText("<value-element><a>2</a></value-element>")));
            fail();
        } catch (REvaluationException e) {
            // Another document no longer passes.
        }
    }
}
