/*
 * Models a CDL verify element that carries a label attribute and wraps one nested expression,
 * converting between that element and a tree of Java objects. Parsing ends in init, which records
 * the element and its namespaces, reads the label, then tries each expression type's isMatch in a
 * fixed order and builds the first match as the child. Output recurses: makeElement and
 * makeTextElement write this element and then have the child write itself inside it.
 * setExpressionClass links the child to this node as its parent and hands it this node's context,
 * and rSetRContext and rGetRContextResolved rely on those links.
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

public class CDLVerifyLabel implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
    /**
     * Namespace context for this node. It is filled by init from the parsed element and consulted
     * by every output path.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private String label_;
    /**
     * The single nested expression. makeElement and the makeTextElement overloads call it without
     * a null check, so it must be set before any output, yet the no-argument constructor leaves it
     * null.
     */
    private ICDLExpressionClassChoice expressionClass_;
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;
    /**
     * Starts with an empty label and no nested expression.
     */
    public CDLVerifyLabel() {
        label_ = "";
    }
    /**
     * Copies the label and stores a clone of the nested expression rather than the source's own
     * object. setExpressionClass then makes this copy the clone's parent. The element, parent and
     * context are not carried over.
     */
    public CDLVerifyLabel(CDLVerifyLabel source) {
        setup(source);
    }
    /**
     * Pops this element off the stack, so the stack moves on by one.
     */
    public CDLVerifyLabel(RStack stack) {
        setup(stack);
    }
    public CDLVerifyLabel(Document doc) {
        setup(doc.getDocumentElement());
    }
    public CDLVerifyLabel(Element element) {
        setup(element);
    }
    public CDLVerifyLabel(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public CDLVerifyLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public CDLVerifyLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public CDLVerifyLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public CDLVerifyLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public CDLVerifyLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    public void setup(CDLVerifyLabel source) {
        label_ = source.label_;
        if (source.expressionClass_ != null) {
            setExpressionClass((ICDLExpressionClassChoice)source.getExpressionClass().clone());
        }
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
     * A fresh RStack over this element's content is tested by each candidate's non-consuming
     * isMatch, and the first hit is built by the factory from that stack. For this class and
     * CDLVerifyExpression, building from a stack pops the element, as setup(RStack) shows. Only
     * one child is read, and init itself does not check for leftover content.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass(factory.createCDLFetchOperation(stack));
        }
        else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass(factory.createCDLFetchAttribute(stack));
        }
        else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass(factory.createCDLFetchParameter(stack));
        }
        else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass(factory.createCDLVerifyType(stack));
        }
        else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass(factory.createCDLFetchResult(stack));
        }
        else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass(factory.createCDLVerifyLabel(stack));
        }
        else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass(factory.createCDLVerifyExpression(stack));
        }
        else if (CDLNot.isMatch(stack)) {
            setExpressionClass(factory.createCDLNot(stack));
        }
        else if (CDLAnd.isMatch(stack)) {
            setExpressionClass(factory.createCDLAnd(stack));
        }
        else if (CDLOr.isMatch(stack)) {
            setExpressionClass(factory.createCDLOr(stack));
        }
        else if (CDLPlus.isMatch(stack)) {
            setExpressionClass(factory.createCDLPlus(stack));
        }
        else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass(factory.createCDLSubtract(stack));
        }
        else if (CDLTimes.isMatch(stack)) {
            setExpressionClass(factory.createCDLTimes(stack));
        }
        else if (CDLValue.isMatch(stack)) {
            setExpressionClass(factory.createCDLValue(stack));
        }
        else if (CDLDivide.isMatch(stack)) {
            setExpressionClass(factory.createCDLDivide(stack));
        }
        else if (CDLEqual.isMatch(stack)) {
            setExpressionClass(factory.createCDLEqual(stack));
        }
        else if (CDLGreaterThan.isMatch(stack)) {
            setExpressionClass(factory.createCDLGreaterThan(stack));
        }
        else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass(factory.createCDLGreaterEqualThan(stack));
        }
        else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass(factory.createCDLLessThan(stack));
        }
        else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass(factory.createCDLLessEqualThan(stack));
        }
        else {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Builds the copy through the factory, which receives this object as its source.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLVerifyLabel(this);
    }
    /**
     * Creates the element in the owning document and adds the label if it is set. The nested
     * expression then appends its own subtree inside, and only after that is this element attached
     * to parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) doc = (Document) parent;
        else doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "verify");
        rNSContext_.setupNamespace(element);
        if (label_ != null) {
            URelaxer.setAttributePropertyByString(element, "label", label_);
        }
        // Recursion point: each nested expression builds its own subtree under this element.
        expressionClass_.makeElement(element);
        parent.appendChild(element);
    }
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    /**
     * Every input form becomes a parsed Document through UJAXP, whose root element is then read by
     * init.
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
    public String getLabel() {
        return label_;
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public ICDLExpressionClassChoice getExpressionClass() {
        return expressionClass_;
    }
    /**
     * Besides storing the child, this links the child back to this node and passes it this node's
     * current context, which may be null. Passing null clears the field and skips both links.
     */
    public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {
        expressionClass_ = expressionClass;
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
        if (expressionClass != null) {
            expressionClass.rSetRContext(rGetRContext());
        }
    }
    public Element rGetElement() {
        return xmlElement;
    }
    /**
     * Renders the whole subtree, including the nested expression, into one string.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the start tag, namespace mappings and escaped label. The child then adds its own
     * attributes to this start tag, the tag is closed, the child writes its full element, and the
     * end tag follows. Example: with label L and a child that adds no attributes, the output is
     * the start tag with label="L", then the child's text, then the end tag. The Writer and
     * PrintWriter versions copy these steps and must change together.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (label_ != null) {
            buffer.append(" ");
            buffer.append("label");
            buffer.append("=" + "\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.append("\"");
        }
        // This must come before the closing '>' so that any attributes the child adds land inside
        // this start tag.
        expressionClass_.makeTextAttribute(buffer);
        buffer.append(">");
        // The child writes its complete element here, recursing through any further nesting.
        expressionClass_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.append(">");
    }
    public void makeTextElement(Writer buffer)throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (label_ != null) {
            buffer.write(" ");
            buffer.write("label");
            buffer.write("=" + "\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.write("\"");
        }
        expressionClass_.makeTextAttribute(buffer);
        buffer.write(">");
        expressionClass_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.write(">");
    }
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (label_ != null) {
            buffer.print(" ");
            buffer.print("label");
            buffer.print("=" + "\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.print("\"");
        }
        expressionClass_.makeTextAttribute(buffer);
        buffer.print(">");
        expressionClass_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.print(">");
    }
    /**
     * Adds nothing to a parent's start tag, because this element keeps its label on its own tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer)throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }
    public void setLabelByString(String string) {
        setLabel(string);
    }
    /**
     * A missing nested expression makes rendering throw. The exception is caught here and Object's
     * default form is returned instead.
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
     * Visitor double dispatch: each hook passes this concrete type to the visitor and returns the
     * visitor's answer.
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
     * Returns the nested expression as the only element, or an empty array when none is set.
     * rSetRContext uses this to reach the child.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (expressionClass_ != null) {
            classNodes.add(expressionClass_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    public RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Sets the context here and then on the child, and each child does the same for its own
     * children, so one call reaches the whole subtree.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }
    /**
     * Climbs parents until one holds a context, and returns null if none does. Example: this node
     * has no context and sits under a parent holding C, so both this node and its context-less
     * nested expression resolve to C.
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
     * with a label attribute. Next, one piece of content must be consumed by one of the candidate
     * types' isMatchHungry, tried in the same order as init. Last, nothing else may remain.
     * Example: a verify with a label and two nested expressions consumes the first one and then
     * fails on isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "verify")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        if (!URelaxer.hasAttributeHungry(target, "label")) {
            return false;
        }
        $match$ = true;
        if (CDLFetchOperation.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLFetchParameter.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLVerifyType.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLFetchResult.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLNot.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLAnd.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLOr.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLPlus.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLSubtract.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLTimes.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLValue.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLDivide.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLEqual.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLGreaterThan.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLLessThan.isMatchHungry(target)) {
            $match$ = true;
        }
        else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match$ = true;
        }
        else return false;
        // Rejects any content left after the single nested expression.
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
     * Pops only on a match, so failed candidates leave the stack unchanged. Parent isMatch methods
     * call this for each child, including this type nested inside itself.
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
