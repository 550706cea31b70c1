/*
 * Models one component element of the CDL namespace as a tree node. It holds a name attribute, one
 * required interface child of three possible kinds, and optional specification, extension and
 * realization children. Reading goes from an element into init, which walks a stack over the
 * element's content and builds each child through the factory. The static isMatch methods test an
 * element against the same order without building anything, and init calls the children's checks
 * before creating each one. Writing goes to DOM nodes through makeElement or to text through
 * makeTextElement, in the order content, specification, extension, realization. The setters keep
 * parent links and the context in step, and rSetRContext pushes a context down to every current
 * child.
 */
package org.qualeza.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A component: the interface it offers (defined in place, referred to, or a Java interface),
 * then an optional specification, extension and realization.
 */
public class CDLComponent implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Namespace context bound to this node and the CDL namespace URI. The text writers take their
     * prefix and namespace mappings from it, and init passes it the element that was read.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private String name_;
    /**
     * Holds one of the three interface kinds tested in init. Reading always sets it, but it stays
     * null after the default constructor.
     */
    private ICDLComponentChoice content_;
    private CDLSpecification specification_;
    private CDLExtension extension_;
    private CDLRealization realization_;
    /**
     * The element this node was read from. It stays null for nodes built by the default or copy
     * constructor.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    /**
     * Only this node's own context. rGetRContextResolved falls back to ancestors when this is
     * null.
     */
    private RContext rContext_;

    /**
     * The name starts as an empty string, not null, so makeElement and makeTextElement still write
     * a name attribute for a fresh node.
     */
    public CDLComponent() {
        name_ = "";
    }

    public CDLComponent(CDLComponent source) {
        setup(source);
    }

    /**
     * Used when a parent reads its children. The stack's next element is taken without a check, so
     * the caller should test it first with isMatch(RStack), as init does for this node's own
     * children.
     */
    public CDLComponent(RStack stack) {
        setup(stack);
    }

    public CDLComponent(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLComponent(Element element) {
        setup(element);
    }

    /**
     * The file, string, URL, stream, source and reader constructors all go through setup to a
     * parsed document and read its root element, passing on the declared exceptions.
     */
    public CDLComponent(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLComponent(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLComponent(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLComponent(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLComponent(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLComponent(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLComponent source) {
        name_ = source.name_;
        // A clone of each present child is set through its setter, so the clone's parent link
        // points at this node and not at the source's node.
        if (source.content_ != null) {
            setContent((ICDLComponentChoice) source.content_.clone());
        }
        if (source.specification_ != null) {
            setSpecification((CDLSpecification) source.specification_.clone());
        }
        if (source.extension_ != null) {
            setExtension((CDLExtension) source.extension_.clone());
        }
        if (source.realization_ != null) {
            setRealization((CDLRealization) source.realization_.clone());
        }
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
     * Reads the name attribute, then fills the properties from the child elements in a fixed
     * order. The interface choice comes first, then specification, extension and realization, and
     * each optional one is read only when the next child matches it.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // Stack over this element's content. The checks below peek at it in turn, each seeing what
        // the create calls before it have left.
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        // Example: children matching CDLInterfaceRef and then CDLRealization set content from the
        // first child and realization from the second. Specification and extension stay null.
        if (CDLInterface.isMatch(stack)) {
            setContent(factory.createCDLInterface(stack));
        } else if (CDLInterfaceRef.isMatch(stack)) {
            setContent(factory.createCDLInterfaceRef(stack));
        } else if (CDLJavaInterface.isMatch(stack)) {
            setContent(factory.createCDLJavaInterface(stack));
        } else {
            // Reached when the first child is none of the three interface kinds, and also when
            // there are no children, because the peek then finds nothing. The name has already
            // been read by this point.
            throw new IllegalArgumentException();
        }
        if (CDLSpecification.isMatch(stack)) {
            setSpecification(factory.createCDLSpecification(stack));
        }
        if (CDLExtension.isMatch(stack)) {
            setExtension(factory.createCDLExtension(stack));
        }
        if (CDLRealization.isMatch(stack)) {
            setRealization(factory.createCDLRealization(stack));
        }
    }

    /**
     * Copies through the factory, so a factory that supplies a subclass gets that subclass back.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLComponent(this);
    }

    /**
     * A Document has no owner document, so it is used directly. For any other node, its owner
     * document creates the new element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "component");
        rNSContext_.setupNamespace(element);
        // An empty name is still written. The attribute is left out only when the field is null.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        // Children are appended to the new element before it is attached, so parent receives the
        // finished subtree in one append at the end.
        if (content_ != null) {
            content_.makeElement(element);
        }
        if (specification_ != null) {
            specification_.makeElement(element);
        }
        if (extension_ != null) {
            extension_.makeElement(element);
        }
        if (realization_ != null) {
            realization_.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Goes through the URL form, so files and URLs share one parsing path.
        setup(file.toURL());
    }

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
     * Builds a new document and makes this component its top element through makeElement.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public ICDLComponentChoice getContent() {
        return content_;
    }

    /**
     * Makes the node a child of this one, with this node's context. Null clears the property.
     */
    public void setContent(ICDLComponentChoice value) {
        content_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
            // This passes the node's own context field, not the resolved one. A child set while
            // this node has no context gets null, and a later rSetRContext call passes the context
            // down to it.
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * Makes the node a child of this one, with this node's context. Null clears the property.
     */
    public void setSpecification(CDLSpecification value) {
        specification_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * Makes the node a child of this one, with this node's context. Null clears the property.
     */
    public void setExtension(CDLExtension value) {
        extension_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * Makes the node a child of this one, with this node's context. Null clears the property.
     */
    public void setRealization(CDLRealization value) {
        realization_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    public Element rGetElement() {
        return xmlElement;
    }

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
        // The prefix is looked up once and used for both the start and end tags, so the two names
        // always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "component", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // The value passes through getString and escapeAttrQuot before it is placed between
            // the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        // The children's makeTextAttribute calls run before the start tag is closed, so a child
        // can add attributes to this element. Their makeTextElement calls then follow in the same
        // order.
        if (content_ != null) {
            content_.makeTextAttribute(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextAttribute(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextAttribute(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextAttribute(buffer);
        }
        buffer.append(">");
        if (content_ != null) {
            content_.makeTextElement(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextElement(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextElement(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextElement(buffer);
        }
        // The end tag is always written separately, so a component with no children still comes
        // out as a start and end tag pair.
        buffer.append("</");
        URelaxer.makeQName(prefix, "component", buffer);
        buffer.append(">");
    }

    /**
     * Same steps as the StringBuffer form. An IOException from the writer stops part-way and
     * leaves whatever was already written in it.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "component", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        if (content_ != null) {
            content_.makeTextAttribute(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextAttribute(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextAttribute(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextAttribute(buffer);
        }
        buffer.write(">");
        if (content_ != null) {
            content_.makeTextElement(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextElement(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextElement(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "component", buffer);
        buffer.write(">");
    }

    /**
     * A PrintWriter reports errors through checkError instead of throwing, so this form declares
     * no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "component", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        if (content_ != null) {
            content_.makeTextAttribute(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextAttribute(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextAttribute(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextAttribute(buffer);
        }
        buffer.print(">");
        if (content_ != null) {
            content_.makeTextElement(buffer);
        }
        if (specification_ != null) {
            specification_.makeTextElement(buffer);
        }
        if (extension_ != null) {
            extension_.makeTextElement(buffer);
        }
        if (realization_ != null) {
            realization_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "component", buffer);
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

    /**
     * The text form, or Object's form when writing fails.
     */
    public String toString() {
        // Any exception while writing, not only an I/O one, falls back to Object's form, so this
        // method does not throw from the writing code.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Calls the visitor's overload for this node type. The boolean comes straight from the
     * visitor.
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
        // Built fresh on each call, skipping null properties. A node with only content and
        // realization gives a two-entry array in that order.
        List classNodes = new ArrayList();
        if (content_ != null) {
            classNodes.add(content_);
        }
        if (specification_ != null) {
            classNodes.add(specification_);
        }
        if (extension_ != null) {
            classNodes.add(extension_);
        }
        if (realization_ != null) {
            classNodes.add(realization_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and passes it down to the current children.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        // Only the children present now are updated. Children set later get the context through
        // their setter.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * This node's own context, else the nearest ancestor's; null when none has one.
     */
    public RContext rGetRContextResolved() {
        // Example: with its own context null and a parent whose context is C, the result is C. If
        // no node up the chain has one, the climb ends at a node with no parent and returns null.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // A wrong name or namespace fails before any stack is built.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "component")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The hungry checks take what they match off target, so each later test sees only what the
        // earlier ones left.
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        // The three interface tests are alternatives tried in turn. A failed test takes nothing,
        // so the next one sees the same child, and no match at all rejects the element.
        if (CDLInterface.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLInterfaceRef.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLJavaInterface.isMatchHungry(target)) {
            $match$ = true;
        } else {
            return false;
        }
        // The optional parts must appear in this order. With an interface, an extension and then a
        // specification, the specification is still on the stack at the end and the final
        // emptiness check fails.
        if (CDLSpecification.isMatchHungry(target)) {
            $match$ = true;
        }
        if (CDLExtension.isMatchHungry(target)) {
            $match$ = true;
        }
        if (CDLRealization.isMatchHungry(target)) {
            $match$ = true;
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        // An empty stack matches nothing.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Takes the next element of the stack only when it matches.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // isMatch(Element) works on its own stack, so this single pop is the only change made to
        // the caller's stack.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
