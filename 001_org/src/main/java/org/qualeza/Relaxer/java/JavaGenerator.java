/*
 * Turns the expanded RELAX model into Java data-binding sources. generate first gathers every
 * reachable element and hedge rule. It then collects each rule's properties, with names made
 * unique within their class, and builds one LJClass per rule whose method bodies are assembled as
 * text. The aspectors chosen by the settings weave extra methods into each class. After that it
 * adds one interface per choice or mixed group and the run-time helper files. propertyNames_ is
 * cleared at the start of each run and holds the names fixed during collection, so that
 * getPropertyName and hasProperty give consistent answers to the class builders and the aspectors.
 * In the generated bodies, the '@' prefixes follow the nesting of the blocks.
 */
package org.qualeza.Relaxer.java;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;
import com.DrateZa.text.UString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.qualeza.Relaxer.AbstractRelaxerGenerator;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.java.aspector.AbstractJavaAspector;
import org.qualeza.Relaxer.java.aspector.NumberAspector;
import org.qualeza.Relaxer.java.aspector.SAXAspector2;
import org.qualeza.Relaxer.java.aspector.SAXEventAspector;
import org.qualeza.Relaxer.java.aspector.SAXEventAspector2;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJAttribute;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.java.lang.ULJModel;
import org.qualeza.Relaxer.model.xml.datatype.DEmptyString;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * The Java generator ("java"): one data-binding class for each element rule of the expanded
 * model and for each hedge rule (a content rule, such as a repeated group, whose class reads and
 * writes its part of the content of the element holding it), an interface for each choice and
 * each mixed content, and the run-time helpers the classes name in their own package (URelaxer,
 * URelaxer2, UJAXP, RStack, RInterleave as thin classes over org.qualeza.vocabulary.runtime, and
 * IRNode).
 *
 * <P>
 * A class reads its element from DOM (constructors and setup taking a Document, Element, RStack,
 * File, URI, URL, stream, InputSource or Reader), writes it back as DOM (makeElement,
 * makeDocument) or text (makeTextElement, makeTextDocument), tests an element against the rule
 * (isMatch) and offers typed accessors for its properties: attributes, the element's own text
 * (content), simple child elements (slots), child objects, choices, mixed content (Strings for
 * the text between the child objects) and the children of an interleave (read in any order,
 * written in the order of the rule). A property of a primitive type is held as its wrapper
 * object, so an absent value is null; its getter then returns UCoder.getNullValue's mark (-1,
 * false, NaN).
 *
 * <P>
 * Settings weave more into the classes: java.number (NumberAspector: get...AsNumber,
 * set...ByNumber), java.sax.input (SAXAspector2: a content handler that builds the objects from
 * SAX events), java.sax.output (SAXEventAspector2: makeElement(ContentHandler)) and
 * java.sax1.output (SAXEventAspector: makeElement(DocumentHandler)).
 */
public class JavaGenerator
    extends AbstractRelaxerGenerator
    implements IAccessMode, IEOccurs {

    /**
     * Kinds of Property, set in _collectProperties. The body builders switch on them: object and
     * mixed properties usually fall to the "default" branch, and KIND_MIXED is tested for
     * separately only where its String items need their own code.
     */
    private static final int KIND_ATTRIBUTE = 1;
    private static final int KIND_DATA = 2;
    private static final int KIND_SLOT = 3;
    private static final int KIND_OBJECT = 4;
    private static final int KIND_MIXED = 5;

    /**
     * Replaced at every generate call and filled with that run's classes and interfaces. It is
     * null until generate has run once.
     */
    private LJModel ljModel_;
    /**
     * The aspectors enabled by the settings, made after ljModel_ so that their setup receives the
     * new model.
     */
    private List aspectors_;
    /**
     * Maps each collected node, by identity, to its unique property name, so two distinct nodes
     * keep separate names even when they compare equal.
     */
    private final Map propertyNames_ = new IdentityHashMap();

    public String getID() {
        return "java";
    }

    public String getName() {
        return "Java Generator";
    }

    /**
     * Steps run in a fixed order: properties for all rules, then each class with its weaving, then
     * the choice interfaces, then the class files, and finally the library and aspector files.
     */
    public GeneratorResult generate(IGeneratorParameter param) {
        GeneratorResult result = rModel_.makeGeneratorResult();
        // Fresh state for each run; clearing propertyNames_ keeps names registered by an earlier
        // run from being returned for this model's nodes.
        ljModel_ = new LJModel();
        propertyNames_.clear();
        aspectors_ = _makeAspectors();

        // Element rules come first and hedge rules after them; properties[i] and classes[i] are
        // parallel to rules[i], and _makeChoiceInterfaces relies on that index pairing.
        ERuleNode[] rules = _getRules();
        List[] properties = new List[rules.length];
        LJClass[] classes = new LJClass[rules.length];
        // All properties are collected before any class is built, so every node's unique name is
        // already registered when any class or aspector asks for it through getPropertyName or
        // hasProperty.
        for (int i = 0; i < rules.length; i++) {
            properties[i] = _collectProperties(rules[i]);
        }
        for (int i = 0; i < rules.length; i++) {
            // Each class is woven by every aspector right after it is built, in aspector order,
            // with its own rule as context.
            classes[i] = _makeClass(rules[i], properties[i]);
            for (int j = 0; j < aspectors_.size(); j++) {
                ((AbstractJavaAspector)aspectors_.get(j)).weave(classes[i], rules[i]);
            }
        }
        // The choice interfaces declare what their alternatives have in common, so they are made
        // once every class is complete.
        for (int i = 0; i < rules.length; i++) {
            // Interfaces are made after all classes because each one needs the finished classes of
            // its alternatives. _makeChoiceInterfaces adds their artifacts itself and adds
            // implements clauses to those classes.
            _makeChoiceInterfaces(rules[i], properties[i], rules, classes, result);
        }
        // Class sources are rendered only after the interface pass, so the implements clauses
        // added there appear in the generated code. Each file goes to the base package as
        // ClassName.java in UTF-8.
        for (int i = 0; i < classes.length; i++) {
            result.addArtifact(
                makePackagedBaseFileName(classes[i].getName() + ".java"),
                ULJModel.getCode(classes[i]), "UTF-8");
        }
        // Helper files go to the library package; the aspectors then add their own files last.
        _makeLibraryFiles(result);
        for (int i = 0; i < aspectors_.size(); i++) {
            ((AbstractJavaAspector)aspectors_.get(i)).addFiles(result);
        }
        return result;
    }

    /**
     * The Java source model of the last generate: the classes it made.
     */
    public LJModel getLJModel() {
        // Holds the classes and interfaces of the latest run, including what the aspectors wove
        // in.
        return ljModel_;
    }

    //----------
    // names and settings, also for the aspectors
    //----------

    public String getProjectName() {
        return rModel_.getProject();
    }

    /**
     * The package of the generated classes, or null for the default package.
     */
    public String getBasePackageName() {
        return rModel_.getPackageName();
    }

    /**
     * The package of the run-time helpers: the library package, else the base package.
     */
    public String getLibraryPackageName() {
        // The null is cast to EModule to select that overload of getLibraryPackageName, since an
        // uncast null could match more than one overload.
        return rModel_.getLibraryPackageName((EModule)null);
    }

    /**
     * Statements that must come before createObjectCode; none, since objects are made with new.
     */
    public void createObjectInitCode(String indent, StringBuffer buffer) {
    }

    /**
     * Example: ("Foo", "stack") appends "new Foo(stack)". The arguments text is inserted as given.
     */
    public void createObjectCode(String className, String args, StringBuffer buffer) {
        buffer.append("new ");
        buffer.append(className);
        buffer.append("(");
        buffer.append(args);
        buffer.append(")");
    }

    /**
     * The class of an element or hedge rule: the className annotation (relaxer/java or relaxer
     * namespace), else the rule's unique name as a class name.
     */
    public String getClassName(ERuleNode rNode) {
        // The className annotation for "java" takes precedence over any derived name.
        String name = URelaxer.getClassName(rNode, "java");
        if (name != null) {
            return name;
        }
        // Without a unique name, an element rule falls back to its element name. A hedge rule
        // passes null on to _makeClassName.
        name = rNode.getUniqueName();
        if (name == null && rNode instanceof EElementNode) {
            name = ((EElementNode)rNode).getElementName();
        }
        return _makeClassName(name);
    }

    /**
     * The element rules the documents may start with, in module order.
     */
    public ERuleNode[] getExportElementRules() {
        // Duplicates are dropped with list.contains, so a root shared by several modules appears
        // once, at its first position. Non-element roots are skipped.
        List list = new ArrayList();
        EModule[] modules = rModel_.getEModules();
        for (int i = 0; i < modules.length; i++) {
            ERuleNode[] roots = modules[i].getRootRules();
            for (int j = 0; j < roots.length; j++) {
                if (roots[j] instanceof EElementNode && !list.contains(roots[j])) {
                    list.add(roots[j]);
                }
            }
        }
        return (ERuleNode[])list.toArray(new ERuleNode[list.size()]);
    }

    /**
     * The property holding an element's own text.
     */
    public String getPropertyName(EElementNode eNode) {
        // The default "content" applies only when the node has neither a registered name nor a
        // property annotation.
        return _getPropertyName(eNode, "content");
    }

    public String getPropertyName(EAttributeNode aNode) {
        return _getPropertyName(aNode, aNode.getAttrName());
    }

    public String getPropertyName(EAttributeSlot aSlot) {
        return _getPropertyName(aSlot, aSlot.getAttrName());
    }

    public String getPropertyName(EElementSlot eSlot) {
        return _getPropertyName(eSlot, eSlot.getElementName());
    }

    public String getPropertyName(EElementRefNode eRef) {
        // Named after the referenced element, so two references to the same element in one rule
        // are separated by _register as "x" and "x2".
        return _getPropertyName(eRef, eRef.getElementNode().getElementName());
    }

    public String getPropertyName(EExternalRefNode eRef) {
        return _getPropertyName(eRef, eRef.getLabel());
    }

    public String getPropertyName(EContentRefNode cRef) {
        // A hedge reference is named after the unique name of the content rule it points to.
        return _getPropertyName(cRef, cRef.getContentNode().getUniqueName());
    }

    public String getPropertyName(EAttributeRefNode aRef) {
        return _getPropertyName(aRef, aRef.getAttributeNode().getAttrName());
    }

    /**
     * A choice is held as "content"; when its parent has more than one choice or mixed group,
     * they are content1, content2 and so on.
     */
    public String getPropertyName(EChoiceNode choice) {
        return _getPropertyName(choice, _getGroupName(choice));
    }

    public String getPropertyName(EMixedNode mixed) {
        return _getPropertyName(mixed, _getGroupName(mixed));
    }

    public String getPropertyName(EExternalContentRefNode cRef) {
        return _getPropertyName(cRef, cRef.getLabel());
    }

    /**
     * The interface of the text and objects of a mixed group of the rule.
     */
    public String getMixedTypeName(ERuleNode rNode, EMixedNode mixed) {
        // Example: a rule whose class is Doc and whose second of two mixed or choice groups is
        // this one gives "IDocMixed2". A lone group gives "IDocMixed".
        return "I" + getClassName(rNode) + "Mixed" + _getChoiceSuffix(mixed);
    }

    /**
     * Whether the generator made a property for the node (not for what it leaves out).
     */
    public boolean hasProperty(ENode node) {
        // Checks membership in propertyNames_, which _register fills during collection. Before
        // generate has run, or for nodes that were never registered, the answer is false.
        return propertyNames_.containsKey(node);
    }

    /**
     * The name the attribute is written with.
     */
    public String getQName(EAttributeSlot aSlot) {
        return aSlot.getAttrName();
    }

    /**
     * The field of a property or other variable: "count" gives count_; a name already ending in
     * "_" is a field name and stays as it is.
     */
    public String getVariableName(String name) {
        // Names already in field form pass through, so calling this twice on the same name adds no
        // second "_".
        if (name.endsWith("_")) {
            return name;
        }
        return _makeVariableName(name) + "_";
    }

    /**
     * The name of a method every generated class has, such as rGetParentRNode.
     */
    public String getRelaxerObjectMethodName(String name) {
        return name;
    }

    /**
     * The method giving the number of values of a repeated property: "item" gives sizeItem.
     */
    public String getRelaxerObjectSizeMethodName(String propertyName) {
        // The property name is capitalized before the prefix is added, so it must match the name
        // used for the get, add and clear methods.
        return "size" + UString.capitalize(propertyName);
    }

    /**
     * True when the element has no typed text.
     */
    public boolean isEmptyDatatype(EElementNode eNode) {
        return _isEmptyDatatype(eNode.getDatatype());
    }

    public boolean isEmptyDatatype(EAttributeNode aNode) {
        return _isEmptyDatatype(aNode.getDatatype());
    }

    /**
     * With java.robust, required values are tested for null before they are written too.
     */
    public boolean isRobustValue() {
        return rModel_.isSetting("java.robust");
    }

    /**
     * Occurs values are used unchanged by this generator.
     */
    public int tuneOccursValue(int occurs) {
        return occurs;
    }

    private boolean _isEmptyDatatype(IXMLDatatype datatype) {
        // A missing datatype counts as empty, like emptyString, so no text or attribute property
        // is made for it.
        return datatype == null || datatype instanceof DEmptyString;
    }

    private String _getPropertyName(ENode node, String defaultName) {
        // Lookup order: the unique name fixed at registration, then the property annotation, then
        // a derived default. During collection, no name is registered yet, so _register receives
        // the annotation or the default and makes it unique. Example: a second "item" becomes
        // "item2", and later calls for that node return "item2".
        String name = (String)propertyNames_.get(node);
        if (name != null) {
            return name;
        }
        name = URelaxer.getPropertyName(node, "java");
        if (name != null) {
            return name;
        }
        return _makeVariableName(defaultName);
    }

    private String _getGroupName(ENode group) {
        ENode parent = group.getParent();
        // A group with no parent has no siblings to count, so it gets the plain name.
        if (parent == null) {
            return "content";
        }
        ENode[] siblings = parent.getChildren();
        int count = 0;
        int index = 0;
        // Counts choice and mixed siblings together in child order, remembering the 1-based
        // position of this group among them. Example: children [choice, slot, mixed] give the
        // choice content1 and the mixed content2.
        for (int i = 0; i < siblings.length; i++) {
            if (siblings[i] instanceof EChoiceNode || siblings[i] instanceof EMixedNode) {
                count++;
                if (siblings[i] == group) {
                    index = count;
                }
            }
        }
        // A single group keeps "content". With two or more groups, every group is numbered,
        // including the first.
        return (count > 1) ? "content" + index : "content";
    }

    //----------
    // rules and properties
    //----------

    private List _makeAspectors() {
        // Aspectors are added in this fixed order, and weave and addFiles run in the same order.
        List list = new ArrayList();
        if (rModel_.isSetting("java.number")) {
            list.add(new NumberAspector());
        }
        if (rModel_.isSetting("java.sax.input")) {
            list.add(new SAXAspector2());
        }
        if (rModel_.isSetting("java.sax.output")) {
            list.add(new SAXEventAspector2());
        }
        if (rModel_.isSetting("java.sax1.output")) {
            list.add(new SAXEventAspector());
        }
        // Each aspector is set up with this generator and the new model before anything is woven.
        for (int i = 0; i < list.size(); i++) {
            ((AbstractJavaAspector)list.get(i)).setup(this, ljModel_);
        }
        return list;
    }

    /**
     * The element rules reachable from the roots of every module, then the hedge rules (content
     * rules, such as a repeated group) reachable, each once.
     */
    private ERuleNode[] _getRules() {
        List list = new ArrayList();
        EModule[] modules = rModel_.getEModules();
        // The loop runs twice over the modules: the first pass takes the element rules, the second
        // the content rules. Example: with two modules, i = 0 and 1 give the element rules of
        // modules 0 and 1, and i = 2 and 3 give their content rules. With no modules, the loop
        // does not run and no modulo by zero happens.
        for (int i = 0; i < modules.length * 2; i++) {
            EModule module = modules[i % modules.length];
            ERuleNode[] rules = (i < modules.length) ? module.getActiveElementRules()
                : module.getActiveContentRules();
            for (int j = 0; j < rules.length; j++) {
                // A rule shared by modules is kept once, at its first position, so each rule
                // yields one class.
                if (!list.contains(rules[j])) {
                    list.add(rules[j]);
                }
            }
        }
        return (ERuleNode[])list.toArray(new ERuleNode[list.size()]);
    }

    /**
     * One property of a class.
     */
    private static final class Property {
        /**
         * One of the KIND_ constants; it decides which branches of the body builders handle this
         * property.
         */
        int kind;
        /**
         * The model node the property came from; also the key of propertyNames_.
         */
        ENode node;
        /**
         * The Java name after _register, unique within the class.
         */
        String name;
        /**
         * The attribute or element name written to XML; set only for attributes and slots.
         */
        String xmlName;
        /**
         * Null for no namespace, because _normalize maps an empty namespace to null.
         */
        String namespace;
        /**
         * An IEOccurs value; _isList treats one-or-more and zero-or-more as lists.
         */
        int occurs;
        /**
         * Set only for attribute, text and slot properties. Object and mixed properties leave it
         * null, so _addAccessor records no datatype for them.
         */
        DataType dataType;
        /** Java type of one value: the Java type, a class or an interface. */
        String typeName;
        /** Alternatives of a choice, in order. */
        ERuleNode[] alternatives;
        /** The interleave a child object belongs to, or null. */
        ENode group;
    }

    /**
     * The properties of a rule in the order of its content: attributes, the element's text,
     * then the children. Names are made unique within the class and fixed for the aspectors.
     */
    private List _collectProperties(ERuleNode rNode) {
        // Element rules collect attributes first, then text, then children. The used set is shared
        // across the whole rule, so names are unique among all of them.
        List list = new ArrayList();
        Set used = new HashSet();
        ENode[] children = rNode.getChildren();
        // A hedge rule has no attributes or text of its own; its attribute slots reach
        // _collectChildProperties and are reported there.
        if (!(rNode instanceof EElementNode)) {
            _collectChildProperties(rNode, children, list, used);
            return list;
        }
        EElementNode eNode = (EElementNode)rNode;
        // Attributes are taken in a pass of their own, so they come first however they are placed
        // among the children.
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof EAttributeSlot) {
                EAttributeSlot aSlot = (EAttributeSlot)children[i];
                Property p = _newProperty(KIND_ATTRIBUTE, aSlot, getPropertyName(aSlot), used);
                p.xmlName = aSlot.getAttrName();
                // Stored normalized, so the write code can test namespace == null for both no
                // namespace and an empty one.
                p.namespace = _normalize(aSlot.getNamespace());
                // A required attribute is OCCURS_ONE, which isMatch tests for; any other attribute
                // is OCCURS_ZEROONE.
                p.occurs = aSlot.isRequired() ? OCCURS_ONE : OCCURS_ZEROONE;
                p.dataType = new DataType(aSlot, rModel_, ljModel_);
                // Kept only when the datatype yields a Java type, since every value property needs
                // a typeName for its field and accessors.
                if (_setValueType(p)) {
                    list.add(p);
                }
            }
        }
        // The element's text becomes a property only when its datatype is neither missing nor
        // emptyString.
        if (!isEmptyDatatype(eNode)) {
            Property p = _newProperty(KIND_DATA, eNode, getPropertyName(eNode), used);
            // The text is always a single value.
            p.occurs = OCCURS_ONE;
            p.dataType = new DataType(eNode, rModel_, ljModel_);
            if (_setValueType(p)) {
                list.add(p);
            }
        }
        _collectChildProperties(eNode, children, list, used);
        return list;
    }

    private void _collectChildProperties(ERuleNode eNode, ENode[] children,
                                         List list, Set used) {
        // Each child becomes at most one property, except an interleave, whose children are
        // collected recursively into the same list.
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            // For element rules, attribute slots were already handled by the first pass. In a
            // hedge rule, they are reported and left out.
            if (child instanceof EAttributeSlot) {
                if (!(eNode instanceof EElementNode)) {
                    _warnUnsupported(eNode, child);
                }
                continue;
            } else if (child instanceof EElementSlot) {
                EElementSlot eSlot = (EElementSlot)child;
                Property p = _newProperty(KIND_SLOT, eSlot, getPropertyName(eSlot), used);
                p.xmlName = eSlot.getElementName();
                p.namespace = _normalize(UCoder.getNamespaceURI(eSlot));
                // A slot keeps its own occurs, so a repeated slot becomes a list of values.
                p.occurs = eSlot.getOccurs();
                p.dataType = new DataType(eSlot, rModel_, ljModel_);
                if (_setValueType(p)) {
                    list.add(p);
                }
            } else if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode)child;
                // Each kind of reference becomes an object property typed by the class of the rule
                // it points to.
                list.add(_newObjectProperty(eRef, getPropertyName(eRef), eRef.getOccurs(),
                                            eRef.getElementNode(), used));
            } else if (child instanceof EContentRefNode) {
                EContentRefNode cRef = (EContentRefNode)child;
                list.add(_newObjectProperty(cRef, getPropertyName(cRef), cRef.getOccurs(),
                                            cRef.getContentNode(), used));
            } else if (child instanceof EExternalRefNode) {
                EExternalRefNode eRef = (EExternalRefNode)child;
                list.add(_newObjectProperty(eRef, getPropertyName(eRef), eRef.getOccurs(),
                                            eRef.getElementNode(), used));
            } else if (child instanceof EExternalContentRefNode) {
                EExternalContentRefNode cRef = (EExternalContentRefNode)child;
                list.add(_newObjectProperty(cRef, getPropertyName(cRef), cRef.getOccurs(),
                                            cRef.getContentNode(), used));
            } else if (child instanceof EChoiceNode) {
                EChoiceNode choice = (EChoiceNode)child;
                // Unsupported alternatives are reported by _getAlternatives. When none are left,
                // the choice is skipped without a name being registered.
                ERuleNode[] alternatives = _getAlternatives(eNode, choice.getChildren());
                if (alternatives.length == 0) {
                    continue;
                }
                Property p = _newProperty(KIND_OBJECT, choice, getPropertyName(choice), used);
                // The choice's occurs is taken from UCoder.getAdjustedOccurs, not read directly.
                p.occurs = UCoder.getAdjustedOccurs(choice);
                p.alternatives = alternatives;
                // Example: the only choice in a rule whose class is Doc gives "IDocChoice"; the
                // second of two groups gives "IDocChoice2".
                p.typeName = "I" + getClassName(eNode) + "Choice" + _getChoiceSuffix(choice);
                list.add(p);
            } else if (child instanceof EInterleaveNode) {
                // Its child objects are properties of their own, read in any order.
                int first = list.size();
                // The recursion shares list and used, so names inside the interleave stay unique
                // against the rest of the class.
                _collectChildProperties(eNode, child.getChildren(), list, used);
                // Only plain references survive inside an interleave. Everything else, including a
                // choice, is reported and removed, and j is stepped back so the element that
                // shifts into the slot is still checked. The kept properties are marked with the
                // interleave node as their group.
                for (int j = first; j < list.size(); j++) {
                    Property p = (Property)list.get(j);
                    if (p.kind == KIND_OBJECT && !(p.node instanceof EChoiceNode)) {
                        p.group = child;
                    } else {
                        _warnUnsupported(eNode, p.node);
                        list.remove(j--);
                    }
                }
            } else if (child instanceof EMixedNode && child.getChildren().length > 0) {
                // Text and the child objects in document order: a String for each run of text.
                Property p = _newProperty(KIND_MIXED, child, getPropertyName((EMixedNode)child), used);
                // Mixed content is always a list, with Strings and objects interleaved.
                p.occurs = OCCURS_ZEROMORE;
                // The name is already registered at this point; an empty alternative list still
                // skips the property.
                p.alternatives = _getAlternatives(eNode, child.getChildren());
                if (p.alternatives.length == 0) {
                    continue;
                }
                p.typeName = getMixedTypeName(eNode, (EMixedNode)child);
                list.add(p);
            } else {
                // Remaining children, such as attribute references or a mixed group without
                // children, are reported and produce no property.
                _warnUnsupported(eNode, child);
            }
        }
    }

    /**
     * The element and hedge rules of the references among the nodes (the others are left out
     * with a warning).
     */
    private ERuleNode[] _getAlternatives(ERuleNode eNode, ENode[] refs) {
        // Alternatives keep the order of the references; the generated read code tests them in
        // that order.
        List alternatives = new ArrayList();
        for (int j = 0; j < refs.length; j++) {
            if (refs[j] instanceof EElementRefNode) {
                alternatives.add(((EElementRefNode)refs[j]).getElementNode());
            } else if (refs[j] instanceof EContentRefNode) {
                alternatives.add(((EContentRefNode)refs[j]).getContentNode());
            } else if (refs[j] instanceof EExternalRefNode) {
                alternatives.add(((EExternalRefNode)refs[j]).getElementNode());
            } else if (refs[j] instanceof EExternalContentRefNode) {
                alternatives.add(((EExternalContentRefNode)refs[j]).getContentNode());
            } else {
                _warnUnsupported(eNode, refs[j]);
            }
        }
        return (ERuleNode[])alternatives.toArray(new ERuleNode[alternatives.size()]);
    }

    /**
     * A child the generator makes no property for: its content is neither read nor written.
     */
    private void _warnUnsupported(ERuleNode eNode, ENode child) {
        String what;
        // The tests run in this order, so a hedge reference is named as a hedge rule even inside
        // an interleave, and the interleave case comes before the mixed and attribute-rule cases.
        if (child instanceof EContentRefNode) {
            what = "hedge rule";
        } else if (child instanceof EAttributeSlot) {
            what = "attribute in a hedge rule";
        } else if (child.getParent() instanceof EInterleaveNode) {
            what = "this child of an interleave (" + child.getClass().getSimpleName() + ")";
        } else if (child instanceof EMixedNode) {
            what = "mixed content";
        } else if (child instanceof EAttributeRefNode) {
            what = "attribute rule";
        } else {
            what = child.getClass().getSimpleName();
        }
        Relaxer.warning("java does not support " + what + " (in " + _getRuleName(eNode)
                        + "); it is left out.");
    }

    /**
     * Element rules are named by element name, hedge rules by label, for warnings and
     * descriptions.
     */
    private static String _getRuleName(ERuleNode rNode) {
        if (rNode instanceof EElementNode) {
            return "element " + ((EElementNode)rNode).getElementName();
        }
        return "hedge rule " + rNode.getLabel();
    }

    /**
     * "" for the only choice (or mixed group) of a rule, else its number among them.
     */
    private String _getChoiceSuffix(ENode choice) {
        // Takes the part of the group name after "content". Example: "content2" gives "2", and a
        // lone "content" gives "".
        String name = _getGroupName(choice);
        return name.substring("content".length());
    }

    /**
     * A property of the kind for the node, under the name made unique.
     */
    private Property _newProperty(int kind, ENode node, String name, Set used) {
        // The name given here is only a starting point; the stored name is the one _register
        // returns.
        Property p = new Property();
        p.kind = kind;
        p.node = node;
        p.name = _register(node, name, used);
        return p;
    }

    /**
     * The property of a reference: the object of the rule it refers to.
     */
    private Property _newObjectProperty(ENode ref, String name, int occurs, ERuleNode rule,
                                        Set used) {
        // One alternative, the target rule, so the read, match and choice code can treat
        // references and choices alike.
        Property p = _newProperty(KIND_OBJECT, ref, name, used);
        p.occurs = occurs;
        p.typeName = getClassName(rule);
        p.alternatives = new ERuleNode[] { rule };
        return p;
    }

    /**
     * Appends 2, 3, and so on until the name is free in this class. Example: if "item" and "item2"
     * are both used, a third "item" becomes "item3". The result is recorded in used and in
     * propertyNames_.
     */
    private String _register(ENode node, String name, Set used) {
        String unique = name;
        int n = 2;
        while (used.contains(unique)) {
            unique = name + n;
            n++;
        }
        used.add(unique);
        propertyNames_.put(node, unique);
        return unique;
    }

    /**
     * Sets the Java type of a value property; false (with a warning) when the datatype gives
     * none, as emptyString does.
     */
    private boolean _setValueType(Property p) {
        // A null Java type leaves typeName unset and tells the caller to drop the property.
        String typeName = p.dataType.getJavaTypeName();
        if (typeName == null) {
            return false;
        }
        p.typeName = typeName;
        return true;
    }

    /**
     * Treats null and "" alike, as no namespace.
     */
    private static String _normalize(String namespace) {
        if (namespace == null || namespace.length() == 0) {
            return null;
        }
        return namespace;
    }

    //----------
    // the class of an element rule
    //----------

    /**
     * The class of an element rule, or of a hedge rule (eNode null): that one reads its content
     * from the stack of the element holding it and writes it into that element.
     */
    private LJClass _makeClass(ERuleNode rNode, List properties) {
        // The class is added to the model under the base package first; its description, imports,
        // interfaces, fields and methods are then filled in.
        String className = getClassName(rNode);
        EElementNode eNode = (rNode instanceof EElementNode) ? (EElementNode)rNode : null;
        LJClass ljClass = new LJClass(className, PUBLIC);
        ljModel_.addClass(getBasePackageName(), ljClass);
        ljClass.setDescription((eNode == null)
                               ? "<b>" + rNode.getLabel() + "</b> is generated from the hedge rule <i>"
                               + rNode.getLabel() + "</i>."
                               : "<b>" + eNode.getElementName()
                               + "</b> is generated from the element rule <i>"
                               + eNode.getLabel() + "</i>.");
        ljClass.setAuthor(getClassAuthor());
        ljClass.setVersion(getClassVersion());
        // These imports cover the types the generated bodies use: files and streams, URL,
        // collections, JAXP parsers, DOM and SAX.
        ljClass.addImportPackage("java.io.*");
        ljClass.addImportPackage("java.net.URL");
        ljClass.addImportPackage("java.util.*");
        ljClass.addImportPackage("javax.xml.parsers.*");
        ljClass.addImportPackage("org.w3c.dom.*");
        ljClass.addImportPackage("org.xml.sax.*");
        addImportLibrary(ljClass);
        // Every class is Serializable, Cloneable and an IRNode; IRNode is written by
        // _makeLibraryFiles.
        ljClass.addImplementsInterface(new LJInterface("Serializable", PUBLIC));
        ljClass.addImplementsInterface(new LJInterface("Cloneable", PUBLIC));
        ljClass.addImplementsInterface(new LJInterface("IRNode", PUBLIC));
        // The extends and implements annotations are added on top of these interfaces when
        // present.
        if (URelaxer.getJavaExtends(rNode) != null) {
            ljClass.setParentClass(new LJClass(URelaxer.getJavaExtends(rNode), PUBLIC));
        }
        if (URelaxer.getJavaImplements(rNode) != null) {
            ljClass.addImplementsInterface(new LJInterface(URelaxer.getJavaImplements(rNode), PUBLIC));
        }

        // One private field per property: a java.util.List starting as a new ArrayList for
        // repeated properties, otherwise the wrapper or class type, so null means no value.
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            LJAttribute attr = new LJAttribute(
                getVariableName(p.name),
                ljModel_.getType(_isList(p) ? "java.util.List" : _getFieldType(p)), PRIVATE);
            if (_isList(p)) {
                attr.setInitValue("new java.util.ArrayList()");
            }
            ljClass.addAttribute(attr);
        }
        // Backs rGetParentRNode; the object setters and add methods set it on their children.
        ljClass.addAttribute(new LJAttribute("parentRNode_", ljModel_.getType("IRNode"), PRIVATE));

        // The rule's namespace, null for none; used for createElementNS, xmlns output and isMatch.
        String namespace = _normalize(UCoder.getNamespaceURI(rNode));
        // The element flag decides whether the Document, Element and source overloads are made;
        // hedge classes get only the empty, copy and stack forms.
        _addConstructors(ljClass, className, eNode != null);
        _addSetupMethods(ljClass, className, properties, eNode != null);
        _addInitMethod(ljClass, properties, eNode != null);
        // clone goes through the copy constructor, which calls setup(source) and so copies child
        // objects too.
        _addMethod(ljClass, "clone", "Object", null,
                   "return (new " + className + "(this));\n", "Makes a copy.");
        _addMakeElementMethod(ljClass, eNode, namespace, properties);
        if (eNode != null) {
            // Only element classes can be a document element; makeDocument declares
            // ParserConfigurationException for UJAXP.makeDocument.
            _addMethod(ljClass, "makeDocument", "Document", null,
                       "Document doc = UJAXP.makeDocument();\nmakeElement(doc);\nreturn (doc);\n",
                       "Makes a DOM document with this object as its document element.")
                .setException(ljModel_.getType("ParserConfigurationException"));
        }
        for (int i = 0; i < properties.size(); i++) {
            _addAccessors(ljClass, (Property)properties.get(i));
        }
        // Builds the text through the StringBuffer overload of makeTextElement.
        _addMethod(ljClass, "makeTextDocument", "String", null,
                   "StringBuffer buffer = new StringBuffer();\n"
                   + "makeTextElement(buffer);\nreturn (new String(buffer));\n",
                   "Makes the XML text of this object.");
        // Three overloads share one body, differing only in the sink type and its write method
        // (append, write, print); only the Writer form declares IOException.
        _addMakeTextElementMethod(ljClass, eNode, namespace, properties, "StringBuffer", "append");
        _addMakeTextElementMethod(ljClass, eNode, namespace, properties, "Writer", "write")
            .setException(ljModel_.getType("IOException"));
        _addMakeTextElementMethod(ljClass, eNode, namespace, properties, "PrintWriter", "print");
        // Any exception while writing the text falls back to Object's toString.
        _addMethod(ljClass, "toString", "String", null,
                   "try {\n@return (makeTextDocument());\n} catch (Exception e) {\n"
                   + "@return (super.toString());\n}\n",
                   "The XML text of this object.");
        _addRNodeMethods(ljClass, properties);
        _addIsMatchMethods(ljClass, eNode, namespace, properties);
        return ljClass;
    }

    private LJMethod _addMethod(LJClass ljClass, String name, String returnType,
                                LJArgument[] args, String code, String description) {
        return _addMethod(ljClass, name, PUBLIC, returnType, args, code, description);
    }

    /**
     * A null return type makes a method without one; _addConstructors relies on this for
     * constructors.
     */
    private LJMethod _addMethod(LJClass ljClass, String name, int accessMode, String returnType,
                                LJArgument[] args, String code, String description) {
        LJMethod method = new LJMethod(
            name, accessMode, (returnType == null) ? null : ljModel_.getType(returnType), args);
        method.setImplementation(code);
        method.setDescription(description);
        ljClass.addMethod(method);
        return method;
    }

    /**
     * Argument types are resolved through ljModel_ by name.
     */
    private LJArgument[] _args(String type, String name) {
        return new LJArgument[] { new LJArgument(name, ljModel_.getType(type)) };
    }

    private LJArgument[] _args(String type1, String name1, String type2, String name2) {
        return new LJArgument[] {
            new LJArgument(name1, ljModel_.getType(type1)),
            new LJArgument(name2, ljModel_.getType(type2))
        };
    }

    /**
     * The exceptions declared by every constructor and setup that parses a document.
     */
    private LJType[] _parseExceptions() {
        return new LJType[] {
            ljModel_.getType("IOException"),
            ljModel_.getType("SAXException"),
            ljModel_.getType("ParserConfigurationException")
        };
    }

    /**
     * The source kinds a document can be read from, as (type, argument name).
     */
    private static final String[][] SOURCES = {
        { "File", "file" }, { "String", "uri" }, { "URL", "url" },
        { "InputStream", "in" }, { "InputSource", "is" }, { "Reader", "reader" }
    };

    /**
     * The empty, copy and stack constructors exist for every class; the stack form calls
     * setup(stack), which pops an element for element classes and reads content in place for hedge
     * classes.
     */
    private void _addConstructors(LJClass ljClass, String className, boolean element) {
        _addMethod(ljClass, className, null, null, "", "Makes an empty object.");
        _addMethod(ljClass, className, null, _args(className, "source"),
                   "setup(source);\n", "Makes a copy of the source.");
        _addMethod(ljClass, className, null, _args("RStack", "stack"),
                   "setup(stack);\n", "Reads the next element of the stack.");
        if (!element) {
            return;
        }
        _addMethod(ljClass, className, null, _args("Document", "doc"),
                   "setup(doc.getDocumentElement());\n", "Reads the document element.");
        _addMethod(ljClass, className, null, _args("Element", "element"),
                   "setup(element);\n", "Reads the element.");
        // One constructor per entry of SOURCES, each delegating to the matching setup.
        for (int i = 0; i < SOURCES.length; i++) {
            _addMethod(ljClass, className, null, _args(SOURCES[i][0], SOURCES[i][1]),
                       "setup(" + SOURCES[i][1] + ");\n", "Reads a document.")
                .setExceptions(_parseExceptions());
        }
    }

    private void _addSetupMethods(LJClass ljClass, String className, List properties,
                                  boolean element) {
        // The copy body handles each property by kind, so changes to the source object afterwards
        // do not alter copied child objects.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String field = getVariableName(p.name);
            String cap = UString.capitalize(p.name);
            // Mixed items are re-added through add, which sets the parent link. Strings are reused
            // as they are, and objects are cloned through the interface type.
            if (p.kind == KIND_MIXED) {
                buffer.append("clear" + cap + "();\n");
                buffer.append("for (int i = 0;i < source." + getRelaxerObjectSizeMethodName(p.name)
                              + "();i++) {\n");
                buffer.append("@Object item = source.get" + cap + "(i);\n");
                buffer.append("@add" + cap + "((item instanceof String) ? item : (("
                              + p.typeName + ")item).clone());\n");
                buffer.append("}\n");
            } else if (p.kind != KIND_OBJECT) {
                if (_isList(p)) {
                    buffer.append(field + ".clear();\n");
                    buffer.append(field + ".addAll(source." + field + ");\n");
                } else {
                    buffer.append(field + " = source." + field + ";\n");
                }
            } else if (_isList(p)) {
                buffer.append("clear" + cap + "();\n");
                buffer.append("for (int i = 0;i < source." + getRelaxerObjectSizeMethodName(p.name)
                              + "();i++) {\n");
                buffer.append("@add" + cap + "((" + p.typeName + ")source.get" + cap
                              + "(i).clone());\n");
                buffer.append("}\n");
            } else {
                // A child is cloned only when the source has one; a null source child leaves this
                // object's field as it was.
                buffer.append("if (source." + field + " != null) {\n");
                buffer.append("@set" + cap + "((" + p.typeName + ")source." + field
                              + ".clone());\n");
                buffer.append("}\n");
            }
        }
        _addMethod(ljClass, "setup", "void", _args(className, "source"), new String(buffer),
                   "Copies the source; child objects are copied too.");
        // A hedge class reads its content from the caller's stack position directly, without
        // popping an element.
        if (!element) {
            _addMethod(ljClass, "setup", "void", _args("RStack", "stack"),
                       "init(stack);\n", "Reads the content from the stack.");
            return;
        }
        _addMethod(ljClass, "setup", "void", _args("Document", "doc"),
                   "setup(doc.getDocumentElement());\n", "Reads the document element.");
        _addMethod(ljClass, "setup", "void", _args("Element", "element"),
                   "init(element);\n", "Reads the element.");
        // An element class takes the next element off the stack and reads it.
        _addMethod(ljClass, "setup", "void", _args("RStack", "stack"),
                   "init(stack.popElement());\n", "Reads the next element of the stack.");
        for (int i = 0; i < SOURCES.length; i++) {
            String code;
            // A File is turned into a URL, which then follows the URL path.
            if ("File".equals(SOURCES[i][0])) {
                code = "setup(file.toURI().toURL());\n";
            } else {
                code = "setup(UJAXP.getDocument(" + SOURCES[i][1] + ", 2));\n";
            }
            _addMethod(ljClass, "setup", "void", _args(SOURCES[i][0], SOURCES[i][1]),
                       code, "Reads a document.")
                .setExceptions(_parseExceptions());
        }
    }

    /**
     * Reads the properties from the element: attributes by name, the text, then the children in
     * order from a stack, each child taken only when it matches.
     */
    private void _addInitMethod(LJClass ljClass, List properties, boolean element) {
        // The init body reads properties in list order, which matches the order collection gave
        // them.
        StringBuffer buffer = new StringBuffer();
        // Element classes make a stack over their element's children; hedge classes use the stack
        // they are given.
        if (element) {
            buffer.append("RStack stack = new RStack(element);\n");
        }
        buffer.append("String string;\n");
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String cap = UString.capitalize(p.name);
            // Interleave members are read together at the first member of their group; the later
            // members emit nothing here.
            if (p.group != null) {
                _makeInterleave(properties, i, "stack", true, buffer);
                continue;
            }
            switch (p.kind) {
            case KIND_ATTRIBUTE:
                // Attributes without a namespace are read through URelaxer by name; attributes
                // with a namespace are read through URelaxer2.
                if (p.namespace == null) {
                    buffer.append("string = URelaxer.getAttributePropertyAsString(element, \""
                                  + p.xmlName + "\");\n");
                } else {
                    buffer.append("string = URelaxer2.getAttributePropertyAsString(element, "
                                  + _literal(p.namespace) + ", \"" + p.xmlName + "\");\n");
                }
                // Every attribute is read with the zero-or-one form of the setter code, whether it
                // is required or not.
                UCoder.makeSetValueString(p.name, p.dataType, OCCURS_ZEROONE, buffer);
                break;
            case KIND_DATA:
                buffer.append("string = URelaxer.getElementPropertyAsString(element);\n");
                UCoder.makeSetValueString(p.name, p.dataType, buffer);
                break;
            case KIND_SLOT:
                // Each call takes the next matching child element's text from the stack, or null
                // when the next element does not match.
                String next = "URelaxer2.getElementPropertyAsStringByStack(stack, "
                    + _literal(p.namespace) + ", \"" + p.xmlName + "\")";
                // A repeated slot is cleared and then filled until the next element stops
                // matching.
                if (_isList(p)) {
                    buffer.append(getVariableName(p.name) + ".clear();\n");
                    buffer.append("while ((string = " + next + ") != null) {\n");
                    buffer.append("@");
                    UCoder.makeSetValueString(p.name, p.dataType, OCCURS_ZEROMORE, buffer);
                    buffer.append("}\n");
                } else {
                    buffer.append("string = " + next + ";\n");
                    UCoder.makeSetValueString(p.name, p.dataType, OCCURS_ZEROONE, buffer);
                }
                break;
            default:
                // Repeated objects loop until no alternative matches. For mixed content, a String
                // on top of the stack is popped and added as text before the alternatives are
                // tried.
                if (_isList(p)) {
                    buffer.append("clear" + cap + "();\n");
                    buffer.append("while (true) {\n");
                    if (p.kind == KIND_MIXED) {
                        buffer.append("@if (stack.peek() instanceof String) {\n");
                        buffer.append("@@add" + cap + "(stack.pop());\n");
                        buffer.append("@} else ");
                    }
                    _makeReadAlternatives(p, "@", "add" + cap, buffer);
                    buffer.append("@} else {\n");
                    buffer.append("@@break;\n");
                    buffer.append("@}\n");
                    buffer.append("}\n");
                } else {
                    // A single object is set from the first matching alternative. The closing
                    // brace here ends the if chain that _makeReadAlternatives leaves open.
                    _makeReadAlternatives(p, "", "set" + cap, buffer);
                    buffer.append("}\n");
                }
                break;
            }
        }
        // init is private and takes an Element or an RStack depending on the rule kind, matching
        // what the setup methods pass.
        _addMethod(ljClass, "init", PRIVATE, "void",
                   element ? _args("Element", "element") : _args("RStack", "stack"),
                   new String(buffer), "Reads the element.");
    }

    /**
     * At the first property of an interleave, the code that reads all of its properties through
     * an RInterleave on the stack (or, for isMatch, returns false when they do not match).
     */
    private void _makeInterleave(List properties, int index, String stack, boolean read,
                                 StringBuffer buffer) {
        // All members of one interleave are adjacent in the list, because collection adds them in
        // one recursive call.
        ENode group = ((Property)properties.get(index)).group;
        // Only the first member of the group emits code. Example: members at indices 3, 4 and 5
        // produce a single RInterleave named interleave3 at index 3, and indices 4 and 5 return
        // here.
        if (index > 0 && ((Property)properties.get(index - 1)).group == group) {
            return;
        }
        String var = "interleave" + index;
        buffer.append("RInterleave " + var + " = new RInterleave(" + stack + ");\n");
        StringBuffer sets = new StringBuffer();
        // Each occurs value selects, by its position in this array, the suffix passed to
        // RInterleave for that slot.
        String[] occurs = { "", "", "?", "+", "*" };
        for (int i = index; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            if (p.group != group) {
                break;
            }
            // A slot registers as an element or a hedge slot depending on what the first
            // alternative is, and the class of the type is passed along.
            buffer.append(var + ".add" + ((p.alternatives[0] instanceof EElementNode)
                                         ? "Element" : "Hedge")
                          + "Slot(" + p.typeName + ".class, \"" + occurs[p.occurs] + "\");\n");
            // List members are set from getPropertyList cast to an array; single members are set
            // from getProperty cast to the type.
            sets.append("@set" + UString.capitalize(p.name) + "((" + p.typeName
                        + (_isList(p) ? "[])" + var + ".getPropertyList(" : ")" + var + ".getProperty(")
                        + p.typeName + ".class));\n");
        }
        // Reading sets the members only when the interleave matches. Matching returns false from
        // isMatch as soon as it does not.
        if (read) {
            buffer.append("if (" + var + ".isMatch()) {\n" + sets + "}\n");
        } else {
            buffer.append("if (!" + var + ".isMatch()) {\n@return (false);\n}\n");
        }
    }

    /**
     * "if (A.isMatch(stack)) { setter(new A(stack)); } else if (B...", without the last "}".
     */
    private void _makeReadAlternatives(Property p, String indent, String setter,
                                       StringBuffer buffer) {
        // Alternatives are tested in order, so the first matching class takes the element. Example
        // with A and B and setter setX: "if (A.isMatch(stack)) { setX(new A(stack)); } else if
        // (B.isMatch(stack)) { setX(new B(stack));", which the caller closes.
        for (int i = 0; i < p.alternatives.length; i++) {
            String className = getClassName(p.alternatives[i]);
            if (i > 0) {
                buffer.append(indent + "} else ");
            } else if (p.kind != KIND_MIXED) {
                buffer.append(indent);
            }
            buffer.append("if (" + className + ".isMatch(stack)) {\n");
            buffer.append(indent + "@" + setter + "(new " + className + "(stack));\n");
        }
    }

    private void _addMakeElementMethod(LJClass ljClass, EElementNode eNode, String namespace,
                                       List properties) {
        StringBuffer buffer = new StringBuffer();
        // A hedge object writes its content straight into the parent, which must be an Element.
        if (eNode == null) {
            buffer.append("Element element = (Element)parent;\n");
            buffer.append("Document doc = element.getOwnerDocument();\n");
        } else {
            // A Document's getOwnerDocument is null, so a Document parent is used directly as the
            // factory for the new element.
            buffer.append("Document doc;\n");
            buffer.append("if (parent instanceof Document) {\n");
            buffer.append("@doc = (Document)parent;\n");
            buffer.append("} else {\n");
            buffer.append("@doc = parent.getOwnerDocument();\n");
            buffer.append("}\n");
            // The element is created with its rule's namespace, or a null namespace URI.
            buffer.append("Element element = doc.createElementNS(" + _literal(namespace) + ", \""
                          + eNode.getElementName() + "\");\n");
        }
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String field = getVariableName(p.name);
            switch (p.kind) {
            // Only attributes that are set are written, through setAttribute or setAttributeNS.
            case KIND_ATTRIBUTE:
                buffer.append("if (" + field + " != null) {\n");
                if (p.namespace == null) {
                    buffer.append("@element.setAttribute(\"" + p.xmlName + "\", ");
                } else {
                    buffer.append("@element.setAttributeNS(" + _literal(p.namespace) + ", \""
                                  + p.xmlName + "\", ");
                }
                UCoder.makeGetValueString(p.name, p.dataType, buffer);
                buffer.append(");\n");
                buffer.append("}\n");
                break;
            case KIND_DATA:
                buffer.append("if (" + field + " != null) {\n");
                buffer.append("@element.appendChild(doc.createTextNode(");
                UCoder.makeGetValueString(p.name, p.dataType, buffer);
                buffer.append("));\n");
                buffer.append("}\n");
                break;
            // Each value of a slot becomes its own child element containing a text node; list
            // values are read by index i.
            case KIND_SLOT:
                String create = "Element child = doc.createElementNS("
                    + _literal(p.namespace) + ", \"" + p.xmlName + "\");\n";
                _openEach(p, buffer);
                buffer.append("@" + create);
                buffer.append("@child.appendChild(doc.createTextNode(");
                if (_isList(p)) {
                    UCoder.makeGetValueIndexedString(p.name, p.dataType, "i", buffer);
                } else {
                    UCoder.makeGetValueString(p.name, p.dataType, buffer);
                }
                buffer.append("));\n");
                buffer.append("@element.appendChild(child);\n");
                buffer.append("}\n");
                break;
            // Strings become text nodes and objects append their own elements, in list order.
            case KIND_MIXED:
                _makeMixedItems(p, "element.appendChild(doc.createTextNode((String)item));\n",
                                "makeElement(element);\n", buffer);
                break;
            default:
                _makeEachChild(p, "makeElement(element);\n", buffer);
                break;
            }
        }
        // The element is attached to the parent only after it has been filled.
        if (eNode != null) {
            buffer.append("parent.appendChild(element);\n");
        }
        _addMethod(ljClass, "makeElement", "void", _args("Node", "parent"), new String(buffer),
                   "Appends the element of this object to the parent node.");
    }

    /**
     * makeTextElement for one kind of sink, which takes text through the method named.
     */
    private LJMethod _addMakeTextElementMethod(LJClass ljClass, EElementNode eNode,
                                               String namespace, List properties,
                                               String sinkType, String op) {
        // Every write is "buffer.<op>(...)", so the same body text works for StringBuffer, Writer
        // and PrintWriter.
        String out = "buffer." + op + "(";
        String name = (eNode == null) ? null : eNode.getElementName();
        StringBuffer buffer = new StringBuffer();
        // Hedge classes write no tag of their own; only element classes open and close one.
        if (name != null) {
            buffer.append(out + "\"<" + name + "\");\n");
        }
        // A namespaced element declares it as the default namespace. When there are several
        // modules, an element without a namespace resets the default with xmlns="".
        if (name != null && namespace != null) {
            buffer.append(out + "\" xmlns=\\\"" + UString.escapeJavaText(namespace)
                          + "\\\"\");\n");
        } else if (name != null && rModel_.getEModules().length > 1) {
            // An element of no namespace may be held by an element of another namespace.
            buffer.append(out + "\" xmlns=\\\"\\\"\");\n");
        }
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            // Attributes are written inside the start tag before ">". Unset attributes are
            // skipped.
            if (p.kind == KIND_ATTRIBUTE) {
                buffer.append("if (" + getVariableName(p.name) + " != null) {\n");
                if (p.namespace == null) {
                    buffer.append("@" + out + "\" " + p.xmlName + "=\\\"\");\n");
                } else if ("http://www.w3.org/XML/1998/namespace".equals(p.namespace)) {
                    buffer.append("@" + out + "\" xml:" + p.xmlName + "=\\\"\");\n");
                } else {
                    // Other namespaced attributes declare a prefix built from the property index.
                    // Example: the property at index 3 writes xmlns:a3="ns" a3:name=". Distinct
                    // indices keep the prefixes apart within one element.
                    buffer.append("@" + out + "\" xmlns:a" + i + "=\\\""
                                  + UString.escapeJavaText(p.namespace) + "\\\" a" + i + ":"
                                  + p.xmlName + "=\\\"\");\n");
                }
                buffer.append("@" + out);
                UCoder.makeGetValueEscapeAttrQuot(p.name, p.dataType, buffer);
                buffer.append(");\n");
                // Closes the quote that the value was written into.
                buffer.append("@" + out + "\"\\\"\");\n");
                buffer.append("}\n");
            }
        }
        if (name != null) {
            buffer.append(out + "\">\");\n");
        }
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String field = getVariableName(p.name);
            switch (p.kind) {
            case KIND_ATTRIBUTE:
                break;
            case KIND_DATA:
                buffer.append("if (" + field + " != null) {\n");
                buffer.append("@" + out);
                UCoder.makeGetValueEscapeCharData(p.name, p.dataType, buffer);
                buffer.append(");\n");
                buffer.append("}\n");
                break;
            case KIND_SLOT:
                // A slot declares its namespace when it differs from the element's. Example:
                // element in A and slot in B gives xmlns="B"; element in A and slot without a
                // namespace gives xmlns=""; a hedge slot without a namespace gives xmlns="" only
                // when there are several modules.
                String start = "<" + p.xmlName;
                // A hedge rule may be held by an element of another namespace.
                if (p.namespace != null && (name == null || !p.namespace.equals(namespace))) {
                    start += " xmlns=\\\"" + UString.escapeJavaText(p.namespace) + "\\\"";
                } else if (p.namespace == null
                           && (name == null ? rModel_.getEModules().length > 1 : namespace != null)) {
                    start += " xmlns=\\\"\\\"";
                }
                _openEach(p, buffer);
                buffer.append("@" + out + "\"" + start + ">\");\n");
                buffer.append("@" + out);
                if (_isList(p)) {
                    UCoder.makeGetValueEscapeCharData(p.name, p.dataType, "i", buffer);
                } else {
                    UCoder.makeGetValueEscapeCharData(p.name, p.dataType, buffer);
                }
                buffer.append(");\n");
                buffer.append("@" + out + "\"</" + p.xmlName + ">\");\n");
                buffer.append("}\n");
                break;
            case KIND_MIXED:
                _makeMixedItems(p, out + "URelaxer.escapeCharData((String)item));\n",
                                "makeTextElement(buffer);\n", buffer);
                break;
            default:
                _makeEachChild(p, "makeTextElement(buffer);\n", buffer);
                break;
            }
        }
        // The end tag closes the start tag written above.
        if (name != null) {
            buffer.append(out + "\"</" + name + ">\");\n");
        }
        return _addMethod(ljClass, "makeTextElement", "void", _args(sinkType, "buffer"),
                          new String(buffer), "Writes the XML text of this object.");
    }

    /**
     * Writes the items of mixed content: a String with the text code, an object with the call.
     */
    private void _makeMixedItems(Property p, String textCode, String objectCall,
                                 StringBuffer buffer) {
        // Items are fetched through the generated getter and sorted by whether they are Strings:
        // text goes through textCode, everything else is cast to the group's interface and called.
        buffer.append(_forEachItem(p));
        buffer.append("@Object item = get" + UString.capitalize(p.name) + "(i);\n");
        buffer.append("@if (item instanceof String) {\n");
        buffer.append("@@" + textCode);
        buffer.append("@} else {\n");
        buffer.append("@@((" + p.typeName + ")item)." + objectCall);
        buffer.append("@}\n");
        buffer.append("}\n");
    }

    /**
     * Calls the method on each child object of the property (the one, when it is there).
     */
    private void _makeEachChild(Property p, String call, StringBuffer buffer) {
        // Lists go through the indexed getter; a single child goes through its field, guarded by
        // the null test opened here.
        _openEach(p, buffer);
        if (_isList(p)) {
            buffer.append("@get" + UString.capitalize(p.name) + "(i)." + call);
        } else {
            buffer.append("@" + getVariableName(p.name) + "." + call);
        }
        buffer.append("}\n");
    }

    /**
     * "for (each item) {" over a list property, else "if (field != null) {".
     */
    private void _openEach(Property p, StringBuffer buffer) {
        if (_isList(p)) {
            buffer.append(_forEachItem(p));
        } else {
            buffer.append("if (" + getVariableName(p.name) + " != null) {\n");
        }
    }

    /**
     * Loops up to the generated size method, so it relies on _addListSizeAccessors having made
     * that method.
     */
    private String _forEachItem(Property p) {
        return "for (int i = 0;i < " + getRelaxerObjectSizeMethodName(p.name) + "();i++) {\n";
    }

    //----------
    // accessors
    //----------

    private void _addAccessors(LJClass ljClass, Property p) {
        // Accessors are chosen by kind and whether the property is a list; mixed content always
        // uses its own list accessors.
        if (p.kind == KIND_MIXED) {
            _addMixedAccessors(ljClass, p);
        } else if (p.kind == KIND_OBJECT) {
            if (_isList(p)) {
                _addObjectListAccessors(ljClass, p);
            } else {
                _addObjectAccessors(ljClass, p);
            }
        } else if (_isList(p)) {
            _addValueListAccessors(ljClass, p);
        } else {
            _addValueAccessors(ljClass, p);
        }
    }

    private LJMethod _addAccessor(LJClass ljClass, String name, String returnType,
                                  LJArgument[] args, String code, String description,
                                  Property p) {
        LJMethod method = _addMethod(ljClass, name, returnType, args, code, description);
        // The property's datatype is recorded on the method under "dataType"; object and mixed
        // accessors carry none.
        if (p.dataType != null) {
            method.setProperty("dataType", p.dataType);
        }
        return method;
    }

    private void _addValueAccessors(LJClass ljClass, Property p) {
        String field = getVariableName(p.name);
        String cap = UString.capitalize(p.name);
        String get;
        // A primitive value is held as a wrapper, so the getter returns UCoder's null mark when
        // the field is unset and unboxes the value otherwise.
        if (UCoder.isPrimitiveType(p.dataType)) {
            get = "if (" + field + " == null) {\n@return ("
                + UCoder.getNullValue(p.dataType) + ");\n}\n"
                + "return (" + _unbox(field, p.typeName) + ");\n";
        } else {
            get = "return (" + field + ");\n";
        }
        _addAccessor(ljClass, "get" + cap, p.typeName, null, get,
                     "Gets the " + p.name + " property.", p);
        // The setter boxes primitives with valueOf. Example: for int the body is field =
        // Integer.valueOf(value).
        _addAccessor(ljClass, "set" + cap, "void", _args(p.typeName, "value"),
                     field + " = " + _box("value", p.typeName) + ";\n",
                     "Sets the " + p.name + " property.", p);

        // The text getter returns null for an unset value before UCoder's conversion is applied.
        StringBuffer buffer = new StringBuffer();
        buffer.append("if (" + field + " == null) {\n@return (null);\n}\n");
        buffer.append("return (");
        UCoder.makeGetValueString(p.name, p.dataType, buffer);
        buffer.append(");\n");
        _addMethod(ljClass, "get" + cap + "AsString", "String", null, new String(buffer),
                   "Gets the " + p.name + " property as text.");
        buffer = new StringBuffer();
        UCoder.makeSetValueString(p.name, p.dataType, buffer);
        _addMethod(ljClass, "set" + cap + "ByString", "void", _args("String", "string"),
                   new String(buffer), "Sets the " + p.name + " property from text.");
    }

    private void _addValueListAccessors(LJClass ljClass, Property p) {
        String field = getVariableName(p.name);
        String cap = UString.capitalize(p.name);
        String arrayType = p.typeName + "[]";
        // The array getter fills each slot through the indexed getter, so primitives are unboxed.
        // Example: an int list gives new int[field.size()].
        _addAccessor(ljClass, "get" + cap, arrayType, null,
                     arrayType + " array = " + _newArray(p.typeName, field + ".size()") + ";\n"
                     + "for (int i = 0;i < array.length;i++) {\n"
                     + "@array[i] = get" + cap + "(i);\n}\nreturn (array);\n",
                     "Gets the values of the " + p.name + " property.", p);
        _addListCommonAccessors(ljClass, p, field, cap);
        _addAccessor(ljClass, "set" + cap, "void", _args("int", "index", p.typeName, "value"),
                     field + ".set(index, " + _box("value", p.typeName) + ");\n",
                     "Replaces a value of the " + p.name + " property.", p);
        _addAccessor(ljClass, "add" + cap, "void", _args(p.typeName, "value"),
                     field + ".add(" + _box("value", p.typeName) + ");\n",
                     "Adds a value to the " + p.name + " property.", p);
        // Reads the stored wrapper at the index and unboxes it to the property's type.
        _addAccessor(ljClass, "get" + cap, p.typeName, _args("int", "index"),
                     "return (" + _unbox(field + ".get(index)", p.typeName) + ");\n",
                     "Gets a value of the " + p.name + " property.", p);
        _addListSizeAccessors(ljClass, p, field, cap);
    }

    private void _addObjectAccessors(LJClass ljClass, Property p) {
        String field = getVariableName(p.name);
        String cap = UString.capitalize(p.name);
        // The single-object getter returns the field itself, which is null when there is no child.
        _addMethod(ljClass, "get" + cap, p.typeName, null, "return (" + field + ");\n",
                   "Gets the " + p.name + " property.");
        // The single-object setter accepts null and sets the parent link only on a non-null child.
        _addMethod(ljClass, "set" + cap, "void", _args(p.typeName, "value"),
                   field + " = value;\nif (value != null) {\n"
                   + "@value.rSetParentRNode(this);\n}\n",
                   "Sets the " + p.name + " property.");
    }

    private void _addObjectListAccessors(LJClass ljClass, Property p) {
        String field = getVariableName(p.name);
        String cap = UString.capitalize(p.name);
        String arrayType = p.typeName + "[]";
        // The array is sized to the list and filled by toArray, which returns it cast to the array
        // type.
        _addMethod(ljClass, "get" + cap, arrayType, null,
                   arrayType + " array = new " + p.typeName + "[" + field + ".size()];\n"
                   + "return ((" + arrayType + ")" + field + ".toArray(array));\n",
                   "Gets the objects of the " + p.name + " property.");
        _addListCommonAccessors(ljClass, p, field, cap);
        // Replacing or adding an object also makes this object its parent.
        _addMethod(ljClass, "set" + cap, "void", _args("int", "index", p.typeName, "value"),
                   field + ".set(index, value);\nvalue.rSetParentRNode(this);\n",
                   "Replaces an object of the " + p.name + " property.");
        _addMethod(ljClass, "add" + cap, "void", _args(p.typeName, "value"),
                   field + ".add(value);\nvalue.rSetParentRNode(this);\n",
                   "Adds an object to the " + p.name + " property.");
        _addMethod(ljClass, "get" + cap, p.typeName, _args("int", "index"),
                   "return ((" + p.typeName + ")" + field + ".get(index));\n",
                   "Gets an object of the " + p.name + " property.");
        _addListSizeAccessors(ljClass, p, field, cap);
    }

    /**
     * Mixed content is a list of Strings and objects of the alternatives' classes.
     */
    private void _addMixedAccessors(LJClass ljClass, Property p) {
        String field = getVariableName(p.name);
        String cap = UString.capitalize(p.name);
        // Only IRNode items get a parent link; Strings are stored as they are.
        String parent = "if (value instanceof IRNode) {\n@((IRNode)value).rSetParentRNode(this);\n}\n";
        // The getter returns a new Object array of Strings and objects in document order.
        _addMethod(ljClass, "get" + cap, "Object[]", null, "return (" + field + ".toArray());\n",
                   "Gets the text (Strings) and objects of the " + p.name + " property.");
        _addMethod(ljClass, "set" + cap, "void", _args("Object[]", "values"),
                   field + ".clear();\nfor (int i = 0;i < values.length;i++) {\n"
                   + "@add" + cap + "(values[i]);\n}\n",
                   "Sets the text and objects of the " + p.name + " property.");
        _addMethod(ljClass, "set" + cap, "void", _args("int", "index", "Object", "value"),
                   field + ".set(index, value);\n" + parent,
                   "Replaces a text or object of the " + p.name + " property.");
        _addMethod(ljClass, "add" + cap, "void", _args("Object", "value"),
                   field + ".add(value);\n" + parent,
                   "Adds a text or object to the " + p.name + " property.");
        _addMethod(ljClass, "get" + cap, "Object", _args("int", "index"),
                   "return (" + field + ".get(index));\n",
                   "Gets a text or object of the " + p.name + " property.");
        _addListSizeAccessors(ljClass, p, field, cap);
    }

    /**
     * set(array) and set(value) replace all values of a repeated property.
     */
    private void _addListCommonAccessors(LJClass ljClass, Property p, String field, String cap) {
        // Both forms clear the list and re-add through add, so parent links and boxing are applied
        // to each new value.
        _addAccessor(ljClass, "set" + cap, "void", _args(p.typeName + "[]", "values"),
                     field + ".clear();\nfor (int i = 0;i < values.length;i++) {\n"
                     + "@add" + cap + "(values[i]);\n}\n",
                     "Sets the values of the " + p.name + " property.", p);
        _addAccessor(ljClass, "set" + cap, "void", _args(p.typeName, "value"),
                     field + ".clear();\nadd" + cap + "(value);\n",
                     "Sets the " + p.name + " property to one value.", p);
    }

    private void _addListSizeAccessors(LJClass ljClass, Property p, String field, String cap) {
        // The size method is named by getRelaxerObjectSizeMethodName, which the copy, read and
        // write loops also call.
        _addMethod(ljClass, getRelaxerObjectSizeMethodName(p.name), "int", null,
                   "return (" + field + ".size());\n",
                   "The number of values of the " + p.name + " property.");
        _addMethod(ljClass, "clear" + cap, "void", null, field + ".clear();\n",
                   "Removes all values of the " + p.name + " property.");
    }

    //----------
    // tree and matching
    //----------

    private void _addRNodeMethods(LJClass ljClass, List properties) {
        // rGetParentRNode and rSetParentRNode read and write parentRNode_.
        _addMethod(ljClass, "rGetParentRNode", "IRNode", null, "return (parentRNode_);\n",
                   "Gets the object holding this one.");
        _addMethod(ljClass, "rSetParentRNode", "void", _args("IRNode", "parent"),
                   "parentRNode_ = parent;\n", "Sets the object holding this one.");
        // rGetRNodes gathers the child objects in property order: the IRNode items of mixed lists,
        // whole object lists, and single objects that are set. Value properties are skipped.
        StringBuffer buffer = new StringBuffer();
        buffer.append("java.util.List list = new java.util.ArrayList();\n");
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String field = getVariableName(p.name);
            if (p.kind == KIND_MIXED) {
                buffer.append("for (int i = 0;i < " + field + ".size();i++) {\n");
                buffer.append("@if (" + field + ".get(i) instanceof IRNode) {\n");
                buffer.append("@@list.add(" + field + ".get(i));\n@}\n}\n");
            } else if (p.kind != KIND_OBJECT) {
                continue;
            } else if (_isList(p)) {
                buffer.append("list.addAll(" + field + ");\n");
            } else {
                buffer.append("if (" + field + " != null) {\n@list.add(" + field + ");\n}\n");
            }
        }
        buffer.append("IRNode[] nodes = new IRNode[list.size()];\n");
        buffer.append("return ((IRNode[])list.toArray(nodes));\n");
        _addMethod(ljClass, "rGetRNodes", "IRNode[]", null, new String(buffer),
                   "Gets the child objects.");
    }

    /**
     * isMatch tests the element's name, its required attributes and its children against the
     * rule, consuming the children from a stack as the reading does.
     */
    private void _addIsMatchMethods(LJClass ljClass, EElementNode eNode, String namespace,
                                    List properties) {
        // The match body mirrors init but only consumes children from a working stack.
        StringBuffer buffer = new StringBuffer();
        // A hedge rule tests a clone, so the caller's stack moves only if the match succeeds.
        if (eNode == null) {
            buffer.append("RStack target = stack.makeClone();\n");
        } else {
            // An element must first have the expected namespace and name before its children are
            // examined.
            buffer.append("if (!URelaxer2.isTargetElement(element, " + _literal(namespace) + ", \""
                          + eNode.getElementName() + "\")) {\n@return (false);\n}\n");
            buffer.append("RStack target = new RStack(element);\n");
        }
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            String test;
            if (p.group != null) {
                _makeInterleave(properties, i, "target", false, buffer);
                continue;
            }
            switch (p.kind) {
            // Only required attributes are tested, and neither they nor the text reach the occurs
            // switch; optional attributes and the text never make an element fail to match.
            case KIND_ATTRIBUTE:
                if (p.occurs == OCCURS_ONE) {
                    buffer.append("if (URelaxer2.getAttributePropertyAsString(element, "
                                  + _literal(p.namespace) + ", \"" + p.xmlName
                                  + "\") == null) {\n@return (false);\n}\n");
                }
                continue;
            case KIND_DATA:
                continue;
            // Each test consumes the matching slot element from the working stack.
            case KIND_SLOT:
                test = "URelaxer2.getElementPropertyAsStringByStack(target, "
                    + _literal(p.namespace) + ", \"" + p.xmlName + "\") != null";
                break;
            default:
                // The alternatives are joined with ||, so the first class whose isMatchHungry
                // succeeds consumes its content and the rest are not tried.
                StringBuffer alternatives = new StringBuffer();
                for (int j = 0; j < p.alternatives.length; j++) {
                    if (j > 0) {
                        alternatives.append(" || ");
                    }
                    alternatives.append(getClassName(p.alternatives[j]) + ".isMatchHungry(target)");
                }
                test = new String(alternatives);
                break;
            }
            // Occurs decides how often the test runs: once and required, once and optional, at
            // least once then repeatedly, or repeatedly.
            switch (p.occurs) {
            case OCCURS_ONE:
                buffer.append("if (!(" + test + ")) {\n@return (false);\n}\n");
                break;
            case OCCURS_ZEROONE:
                // The empty if runs the test once just to consume an optional child when it is
                // present.
                buffer.append("if (" + test + ") {\n}\n");
                break;
            case OCCURS_ONEMORE:
                buffer.append("if (!(" + test + ")) {\n@return (false);\n}\n");
                buffer.append("while (" + test + ") {\n}\n");
                break;
            default:
                buffer.append("while (" + test + ") {\n}\n");
                break;
            }
        }
        // Comparing the top of the clone with the original shows whether anything was consumed; if
        // not, an empty match counts as failure.
        if (eNode == null) {
            // A hedge rule matches when it takes something from the stack.
            buffer.append("if (target.peek() == stack.peek()) {\n@return (false);\n}\n");
            // On success, the original stack is advanced to the clone's position.
            buffer.append("stack.eat(target);\nreturn (true);\n");
            _addMethod(ljClass, "isMatch", PUBLIC | STATIC, "boolean", _args("RStack", "stack"),
                       "return (isMatchHungry(stack.makeClone()));\n",
                       "Tests if the content at the stack matches; the stack is unchanged.");
            _addMethod(ljClass, "isMatchHungry", PUBLIC | STATIC, "boolean",
                       _args("RStack", "stack"), new String(buffer),
                       "Tests if the content at the stack matches, taking it if so.");
            return;
        }
        // An element matches only when no child is left after all properties have consumed theirs,
        // so unexpected children make it fail.
        buffer.append("if (!target.isEmptyElement()) {\n@return (false);\n}\n");
        buffer.append("return (true);\n");
        _addMethod(ljClass, "isMatch", PUBLIC | STATIC, "boolean", _args("Element", "element"),
                   new String(buffer), "Tests if the element matches the rule of this class.");
        // The stack form tests the next element without removing it; an exhausted stack gives
        // false.
        _addMethod(ljClass, "isMatch", PUBLIC | STATIC, "boolean", _args("RStack", "stack"),
                   "Element element = stack.peekElement();\nif (element == null) {\n"
                   + "@return (false);\n}\nreturn (isMatch(element));\n",
                   "Tests if the next element of the stack matches; the stack is unchanged.");
        // The hungry form pops the element only when it matches.
        _addMethod(ljClass, "isMatchHungry", PUBLIC | STATIC, "boolean", _args("RStack", "stack"),
                   "Element element = stack.peekElement();\nif (element == null) {\n"
                   + "@return (false);\n}\nif (isMatch(element)) {\n@stack.popElement();\n"
                   + "@return (true);\n}\nreturn (false);\n",
                   "Tests if the next element of the stack matches, taking it if so.");
    }

    //----------
    // choice interfaces
    //----------

    /**
     * The interface of a choice is implemented by the class of every alternative and declares
     * the public methods those classes have in common.
     */
    private void _makeChoiceInterfaces(ERuleNode eNode, List properties, ERuleNode[] rules,
                                       LJClass[] classes, GeneratorResult result) {
        // Each choice or mixed property of a rule yields one interface, named by the typeName set
        // during collection.
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property)properties.get(i);
            if (!(p.node instanceof EChoiceNode || p.node instanceof EMixedNode)) {
                continue;
            }
            LJInterface ljInterface = new LJInterface(p.typeName, PUBLIC);
            ljModel_.addInterface(getBasePackageName(), ljInterface);
            ljInterface.setDescription("The alternatives of a choice or mixed content in <b>"
                                       + ((eNode instanceof EElementNode)
                                          ? ((EElementNode)eNode).getElementName()
                                          : eNode.getLabel()) + "</b>.");
            List alternatives = new ArrayList();
            // Alternatives are found among the generated rules by identity. An alternative without
            // a generated class is left out of the interface and does not implement it.
            for (int j = 0; j < p.alternatives.length; j++) {
                for (int k = 0; k < rules.length; k++) {
                    if (rules[k] == p.alternatives[j]) {
                        classes[k].addImplementsInterface(ljInterface);
                        alternatives.add(classes[k]);
                    }
                }
            }
            // Aspectors weave each interface with the owning rule as context, before its common
            // methods are added.
            for (int j = 0; j < aspectors_.size(); j++) {
                ((AbstractJavaAspector)aspectors_.get(j)).weave(ljInterface, eNode);
            }
            // UCoder adds the public methods the alternative classes share, using the library
            // package for helper types.
            UCoder.defineCommonMethods(ljInterface, alternatives, getLibraryPackageName());
            // Interface files are written here, ahead of the class files in the result.
            result.addArtifact(makePackagedBaseFileName(ljInterface.getName() + ".java"),
                               ULJModel.getCode(ljInterface), "UTF-8");
        }
    }

    //----------
    // run-time helpers of the generated package
    //----------

    private void _makeLibraryFiles(GeneratorResult result) {
        // Each helper is an empty subclass of the shared runtime class, so generated code can call
        // its static methods through a name in its own package.
        String[] helpers = { "URelaxer", "URelaxer2", "UJAXP" };
        for (int i = 0; i < helpers.length; i++) {
            String name = helpers[i];
            _addLibraryFile(result, name,
                "/**\n"
                + " * This package's name for the shared binding helper"
                + " org.qualeza.vocabulary.runtime." + name + "; the static methods are\n"
                + " * inherited.\n"
                + " */\n"
                + "public class " + name + " extends org.qualeza.vocabulary.runtime." + name + " {\n"
                + "    protected " + name + "() {\n"
                + "    }\n"
                + "}\n");
        }
        // makeClone is overridden with an RStack return type, so generated code can assign
        // stack.makeClone() to an RStack without a cast.
        _addLibraryFile(result, "RStack",
            "import org.w3c.dom.Element;\n"
            + "\n"
            + "/**\n"
            + " * This package's name for the shared binding helper"
            + " org.qualeza.vocabulary.runtime.RStack.\n"
            + " */\n"
            + "public class RStack extends org.qualeza.vocabulary.runtime.RStack {\n"
            + "    public RStack(Element context) {\n"
            + "        super(context);\n"
            + "    }\n"
            + "\n"
            + "    public RStack makeClone() {\n"
            + "        return (RStack)super.makeClone();\n"
            + "    }\n"
            + "}\n");
        // Generated interleave code constructs this package's RInterleave over this package's
        // RStack.
        _addLibraryFile(result, "RInterleave",
            "/**\n"
            + " * This package's name for the shared binding helper"
            + " org.qualeza.vocabulary.runtime.RInterleave.\n"
            + " */\n"
            + "public class RInterleave extends org.qualeza.vocabulary.runtime.RInterleave {\n"
            + "    public RInterleave(RStack stack) {\n"
            + "        super(stack);\n"
            + "    }\n"
            + "}\n");
        // The interface every generated class implements; it links the objects of a document into
        // a tree.
        _addLibraryFile(result, "IRNode",
            "/**\n"
            + " * A generated object in the tree of a document: it knows the object holding it and\n"
            + " * the objects it holds.\n"
            + " */\n"
            + "public interface IRNode {\n"
            + "\n"
            + "    public void rSetParentRNode(IRNode parent);\n"
            + "\n"
            + "    public IRNode rGetParentRNode();\n"
            + "\n"
            + "    public IRNode[] rGetRNodes();\n"
            + "}\n");
    }

    private void _addLibraryFile(GeneratorResult result, String name, String code) {
        // The package declaration is added only when a library package is set; otherwise the
        // helper stays in the default package.
        String packageName = getLibraryPackageName();
        if (packageName != null) {
            code = UCoder.addPackage(code, packageName);
        }
        result.addArtifact(makePackagedLibraryFileName(name + ".java"), code, "UTF-8");
    }

    //----------
    // code helpers
    //----------

    private static boolean _isList(Property p) {
        // One-or-more and zero-or-more are lists; any other occurs value holds a single value.
        return p.occurs == OCCURS_ONEMORE || p.occurs == OCCURS_ZEROMORE;
    }

    /**
     * The type of the field: the wrapper class for a primitive, so that null marks no value.
     */
    private static String _getFieldType(Property p) {
        // Object, interface and non-primitive value types are used as they are.
        String wrapper = _getWrapper(p.typeName);
        return (wrapper == null) ? p.typeName : wrapper;
    }

    /**
     * Maps the seven primitive names other than char to their wrappers; any other type gives null.
     */
    private static String _getWrapper(String typeName) {
        if ("boolean".equals(typeName)) {
            return "Boolean";
        } else if ("byte".equals(typeName)) {
            return "Byte";
        } else if ("short".equals(typeName)) {
            return "Short";
        } else if ("int".equals(typeName)) {
            return "Integer";
        } else if ("long".equals(typeName)) {
            return "Long";
        } else if ("float".equals(typeName)) {
            return "Float";
        } else if ("double".equals(typeName)) {
            return "Double";
        }
        return null;
    }

    /**
     * Example: ("value", "int") gives "Integer.valueOf(value)"; non-primitive types return the
     * expression unchanged.
     */
    private static String _box(String expr, String typeName) {
        String wrapper = _getWrapper(typeName);
        if (wrapper == null) {
            return expr;
        }
        return wrapper + ".valueOf(" + expr + ")";
    }

    /**
     * The value of an Object expression as the type: "((Integer)x).intValue()" for int.
     */
    private static String _unbox(String expr, String typeName) {
        String wrapper = _getWrapper(typeName);
        if (wrapper == null) {
            // Non-primitive types are only cast, for example "(String)x".
            return "(" + typeName + ")" + expr;
        }
        return "((" + wrapper + ")" + expr + ")." + typeName + "Value()";
    }

    /**
     * "new int[size]", or "new byte[size][]" for an array element type.
     */
    private static String _newArray(String typeName, String size) {
        // Array dimensions are moved after the size. Example: ("byte[]", "f.size()") gives "new
        // byte[f.size()][]".
        String base = typeName;
        String dims = "";
        while (base.endsWith("[]")) {
            base = base.substring(0, base.length() - 2);
            dims = dims + "[]";
        }
        return "new " + base + "[" + size + "]" + dims;
    }

    /**
     * Null becomes the literal null, so a missing namespace is passed to the DOM and URelaxer2
     * calls as a null argument. Other text is escaped and quoted.
     */
    private static String _literal(String text) {
        if (text == null) {
            return "null";
        }
        return "\"" + UString.escapeJavaText(text) + "\"";
    }
}
