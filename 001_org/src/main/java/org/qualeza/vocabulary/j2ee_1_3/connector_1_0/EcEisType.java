/*
 * Holds the text content and optional id attribute of an eis-type element and maps them to and
 * from XML. Each parse route (file, URI string, URL, stream, SAX input source, reader) goes
 * through UJAXP to a Document and then through setup(Element) to init, which reads the element
 * text and its id attribute. makeElement and makeDocument rebuild a DOM node from the two fields,
 * while the makeTextElement overloads render the same element as escaped markup. The static
 * isMatch methods check an element, or the top of an RStack, before it is consumed.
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

public class EcEisType
    implements Serializable, Cloneable
{

public
EcEisType() {
}

public
EcEisType(EcEisType source) {
    // Copies from source field by field, so a null source throws NullPointerException in setup.
    setup(source);
}

public
EcEisType(RStack stack) {
    // Reading from the stack pops its top element.
    setup(stack);
}

public
EcEisType(Document doc) {
    // Reads only the root element of doc.
    setup( doc.getDocumentElement() );
}

public
EcEisType(org.w3c.dom.Element element) {
    setup(element);
}

public
EcEisType(File file)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(file);
}

public
EcEisType(String uri)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(uri);
}

public
EcEisType(URL url)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(url);
}

public
EcEisType(InputStream in)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(in);
}

public
EcEisType(InputSource is)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(is);
}

public
EcEisType(Reader reader)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(reader);
}

public void
setup(EcEisType source) {
    // The Strings are shared, but being immutable, they cannot change through source afterwards.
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
    // Pops regardless of the element's name; check with isMatch(RStack), which only peeks, before
    // calling this when unsure.
    init( stack.popElement() );
}

private void
init(org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    // No name check is done, so any element handed in is read as an eis-type.
    setContent( URelaxer.getElementPropertyAsString(element) );
    setId( URelaxer.getAttributePropertyAsString(element,"id") );
}

public Object
clone() {
    // Cloning runs the copy constructor, so both fields are carried over.
    return new EcEisType(this);
}

public void
makeElement(Node parent) {
    Document doc;
    // Because a Document reports a null owner document, a Document parent is used directly to
    // create the element.
    if(parent instanceof Document){
       doc = (Document) parent;
    }else{
       doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("eis-type");
    URelaxer.setElementPropertyByString( element, content_ );
    // A null id_ produces no id attribute, consistent with makeTextElement.
    if( id_ != null ) {
        URelaxer.setAttributePropertyByString(
            element,"id",id_ );
    }
    // Appended to a Document, the element becomes its root, which makeDocument depends on.
    parent.appendChild(element);
}

public void
setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    // Sends files down the URL path, so both use one parse route.
    setup(file.toURL());
}

public void
setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    // Parses through UJAXP and passes the result on, where only its root element is used.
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
    // makeElement on the empty document installs eis-type as the root.
    makeElement(doc);
    return doc;
}

    /**
     * Element text; null until it is set or read.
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
     * Optional id attribute; null leaves it out of all output.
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
    // Yields the element markup alone, with no XML declaration.
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
}

public void
makeTextElement(StringBuffer buffer) {
    buffer.append('<');
    buffer.append("eis-type");
    // Example: id "e1" and content "Pool" render as <eis-type id="e1">Pool</eis-type>, and with a
    // null id as <eis-type>Pool</eis-type>.
    if( getId() != null ) {
        buffer.append(" id");
        buffer.append("=\"");
        // The attribute value is passed through getString and escapeAttrQuot before quoting, while
        // the content is passed through escapeCharData.
        buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.append("\"");
    }
    buffer.append('>');
    buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.append("</");
    buffer.append("eis-type");
    buffer.append('>');
}

public void
makeTextElement(Writer buffer)
    throws IOException {
    // Matches the StringBuffer version; if the writer fails midway, the IOException propagates
    // with part of the tag already written.
    buffer.write('<');
    buffer.write("eis-type");
    if( getId() != null ) {
        buffer.write(" id");
        buffer.write("=\"");
        buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.write("\"");
    }
    buffer.write('>');
    buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.write("</");
    buffer.write("eis-type");
    buffer.write('>');
}

public void
makeTextElement(PrintWriter buffer) {
    // Without IOException from PrintWriter, errors can be detected only through checkError.
    buffer.print('<');
    buffer.print("eis-type");
    if( getId() != null ) {
        buffer.print(" id");
        buffer.print("=\"");
        buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.print("\"");
    }
    buffer.print('>');
    buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.print("</");
    buffer.print("eis-type");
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
    // Uses the same getString conversion that the text output applies to content.
    return URelaxer.getString( getContent() );
}

public String
getIdAsString() {
    return URelaxer.getString( getId() );
}

public void
setContentByString(String string) {
    // Forwards unchanged to setContent; setIdByString likewise just calls setId.
    setContent( string );
}

public void
setIdByString(String string) {
    setId( string );
}

public String
toString() {
    try {
        // Any exception in building the text makes this return Object.toString instead.
        return makeTextDocument();
    } catch(Exception e) {
        return super.toString();
    }
}

public static boolean
isMatch(org.w3c.dom.Element element) {
    // Rejects the element unless URelaxer.isTargetElement accepts the name eis-type.
    if( ! URelaxer.isTargetElement( element,"eis-type" ) ) return false;
    RStack target = new RStack( element );
    boolean $match$ = false;
    // Even with the right name, the result is true only when the RStack over the element reports
    // isEmptyElement.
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
    // A missing top element gives false instead of a call to isMatch(Element) with null.
    if( element==null ) return false;
    return isMatch(element);
}

public static boolean
isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if( element==null ) return false;
    if( isMatch(element) ) {
        // The stack is popped only on a match, so callers can try the same element against another
        // type.
        stack.popElement();
        return true;
    } else {
        return false;
    }
}

}
