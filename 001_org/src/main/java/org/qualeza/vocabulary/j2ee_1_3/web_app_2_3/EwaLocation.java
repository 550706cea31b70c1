/*
 * Maps a location XML element, with an optional id attribute and a content string, to a Java
 * object and back. File, URI, URL, stream, InputSource and Reader input is parsed by UJAXP into a
 * Document. init then reads that Document's root element, or the element popped from an RStack.
 * Writing goes into a DOM tree via makeElement and makeDocument or to text via three
 * makeTextElement variants with identical output. The static isMatch and isMatchHungry test the
 * next element of a shared RStack, so that a containing element's parser can decide whether to
 * build a location from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * location
 */
public class EwaLocation implements Serializable, Cloneable 
{
    // constructors

    public EwaLocation() {
    }

    /**
     * Copies id and content from source via setup(EwaLocation); the strings are shared, which is
     * harmless because String is immutable.
     */
    public EwaLocation(EwaLocation source) {
        setup(source);
    }

    /**
     * Consumes one element: setup(RStack) pops the top of the caller's stack.
     */
    public EwaLocation(RStack stack) {
        setup(stack);
    }

    public EwaLocation(Document  doc) {
        setup(doc.getDocumentElement());
    }

    public EwaLocation(Element element) {
        setup(element);
    }

    public EwaLocation(File file)       throws IOException, SAXException, ParserConfigurationException{
        setup(file);
    }

    public EwaLocation(String uri)      throws IOException, SAXException, ParserConfigurationException{
        setup(uri);
    }

    public EwaLocation(URL url)         throws IOException, SAXException, ParserConfigurationException{
        setup(url);
    }

    public EwaLocation(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaLocation(InputSource is)  throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaLocation(Reader reader) throws IOException, SAXException, ParserConfigurationException{
        setup(reader);
    }

    // methods

    public void setup(EwaLocation source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement()); 
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Popping here matches isMatch(RStack), which only peeks, so test-then-build takes exactly the
     * tested element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Overwrites both fields from element, with no check for whether the id attribute exists; the
     * value URelaxer returns for a missing attribute becomes id_.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Uses the copy constructor, so the result is a new EwaLocation holding the same two string
     * values.
     */
    public Object clone() {
        return new EwaLocation(this);
    }

    /**
     * When parent is itself a Document, getOwnerDocument would return null, so the Document is
     * used directly and the new element becomes its root.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("location");

        URelaxer.setElementPropertyByString(element, content_);
        // Omits the id attribute when id_ is null; the content is set either way.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // child
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and reuses setup(URL).
     */
    public void setup(File file)   throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL    url)  throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url,  0));
    }

    public void setup(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates an empty Document through UJAXP; makeElement appends the location element to it as
     * its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // variables

    private String content_;
    public final String getContent() { return  content_; }
    public final void setContent(String content) { content_ = content; }

    private String id_;
    public final String getId() { return  id_; }
    public final void setId(String id) { id_ = id; }

    /**
     * Collects the output of makeTextElement(StringBuffer) into a new String.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, the id attribute only if it is set, the content, and the end tag.
     * Because the end tag is always written separately, empty content gives <location></location>
     * rather than a self-closing tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<location");
        if (id_ != null) {
            buffer.append(" id=\"");
                                // The id value passes through getString and escapeAttrQuot before
                                // it goes between the quotes.
                                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.append("\"");
        }
        buffer.append(">");

        
                    
            // The content passes through getString and escapeCharData before it is written as
            // element text.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.append("</location>");
    }

        /**
         * Same markup as the StringBuffer variant; a Writer failure surfaces as IOException to the
         * caller, possibly after part of the element was written.
         */
        public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<location");

        if (id_ != null) {
            buffer.write(" id=\"");            
                                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.write("\"");
        }
        buffer.write(">");

        
                    
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.write("</location>");
    }

        /**
         * PrintWriter does not throw IOException, so failures show only through its own error
         * state, such as checkError.
         */
        public void makeTextElement(PrintWriter buffer) {
        buffer.print("<location");

        if (id_ != null) {
            buffer.print(" id=\"");            
                                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.print("\"");
        }
        buffer.print(">");

        
                    
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.print("</location>");
    }

        public void makeTextAttribute(StringBuffer buffer) { 
                
    }

        public void makeTextAttribute(Writer buffer)throws IOException { 
                
    }

        public void makeTextAttribute(PrintWriter buffer) { 
                
    }

        public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String string) {
        setContent(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Any exception from makeTextDocument is caught, and Object.toString is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * True only when the tag is location and the RStack built over the element reports
     * isEmptyElement; no caller stack is touched.
     */
    public static boolean isMatch(Element element) {

        // tag name

        if (!URelaxer.isTargetElement(element, "location")) {
            return false;
        }

        // children

        RStack target = new RStack(element);
        

                

                
        boolean match = false;    

                
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Peek-only check: the stack is never changed, and a null top element yields false.
     */
    public static boolean isMatch(RStack stack) {        
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so a failed check leaves the stack for the next candidate.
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
