/*
 * Models one CDL "divide" element as an in-memory node holding an ordered list of child
 * expressions, and converts it to and from XML. Parsing runs through the setup overloads into
 * init, which walks the element's children on an RStack and lets the factory build one child node
 * per recognised element. The static isMatch methods decide, without building anything, whether an
 * element has the right name and namespace and consists wholly of recognised children. Output goes
 * either to a DOM tree (makeElement) or to text (makeTextElement), and each child writes itself.
 * Children are linked back through a parent reference and share an RContext that is pushed down
 * the tree.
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
 * Implementing ICDLExpressionClassChoice lets a divide node sit in the child list of another node,
 * including another CDLDivide.
 */
public class CDLDivide implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
        ICDLExpressionClassChoice {
    /**
     * Leaves an empty child list, no source element, and no parent or context.
     */
    public CDLDivide() {
    }

    /**
     * Fills this node with clones of the source's children through setup(CDLDivide).
     */
    public CDLDivide(final CDLDivide source) {
        setup(source);
    }

    /**
     * Takes its element from the top of the stack, and popping it moves the caller's stack on to
     * the next sibling.
     */
    public CDLDivide(final RStack stack) {
        setup(stack);
    }

    public CDLDivide(final Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLDivide(final Element element) {
        setup(element);
    }

    /**
     * Every stream-like constructor parses a whole document through the matching setup overload
     * and reads its root element.
     */
    public CDLDivide(final File file) throws IOException, SAXException,
            ParserConfigurationException {
        setup(file);
    }

    public CDLDivide(final String uri) throws IOException, SAXException,
            ParserConfigurationException {
        setup(uri);
    }

    public CDLDivide(final URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(url);
    }

    public CDLDivide(final InputStream in) throws IOException, SAXException,
            ParserConfigurationException {
        setup(in);
    }

    public CDLDivide(final InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(is);
    }

    public CDLDivide(final Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(reader);
    }

    /**
     * Namespace context bound to this node; init feeds it the parsed element's declarations and
     * the text writers look up the CDL prefix in it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");

    /**
     * Ordered child expressions as ICDLExpressionClassChoice values; the setters and adders accept
     * null, so entries can be null.
     */
    private List expressionClass_ = new ArrayList();

    /**
     * Replaces the current children with clones of the source's children in the same order. Only
     * the child list is copied; the namespace context, source element, parent and context of this
     * node stay as they were.
     */
    public void setup(final CDLDivide source) {
        expressionClass_.clear();
        final int size = source.expressionClass_.size();
        for (int i = 0; i < size; ++i) {
            // Going through addExpressionClass makes each clone point to this node as parent and
            // gives it this node's current context.
            addExpressionClass((ICDLExpressionClassChoice) source.getExpressionClass(i).clone());
        }
    }

    public void setup(final Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(final Element element) {
        init(element);
    }

    /**
     * Pops the element, so the stack is consumed only when a divide is actually built from it.
     */
    public void setup(final RStack stack) {
        init(stack.popElement());
    }

    /**
     * Keeps the source element for rGetElement, then parses its child elements in document order
     * into the child list.
     */
    private void init(final Element element) {
        xmlElement = element;

        final IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        final RStack stack = new RStack(element);

        // Namespaces are taken from the element before any child is built, so text output can
        // later find the prefix declared on this element.
        rNSContext_.declareNamespace(element);
        {
            // Clearing first means calling setup again replaces the children instead of appending
            // to them.
            expressionClass_.clear();
            // Each pass tries the candidate types in this fixed order and takes the first whose
            // isMatch accepts the element on top of the stack. The loop moves on only if the
            // created node consumes that element, as setup(RStack) does here. If one element
            // matched two types, the one tested earlier would win.
            for (;;) {
                if (CDLFetchOperation.isMatch(stack)) {
                    addExpressionClass(factory.createCDLFetchOperation(stack));
                    continue;
                }
                if (CDLFetchAttribute.isMatch(stack)) {
                    addExpressionClass(factory.createCDLFetchAttribute(stack));
                    continue;
                }
                if (CDLFetchParameter.isMatch(stack)) {
                    addExpressionClass(factory.createCDLFetchParameter(stack));
                    continue;
                }
                if (CDLVerifyType.isMatch(stack)) {
                    addExpressionClass(factory.createCDLVerifyType(stack));
                    continue;
                }
                if (CDLVerifyLabel.isMatch(stack)) {
                    addExpressionClass(factory.createCDLVerifyLabel(stack));
                    continue;
                }
                if (CDLEqual.isMatch(stack)) {
                    addExpressionClass(factory.createCDLEqual(stack));
                    continue;
                }
                if (CDLFetchResult.isMatch(stack)) {
                    addExpressionClass(factory.createCDLFetchResult(stack));
                    continue;
                }
                if (CDLVerifyExpression.isMatch(stack)) {
                    addExpressionClass(factory.createCDLVerifyExpression(stack));
                    continue;
                }
                if (CDLAnd.isMatch(stack)) {
                    addExpressionClass(factory.createCDLAnd(stack));
                    continue;
                }
                if (CDLOr.isMatch(stack)) {
                    addExpressionClass(factory.createCDLOr(stack));
                    continue;
                }
                if (CDLPlus.isMatch(stack)) {
                    addExpressionClass(factory.createCDLPlus(stack));
                    continue;
                }
                if (CDLTimes.isMatch(stack)) {
                    addExpressionClass(factory.createCDLTimes(stack));
                    continue;
                }
                if (CDLNot.isMatch(stack)) {
                    addExpressionClass(factory.createCDLNot(stack));
                    continue;
                }
                if (CDLSubtract.isMatch(stack)) {
                    addExpressionClass(factory.createCDLSubtract(stack));
                    continue;
                }
                if (CDLValue.isMatch(stack)) {
                    addExpressionClass(factory.createCDLValue(stack));
                    continue;
                }
                // A nested divide is parsed recursively through the factory, so arbitrarily deep
                // division trees are built here.
                if (CDLDivide.isMatch(stack)) {
                    addExpressionClass(factory.createCDLDivide(stack));
                    continue;
                }
                if (CDLGreaterThan.isMatch(stack)) {
                    addExpressionClass(factory.createCDLGreaterThan(stack));
                    continue;
                }
                if (CDLGreaterEqualThan.isMatch(stack)) {
                    addExpressionClass(factory.createCDLGreaterEqualThan(stack));
                    continue;
                }
                if (CDLLessThan.isMatch(stack)) {
                    addExpressionClass(factory.createCDLLessThan(stack));
                    continue;
                }
                if (CDLLessEqualThan.isMatch(stack)) {
                    addExpressionClass(factory.createCDLLessEqualThan(stack));
                    continue;
                }
                // Stops at the first child that no type accepts or when the stack is empty; any
                // later children are not read.
                break;
            }
        }
    }

    /**
     * Delegates to the factory, which receives this node as the object to copy, so a replaced
     * factory controls what type the clone has.
     */
    public Object clone() {
        final IRelaxerCDLFactory rf = RelaxerCDLFactory.getFactory();
        return rf.createCDLDivide(this);
    }

    /**
     * Builds the DOM element for this node under the given parent. A Document parent is used
     * directly, and any other node supplies its owner document to create the element.
     */
    public void makeElement(final Node parent) {
        final Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        final Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "divide");
        {
            // The namespace context sets up declarations on the new element before any children
            // are written into it.
            rNSContext_.setupNamespace(element);
            {
                final int size = expressionClass_.size();
                for (int i = 0; i < size; ++i) {
                    final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                            .get(i);
                    // Each child appends its own element as a child of this one, in list order.
                    value.makeElement(element);
                }
            }
        }
        // The element is attached only after it is complete, so the parent never holds a
        // half-filled divide.
        parent.appendChild(element);
    }

    public void setup(final File file) throws IOException, SAXException,
            ParserConfigurationException {
        // A File goes to a URL and then follows the same path as setup(URL).
        setup(file.toURL());
    }

    public void setup(final String uri) throws IOException, SAXException,
            ParserConfigurationException {
        // The URI is parsed to a Document by UJAXP and then goes through setup(Document) to init;
        // the constant 2 is passed unchanged on every parsing path.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(final URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(final InputStream in) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(final InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(final Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a new empty document and makes this node its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the context object, and later text output uses the new context's prefix and
     * mappings.
     */
    public void rSetRNSContext(final RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * Returns a new array sized to the list, so changing the array does not change this node's
     * children.
     */
    public ICDLExpressionClassChoice[] getExpressionClass() {
        final ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_
                .size()];
        return (ICDLExpressionClassChoice[]) expressionClass_.toArray(array);
    }

    /**
     * Empties the list and appends each array element in order, linking each one to this node as
     * parent and setting this node's context on it.
     */
    public void setExpressionClass(final ICDLExpressionClassChoice[] expressionClass) {
        expressionClass_.clear();
        for (int i = 0; i < expressionClass.length; ++i) {
            addExpressionClass(expressionClass[i]);
        }

        for (int i = 0; i < expressionClass.length; ++i) {
            expressionClass[i].rSetParentRNode(this);
        }

        for (int i = 0; i < expressionClass.length; ++i) {
            expressionClass[i].rSetRContext(rGetRContext());
        }

    }

    /**
     * Leaves exactly one entry; passing null stores a single null, so sizeExpressionClass then
     * returns 1.
     */
    public void setExpressionClass(final ICDLExpressionClassChoice expressionClass) {
        expressionClass_.clear();
        addExpressionClass(expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }
        if (expressionClass != null) {
            expressionClass.rSetRContext(rGetRContext());
        }

    }

    /**
     * Appends at the end; a non-null child gets this node as parent and inherits this node's
     * current context, which may be null.
     */
    public void addExpressionClass(final ICDLExpressionClassChoice expressionClass) {
        expressionClass_.add(expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }

        if (expressionClass != null) {
            expressionClass.rSetRContext(rGetRContext());
        }

    }

    /**
     * Appends the array's elements after the existing children, in array order.
     */
    public void addExpressionClass(final ICDLExpressionClassChoice[] expressionClass) {
        for (int i = 0; i < expressionClass.length; ++i) {
            addExpressionClass(expressionClass[i]);
        }

        for (int i = 0; i < expressionClass.length; ++i) {
            expressionClass[i].rSetParentRNode(this);
        }

        for (int i = 0; i < expressionClass.length; ++i) {
            expressionClass[i].rSetRContext(rGetRContext());
        }

    }

    public int sizeExpressionClass() {
        return expressionClass_.size();
    }

    public ICDLExpressionClassChoice getExpressionClass(final int index) {
        return (ICDLExpressionClassChoice) expressionClass_.get(index);
    }

    /**
     * Replaces the entry at index, which must already exist, and sets only the parent link, not
     * the context.
     */
    public void setExpressionClass(final int index, final ICDLExpressionClassChoice expressionClass) {
        expressionClass_.set(index, expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }

    }

    /**
     * Inserts at index and shifts later children one place right; like the indexed setter it sets
     * only the parent link.
     */
    public void addExpressionClass(final int index, final ICDLExpressionClassChoice expressionClass) {
        expressionClass_.add(index, expressionClass);
        if (expressionClass != null) {
            expressionClass.rSetParentRNode(this);
        }

    }

    /**
     * Removal leaves the removed child's parent and context fields unchanged.
     */
    public void removeExpressionClass(final int index) {
        expressionClass_.remove(index);
    }

    /**
     * Removes the first entry equal to the argument under List.remove(Object), and does nothing if
     * none is equal.
     */
    public void removeExpressionClass(final ICDLExpressionClassChoice expressionClass) {
        expressionClass_.remove(expressionClass);
    }

    public void clearExpressionClass() {
        expressionClass_.clear();
    }

    /**
     * The element this node was last parsed from; null for nodes built in code or copied through
     * setup(CDLDivide).
     */
    private Element xmlElement;

    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Serialises into a fresh StringBuffer; for example a divide with no children gives just an
     * opening and a closing divide tag.
     */
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The prefix comes from the namespace context, so the tag name follows whatever prefix is
     * mapped to the CDL namespace there.
     */
    public void makeTextElement(final StringBuffer buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "divide", buffer);
        // Namespace mappings are written inside the opening tag, before the child attributes.
        rNSContext_.makeNSMappings(buffer);
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                // Every child is given a chance to add attributes to this opening tag before it is
                // closed with the next character.
                value.makeTextAttribute(buffer);
            }
        }

        buffer.append(">");
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                // Child elements follow in list order, in a second pass after all attributes are
                // written.
                value.makeTextElement(buffer);
            }
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "divide", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer, whose I/O errors reach the
     * caller.
     */
    public void makeTextElement(final Writer buffer) throws IOException {
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "divide", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                value.makeTextAttribute(buffer);
            }
        }

        buffer.write(">");
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "divide", buffer);
        buffer.write(">");
    }

    /**
     * Same output again, printed to a PrintWriter, which does not throw IOException.
     */
    public void makeTextElement(final PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "divide", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                value.makeTextAttribute(buffer);
            }
        }

        buffer.print(">");
        {
            final int size = expressionClass_.size();
            for (int i = 0; i < size; ++i) {
                final ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_
                        .get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "divide", buffer);
        buffer.print(">");
    }

    /**
     * A divide adds no attributes to an enclosing element's tag, so all three makeTextAttribute
     * overloads write nothing.
     */
    public void makeTextAttribute(final StringBuffer buffer) {
    }

    public void makeTextAttribute(final Writer buffer) throws IOException {
    }

    public void makeTextAttribute(final PrintWriter buffer) {
    }

    /**
     * Falls back to the default Object text if serialising throws, so toString itself does not
     * throw.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (final Exception ex) {
            return super.toString();
        }
    }

    /**
     * Each visitor hook passes this concrete type, so the visitor picks its divide-specific
     * overload.
     */
    public boolean enter(final IRVisitor visitor) {
        return visitor.enter(this);
    }

    public boolean visit(final IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(final IRVisitor visitor) {
        return visitor.leave(this);
    }

    /**
     * Set by the parent whenever this node is added to another node through the adders and setters
     * that link parents.
     */
    private IRNode parentRNode_;

    /**
     * Context explicitly set on this node; null means rGetRContextResolved looks it up through the
     * parents.
     */
    private RContext rContext_;

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(final IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a snapshot array of the current children, used for context propagation.
     */
    public IRNode[] rGetRNodes() {
        final List classNodes = new ArrayList();
        classNodes.addAll(expressionClass_);
        final IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and pushes it down to every current child, each of which passes it
     * further down its own subtree.
     */
    public void rSetRContext(final RContext rContext) {
        rContext_ = rContext;
        final IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Returns the nearest context set on this node or an ancestor, walking up the parent chain; it
     * is null only when no node up to the root has one.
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
     * Checks the name and namespace first, then tries to consume every child with the hungry
     * matchers in the same order as init. The element matches only if nothing is left over. For
     * example, with two children that CDLValue accepts and a third that no listed type accepts,
     * the loop consumes two, stops at the third, and the method returns false.
     */
    static public boolean isMatch(final org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "divide")) {
            return false;
        }

        // A private stack over the element's children, so the check never changes the caller's
        // stack.
        final RStack target = new RStack(element);
        boolean matched = false;
        RelaxerCDLFactory.getFactory();
        for (;;) {
            if (CDLFetchOperation.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLFetchAttribute.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLFetchParameter.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLVerifyType.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLVerifyLabel.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLEqual.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLFetchResult.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLVerifyExpression.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLAnd.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLOr.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLPlus.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLTimes.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLNot.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLSubtract.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLValue.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLDivide.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLGreaterThan.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLGreaterEqualThan.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLLessThan.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (CDLLessEqualThan.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            break;
        }

        // An empty divide also passes, because the loop consumes nothing and nothing is left over.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Tests the top element without popping it, so init can test one type after another on the
     * same element.
     */
    static public boolean isMatch(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, which lets an enclosing isMatch consume a nested
     * divide and move on to its next sibling.
     */
    static public boolean isMatchHungry(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
