package org.qualeza.vocabulary.relaxerdoc_1_0;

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
 * RDEnvironment
 *
 * <p>
 * Value object for the relaxerdoc "environment" element, holding mixed content.
 * </p>
 */
public class RDEnvironment
implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * The namespace context belongs to this node and starts with the relaxerdoc namespace. Text
     * output looks up the element prefix from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,
        "http://www.qualeza.org/xmlns/relaxerdoc");
    private List content_ = new ArrayList();
    private IRNode parentRNode_;

    /**
     * Constructs an empty RDEnvironment.
     */
    public RDEnvironment() {
    }

    /**
     * Constructs a clone of the RDEnvironment specified.
     * @param source The RDEnvironment to clone from.
     */
    public RDEnvironment(RDEnvironment source) {
        setup(source);
    }

    public RDEnvironment(RStack stack) {
        setup(stack);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param doc The document containing the RDEnvironment.
     */
    public RDEnvironment(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param element The element containing the RDEnvironment.
     */
    public RDEnvironment(Element element) {
        setup(element);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param file The file that contains the RDEnvironment.
     */
    public RDEnvironment(File file) throws IOException, SAXException,
    ParserConfigurationException {
        setup(file);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param uri The URI that contains the RDEnvironment.
     */
    public RDEnvironment(String uri) throws IOException, SAXException,
    ParserConfigurationException {
        setup(uri);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param url The URL that contains the RDEnvironment.
     */
    public RDEnvironment(URL url) throws IOException, SAXException,
    ParserConfigurationException {
        setup(url);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param in The InputStream that contains the RDEnvironment.
     */
    public RDEnvironment(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
        setup(in);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param is The InputSource that contains the RDEnvironment.
     */
    public RDEnvironment(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
        setup(is);
    }

    /**
     * Constructs the RDEnvironment specified.
     * @param reader The Reader that contains the RDEnvironment.
     */
    public RDEnvironment(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
        setup(reader);
    }

    /**
     * Setup in place with the RDEnvironment specified.
     * @param source The RDEnvironment to clone from.
     */
    public void setup(RDEnvironment source) {
        // Deep copy: every content item is cloned, and addContent makes this object its parent.
        // The namespace context is not copied, so the copy keeps its own default one.
        content_.clear();
        for (int i = 0, size = source.content_.size(); i < size; i++) {
            addContent((IRDContentClassMixed) source.getContent(i).clone());
        }
    }

    /**
     * Setup in place with the RDEnvironment specified.
     * @param doc The document that contains the RDEnvironment.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Setup in place with the RDEnvironment specified.
     * @param element The element that contains the RDEnvironment.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the caller's stack, which advances it past this environment. The
     * children are then read from a new stack.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Builds a fresh stack over this element's children and clears the content first, so setup
     * replaces the content instead of appending to it. Namespace declarations on the element are
     * recorded before any child is parsed.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        content_.clear();
        // Each pass tries the alternatives in the fixed order [0] to [10]. The first one that
        // matches consumes from the stack and restarts the pass at [0], so when several could
        // match, the earlier one wins.
        for (;;) {

            /* [0] */
            if (RString.isMatch(stack)) {
                // Text is tried first on every pass, so text between child elements is kept in
                // document order alongside them.
                addContent(new RString(stack));
                continue;
            }

            /* [1] */
            if (RDDiv.isMatch(stack)) {
                addContent(new RDDiv(stack));
                continue;
            }

            /* [2] */
            if (RDP.isMatch(stack)) {
                addContent(new RDP(stack));
                continue;
            }

            /* [3] */
            if (RDOl.isMatch(stack)) {
                addContent(new RDOl(stack));
                continue;
            }

            /* [4] */
            if (RDA.isMatch(stack)) {
                addContent(new RDA(stack));
                continue;
            }

            /* [5] */
            if (RDTable.isMatch(stack)) {
                addContent(new RDTable(stack));
                continue;
            }

            /* [6] */
            if (RDSpan.isMatch(stack)) {
                addContent(new RDSpan(stack));
                continue;
            }

            /* [7] */
            if (RDI.isMatch(stack)) {
                addContent(new RDI(stack));
                continue;
            }

            /* [8] */
            if (RDB.isMatch(stack)) {
                addContent(new RDB(stack));
                continue;
            }

            /* [9] */
            if (RDUl.isMatch(stack)) {
                addContent(new RDUl(stack));
                continue;
            }

            /* [10] */
            if (RDDl.isMatch(stack)) {
                addContent(new RDDl(stack));
                continue;
            }
            // Stops at the first child that no alternative accepts. Any children left on the stack
            // are not parsed here and raise no error.
            break;
        }
    }


    /**
     * Returns a clone of this RDEnvironment.
     * @return A clone of this RDEnvironment.
     */
    public Object clone() {
        // Goes through the copy constructor, so the clone holds cloned content items rather than
        // shared ones.
        return new RDEnvironment(this);
    }

    /**
     * Creates the DOM element for this RDEnvironment and appends it to the parent.
     * @param parent The node to append the element to.
     */
    public void makeElement(Node parent) {
        Document doc;
        // The parent may be the Document itself, when building a root element. Otherwise the
        // element must be created by the parent's owner document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc",
            "environment");
        // Namespace declarations are set on the element before its children are built into it.
        rNSContext_.setupNamespace(element);
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeElement(element);
        }
        // The element is appended only after all its content has been added.
        parent.appendChild(element);
    }

    /**
     * Loads the RDEnvironment from the file specified.
     * @param file The file that contains the RDEnvironment.
     */
    public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
        // A file is loaded through its URL, so it follows the same path as setup(URL).
        setup(file.toURL());
    }

    /**
     * Loads the RDEnvironment from the URI specified.
     * @param uri The URI that contains the RDEnvironment.
     */
    public void setup(String uri) throws IOException, SAXException,
    ParserConfigurationException {
        // Parses into a Document and then goes through setup(Document), so the loaded content
        // replaces whatever is held now.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * Loads the RDEnvironment from the URL specified.
     * @param url The URL that contains the RDEnvironment.
     */
    public void setup(URL url) throws IOException, SAXException,
    ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * Loads the RDEnvironment from the InputStream specified.
     * @param in The InputStream that contains the RDEnvironment.
     */
    public void setup(InputStream in) throws IOException, SAXException,
    ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     * Loads the RDEnvironment from the InputSource specified.
     * @param is The InputSource that contains the RDEnvironment.
     */
    public void setup(InputSource is) throws IOException, SAXException,
    ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     * Loads the RDEnvironment from the Reader specified.
     * @param reader The Reader that contains the RDEnvironment.
     */
    public void setup(Reader reader) throws IOException, SAXException,
    ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new Document containing this RDEnvironment.
     * @return The Document that contains the RDEnvironment.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces content with the String specified.
     * @param string The string to be set.
     */
    public void setContent(String string) {
        setContent(new RString(string));
    }

    /**
     * Appends content with the String specified.
     * @param string The string to be set.
     */
    public void addContent(String string) {
        addContent(new RString(string));
    }

    /**
     * Replaces content with the String specified.
     * @param string The string to be set.
     */
    public void setContentByString(String string) {
        setContent(new RString(string));
    }

    /**
     * Appends content with the String specified.
     * @param string The string to be set.
     */
    public void addContentByString(String string) {
        addContent(new RString(string));
    }

    /**
     * Replaces content with the Node specified.
     * @param node The node to be set.
     */
    public void setContent(Node node) {
        setContent(new RString(node));
    }

    /**
     * Appends content with the Node specified.
     * @param node The node to be set.
     */
    public void addContent(Node node) {
        addContent(new RString(node));
    }

    /**
     * Returns the namespace context.
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * Returns the content[s].
     * @return the content[s]
     */
    public IRDContentClassMixed[] getContent() {
        // Returns a new array on every call, so changing the array does not change the content.
        IRDContentClassMixed[] array = new IRDContentClassMixed[content_.size()];
        return (IRDContentClassMixed[]) content_.toArray(array);
    }

    /**
     * Replaces content[s] with value[s] specified.
     * @param content The content[s] of value[s].
     */
    public void setContent(IRDContentClassMixed[] content) {
        // Clears first, so an empty array leaves the content empty. Each item's parent is set to
        // this object.
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces content with value specified.
     * @param content The content of value.
     */
    public void setContent(IRDContentClassMixed content) {
        content_.clear();
        addContent(content);
        // A null value is still stored as an entry. Only a non-null value gets its parent set.
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Appends content with value specified.
     * @param content The content of value.
     */
    public void addContent(IRDContentClassMixed content) {
        // The list accepts null and duplicate entries and keeps them in insertion order.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Appends content with value[s] specified.
     * @param content The content[s] of value[s].
     */
    public void addContent(IRDContentClassMixed[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * Returns size of the content[s].
     * @return size of the content[s]
     */
    public int sizeContent() {
        return content_.size();
    }

    /**
     * Returns the content at index specified.
     * @return the content at index
     */
    public IRDContentClassMixed getContent(int index) {
        return (IRDContentClassMixed) content_.get(index);
    }

    /**
     * Replaces content[index] with value specified.
     * @param content The content[index] of value.
     */
    public void setContent(int index, IRDContentClassMixed content) {
        // The index must be in range, 0 to size-1; otherwise the list throws
        // IndexOutOfBoundsException.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Insert content with value specified.
     * @param content The content of value.
     */
    public void addContent(int index, IRDContentClassMixed content) {
        // Inserts before the item at index, and index may equal size to append. The parent is set
        // as in addContent.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Remove content with value at index specified.
     * @param index The index of content.
     */
    public void removeContent(int index) {
        // The removed item keeps its parent reference.
        content_.remove(index);
    }

    /**
     * Remove content with value specified.
     * @param content The content with value.
     */
    public void removeContent(IRDContentClassMixed content) {
        // Removes only the first entry that is equal to the argument, and does nothing if there is
        // none.
        content_.remove(content);
    }

    /**
     * Remove content[s].
     */
    public void clearContent() {
        content_.clear();
    }

    /**
     * Produces a String representation of the RDEnvironment
     * @return A String representation of the RDEnvironment
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the RDEnvironment to the buffer.
     * @param buffer The buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both the start and the end tag, so the two
        // tags always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "environment", buffer);
        rNSContext_.makeNSMappings(buffer);
        // The start tag is written in two passes split around '>'. Each item may first write
        // attributes into this start tag, and only then are the items written as element text.
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "environment", buffer);
        buffer.append(">");
    }

    /**
     * Writes the RDEnvironment to the buffer.
     * @param buffer The buffer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "environment", buffer);
        rNSContext_.makeNSMappings(buffer);
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "environment", buffer);
        buffer.write(">");
    }

    /**
     * Writes the RDEnvironment to the buffer.
     * @param buffer The buffer.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print('<');
        URelaxer.makeQName(prefix, "environment", buffer);
        rNSContext_.makeNSMappings(buffer);
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print('>');
        for (int i = 0, size = content_.size(); i < size; i++) {
            IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print('<');
        buffer.print('/');
        URelaxer.makeQName(prefix, "environment", buffer);
        buffer.print('>');
    }

    /**
     * Writes the attributes of the RDEnvironment to the buffer; it has none.
     * @param buffer The buffer.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writes the attributes of the RDEnvironment to the buffer; it has none.
     * @param buffer The buffer.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    /**
     * Writes the attributes of the RDEnvironment to the buffer; it has none.
     * @param buffer The buffer.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Produces a String representation of the RDEnvironment
     * @return A String representation of the RDEnvironment
     */
    public String toString() {
        // If writing the text throws anything, the default Object representation is returned
        // instead.
        try {
            return makeTextDocument();
        } catch (Exception exception) {
            return super.toString();
        }
    }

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
     * Returns IRNode array of child node(s) of this.
     * @return IRNode array of child node(s) of this.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        // A new snapshot on every call; it lists only the content items, in order.
        classNodes.addAll(this.content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }


    /**
     * Returns true if element may be interpreted as RDEnvironment.
     * @return true if element may be interpreted as RDEnvironment.
     */
    public static boolean isMatch(Element element) {
        // The namespace and local name are checked first, before any children are examined.
        if (!URelaxer2.isTargetElement(element,
        "http://www.qualeza.org/xmlns/relaxerdoc", "environment")) {
            return false;
        }
        // Matching runs on its own stack over the element, so the caller's stack is never consumed
        // by this check.
        RStack target = new RStack(element);
        boolean $match$ = false;
        /* [0] */
        if (RString.isMatch(target)) {
            $match$ = true;
        }

        for (;;) {

            /* [1] */
            if (RDDiv.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [2] */
            if (RDP.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [3] */
            if (RDOl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [4] */
            if (RDA.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [5] */
            if (RDTable.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [6] */
            if (RDSpan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [7] */
            if (RDI.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [8] */
            if (RDB.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [9] */
            if (RDUl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }

            /* [10] */
            if (RDDl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }
        // The element is accepted only if every child was consumed. One leftover child means it is
        // not an environment.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Returns true if stack may be interpreted as RDEnvironment.
     * @return true if stack may be interpreted as RDEnvironment.
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without consuming. A null result means the stack holds no further element.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }


    /**
     * Returns true and consume element if stack may be interpreted as RDEnvironment.
     * @return true and consume element if stack may be interpreted as RDEnvironment.
     */
    public static boolean isMatchHungry(RStack stack) {
        // The stack is popped only when the element matches; on failure it is left unchanged.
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
