package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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
 * Holds one ejb-ref-name element: its text content and an optional id attribute. It has no child
 * elements.
 */
public class EejEjbRefName implements Serializable, Cloneable {
    private String content_;
    private String id_;

/**
 * empty constructor.
 */
public EejEjbRefName() {
}

/**
 * copy constructor.
 * @param source element
 */
public EejEjbRefName(EejEjbRefName source) {
    // Both fields are Strings, so copying the references gives an independent copy.
    setup(source);
}

/**
 * RStack constructor.
 * @param stack processing
 */
public EejEjbRefName(RStack stack) {
    setup(stack);
}

/**
 * DOM constructor.
 * @param doc document
 */
public EejEjbRefName(Document doc) {
    setup(doc.getDocumentElement());
}

/**
 * DOM constructor.
 * @param element element
 */
public EejEjbRefName(Element element) {
    setup(element);
}

/**
 * file constructor.
 * @param file file
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
}

/**
 * URI constructor.
 * @param uri URI string
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
}

/**
 * URL constructor.
 * @param url URL
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
}

/**
 * input stream constructor.
 * @param in input stream
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
}

/**
 * input source constructor.
 * @param is input source for SAX
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
}

/**
 * reader constructor.
 * @param reader reader
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRefName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
}

/**
 * copies the properties of the source.
 * @param source element
 */
public void setup(EejEjbRefName source) {
    // Copies without null checks, so a null in the source also clears this object's value.
    this.setContent(source.getContent());
    this.setId(source.getId());
}

/**
 * sets up from a DOM document.
 * @param doc document
 */
public void setup(Document doc) {
    setup(doc.getDocumentElement());
}

/**
 * sets up from a DOM element.
 * @param element element
 */
public void setup(Element element) {
    init(element);
}

/**
 * sets up from the next element of the stack.
 * @param stack element
 */
public void setup(RStack stack) {
    // Pops the element from the caller's stack, so the caller's next read sees the following
    // sibling.
    init(stack.popElement());
}

/**
 * initializes from a DOM element.
 * @param element element
 */
private void init(Element element) {
    // Content comes from the element's text through URelaxer, plus the id attribute. Nothing else
    // of the element is kept.
    new RStack(element);

    // PCData part
    this.content_ = URelaxer.getElementPropertyAsString(element);
    // attribute
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
}

/**
 * clone.
 */
public Object clone() {
    // The copy constructor gives a distinct object with the same content and id.
    return new EejEjbRefName(this);
}

/**
 * make DOM element.
 * @param parent parent
 */
public void makeElement(Node parent) {
Document doc;

    // A Document parent is used as it is, since getOwnerDocument is null on a Document.
    if (parent instanceof Document)
        doc = (Document)parent;
    else
        doc = parent.getOwnerDocument();
        
// Content and id are set first, and the element is appended only once it is complete.
Element element = doc.createElement("ejb-ref-name");

    // PCData part
    URelaxer.setElementPropertyByString(element, content_);
    // attribute
    if (id_ != null) URelaxer.setAttributePropertyByString( element, "id", id_ );
    // completion
    parent.appendChild(element);
}

/**
 * sets up from a file.
 * @param file file
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
}

/**
 * sets up from a URI.
 * @param uri URL string
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
}

/**
 * sets up from a URL.
 * @param url URL
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
}

/**
 * sets up from an input stream.
 * @param in input stream
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
}

/**
 * sets up from an input source.
 * @param is input source for SAX
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
}

/**
 * sets up from a reader.
 * @param reader reader
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
}

/**
 * get DOM document.
 * @return document
 */
public Document makeDocument() throws ParserConfigurationException {
Document doc = UJAXP.makeDocument();
       
    makeElement(doc);
    return doc;
}

/**
 * get String (element's PCData).
 * @return string
 */
public final String getContent() {
    return this.content_;
}

/**
 * set String (element's PCData).
 * @param content String
 */
public final void setContent(String content) {
    this.content_ = content;
}

/**
 * get ID.
 * @return property value of id attribute
 */
public final String getId() {
    return this.id_;
}

/**
 * set ID.
 * @param id property value of id attribute
 */
public final void setId(String id) {
    this.id_ = id;
}

// makeTextDocument -----------------------------------------------------------
// element

public String makeTextDocument() {
final StringBuffer buffer = new StringBuffer();
    this.makeTextElement(buffer);
    return new String(buffer);
}

/**
 * Text form; keep it in step with the Writer and PrintWriter overloads. It always writes an
 * explicit end tag, even for empty content.
 */
public void makeTextElement(StringBuffer buffer) {
   buffer.append("<ejb-ref-name");

   // attribute
   if (id_ != null) {
       buffer.append(" id=\"");
       // The id sits inside double quotes, so quote characters in it must be escaped.
       buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.append("\"");
   }

   // Content is escaped as character data, so markup characters in it are written as literal text.
   buffer.append(">");

   // PCData part
   buffer.append(URelaxer.escapeCharData(URelaxer.getString(content_)));

   // completion
   buffer.append("</ejb-ref-name>");
}

public void makeTextElement(Writer buffer) throws IOException {

   buffer.write("<ejb-ref-name");

   // attribute
   if (id_ != null) {
       buffer.write(" id=\"");
       buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.write("\"");
   }

   buffer.write(">");

   // PCData part
   buffer.write(URelaxer.escapeCharData(URelaxer.getString(content_)));

   // completion
   buffer.write("</ejb-ref-name>");
}

public void makeTextElement(PrintWriter buffer) {

   buffer.print("<ejb-ref-name");

   // attribute
   if (id_ != null) {
       buffer.print(" id=\"");
       buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.print("\"");
   }

   buffer.print(">");

   // PCData part
   buffer.print(URelaxer.escapeCharData(URelaxer.getString(content_)));

   // completion
   buffer.print("</ejb-ref-name>");
}

// attribute

public void makeTextAttribute(StringBuffer buffer) {
}

public void makeTextAttribute(Writer buffer) throws IOException {
}

public void makeTextAttribute(PrintWriter buffer) {
}

/**
 * get string value of content (asString/Formal).
 */
public String getContentAsString() {
    return URelaxer.getString(content_);
}

/**
 * get property value of id (CDATA).
 * @return property value of id attribute
 */
public String getIdAsString() {
    return URelaxer.getString(id_);
}

/**
 * set string value of content (asString/Formal).
 * @param content string
 */
public void setContentByString(String content) {
    content_ = content;
}

/**
 * set property value of id (CDATA).
 * @param id property value of id attribute
 */
public void setIdByString(String id) {
    id_ = id;
}


/**
 * toString.
 */
public String toString() {
    try {
        // Any exception during serialization yields the default Object text instead.
        return makeTextDocument();
    } catch (Exception eTrap) {
        return super.toString();
    }
}

/**
 * Checks only the element name and that the RStack over its children is empty; the text content
 * itself is never examined.
 */
public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "ejb-ref-name"))
        return false;

    final RStack target = new RStack(element);
    boolean $match$ = false;

    // A child element left in target, such as markup nested inside the name, rejects the element.
    if (!target.isEmptyElement())
        return false;
    return true;
}

/**
 * check to match the pattern.
 * @param stack RStack
 * @return true when match
 */
public static boolean isMatch(RStack stack) {
    // Peeks without consuming; null means the stack is exhausted and never matches.
    Element e = stack.peekElement();
    if (e == null)
        return false;
    
    return isMatch(e);
}

/**
 * check to match the pattern and consume the element on match.
 * @param stack RStack
 * @return true when match
 */
public static boolean isMatchHungry(RStack stack) {
    Element e = stack.peekElement();
    if (e == null)
        return false;
    
    // Pops only on a match and leaves the stack untouched otherwise.
    if (isMatch(e)) {
        stack.popElement();
        return true;
    }
    return false;
}
}
