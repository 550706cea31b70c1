/*
 * Holds a text:list element as Java objects and converts it in both directions. Parsing reads the
 * namespace declarations and the text:style-name attribute, then turns the leading list-item
 * children into ODPListItem objects whose parent is this list. The input can be a DOM element, the
 * top of a sibling stack, or a file, URI, URL, stream, source or reader, which is first parsed
 * into a DOM document. Output goes to a DOM tree through makeElement or to XML text through the
 * makeTextElement overloads, each writing the style attribute and then handing off to the items in
 * order. The namespace context is used by parsing and by every output path, and it supplies the
 * prefixes written as text. The static isMatch and isMatchHungry checks let a parent test whether
 * an element is a list before building one, and the hungry form also consumes it.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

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
 * Object form of a text list element: an optional style name and the list items, in order.
 */
public class ODPList implements Serializable, Cloneable, IRNSContainer, IRNode, IODPListItemChoice {
    
    /**
     * Bound to the text namespace; parsing also records the declarations found on the source
     * element here.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
    /**
     * text:style-name; null when absent.
     */
    private String styleName_;
    /**
     * ODPListItem objects in document order, each given this list as parent by addListItem; every
     * output path walks them in this order.
     */
    private List listItem_ = new ArrayList();
    /**
     * Stays null until rSetParentRNode is called; clone and setup(ODPList) do not copy it.
     */
    private IRNode parentRNode_;    
    
    /**
     * An empty list: no style name, no items and no parent.
     */
    public ODPList() {
    }
    
    public ODPList(ODPList src) {
        setup(src);
    }
    
    public ODPList(RStack rstack) {
        setup(rstack);
    }
    
    /**
     * Reads only the root element, so only a document whose root is the list can be read this way.
     */
    public ODPList(Document document) {
        setup(document.getDocumentElement());
    }
    
    public ODPList(Element element) {
        setup(element);
    }
    
    /**
     * This constructor and the ones below parse their input into a DOM document first, so any I/O
     * or parser failure is thrown from the constructor.
     */
    public ODPList(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public ODPList(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public ODPList(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public ODPList(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(stream);
    }
    
    public ODPList(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }
    
    public ODPList(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Replaces this object's style and items with copies of src's; this object's parent link and
     * namespace context are left as they were.
     */
    public void setup(ODPList src) {
        // The children are deep-cloned; the copy keeps its own fresh namespace context.
        styleName_ = src.styleName_;
        listItem_.clear();
        for (int i = 0; i < src.listItem_.size(); i++) {
            // addListItem re-parents each clone to this list, so no copy points back at src.
            addListItem((ODPListItem)((ODPListItem)src.listItem_.get(i)).clone());
        }
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack rstack) {
        // Pops the element, so the caller's stack moves past this list.
        init(rstack.popElement());
    }    
    
    /**
     * All parse paths end here; it does not check that element really is a text:list, so callers
     * test it with isMatch first.
     */
    private void init(Element element) {
        // A fresh stack over element's children, kept apart from any stack the caller holds.
        RStack rstack = new RStack(element);
        ///////////////////////////////
        // XML name space
        ///////////////////////////////
        rNSContext_.declareNamespace(element);
        ///////////////////////////////
        // attributes
        ///////////////////////////////
        styleName_ = URelaxer2.getAttributePropertyAsString(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        listItem_.clear();
        // Items are read only while the next child is a list item, and parsing stops at the first
        // other child, leaving the rest unread; isMatch rejects such an element instead. Example:
        // children item, item, p give two items.
        while(ODPListItem.isMatch(rstack)) {
            addListItem(new ODPListItem(rstack));
        }
    }
    
    public Object clone() {
        // A deep copy made through the copy constructor; the copy's parent is null.
        return new ODPList(this);
    }
    
    public void makeElement(Node parentNode) {
        Document document;
        // A Document has no owner document, so it must be used directly as the factory.
        if(parentNode instanceof Document) {
            document = (Document)parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        ///////////////////////////////
        // uri="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list"
        ///////////////////////////////
        Element element = document.createElementNS("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list");
        rNSContext_.setupNamespace(element);
        // A null style writes no attribute at all, so an absent attribute stays absent after a
        // parse and rebuild.
        if (styleName_ != null) {
            URelaxer2.setAttributePropertyByString(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", styleName_, rNSContext_);
        }
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeElement(element);
        }
        // The element is attached only after its subtree is built.
        parentNode.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The File is turned into a URL so it takes the same parse path as a URL.
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(stream, 2));
    }
    
    public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 2));
    }
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    public Document makeDocument() throws ParserConfigurationException {
        // The list becomes the root element of a new document that holds nothing else.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    public void rSetRNSContext(RNSContext rNSContext) {
        // Later output takes prefixes and namespace mappings from the new context; the old one is
        // not merged into it.
        rNSContext_ = rNSContext;
    }
    
    // styleName --
    public String getStyleName() {
        return styleName_;
    }
    
    public void setStyleName(String styleName) {
        styleName_ = styleName;
    }
    
    public String getStyleNameAsString() {
        // Gives the style name in the form produced by URelaxer.getString, the same conversion
        // used when the attribute is written as text.
        return URelaxer.getString(getStyleName());
    }
    
    public void setStyleNameByString(String styleName) {
        setStyleName(styleName);
    }
    
    // listItem --
    public void addListItem(ODPListItem listItem) {
        listItem_.add(listItem);
        // The item's parent becomes this list. Nothing prevents duplicates, and an item added to
        // two lists keeps the last one as its parent.
        listItem.rSetParentRNode(this);
    }
    ///////////////////////////////////////////////////////////
    // text format
    ///////////////////////////////////////////////////////////    
    public String makeTextDocument() {
        // Builds the whole element as text in memory; makeTextElement(StringBuffer) fixes the
        // order of its parts.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    public void makeTextElement(StringBuffer buffer) {
        // Looked up once, so the start and end tags use the same prefix.
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list"
        ///////////////////////////////////////////////
        buffer.append("<");
        URelaxer.makeQName(prefix, "list", buffer);
        // Namespace mappings come straight after the element name and before any attribute.
        rNSContext_.makeNSMappings(buffer);
        if (styleName_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyleName())));
            buffer.append("\"");
        }
        // Children may add attributes to this start tag, so they go before the closing ">".
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextAttribute(buffer);
        }
        // With no items the output is still a start tag followed by an end tag, not a self-closing
        // tag.
        buffer.append(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "list", buffer);
        buffer.append(">");
    }
    
    /**
     * Writes the same text as the StringBuffer form straight to writer; an IOException stops it
     * mid-element and leaves partial output behind.
     */
    public void makeTextElement(Writer writer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list"
        ///////////////////////////////////////////////
        writer.write("<");
        URelaxer.makeQName(prefix, "list", writer);
        rNSContext_.makeNSMappings(writer);
        if (styleName_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyleName())));
            writer.write("\"");
        }
        // Children may add attributes to this start tag, so they go before the closing ">".
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextAttribute(writer);
        }
        writer.write(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextElement(writer);
        }
        writer.write("</");
        URelaxer.makeQName(prefix, "list", writer);
        writer.write(">");
    }
    
    /**
     * Writes the same text again; PrintWriter's own print calls report failures only through
     * checkError, not by throwing.
     */
    public void makeTextElement(PrintWriter writer) {
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list"
        ///////////////////////////////////////////////
        writer.print("<");
        URelaxer.makeQName(prefix, "list", writer);
        rNSContext_.makeNSMappings(writer);
        if (styleName_ != null) {
            writer.print(" ");
            rNSContext_.makeQName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", writer);
            writer.print("=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyleName())));
            writer.print("\"");
        }
        // Children may add attributes to this start tag, so they go before the closing ">".
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextAttribute(writer);
        }
        writer.print(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < listItem_.size(); i++) {
            ((ODPListItem)listItem_.get(i)).makeTextElement(writer);
        }
        writer.print("</");
        URelaxer.makeQName(prefix, "list", writer);
        writer.print(">");
    }
    
    /**
     * A list adds no attributes to its parent's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter writer) {
    }    
    
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            // Any exception thrown while building the text, runtime exceptions included, falls
            // back to Object's class-and-hash form.
            return super.toString();
        }
    }
    
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    public IRNode[] rGetRNodes() {
        // Copies the items into a new array in list order, so changing the array does not change
        // the list; an empty list gives a zero-length array.
        List<IRNode> list = new ArrayList<IRNode>();
        list.addAll(listItem_);
        IRNode[] result = new IRNode[list.size()];
        return list.toArray(result);
    }
    ///////////////////////////////////////////////////////////
    // static
    ///////////////////////////////////////////////////////////
    public static boolean isMatch(Element element) {
        // Namespace and local name are checked first; children are examined only for a text:list.
        if (! URelaxer2.isTargetElement(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // The loop has no body because each true call has already popped one list item, so it runs
        // until the first child that is not an item, or until none are left.
        while(ODPListItem.isMatchHungry(rstack)) {
        }
        // Any other child makes the element a non-match.
        if(!rstack.isEmptyElement()) {
            // Example: a list whose only children are two list items empties the stack and
            // matches; one with a list item and then a p stops at the p and fails; a list with no
            // children matches.
            return false;
        }
        return true;
    }
    
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        // An empty stack is never a match.
        if(element==null) return false;
        // Only peeks, so the caller's stack is unchanged whatever the result.
        return isMatch(element);
    }
    
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element==null) return false;
        // The element is popped only on a match; otherwise the stack is left unchanged for the
        // next alternative.
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
