/*
 * Binds an attribute element of the RELAX NG structure namespace to an object with two optional
 * child slots. The first slot holds a name class (name, anyName, nsName or a name choice) and the
 * second a value pattern from the text-pattern classes. init reads name, ns, datatypeLibrary and
 * xml:base as properties and keeps the other non-namespace attributes. It then fills each slot
 * with the first class whose isMatch accepts the next child, building that child through the
 * factory. makeElement and the makeText methods write properties, kept attributes and children
 * back in that order. isMatch checks an element against the same content without building
 * anything.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An attribute pattern: its name (the name attribute or a name class child) and the
 * pattern of its value, text when there is none.
 */
public class RNAttribute implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNElementHedgeChoice {
    /**
     * Each node gets its own context, made with this node and the structure namespace URI. init
     * records the element's declarations in it, and the writers ask it for prefixes and namespace
     * URIs.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
    /**
     * Null when absent. Nothing in this class requires either this or nameClassHedge_ to be set,
     * and writers emit whichever ones are present.
     */
    private String name_;
    /**
     * Null when absent; changed only by init and setup(source).
     */
    private String ns_;
    private String datatypeLibrary_;
    private String xmlBase_;
    /**
     * First slot: filled when the first child after skipForeign is one of the four name-class
     * elements.
     */
    private IRNNameClassHedgeChoice nameClassHedge_;
    /**
     * Second slot: taken from the child after the name class, or from the first child when there
     * is no name class. For example, an attribute whose only child is a data element gets an empty
     * first slot and the data node here.
     */
    private IRNTextHedgeChoice textHedge_;
    /**
     * Attributes of no property (foreign ones such as java:role), by qualified name, in
     * document order.
     */
    private Map rAttributes_ = new LinkedHashMap();
    /**
     * The element init last read, which rGetElement returns; null for a node built empty or
     * copied.
     */
    private Element xmlElement;
    /**
     * Null until a parent's setter attaches this node through rSetParentRNode.
     */
    private IRNode parentRNode_;

    /**
     * All properties are null and both slots are empty; fill them through setters before writing.
     */
    public RNAttribute() {
    }

    public RNAttribute(RNAttribute source) {
        setup(source);
    }

    /**
     * Reads the next element of the parent's stack and removes it. Since init does not look at the
     * element's name, the parent tests isMatch(stack) first.
     */
    public RNAttribute(RStack stack) {
        setup(stack);
    }

    public RNAttribute(Document doc) {
        setup(doc.getDocumentElement());
    }

    public RNAttribute(Element element) {
        setup(element);
    }

    /**
     * The File, URI, URL, stream, InputSource and Reader forms parse a document through UJAXP and
     * read its root, passing I/O, parse and configuration exceptions to the caller.
     */
    public RNAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public RNAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public RNAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public RNAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public RNAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public RNAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(RNAttribute source) {
        // Values are strings, so sharing the references is the same as copying them.
        name_ = source.name_;
        ns_ = source.ns_;
        datatypeLibrary_ = source.datatypeLibrary_;
        xmlBase_ = source.xmlBase_;
        // Each slot's node is cloned through its own clone, cast back to the slot type, and given
        // this node as parent by the setter, so the source's children keep their parent.
        if (source.nameClassHedge_ != null) {
            setNameClassHedge((IRNNameClassHedgeChoice) source.nameClassHedge_.clone());
        }
        // A slot that is empty in the source leaves this node's slot as it was.
        if (source.textHedge_ != null) {
            setTextHedge((IRNTextHedgeChoice) source.textHedge_.clone());
        }
        // Cleared first, so the source's map replaces this node's kept attributes rather than
        // merging with them.
        rAttributes_.clear();
        rAttributes_.putAll(source.rAttributes_);
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the caller's stack, so the caller moves on to the next sibling.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Overwrites the four properties, the kept attributes and both slots, so reading a second
     * element leaves nothing of the first.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxNgFactory factory = RelaxNgFactory.getFactory();
        // A stack over this element's children, separate from the caller's stack; the two slots
        // consume it in order.
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        // Read by namespace URI and local name rather than by the literal xml:base key.
        xmlBase_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "base");
        rAttributes_.clear();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attr = (Attr) attributes.item(i);
            String key = attr.getName();
            // Namespace declarations belong to the namespace context; properties are read above.
            if (key.equals("xmlns") || key.startsWith("xmlns:")) {
                continue;
            }
            // These four are properties, so they are left out of the map and each is written once.
            if (key.equals("name") || key.equals("ns") || key.equals("datatypeLibrary") || key.equals("xml:base")) {
                continue;
            }
            rAttributes_.put(key, attr.getValue());
        }
        // Name-class slot: the tests run in a fixed order and the first match is popped and read.
        // If none matches, the slot is cleared and the same child is offered to the text slot
        // below.
        stack.skipForeign();
        if (RNName.isMatch(stack)) {
            setNameClassHedge(factory.createRNName(stack));
        } else if (RNAnyName.isMatch(stack)) {
            setNameClassHedge(factory.createRNAnyName(stack));
        } else if (RNNsName.isMatch(stack)) {
            setNameClassHedge(factory.createRNNsName(stack));
        } else if (RNNameChoice.isMatch(stack)) {
            setNameClassHedge(factory.createRNNameChoice(stack));
        } else {
            setNameClassHedge(null);
        }
        // Text slot: skipForeign again, then the text-pattern classes in the same order isMatch
        // uses, so reading and matching agree on which class a child becomes.
        stack.skipForeign();
        if (RNText.isMatch(stack)) {
            setTextHedge(factory.createRNText(stack));
        } else if (RNEmpty.isMatch(stack)) {
            setTextHedge(factory.createRNEmpty(stack));
        } else if (RNNotAllowed.isMatch(stack)) {
            setTextHedge(factory.createRNNotAllowed(stack));
        } else if (RNData.isMatch(stack)) {
            setTextHedge(factory.createRNData(stack));
        } else if (RNValue.isMatch(stack)) {
            setTextHedge(factory.createRNValue(stack));
        } else if (RNList.isMatch(stack)) {
            setTextHedge(factory.createRNList(stack));
        } else if (RNRef.isMatch(stack)) {
            setTextHedge(factory.createRNRef(stack));
        } else if (RNParentRef.isMatch(stack)) {
            setTextHedge(factory.createRNParentRef(stack));
        } else if (RNExternalRef.isMatch(stack)) {
            setTextHedge(factory.createRNExternalRef(stack));
        } else if (RNTextChoice.isMatch(stack)) {
            setTextHedge(factory.createRNTextChoice(stack));
        } else if (RNTextGroup.isMatch(stack)) {
            setTextHedge(factory.createRNTextGroup(stack));
        } else if (RNTextOptional.isMatch(stack)) {
            setTextHedge(factory.createRNTextOptional(stack));
        } else if (RNTextZeroOrMore.isMatch(stack)) {
            setTextHedge(factory.createRNTextZeroOrMore(stack));
        } else if (RNTextOneOrMore.isMatch(stack)) {
            setTextHedge(factory.createRNTextOneOrMore(stack));
        } else {
            // With no match the slot is cleared. init reads at most these two children, and
            // isMatch rejects an element that has more.
            setTextHedge(null);
        }
    }

    /**
     * Copies through the factory, so a factory that supplies a subclass gets that subclass back.
     */
    public Object clone() {
        IRelaxNgFactory factory = RelaxNgFactory.getFactory();
        return factory.createRNAttribute(this);
    }

    /**
     * Appends a new attribute element in the structure namespace to parent, which may be a
     * Document or any node inside one.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document, so in that case it creates the element itself.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "attribute");
        rNSContext_.setupNamespace(element);
        // The properties name, ns and datatypeLibrary are set without a namespace, and each only
        // when it is not null.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (ns_ != null) {
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        }
        if (datatypeLibrary_ != null) {
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
        }
        if (xmlBase_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "base", xmlBase_, rNSContext_);
        }
        // Kept attributes follow the properties in map order. A key without a colon, or one whose
        // prefix the context cannot resolve, is set with no namespace.
        for (Iterator iterator = rAttributes_.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            int colon = key.indexOf(':');
            // A prefixed name takes the namespace its prefix has here or on an ancestor.
            String uri = colon < 0 ? null : rNSContext_.getUriByPrefix(key.substring(0, colon));
            if (uri == null) {
                element.setAttribute(key, (String) entry.getValue());
            } else {
                element.setAttributeNS(uri, key, (String) entry.getValue());
            }
        }
        // Children are appended in slot order, name class first, the same order init reads them,
        // so the rebuilt element reads back into the same slots.
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeElement(element);
        }
        if (textHedge_ != null) {
            textHedge_.makeElement(element);
        }
        // The subtree is complete before element joins parent.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each stream form parses through UJAXP and then reads the root element through
     * setup(Document).
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * A new document whose root is this node's element tree.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the context outright; later writes take their prefixes and declarations from the
     * new one.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public String getName() {
        return name_;
    }

    /**
     * Only the property changes. A name-class child already in the first slot stays, and the
     * writers then emit both.
     */
    public void setName(String name) {
        name_ = name;
    }

    public String getNs() {
        return ns_;
    }

    public String getDatatypeLibrary() {
        return datatypeLibrary_;
    }

    public void setDatatypeLibrary(String datatypeLibrary) {
        datatypeLibrary_ = datatypeLibrary;
    }

    public String getXmlBase() {
        return xmlBase_;
    }

    public void setXmlBase(String xmlBase) {
        xmlBase_ = xmlBase;
    }

    public IRNNameClassHedgeChoice getNameClassHedge() {
        return nameClassHedge_;
    }

    /**
     * Makes the node a child of this one. Null clears the property.
     */
    public void setNameClassHedge(IRNNameClassHedgeChoice value) {
        nameClassHedge_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * Makes the node a child of this one. Null clears the property.
     */
    public void setTextHedge(IRNTextHedgeChoice value) {
        textHedge_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * Null for a key that is not there; properties such as name and ns are not held in this map.
     */
    public String rGetAttribute(String key) {
        return (String) rAttributes_.get(key);
    }

    /**
     * Sets an attribute of no property by its qualified name; a prefix must be declared in the
     * namespace context of this node or of an ancestor.
     */
    public void rSetAttribute(String key, String value) {
        rAttributes_.put(key, value);
    }

    /**
     * The keys go into a new array in map order, so changing the array does not change the node.
     */
    public String[] rGetAttributeKeys() {
        String[] keys = new String[rAttributes_.size()];
        return (String[]) rAttributes_.keySet().toArray(keys);
    }

    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Holds only the element markup, with no XML declaration in front.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element with its attributes in a fixed order and its children in the order
     * init reads them. The Writer and PrintWriter forms write the same text.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both the start and end tags, so the tags
        // match.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        // Namespace declarations are written right after the element name, before any attribute.
        rNSContext_.makeNSMappings(buffer);
        // Properties are written in the order name, ns, datatypeLibrary, xml:base. For example, a
        // node with only name set to id writes the qualified element name, its declarations,
        // name="id", then the closing bracket and the end tag.
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // getString turns the stored value into text and escapeAttrQuot escapes it for the
            // double-quoted value.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        if (ns_ != null) {
            buffer.append(" ");
            buffer.append("ns");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(ns_)));
            buffer.append("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.append(" ");
            buffer.append("datatypeLibrary");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(datatypeLibrary_)));
            buffer.append("\"");
        }
        if (xmlBase_ != null) {
            buffer.append(" ");
            // xml:base is written under the prefix the context gives for the XML namespace.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "base", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(xmlBase_)));
            buffer.append("\"");
        }
        // Kept attributes are written with their keys as they stand, since the qualified name is
        // itself the text.
        for (Iterator iterator = rAttributes_.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            buffer.append(" ");
            buffer.append((String) entry.getKey());
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((String) entry.getValue()));
            buffer.append("\"");
        }
        // Both slots get a turn to write into the start tag before it closes, name class first.
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextAttribute(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Then each slot writes its element between the tags in slot order, so an attribute with
        // no children still gets a separate end tag.
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextElement(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.append(">");
    }

    /**
     * Writes the same text as the StringBuffer form straight to the writer; an IOException from
     * the writer reaches the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        if (ns_ != null) {
            buffer.write(" ");
            buffer.write("ns");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(ns_)));
            buffer.write("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.write(" ");
            buffer.write("datatypeLibrary");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(datatypeLibrary_)));
            buffer.write("\"");
        }
        if (xmlBase_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "base", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(xmlBase_)));
            buffer.write("\"");
        }
        for (Iterator iterator = rAttributes_.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            buffer.write(" ");
            buffer.write((String) entry.getKey());
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((String) entry.getValue()));
            buffer.write("\"");
        }
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextAttribute(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextAttribute(buffer);
        }
        buffer.write(">");
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextElement(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter's print methods do not throw IOException, so none is declared here.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        if (ns_ != null) {
            buffer.print(" ");
            buffer.print("ns");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(ns_)));
            buffer.print("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.print(" ");
            buffer.print("datatypeLibrary");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(datatypeLibrary_)));
            buffer.print("\"");
        }
        if (xmlBase_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "base", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(xmlBase_)));
            buffer.print("\"");
        }
        for (Iterator iterator = rAttributes_.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            buffer.print(" ");
            buffer.print((String) entry.getKey());
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((String) entry.getValue()));
            buffer.print("\"");
        }
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextAttribute(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextAttribute(buffer);
        }
        buffer.print(">");
        if (nameClassHedge_ != null) {
            nameClassHedge_.makeTextElement(buffer);
        }
        if (textHedge_ != null) {
            textHedge_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: all of this node's output is its own element.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getDatatypeLibraryAsString() {
        return URelaxer.getString(getDatatypeLibrary());
    }

    public String getXmlBaseAsString() {
        return URelaxer.getString(getXmlBase());
    }

    /**
     * The ByString setters store the string exactly as given.
     */
    public void setDatatypeLibraryByString(String string) {
        setDatatypeLibrary(string);
    }

    public void setXmlBaseByString(String string) {
        setXmlBase(string);
    }

    /**
     * The text form, or Object's form when writing fails.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The call on this picks the visitor's overload for RNAttribute at compile time, and the
     * visitor's boolean is returned unchanged.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The child nodes in document order, in a new array.
     */
    public IRNode[] rGetRNodes() {
        // The array has length 0, 1 or 2. For example, an attribute with a name attribute and a
        // data child gives just the data node, since the name is a property and not a node.
        List classNodes = new ArrayList();
        if (nameClassHedge_ != null) {
            classNodes.add(nameClassHedge_);
        }
        if (textHedge_ != null) {
            classNodes.add(textHedge_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // An element with the wrong name or namespace fails before any of its children are looked
        // at.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "attribute")) {
            return false;
        }
        // A stack of its own over the children, so no caller's stack moves.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxNgFactory factory = RelaxNgFactory.getFactory();
        // The name class is optional: each class is tried in turn and the first match takes its
        // child; no match is not a failure.
        target.skipForeign();
        if (RNName.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNAnyName.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNNsName.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNNameChoice.isMatchHungry(target)) {
            $match$ = true;
        }
        // The value pattern is optional too, so an attribute element with no children at all
        // matches.
        target.skipForeign();
        if (RNText.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNEmpty.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNNotAllowed.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNData.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNValue.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNList.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNRef.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNParentRef.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNExternalRef.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNTextChoice.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNTextGroup.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNTextOptional.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNTextZeroOrMore.isMatchHungry(target)) {
            $match$ = true;
        } else if (RNTextOneOrMore.isMatchHungry(target)) {
            $match$ = true;
        }
        // Anything still left makes the element fail. A text child placed before a name child
        // fails, for example, because the name slot finds no match, the text slot takes the text
        // child, and the name child remains.
        target.skipForeign();
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        // A stack with no next element never matches.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Takes the next element of the stack only when it matches.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match; otherwise the stack is left unchanged, so the next class in a
        // chain can test the same element.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
