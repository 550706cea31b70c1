package org.qualeza.framework.testScript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.qualeza.framework.testScript.rTestScript.REvaluationException;
import org.qualeza.vocabulary.runtime.RoundTrip;

public class FTSAssertReturnTest {

    private static FTSAssertReturn assertReturn(String expected) throws Exception {
        FTSAssertReturn node = new FTSAssertReturn();
        node.setup(RoundTrip.parseText("<assert-return><value>" + expected + "</value></assert-return>"));
        return node;
    }

    private static FTSEvaluationContext resultOf(Object result) {
        FTSEvaluationContext context = new FTSEvaluationContext();
        context.setProperty(result);
        return context;
    }

    @Test
    public void holdsWhenTheResultEqualsTheExpectedValue() throws Exception {
        assertEquals(Boolean.TRUE, assertReturn(" 42 ").eval(resultOf(Integer.valueOf(42))));
    }

    @Test
    public void failsWhenTheResultDiffers() throws Exception {
        // A mismatch is reported by an exception, never by a false result.
        try {
            assertReturn("42").eval(resultOf(Integer.valueOf(41)));
            fail();
        } catch (REvaluationException e) {
            assertEquals("41 != 42", e.getMessage());
        }
    }
}
