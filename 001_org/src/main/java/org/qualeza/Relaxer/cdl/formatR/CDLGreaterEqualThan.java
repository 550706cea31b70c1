/*
 * Binds one XML element, named either greater-equal-than or greaterEqualThan in the cdl namespace,
 * to an object that holds exactly two operand expressions. Each operand's type is chosen by trying
 * the matchers of a fixed list of expression types in order. Parsing runs through setup and init:
 * the element's content is read as an RStack, the first operand takes from it first, and the
 * second operand takes from whatever the first left. The object can be written back out as a DOM
 * element or as XML text. It links each operand to it as parent and passes its RContext down to
 * them, so the two operands share the context of the node above them.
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
 * name="greater-equal-than|greaterEqualThan"
 * nsuri="http://www.qualeza.org/xmlns/cdl"
 */
public class CDLGreaterEqualThan
    implements
        Serializable,
        Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
        ICDLExpressionClassChoice {

    /**
     * Shared name matcher that accepts either local name, but only in the cdl namespace; isMatch
     * checks it before it looks at any children.
     */
    private static RNameClassNS $nameClass$ = new RNameClassNS(
        "<choice><name>greater-equal-than</name><name>greaterEqualThan</name></choice>",
        "http://www.qualeza.org/xmlns/cdl");

    /**
     * These defaults only hold for objects built with the no-argument constructor; init replaces
     * both with the parsed element's own values, so output keeps whichever of the two names was
     * read.
     */
    private String    $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
    private String    $localName$ = "greater-equal-than";
    /**
     * Holds the namespace declarations seen on the parsed element; output uses it to find this
     * element's prefix and to write xmlns mappings.
     */
    private RNSContext         rNSContext_ 
        = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * First and second operands, in document order; init always sets both or throws, but the
     * setters accept null, and makeElement and the makeTextElement methods call both without a
     * null check, so both must be set before output.
     */
    private ICDLExpressionClassChoice     expressionClass1_;
    private ICDLExpressionClassChoice     expressionClass2_;
    //----------------------------------------------------------------
    private Element            xmlElement;
    /**
     * Parent link, set by the owning node's setter; rGetRContextResolved climbs through it when no
     * context is set here.
     */
    private IRNode             parentRNode_;
    /**
     * Context of this node; rSetRContext pushes it down to the operands, and the setters copy it
     * into a newly attached operand.
     */
    private RContext    rContext_;
    //----------------------------------------------------------------
    public CDLGreaterEqualThan() {
    }

    /**
     * Copy constructor; see setup(CDLGreaterEqualThan) for what is copied and what is not.
     */
    public CDLGreaterEqualThan(CDLGreaterEqualThan source) {
        setup(source);
    }

    /**
     * Pops the top element off the stack and parses it, so the caller's stack moves past this
     * element.
     */
    public CDLGreaterEqualThan(RStack stack) {
        setup(stack);
    }

    /**
     * Parses the document's root element.
     */
    public CDLGreaterEqualThan(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLGreaterEqualThan(Element element) {
        setup(element);
    }

    /**
     * The File, String, URL, InputStream, InputSource and Reader constructors all parse into a
     * Document first and then go through setup(Element).
     */
    public CDLGreaterEqualThan(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLGreaterEqualThan(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLGreaterEqualThan(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLGreaterEqualThan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLGreaterEqualThan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLGreaterEqualThan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the element name and deep-copies each operand via clone, so the copy never shares
     * operand objects with the source; the setters then make this object the clones' parent. The
     * namespace context, source element, parent link and RContext are not copied, so the copy
     * keeps its own fresh namespace context.
     */
    public void setup(CDLGreaterEqualThan source) {
        $namespaceUri$ = source.$namespaceUri$;
        $localName$ = source.$localName$;
        if (source.expressionClass1_ != null) {
            setExpressionClass1((ICDLExpressionClassChoice)source.getExpressionClass1().clone());
        }
        if (source.expressionClass2_ != null) {
            setExpressionClass2((ICDLExpressionClassChoice)source.getExpressionClass2().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Parsing for every input form ends here.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * The element is consumed from the caller's stack, unlike isMatch(RStack), which only peeks at
     * it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Keeps the element, records its namespaces and name, then fills both operands from a stack
     * built on the element. Children left after the second operand are not examined here; isMatch
     * is what rejects them.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);

        // Must run before output, since makeElement and makeTextElement read prefixes and mappings
        // from this context.
        rNSContext_.declareNamespace(element);

        $namespaceUri$ = element.getNamespaceURI();
        $localName$ = element.getLocalName();

        // First match wins, so the order of these tests decides the type when more than one could
        // accept a child. The chain ends with this class's own type, which allows nested
        // comparisons. Keep the order the same as the order used in isMatch.
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchOperation(stack));
        }
        else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchAttribute(stack));
        }
        else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchParameter(stack));
        }
        else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyType(stack));
        }
        else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyLabel(stack));
        }
        else if (CDLEqual.isMatch(stack)) {
            setExpressionClass1(factory.createCDLEqual(stack));
        }
        else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchResult(stack));
        }
        else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyExpression(stack));
        }
        else if (CDLAnd.isMatch(stack)) {
            setExpressionClass1(factory.createCDLAnd(stack));
        }
        else if (CDLOr.isMatch(stack)) {
            setExpressionClass1(factory.createCDLOr(stack));
        }
        else if (CDLPlus.isMatch(stack)) {
            setExpressionClass1(factory.createCDLPlus(stack));
        }
        else if (CDLNot.isMatch(stack)) {
            setExpressionClass1(factory.createCDLNot(stack));
        }
        else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass1(factory.createCDLSubtract(stack));
        }
        else if (CDLTimes.isMatch(stack)) {
            setExpressionClass1(factory.createCDLTimes(stack));
        }
        else if (CDLValue.isMatch(stack)) {
            setExpressionClass1(factory.createCDLValue(stack));
        }
        else if (CDLDivide.isMatch(stack)) {
            setExpressionClass1(factory.createCDLDivide(stack));
        }
        else if (CDLGreaterThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterThan(stack));
        }
        else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterEqualThan(stack));
        }
        else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessThan(stack));
        }
        else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessEqualThan(stack));
        }
        else {
            // No type accepted the first item, which includes an element with no content; the
            // exception carries no message.
            throw new IllegalArgumentException();
        }

        // The same tests run again on the same stack, so this chain only sees what creating the
        // first operand left on it. For children A then B, operand 1 comes from A and operand 2
        // from B.
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchOperation(stack));
        }
        else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchAttribute(stack));
        }
        else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchParameter(stack));
        }
        else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyType(stack));
        }
        else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyLabel(stack));
        }
        else if (CDLEqual.isMatch(stack)) {
            setExpressionClass2(factory.createCDLEqual(stack));
        }
        else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchResult(stack));
        }
        else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyExpression(stack));
        }
        else if (CDLAnd.isMatch(stack)) {
            setExpressionClass2(factory.createCDLAnd(stack));
        }
        else if (CDLOr.isMatch(stack)) {
            setExpressionClass2(factory.createCDLOr(stack));
        }
        else if (CDLPlus.isMatch(stack)) {
            setExpressionClass2(factory.createCDLPlus(stack));
        }
        else if (CDLNot.isMatch(stack)) {
            setExpressionClass2(factory.createCDLNot(stack));
        }
        else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass2(factory.createCDLSubtract(stack));
        }
        else if (CDLTimes.isMatch(stack)) {
            setExpressionClass2(factory.createCDLTimes(stack));
        }
        else if (CDLValue.isMatch(stack)) {
            setExpressionClass2(factory.createCDLValue(stack));
        }
        else if (CDLDivide.isMatch(stack)) {
            setExpressionClass2(factory.createCDLDivide(stack));
        }
        else if (CDLGreaterThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterThan(stack));
        }
        else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterEqualThan(stack));
        }
        else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessThan(stack));
        }
        else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessEqualThan(stack));
        }
        else {
            // Thrown when only one operand is present or the second item fits no type.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns whatever the factory builds from this object; setup(CDLGreaterEqualThan) shows that
     * building from a source deep-clones both operands.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLGreaterEqualThan(this);
    }

    /**
     * Accepts either a Document, which makes the new element the root, or any node inside a
     * document; the parent supplies the owner document.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        // Uses the stored URI and local name, so an element read as greaterEqualThan is written
        // back under that name.
        Element element = doc.createElementNS($namespaceUri$, $localName$);
        rNSContext_.setupNamespace(element);
        // Operands are added in order inside the new element before it is attached, so the child
        // order matches the order init reads them in.
        expressionClass1_.makeElement(element);
        expressionClass2_.makeElement(element);
        parent.appendChild(element);
    }


    /**
     * Converts the file to a URL and follows the URL path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses through UJAXP, then continues with setup(Document).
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
     * Builds a new empty document with this element as its root.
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
     * Replaces the whole namespace context; later output uses the new one.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }


    public ICDLExpressionClassChoice getExpressionClass1() {
        return expressionClass1_;
    }

    /**
     * Besides storing the operand, makes this node its parent and hands it this node's own
     * context, which may be null. Passing null only clears the field; the old operand keeps its
     * parent link.
     */
    public void setExpressionClass1(ICDLExpressionClassChoice expressionClass1) {
        expressionClass1_ = expressionClass1;
        if (expressionClass1 != null) {
            expressionClass1.rSetParentRNode(this);
        }
        if (expressionClass1 != null) {
            // rGetRContext gives this node's own context, not the resolved one, so an operand
            // attached before a context is set gets null until rSetRContext runs.
            expressionClass1.rSetRContext(rGetRContext());
        }
    }


    public ICDLExpressionClassChoice getExpressionClass2() {
        return expressionClass2_;
    }

    public void setExpressionClass2(ICDLExpressionClassChoice expressionClass2) {
        expressionClass2_ = expressionClass2;
        if (expressionClass2 != null) {
            expressionClass2.rSetParentRNode(this);
        }
        if (expressionClass2 != null) {
            expressionClass2.rSetRContext(rGetRContext());
        }
    }


    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Renders this element and its operands as XML text with no declaration.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Builds the start tag from the prefix found for the stored URI, adds namespace mappings, and
     * lets each operand add attributes to this tag. It then writes the operands' elements in order
     * and closes with the same qualified name.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.append("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings(buffer);
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.append(">");
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer form, written to a Writer; the three forms must stay in
     * step.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.write("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings(buffer);
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.write(">");
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.write(">");
    }

    /**
     * Same output again, for a PrintWriter.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.print("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings(buffer);
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.print(">");
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.print(">");
    }

    /**
     * Adds nothing, because this element puts no attributes on its parent's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Any exception while rendering, such as an operand that was never set, falls back to Object's
     * default string.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The visitor methods hand this node to the matching callback and return its result.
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
     * Collects the operands that are not null, in order, so the array has zero, one or two
     * entries.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (expressionClass1_ != null) {
            classNodes.add(expressionClass1_);
        }
        if (expressionClass2_ != null) {
            classNodes.add(expressionClass2_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets the context here and then on each present operand, and through their own rSetRContext
     * it reaches the whole subtree.
     */
    public void rSetRContext(RContext rContext) {
        rContext_= rContext;

        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Uses this node's context if set, otherwise walks up through parents. For example, if neither
     * this node nor its parent has one but the grandparent does, the grandparent's context is
     * returned. The result is null once the top is reached with none found.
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
     * Checks the element's name first, then requires that each of the two blocks consume one item
     * using the same type order as init, and finally that nothing is left. For example, an element
     * with three valid children fails because the third is still on the target after the two
     * blocks.
     */
    public static boolean isMatch(Element element) {
        if (!$nameClass$.isMatchElement(element)) {
            return false;
        };
        RStack target = new RStack(element);
        boolean $match$ = false;
    LOOP1: {
        RelaxerCDLFactory.getFactory();
        if (CDLFetchOperation.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLFetchAttribute.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLFetchParameter.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLVerifyType.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLVerifyLabel.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLEqual.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLFetchResult.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLVerifyExpression.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLAnd.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLOr.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLPlus.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLNot.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLSubtract.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLTimes.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLValue.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLDivide.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLGreaterThan.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLGreaterEqualThan.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLLessThan.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        if (CDLLessEqualThan.isMatchHungry(target)) { $match$ = true; break LOOP1; }
        return false;
    };
    LOOP2: {
        if (CDLFetchOperation.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLFetchAttribute.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLFetchParameter.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLVerifyType.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLVerifyLabel.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLEqual.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLFetchResult.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLVerifyExpression.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLAnd.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLOr.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLPlus.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLNot.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLSubtract.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLTimes.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLValue.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLDivide.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLGreaterThan.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLGreaterEqualThan.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLLessThan.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        if (CDLLessEqualThan.isMatchHungry(target)) { $match$ = true; break LOOP2; }
        return false;
    };
        // This rejects extra content after the two operands, which init itself never checks.
        if (!target.isEmptyElement()) {
            return false;
        };
        return true;
    }
    
    /**
     * Peeks, so the stack is unchanged whether or not the element matches; an empty stack gives
     * false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, which is how a parent's matching moves past this
     * element.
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
        return false;
    }

}
