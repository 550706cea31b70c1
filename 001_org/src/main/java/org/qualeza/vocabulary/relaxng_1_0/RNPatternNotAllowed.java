/*
 * Binds a RELAX NG structure-namespace notAllowed element to a Java object and back. The object
 * holds the optional ns and datatypeLibrary attributes, a list of foreign attributes and a list of
 * foreign child elements. It is filled from a DOM element through init, which walks an RStack over
 * the element, or copied from another instance. It is written out again as a DOM node by
 * makeElement or as markup text by the makeTextElement overloads. Each child added through the
 * list mutators gets this object as its parent node, which is what the visitor and rGetRNodes tree
 * walks rely on.
 */
package org.qualeza.vocabulary.relaxng_1_0;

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

public class RNPatternNotAllowed implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNPatternChoice {

    public RNPatternNotAllowed() {
    }

    /**
     * Copy constructor; see setup(RNPatternNotAllowed) for what is shared and what is cloned.
     */
    public RNPatternNotAllowed(RNPatternNotAllowed source) {
        setup(source);
    }

    /**
     * Takes the next element off the given stack, so the caller's stack is advanced by one
     * element.
     */
    public RNPatternNotAllowed(RStack stack) {
        setup(stack);
    }

    public RNPatternNotAllowed(Document doc) {
        setup(doc.getDocumentElement());
    }

    public RNPatternNotAllowed(Element element) {
        setup(element);
    }

    public RNPatternNotAllowed(File file) throws IOException, SAXException,
            ParserConfigurationException {
        setup(file);
    }

    public RNPatternNotAllowed(String uri) throws IOException, SAXException,
            ParserConfigurationException {
        setup(uri);
    }

    public RNPatternNotAllowed(URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(url);
    }

    public RNPatternNotAllowed(InputStream in) throws IOException,
            SAXException, ParserConfigurationException {
        setup(in);
    }

    public RNPatternNotAllowed(InputSource is) throws IOException,
            SAXException, ParserConfigurationException {
        setup(is);
    }

    public RNPatternNotAllowed(Reader reader) throws IOException,
            SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * The attribute strings are shared with the source, but every foreign attribute and foreign
     * element is cloned. Each clone goes through addAny or addOtherAnyElement, so its parent
     * becomes this object rather than the source. Existing entries are cleared first, so repeated
     * calls replace the content rather than append to it.
     */
    public void setup(RNPatternNotAllowed source) {
        ns_ = source.ns_;
        datatypeLibrary_ = source.datatypeLibrary_;
        any_.clear();
        int size = source.any_.size();
        for (int i=0; i<size; i++) {
            addAny((RNCommonAttsAnyAttr)source.getAny(i).clone());
        }
        otherAnyElement_.clear();
        size = source.otherAnyElement_.size();
        for (int i=0; i<size; i++) {
            addOtherAnyElement((RNOtherAnyElement)source.getOtherAnyElement(i).clone());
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
     * Reads the element in two phases, foreign attributes first and then foreign child elements,
     * each as a loop that stops when the next item no longer matches. Each loop ends only if the
     * factory call advances the stack past the item isMatch accepted. A missing ns or
     * datatypeLibrary attribute is stored as whatever getAttributePropertyAsString returns for it.
     */
    private void init(Element element) {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        // Records the namespace declarations in scope on the source element, so that makeElement
        // and makeTextElement can emit the same prefixes later.
        rNSContext_.declareNamespace(element);

        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        any_.clear();
        while (RNCommonAttsAnyAttr.isMatch(stack)) {
            RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
            addAny(node);
        }
        otherAnyElement_.clear();
        while (RNOtherAnyElement.isMatch(stack)) {
            addOtherAnyElement(factory.createRNOtherAnyElement(stack));
        }
    }

    /**
     * The parent may be the Document itself, for example from makeDocument, or any node inside
     * one; either way the new element is created by that owning document. The attributes and
     * children are built first, and only then is the finished element appended to the parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "notAllowed");
        rNSContext_.setupNamespace(element);
        // Null means the attribute is absent, so it is left off rather than written empty.
        if (ns_ != null) {
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        }
        if (datatypeLibrary_ != null) {
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
        }
        {
            int size = any_.size();
            for (int i=0; i<size; i++) {
                RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
                value.makeElement(element);
            }
        }
        {
            int size = otherAnyElement_.size();
            for (int i=0; i<size; i++) {
                RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
                value.makeElement(element);
            }
        }

        parent.appendChild(element);
    }

    /**
     * A file is handled by turning it into a URL and reusing the URL path, which parses it into a
     * Document.
     */
    public void setup(File file) throws IOException, SAXException,
            ParserConfigurationException{
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException,
            ParserConfigurationException{
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException,
            ParserConfigurationException{
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException,
            ParserConfigurationException{
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException,
            ParserConfigurationException{
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException,
            ParserConfigurationException{
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Cloning goes through the factory so that the copy is built by the factory's creation method
     * for this type, with this object as the source.
     */
    public Object clone() {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNPatternNotAllowed(this);
    }

    /**
     * Builds a fresh document whose root element is this notAllowed element.
     */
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

    /**
     * Namespace context is created with this node as owner and the RELAX NG structure namespace.
     * init fills it from the source element, and the output methods read prefixes and mappings
     * from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
    public String getNs() {
        return ns_;
    }

    public void setNs(String ns) {
        ns_ = ns;
    }

    public String getDatatypeLibrary() {
        return datatypeLibrary_;
    }

    public void setDatatypeLibrary(String datatypeLibrary) {
        datatypeLibrary_ = datatypeLibrary;
    }

    /**
     * Returns a new array each call, sized to the list, so changes to the array do not alter the
     * list.
     */
    public RNCommonAttsAnyAttr[] getAny() {
        RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
        return (RNCommonAttsAnyAttr[])any_.toArray(array);
    }

    /**
     * The whole list is replaced. Entries must be non-null, because the second pass calls
     * rSetParentRNode on each one even though addAny has already set it.
     */
    public void setAny(RNCommonAttsAnyAttr[] any) {
        any_.clear();
        for (int i=0; i<any.length; i++) {
            addAny(any[i]);
        }

        for (int i=0; i<any.length; i++) {
            any[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves a one-entry list. A null argument is stored as a null entry, not as an empty list.
     */
    public void setAny(RNCommonAttsAnyAttr any) {
        any_.clear();
        addAny(any);

        if (any != null) {
            any.rSetParentRNode(this);
        }
    }

    public void addAny(RNCommonAttsAnyAttr any) {
        any_.add(any);

        if (any != null) {
            any.rSetParentRNode(this);
        }
    }

    /**
     * Appends rather than replaces, unlike setAny. As in setAny, every array entry must be
     * non-null for the second pass.
     */
    public void addAny(RNCommonAttsAnyAttr[] any) {
        for (int i=0; i<any.length; i++) {
            addAny(any[i]);
        }

        for (int i=0; i<any.length; i++) {
            any[i].rSetParentRNode(this);
        }
    }

    public int sizeAny() {
        return any_.size();
    }

    public RNCommonAttsAnyAttr getAny(int index) {
        return (RNCommonAttsAnyAttr)any_.get(index);
    }

    /**
     * Replaces the entry at the index, which must already exist in the list. The displaced entry
     * keeps its old parent link.
     */
    public void setAny(int index, RNCommonAttsAnyAttr any) {
        any_.set(index, any);

        if (any != null) {
            any.rSetParentRNode(this);
        }
    }

    public void addAny(int index, RNCommonAttsAnyAttr any) {
        any_.add(index, any);

        if (any != null) {
            any.rSetParentRNode(this);
        }
    }

    /**
     * Only drops the list entry. The removed node's parent link still points at this object.
     */
    public void removeAny(int index) {
        any_.remove(index);

    }

    /**
     * List.remove removes the first entry equal to the argument, and does nothing if none matches.
     */
    public void removeAny(RNCommonAttsAnyAttr any) {
        any_.remove(any);

    }

    public void clearAny() {
        any_.clear();
    }

    public RNOtherAnyElement[] getOtherAnyElement() {
        RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
        return (RNOtherAnyElement[])otherAnyElement_.toArray(array);
    }

    /**
     * Same replace-then-reparent pattern as setAny(RNCommonAttsAnyAttr[]), so entries must be
     * non-null.
     */
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
        otherAnyElement_.clear();
        for (int i=0; i<otherAnyElement.length; i++) {
            addOtherAnyElement(otherAnyElement[i]);
        }

        for (int i=0; i<otherAnyElement.length; i++) {
            otherAnyElement[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry, which may be null.
     */
    public void setOtherAnyElement(RNOtherAnyElement otherAnyElement) {
        otherAnyElement_.clear();
        addOtherAnyElement(otherAnyElement);

        if (otherAnyElement != null) {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement) {
        otherAnyElement_.add(otherAnyElement);

        if (otherAnyElement != null) {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Appends all entries; a null entry fails in the second pass.
     */
    public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
        for (int i=0; i<otherAnyElement.length; i++) {
            addOtherAnyElement(otherAnyElement[i]);
        }

        for (int i=0; i<otherAnyElement.length; i++) {
            otherAnyElement[i].rSetParentRNode(this);
        }
    }

    public int sizeOtherAnyElement() {
        return otherAnyElement_.size();
    }

    public RNOtherAnyElement getOtherAnyElement(int index) {
        return (RNOtherAnyElement)otherAnyElement_.get(index);
    }

    /**
     * Index must refer to an existing entry. The replaced element is not detached from this
     * parent.
     */
    public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
        otherAnyElement_.set(index, otherAnyElement);

        if (otherAnyElement != null) {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
        otherAnyElement_.add(index, otherAnyElement);

        if (otherAnyElement != null) {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Removal does not reset the removed element's parent link.
     */
    public void removeOtherAnyElement(int index) {
        otherAnyElement_.remove(index);

    }

    public void removeOtherAnyElement(RNOtherAnyElement otherAnyElement) {
        otherAnyElement_.remove(otherAnyElement);

    }

    public void clearOtherAnyElement() {
        otherAnyElement_.clear();
    }

    /**
     * Serialises this element and its children into one string through the StringBuffer overload.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, then its namespace mappings, the two optional attributes and every
     * foreign attribute, before the closing bracket. Foreign elements follow as content, then an
     * explicit end tag. The end tag is written even when there are no children, so an element with
     * only ns set comes out as a start tag with ns, followed at once by its end tag. Attribute
     * values pass through getString and then escapeAttrQuot before being placed inside double
     * quotes.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The same prefix found for the structure namespace is used for both the start and end
        // tag, so the two names always match.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "notAllowed", buffer);

        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.append("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.append("\"");
        }
        {
            // Foreign attributes must be written before the closing bracket, since they belong
            // inside the start tag.
            int size = any_.size();
            for (int i=0; i<size; i++) {
                RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        {
            int size = otherAnyElement_.size();
            for (int i=0; i<size; i++) {
                RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "notAllowed", buffer);
        buffer.append(">");
    }

    /**
     * Writer version of the StringBuffer overload, with the same order of output; the three
     * overloads must be changed together to keep their output identical.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "notAllowed", buffer);

        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.write("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.write("\"");
        }
        {
            int size = any_.size();
            for (int i=0; i<size; i++) {
                RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = otherAnyElement_.size();
            for (int i=0; i<size; i++) {
                RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "notAllowed", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter version of the same output sequence; unlike the Writer form it declares no
     * IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "notAllowed", buffer);

        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.print("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.print("\"");
        }
        {
            int size = any_.size();
            for (int i=0; i<size; i++) {
                RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = otherAnyElement_.size();
            for (int i=0; i<size; i++) {
                RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "notAllowed", buffer);
        buffer.print(">");
    }

    /**
     * This node contributes no attributes when a parent writes its own start tag, so all three
     * attribute writers are empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }
    /**
     * Returns the ns value after conversion by getString, the same conversion used when writing
     * the attribute.
     */
    public String getNsAsString() {
        return URelaxer.getString(getNs());
    }

    public String getDatatypeLibraryAsString() {
        return URelaxer.getString(getDatatypeLibrary());
    }

    /**
     * Stores the string unchanged, whereas the datatypeLibrary counterpart below passes it through
     * getString first.
     */
    public void setNsByString(String string) {
        setNs(string);
    }

    public void setDatatypeLibraryByString(String string) {
        setDatatypeLibrary(URelaxer.getString(string));
    }

    /**
     * Null means the ns attribute is absent; init, makeElement and the text writers all test for
     * null.
     */
    private String ns_;
    private String datatypeLibrary_;
    /**
     * Raw lists of foreign attributes and foreign child elements, kept in document order; the
     * getters cast each entry to its element type.
     */
    private List any_ = new ArrayList();
    private List otherAnyElement_ = new ArrayList();

    /**
     * Falls back to the default object text if serialising throws, so toString itself never fails
     * on a bad tree.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Double dispatch: hands this concrete type to the visitor, whose boolean result is passed
     * back to the caller.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Only foreign child elements are reported as child nodes; foreign attributes are left out. A
     * new list and array are built on every call.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(otherAnyElement_);
        IRNode [] nodes = new IRNode[classNodes.size()];
        return (IRNode [])classNodes.toArray(nodes);
    }

    /**
     * Set by whichever container adds this node, and read back through rGetParentRNode.
     */
    private IRNode parentRNode_;

    /**
     * Check whether the current element matches the expected element or not.
     */
    public static boolean isMatch(Element element) {
        // The element must be in the RELAX NG structure namespace with the local name notAllowed;
        // anything else is rejected before its content is examined.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "notAllowed")) return false;

        boolean $match$ = false;
        // A fresh stack is used so that checking never advances any stack owned by the caller.
        RStack target = new RStack(element);

        Relaxng_1_0Factory.getFactory();

        // Consumes every leading foreign attribute, then every following foreign element. Whether
        // any were found does not affect the result.
        while (RNCommonAttsAnyAttr.isMatchHungry(target)) {
            $match$ = true;
        }

        while (RNOtherAnyElement.isMatchHungry(target)) {
            $match$ = true;
        }

        // Any content left after both loops means the element holds something a notAllowed pattern
        // does not accept, so it does not match.
        if (!target.isEmptyElement()) return false;
        return true;
    }

    /**
     * Check whether the current element matches the expected element or not.
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without popping, so a successful check leaves the stack ready for the factory call
        // that consumes the element.
        Element element = stack.peekElement();
        // An exhausted stack yields no element, which counts as no match.
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * If match, pops element from the stack.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;

        // Pops only on success; on failure the stack is left as it was, so the caller can try
        // another pattern on the same element.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }

        return false;
    }
}
