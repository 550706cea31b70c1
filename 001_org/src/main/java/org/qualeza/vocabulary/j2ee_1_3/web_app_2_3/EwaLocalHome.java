/*
 * Maps a local-home XML element, with an optional id attribute and a content string, to a Java
 * object and back. Input from a file, URI, URL, stream, InputSource or Reader is parsed by UJAXP
 * into a DOM Document. That Document is reduced to its root Element, which init reads; an RStack
 * instead hands over the element it pops. Output goes either into a DOM tree through makeElement
 * and makeDocument or to text through three makeTextElement variants that write the same markup.
 * The static isMatch and isMatchHungry let a caller test the next element on a shared RStack
 * before building an instance from it.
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
 * local-home
 */
public class EwaLocalHome implements Serializable, Cloneable 
{
    // constructors

    public EwaLocalHome() {
    }

    /**
     * Copies both fields from source through setup(EwaLocalHome); the two objects then share the
     * same String values, which cannot change.
     */
    public EwaLocalHome(EwaLocalHome source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the element it reads, so the caller's stack moves on by one element.
     */
    public EwaLocalHome(RStack stack) {
        setup(stack);
    }

    public EwaLocalHome(Document  doc) {
        setup(doc.getDocumentElement());
    }

    public EwaLocalHome(Element element) {
        setup(element);
    }

    public EwaLocalHome(File file)       throws IOException, SAXException, ParserConfigurationException{
        setup(file);
    }

    public EwaLocalHome(String uri)      throws IOException, SAXException, ParserConfigurationException{
        setup(uri);
    }

    public EwaLocalHome(URL url)         throws IOException, SAXException, ParserConfigurationException{
        setup(url);
    }

    public EwaLocalHome(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaLocalHome(InputSource is)  throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaLocalHome(Reader reader) throws IOException, SAXException, ParserConfigurationException{
        setup(reader);
    }

    // methods

    public void setup(EwaLocalHome source) {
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
     * Pops rather than peeks, so calling this right after isMatch(RStack) returned true consumes
     * exactly the element that was tested.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Both fields are assigned unconditionally, so values set earlier are replaced by whatever
     * URelaxer returns for this element, even when the element lacks an id.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Built on the copy constructor rather than Object.clone, so there is no
     * CloneNotSupportedException path.
     */
    public Object clone() {
        return new EwaLocalHome(this);
    }

    /**
     * The DOM gives a Document no owner document, so a Document parent is used directly and the
     * new element becomes its root element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("local-home");

        URelaxer.setElementPropertyByString(element, content_);
        // The id attribute is written only when set; the content is always written.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // child
        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL so that file input follows the same parsing path as setup(URL).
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
     * Starts from a new Document made by UJAXP; makeElement then appends this element as its root.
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
     * Returns, as a new String, the same text that makeTextElement(StringBuffer) appends.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, the optional id attribute, the content and the end tag. The content is
     * always written, so empty content still gives separate start and end tags and never a
     * self-closing tag. With id null the output is <local-home>, then the escaped content, then
     * </local-home>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<local-home");
        if (id_ != null) {
            buffer.append(" id=\"");
                                // The id goes through getString and then escapeAttrQuot before it
                                // is placed between the double quotes.
                                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.append("\"");
        }
        buffer.append(">");

        
                    
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.append("</local-home>");
    }

        /**
         * Writes the same text as the StringBuffer variant; an IOException from the Writer reaches
         * the caller and may leave the output partly written.
         */
        public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<local-home");

        if (id_ != null) {
            buffer.write(" id=\"");            
                                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.write("\"");
        }
        buffer.write(">");

        
                    
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.write("</local-home>");
    }

        /**
         * PrintWriter methods throw no IOException, so write errors here can only be detected
         * through the PrintWriter itself, for example with checkError.
         */
        public void makeTextElement(PrintWriter buffer) {
        buffer.print("<local-home");

        if (id_ != null) {
            buffer.print(" id=\"");            
                                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.print("\"");
        }
        buffer.print(">");

        
                    
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));        

                        buffer.print("</local-home>");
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
     * If building the text throws any exception, falls back to Object.toString, which gives the
     * class name and hash code.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Accepts the element only if its tag is local-home and the RStack built over it reports
     * isEmptyElement. Nothing is taken from any caller's stack.
     */
    public static boolean isMatch(Element element) {

        // tag name

        if (!URelaxer.isTargetElement(element, "local-home")) {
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
     * Peeks without popping, so the stack is unchanged whatever the result; a null peek gives
     * false.
     */
    public static boolean isMatch(RStack stack) {        
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a caller can try several optional elements in
     * turn on one stack.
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
