/*
 * Maps one XML element with local name b in the SmartDoc namespace to a Java object and back:
 * seven optional string attributes plus two ordered child lists, meta titles and mixed inline
 * content. Every parsing entry point (File, URI, URL, stream, reader, input source, Document,
 * Element, RStack) ends in init(Element), which reads the attributes and then consumes child items
 * from an RStack, recursing into nested SDB elements. Output goes the other way through
 * makeElement (DOM) or the three makeTextElement variants (markup text), all writing meta titles
 * before content. The add/set methods make this node the parent of each child, rGetRNodes exposes
 * the children, and the static isMatch methods let a parent parser test an element before building
 * one.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** 
 *  SDB
 *  
 *  <p>Element perperties:</p>
 *    <table border="1">
 *      <tr>
 *        <td>Type</td>
 *        <td>name</td>
 *        <td>minOccurs</td>
 *        <td>maxOccurs</td>
 *        <td>order</td>
 *      </tr>
 *      <tr>
 *        <td>attirbute</td>
 *        <td>xml:lang</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>locale</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>format</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>style</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>class</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>title</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>attribute</td>
 *        <td>src</td>
 *        <td></td>
 *        <td></td>
 *        <td></td>
 *      </tr>
 *      <tr>
 *        <td>Element</td>
 *        <td>metaTitle</td>
 *        <td>0</td>
 *        <td></td>
 *        <td>1</td>
 *      </tr>
 *      <tr>
 *        <td>Element</td>
 *        <td>content</td>
 *        <td>0</td>
 *        <td></td>
 *        <td>2</td>
 *      </tr>
 *    </table>
 */
public  class SDB 
        implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, ISDClassInlineMixed, ISDClassInlineMixedChoice, ISDClassContentMixed, ISDClassContentMixedChoice, ISDPartBodyMixed, ISDPartBodyMixedChoice, ISDPartMixed, ISDPartMixedChoice, ISDChapterMixed, ISDChapterMixedChoice, ISDSectionMixed, ISDSectionMixedChoice, ISDSubsectionMixed, ISDSubsectionMixedChoice, ISDPartBodyAppendixMixed, ISDPartBodyAppendixMixedChoice, ISDChapterBodyMixed, ISDChapterBodyMixedChoice, ISDChapterBodyAppendixMixed, ISDChapterBodyAppendixMixedChoice, ISDSectionBodyMixed, ISDSectionBodyMixedChoice, ISDSectionBodyAppendixMixed, ISDSectionBodyAppendixMixedChoice {


    /**
     * Namespace context bound to this node and the SmartDoc namespace; init records the parsed
     * element's namespace declarations into it, and the output methods use it to choose the
     * element prefix and write namespace mappings.
     */
    private RNSContext rNSContext_ = new RNSContext( this, "http://www.xmlsmartdoc/xmlns/SmartDoc" );        

    /**
     * Comes from the lang attribute in the XML namespace, not from an unprefixed attribute; like
     * the six fields after it, a null value means the attribute is left out on output.
     */
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    /**
     * Holds the attribute named class.
     */
    private String classValue_;
    private String title_;
    private String src_;
    /**
     * Both lists keep document order, and that order is the output order; metaTitle_ holds
     * SDMetaTitle items and content_ holds ISDClassInlineMixed items (RString, SDA, SDSpan, SDI or
     * SDB), cast back on every read because the lists are untyped.
     */
    private List metaTitle_ = new ArrayList();
    private List content_ = new ArrayList();

    /**
     * Set by a container's add or set methods through rSetParentRNode; stays null for a node that
     * was never added to a container.
     */
    private IRNode parentRNode_;
    

    
    
    /** 
      *  Creates a new SDB.
      */
    public SDB() {

    }

    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( SDB source ) {
        // Deep copy: attributes are shared string references, and every child is cloned through
        // setup(SDB).
        setup( source );
    }

    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( RStack stack ) {
        // Pops the next element off the caller's stack, so the caller's own parsing moves on to
        // the following sibling.
        setup( stack );
    }
    
    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( org.w3c.dom.Document doc ) {
        // Only the document's root element is read.
        setup( doc.getDocumentElement() );
    }

    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( org.w3c.dom.Element element ) {
        setup( element );
    }
    
    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( java.io.File file ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The file is turned into a URL and parsed; I/O, SAX and parser configuration errors
        // propagate unchanged.
        setup( file );
    }
    
        
    /**
     * Parses the resource the string names into a DOM document and reads its root element.
     */
    public SDB( String uri ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( uri );
    }
    
        
    public SDB( java.net.URL url ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( url );
    }
    
    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( java.io.InputStream in ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( in );
    }

    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( org.xml.sax.InputSource is ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( is );
    }

    
    /** 
      *  Creates a new SDB.
      */      
    public SDB( java.io.Reader reader ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( reader );
    }    
    
    
    /**
     * Copies into an existing instance: attribute strings are shared, while children are cloned,
     * so later edits to either tree's children do not affect the other; this instance keeps its
     * own namespace context and parent.
     */
    public void setup( SDB source ) {
    
    
        xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    src_ = source.src_;
    // Clearing first makes setup replace the list instead of appending to children already
    // present.
    metaTitle_.clear();

    int size = source.metaTitle_.size();
    for ( int i = 0; i < size; i++ ) {
        // Cloning and then calling addMetaTitle makes this node, not the source, the parent of
        // each copy.
        addMetaTitle( (SDMetaTitle)(source.getMetaTitle(i).clone()) );
    }
    content_.clear();

    size = source.content_.size();
    for ( int i = 0; i < size; i++ ) {
        // clone returns Object, so each content copy is cast back to ISDClassInlineMixed before
        // being added.
        addContent( (ISDClassInlineMixed)(source.getContent(i).clone()) );
    }
    }

    public void setup( org.w3c.dom.Document doc ) {
        setup( doc.getDocumentElement() );
    }
    
    public void setup( org.w3c.dom.Element element ) {
        init( element );
    }

    
    public void setup( RStack stack ) {
        // Unlike isMatch(RStack), which only peeks, this pops the element it parses.
        init( stack.popElement() );
    }
    
    
    /**
     * Overwrites every attribute field and both lists from the element, so fields not present in
     * the element are reset rather than kept.
     */
    private void init( org.w3c.dom.Element element ) {
        // Stack over this element's content; the child parsers below consume items from its front
        // in document order.
        RStack stack = new RStack( element );
        // Namespace declarations are recorded before attributes and children are read, so prefixes
        // seen in this element are known to the context.
        rNSContext_.declareNamespace( element );
    

        // xml:lang is looked up by namespace URI and local name through the namespace-aware
        // helper; the remaining attributes are read by plain name.
        xmlLang_ = URelaxer2.getAttributePropertyAsString( element, "http://www.w3.org/XML/1998/namespace", "lang" );
    locale_ = URelaxer.getAttributePropertyAsString( element, "locale" );
    format_ = URelaxer.getAttributePropertyAsString( element, "format" );
    style_ = URelaxer.getAttributePropertyAsString( element, "style" );
    classValue_ = URelaxer.getAttributePropertyAsString( element, "class" );
    title_ = URelaxer.getAttributePropertyAsString( element, "title" );
    src_ = URelaxer.getAttributePropertyAsString( element, "src" );
    metaTitle_.clear();

    // Meta titles are read only from the front: the loop stops at the first item that is not an
    // SDMetaTitle.
    while ( SDMetaTitle.isMatch( stack ) ) {
       addMetaTitle( new SDMetaTitle( stack ) );
    }
    content_.clear();

    // Each pass tries the candidate types in a fixed order (text, SDA, SDSpan, SDI, SDB), and the
    // first that matches builds itself by consuming from the stack; the loop ends at the first
    // item no type accepts, leaving it unread. For example, content text, SDI, text gives three
    // content entries, RString, SDI, RString, in that order.
    while ( true ) {
    if ( RString.isMatch( stack ) ) {
        addContent( new RString( stack ) );
    }
    else if ( SDA.isMatch( stack ) ) {
        addContent( new SDA( stack ) );
    }
    else if ( SDSpan.isMatch( stack ) ) {
        addContent( new SDSpan( stack ) );
    }
    else if ( SDI.isMatch( stack ) ) {
        addContent( new SDI( stack ) );
    }
    else if ( SDB.isMatch( stack ) ) {
        // A nested b element is parsed recursively by this same class through the RStack
        // constructor.
        addContent( new SDB( stack ) );
    }
    else {
        break;
    }
    }
    }
    

    public Object clone() {
        // Deep copy built through the copy constructor rather than Object.clone, so children are
        // cloned too.
        return new SDB( this );
    }



    public void makeElement( org.w3c.dom.Node parent ) {
        org.w3c.dom.Document doc;
        // The parent may be the Document itself, as makeDocument passes, or any node inside one,
        // whose owner document is used to create nodes.
        if ( parent instanceof org.w3c.dom.Document ) doc = (org.w3c.dom.Document)parent;
        else doc = parent.getOwnerDocument();
        // The element is created in the SmartDoc namespace with local name b; the prefix and
        // namespace declarations come from the context on the next line.
        org.w3c.dom.Element element = doc.createElementNS( "http://www.xmlsmartdoc/xmlns/SmartDoc", "b" );
        
        
        rNSContext_.setupNamespace( element );
        
    // Attributes whose field is null are skipped, so setting a field to null removes that
    // attribute from the output.
    if ( xmlLang_ != null ) URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
    if ( locale_ != null ) URelaxer.setAttributePropertyByString( element, "locale", locale_ );
    if ( format_ != null ) URelaxer.setAttributePropertyByString( element, "format", format_ );
    if ( style_ != null ) URelaxer.setAttributePropertyByString( element, "style", style_ );
    if ( classValue_ != null ) URelaxer.setAttributePropertyByString( element, "class", classValue_ );
    if ( title_ != null ) URelaxer.setAttributePropertyByString( element, "title", title_ );
    if ( src_ != null ) URelaxer.setAttributePropertyByString( element, "src", src_ );
int size;



    // Meta titles are written before content, matching the order init reads them, so the output
    // parses back into the same two lists.
    size = metaTitle_.size();
    for ( int i = 0; i < size; i++ ) {
        SDMetaTitle value = (SDMetaTitle)metaTitle_.get( i );
        value.makeElement( (org.w3c.dom.Node) element );
    }

    size = content_.size();
    for ( int i = 0; i < size; i++ ) {
        ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get( i );
        value.makeElement( (org.w3c.dom.Node) element );
    }

        
        // The new element is attached to the parent only after all its attributes and children
        // have been built.
        parent.appendChild( element );
    }

    
    /**
     * Converts the file to a URL and parses it through setup(URL).
     */
    public void setup( java.io.File file ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( file.toURL() );
    }
    
    
    public void setup( String uri ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Each parsing overload builds a DOM document through UJAXP and then reads its root
        // element via setup(Document).
        setup( UJAXP.getDocument( uri, 2 ) );
    }

        
    public void setup( java.net.URL url ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( url, 2 ) );
    }
    
        
    public void setup( java.io.InputStream in ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( in, 2 ) );
    }
    
    
    public void setup( org.xml.sax.InputSource is ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( is, 2 ) );
    }
    
    
    public void setup( java.io.Reader reader ) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 2 ) );
    }
    
        
    /**
     * Creates an empty document and lets makeElement append this node as its root element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }
    
       
    
    /**
     * Wraps the text in an RString and replaces the whole content list with it; setContentByString
     * does exactly the same.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }

    /**
     * Appends the text as one more RString after the existing content; addContentByString behaves
     * the same.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }        

    /**
     * The DOM node is wrapped as an RString and replaces all content.
     */
    public void setContent(org.w3c.dom.Node value) {
        setContent(new RString(value));
    }

    public void addContent(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }
    
          
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the prefix and namespace mappings used the next time this node
     * is written out.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
        

    public String getXmlLang() {
        return xmlLang_;
    }

    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }

    public String getLocale() {
        return locale_;
    }

    public void setLocale(String locale) {
        locale_ = locale;
    }

    public String getFormat() {
        return format_;
    }

    public void setFormat(String format) {
        format_ = format;
    }

    public String getStyle() {
        return style_;
    }

    public void setStyle(String style) {
        style_ = style;
    }

    public String getClassValue() {
        return classValue_;
    }

    public void setClassValue(String classValue) {
        classValue_ = classValue;
    }

    public String getTitle() {
        return title_;
    }

    public void setTitle(String title) {
        title_ = title;
    }

    public String getSrc() {
        return src_;
    }

    public void setSrc(String src) {
        src_ = src;
    }


    /**
     * Returns a new array each call; changing the array does not change the list, but its elements
     * are the same objects the list holds.
     */
    public SDMetaTitle[] getMetaTitle() {
        SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
        return (SDMetaTitle[])metaTitle_.toArray(array);
    }
    
    /**
     * Replaces the whole list with the array's items in order, each getting this node as its
     * parent.
     */
    public void setMetaTitle(SDMetaTitle metaTitle[]) {
        metaTitle_.clear();
        for ( int i = 0; i < metaTitle.length; i++ ) {
            addMetaTitle( metaTitle[ i ] );
        }
        for ( int i = 0; i < metaTitle.length; i++ ) {
            metaTitle[ i ].rSetParentRNode( this );
        }
    }

    /**
     * Replaces the whole list with this one item.
     */
    public void setMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle( metaTitle );
        if (metaTitle != null) metaTitle.rSetParentRNode( this );
    }
    
    /**
     * Appends at the end and makes this node the item's parent; null is stored as given, without a
     * parent update.
     */
    public void addMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);
        if (metaTitle != null) metaTitle.rSetParentRNode( this );
    }

    public void addMetaTitle(SDMetaTitle metaTitle[]) {
        for ( int i = 0; i < metaTitle.length; i++ ) {
            addMetaTitle( metaTitle[ i ] );
        }
       for ( int i = 0; i < metaTitle.length; i++ ) {
           metaTitle[ i ].rSetParentRNode( this );
       }
    }
    
    public int sizeMetaTitle() {
        return metaTitle_.size();
    }

    public SDMetaTitle getMetaTitle(int index) {
        return (SDMetaTitle)metaTitle_.get(index);
    }

    /**
     * Replaces the item at index, which must already exist under List.set rules, and reparents the
     * new item.
     */
    public void setMetaTitle(int index, SDMetaTitle metaTitle) {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) metaTitle.rSetParentRNode( this );
    }

    /**
     * Inserts at index, shifting the item there and every later item one place toward the end.
     */
    public void addMetaTitle(int index, SDMetaTitle metaTitle ) {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) metaTitle.rSetParentRNode( this );
    }
    
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }
    
    /**
     * Removes the first item equal to the argument; if none matches the list is left as it was.
     */
    public void removeMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.remove(metaTitle);
    }
        
    public void clearMetaTitle() {
        metaTitle_.clear();
    } 
    

    /**
     * Snapshot array of the content items in output order; editing the array does not change this
     * node.
     */
    public ISDClassInlineMixed[] getContent() {
        ISDClassInlineMixed[] array = new ISDClassInlineMixed[content_.size()];
        return (ISDClassInlineMixed[])content_.toArray(array);
    }
    
    /**
     * Replaces all content with the array's items in order and makes this node their parent.
     */
    public void setContent(ISDClassInlineMixed content[]) {
        content_.clear();
        for ( int i = 0; i < content.length; i++ ) {
            addContent( content[ i ] );
        }
        for ( int i = 0; i < content.length; i++ ) {
            content[ i ].rSetParentRNode( this );
        }
    }

    public void setContent(ISDClassInlineMixed content) {
        content_.clear();
        addContent( content );
        if (content != null) content.rSetParentRNode( this );
    }
    
    /**
     * Appends one content item at the end, after any text or elements already present, and makes
     * this node its parent.
     */
    public void addContent(ISDClassInlineMixed content) {
        content_.add(content);
        if (content != null) content.rSetParentRNode( this );
    }

    public void addContent(ISDClassInlineMixed content[]) {
        for ( int i = 0; i < content.length; i++ ) {
            addContent( content[ i ] );
        }
       for ( int i = 0; i < content.length; i++ ) {
           content[ i ].rSetParentRNode( this );
       }
    }
    
    public int sizeContent() {
        return content_.size();
    }

    public ISDClassInlineMixed getContent(int index) {
        return (ISDClassInlineMixed)content_.get(index);
    }

    /**
     * Overwrites the existing item at index and reparents the new one.
     */
    public void setContent(int index, ISDClassInlineMixed content) {
        content_.set(index, content);
        if (content != null) content.rSetParentRNode( this );
    }

    /**
     * Inserts at index, shifting later content items back by one.
     */
    public void addContent(int index, ISDClassInlineMixed content ) {
        content_.add(index, content);
        if (content != null) content.rSetParentRNode( this );
    }
    
    public void removeContent(int index) {
        content_.remove(index);
    }
    
    /**
     * Removes the first content item equal to the argument; if none matches nothing changes.
     */
    public void removeContent(ISDClassInlineMixed content) {
        content_.remove(content);
    }
        
    public void clearContent() {
        content_.clear();
    } 

    
    /**
     * Returns the markup for this element alone, produced through makeTextElement with nothing
     * added before it.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }
    

    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both the start and the end tag, so the two
        // always match.
        String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
        buffer.append("<");
        URelaxer.makeQName(prefix, "b", buffer);
        // Namespace mappings are written right after the element name and before any attribute.
        rNSContext_.makeNSMappings( buffer );

        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
    // The value is delimited by double quotes, so double quotes inside it are escaped with
    // escapeAttrQuot.
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
    buffer.append("\"");
        }
        
        if (locale_ != null) {
            buffer.append(" ");
            // An empty namespace string makes the context write the plain attribute name without a
            // prefix.
            rNSContext_.makeQName( "", "locale", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
    buffer.append("\"");
        }
        
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "", "format", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
    buffer.append("\"");
        }
        
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
    buffer.append("\"");
        }
        
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
    buffer.append("\"");
        }
        
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
    buffer.append("\"");
        }
        
        if (src_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName( "", "src", buffer);
            buffer.append("=\"");
    buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
    buffer.append("\"");
        }
        
        // Before the start tag is closed, each content item may append attributes to it through
        // makeTextAttribute; for nested SDB items that call writes nothing.
        int size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextAttribute( buffer );
        }
        
        buffer.append(">");
        
        // Children follow the start tag in the same order as makeElement: every meta title, then
        // every content item.
        size = metaTitle_.size();
        for ( int i = 0; i < size; i++ ) {
            SDMetaTitle value = (SDMetaTitle)( metaTitle_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        buffer.append("</");
        URelaxer.makeQName(prefix, "b", buffer);
        buffer.append(">");
    }


    /**
     * Produces the same text as the StringBuffer variant, streamed to a Writer; any IOException
     * from the writer ends the output partway and propagates.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
        buffer.write("<");
        URelaxer.makeQName(prefix, "b", buffer);
        rNSContext_.makeNSMappings( buffer );

        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
    buffer.write("\"");
        }
        
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "locale", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
    buffer.write("\"");
        }
        
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "format", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
    buffer.write("\"");
        }
        
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
    buffer.write("\"");
        }
        
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
    buffer.write("\"");
        }
        
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
    buffer.write("\"");
        }
        
        if (src_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName( "", "src", buffer);
            buffer.write("=\"");
    buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
    buffer.write("\"");
        }
        
        int size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextAttribute( buffer );
        }
        
        buffer.write(">");
        
        size = metaTitle_.size();
        for ( int i = 0; i < size; i++ ) {
            SDMetaTitle value = (SDMetaTitle)( metaTitle_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        buffer.write("</");
        URelaxer.makeQName(prefix, "b", buffer);
        buffer.write(">");
    }


    /**
     * Same text again for a PrintWriter, which reports write failures through its error flag
     * rather than by throwing IOException.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
        buffer.print("<");
        URelaxer.makeQName(prefix, "b", buffer);
        rNSContext_.makeNSMappings( buffer );

        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
    buffer.print("\"");
        }
        
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "locale", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
    buffer.print("\"");
        }
        
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "format", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
    buffer.print("\"");
        }
        
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
    buffer.print("\"");
        }
        
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
    buffer.print("\"");
        }
        
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
    buffer.print("\"");
        }
        
        if (src_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName( "", "src", buffer);
            buffer.print("=\"");
    buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
    buffer.print("\"");
        }
        
        int size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextAttribute( buffer );
        }
        
        buffer.print(">");
        
        size = metaTitle_.size();
        for ( int i = 0; i < size; i++ ) {
            SDMetaTitle value = (SDMetaTitle)( metaTitle_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        size = content_.size();
        for ( int i = 0; i < size; i++ ) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)( content_.get( i ) );
            value.makeTextElement( buffer );
        }
        
        buffer.print("</");
        URelaxer.makeQName(prefix, "b", buffer);
        buffer.print(">");
    }


    /**
     * Called by a container on each content child while it writes its own start tag; a b element
     * adds no attributes there.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }


    public void makeTextAttribute(java.io.Writer buffer) throws IOException {

    }

    
    public void makeTextAttribute(java.io.PrintWriter buffer) {

    }
    

    /**
     * Each AsString getter passes the stored value through URelaxer.getString; each ByString
     * setter below stores the string unchanged through the plain setter.
     */
    public String getXmlLangAsString() {
        return URelaxer.getString( getXmlLang() );
    }
    
    public String getLocaleAsString() {
        return URelaxer.getString( getLocale() );
    }
    
    public String getFormatAsString() {
        return URelaxer.getString( getFormat() );
    }
    
    public String getStyleAsString() {
        return URelaxer.getString( getStyle() );
    }
    
    public String getClassValueAsString() {
        return URelaxer.getString( getClassValue() );
    }
    
    public String getTitleAsString() {
        return URelaxer.getString( getTitle() );
    }
    
    public String getSrcAsString() {
        return URelaxer.getString( getSrc() );
    }
    

    public void setXmlLangByString(String string) {
        setXmlLang( string );
    }
    
    public void setLocaleByString(String string) {
        setLocale( string );
    }
    
    public void setFormatByString(String string) {
        setFormat( string );
    }
    
    public void setStyleByString(String string) {
        setStyle( string );
    }
    
    public void setClassValueByString(String string) {
        setClassValue( string );
    }
    
    public void setTitleByString(String string) {
        setTitle( string );
    }
    
    public void setSrcByString(String string) {
        setSrc( string );
    }
    



    /**
     * Returns the element's markup; if building it throws any exception, Object's default identity
     * string is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    
    /**
     * Returns the container that last added or set this node, or null if there has been none.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    
    /**
     * Builds a new array of all children, meta titles first and then content, the same order used
     * for output.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll( metaTitle_ );
        classNodes.addAll( content_ );
        
        IRNode[] nodes = new IRNode[ classNodes.size() ];
        return (IRNode[])classNodes.toArray( nodes );
    }
    


    
    /**
     * Tests whether an element has the shape of a b element without building one; parsers call it
     * to decide which class constructs the next child.
     */
    public static boolean isMatch( org.w3c.dom.Element element ) {
        // Wrong namespace or a local name other than b fails at once.
        if ( ! URelaxer2.isTargetElement( element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "b" ) ) {
            return false;
        }

        // Walks a separate stack over the element's content, so no caller's stack is consumed by
        // the test.
        RStack target = new RStack( element );

        boolean $match$ = false;
            // The hungry variants pop an item only when it matches, so this loop takes every
            // leading meta title.
            while ( SDMetaTitle.isMatchHungry( target ) ) {
                $match$ = true;
            }
    if ( RString.isMatch( target ) ) {
                $match$ = true;
            }
    // Takes inline children of types SDA, SDSpan, SDI and SDB in any order until none of them
    // matches the next item.
    while ( true ) {
            if ( SDA.isMatchHungry( target ) ) {
                $match$ = true;
            }
    else if ( SDSpan.isMatchHungry( target ) ) {
                $match$ = true;
            }
    else if ( SDI.isMatchHungry( target ) ) {
                $match$ = true;
            }
    else if ( SDB.isMatchHungry( target ) ) {
                $match$ = true;
            }
    else {
                break;
            }
    }

        // A match requires that every child was consumed. For example, one meta title followed by
        // one SDI child leaves an empty stack, so the result is true; add a child no candidate
        // accepts and the loop breaks with it still on the stack, so the result is false.
        if ( ! target.isEmptyElement() ) {
            return false;
        }
        
        return true;
    }
    

    
    /**
     * Peeks without popping, so the caller still has to construct from the stack; an empty stack
     * yields false.
     */
    public static boolean isMatch( RStack stack ) {
        org.w3c.dom.Element element = stack.peekElement();
        if ( element == null ) return false;
        return isMatch( element );
    }

    
    /**
     * Pops the element only when it matches, which is what the enclosing element's isMatch loops
     * rely on to advance.
     */
    public static boolean isMatchHungry( RStack stack ) {
        org.w3c.dom.Element element = stack.peekElement();
        if ( element == null ) return false;
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }
    
    
    
}
