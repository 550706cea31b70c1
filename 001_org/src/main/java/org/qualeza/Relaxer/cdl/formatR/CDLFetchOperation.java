/*
 * Maps a fetch-operation element in the CDL namespace to an object and back. Building from a File,
 * URI, URL, stream, InputSource or Reader parses a Document with UJAXP, then reads its root
 * element, so every input path ends in init. init keeps the element's spelling and namespace, the
 * name and timing attributes and the leading run of param children. makeElement rebuilds the same
 * shape as DOM, and the makeTextElement forms write it as text. The static isMatch methods check
 * an element's shape without building anything, and a parent reads a child only after they accept
 * it.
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
 * The value an operation of the interface returns, at the given timing (pre: before the
 * operation runs, else after), called with the param children.
 */
public class CDLFetchOperation implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
    /**
     * Accepts each spelling of the element name; init keeps the one read, so output reuses it.
     */
    private static RNameClassNS $nameClass$ = new RNameClassNS("<choice><name>fetch-operation</name><name>fetchOperation</name></choice>", "http://www.qualeza.org/xmlns/cdl");
    /**
     * Used only for nodes that init has not filled: the no-arg and copy constructors keep or copy
     * these, and makeElement and makeTextElement take the element's name from them.
     */
    private String $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
    private String $localName$ = "fetch-operation";
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private String name_;
    private String timing_;
    /**
     * Holds the param children in the order init reads them or addParam appends them; rGetRNodes
     * exposes this same order.
     */
    private List param_ = new ArrayList();
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    /**
     * Only name_ gets a default. The text output of a fresh node therefore has name="" while
     * timing, which is still null, is left out.
     */
    public CDLFetchOperation() {
        name_ = "";
    }

    public CDLFetchOperation(CDLFetchOperation source) {
        setup(source);
    }

    public CDLFetchOperation(RStack stack) {
        setup(stack);
    }

    public CDLFetchOperation(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLFetchOperation(Element element) {
        setup(element);
    }

    public CDLFetchOperation(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLFetchOperation(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLFetchOperation(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLFetchOperation(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLFetchOperation(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLFetchOperation(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLFetchOperation source) {
        $namespaceUri$ = source.$namespaceUri$;
        $localName$ = source.$localName$;
        name_ = source.name_;
        timing_ = source.timing_;
        // Clearing first means a second setup on the same node replaces its params instead of
        // adding to them.
        param_.clear();
        for (int i = 0; i < source.param_.size(); i++) {
            // addParam links each copy to this node, so the copies are not children of the source.
            addParam((CDLFoParam) ((CDLFoParam) source.param_.get(i)).clone());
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
        // This stack walks the element's own child elements; the param loop below consumes it from
        // the front.
        RStack stack = new RStack(element);
        // rNSContext_ is what makeElement and makeTextElement later ask for the prefix and
        // namespace mappings.
        rNSContext_.declareNamespace(element);
        // Keeping the spelling that was read (fetch-operation or fetchOperation) lets output write
        // the element back under that same name.
        $namespaceUri$ = element.getNamespaceURI();
        $localName$ = element.getLocalName();
        // A null attribute is skipped by both makeElement and makeTextElement, so an absent timing
        // stays absent on output.
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        timing_ = URelaxer.getAttributePropertyAsString(element, "timing");
        // Cleared so that reading a new element does not keep params from an earlier one.
        param_.clear();
        // Reads params only while the next child matches and stops at the first child that does
        // not. For the children param, param, other, two params are read and other is ignored;
        // init itself never rejects leftovers, since that check belongs to isMatch.
        while (true) {
            if (CDLFoParam.isMatch(stack)) {
                // CDLFoParam.isMatch only peeks, so building the node must take the element off
                // the stack; otherwise this loop would keep seeing the same element.
                addParam(factory.createCDLFoParam(stack));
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
        return factory.createCDLFetchOperation(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // The parent may be the Document itself, as in makeDocument, or any node inside one;
        // either way the new element has to belong to that document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS($namespaceUri$, $localName$);
        rNSContext_.setupNamespace(element);
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (timing_ != null) {
            URelaxer.setAttributePropertyByString(element, "timing", timing_);
        }
        // The params are built into the new element before the element is attached, in list order,
        // which matches the order init read them.
        for (int i = 0; i < param_.size(); i++) {
            CDLFoParam value = (CDLFoParam) param_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A file is read as its URL, so it goes through the same parsing path as setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each parsing form ends in setup(Document), which reads only the document's root element.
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

    public String getTiming() {
        return timing_;
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addParam(CDLFoParam value) {
        // A null value is still appended but gets no parent or context.
        param_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            // The child takes the context this node has now. If rSetRContext is called later, it
            // pushes the new value down to this child again.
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
        // The prefix is looked up for the stored namespace, so the same prefix opens and closes
        // the tag.
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.append("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        // Namespace mappings go straight after the element name and before the name and timing
        // attributes, which are always written in that order whatever order the input had.
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        if (timing_ != null) {
            buffer.append(" ");
            buffer.append("timing");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(timing_)));
            buffer.append("\"");
        }
        // Each param may add attributes to this start tag, so this loop must run before the tag is
        // closed with ">".
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        // The params' elements then go inside, in list order.
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.write("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        if (timing_ != null) {
            buffer.write(" ");
            buffer.write("timing");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(timing_)));
            buffer.write("\"");
        }
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri($namespaceUri$);
        buffer.print("<");
        URelaxer.makeQName(prefix, $localName$, buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        if (timing_ != null) {
            buffer.print(" ");
            buffer.print("timing");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(timing_)));
            buffer.print("\"");
        }
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0; i < param_.size(); i++) {
            ((CDLFoParam) param_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, $localName$, buffer);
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
        // Copying into a new list and then an array means a caller that changes the returned array
        // does not change param_.
        classNodes.addAll(param_);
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
        // The context is stored before it is pushed down. Each param passes it on to its own
        // children in turn, so one call sets the whole subtree.
        rContext_ = rContext;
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
        // Walks up parent links; for example, a param with no context under this node with no
        // context gets the context of the first ancestor above that has one.
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // Accepts either spelling, but only in the CDL namespace.
        if (!$nameClass$.isMatchElement(element)) {
            return false;
        }
        // A stack of its own leaves the caller's stack untouched, so a failed match consumes
        // nothing there.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // Only name is required; timing is optional and not checked here.
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        // Allows zero or more params. Each successful isMatchHungry pops one, so the loop ends at
        // the first child that is not a param, or when none are left.
        while (true) {
            if (CDLFoParam.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // Anything left after the params fails the match: for the children param, other, the loop
        // stops at other, which remains, so the result is false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the caller's stack is unchanged; a null element means nothing is left to
        // match.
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
        if (element == null) {
            return false;
        }
        // The element is popped only after a full match, so on failure the caller can try another
        // alternative on the same stack.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
