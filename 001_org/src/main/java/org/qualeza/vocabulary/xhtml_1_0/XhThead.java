/*
 * Models one XHTML thead element as a mutable Java object: attribute values sit in nullable fields
 * and the header rows in an ordered list of XhTr children. Objects are filled either by copying
 * another XhThead or by reading a DOM element. The element can be given directly or reached
 * through overloads that first parse a file, URL, stream, source, reader or system id into a
 * document. The same state is written back out as a DOM element by makeElement, or as markup text
 * by the makeTextElement overloads; each writes only non-null attributes and then delegates to
 * every row in list order. An RContext, when set, is pushed down to the rows, supplies an
 * automatic id when none is set and has the node registered under its id. The static isMatch
 * methods decide, without building an object, whether an element has the shape this class reads.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Each instance is one node of a tree: parentRNode_ points up, tr_ points down to the rows, and
 * rGetRNodes exposes those rows to context propagation.
 */
public class  XhThead implements java.io.Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {
    
    
    /**
     * These constants are the values the dir, align and valign attributes are meant to take;
     * neither the setters nor init compare incoming strings against them, so any string is stored
     * as given.
     */
    public static final java.lang.String DIR_LTR = "ltr";
    public static final java.lang.String DIR_RTL = "rtl";
    public static final java.lang.String ALIGN_LEFT = "left";
    /**
     * Five alignment values for align; ALIGN_CHAR is the one for which the char and charoff fields
     * below are relevant in XHTML.
     */
    public static final java.lang.String ALIGN_CENTER = "center";
    public static final java.lang.String ALIGN_RIGHT = "right";
    public static final java.lang.String ALIGN_JUSTIFY = "justify";
    public static final java.lang.String ALIGN_CHAR = "char";
    /**
     * Vertical alignment values for valign; like the others they are plain strings, not an enum,
     * so a typo in a caller still compiles and is written out.
     */
    public static final java.lang.String VALIGN_TOP = "top";
    public static final java.lang.String VALIGN_MIDDLE = "middle";
    public static final java.lang.String VALIGN_BOTTOM = "bottom";
    public static final java.lang.String VALIGN_BASELINE = "baseline";
    
    /*
     * Data Members
     */
    private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
    /**
     * Besides being the id attribute, this value is the key under which setId registers the node
     * in rContext_, so assigning the field directly, as init does, skips that registration.
     */
    private java.lang.String id_;
    /**
     * Null means the class attribute is absent, and an empty list means present with no tokens;
     * sizeClassValue reports -1 for the first and 0 for the second, and both serializers test only
     * for null.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
    /**
     * Read from lang in the XML namespace (xml:lang) and kept as a Locale; it is converted to text
     * only when written out.
     */
    private java.util.Locale xmlLang_;
    /**
     * The unqualified lang attribute, stored separately from xmlLang_, so the two can hold
     * different Locales and are read and written independently.
     */
    private java.util.Locale lang_;
    private java.lang.String dir_;
    private java.lang.String onclick_;
    private java.lang.String ondblclick_;
    private java.lang.String onmousedown_;
    private java.lang.String onmouseup_;
    private java.lang.String onmouseover_;
    private java.lang.String onmousemove_;
    private java.lang.String onmouseout_;
    private java.lang.String onkeypress_;
    private java.lang.String onkeydown_;
    private java.lang.String onkeyup_;
    private java.lang.String align_;
    private java.lang.String char_;
    private java.lang.String charoff_;
    private java.lang.String valign_;
    
    /**
     * Rows in document order; unlike classValue_ this list is never reassigned and never null, so
     * an empty list simply means no rows, and every serializer writes rows in this list's order.
     */
    private java.util.List tr_ = new java.util.ArrayList();
    
    
    
    /**
     * Link to the enclosing node, set by whatever container adds this one; rGetRContextResolved
     * climbs these links when no context is set here.
     */
    private IRNode parentRNode_;
    /**
     * Context shared across a tree; null until rSetRContext is called, and while it is null setId
     * registers nothing.
     */
    private RContext rContext_;
    
    /*
     * Constructors
     */
    public XhThead(){
    }
    /**
     * Copy constructor: runs setup(src), so this object gets src's attribute values and clones of
     * its rows, while keeping its own freshly created namespace context and starting with no
     * parent or context.
     */
    public XhThead( XhThead src ){
        setup( src );
    }
    /**
     * Reads the element on top of the stack and pops it, so a parent walking a sequence of
     * children can construct one XhThead per element and continue with the next.
     */
    public XhThead( RStack src ){
        setup( src );
    }
    /**
     * init reads attributes and rows from the root element without checking its name; callers that
     * need that check use isMatch first.
     */
    public XhThead( org.w3c.dom.Document document ){
        setup( document.getDocumentElement() );
    }
    public XhThead( org.w3c.dom.Element element ){
        setup( element );
    }
    /**
     * The File, String, URL, InputStream, InputSource and Reader constructors all parse their
     * input first and then read the document's root element; parser and I/O failures propagate as
     * the declared exceptions.
     */
    public XhThead( java.io.File file ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( file );
    }
    public XhThead( java.lang.String systemId ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( systemId );
    }
    public XhThead( java.net.URL url ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( url );
    }
    public XhThead( java.io.InputStream inputStream ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( inputStream );
    }
    public XhThead( org.xml.sax.InputSource inputSource ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( inputSource );
    }
    public XhThead( java.io.Reader reader ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( reader );
    }
    
    /*
     * DOM/RELAX Utility Methods
     */
    public void setup( org.qualeza.vocabulary.xhtml_1_0.XhThead src ){
        // Copying goes through the public setters rather than the fields, so setId here also
        // registers the id in this object's context when one is set.
        this.setId( src.getId() );
        // getClassValue returns null for an absent list and setClassValue would then read the
        // length of null; testing the field instead keeps an absent list absent in the copy.
        if( src.classValue_ != null ){
            this.setClassValue( src.getClassValue() );
        } else {
            classValue_ = null;
        }
        this.setTitle( src.getTitle() );
        this.setStyle( src.getStyle() );
        this.setXmlLang( src.getXmlLang() );
        this.setLang( src.getLang() );
        this.setDir( src.getDir() );
        this.setOnclick( src.getOnclick() );
        this.setOndblclick( src.getOndblclick() );
        this.setOnmousedown( src.getOnmousedown() );
        this.setOnmouseup( src.getOnmouseup() );
        this.setOnmouseover( src.getOnmouseover() );
        this.setOnmousemove( src.getOnmousemove() );
        this.setOnmouseout( src.getOnmouseout() );
        this.setOnkeypress( src.getOnkeypress() );
        this.setOnkeydown( src.getOnkeydown() );
        this.setOnkeyup( src.getOnkeyup() );
        this.setAlign( src.getAlign() );
        this.setChar( src.getChar() );
        this.setCharoff( src.getCharoff() );
        this.setValign( src.getValign() );
        // Existing rows are dropped first, so copying into an object that already has rows
        // replaces them rather than appending.
        tr_.clear();
        int tr_size = src.tr_.size();
        for( int i = 0; i < tr_size; i++ ) {
            // Each row is cloned and added through addTr, which makes this object its parent;
            // cloning leaves src's own rows and their parent links untouched.
            this.addTr( (org.qualeza.vocabulary.xhtml_1_0.XhTr)src.getTr( i ).clone() );
        }
    }
    public void setup( org.w3c.dom.Document document ){
        setup( document.getDocumentElement() );
    }
    public void setup( org.w3c.dom.Element element ){
        // Reading never pops anything from a caller's stack here; only setup(RStack) consumes an
        // element.
        init( element );
    }
    public void setup( RStack stack ){
        // Pops the top element before reading it, so after this call the caller's stack points at
        // the next sibling.
        init( stack.popElement() );
    }
    private void init( org.w3c.dom.Element element ){
        // The factory is fetched once per call and used for every row, so the concrete row objects
        // are whatever Xhtml_1_0Factory.getFactory returns creates.
        org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
        // This RStack is used to walk the child elements of element, separate from any stack the
        // caller passed to setup(RStack); rows are consumed from it in order.
        RStack stack = new RStack( element );
        // Runs before any attribute is read, so namespace information from this element is already
        // in rNSContext_ when the object is later written out.
        rNSContext_.declareNamespace( element );
        // Fields are assigned directly here, not through the setters, so setId's context
        // registration does not run while reading; every field is overwritten, including with
        // whatever the helper returns for a missing attribute.
        id_ = URelaxer.getAttributePropertyAsString(element, "id" );
        // Assigned directly, so whatever list the helper returns becomes the stored list and
        // replaces any earlier one.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class" );
        title_ = URelaxer.getAttributePropertyAsString(element, "title" );
        style_ = URelaxer.getAttributePropertyAsString(element, "style" );
        // xml:lang is looked up by namespace URI through URelaxer2, while the plain lang on the
        // next line uses the unqualified lookup, so each is stored on its own.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang" );
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang" );
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir" );
        onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick" );
        ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick" );
        onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown" );
        onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup" );
        onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover" );
        onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove" );
        onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout" );
        onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress" );
        onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown" );
        onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup" );
        align_ = URelaxer.getAttributePropertyAsString(element, "align" );
        char_ = URelaxer.getAttributePropertyAsString(element, "char" );
        charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff" );
        valign_ = URelaxer.getAttributePropertyAsString(element, "valign" );
        // Cleared so that a second setup call on the same object replaces the rows instead of
        // adding to them.
        tr_.clear();
        // One row per pass: a thead with three tr children passes three times and the fourth
        // isMatch call ends the loop. Because it ends only when XhTr.isMatch returns false, it
        // relies on createXhTr moving the stack past the element it reads.
        while(true){
            boolean $match$ = false;
            if( org.qualeza.vocabulary.xhtml_1_0.XhTr.isMatch( stack ) ){
                $match$ = true;
                // addTr makes this object the new row's parent and hands it the current context.
                this.addTr( factory.createXhTr( stack ) );
            }
            // Children after the last matching row are not examined; init does not require the
            // stack to be empty, unlike the static isMatch.
            if( !$match$ ){
                break;
            }
        }
    }
    public java.lang.Object clone(){
        // The copy is made by the factory's createXhThead with this object as source, so the
        // concrete type and the depth of the copy are whatever that factory method produces.
        org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
        return factory.createXhThead( this );
    }
    public void makeElement( org.w3c.dom.Node parentNode ){
        org.w3c.dom.Document document;
        // A Document parent makes this element the document's root; any other node supplies its
        // owner document for creating the element.
        if( parentNode instanceof org.w3c.dom.Document ){
            document = (org.w3c.dom.Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        // Created with the XHTML namespace URI and the local name thead, so the DOM element
        // carries that namespace whatever prefix the text output uses.
        org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml","thead"  );
        // setupNamespace applies this object's namespace context to the new element before any
        // attribute is set.
        rNSContext_.setupNamespace( element );
        // Each attribute is written only when its field is non-null, so one never set or read
        // stays out of the output, while an empty string is still written.
        if( id_ != null ){
            URelaxer.setAttributePropertyByString(element, "id",  id_ );
        }
        if( classValue_ != null ){
            URelaxer.setAttributePropertyByStringList(element, "class",  classValue_ );
        }
        if( title_ != null ){
            URelaxer.setAttributePropertyByString(element, "title",  title_ );
        }
        if( style_ != null ){
            URelaxer.setAttributePropertyByString(element, "style",  style_ );
        }
        // xml:lang is set by namespace URI and is the only attribute whose setter also receives
        // rNSContext_.
        if( xmlLang_ != null ){
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace","lang",   xmlLang_, rNSContext_ );
        }
        if( lang_ != null ){
            // The plain lang Locale goes through the unqualified Locale setter, so both language
            // attributes can appear on the same element.
            URelaxer.setAttributePropertyByLocale(element, "lang",   lang_ );
        }
        if( dir_ != null ){
            URelaxer.setAttributePropertyByString(element, "dir",  dir_ );
        }
        if( onclick_ != null ){
            URelaxer.setAttributePropertyByString(element, "onclick",  onclick_ );
        }
        if( ondblclick_ != null ){
            URelaxer.setAttributePropertyByString(element, "ondblclick",  ondblclick_ );
        }
        if( onmousedown_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmousedown",  onmousedown_ );
        }
        if( onmouseup_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseup",  onmouseup_ );
        }
        if( onmouseover_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseover",  onmouseover_ );
        }
        if( onmousemove_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmousemove",  onmousemove_ );
        }
        if( onmouseout_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseout",  onmouseout_ );
        }
        if( onkeypress_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeypress",  onkeypress_ );
        }
        if( onkeydown_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeydown",  onkeydown_ );
        }
        if( onkeyup_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeyup",  onkeyup_ );
        }
        if( align_ != null ){
            URelaxer.setAttributePropertyByString(element, "align",  align_ );
        }
        if( char_ != null ){
            URelaxer.setAttributePropertyByString(element, "char",  char_ );
        }
        if( charoff_ != null ){
            URelaxer.setAttributePropertyByString(element, "charoff",  charoff_ );
        }
        if( valign_ != null ){
            URelaxer.setAttributePropertyByString(element, "valign",  valign_ );
        }
        // Rows are built after all attributes, each row appending its own element under this thead
        // element in list order.
        int tr_size = tr_.size();
        for( int i = 0; i < tr_size; i++ ) {
            org.qualeza.vocabulary.xhtml_1_0.XhTr tr = (org.qualeza.vocabulary.xhtml_1_0.XhTr) tr_.get( i );
            tr.makeElement( element );
        }
        // The element is attached to parentNode only after its attributes and rows are in place.
        parentNode.appendChild(element);
    }
    public void setup( java.io.File file ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and parses it through the URL overload.
        setup( file.toURL() );
    }
    public void setup( java.lang.String systemId ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        // Each of these overloads parses its input with UJAXP.getDocument and then reads the
        // resulting document's root element through setup(Document).
        setup( UJAXP.getDocument( systemId, 2 ) );
    }
    public void setup( java.net.URL url ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( url, 2 ) );
    }
    public void setup( java.io.InputStream inputStream ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( inputStream, 2 ) );
    }
    public void setup( org.xml.sax.InputSource inputSource ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( inputSource, 2 ) );
    }
    public void setup( java.io.Reader reader ) throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 2 ) );
    }
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Builds a new empty document and lets makeElement make thead its root element before
        // returning it.
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement(document);
        return(document);
    }
    
    /*
     * rNSContext
     */
    public final RNSContext rGetRNSContext(){
        return rNSContext_;
    }
    public final void rSetRNSContext( RNSContext rNSContext ){
        // Replaces the namespace context wholesale; init, makeElement and every text serializer
        // resolve namespaces through whatever object is stored here.
        rNSContext_ = rNSContext;
    }
    
    /*
     * Accessor Methods
     */
    public final java.lang.String getId(){
        return id_;
    }
    public final void setId( java.lang.String id ) {
        // The id is stored before registration, so the context maps the new id to this node.
        this.id_ = id;
        // Registration happens only when a context is attached; an id set earlier is registered
        // later by rSetRContext, which calls setId again.
        if( rContext_ != null ){
            rContext_.setIRNode( id, this );
        }
    }
    public final java.lang.String[] getClassValue(){
        // Returns null when the attribute is absent and otherwise a new array, so callers can
        // change the array without affecting classValue_.
        if( classValue_ == null ){ return null;}
        java.lang.String[] classValue = new java.lang.String[classValue_.size()];
        classValue = (java.lang.String[]) classValue_.toArray(classValue);
        return classValue;
    }
    public final void setClassValue( java.lang.String[] classValue ) {
        // Creates the list if absent and then replaces its contents; an empty array leaves the
        // attribute present with no tokens, so sizeClassValue then gives 0 rather than -1.
        if( classValue_ == null ){ classValue_ = new java.util.ArrayList();}
        classValue_.clear();
        // The array must be non-null, since its length is read before any entry is added.
        for( int i = 0; i < classValue.length; i++ ) { addClassValue( classValue[i] ); } 
    }
    public final void setClassValue( java.lang.String item ){
        if( classValue_ == null ){ classValue_ = new java.util.ArrayList();}
        classValue_.clear();
        // Leaves exactly one entry even when item is null, because ArrayList accepts null entries.
        addClassValue( item );
    }
    public final void addClassValue( java.lang.String classValue ){
        // Adding to an absent list first creates it, so the class attribute is written from then
        // on.
        if( classValue_ == null ){ classValue_ = new java.util.ArrayList();}classValue_.add( classValue );
    }
    public final void addClassValue( java.lang.String[] classValue ){
        for( int i = 0; i < classValue.length; i++ ){ addClassValue( classValue[i] ); }
    }
    public final int sizeClassValue() {
        // Worked values: a fresh object gives -1; after setClassValue(new String[]{"a","b"}) it
        // gives 2; after clearClassValue it gives 0, because clearing empties the list but keeps
        // it.
        if( classValue_ == null ){return -1;}
        return classValue_.size();
    }
    public final java.lang.String getClassValue( int index ) {
        // Requires the list to be present (sizeClassValue() >= 0) and index within 0..size-1;
        // otherwise the call fails with NullPointerException or IndexOutOfBoundsException.
        return (java.lang.String)classValue_.get(index);
    }
    public final void setClassValue( int index, java.lang.String classValue ){
        // index must address an existing entry; on an absent, now empty, list or a short one,
        // ArrayList.set throws IndexOutOfBoundsException.
        if( classValue_ == null ){classValue_ = new java.util.ArrayList();}classValue_.set( index, classValue );
    }
    public final void addClassValue( int index, java.lang.String classValue ){
        // index may range from 0 to the current size inclusive; index 0 on an absent list inserts
        // the first token and makes the attribute present.
        if( classValue_ == null ){classValue_ = new java.util.ArrayList();}classValue_.add( index, classValue );
    }
    public final void removeClassValue( int index ){
        // Creates the list first, so after this call classValue_ is non-null even if it was
        // absent; an index outside 0..size-1 makes remove throw IndexOutOfBoundsException.
        if( classValue_ == null ){classValue_ = new java.util.ArrayList();}classValue_.remove( index );
    }
    public final void removeClassValue( java.lang.String classValue ){
        // Removes only the first entry equal to classValue by equals; later duplicates stay, and
        // an absent list becomes present and empty.
        if( classValue_ == null ){classValue_ = new java.util.ArrayList();}classValue_.remove( classValue );
    }
    public final void clearClassValue(){
        // An absent list stays absent here, unlike the remove methods, which create it.
        if( classValue_ == null ){return;}
        classValue_.clear();
    }
    public final java.lang.String getTitle(){
        return title_;
    }
    public final void setTitle( java.lang.String title ) {
        this.title_ = title;
    }
    public final java.lang.String getStyle(){
        return style_;
    }
    public final void setStyle( java.lang.String style ) {
        this.style_ = style;
    }
    public final java.util.Locale getXmlLang(){
        return xmlLang_;
    }
    public final void setXmlLang( java.util.Locale xmlLang ) {
        this.xmlLang_ = xmlLang;
    }
    public final java.util.Locale getLang(){
        return lang_;
    }
    public final void setLang( java.util.Locale lang ) {
        this.lang_ = lang;
    }
    public final java.lang.String getDir(){
        return dir_;
    }
    public final void setDir( java.lang.String dir ) {
        this.dir_ = dir;
    }
    public final java.lang.String getOnclick(){
        return onclick_;
    }
    public final void setOnclick( java.lang.String onclick ) {
        this.onclick_ = onclick;
    }
    public final java.lang.String getOndblclick(){
        return ondblclick_;
    }
    public final void setOndblclick( java.lang.String ondblclick ) {
        this.ondblclick_ = ondblclick;
    }
    public final java.lang.String getOnmousedown(){
        return onmousedown_;
    }
    public final void setOnmousedown( java.lang.String onmousedown ) {
        this.onmousedown_ = onmousedown;
    }
    public final java.lang.String getOnmouseup(){
        return onmouseup_;
    }
    public final void setOnmouseup( java.lang.String onmouseup ) {
        this.onmouseup_ = onmouseup;
    }
    public final java.lang.String getOnmouseover(){
        return onmouseover_;
    }
    public final void setOnmouseover( java.lang.String onmouseover ) {
        this.onmouseover_ = onmouseover;
    }
    public final java.lang.String getOnmousemove(){
        return onmousemove_;
    }
    public final void setOnmousemove( java.lang.String onmousemove ) {
        this.onmousemove_ = onmousemove;
    }
    public final java.lang.String getOnmouseout(){
        return onmouseout_;
    }
    public final void setOnmouseout( java.lang.String onmouseout ) {
        this.onmouseout_ = onmouseout;
    }
    public final java.lang.String getOnkeypress(){
        return onkeypress_;
    }
    public final void setOnkeypress( java.lang.String onkeypress ) {
        this.onkeypress_ = onkeypress;
    }
    public final java.lang.String getOnkeydown(){
        return onkeydown_;
    }
    public final void setOnkeydown( java.lang.String onkeydown ) {
        this.onkeydown_ = onkeydown;
    }
    public final java.lang.String getOnkeyup(){
        return onkeyup_;
    }
    public final void setOnkeyup( java.lang.String onkeyup ) {
        this.onkeyup_ = onkeyup;
    }
    public final java.lang.String getAlign(){
        return align_;
    }
    public final void setAlign( java.lang.String align ) {
        this.align_ = align;
    }
    public final java.lang.String getChar(){
        return char_;
    }
    public final void setChar( java.lang.String char_ ) {
        this.char_ = char_;
    }
    public final java.lang.String getCharoff(){
        return charoff_;
    }
    public final void setCharoff( java.lang.String charoff ) {
        this.charoff_ = charoff;
    }
    public final java.lang.String getValign(){
        return valign_;
    }
    public final void setValign( java.lang.String valign ) {
        this.valign_ = valign;
    }
    public final org.qualeza.vocabulary.xhtml_1_0.XhTr[] getTr(){
        // Returns a new array on each call holding the same row objects, so replacing array slots
        // does not touch tr_, but changing a row does.
        org.qualeza.vocabulary.xhtml_1_0.XhTr[] tr = new org.qualeza.vocabulary.xhtml_1_0.XhTr[tr_.size()];
        tr = (org.qualeza.vocabulary.xhtml_1_0.XhTr[]) tr_.toArray(tr);
        return tr;
    }
    public final void setTr( org.qualeza.vocabulary.xhtml_1_0.XhTr[] tr ) {
        // Clearing first makes this a replacement; the new rows go through addTr, which already
        // sets their parent and context.
        tr_.clear();
        for( int i = 0; i < tr.length; i++ ) { addTr( tr[i] ); } 
        for( int i = 0; i < tr.length; i++ ){ tr[i].rSetParentRNode(this); }
        for( int i = 0; i < tr.length; i++ ){ tr[i].rSetRContext(this.rGetRContext()); }
    }
    public final void setTr( org.qualeza.vocabulary.xhtml_1_0.XhTr item ){
        tr_.clear();
        // A null item still takes one list slot; the null checks below only skip the parent and
        // context calls for it.
        addTr( item );
        if( item != null ){item.rSetParentRNode(this);}
        if( item != null ){item.rSetRContext(this.rGetRContext());}
    }
    public final void addTr( org.qualeza.vocabulary.xhtml_1_0.XhTr tr ){
        // Appends at the end; null is accepted into the list, and the two guarded calls below skip
        // it.
        tr_.add( tr );
        // The row takes this node as parent and is handed this node's current context, which is
        // null when none has been set here.
        if( tr != null ){tr.rSetParentRNode(this);}
        if( tr != null ){tr.rSetRContext(this.rGetRContext());}
    }
    public final void addTr( org.qualeza.vocabulary.xhtml_1_0.XhTr[] tr ){
        // The array is appended in order after existing rows; its length is read, so it must be
        // non-null.
        for( int i = 0; i < tr.length; i++ ){ addTr( tr[i] ); }
        for( int i = 0; i < tr.length; i++ ){ tr[i].rSetParentRNode(this); }
        for( int i = 0; i < tr.length; i++ ){ tr[i].rSetRContext(this.rGetRContext()); }
    }
    public final int sizeTr() {
        return tr_.size();
    }
    public final org.qualeza.vocabulary.xhtml_1_0.XhTr getTr( int index ) {
        // Casts the stored entry to XhTr; index must lie within 0..sizeTr()-1.
        return (org.qualeza.vocabulary.xhtml_1_0.XhTr)tr_.get(index);
    }
    public final void setTr( int index, org.qualeza.vocabulary.xhtml_1_0.XhTr tr ){
        // Replaces the row at index and sets its parent; only the parent link is updated here, so
        // the row keeps whatever context it already had.
        tr_.set( index, tr );
        if( tr != null ){tr.rSetParentRNode(this);}
    }
    public final void addTr( int index, org.qualeza.vocabulary.xhtml_1_0.XhTr tr ){
        // Inserts at index, from 0 to sizeTr() inclusive, shifting later rows one place; as with
        // set, only the parent link is updated.
        tr_.add( index, tr );
        if( tr != null ){tr.rSetParentRNode(this);}
    }
    public final void removeTr( int index ){
        // The removed row keeps its parent and context links; nothing here detaches it.
        tr_.remove( index );
    }
    public final void removeTr( org.qualeza.vocabulary.xhtml_1_0.XhTr tr ){
        // Removes the first row equal to tr by equals; if none is present the list is unchanged.
        tr_.remove( tr );
    }
    public final void clearTr(){
        // Rows are dropped from the list without changing their parent or context links.
        tr_.clear();
    }
    
        /*
         * makeTextDocument
         */
        public java.lang.String makeTextDocument() {
            // Renders the whole element through makeTextElement into one buffer and returns it as
            // a String; nothing but the element itself is written, so no XML declaration appears.
            java.lang.StringBuffer sb = new java.lang.StringBuffer();
            makeTextElement( sb );
            return( new java.lang.String( sb ) );
        }
        
        /*
         * makeTextElement( java.lang.StringBuffer )
         */
        public void makeTextElement( java.lang.StringBuffer sb ) {
            // The prefix bound to the XHTML URI in rNSContext_ decides how the element name is
            // written, and the same prefix is reused for the end tag so both tags match.
            java.lang.String xhtml = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            sb.append("<");URelaxer.makeQName( xhtml, "thead",  sb);
            // Namespace mappings are written into the start tag right after the name, before any
            // attribute.
            rNSContext_.makeNSMappings( sb );
            // Every attribute follows one pattern: a space, the name through rNSContext_.makeQName
            // with an empty namespace, then =, then the value in double quotes after
            // escapeAttrQuot; the whole step is skipped when the field is null.
            if( id_ != null ){sb.append(" ");rNSContext_.makeQName( "", "id",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() )));sb.append("\"");}
            // The class list, taken as the array from getClassValue, is turned into a single
            // string by URelaxer.getString before escaping.
            if( classValue_ != null ){sb.append(" ");rNSContext_.makeQName( "", "class",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getClassValue() )));sb.append("\"");}
            if( title_ != null ){sb.append(" ");rNSContext_.makeQName( "", "title",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getTitle() )));sb.append("\"");}
            if( style_ != null ){sb.append(" ");rNSContext_.makeQName( "", "style",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getStyle() )));sb.append("\"");}
            // The two language values are Locales turned into text by getString and written
            // without escapeAttrQuot; xml:lang is qualified through its namespace URI, lang on the
            // next line is not.
            if( xmlLang_ != null ){sb.append(" ");rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.getString( this.getXmlLang() ));sb.append("\"");}
            if( lang_ != null ){sb.append(" ");rNSContext_.makeQName( "", "lang",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.getString( this.getLang() ));sb.append("\"");}
            if( dir_ != null ){sb.append(" ");rNSContext_.makeQName( "", "dir",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getDir() )));sb.append("\"");}
            if( onclick_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onclick",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnclick() )));sb.append("\"");}
            if( ondblclick_ != null ){sb.append(" ");rNSContext_.makeQName( "", "ondblclick",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOndblclick() )));sb.append("\"");}
            if( onmousedown_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onmousedown",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousedown() )));sb.append("\"");}
            if( onmouseup_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onmouseup",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseup() )));sb.append("\"");}
            if( onmouseover_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onmouseover",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseover() )));sb.append("\"");}
            if( onmousemove_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onmousemove",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousemove() )));sb.append("\"");}
            if( onmouseout_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onmouseout",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseout() )));sb.append("\"");}
            if( onkeypress_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onkeypress",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeypress() )));sb.append("\"");}
            if( onkeydown_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onkeydown",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeydown() )));sb.append("\"");}
            if( onkeyup_ != null ){sb.append(" ");rNSContext_.makeQName( "", "onkeyup",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeyup() )));sb.append("\"");}
            if( align_ != null ){sb.append(" ");rNSContext_.makeQName( "", "align",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getAlign() )));sb.append("\"");}
            if( char_ != null ){sb.append(" ");rNSContext_.makeQName( "", "char",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getChar() )));sb.append("\"");}
            if( charoff_ != null ){sb.append(" ");rNSContext_.makeQName( "", "charoff",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getCharoff() )));sb.append("\"");}
            if( valign_ != null ){sb.append(" ");rNSContext_.makeQName( "", "valign",  sb);sb.append("=");sb.append("\"");sb.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getValign() )));sb.append("\"");}
            // The start tag is always closed with > and followed by an end tag, even with no rows,
            // so an empty thead comes out as a start and end tag pair, never self-closing.
            sb.append(">");
            // Rows render themselves into the same buffer in list order, between the two tags.
            int tr_size = tr_.size();
            for( int i = 0; i < tr_size; i++ ) {
                org.qualeza.vocabulary.xhtml_1_0.XhTr tr = (org.qualeza.vocabulary.xhtml_1_0.XhTr) tr_.get( i );
                tr.makeTextElement(sb);
            }
            // The end tag reuses the prefix looked up at the start rather than asking rNSContext_
            // again.
            sb.append("</");URelaxer.makeQName( xhtml, "thead",  sb);sb.append(">");
        }
        
        /*
         * makeTextElement( java.io.Writer )
         */
        public void makeTextElement( java.io.Writer w ) throws java.io.IOException {
            // Produces the same text as the StringBuffer overload but writes it to w; an
            // IOException from w stops partway and leaves the written output incomplete.
            java.lang.String xhtml = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            w.write("<");URelaxer.makeQName( xhtml, "thead",  w);
            rNSContext_.makeNSMappings( w );
            if( id_ != null ){w.write(" ");rNSContext_.makeQName( "", "id",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() )));w.write("\"");}
            if( classValue_ != null ){w.write(" ");rNSContext_.makeQName( "", "class",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getClassValue() )));w.write("\"");}
            if( title_ != null ){w.write(" ");rNSContext_.makeQName( "", "title",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getTitle() )));w.write("\"");}
            if( style_ != null ){w.write(" ");rNSContext_.makeQName( "", "style",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getStyle() )));w.write("\"");}
            if( xmlLang_ != null ){w.write(" ");rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang",  w);w.write("=");w.write("\"");w.write( URelaxer.getString( this.getXmlLang() ));w.write("\"");}
            if( lang_ != null ){w.write(" ");rNSContext_.makeQName( "", "lang",  w);w.write("=");w.write("\"");w.write( URelaxer.getString( this.getLang() ));w.write("\"");}
            if( dir_ != null ){w.write(" ");rNSContext_.makeQName( "", "dir",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getDir() )));w.write("\"");}
            if( onclick_ != null ){w.write(" ");rNSContext_.makeQName( "", "onclick",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnclick() )));w.write("\"");}
            if( ondblclick_ != null ){w.write(" ");rNSContext_.makeQName( "", "ondblclick",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOndblclick() )));w.write("\"");}
            if( onmousedown_ != null ){w.write(" ");rNSContext_.makeQName( "", "onmousedown",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousedown() )));w.write("\"");}
            if( onmouseup_ != null ){w.write(" ");rNSContext_.makeQName( "", "onmouseup",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseup() )));w.write("\"");}
            if( onmouseover_ != null ){w.write(" ");rNSContext_.makeQName( "", "onmouseover",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseover() )));w.write("\"");}
            if( onmousemove_ != null ){w.write(" ");rNSContext_.makeQName( "", "onmousemove",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousemove() )));w.write("\"");}
            if( onmouseout_ != null ){w.write(" ");rNSContext_.makeQName( "", "onmouseout",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseout() )));w.write("\"");}
            if( onkeypress_ != null ){w.write(" ");rNSContext_.makeQName( "", "onkeypress",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeypress() )));w.write("\"");}
            if( onkeydown_ != null ){w.write(" ");rNSContext_.makeQName( "", "onkeydown",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeydown() )));w.write("\"");}
            if( onkeyup_ != null ){w.write(" ");rNSContext_.makeQName( "", "onkeyup",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeyup() )));w.write("\"");}
            if( align_ != null ){w.write(" ");rNSContext_.makeQName( "", "align",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getAlign() )));w.write("\"");}
            if( char_ != null ){w.write(" ");rNSContext_.makeQName( "", "char",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getChar() )));w.write("\"");}
            if( charoff_ != null ){w.write(" ");rNSContext_.makeQName( "", "charoff",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getCharoff() )));w.write("\"");}
            if( valign_ != null ){w.write(" ");rNSContext_.makeQName( "", "valign",  w);w.write("=");w.write("\"");w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getValign() )));w.write("\"");}
            w.write(">");
            int tr_size = tr_.size();
            for( int i = 0; i < tr_size; i++ ) {
                org.qualeza.vocabulary.xhtml_1_0.XhTr tr = (org.qualeza.vocabulary.xhtml_1_0.XhTr) tr_.get( i );
                tr.makeTextElement(w);
            }
            w.write("</");URelaxer.makeQName( xhtml, "thead",  w);w.write(">");
        }
        
        /*
         * makeTextElement( java.io.PrintWriter )
         */
        public void makeTextElement( java.io.PrintWriter w ) {
            // Produces the same text again for a PrintWriter, whose print methods do not throw
            // IOException, so this overload declares none.
            java.lang.String xhtml = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            w.print("<");URelaxer.makeQName( xhtml, "thead",  w);
            rNSContext_.makeNSMappings( w );
            if( id_ != null ){w.print(" ");rNSContext_.makeQName( "", "id",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() )));w.print("\"");}
            if( classValue_ != null ){w.print(" ");rNSContext_.makeQName( "", "class",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getClassValue() )));w.print("\"");}
            if( title_ != null ){w.print(" ");rNSContext_.makeQName( "", "title",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getTitle() )));w.print("\"");}
            if( style_ != null ){w.print(" ");rNSContext_.makeQName( "", "style",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getStyle() )));w.print("\"");}
            if( xmlLang_ != null ){w.print(" ");rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang",  w);w.print("=");w.print("\"");w.print( URelaxer.getString( this.getXmlLang() ));w.print("\"");}
            if( lang_ != null ){w.print(" ");rNSContext_.makeQName( "", "lang",  w);w.print("=");w.print("\"");w.print( URelaxer.getString( this.getLang() ));w.print("\"");}
            if( dir_ != null ){w.print(" ");rNSContext_.makeQName( "", "dir",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getDir() )));w.print("\"");}
            if( onclick_ != null ){w.print(" ");rNSContext_.makeQName( "", "onclick",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnclick() )));w.print("\"");}
            if( ondblclick_ != null ){w.print(" ");rNSContext_.makeQName( "", "ondblclick",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOndblclick() )));w.print("\"");}
            if( onmousedown_ != null ){w.print(" ");rNSContext_.makeQName( "", "onmousedown",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousedown() )));w.print("\"");}
            if( onmouseup_ != null ){w.print(" ");rNSContext_.makeQName( "", "onmouseup",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseup() )));w.print("\"");}
            if( onmouseover_ != null ){w.print(" ");rNSContext_.makeQName( "", "onmouseover",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseover() )));w.print("\"");}
            if( onmousemove_ != null ){w.print(" ");rNSContext_.makeQName( "", "onmousemove",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmousemove() )));w.print("\"");}
            if( onmouseout_ != null ){w.print(" ");rNSContext_.makeQName( "", "onmouseout",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnmouseout() )));w.print("\"");}
            if( onkeypress_ != null ){w.print(" ");rNSContext_.makeQName( "", "onkeypress",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeypress() )));w.print("\"");}
            if( onkeydown_ != null ){w.print(" ");rNSContext_.makeQName( "", "onkeydown",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeydown() )));w.print("\"");}
            if( onkeyup_ != null ){w.print(" ");rNSContext_.makeQName( "", "onkeyup",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getOnkeyup() )));w.print("\"");}
            if( align_ != null ){w.print(" ");rNSContext_.makeQName( "", "align",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getAlign() )));w.print("\"");}
            if( char_ != null ){w.print(" ");rNSContext_.makeQName( "", "char",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getChar() )));w.print("\"");}
            if( charoff_ != null ){w.print(" ");rNSContext_.makeQName( "", "charoff",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getCharoff() )));w.print("\"");}
            if( valign_ != null ){w.print(" ");rNSContext_.makeQName( "", "valign",  w);w.print("=");w.print("\"");w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getValign() )));w.print("\"");}
            w.print(">");
            int tr_size = tr_.size();
            for( int i = 0; i < tr_size; i++ ) {
                org.qualeza.vocabulary.xhtml_1_0.XhTr tr = (org.qualeza.vocabulary.xhtml_1_0.XhTr) tr_.get( i );
                tr.makeTextElement(w);
            }
            w.print("</");URelaxer.makeQName( xhtml, "thead",  w);w.print(">");
        }
        
        /*
         * makeTextAttribute( java.lang.StringBuffer sb )
         */
        public void makeTextAttribute( java.lang.StringBuffer sb ) {
        }
        
        /*
         * makeTextAttribute( java.io.Writer w )
         */
        public void makeTextAttribute( java.io.Writer w ) throws java.io.IOException {
        }
        
        /*
         * makeTextAttribute( java.io.PrintWriter w )
         */
        public void makeTextAttribute( java.io.PrintWriter w ) {
        }
        /*
         * idAsString
         */
        public java.lang.String getIdAsString(){
            // The ...AsString getters pass the stored value through URelaxer.getString, giving the
            // text form the serializers use for that attribute.
            return URelaxer.getString( this.getId() );
        }
        
        /*
         * classValueAsString
         */
        public java.lang.String getClassValueAsString(){
            // For the class list this is the array from getClassValue, so an absent list reaches
            // getString as null.
            return URelaxer.getString( this.getClassValue() );
        }
        
        /*
         * titleAsString
         */
        public java.lang.String getTitleAsString(){
            return URelaxer.getString( this.getTitle() );
        }
        
        /*
         * styleAsString
         */
        public java.lang.String getStyleAsString(){
            return URelaxer.getString( this.getStyle() );
        }
        
        /*
         * xmlLangAsString
         */
        public java.lang.String getXmlLangAsString(){
            // Locale values are converted with the same getString used for lang and xml:lang in
            // the text serializers.
            return URelaxer.getString( this.getXmlLang() );
        }
        
        /*
         * langAsString
         */
        public java.lang.String getLangAsString(){
            return URelaxer.getString( this.getLang() );
        }
        
        /*
         * dirAsString
         */
        public java.lang.String getDirAsString(){
            return URelaxer.getString( this.getDir() );
        }
        
        /*
         * onclickAsString
         */
        public java.lang.String getOnclickAsString(){
            return URelaxer.getString( this.getOnclick() );
        }
        
        /*
         * ondblclickAsString
         */
        public java.lang.String getOndblclickAsString(){
            return URelaxer.getString( this.getOndblclick() );
        }
        
        /*
         * onmousedownAsString
         */
        public java.lang.String getOnmousedownAsString(){
            return URelaxer.getString( this.getOnmousedown() );
        }
        
        /*
         * onmouseupAsString
         */
        public java.lang.String getOnmouseupAsString(){
            return URelaxer.getString( this.getOnmouseup() );
        }
        
        /*
         * onmouseoverAsString
         */
        public java.lang.String getOnmouseoverAsString(){
            return URelaxer.getString( this.getOnmouseover() );
        }
        
        /*
         * onmousemoveAsString
         */
        public java.lang.String getOnmousemoveAsString(){
            return URelaxer.getString( this.getOnmousemove() );
        }
        
        /*
         * onmouseoutAsString
         */
        public java.lang.String getOnmouseoutAsString(){
            return URelaxer.getString( this.getOnmouseout() );
        }
        
        /*
         * onkeypressAsString
         */
        public java.lang.String getOnkeypressAsString(){
            return URelaxer.getString( this.getOnkeypress() );
        }
        
        /*
         * onkeydownAsString
         */
        public java.lang.String getOnkeydownAsString(){
            return URelaxer.getString( this.getOnkeydown() );
        }
        
        /*
         * onkeyupAsString
         */
        public java.lang.String getOnkeyupAsString(){
            return URelaxer.getString( this.getOnkeyup() );
        }
        
        /*
         * alignAsString
         */
        public java.lang.String getAlignAsString(){
            return URelaxer.getString( this.getAlign() );
        }
        
        /*
         * charAsString
         */
        public java.lang.String getCharAsString(){
            return URelaxer.getString( this.getChar() );
        }
        
        /*
         * charoffAsString
         */
        public java.lang.String getCharoffAsString(){
            return URelaxer.getString( this.getCharoff() );
        }
        
        /*
         * valignAsString
         */
        public java.lang.String getValignAsString(){
            return URelaxer.getString( this.getValign() );
        }
        
        /*
         * setIdByString
         */
        public void setIdByString( java.lang.String id ){
            // The ...ByString setters for plain string attributes forward unchanged, so
            // setIdByString also registers the id when a context is set.
            this.setId(id);
        }    
        
        /*
         * setClassValueByString
         */
        public void setClassValueByString( java.lang.String classValue ){
            // The string is turned into an array by URelaxer.getStringList and stored through
            // setClassValue, which replaces the whole list and needs a non-null array.
            this.setClassValue( URelaxer.getStringList(classValue) );
        }    
        
        /*
         * setTitleByString
         */
        public void setTitleByString( java.lang.String title ){
            this.setTitle(title);
        }    
        
        /*
         * setStyleByString
         */
        public void setStyleByString( java.lang.String style ){
            this.setStyle(style);
        }    
        
        /*
         * setXmlLangByString
         */
        public void setXmlLangByString( java.lang.String xmlLang ){
            // The text is parsed into a Locale by URelaxer.getLocale before being stored.
            this.setXmlLang( URelaxer.getLocale(xmlLang) );
        }    
        
        /*
         * setLangByString
         */
        public void setLangByString( java.lang.String lang ){
            // The unqualified lang attribute is parsed the same way but stored separately from
            // xmlLang_.
            this.setLang( URelaxer.getLocale(lang) );
        }    
        
        /*
         * setDirByString
         */
        public void setDirByString( java.lang.String dir ){
            this.setDir(dir);
        }    
        
        /*
         * setOnclickByString
         */
        public void setOnclickByString( java.lang.String onclick ){
            this.setOnclick(onclick);
        }    
        
        /*
         * setOndblclickByString
         */
        public void setOndblclickByString( java.lang.String ondblclick ){
            this.setOndblclick(ondblclick);
        }    
        
        /*
         * setOnmousedownByString
         */
        public void setOnmousedownByString( java.lang.String onmousedown ){
            this.setOnmousedown(onmousedown);
        }    
        
        /*
         * setOnmouseupByString
         */
        public void setOnmouseupByString( java.lang.String onmouseup ){
            this.setOnmouseup(onmouseup);
        }    
        
        /*
         * setOnmouseoverByString
         */
        public void setOnmouseoverByString( java.lang.String onmouseover ){
            this.setOnmouseover(onmouseover);
        }    
        
        /*
         * setOnmousemoveByString
         */
        public void setOnmousemoveByString( java.lang.String onmousemove ){
            this.setOnmousemove(onmousemove);
        }    
        
        /*
         * setOnmouseoutByString
         */
        public void setOnmouseoutByString( java.lang.String onmouseout ){
            this.setOnmouseout(onmouseout);
        }    
        
        /*
         * setOnkeypressByString
         */
        public void setOnkeypressByString( java.lang.String onkeypress ){
            this.setOnkeypress(onkeypress);
        }    
        
        /*
         * setOnkeydownByString
         */
        public void setOnkeydownByString( java.lang.String onkeydown ){
            this.setOnkeydown(onkeydown);
        }    
        
        /*
         * setOnkeyupByString
         */
        public void setOnkeyupByString( java.lang.String onkeyup ){
            this.setOnkeyup(onkeyup);
        }    
        
        /*
         * setAlignByString
         */
        public void setAlignByString( java.lang.String align ){
            this.setAlign(align);
        }    
        
        /*
         * setCharByString
         */
        public void setCharByString( java.lang.String char_ ){
            this.setChar(char_);
        }    
        
        /*
         * setCharoffByString
         */
        public void setCharoffByString( java.lang.String charoff ){
            this.setCharoff(charoff);
        }    
        
        /*
         * setValignByString
         */
        public void setValignByString( java.lang.String valign ){
            this.setValign(valign);
        }    
    
    public java.lang.String toString(){
        // A rendering Exception falls back to Object's default toString (class name and hash
        // code), so printing a node in a partial state still gives a result.
        try{
            return( makeTextDocument() );
        }catch( Exception exception ){
            return( super.toString() );
        }
    }

    /*
     * Visitor Methods
     */

    public boolean enter( IRVisitor visitor ){
        // The visitor's return value is passed back unchanged; this method does not visit the rows
        // itself.
        return visitor.enter( this );
    }
    public void leave( IRVisitor visitor ){
        // The leave hook has no result; pairing it with enter is up to the code driving the
        // visitor.
        visitor.leave( this );
    }
    public final IRNode rGetParentRNode(){
        return parentRNode_;
    }
    public final void rSetParentRNode( IRNode parentRNode ) {
        // Only stores the link; no container's row list is changed here.
        this.parentRNode_ = parentRNode;
    }
    public IRNode[] rGetRNodes(){
        // Builds a new array of the rows on each call, in list order; it holds the same row
        // objects and its length equals sizeTr().
        java.util.List list = new java.util.ArrayList();
        list.addAll( tr_ );
        IRNode[] result = new IRNode[list.size()];
        result = (IRNode[]) list.toArray(result);
        return result;
    }
    
    /*
     * Context Methods
     */
    public final RContext rGetRContext(){
        return rContext_;
    }
    public final void rSetRContext( RContext rContext ){
        // Order matters: the context is stored first, so the rows and the setId call below see it.
        this.rContext_ = rContext;
        // The rows receive the same context, so one call on a thead reaches every row it currently
        // holds.
        IRNode[] contextRNodes = this.rGetRNodes();
        for( int i = 0; i < contextRNodes.length; i++ ) {
            contextRNodes[i].rSetRContext( this.rContext_ );
        }
        // Id handling, worked: a thead read without an id attribute gets the value of makeAutoID
        // once attached to a context, while one read with id "head1" keeps "head1".
        java.lang.String id = getId();
        if(id == null && rContext != null ){
            id = rContext.makeAutoID();
        }
        // setId runs in every case, so the node is registered under its id in the new context;
        // with a null context and no id it stores null and registers nothing.
        this.setId( id );
    }
    public RContext rGetRContextResolved(){
        // A context set on this node wins over anything found through the parent.
        if(rContext_ != null){ return rContext_; }
        // A thead whose own context is null returns its parent's resolved context, found by the
        // parent's own rGetRContextResolved; with no parent the result is null.
        if(parentRNode_ == null){ return null; }
        return parentRNode_.rGetRContextResolved();
    }
    
    /*
     * RStax Methods
     */
    public static boolean isMatch( org.w3c.dom.Element element ){
        // first, check the element's namespace and name
        if(!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "thead" )){
            return false;
        }
        // A fresh RStack over element's children is used, so testing does not consume anything
        // from a caller's stack.
        RStack stack = new RStack( element );
        // A failed first check rejects at once, so a thead with no leading tr row is refused
        // here.
        while(true){ // e:tr( e:tr )*
            boolean $match$ = false;
            // The first row is required and popped only when it matches.
            if( org.qualeza.vocabulary.xhtml_1_0.XhTr.isMatchHungry( stack ) ){
                $match$ = true;
            } else { return false; }
            // Pops every further matching row; the empty body is enough because isMatchHungry pops
            // each row it accepts.
            while( org.qualeza.vocabulary.xhtml_1_0.XhTr.isMatchHungry(stack) ){
            }
            // The outer loop runs exactly once. Example: a thead holding tr, tr passes both row
            // checks and reaches the emptiness test with nothing left.
            break;
        }
        // Any child left after the rows, such as a tr that fails its own match or an element of
        // another kind, makes the whole thead fail.
        if( !stack.isEmptyElement() ){
            return false;
        }
        return true;
    }
    public static boolean isMatch( RStack stack ){
        // Peeks without popping, so the caller's stack is left as it was whichever way the check
        // goes.
        org.w3c.dom.Element element = stack.peekElement();
        // An exhausted stack yields null here and counts as no match.
        if(element == null){
            return false;
        }
        // Delegates to the element check, which does the name, namespace and children tests.
        return isMatch(element);
    }
    public static boolean isMatchHungry( RStack stack ){
        org.w3c.dom.Element element = stack.peekElement();
        if(element == null){
            return false;
        }
        // On a failed match nothing is popped, so the stack stays on the same element for the
        // caller's next test.
        if( !isMatch(element) ) {
            return false;
        }
        // Pops only after a full match, consuming exactly the one thead element that was tested.
        stack.popElement();
        return true;
    }
}
