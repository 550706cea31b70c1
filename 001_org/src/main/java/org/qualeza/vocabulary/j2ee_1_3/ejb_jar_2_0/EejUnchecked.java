/*
 * Models an empty "unchecked" XML element whose only data is an optional id attribute, and moves
 * it between DOM trees, parsed sources and XML text. Input converges on one path: a File becomes a
 * URL, each stream-like source is parsed by UJAXP.getDocument into a Document, the Document gives
 * up its root element, and init reads the id from that element. Output runs back out through
 * makeElement for DOM or the makeTextElement overloads for text, and both write the id only when
 * it is non-null. The static isMatch methods let a parser probing an RStack decide whether the
 * next element is this one before it takes it.
 */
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
 * The serialized state is just id_, because the element name is a static constant rather than
 * instance data.
 */
public class EejUnchecked implements java.io.Serializable, Cloneable
                                   , IEejMethodPermissionChoice {

    // element info.
    private static final String elementName_ = "unchecked";

    // state.
    private String id_;

    // ----------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------
    public EejUnchecked() {
    }

    /**
     * Copies only the id reference; String is immutable and setId replaces the reference, so later
     * changes to either object don't reach the other.
     */
    public EejUnchecked(EejUnchecked source_) {
        setup(source_);
    }

    /**
     * Takes the stack's next element through popElement, so callers usually confirm it first with
     * isMatch(RStack), which only peeks.
     */
    public EejUnchecked(RStack stack) {
        setup(stack);
    }

    /**
     * Reads from the root element only; the rest of the document is not examined.
     */
    public EejUnchecked(Document doc_) {
        setup(doc_.getDocumentElement());
    }

    public EejUnchecked(Element element) {
        setup(element);
    }

    public EejUnchecked(File file) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(file);
    }

    public EejUnchecked(String uri) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(uri);
    }

    public EejUnchecked(URL url) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(url);
    }

    public EejUnchecked(InputStream in) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(in);
    }

    public EejUnchecked(InputSource is) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(is);
    }

    public EejUnchecked(Reader reader) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(reader);
    }

    // ----------------------------------------------------------------
    // Setup
    // ----------------------------------------------------------------
    public void setup(EejUnchecked source_) {
        setId(source_.getId());
    }

    public void setup(Document doc_) {
        setup(doc_.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Popping rather than peeking moves the stack past this element, so the parsing caller
        // continues with whatever follows it.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);
        // Only the id attribute is read; child nodes and other attributes are not looked at,
        // consistent with the text form always writing the element with no content.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return new EejUnchecked(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // The branch is needed because under DOM a Document's getOwnerDocument returns null, so
        // when makeDocument passes a fresh Document the parent itself must act as the node
        // factory.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement( elementName_ );
        // Only a null id suppresses the attribute; the text writers apply the same test.
        if (id_ != null)
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        // Converts the file to a URL so file input is parsed by the same UJAXP.getDocument route
        // as URL input.
        setup( file.toURL() );
    }

    public void setup(String uri) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        // Every parsed source ends here in setup(Document), then the root element and init; if
        // parsing throws, the exception propagates before init runs, leaving id_ as it was.
        setup( UJAXP.getDocument(uri, 0) );
    }

    public void setup(URL url) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        setup( UJAXP.getDocument(url, 0) );
    }

    public void setup(InputStream in) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        setup( UJAXP.getDocument(in, 0) );
    }

    public void setup(InputSource is) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        setup( UJAXP.getDocument(is, 0) );
    }

    public void setup(Reader reader) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        setup( UJAXP.getDocument(reader, 0) );
    }

    public Document makeDocument () throws ParserConfigurationException {
        // The element becomes the new document's root because makeElement appends straight onto
        // the Document.
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    // ----------------------------------------------------------------
    // Accessor
    // ----------------------------------------------------------------
    
    public final String getId() {
        return id_;
    }

    /**
     * getId and setId are final, so the copy constructor and the text writers, which go through
     * getId, always see the plain field.
     */
    public final void setId(String id) {
        this.id_ = id;
    }

    // ----------------------------------------------------------------
    // TextFormat
    // ----------------------------------------------------------------
    public String makeTextDocument() {
        // With a null id the result is exactly <unchecked></unchecked>; otherwise it has the shape
        // <unchecked id="..."></unchecked>, the value being getId() passed through
        // URelaxer.getString and escapeAttrQuot.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return ( new String(buffer) );
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<" + elementName_);
        // The null test reads the field while the value is written via getId(); the two agree
        // because getId is final and returns id_.
        if (id_ != null) {
            buffer.append(" " + "id" + "=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Start and end tags are written back to back, so the element is never self-closed and
        // never has content.
        buffer.append("</" + elementName_ + ">" );
    }

    /**
     * Same output as the StringBuffer form, but an IOException from the Writer can leave part of
     * the element already written.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<" + elementName_);
        if (id_ != null) {
            buffer.write(" " + "id" + "=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</" + elementName_ + ">" );
    }

    /**
     * PrintWriter.print does not throw IOException, so write failures show only through the
     * writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<" + elementName_);
        if (id_ != null) {
            buffer.print(" " + "id" + "=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</" + elementName_ + ">" );
    }

    /**
     * The id attribute is written inside makeTextElement, so these attribute writers leave their
     * buffer unchanged.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    // ----------------------------------------------------------------
    // StringAccessor
    // ----------------------------------------------------------------
    public String getIdAsString() {
        // Unlike getId, passes the value through URelaxer.getString, the same conversion the text
        // writers apply.
        return URelaxer.getString(getId());
    }

    public void setIdByString( String id ) {
        this.setId( id );
    }

    // ----------------------------------------------------------------
    // Object
    // ----------------------------------------------------------------
    public String toString() {
        // Falls back to Object's identity string if building the text throws anything.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // ----------------------------------------------------------------------
    // RStack
    // ----------------------------------------------------------------------
    public static boolean isMatch(Element element) {
        // A match needs both the element name accepted by URelaxer.isTargetElement and an RStack
        // over the element that reports isEmptyElement; either failing gives false.
        if ( ! URelaxer.isTargetElement(element, elementName_) )
            return false;
        RStack stack_ = new RStack(element);
        boolean $match$ = false;
        if (! stack_.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        // An exhausted stack, where peekElement returns null, counts as a non-match rather than an
        // error.
        if (element == null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        // Pops only on a match, so after false the stack is untouched and the caller can try
        // another alternative.
        if ( isMatch(element) ) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
