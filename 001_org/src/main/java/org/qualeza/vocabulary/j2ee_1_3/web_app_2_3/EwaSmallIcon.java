/*
 * Holds one small-icon XML element as a text content string and an optional id attribute string.
 * All constructors and setup overloads that take XML, whether file, URI, URL, stream, InputSource,
 * Reader, Document, Element or RStack, end in init, which copies the element's text and id into
 * the fields. makeElement rebuilds a DOM element from the fields and the makeTextElement overloads
 * write it as escaped XML text. The static isMatch and isMatchHungry checks let a parent test the
 * next element on a shared RStack, with the hungry form consuming it when it matches.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represents the schema definition for "small-icon".
 */

public
class EwaSmallIcon
implements java.io.Serializable, Cloneable
{
/**
 * Both fields start null, so the id attribute is omitted from any output until one is set.
 */
public EwaSmallIcon() {
}

public
EwaSmallIcon(EwaSmallIcon source) {
    setup(source);
}

public
EwaSmallIcon(RStack stack) {
    // Delegates to setup(RStack), which pops the element, advancing the caller's stack.
    setup(stack);
}

public
EwaSmallIcon(Document doc) {
    // Reads the document's root element only.
    setup(doc.getDocumentElement());
}

public
EwaSmallIcon(Element element) {
    setup(element);
}

public
EwaSmallIcon(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(file);
}

public
EwaSmallIcon(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Any parse or I/O failure propagates as one of the declared exceptions, and no instance
    // results.
    setup(uri);
}

public
EwaSmallIcon(java.net.URL url)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(url);
}

public
EwaSmallIcon(java.io.InputStream in)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(in);
}

public
EwaSmallIcon(InputSource is)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(is);
}

public
EwaSmallIcon(java.io.Reader reader)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(reader);
}

// setup
// ======================================================================
public
void setup(EwaSmallIcon source) {
    // Only references are copied; both fields are immutable Strings, so the clone is fully
    // independent.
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
    // Popping, not peeking, is what lets a parent reading a sequence of siblings hand the same
    // stack to each child in turn.
    init(stack.popElement());
}

// init
// ======================================================================
private
void init(Element element) {
    // Replaces both fields from the element, discarding earlier values.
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
    // Builds the copy through the copy constructor, so there is no CloneNotSupportedException to
    // handle.
    return (Object)new EwaSmallIcon(this);
}

// makeElement
// ======================================================================
public
void makeElement(Node parent) {
    Document doc;
    // A Document is its own element factory because its owner document is null under DOM; any
    // other parent supplies its owner.
    if ( parent instanceof Document ) {
        doc = (Document)parent;
    } else {
        doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("small-icon");
    {
        // The text content is always set, while the id attribute is written only when non-null.
        URelaxer.setElementPropertyByString(element,content_);
    }
    if ( id_ != null ) {
        URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    // With a Document parent this becomes the root element, and a Document takes only one, so
    // repeating the call on it fails.
    parent.appendChild(element);
}

public
void setup(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // The file path is turned into a URL and parsed through the URL overload.
    setup(file.toURL());
}

public
void setup(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Every raw-source overload parses to a Document, then reads its root element via
    // setup(Document).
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
    // The fresh document gets this small-icon as its root element.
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
    // Example: id "x" yields <small-icon id="x">, then the escaped content, then </small-icon>;
    // with id null the attribute is dropped entirely.
    buffer.append("<small-icon");
    if ( id_ != null ) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</small-icon>");
}

public
void makeTextElement(java.io.Writer buffer)
throws java.io.IOException {
    buffer.write("<small-icon");
    // Writes the same characters as the StringBuffer version, letting the Writer's IOException
    // propagate.
    if ( id_ != null ) {
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</small-icon>");
}

public
void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<small-icon");
    // PrintWriter swallows write errors into its error flag, which is why no IOException is
    // declared.
    if ( id_ != null ) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</small-icon>");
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
        // Any exception while building the text yields Object's default string instead of
        // propagating out of toString.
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
    // Rejects on tag name before creating a stack.
    if ( ! URelaxer.isTargetElement(element,"small-icon") ) { return false;}
    RStack stack = null;
    // Apart from the name, acceptance rests only on the stack over this element reporting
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
    // An exhausted stack yields a null peek, treated as no match.
    if ( element == null ) { return false; }
    return isMatch(element);
}
public
static
boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if ( element == null ) { return false; }
    // The element is popped only when it matches, so a failed test leaves the stack ready for
    // another candidate.
    if ( isMatch(element) ) { stack.popElement(); return true; }
    return false;
}



}
