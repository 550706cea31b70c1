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
 * EJB Reference.
 */
public class EejEjbRef implements Serializable, Cloneable {
    /**
     * Holds one ejb-ref element. It has an optional id attribute and an optional description. Then
     * come ejb-ref-name, ejb-ref-type, home and remote, which the writers treat as required and
     * dereference unchecked. Last comes an optional ejb-link.
     */
    private String id_;
    private EejDescription description_;
    private EejEjbRefName ejbRefName_;
    private EejEjbRefType ejbRefType_;
    private EejHome home_;
    private EejRemote remote_;
    private EejEjbLink ejbLink_;

/**
 * empty constructor.
 */
public EejEjbRef() {
}

/**
 * copy constructor.
 * @param source element
 */
public EejEjbRef(EejEjbRef source) {
    // This is a deep copy: each present child is cloned, so later edits to the copy never reach
    // the source's children.
    setup(source);
}

/**
 * RStack constructor.
 * @param stack processing
 */
public EejEjbRef(RStack stack) {
    setup(stack);
}

/**
 * DOM constructor.
 * @param doc document
 */
public EejEjbRef(Document doc) {
    setup(doc.getDocumentElement());
}

/**
 * DOM constructor.
 * @param element element
 */
public EejEjbRef(Element element) {
    setup(element);
}

/**
 * file constructor.
 * @param file file
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
}

/**
 * URI constructor.
 * @param uri URI string
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
}

/**
 * URL constructor.
 * @param url URL
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
}

/**
 * input stream constructor.
 * @param in input stream
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
}

/**
 * input source constructor.
 * @param is input source for SAX
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
}

/**
 * reader constructor.
 * @param reader reader
 * @exception java.io.IOException was thrown.
 * @exception org.xml.sax.SAXException was thrown.
 * @exception javax.xml.parsers.ParserConfigurationException was thrown.
 */
public EejEjbRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
}

/**
 * copies the properties of the source.
 * @param source element
 */
public void setup(EejEjbRef source) {
    // The id string is shared, which is enough because String is immutable.
    this.setId(source.getId());
    // Only present children are copied. A field the source lacks keeps whatever this object
    // already held, so reusing a populated object does not clear it.
    if (source.description_ != null)
        this.setDescription((EejDescription)source.getDescription().clone());
    if (source.ejbRefName_ != null)
        this.setEjbRefName((EejEjbRefName)source.getEjbRefName().clone());
    if (source.ejbRefType_ != null)
        this.setEjbRefType((EejEjbRefType)source.getEjbRefType().clone());
    if (source.home_ != null)
        this.setHome((EejHome)source.getHome().clone());
    if (source.remote_ != null)
        this.setRemote((EejRemote)source.getRemote().clone());
    if (source.ejbLink_ != null)
        this.setEjbLink((EejEjbLink)source.getEjbLink().clone());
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
    // This consumes the element from the caller's stack, so the caller's next read sees the
    // following sibling.
    init(stack.popElement());
}

/**
 * initializes from a DOM element.
 * @param element element
 */
private void init(Element element) {
// Children are read from a new stack over this element, in the order the schema sets. Reordering
// these calls breaks parsing of valid input.
final RStack stack = new RStack(element);

    // attribute
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // sub elements
    if (EejDescription.isMatch(stack))
        this.setDescription(new EejDescription(stack));
    // The four required children are built without a match check, and each pops the next child.
    // The caller is expected to have checked the element with isMatch first.
    this.setEjbRefName(new EejEjbRefName(stack));
    this.setEjbRefType(new EejEjbRefType(stack));
    this.setHome(new EejHome(stack));
    this.setRemote(new EejRemote(stack));
    if (EejEjbLink.isMatch(stack))
        this.setEjbLink(new EejEjbLink(stack));
}

/**
 * clone.
 */
public Object clone() {
    // This goes through the copy constructor, so the result is a deep copy rather than the shallow
    // copy Object.clone would give.
    return new EejEjbRef(this);
}

/**
 * make DOM element.
 * @param parent parent
 */
public void makeElement(Node parent) {
Document doc;

    // A Document parent is used directly, because getOwnerDocument returns null on a Document.
    if (parent instanceof Document)
        doc = (Document)parent;
    else
        doc = parent.getOwnerDocument();
        
// The element is filled before it is appended. Children are written in the order init reads them,
// so the output parses back.
Element element = doc.createElement("ejb-ref");

    // attribute
    if (id_ != null) URelaxer.setAttributePropertyByString( element, "id", id_ );
    // sub elements
    if (description_ != null) description_.makeElement(element);
    // Throws NullPointerException if any of these four required children was never set.
    ejbRefName_.makeElement(element);
    ejbRefType_.makeElement(element);
    home_.makeElement(element);
    remote_.makeElement(element);
    if (ejbLink_ != null) ejbLink_.makeElement(element);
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

/**
 * get Description.
 * @return Description
 */
public final EejDescription getDescription() {
    return this.description_;
}

/**
 * set Description.
 * @param description Description
 */
public final void setDescription(EejDescription description) {
    this.description_ = description;
}

/**
 * get EjbRefName.
 * @return EjbRefName
 */
public final EejEjbRefName getEjbRefName() {
    return this.ejbRefName_;
}

/**
 * set EjbRefName.
 * @param ejbRefName EjbRefName
 */
public final void setEjbRefName(EejEjbRefName ejbRefName) {
    this.ejbRefName_ = ejbRefName;
}

/**
 * get EjbRefType.
 * @return EjbRefType
 */
public final EejEjbRefType getEjbRefType() {
    return this.ejbRefType_;
}

/**
 * set EjbRefType.
 * @param ejbRefType EjbRefType
 */
public final void setEjbRefType(EejEjbRefType ejbRefType) {
    this.ejbRefType_ = ejbRefType;
}

/**
 * get Home.
 * @return Home
 */
public final EejHome getHome() {
    return this.home_;
}

/**
 * set Home.
 * @param home Home
 */
public final void setHome(EejHome home) {
    this.home_ = home;
}

/**
 * get Remote.
 * @return Remote
 */
public final EejRemote getRemote() {
    return this.remote_;
}

/**
 * set Remote.
 * @param remote Remote
 */
public final void setRemote(EejRemote remote) {
    this.remote_ = remote;
}

/**
 * get EjbLink.
 * @return EjbLink
 */
public final EejEjbLink getEjbLink() {
    return this.ejbLink_;
}

/**
 * set EjbLink.
 * @param ejbLink EjbLink
 */
public final void setEjbLink(EejEjbLink ejbLink) {
    this.ejbLink_ = ejbLink;
}

// makeTextDocument -----------------------------------------------------------
// element

public String makeTextDocument() {
final StringBuffer buffer = new StringBuffer();
    this.makeTextElement(buffer);
    return new String(buffer);
}

/**
 * Writes the element as text. Keep it in step with the Writer and PrintWriter overloads and with
 * makeElement.
 */
public void makeTextElement(StringBuffer buffer) {
   buffer.append("<ejb-ref");

   // attribute
   if (id_ != null) {
       buffer.append(" id=\"");
       // The value sits inside double quotes, so quote characters in it must be escaped.
       buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.append("\"");
   }
   buffer.append(">");

   // sub elements
   if (description_ != null) description_.makeTextElement(buffer);
   // As in makeElement, a null required child throws NullPointerException here.
   ejbRefName_.makeTextElement(buffer);
   ejbRefType_.makeTextElement(buffer);
   home_.makeTextElement(buffer);
   remote_.makeTextElement(buffer);
   if (ejbLink_ != null) ejbLink_.makeTextElement(buffer);

   // completion
   buffer.append("</ejb-ref>");
}

public void makeTextElement(Writer buffer) throws IOException {

   buffer.write("<ejb-ref");

   // attribute
   if (id_ != null) {
       buffer.write(" id=\"");
       buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.write("\"");
   }
   buffer.write(">");

   // sub elements
   if (description_ != null) description_.makeTextElement(buffer);
   ejbRefName_.makeTextElement(buffer);
   ejbRefType_.makeTextElement(buffer);
   home_.makeTextElement(buffer);
   remote_.makeTextElement(buffer);
   if (ejbLink_ != null) ejbLink_.makeTextElement(buffer);

   // completion
   buffer.write("</ejb-ref>");
}

public void makeTextElement(PrintWriter buffer) {

   buffer.print("<ejb-ref");

   // attribute
   if (id_ != null) {
       buffer.print(" id=\"");
       buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(id_)));
       buffer.print("\"");
   }
   buffer.print(">");

   // sub elements
   if (description_ != null) description_.makeTextElement(buffer);
   ejbRefName_.makeTextElement(buffer);
   ejbRefType_.makeTextElement(buffer);
   home_.makeTextElement(buffer);
   remote_.makeTextElement(buffer);
   if (ejbLink_ != null) ejbLink_.makeTextElement(buffer);

   // completion
   buffer.print("</ejb-ref>");
}

// attribute

public void makeTextAttribute(StringBuffer buffer) {
}

public void makeTextAttribute(Writer buffer) throws IOException {
}

public void makeTextAttribute(PrintWriter buffer) {
}

/**
 * get property value of id (CDATA).
 * @return property value of id attribute
 */
public String getIdAsString() {
    return URelaxer.getString(id_);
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
        return makeTextDocument();
    } catch (Exception eTrap) {
        // Any failure during serialization, such as a missing required child, falls back to the
        // default Object text instead of propagating.
        return super.toString();
    }
}

/**
 * Checks structure without consuming anything from the caller's stack, by walking a new RStack
 * over this element's children.
 */
public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "ejb-ref"))
        return false;

    final RStack target = new RStack(element);
    boolean $match$ = false;

    // Optional child: it is consumed when present, and its absence is accepted.
    if (EejDescription.isMatchHungry(target))
        $match$ = false & $match$;
    // Required children must appear in exactly this order; the first one missing rejects the
    // element.
    if (!EejEjbRefName.isMatchHungry(target))
        return false; $match$ = true || $match$;
    if (!EejEjbRefType.isMatchHungry(target))
        return false; $match$ = true || $match$;
    if (!EejHome.isMatchHungry(target))
        return false; $match$ = true || $match$;
    if (!EejRemote.isMatchHungry(target))
        return false; $match$ = true || $match$;
    if (EejEjbLink.isMatchHungry(target))
        $match$ = false & $match$;

    // Anything still left after the sequence, such as an unexpected or out-of-order child, rejects
    // the element.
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
    // Only peeks; an exhausted stack (null) never matches.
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
    
    // Pops only on a match, so a failed test leaves the stack for the next candidate.
    if (isMatch(e)) {
        stack.popElement();
        return true;
    }
    return false;
}
}
