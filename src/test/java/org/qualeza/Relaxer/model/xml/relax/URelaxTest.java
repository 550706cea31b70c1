package org.qualeza.Relaxer.model.xml.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.qualeza.Relaxer.adapters.MsvAdapterTest.verify;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESyntaxErrorException;

/**
 * RELAX Core modules read into the cooked model, run as a user runs it (-rng on a module).
 */
public class URelaxTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * doc.rlx: the exported doc holds a title and the hedge rule body, one or more para or note;
     * note is an element rule of the para role (its tag and attPool) holding int elements.
     */
    @Test
    public void moduleGivesRelaxNgCheckingDocuments() throws Exception {
        String module = new File(getClass().getResource("doc.rlx").toURI()).getPath();
        assertEquals(0, Relaxer.run(new String[] { "-rng", "-dir:" + tmp.getRoot().getPath(), module }));

        String rng = new File(tmp.getRoot(), "doc.rng").toURI().toString();
        assertTrue(verify(rng, "<doc version='1' status='final'><title>T</title>"
            + "<para class='c'>text</para><para><em>3</em><em>4</em></para></doc>"));
        // the status is none of the enumerated values, and a para of the note rule holds text
        assertFalse(verify(rng, "<doc version='1' status='old'><title>T</title><para>p</para></doc>"));
        assertFalse(verify(rng, "<doc version='1'><title>T</title><para><em>x</em></para></doc>"));
    }

    @Test(expected = ESyntaxErrorException.class)
    public void otherDocumentIsNoModule() throws Exception {
        URelax.buildCModel(getClass().getResource("/org/qualeza/Relaxer/example/book1.xml"), null, new RelaxerModel());
    }
}
