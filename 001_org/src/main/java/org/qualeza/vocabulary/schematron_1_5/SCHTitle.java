/*
 * Models a Schematron title element as an ordered list of mixed children, namely text (RString)
 * and dir (SCHDir) items. It converts the title between DOM nodes, parsed sources and serialized
 * markup. The parsing constructors and setup overloads all reach init, which walks the element's
 * children through an RStack and adds an RString or SCHDir for as long as one matches. Children
 * live in content_, and the add and set methods point each non-null child's parent link back at
 * this title; rGetRNodes exposes that list to tree walkers. makeElement and the makeTextElement
 * overloads rebuild the markup from content_ in list order, and the static isMatch methods test an
 * element's shape without building an object.
 */
package org.qualeza.vocabulary.schematron_1_5;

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

public class SCHTitle
    implements Serializable, Cloneable,
               IRNSContainer, IRNode {

    public SCHTitle() {
    }

    /**
     * A deep copy: the copy constructor clones each child rather than sharing it.
     */
    public Object clone() {
        return new SCHTitle(this);
    }

    public SCHTitle(SCHTitle source) {
        setup(source);
    }

    public SCHTitle(RStack stack) {
        setup(stack);
    }

    public SCHTitle(Document doc) {
        setup(doc.getDocumentElement());
    }

    public SCHTitle(Element element) {
        setup(element);
    }

    public SCHTitle(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public SCHTitle(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public SCHTitle(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public SCHTitle(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public SCHTitle(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public SCHTitle(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Clearing first means that reusing an existing title replaces its children instead of
     * appending to them. Each child is cloned and added through addContent, so the copies point
     * their parent at this title while the source keeps its own. For example, a source holding
     * [text, dir] yields two new objects in the same order.
     */
    public void setup(SCHTitle source) {
        this.content_.clear();
        for (int index = 0, size = source.content_.size(); index < size; index++) {
            this.addContent((ISCHTitleMixed)source.getContent(index).clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the top element without checking it, so callers test isMatch first.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * content_ is cleared after the namespaces are declared, so running setup again on a used
     * title does not keep its old children.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        this.content_.clear();
        // Each pass tries RString before SCHDir and starts over after any match, so text and dir
        // children are taken in any interleaving. The loop stops at the first child that neither
        // recognizes, and nothing after it is read here. It moves forward only because the RString
        // and SCHDir stack constructors take what they matched off the stack.
        for (;;) {
            if (RString.isMatch(stack)) {
                addContent(new RString(stack));
                continue;
            }
            if (SCHDir.isMatch(stack)) {
                addContent(new SCHDir(stack));
                continue;
            }
            break;
        }
    }

    /**
     * A Document parent is used directly because its owner document is null. Each child builds its
     * own DOM nodes inside the new element, in list order, before the title is attached to the
     * parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "title");
        rNSContext_.setupNamespace(element);
        int size;
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * The parsed input's root element must be the title itself, because setup(Document) reads only
     * that root.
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

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    /**
     * Shared by reading and writing, so replacing it through rSetRNSContext changes the prefixes
     * in later output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

    /**
     * Ordered children of type ISCHTitleMixed. A null passed to an add or set method is stored as
     * an entry; only the parent-link call is skipped for it.
     */
    private List content_ = new ArrayList();
    /**
     * Returns a new array filled from the list, so reordering or replacing its entries does not
     * change content_.
     */
    public ISCHTitleMixed[] getContent() {
        ISCHTitleMixed[] array;
        array = new ISCHTitleMixed[content_.size()];
        return (ISCHTitleMixed[])content_.toArray(array);
    }

    /**
     * Replaces the whole list. Each element gets its parent set through addContent.
     */
    public void setContent(ISCHTitleMixed[] content) {
        content_.clear();
        for (int index = 0; index< content.length; index++)
            addContent(content[index]);
        for (int i = 0; i< content.length; i++)
            content[i].rSetParentRNode(this);
    }

    /**
     * Replaces the list with one item; a null argument leaves a list holding a single null entry.
     */
    public void setContent(ISCHTitleMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) content.rSetParentRNode(this);
    }

    public void addContent(ISCHTitleMixed content) {
        content_.add(content);
        if (content != null) content.rSetParentRNode(this);
    }

    public void addContent(ISCHTitleMixed[] content) {
        for (int index = 0; index< content.length; index++)
            addContent(content[index]);
        for (int i = 0; i< content.length; i++)
            content[i].rSetParentRNode(this);
    }

    public int sizeContent() {
        return content_.size();
    }

    public ISCHTitleMixed getContent(int index) {
        return (ISCHTitleMixed)content_.get(index);
    }

    public void setContent(int index, ISCHTitleMixed content) {
        content_.set(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Inserts at the given index and shifts later children. The index must lie between 0 and the
     * current size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addContent(int index, ISCHTitleMixed content) {
        content_.add(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    public void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * List.remove(Object) drops only the first entry equal to the argument. If there is none, the
     * list is left unchanged.
     */
    public void removeContent(ISCHTitleMixed content) {
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }

    /**
     * The String and Node variants wrap the value in an RString, so plain text becomes a text
     * child.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }

    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    public void setContent(Node value) {
        setContent(new RString(value));
    }

    public void addContent(Node value) {
        addContent(new RString(value));
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Makes two passes over content_. The first pass has each child write attributes into the
     * still-open start tag, after the namespace mappings. After '>' the second pass has each child
     * write its own markup. For example, with [RString, SCHDir] both children are asked for
     * attributes first, and then the text and the dir are written in that order.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.append("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        int size;
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.append(">");
    }

    /**
     * Mirrors the StringBuffer form. An IOException from this title or any child stops output
     * part-way through the tag.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.write("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        int size;
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter form of the same sequence; write errors are only visible through the writer's
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.print("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        rNSContext_.makeNSMappings(buffer);
        int size;
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = content_.size();
        for (int index = 0; index < size; index++) {
            ISCHTitleMixed value = (ISCHTitleMixed)content_.get(index);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.print(">");
    }

    /**
     * Empty, so a title adds no attributes when an enclosing element asks its children before
     * closing its start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Any Exception thrown while serializing falls back to Object's class-and-hash text.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    private IRNode parentRNode_;

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Copies content_ into a new list, so the returned array is a snapshot of the current
     * children, including any null entries.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * After the namespace URI and the local name title are confirmed, RString.isMatch is checked
     * once. Then isMatchHungry consumes any run of SCHDir children, and the element is accepted
     * only if the stack then reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element,
                                            "http://www.ascc.net/xml/schematron", "title"))
            return false;
        RStack stack = new RStack(element);

        boolean score = false;
        if (RString.isMatch(stack)) score = true;
        for (;SCHDir.isMatchHungry(stack);) score = true;

        if (!stack.isEmptyElement()) return false;

        return true;
    }

    /**
     * Only peeks, so the stack is unchanged. A null top element means there is nothing to match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops only on a match, so a failed test leaves the stack as it was for the next candidate
     * type.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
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
