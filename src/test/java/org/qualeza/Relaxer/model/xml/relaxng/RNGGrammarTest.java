/*
 * Parses RELAX NG grammar text with RoundTrip, hands its document element to URelaxNg.buildGrammar
 * and inspects the CRelax that comes back: the export labels by namespace, the modules, and the
 * tag patterns, att-list patterns and element rules each module files under their labels. Every
 * grammar begins with HEAD, which declares the RELAX NG namespace and the XML Schema datatype
 * library, so that a data type such as int resolves.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttListPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelaxNgElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICParticle;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICPatternContent;
import org.qualeza.vocabulary.runtime.RoundTrip;

/**
 * The cooked model URelaxNg builds from a RELAX NG grammar.
 */
public class RNGGrammarTest {

    /**
     * Left unclosed: each test appends its own patterns and the closing grammar tag.
     */
    private static final String HEAD = "<grammar xmlns='http://relaxng.org/ns/structure/1.0'"
            + " datatypeLibrary='http://www.w3.org/2001/XMLSchema-datatypes'>";

    /**
     * The grammar comes in as a string, so each test holds its whole input, and the URI is the
     * location that buildGrammar is given for it.
     */
    private static CRelax build(String grammar) throws Exception {
        return URelaxNg.buildGrammar(RoundTrip.parseText(grammar).getDocumentElement(), "file:/tmp/test.rng",
                new RelaxerModel());
    }

    /**
     * An element define becomes a rule and tag of its name; the attributes go into the tag, a
     * define of attributes becomes an att-list pattern, a plain nested element stays in place
     * with the unified occurrence, and another nested element gets a rule of its own.
     */
    @Test
    public void elementDefinesBecomeRules() throws Exception {
        CRelax relax = build(HEAD
                + "<start><choice><ref name='doc'/></choice></start>"
                + "<define name='doc'><element name='doc'>"
                + "<ref name='common'/>"
                + "<attribute name='version'><data type='int'/></attribute>"
                + "<optional><oneOrMore><element name='item'><data type='token'/></element></oneOrMore></optional>"
                + "<element name='body'><attribute name='x'/><text/></element>"
                + "</element></define>"
                + "<define name='common'><optional><attribute name='id'/></optional></define>"
                + "</grammar>");

        // The choice around one reference in start still exports doc, under the empty key because
        // doc has no ns.
        assertEquals(Collections.singletonMap("", Collections.singleton("doc")), relax.getExportLabels());
        CModule module = relax.getModules()[0];

        // Tag contents keep document order: the reference to common comes first, then the version
        // attribute.
        ICPatternContent[] tag = module.getTagPatterns("doc")[0].getContents();
        assertEquals("common", ((CRefWithPattern) tag[0]).getPattern());
        CAttribute version = (CAttribute) tag[1];
        assertEquals("int", version.getDatatype().getName());
        assertTrue(version.isRequired());
        // common holds only an optional attribute, so it is filed as an att-list pattern whose
        // attribute is not required.
        CAttListPattern common = module.getAttListPatterns("common")[0];
        assertFalse(((CAttribute) common.getContents()[0]).isRequired());

        // The attributes went into the tag, so only element content reaches the rule's sequence,
        // and item is particle 0.
        ICParticle[] particles = ((CRelaxNgElementRule) module.getElementRules("doc")[0])
                .getSequence().getParticles();
        CElement item = (CElement) particles[0];
        assertEquals("token", item.getType());
        // The optional around oneOrMore is folded into a single occurrence on item itself, which
        // is checked by its type code.
        assertEquals(4, item.getOccurs().getType());
        // body has an attribute, so it gets a rule of its own under a generated label, which the
        // test reads from the reference instead of assuming it.
        String bodyLabel = ((CRefWithLabel) particles[1]).getLabel();
        CTagPattern body = module.getTagPatterns(bodyLabel)[0];
        assertEquals("body", body.getTagName());
        // The text pattern inside body gives body's rule the string datatype.
        assertEquals("string",
                ((CRelaxNgElementRule) module.getElementRules(bodyLabel)[0]).getDatatype().getName());
    }

    /**
     * Each namespace gets a module; a rule referred to from another module is exported there
     * and referred to by namespace.
     */
    @Test
    public void namespacesMakeModules() throws Exception {
        // Element a in urn:a refers to b in urn:b, so the grammar spans two namespaces and gives
        // two modules.
        CRelax relax = build(HEAD
                + "<start><element name='a' ns='urn:a'><ref name='b'/></element></start>"
                + "<define name='b'><element name='b' ns='urn:b'><empty/></element></define>"
                + "</grammar>");

        Map exports = relax.getExportLabels();
        assertEquals(Collections.singleton("a"), exports.get("urn:a"));
        // Only the start element is exported at grammar level, while b is exported by its own
        // module so that a can refer to it.
        assertNull(exports.get("urn:b"));
        // The test expects the module of urn:a first and the module of urn:b second.
        CModule a = relax.getModules()[0];
        CModule b = relax.getModules()[1];
        assertEquals("urn:b", b.getTargetNamespace());
        assertEquals("b", b.getExportLabels()[0]);
        // The reference from a to b carries the namespace of b, so that it resolves in the other
        // module.
        CRefWithLabel ref = (CRefWithLabel) ((CRelaxNgElementRule) a.getElementRules("a")[0])
                .getSequence().getParticles()[0];
        assertEquals("urn:b", ref.getNamespace());
    }
}
