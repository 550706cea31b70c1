/*
 * Binds a title element in the relaxerdoc namespace to a Java object that holds its text content
 * and its optional locale and format attributes. Every construction path ends in init. It gets
 * there directly from a DOM Element, by popping an element off an RStack, or by first parsing a
 * file, URI, URL, stream, InputSource or Reader into a Document through UJAXP. The object can be
 * written back out as a DOM element under a given parent, as a new Document, or as markup text to
 * a StringBuffer, Writer or PrintWriter. The namespace context chooses the prefix and mappings for
 * that output. The static isMatch methods let a parent's parser test whether the next element on
 * its stack is a title before it builds one.
 */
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

public class RDMetaTitle implements Serializable, Cloneable
        , IRNSContainer, IRVisitable, IRNode
        {
    //==================================================
    //  Running Property               
    //==================================================
    private        RNSContext rNSContext_      = new RNSContext(this
                           , "http://www.qualeza.org/xmlns/relaxerdoc");
    /**
     * Set by an enclosing node through rSetParentRNode. Neither setup(RDMetaTitle) nor clone
     * copies it, so a copy starts with no parent.
     */
    private        IRNode  parentRNode_;

 //--------------------------------------------------
    //  Property
    //--------------------------------------------------
    private        String  content_;
    /**
     * Both locale_ and format_ are optional: when null, they are left out of both the DOM output
     * and the text output.
     */
    private        String  locale_;
    private        String  format_;

    //==================================================
    //  Constructor
    //==================================================
    public RDMetaTitle() {
    }

    public RDMetaTitle(RDMetaTitle o) {
        setup(o);
    }

    /**
     * Consumes the next element from the stack, so the caller's stack moves past this title.
     */
    public RDMetaTitle(RStack st) {
        setup(st);
    }

    public RDMetaTitle(Document d) {
        setup(d.getDocumentElement());
    }

    public RDMetaTitle(Element e) {
        setup(e);
    }

    /**
     * Each source-based constructor parses the whole input and binds its document element. A parse
     * or I/O failure surfaces as one of the declared checked exceptions.
     */
    public RDMetaTitle(File file) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(file);
    }

    public RDMetaTitle(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(uri);
    }

    public RDMetaTitle(URL url) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(url);
    }

    public RDMetaTitle(InputStream in) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(in);
    }

    public RDMetaTitle(InputSource is) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(is);
    }

    public RDMetaTitle(Reader read) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(read);
    }

    //==================================================
    //  Content Helper
    //==================================================

    public void setup(RDMetaTitle o) {
        // Only the three values are copied; rNSContext_ and parentRNode_ are not. Strings are
        // immutable, so sharing the references still gives independent values.
        content_ = o.content_;
        locale_ = o.locale_;
        format_ = o.format_;
    }

    public void setup(Document d) {
        setup(d.getDocumentElement());
    }

    public void setup(Element e) {
        init(e);
    }

    public void setup(RStack st) {
        // popElement removes the element, unlike the peek used by isMatch. init never checks the
        // element name, so call this only after a match has confirmed that the element is a title.
        init(st.popElement());
    }

    private void init(Element e) {
        RStack st = new RStack(e);

        
          // Runs first, so the namespace context is filled from this element before its text and
          // attributes are read.
          rNSContext_.declareNamespace(e);   
        
            // Takes the element's text content. Attributes are read below, and nothing else from
            // the element is kept.
            content_ = URelaxer.getElementPropertyAsString(e);
        
            locale_ = URelaxer.getAttributePropertyAsString(e, "locale");
        
            format_ = URelaxer.getAttributePropertyAsString(e, "format");
        
    }

    public Object clone() {
        // Goes through the copy constructor, so the clone has the same values but a new namespace
        // context and no parent.
        return new RDMetaTitle(this);
    }

    //==================================================
    //  Dom Formatter
    //==================================================

    public void makeElement(Node parent) {
        Document doc;
        // A Document returns null from getOwnerDocument, so when the title becomes the root, as in
        // makeDocument, the parent itself must create the element.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element e = doc.createElementNS(
                         "http://www.qualeza.org/xmlns/relaxerdoc", "title");

        
          rNSContext_.setupNamespace(e);   
        
            URelaxer.setElementPropertyByString(e, content_);
        
            // A null locale or format produces no attribute at all rather than an empty one.
            if (locale_ != null)
            URelaxer.setAttributePropertyByString(e, "locale", locale_);
        
            if (format_ != null)
            URelaxer.setAttributePropertyByString(e, "format", format_);
        

        // The element is fully built before it is attached, so parent only ever receives a
        // complete title.
        parent.appendChild(e);
    }

    //==================================================
    // Dom Initializer
    //==================================================
    public void setup(File file) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        // All parsed sources go through setup(Document), which binds the document element, so the
        // input's root must be the title itself.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader read) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(read, 2));
    }

    //==================================================
    // Dom Formatter
    //==================================================
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }



    
    
        public RNSContext rGetRNSContext() {
            return rNSContext_;
       }

    
        public void rSetRNSContext(RNSContext v) {
            rNSContext_ = v;
       }

    
    
        public String getContent() {
            return content_;
        }
    
        public void setContent(String v) {
            content_ = v;
        }
    
    
        public String getLocale() {
            return locale_;
        }
    
        public void setLocale(String v) {
            locale_ = v;
        }
    
    
        public String getFormat() {
            return format_;
        }
    
        public void setFormat(String v) {
            format_ = v;
        }
    


    //==================================================
    //  Tag Formatter
    //==================================================

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return (new String (buffer));
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix bound to the relaxerdoc namespace is looked up once and reused for both the
        // start tag and the end tag, so the two always agree.
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.append("<");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        // Mappings are written after the tag name and before the attributes, so they sit inside
        // the start tag.
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            // For example, with locale "en" and a null format, only a space, the locale name and
            // its escaped, quoted value are appended before the start tag closes with >.
            if (locale_ != null) { // locale
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getLocale())) + "\"");

        }
    
        
            if (format_ != null) { // format
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getFormat())) + "\"");

        }
    

        buffer.append(">");

        // The content goes through escapeCharData, so markup characters in the title text cannot
        // break the surrounding markup.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        buffer.append(">");
    }

    //--------------------------------------------------
    public void makeTextElement(Writer buffer) throws IOException {
        // Same sequence as the StringBuffer version, but it writes straight to the Writer and
        // passes any IOException on. Text written before a failure stays written.
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.write("<");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            if (locale_ != null) { // locale
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getLocale())) + "\"");

        }
    
        
            if (format_ != null) { // format
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getFormat())) + "\"");

        }
    

        buffer.write(">");

        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        buffer.write(">");
    }

    //--------------------------------------------------
    public void makeTextElement(PrintWriter buffer) {
        // Same sequence for a PrintWriter, which records errors in its own error state instead of
        // throwing.
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.print("<");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            if (locale_ != null) { // locale
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getLocale())) + "\"");

        }
    
        
            if (format_ != null) { // format
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(
                                getFormat())) + "\"");

        }
    

        buffer.print(">");

        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</");
        URelaxer.makeQName(nsPrefix, "title", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: a title adds no attributes to any enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    //==================================================
    //  String Helper
    //==================================================
    public String getContentAsString() {
        // Each AsString getter passes the raw value through URelaxer.getString, the same
        // conversion the text output uses.
        return URelaxer.getString(getContent());
    }

    public String getLocaleAsString() {
        return URelaxer.getString(getLocale());
    }

    public String getFormatAsString() {
        return URelaxer.getString(getFormat());
    }

    /**
     * The ByString setters store the string unchanged, the same as the plain setters.
     */
    public void setContentByString(String s) {
        setContent(s);
    }

    public void setLocaleByString(String s) {
        setLocale(s);
    }

    public void setFormatByString(String s) {
        setFormat(s);
    }

    public String toString() {
        // Any exception from text generation is swallowed, and Object's default representation is
        // returned instead.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
        }

        return super.toString();
    }

    //==================================================
    //  Visitor Pattern Support
    //==================================================
    public boolean enter(IRVisitor v) {
        return v.enter(this);
    }

    public void leave(IRVisitor v) {
        v.leave(this);
    }

    //==================================================
    //  IRNode
    //==================================================
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {
        // A title has no child nodes, so the list stays empty and a zero-length array is returned.
        List v = new ArrayList();

        IRNode a[];

        a = new IRNode[v.size()];
        return (IRNode[]) v.toArray(a);
    }

    //==================================================
    //  Match Pattern Support
    //==================================================
    public static boolean isMatch(Element e) {
        // Rejects any element that is not a title in the relaxerdoc namespace before looking at
        // its content.
        if (!URelaxer2.isTargetElement(e, 
                    "http://www.qualeza.org/xmlns/relaxerdoc", "title")) {
            return (false);
        }

        RStack st = new RStack(e);

        boolean $LA1_0 = false;

        // content
        if (!st.isEmptyElement()) {
            // Nothing has been consumed from the stack built from e, so this passes only when
            // isEmptyElement reports true for it.
            return (false);
        }

        return (true);
    }

    //--------------------------------------------------
    public static boolean isMatch(RStack st) {
        // Only peeks, so the caller's stack is unchanged whatever the result. An empty stack gives
        // false.
        Element e = st.peekElement();

        if (e == null) {
            return false;
        }

        return isMatch(e);
    }

    //--------------------------------------------------
    public static boolean isMatchHungry(RStack st) {
        Element e = st.peekElement();

        if (e == null) {
            return false;
        }

        if (isMatch(e)) {
            // The element is popped only on a match, which lets a parent's loop move past it.
            st.popElement();
            return true;
        } else {
            return false;
        }
    }
}
