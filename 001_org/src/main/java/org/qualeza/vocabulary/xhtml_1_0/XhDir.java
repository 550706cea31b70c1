/*
 * Models one XHTML dir element as an object holding its attributes as fields and its li children
 * as a list of XhLiNoblock objects. An object is filled from a DOM Element through init, either
 * directly, from a Document's root, from the top of an RStack, or from a file, URI, URL, stream,
 * InputSource or Reader that UJAXP parses into a Document first. setup(XhDir) copies another
 * instance and clones its children. The object is written back out as a DOM element by
 * makeElement, or as markup text by three makeTextElement overloads that emit attributes in the
 * same order. Children point back to this object as their parent and receive its RContext, which
 * rSetRContext pushes down the tree and also uses to register or auto-assign this node's id; the
 * static isMatch methods test whether an element has the dir-with-li-children shape.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** 
 *  Class representation of the XHTML <code>dir</code> element
 *  (namespace http://www.w3.org/1999/xhtml), holding its attributes
 *  and its <code>li</code> children.
 */

public class XhDir
    implements
        Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
    /**
     * Allowed values for the dir attribute. setDir accepts any string, and none of the methods
     * shown compare dir_ against these constants.
     */
    public final static String DIR_LTR = "ltr";     //$NON-NLS-1$
    public final static String DIR_RTL = "rtl";     //$NON-NLS-1$
    /**
     * The single value the compact attribute can take; as with dir, setCompact stores whatever
     * string it is given.
     */
    public final static String COMPACT_COMPACT = "compact";     //$NON-NLS-1$
    /**
     * Namespace context bound to this object and the XHTML namespace. init records the parsed
     * element's declarations in it, makeElement applies it to the new DOM element, and the text
     * writers ask it for the element prefix, the namespace mappings and the attribute QNames.
     * rSetRNSContext can swap it for another instance.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
    private String id_;
    /**
     * Null means the class attribute is absent. A non-null list, even an empty one, makes
     * makeElement and makeTextElement write a class attribute.
     */
    private List classValue_ = null; // optional
    private String title_; // optional
    private String style_; // optional
    /**
     * xmlLang_ holds the namespaced xml:lang attribute and lang_ the plain lang attribute. They
     * are read, stored and written separately, so both can be present at once.
     */
    private Locale xmlLang_; // optional
    private Locale lang_; // optional
    private String dir_; // optional
    private String onclick_; // optional
    private String ondblclick_; // optional
    private String onmousedown_; // optional
    private String onmouseup_; // optional
    private String onmouseover_; // optional
    private String onmousemove_; // optional
    private String onmouseout_; // optional
    private String onkeypress_; // optional
    private String onkeydown_; // optional
    private String onkeyup_; // optional
    private String compact_; // optional
    /**
     * li children in document order. The field is initialised here and never reassigned in this
     * class, so code may call methods on it without a null check, though entries themselves may be
     * null.
     */
    private List liNoblock_ = new ArrayList();
    /**
     * Set by whichever container adds this node through its own add or set methods.
     * rGetRContextResolved follows it upward when this node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Shared context for the tree. setId registers ids with it, and the add and set methods for
     * children hand it to each child they link.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null, the child list empty and both the parent link and the context
     * unset.
     */
    public XhDir() {
    }

    /**
     * Builds a copy of source through setup(XhDir), so the children are cloned rather than shared.
     */
    public XhDir(XhDir source) {
        setup(source);
    }

    /**
     * Consumes the element on top of stack, so the caller's stack is advanced past this dir.
     */
    public XhDir(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element. The caller must pass a document whose root is the dir
     * element.
     */
    public XhDir(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhDir(Element element) {
        setup(element);
    }

    /**
     * The parsing constructors pass every IO, SAX or parser configuration exception from the
     * matching setup overload straight to the caller.
     */
    public XhDir(File file) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public XhDir(String uri) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public XhDir(URL url) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public XhDir(InputStream in) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public XhDir(InputSource is) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public XhDir(Reader reader) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies through the public setters, so setId also registers the copied id with this object's
     * context when one is set. String and Locale values are immutable and are shared with source.
     * The class list is rebuilt from the array that getClassValue returns, so the two objects
     * never share one list.
     */
    public void setup(XhDir source) {
        setId(source.getId());
        setClassValue(source.getClassValue());
        setTitle(source.getTitle());
        setStyle(source.getStyle());
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        setOnclick(source.getOnclick());
        setOndblclick(source.getOndblclick());
        setOnmousedown(source.getOnmousedown());
        setOnmouseup(source.getOnmouseup());
        setOnmouseover(source.getOnmouseover());
        setOnmousemove(source.getOnmousemove());
        setOnmouseout(source.getOnmouseout());
        setOnkeypress(source.getOnkeypress());
        setOnkeydown(source.getOnkeydown());
        setOnkeyup(source.getOnkeyup());
        setCompact(source.getCompact());
        // Clearing first makes a repeated setup replace the children instead of appending to them.
        liNoblock_.clear();
        int size = source.liNoblock_.size();
        for ( int i = 0; i < size; i++ ) {
            // Each child is cloned before it is added, so edits to the copy's li objects leave
            // source untouched. addLiNoblock also points each clone's parent at this object.
            addLiNoblock((XhLiNoblock)(source.getLiNoblock(i).clone()));
        }
    }

    /**
     * Only the root element is used; anything else in the document is ignored.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * popElement removes the element from the caller's stack, unlike isMatch(RStack), which only
     * peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Overwrites every attribute field from element and rebuilds the child list. Nothing from an
     * earlier state survives except rNSContext_, which gains the declarations found on this
     * element. The context and the parent link are not touched here.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A private stack built from element feeds the child loop below. It is separate from any
        // stack passed to setup(RStack), so reading the children never moves the caller's stack.
        RStack stack = new RStack(element);
        // Declarations go into the same rNSContext_ that makeElement and makeTextElement read
        // later.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); //$NON-NLS-1$
        // class is read as a list of tokens, while the other string attributes are read as single
        // strings.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class"); //$NON-NLS-1$
        title_ = URelaxer.getAttributePropertyAsString(element, "title"); //$NON-NLS-1$
        style_ = URelaxer.getAttributePropertyAsString(element, "style"); //$NON-NLS-1$
        // xml:lang is looked up by namespace URI through URelaxer2. The next line reads the
        // unqualified lang attribute into its own field.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang"); //$NON-NLS-1$ //$NON-NLS-2$
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang"); //$NON-NLS-1$
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir"); //$NON-NLS-1$
        onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick"); //$NON-NLS-1$
        ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick"); //$NON-NLS-1$
        onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown"); //$NON-NLS-1$
        onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup"); //$NON-NLS-1$
        onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover"); //$NON-NLS-1$
        onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove"); //$NON-NLS-1$
        onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout"); //$NON-NLS-1$
        onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress"); //$NON-NLS-1$
        onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown"); //$NON-NLS-1$
        onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup"); //$NON-NLS-1$
        compact_ = URelaxer.getAttributePropertyAsString(element, "compact"); //$NON-NLS-1$
        // Emptied before the loop, so children parsed earlier on this object do not remain.
        liNoblock_.clear();
        // Reads li children until the first element that XhLiNoblock.isMatch rejects. Elements
        // after that one are not read into this object. The loop only moves forward because the
        // factory call takes the matched element off stack; if it did not, isMatch would keep
        // seeing the same element.
        while ( XhLiNoblock.isMatch(stack) ) {
            XhLiNoblock value;
            // The child is built by the factory fetched at the top of init, and addLiNoblock then
            // links it to this object and its context.
            value = factory.createXhLiNoblock(stack);
            addLiNoblock(value);
        }
    }

    /**
     * Returns whatever the factory builds from this object. super.clone is not called, so Object's
     * field-by-field copy is never used for this class.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhDir(this);
    }

    /**
     * Builds a namespaced dir element and appends it to parent, which can be the Document itself
     * or any node already inside one.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document of its own, so it is used directly; any other node
        // supplies the document it belongs to.
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The namespace is applied before the attributes are set, so the element carries the
        // mappings from rNSContext_ when the attributes are written.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "dir"); //$NON-NLS-1$ //$NON-NLS-2$
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so an absent attribute in the
        // input stays absent in the output.
        if ( id_ != null ) {
            URelaxer.setAttributePropertyByString(element, "id", id_); //$NON-NLS-1$
        }
        if ( classValue_ != null ) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_); //$NON-NLS-1$
        }
        if ( title_ != null ) {
            URelaxer.setAttributePropertyByString(element, "title", title_); //$NON-NLS-1$
        }
        if ( style_ != null ) {
            URelaxer.setAttributePropertyByString(element, "style", style_); //$NON-NLS-1$
        }
        if ( xmlLang_ != null ) {
            // xml:lang is set by namespace URI, and rNSContext_ is passed in as well, unlike the
            // unqualified attributes.
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if ( lang_ != null ) {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_); //$NON-NLS-1$
        }
        if ( dir_ != null ) {
            URelaxer.setAttributePropertyByString(element, "dir", dir_); //$NON-NLS-1$
        }
        if ( onclick_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_); //$NON-NLS-1$
        }
        if ( ondblclick_ != null ) {
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_); //$NON-NLS-1$
        }
        if ( onmousedown_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_); //$NON-NLS-1$
        }
        if ( onmouseup_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_); //$NON-NLS-1$
        }
        if ( onmouseover_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_); //$NON-NLS-1$
        }
        if ( onmousemove_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_); //$NON-NLS-1$
        }
        if ( onmouseout_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_); //$NON-NLS-1$
        }
        if ( onkeypress_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_); //$NON-NLS-1$
        }
        if ( onkeydown_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_); //$NON-NLS-1$
        }
        if ( onkeyup_ != null ) {
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_); //$NON-NLS-1$
        }
        if ( compact_ != null ) {
            URelaxer.setAttributePropertyByString(element, "compact", compact_); //$NON-NLS-1$
        }
        // Each child builds its own element under this one, in list order, so the output keeps the
        // child order of liNoblock_.
        int size = liNoblock_.size();
        for ( int i = 0; i < size; i++ ) {
            XhLiNoblock value;
            value = (XhLiNoblock)liNoblock_.get(i);
            value.makeElement(element);
        }
        // The finished element is attached last, after its attributes and children are in place.
        parent.appendChild(element);
    }

    /**
     * Goes through File.toURL and then the URL overload, so a file is parsed the same way as any
     * URL.
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Parsing happens before init is called. If UJAXP.getDocument throws, no field of this object
     * has been changed yet.
     */
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Because the parent passed to makeElement is the new Document, the dir element becomes its
     * root.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the prefixes and mappings used by every later makeElement or
     * makeTextElement call.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getId() {
        return id_;
    }

    /**
     * When a context is present, the new id, including a null one, is passed to
     * rContext_.setIRNode with this node. Without a context the value is only stored.
     */
    public final void setId(String id) {
        id_ = id;
        if ( rContext_ != null ) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array on each call, so writing into it does not change the list. Null means
     * the attribute is absent, while a zero-length array means it is present with no tokens.
     */
    public final String[] getClassValue() {
        if ( classValue_ == null ) {
            return null;
        }
        String[] array;
        array = new String[classValue_.size()];
        array = (String[])(classValue_.toArray(array));
        return array;
    }

    /**
     * Reuses the existing list if there is one and refills it in array order. For example, the
     * array {"a","b"} leaves the list holding exactly a and b.
     */
    public final void setClassValue(String[] classValue) {
        // a null array means the class attribute is absent
        if ( classValue == null ) {
            classValue_ = null;
            return;
        }
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for ( int i = 0; i < classValue.length; i++ ) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Replaces every token with the single given value.
     */
    public final void setClassValue(String classValue) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creates the list on first use, which turns an absent class attribute into a present one.
     */
    public final void addClassValue(String classValue) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends the tokens in array order through the single-value overload. A null array throws
     * NullPointerException from the length read.
     */
    public final void addClassValue(String[] classValue) {
        for ( int i = 0; i < classValue.length; i++ ) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1 when the attribute is absent and the list size otherwise. A present but empty
     * class gives 0, so callers can tell the two cases apart.
     */
    public final int sizeClassValue() {
        if ( classValue_ == null ) {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * No null check is made. The attribute must be present and index must be within 0 to
     * sizeClassValue() - 1.
     */
    public final String getClassValue(int index) {
        String classValue;
        classValue = (String)classValue_.get(index);
        return classValue;
    }

    /**
     * Replaces an existing token, so index must already lie within the current list.
     */
    public final void setClassValue(int index, String classValue) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index, shifting later tokens right. Index may equal the size, which appends.
     */
    public final void addClassValue(int index, String classValue) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * Removes by position and shifts later tokens left.
     */
    public final void removeClassValue(int index) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * List.remove(Object) removes only the first equal token, so a duplicated class name keeps its
     * later copies.
     */
    public final void removeClassValue(String classValue) {
        if ( classValue_ == null ) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Keeps the list, so the attribute stays present with no tokens. Passing a null array to
     * setClassValue is what removes it.
     */
    public final void clearClassValue() {
        if ( classValue_ == null ) {
            return;
        }
        classValue_.clear();
    }

    public final String getTitle() {
        return title_;
    }

    public final void setTitle(String title) {
        title_ = title;
    }

    public final String getStyle() {
        return style_;
    }

    public final void setStyle(String style) {
        style_ = style;
    }

    public final Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    public final Locale getLang() {
        return lang_;
    }

    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    public final String getDir() {
        return dir_;
    }

    public final void setDir(String dir) {
        dir_ = dir;
    }

    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    public final String getCompact() {
        return compact_;
    }

    public final void setCompact(String compact) {
        compact_ = compact;
    }

    /**
     * A new array on each call; the XhLiNoblock objects inside it are the same ones the list
     * holds.
     */
    public final XhLiNoblock[] getLiNoblock() {
        XhLiNoblock[] array;
        array = new XhLiNoblock[liNoblock_.size()];
        array = (XhLiNoblock[])(liNoblock_.toArray(array));
        return array;
    }

    /**
     * Replaces all children with the array's elements in order. Each one ends up with this object
     * as parent and with this object's current context, which is null until rSetRContext has been
     * called.
     */
    public final void setLiNoblock(XhLiNoblock[] liNoblock) {
        liNoblock_.clear();
        for ( int i = 0; i < liNoblock.length; i++ ) {
            addLiNoblock(liNoblock[i]);
        }
        for ( int i = 0; i < liNoblock.length; i++ ) {
            liNoblock[i].rSetParentRNode(this);
        }
        for ( int i = 0; i < liNoblock.length; i++ ) {
            liNoblock[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces all children with the single given child and links it to this object and its
     * context.
     */
    public final void setLiNoblock(XhLiNoblock liNoblock) {
        liNoblock_.clear();
        addLiNoblock(liNoblock);
        if ( liNoblock != null ) {
            liNoblock.rSetParentRNode(this);
        }
        if ( liNoblock != null ) {
            liNoblock.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends one child, sets its parent to this object and hands it this object's current
     * context. A null argument is still appended, but it is not linked.
     */
    public final void addLiNoblock(XhLiNoblock liNoblock) {
        liNoblock_.add(liNoblock);
        if ( liNoblock != null ) {
            liNoblock.rSetParentRNode(this);
        }
        if ( liNoblock != null ) {
            liNoblock.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the array's children in order, each linked to this object as parent and given its
     * context.
     */
    public final void addLiNoblock(XhLiNoblock[] liNoblock) {
        for ( int i = 0; i < liNoblock.length; i++ ) {
            addLiNoblock(liNoblock[i]);
        }
        for ( int i = 0; i < liNoblock.length; i++ ) {
            liNoblock[i].rSetParentRNode(this);
        }
        for ( int i = 0; i < liNoblock.length; i++ ) {
            liNoblock[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeLiNoblock() {
        return liNoblock_.size();
    }

    public final XhLiNoblock getLiNoblock(int index) {
        XhLiNoblock liNoblock;
        liNoblock = (XhLiNoblock)liNoblock_.get(index);
        return liNoblock;
    }

    /**
     * Replaces the child at an existing index. Only the parent link is set here, so the child
     * keeps whatever context it had before.
     */
    public final void setLiNoblock(int index, XhLiNoblock liNoblock) {
        liNoblock_.set(index, liNoblock);
        if ( liNoblock != null ) {
            liNoblock.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index, which may range from 0 to the size. As with the indexed setter, only the
     * parent link is set.
     */
    public final void addLiNoblock(int index, XhLiNoblock liNoblock) {
        liNoblock_.add(index, liNoblock);
        if ( liNoblock != null ) {
            liNoblock.rSetParentRNode(this);
        }
    }

    public final void removeLiNoblock(int index) {
        liNoblock_.remove(index);
    }

    /**
     * Removes the first entry equal to the given child under List.remove(Object).
     */
    public final void removeLiNoblock(XhLiNoblock liNoblock) {
        liNoblock_.remove(liNoblock);
    }

    public final void clearLiNoblock() {
        liNoblock_.clear();
    }

    /**
     * Writes only this element and its children; this method adds no XML declaration.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, the namespace mappings, the attributes, the children and the end tag
     * into buffer. The attributes follow the same order as makeElement. A separate end tag is
     * always written, even when there are no children.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for both the start and end tags, so the two
        // always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
        buffer.append("<"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        // Namespace mappings follow the element name directly, before any ordinary attribute.
        rNSContext_.makeNSMappings(buffer);
        if ( id_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            // Unqualified attributes are named through rNSContext_ with an empty namespace URI.
            rNSContext_.makeQName("", "id", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            // The value is passed through URelaxer.escapeAttrQuot before it is placed between the
            // double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( classValue_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "class", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            // The token array is turned into a single attribute value by URelaxer.getString before
            // it is escaped.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( title_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "title", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( style_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "style", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( xmlLang_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            // Only this attribute is qualified by the XML namespace URI, so rNSContext_ supplies
            // its prefix.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            // Both locale attributes are written from URelaxer.getString directly, without the
            // escapeAttrQuot step used for the string attributes.
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( lang_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( dir_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "dir", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onclick_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( ondblclick_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "ondblclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onmousedown_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousedown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onmouseup_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onmouseover_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseover", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onmousemove_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousemove", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onmouseout_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseout", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onkeypress_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeypress", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onkeydown_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeydown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( onkeyup_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeyup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\""); //$NON-NLS-1$
        }
        if ( compact_ != null ) {
            buffer.append(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "compact", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.append("=\""); //$NON-NLS-1$
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.append("\""); //$NON-NLS-1$
        }
        // The start tag is closed before the children are written, so each child's markup goes
        // inside this element in list order.
        buffer.append(">"); //$NON-NLS-1$
        int size = liNoblock_.size();
        for ( int i = 0; i < size; i++ ) {
            XhLiNoblock value;
            value = (XhLiNoblock)liNoblock_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        buffer.append(">"); //$NON-NLS-1$
    }

    /**
     * Produces the same text as the StringBuffer overload. Any IOException from the writer reaches
     * the caller, and part of the element may already have been written by then.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
        buffer.write("<"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        rNSContext_.makeNSMappings(buffer);
        if ( id_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "id", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( classValue_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "class", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( title_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "title", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( style_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "style", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( xmlLang_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( lang_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( dir_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "dir", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onclick_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( ondblclick_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "ondblclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onmousedown_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousedown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onmouseup_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onmouseover_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseover", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onmousemove_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousemove", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onmouseout_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseout", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onkeypress_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeypress", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onkeydown_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeydown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( onkeyup_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeyup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\""); //$NON-NLS-1$
        }
        if ( compact_ != null ) {
            buffer.write(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "compact", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.write("=\""); //$NON-NLS-1$
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.write("\""); //$NON-NLS-1$
        }
        buffer.write(">"); //$NON-NLS-1$
        int size = liNoblock_.size();
        for ( int i = 0; i < size; i++ ) {
            XhLiNoblock value;
            value = (XhLiNoblock)liNoblock_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        buffer.write(">"); //$NON-NLS-1$
    }

    /**
     * Produces the same text again. PrintWriter methods do not throw IOException, so write errors
     * are not reported by this method.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
        buffer.print("<"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        rNSContext_.makeNSMappings(buffer);
        if ( id_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "id", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( classValue_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "class", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( title_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "title", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( style_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "style", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( xmlLang_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( lang_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "lang", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( dir_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "dir", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onclick_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( ondblclick_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "ondblclick", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onmousedown_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousedown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onmouseup_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onmouseover_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseover", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onmousemove_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmousemove", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onmouseout_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onmouseout", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onkeypress_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeypress", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onkeydown_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeydown", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( onkeyup_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "onkeyup", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\""); //$NON-NLS-1$
        }
        if ( compact_ != null ) {
            buffer.print(" "); //$NON-NLS-1$
            rNSContext_.makeQName("", "compact", buffer); //$NON-NLS-1$ //$NON-NLS-2$
            buffer.print("=\""); //$NON-NLS-1$
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.print("\""); //$NON-NLS-1$
        }
        buffer.print(">"); //$NON-NLS-1$
        int size = liNoblock_.size();
        for ( int i = 0; i < size; i++ ) {
            XhLiNoblock value;
            value = (XhLiNoblock)liNoblock_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</"); //$NON-NLS-1$
        URelaxer.makeQName(prefix, "dir", buffer); //$NON-NLS-1$
        buffer.print(">"); //$NON-NLS-1$
    }

    /**
     * This element contributes no attribute text, so all three makeTextAttribute overloads leave
     * their sink unchanged.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter converts the current field through URelaxer.getString, including the
     * String[] form of class and the Locale fields.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    public String getCompactAsString() {
        return URelaxer.getString(getCompact());
    }

    /**
     * Goes through setId, so the id is still registered with the context when one is set.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * The string is split into tokens by URelaxer.getStringList and then stored through the array
     * setter.
     */
    public void setClassValueByString(String string) {
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string) {
        setTitle(string);
    }

    public void setStyleByString(String string) {
        setStyle(string);
    }

    /**
     * Both locale setters parse their string with URelaxer.getLocale before storing it.
     */
    public void setXmlLangByString(String string) {
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }

    public void setDirByString(String string) {
        setDir(string);
    }

    public void setOnclickByString(String string) {
        setOnclick(string);
    }

    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }

    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }

    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }

    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }

    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }

    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }

    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }

    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }

    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }

    public void setCompactByString(String string) {
        setCompact(string);
    }

    /**
     * Falls back to Object.toString if serialization throws. For example, a null entry in the
     * child list makes makeTextElement fail, and the default identity text is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns whatever the visitor's enter reports for this node; the children are not visited
     * here.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a new array of the li children in list order. Attributes are fields, not nodes, so
     * they are never included.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(liNoblock_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        nodes = (IRNode[])(classNodes.toArray(nodes));
        return nodes;
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and pushes it into every child through each child's own rSetRContext, so
     * a whole subtree is updated. It then keeps any existing id, or asks a non-null context for an
     * automatic one. Because rContext_ is assigned first, the setId call registers the id with the
     * new context. For example, a new object with no id given context c gets id_ = c.makeAutoID(),
     * and c.setIRNode is called with that id and this node.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for ( int i = 0; i < contextRNodes.length; i++ ) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        if ( id == null && rContext != null ) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Returns this node's own context if one is set. Otherwise it asks the parent, which repeats
     * the same lookup, so the walk climbs until it finds a node with a context. It returns null if
     * it reaches a node with neither a context nor a parent.
     */
    public RContext rGetRContextResolved() {
        if ( rContext_ != null ) {
            return rContext_;
        }
        if ( parentRNode_ == null ) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Tests the element's shape without changing it, using a private stack over it. The element
     * must be a dir in the XHTML namespace, must have at least one li child, and must have nothing
     * left once the li children are consumed. For example, dir with two li children gives true,
     * dir with li then p gives false, and an empty dir gives false.
     */
    public static boolean isMatch(Element element) {
        //*[namespace-uri()="http://www.w3.org/1999/xhtml" and local-name()="dir"]
        if ( ! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "dir") ) { //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        }
        RStack target = new RStack(element);
        boolean matched = false;
        // one or more li elements
        if ( ! XhLiNoblock.isMatchHungry(target) ) {
            // No li child was accepted, which fails the one-or-more rule.
            return false;
        }
        matched = true;
        // Each successful hungry match pops one li element, so the loop ends at the first element
        // that is not an li.
        while ( XhLiNoblock.isMatchHungry(target) ) {
            matched = true;
        }
        // Anything still left on the private stack after the li children means the element is not
        // a dir of this shape.
        if ( ! target.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    /**
     * Peeks at the top element without popping it, so the stack is unchanged whatever the result.
     * An empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        //*[namespace-uri()="http://www.w3.org/1999/xhtml" and local-name()="dir"]
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a loop that calls this advances exactly past
     * the accepted dir elements and stops at the first that is rejected.
     */
    public static boolean isMatchHungry(RStack stack) {
        //*[namespace-uri()="http://www.w3.org/1999/xhtml" and local-name()="dir"]
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        if ( isMatch(element) ) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
