/*
 * Maps one `item` XML element, with its text content and six optional attributes, to a mutable
 * bean and back. Each input form (file, URI, URL, stream, source or reader) is parsed through
 * UJAXP into a DOM Document. The Document's root element then goes to init, which fills every
 * field. Output runs the other way: makeElement adds a DOM node to a parent, and the
 * makeTextElement overloads write the same markup as text. The static isMatch methods test whether
 * an element, or the top of an RStack, has this shape, and isMatchHungry also pops it when it
 * does.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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

public class StcItem
        implements Serializable
            , Cloneable
			, IStcPutListChoice
{
        
    /**
     * Text content of the element; unlike the attributes, it is written out even when null.
     */
    private  String    content_;

    private  String    id_;
    private  String    classtype_;
    private  String    icon_;
    /**
     * Starts as "" rather than null, and value_ below does the same, so a fresh item still emits
     * link and value attributes. Both are attributes isMatch insists on.
     */
    private  String    link_=""; // required
    private  String    tooltip_;
    private  String    value_=""; // required

    
    public  StcItem() {
    }
    
    // copy constructor.
    public  StcItem( final StcItem src ) {
        // Field-by-field copy through setup(StcItem); clone relies on this instead of
        // Object.clone.
        setup( src );
    }
    /**
     * Consumes the stack's top element; see setup(RStack).
     */
    public  StcItem( final RStack stack ) {
        setup( stack );
    }
    public  StcItem( final Document document ) {
        setup( document.getDocumentElement() );
    }
    public  StcItem( final Element element ) {
        setup(element);
    }
    public  StcItem( final File file ) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public  StcItem( final String  uri ) throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }
    public  StcItem( final URL url ) throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }
    public  StcItem( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }
    public  StcItem( final InputSource stream ) throws IOException, SAXException, ParserConfigurationException {
        setup( stream );
    }
    public  StcItem( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    // simple copy constructor.
    public void setup( final StcItem src ) {
        // Copies all seven fields, including nulls, so the copy serialises the same way as the
        // source. The String references are shared, which is harmless because strings are
        // immutable.
        setContent( src.getContent() );
        setId( src.getId() );
        setClasstype( src.getClasstype() );
        setIcon( src.getIcon() );
        setLink( src.getLink() );
        setTooltip( src.getTooltip() );
        setValue( src.getValue() );
    }
    
    public void setup( final Document document ) {
        setup( document.getDocumentElement() );
    }
    public void setup( final Element element ) {
        init( element );
    }
    /**
     * Pops rather than peeks, so the stack moves past this element; callers usually check
     * isMatch(stack) first because that only peeks.
     */
    public void setup( final RStack stack ) {
        init( stack.popElement() );
    }
    
    /**
     * Every setter is called, so the value URelaxer returns for a missing attribute replaces the
     * "" defaults of link_ and value_.
     */
    private void init( final Element element ) {
        RStack  el_stack = new RStack( element );

        setContent     ( URelaxer.getElementPropertyAsString(element) );
        setId          ( URelaxer.getAttributePropertyAsString(element,"id") );
        setClasstype   ( URelaxer.getAttributePropertyAsString(element,"classtype") );
        setIcon        ( URelaxer.getAttributePropertyAsString(element,"icon") );
        setLink        ( URelaxer.getAttributePropertyAsString(element,"link") );
        setTooltip     ( URelaxer.getAttributePropertyAsString(element,"tooltip") );
        setValue       ( URelaxer.getAttributePropertyAsString(element,"value") );
    }

    /**
     * Built through the copy constructor, so no CloneNotSupportedException can arise and the copy
     * shares no mutable state.
     */
    public Object clone() {
        return new StcItem( this );
    }
    
    /**
     * Creates an `item` element and appends it to parent, which may be a Document or any node
     * already in one.
     */
    public void makeElement( final Node parent ) {
        Document document;
        // A Document has no owner document, so it has to serve as its own element factory.
        if( parent instanceof Document ) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        Element element = document.createElement("item");
        
        // Content is set with no null check, while each attribute below is added only when its
        // field is non-null.
        URelaxer.setElementPropertyByString( element, content_ );
        if( id_ != null ) {
            URelaxer.setAttributePropertyByString(element,"id", id_ );
        }
        if( classtype_ != null ) {
            URelaxer.setAttributePropertyByString(element,"classtype", classtype_ );
        }
        if( icon_ != null ) {
            URelaxer.setAttributePropertyByString(element,"icon", icon_ );
        }
        if( link_ != null ) {
            URelaxer.setAttributePropertyByString(element,"link", link_ );
        }
        if( tooltip_ != null ) {
            URelaxer.setAttributePropertyByString(element,"tooltip", tooltip_ );
        }
        if( value_ != null ) {
            URelaxer.setAttributePropertyByString(element,"value", value_ );
        }

        // Appended as the last child, so calling this twice on one parent yields two sibling
        // elements.
        parent.appendChild( element );
    }
    
    /**
     * Turns the file into a URL and reuses the URL path.
     */
    public void setup( final File file ) throws IOException, SAXException, ParserConfigurationException {
        setup( file.toURL() );
    }
    /**
     * Each stream-like overload parses to a Document and then reads only its root element.
     */
    public void setup( final String  uri ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( uri, 0 ) );
    }
    public void setup( final URL url ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( url, 0 ) );
    }
    public void setup( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( in, 0 ) );
    }
    public void setup( final InputSource stream ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( stream, 0 ) );
    }
    public void setup( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 0 ) );
    }
    /**
     * The new, empty document receives this item as its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement( document );
        return document;
    }

    public final  String  getContent() {
        return content_;
    }
    public final  void  setContent( final String value ) {
        content_ = value;
    }
    
    public final  String  getId() {
        return id_;
    }
    public final  void  setId( final String value ) {
        id_ = value;
    }
    
    public final  String  getClasstype() {
        return classtype_;
    }
    public final  void  setClasstype( final String value ) {
        classtype_ = value;
    }
    
    public final  String  getIcon() {
        return icon_;
    }
    public final  void  setIcon( final String value ) {
        icon_ = value;
    }
    
    public final  String  getLink() {
        return link_;
    }
    public final  void  setLink( final String value ) {
        link_ = value;
    }
    
    public final  String  getTooltip() {
        return tooltip_;
    }
    public final  void  setTooltip( final String value ) {
        tooltip_ = value;
    }
    
    public final  String  getValue() {
        return value_;
    }
    public final  void  setValue( final String value ) {
        value_ = value;
    }
    
    
    /**
     * Serialises into a fresh buffer; toString uses this.
     */
    public String makeTextDocument() {
        StringBuffer  buffer = new StringBuffer();
        makeTextElement( buffer );
        return new  String( buffer );
    }
    
    /**
     * Attributes appear in a fixed order (id, classtype, icon, link, tooltip, value), each only
     * when its field is non-null. With only id set, the output is `<item id="…" link="…"
     * value="…">…</item>`, because link_ and value_ start non-null.
     */
    public void makeTextElement( final StringBuffer  buffer ) {
        
        // The tag is always written open and close, even when the content is empty.
        buffer.append("<item");
        
        if( id_ != null ) {
            buffer.append(" id");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }        
        if( classtype_ != null ) {
            buffer.append(" classtype");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClasstype())));
            buffer.append("\"");
        }        
        if( icon_ != null ) {
            buffer.append(" icon");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.append("\"");
        }        
        if( link_ != null ) {
            buffer.append(" link");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLink())));
            buffer.append("\"");
        }        
        if( tooltip_ != null ) {
            buffer.append(" tooltip");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTooltip())));
            buffer.append("\"");
        }        
        if( value_ != null ) {
            buffer.append(" value");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.append("\"");
        }        
        // The start tag closes only after all attributes, so nothing may be appended between the
        // attribute blocks and this line.
        buffer.append(">");
        
        // Content is escaped as character data, and attribute values above as quoted attribute
        // text; the two escapes differ.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.append("</item>");
    }

    /**
     * Writes the same markup as the StringBuffer overload to a Writer; write failures propagate as
     * IOException. The three overloads must be kept in step.
     */
    public void makeTextElement( final Writer buffer ) throws IOException {
        
        buffer.write("<item");
        
        if( id_ != null ) {
            buffer.write(" id");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }        
        if( classtype_ != null ) {
            buffer.write(" classtype");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClasstype())));
            buffer.write("\"");
        }        
        if( icon_ != null ) {
            buffer.write(" icon");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.write("\"");
        }        
        if( link_ != null ) {
            buffer.write(" link");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLink())));
            buffer.write("\"");
        }        
        if( tooltip_ != null ) {
            buffer.write(" tooltip");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTooltip())));
            buffer.write("\"");
        }        
        if( value_ != null ) {
            buffer.write(" value");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.write("\"");
        }        
        buffer.write(">");
        
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.write("</item>");
    }

    /**
     * PrintWriter methods do not throw IOException, so a write failure here shows only through the
     * writer's checkError.
     */
    public void makeTextElement( final PrintWriter buffer ) {
        
        buffer.print("<item");
        
        if( id_ != null ) {
            buffer.print(" id");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }        
        if( classtype_ != null ) {
            buffer.print(" classtype");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClasstype())));
            buffer.print("\"");
        }        
        if( icon_ != null ) {
            buffer.print(" icon");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.print("\"");
        }        
        if( link_ != null ) {
            buffer.print(" link");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLink())));
            buffer.print("\"");
        }        
        if( tooltip_ != null ) {
            buffer.print(" tooltip");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTooltip())));
            buffer.print("\"");
        }        
        if( value_ != null ) {
            buffer.print(" value");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.print("\"");
        }        
        buffer.print(">");
        
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.print("</item>");
    }

    public void makeTextAttribute( final StringBuffer  buffer ) {
        
    }
    public void makeTextAttribute( final Writer buffer ) throws IOException {
        
    }
    public void makeTextAttribute( final PrintWriter buffer ) {
        
    }
    
    

    /**
     * These accessors pass each raw field through URelaxer.getString, so their result can differ
     * from the plain getter for a null field.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    
    public String getClasstypeAsString() {
        return URelaxer.getString(getClasstype());
    }
    
    public String getIconAsString() {
        return URelaxer.getString(getIcon());
    }
    
    public String getLinkAsString() {
        return URelaxer.getString(getLink());
    }
    
    public String getTooltipAsString() {
        return URelaxer.getString(getTooltip());
    }
    
    public String getValueAsString() {
        return URelaxer.getString(getValue());
    }
    
    /**
     * The ByString setters store the string unchanged, exactly as the plain setters do.
     */
    public void setContentByString( String string ) {
        setContent( string );
    }
    
    public void setIdByString( String string ) {
        setId( string );
    }
    
    public void setClasstypeByString( String string ) {
        setClasstype( string );
    }
    
    public void setIconByString( String string ) {
        setIcon( string );
    }
    
    public void setLinkByString( String string ) {
        setLink( string );
    }
    
    public void setTooltipByString( String string ) {
        setTooltip( string );
    }
    
    public void setValueByString( String string ) {
        setValue( string );
    }
    
    /**
     * Falls back to Object's identity string if building the markup throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch( Exception e ) {
            return  super.toString();
        }
    }
    
    /**
     * Matches only an `item` element that has both link and value attributes and nothing left over
     * once those are checked; id, classtype, icon and tooltip are not checked.
     */
    public static boolean isMatch( final Element element ) {
        if( !( URelaxer.isTargetElement( element, "item" ) ) ) {
            return false;
        }
        RStack  target = new RStack( element );
        boolean $match$ = false;
        
        // The checks run in order on one RStack, so link is examined before value and the
        // emptiness test comes last.
        if( !( URelaxer.hasAttributeHungry( target, "link" ) ) ) {
            return false;
        }
        $match$ = true;
        if( !( URelaxer.hasAttributeHungry( target, "value" ) ) ) {
            return false;
        }
        $match$ = true;
        // Any attribute or child not consumed above makes isEmptyElement fail, so extra content
        // rejects the element.
        if( !( target.isEmptyElement() ) ) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Peeks without popping, so a failed match leaves the stack as it was; an empty stack gives
     * false.
     */
    public static boolean isMatch( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Same test as isMatch(RStack), but pops the element when it matches, so a parser can try
     * alternatives in turn.
     */
    public static boolean isMatchHungry( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        // The pop happens only on success; a failed match leaves the stack untouched.
        if( isMatch(element) ) {
            // consume the top of stack.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
