/*
 * Holds the text content and optional id attribute of a description element, and converts between
 * that pair of strings and XML. Every input route (file, URI string, URL, stream, SAX input source
 * or reader) is parsed by UJAXP into a DOM Document and funnels through setup(Element) into init,
 * which reads the element text and its id attribute. Output runs the other way: makeElement builds
 * a DOM node under a parent, while the makeTextElement overloads write the same tag as escaped
 * markup to a StringBuffer, Writer or PrintWriter. The static isMatch methods test an element, or
 * the top of an RStack, before anything consumes it.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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

public class EcDescription
    implements Serializable, Cloneable
{

public
EcDescription() {
}

public
EcDescription(EcDescription source) {
    // Copies both fields from source, so a null source throws NullPointerException inside setup.
    setup(source);
}

public
EcDescription(RStack stack) {
    // Consumes the element: setup(RStack) pops it, leaving the caller's stack one element shorter.
    setup(stack);
}

public
EcDescription(Document doc) {
    // Only the root element of doc is read; nothing else in the document is examined.
    setup( doc.getDocumentElement() );
}

public
EcDescription(org.w3c.dom.Element element) {
    setup(element);
}

public
EcDescription(File file)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(file);
}

public
EcDescription(String uri)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(uri);
}

public
EcDescription(URL url)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(url);
}

public
EcDescription(InputStream in)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(in);
}

public
EcDescription(InputSource is)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(is);
}

public
EcDescription(Reader reader)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(reader);
}

public void
setup(EcDescription source) {
    // Both fields are String references, and since String is immutable, later changes to source
    // cannot alter this copy.
    setContent ( source.getContent() ) ;
    setId ( source.getId() ) ;
}

public void
setup(Document doc) {
    setup( doc.getDocumentElement() );
}

public void
setup(org.w3c.dom.Element element) {
    init(element);
}

public void
setup(RStack stack) {
    // popElement removes the element from the caller's stack, unlike isMatch(RStack) which only
    // peeks, so run isMatch first when the top element may not be a description.
    init( stack.popElement() );
}

private void
init(org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    // The element name is not checked here, so any element passed in is read as if it were a
    // description.
    setContent( URelaxer.getElementPropertyAsString(element) );
    setId( URelaxer.getAttributePropertyAsString(element,"id") );
}

public Object
clone() {
    // Goes through the copy constructor, so the clone carries the same content and id.
    return new EcDescription(this);
}

public void
makeElement(Node parent) {
    Document doc;
    // A Document node has a null owner document under DOM rules, so a Document parent must itself
    // serve as the element factory.
    if(parent instanceof Document){
       doc = (Document) parent;
    }else{
       doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("description");
    URelaxer.setElementPropertyByString( element, content_ );
    // The id attribute is written only when id_ is non-null, matching the text output in
    // makeTextElement.
    if( id_ != null ) {
        URelaxer.setAttributePropertyByString(
            element,"id",id_ );
    }
    // With a Document as parent, this element becomes the document root, which is how makeDocument
    // uses it.
    parent.appendChild(element);
}

public void
setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    // Converting to a URL makes file loading follow the same parse path as setup(URL).
    setup(file.toURL());
}

public void
setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    // Parses through UJAXP, then reads only the root element via setup(Document).
    setup(UJAXP.getDocument(uri, 0));
}

public void
setup(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
}

public void
setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
}

public void
setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
}

public void
setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
}


public Document
makeDocument()
    throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    // Calling makeElement on a fresh document makes the description element its root.
    makeElement(doc);
    return doc;
}

    /**
     * Element text; null until it is set or read from XML.
     */
    private String content_ = null;

public final String
getContent()
{
    return content_;
}


public final void
setContent(String content)
{
    content_ = content;
}

    /**
     * Optional id attribute; null means the attribute is left out of both DOM and text output.
     */
    private String id_ = null;

public final String
getId()
{
    return id_;
}


public final void
setId(String id)
{
    id_ = id;
}

public String
makeTextDocument() {
    // The result is just the single element's markup, with no XML declaration in front.
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
}

public void
makeTextElement(StringBuffer buffer) {
    buffer.append('<');
    buffer.append("description");
    // Example: id "d1" and content "Pool" give <description id="d1">Pool</description>, while a
    // null id gives <description>Pool</description>.
    if( getId() != null ) {
        buffer.append(" id");
        buffer.append("=\"");
        // The id passes through getString and escapeAttrQuot before going inside the double
        // quotes, whereas the content below goes through escapeCharData.
        buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.append("\"");
    }
    buffer.append('>');
    buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.append("</");
    buffer.append("description");
    buffer.append('>');
}

public void
makeTextElement(Writer buffer)
    throws IOException {
    // Produces the same text as the StringBuffer overload, piece by piece; an IOException midway
    // propagates and can leave a partial element already written.
    buffer.write('<');
    buffer.write("description");
    if( getId() != null ) {
        buffer.write(" id");
        buffer.write("=\"");
        buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.write("\"");
    }
    buffer.write('>');
    buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.write("</");
    buffer.write("description");
    buffer.write('>');
}

public void
makeTextElement(PrintWriter buffer) {
    // PrintWriter methods do not throw IOException, so this overload declares none, and write
    // errors surface only through the writer's checkError.
    buffer.print('<');
    buffer.print("description");
    if( getId() != null ) {
        buffer.print(" id");
        buffer.print("=\"");
        buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.print("\"");
    }
    buffer.print('>');
    buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.print("</");
    buffer.print("description");
    buffer.print('>');
}

public void
makeTextAttribute(StringBuffer buffer) {
}

public void
makeTextAttribute(Writer buffer)
    throws IOException {
}

public void
makeTextAttribute(PrintWriter buffer) {
}

public String
getContentAsString() {
    // Applies the same getString conversion that the text output uses for content.
    return URelaxer.getString( getContent() );
}

public String
getIdAsString() {
    return URelaxer.getString( getId() );
}

public void
setContentByString(String string) {
    // Stores the string unchanged; the ByString setters add no conversion over setContent and
    // setId.
    setContent( string );
}

public void
setIdByString(String string) {
    setId( string );
}

public String
toString() {
    try {
        // Any exception while building the text falls back to Object.toString, so this method does
        // not throw on that path.
        return makeTextDocument();
    } catch(Exception e) {
        return super.toString();
    }
}

public static boolean
isMatch(org.w3c.dom.Element element) {
    // Rejects any element whose name URelaxer.isTargetElement does not accept as description.
    if( ! URelaxer.isTargetElement( element,"description" ) ) return false;
    RStack target = new RStack( element );
    boolean $match$ = false;
    // Once the name has passed, the result is true only when the RStack built over the element
    // reports isEmptyElement.
    if( ! target.isEmptyElement() )
        return false;
    else if( true )
        $match$ = true;
    if( !$match$ ) return false;
    return true;
}

public static boolean
isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    // A null from peekElement yields false rather than passing null to isMatch(Element).
    if( element==null ) return false;
    return isMatch(element);
}

public static boolean
isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if( element==null ) return false;
    if( isMatch(element) ) {
        // The element is popped only on a match, so a failed check leaves the stack unchanged for
        // the next candidate.
        stack.popElement();
        return true;
    } else {
        return false;
    }
}

}
