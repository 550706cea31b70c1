/*
 * Expands a cooked RELAX module into trees of E-nodes and then reshapes those trees for later
 * stages. The constructor starts from the export labels and builds every element rule and content
 * rule it reaches, recursively, storing each built node in elementNodes_ or contentNodes_ under
 * its cooked rule so that repeated and recursive references reuse one node. References into
 * another namespace are left as placeholder nodes, which resolveExternalRefs and
 * resolveExternalRoleRefs replace through the parent ERelax; setModel must therefore be called
 * first. adjustTree then rewrites every rule's children: it inlines single-use content, drops none
 * alternatives, merges and deduplicates choices, and moves nested sequences and choices into new
 * anonymous content rules. Datatype expressions and list patterns are parsed into text patterns,
 * and the optimizer adds or activates rules through setup, addOptimized* and activate*.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import com.DrateZa.jaba2.util.PropertyList;
import com.DrateZa.text.UString;
import com.DrateZa.util.ElementCounter;
import com.DrateZa.xml.UDOM;
import com.DrateZa.xml.UElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.datatype.DComplex;
import org.qualeza.Relaxer.model.xml.datatype.DString;
import org.qualeza.Relaxer.model.xml.datatype.Datatype;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnonymousContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnonymousElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttListPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoice;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoiceContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoiceElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CData;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmpty;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CInterleave;
import org.qualeza.Relaxer.model.xml.relax.cooked.CList;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixed;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNode;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNone;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.COccurs;
import org.qualeza.Relaxer.model.xml.relax.cooked.CPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefImportedLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelaxNgElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequence;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTypeElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CValue;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICParticle;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICPatternContent;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.IPTextPatternChoice;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PChoice;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PData;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PGroup;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PList;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PNotAllowed;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.POneOrMore;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.POptional;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PPattern;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PRef;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PText;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PValue;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PZeroOrMore;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * EModule represents a relax module.
 * An EModule refers to its parent ERelax, and has several ENode trees.
 */
public class EModule implements IEOccurs {

    /**
     * Every accessor delegates to this cooked module, and the rule objects it returns are the keys
     * that elementNodes_ and contentNodes_ are filled and looked up with.
     */
    private CModule cmodule_;
    /**
     * Parent expansion, set through setModel; it stays null until then, and both external
     * resolvers dereference it with no check.
     */
    private ERelax model_; // parent

    /**
     * Root nodes built from the export labels at construction, plus any node given to addRootNode;
     * getRootRules leaves out those marked none.
     */
    private List roots_ = new ArrayList();
    /**
     * Maps a cooked element rule to its built node: one EElementNode, or a conflict EChoiceNode
     * when the role has several tag patterns. Element nodes built for inline elements and for the
     * optimizer are stored under new CAnonymousElementRule keys, so getElementRules lists them
     * although no cooked rule exists for them.
     */
    private Map elementNodes_ = new HashMap();
    /**
     * Same mapping for content rules; _adjustTree also stores here the anonymous "sequenceN" and
     * "choiceN" content rules it creates.
     */
    private Map contentNodes_ = new HashMap();
    /**
     * Attribute nodes in creation order, from CAttribute particles and from the optimizer; setup
     * hands each one to the controller.
     */
    private List attributeNodes_ = new ArrayList();
    /**
     * Free key/value store behind setProperty and getProperty; nothing in this class reads it.
     */
    private PropertyList properties_ = new PropertyList();
    /**
     * Rules the optimizer has activated, kept without repeats; getRootRules appends them after the
     * roots, so the active-rule walks also start from them.
     */
    private List activatedRules_ = new ArrayList();
    /**
     * Own copy of the export labels, so addRootNode and removeRootNode can change the exported set
     * without touching the cooked module.
     */
    private List exportLabels_ = new ArrayList();

    public EModule(CModule cmodule) {
        this.cmodule_ = cmodule;
        // Building the roots recursively builds every rule that an export label reaches and fills
        // both node maps. A rule that is never reached is never built, and resolveElementLabel or
        // resolveContentLabel later throws for it.
        this._buildRoots(this.roots_);
        // The labels are copied after the roots are built, so exportLabels_ starts out equal to
        // the cooked list, including labels for which _buildRoots found no rule.
        this.exportLabels_.addAll(Arrays.asList(cmodule.getExportLabels()));
    }

    public void adjustTree() {
        // Each _adjustTrees call lists the content rules only after its element-rule loop.
        // Anonymous content rules created while the content rules themselves are adjusted are
        // therefore reached only by the second call.
        this._adjustTrees(); // before adjustNames().
        this._adjustTrees(); // before adjustNames().
        this._adjustNames();
    }

    public CModule getCModule() {
        return cmodule_;
    }

    public String getFileURI() {
        return this.cmodule_.getFileURI();
    }

    public String getBaseURI() {
        return this.cmodule_.getBaseURI();
    }

    public String getModuleVersion() {
        return this.cmodule_.getModuleVersion();
    }

    public String getRelaxCoreVersion() {
        return this.cmodule_.getRelaxCoreVersion();
    }

    public String getTargetNamespace() {
        return this.cmodule_.getTargetNamespace();
    }

    public String[] getExportLabels() {
        // A new array is returned on each call, so a caller cannot change exportLabels_ through
        // it.
        String[] result = new String[this.exportLabels_.size()];
        return (String[]) this.exportLabels_.toArray(result);
    }

    /**
     * exportLabels_ and roots_ are checked separately. A node whose label is already exported is
     * still added as a root, and neither list gets a repeat.
     */
    public void addRootNode(EElementNode eNode) {
        String label = eNode.getLabel();
        if (!this.exportLabels_.contains(label)) {
            this.exportLabels_.add(label);
        }
        if (!this.roots_.contains(eNode)) {
            this.roots_.add(eNode);
        }
    }

    /**
     * Undoes addRootNode for the node and also removes it from activatedRules_, so neither
     * getRootRules nor the active-rule walks start from it any more. List.remove removes only the
     * first occurrence of the label.
     */
    public void removeRootNode(EContentNode cNode) {
        String label = cNode.getLabel();
        if (this.exportLabels_.contains(label)) {
            this.exportLabels_.remove(label);
        }
        if (this.roots_.contains(cNode)) {
            this.roots_.remove(cNode);
        }
        if (this.activatedRules_.contains(cNode)) {
            this.activatedRules_.remove(cNode);
        }
    }

    public String[] getExportRoles() {
        return this.cmodule_.getExportRoles();
    }

    public String[] getImportLabels() {
        return this.cmodule_.getImportLabels();
    }

    public String[] getImportRoles() {
        return this.cmodule_.getImportRoles();
    }

    public ERelax getModel() {
        return this.model_;
    }

    public void setModel(ERelax model) {
        this.model_ = model;
    }

    public RDDocumentation getDocumentation() {
        return this.cmodule_.getDocumentation();
    }

    public void resolveExternalRefs() {
        // Element rules are processed before content rules, and each rule's children are rewritten
        // in place. model_ must be set, because each placeholder is resolved by the parent.
        ERuleNode[] eNodes = this.getElementRules();
        for (int i = 0; i < eNodes.length; i++) {
            this._resolveExternalRefs(eNodes[i]);
        }
        ERuleNode[] cNodes = this.getContentRules();
        for (int i = 0; i < cNodes.length; i++) {
            this._resolveExternalRefs(cNodes[i]);
        }
    }

    /**
     * Each EExternalRefNode child is replaced by the node the parent returns for it. Only children
     * that were not replaced are searched further, so resolved nodes that come from another module
     * are not walked. The node is made mutable for clear and addChildren, then its previous
     * immutability flag is restored, whether it was set or not.
     */
    private void _resolveExternalRefs(ENode node) {
        ENode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EExternalRefNode) {
                children[i] = this._resolveExternalRef((EExternalRefNode) child);
            } else {
                this._resolveExternalRefs(child);
            }
        }

        boolean immutable = node.isImmutable();
        node.setImmutable(false);
        node.clear();
        node.addChildren(children);
        node.setImmutable(immutable);
    }

    private ENode _resolveExternalRef(EExternalRefNode node) {
        return this.model_.resolveExternalRef(node);
    }

    public void resolveExternalRoleRefs() {
        ERuleNode[] eNodes = this.getElementRules();
        for (int i = 0; i < eNodes.length; i++) {
            this._resolveExternalRoleRefs(eNodes[i]);
        }
    }

    /**
     * A role reference can resolve to any number of nodes, and they are spliced in at its
     * position. For example, children [a, ref, b], with ref resolving to [x, y], become [a, x, y,
     * b]. Only element rules are processed, and the nodes the references resolve to are not
     * searched further.
     */
    private void _resolveExternalRoleRefs(ENode node) {
        ENode[] children = node.getChildren();
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EExternalRoleRefNode) {
                ENode nodes[] = this._resolveExternalRoleRef(
                        (EExternalRoleRefNode) child);
                for (int j = 0; j < nodes.length; j++) {
                    list.add(nodes[j]);
                }
            } else {
                list.add(child);
                this._resolveExternalRoleRefs(child);
            }
        }

        boolean immutable = node.isImmutable();
        node.setImmutable(false);
        node.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            node.addChild((ENode) list.get(i));
        }
        node.setImmutable(immutable);
    }

    private ENode[] _resolveExternalRoleRef(EExternalRoleRefNode node) {
        return this.model_.resolveExternalRoleRef(node);
    }

    /**
     * Roots marked none are skipped. Activated rules are appended after the roots without that
     * check, so a rule that is both a root and activated appears twice.
     */
    public ERuleNode[] getRootRules() {
        List list = new ArrayList();
        for (int i = 0; i < this.roots_.size(); i++) {
            ENode node = (ENode) this.roots_.get(i);
            if (!node.isNone()) {
                list.add(node);
            }
        }

        int size = this.activatedRules_.size();
        for (int i = 0; i < size; i++) {
            ENode node = (ENode) this.activatedRules_.get(i);
            list.add(node);
        }

        ERuleNode[] nodes = new ERuleNode[list.size()];
        return (ERuleNode[]) list.toArray(nodes);
    }

    /**
     * Flattens the element map into single element nodes. A conflict choice contributes each
     * alternative, whether it is held directly or through an EElementRefNode, and nodes marked
     * none are left out. Values come in HashMap order, so the result order is not fixed. Any other
     * kind of map value is an internal error.
     */
    public ERuleNode[] getElementRules() {
        Collection col = this.elementNodes_.values();
        ENode[] tmp = new ENode[col.size()];
        tmp = (ENode[]) col.toArray(tmp);

        List list = new ArrayList();
        for (int i = 0; i < tmp.length; i++) {
            ENode node = tmp[i];
            if (node instanceof EElementNode) {
                EElementNode eNode = (EElementNode) node;
                if (!eNode.isNone()) {
                    list.add(eNode);
                }
            } else if (node instanceof EChoiceNode) {
                ENode[] children = node.getChildren();
                for (int j = 0; j < children.length; j++) {
                    ENode child = children[j];
                    if (child instanceof EElementNode) {
                        EElementNode eNode = (EElementNode) child;
                        if (!eNode.isNone()) {
                            list.add(eNode);
                        }
                    } else if (child instanceof EElementRefNode) {
                        EElementRefNode erNode = (EElementRefNode) children[j];
                        EElementNode eNode = erNode.getElementNode();
                        if (!eNode.isNone()) {
                            list.add(eNode);
                        }
                    }
                }
            } else {
                throw new RelaxerErrorException();
            }
        }

        ERuleNode[] result = new ERuleNode[list.size()];
        return (ERuleNode[]) list.toArray(result);
    }

    /**
     * Every content-map value is cast to EContentNode, including anonymous rules added by
     * _adjustTree or the optimizer; rules marked none are left out.
     */
    public ERuleNode[] getContentRules() {
        Collection col = this.contentNodes_.values();
        ERuleNode[] tmp = new ERuleNode[col.size()];
        tmp = (ERuleNode[]) col.toArray(tmp);

        List list = new ArrayList();
        for (int i = 0; i < tmp.length; i++) {
            EContentNode cNode = (EContentNode) tmp[i];
            if (!cNode.isNone()) {
                list.add(cNode);
            }
        }

        ERuleNode[] result = new ERuleNode[list.size()];
        return (ERuleNode[]) list.toArray(result);
    }

    public ERuleNode[] getAttributeNodes() {
        ERuleNode[] result = new ERuleNode[this.attributeNodes_.size()];
        return (ERuleNode[]) this.attributeNodes_.toArray(result);
    }

    /**
     * Walks first from getRootRules and then from the activated rules, sharing one pair of visited
     * lists between the two walks so that nothing is collected twice, and returns only the element
     * rules found. getActiveContentRules runs the same walk and keeps the content rules instead.
     */
    public ERuleNode[] getActiveElementRules() {
        List eRules = new ArrayList();
        List cRules = new ArrayList();
        ERuleNode[] rootRules = this.getRootRules();
        this._collectActiveRules(rootRules, eRules, cRules);

        ERuleNode[] activatedRules = new ERuleNode[
                this.activatedRules_.size()];
        activatedRules = (ERuleNode[]) this.activatedRules_.toArray(
                activatedRules);
        this._collectActiveRules(activatedRules, eRules, cRules);

        ERuleNode[] result = new ERuleNode[eRules.size()];
        return (ERuleNode[]) eRules.toArray(result);
    }

    public ERuleNode[] getActiveContentRules() {
        List eRules = new ArrayList();
        List cRules = new ArrayList();
        ERuleNode[] rootRules = this.getRootRules();
        this._collectActiveRules(rootRules, eRules, cRules);

        ERuleNode[] activatedRules = new ERuleNode[
                this.activatedRules_.size()];
        activatedRules = (ERuleNode[]) this.activatedRules_.toArray(
                activatedRules);
        this._collectActiveRules(activatedRules, eRules, cRules);

        ERuleNode[] result = new ERuleNode[cRules.size()];
        return (ERuleNode[]) cRules.toArray(result);
    }

    private void _collectActiveRules(ENode[] eNodes, List eRules, List cRules) {
        for (int i = 0; i < eNodes.length; i++) {
            this._collectActiveRules(eNodes[i], eRules, cRules);
        }
    }

    /**
     * Depth-first walk that follows element and content references to the rules they point at.
     * Only EElementNode and EContentNode are recorded and checked, which is what ends cycles such
     * as a content rule that refers to itself. Sequences, choices and slots are walked through
     * each time they are reached. List.contains makes each check linear in the number of rules
     * found so far.
     */
    private void _collectActiveRules(ENode eNode, List eRules, List cRules) {
        if (eNode instanceof EElementNode) {
            if (eRules.contains(eNode)) {
                return;
            }
            eRules.add(eNode);
        } else if (eNode instanceof EContentNode) {
            if (cRules.contains(eNode)) {
                return;
            }
            cRules.add(eNode);
        }

        ENode[] children = eNode.getChildren();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode) child;
                this._collectActiveRules(eRef.getElementNode(), eRules, cRules);
            } else if (child instanceof EContentRefNode) {
                EContentRefNode cRef = (EContentRefNode) child;
                this._collectActiveRules(cRef.getContentNode(), eRules, cRules);
            } else {
                this._collectActiveRules(child, eRules, cRules);
            }
        }

    }

    /**
     * Returns null when the label has no element rules at all. It throws when one of the label's
     * rules was never built by _buildElementRule, for instance because nothing reached it from an
     * export label. The result follows the cooked rule order.
     */
    public EElementNode[] resolveElementLabel(String label) {
        CElementRule[] crules = this.cmodule_.getElementRules(label);
        if ((crules == null) || (crules.length == 0)) {
            return null;
        }

        EElementNode[] erules = new EElementNode[crules.length];
        for (int i = 0; i < crules.length; i++) {
            EElementNode rule = (EElementNode) this.elementNodes_.get(crules[i]);
            if (rule == null) {
                throw new RelaxerErrorException();
            } else {
                erules[i] = rule;
            }
        }
        return erules;
    }

    /**
     * Same contract as resolveElementLabel, for content rules; the exception carries the label.
     */
    public EContentNode[] resolveContentLabel(String label) {
        CContentRule[] crules = this.cmodule_.getContentRules(label);
        if ((crules == null) || (crules.length == 0)) {
            return null;
        }

        EContentNode[] erules = new EContentNode[crules.length];
        for (int i = 0; i < crules.length; i++) {
            EContentNode rule = (EContentNode) this.contentNodes_.get(crules[i]);
            if (rule == null) {
                throw new RelaxerErrorException(label);
            } else {
                erules[i] = rule;
            }
        }
        return erules;
    }

    /**
     * Builds the role's patterns afresh on every call, with no stored result. When the role has
     * one pattern, _buildPattern returns that node unwrapped, so the result is that node's own
     * children (its slots). With several patterns the result is the patterns themselves.
     */
    public ENode[] resolveAttListRole(String role) {
        ENode node = this._buildPattern(role);
        ENode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            children[i].setModule(this);
        }
        return children;
    }

    public void setup(OptimizerController controller) {
        // The three arrays are snapshots taken before any thread is added. Rules the optimizer
        // adds later through addOptimized* are not registered by this call. Registration order is
        // attributes, then content rules, then element rules.
        ERuleNode[] aNodes = this.getAttributeNodes();
        ERuleNode[] cRules = this.getContentRules();
        ERuleNode[] eRules = this.getElementRules();
        for (int i = 0; i < aNodes.length; i++) {
            controller.addThread(aNodes[i], this);
        }
        for (int i = 0; i < cRules.length; i++) {
            controller.addThread(cRules[i], this);
        }
        for (int i = 0; i < eRules.length; i++) {
            controller.addThread(eRules[i], this);
        }
    }

    public void addOptimizedContentRule(EContentNode cNode) {
        // Each call stores the node under a new anonymous key. From then on getContentRules lists
        // it, but the active-rule walks reach it only if it is activated or referenced.
        this.contentNodes_.put(new CAnonymousContentRule(),
                cNode);
    }

    public void addOptimizedElementRule(EElementNode eNode) {
        // Same as addOptimizedContentRule, for the element map read by getElementRules and
        // _adjustTrees.
        this.elementNodes_.put(new CAnonymousElementRule(),
                eNode);
    }

    public void addOptimizedAttributeRule(EAttributeNode aNode) {
        // Appended without a duplicate check, unlike activation.
        this.attributeNodes_.add(aNode);
    }

    public void activateOptimizedElementRule(EElementNode eNode) {
        // Activated rules become extra starting points for getRootRules and the active-rule walks;
        // activating a rule again has no effect.
        if (!this.activatedRules_.contains(eNode)) {
            this.activatedRules_.add(eNode);
        }
    }

    public void activateOptimizedContentRule(EContentNode cNode) {
        if (!this.activatedRules_.contains(cNode)) {
            this.activatedRules_.add(cNode);
        }
    }

    /**
     * Export labels are tried as element rules first, then as content rules. A label for which
     * both lookups return null gets no root, and the loop goes on with the next label.
     */
    private void _buildRoots(List list) {
        String[] exportLabels = this.cmodule_.getExportLabels();
        for (int i = 0; i < exportLabels.length; i++) {
            CElementRule[] rules = this.cmodule_.getElementRules(exportLabels[i]);
            if (rules != null) {
                for (int j = 0; j < rules.length; j++) {
                    ENode eRule = this._buildRoot(rules[j]);
                    list.add(eRule);
                }
            } else {
                CContentRule[] cRules = this.cmodule_.getContentRules(exportLabels[i]);
                if (cRules == null) {
                    continue;
                }
                for (int j = 0; j < cRules.length; j++) {
                    ENode cRule = this._buildRoot(cRules[j]);
                    list.add(cRule);
                }
            }
        }
    }

    /**
     * A label whose element rules expand to a conflict choice, meaning more than one element for
     * that label, is rejected as a root.
     */
    private ENode _buildRoot(CElementRule root) {
        ENode eNode = this._buildElementRule(root);
        if (eNode instanceof EChoiceNode) {
            throw new ESyntaxErrorException("\"" + root.getLabel()
                    + "\" is non deterministic root");
        }
        return eNode;
    }

    /**
     * The same check for content rules, although _buildContentRule always returns an EContentNode.
     */
    private ENode _buildRoot(CContentRule root) {
        ENode cNode = this._buildContentRule(root);
        if (cNode instanceof EChoiceNode) {
            throw new ESyntaxErrorException("\"" + root.getLabel()
                    + "\" is non deterministic root");
        }
        return cNode;
    }

    private ENode _buildElementRule(CElementRule rule) {
        // Rules already built are returned from the map, which is what ends recursion through
        // self-referencing labels.
        ENode node = (ENode) this.elementNodes_.get(rule);
        if (node != null) {
            return node;
        }

        // The pattern is built first. If building it has already stored this rule in the map, an
        // internal error is raised.
        node = this._buildPattern(rule.getPattern(), rule.getLabel());
        if (this.elementNodes_.containsKey(rule)) {
            throw new RelaxerErrorException();
        }

        // The node is stored before its content is built. A reference to this rule's label from
        // inside its own content then finds this node instead of recursing without end.
        this.elementNodes_.put(rule, node);

        ENode[] elements;
        // A role with several tag patterns gives a choice, and every alternative receives the same
        // content, appinfo, base and documentation from this one rule.
        if (node instanceof EElementNode) {
            elements = new ENode[]{node};
        } else if (node instanceof EChoiceNode) {
            elements = node.getChildren();
        } else {
            throw new RelaxerErrorException();
        }

        for (int i = 0; i < elements.length; i++) {
            EElementNode element = (EElementNode) elements[i];
            element.setAppinfo(this._makeAppinfo(rule));
            element.setBase(rule.getBase());
            element.setDocumentation(rule.getDocumentation());

            // The content depends on the rule's form. RELAX NG and type rules set a datatype, and
            // RELAX NG rules also add their sequence. Empty rules add nothing, none rules add an
            // ENoneNode child, and an unknown rule class is an internal error.
            if (rule instanceof CRelaxNgElementRule) {
                CRelaxNgElementRule crule = (CRelaxNgElementRule) rule;
                this._setDatatype(element, crule.getDatatype());
                element.addChildren(this._setupRelaxNgElementRule(crule));
            } else if (rule instanceof CTypeElementRule) {
                CTypeElementRule crule = (CTypeElementRule) rule;
                this._setDatatype(element, crule.getDatatype());
            } else if (rule instanceof CSequenceElementRule) {
                element.addChildren(
                        this._setupSequenceElementRule((CSequenceElementRule) rule));
            } else if (rule instanceof CChoiceElementRule) {
                element.addChildren(
                        this._setupChoiceElementRule((CChoiceElementRule) rule));
            } else if (rule instanceof CRefElementRule) {
                element.addChildren(
                        this._setupRefElementRule((CRefElementRule) rule));
            } else if (rule instanceof CElementElementRule) {
                element.addChildren(
                        this._setupElementElementRule((CElementElementRule) rule));
            } else if (rule instanceof CEmptyElementRule) {
                ; // do nothing.
            } else if (rule instanceof CNoneElementRule) {
                element.addChild(new ENoneNode());
            } else if (rule instanceof CMixedElementRule) {
                element.addChildren(
                        this._setupMixedElementRule((CMixedElementRule) rule));
            } else {
                throw new RelaxerErrorException();
            }
        }

        // One element replaces whatever wrapper the pattern came in; several are wrapped in a new
        // conflict choice. The result is made immutable and stored again. References created
        // during setup keep the node that was stored before, which in the several-element case is
        // the pattern's own choice.
        if (elements.length == 1) {
            node = elements[0];
        } else {
            EChoiceNode choice = new EChoiceNode();
            choice.setConflict(true);
            node = choice;
            node.addChildren(elements);
        }

        node.setModule(this);
        node.setImmutable(true);
        this.elementNodes_.put(rule, node);

        return node;
    }

    private ENode[] _setupRelaxNgElementRule(CRelaxNgElementRule rule) {
        // A sequence whose occurs is OCCURS_ONE is unwrapped, so its particles become direct
        // children of the element. Any other occurs keeps the sequence node. A CNone particle
        // makes _buildSequence return an ENoneNode, which is not an ESequenceNode and so raises an
        // internal error here.
        CSequence sequence = rule.getSequence();
        ENode node = this._buildSequence(sequence);
        if (node instanceof ESequenceNode) {
            ESequenceNode esNode = (ESequenceNode) node;
            if (esNode.getOccurs() == OCCURS_ONE) {
                return node.getChildren();
            } else {
                return new ENode[]{esNode};
            }
        } else {
            throw new RelaxerErrorException();
        }

    }

    private ENode[] _setupSequenceElementRule(CSequenceElementRule rule) {
        // Same unwrapping as for RELAX NG element rules. For example, a sequence of two particles
        // with occurs OCCURS_ONE gives two children, while the same sequence with any other occurs
        // gives one ESequenceNode child.
        CSequence sequence = rule.getSequence();
        ENode node = this._buildSequence(sequence);
        if (node instanceof ESequenceNode) {
            ESequenceNode esNode = (ESequenceNode) node;
            if (esNode.getOccurs() == OCCURS_ONE) {
                return node.getChildren();
            } else {
                return new ENode[]{esNode};
            }
        } else {
            throw new RelaxerErrorException();
        }
    }

    private ENode[] _setupChoiceElementRule(CChoiceElementRule rule) {
        return new ENode[]{this._buildChoice(rule.getChoice())};
    }

    private ENode[] _setupRefElementRule(CRefElementRule rule) {
        String label = rule.getRefLabel();
        // A namespaced reference becomes an external placeholder; otherwise the label is resolved
        // at once. _makeNodeByLabel throws instead of returning null, so the empty-array branch
        // applies to neither path.
        int occurs = UERule.getOccurs(rule.getOccurs());
        ENode node;
        String namespace = rule.getNamespace();
        if (namespace == null) {
            node = this._makeNodeByLabel(label, occurs);
        } else {
            node = this._makeNodeByNamespace(namespace, label, occurs);
        }

        if (node == null) {
            return new ENode[0];
        } else {
            return new ENode[]{node};
        }
    }

    private ENode[] _setupElementElementRule(CElementElementRule rule) {
        return new ENode[]{this._buildElement(rule.getElement())};
    }

    private ENode[] _setupMixedElementRule(CMixedElementRule rule) {
        return new ENode[]{this._buildMixed(rule.getMixed())};
    }

    private ENode _buildContentRule(CContentRule rule) {
        // The content node is stored before its children are built, so a self-reference finds this
        // still-empty node. Unlike element rules, the node is not made immutable here.
        EContentNode node = (EContentNode) this.contentNodes_.get(rule);
        if (node != null) {
            return node;
        }

        node = new EContentNode(rule.getLabel());
        this.contentNodes_.put(rule, node);
        node.setAppinfo(this._makeAppinfo(rule));
        node.setBase(rule.getBase());
        node.setDocumentation(rule.getDocumentation());

        if (rule instanceof CSequenceContentRule) {
            node.addChildren(this._setupSequenceContentRule(
                    (CSequenceContentRule) rule));
        } else if (rule instanceof CChoiceContentRule) {
            node.addChildren(this._setupChoiceContentRule(
                    (CChoiceContentRule) rule));
        } else if (rule instanceof CRefContentRule) {
            node.addChildren(this._setupRefContentRule(
                    (CRefContentRule) rule));
        } else if (rule instanceof CElementContentRule) {
            node.addChildren(this._setupElementContentRule(
                    (CElementContentRule) rule));
        } else if (rule instanceof CEmptyContentRule) {
            ; // do nothing.
        } else if (rule instanceof CNoneContentRule) {
            // A none content rule gets both an ENoneNode child and the none flag. The flag is what
            // getContentRules, _adjustTree and _adjustChoiceNone test.
            node.addChild(new ENoneNode());
            node.setNone(true);
        } else if (rule instanceof CMixedContentRule) {
            node.addChildren(
                    this._setupMixedContentRule((CMixedContentRule) rule));
        } else {
            throw new RelaxerErrorException();
        }

        node.setModule(this);
        return node;
    }

    private ENode[] _setupSequenceContentRule(CSequenceContentRule rule) {
        // The sequence's own occurs is dropped and only its particles are added. If a CNone
        // particle made _buildSequence return an ENoneNode, that node's children are used instead.
        CSequence sequence = rule.getSequence();
        ENode node = this._buildSequence(sequence);
        return node.getChildren();
    }

    private ENode[] _setupChoiceContentRule(CChoiceContentRule rule) {
        return new ENode[]{this._buildChoice(rule.getChoice())};
    }

    private ENode[] _setupRefContentRule(CRefContentRule rule) {
        CRefWithLabel ref = rule.getRef();
        ENode node = this._buildRefWithLabel(ref);
        if (node == null) {
            return new ENode[0];
        } else {
            return new ENode[]{node};
        }
    }

    private ENode[] _setupElementContentRule(CElementContentRule rule) {
        return new ENode[]{this._buildElement(rule.getElement())};
    }

    private ENode[] _setupMixedContentRule(CMixedContentRule rule) {
        return new ENode[]{this._buildMixed(rule.getMixed())};
    }

    private EAttributeSlot _buildAttributeSlot(CAttribute cAttr) {
        // The datatype is adjusted first, so a DComplex already carries its parsed text pattern
        // when the slot is created. The slot then copies required, and, enumerations, appinfo,
        // base, documentation and namespace from the cooked attribute.
        IXMLDatatype datatype = cAttr.getDatatype();
        this._adjustDatatype(datatype);
        EAttributeSlot aSlot = new EAttributeSlot(cAttr.getName(),
                cAttr.getDatatype());
        aSlot.setRequired(cAttr.isRequired());
        aSlot.setAnd(cAttr.isAnd());
        aSlot.setEnumerations(cAttr.getEnumerations());
        aSlot.setAppinfo(this._makeAppinfo(cAttr));
        aSlot.setBase(cAttr.getBase());
        aSlot.setDocumentation(cAttr.getDocumentation());
        aSlot.setNamespace(cAttr.getNamespace());
        return aSlot;
    }

    /**
     * Parses a DComplex expression into a TextPattern once and caches it on the datatype. A
     * DComplex that already has one, and any other datatype, is left unchanged.
     */
    private void _adjustDatatype(IXMLDatatype datatype) {
        if (datatype instanceof DComplex) {
            DComplex complex = (DComplex) datatype;
            if (complex.getProperty() == null) {
                String expr = complex.getExpr();
                TextPattern pattern = this._makeTextPattern(expr);
                complex.setProperty(pattern);
            }
        }
    }

    /**
     * Maps a RELAX NG data-expression element to an E-node by local name only; the namespace is
     * not checked. An unknown name raises an internal error that carries the name.
     */
    private ENode _adjustExprTree(Element node) {
        String localName = node.getLocalName();
        if ("data".equals(localName)) {
            return this._adjustExprTreeData(node);
        }
        if ("value".equals(localName)) {
            return this._adjustExprTreeValue(node);
        }
        if ("ref".equals(localName)) {
            return this._adjustExprTreeRef(node);
        }
        if ("list".equals(localName)) {
            return this._adjustExprTreeList(node);
        }
        if ("choice".equals(localName)) {
            return this._adjustExprTreeChoice(node);
        }
        if ("optional".equals(localName)) {
            return this._adjustExprTreeOptional(node);
        }
        if ("oneOrMore".equals(localName)) {
            return this._adjustExprTreeOneOrMore(node);
        }
        if ("zeroOrMore".equals(localName)) {
            return this._adjustExprTreeZeroOrMore(node);
        }
        throw new RelaxerErrorException(localName);
    }

    private ENode _adjustExprTreeData(Element data) {
        String typeName = data.getAttribute("type");
        // The datatype is looked up by the type attribute, and each param child adds a facet to
        // it.
        Datatype datatype = DatatypeFactory.getDatatype(typeName);
        XMLFacet[] facets = this._makeRELAXNGFacets(data);
        if (facets != null) {
            datatype.addFacets(facets);
        }
        return new EDataSlot(datatype);
    }

    private XMLFacet[] _makeRELAXNGFacets(Element data) {
        // Only param children in the RELAX NG structure namespace are read. Each becomes a facet
        // made of its name attribute and its text. The array is empty, never null, when there are
        // no params.
        Element[] params = UElement.getElements(data,
                "http://relaxng.org/ns/structure/1.0", "param");
        XMLFacet[] facets = new XMLFacet[params.length];
        for(int i = 0; i < params.length; i ++) {
            Element param = params[i];
            String value = UDOM.getDataValue(param);
            String name = param.getAttribute("name");
            facets[i] = new XMLFacet(name, value);
        }
        return facets;
    }

    private ENode _adjustExprTreeValue(Element value) {
        String text = UDOM.getDataValue(value);
        // DOM getAttribute returns an empty string for a missing attribute, so an absent type and
        // an empty type both give an untyped value slot.
        String typeName = value.getAttribute("type");
        if(typeName == null || "".equals(typeName)) {
            return new EValueSlot(text);
        }
        return new EValueSlot(text, typeName);
    }

    private ENode _adjustExprTreeRef(Element ref) {
        String refName = ref.getAttribute("name");
        return _adjustExprTreeRef(refName);
    }

    private ENode _adjustExprTreeRef(String refName) {
        // The label must resolve to a content reference. A label with element rules, or with
        // several rules (which come back as a choice), is rejected. An unknown label fails
        // earlier, with a syntax error from _makeNodeByLabel.
        ENode cRef = this._makeNodeByLabel(refName, 1);
        if (!(cRef instanceof EContentRefNode)) {
            throw new RelaxerErrorException();
        }
        return cRef;
    }

    private ENode _adjustExprTreeList(Element textList) {
        // One child is returned as it is, with no list node. Several children become a plain
        // sequence, and an empty list is unsupported.
        List list = this._makeTextChildrenList(textList);
        switch (list.size()) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                return (ENode) list.get(0);
            default:
                ESequenceNode result = new ESequenceNode();
                result.addChildren(list);
                return result;
        }
    }

    private ENode _adjustExprTreeChoice(Element choice) {
        // One alternative is returned as it is; several become a non-conflict choice, and an empty
        // choice is unsupported.
        List list = this._makeTextChildrenList(choice);
        switch (list.size()) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                return (ENode) list.get(0);
            default:
                EChoiceNode result = new EChoiceNode();
                result.addChildren(list);
                return result;
        }
    }

    private ENode _adjustExprTreeOptional(Element optional) {
        // Even a single child is wrapped, here in a sequence with occurs code 2. The oneOrMore and
        // zeroOrMore builders below use codes 3 and 4, the same codes _buildAttributeNode gives to
        // "?", "+" and "*".
        List list = this._makeTextChildrenList(optional);
        switch (list.size()) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ESequenceNode result = new ESequenceNode(2);
                result.addChildren(list);
                return result;
        }
    }

    private ENode _adjustExprTreeOneOrMore(Element oneOrMore) {
        List list = this._makeTextChildrenList(oneOrMore);
        switch (list.size()) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ESequenceNode result = new ESequenceNode(3);
                result.addChildren(list);
                return result;
        }
    }

    private ENode _adjustExprTreeZeroOrMore(Element zeroOrMore) {
        List list = this._makeTextChildrenList(zeroOrMore);
        switch (list.size()) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ESequenceNode result = new ESequenceNode(4);
                result.addChildren(list);
                return result;
        }
    }

    private List _makeTextChildrenList(Element parent) {
        // Converts each element child in document order. Unlike _adjustExprTree, an unknown name
        // raises UnsupportedOperationException.
        Element[] children = UElement.getElements(parent);
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String localName = child.getLocalName();
            if("data".equals(localName)) {
                list.add(_adjustExprTreeData(child));
            } else if ("value".equals(localName)) {
                list.add(_adjustExprTreeValue(child));
            } else if ("ref".equals(localName)) {
                list.add(_adjustExprTreeRef(child));
            } else if ("list".equals(localName)) {
                list.add(_adjustExprTreeList(child));
            } else if ("optional".equals(localName)) {
                list.add(_adjustExprTreeOptional(child));
            } else if ("oneOrMore".equals(localName)) {
                list.add(_adjustExprTreeOneOrMore(child));
            } else if ("zeroOrMore".equals(localName)) {
                list.add(_adjustExprTreeZeroOrMore(child));
            } else if ("choice".equals(localName)) {
                list.add(_adjustExprTreeChoice(child));
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return list;
    }

    private ENode _buildSequence(CSequence sequence) {
        // Particles are added in order. Empty particles add nothing, and a CNone particle returns
        // an ENoneNode for the whole sequence at once, dropping any particles already built.
        // CRefWithPattern and unknown particles are internal errors.
        int occurs = UERule.getOccurs(sequence.getOccurs());
        ESequenceNode node = new ESequenceNode(occurs);
        ICParticle[] particles = sequence.getParticles();
        for (int j = 0; j < particles.length; j++) {
            ICParticle particle = particles[j];
            ENode newNode;
            if (particle instanceof CSequence) {
                newNode = this._buildSequence((CSequence) particle);
            } else if (particle instanceof CInterleave) {
                newNode = this._buildInterleave((CInterleave) particle);
            } else if (particle instanceof CChoice) {
                newNode = this._buildChoice((CChoice) particle);
            } else if (particle instanceof CMixed) {
                newNode = this._buildMixed((CMixed) particle);
            } else if (particle instanceof CRefWithLabel) {
                newNode = this._buildRefWithLabel((CRefWithLabel) particle);
            } else if (particle instanceof CRefImportedLabel) {
                newNode = this._buildRefImportedLabel((CRefImportedLabel) particle);
            } else if (particle instanceof CElement) {
                newNode = this._buildElement((CElement) particle);
            } else if (particle instanceof CEmpty) {
                newNode = null;
            } else if (particle instanceof CNone) {
                return new ENoneNode();
            } else if (particle instanceof CRefWithPattern) {
                throw new RelaxerErrorException();
            } else if (particle instanceof CAnyOtherElement) {
                newNode = this._buildAnyOtherElement((CAnyOtherElement) particle);
            } else if (particle instanceof CAttribute) {
                newNode = this._buildAttributeNode((CAttribute) particle);
            } else if (particle instanceof CData) {
                newNode = this._buildDataNode((CData) particle);
            } else if (particle instanceof CValue) {
                newNode = this._buildValueNode((CValue) particle);
            } else if (particle instanceof CList) {
                newNode = this._buildListNode((CList) particle);
            } else {
                throw new RelaxerErrorException(particle.toString());
            }

            if (newNode != null) {
                node.addChild(newNode);
            }
        }
        return node;
    }

    private ENode _buildChoice(CChoice choice) {
        // Same dispatch as _buildSequence, but there is no CAnyOtherElement branch, so such a
        // particle ends in the final internal error. A CNone alternative turns the whole choice
        // into an ENoneNode.
        COccurs occurs = choice.getOccurs();
        EChoiceNode node = new EChoiceNode(UERule.getOccurs(occurs));
        ICParticle[] particles = choice.getParticles();
        for (int j = 0; j < particles.length; j++) {
            ICParticle particle = particles[j];
            ENode newNode;
            if (particle instanceof CSequence) {
                newNode = this._buildSequence((CSequence) particle);
            } else if (particle instanceof CInterleave) {
                newNode = this._buildInterleave((CInterleave) particle);
            } else if (particle instanceof CChoice) {
                newNode = this._buildChoice((CChoice) particle);
            } else if (particle instanceof CMixed) {
                newNode = this._buildMixed((CMixed) particle);
            } else if (particle instanceof CRefWithLabel) {
                newNode = this._buildRefWithLabel((CRefWithLabel) particle);
            } else if (particle instanceof CRefImportedLabel) {
                newNode = this._buildRefImportedLabel((CRefImportedLabel) particle);
            } else if (particle instanceof CElement) {
                newNode = this._buildElement((CElement) particle);
            } else if (particle instanceof CEmpty) {
                // an empty alternative makes the whole choice optional
                int choiceOccurs = node.getOccurs();
                if (choiceOccurs == OCCURS_ONE) {
                    node.setOccurs(OCCURS_ZEROONE);
                } else if (choiceOccurs == OCCURS_ONEMORE) {
                    node.setOccurs(OCCURS_ZEROMORE);
                }
                // Any other occurs value is left unchanged, and the empty alternative itself adds
                // no child.
                newNode = null;
            } else if (particle instanceof CNone) {
                return new ENoneNode();
            } else if (particle instanceof CRefWithPattern) {
                throw new RelaxerErrorException();
            } else if (particle instanceof CAttribute) {
                newNode = this._buildAttributeNode((CAttribute) particle);
            } else if (particle instanceof CData) {
                newNode = this._buildDataNode((CData) particle);
            } else if (particle instanceof CValue) {
                newNode = this._buildValueNode((CValue) particle);
            } else if (particle instanceof CList) {
                newNode = this._buildListNode((CList) particle);
            } else {
                throw new RelaxerErrorException();
            }

            if (newNode != null) {
                node.addChild(newNode);
            }
        }
        return node;
    }

    private ENode _buildInterleave(CInterleave interleave) {
        // Same dispatch as _buildSequence, without branches for CMixed or CAnyOtherElement, so
        // those particles raise an internal error.
        COccurs occurs = interleave.getOccurs();
        EInterleaveNode node = new EInterleaveNode(UERule.getOccurs(occurs));
        ICParticle[] particles = interleave.getParticles();
        for (int j = 0; j < particles.length; j++) {
            ICParticle particle = particles[j];
            ENode newNode;
            if (particle instanceof CSequence) {
                newNode = this._buildSequence((CSequence) particle);
            } else if (particle instanceof CChoice) {
                newNode = this._buildChoice((CChoice) particle);
            } else if (particle instanceof CInterleave) {
                newNode = this._buildInterleave((CInterleave) particle);
            } else if (particle instanceof CRefWithLabel) {
                newNode = this._buildRefWithLabel((CRefWithLabel) particle);
            } else if (particle instanceof CRefImportedLabel) {
                newNode = this._buildRefImportedLabel((CRefImportedLabel) particle);
            } else if (particle instanceof CElement) {
                newNode = this._buildElement((CElement) particle);
            } else if (particle instanceof CEmpty) {
                newNode = null;
            } else if (particle instanceof CNone) {
                return new ENoneNode();
            } else if (particle instanceof CRefWithPattern) {
                throw new RelaxerErrorException();
            } else if (particle instanceof CAttribute) {
                newNode = this._buildAttributeNode((CAttribute) particle);
            } else if (particle instanceof CData) {
                newNode = this._buildDataNode((CData) particle);
            } else if (particle instanceof CValue) {
                newNode = this._buildValueNode((CValue) particle);
            } else if (particle instanceof CList) {
                newNode = this._buildListNode((CList) particle);
            } else {
                throw new RelaxerErrorException();
            }

            if (newNode != null) {
                node.addChild(newNode);
            }
        }
        return node;
    }

    private ENode _buildRefWithLabel(CRefWithLabel cref) {
        String label = cref.getLabel();
        int occurs = UERule.getOccurs(cref.getOccurs());
        ENode result;
        String namespace = cref.getNamespace();
        // A namespaced reference becomes an EExternalRefNode that resolveExternalRefs replaces
        // later. Otherwise the label is resolved now. Neither call returns null, because an
        // unknown label throws a syntax error.
        if (namespace == null) {
            result = this._makeNodeByLabel(label, occurs);
        } else {
            result = this._makeNodeByNamespace(namespace, label, occurs);
        }
        result.setBase(cref.getBase());
        return result;
    }

    private ENode _buildRefImportedLabel(CRefImportedLabel cref) {
        String label = cref.getLabel();
        int occurs = UERule.getOccurs(cref.getOccurs());
        try {
            ENode result = this._makeNodeByLabel(label, occurs);
            result.setBase(cref.getBase());
            return result;
        } catch (ESyntaxErrorException e) {
            // an unresolvable imported label is skipped
            return null;
        }
    }

    private ENode _buildElement(CElement celement) {
        // An inline element needs a name and exactly one of type or label. A pattern attribute is
        // an internal error. The occurs ends up on the returned reference, not on the element.
        String name = celement.getName();
        String type = celement.getType();
        String label = celement.getLabel();
        COccurs coccurs = celement.getOccurs();
        String pattern = celement.getPattern();

        if ((type != null) && (label != null)) {
            throw new ESyntaxErrorException("element \""
                    + celement.getName() + "\" has both type and label");
        }

        int occurs = UERule.getOccurs(coccurs);

        if (pattern != null) {
            throw new RelaxerErrorException();
        }

        if (name != null) {
            if (type != null) {
                // The generated label makes each inline typed element a separate rule. For
                // example, name "title" with sequence number 7 gives label "element7" and unique
                // name "titleElement7".
                String tmpLabel = "element" + this._getSequenceNo();
                EElementSlotNode element = new EElementSlotNode(name,
                        tmpLabel);
                this._setDatatype(element, celement.getDatatype());
                element.setBaseName(name);

                element.setUniqueName(
                        this._adjustUniqueName(name + UString.capitalize(tmpLabel)));
                element.setAppinfo(this._makeAppinfo(celement));
                element.setBase(celement.getBase());
                element.setDocumentation(celement.getDocumentation());
                element.setModule(this);
                // The new element is stored under an anonymous key, so getElementRules,
                // _adjustTrees and setup all reach it.
                this.elementNodes_.put(new CAnonymousElementRule(), element);

                return new EElementRefNode(element, occurs);
            } else if (label != null) {
                // The label gets the sequence number appended, so two inline elements with the
                // same label stay separate rules; for example, label "item" with number 8 gives
                // "item8".
                String tmpLabel = label + this._getSequenceNo();
                EElementNode element = new EElementNode(name,
                        tmpLabel);
                element.setBaseName(name);

                element.setAppinfo(this._makeAppinfo(celement));
                element.setBase(celement.getBase());
                element.setDocumentation(celement.getDocumentation());
                element.setModule(this);
                // The element's content is a reference, with occurs 1, to every rule of the named
                // label; the outer occurs goes on the returned reference instead.
                element.addChild(
                        this._makeNodeByLabel(label, 1));
                this.elementNodes_.put(new CAnonymousElementRule(), element);

                return new EElementRefNode(element, occurs);
            } else {
                throw new RelaxerErrorException();
            }
        } else {
            throw new ESyntaxErrorException("element has no name");
        }
    }

    private ENode _buildMixed(CMixed mixed) {
        // Mixed content accepts only structural particles and references; attributes, data, values
        // and lists raise internal errors. A CNone particle returns null, unlike sequences and
        // choices, so the callers that skip null children add nothing.
        EMixedNode node = new EMixedNode();
        ICParticle[] particles = mixed.getParticles();
        for (int j = 0; j < particles.length; j++) {
            ICParticle particle = particles[j];
            ENode newNode;

            if (particle instanceof CSequence) {
                newNode = this._buildSequence((CSequence) particle);
            } else if (particle instanceof CChoice) {
                newNode = this._buildChoice((CChoice) particle);
            } else if (particle instanceof CInterleave) {
                newNode = this._buildInterleave((CInterleave) particle);
            } else if (particle instanceof CRefWithLabel) {
                newNode = this._buildRefWithLabel((CRefWithLabel) particle);
            } else if (particle instanceof CRefImportedLabel) {
                newNode = this._buildRefImportedLabel((CRefImportedLabel) particle);
            } else if (particle instanceof CElement) {
                newNode = this._buildElement((CElement) particle);
            } else if (particle instanceof CEmpty) {
                newNode = null;
            } else if (particle instanceof CNone) {
                return null;
            } else if (particle instanceof CRefWithPattern) {
                throw new RelaxerErrorException();
            } else {
                throw new RelaxerErrorException();
            }

            if (newNode != null) {
                node.addChild(newNode);
            }
        }
        return node;
    }

    private ENode _buildAnyOtherElement(CAnyOtherElement any) {
        // Copies the wildcard's occurs, namespace lists, base and documentation onto a new node.
        // The attribute variant below has no occurs.
        EAnyOtherElementNode node = new EAnyOtherElementNode(any);
        node.setOccurs(UERule.getOccurs(any.getOccurs()));
        node.setIncludeNamespaces(any.getIncludeNamespaces());
        node.setExcludeNamespaces(any.getExcludeNamespaces());
        node.setBase(any.getBase());
        node.setDocumentation(any.getDocumentation());
        return node;
    }

    private ENode _buildAnyOtherAttribute(CAnyOtherAttribute any) {
        EAnyOtherAttributeNode node = new EAnyOtherAttributeNode(any);
        node.setIncludeNamespaces(any.getIncludeNamespaces());
        node.setExcludeNamespaces(any.getExcludeNamespaces());
        node.setBase(any.getBase());
        node.setDocumentation(any.getDocumentation());
        return node;
    }

    private ENode _buildAttributeNode(CAttribute attribute) {
        // The attribute node is registered in attributeNodes_ and made immutable, then returned
        // behind a reference that carries the occurs. The occurs string maps "" to 1, "?" to 2,
        // "+" to 3 and "*" to 4. Any other value, including null, is an internal error.
        IXMLDatatype datatype = attribute.getDatatype();
        this._adjustDatatype(datatype);
        String attrName = attribute.getName();
        String namespace = attribute.getNamespace();
        String labelName = attribute.getLabel();
        EAttributeNode aNode =
                new EAttributeNode(attrName, namespace, labelName, datatype);
        aNode.setModule(this);
        this.attributeNodes_.add(aNode);

        aNode.setImmutable(true);
        aNode.setBase(attribute.getBase());
        aNode.setDocumentation(attribute.getDocumentation());

        String occurs = attribute.getOccurs();
        if ("".equals(occurs)) {
            return new EAttributeRefNode(aNode, 1);
        } else if ("?".equals(occurs)) {
            return new EAttributeRefNode(aNode, 2);
        } else if ("+".equals(occurs)) {
            return new EAttributeRefNode(aNode, 3);
        } else if ("*".equals(occurs)) {
            return new EAttributeRefNode(aNode, 4);
        } else {
            throw new RelaxerErrorException();
        }
    }

    private ENode _buildDataNode(CData data) {
        return new EDataSlot(data);
    }

    private ENode _buildValueNode(CValue value) {
        return new EValueSlot(value);
    }

    private ENode _buildListNode(CList list) {
        // The list expression is wrapped as a DComplex and parsed at once, so its text pattern
        // exists before _buildTextPattern needs it.
        DComplex complex = new DComplex(list.getExpr());
        this._adjustDatatype(complex);
        return new EDataSlot(complex);
    }

    private ENode _buildPattern(String pattern, String label) {
        // A single rule node gets the label directly, and a choice passes it to each alternative.
        // Any other kind of result is reported as a role without a tag name.
        ENode node = this._buildPattern(pattern);
        if (node instanceof ERuleNode) {
            ERuleNode eNode = (ERuleNode) node;
            eNode.setLabel(label);
        } else if (node instanceof EChoiceNode) {
            ENode[] children = node.getChildren();
            for (int i = 0; i < children.length; i++) {
                ENode child = children[i];
                if (child instanceof ERuleNode) {
                    ERuleNode eNode = (ERuleNode) child;
                    eNode.setLabel(label);
                } else {
                    throw new RelaxerErrorException();
                }
            }
        } else {
            throw new ESyntaxErrorException(
                    "role \"" + pattern + "\" has no tag name");
        }

        return node;
    }

    private ENode _buildPattern(String pattern) {
        // Tag patterns are added before attribute-list patterns, all under one conflict choice.
        // With no patterns, the empty choice is returned only for an import role, and any other
        // role is an error. One pattern is returned unwrapped; for example, a role with a single
        // tag pattern yields its EElementNode directly.
        CTagPattern[] tPatterns = this.cmodule_.getTagPatterns(pattern);
        CAttListPattern[] alPatterns = this.cmodule_.getAttListPatterns(pattern);

        ENode node = new EChoiceNode();
        ((EChoiceNode) node).setConflict(true);

        if (tPatterns != null) {
            for (int i = 0; i < tPatterns.length; i++) {
                ENode child = this._buildTagPattern(tPatterns[i]);
                this._setupBase(child, tPatterns[i]);
                node.addChild(child);
            }
        }

        if (alPatterns != null) {
            for (int i = 0; i < alPatterns.length; i++) {
                ENode child = this._buildAttListPattern(alPatterns[i]);
                this._setupBase(child, alPatterns[i]);
                node.addChild(child);
            }
        }

        switch (node.getSize()) {
            case 0:
                if (this.cmodule_.isImportRole(pattern)) {
                    return node;
                } else {
                    throw new ESyntaxErrorException("void role \"" + pattern + "\"");
                }
            case 1:
                return (ENode) node.getFirstChild();
            default:
                return node;
        }
    }

    private void _setupBase(ENode node, CPattern pattern) {
        // Patterns without a base leave the node unchanged.
        Element base = pattern.getBase();
        if(base == null) {
            return;
        }
        this._setupBase(node, base);
    }

    private void _setupBase(ENode node, Element base) {
        // The base is stored on each element node reached. The descent stops at the first element
        // node on each path, so element nodes nested below it are not given this base.
        if(node instanceof  EElementNode) {
            EElementNode eNode = (EElementNode) node;
            eNode.setAttrBase(base); // store attr base
        } else {
            ENode[] children = node.getChildren();
            for(int i = 0; i < children.length; i ++) {
                this._setupBase(children[i], base);
            }
        }
    }

    private ENode _buildTagPattern(CTagPattern ctagpattern) {
        // The tag name falls back to the pattern's own name. Local references are expanded by
        // building the referenced role and adding its children. Namespaced references stay as
        // EExternalRoleRefNode placeholders for resolveExternalRoleRefs, and any other content
        // kind is an internal error.
        String tagName = ctagpattern.getTagName();
        if (tagName == null) {
            tagName = ctagpattern.getName();
        }
        ENode node = new EElementNode(tagName);

        ICPatternContent[] contents = ctagpattern.getContents();
        for (int i = 0; i < contents.length; i++) {
            ICPatternContent content = contents[i];
            if (content instanceof CAttribute) {
                EAttributeSlot aSlot = this._buildAttributeSlot(
                        (CAttribute) content);
                node.addChild(aSlot);
            } else if (content instanceof CRefWithPattern) {
                CRefWithPattern cref = (CRefWithPattern) content;
                String namespace = cref.getNamespace();
                if (namespace == null) {
                    ENode expanded = this._buildPattern(cref.getPattern());
                    node.addChildren(expanded);
                } else {
                    node.addChild(new EExternalRoleRefNode(namespace,
                            cref.getPattern()));
                }
            } else if (content instanceof CAnyOtherAttribute) {
                node.addChild(this._buildAnyOtherAttribute(
                        (CAnyOtherAttribute) content));
            } else {
                throw new RelaxerErrorException();
            }
        }
        return node;
    }

    private ENode _buildAttListPattern(CAttListPattern calpattern) {
        // Gathers attribute slots and the children of each locally referenced role, in order. When
        // one of those children is an element node, the last one's tag name makes the result an
        // element; otherwise the items are wrapped in a plain sequence.
        List list = new ArrayList();
        String tagName = null;

        ICPatternContent[] contents = calpattern.getContents();
        for (int i = 0; i < contents.length; i++) {
            ICPatternContent content = contents[i];
            if (content instanceof CAttribute) {
                EAttributeSlot aSlot = this._buildAttributeSlot(
                        (CAttribute) content);
                list.add(aSlot);
            } else if (content instanceof CRefWithPattern) {
                CRefWithPattern cref = (CRefWithPattern) content;
                String namespace = cref.getNamespace();
                if (namespace == null) {
                    ENode expanded = this._buildPattern(cref.getPattern());
                    ENode[] expandedContents = expanded.getChildren();
                    for (int j = 0; j < expandedContents.length; j++) {
                        ENode child = expandedContents[j];
                        if (child instanceof EElementNode) {
                            tagName = ((EElementNode) child).getTagName();
                        }
                        list.add(child);
                    }
                } else {
                    list.add(new EExternalRoleRefNode(namespace,
                            cref.getPattern()));
                }
            } else {
                throw new RelaxerErrorException();
            }
        }

        ENode node;
        if (tagName != null) {
            node = new EElementNode(tagName);
        } else {
            node = new ESequenceNode();
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            node.addChild((ENode) list.get(i));
        }

        return node;
    }

    private ENode _makeNodeByLabel(String label, int occurs) {
        // Resolves a label to references to all of its element and content rules, building any
        // that are missing. A missing rule array counts as empty.
        CElementRule[] erules = this.cmodule_.getElementRules(label);
        CContentRule[] crules = this.cmodule_.getContentRules(label);

        if (erules == null) {
            erules = new CElementRule[0];
        }
        if (crules == null) {
            crules = new CContentRule[0];
        }

        ENode[] eNodes = new ENode[erules.length];
        // Building the rules here also stores them in the node maps, so later references to the
        // same label reuse these nodes.
        for (int i = 0; i < erules.length; i++) {
            eNodes[i] = this._buildElementRule(erules[i]);
        }

        EContentNode[] cNodes = new EContentNode[crules.length];
        for (int i = 0; i < crules.length; i++) {
            cNodes[i] = (EContentNode) this._buildContentRule(crules[i]);
        }

        // Names are assigned only when the label is ambiguous: more than one rule, or a single
        // element rule that expanded to a choice. Zero rules or exactly one plain rule skips
        // naming.
        boolean unique = true;
        if ((eNodes.length + cNodes.length) > 1) {
            unique = false;
        } else {
            for (int i = 0; i < eNodes.length; i++) {
                if (eNodes[i] instanceof EChoiceNode) {
                    unique = false;
                    break;
                }
            }
        }

        if (!unique) {
            ElementCounter counter = new ElementCounter();
            for (int i = 0; i < eNodes.length; i++) {
                ENode node = eNodes[i];
                ENode[] nodes;
                if (node instanceof EElementNode) {
                    nodes = new ENode[]{node};
                } else if (node instanceof EChoiceNode) {
                    nodes = node.getChildren();
                } else {
                    throw new RelaxerErrorException();
                }

                for (int j = 0; j < nodes.length; j++) {
                    EElementNode eNode = (EElementNode) nodes[j];
                    String eLabel = eNode.getLabel();
                    String eRole = eNode.getElementName();
                    // The unique name is the label alone when it equals the element name apart
                    // from case; otherwise it is the element name plus the capitalized label, with
                    // the first letter lowercased. For example, element "Entry" with label "item"
                    // gives "entryItem".
                    String uniqueName = eLabel;
                    if (eLabel.equalsIgnoreCase(eRole)) {
                        uniqueName = eLabel;
                    } else {
                        uniqueName = eRole + UString.capitalize(eLabel);
                    }

                    uniqueName = this._adjustUniqueName(uniqueName);

                    eNode.setUniqueName(uniqueName);
                    counter.add(uniqueName);
                }
            }

            // number the names that occur more than once
            ElementCounter memo = new ElementCounter();
            for (int i = 0; i < eNodes.length; i++) {
                ENode node = eNodes[i];
                ENode[] nodes;
                if (node instanceof EElementNode) {
                    nodes = new ENode[]{node};
                } else if (node instanceof EChoiceNode) {
                    nodes = node.getChildren();
                } else {
                    throw new RelaxerErrorException();
                }

                for (int j = 0; j < nodes.length; j++) {
                    EElementNode eNode = (EElementNode) nodes[j];
                    String uniqueName = eNode.getUniqueName();
                    // Only names counted more than once get numbered, and memo counts how many
                    // were numbered so far. Two alternatives named "entryItem" become "entryItem1"
                    // and "entryItem2". A count of zero is an internal error.
                    switch (counter.getCount(uniqueName)) {
                        case 0:
                            throw new RelaxerErrorException();
                        case 1:
                            break;
                        default:
                            int no = memo.getCount(uniqueName);
                            memo.add(uniqueName);
                            eNode.setUniqueName(this._adjustUniqueName(
                                    uniqueName + (no + 1)));
                            break;
                    }
                }
            }

            // A content node whose unique name still equals its label gets its 1-based position
            // appended; for example, the second content rule labeled "body" becomes "body2". Names
            // already changed are kept.
            for (int i = 0; i < cNodes.length; i++) {
                EContentNode cNode = cNodes[i];
                String cLabel = cNode.getLabel();
                if (cNode.getUniqueName().equals(cLabel)) {
                    cNode.setUniqueName(
                            this._adjustUniqueName(cLabel + (i+1)));
                }
            }
        }

        // No rules is a schema error. Exactly one element rule or exactly one content rule gives a
        // single reference; every other combination falls through to a conflict choice.
        if ((erules.length == 0) && (crules.length == 0)) {
            // schema error
            throw new ESyntaxErrorException("label \"" + label + "\" has no rule");
        } else if ((erules.length == 1) && (crules.length == 0)) {
            return this._elementNode2ElementRefNode(eNodes[0], occurs);
        } else if ((erules.length == 0) && (crules.length == 1)) {
            return new EContentRefNode(cNodes[0], occurs);
        }

        // not unique.
        EChoiceNode chNode = new EChoiceNode(occurs);
        // Every alternative and the choice itself carry the same occurs, and element alternatives
        // that are choices become nested choices of references.
        chNode.setConflict(true);
        for (int i = 0; i < erules.length; i++) {
            chNode.addChild(this._elementNode2ElementRefNode(eNodes[i], occurs));
        }
        for (int i = 0; i < crules.length; i++) {
            chNode.addChild(new EContentRefNode(cNodes[i], occurs));
        }
        return chNode;
    }

    private ENode _makeNodeByNamespace(String namespace, String label, int occurs) {
        return new EExternalRefNode(namespace, label, occurs);
    }

    private EAppinfo _makeAppinfo(CNode node) {
        // The appinfo element is found under the base's annotation element. Each missing step
        // returns null, so nodes without annotations get null appinfo.
        Element base = node.getBase();
        if(base == null) {
            return null;
        }

        Element annotation = UElement.getOnlyElement(base, "annotation");
        if(annotation == null) {
            return null;
        }

        Element appinfo = UElement.getOnlyElement(annotation, "appinfo");
        if(appinfo == null) {
            return null;
        }

        return new EAppinfo(appinfo);
    }

    private void _setDatatype(EElementNode eNode, Datatype datatype) {
        eNode.setDatatype(datatype);
    }

    private ENode _elementNode2ElementRefNode(ENode node, int occurs) {
        // A single element gets one reference. A choice is rebuilt as a new choice of references,
        // keeping the conflict flag and giving the choice and every reference the same occurs.
        // Other node kinds are an internal error.
        if (node instanceof EElementNode) {
            return new EElementRefNode((EElementNode) node, occurs);
        } else if (node instanceof EChoiceNode) {
            EChoiceNode chNode = (EChoiceNode) node;
            ENode[] children = chNode.getChildren();
            EChoiceNode newNode = new EChoiceNode(occurs);
            newNode.setConflict(chNode.isConflict());
            for(int i = 0; i < children.length; i ++) {
                newNode.addChild(
                        new EElementRefNode(
                                (EElementNode) children[i],
                                occurs));
            }
            return newNode;
        }
        throw new RelaxerErrorException();
    }

    private void _adjustTrees() {
        // The element rules are listed before the loop and the content rules only after it.
        // Content rules created while the element rules are adjusted are therefore included, while
        // element rules added meanwhile wait for the next call.
        ERuleNode[] eNodes = this.getElementRules();
        for (int i = 0; i < eNodes.length; i++) {
            this._adjustTree((EElementNode) eNodes[i]);
        }

        ERuleNode[] cNodes = this.getContentRules();
        for (int i = 0; i < cNodes.length; i++) {
            this._adjustTree((EContentNode) cNodes[i]);
        }
    }

    private void _adjustTree(ERuleNode node) {
        // The rule is unlocked, emptied, refilled from its adjusted children, and locked again at
        // the end. A child whose adjustment returns null is dropped.
        node.setImmutable(false);
        ENode[] children = node.getChildren();
        node.clear();

        for (int i = 0; i < children.length; i++) {
            ENode child = this._adjustTree(children[i]);
            if (child == null) {
                continue;
            }

            // Element and attribute slots whose datatype is named "none" go to separate lists and
            // not into the children.
            if (child instanceof EElementSlot) {
                EElementSlot eSlot = (EElementSlot) child;
                String typeName = eSlot.getDatatype().getName();
                if ("none".equals(typeName)) {
                    node.addNoneElementSlot(eSlot);
                } else {
                    node.addChild(child);
                }
            } else if (child instanceof EAttributeSlot) {
                EAttributeSlot aSlot = (EAttributeSlot) child;
                String typeName = aSlot.getDatatype().getName();
                if ("none".equals(typeName)) {
                    node.addNoneAttributeSlot(aSlot);
                } else {
                    node.addChild(child);
                }
            } else if (child instanceof EElementRefNode) {
                // References to elements marked none are dropped.
                EElementRefNode eRef = (EElementRefNode) child;
                EElementNode eNode = eRef.getElementNode();
                if (!eNode.isNone()) {
                    node.addChild(child);
                }
            } else if (child instanceof EMixedNode) {
                // An empty mixed child directly under an element adds no child and instead gives
                // the element a string datatype. Under a content rule, or when it has children,
                // the mixed node is kept.
                if ((node instanceof EElementNode)
                        && (child.getSize() == 0)) {
                    // an empty mixed content becomes a string element
                    EElementNode eNode = (EElementNode) node;
                    eNode.setDatatype(new DString());
                } else {
                    node.addChild(child);
                }
            } else if (child instanceof ETempNode) {
                // Temporary nodes from inlined content are spliced in, so their children become
                // direct children of the rule.
                node.addChildren(child);
            } else {
                node.addChild(child);
            }
        }

        node.setImmutable(true);
    }

    private ENode _adjustTree(ENode node) {
        // Rule nodes may be reached only through references, so meeting one directly is an
        // internal error. A null return means the caller drops the node.
        if (node instanceof EElementNode) {
            throw new RelaxerErrorException();
        } else if (node instanceof EContentNode) {
            throw new RelaxerErrorException();
        } else if (node instanceof EElementSlot) {
            return node;
        } else if (node instanceof EAttributeSlot) {
            return node;
        } else if (node instanceof ENoneNode) {
            return node;
        } else if (node instanceof EElementRefNode) {
            EElementRefNode eRef = (EElementRefNode) node;
            int occurs = eRef.getOccurs();
            EElementNode eNode = eRef.getElementNode();
            // A reference to a none element becomes an ENoneNode.
            if (eNode.isNone()) {
                return new ENoneNode();
            } else if (eNode instanceof EElementSlotNode) {
                EElementSlotNode esNode = (EElementSlotNode) eNode;
                // A slot element is kept as a reference when it has children, has the
                // "emptyString" datatype, or its parent is a choice or mixed node. Otherwise it
                // collapses into an EElementSlot that keeps the reference's occurs.
                if (esNode.getSize() > 0) {
                    return node;
                } else if ("emptyString".equals(
                        esNode.getDatatype().getName())) {
                    return node;
                } else {
                    ENode parent = esNode.getParent();
                    if ((parent instanceof EChoiceNode)
                            || (parent instanceof EMixedNode)) {
                        return node;
                    } else {
                        // collapse a childless element into an element slot
                        EElementSlot eSlot = new EElementSlot(
                                esNode.getElementName(),
                                esNode.getDatatype(),
                                occurs);
                        eSlot.setAppinfo(esNode.getAppinfo());
                        eSlot.setBase(esNode.getBase());
                        eSlot.setModule(this);
                        eSlot.setDocumentation(esNode.getDocumentation());
                        return eSlot;
                    }
                }
            } else {
                return node;
            }
        } else if (node instanceof EContentRefNode) {
            EContentRefNode cRef = (EContentRefNode) node;
            int occurs = cRef.getOccurs();
            EContentNode cNode = cRef.getContentNode();
            // A none content rule becomes an ENoneNode only when referenced with OCCURS_ONE; with
            // any other occurs the reference is dropped.
            if (cNode.isNone()) {
                if (occurs == OCCURS_ONE) {
                    return new ENoneNode();
                } else {
                    return null;
                }
            } else {
                // References with any occurs other than OCCURS_ONE stay references. Empty content
                // referenced with OCCURS_ONE disappears.
                if (occurs != OCCURS_ONE) {
                    return node;
                }

                ENode[] children = cNode.getChildren();
                if (children.length == 0) {
                    return null;
                }

                // inline the referenced content
                ENode parent = cRef.getParent();
                // Under a choice or mixed parent the referenced children are copied. Reference
                // children are copied without adjusting, and other children are copied and then
                // adjusted. Several children come back in an ETempNode, which the callers splice
                // in.
                if ((parent instanceof EChoiceNode)
                        || (parent instanceof EMixedNode)) {
                    if (children.length == 1) {
                        return this._adjustTreeImportContentOverChoiceMixed(children[0]);
                    } else {
                        ETempNode temp = new ETempNode();
                        for (int i = 0; i < children.length; i++) {
                            temp.addChild(
                                    this._adjustTreeImportContentOverChoiceMixed(
                                            children[i]));
                        }
                        return temp;
                    }
                } else {
                    // Elsewhere, a single child is copied and then adjusted, while several
                    // children are each adjusted first and then copied into an ETempNode.
                    if (children.length == 1) {
                        return this._adjustTree(
                                this._deepCopy(children[0]));
                    } else {
                        ETempNode temp = new ETempNode();
                        for (int i = 0; i < children.length; i++) {
                            temp.addChild(
                                    this._deepCopy(
                                            this._adjustTree(children[i])));
                        }
                        return temp;
                    }
                }
            }
        } else if (node instanceof ESequenceNode) {
            // The children are adjusted first, with dropped ones removed. No children gives null,
            // and a single child with OCCURS_ONE replaces the sequence.
            int occurs = ((ESequenceNode) node).getOccurs();
            ENode[] children = this._adjustChildren(node);
            if (children.length == 0) {
                return null;
            } else if ((children.length == 1) && (occurs == OCCURS_ONE)) {
                return this._adjustTree(children[0]);
            }

            ENode parent = node.getParent();
            // A sequence with OCCURS_ONE outside a choice or mixed parent is kept and its children
            // rewritten.
            if (((occurs == OCCURS_ONE)
                    && !(parent instanceof EChoiceNode))
                    && !(parent instanceof EMixedNode)) {
                node.clear();
                this._addChildren(node, children);
                return node;
            }

            // move the sequence into an anonymous content rule
            EContentNode cNode = new EContentNode("sequence" + this._getSequenceNo());
            this._addChildren(cNode, children);
            cNode.setModule(this);
            this.contentNodes_.put(new CAnonymousContentRule(),
                    cNode);

            return new EContentRefNode(cNode, occurs);
        } else if (node instanceof EChoiceNode) {
            // After adjustment the choice may have turned into a single node, an ENoneNode or
            // null, and those are returned as they are.
            ENode adjusted = this._adjustChoice((EChoiceNode) node);
            if (!(adjusted instanceof EChoiceNode)) {
                return adjusted;
            }

            EChoiceNode choice = (EChoiceNode) adjusted;
            // A choice that still has a choice among its children is moved into a new anonymous
            // content rule, whose inner choice takes occurs 1, and the returned reference keeps
            // the original occurs.
            if (UERule.hasChildChoice(choice)) {
                // move the choice into an anonymous content rule
                int occurs = choice.getOccurs();
                EContentNode cNode = new EContentNode(
                        "choice" + this._getSequenceNo());
                EChoiceNode contentChoice = new EChoiceNode(1);
                contentChoice.addChildren(choice);
                cNode.addChild(contentChoice);
                cNode.setModule(this);
                this.contentNodes_.put(new CAnonymousContentRule(),
                        cNode);
                return new EContentRefNode(cNode, occurs);
            } else {
                return choice;
            }
        } else if (node instanceof EMixedNode) {
            // An empty mixed node is returned unchanged for _adjustTree(ERuleNode) to handle.
            // Otherwise child choices are flattened into the mixed node and every other child goes
            // through _addChild.
            ENode[] children = node.getChildren();
            if(children.length == 0) {
                return node;
            }

            node.clear();
            for(int i = 0; i < children.length; i ++) {
                ENode child = children[i];
                if(child instanceof EChoiceNode) {
                    this._addChildren(node, child);
                } else {
                    this._addChild(node, child);
                }
            }
            return node;
        } else if ((node instanceof EExternalRefNode)
                || (node instanceof EExternalContentRefNode)) {
            // External placeholders are left as they are, and any other node kind is an internal
            // error.
            return node;
        } else {
            throw new RelaxerErrorException();
        }
    }

    private ENode _adjustChoice(EChoiceNode choice) {
        // Handles none alternatives first, then the trivial cases: no alternatives gives null, and
        // a single alternative with OCCURS_ONE is adjusted and returned alone. Everything else
        // goes on to deduplication.
        ENode node = this._adjustChoiceNone(choice);

        if (node == null) {
            return null;
        } else if (!(node instanceof EChoiceNode)) {
            return node;
        }

        choice = (EChoiceNode) node;

        int occurs = choice.getOccurs();
        ENode[] children = choice.getChildren();
        if (children.length == 0) {
            return null;
        } else if ((children.length == 1) && (occurs == OCCURS_ONE)) {
            return this._adjustTree(children[0]);
        }

        return this._adjustChoiceDuplicate(choice);
    }

    private EChoiceNode _adjustChoiceChildren(EChoiceNode choice,
            ENode[] children) {

        // Rebuilds the choice. Where UERule.canUnification accepts the pair of occurs, a reference
        // gives up its own occurs (set to OCCURS_ONE) and a nested choice is merged into this one;
        // otherwise the nested choice stays a child. Other children go through _addChild.
        choice.clear();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode) child;
                if (UERule.canUnification(choice.getOccurs(), eRef.getOccurs())) {
                    eRef.setOccurs(OCCURS_ONE); // occurs unification
                }
                choice.addChild(child);
            } else if (child instanceof EExternalRefNode) {
                EExternalRefNode eRef = (EExternalRefNode) child;
                if (UERule.canUnification(choice.getOccurs(), eRef.getOccurs())) {
                    eRef.setOccurs(OCCURS_ONE); // occurs unification
                }
                choice.addChild(child);
            } else if (child instanceof EExternalContentRefNode) {
                EExternalContentRefNode eRef = (EExternalContentRefNode) child;
                if (UERule.canUnification(choice.getOccurs(), eRef.getOccurs())) {
                    eRef.setOccurs(OCCURS_ONE); // occurs unification
                }
                choice.addChild(child);
            } else if (child instanceof EChoiceNode) {
                EChoiceNode childChoice = (EChoiceNode) child;
                ENode adjustedNode = this._adjustChoice(childChoice);
                if (adjustedNode instanceof EChoiceNode) {
                    EChoiceNode adjustedChoice = (EChoiceNode) adjustedNode;
                    if (UERule.canUnification(choice.getOccurs(),
                            adjustedChoice.getOccurs())) {
                        this._addChildren(choice, adjustedChoice); // unification
                    } else {
                        this._addChild(choice, adjustedChoice);
                    }
                } else {
                    this._addChild(choice, adjustedNode);
                }
            } else {
                this._addChild(choice, child);
            }
        }
        return choice;
    }

    private ENode _adjustChoiceNone(EChoiceNode choice) {
        // In a non-conflict choice, an ENoneNode alternative, or a required (OCCURS_ONE or
        // OCCURS_ONEMORE) reference to a none rule, turns the whole choice into none. In a
        // conflict choice, or with other occurs, references to none rules are just left out. The
        // surviving children replace the old ones.
        ENode[] children = choice.getChildren();
        int baseChildCount = children.length;

        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof ENoneNode) {
                if (!choice.isConflict()) {
                    return child;
                }
            } else if (child instanceof EElementRefNode) {
                EElementRefNode ref = (EElementRefNode) child;
                int occurs = ref.getOccurs();
                EElementNode eNode = ref.getElementNode();
                if (eNode.isNone()) {
                    if (!choice.isConflict()
                            && ((occurs == OCCURS_ONE)
                                    || (occurs == OCCURS_ONEMORE))) {
                        return new ENoneNode();
                    }
                } else {
                    list.add(child);
                }
            } else if (child instanceof EContentRefNode) {
                EContentRefNode ref = (EContentRefNode) child;
                int occurs = ref.getOccurs();
                EContentNode cNode = ref.getContentNode();
                if (cNode.isNone()) {
                    if (!choice.isConflict()
                            && ((occurs == OCCURS_ONE)
                                    || (occurs == OCCURS_ONEMORE))) {
                        return new ENoneNode();
                    }
                } else {
                    list.add(child);
                }
            } else {
                list.add(child);
            }
        }
        children = new ENode[list.size()];
        children = (ENode[]) list.toArray(children);
        choice.clear();
        choice.addChildren(children);
        return choice;
    }

    private ENode _adjustChoiceDuplicate(EChoiceNode choice) {
        // Repeated references to the same target are removed, keyed by kind plus element or
        // content id, or by namespace and label for external references. For example, two
        // references to element id 5 both give "#element5", so only the first stays.
        ENode[] children = choice.getChildren();
        int baseChildCount = children.length;

        Set memo = new HashSet();
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementRefNode) {
                EElementRefNode ref = (EElementRefNode) child;
                String href = "#element"
                        + ref.getElementNode().getId();
                if (!memo.contains(href)) {
                    list.add(child);
                    memo.add(href);
                }
            } else if (child instanceof EContentRefNode) {
                EContentRefNode ref = (EContentRefNode) child;
                String href = "#content"
                        + ref.getContentNode().getId();
                if (!memo.contains(href)) {
                    list.add(child);
                    memo.add(href);
                }
            } else if (child instanceof EExternalRefNode) {
                EExternalRefNode ref = (EExternalRefNode) child;
                String href = "#external"
                        + ref.getNamespace()
                        + "#"
                        + ref.getLabel();
                if (!memo.contains(href)) {
                    list.add(child);
                    memo.add(href);
                }
            } else if (child instanceof EExternalContentRefNode) {
                EExternalContentRefNode ref = (EExternalContentRefNode) child;
                String href = "#externalContent"
                        + ref.getNamespace()
                        + "#"
                        + ref.getLabel();
                if (!memo.contains(href)) {
                    list.add(child);
                    memo.add(href);
                }
            } else {
                list.add(child);
            }
        }

        children = new ENode[list.size()];
        children = (ENode[]) list.toArray(children);
        int duplicatedChildCount = list.size();

        // repeat until the choice no longer changes
        choice = this._adjustChoiceChildren(choice, children);
        int childrenChildCount = choice.getSize();
        // The choice is returned only when neither deduplication nor child adjustment changed the
        // number of children. Otherwise the whole adjustment runs again on the result, until the
        // counts no longer change.
        if ((baseChildCount == duplicatedChildCount)
                && (duplicatedChildCount == childrenChildCount)) {
            return choice;
        } else {
            return this._adjustChoice(choice);
        }
    }

    private ENode _adjustTreeImportContentOverChoiceMixed(ENode node) {
        // References are copied without adjusting, so the target rules are left as they are; any
        // other node is copied and then adjusted.
        if ((node instanceof EElementRefNode)
                || (node instanceof EContentRefNode)
                || (node instanceof EExternalRefNode)
                || (node instanceof EExternalContentRefNode)) {
            return this._deepCopy(node);
        } else {
            return this._adjustTree(this._deepCopy(node));
        }
    }

    private ENode[] _adjustChildren(ENode node) {
        // Returns the adjusted children with the dropped (null) ones removed; the node itself is
        // not changed.
        ENode[] children = node.getChildren();
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = this._adjustTree(children[i]);
            if (child != null) {
                list.add(child);
            }
        }
        ENode[] result = new ENode[list.size()];
        return (ENode[]) list.toArray(result);
    }

    private void _addChildren(ENode parent, ENode children) {
        this._addChildren(parent, children.getChildren());
    }

    private void _addChildren(ENode parent, ENode[] children) {
        for (int i = 0; i < children.length; i++) {
            this._addChild(parent, children[i]);
        }
    }

    private void _addChild(ENode parent, ENode child) {
        // References are added as they are; a content reference is added as it is only under a
        // mixed parent. ETempNode children are spliced in, and every other child is adjusted
        // first, so a content reference under any other parent can be inlined.
        if ((child instanceof EElementRefNode)
                || ((child instanceof EContentRefNode)
                        && (parent instanceof EMixedNode))
                || (child instanceof EExternalRefNode)
                || (child instanceof EExternalContentRefNode)) {
            parent.addChild(child);
        } else if(child instanceof ETempNode) {
            parent.addChildren(child);
        } else {
            parent.addChild(this._adjustTree(child));
        }
    }

    private ENode _deepCopy(ENode node) {
        // Only slots, references, choices, ENoneNode and external placeholders can be copied. Any
        // other node, such as a sequence, mixed node or data slot, is an internal error.
        if (node instanceof EElementSlot) {
            return new EElementSlot((EElementSlot) node);
        } else if (node instanceof EAttributeSlot) {
            return new EAttributeSlot((EAttributeSlot) node);
        } else if (node instanceof EElementRefNode) {
            return new EElementRefNode((EElementRefNode) node);
        } else if (node instanceof EContentRefNode) {
            return new EContentRefNode((EContentRefNode) node);
        } else if (node instanceof EChoiceNode) {
            return new EChoiceNode((EChoiceNode) node);
        } else if (node instanceof ENoneNode) {
            return new ENoneNode();
        } else if (node instanceof EExternalRefNode) {
            return new EExternalRefNode((EExternalRefNode) node);
        } else if (node instanceof EExternalContentRefNode) {
            return new EExternalContentRefNode((EExternalContentRefNode) node);
        } else {
            throw new RelaxerErrorException();
        }
    }

    private void _adjustNames() {
    }

    public final void setProperty(String key, Object value) {
        this.properties_.put(key, value);
    }

    public final Object getProperty(String key) {
        return this.properties_.get(key);
    }

    private ENode _adjustByOccurs(ENode node, int occurs) {
        // Wraps the node in a one-child sequence that carries the given occurs; OCCURS_ONE returns
        // the node as it is, and an unknown code is an internal error.
        switch (occurs) {
            case OCCURS_ONE:
                return node;
            case OCCURS_ZEROONE:
            case OCCURS_ONEMORE:
            case OCCURS_ZEROMORE:
                ENode newNode = new ESequenceNode(occurs);
                newNode.addChild(node);
                return newNode;
            default:
                throw new RelaxerErrorException();
        }
    }

    private boolean _isCollection(int occurs) {
        // Returns true for OCCURS_ONEMORE and OCCURS_ZEROMORE and false for the other two codes;
        // any other value is an internal error.
        switch (occurs) {
            case OCCURS_ONE:
                return false;
            case OCCURS_ZEROONE:
                return false;
            case OCCURS_ONEMORE:
                return true;
            case OCCURS_ZEROMORE:
                return true;
            default:
                throw new RelaxerErrorException();
        }
    }

    private String _adjustUniqueName(String name) {
        // Only the first letter is lowercased; for example, "EntryItem" becomes "entryItem".
        return UString.uncapitalize(name);
    }

    private TextPattern _makeTextPattern(String expr) {
        try {
            // The expression is wrapped in a pattern element and parsed. Any parse failure becomes
            // an internal error. The parsed tree is then walked so that every label it references
            // gets built.
            PPattern pattern = new PPattern("<pattern>" + expr + "</pattern>");
            return new TextPattern(this._adjustTextPattern(pattern));
        } catch (IOException e) {
            throw new RelaxerErrorException();
        } catch (SAXException e) {
            throw new RelaxerErrorException();
        } catch (ParserConfigurationException e) {
            throw new RelaxerErrorException();
        }
    }

    private IPTextPatternChoice[] _buildTextPattern(ENode[] children) {
        // Converts E-node children into text-pattern items. A child that cannot occur in a text
        // pattern (elements, attributes, element references, interleave, mixed, none or wildcards)
        // makes the whole result null. Content references become PRef, sequences PList, choices
        // PChoice, and data and value slots their own items; unknown kinds are an internal error.
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementSlot) {
                return null;
            } else if (child instanceof EAttributeSlot) {
                return null;
            } else if (child instanceof EElementRefNode) {
                return null;
            } else if (child instanceof EContentRefNode) {
                IPTextPatternChoice[] result =
                        this._buildTextPattern((EContentRefNode) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof EExternalRefNode) {
                return null;
            } else if (child instanceof EExternalContentRefNode) {
                IPTextPatternChoice[] result =
                        this._buildTextPattern((EExternalContentRefNode) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof ESequenceNode) {
                IPTextPatternChoice[] result =
                        this._buildTextPattern((ESequenceNode) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof EInterleaveNode) {
                return null;
            } else if (child instanceof EChoiceNode) {
                IPTextPatternChoice[] result =
                        this._buildTextPattern((EChoiceNode) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof EMixedNode) {
                return null;
            } else if (child instanceof ENoneNode) {
                return null;
            } else if (child instanceof EAnyOtherAttributeNode) {
                return null;
            } else if (child instanceof EAnyOtherElementNode) {
                return null;
            } else if (child instanceof EDataSlot) {
                IPTextPatternChoice[] result = this._buildTextPattern((EDataSlot) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof EValueSlot) {
                IPTextPatternChoice[] result = this._buildTextPattern((EValueSlot) child);
                if (result == null) {
                    return null;
                } else {
                    list.addAll(Arrays.asList(result));
                }
            } else if (child instanceof EAttributeRefNode) {
                return null;
            } else{
                throw new RelaxerErrorException(child.toString());
            }
        }

        IPTextPatternChoice[] result = new IPTextPatternChoice[list.size()];
        return (IPTextPatternChoice[]) list.toArray(result);
    }

    private IPTextPatternChoice[] _buildTextPattern(EContentRefNode cRef) {
        // The reference keeps only the target rule's label. The external variant below does the
        // same through its content node.
        PRef pRef = new PRef();
        pRef.setName(cRef.getContentNode().getLabel());
        return new IPTextPatternChoice[]{pRef};
    }

    private IPTextPatternChoice[] _buildTextPattern(EExternalContentRefNode cRef) {
        PRef pRef = new PRef();
        pRef.setName(cRef.getContentNode().getLabel());
        return new IPTextPatternChoice[]{pRef};
    }

    private IPTextPatternChoice[] _buildTextPattern(ESequenceNode seq) {
        // A sequence becomes a list of its converted children, or null if any child cannot be
        // converted.
        IPTextPatternChoice[] result = this._buildTextPattern(seq.getChildren());
        if (result == null) {
            return null;
        }
        PList list = new PList();
        list.setTextPattern(result);

        return new IPTextPatternChoice[]{list};
    }

    private IPTextPatternChoice[] _buildTextPattern(EChoiceNode choice) {
        // A choice becomes a PChoice of its converted children, or null if any child cannot be
        // converted.
        IPTextPatternChoice[] result = this._buildTextPattern(choice.getChildren());
        if (result == null) {
            return null;
        }
        PChoice pChoice = new PChoice();
        pChoice.setTextPattern(result);

        return new IPTextPatternChoice[]{pChoice};
    }

    private IPTextPatternChoice[] _buildTextPattern(EDataSlot data) {
        // A DComplex contributes the items of its parsed pattern directly, parsing the expression
        // first if no pattern is cached, and without caching the new one. Any other datatype
        // becomes a PData named after the datatype.
        PData pData = new PData();
        IXMLDatatype datatype = data.getDatatype();
        if(datatype instanceof DComplex) {
            DComplex complex = (DComplex) datatype;
            TextPattern textPattern = complex.getProperty();
            if (textPattern == null) {
                String expr = complex.getExpr();
                textPattern = this._makeTextPattern(expr);
            }

            PPattern pattern = textPattern.getPattern();
            return pattern.getTextPattern();
        }
        pData.setType(datatype.getName());
        return new IPTextPatternChoice[]{pData};
    }

    private IPTextPatternChoice[] _buildTextPattern(EValueSlot vSlot) {
        // The value keeps its type and its text content.
        PValue pValue = new PValue();
        pValue.setType(vSlot.getType());
        pValue.setContent(vSlot.getText());
        return new IPTextPatternChoice[]{pValue};
    }

    private PPattern _adjustTextPattern(PPattern pattern) {
        // The pattern's items are replaced by their adjusted list, and the same pattern object is
        // returned.
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return pattern;
    }
    private IPTextPatternChoice[] _adjustTextPattern(PText pattern) {
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PData pattern) {
        return new IPTextPatternChoice[]{pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PValue pattern) {
        return new IPTextPatternChoice[]{pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PGroup pattern) {
        // Groups, lists, choices and the occurrence wrappers all adjust their children in place
        // and return themselves, so the tree's shape does not change; only references have a side
        // effect.
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PList pattern) {
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PChoice pattern) {
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(POptional pattern) {
        IPTextPatternChoice[] result =
            this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(POneOrMore pattern) {
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PZeroOrMore pattern) {
        IPTextPatternChoice[] result =
                this._adjustTextPattern(pattern.getTextPattern());
        pattern.setTextPattern(result);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PRef pattern) {
        String name = pattern.getName();
        // builds the referenced rule; fails if the label has no rule
        this._makeNodeByLabel(name, 1);
        return new IPTextPatternChoice[] {pattern};
    }
    private IPTextPatternChoice[] _adjustTextPattern(PNotAllowed pattern) {
        return new IPTextPatternChoice[] {pattern};
    }

    private IPTextPatternChoice[] _adjustTextPattern(IPTextPatternChoice[] children) {
        // Each item is dispatched by its concrete class. An item of any other class is not added,
        // so it drops out of the result.
        List list = new ArrayList();
        for(int i = 0; i < children.length; i ++) {
            IPTextPatternChoice child = children[i];
            if(child instanceof PText) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PText) child)));
            } else if(child instanceof PData) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PData) child)));
            } else if(child instanceof PValue) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PValue) child)));
            } else if(child instanceof PGroup) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PGroup) child)));
            } else if(child instanceof PList) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PList) child)));
            } else if(child instanceof PChoice) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PChoice) child)));
            } else if(child instanceof POptional) {
                list.addAll(Arrays.asList(this._adjustTextPattern((POptional) child)));
            } else if(child instanceof POneOrMore) {
                list.addAll(Arrays.asList(this._adjustTextPattern((POneOrMore) child)));
            } else if(child instanceof PZeroOrMore) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PZeroOrMore) child)));
            } else if(child instanceof PRef) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PRef) child)));
            } else if(child instanceof PNotAllowed) {
                list.addAll(Arrays.asList(this._adjustTextPattern((PNotAllowed) child)));
            }
        }
        IPTextPatternChoice[] result = new IPTextPatternChoice[list.size()];
        return (IPTextPatternChoice[]) list.toArray(result);
    }

    /**
     * Counter shared by every EModule. Each call returns the next value, starting at 1, so
     * generated labels such as "sequence3" or "element4" do not repeat across modules.
     */
    private static int seqNo__ = 0;

    private static int _getSequenceNo() {
        return ++seqNo__;
    }

}
