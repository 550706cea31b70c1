/*
 * Holds one XHTML textarea element as a plain object: each attribute it reads is kept in a field
 * (strings, a list of class names and two Locales) and the element's text is kept as content. An
 * instance is filled either by copying another instance or by reading a DOM element, which can
 * come from a file, URI, URL, stream, input source or reader that is first parsed into a Document.
 * The same state is written back either as a DOM element appended to a parent node or as markup
 * text sent to a StringBuffer, Writer or PrintWriter, in one fixed attribute order that skips
 * attributes whose field is null. Each instance owns a namespace context that supplies prefixes on
 * both output paths, and it can sit in a node tree with a parent and an RContext in which its id
 * is registered. The static isMatch methods test whether a DOM element has the shape this class
 * reads.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Implements the node, visitor and namespace-container contracts so it can take part in a tree
 * walk, and the six content-model marker interfaces so it can be placed wherever inline, flow or
 * block-mix content is accepted.
 */
public class XhTextarea
    implements
        java.io.Serializable,
        java.lang.Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
                   org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed,
                   org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixedChoice,
                   org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixed,
                   org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixedChoice,
                   org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixed,
                   org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixedChoice
 {
    /**
     * <b>xsd:enumeration</b> <i>disabled</i>
     */
    public static final String DISABLED_DISABLED = "disabled";

    /**
     * <b>xsd:enumeration</b> <i>readonly</i>
     */
    public static final String READONLY_READONLY = "readonly";

    /**
     * <b>xsd:enumeration</b> <i>ltr</i>
     */
    public static final String DIR_LTR = "ltr";

    /**
     * <b>xsd:enumeration</b> <i>rtl</i>
     */
    public static final String DIR_RTL = "rtl";

    // namespace context bound to the XHTML namespace
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    /**
     * Text content of the element; makeElement always writes it, and the text forms print it after
     * escaping, so a null here still yields an element with start and end tags.
     */
    private String content_;
    private String disabled_;
    private String readonly_;
    private String tabindex_;
    private String id_;
    /**
     * Null means the class attribute is absent; an empty list is a present but empty attribute,
     * and the two are reported differently by sizeClassValue (-1 against 0) and by the writers,
     * which emit class only when this is non-null.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * The namespaced xml:lang attribute, kept apart from the plain lang attribute held in the next
     * field; the two are read, written and converted independently.
     */
    private Locale xmlLang_;
    private Locale lang_;
    private String dir_;
    private String onclick_;
    private String ondblclick_;
    private String onmousedown_;
    private String onmouseup_;
    private String onmouseover_;
    private String onmousemove_;
    private String onmouseout_;
    private String onkeypress_;
    private String onkeydown_;
    private String onkeyup_;
    private String name_;
    private String rows_;
    private String cols_;
    private String accesskey_;
    private String onblur_;
    private String onchange_;
    private String onfocus_;
    private String onselect_;

    /**
     * Upward link used by rGetRContextResolved to find a context when this node has none of its
     * own; it is set only through rSetParentRNode.
     */
    private IRNode parentRNode_;
    /**
     * Shared context in which setId registers this node under its id; while it is null, setting an
     * id registers nothing.
     */
    private RContext rContext_;


    /**
     * Starts with rows and cols set to empty strings rather than null, so a freshly built instance
     * writes both attributes (with empty values) on every output path, matching isMatch, which
     * rejects a textarea without them; every other field starts null.
     */
    public XhTextarea() {
    rows_ = "";
    cols_ = "";
    }

    /**
     * Copies field values from source through the public setters; the namespace context, parent
     * and RContext of this instance are not taken from source, since setup(XhTextarea) never
     * touches them.
     */
    public XhTextarea( final XhTextarea source) {
        setup( source);
    }

    /**
     * Reads the element popped off the stack, so the stack loses its top element; the caller must
     * have checked that the top element is a textarea, for example with isMatch(RStack).
     */
    public XhTextarea( final RStack stack) {
        setup( stack);
    }

    /**
     * Uses only the document's root element; the rest of the document is not consulted.
     */
    public XhTextarea( final org.w3c.dom.Document doc) {
        setup( doc.getDocumentElement());
    }

    /**
     * Reads the element directly; rows and cols keep the values read from the element, not the
     * empty-string defaults of the no-argument constructor.
     */
    public XhTextarea( final org.w3c.dom.Element element) {
        setup( element);
    }

    /**
     * Parses the file through its URL and reads the resulting root element; any I/O, parse or
     * parser-setup failure propagates to the caller.
     */
    public XhTextarea( final File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup( file);
    }

    /**
     * Treats the string as a location to fetch and parse, not as markup text; for markup held in a
     * string use the Reader constructor with a StringReader.
     */
    public XhTextarea( final String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup( uri);
    }

    /**
     * Fetches and parses the resource at the URL, then reads its root element as a textarea.
     */
    public XhTextarea( final URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup( url);
    }

    /**
     * Parses the whole stream into a Document before reading; the stream is not closed here.
     */
    public XhTextarea( final java.io.InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup( in);
    }

    /**
     * Parses the SAX input source into a Document, then reads its root element.
     */
    public XhTextarea( final org.xml.sax.InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup( is);
    }

    /**
     * Parses characters from the reader into a Document, then reads its root element; the reader
     * is not closed here.
     */
    public XhTextarea( final java.io.Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup( reader);
    }

    /**
     * Overwrites every attribute and the content with the values from source, including nulls, so
     * fields that are null in source become null here as well.
     */
    public void setup( final XhTextarea source) {
        setContent( source.getContent());
        setDisabled( source.getDisabled());
        setReadonly( source.getReadonly());
        setTabindex( source.getTabindex());
        // Goes through setId, so if this instance already has an RContext it is registered under
        // the copied id in that context.
        setId( source.getId());
        // getClassValue returns a new array and setClassValue copies its entries into this
        // instance's own list, so the two instances never share a class list; a null list in
        // source makes this one null too.
        setClassValue( source.getClassValue());
        setTitle( source.getTitle());
        setStyle( source.getStyle());
        setXmlLang( source.getXmlLang());
        setLang( source.getLang());
        setDir( source.getDir());
        setOnclick( source.getOnclick());
        setOndblclick( source.getOndblclick());
        setOnmousedown( source.getOnmousedown());
        setOnmouseup( source.getOnmouseup());
        setOnmouseover( source.getOnmouseover());
        setOnmousemove( source.getOnmousemove());
        setOnmouseout( source.getOnmouseout());
        setOnkeypress( source.getOnkeypress());
        setOnkeydown( source.getOnkeydown());
        setOnkeyup( source.getOnkeyup());
        setName( source.getName());
        setRows( source.getRows());
        setCols( source.getCols());
        setAccesskey( source.getAccesskey());
        setOnblur( source.getOnblur());
        setOnchange( source.getOnchange());
        setOnfocus( source.getOnfocus());
        setOnselect( source.getOnselect());
    }

    /**
     * Same as the Document constructor, but can be called on an existing instance to reload it.
     */
    public void setup( final org.w3c.dom.Document doc) {
        setup( doc.getDocumentElement());
    }

    /**
     * Reloads every field from the element; values set earlier are replaced even when the element
     * lacks that attribute.
     */
    public void setup( final org.w3c.dom.Element element) {
        init( element);
    }

    /**
     * Pops the top element before reading it; after this call the stack no longer holds it.
     */
    public void setup( final RStack stack) {
        init( stack.popElement());
    }

    /**
     * Shared reader for all DOM-based setups; it declares the element's namespaces in this
     * instance's context first, then assigns each field from the matching attribute name, so a
     * later makeElement or makeTextElement can reproduce the same prefixes.
     */
    private void init( final org.w3c.dom.Element element) {
        Xhtml_1_0Factory.getFactory();
        new RStack( element);
        rNSContext_.declareNamespace( element);
        // Content comes from the element's own text rather than from an attribute.
        content_ = URelaxer.getElementPropertyAsString( element);
        disabled_ = URelaxer.getAttributePropertyAsString( element, "disabled");
        readonly_ = URelaxer.getAttributePropertyAsString( element, "readonly");
        tabindex_ = URelaxer.getAttributePropertyAsString( element, "tabindex");
        id_ = URelaxer.getAttributePropertyAsString( element, "id");
        // The class attribute is read as a list of separate names, not a single string, which is
        // what lets the index-based class methods work on it afterwards.
        classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class");
        title_ = URelaxer.getAttributePropertyAsString( element, "title");
        style_ = URelaxer.getAttributePropertyAsString( element, "style");
        // xml:lang is looked up by the XML namespace URI plus the local name, while the plain lang
        // attribute on the next line is looked up by name only.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang");
        lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang");
        dir_ = URelaxer.getAttributePropertyAsString( element, "dir");
        onclick_ = URelaxer.getAttributePropertyAsString( element, "onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString( element, "ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString( element, "onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString( element, "onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString( element, "onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString( element, "onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString( element, "onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString( element, "onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString( element, "onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString( element, "onkeyup");
        name_ = URelaxer.getAttributePropertyAsString( element, "name");
        // Overwrites any empty-string default for rows and cols with whatever the element holds.
        rows_ = URelaxer.getAttributePropertyAsString( element, "rows");
        cols_ = URelaxer.getAttributePropertyAsString( element, "cols");
        accesskey_ = URelaxer.getAttributePropertyAsString( element, "accesskey");
        onblur_ = URelaxer.getAttributePropertyAsString( element, "onblur");
        onchange_ = URelaxer.getAttributePropertyAsString( element, "onchange");
        onfocus_ = URelaxer.getAttributePropertyAsString( element, "onfocus");
        onselect_ = URelaxer.getAttributePropertyAsString( element, "onselect");
    }

    /**
     * Builds the result through the factory, passing this instance as the source; what is copied
     * depends on the factory's createXhTextarea.
     */
    public Object clone() {
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhTextarea( this);
    }

    /**
     * Builds a DOM element for this textarea and appends it as the last child of parent; parent
     * may be a Document (the element becomes its root) or any node of one.
     */
    public void makeElement( final org.w3c.dom.Node parent) {
        // A Document has no owner document of its own, so it is used directly; any other node
        // supplies the document that owns it, which is needed because elements must be created by
        // their target document.
        final org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document
                ? ( org.w3c.dom.Document)parent
                : parent.getOwnerDocument();
        // The element is always created in the XHTML namespace with local name textarea, whatever
        // prefix this instance's namespace context uses.
        final org.w3c.dom.Element element =
            doc.createElementNS( "http://www.w3.org/1999/xhtml",
                    "textarea");
        // Namespace setup runs before attributes are added, so the xml:lang attribute further down
        // can rely on the same context for its prefix.
        rNSContext_.setupNamespace( element);
        // Content is written without a null check, unlike the attributes below.
        URelaxer.setElementPropertyByString( element,
                this.content_);
        // Each attribute below is added only when its field is non-null; an empty string still
        // produces an attribute with an empty value, which is how the no-argument constructor's
        // rows and cols show up.
        if ( disabled_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "disabled", disabled_);
        }
        if ( readonly_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "readonly", readonly_);
        }
        if ( tabindex_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "tabindex", tabindex_);
        }
        if ( id_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "id", id_);
        }
        // The class list is written as one attribute built from all its names; an empty but
        // non-null list still emits the attribute.
        if ( classValue_ != null) {
            URelaxer.setAttributePropertyByStringList( element,
                "class", classValue_);
        }
        if ( title_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "title", title_);
        }
        if ( style_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "style", style_);
        }
        // xml:lang is the only attribute written with a namespace URI and the namespace context,
        // so its prefix is resolved through the same context as the element.
        if ( xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale( element,
                "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if ( lang_ != null) {
            URelaxer.setAttributePropertyByLocale( element,
                "lang", lang_);
        }
        if ( dir_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "dir", dir_);
        }
        if ( onclick_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onclick", onclick_);
        }
        if ( ondblclick_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "ondblclick", ondblclick_);
        }
        if ( onmousedown_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onmousedown", onmousedown_);
        }
        if ( onmouseup_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onmouseup", onmouseup_);
        }
        if ( onmouseover_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onmouseover", onmouseover_);
        }
        if ( onmousemove_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onmousemove", onmousemove_);
        }
        if ( onmouseout_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onmouseout", onmouseout_);
        }
        if ( onkeypress_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onkeypress", onkeypress_);
        }
        if ( onkeydown_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onkeydown", onkeydown_);
        }
        if ( onkeyup_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onkeyup", onkeyup_);
        }
        if ( name_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "name", name_);
        }
        if ( rows_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "rows", rows_);
        }
        if ( cols_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "cols", cols_);
        }
        if ( accesskey_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "accesskey", accesskey_);
        }
        if ( onblur_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onblur", onblur_);
        }
        if ( onchange_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onchange", onchange_);
        }
        if ( onfocus_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onfocus", onfocus_);
        }
        if ( onselect_ != null) {
            URelaxer.setAttributePropertyByString( element,
                "onselect", onselect_);
        }
        // Appending last keeps parent untouched if any step above throws.
        parent.appendChild( element);
    }

    /**
     * Converts the file to a URL and reuses the URL path, so files and URLs are parsed the same
     * way.
     */
    public void setup( final File file)
        throws IOException, SAXException, ParserConfigurationException{
        setup( file.toURL());
    }

    /**
     * Parses the location into a Document and hands it on to setup(Document), which reads its root
     * element.
     */
    public void setup( final String uri)
        throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(
        uri,
        2));
    }

    /**
     * Same parse-then-read sequence as the URI form, starting from a URL object.
     */
    public void setup( final java.net.URL url)
        throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(
        url,
        2));
    }

    /**
     * Parses the entire stream before any field is changed, so a parse failure leaves this
     * instance as it was.
     */
    public void setup( final java.io.InputStream in)
        throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(
        in,
        2));
    }

    /**
     * Same as the other parsing setups, starting from a SAX input source.
     */
    public void setup( final org.xml.sax.InputSource is)
        throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(
        is,
        2));
    }

    /**
     * Same as the other parsing setups, starting from a character reader.
     */
    public void setup( final java.io.Reader reader)
        throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(
        reader,
        2));
    }

    /**
     * Creates a new empty document and makes this textarea its root element; parser-setup failures
     * propagate.
     */
    public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.makeDocument();
        // Passing the Document itself makes makeElement use it directly and append the element as
        // the document element.
        makeElement( doc);
        return doc;
    }

    /**
     * Returns the live namespace context, not a copy; changes to it affect later output from this
     * instance.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context used for prefixes by makeElement and every makeTextElement;
     * setting it to null would make those output methods fail when they use it.
     */
    public final void rSetRNSContext( RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getContent()
    {
        return content_;
    }

    public final void setContent( final String content)
    {
        content_ = content;
    }

    public final String getDisabled() {
        return disabled_;
    }

    public final void setDisabled(final String disabled) {
        disabled_ = disabled;
    }

    public final String getReadonly() {
        return readonly_;
    }

    public final void setReadonly(final String readonly) {
        readonly_ = readonly;
    }

    public final String getTabindex() {
        return tabindex_;
    }

    public final void setTabindex(final String tabindex) {
        tabindex_ = tabindex;
    }

    public final String getId() {
        return id_;
    }

    /**
     * Besides storing the id, registers this node under the new id in the attached RContext; with
     * no context, nothing is registered.
     */
    public final void setId(final String id) {
        id_ = id;
        // A null id is still passed to the context when a context is attached; the effect of that
        // depends on RContext.setIRNode.
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array each time, so changing the returned array does not change this instance;
     * returns null, not an empty array, when the attribute is absent.
     */
    public final String[] getClassValue() {
        if ( classValue_ == null)
            {
                return null;
            }
        // Pre-sizing the array to the list size lets toArray fill it in place; for a list of two
        // names the result is a two-slot array in list order.
        String[] array = new String[classValue_.size()];
        array = (String[])classValue_.toArray( array);
        return array;
    }

    /**
     * Replaces the whole list; for example {"a", "b"} leaves the list as [a, b], and an empty
     * array leaves an empty but present list.
     */
    public final void setClassValue( final String [] classValue)
    {
        // a null array means the attribute is absent
        if ( classValue == null)
            {
                classValue_ = null;
                return;
            }
        // The existing list is reused and cleared rather than replaced, so the list object this
        // instance holds stays the same.
        if ( classValue_ == null)
            {
                classValue_ = new ArrayList();
            }
        // Clearing first means the call replaces the names instead of adding to them.
        classValue_.clear();
        for ( int i = 0; i < classValue.length; i ++)
            {
                addClassValue( classValue[ i]);
            }
    }

    /**
     * Makes the list hold exactly one name; a null argument is stored as a single null entry
     * rather than removing the attribute.
     */
    public final void setClassValue( final String classValue)
    {
        if ( classValue_ == null)
            {
                classValue_ = new ArrayList();
            }
        // Clears before adding, so earlier names are dropped; for example ["a", "b"] becomes ["x"]
        // after setting "x".
        classValue_.clear();
        addClassValue( classValue);
    }

    /**
     * Appends at the end, creating the list on first use, which also turns an absent attribute
     * into a present one.
     */
    public final void addClassValue( final String classValue)
    {
        if ( classValue_ == null)
            {
                classValue_ = new ArrayList();
            }
        classValue_.add( classValue);
    }

    /**
     * Appends each name in array order through the single-name form; the array itself must not be
     * null.
     */
    public final void addClassValue( final String[] classValue)
    {
        for ( int i = 0; i < classValue.length; i ++)
            {
                addClassValue( classValue[ i]);
            }
    }

    /**
     * Returns -1 when the attribute is absent and the list size otherwise, so callers can tell no
     * attribute (-1) from an empty one (0).
     */
    public final int sizeClassValue() {
        if ( classValue_ == null)
            {
                // The -1 result must not be used as a loop bound or index; check it before
                // iterating with getClassValue(int).
                return -1;
            }
        return classValue_.size();
    }

    /**
     * Precondition: the list must exist and index must be from 0 to size minus one; with an absent
     * attribute the null list throws NullPointerException.
     */
    public final String getClassValue( final int index) {
        return (String)classValue_.get( index);
    }

    /**
     * Replaces the name at index; index must already exist, so on a new empty list any index
     * throws IndexOutOfBoundsException from the list.
     */
    public final void setClassValue( final int index, final String classValue)
    {
        if ( classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // List.set does not grow the list; use the insert form below to add at a position.
        classValue_.set( index, classValue);
    }

    /**
     * Inserts at index and shifts later names right; index may equal the current size to append,
     * and anything larger throws.
     */
    public final void addClassValue( final int index, final String classValue)
    {
        if ( classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add( index, classValue);
    }

    /**
     * Removes the name at index and shifts later names left; an absent attribute becomes an empty
     * list before the removal is tried.
     */
    public final void removeClassValue( final int index)
    {
        if ( classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove( index);
    }

    /**
     * Removes only the first entry equal to the given name; duplicates after it stay, and a name
     * not present changes nothing.
     */
    public final void removeClassValue( final String classValue)
    {
        if ( classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // This call resolves to the object-removal form of List.remove because the argument is a
        // String, not an int.
        classValue_.remove( classValue);
    }

    /**
     * Empties the list but keeps it present; an absent attribute stays absent, so the attribute is
     * still written afterwards, with no names, only if it existed before.
     */
    public final void clearClassValue()
    {
        // No list means nothing to clear, and the method returns without creating one.
        if ( classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    public final String getTitle() {
        return title_;
    }

    public final void setTitle(final String title) {
        title_ = title;
    }

    public final String getStyle() {
        return style_;
    }

    public final void setStyle(final String style) {
        style_ = style;
    }

    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang(final java.util.Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang() {
        return lang_;
    }

    public final void setLang(final java.util.Locale lang) {
        lang_ = lang;
    }

    public final String getDir() {
        return dir_;
    }

    public final void setDir(final String dir) {
        dir_ = dir;
    }

    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(final String onclick) {
        onclick_ = onclick;
    }

    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(final String ondblclick) {
        ondblclick_ = ondblclick;
    }

    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(final String onmousedown) {
        onmousedown_ = onmousedown;
    }

    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(final String onmouseup) {
        onmouseup_ = onmouseup;
    }

    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(final String onmouseover) {
        onmouseover_ = onmouseover;
    }

    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(final String onmousemove) {
        onmousemove_ = onmousemove;
    }

    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(final String onmouseout) {
        onmouseout_ = onmouseout;
    }

    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(final String onkeypress) {
        onkeypress_ = onkeypress;
    }

    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(final String onkeydown) {
        onkeydown_ = onkeydown;
    }

    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(final String onkeyup) {
        onkeyup_ = onkeyup;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(final String name) {
        name_ = name;
    }

    public final String getRows() {
        return rows_;
    }

    public final void setRows(final String rows) {
        rows_ = rows;
    }

    public final String getCols() {
        return cols_;
    }

    public final void setCols(final String cols) {
        cols_ = cols;
    }

    public final String getAccesskey() {
        return accesskey_;
    }

    public final void setAccesskey(final String accesskey) {
        accesskey_ = accesskey;
    }

    public final String getOnblur() {
        return onblur_;
    }

    public final void setOnblur(final String onblur) {
        onblur_ = onblur;
    }

    public final String getOnchange() {
        return onchange_;
    }

    public final void setOnchange(final String onchange) {
        onchange_ = onchange;
    }

    public final String getOnfocus() {
        return onfocus_;
    }

    public final void setOnfocus(final String onfocus) {
        onfocus_ = onfocus;
    }

    public final String getOnselect() {
        return onselect_;
    }

    public final void setOnselect(final String onselect) {
        onselect_ = onselect;
    }


    /**
     * Renders the element as markup text through the StringBuffer writer; the result has no XML
     * declaration, only the textarea element itself.
     */
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer);
        return new String( buffer);
    }

    /**
     * Writes the start tag, the non-null attributes in a fixed order, the escaped content and the
     * end tag; the Writer and PrintWriter overloads and makeElement follow the same order, so a
     * change to one should be made in all four.
     */
    public void makeTextElement( final StringBuffer buffer) {
        // The prefix is looked up once and reused for both the start and end tag, so the two tags
        // always match.
        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
        buffer.append( "<");
        URelaxer.makeQName( prefix, "textarea", buffer);
        // Namespace declarations come right after the element name and before any attribute, so
        // prefixes used by attributes such as xml:lang are declared on this element.
        rNSContext_.makeNSMappings( buffer);
        // Each attribute block below writes a space, the qualified name, and the value between
        // double quotes; the value goes through getString and then quote escaping so a double
        // quote inside it cannot end the attribute early.
        if ( disabled_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "disabled", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDisabled())));
            buffer.append( "\"");
        }
        if ( readonly_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "readonly", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getReadonly())));
            buffer.append( "\"");
        }
        if ( tabindex_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "tabindex", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTabindex())));
            buffer.append( "\"");
        }
        if ( id_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "id", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getId())));
            buffer.append( "\"");
        }
        // The class names go through getString as an array, so the whole list becomes one
        // attribute value.
        if ( classValue_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getClassValue())));
            buffer.append( "\"");
        }
        if ( title_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTitle())));
            buffer.append( "\"");
        }
        if ( style_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getStyle())));
            buffer.append( "\"");
        }

	// xml:lang is the only attribute qualified with a namespace URI here; the context picks the
	// prefix bound to that URI.
	if (xmlLang_ != null) {
	    buffer.append(" ");
	    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
	    buffer.append("=\"");
        buffer.append( URelaxer.getString( getXmlLang()));
	    buffer.append("\"");
	}

	// The plain lang attribute uses an empty namespace, like every other attribute in this
	// element.
	if (lang_ != null) {
	    buffer.append(" ");
	    rNSContext_.makeQName("", "lang", buffer);
 	    buffer.append("=\"");
            buffer.append( URelaxer.getString( getLang()));
	    buffer.append("\"");
	}

        if ( dir_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "dir", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDir())));
            buffer.append( "\"");
        }
        if ( onclick_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onclick", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnclick())));
            buffer.append( "\"");
        }
        if ( ondblclick_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "ondblclick", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOndblclick())));
            buffer.append( "\"");
        }
        if ( onmousedown_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onmousedown", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousedown())));
            buffer.append( "\"");
        }
        if ( onmouseup_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onmouseup", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseup())));
            buffer.append( "\"");
        }
        if ( onmouseover_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onmouseover", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseover())));
            buffer.append( "\"");
        }
        if ( onmousemove_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onmousemove", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousemove())));
            buffer.append( "\"");
        }
        if ( onmouseout_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onmouseout", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseout())));
            buffer.append( "\"");
        }
        if ( onkeypress_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onkeypress", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeypress())));
            buffer.append( "\"");
        }
        if ( onkeydown_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onkeydown", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeydown())));
            buffer.append( "\"");
        }
        if ( onkeyup_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onkeyup", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeyup())));
            buffer.append( "\"");
        }
        if ( name_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "name", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getName())));
            buffer.append( "\"");
        }
        if ( rows_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "rows", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getRows())));
            buffer.append( "\"");
        }
        if ( cols_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "cols", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getCols())));
            buffer.append( "\"");
        }
        if ( accesskey_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "accesskey", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getAccesskey())));
            buffer.append( "\"");
        }
        if ( onblur_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onblur", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnblur())));
            buffer.append( "\"");
        }
        if ( onchange_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onchange", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnchange())));
            buffer.append( "\"");
        }
        if ( onfocus_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onfocus", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnfocus())));
            buffer.append( "\"");
        }
        if ( onselect_ != null) {
            buffer.append( " ");
            rNSContext_.makeQName( "", "onselect", buffer);
            buffer.append( "=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnselect())));
            buffer.append( "\"");
        }
        // The start tag is always closed with a separate end tag, never written as self-closing,
        // even when content is empty.
        buffer.append( ">");
        // Content is escaped as character data, so markup characters in the text are written as
        // text rather than as tags.
        buffer.append(
            URelaxer.escapeCharData(
                URelaxer.getString( getContent())));
        // The end tag reuses the prefix computed at the start of the method.
        buffer.append( "</");
	URelaxer.makeQName( prefix, "textarea", buffer);
        buffer.append( ">");
    }

    /**
     * Same output as the StringBuffer form, streamed to a Writer; any IOException from the writer
     * stops the output midway and propagates, possibly leaving a partial element written.
     */
    public void makeTextElement( final java.io.Writer buffer)
        throws IOException {
        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
        buffer.write( "<");
	URelaxer.makeQName( prefix, "textarea", buffer);
        // Declarations follow the element name here as well, keeping the output identical to the
        // StringBuffer form.
        rNSContext_.makeNSMappings( buffer);
        if ( disabled_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "disabled", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDisabled())));
            buffer.write( "\"");
        }
        if ( readonly_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "readonly", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getReadonly())));
            buffer.write( "\"");
        }
        if ( tabindex_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "tabindex", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTabindex())));
            buffer.write( "\"");
        }
        if ( id_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "id", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getId())));
            buffer.write( "\"");
        }
        if ( classValue_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getClassValue())));
            buffer.write( "\"");
        }
        if ( title_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTitle())));
            buffer.write( "\"");
        }
        if ( style_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getStyle())));
            buffer.write( "\"");
        }

	if (xmlLang_ != null) {
	    buffer.write(" ");
	    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
	    buffer.write("=\"");
        buffer.write( URelaxer.getString( getXmlLang()));
	    buffer.write("\"");
	}

	if (lang_ != null) {
	    buffer.write(" ");
	    rNSContext_.makeQName("", "lang", buffer);
 	    buffer.write("=\"");
            buffer.write( URelaxer.getString( getLang()));
	    buffer.write("\"");
	}

        if ( dir_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "dir", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDir())));
            buffer.write( "\"");
        }
        if ( onclick_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onclick", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnclick())));
            buffer.write( "\"");
        }
        if ( ondblclick_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "ondblclick", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOndblclick())));
            buffer.write( "\"");
        }
        if ( onmousedown_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onmousedown", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousedown())));
            buffer.write( "\"");
        }
        if ( onmouseup_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onmouseup", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseup())));
            buffer.write( "\"");
        }
        if ( onmouseover_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onmouseover", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseover())));
            buffer.write( "\"");
        }
        if ( onmousemove_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onmousemove", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousemove())));
            buffer.write( "\"");
        }
        if ( onmouseout_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onmouseout", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseout())));
            buffer.write( "\"");
        }
        if ( onkeypress_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onkeypress", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeypress())));
            buffer.write( "\"");
        }
        if ( onkeydown_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onkeydown", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeydown())));
            buffer.write( "\"");
        }
        if ( onkeyup_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onkeyup", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeyup())));
            buffer.write( "\"");
        }
        if ( name_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "name", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getName())));
            buffer.write( "\"");
        }
        if ( rows_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "rows", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getRows())));
            buffer.write( "\"");
        }
        if ( cols_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "cols", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getCols())));
            buffer.write( "\"");
        }
        if ( accesskey_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "accesskey", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getAccesskey())));
            buffer.write( "\"");
        }
        if ( onblur_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onblur", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnblur())));
            buffer.write( "\"");
        }
        if ( onchange_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onchange", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnchange())));
            buffer.write( "\"");
        }
        if ( onfocus_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onfocus", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnfocus())));
            buffer.write( "\"");
        }
        if ( onselect_ != null) {
            buffer.write( " ");
            rNSContext_.makeQName( "", "onselect", buffer);
            buffer.write( "=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnselect())));
            buffer.write( "\"");
        }
        buffer.write( ">");
        buffer.write(
            URelaxer.escapeCharData(
                URelaxer.getString( getContent())));
        buffer.write( "</");
	URelaxer.makeQName( prefix, "textarea", buffer);
        buffer.write( ">");
    }

    /**
     * Same output as the other two text forms, printed to a PrintWriter, which does not throw
     * IOException, so this overload declares no checked exceptions.
     */
    public void makeTextElement( final java.io.PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
        buffer.print( "<");
	URelaxer.makeQName( prefix, "textarea", buffer);
        // Namespace declarations are printed before the attributes, in the same position as in the
        // other overloads.
        rNSContext_.makeNSMappings( buffer);
        if ( disabled_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "disabled", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDisabled())));
            buffer.print( "\"");
        }
        if ( readonly_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "readonly", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getReadonly())));
            buffer.print( "\"");
        }
        if ( tabindex_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "tabindex", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTabindex())));
            buffer.print( "\"");
        }
        if ( id_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "id", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getId())));
            buffer.print( "\"");
        }
        if ( classValue_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "class", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getClassValue())));
            buffer.print( "\"");
        }
        if ( title_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "title", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getTitle())));
            buffer.print( "\"");
        }
        if ( style_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "style", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getStyle())));
            buffer.print( "\"");
        }

	if (xmlLang_ != null) {
	    buffer.print(" ");
	    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
	    buffer.print("=\"");
        buffer.print( URelaxer.getString( getXmlLang()));
	    buffer.print("\"");
	}

	if (lang_ != null) {
	    buffer.print(" ");
	    rNSContext_.makeQName("", "lang", buffer);
 	    buffer.print("=\"");
            buffer.print( URelaxer.getString( getLang()));
	    buffer.print("\"");
	}

        if ( dir_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "dir", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getDir())));
            buffer.print( "\"");
        }
        if ( onclick_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onclick", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnclick())));
            buffer.print( "\"");
        }
        if ( ondblclick_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "ondblclick", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOndblclick())));
            buffer.print( "\"");
        }
        if ( onmousedown_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onmousedown", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousedown())));
            buffer.print( "\"");
        }
        if ( onmouseup_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onmouseup", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseup())));
            buffer.print( "\"");
        }
        if ( onmouseover_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onmouseover", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseover())));
            buffer.print( "\"");
        }
        if ( onmousemove_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onmousemove", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmousemove())));
            buffer.print( "\"");
        }
        if ( onmouseout_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onmouseout", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnmouseout())));
            buffer.print( "\"");
        }
        if ( onkeypress_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onkeypress", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeypress())));
            buffer.print( "\"");
        }
        if ( onkeydown_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onkeydown", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeydown())));
            buffer.print( "\"");
        }
        if ( onkeyup_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onkeyup", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnkeyup())));
            buffer.print( "\"");
        }
        if ( name_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "name", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getName())));
            buffer.print( "\"");
        }
        if ( rows_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "rows", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getRows())));
            buffer.print( "\"");
        }
        if ( cols_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "cols", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getCols())));
            buffer.print( "\"");
        }
        if ( accesskey_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "accesskey", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getAccesskey())));
            buffer.print( "\"");
        }
        if ( onblur_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onblur", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnblur())));
            buffer.print( "\"");
        }
        if ( onchange_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onchange", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnchange())));
            buffer.print( "\"");
        }
        if ( onfocus_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onfocus", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnfocus())));
            buffer.print( "\"");
        }
        if ( onselect_ != null) {
            buffer.print( " ");
            rNSContext_.makeQName( "", "onselect", buffer);
            buffer.print( "=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString( getOnselect())));
            buffer.print( "\"");
        }
        buffer.print( ">");
        buffer.print(
            URelaxer.escapeCharData(
                URelaxer.getString( getContent())));
        buffer.print( "</");
	URelaxer.makeQName( prefix, "textarea", buffer);
        buffer.print( ">");
    }

    /**
     * A textarea adds no text when asked for attribute output, so this overload writes nothing to
     * the buffer.
     */
    public void makeTextAttribute( final StringBuffer buffer) {
    }

    /**
     * Writes nothing; the throws clause only keeps this overload's signature in line with the
     * other Writer-based output method.
     */
    public void makeTextAttribute( final java.io.Writer buffer)
        throws IOException {
    }

    /**
     * Writes nothing, like the other two attribute-text overloads.
     */
    public void makeTextAttribute( final java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter below passes the stored value through URelaxer.getString, the same
     * conversion the text writers use before escaping.
     */
    public String getContentAsString() {
        return URelaxer.getString( getContent());
    }

    public String getDisabledAsString() {
        return URelaxer.getString( getDisabled());
    }

    public String getReadonlyAsString() {
        return URelaxer.getString( getReadonly());
    }

    public String getTabindexAsString() {
        return URelaxer.getString( getTabindex());
    }

    public String getIdAsString() {
        return URelaxer.getString( getId());
    }

    /**
     * Passes the class names as an array, so the result is the same text the writers put in the
     * class attribute.
     */
    public String getClassValueAsString() {
        return URelaxer.getString( getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString( getTitle());
    }

    public String getStyleAsString() {
        return URelaxer.getString( getStyle());
    }

    /**
     * Converts the Locale to text by the same call used when writing xml:lang.
     */
    public String getXmlLangAsString() {
        return URelaxer.getString( getXmlLang());
    }

    public String getLangAsString() {
        return URelaxer.getString( getLang());
    }

    public String getDirAsString() {
        return URelaxer.getString( getDir());
    }

    public String getOnclickAsString() {
        return URelaxer.getString( getOnclick());
    }

    public String getOndblclickAsString() {
        return URelaxer.getString( getOndblclick());
    }

    public String getOnmousedownAsString() {
        return URelaxer.getString( getOnmousedown());
    }

    public String getOnmouseupAsString() {
        return URelaxer.getString( getOnmouseup());
    }

    public String getOnmouseoverAsString() {
        return URelaxer.getString( getOnmouseover());
    }

    public String getOnmousemoveAsString() {
        return URelaxer.getString( getOnmousemove());
    }

    public String getOnmouseoutAsString() {
        return URelaxer.getString( getOnmouseout());
    }

    public String getOnkeypressAsString() {
        return URelaxer.getString( getOnkeypress());
    }

    public String getOnkeydownAsString() {
        return URelaxer.getString( getOnkeydown());
    }

    public String getOnkeyupAsString() {
        return URelaxer.getString( getOnkeyup());
    }

    public String getNameAsString() {
        return URelaxer.getString( getName());
    }

    public String getRowsAsString() {
        return URelaxer.getString( getRows());
    }

    public String getColsAsString() {
        return URelaxer.getString( getCols());
    }

    public String getAccesskeyAsString() {
        return URelaxer.getString( getAccesskey());
    }

    public String getOnblurAsString() {
        return URelaxer.getString( getOnblur());
    }

    public String getOnchangeAsString() {
        return URelaxer.getString( getOnchange());
    }

    public String getOnfocusAsString() {
        return URelaxer.getString( getOnfocus());
    }

    public String getOnselectAsString() {
        return URelaxer.getString( getOnselect());
    }


    /**
     * Each ByString setter below forwards to the typed setter; only class, xml:lang and lang
     * convert the string first.
     */
    public void setContentByString( final String string) {
        setContent( string);
    }

    public void setDisabledByString( final String string) {
        setDisabled( string);
    }

    public void setReadonlyByString( final String string) {
        setReadonly( string);
    }

    public void setTabindexByString( final String string) {
        setTabindex( string);
    }

    /**
     * Routes through setId, so the id is also registered in an attached RContext.
     */
    public void setIdByString( final String string) {
        setId( string);
    }

    /**
     * Splits the string into a list of names with URelaxer.getStringList and replaces the whole
     * class list with them.
     */
    public void setClassValueByString( final String string) {
        setClassValue( URelaxer.getStringList( string));
    }

    public void setTitleByString( final String string) {
        setTitle( string);
    }

    public void setStyleByString( final String string) {
        setStyle( string);
    }

    /**
     * Parses the string into a Locale before storing it as xml:lang.
     */
    public void setXmlLangByString( final String string) {
        setXmlLang( URelaxer.getLocale( string));
    }

    /**
     * Parses the string into a Locale before storing it as the plain lang attribute.
     */
    public void setLangByString( final String string) {
        setLang( URelaxer.getLocale( string));
    }

    public void setDirByString( final String string) {
        setDir( string);
    }

    public void setOnclickByString( final String string) {
        setOnclick( string);
    }

    public void setOndblclickByString( final String string) {
        setOndblclick( string);
    }

    public void setOnmousedownByString( final String string) {
        setOnmousedown( string);
    }

    public void setOnmouseupByString( final String string) {
        setOnmouseup( string);
    }

    public void setOnmouseoverByString( final String string) {
        setOnmouseover( string);
    }

    public void setOnmousemoveByString( final String string) {
        setOnmousemove( string);
    }

    public void setOnmouseoutByString( final String string) {
        setOnmouseout( string);
    }

    public void setOnkeypressByString( final String string) {
        setOnkeypress( string);
    }

    public void setOnkeydownByString( final String string) {
        setOnkeydown( string);
    }

    public void setOnkeyupByString( final String string) {
        setOnkeyup( string);
    }

    public void setNameByString( final String string) {
        setName( string);
    }

    public void setRowsByString( final String string) {
        setRows( string);
    }

    public void setColsByString( final String string) {
        setCols( string);
    }

    public void setAccesskeyByString( final String string) {
        setAccesskey( string);
    }

    public void setOnblurByString( final String string) {
        setOnblur( string);
    }

    public void setOnchangeByString( final String string) {
        setOnchange( string);
    }

    public void setOnfocusByString( final String string) {
        setOnfocus( string);
    }

    public void setOnselectByString( final String string) {
        setOnselect( string);
    }



    /**
     * Returns the element's markup when rendering succeeds; any exception during rendering is
     * swallowed and the default Object text is returned instead, so toString never throws from
     * here.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch ( final Exception e) { 
        }
        // Reached only when makeTextDocument threw.
        return super.toString();
    }

    /**
     * Hands this node to the visitor and returns the visitor's answer unchanged.
     */
    public boolean enter( IRVisitor visitor) {
        return visitor.enter( this);
    }
    /**
     * Closes the visit started by enter, again by handing this node to the visitor.
     */
    public void leave( IRVisitor visitor) {
        visitor.leave( this);
    }

    /**
     * Returns the parent link set by rSetParentRNode, or null for a node that has not been
     * attached.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Only stores the link; it does not add this node to the parent's own children.
     */
    public final void rSetParentRNode( final IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    // a textarea has no child nodes
    public IRNode[] rGetRNodes() {
        // The list is never filled, so the result is always a zero-length array.
        List v = new ArrayList();
        final IRNode [] array = new IRNode [ v.size()];
        return (IRNode [])v.toArray( array);
    }

    /**
     * Returns only this node's own context; use rGetRContextResolved to fall back to ancestors.
     */
    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Attaches this node to a context and makes sure it is registered there under some id,
     * creating one when the node has none.
     */
    public final void rSetRContext( final RContext context) {
        rContext_ = context;
        // rGetRNodes returns an empty array for this class, so the loop below runs zero times and
        // no child receives the context.
        IRNode [] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i ++) {
        IRNode contextRNode = contextRNodes[i];
        contextRNode.rSetRContext( rContext_);
        }
        // The id is read after the context is stored so that the setId call below registers this
        // node in the new context.
        String id = getId();
        // A missing id is replaced by one from the context; with a null context and no id, the id
        // stays null and nothing is registered.
        if (id == null && context != null) {
            id = context.makeAutoID();
        }
        // setId re-registers an existing id in the new context as well, so a node moved to another
        // context is findable there under the same id.
        setId(id);
    }

    /**
     * Returns this node's own context if set, otherwise asks the parent, so the search climbs the
     * tree until some ancestor has a context.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        // A node with no context and no parent ends the search with null.
        if (parentRNode_ == null) {
            return null;
        }
        // For example, with this node and its parent lacking a context and the grandparent having
        // one, the grandparent's context is returned.
        return parentRNode_.rGetRContextResolved();
    }

    // requires rows and cols; nothing else may remain in the element
    public static boolean isMatch( final org.w3c.dom.Element element) {
        // Anything that is not a textarea in the XHTML namespace fails before any attribute is
        // checked.
        if ( ! URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "textarea")) {
            return false;
        }
        // Checks run on a new stack built from the element, so the stack passed to the RStack
        // overloads is not consumed by these tests.
        RStack target = new RStack( element);
        boolean $match$;
        $match$ = false;
        // rows is tested first; an element without it fails at once.
        if ( ! URelaxer.hasAttributeHungry( target, "rows")) { return false;}
        $match$ = true;

        // cols is tested second, and is likewise required.
        if ( ! URelaxer.hasAttributeHungry( target, "cols")) { return false;}
        $match$ = true;
        // After rows and cols are taken off the working stack, the element must report itself
        // empty, otherwise it does not match.
        if ( ! target.isEmptyElement()) { return false; }

        return true;
    }

    /**
     * Looks at the top element without removing it, so the stack is unchanged whatever the result.
     */
    public static boolean isMatch( final RStack stack) {
        final org.w3c.dom.Element element = stack.peekElement();
        // An empty stack yields false rather than an exception.
        if ( element == null) {
            return false;
        }
        return isMatch( element);
    }

    /**
     * Like isMatch(RStack), but consumes the top element when it matches, so a caller can test and
     * advance in one call.
     */
    public static boolean isMatchHungry( final RStack stack) {
        final org.w3c.dom.Element element = stack.peekElement();
        if ( element == null) {
            return false;
        }
        if ( isMatch( element)) {
            // The element is popped only after a full match; on failure the stack is left as it
            // was.
            stack.popElement();
            return true;
        }
        return false;
    }

}
