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
 * <p>Ewa's taglib-location element model definition.
 * <p><taglib-location> template definition -- typical usage:
 * <pre><code>&lt;taglib-location </code>
 * <code> ... ></code>
 * <code>&#160; &lt;!-- property-related element --></code>
 * <code>&#160; &lt;element-property name="content" javaType="String" property="content" typeLabel="LiteralData" required="1"></code>
 * <code>&#160; &lt;attribute-property name="id" javaType="String" property="id" typeLabel="xs:ID"></code>
 * <code>&lt;/taglib-location></code>
 * </pre>
 */
public class EwaTaglibLocation
    implements Serializable, Cloneable {

    /**
     * Content.
     */
    private String content_;

    /**
     * Id.
     */
    private String id_;

    /**
     * Default constructor.
     */
    public EwaTaglibLocation() {
    }

    /**
     * Copy constructor.
     *
     * @param source EwaTaglibLocation to copy.
     */
    public EwaTaglibLocation(EwaTaglibLocation source) {
        // Both properties are immutable Strings, so sharing the references leaves no state that
        // one copy can change in the other. A null source throws NullPointerException.
        setup(source);
    }

    /**
     * RStack constructor.
     *
     * @param stack RStack to import.
     */
    public EwaTaglibLocation(RStack stack) {
        // Pops the next element without checking that it is a taglib-location, so test with
        // isMatch(stack) before building from a stack.
        setup(stack);
    }

    /**
     * Document constructor.
     *
     * @param doc Document to import.
     */
    public EwaTaglibLocation(Document doc) {
        // The root element is imported whatever its name, because init reads only the text and the
        // id attribute and never checks that the root is taglib-location.
        setup(doc.getDocumentElement());
    }

    /**
     * Element constructor.
     *
     * @param  element Element to import.
     */
    public EwaTaglibLocation(Element element) {
        setup(element);
    }

    /**
     * Imports an XML document in the given path.
     *
     * @param file File of XML.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // Parses a whole document and imports its root element. Parse and I/O failures propagate
        // as the declared exceptions, and no instance results.
        setup(file);
    }

    /**
     * Imports an XML document in the given path.
     *
     * @param uri URI of the XML document to be imported.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Imports an XML document in the given URL.
     *
     * @param url URL of XML.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Imports an XML document in the given InputStream.
     *
     * @param  in Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Imports an XML document in the given InputSource.
     *
     * @param  is Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Imports an XML document in the given Reader.
     *
     * @param  reader Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public EwaTaglibLocation(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Setup method, performs the copy construction.
     *
     * @param source EwaTaglibLocation to copy.
     */
    public void setup(EwaTaglibLocation source) {
        // Overwrites both properties even with null, so a reused instance keeps nothing of its
        // earlier values.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Setup method, imports a Document.
     *
     * @param doc Document to import.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Imports a DOM Element.
     *
     * @param element Element to import.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * RStack setup method.
     *
     * @param stack RStack to import.
     */
    public void setup(RStack stack){
       // Consumes the element, so the stack moves past it even though init never checks the
       // element's name.
       init(stack.popElement());
    }

    /**
     * Initializes properties.
     *
     * @param element Element to import.
     */
    private void init(Element element) {
        new RStack(element);
        // Only the element's text and its "id" attribute are read; any other attribute is dropped
        // on import.
        setContent(URelaxer.getElementPropertyAsString(element));
        setId(URelaxer.getAttributePropertyAsString(element, "id"));
    }

    /**
     * Creates a replica.
     *
     * @return Replica.
     */
    public Object clone() {
        // Built through the copy constructor instead of super.clone(), so no
        // CloneNotSupportedException can arise. The replica is a separate instance holding the
        // same string values.
        return new EwaTaglibLocation(this);
    }

    /**
     * Makes a DOM Element for this element model.
     *
     * @param  parent A parent node which this DOM belongs to.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document, since getOwnerDocument returns null for it. When
        // adding at the top level, the parent itself must create the element.
        if (parent instanceof Document){
            doc = (Document) parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("taglib-location");
        // Content is always written. The id is added only when set, so a null id yields no
        // attribute rather than an empty one.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null){
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // If parent is a Document that already has a root element, the DOM rejects this second
        // root with a DOMException. makeDocument avoids that by starting from a new document.
        parent.appendChild(element);
    }

    /**
     * Imports an XML document in the given path.
     *
     * @param file File of XML.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // A file is read through its URL form, so it follows the same parse path as setup(URL).
        setup(file.toURL());
    }

    /**
     * Imports an XML document in the given path.
     *
     * @param uri URI of the XML document to be imported.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Imports an XML document in the given URL.
     *
     * @param url URL of XML.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Imports an XML document in the given InputStream.
     *
     * @param  in Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Imports an XML document in the given InputSource.
     *
     * @param  is Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Imports an XML document in the given Reader.
     *
     * @param  reader Source of XML document.
     * @throws IOException If there is any problem.
     * @throws SAXException If there is any problem.
     * @throws ParserConfigurationException If there is any problem.
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Makes a DOM Document for this element model.
     *
     * @return  DOM Document.
     */
    public Document makeDocument() throws ParserConfigurationException {
        // A fresh document has no root yet, so the appendChild in makeElement makes this element
        // its document element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Returns content.
     *
     * @return Content.
     */
    public final String getContent() {
        return content_;
    }

    /**
     * Assigns content.
     *
     * @param content Content.
     */
    public final void setContent(String content) {
        // The setter is final so that constructors, which reach it through setup, never run a
        // subclass override on a half-built object.
        content_ = content;
    }

    /**
     * Returns id.
     *
     * @return Id.
     */
    public final String getId() {
        return id_;
    }

    /**
     * Assigns id.
     *
     * @param id Id.
     */
    public final void setId(String id) {
        id_ = id;
    }

    /** Makes a text document.
     *
     * @return String makes a text document.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /** Adds a text element to the buffer in StringBuffer format.
     *
     * @param buffer String buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<taglib-location");
        // The test reads the field while the write goes through getId(). Because getId is final,
        // both always see the same value. The attribute must be appended before the ">" that
        // closes the start tag. For id "t1" and content "/WEB-INF/tags.tld" this gives
        // <taglib-location id="t1">/WEB-INF/tags.tld</taglib-location>. With a null id there is no
        // attribute at all.
        if (id_ != null) {
            buffer.append(" id=\"");
            // The value sits between double quotes, so it goes through escapeAttrQuot. The text
            // content goes through escapeCharData instead.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</taglib-location>");
    }

    /** Adds a text element to the buffer in Writer format.
     *
     * @param buffer Writer buffer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Any IOException from a write propagates at once, so a failure can leave a partly written
        // element in the Writer.
        buffer.write("<taglib-location");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</taglib-location>");
    }

    /** Adds a text element to the buffer in PrintWriter format.
     *
     * @param buffer PrintWriter buffer.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter never throws IOException. A failure only sets its error flag, which callers
        // read with checkError().
        buffer.print("<taglib-location");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</taglib-location>");
    }

    /**
     * Writes nothing; the id attribute is written by makeTextElement.
     *
     * @param buffer String buffer.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writes nothing; the id attribute is written by makeTextElement.
     *
     * @param buffer Writer buffer.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Writes nothing; the id attribute is written by makeTextElement.
     *
     * @param buffer PrintWriter buffer.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Returns content in String format.
     *
     * @return content in String format.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /**
     * Returns id in String format.
     *
     * @return id in String format.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Assigns content from String format into the property.
     *
     * @param string content in String format.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    /**
     * Assigns id from String format into the property.
     *
     * @param string id in String format.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Returns a text document in String format.
     *
     * @return a text document.
     */
    public String toString(){
        // Any Exception during serialization falls back to Object.toString(), the class name and
        // hash code. toString therefore never throws an Exception, although Errors still
        // propagate.
        try{
            return makeTextDocument();
        }catch(Exception e){
            return super.toString();
        }
    }

    /**
     * Element matching.
     * This is a low level matching.
     *
     * @param element Element to test.
     * @return true if matched.
     */
    public static boolean isMatch(Element element) {
        // Only the element's name and the emptiness reported by an RStack over it decide the
        // match; the id attribute is not consulted.
        if (!URelaxer.isTargetElement(element, "taglib-location")){
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()){
            return false;
        }
        return true;
    }

    /**
     * RStack element matching.
     * This is a low level matching.
     *
     * @param stack RStack to test.
     * @return true if matched.
     */
    public static boolean isMatch(RStack stack) {
        // peek leaves the stack where it is, so this test consumes nothing, unlike isMatchHungry.
        Element element = stack.peekElement();
        // When peekElement gives null, the answer is false instead of passing null on to
        // isMatch(Element).
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * RStack element matching and consuming.
     * This is a low level matching.
     *
     * @param stack RStack to test.
     * @return true if matched.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Pops only on a match, so a failed test leaves the stack unchanged and the caller can
            // try another element model at the same position.
            stack.popElement();
            return true;
        }
        return false;
    } // isMatchHungry
}
