/*
 * Reads and writes an in element of the cdl namespace, which carries a name and a type attribute
 * and a run of facet children. Every setup route from a file, URL, stream or reader ends as a
 * parsed Document, then its root element, then init, which stores the attributes and takes facets
 * off a child stack while each one matches. Output goes back through makeElement to DOM nodes or
 * through makeTextElement to text, with facets in list order. addFacet links each facet to this
 * node as parent and gives it this node's context, which rSetRContext later passes down again. The
 * static isMatch checks an element on a stack of its own, and isMatchHungry takes the element from
 * the caller's stack only when it matches.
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
 * An in parameter of an operation typed by a datatype: the type attribute names it and facet
 * children restrict it.
 */
public class CDLInType implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLInModelChoice {
    /**
     * Bound to this node and the cdl URI; init declares the parsed element's namespaces into it,
     * and the writers ask it for the prefix and the namespace mappings to emit.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * Null means the attribute is absent, and then no writer emits it; isMatch does not require
     * name, so a parsed element may leave it null.
     */
    private String name_;
    /**
     * isMatch requires type, so a matched element always supplies it.
     */
    private String type_;
    /**
     * Holds the CDLFacet children in document order; makeElement, the text writers and rGetRNodes
     * all follow this order.
     */
    private List facet_ = new ArrayList();
    /**
     * Set only by init, so a node built by the default or copy constructor returns null from
     * rGetElement.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    /**
     * name_ stays null here, so a fresh node writes type="" and no name attribute.
     */
    public CDLInType() {
        type_ = "";
    }

    public CDLInType(CDLInType source) {
        setup(source);
    }

    public CDLInType(RStack stack) {
        setup(stack);
    }

    public CDLInType(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLInType(Element element) {
        setup(element);
    }

    public CDLInType(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLInType(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLInType(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLInType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLInType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLInType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLInType source) {
        name_ = source.name_;
        type_ = source.type_;
        // Clearing first lets setup run again on the same object and replace the facets instead of
        // adding to them.
        facet_.clear();
        for (int i = 0; i < source.facet_.size(); i++) {
            // Each copy comes from the facet's clone, so the source keeps its own facets, and
            // addFacet then gives the copy this node as parent.
            addFacet((CDLFacet) ((CDLFacet) source.facet_.get(i)).clone());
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

    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A stack over this element's own children, separate from any stack the caller holds.
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        // Re-parsing into an existing node replaces its facets rather than appending.
        facet_.clear();
        // Takes facets while the next child matches and stops at the first child that does not, or
        // at the end; with children facet, facet, other, two facets are added and the loop stops
        // at other.
        while (true) {
            if (CDLFacet.isMatch(stack)) {
                // The loop needs the created facet to take its element off the stack, since
                // otherwise isMatch would see the same element again and never stop.
                addFacet(factory.createCDLFacet(stack));
            } else {
                break;
            }
        }
    }

    /**
     * Copies through the factory, so a factory that supplies a subclass gets that subclass back.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLInType(this);
    }

    /**
     * In DOM, getOwnerDocument on a Document returns null, so a Document parent is used directly
     * as the factory for the new element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "in");
        // Namespace declarations go on the new element before its attributes and children are
        // added.
        rNSContext_.setupNamespace(element);
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        // Facets build their elements under this one before it is appended to the parent.
        for (int i = 0; i < facet_.size(); i++) {
            CDLFacet value = (CDLFacet) facet_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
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

    public String getType() {
        return type_;
    }

    /**
     * A new array on each call; the entries are the live child nodes.
     */
    public CDLFacet[] getFacet() {
        // Handing toArray an array of the right size fills and returns that same array.
        CDLFacet[] array = new CDLFacet[facet_.size()];
        return (CDLFacet[]) facet_.toArray(array);
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addFacet(CDLFacet value) {
        // The value is added even when null; only a non-null value is linked as child.
        facet_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            // Passes this node's own context, not the resolved one, so a facet added before a
            // context is set gets null until rSetRContext passes one down.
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
        // The prefix comes from the namespace context for the cdl URI, and makeQName joins it with
        // the local name.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(type_)));
            buffer.append("\"");
        }
        // Each facet gets a chance to add to this start tag before it is closed.
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Facet elements come after the start tag, in list order, which is the order init reads
        // them.
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "in", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(type_)));
            buffer.write("\"");
        }
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "in", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(type_)));
            buffer.print("\"");
        }
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0; i < facet_.size(); i++) {
            ((CDLFacet) facet_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "in", buffer);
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
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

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
        List classNodes = new ArrayList();
        // Facets are the only child nodes, so this array matches getFacet in content and order.
        classNodes.addAll(facet_);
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
        // Only children present now get the context; a facet added later receives it from
        // addFacet.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * This node's own context, else the nearest ancestor's; null when none has one.
     */
    public RContext rGetRContextResolved() {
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
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "in")) {
            return false;
        }
        // Checking on a new stack over the element's children leaves the caller's stack untouched.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The type attribute is required; the hungry form takes it from the target so it is not
        // counted as left over.
        if (!URelaxer.hasAttributeHungry(target, "type")) {
            return false;
        }
        $match$ = true;
        // Takes as many facets as match, zero included, so an in with no facets can still match.
        while (true) {
            if (CDLFacet.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // Any child the loop could not take makes the match fail; with facet then other, the loop
        // stops at other and the result is false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        // Peeking leaves the element on the stack, so a later setup(RStack) still finds it.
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
        Element element = stack.peekElement();
        // An empty stack gives false rather than an error.
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Taken only after a full match, so a failed check leaves the stack as it was.
            stack.popElement();
            return true;
        }
        return false;
    }
}
