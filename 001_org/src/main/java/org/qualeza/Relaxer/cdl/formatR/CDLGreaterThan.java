/*
 * Holds one parsed "greater-than" (or "greaterThan") element of the cdl vocabulary as an in-memory
 * node with exactly two operand expressions, and turns it back into DOM or XML text. Parsing runs
 * through init, which walks the element's children with an RStack and has the shared factory build
 * each operand from the first matching expression class. Each operand is re-parented to this node
 * and receives this node's RContext, and rSetRContext later pushes a new context down to both. The
 * static isMatch methods decide, without building anything, whether an element has this shape, and
 * the parent's own init uses them to choose this class.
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

public class CDLGreaterThan
    implements Serializable,
               Cloneable,
               IRNSContainer,
               IRVisitable,
               IRNode,
               ICDLExpressionClassChoice
{
    /**
     * Name test used first by isMatch(Element): it accepts an element whose local name is either
     * of the two spellings, in the cdl namespace only.
     */
    private static RNameClassNS $nameClass$ =
        new RNameClassNS(
            "<choice>" +
              "<name>greater-than</name>" +
              "<name>greaterThan</name>" +
            "</choice>",
            "http://www.qualeza.org/xmlns/cdl");
    /**
     * These defaults hold until init runs. A node built empty is written as "greater-than" in the
     * cdl namespace; setup(CDLGreaterThan) copies the source's names.
     */
    private String $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
    private String $localName$ = "greater-than";
    /**
     * Namespace declarations collected by init and written out by makeElement and makeTextElement;
     * the prefix for $namespaceUri$ is also looked up here when text is written.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/cdl");
    /**
     * First operand, set by init or setExpressionClass1; makeElement and the text writers need it
     * non-null.
     */
    private ICDLExpressionClassChoice
        expressionClass1_;
    /**
     * Second operand, with the same rules as the first; it is always written after it.
     */
    private ICDLExpressionClassChoice
        expressionClass2_;
    /**
     * DOM element this node was parsed from, kept by init; it stays null for nodes built empty or
     * copied with setup(CDLGreaterThan).
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    // life cycle
    public CDLGreaterThan()
    {
    }

    // clone
    public CDLGreaterThan(CDLGreaterThan source)
    {
        // Deep copy: the names and clones of both operands come from source, while the element,
        // namespace context and RContext keep their defaults.
        setup(source);
    }

    public CDLGreaterThan(RStack stack)
    {
        // Takes the element on top of the stack, so the caller's stack loses that element before
        // parsing starts.
        setup(stack);
    }

    // document construction
    public CDLGreaterThan(Document doc)
    {
        // Only the root element of doc is parsed.
        setup(doc.getDocumentElement());
    }

    // element construction
    public CDLGreaterThan(Element element)
    {
        setup(element);
    }

    // file or URI construction
    public CDLGreaterThan(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public CDLGreaterThan(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public CDLGreaterThan(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    // stream/reader construction
    public CDLGreaterThan(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public CDLGreaterThan(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public CDLGreaterThan(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    // setup operations
    public void setup(CDLGreaterThan source)
    {
        // Copies the names and deep-copies the operands; each clone is re-parented to this node
        // through the setters. The source element, namespace context and RContext are not
        // copied. A null operand in the source stays unset here.
        $namespaceUri$ = source.$namespaceUri$;
        // The local name is copied as is, so a copy of a "greaterThan" node is also written as
        // "greaterThan".
        $localName$ = source.$localName$;
        if (source.expressionClass1_ != null) {
            setExpressionClass1((ICDLExpressionClassChoice)source.getExpressionClass1().clone());
        }
        if (source.expressionClass2_ != null) {
            setExpressionClass2((ICDLExpressionClassChoice)source.getExpressionClass2().clone());
        }
    }

    public void setup(Document doc)
    {
        // Delegates to the root element, the same path as the Document constructor.
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        // Pops rather than peeks, so a parent parser can move on to its next child after this call
        // returns.
        init(stack.popElement());
    }

    /**
     * Parses element into this node; any operands already set are replaced.
     */
    private void init(Element element)
    {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A fresh stack over element's children; each successful factory call below is expected to
        // take its operand from this stack, so the second choice chain sees what the first left.
        RStack stack = new RStack(element);
        // Namespace declarations are read from element before the operands are built, so the
        // context exists when the children are parsed.
        rNSContext_.declareNamespace(element);
        // The actual names are kept, so an element parsed as "greaterThan" is written back with
        // that spelling rather than the default.
        $namespaceUri$ = element.getNamespaceURI();
        $localName$ = element.getLocalName();
        // Alternatives are tried in a fixed order and the first isMatch that accepts the stack
        // wins; reordering changes which class is built when more than one could accept the same
        // child.
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyType(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass1(factory.createCDLFetchResult(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyLabel(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass1(factory.createCDLVerifyExpression(stack));
        } else if (CDLNot.isMatch(stack)) {
            setExpressionClass1(factory.createCDLNot(stack));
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
        } else if (CDLValue.isMatch(stack)) {
            setExpressionClass1(factory.createCDLValue(stack));
        } else if (CDLDivide.isMatch(stack)) {
            setExpressionClass1(factory.createCDLDivide(stack));
        } else if (CDLEqual.isMatch(stack)) {
            setExpressionClass1(factory.createCDLEqual(stack));
        } else if (isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLGreaterEqualThan(stack));
        } else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessThan(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass1(factory.createCDLLessEqualThan(stack));
        } else {
            // No alternative accepts the first child (or there is no child), so parsing fails.
            throw new IllegalArgumentException();
        }

        // Second operand; this chain tests CDLAnd and CDLOr before CDLNot, unlike the first chain,
        // so the two operands are not chosen in the same order.
        if (CDLFetchOperation.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchOperation(stack));
        } else if (CDLFetchAttribute.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchAttribute(stack));
        } else if (CDLFetchParameter.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchParameter(stack));
        } else if (CDLVerifyType.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyType(stack));
        } else if (CDLFetchResult.isMatch(stack)) {
            setExpressionClass2(factory.createCDLFetchResult(stack));
        } else if (CDLVerifyLabel.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyLabel(stack));
        } else if (CDLVerifyExpression.isMatch(stack)) {
            setExpressionClass2(factory.createCDLVerifyExpression(stack));
        } else if (CDLAnd.isMatch(stack)) {
            setExpressionClass2(factory.createCDLAnd(stack));
        } else if (CDLOr.isMatch(stack)) {
            setExpressionClass2(factory.createCDLOr(stack));
        } else if (CDLNot.isMatch(stack)) {
            setExpressionClass2(factory.createCDLNot(stack));
        } else if (CDLPlus.isMatch(stack)) {
            setExpressionClass2(factory.createCDLPlus(stack));
        } else if (CDLSubtract.isMatch(stack)) {
            setExpressionClass2(factory.createCDLSubtract(stack));
        } else if (CDLTimes.isMatch(stack)) {
            setExpressionClass2(factory.createCDLTimes(stack));
        } else if (CDLValue.isMatch(stack)) {
            setExpressionClass2(factory.createCDLValue(stack));
        } else if (CDLDivide.isMatch(stack)) {
            setExpressionClass2(factory.createCDLDivide(stack));
        } else if (CDLEqual.isMatch(stack)) {
            setExpressionClass2(factory.createCDLEqual(stack));
        } else if (isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterThan(stack));
        } else if (CDLGreaterEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLGreaterEqualThan(stack));
        } else if (CDLLessThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessThan(stack));
        } else if (CDLLessEqualThan.isMatch(stack)) {
            setExpressionClass2(factory.createCDLLessEqualThan(stack));
        } else {
            // Thrown when the element has only one operand child or the second child matches no
            // alternative; children after the second are not checked here.
            throw new IllegalArgumentException();
        }

    }

    // clone
    public Object clone()
    {
          // The copy is made by the shared factory from this node instead of Object.clone, so no
          // super.clone call is needed.
          IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
          return factory.createCDLGreaterThan(this);
    }

    // document construction
    public void makeElement(Node parent) {
        Document doc;
        // When parent is a Document the new element becomes its root; otherwise the owner document
        // of parent creates it.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Uses the stored names, so output keeps the namespace and spelling of the parsed element
        // or of the defaults.
        Element element = doc.createElementNS($namespaceUri$,$localName$);
        rNSContext_.setupNamespace(element);
        // Both operands must be set: they are added as children in operand order before this
        // element is attached to parent.
        expressionClass1_.makeElement(element);
        expressionClass2_.makeElement(element);
        parent.appendChild(element);
    }

    // file or URI construction
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and reuses the URL path.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parses the resource at uri into a Document and then parses its root element.
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,2));
    }

    // stream/reader construction
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,2));
    }

    // document construction
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // A new empty document whose root is this element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // namespace
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext)
    {
        // Replacing the context changes the prefixes and namespace declarations written by later
        // calls to makeElement and makeTextElement.
        rNSContext_ = rNSContext;
    }

    // properties
    public ICDLExpressionClassChoice getExpressionClass1()
    {
        return expressionClass1_;
    }

    public void setExpressionClass1(ICDLExpressionClassChoice expressionClass1)
    {
        // The field is set first; a null argument clears the operand and skips both updates below.
        expressionClass1_ = expressionClass1;
        if (expressionClass1 != null) {
            // Links the operand back to this node, so its rGetRContextResolved can reach this
            // node's context.
            expressionClass1.rSetParentRNode(this);
        }
        if (expressionClass1 != null) {
            // Passes this node's own RContext, which is null until rSetRContext runs; an operand
            // set earlier than that gets its context when rSetRContext pushes it down.
            expressionClass1.rSetRContext(rGetRContext());
        }
    }

    public ICDLExpressionClassChoice getExpressionClass2()
    {
        return expressionClass2_;
    }

    public void setExpressionClass2(ICDLExpressionClassChoice expressionClass2)
    {
        // Same order and null handling as setExpressionClass1.
        expressionClass2_ = expressionClass2;
        if (expressionClass2 != null) {
            expressionClass2.rSetParentRNode(this);
        }
        if (expressionClass2 != null) {
            expressionClass2.rSetRContext(rGetRContext());
        }
    }

    public Element rGetElement()
    {
        // Returns null unless this node was parsed from an element.
        return xmlElement;
    }

    // document construction
    public String makeTextDocument() {
        // Builds the whole element as text in one buffer; see makeTextElement for the layout.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    // element construction
    public void makeTextElement(StringBuffer buffer) {
        // Prefix bound to this node's namespace in its own context; makeQName joins it with the
        // local name.
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.append("<");
        URelaxer.makeQName(prefix,$localName$,buffer);
        rNSContext_.makeNSMappings(buffer);
        // Operand attribute text is written inside this start tag, before the closing ">"; for
        // nested greater-than operands it adds nothing.
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.append(">");
        // Child text comes after the start tag, first operand then second, which is the order the
        // parser expects to read them back.
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix,$localName$,buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Same layout as the StringBuffer version, written to a Writer; a write failure is passed
        // on as IOException.
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.write("<");
        URelaxer.makeQName(prefix,$localName$,buffer);
        rNSContext_.makeNSMappings(buffer);
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.write(">");
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix,$localName$,buffer);
        buffer.write(">");
    }

    // element construction
    public void makeTextElement(PrintWriter buffer)
    {
        // Same layout again for a PrintWriter, which reports no IOException.
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.print("<");
        URelaxer.makeQName(prefix,$localName$,buffer);
        rNSContext_.makeNSMappings(buffer);
        expressionClass1_.makeTextAttribute(buffer);
        expressionClass2_.makeTextAttribute(buffer);
        buffer.print(">");
        expressionClass1_.makeTextElement(buffer);
        expressionClass2_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix,$localName$,buffer);
        buffer.print(">");
    }

    /**
     * This element puts no attributes on its parent's start tag, so a parent's makeTextAttribute
     * call on it adds nothing.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * No attributes, as for the StringBuffer version.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    /**
     * No attributes, as for the StringBuffer version.
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    // toString() override
    public String toString() {
        // Returns the XML text of this node; if building it throws, for example because an operand
        // is unset, Object's default string is returned instead.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor) {
        // Double dispatch: the visitor's overload for this class decides the result, which the
        // caller uses to decide whether to go into the children.
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        // Delegates to the visitor's visit overload for this class.
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        // Delegates to the visitor's leave overload for this class, after the children.
        return visitor.leave(this);
    }

    // parent node
    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode)
    {
        // Only stores the link; it does not add this node to the parent's operands.
        parentRNode_ = parentRNode;
    }

    // RNodes
    public IRNode[] rGetRNodes() {
        // Children in operand order, skipping unset ones, so the array has 0, 1 or 2 entries.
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

    public RContext rGetRContext()
    {
        return rContext_;
    }

    public void rSetRContext(RContext rContext)
    {
        // Stored before the loop so that each child receives the same context.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        // Pushes the context one level down; each child's own rSetRContext carries it further.
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    // own context if set, otherwise the parent's
    public RContext rGetRContextResolved()
    {
        // Lookup walks up parent links: with no own context and a parent whose context is set, the
        // parent's is returned; with no own context and no parent, null.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    public static boolean isMatch(Element element)
    {
        // Cheap name check first, so elements with other names never have their children examined.
        if (!$nameClass$.isMatchElement(element)) {
            return false;
        }
        // Working stack over element's children; this class's isMatchHungry pops the child it
        // accepts, so each chain below looks at the next unmatched child.
        RStack target = new RStack(element);
        boolean $match$ = false;
        RelaxerCDLFactory.getFactory();
        // First operand: an element without children, or whose first child matches no alternative,
        // is rejected here.
        if (CDLFetchOperation.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLNot.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLAnd.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLOr.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLPlus.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLTimes.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLValue.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLDivide.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLEqual.isMatchHungry(target)) {
            $match$ = true;
        } else if (isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else {
            return false;
        }
        // Second operand; an element with just one expression child fails in this chain.
        if (CDLFetchOperation.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLAnd.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLOr.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLNot.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLPlus.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLTimes.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLValue.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLDivide.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLEqual.isMatchHungry(target)) {
            $match$ = true;
        } else if (isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else {
            return false;
        }
        // Anything left after the two operands rejects the element: two value children pass, three
        // fail here.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Looks at the top element without removing it, so the caller's stack is unchanged
        // whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // An empty stack never matches.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            // Consumes the element only on a match; on failure the stack is left as it was.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
