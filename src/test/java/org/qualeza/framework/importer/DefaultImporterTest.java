/*
 * Checks how the importer returned for a null name converts an argument array to the parameter
 * types of a reflected method, target(int, String, Object): text for an int is parsed, fitting
 * values pass through unchanged, and text that is no number ends in ImporterException.
 */
package org.qualeza.framework.importer;

import static org.junit.Assert.assertArrayEquals;

import java.lang.reflect.Method;

import org.junit.Test;
import org.qualeza.framework.runtime.model.context.NullModelContext;

public class DefaultImporterTest {

    /**
     * An empty method whose only role is its parameter types.
     */
    public static void target(int count, String name, Object any) {
    }

    private final IImporter importer = ImporterFactory.newInstance(NullModelContext.getContext()).getImporter(null);

    private final Method target = getMethod();

    private static Method getMethod() {
        try {
            return DefaultImporterTest.class.getMethod("target", int.class, String.class, Object.class);
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked, so it is wrapped as an AssertionError that fails
            // the test instance as it is built.
            throw new AssertionError(e);
        }
    }

    @Test
    public void importsTextAsAPrimitiveAndKeepsFittingArguments() throws Exception {
        Object any = new Object();

        Object[] parameters = importer.importParameters(target, new Object[] {"42", "n", any});

        assertArrayEquals(new Object[] {Integer.valueOf(42), "n", any}, parameters);
    }

    @Test(expected = ImporterException.class)
    public void rejectsTextThatIsNoNumber() throws Exception {
        // "many" cannot be read as the int count.
        importer.importParameters(target, new Object[] {"many", "n", null});
    }
}
