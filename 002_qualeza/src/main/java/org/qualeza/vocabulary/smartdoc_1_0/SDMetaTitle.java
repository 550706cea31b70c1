/*
 * Maps a SmartDoc title element that holds plain text, with optional locale and format attributes,
 * to a Java object and back. Each parsing path ends in init, which reads the two attributes and
 * the element's text into three string fields. makeElement and the three makeTextElement versions
 * write those fields back out, escaping the text as character data. The class holds no child
 * objects: rGetRNodes returns an empty array, and isMatch accepts an element only when its child
 * stack is empty. It implements the head-title and blockquote mixed-content interfaces, so a
 * parent typed by any of them can hold it next to other items.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Bound to the SmartDoc "title" element, the title an element gives itself as content: the
 * locale and format attributes and the title text.
 */
public class SDMetaTitle implements Serializable, Cloneable, IRNSContainer, IRNode, ISDHeadTitleMixed, ISDHeadTitleMixedChoice, ISDBlockquoteMixed, ISDBlockquoteMixedChoice {
    
    // Attributes
    private java.lang.String locale_;
    private java.lang.String format_;
    
    // Text
    private java.lang.String content_;
    
    // RNamespaceSupport
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    
    // IRNode
    private IRNode parentRNode_;
    
    public SDMetaTitle() {
    }
    
    /**
     * Full copy through setup(SDMetaTitle). With only strings to copy, no cloning is needed.
     */
    public SDMetaTitle(SDMetaTitle source) {
        setup(source);
    }
    
    /**
     * Builds from the element on top of the stack and pops it, advancing the caller's stack.
     */
    public SDMetaTitle(RStack stack) {
        setup(stack);
    }
    
    public SDMetaTitle(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public SDMetaTitle(Element element) {
        setup(element);
    }
    
    public SDMetaTitle(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public SDMetaTitle(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public SDMetaTitle(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public SDMetaTitle(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    public SDMetaTitle(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    
    public SDMetaTitle(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * All three fields are immutable strings, so copying the references gives an independent copy.
     * The parent link and the namespace context are not copied.
     */
    public void setup(SDMetaTitle source) {
        locale_ = source.locale_;
        format_ = source.format_;
        content_ = source.content_;
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Pops without checking what is on top, so callers test with isMatch(RStack) first.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Children are read strictly in order. Reading stops silently at the first child that fits
     * nothing expected there; any children after that point are dropped without an error.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        // The element's text is read as one string. Child elements are not turned into objects.
        content_ = URelaxer.getElementPropertyAsString(element);
    }
    
    /**
     * The copy constructor produces an independent object with no parent set.
     */
    public Object clone() {
        return new SDMetaTitle(this);
    }
    
    /**
     * The element is fully built, attributes and children included, before it is appended to
     * parent. Passing a Document makes this element the document's root.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        // New nodes must come from the document that owns the tree. A Document parent has no owner
        // document, so it is used directly.
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "title");
        rNSContext_.setupNamespace(element);
        if (locale_ != null)
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        if (format_ != null)
            URelaxer.setAttributePropertyByString(element, "format", format_);
        // The text is set after the attributes and before the element is attached to parent, so
        // the element is complete when it is added.
        URelaxer.setElementPropertyByString(element, content_);
        parent.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    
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
    
    /**
     * Builds a new Document whose only root is this element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        // UJAXP supplies an empty Document, and makeElement(Document) puts this title in as its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    // RNamespaceSupport
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /**
     * Replacing the context changes the prefix that the text serializers look up for the SmartDoc
     * namespace.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    //getter and setter
    public java.lang.String getLocale() {
        return locale_;
    }
    
    /**
     * Setters store the value as given, without any check. Null means the attribute is left out
     * when serializing.
     */
    public void setLocale(java.lang.String locale) {
        locale_ = locale;
    }
    
    public java.lang.String getFormat() {
        return format_;
    }
    
    public void setFormat(java.lang.String format) {
        format_ = format;
    }
    
    public java.lang.String getContent() {
        return content_;
    }
    
    public void setContent(java.lang.String content) {
        content_ = content;
    }
    
    /**
     * The text is already kept as a String, so this just delegates to setContent.
     */
    public void setContentByString(java.lang.String content) {
        setContent(content);
    }
    
    /**
     * The title text; null when there is none.
     */
    public java.lang.String getContentAsString() {
        // Returns the same field as getContent, with no conversion.
        return content_;
    }
    
    /**
     * Collects the element's text in a StringBuffer through makeTextElement(StringBuffer) and
     * returns it as one String.
     */
    public java.lang.String makeTextDocument() {
        java.lang.StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The start tag is left open while the attributes are written, because child items can
     * contribute attributes of their own through makeTextAttribute. It is closed with ">" only
     * after that, and the children follow in document order. The Writer and PrintWriter
     * versions write the same output.
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
        // The prefix is looked up once and reused for both tags, so the start and end names match.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        // Each non-null attribute is written as a space, its qualified name, then its value
        // escaped for double quotes. For example, with locale set and format null, only the locale
        // attribute appears.
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.append("\"");
        }
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.append("\"");
        }
        // There are no child objects to add attributes, so the start tag is closed right after the
        // element's own two attributes.
        buffer.append(">");
        // The text is escaped as character data. When it is null, nothing is written between the
        // tags, and the output is an empty start and end tag pair.
        if (content_ != null)
            buffer.append(URelaxer.escapeCharData(content_));
        buffer.append("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.append(">");
    }

    /**
     * Writer version. Any IOException from the writer propagates to the caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.write("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.write("\"");
        }
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.write("\"");
        }
        buffer.write(">");
        if (content_ != null)
            buffer.write(URelaxer.escapeCharData(content_));
        buffer.write("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter version. PrintWriter methods do not throw IOException, so no checked exception
     * is declared.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.print("<");
        URelaxer.makeQName(prefix, "title", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.print("\"");
        }
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.print("\"");
        }
        buffer.print(">");
        if (content_ != null)
            buffer.print(URelaxer.escapeCharData(content_));
        buffer.print("</");
        URelaxer.makeQName(prefix, "title", buffer);
        buffer.print(">");
    }

    /**
     * Empty on purpose. This element puts nothing into its parent's start tag.
     */
    public void makeTextAttribute(java.lang.StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Passes the stored value through URelaxer.getString, the same conversion the serializers
     * apply before escaping attribute values.
     */
    public java.lang.String getLocaleAsString() {
        return URelaxer.getString(this.getLocale());
    }

    public java.lang.String getFormatAsString() {
        return URelaxer.getString(this.getFormat());
    }

    /**
     * Stores the string unchanged through setLocale. The same goes for setFormatByString below.
     */
    public void setLocaleByString(java.lang.String string) {
        setLocale(string);
    }

    public void setFormatByString(java.lang.String string) {
        setFormat(string);
    }

    /**
     * Serializes this element to text. If that throws anything, the result falls back to
     * Object.toString, so toString itself does not throw.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }    
    
    // IRNode
    
    /**
     * IRNode#rGetParentRNode
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    /**
     * IRNode#rSetParentRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }
    
    /**
     * IRNode#rGetRNodes
     */
    public IRNode[] rGetRNodes() {
        // Returns a new array of all direct children in document order.
        List classNodes = new ArrayList();
        // Nothing is ever added to the list, so the result is a zero-length array every time.
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    // flag, match
    public static boolean isMatch(org.w3c.dom.Element element) {
        // A wrong local name or namespace is rejected at once.
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "title"))
            return false;
        // Nothing is popped from target before the emptiness test. So any child the stack holds
        // makes the match fail, and only an element whose stack starts out empty matches.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Leftover children mean the content did not fit the expected sequence.
        if (!target.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Only peeks at the top of the stack and leaves it unchanged.
     */
    public static boolean isMatch(RStack stack) {
        // An empty stack returns false instead of passing null on to the element check.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }
    
    /**
     * Pops only on a match, so a false result leaves the caller's stack unchanged for the next
     * alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
