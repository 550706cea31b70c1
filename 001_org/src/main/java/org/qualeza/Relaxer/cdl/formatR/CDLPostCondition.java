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
 * define content model of post-condition.
 * 
 */
public class CDLPostCondition
    implements
        Serializable,
        Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode {
    /**
     * This name class accepts both spellings of the element name, and only in the cdl namespace.
     * Both isMatch and the parse depend on it.
     */
    private static RNameClassNS nameClass =
        new RNameClassNS("<choice><name>post-condition</name><name>postCondition</name></choice>", "http://www.qualeza.org/xmlns/cdl");

    /**
     * the namespace URI.
     */
    private String namespaceUri = "http://www.qualeza.org/xmlns/cdl";

    /**
     * the namespace local name.
     */
    private String localName = "post-condition";

    /**
     * Namespace mappings are tracked per instance and tied to the cdl namespace. The output
     * methods draw their prefixes from this context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");

    /**
     * child expressions.
     */
    private List expressionClass_ = new ArrayList();
    /**
     * owner Element.
     */
    private Element xmlElement;
    /**
     * parent R(Relaxer Internal) Node.
     */
    private IRNode parentRNode_;
    /**
     * R(Relaxer Internal) Context.
     */
    private RContext rContext_;

    /**
     * Make CDLPostCondition
     */
    public CDLPostCondition() {
    }

    /**
     * Make CDLPostCondition
     * 
     * @param src
     *            source value
     */
    public CDLPostCondition(CDLPostCondition src) {
        this.setup(src);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param stack
     */
    public CDLPostCondition(RStack stack) {
        this.setup(stack);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param doc
     *            document
     */
    public CDLPostCondition(Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * Make CDLPostCondition
     * 
     * @param element
     *            element
     */
    public CDLPostCondition(Element element) {
        this.setup(element);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param file
     *            file
     */
    public CDLPostCondition(File file) throws IOException, SAXException, ParserConfigurationException {
        this.setup(file);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param uriString
     *            uri
     */
    public CDLPostCondition(String uriString) throws IOException, SAXException, ParserConfigurationException {
        this.setup(uriString);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param url
     *            url
     */
    public CDLPostCondition(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.setup(url);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param is
     *            inputStream
     */
    public CDLPostCondition(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(is);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param is
     *            inputSource
     */
    public CDLPostCondition(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(is);
    }

    /**
     * Make CDLPostCondition
     * 
     * @param reader
     *            reader
     */
    public CDLPostCondition(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.setup(reader);
    }

    /**
     * Perform a deep copy.
     * 
     * @param src
     *            source object
     */
    public void setup(CDLPostCondition src) {
        // The namespace URI, local name and child list are copied. The namespace context, owner
        // element, parent and RContext of this object keep their own values.
        this.namespaceUri = src.namespaceUri;
        this.localName = src.localName;
        this.expressionClass_.clear();
        {
            // name="expressionClass"minOccurs=0maxOccurs="unbounded"
            int length = src.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                // Each child is cloned so that the copy and the source never share expression
                // nodes; adding the child also re-parents it to this object.
                this.addExpressionClass((ICDLExpressionClassChoice) src.getExpressionClass(i).clone());
            }
        }
    }

    /**
     * setup by document.
     * 
     * @param doc
     *            document
     */
    public void setup(Document doc) {
        this.setup(doc.getDocumentElement());
    }

    /**
     * setup by element.
     * 
     * @param element
     *            element
     */
    public void setup(Element element) {
        this.init(element);
    }

    /**
     * setup by stack.
     * 
     * @param stack
     *            stack of element
     */
    public void setup(RStack stack) {
        // The element is popped unconditionally, so the caller should confirm a match with isMatch
        // first.
        this.init(stack.popElement());
    }

    /**
     * setuping proccess.
     * 
     * @param element
     *            element
     */
    private void init(Element element) {
        this.xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);
        // The namespace declarations on the source element are recorded here so that the output
        // methods can write them again.
        this.rNSContext_.declareNamespace(element);
        this.namespaceUri = element.getNamespaceURI();
        // The actual name and namespace are kept, so either accepted spelling is written back
        // unchanged by makeElement and makeTextElement.
        this.localName = element.getLocalName();
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        this.expressionClass_.clear();
        // Each pass takes at most one child. The first type whose isMatch succeeds wins, so the
        // order of these checks decides which class is built when several could match. The loop
        // ends at the first child that no type accepts, and any later children are not read.
        while (true) {

            if (CDLFetchOperation.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLFetchOperation(stack));
                continue;
            }
            if (CDLFetchAttribute.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLFetchAttribute(stack));
                continue;
            }
            if (CDLFetchParameter.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLFetchParameter(stack));
                continue;
            }
            if (CDLVerifyType.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLVerifyType(stack));
                continue;
            }
            if (CDLVerifyLabel.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLVerifyLabel(stack));
                continue;
            }
            if (CDLEqual.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLEqual(stack));
                continue;
            }
            if (CDLFetchResult.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLFetchResult(stack));
                continue;
            }
            if (CDLVerifyExpression.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLVerifyExpression(stack));
                continue;
            }
            if (CDLAnd.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLAnd(stack));
                continue;
            }
            if (CDLOr.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLOr(stack));
                continue;
            }
            if (CDLNot.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLNot(stack));
                continue;
            }
            if (CDLPlus.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLPlus(stack));
                continue;
            }
            if (CDLSubtract.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLSubtract(stack));
                continue;
            }
            if (CDLTimes.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLTimes(stack));
                continue;
            }
            if (CDLValue.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLValue(stack));
                continue;
            }
            if (CDLDivide.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLDivide(stack));
                continue;
            }
            if (CDLGreaterThan.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLGreaterThan(stack));
                continue;
            }
            if (CDLGreaterEqualThan.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLGreaterEqualThan(stack));
                continue;
            }
            if (CDLLessThan.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLLessThan(stack));
                continue;
            }
            if (CDLLessEqualThan.isMatch(stack)) {
                this.addExpressionClass(factory.createCDLLessEqualThan(stack));
                continue;
            }
            // Reached when no expression type matches the next child, or when no children remain;
            // an element with no children yields an empty list.
            break;
        }
    }

    /**
     * Clone and create instance by calling RelaxerCDLFactories'createCDLPostCondition method.
     * 
     * @return created instance
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The instance returned is the one the factory builds from this object, not a
        // field-by-field copy made here.
        return factory.createCDLPostCondition(this);
    }

    //
    // make org.w3c.dom document
    //

    /**
     * Create element of org.w3c.dom. model.
     * 
     * @param parent
     *            parent node
     */
    public void makeElement(Node parent) {
        Document doc = null;
        // A Document has no owner document, so it must be used directly when it is the parent.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS(this.namespaceUri, this.localName);
        this.rNSContext_.setupNamespace(element);
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeElement(element);
            }
        }
        // Children are built under the new element first, and the element is attached to the
        // parent last.
        parent.appendChild(element);
    }

    //
    // input & output text
    //

    /**
     * setuping CDLPostCondition.
     * 
     * @param file
     *            file
     * @throws ParserConfigurationException
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // File input is routed through the URL overload, so every source ends up in
        // setup(Document).
        this.setup(file.toURL());
    }

    /**
     * setuping CDLPostCondition.
     * 
     * @param uriString
     *            uri
     * @throws ParserConfigurationException
     */
    public void setup(String uriString) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(uriString, 2));
    }

    /**
     * setuping CDLPostCondition.
     * 
     * @param url
     *            url
     * @throws ParserConfigurationException
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(url, 2));
    }

    /**
     * setuping CDLPostCondition.
     * 
     * @param is
     *            inputStream
     * @throws ParserConfigurationException
     */
    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(is, 2));
    }

    /**
     * setuping CDLPostCondition.
     * 
     * @param is
     *            inputSource
     * @throws ParserConfigurationException
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(is, 2));
    }

    /**
     * setuping CDLPostCondition.
     * 
     * @param reader
     *            reader
     * @throws ParserConfigurationException
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Create document of org.w3c.dom. model.
     * 
     * @return org.w3c.dom. model.
     * @throws ParserConfigurationException
     */
    public Document makeDocument() throws ParserConfigurationException {
        // The result holds this element as its root element.
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    /**
     * Get RNSContext.
     * 
     * @return RNSContext
     */

    public RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    /**
     * Set RNSContext.
     * 
     * @param rNSContext
     *            RNSContext
     */

    public void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    //
    // accessor for "expressionClass"
    //
    // name="expressionClass_"minOccurs=0maxOccurs="unbounded"
    /**
     * Get expressionClass.
     * 
     * @return value.
     */
    public ICDLExpressionClassChoice[] getExpressionClass() {
        // The array is a fresh copy, so changing its slots does not change the child list.
        ICDLExpressionClassChoice[] values = new ICDLExpressionClassChoice[this.expressionClass_.size()];
        return (ICDLExpressionClassChoice[]) this.expressionClass_.toArray(values);
    }

    /**
     * Set expressionClass.
     * 
     * @param expressionClass
     *            value.
     */
    public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
        this.expressionClass_.clear();
        for (int i = 0; i < expressionClass.length; i++) {
            this.addExpressionClass(expressionClass[i]);
        }
        for (int i = 0; i < expressionClass.length; i++) {
            expressionClass[i].rSetParentRNode(this);
        }
        for (int i = 0; i < expressionClass.length; i++) {
            expressionClass[i].rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Clear and set expressionClass.
     * 
     * @param expressionClass
     *            value.
     */
    public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {
        // The existing children are dropped first. Passing null leaves a list holding a single
        // null entry.
        this.expressionClass_.clear();
        this.addExpressionClass(expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
        if (expressionClass != null) {
            expressionClass.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Add expressionClass.
     * 
     * @param expressionClass
     *            value.
     */
    public void addExpressionClass(ICDLExpressionClassChoice expressionClass) {
        // A null argument is still appended to the list. Only non-null children get their parent
        // link and RContext set.
        this.expressionClass_.add(expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
        if (expressionClass != null) {
            // The child receives this node's own RContext, not the resolved one, so it gets null
            // when none has been set here.
            expressionClass.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Add expressionClass.
     * 
     * @param expressionClass
     *            value.
     */
    public void addExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
        for (int i = 0; i < expressionClass.length; i++) {
            this.addExpressionClass(expressionClass[i]);
        }
        for (int i = 0; i < expressionClass.length; i++) {
            expressionClass[i].rSetParentRNode(this);
        }
        for (int i = 0; i < expressionClass.length; i++) {
            expressionClass[i].rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Returns the number of same element "expressionClass".
     * 
     * @return number of same element
     */
    public int sizeExpressionClass() {
        return this.expressionClass_.size();
    }

    /**
     * Get expressionClass.
     * 
     * @param index
     *            array index
     * @return value.
     */
    public ICDLExpressionClassChoice getExpressionClass(int index) {
        return (ICDLExpressionClassChoice) this.expressionClass_.get(index);
    }

    /**
     * Set expressionClass.
     * 
     * @param index
     *            array index
     * @param expressionClass
     *            value.
     */
    public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
        // Only the parent link is set here; the child's RContext is left as it was.
        this.expressionClass_.set(index, expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
    }

    /**
     * Add expressionClass.
     * 
     * @param index
     *            array index
     * @param expressionClass
     *            value.
     */
    public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
        // As with set by index, the RContext of the inserted child is not updated.
        this.expressionClass_.add(index, expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
    }

    /**
     * Remove expressionClass.
     * 
     * @param index
     *            array index
     */
    public void removeExpressionClass(int index) {
        // The removed child keeps its parent and RContext links to this node.
        this.expressionClass_.remove(index);
    }

    /**
     * Remove expressionClass.
     * 
     * @param expressionClass
     *            value
     */
    public void removeExpressionClass(ICDLExpressionClassChoice expressionClass) {
        this.expressionClass_.remove(expressionClass);
    }

    /**
     * clear expressionClass.
     */
    public void clearExpressionClass() {
        this.expressionClass_.clear();
    }

    /**
     * Get owner Element.
     * 
     * @return owner element
     */
    public Element rGetElement() {
        return this.xmlElement;
    }

    //
    // text output
    //

    /**
     * Get text document.
     * 
     * @return text value
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Get text from element.
     * 
     * @param buffer
     *            StringBuffer
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up from the namespace URI, so the start tag and end tag use the
        // same qualified name.
        String prefix = this.rNSContext_.getPrefixByUri(this.namespaceUri);
        buffer.append("<");
        URelaxer.makeQName(prefix, this.localName, buffer);
        this.rNSContext_.makeNSMappings(buffer);
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            // Attributes from the children are written before the closing ">", so they end up in
            // this element's start tag. This pass must come before the child element pass.
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        // The element is always written with a separate end tag, even when there are no children.
        buffer.append(">");
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, this.localName, buffer);
        buffer.append(">");
    }

    /**
     * Get text from element.
     * 
     * @param buffer
     *            Writer
     * @throws IOException
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = this.rNSContext_.getPrefixByUri(this.namespaceUri);
        buffer.write("<");
        URelaxer.makeQName(prefix, this.localName, buffer);
        this.rNSContext_.makeNSMappings(buffer);
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            // The Writer form uses the same two-pass order as the StringBuffer form, but
            // IOExceptions from the writer propagate.
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, this.localName, buffer);
        buffer.write(">");
    }

    /**
     * Get text from element.
     * 
     * @param buffer
     *            PrintWriter
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = this.rNSContext_.getPrefixByUri(this.namespaceUri);
        buffer.print("<");
        URelaxer.makeQName(prefix, this.localName, buffer);
        this.rNSContext_.makeNSMappings(buffer);
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            // The PrintWriter form uses the same two-pass order. PrintWriter methods do not throw
            // IOException.
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        // name="expressionClass"minOccurs=0maxOccurs="unbounded"
        {
            int length = this.expressionClass_.size();
            for (int i = 0; i < length; i++) {
                ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) this.expressionClass_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, this.localName, buffer);
        buffer.print(">");
    }

    /**
     * Get text from attribute(not use QName).
     * 
     * @param buffer
     *            StringBuffer
     */
    public void makeTextAttribute(StringBuffer buffer) {
        // nop
    }

    /**
     * Get text from attribute(not use QName).
     * 
     * @param buffer
     *            Writer
     * @throws IOException
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
        // nop
    }

    /**
     * Get text from attribute(not use QName).
     * 
     * @param buffer
     *            PrintWriter
     */
    public void makeTextAttribute(PrintWriter buffer) {
        // nop
    }

    //
    // for debug print
    //

    /**
     * convert to String.
     * 
     * @return String value
     */
    public String toString() {
        try {
            // If serialization throws, the default Object form is returned instead, so toString
            // never throws because of the content.
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    //
    // visitor
    //
    /**
     * Produce enter event.
     * 
     * @param visitor
     * @return true...continue , false...stop 
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    /**
     * Produce visit event.
     * 
     * @param visitor
     * @return true...continue , false...stop
     */
    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Produce leave event.
     * 
     * @param visitor
     * @return true...continue , false...stop
     */
    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    //
    // interface IRNode
    //

    /**
     * Get parent R(Relaxer Internal) Node.
     * 
     * @return parent R Node
     */

    public IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    /**
     * Set parent R(Relaxer Internal) Node.
     * 
     * @param parentRNode
     *            parent R Node
     */

    public void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * Get child R(Relaxer Internal) Nodes.
     * 
     * @return array of R Node
     */

    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        // The children are copied into a new list, so the returned array does not depend on later
        // changes to the child list.
        classNodes.addAll(this.expressionClass_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * Get Context of this R(Relaxer Internal).
     * 
     * @return R Context
     */

    public RContext rGetRContext() {
        return this.rContext_;
    }

    /**
     * Set Context of this R(Relaxer Internal).
     * 
     * @param rContext
     *            R Context
     */

    public void rSetRContext(RContext rContext) {
        // The context is pushed down to each direct child, and each child's own rSetRContext
        // continues the pass through the subtree.
        this.rContext_ = rContext;
        IRNode[] contextRNodes = this.rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(this.rContext_);
        }
    }

    /**
     * If not setting Context, Reference Context of behind level.
     * 
     * @return R Context
     */

    public RContext rGetRContextResolved() {
        // A context set on this node takes precedence. Otherwise the lookup climbs the parent
        // chain, and null means no ancestor has one.
        if (this.rContext_ != null) {
            return this.rContext_;
        } else if (this.parentRNode_ == null) {
            return null;
        } else {
            return this.parentRNode_.rGetRContextResolved();
        }
    }

    /**
     * Return true,if element matched with stack.
     * 
     * @param element
     *            element
     * @return true,if element matched with stack.
     */
    public static boolean isMatch(Element element) {
        // The element name is checked before any child is read. It may be "post-condition" or
        // "postCondition", in the cdl namespace.
        if (!nameClass.isMatchElement(element)) {
            return false;
        }
        // The children are walked on a private stack, so the caller's stack is not consumed by
        // this check.
        RStack target = new RStack(element);
        boolean isImplies = false;

        RelaxerCDLFactory.getFactory();
        while (true) {

            if (CDLFetchOperation.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLFetchAttribute.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLFetchParameter.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLVerifyType.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLVerifyLabel.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLEqual.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLFetchResult.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLVerifyExpression.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLAnd.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLOr.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLNot.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLPlus.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLSubtract.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLTimes.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLValue.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLDivide.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLGreaterThan.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLGreaterEqualThan.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLLessThan.isMatchHungry(target)) {
                isImplies = true;
                continue;
            }

            if (CDLLessEqualThan.isMatchHungry(target)) {
                isImplies = true;
                // isMatch runs the child checks in the same order as init, so a child claimed by
                // an earlier expression type here is the one init builds.
                continue;
            }
            break;

        }
        // This succeeds only if every child was consumed. In init, unmatched trailing children are
        // skipped silently, but here they reject the element.
        if (!target.isEmptyElement()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Return true,if element matched with stack.
     * 
     * @param stack
     *            element
     * @return true,if element matched with stack.
     */
    public static boolean isMatch(RStack stack) {
        // The stack is peeked, not popped, so a caller may test several types against the same
        // element.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else {
            return CDLPostCondition.isMatch(element);
        }
    }

    /**
     * Return true,if pop element matched with stack.
     * 
     * @param stack
     *            element
     * @return true,if pop element matched with stack.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Unlike isMatch, this removes the element from the stack, but only when it matches. On a
        // mismatch the stack is left as it was.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (CDLPostCondition.isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
