/*
 * Models a namespaced "not" element that wraps exactly one child expression, drawn from twenty
 * alternative expression types that include this type itself. Every input form is reduced to one
 * DOM element, and init parses it by trying the alternatives in a fixed order and letting the
 * factory build the first one that fits. Input forms are a file, URI, URL, stream, reader, DOM
 * document, DOM element or stack of elements. The parsed child is linked back through
 * setExpressionClass, which sets its parent and passes down the shared context. The same tree can
 * be written back out as a DOM element or as markup text, and the static isMatch methods let an
 * enclosing parser test an element's shape before consuming it.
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

public class CDLNot
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
    /**
     * Namespace declarations for this node, filled from the source element during parsing and
     * consulted for the prefix and mappings when writing text.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private ICDLExpressionClassChoice expressionClass_;
    /**
     * Source element when the node was parsed from DOM; it stays null for nodes built with the
     * no-argument or copy constructor, since setup(CDLNot) does not set it.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    /**
     * Context shared down the tree; it may be null, in which case rGetRContextResolved looks it up
     * through the parents.
     */
    private RContext rContext_;


    /**
     * Leaves the child expression null; it must be set before makeElement or any makeTextElement,
     * since those call into it directly.
     */
    public CDLNot() {
    }
    public CDLNot(CDLNot source) {
        setup(source);
    }
    /**
     * Takes the top element off the caller's stack, so the caller's stack moves past this element.
     */
    public CDLNot(RStack stack) {
        setup(stack);
    }
    public CDLNot(Document doc) {
        setup(doc.getDocumentElement());
    }
    public CDLNot(Element element) {
        setup(element);
    }
    public CDLNot(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public CDLNot(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public CDLNot(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public CDLNot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public CDLNot(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public CDLNot(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only the child expression, by cloning it, so the copy owns a separate subtree. The
     * source's element, parent, context and namespace declarations are not carried over, and a
     * source with no child leaves the copy's child null.
     */
    public void setup(CDLNot source) {
        if (source.expressionClass_ != null) {
            setExpressionClass((ICDLExpressionClassChoice) source.getExpressionClass().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so afterwards the caller's stack points at whatever followed this
     * element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * A fresh stack built from the element is probed by each alternative's isMatch in the order
     * below, and the factory builds the first hit from that stack. Order matters when two
     * alternatives accept the same content, since only the first one is built. Content that no
     * alternative accepts raises IllegalArgumentException after xmlElement and the namespace
     * declarations have already been set.
     */
    private void init(Element element) {
        this.xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);

//      root
        rNSContext_.declareNamespace(element);

//      parse
        if (CDLFetchOperation.isMatch(stack)) {
//          CDLFetchOperation
            setExpressionClass(factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
//          CDLFetchAttribute
            setExpressionClass(factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
//          CDLFetchParameter
            setExpressionClass(factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
//          CDLVerifyType
            setExpressionClass(factory.createCDLVerifyType(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
//          CDLFetchResult
            setExpressionClass(factory.createCDLFetchResult(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
//          CDLVerifyLabel
            setExpressionClass(factory.createCDLVerifyLabel(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
//          CDLVerifyExpression
            setExpressionClass(factory.createCDLVerifyExpression(stack));
        } else if (CDLAnd.isMatch(stack)) {
//          CDLAnd
            setExpressionClass(factory.createCDLAnd(stack));
        } else if (CDLOr.isMatch(stack)) {
//          CDLOr
            setExpressionClass(factory.createCDLOr(stack));
        } else if (CDLPlus.isMatch(stack)) {
//          CDLPlus
            setExpressionClass(factory.createCDLPlus(stack));
        } else if (CDLSubtract.isMatch(stack)) {
//          CDLSubtract
            setExpressionClass(factory.createCDLSubtract(stack));
        } else if (CDLTimes.isMatch(stack)) {
//          CDLTimes
            setExpressionClass(factory.createCDLTimes(stack));
        } else if (CDLValue.isMatch(stack)) {
//          CDLValue
            setExpressionClass(factory.createCDLValue(stack));
        } else if (isMatch(stack)) {
//          CDLNot
            setExpressionClass(factory.createCDLNot(stack));
        } else if (CDLDivide.isMatch(stack)) {
//          CDLDivide
            setExpressionClass(factory.createCDLDivide(stack));
        } else if (CDLEqual.isMatch(stack)) {
//          CDLEqual
            setExpressionClass(factory.createCDLEqual(stack));
        } else if (CDLGreaterThan.isMatch(stack)) {
//          CDLGreaterThan
            setExpressionClass(factory.createCDLGreaterThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
//          CDLGreaterEqualThan
            setExpressionClass(factory.createCDLGreaterEqualThan(stack));
        } else if (CDLLessThan.isMatch(stack)) {
//          CDLLessThan
            setExpressionClass(factory.createCDLLessThan(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
//          CDLLessEqualThan
            setExpressionClass(factory.createCDLLessEqualThan(stack));
        } else
            throw new IllegalArgumentException();
    }

    /**
     * Delegates to the factory's createCDLNot with this node as the source, so the returned
     * object's type is whatever that factory builds.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLNot(this);
    }

    /**
     * Accepts either a Document, making this the root element, or any other node, whose owner
     * document then creates the element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "not");
        rNSContext_.setupNamespace(element);
        // The child writes itself into the new element before that element is attached, so the
        // whole subtree is appended to the parent in one step.
        expressionClass_.makeElement(element);
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and continues through the URL path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each stream-like setup parses into a Document with UJAXP and then takes its root element, so
     * the input's root itself must be the "not" element.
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
     * Builds a new empty document and makes this node its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //      RNSContext
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public ICDLExpressionClassChoice getExpressionClass() {
        return this.expressionClass_;
    }
    /**
     * Setting a child also makes this node its parent and hands it this node's current context,
     * which may still be null. Passing null only clears the field and leaves the old child's links
     * as they were.
     */
    public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {
        this.expressionClass_ = expressionClass;

        if (expressionClass != null)
            expressionClass.rSetParentRNode(this);

//      rContext_
        if (expressionClass != null)
            expressionClass.rSetRContext(rGetRContext());
    }

//      RNode
    public Element rGetElement() {
        return xmlElement;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The child's makeTextAttribute runs while the open tag is still unclosed, so any attributes
     * it writes land on this element. Its makeTextElement then writes the content between the open
     * and close tags, both named with the prefix that the namespace context maps to the namespace.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.append('<');
        URelaxer.makeQName(prefix, "not", buffer);

        rNSContext_.makeNSMappings(buffer);

        expressionClass_.makeTextAttribute(buffer);

        buffer.append('>');

        expressionClass_.makeTextElement(buffer);

        buffer.append('<');
        buffer.append('/');
        URelaxer.makeQName(prefix, "not", buffer);
        buffer.append('>');
    }

    /**
     * Same sequence as the StringBuffer version, written to a Writer; write failures propagate as
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.write('<');
        URelaxer.makeQName(prefix, "not", buffer);

        rNSContext_.makeNSMappings(buffer);

        expressionClass_.makeTextAttribute(buffer);

        buffer.write('>');

        expressionClass_.makeTextElement(buffer);

        buffer.write('<');
        buffer.write('/');
        URelaxer.makeQName(prefix, "not", buffer);
        buffer.write('>');
    }

    /**
     * Same sequence again for a PrintWriter, which records errors in its own error flag instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.print(new String("<"));
        URelaxer.makeQName(prefix, "not", buffer);

        rNSContext_.makeNSMappings(buffer);

        expressionClass_.makeTextAttribute(buffer);

        buffer.print(new String(">"));

        expressionClass_.makeTextElement(buffer);

        buffer.print("</");
        URelaxer.makeQName(prefix, "not", buffer);
        buffer.print('>');
    }

    /**
     * A "not" element contributes no attributes to an enclosing tag, so all three attribute
     * writers are empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * If building the text throws, the default Object string is returned instead, so the exception
     * does not leave toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Each visitor hook dispatches to the visitor's overload for this type and returns the
     * visitor's flag unchanged.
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
        this.parentRNode_ = parentRNode;
    }

    /**
     * Returns an array of zero or one entries holding the child expression; rSetRContext uses it
     * to pass the context down.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (expressionClass_ != null)
            classNodes.add(expressionClass_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and hands the same context to the child, if there is one.
     */
    public void rSetRContext(RContext rContext) {
        this.rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++)
            contextRNodes[i].rSetRContext(rContext_);
    }

    /**
     * Walks up the parent chain to the nearest node that has a context, and returns null if no
     * node up to the root has one. Example: a nested not with no context of its own, under a root
     * holding context C, returns C.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
    }

//  implementation method
    public static boolean isMatch(Element element) {
        // Tests an element's shape without building anything. It must be a "not" in the namespace,
        // one alternative must consume an entry from a stack built from it, and isEmptyElement
        // must then report nothing left. A "not" holding two expressions passes the probes but
        // fails that last check.
        boolean $match$ = false;
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "not"))
            return false;
        RStack target = new RStack(element);
        RelaxerCDLFactory.getFactory();
        // Each probe is hungry, so the first alternative that matches pops its entry from target,
        // which the emptiness check below relies on.
        if (CDLFetchOperation.isMatchHungry(target)) {
//          CDLFetchOperation
            $match$ = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
//          CDLFetchAttribute
            $match$ = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
//          CDLFetchParameter
            $match$ = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
//          CDLVerifyType
            $match$ = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
//          CDLFetchResult
            $match$ = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
//          CDLVerifyLabel
            $match$ = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
//          CDLVerifyExpression
            $match$ = true;
        } else if (CDLAnd.isMatchHungry(target)) {
//          CDLAnd
            $match$ = true;
        } else if (CDLOr.isMatchHungry(target)) {
//          CDLOr
            $match$ = true;
        } else if (CDLPlus.isMatchHungry(target)) {
//          CDLPlus
            $match$ = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
//          CDLSubtract
            $match$ = true;
        } else if (CDLTimes.isMatchHungry(target)) {
//          CDLTimes
            $match$ = true;
        } else if (CDLValue.isMatchHungry(target)) {
//          CDLValue
            $match$ = true;
        } else if (isMatchHungry(target)) {
//          CDLNot
            $match$ = true;
        } else if (CDLDivide.isMatchHungry(target)) {
//          CDLDivide
            $match$ = true;
        } else if (CDLEqual.isMatchHungry(target)) {
//          CDLEqual
            $match$ = true;
        } else if (CDLGreaterThan.isMatchHungry(target)) {
//          CDLGreaterThan
            $match$ = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
//          CDLGreaterEqualThan
            $match$ = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
//          CDLLessThan
            $match$ = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
//          CDLLessEqualThan
            $match$ = true;
        } else {
            return false;
        }
        // Rejects any content left over after the single child expression.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, and an exhausted stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Consumes the top element only on a match, so a failed probe leaves the stack unchanged for
     * the next alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
