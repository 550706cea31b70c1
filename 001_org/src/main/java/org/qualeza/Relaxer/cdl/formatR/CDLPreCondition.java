/*
 * Models a pre-condition element of the CDL XML vocabulary as a tree node that holds an ordered
 * list of expression children and converts between that list and XML. Parsing enters through the
 * constructors or setup overloads: the file, URI, URL, stream, source and reader forms build a DOM
 * Document first, and every path ends in init, which reads matching children off an RStack. Output
 * goes back out through makeElement and makeDocument as DOM, or through the makeTextElement
 * overloads as markup text. Each child that is added gets its parent link set to this node and the
 * current RContext pushed down to it, and isMatch checks a candidate element against the same
 * child rules without building anything.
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

public class CDLPreCondition
  implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Shared by all instances and built once in the static block; isMatch uses it to accept either
     * of the two local names in the CDL namespace.
     */
    private static RNameClassNS $nameClass$;

    static {
        CDLPreCondition.$nameClass$ = new RNameClassNS("<choice><name>pre-condition</name><name>preCondition</name></choice>","http://www.qualeza.org/xmlns/cdl");
    }
    /**
     * Start as the default name and namespace, then init overwrites them with the parsed element's
     * own values. Parsing a preCondition element keeps preCondition, so output writes back the
     * spelling that was read.
     */
    private String $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
    private String $localName$ = "pre-condition";

    // export namespace of this element
    private RNSContext rNSContext_ = new RNSContext(this
    , "http://www.qualeza.org/xmlns/cdl");

    // element
    private java.util.List expressionClass_ = new java.util.ArrayList();
    /**
     * The element passed to init; it stays null for instances built empty or copied from another
     * instance.
     */
    private Element xmlElement;

    // RContext information
    private RContext rContext_;
    // parent reference
    private IRNode parentRNode_;

    /**
     * Leaves the child list empty and the context and parent unset; children are then supplied
     * through the add and set methods.
     */
    public CDLPreCondition() {
    }

    public CDLPreCondition(CDLPreCondition source) {
        setup(source);
    }

    /**
     * Consumes the next element of the caller's stack, so the caller's stack moves past this
     * element.
     */
    public CDLPreCondition(RStack stack) {
        setup(stack);
    }

    /**
     * Only the document's root element is parsed.
     */
    public CDLPreCondition(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLPreCondition(Element element) {
       setup(element);
    }

    /**
     * Each of these stream-like constructors may throw if reading or XML parsing fails, and no
     * instance is returned in that case.
     */
    public CDLPreCondition(File file)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(file);
    }

    public CDLPreCondition(String uri)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(uri);
    }

    public CDLPreCondition(URL url)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(url);
    }

    public CDLPreCondition(InputStream in)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(in);
    }

    public CDLPreCondition(InputSource is)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(is);
    }

    public CDLPreCondition(Reader reader)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the name and namespace and deep-copies the children: each child is cloned, so the
     * two trees share no child nodes. The DOM element and context keep this instance's own values.
     */
    public void setup(CDLPreCondition source) {
        // Only the name pair and the children are copied, so a copy of a node parsed as
        // preCondition keeps that local name on output.
        $namespaceUri$ = source.$namespaceUri$;
        $localName$ = source.$localName$;

        // Clearing first makes setup replace the children rather than append, even on an instance
        // that already has some.
        expressionClass_.clear();
        int size = source.expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            // Each clone passes through addExpressionClass, so its parent becomes this node and
            // its context becomes this node's context, not the source's.
            addExpressionClass((ICDLExpressionClassChoice)
            source.getExpressionClass(i).clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement removes the element, so a following isMatch or setup call on the same stack
        // sees the next sibling.
        init(stack.popElement());
    }

    private void init(Element element) {
        // Kept for rGetElement only; the output methods rebuild XML from the fields and children
        // and never read this element.
        xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The stack is built from this element, and the loop below reads the element's children
        // from it in document order.
        RStack stack = new RStack(element);

        // Namespace declarations found on the parsed element are recorded so that makeElement and
        // makeTextElement can write them back.
        rNSContext_.declareNamespace (element);
        $namespaceUri$ = element.getNamespaceURI ();
        $localName$ = element.getLocalName ();


        // Clearing first makes a second setup on the same instance replace the children instead of
        // appending to them.
        expressionClass_.clear();
        // element
        for (;;) {
            // Each pass tests the next child against the expression kinds in this fixed order and
            // adds one object for the first kind that matches. If a child could match two kinds,
            // the earlier test decides its type.
            if (CDLFetchOperation.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLFetchOperation(stack));
                continue;
            }
            if (CDLFetchAttribute.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLFetchAttribute(stack));
                continue;
            }
            if (CDLFetchParameter.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLFetchParameter(stack));
                continue;
            }
            if (CDLVerifyType.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLVerifyType(stack));
                continue;
            }
            if (CDLFetchResult.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLFetchResult(stack));
                continue;
            }
            if (CDLVerifyLabel.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLVerifyLabel(stack));
                continue;
            }
            if (CDLVerifyExpression.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLVerifyExpression(stack));
                continue;
            }
            if (CDLAnd.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLAnd(stack));
                continue;
            }
            if (CDLOr.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLOr(stack));
                continue;
            }
            if (CDLNot.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLNot(stack));
                continue;
            }
            if (CDLPlus.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLPlus(stack));
                continue;
            }
            if (CDLSubtract.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLSubtract(stack));
                continue;
            }
            if (CDLTimes.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLTimes(stack));
                continue;
            }
            if (CDLValue.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLValue(stack));
                continue;
            }
            if (CDLDivide.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLDivide(stack));
                continue;
            }
            if (CDLEqual.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLEqual(stack));
                continue;
            }
            if (CDLGreaterThan.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLGreaterThan(stack));
                continue;
            }
            if (CDLGreaterEqualThan.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLGreaterEqualThan(stack));
                continue;
            }
            if (CDLLessThan.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLLessThan(stack));
                continue;
            }
            if (CDLLessEqualThan.isMatch(stack)) {
                addExpressionClass((ICDLExpressionClassChoice) factory.createCDLLessEqualThan(stack));
                continue;
            }
            // Reached when the next child fits none of the kinds or no child is left; parsing
            // stops there, and any remaining children are not read.
            break;
        }
    }

    /**
     *  clone
     */
    public Object clone() {
        // The copy is whatever the factory returns for this instance, not a direct call to the
        // copy constructor.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLPreCondition(this);
    }

    /**
     *  makeElement
     */
    public void makeElement(Node parent) {
        Document doc;

        // When the parent is a Document, the new element becomes its root; otherwise it is created
        // in the parent's owning document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        }
        else {
            doc = parent.getOwnerDocument ();
        }
        
        Element element = doc.createElementNS($namespaceUri$, $localName$);
        // Namespace declarations recorded by init, or set through rSetRNSContext, are placed on
        // the new element before the children are added.
        rNSContext_.setupNamespace (element);

        // element
        int size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            // Each child appends its own element under the new one, so the subtree is complete
            // before it is attached to the parent.
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     *  setup
     */
    public void setup(File file)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        // A file is turned into a URL and read through the URL overload.
        setup(file.toURL());
    }

    /**
     *  setup
     */
    public void setup(String uri)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        // Each of these overloads parses the input into a Document through UJAXP and then follows
        // the Document path into init.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     *  setup
     */
    public void setup(URL url)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     *  setup
     */
    public void setup(InputStream in)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     *  setup
     */
    public void setup(InputSource is)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     *  setup
     */
    public void setup(Reader reader)
            throws IOException,
                   SAXException,
                   ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     *  makeDocument
     */
    public Document makeDocument()
            throws ParserConfigurationException {
        // Returns a new document whose root element is this node, with all children written
        // beneath it.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // rNSContext_
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the namespace context used by both DOM and text output; this node becomes the
        // context's owner only if the given context was created for it.
        rNSContext_ = rNSContext;
    }


    // expressionClass
    public ICDLExpressionClassChoice[] getExpressionClass() {
        // Returns a new array each time, so replacing its slots does not change the list; the
        // child objects themselves are shared.
        ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_.size()];
        return (ICDLExpressionClassChoice[]) expressionClass_.toArray(array);
    }

    public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass) {

        // The array form replaces all current children. Each element is dereferenced in the loops
        // below, so the array must not contain null.
        expressionClass_.clear();

        // add value
        for (int i = 0; i < expressionClass.length; ++i) {
            addExpressionClass(expressionClass[i]);
        }

        // setup parent
        {
            for (int i = 0; i < expressionClass.length; ++i) {
                expressionClass[i].rSetParentRNode(this);
            }
        }
        
        // setup context
        {
            for (int i = 0; i < expressionClass.length; ++i) {
                expressionClass[i].rSetRContext(rGetRContext());
            }
        }

    }

    public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {

        // The single-value form keeps at most one child afterwards; a null argument is stored as a
        // null entry.
        expressionClass_.clear();

        // add value
        addExpressionClass(expressionClass);

        // setup parent
        {
            if (expressionClass != null) {
                expressionClass.rSetParentRNode(this);
            }
        }

        // setup context
        {
            if (expressionClass != null) {
                expressionClass.rSetRContext(rGetRContext());
            }
        }

    }

    public void addExpressionClass(ICDLExpressionClassChoice expressionClass) {

        // add value
        expressionClass_.add(expressionClass);

        // setup parent
        {
            if (expressionClass != null) {
                expressionClass.rSetParentRNode(this);
            }
        }

        // setup context
        {
            if (expressionClass != null) {
                expressionClass.rSetRContext(rGetRContext());
            }
        }

    }

    public void addExpressionClass(ICDLExpressionClassChoice[] expressionClass) {

        // add value
        for (int i = 0; i < expressionClass.length; ++i) {
            // Each element is appended in array order after any existing children.
            addExpressionClass(expressionClass[i]);
        }

        // setup parent
        {
            for (int i = 0; i < expressionClass.length; ++i) {
                expressionClass[i].rSetParentRNode(this);
            }
        }
        
        // setup context
        {
            for (int i = 0; i < expressionClass.length; ++i) {
                expressionClass[i].rSetRContext(rGetRContext());
            }
        }

    }

    public int sizeExpressionClass() {
        return expressionClass_.size();
    }

    public ICDLExpressionClassChoice getExpressionClass(int index) {
        return (ICDLExpressionClassChoice) expressionClass_.get(index);
    }

    /**
     * Replaces the child at index, which must be within the list's range. Only the parent link is
     * set here, so the new child keeps whatever context it had.
     */
    public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {

        // add value
        expressionClass_.set(index, expressionClass);

        // setup parent
        {
            if (expressionClass != null) {
                expressionClass.rSetParentRNode(this);
            }
        }

    }

    /**
     * Inserts at index, shifting later children right. Like the indexed set, it sets the parent
     * but not the context.
     */
    public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {

        // add value
        expressionClass_.add(index, expressionClass);

        // setup parent
        {
            if (expressionClass != null) {
                expressionClass.rSetParentRNode(this);
            }
        }

    }

    public void removeExpressionClass(int index) {
        // Removal only drops the entry from the list; the removed child keeps its parent and
        // context links.
        expressionClass_.remove(index);
    }

    public void removeExpressionClass(ICDLExpressionClassChoice expressionClass) {
        // Removes the first entry that equals the argument and does nothing if none does.
        expressionClass_.remove(expressionClass);
    }

    public void clearExpressionClass() {
        expressionClass_.clear();
    }

    public Element rGetElement () {
        // Returns the parsed element, or null when the instance was not built from XML.
        return xmlElement;
    }

    //
    // make text document
    //
    public String makeTextDocument(){
        // Builds the whole subtree as one string from the StringBuffer form of makeTextElement.
        StringBuffer buffer = new StringBuffer();
        makeTextElement (buffer);
        return new String(buffer);
    }


    //
    // make text element
    //
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused so that the start and end tags carry the same
        // qualified name.
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);

        buffer.append("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        // Namespace mappings are written inside the start tag, before any child can add
        // attributes.
        rNSContext_.makeNSMappings (buffer);

        // attribute
        int size = expressionClass_.size();
        // Children are asked for attributes before the start tag is closed, so a child could add
        // attributes to this element's tag. The expression children are written as elements in the
        // second loop.
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");

        // element
        size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextElement(buffer);
        }
        // The end tag repeats the qualified name built from the same prefix.
        buffer.append("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.append(">");
    }
    /**
     * Follows the same steps as the StringBuffer form but writes to a Writer, so any write can
     * throw IOException partway through and leave a partial tag.
     */
    public void makeTextElement(Writer buffer)
             throws IOException {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);

        buffer.write("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings (buffer);

        // attribute
        int size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");

        // element
        size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.write(">");
    }
    /**
     * Follows the same steps again for a PrintWriter, which does not throw on write.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);

        buffer.print("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings (buffer);

        // attribute
        int size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");

        // element
        size = expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            ICDLExpressionClassChoice value =
              (ICDLExpressionClassChoice) expressionClass_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.print(">");
    }

    //
    // make text attribute
    //
    public void makeTextAttribute(StringBuffer buffer) {
    }
    /**
     * This element adds no attributes when a parent element asks its children for attributes.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String toString() {
    	
	try{
    

        // Any exception while building the text falls back to Object's default text, so toString
        // never throws from output errors.
        return makeTextDocument ();
    	
	} catch(Exception e) {
      return super.toString ();
     }
    }

    //
    // visitor support
    //
    public boolean enter (IRVisitor visitor) {
    	// These three methods pass this node to the visitor's overloads for this type; the
    	// returned boolean comes from the visitor.
    	return visitor.enter (this);
    }
    public boolean visit (IRVisitor visitor) {
    	return visitor.visit (this);
    }
    public boolean leave (IRVisitor visitor) {
    	return visitor.leave (this);
    }

    public IRNode rGetParentRNode () {
    	return parentRNode_;
    }
    public void rSetParentRNode (IRNode parentRNode) {
    	parentRNode_ = parentRNode;
    }
  public IRNode[] rGetRNodes(){
    // Copies the children into a new array, in list order and including any null entries, which
    // rSetRContext then walks.
    List classNodes = new ArrayList();
    classNodes.addAll (expressionClass_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }
    public RContext rGetRContext () {
        return rContext_;
    }
    public void rSetRContext (RContext rContext) {
        // The new context is stored here and pushed to every current child. Children added later
        // receive the context through the add and set methods.
        rContext_ = rContext;
        
    	// set context to child
    	IRNode[] contextRNodes = rGetRNodes();
    	for (int i = 0; i < contextRNodes.length; ++i) {
    		contextRNodes[i].rSetRContext(rContext_);
    	}
    }
    public RContext rGetRContextResolved () {
    	// Uses this node's own context if it has one; otherwise it asks each ancestor in turn, and
    	// returns null when the root has none.
    	if (rContext_ != null) {
    	    return rContext_;
    	}
    	if (parentRNode_ == null) {
    	    return null;
    	}
    	return parentRNode_.rGetRContextResolved();
    }

    public static boolean isMatch (Element element) {
        // The element's namespace and name are checked before any children are examined.
        if (! $nameClass$.isMatchElement (element)) {
           return false;
        }
        
        RStack target = new RStack (element);
        boolean $match$ = false;
        RelaxerCDLFactory.getFactory();
        // Greedily consumes each child that any expression kind accepts, testing the kinds in the
        // same order as init. The flag only records that at least one child was taken.
        for (;;) {
            if (CDLFetchOperation.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLFetchAttribute.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLFetchParameter.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLVerifyType.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLFetchResult.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLVerifyLabel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLVerifyExpression.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLAnd.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLOr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLNot.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLPlus.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLSubtract.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLTimes.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLValue.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLDivide.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLEqual.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLGreaterThan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLGreaterEqualThan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLLessThan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (CDLLessEqualThan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }
        // Accepts only if every child was consumed, so one unrecognised child rejects the whole
        // element. An element with no children passes as soon as the name matches.
        if (! target.isEmptyElement()) {
            return false;
        }
        
        return true;
    }
    public static boolean isMatch (RStack stack) {
        // An empty stack, meaning no next element, never matches.
        Element element = stack.peekElement ();
        if (element == null) { return false; }
        return isMatch (element);
    }
    public static boolean isMatchHungry (RStack stack) {
        Element element = stack.peekElement ();
        if (element == null) { return false; }
        
        // Pops the element only on a match, so a failed test leaves the stack as it was for the
        // caller's next check.
        if (isMatch (element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
