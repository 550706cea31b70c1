/*
 * Models a CDL verify element that carries only an expression attribute and no content, converting
 * between that element and a Java object. Every parsing path ends in init, which records the
 * source element, its namespace declarations and the attribute. Output runs the other way:
 * makeElement builds a DOM element and the makeTextElement overloads write text, and both use the
 * shared rNSContext_ for namespace prefixes. The static isMatch methods let a parent pick this
 * class while parsing, and the parent and context links join the object into a tree that visitors
 * walk.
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

public class CDLVerifyExpression implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
    /**
     * Namespace context owned by this node. init fills it from the parsed element, makeElement
     * applies it to the new DOM element, and the text writers ask it for the prefix.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * A null value leaves the expression attribute out of both DOM and text output.
     */
    private String expression_;
    private Element xmlElement;
    private IRNode parentRNode_;
    /**
     * When this is null, rGetRContextResolved asks the parent chain instead.
     */
    private RContext rContext_;
    /**
     * Starts with an empty string rather than null, so output from a fresh instance still writes
     * the expression attribute.
     */
    public CDLVerifyExpression() {
        expression_ = "";
    }
    /**
     * Only the expression is copied. The copy gets its own new namespace context and no element,
     * parent or context, so it starts detached.
     */
    public CDLVerifyExpression(CDLVerifyExpression source) {
        setup(source);
    }
    /**
     * Pops the top element of the stack, so the caller's stack moves on by one element.
     */
    public CDLVerifyExpression(RStack stack) {
        setup(stack);
    }
    public CDLVerifyExpression(Document doc) {
        setup(doc.getDocumentElement());
    }
    public CDLVerifyExpression(Element element) {
        setup(element);
    }
    public CDLVerifyExpression(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public CDLVerifyExpression(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public CDLVerifyExpression(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public CDLVerifyExpression(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public CDLVerifyExpression(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public CDLVerifyExpression(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    public void setup(CDLVerifyExpression source) {
        expression_ = source.expression_;
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Stores the element for rGetElement and registers its namespace declarations before the
     * attribute is read. No child content is read here.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        expression_ = URelaxer.getAttributePropertyAsString(element, "expression");
    }
    /**
     * Builds the copy through the factory's create method, passing this object, instead of using
     * Object.clone.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLVerifyExpression(this);
    }
    /**
     * Takes either a Document or any node inside one. The element is created by the owning
     * document and appended as the last child of parent, so a Document parent ends up with it as
     * the root.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) doc = (Document) parent;
        else doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "verify");
        rNSContext_.setupNamespace(element);
        if (expression_ != null) {
            URelaxer.setAttributePropertyByString(element, "expression", expression_);
        }
        parent.appendChild(element);
    }
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    /**
     * Each of these input forms is parsed into a Document by UJAXP and then handled like any other
     * document: its root element is what gets read.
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
     * Builds a fresh document whose only content is this element, as the root.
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
    public String getExpression() {
        return expression_;
    }
    public void setExpression(String expression) {
        expression_ = expression;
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
     * Writes the start tag (the qualified name uses the prefix that rNSContext_ maps to the CDL
     * namespace), then the namespace mappings, then the escaped expression attribute, then an
     * explicit end tag, never a self-closing one. The Writer and PrintWriter overloads repeat
     * these steps for other sinks, so a change here must be made in all three.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (expression_ != null) {
            buffer.append(" ");
            buffer.append("expression");
            buffer.append("=" + "\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.append(">");
    }
    public void makeTextElement(Writer buffer)throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (expression_ != null) {
            buffer.write(" ");
            buffer.write("expression");
            buffer.write("=" + "\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.write(">");
    }
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (expression_ != null) {
            buffer.print(" ");
            buffer.print("expression");
            buffer.print("=" + "\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.print(">");
    }
    /**
     * A parent calls this hook to add attributes to its own start tag. This element adds none, and
     * the same holds for the other two overloads.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer)throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getExpressionAsString() {
        return URelaxer.getString(getExpression());
    }
    public void setExpressionByString(String string) {
        setExpression(string);
    }
    /**
     * Returns the text form. If rendering throws, it falls back to Object's default string.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch(Exception e) {
            return super.toString();
        }
    }
    /**
     * Visitor double dispatch: each of the three hooks passes this concrete type to the visitor's
     * matching overload and returns the visitor's answer.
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
     * This element has no child nodes, so the array is always empty and context propagation stops
     * here.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    public RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Stores the context and pushes it to every child node. Since there are none, only this node
     * changes.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }
    /**
     * Climbs the parent chain until a node holds a context, and returns null if the top has none.
     * Example: this node has no context and its parent holds C, so the result is C.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        else {
            if (parentRNode_ == null) {
                return null;
            }
            return parentRNode_.rGetRContextResolved();
        }
    }
    /**
     * Tests without touching any caller's stack. The element must be verify in the CDL namespace
     * and have an expression attribute. After that attribute is checked on a private RStack,
     * isEmptyElement must hold, so any further content makes the test fail. A verify element that
     * has a label and no expression fails at the attribute check, which leaves it to
     * CDLVerifyLabel.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "verify")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        if (!URelaxer.hasAttributeHungry(target, "expression")) {
            return false;
        }
        $match$ = true;
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks at the next element without popping it. An exhausted stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
     * candidate.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }
}
