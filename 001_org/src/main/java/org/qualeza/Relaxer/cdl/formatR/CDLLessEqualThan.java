/*
 * Models an XML element named less-equal-than or lessEqualThan in the CDL namespace that holds two
 * child expressions, and converts it between DOM, parsed input and markup text. The parsing
 * constructors and setup overloads funnel into init, which reads the element's children off an
 * RStack and turns the first two into expression objects through the factory, trying twenty
 * candidate kinds in a fixed order. Output leaves through makeElement for DOM or the
 * makeTextElement overloads for text, and both write this element's tag around its two children in
 * stored order. The static isMatch family checks the same shape without building objects. The
 * parent and context fields link nodes into a tree for visitors and for context lookup.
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
 * Instances are tree nodes: the two expression slots are the children and parentRNode_ points up.
 * This class is itself one of the twenty candidates, so comparisons can nest inside each other.
 */
public class CDLLessEqualThan
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {

    /**
     * Leaves both expressions null, so both setters must be called before makeElement or
     * makeTextElement is used, since those dereference both slots.
     */
    public CDLLessEqualThan() {}

    /**
     * Builds a deep copy through setup(CDLLessEqualThan).
     */
    public CDLLessEqualThan(CDLLessEqualThan source) {
        setup(source);
    }

    /**
     * Consumes the top element of the caller's stack; see setup(RStack).
     */
    public CDLLessEqualThan(RStack stack) {
        setup(stack);
    }

    /**
     * Parses the document's root element.
     */
    public CDLLessEqualThan(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLLessEqualThan(Element element) {
        setup(element);
    }

    /**
     * Parses the file into a DOM document through UJAXP and then reads its root element; parser
     * and I/O failures propagate unchanged.
     */
    public CDLLessEqualThan(File file)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(file);
    }

    public CDLLessEqualThan(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(uri);
    }

    public CDLLessEqualThan(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(url);
    }

    public CDLLessEqualThan(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(in);
    }

    public CDLLessEqualThan(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(is);
    }

    public CDLLessEqualThan(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(reader);
    }

    /**
     * Copies the name and namespace, and uses clones of each non-null expression instead of the
     * source's own objects. The setters then make this instance the clones' parent.
     */
    public void setup(CDLLessEqualThan source) {
        $namespaceUri$ = source.$namespaceUri$;
        $localName$ = source.$localName$;
        if (source.expressionClass1_ != null) {
            setExpressionClass1((ICDLExpressionClassChoice) source.getExpressionClass1().clone());
        }
        if (source.expressionClass2_ != null) {
            setExpressionClass2((ICDLExpressionClassChoice) source.getExpressionClass2().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the caller's stack before parsing it, so a parent parser sharing that
     * stack moves on to its next child once this one is built.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Parses the element's children in document order. A local RStack over the element holds them,
     * and each if-chain takes the first candidate class whose isMatch accepts the top child. Chain
     * order settles ties: a child accepted by two candidates becomes the one listed first.
     */
    private void init(Element element) {
        // Kept so rGetElement can return the DOM node this object came from; it stays null for
        // objects built by hand or copied with setup(CDLLessEqualThan).
        xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);

        // Feeds the element's namespace declarations into rNSContext_, which makeElement and the
        // text writers consult when they write output.
        rNSContext_.declareNamespace(element);
        // The element's actual URI and local name replace the defaults, so whichever accepted
        // spelling was read is the one written back.
        $namespaceUri$ = element.getNamespaceURI();
        $localName$ = element.getLocalName();

        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyType(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyLabel(stack));
        } else if (CDLEqual.isMatch(stack)) {
            setExpressionClass1(factory.createCDLEqual(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchResult(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyExpression(stack));
        } else if (CDLAnd.isMatch(stack)) {
            setExpressionClass1(factory.createCDLAnd(stack));
        } else if (CDLOr.isMatch(stack)) {
            setExpressionClass1(factory.createCDLOr(stack));
        } else if (CDLPlus.isMatch(stack)) {
            setExpressionClass1(factory.createCDLPlus(stack));
        } else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass1(factory.createCDLSubtract(stack));
        } else if (CDLTimes.isMatch(stack)) {
            setExpressionClass1(factory.createCDLTimes(stack));
        } else if (CDLNot.isMatch(stack)) {
            setExpressionClass1(factory.createCDLNot(stack));
        } else if (CDLDivide.isMatch(stack)) {
            setExpressionClass1(factory.createCDLDivide(stack));
        } else if (CDLValue.isMatch(stack)) {
            setExpressionClass1(factory.createCDLValue(stack));
        } else if (CDLGreaterThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterEqualThan(stack));
        } else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessThan(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessEqualThan(stack));
        } else {
            // No candidate accepts the first child, for example when the element has no children,
            // so parsing stops with an exception and no expression is set.
            throw new IllegalArgumentException();
        }

        // Reads the same stack as the first chain, so it tests whatever child the first creation
        // left on top. If no candidate accepts what is left, the exception below is thrown after
        // expression 1 has already been stored.
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyType(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyLabel(stack));
        } else if (CDLEqual.isMatch(stack)) {
            setExpressionClass2(factory.createCDLEqual(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchResult(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyExpression(stack));
        } else if (CDLAnd.isMatch(stack)) {
            setExpressionClass2(factory.createCDLAnd(stack));
        } else if (CDLOr.isMatch(stack)) {
            setExpressionClass2(factory.createCDLOr(stack));
        } else if (CDLPlus.isMatch(stack)) {
            setExpressionClass2(factory.createCDLPlus(stack));
        } else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass2(factory.createCDLSubtract(stack));
        } else if (CDLTimes.isMatch(stack)) {
            setExpressionClass2(factory.createCDLTimes(stack));
        } else if (CDLNot.isMatch(stack)) {
            setExpressionClass2(factory.createCDLNot(stack));
        } else if (CDLDivide.isMatch(stack)) {
            setExpressionClass2(factory.createCDLDivide(stack));
        } else if (CDLValue.isMatch(stack)) {
            setExpressionClass2(factory.createCDLValue(stack));
        } else if (CDLGreaterThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterEqualThan(stack));
        } else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessThan(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessEqualThan(stack));
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Copies through the factory's createCDLLessEqualThan instead of Object.clone, so no
     * super.clone call is made and the factory chooses the object returned.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLLessEqualThan(this);
    }

    /**
     * Accepts either a Document, in which case the new element becomes its root, or any other
     * node, in which case the element is created in that node's owner document.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS($namespaceUri$,  $localName$);
        rNSContext_.setupNamespace(element);

        // Children are written into the new element before it is attached, expression 1 first, so
        // parsing the result with init gives back the same order.
        expressionClass1_.makeElement(element);
        expressionClass2_.makeElement(element);
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses through the URL overload.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and makes this element its root.
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        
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

    public ICDLExpressionClassChoice getExpressionClass1() {
        return expressionClass1_;
    }

    /**
     * Besides storing the value, the setter adopts the child. It sets this node as the parent and
     * hands over this node's current context, which is null unless rSetRContext ran earlier.
     */
    public void setExpressionClass1(ICDLExpressionClassChoice expressionClass1) {
        expressionClass1_ = expressionClass1;

        // A null argument only clears the slot; any previous child keeps its parent link to this
        // node.
        if (expressionClass1 != null) {
            expressionClass1.rSetParentRNode(this);
        }
        if (expressionClass1 != null) {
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

    /**
     * Returns the DOM element this node was parsed from, or null if it was not parsed.
     */
    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Builds the whole element as one string through the StringBuffer writer.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag using the prefix mapped to this node's namespace, then the namespace
     * mappings, then any attributes the two children contribute. Children can therefore place
     * attributes on this element's own tag, and their elements then follow as content before the
     * end tag.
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
     * Gives the same output as the StringBuffer version but writes to a Writer, and I/O errors
     * propagate to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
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
     * PrintWriter reports no IOException, so this overload declares none.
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
     * Contributes nothing when a parent writes its start tag, because this element has no
     * attributes of its own.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Any exception while writing, such as one from an unset expression slot, makes this fall back
     * to Object's identity string instead of throwing.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Double dispatch: each of these calls reaches the visitor overload for this type and returns
     * the visitor's boolean unchanged.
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
     * Lists the non-null children, expression 1 first, so the array has zero, one or two entries.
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
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and pushes it down to each current child. Children of this class pass it
     * on further, so one call on the root sets the context for nested comparisons too.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;

        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Walks up the parent chain until it finds a node with its own context. For example, a node
     * with a null context under a parent holding context C returns C, while a root with no context
     * returns null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;

        } else {
            if (parentRNode_ == null) {
                return null;
            } else {
                return parentRNode_.rGetRContextResolved();
            }
        }
    }

    /**
     * Checks the element's shape without building objects. The name must match the name class, two
     * children must each be accepted by some candidate, and nothing may follow them.
     */
    public static boolean isMatch(Element element) {
        if (!$nameClass$.isMatchElement(element)) {
            return false;
        }

        // A fresh stack over the element's children; the hungry checks consume it, so each chain
        // tests the next child in turn.
        RStack target = new RStack(element);
        boolean $match = false;
        RelaxerCDLFactory.getFactory();

        // Hungry checks, like this class's own isMatchHungry, remove a child only when it matches,
        // so after this chain the second child is on top.
        if (CDLFetchOperation.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match = true;
        } else if (CDLEqual.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match = true;
        } else if (CDLAnd.isMatchHungry(target)) {
            $match = true;
        } else if (CDLOr.isMatchHungry(target)) {
            $match = true;
        } else if (CDLPlus.isMatchHungry(target)) {
            $match = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
            $match = true;
        } else if (CDLTimes.isMatchHungry(target)) {
            $match = true;
        } else if (CDLNot.isMatchHungry(target)) {
            $match = true;
        } else if (CDLDivide.isMatchHungry(target)) {
            $match = true;
        } else if (CDLValue.isMatchHungry(target)) {
            $match = true;
        } else if (CDLGreaterThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match = true;
        } else {
            // Here the first child fits no candidate, or the element has no children.
            return false;
        }

        if (CDLFetchOperation.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match = true;
        } else if (CDLEqual.isMatchHungry(target)) {
            $match = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
            $match = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match = true;
        } else if (CDLAnd.isMatchHungry(target)) {
            $match = true;
        } else if (CDLOr.isMatchHungry(target)) {
            $match = true;
        } else if (CDLPlus.isMatchHungry(target)) {
            $match = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
            $match = true;
        } else if (CDLTimes.isMatchHungry(target)) {
            $match = true;
        } else if (CDLNot.isMatchHungry(target)) {
            $match = true;
        } else if (CDLDivide.isMatchHungry(target)) {
            $match = true;
        } else if (CDLValue.isMatchHungry(target)) {
            $match = true;
        } else if (CDLGreaterThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
            $match = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match = true;
        } else {
            // Here only one expression child was present, or the second fits no candidate.
            return false;
        }

        // Rejects extra content after the two expressions. For example, three expression children
        // pass both chains but leave the third on the stack, so the result is false.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Tests the top element without removing it, and an empty stack gives false; init depends on
     * this, because the matching child must still be there for the factory call.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Removes the top element only on a match, so a failed test leaves the stack unchanged for the
     * next candidate in a chain.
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

    /**
     * The default name and namespace apply to objects built by hand; init and
     * setup(CDLLessEqualThan) overwrite them.
     */
    private String $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
    private String $localName$ = "less-equal-than";
    /**
     * The namespace context owned by this node, used for prefix lookup and declarations when
     * writing output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private ICDLExpressionClassChoice expressionClass1_;
    private ICDLExpressionClassChoice expressionClass2_;
    private Element xmlElement;
    private IRNode parentRNode_;
    /**
     * The context set explicitly on this node; when it is null, rGetRContextResolved looks to the
     * ancestors.
     */
    private RContext rContext_;
    /**
     * Shared by all instances, it accepts both spellings of the element name in the CDL namespace
     * and is the first test in isMatch.
     */
    private static RNameClassNS $nameClass$ = new RNameClassNS("<choice><name>less-equal-than</name><name>lessEqualThan</name></choice>", "http://www.qualeza.org/xmlns/cdl");
}
