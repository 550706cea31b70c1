/*
 * Holds one session-timeout XML element as two strings, its text content and an optional id
 * attribute, and converts between that form, DOM nodes, raw XML sources and escaped XML text.
 * Every parsing constructor and setup overload ends in init, which reads the element's text and id
 * attribute. makeElement and the three makeTextElement overloads write those same two fields back
 * out. The static isMatch checks let a caller test the next element on a shared RStack before
 * building from it, and isMatchHungry also pops that element on success.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represents the schema definition for "session-timeout".
 */

public
class EwaSessionTimeout
implements java.io.Serializable, Cloneable
{
/**
 * Leaves content and id null, so serialized output carries no id attribute until setId is called.
 */
public EwaSessionTimeout() {
}

public
EwaSessionTimeout(EwaSessionTimeout source) {
    setup(source);
}

public
EwaSessionTimeout(RStack stack) {
    // Goes through setup(RStack), which pops the element, so the caller's stack moves past this
    // session-timeout.
    setup(stack);
}

public
EwaSessionTimeout(Document doc) {
    // Only the document's root element is read.
    setup(doc.getDocumentElement());
}

public
EwaSessionTimeout(Element element) {
    setup(element);
}

public
EwaSessionTimeout(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(file);
}

public
EwaSessionTimeout(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Parse failures surface as the declared exceptions, so no instance is produced from a bad
    // source.
    setup(uri);
}

public
EwaSessionTimeout(java.net.URL url)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(url);
}

public
EwaSessionTimeout(java.io.InputStream in)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(in);
}

public
EwaSessionTimeout(InputSource is)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(is);
}

public
EwaSessionTimeout(java.io.Reader reader)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(reader);
}

// setup
// ======================================================================
public
void setup(EwaSessionTimeout source) {
    // Copies the two String references; Strings are immutable, so the copy and the source share no
    // mutable state.
    setContent( source.getContent() );
    setId( source.getId() );
}

public
void setup(Document doc) {
    setup(doc.getDocumentElement());
}

public
void setup(Element element) {
    init(element);
}

public
void setup(RStack stack) {
    // Pops rather than peeks, so the caller's next read from the stack sees the element after this
    // one.
    init(stack.popElement());
}

// init
// ======================================================================
private
void init(Element element) {
    // Overwrites both fields from the element, replacing any values set earlier on this instance.
    RStack stack = new RStack(element);
    // content
    content_ = URelaxer.getElementPropertyAsString(element);
    // id
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
}

// clone
// ======================================================================
public
Object clone() {
    // Goes through the copy constructor instead of Object.clone, so no CloneNotSupportedException
    // can arise.
    return (Object)new EwaSessionTimeout(this);
}

// makeElement
// ======================================================================
public
void makeElement(Node parent) {
    Document doc;
    // Per DOM, a Document has no owner document, so it serves as its own element factory; any
    // other node supplies its owner document.
    if ( parent instanceof Document ) {
        doc = (Document)parent;
    } else {
        doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("session-timeout");
    {
        // Content is always written, while the id attribute is added only when set.
        URelaxer.setElementPropertyByString(element,content_);
    }
    if ( id_ != null ) {
        URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    // When parent is a Document this element becomes its root, and DOM allows only one root, so a
    // second call on the same Document fails.
    parent.appendChild(element);
}

public
void setup(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Converts the path to a URL and continues through the URL overload.
    setup(file.toURL());
}

public
void setup(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Each source overload parses into a Document and then takes the root element through
    // setup(Document), so all sources share one reading path.
    setup(UJAXP.getDocument(uri,0));
}

public
void setup(java.net.URL url)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url,0));
}

public
void setup(java.io.InputStream in)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in,0));
}

public
void setup(InputSource is)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is,0));
}


public
void setup(java.io.Reader reader)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader,0));
}

public
Document makeDocument()
throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    // The new document's root element is this session-timeout.
    makeElement((Node)doc);
    return doc;
}

// attributes
// ----------------------------------------------------------------------

private String content_;
public final String getContent()
{
    return content_;
}

public final void setContent(String content)
{
    content_ = content;
}

private String id_;
public final String getId()
{
    return id_;
}

public final void setId(String id)
{
    id_ = id;
}

// ----------------------------------------------------------------------

// text utils
// ----------------------------------------------------------------------

public
String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
}

public
void makeTextElement(StringBuffer buffer) {
    // Example: with id null the output is <session-timeout>, then the escaped content, then
    // </session-timeout>, with no attribute at all.
    buffer.append("<session-timeout");
    if ( id_ != null ) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</session-timeout>");
}

public
void makeTextElement(java.io.Writer buffer)
throws java.io.IOException {
    buffer.write("<session-timeout");
    // Emits the same characters as the StringBuffer overload, but I/O errors from the Writer
    // propagate as IOException.
    if ( id_ != null ) {
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</session-timeout>");
}

public
void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<session-timeout");
    // PrintWriter records errors internally instead of throwing, so this overload declares no
    // IOException.
    if ( id_ != null ) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</session-timeout>");
}

public
void makeTextAttribute(StringBuffer buffer) {
}

public
void makeTextAttribute(java.io.Writer buffer)
throws java.io.IOException {
}

public
void makeTextAttribute(java.io.PrintWriter buffer) {
}

// access by string
// ----------------------------------------------------------------------
public String getContentAsString()
{
    return URelaxer.getString(getContent());
}

public String getIdAsString()
{
    return URelaxer.getString(getId());
}


// access by string
// ----------------------------------------------------------------------
public
void setContentByString(String string) {
setContent(string);
}

public
void setIdByString(String string) {
setId(string);
}



public
String toString() {
    try {
        // If building the text throws, this falls back to Object's identity string so toString
        // does not propagate the exception.
        return makeTextDocument();
    } catch ( Exception e ) {
        return super.toString();
    }
}

// matching
// ----------------------------------------------------------------------
public
static
boolean isMatch(Element element) {
    // The tag name is checked first, so a mismatched element is rejected before any stack is
    // built.
    if ( ! URelaxer.isTargetElement(element,"session-timeout") ) { return false;}
    RStack stack = null;
    // Beyond the name, the only structural test is that the stack built over the element reports
    // isEmptyElement, checked below.
    stack = new RStack(element);
    boolean $match$ = false;
// CheckScalar
// ----------------------------------------------------------------------
    if ( ! stack.isEmptyElement() ) { return false;};{}
// ----------------------------------------------------------------------
    return true;
}

public
static
boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    // A null peek means nothing is left on the stack, which counts as no match rather than an
    // error.
    if ( element == null ) { return false; }
    return isMatch(element);
}
public
static
boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if ( element == null ) { return false; }
    // Pops only after a successful match, so a failed probe leaves the stack as it was for the
    // caller's next test.
    if ( isMatch(element) ) { stack.popElement(); return true; }
    return false;
}



}
