/*
 * Models one operation element in the CDL namespace as a tree node that can be read from XML,
 * copied, matched and written back out. Reading goes through init, which walks the element's
 * children on a local RStack in a fixed order: any mix of in labels and in types, then at most one
 * result, then preconditions, postconditions and descriptions. makeElement, the three text
 * writers, rGetRNodes and the static isMatch check all use that same order, so a change to it must
 * be made in each of them. Each added child is linked back to this node and given its context.
 * rSetRContext later pushes a new context down through rGetRNodes.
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
 * An operation of an interface: its in parameters, an optional result, the pre- and
 * post-conditions checked around it, then descriptions.
 */
public class CDLOperation implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Created with this node as its owner and bound to the CDL namespace URI. init declares the
     * element's namespaces into it, and the text writers read the prefix and the mappings back
     * from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * Parsed from the name attribute. The default constructor starts it as an empty string, so the
     * value is not null and the writers include a name attribute.
     */
    private String name_;
    /**
     * A mixed list of in-label and in-type children, kept in document order. The list is untyped,
     * so each read casts its entries to ICDLInModelChoice.
     */
    private List inModel_ = new ArrayList();
    /**
     * The single optional result; null means the operation has no result child.
     */
    private ICDLOutModelChoice outModel_;
    /**
     * Preconditions, postconditions and descriptions are each kept in parse order, and they are
     * emitted in that order after the result.
     */
    private List preCondition_ = new ArrayList();
    private List postCondition_ = new ArrayList();
    private List description_ = new ArrayList();
    /**
     * The element last read by init, returned by rGetElement; setup(CDLOperation) does not change
     * it.
     */
    private Element xmlElement;
    /**
     * Set by the owner's add or set method when this node is attached, and followed upwards by
     * rGetRContextResolved.
     */
    private IRNode parentRNode_;
    /**
     * This node's own context only. It may be null, in which case rGetRContextResolved falls back
     * to the ancestors.
     */
    private RContext rContext_;

    /**
     * Builds an empty operation: all lists are empty, there is no result, and the name is not
     * null.
     */
    public CDLOperation() {
        name_ = "";
    }

    public CDLOperation(CDLOperation source) {
        setup(source);
    }

    public CDLOperation(RStack stack) {
        setup(stack);
    }

    public CDLOperation(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLOperation(Element element) {
        setup(element);
    }

    /**
     * This constructor and the ones for a URI, URL, stream, input source and reader parse their
     * source into a DOM document and read its root element. Parser and I/O errors propagate to the
     * caller.
     */
    public CDLOperation(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLOperation(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLOperation(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLOperation(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLOperation(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLOperation(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLOperation source) {
        name_ = source.name_;
        // Each list is cleared before it is filled, so calling setup on an existing node replaces
        // its children instead of appending to them.
        inModel_.clear();
        // Every in child is cloned through its own clone, so the copy shares no child nodes with
        // the source, and addInModel re-parents each clone to this node.
        for (int i = 0; i < source.inModel_.size(); i++) {
            addInModel((ICDLInModelChoice) ((ICDLInModelChoice) source.inModel_.get(i)).clone());
        }
        if (source.outModel_ != null) {
            setOutModel((ICDLOutModelChoice) source.outModel_.clone());
        }
        preCondition_.clear();
        for (int i = 0; i < source.preCondition_.size(); i++) {
            addPreCondition((CDLPreCondition) ((CDLPreCondition) source.preCondition_.get(i)).clone());
        }
        postCondition_.clear();
        for (int i = 0; i < source.postCondition_.size(); i++) {
            addPostCondition((CDLPostCondition) ((CDLPostCondition) source.postCondition_.get(i)).clone());
        }
        description_.clear();
        for (int i = 0; i < source.description_.size(); i++) {
            addDescription((CDLDescription) ((CDLDescription) source.description_.get(i)).clone());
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
        // Kept so that rGetElement can return the source element later.
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A stack over this element's children, separate from any caller's stack, so reading
        // children here never moves the caller's position.
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        inModel_.clear();
        // Matching only peeks. Each turn moves past one child because building a node from the
        // stack takes its element, as the RStack constructors do through setup(RStack). The loop
        // stops at the first child that is neither an in label nor an in type.
        while (true) {
            if (CDLInLabel.isMatch(stack)) {
                addInModel(factory.createCDLInLabel(stack));
            } else if (CDLInType.isMatch(stack)) {
                addInModel(factory.createCDLInType(stack));
            } else {
                break;
            }
        }
        // At most one result is read. An element that fails CDLOutLabel's check, for example one
        // without a label attribute, is tried as a CDLOutType next.
        if (CDLOutLabel.isMatch(stack)) {
            setOutModel(factory.createCDLOutLabel(stack));
        } else if (CDLOutType.isMatch(stack)) {
            setOutModel(factory.createCDLOutType(stack));
        }
        preCondition_.clear();
        while (true) {
            if (CDLPreCondition.isMatch(stack)) {
                addPreCondition(factory.createCDLPreCondition(stack));
            } else {
                break;
            }
        }
        postCondition_.clear();
        while (true) {
            if (CDLPostCondition.isMatch(stack)) {
                addPostCondition(factory.createCDLPostCondition(stack));
            } else {
                break;
            }
        }
        description_.clear();
        // Anything still on the local stack after this loop, such as an in child placed after a
        // description, is left unread; only isMatch rejects such an element.
        while (true) {
            if (CDLDescription.isMatch(stack)) {
                addDescription(factory.createCDLDescription(stack));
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
        return factory.createCDLOperation(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // Accepts either a document, which is what makeDocument passes, or any node inside one,
        // because the new element has to be created by the owner document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Children are appended to this new element first, and the element is attached to the
        // parent last, once it is complete.
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "operation");
        rNSContext_.setupNamespace(element);
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        for (int i = 0; i < inModel_.size(); i++) {
            ICDLInModelChoice value = (ICDLInModelChoice) inModel_.get(i);
            value.makeElement(element);
        }
        // The result is written after all in children and before any precondition, the same
        // position init expects to find it in.
        if (outModel_ != null) {
            outModel_.makeElement(element);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            CDLPreCondition value = (CDLPreCondition) preCondition_.get(i);
            value.makeElement(element);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            CDLPostCondition value = (CDLPostCondition) postCondition_.get(i);
            value.makeElement(element);
        }
        for (int i = 0; i < description_.size(); i++) {
            CDLDescription value = (CDLDescription) description_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each source form is parsed into a document and then read from its root element through
        // setup(Document).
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
        // Returns a new document whose root is this operation's element.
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

    /**
     * A new array on each call; the entries are the live child nodes.
     */
    public ICDLInModelChoice[] getInModel() {
        // The array is sized to the list, so toArray fills this array instead of allocating
        // another one.
        ICDLInModelChoice[] array = new ICDLInModelChoice[inModel_.size()];
        return (ICDLInModelChoice[]) inModel_.toArray(array);
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addInModel(ICDLInModelChoice value) {
        // A child added before any context is set receives null here. A later rSetRContext on this
        // node reaches it through rGetRNodes.
        inModel_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    public int sizeInModel() {
        return inModel_.size();
    }

    /**
     * The index counts into the in list in parse order; an index out of range throws from the
     * list.
     */
    public ICDLInModelChoice getInModel(int index) {
        return (ICDLInModelChoice) inModel_.get(index);
    }

    public ICDLOutModelChoice getOutModel() {
        return outModel_;
    }

    /**
     * Makes the node a child of this one, with this node's context. Null clears the property.
     */
    public void setOutModel(ICDLOutModelChoice value) {
        outModel_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * A new array on each call; the entries are the live child nodes.
     */
    public CDLPreCondition[] getPreCondition() {
        CDLPreCondition[] array = new CDLPreCondition[preCondition_.size()];
        return (CDLPreCondition[]) preCondition_.toArray(array);
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addPreCondition(CDLPreCondition value) {
        preCondition_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * A new array on each call; the entries are the live child nodes.
     */
    public CDLPostCondition[] getPostCondition() {
        CDLPostCondition[] array = new CDLPostCondition[postCondition_.size()];
        return (CDLPostCondition[]) postCondition_.toArray(array);
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addPostCondition(CDLPostCondition value) {
        postCondition_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addDescription(CDLDescription value) {
        description_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            value.rSetRContext(rGetRContext());
        }
    }

    public Element rGetElement() {
        return xmlElement;
    }

    public String makeTextDocument() {
        // Builds the whole text in memory through the StringBuffer writer and returns only the
        // element itself.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element with its attributes in a fixed order and its children in the order
     * init reads them. The Writer and PrintWriter forms write the same text.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for both the opening and the closing tag, so the
        // two always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "operation", buffer);
        // Namespace declarations come straight after the element name, before the name attribute.
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        // Each child may add attributes to this opening tag, and every one of them must do so
        // before the closing ">" below is written.
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextAttribute(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextAttribute(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Child elements follow in the same order that init reads them.
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextElement(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextElement(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "operation", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        // I/O errors from the Writer propagate to the caller, and any text already written stays
        // written.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "operation", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextAttribute(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextAttribute(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextElement(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextElement(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "operation", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw, so a failed write shows only in the writer's own error
        // state.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "operation", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextAttribute(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextAttribute(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextAttribute(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0; i < inModel_.size(); i++) {
            ((ICDLInModelChoice) inModel_.get(i)).makeTextElement(buffer);
        }
        if (outModel_ != null) {
            outModel_.makeTextElement(buffer);
        }
        for (int i = 0; i < preCondition_.size(); i++) {
            ((CDLPreCondition) preCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < postCondition_.size(); i++) {
            ((CDLPostCondition) postCondition_.get(i)).makeTextElement(buffer);
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "operation", buffer);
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

    /**
     * Each visitor hook passes this node to the matching visitor method and returns its answer.
     * Walking the children is left to the caller.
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
     * The child nodes in document order, in a new array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        // The order here matches init, so rSetRContext and any traversal see the children in the
        // order they appear in the element.
        classNodes.addAll(inModel_);
        if (outModel_ != null) {
            classNodes.add(outModel_);
        }
        classNodes.addAll(preCondition_);
        classNodes.addAll(postCondition_);
        classNodes.addAll(description_);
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
        // The context is stored before it is pushed down, so the children receive the new value.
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
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // Example: an element with a name attribute and children in, out, description passes each
        // loop in turn and leaves the stack empty, so it matches. With the children in,
        // description, out, the out check meets the description and takes nothing, the description
        // loop takes the description, and the out stays behind, so the final check fails.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "operation")) {
            return false;
        }
        // A fresh stack over the candidate's children, so checking never moves the caller's stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // Only the name attribute is required. An operation element without it fails before any
        // child is looked at.
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        // Unlike init, these checks use the hungry forms on the private stack, so each matching
        // child is consumed and the final emptiness check sees only the leftovers.
        while (true) {
            if (CDLInLabel.isMatchHungry(target)) {
                $match$ = true;
            } else if (CDLInType.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // Only one result is taken here. A second out child placed right after the first stays on
        // the stack unless a later loop accepts it, and it then fails the final check.
        if (CDLOutLabel.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLOutType.isMatchHungry(target)) {
            $match$ = true;
        }
        while (true) {
            if (CDLPreCondition.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        while (true) {
            if (CDLPostCondition.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        while (true) {
            if (CDLDescription.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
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
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
