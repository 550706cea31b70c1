/*
 * Holds the text content and optional id attribute of a display-name element and converts them to
 * and from XML. Inputs from a file, URI string, URL, stream, SAX input source or reader are parsed
 * by UJAXP into a Document, whose root element reaches init through setup(Element), and init reads
 * the element text and its id attribute. makeElement writes the pair back as a DOM node under a
 * parent, and the makeTextElement overloads emit the same tag as escaped markup. The static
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

public class EcDisplayName
    implements Serializable, Cloneable
{

public
EcDisplayName() {
}

public
EcDisplayName(EcDisplayName source) {
    // Copies content and id from source; a null source throws NullPointerException inside setup.
    setup(source);
}

public
EcDisplayName(RStack stack) {
    // setup(RStack) pops the element, so the caller's stack loses its top entry.
    setup(stack);
}

public
EcDisplayName(Document doc) {
    // Only the document's root element is read.
    setup( doc.getDocumentElement() );
}

public
EcDisplayName(org.w3c.dom.Element element) {
    setup(element);
}

public
EcDisplayName(File file)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(file);
}

public
EcDisplayName(String uri)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(uri);
}

public
EcDisplayName(URL url)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(url);
}

public
EcDisplayName(InputStream in)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(in);
}

public
EcDisplayName(InputSource is)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(is);
}

public
EcDisplayName(Reader reader)
    throws IOException,SAXException,ParserConfigurationException
{
    setup(reader);
}

public void
setup(EcDisplayName source) {
    // The copy shares the immutable String values, so later changes to source do not affect it.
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
    // Pops without checking the name; use isMatch(RStack), which only peeks, to test the top
    // element first.
    init( stack.popElement() );
}

private void
init(org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    // No name check happens here, so any element given is read as a display-name.
    setContent( URelaxer.getElementPropertyAsString(element) );
    setId( URelaxer.getAttributePropertyAsString(element,"id") );
}

public Object
clone() {
    // Delegates to the copy constructor, so the clone has equal content and id.
    return new EcDisplayName(this);
}

public void
makeElement(Node parent) {
    Document doc;
    // Under DOM rules a Document's owner document is null, so the Document parent itself must
    // create the element.
    if(parent instanceof Document){
       doc = (Document) parent;
    }else{
       doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("display-name");
    URelaxer.setElementPropertyByString( element, content_ );
    // The id attribute is added only for a non-null id_, just as the text output omits it.
    if( id_ != null ) {
        URelaxer.setAttributePropertyByString(
            element,"id",id_ );
    }
    // When parent is a Document, this becomes its root element, as makeDocument relies on.
    parent.appendChild(element);
}

public void
setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    // Reuses the URL route, so files are parsed the same way as URLs.
    setup(file.toURL());
}

public void
setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    // Parses through UJAXP and keeps only the root element via setup(Document).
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
    // On a new document, makeElement installs display-name as the root.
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
     * Optional id attribute; when null, neither output form writes it.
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
    // Returns only the element's markup, with no XML declaration.
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
}

public void
makeTextElement(StringBuffer buffer) {
    buffer.append('<');
    buffer.append("display-name");
    // Example: id "n1" and content "Pool" yield <display-name id="n1">Pool</display-name>, and a
    // null id yields <display-name>Pool</display-name>.
    if( getId() != null ) {
        buffer.append(" id");
        buffer.append("=\"");
        // The id goes through getString and escapeAttrQuot for the quoted attribute, whereas the
        // content below uses escapeCharData.
        buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.append("\"");
    }
    buffer.append('>');
    buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.append("</");
    buffer.append("display-name");
    buffer.append('>');
}

public void
makeTextElement(Writer buffer)
    throws IOException {
    // Writes the same text as the StringBuffer version; an IOException partway through propagates
    // after part of the tag may already be written.
    buffer.write('<');
    buffer.write("display-name");
    if( getId() != null ) {
        buffer.write(" id");
        buffer.write("=\"");
        buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.write("\"");
    }
    buffer.write('>');
    buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.write("</");
    buffer.write("display-name");
    buffer.write('>');
}

public void
makeTextElement(PrintWriter buffer) {
    // PrintWriter does not throw IOException, so failures show up only through checkError on the
    // writer.
    buffer.print('<');
    buffer.print("display-name");
    if( getId() != null ) {
        buffer.print(" id");
        buffer.print("=\"");
        buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
        buffer.print("\"");
    }
    buffer.print('>');
    buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
    buffer.print("</");
    buffer.print("display-name");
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
    // Uses the same getString conversion as the text output.
    return URelaxer.getString( getContent() );
}

public String
getIdAsString() {
    return URelaxer.getString( getId() );
}

public void
setContentByString(String string) {
    // No conversion is applied; this simply forwards to setContent, as setIdByString forwards to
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
        // Falls back to Object.toString if building the text throws, so toString does not throw on
        // that path.
        return makeTextDocument();
    } catch(Exception e) {
        return super.toString();
    }
}

public static boolean
isMatch(org.w3c.dom.Element element) {
    // Returns false unless URelaxer.isTargetElement accepts the name display-name.
    if( ! URelaxer.isTargetElement( element,"display-name" ) ) return false;
    RStack target = new RStack( element );
    boolean $match$ = false;
    // After the name check, only an element whose RStack reports isEmptyElement is accepted.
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
    // Guards against a null top element so that isMatch(Element) is never called with null.
    if( element==null ) return false;
    return isMatch(element);
}

public static boolean
isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if( element==null ) return false;
    if( isMatch(element) ) {
        // Pops only on success; a mismatch leaves the stack as it was.
        stack.popElement();
        return true;
    } else {
        return false;
    }
}

}
