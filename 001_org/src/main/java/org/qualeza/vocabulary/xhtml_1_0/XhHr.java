/*
 * Models one XHTML hr element as a Java object whose attributes sit in nullable fields, where null
 * means the attribute is absent. Every constructor first builds an RNSContext bound to the XHTML
 * namespace and then calls a setup overload; the file, URI, URL, stream, source and reader
 * overloads parse into a Document, take its root element and end in init(Element), which reads
 * each attribute. Output runs the other way: makeElement appends a DOM element to a node, and the
 * makeTextElement overloads write the same attributes as markup text, skipping null fields. An
 * optional RContext registers the id through setId, and a parent link lets a node without its own
 * context borrow one from above.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * &lt;element name=&quot;hr&quot;&gt;
 */
public class XhHr
    implements java.io.Serializable
            , Cloneable
            , IRNSContainer
            , IRVisitable
            , IRNode
            , IXhBlockClassChoice
            , IXhMapChoice
            , IXhFlowModelMixed
            , IXhFlowModelMixedChoice
            , IXhBlockMixMixed
            , IXhBlockMixMixedChoice
{
    /** &quot;ltr&quot; */
    public static final String DIR_LTR =              "ltr";

    /** &quot;rtl&quot; */
    public static final String DIR_RTL =              "rtl";

    /** &quot;left&quot; */
    public static final String ALIGN_LEFT =           "left";

    /** &quot;center&quot; */
    public static final String ALIGN_CENTER =         "center";

    /** &quot;right&quot; */
    public static final String ALIGN_RIGHT =          "right";

    /** &quot;noshade&quot; */
    public static final String NOSHADE_NOSHADE =      "noshade";

    /** RNSContext */
    private RNSContext        rNSContext_;

    /** id */
    private String            id_;

    /** class */
    private List              classValue_;

    /** title */
    private String            title_;

    /** style */
    private String            style_;

    /** xml:lang */
    private Locale            xmlLang_;

    /** lang */
    private Locale            lang_;

    /** dir */
    private String            dir_;

    /** onclick */
    private String            onclick_;

    /** ondblclick */
    private String            ondblclick_;

    /** onmousedown */
    private String            onmousedown_;

    /** onmouseup */
    private String            onmouseup_;

    /** onmouseover */
    private String            onmouseover_;

    /** onmousemove */
    private String            onmousemove_;

    /** onmouseout */
    private String            onmouseout_;

    /** onkeypress */
    private String            onkeypress_;

    /** onkeydown */
    private String            onkeydown_;

    /** onkeyup */
    private String            onkeyup_;

    /** align */
    private String            align_;

    /** noshade */
    private String            noshade_;

    /** size */
    private String            size_;

    /** width */
    private String            width_;

    /**  XhHr */
    public XhHr() {
        // The namespace context exists before any attribute is set, so init and the output methods
        // always have a context to use. With no setup call every attribute stays null, and
        // makeElement produces a bare hr element.
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    }

    /**  XhHr */
    public XhHr(XhHr _XhHr) {
        // The copy gets a fresh namespace context of its own rather than sharing the source's, so
        // later changes to one context do not reach the other object.
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Copies attribute values only; the source's parent link and RContext are not copied.
        this.setup(_XhHr);
    }

    /**  XhHr */
    public XhHr(RStack stack) {
        // Needs the stack positioned on an hr element, because setup(RStack) pops exactly one
        // element and reads it whether or not isMatch would accept it.
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        this.setup(stack);
    }

    /**  XhHr */
    public XhHr(Document document) {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Only the document's root element is read, so the Document must have hr as its root for
        // the fields to mean anything.
        this.setup(document.getDocumentElement());
    }

    /**  XhHr */
    public XhHr(Element element) {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Reads the attributes of the given element directly, with no check of its name or
        // namespace.
        this.setup(element);
    }

    /**  XhHr */
    public XhHr(File file)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Parse and I/O failures surface as the declared IOException, SAXException or
        // ParserConfigurationException, leaving a half-built object that the caller never
        // receives.
        this.setup(file);
    }

    /**  XhHr */
    public XhHr(String uriString)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // The string is handed unchanged to UJAXP.getDocument through setup(String), so it must be
        // a form that helper accepts as a document location.
        this.setup(uriString);
    }

    /**  XhHr */
    public XhHr(java.net.URL url)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Same path as the String constructor, but the location is already a URL.
        this.setup(url);
    }

    /**  XhHr */
    public XhHr(java.io.InputStream inputStream)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // The stream is parsed in full by UJAXP.getDocument before any attribute is read.
        this.setup(inputStream);
    }

    /**  XhHr */
    public XhHr(InputSource inputSource)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // An InputSource can carry a byte stream, a character stream or a system id; all three go
        // to the same parser call.
        this.setup(inputSource);
    }

    /**  XhHr */
    public XhHr(java.io.Reader reader)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
        // Character input skips byte decoding; the rest of the path matches the stream
        // constructor.
        this.setup(reader);
    }

    /** setup( XhHr ) */
    public void setup(XhHr _XhHr) {
        // setId runs first and goes through the setter, so if this object already has an RContext,
        // the copied id is registered there for this object too.
        this.setId(_XhHr.getId());
        // A null class list in the source stays null here through the array overload's null
        // branch; otherwise this object's own list is cleared and refilled, so the two objects
        // never share one list.
        this.setClassValue(_XhHr.getClassValue());
        this.setTitle(_XhHr.getTitle());
        this.setStyle(_XhHr.getStyle());
        // Locale and String values are immutable, so sharing the references between the two
        // objects is harmless.
        this.setXmlLang(_XhHr.getXmlLang());
        this.setLang(_XhHr.getLang());
        this.setDir(_XhHr.getDir());
        this.setOnclick(_XhHr.getOnclick());
        this.setOndblclick(_XhHr.getOndblclick());
        this.setOnmousedown(_XhHr.getOnmousedown());
        this.setOnmouseup(_XhHr.getOnmouseup());
        this.setOnmouseover(_XhHr.getOnmouseover());
        this.setOnmousemove(_XhHr.getOnmousemove());
        this.setOnmouseout(_XhHr.getOnmouseout());
        this.setOnkeypress(_XhHr.getOnkeypress());
        this.setOnkeydown(_XhHr.getOnkeydown());
        this.setOnkeyup(_XhHr.getOnkeyup());
        this.setAlign(_XhHr.getAlign());
        this.setNoshade(_XhHr.getNoshade());
        this.setSize(_XhHr.getSize());
        this.setWidth(_XhHr.getWidth());
    }

    /** setup( Document ) */
    public void setup(Document document) {
        // Only the root element is passed on; the Document itself is not kept.
        this.setup(document.getDocumentElement());
    }

    /** setup( Element ) */
    public void setup(Element element) {
        // Setting up from an element replaces every attribute field with what init reads from that
        // element.
        this.init(element);
    }

    /** setup( RStack ) */
    public void setup(RStack stack) {
        // popElement consumes the element from the shared stack, so the caller's stack moves past
        // this hr after the call.
        this.init(stack.popElement());
    }

    /** init( Element ) */
    private void init(Element element) {
        Xhtml_1_0Factory.getFactory();
        new RStack(element);
        // Namespace information from the element is handed to the context before any attribute is
        // read; makeTextElement later asks the same context for prefixes and mappings.
        rNSContext_.declareNamespace(element);
        // Every field is assigned here, so whatever URelaxer yields for an attribute the element
        // lacks replaces the previous value instead of keeping it.
        id_                = URelaxer        .getAttributePropertyAsString(element, "id");
        // The class attribute is read as a list of strings rather than as one string, so
        // getClassValue and the index-based methods can work on single entries.
        classValue_        = URelaxer        .getAttributePropertyAsStringList(element, "class");
        title_             = URelaxer        .getAttributePropertyAsString(element, "title");
        style_             = URelaxer        .getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by namespace URI and local name through URelaxer2, whereas plain
        // lang on the next line is an unqualified attribute; the two are kept apart even though
        // both become a Locale.
        xmlLang_           = URelaxer2       .getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        lang_              = URelaxer        .getAttributePropertyAsLocale(element, "lang");
        // dir is kept as a raw string; nothing here checks it against DIR_LTR or DIR_RTL.
        dir_               = URelaxer        .getAttributePropertyAsString(element, "dir");
        onclick_           = URelaxer        .getAttributePropertyAsString(element, "onclick");
        ondblclick_        = URelaxer        .getAttributePropertyAsString(element, "ondblclick");
        onmousedown_       = URelaxer        .getAttributePropertyAsString(element, "onmousedown");
        onmouseup_         = URelaxer        .getAttributePropertyAsString(element, "onmouseup");
        onmouseover_       = URelaxer        .getAttributePropertyAsString(element, "onmouseover");
        onmousemove_       = URelaxer        .getAttributePropertyAsString(element, "onmousemove");
        onmouseout_        = URelaxer        .getAttributePropertyAsString(element, "onmouseout");
        onkeypress_        = URelaxer        .getAttributePropertyAsString(element, "onkeypress");
        onkeydown_         = URelaxer        .getAttributePropertyAsString(element, "onkeydown");
        onkeyup_           = URelaxer        .getAttributePropertyAsString(element, "onkeyup");
        // align, noshade, size and width are all stored as plain strings, with no range or keyword
        // checks.
        align_             = URelaxer        .getAttributePropertyAsString(element, "align");
        noshade_           = URelaxer        .getAttributePropertyAsString(element, "noshade");
        size_              = URelaxer        .getAttributePropertyAsString(element, "size");
        width_             = URelaxer        .getAttributePropertyAsString(element, "width");
    }

    /** clone() */
    public Object clone() {
        // Cloning goes through the factory with this object as the argument rather than through
        // Object.clone, so the factory decides what object is returned as the copy.
        final IXhtml_1_0Factory  ifactory = Xhtml_1_0Factory.getFactory();
        return ifactory.createXhHr(this);
    }

    /** makeElement( Node ) */
    public void makeElement(Node node) {
        final Document   document;
        // The target may be the Document itself, as makeDocument passes, or any node inside one;
        // either way the element is created by the owning document so it can be appended to that
        // node.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        // The element is created namespace-aware in the XHTML namespace with local name hr,
        // matching what isMatch later tests for.
        final Element    element = document.createElementNS("http://www.w3.org/1999/xhtml", "hr");
        // The namespace setup is applied before any attribute is written, so the xml:lang branch
        // below can rely on the same context for its prefix.
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null; an absent attribute produces
        // nothing, not an empty value.
        if (id_ != null) {
            URelaxer        .setAttributePropertyByString(element, "id", id_);
        }
        if (classValue_ != null) {
            // The whole class list is written as one attribute through the list-aware helper; an
            // empty but non-null list still reaches this call.
            URelaxer        .setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer        .setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null) {
            URelaxer        .setAttributePropertyByString(element, "style", style_);
        }
        if (xmlLang_ != null) {
            // Unlike the unqualified attributes, xml:lang is passed the namespace context as well,
            // so the helper can resolve a prefix for the XML namespace.
            URelaxer2       .setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if (lang_ != null) {
            URelaxer        .setAttributePropertyByLocale(element, "lang", lang_);
        }
        if (dir_ != null) {
            URelaxer        .setAttributePropertyByString(element, "dir", dir_);
        }
        if (onclick_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onclick", onclick_);
        }
        if (ondblclick_ != null) {
            URelaxer        .setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }
        if (onmousedown_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }
        if (onmouseup_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }
        if (onmouseover_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }
        if (onmousemove_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }
        if (onmouseout_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }
        if (onkeypress_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }
        if (onkeydown_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }
        if (onkeyup_ != null) {
            URelaxer        .setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }
        if (align_ != null) {
            URelaxer        .setAttributePropertyByString(element, "align", align_);
        }
        if (noshade_ != null) {
            URelaxer        .setAttributePropertyByString(element, "noshade", noshade_);
        }
        if (size_ != null) {
            URelaxer        .setAttributePropertyByString(element, "size", size_);
        }
        if (width_ != null) {
            URelaxer        .setAttributePropertyByString(element, "width", width_);
        }
        // The element is appended last, after all attributes are set. A DOM Document accepts only
        // one element child, so passing a Document that already has a root makes appendChild throw
        // a DOMException.
        node.appendChild(element);
    }

    /** setup( File ) */
    public void setup(File file)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // The File is turned into a URL and parsed through the URL overload, so both end in the
        // same UJAXP call.
        this.setup(file.toURL());
    }

    /** setup( String ) */
    public void setup(String uriString)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // The second argument is passed unchanged to every UJAXP.getDocument call in this class;
        // the parsed Document then takes the setup(Document) path to its root element.
        this.setup(UJAXP.getDocument(uriString, 2));
    }

    /** setup( java.net.URL ) */
    public void setup(java.net.URL url)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // Opening and reading the URL happen inside UJAXP.getDocument; any I/O failure propagates
        // from there.
        this.setup(UJAXP.getDocument(url, 2));
    }

    /** setup( InputStream ) */
    public void setup(java.io.InputStream inputStream)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // The stream is read but not closed here; closing it stays with the caller unless the
        // helper closes it.
        this.setup(UJAXP.getDocument(inputStream, 2));
    }

    /** setup( InputSource ) */
    public void setup(InputSource inputSource)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // Same pattern as the other parse overloads: parse into a Document, then read the root
        // element.
        this.setup(UJAXP.getDocument(inputSource, 2));
    }

    /** setup( Reader ) */
    public void setup(java.io.Reader reader)
        throws java.io.IOException
            , SAXException
            , ParserConfigurationException
    {
        // The Reader is consumed by the parser; this object keeps no reference to it afterwards.
        this.setup(UJAXP.getDocument(reader, 2));
    }

    /** makeDocument() */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // A new empty Document is created and makeElement is given the Document itself, so the hr
        // element becomes its root element.
        final Document   document = UJAXP.makeDocument();
        this.makeElement(document);
        return document;
    }

    /** rGetRNSContext() */
    public final RNSContext rGetRNSContext() {
        // The returned context is the live one, so changes made through it affect later output of
        // this object.
        return rNSContext_;
    }

    /** rSetRNSContext( RNSContext ) */
    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the context changes the prefixes and mappings used by every later makeElement
        // and makeTextElement call; passing null makes those calls fail when they reach the
        // context.
        rNSContext_ = rNSContext;
    }

    /** getId() */
    public final String getId() {
        return id_;
    }

    /** setId( String ) */
    public final void setId(String _id) {
        // The field is updated before registration, so the RContext sees the new id paired with
        // this object.
        id_ = _id;
        // Registration happens only once a context is attached; before rSetRContext the id is just
        // stored. A null id is forwarded to setIRNode as well.
        if (rContext_ != null) {
            rContext_.setIRNode(_id, this);
        }
    }

    /** getClassValue() */
    public final String[] getClassValue() {
        // Returns null when the class attribute is absent and a fresh array otherwise, so callers
        // can tell an absent attribute from an empty one and can change the array without touching
        // this object.
        if (classValue_ == null) {
            return null;
        }
        final String[]   rvalue = new String[classValue_.size()];
        // toArray fills the pre-sized array and returns it; for a list ["a","b"] the result is a
        // new two-element array {"a","b"}.
        return (String[]) classValue_.toArray(rvalue);
    }

    /** setClassValue( String[] ) */
    public final void setClassValue(String[] _classValue) {
        // a missing class attribute stays missing
        if (_classValue == null) {
            classValue_ = null;
            return;
        }
        // The list is created lazily, so a first call on an object with no class attribute starts
        // an empty list before it is filled.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // Clearing first makes this a replace, not an append: setting {"x","y"} over ["a"] leaves
        // ["x","y"]. Duplicates in the input are kept in order.
        classValue_        .clear();
        for (int i = 0; i < _classValue.length; i++) {
            this.addClassValue(_classValue[i]);
        }
    }

    /** setClassValue( String ) */
    public final void setClassValue(String _classValue) {
        // A null argument here becomes a single null entry in the list, unlike the array overload,
        // which treats null as an absent attribute.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_        .clear();
        this.addClassValue(_classValue);
    }

    /** addClassValue( String ) */
    public final void addClassValue(String _classValue) {
        // Appends at the end; duplicates are allowed, so adding "a" twice gives ["a","a"].
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_        .add(_classValue);
    }

    /** addClassValue( String[] ) */
    public final void addClassValue(String[] _classValue) {
        // The array must be non-null, or reading its length throws NullPointerException; entries
        // are appended in array order after any existing ones.
        for (int i = 0; i < _classValue.length; i++) {
            this.addClassValue(_classValue[i]);
        }
    }

    /** sizeClassValue() */
    public final int sizeClassValue() {
        // Returns -1 for an absent attribute and 0 for a present but empty list, so the two states
        // stay distinct; ["a","b"] gives 2.
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    /** getClassValue( int ) */
    public final String getClassValue(int index) {
        // Has no null guard: with the attribute absent the list is null and the call throws
        // NullPointerException, and an index outside 0 to size-1 throws IndexOutOfBoundsException.
        return (String) classValue_.get(index);
    }

    /** setClassValue( int, String ) */
    public final void setClassValue(int index, String _classValue) {
        // Replaces an entry in place, so the index must already exist; on a list that was just
        // created empty, any index throws IndexOutOfBoundsException.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, _classValue);
    }

    /** addClassValue( int, String ) */
    public final void addClassValue(int index, String _classValue) {
        // Inserts before the given position and shifts later entries right; valid positions run
        // from 0 to size, so inserting "z" at 1 into ["a","b"] gives ["a","z","b"].
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_        .add(index, _classValue);
    }

    /** removeClassValue( int ) */
    public final void removeClassValue(int index) {
        // Removal by position shifts later entries left; an index outside the list throws
        // IndexOutOfBoundsException.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_        .remove(index);
    }

    /** removeClassValue( String ) */
    public final void removeClassValue(String _classValue) {
        // The String argument selects List.remove(Object), which removes only the first equal
        // entry: removing "a" from ["a","b","a"] leaves ["b","a"], and a value not in the list
        // changes nothing.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_        .remove(_classValue);
    }

    /** clearClassValue() */
    public final void clearClassValue() {
        // Clearing keeps the list non-null, so the attribute still counts as present:
        // sizeClassValue returns 0, and output still writes a class attribute.
        if (classValue_ == null) {
            return;
        }
        classValue_        .clear();
    }

    /** getTitle() */
    public final String getTitle() {
        return title_;
    }

    /** setTitle( String ) */
    public final void setTitle(String _title) {
        // Only setId has a side effect; this and the other plain setters just store the value, and
        // null removes the attribute from output.
        title_ = _title;
    }

    /** getStyle() */
    public final String getStyle() {
        return style_;
    }

    /** setStyle( String ) */
    public final void setStyle(String _style) {
        style_ = _style;
    }

    /** getXmlLang() */
    public final Locale getXmlLang() {
        return xmlLang_;
    }

    /** setXmlLang( Locale ) */
    public final void setXmlLang(Locale _xmlLang) {
        // A Locale is stored directly; the text form used for output comes from URelaxer.getString
        // at write time.
        xmlLang_ = _xmlLang;
    }

    /** getLang() */
    public final Locale getLang() {
        return lang_;
    }

    /** setLang( Locale ) */
    public final void setLang(Locale _lang) {
        lang_ = _lang;
    }

    /** getDir() */
    public final String getDir() {
        return dir_;
    }

    /** setDir( String ) */
    public final void setDir(String _dir) {
        // Any string is accepted; the DIR_LTR and DIR_RTL constants are not consulted here.
        dir_ = _dir;
    }

    /** getOnclick() */
    public final String getOnclick() {
        return onclick_;
    }

    /** setOnclick( String ) */
    public final void setOnclick(String _onclick) {
        onclick_ = _onclick;
    }

    /** getOndblclick() */
    public final String getOndblclick() {
        return ondblclick_;
    }

    /** setOndblclick( String ) */
    public final void setOndblclick(String _ondblclick) {
        ondblclick_ = _ondblclick;
    }

    /** getOnmousedown() */
    public final String getOnmousedown() {
        return onmousedown_;
    }

    /** setOnmousedown( String ) */
    public final void setOnmousedown(String _onmousedown) {
        onmousedown_ = _onmousedown;
    }

    /** getOnmouseup() */
    public final String getOnmouseup() {
        return onmouseup_;
    }

    /** setOnmouseup( String ) */
    public final void setOnmouseup(String _onmouseup) {
        onmouseup_ = _onmouseup;
    }

    /** getOnmouseover() */
    public final String getOnmouseover() {
        return onmouseover_;
    }

    /** setOnmouseover( String ) */
    public final void setOnmouseover(String _onmouseover) {
        onmouseover_ = _onmouseover;
    }

    /** getOnmousemove() */
    public final String getOnmousemove() {
        return onmousemove_;
    }

    /** setOnmousemove( String ) */
    public final void setOnmousemove(String _onmousemove) {
        onmousemove_ = _onmousemove;
    }

    /** getOnmouseout() */
    public final String getOnmouseout() {
        return onmouseout_;
    }

    /** setOnmouseout( String ) */
    public final void setOnmouseout(String _onmouseout) {
        onmouseout_ = _onmouseout;
    }

    /** getOnkeypress() */
    public final String getOnkeypress() {
        return onkeypress_;
    }

    /** setOnkeypress( String ) */
    public final void setOnkeypress(String _onkeypress) {
        onkeypress_ = _onkeypress;
    }

    /** getOnkeydown() */
    public final String getOnkeydown() {
        return onkeydown_;
    }

    /** setOnkeydown( String ) */
    public final void setOnkeydown(String _onkeydown) {
        onkeydown_ = _onkeydown;
    }

    /** getOnkeyup() */
    public final String getOnkeyup() {
        return onkeyup_;
    }

    /** setOnkeyup( String ) */
    public final void setOnkeyup(String _onkeyup) {
        onkeyup_ = _onkeyup;
    }

    /** getAlign() */
    public final String getAlign() {
        return align_;
    }

    /** setAlign( String ) */
    public final void setAlign(String _align) {
        // Stored without checking it against ALIGN_LEFT, ALIGN_CENTER or ALIGN_RIGHT.
        align_ = _align;
    }

    /** getNoshade() */
    public final String getNoshade() {
        return noshade_;
    }

    /** setNoshade( String ) */
    public final void setNoshade(String _noshade) {
        // Stored without checking it against NOSHADE_NOSHADE; any non-null string is written out
        // as given.
        noshade_ = _noshade;
    }

    /** getSize() */
    public final String getSize() {
        return size_;
    }

    /** setSize( String ) */
    public final void setSize(String _size) {
        size_ = _size;
    }

    /** getWidth() */
    public final String getWidth() {
        return width_;
    }

    /** setWidth( String ) */
    public final void setWidth(String _width) {
        width_ = _width;
    }

    /** makeTextDocument() */
    public String makeTextDocument() {
        // Produces only the element's markup, with no XML declaration in front, because it just
        // collects makeTextElement's output into a buffer.
        final StringBuffer   buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /** makeTextElement( StringBuffer ) */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix for the XHTML namespace is looked up once and reused for both the start tag
        // and the end tag, so the two names always match.
        final String     T0 = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer        .makeQName(T0, "hr", buffer);
        // Namespace mappings are appended straight after the element name and before any
        // attribute, so they sit inside the start tag.
        rNSContext_.makeNSMappings(buffer);
        // Each attribute follows one pattern: a space, the name qualified through the context with
        // the empty namespace, an equals sign and quote, the value through escapeAttrQuot, and a
        // closing quote. Null fields are skipped entirely.
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getIdAsString()));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The whole list is turned into one string by URelaxer.getString before it is escaped,
            // so the class entries appear as a single attribute value.
            buffer.append(URelaxer.escapeAttrQuot(this.getClassValueAsString()));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getTitleAsString()));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getStyleAsString()));
            buffer.append("\"");
        }
        if (xmlLang_ != null) {
            buffer.append(" ");
            // xml:lang is qualified with the XML namespace, so the name gets whatever prefix the
            // context maps to that namespace rather than staying unqualified.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(this.getXmlLangAsString());
            buffer.append("\"");
        }
        if (lang_ != null) {
            buffer.append(" ");
            // Plain lang is qualified with the empty namespace, so it stays distinct from xml:lang
            // above even though both hold a Locale.
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(this.getLangAsString());
            buffer.append("\"");
        }
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getDirAsString()));
            buffer.append("\"");
        }
        if (onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnclickAsString()));
            buffer.append("\"");
        }
        if (ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOndblclickAsString()));
            buffer.append("\"");
        }
        if (onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnmousedownAsString()));
            buffer.append("\"");
        }
        if (onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnmouseupAsString()));
            buffer.append("\"");
        }
        if (onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnmouseoverAsString()));
            buffer.append("\"");
        }
        if (onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnmousemoveAsString()));
            buffer.append("\"");
        }
        if (onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnmouseoutAsString()));
            buffer.append("\"");
        }
        if (onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnkeypressAsString()));
            buffer.append("\"");
        }
        if (onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnkeydownAsString()));
            buffer.append("\"");
        }
        if (onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getOnkeyupAsString()));
            buffer.append("\"");
        }
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getAlignAsString()));
            buffer.append("\"");
        }
        if (noshade_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "noshade", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getNoshadeAsString()));
            buffer.append("\"");
        }
        if (size_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "size", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getSizeAsString()));
            buffer.append("\"");
        }
        if (width_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "width", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(this.getWidthAsString()));
            buffer.append("\"");
        }
        // The start tag is closed with a plain greater-than sign and followed at once by the end
        // tag, so the element is written as an empty start and end pair, never as a self-closing
        // tag.
        buffer.append(">");
        buffer.append("</");
        URelaxer        .makeQName(T0, "hr", buffer);
        buffer.append(">");
    }

    /** makeTextElement( Writer ) */
    public void makeTextElement(Writer writer)
        throws java.io.IOException
    {
        // Mirrors the StringBuffer version attribute for attribute, but writes straight to the
        // Writer; an IOException from any write stops output midway and propagates, leaving a
        // partial tag in the target.
        final String     T0 = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        writer.write("<");
        URelaxer        .makeQName(T0, "hr", writer);
        // As in the buffer version, the mappings must come right after the element name for the
        // start tag to be well formed.
        rNSContext_.makeNSMappings(writer);
        if (id_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "id", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getIdAsString()));
            writer.write("\"");
        }
        if (classValue_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "class", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getClassValueAsString()));
            writer.write("\"");
        }
        if (title_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "title", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getTitleAsString()));
            writer.write("\"");
        }
        if (style_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "style", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getStyleAsString()));
            writer.write("\"");
        }
        // The same xml:lang qualification as in the buffer version, applied to the Writer.
        if (xmlLang_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
            writer.write("=\"");
            writer.write(this.getXmlLangAsString());
            writer.write("\"");
        }
        if (lang_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "lang", writer);
            writer.write("=\"");
            writer.write(this.getLangAsString());
            writer.write("\"");
        }
        if (dir_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "dir", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getDirAsString()));
            writer.write("\"");
        }
        if (onclick_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onclick", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnclickAsString()));
            writer.write("\"");
        }
        if (ondblclick_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "ondblclick", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOndblclickAsString()));
            writer.write("\"");
        }
        if (onmousedown_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onmousedown", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnmousedownAsString()));
            writer.write("\"");
        }
        if (onmouseup_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onmouseup", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnmouseupAsString()));
            writer.write("\"");
        }
        if (onmouseover_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onmouseover", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnmouseoverAsString()));
            writer.write("\"");
        }
        if (onmousemove_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onmousemove", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnmousemoveAsString()));
            writer.write("\"");
        }
        if (onmouseout_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onmouseout", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnmouseoutAsString()));
            writer.write("\"");
        }
        if (onkeypress_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onkeypress", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnkeypressAsString()));
            writer.write("\"");
        }
        if (onkeydown_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onkeydown", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnkeydownAsString()));
            writer.write("\"");
        }
        if (onkeyup_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "onkeyup", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getOnkeyupAsString()));
            writer.write("\"");
        }
        if (align_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "align", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getAlignAsString()));
            writer.write("\"");
        }
        if (noshade_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "noshade", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getNoshadeAsString()));
            writer.write("\"");
        }
        if (size_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "size", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getSizeAsString()));
            writer.write("\"");
        }
        if (width_ != null) {
            writer.write(" ");
            rNSContext_.makeQName("", "width", writer);
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(this.getWidthAsString()));
            writer.write("\"");
        }
        // Closing sequence identical to the buffer version: start tag end, then the matching end
        // tag with the same prefix.
        writer.write(">");
        writer.write("</");
        URelaxer        .makeQName(T0, "hr", writer);
        writer.write(">");
    }

    /** makeTextElement( PrintWriter ) */
    public void makeTextElement(java.io.PrintWriter printWriter) {
        // Same sequence again for PrintWriter; PrintWriter.print does not throw IOException, so no
        // exception is declared and write errors show up only through the PrintWriter's
        // checkError.
        final String     T0 = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        printWriter.print("<");
        URelaxer        .makeQName(T0, "hr", printWriter);
        // Mappings go immediately after the element name here too.
        rNSContext_.makeNSMappings(printWriter);
        if (id_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "id", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getIdAsString()));
            printWriter.print("\"");
        }
        if (classValue_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "class", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getClassValueAsString()));
            printWriter.print("\"");
        }
        if (title_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "title", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getTitleAsString()));
            printWriter.print("\"");
        }
        if (style_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "style", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getStyleAsString()));
            printWriter.print("\"");
        }
        if (xmlLang_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", printWriter);
            printWriter.print("=\"");
            printWriter.print(this.getXmlLangAsString());
            printWriter.print("\"");
        }
        if (lang_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "lang", printWriter);
            printWriter.print("=\"");
            printWriter.print(this.getLangAsString());
            printWriter.print("\"");
        }
        if (dir_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "dir", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getDirAsString()));
            printWriter.print("\"");
        }
        if (onclick_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onclick", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnclickAsString()));
            printWriter.print("\"");
        }
        if (ondblclick_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "ondblclick", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOndblclickAsString()));
            printWriter.print("\"");
        }
        if (onmousedown_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onmousedown", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnmousedownAsString()));
            printWriter.print("\"");
        }
        if (onmouseup_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onmouseup", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnmouseupAsString()));
            printWriter.print("\"");
        }
        if (onmouseover_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onmouseover", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnmouseoverAsString()));
            printWriter.print("\"");
        }
        if (onmousemove_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onmousemove", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnmousemoveAsString()));
            printWriter.print("\"");
        }
        if (onmouseout_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onmouseout", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnmouseoutAsString()));
            printWriter.print("\"");
        }
        if (onkeypress_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onkeypress", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnkeypressAsString()));
            printWriter.print("\"");
        }
        if (onkeydown_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onkeydown", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnkeydownAsString()));
            printWriter.print("\"");
        }
        if (onkeyup_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "onkeyup", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getOnkeyupAsString()));
            printWriter.print("\"");
        }
        if (align_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "align", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getAlignAsString()));
            printWriter.print("\"");
        }
        if (noshade_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "noshade", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getNoshadeAsString()));
            printWriter.print("\"");
        }
        if (size_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "size", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getSizeAsString()));
            printWriter.print("\"");
        }
        if (width_ != null) {
            printWriter.print(" ");
            rNSContext_.makeQName("", "width", printWriter);
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(this.getWidthAsString()));
            printWriter.print("\"");
        }
        // Finishes with the same empty start and end tag pair as the other two overloads.
        printWriter.print(">");
        printWriter.print("</");
        URelaxer        .makeQName(T0, "hr", printWriter);
        printWriter.print(">");
    }

    /** makeTextAttribute( StringBuffer ) */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /** makeTextAttribute( Writer ) */
    public void makeTextAttribute(Writer writer)
        throws java.io.IOException
    {
    }

    /** makeTextAttribute( PrintWriter ) */
    public void makeTextAttribute(java.io.PrintWriter printWriter) {
    }

    /** getIdAsString() */
    public String getIdAsString() {
        // The text output methods call these converters only when the field is non-null, so the
        // null case of URelaxer.getString is not reached from there.
        return URelaxer.getString(this.getId());
    }

    /** getClassValueAsString() */
    public String getClassValueAsString() {
        // Converts the class array, a fresh copy from getClassValue, into a single string.
        return URelaxer.getString(this.getClassValue());
    }

    /** getTitleAsString() */
    public String getTitleAsString() {
        return URelaxer.getString(this.getTitle());
    }

    /** getStyleAsString() */
    public String getStyleAsString() {
        return URelaxer.getString(this.getStyle());
    }

    /** getXmlLangAsString() */
    public String getXmlLangAsString() {
        // The Locale is rendered to text through URelaxer.getString, which is also what
        // makeTextElement writes for xml:lang.
        return URelaxer.getString(this.getXmlLang());
    }

    /** getLangAsString() */
    public String getLangAsString() {
        // Same conversion for the unqualified lang attribute.
        return URelaxer.getString(this.getLang());
    }

    /** getDirAsString() */
    public String getDirAsString() {
        return URelaxer.getString(this.getDir());
    }

    /** getOnclickAsString() */
    public String getOnclickAsString() {
        return URelaxer.getString(this.getOnclick());
    }

    /** getOndblclickAsString() */
    public String getOndblclickAsString() {
        return URelaxer.getString(this.getOndblclick());
    }

    /** getOnmousedownAsString() */
    public String getOnmousedownAsString() {
        return URelaxer.getString(this.getOnmousedown());
    }

    /** getOnmouseupAsString() */
    public String getOnmouseupAsString() {
        return URelaxer.getString(this.getOnmouseup());
    }

    /** getOnmouseoverAsString() */
    public String getOnmouseoverAsString() {
        return URelaxer.getString(this.getOnmouseover());
    }

    /** getOnmousemoveAsString() */
    public String getOnmousemoveAsString() {
        return URelaxer.getString(this.getOnmousemove());
    }

    /** getOnmouseoutAsString() */
    public String getOnmouseoutAsString() {
        return URelaxer.getString(this.getOnmouseout());
    }

    /** getOnkeypressAsString() */
    public String getOnkeypressAsString() {
        return URelaxer.getString(this.getOnkeypress());
    }

    /** getOnkeydownAsString() */
    public String getOnkeydownAsString() {
        return URelaxer.getString(this.getOnkeydown());
    }

    /** getOnkeyupAsString() */
    public String getOnkeyupAsString() {
        return URelaxer.getString(this.getOnkeyup());
    }

    /** getAlignAsString() */
    public String getAlignAsString() {
        return URelaxer.getString(this.getAlign());
    }

    /** getNoshadeAsString() */
    public String getNoshadeAsString() {
        return URelaxer.getString(this.getNoshade());
    }

    /** getSizeAsString() */
    public String getSizeAsString() {
        return URelaxer.getString(this.getSize());
    }

    /** getWidthAsString() */
    public String getWidthAsString() {
        return URelaxer.getString(this.getWidth());
    }

    /** setIdByString( String ) */
    public void setIdByString(String string) {
        // Goes through setId, so an attached RContext registers the new id just as a direct setId
        // call would.
        this.setId(string);
    }

    /** setClassValueByString( String ) */
    public void setClassValueByString(String string) {
        // The text is handed to URelaxer.getStringList, and the result passes through
        // setClassValue, which replaces the whole list rather than appending to it.
        this.setClassValue(URelaxer.getStringList(string));
    }

    /** setTitleByString( String ) */
    public void setTitleByString(String string) {
        this.setTitle(string);
    }

    /** setStyleByString( String ) */
    public void setStyleByString(String string) {
        this.setStyle(string);
    }

    /** setXmlLangByString( String ) */
    public void setXmlLangByString(String string) {
        // The text is parsed into a Locale by URelaxer.getLocale before it is stored; the same
        // parsing is used for plain lang below.
        this.setXmlLang(URelaxer.getLocale(string));
    }

    /** setLangByString( String ) */
    public void setLangByString(String string) {
        this.setLang(URelaxer.getLocale(string));
    }

    /** setDirByString( String ) */
    public void setDirByString(String string) {
        // Like the other string attributes, this just forwards to the plain setter with no
        // conversion.
        this.setDir(string);
    }

    /** setOnclickByString( String ) */
    public void setOnclickByString(String string) {
        this.setOnclick(string);
    }

    /** setOndblclickByString( String ) */
    public void setOndblclickByString(String string) {
        this.setOndblclick(string);
    }

    /** setOnmousedownByString( String ) */
    public void setOnmousedownByString(String string) {
        this.setOnmousedown(string);
    }

    /** setOnmouseupByString( String ) */
    public void setOnmouseupByString(String string) {
        this.setOnmouseup(string);
    }

    /** setOnmouseoverByString( String ) */
    public void setOnmouseoverByString(String string) {
        this.setOnmouseover(string);
    }

    /** setOnmousemoveByString( String ) */
    public void setOnmousemoveByString(String string) {
        this.setOnmousemove(string);
    }

    /** setOnmouseoutByString( String ) */
    public void setOnmouseoutByString(String string) {
        this.setOnmouseout(string);
    }

    /** setOnkeypressByString( String ) */
    public void setOnkeypressByString(String string) {
        this.setOnkeypress(string);
    }

    /** setOnkeydownByString( String ) */
    public void setOnkeydownByString(String string) {
        this.setOnkeydown(string);
    }

    /** setOnkeyupByString( String ) */
    public void setOnkeyupByString(String string) {
        this.setOnkeyup(string);
    }

    /** setAlignByString( String ) */
    public void setAlignByString(String string) {
        this.setAlign(string);
    }

    /** setNoshadeByString( String ) */
    public void setNoshadeByString(String string) {
        this.setNoshade(string);
    }

    /** setSizeByString( String ) */
    public void setSizeByString(String string) {
        this.setSize(string);
    }

    /** setWidthByString( String ) */
    public void setWidthByString(String string) {
        this.setWidth(string);
    }

    /** toString() */
    public String toString() {
        // toString falls back to Object.toString if text generation throws any Exception, so it
        // never propagates a checked or runtime exception, though an Error still passes through.
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /** enter( IRVisitor ) */
    public boolean enter(IRVisitor visitor) {
        // Returns the visitor's own answer; an hr has no child nodes, so nothing further is
        // visited whatever the visitor returns.
        return visitor.enter(this);
    }

    /** leave( IRVisitor ) */
    public void leave(IRVisitor visitor) {
        // Called by the traversal after enter, with no child visits in between because this node
        // has none.
        visitor.leave(this);
    }

    /** parentRNode */
    private IRNode            parentRNode_;

    /** rGetParentRNode() */
    public final IRNode rGetParentRNode() {
        // The parent link is set only through rSetParentRNode; init and the copy setup leave it
        // unchanged.
        return parentRNode_;
    }

    /** rSetParentRNode( IRNode ) */
    public final void rSetParentRNode(IRNode parentRNode) {
        // rGetRContextResolved relies on this link to walk upward, so a node created outside a
        // tree stays at null until an enclosing node sets it.
        parentRNode_ = parentRNode;
    }

    /** rGetRNodes() */
    public IRNode[] rGetRNodes() {
        // The list is created empty and never filled, so this always returns a zero-length array,
        // matching hr's lack of child nodes.
        final List            rnodes = new ArrayList();
        final IRNode[]   rvalue = new IRNode[rnodes.size()];
        return (IRNode[]) rnodes.toArray(rvalue);
    }

    /** rContext */
    private RContext          rContext_;

    /** rGetRContext() */
    public final RContext rGetRContext() {
        return rContext_;
    }

    /** rSetRContext( RContext ) */
    public final void rSetRContext(RContext rContext) {
        // The context is stored before setId is called at the end, so the check inside setId sees
        // it and registers the id there.
        rContext_ = rContext;
        final IRNode[]      contextRNodes = this.rGetRNodes();
        // Forwards the context to each child; with rGetRNodes returning an empty array the loop
        // body never runs.
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String    id = this.getId();
        // An id is generated only when none exists and the new context is non-null: an hr with no
        // id attached to a context gets makeAutoID's value, while an existing id "rule1" is kept
        // and registered as-is.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // With a null context setId stores the id without registering it, because rContext_ is
        // already null at that point.
        this.setId(id);
    }

    /** rGetRContextResolved() */
    public RContext rGetRContextResolved() {
        // An own context wins; otherwise the lookup walks the parent chain, so an hr without a
        // context under a parent that has one resolves to the parent's, and a root with neither
        // returns null.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        } else {
            return parentRNode_.rGetRContextResolved();
        }
    }

    /** isMatch( Element ) */
    public static boolean isMatch(Element e) {
        // The element must be hr in the XHTML namespace; any other name or namespace is rejected
        // before the content is examined.
        if (! URelaxer2.isTargetElement(e, "http://www.w3.org/1999/xhtml", "hr")) {
            return false;
        }
        final RStack              rstack = new RStack(e);
        boolean                   match_ = false;
        // The element must also satisfy isEmptyElement on a fresh stack over it, so an hr element
        // with content does not match.
        if (! rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /** isMatch( RStack ) */
    public static boolean isMatch(RStack rstack) {
        // peekElement leaves the stack unchanged, so a caller can test the next element without
        // consuming it; an exhausted stack gives null and no match.
        final Element    element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /** isMatchHungry( RStack ) */
    public static boolean isMatchHungry(RStack rstack) {
        // Unlike isMatch, this pops the element when it matches, so the stack moves forward only
        // on success and stays put on failure.
        final Element    element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
