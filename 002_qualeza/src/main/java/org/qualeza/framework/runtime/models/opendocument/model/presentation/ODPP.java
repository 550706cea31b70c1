/*
 * Holds a text:p paragraph as Java objects and converts it in both directions. Parsing reads the
 * namespace declarations and the text:style-name attribute, then collects the leading text and tab
 * children, in order, as IODPPMixed entries whose parent is this paragraph. The input can be a DOM
 * element, the top of a sibling stack, or a file, URI, URL, stream, source or reader, which is
 * first parsed into a DOM document. makeElement rebuilds a DOM element and the makeTextElement
 * overloads write XML text, each writing the style attribute and then handing off to the content
 * entries in order. The namespace context is used by parsing and by every output path. The static
 * isMatch checks let a parent test whether an element is a paragraph before building one.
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
 * Object form of a text paragraph element: an optional style name and its mixed content of
 * text and tabs, in order.
 */
public class ODPP implements Serializable, Cloneable, IRNSContainer, IRNode, IODPListItemChoice {
    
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
     * RString and ODPTab entries, both typed as IODPPMixed, in document order; addContent gives
     * each one this paragraph as parent.
     */
    private List content_ = new ArrayList();
    /**
     * Stays null until rSetParentRNode is called; clone and setup(ODPP) do not copy it.
     */
    private IRNode parentRNode_;    
    
    /**
     * An empty paragraph: no style name, no content and no parent.
     */
    public ODPP() {
    }
    
    public ODPP(ODPP src) {
        setup(src);
    }
    
    public ODPP(RStack rstack) {
        setup(rstack);
    }
    
    /**
     * Reads only the root element, so only a document whose root is the paragraph can be read this
     * way.
     */
    public ODPP(Document document) {
        setup(document.getDocumentElement());
    }
    
    public ODPP(Element element) {
        setup(element);
    }
    
    /**
     * This constructor and the ones below parse their input into a DOM document first, so any I/O
     * or parser failure is thrown from the constructor.
     */
    public ODPP(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public ODPP(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public ODPP(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public ODPP(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(stream);
    }
    
    public ODPP(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }
    
    public ODPP(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Replaces this object's style and content with copies of src's; this object's parent link and
     * namespace context are left as they were.
     */
    public void setup(ODPP src) {
        // The children are deep-cloned; the copy keeps its own fresh namespace context.
        styleName_ = src.styleName_;
        content_.clear();
        for (int i = 0; i < src.content_.size(); i++) {
            // Each entry copies itself through its own clone, whatever its kind; addContent then
            // makes this paragraph the parent of every copy.
            addContent((IODPPMixed)((IODPPMixed)src.content_.get(i)).clone());
        }
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack rstack) {
        // Pops the element, so the caller's stack moves past this p.
        init(rstack.popElement());
    }    
    
    /**
     * All parse paths end here; it does not check that element really is a text:p, so callers test
     * it with isMatch first.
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
        content_.clear();
        // The loop ends at the first child that is neither text nor a tab.
        while(true) {
            // Text is tried before a tab at each step. Example: children text, tab, text give
            // three entries in that order, and any other element after them is not read.
            if(RString.isMatch(rstack)) {
                addContent(new RString(rstack));
            } else if(ODPTab.isMatch(rstack)) {
                addContent(new ODPTab(rstack));
            } else {
                break;
            }
        }
    }
    
    public Object clone() {
        // A deep copy made through the copy constructor; the copy's parent is null.
        return new ODPP(this);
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
        // localPart="p"
        ///////////////////////////////
        Element element = document.createElementNS("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p");
        rNSContext_.setupNamespace(element);
        // A null style writes no attribute at all, so an absent attribute stays absent after a
        // parse and rebuild.
        if (styleName_ != null) {
            URelaxer2.setAttributePropertyByString(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", styleName_, rNSContext_);
        }
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeElement(element);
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
        // The paragraph becomes the root element of a new document that holds nothing else.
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
    
    // content --
    public void addContent(IODPPMixed content) {
        content_.add(content);
        // The entry's parent becomes this paragraph. Nothing prevents duplicates, and an entry
        // added to two paragraphs keeps the last one as its parent.
        content.rSetParentRNode(this);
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
        // localPart="p"
        ///////////////////////////////////////////////
        buffer.append("<");
        URelaxer.makeQName(prefix, "p", buffer);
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
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextAttribute(buffer);
        }
        // With no content the output is still a start tag followed by an end tag, not a
        // self-closing tag.
        buffer.append(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "p", buffer);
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
        // localPart="p"
        ///////////////////////////////////////////////
        writer.write("<");
        URelaxer.makeQName(prefix, "p", writer);
        rNSContext_.makeNSMappings(writer);
        if (styleName_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyleName())));
            writer.write("\"");
        }
        // Children may add attributes to this start tag, so they go before the closing ">".
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextAttribute(writer);
        }
        writer.write(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextElement(writer);
        }
        writer.write("</");
        URelaxer.makeQName(prefix, "p", writer);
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
        // localPart="p"
        ///////////////////////////////////////////////
        writer.print("<");
        URelaxer.makeQName(prefix, "p", writer);
        rNSContext_.makeNSMappings(writer);
        if (styleName_ != null) {
            writer.print(" ");
            rNSContext_.makeQName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "style-name", writer);
            writer.print("=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyleName())));
            writer.print("\"");
        }
        // Children may add attributes to this start tag, so they go before the closing ">".
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextAttribute(writer);
        }
        writer.print(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        for (int i = 0; i < content_.size(); i++) {
            ((IODPPMixed)content_.get(i)).makeTextElement(writer);
        }
        writer.print("</");
        URelaxer.makeQName(prefix, "p", writer);
        writer.print(">");
    }
    
    /**
     * A p adds no attributes to its parent's start tag.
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
        List<IRNode> list = new ArrayList<IRNode>();
        // Copies text and tab entries into a new array in content order, so changing the array
        // does not change the paragraph; empty content gives a zero-length array.
        list.addAll(content_);
        IRNode[] result = new IRNode[list.size()];
        return list.toArray(result);
    }
    ///////////////////////////////////////////////////////////
    // static
    ///////////////////////////////////////////////////////////
    public static boolean isMatch(Element element) {
        // Namespace and local name are checked first; children are examined only for a text:p.
        if (! URelaxer2.isTargetElement(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "p")) {
            return false;
        }
        // The check stack is separate from init's, so testing a paragraph never consumes anything
        // the caller holds.
        RStack rstack = new RStack(element);
        // Text is left on the stack; isEmptyElement looks at elements only.
        while(ODPTab.isMatchHungry(rstack)) {
        }
        // Any other child makes the element a non-match.
        if(!rstack.isEmptyElement()) {
            // Example: a p holding text, a tab and more text matches, and so does an empty p; a p
            // holding any other child element fails, even though init would still read the text
            // and tabs before it.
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
            // Popping here makes the caller's next test start at the following sibling.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
