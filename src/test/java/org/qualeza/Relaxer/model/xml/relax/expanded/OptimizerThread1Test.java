/*
 * Builds small cooked RELAX models by hand and runs them through UERule.buildModel into the
 * expanded model, then checks the children of the first root rule of the first module; the third
 * test drives OptimizerController directly instead. Each element rule goes in through
 * _addElementRule so that a tag pattern of its label exists beside it, and the rule under test is
 * exported so that buildModel gives it as a root rule.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoice;
import org.qualeza.Relaxer.model.xml.relax.cooked.CData;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelaxNgElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequence;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;

/**
 * The optimizer run by UERule.buildModel on a RELAX NG style rule:
 * book = element book { attribute id, attribute lang?, title*, gone? }, with
 * title = element title { data string } and gone a none rule.
 */
public class OptimizerThread1Test {

    /**
     * Of the four particles of book only three children are expected: the two attributes become
     * attribute slots that keep whether they are required, title* becomes one element slot that
     * carries the string datatype of the title rule, and the optional reference to the none rule
     * gone leaves nothing.
     */
    @Test
    public void attributesAndTextElementsBecomeSlotsAndOptionalNoneRulesGo() {
        CRelax relax = new CRelax();
        CModule module = new CModule("urn:test");
        relax.addCModule(module);

        CSequence book = new CSequence();
        book.addParticle(new CAttribute("id", "token", module));
        CAttribute lang = new CAttribute("lang", "token", module);
        lang.setOccurs("?");
        book.addParticle(lang);
        book.addParticle(new CRefWithLabel("title", "*"));
        book.addParticle(new CRefWithLabel("gone", "?"));
        // book is the only exported label, so it is the root rule read below.
        _addElementRule(module, new CRelaxNgElementRule("book", null, book, module));

        CSequence title = new CSequence();
        title.addParticle(new CData(DatatypeFactory.getDatatype("string")));
        _addElementRule(module, new CRelaxNgElementRule("title", null, title, module));
        // gone is a none rule, so no element can match it, and the optional reference to it can be
        // dropped.
        _addElementRule(module, new CNoneElementRule("gone", module));
        module.addExportLabel("book");

        // Only one module was added, so index 0 is the urn:test module.
        EModule eModule = UERule.buildModel(relax).getModules()[0];
        ENode[] children = eModule.getRootRules()[0].getChildren();

        assertEquals(3, children.length);
        assertEquals("id", ((EAttributeSlot)children[0]).getAttrName());
        assertTrue(((EAttributeSlot)children[0]).isRequired());
        assertEquals("lang", ((EAttributeSlot)children[1]).getAttrName());
        assertFalse(((EAttributeSlot)children[1]).isRequired());
        EElementSlot slot = (EElementSlot)children[2];
        assertEquals("title", slot.getElementName());
        assertEquals(IEOccurs.OCCURS_ZEROMORE, slot.getOccurs());
        assertEquals("string", slot.getDatatype().getName());
    }

    /**
     * doc = element doc { (attribute a) | attribute b }: the attribute of the one-item group
     * stays a reference inside the choice, like its sibling, not a slot.
     */
    @Test
    public void singleItemOfAGroupInAChoiceIsNormalizedForTheChoice() {
        // The first alternative of the choice is a sequence holding only attribute a, and the
        // second is attribute b alone.
        CRelax relax = new CRelax();
        CModule module = new CModule("urn:test");
        relax.addCModule(module);
        CSequence group = new CSequence();
        group.addParticle(new CAttribute("a", "token", module));
        CChoice choice = new CChoice();
        choice.addParticle(group);
        choice.addParticle(new CAttribute("b", "token", module));
        CSequence doc = new CSequence();
        doc.addParticle(choice);
        _addElementRule(module, new CRelaxNgElementRule("doc", null, doc, module));
        module.addExportLabel("doc");

        // The first child of the doc rule is the choice node, and its children are the two
        // alternatives.
        ENode[] alternatives = UERule.buildModel(relax).getModules()[0].getRootRules()[0]
            .getChildren()[0].getChildren();

        // Both alternatives must come out as the same node kind, so the one-item group is
        // flattened instead of turned into a slot.
        assertEquals(2, alternatives.length);
        assertTrue(alternatives[0] instanceof EAttributeRefNode);
        assertTrue(alternatives[1] instanceof EAttributeRefNode);
    }

    /**
     * A thread failing in a phase (here on a content reference to no rule) makes the
     * controller's optimize throw its failure instead of waiting on it in the next phase.
     */
    @Test(timeout = 10000, expected = NullPointerException.class)
    public void failureOfAThreadIsThrownByTheController() {
        // The only child of this rule refers to a null rule, so optimizing it fails with a
        // NullPointerException inside the thread.
        EContentNode rule = new EContentNode("broken");
        rule.addChild(new EContentRefNode(null, IEOccurs.OCCURS_ONE));
        // The thread for the rule is added before optimize is called, and the timeout turns a
        // controller that would wait forever into a test failure rather than a hang.
        OptimizerController controller = new OptimizerController();
        controller.addThread(rule, new EModule(new CModule("urn:test")));
        controller.optimize();
    }

    /**
     * Registers the rule together with a tag pattern that uses the rule's label as both its label
     * and its tag name. The tests do this for every rule, the none rule included.
     */
    private void _addElementRule(CModule module, CElementRule rule) {
        module.addElementRule(rule);
        module.addTagPattern(new CTagPattern(rule.getLabel(), rule.getLabel(), module));
    }
}
