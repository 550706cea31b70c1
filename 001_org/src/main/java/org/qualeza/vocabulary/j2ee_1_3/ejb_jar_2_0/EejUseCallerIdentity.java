/*
 * Models the empty "use-caller-identity" XML element, which carries nothing but an optional id
 * attribute, and converts it among parsed input, DOM nodes and XML text. A File is turned into a
 * URL, every stream-like source is parsed by UJAXP.getDocument, setup(Document) descends to the
 * root element, and init copies that element's id into id_. makeElement and makeDocument build DOM
 * output while the makeTextElement overloads build text; each writes the id only when it is
 * non-null. The static isMatch and isMatchHungry methods test the next element on an RStack so a
 * parser can pick this type before consuming anything.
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
 * Only id_ is instance state, so serialization and clone carry just that string; the element name
 * is a shared static constant.
 */
public class EejUseCallerIdentity implements java.io.Serializable, Cloneable
                                   , IEejSecurityIdentityChoice {

    // element info.
    private static final String elementName_ = "use-caller-identity";

    // state.
    private String id_;

    // ----------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------
    public EejUseCallerIdentity() {
    }

    /**
     * Copy constructor through setup, sharing the immutable id string; a later setId on either
     * object replaces only that object's reference.
     */
    public EejUseCallerIdentity(EejUseCallerIdentity source_) {
        setup(source_);
    }

    /**
     * Pops the next element off the stack while reading it, so callers first check it with the
     * peeking isMatch(RStack).
     */
    public EejUseCallerIdentity(RStack stack) {
        setup(stack);
    }

    /**
     * Uses the document's root element; other content of the document is ignored.
     */
    public EejUseCallerIdentity(Document doc_) {
        setup(doc_.getDocumentElement());
    }

    public EejUseCallerIdentity(Element element) {
        setup(element);
    }

    public EejUseCallerIdentity(File file) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(file);
    }

    public EejUseCallerIdentity(String uri) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(uri);
    }

    public EejUseCallerIdentity(URL url) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(url);
    }

    public EejUseCallerIdentity(InputStream in) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(in);
    }

    public EejUseCallerIdentity(InputSource is) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(is);
    }

    public EejUseCallerIdentity(Reader reader) throws IOException
                          , SAXException
                          , ParserConfigurationException
                          {
        setup(reader);
    }

    // ----------------------------------------------------------------
    // Setup
    // ----------------------------------------------------------------
    public void setup(EejUseCallerIdentity source_) {
        setId(source_.getId());
    }

    public void setup(Document doc_) {
        setup(doc_.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement advances the stack past this element so that the caller's parse can carry on
        // after it.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);
        // Only the id attribute is consulted; children and other attributes are ignored, matching
        // the text form, which never writes content.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return new EejUseCallerIdentity(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document under DOM (getOwnerDocument gives null), so when the
        // parent is the Document itself it must create the element directly.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement( elementName_ );
        // The attribute is added only for a non-null id, the same rule the text writers follow.
        if (id_ != null)
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        // Appending after the attribute is set places a finished element as the parent's last
        // child.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        // Goes through the file's URL so that files are parsed by the same UJAXP.getDocument path
        // as URLs.
        setup( file.toURL() );
    }

    public void setup(String uri) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      {
        // All parsed inputs funnel into setup(Document) and then init; a parse exception escapes
        // before init, so id_ keeps its previous value.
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
        // makeElement appends directly to the new Document, which makes this element its root.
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
     * Final accessors guarantee that the copy path and the text writers, which call getId, read
     * exactly the id_ field.
     */
    public final void setId(String id) {
        this.id_ = id;
    }

    // ----------------------------------------------------------------
    // TextFormat
    // ----------------------------------------------------------------
    public String makeTextDocument() {
        // A null id yields exactly <use-caller-identity></use-caller-identity>; otherwise the
        // shape is <use-caller-identity id="..."></use-caller-identity> with the value run through
        // URelaxer.getString and escapeAttrQuot.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return ( new String(buffer) );
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<" + elementName_);
        // Checks the field but emits getId(); since getId is final and returns id_, both see the
        // same value.
        if (id_ != null) {
            buffer.append(" " + "id" + "=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        // The closing tag immediately follows the start tag, so the element is never self-closing
        // and never has a body.
        buffer.append("</" + elementName_ + ">" );
    }

    /**
     * Identical output written to a Writer; if a write throws IOException, part of the element may
     * already have been written.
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
     * print on a PrintWriter never throws IOException, so failures surface only via the writer's
     * checkError.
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
     * The id is emitted by makeTextElement itself, so these attribute writers add nothing to their
     * buffer.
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
        // Differs from getId by applying URelaxer.getString, the conversion the text writers also
        // use.
        return URelaxer.getString(getId());
    }

    public void setIdByString( String id ) {
        this.setId( id );
    }

    // ----------------------------------------------------------------
    // Object
    // ----------------------------------------------------------------
    public String toString() {
        // Any exception while building the text falls back to Object's identity string.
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
        // Requires both a name accepted by URelaxer.isTargetElement and an RStack over the element
        // whose isEmptyElement is true; otherwise false.
        if ( ! URelaxer.isTargetElement(element, elementName_) )
            return false;
        RStack stack_ = new RStack(element);
        boolean $match$ = false;
        if (! stack_.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        // When peekElement returns null, meaning there is no next element, the result is false
        // rather than an exception.
        if (element == null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        // The element is popped only after a successful match, so on false the caller's stack is
        // unchanged for the next alternative.
        if ( isMatch(element) ) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
