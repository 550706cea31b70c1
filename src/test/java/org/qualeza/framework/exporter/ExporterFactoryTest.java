/*
 * Exercises three exporters taken by name from one ExporterFactory made for the null model
 * context. "file" writes a resource below a location directory, "stdout" prints its bytes to
 * System.out, and "jar" adds entries to a jar file, keeping the entries already there.
 */
package org.qualeza.framework.exporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.framework.runtime.model.context.NullModelContext;

public class ExporterFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ExporterFactory factory = ExporterFactory.newInstance(NullModelContext.getContext());

    @Test
    public void fileExporterWritesBelowTheLocation() throws Exception {
        // The path a/b has no directories yet, so the exporter has to create them below the root.
        factory.getExporter("file").exportResource(new ExportResource(folder.getRoot(), "a/b/note.txt", "note".getBytes("UTF-8")));

        assertEquals("note", new String(Files.readAllBytes(new File(folder.getRoot(), "a/b/note.txt").toPath()), "UTF-8"));
    }

    @Test
    public void stdoutExporterPrintsTheContent() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and put back in the finally block, so a failing
        // export cannot leave the stream replaced for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            // The stdout exporter is given no location.
            factory.getExporter("stdout").exportResource(new ExportResource(null, "note.txt", "note".getBytes("UTF-8")));
        } finally {
            System.setOut(out);
        }

        assertEquals("note", printed.toString("UTF-8"));
    }

    @Test
    public void jarExporterKeepsTheEntriesAlreadyInTheJar() throws Exception {
        File jar = new File(folder.getRoot(), "out.jar");
        IExporter exporter = factory.getExporter("jar");

        exporter.exportResource(new ExportResource(jar, "a.txt", "a".getBytes("UTF-8")));
        // The second export goes to the same jar, so the check below fails if writing b.txt drops
        // the earlier a.txt.
        exporter.exportResource(new ExportResource(jar, "b.txt", "b".getBytes("UTF-8")));

        JarFile file = new JarFile(jar);
        try {
            assertNotNull(file.getEntry("a.txt"));
            assertNotNull(file.getEntry("b.txt"));
        } finally {
            file.close();
        }
    }
}
