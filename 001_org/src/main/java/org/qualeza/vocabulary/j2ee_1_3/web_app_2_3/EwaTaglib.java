/*
 * Holds one taglib XML element: an optional id attribute plus two child objects, an EwaTaglibUri
 * followed by an EwaTaglibLocation. Parsing paths all end in init, which reads the id and then
 * hands one shared RStack to the two child constructors in turn. makeElement and the
 * makeTextElement overloads write the id and then delegate to each child in that same order. The
 * static isMatch validates that sequence against a fresh stack, uri first, then location, then an
 * empty remainder, and isMatchHungry pops the taglib when it matches.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represents the schema definition for "taglib".
 */

public
class EwaTaglib
implements java.io.Serializable, Cloneable
{
/**
 * Leaves both children null, and serializing before setting them throws NullPointerException.
 */
public EwaTaglib() {
}

public
EwaTaglib(EwaTaglib source) {
    setup(source);
}

public
EwaTaglib(RStack stack) {
    // Pops this taglib from the caller's stack through setup(RStack), so the caller moves on to
    // the next sibling.
    setup(stack);
}

public
EwaTaglib(Document doc) {
    // Reads the document's root element only.
    setup(doc.getDocumentElement());
}

public
EwaTaglib(Element element) {
    setup(element);
}

public
EwaTaglib(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(file);
}

public
EwaTaglib(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Parse and I/O failures propagate as the declared exceptions, so no instance is created.
    setup(uri);
}

public
EwaTaglib(java.net.URL url)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(url);
}

public
EwaTaglib(java.io.InputStream in)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(in);
}

public
EwaTaglib(InputSource is)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(is);
}

public
EwaTaglib(java.io.Reader reader)
throws java.io.IOException, SAXException, ParserConfigurationException {
    setup(reader);
}

// setup
// ======================================================================
public
void setup(EwaTaglib source) {
    // The id String is shared; Strings are immutable.
    setId( source.getId() );
    // Each child is deep-copied through its own clone, so changing a child of the copy leaves the
    // source untouched; a null child in the source is skipped, keeping this object's current
    // value.
    if ( source.taglibUri_ != null ) setTaglibUri( (EwaTaglibUri)source.getTaglibUri().clone() );
    if ( source.taglibLocation_ != null ) setTaglibLocation( (EwaTaglibLocation)source.getTaglibLocation().clone() );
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
    // Pops the element so a parent reading siblings from the same stack advances past this taglib.
    init(stack.popElement());
}

// init
// ======================================================================
private
void init(Element element) {
    // One stack over this element is shared by both child constructors below, each taking from it,
    // so the uri must be built before the location to match the order isMatch checks.
    RStack stack = new RStack(element);
    // id
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // taglib_uri
    setTaglibUri( new EwaTaglibUri(stack) );
    // taglib_location
    setTaglibLocation( new EwaTaglibLocation(stack) );
}

// clone
// ======================================================================
public
Object clone() {
    // Through the copy constructor, the clone gets its own copies of both children.
    return (Object)new EwaTaglib(this);
}

// makeElement
// ======================================================================
public
void makeElement(Node parent) {
    Document doc;
    // Under DOM a Document has no owner document, so it is used directly as the element factory.
    if ( parent instanceof Document ) {
        doc = (Document)parent;
    } else {
        doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("taglib");
    if ( id_ != null ) {
        URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    {
        // Both children must be set here, or this throws NullPointerException; each child appends
        // its own element under this taglib.
        taglibUri_.makeElement(element);
    }
    {
        taglibLocation_.makeElement(element);
    }
    // Children are attached first, so the taglib enters the parent complete.
    parent.appendChild(element);
}

public
void setup(java.io.File file)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // The path is converted to a URL and parsed through the URL overload.
    setup(file.toURL());
}

public
void setup(String uri)
throws java.io.IOException, SAXException, ParserConfigurationException {
    // Each raw-source overload parses to a Document and reads its root through setup(Document).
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
    // The fresh document's root becomes this taglib, with its two children beneath.
    makeElement((Node)doc);
    return doc;
}

// attributes
// ----------------------------------------------------------------------
private String id_;
public final String getId()
{
    return id_;
}

public final void setId(String id)
{
    id_ = id;
}

private EwaTaglibUri taglibUri_;
/**
 * Returns the live child, so edits through it change this taglib.
 */
public final EwaTaglibUri getTaglibUri()
{
    return taglibUri_;
}

public final void setTaglibUri(EwaTaglibUri taglibUri)
{
    taglibUri_ = taglibUri;
}

private EwaTaglibLocation taglibLocation_;
public final EwaTaglibLocation getTaglibLocation()
{
    return taglibLocation_;
}

public final void setTaglibLocation(EwaTaglibLocation taglibLocation)
{
    taglibLocation_ = taglibLocation;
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
    // Example: with id null the text is <taglib>, then the uri child's own text, then the location
    // child's, then </taglib>; the children write their own tags.
    buffer.append("<taglib");
    if ( id_ != null ) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
    }
    buffer.append(">");
    {
        taglibUri_.makeTextElement(buffer);
    }
    {
        taglibLocation_.makeTextElement(buffer);
    }
    buffer.append("</taglib>");
}

public
void makeTextElement(java.io.Writer buffer)
throws java.io.IOException {
    buffer.write("<taglib");
    // Same output as the StringBuffer version; IOException from the Writer or from either child
    // propagates.
    if ( id_ != null ) {
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
    }
    buffer.write(">");
    {
        taglibUri_.makeTextElement(buffer);
    }
    {
        taglibLocation_.makeTextElement(buffer);
    }
    buffer.write("</taglib>");
}

public
void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<taglib");
    // Same output again; PrintWriter records errors instead of throwing.
    if ( id_ != null ) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
    }
    buffer.print(">");
    {
        taglibUri_.makeTextElement(buffer);
    }
    {
        taglibLocation_.makeTextElement(buffer);
    }
    buffer.print("</taglib>");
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
public String getIdAsString()
{
    return URelaxer.getString(getId());
}


// access by string
// ----------------------------------------------------------------------
public
void setIdByString(String string) {
setId(string);
}



public
String toString() {
    try {
        // Example: a taglib from the no-arg constructor has null children, so makeTextElement
        // throws NullPointerException and toString returns Object's default string instead.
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
    // The tag name is checked before any children are examined.
    if ( ! URelaxer.isTargetElement(element,"taglib") ) { return false;}
    RStack stack = null;
    stack = new RStack(element);
    // Each hungry check pops its child only when it matches, so the uri must appear first and the
    // location second, and isEmptyElement must then hold for the whole taglib to match.
    boolean $match$ = false;
// ----------------------------------------------------------------------
    if ( ! ( EwaTaglibUri.isMatchHungry(stack) ) ) { return false; }; $match$ = true;{}
    if ( ! ( EwaTaglibLocation.isMatchHungry(stack) ) ) { return false; }; $match$ = true;{}
    if ( ! stack.isEmptyElement() ) { return false;};{}
// ----------------------------------------------------------------------
    return true;
}

public
static
boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    // A null peek, meaning an exhausted stack, is reported as no match.
    if ( element == null ) { return false; }
    return isMatch(element);
}
public
static
boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if ( element == null ) { return false; }
    // Pops only on success, leaving a non-matching element on the stack for the caller's next
    // check.
    if ( isMatch(element) ) { stack.popElement(); return true; }
    return false;
}



}
