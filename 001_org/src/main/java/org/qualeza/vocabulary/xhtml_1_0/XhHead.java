/*
 * Models the XHTML 1.0 head element as a Java object. It holds four attributes (xml:lang, lang,
 * dir, profile), a title, an optional base and isindex, and ordered lists of link, meta, style and
 * script children. An instance is filled from a DOM element, from an RStack, or by deep-copying
 * another XhHead. Files, URIs, URLs, streams, InputSources and Readers are first parsed into a
 * Document through UJAXP, and init is the one place that reads the element. Output goes either to
 * DOM nodes through makeElement or to markup text through three makeTextElement overloads, and
 * both emit children in the same fixed order. Children added through the setters get this head as
 * their parent node, and on most paths also its RContext, which rSetRContext pushes down to all
 * current children.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XhHead
    implements
        Serializable,
        Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode
{
    /**
     * The two values the XHTML dir attribute allows; setDir and setDirByString accept any string
     * and do not check it against these.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Namespace context created with this object and the XHTML namespace URI; init records the
     * source element's declarations into it, and both serializers take the element prefix and the
     * namespace mappings from it.
     */
    private RNSContext rNSContext_
            = new RNSContext(this,"http://www.w3.org/1999/xhtml");
    /**
     * xmlLang_ comes from the lang attribute in the XML namespace and lang_ from the unprefixed
     * lang attribute; the two are read, stored and written independently of each other.
     */
    private Locale xmlLang_;
    private Locale lang_;
    private String dir_;
    private String profile_;
    /**
     * Both makeElement and makeTextElement call title_ without a null check, so a title must be
     * set before either is used.
     */
    private XhTitle title_;
    private XhBase base_;
    /**
     * Raw lists holding XhLink, XhMeta, XhStyle and XhScript instances respectively; their order
     * is the order the children are written in.
     */
    private List link_ = new ArrayList();
    private List meta_ = new ArrayList();
    private List style_ = new ArrayList();
    private List script_ = new ArrayList();
    private XhIsindex isindex_;

    /**
     * Back-reference set by the enclosing node; rGetRContextResolved climbs through it when this
     * node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Context assigned directly to this node; null means the resolved context is looked up through
     * the parent chain.
     */
    private RContext rContext_;

    /**
     * Leaves every field empty, including the title, which must be set before serializing.
     */
    public XhHead
    () {
    }

    /**
     * Deep copy through setup(XhHead): children are cloned, while the attribute values are shared.
     */
    public XhHead
    (
        XhHead source
    ) {
        setup(source);
    }

    /**
     * Takes its element off the given stack, so the caller's stack is advanced past this head.
     */
    public XhHead
    (
        RStack stack
    ) {
        setup(stack);
    }

    /**
     * Reads the document's root element; init does not check the element's name, isMatch is the
     * method that does that.
     */
    public XhHead
    (
        Document doc
    ) {
        setup(doc.getDocumentElement());
    }

    public XhHead
    (
        Element element
    ) {
        setup(element);
    }

    /**
     * Parses the file into a DOM Document and reads its root element; the checked exceptions come
     * from the parsing step.
     */
    public XhHead
    (
        File file
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public XhHead
    (
        String uri
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhHead
    (
        URL url
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhHead
    (
        InputStream in
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhHead
    (
        InputSource is
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhHead
    (
        Reader reader
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies attributes by reference and children by clone. A single child (title, base, isindex)
     * is replaced only when the source has one; otherwise this object's current value stays. Each
     * list is cleared and refilled with clones in source order, and the add methods make this head
     * the parent of every clone.
     */
    public void setup
    (
        XhHead source
    ) {
        // Locale and String are immutable, so sharing these values does not couple the two heads.
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        setProfile(source.getProfile());
        if (source.title_ != null)
            setTitle((XhTitle) source.getTitle().clone());
        if (source.base_ != null)
            setBase((XhBase) source.getBase().clone());
        link_.clear();
        for (int i = 0, size = source.link_.size(); i < size; i++) {
            addLink((XhLink) source.getLink(i).clone());
        }
        meta_.clear();
        for (int i = 0, size = source.meta_.size(); i < size; i++) {
            addMeta((XhMeta) source.getMeta(i).clone());
        }
        style_.clear();
        for (int i = 0, size = source.style_.size(); i < size; i++) {
            addStyle((XhStyle) source.getStyle(i).clone());
        }
        script_.clear();
        for (int i = 0, size = source.script_.size(); i < size; i++) {
            addScript((XhScript) source.getScript(i).clone());
        }
        if (source.isindex_ != null)
            setIsindex((XhIsindex) source.getIsindex().clone());
    }

    public void setup
    (
        Document doc
    ) {
        setup(doc.getDocumentElement());
    }

    /**
     * Entry point for all the parsing paths: the file, URI, URL, stream, InputSource and Reader
     * overloads all end here.
     */
    public void setup
    (
        Element element
    ) {
        init(element);
    }

    /**
     * popElement removes the element from the caller's stack, unlike isMatch(RStack), which only
     * peeks.
     */
    public void setup
    (
        RStack stack
    ) {
        init(stack.popElement());
    }

    /**
     * Reads all attributes first, then matches children with an RInterleave over a new RStack
     * built on the element. Child fields are assigned only when the interleave reports a match; on
     * a failed match the attributes have already been overwritten while the children keep their
     * previous values.
     */
    private void init
    (
        Element element
    )
    {
        Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);
        // The element's namespace declarations are recorded before anything else, so the prefixes
        // seen on input can be reproduced on output.
        rNSContext_.declareNamespace(element);
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,"http://www.w3.org/XML/1998/namespace","lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element,"lang");
        dir_ = URelaxer.getAttributePropertyAsString(element,"dir");
        profile_ = URelaxer.getAttributePropertyAsString(element,"profile");
        // Each slot is registered with its class and a marker string: title with an empty marker,
        // base and isindex with "?", and the four list kinds with "*". Below, the single slots are
        // read back with getProperty and the starred ones with getPropertyList.
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot((xhTitleClass == null ? (xhTitleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhTitle")) : xhTitleClass),"");
        interleave.addElementSlot((xhBaseClass == null ? (xhBaseClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhBase")) : xhBaseClass),"?");
        interleave.addElementSlot((xhLinkClass == null ? (xhLinkClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhLink")) : xhLinkClass),"*");
        interleave.addElementSlot((xhMetaClass == null ? (xhMetaClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhMeta")) : xhMetaClass),"*");
        interleave.addElementSlot((xhStyleClass == null ? (xhStyleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhStyle")) : xhStyleClass),"*");
        interleave.addElementSlot((xhScriptClass == null ? (xhScriptClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhScript")) : xhScriptClass),"*");
        interleave.addElementSlot((xhIsindexClass == null ? (xhIsindexClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhIsindex")) : xhIsindexClass),"?");
        // The setters used here attach each child to this head and hand it rGetRContext(), which
        // is still the directly assigned context of this node.
        if (interleave.isMatch()) {
            setTitle((XhTitle) interleave.getProperty((xhTitleClass == null ? (xhTitleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhTitle")) : xhTitleClass)));
            setBase((XhBase) interleave.getProperty((xhBaseClass == null ? (xhBaseClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhBase")) : xhBaseClass)));
            // The array setters clear their list first, so running init again replaces the
            // children rather than appending to them.
            setLink((XhLink[]) interleave.getPropertyList((xhLinkClass == null ? (xhLinkClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhLink")) : xhLinkClass)));
            setMeta((XhMeta[]) interleave.getPropertyList((xhMetaClass == null ? (xhMetaClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhMeta")) : xhMetaClass)));
            setStyle((XhStyle[]) interleave.getPropertyList((xhStyleClass == null ? (xhStyleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhStyle")) : xhStyleClass)));
            setScript((XhScript[]) interleave.getPropertyList((xhScriptClass == null ? (xhScriptClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhScript")) : xhScriptClass)));
            setIsindex((XhIsindex) interleave.getProperty((xhIsindexClass == null ? (xhIsindexClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhIsindex")) : xhIsindexClass)));
        }
    }

    /**
     * Delegates to the factory's createXhHead with this instance, so the clone's concrete type is
     * decided by the registered factory.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhHead(this);
    }

    /**
     * Builds a new XHTML head element and writes every non-null attribute. Children follow in
     * fixed order: title, base, links, metas, styles, scripts, isindex. The element is appended to
     * parent only after it is complete.
     */
    public void makeElement
    (
        Node parent
    ) {
        Document doc;
        // By the DOM standard a Document's getOwnerDocument returns null, so a Document parent is
        // used directly; this happens when the head becomes the root element.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();
        Element element =
                doc.createElementNS("http://www.w3.org/1999/xhtml","head");
        // The namespace context is applied to the new element before any attribute or child is
        // added; the xml:lang setter below also receives rNSContext_.
        rNSContext_.setupNamespace(element);
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
        if (lang_ != null)
            URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
        if (dir_ != null)
            URelaxer.setAttributePropertyByString(element,"dir",dir_);
        if (profile_ != null)
            URelaxer.setAttributePropertyByString(element,"profile",profile_);
        // Written unconditionally: a head without a title fails here with a NullPointerException.
        title_.makeElement(element);
        if (base_ != null)
            base_.makeElement(element);
        for (int i = 0, size = link_.size(); i < size; i++) {
            XhLink value = (XhLink) link_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = meta_.size(); i < size; i++) {
            XhMeta value = (XhMeta) meta_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = style_.size(); i < size; i++) {
            XhStyle value = (XhStyle) style_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = script_.size(); i < size; i++) {
            XhScript value = (XhScript) script_.get(i);
            value.makeElement(element);
        }
        if (isindex_ != null)
            isindex_.makeElement(element);
        // Appending last means parent never holds a half-built head if an earlier step throws.
        parent.appendChild(element);
    }

    /**
     * The file is turned into a URL and parsed through the URL overload.
     */
    public void setup
    (
        File file
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each of these parsing overloads builds a Document with UJAXP.getDocument and hands it to
     * setup(Document), which reads the root element.
     */
    public void setup
    (
        String uri
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup
    (
        URL url
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup
    (
        InputStream in
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup
    (
        InputSource is
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup
    (
        Reader reader
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * Creates an empty Document and makes this head its root element through makeElement.
     */
    public Document makeDocument
    () throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext
    () {
        return rNSContext_;
    }

    public final void rSetRNSContext
    (
        RNSContext rNSContext
    ) {
        // Replaces the namespace context object as a whole; both the DOM and the text output use
        // whichever context is set when they run.
        rNSContext_ = rNSContext;
    }

    public final Locale getXmlLang
    () {
        return xmlLang_;
    }

    public final void setXmlLang
    (
        Locale xmlLang
    ) {
        xmlLang_ = xmlLang;
    }

    public final Locale getLang
    () {
        return lang_;
    }

    public final void setLang
    (
        Locale lang
    ) {
        lang_ = lang;
    }

    public final String getDir
    () {
        return dir_;
    }

    public final void setDir
    (
        String dir
    ) {
        dir_ = dir;
    }

    public final String getProfile
    () {
        return profile_;
    }

    public final void setProfile
    (
        String profile
    ) {
        profile_ = profile;
    }

    public final XhTitle getTitle
    () {
        return title_;
    }

    /**
     * Passes on rGetRContext(), the context assigned directly to this node rather than the
     * resolved one, so a head without its own context hands null to the title.
     */
    public final void setTitle
    (
        XhTitle title
    ) {
        title_ = title;
        if (title != null)
            title.rSetParentRNode(this);
        if (title != null)
            title.rSetRContext(rGetRContext());
    }

    public final XhBase getBase
    () {
        return base_;
    }

    public final void setBase
    (
        XhBase base
    ) {
        base_ = base;
        if (base != null)
            base.rSetParentRNode(this);
        if (base != null)
            base.rSetRContext(rGetRContext());
    }

    /**
     * Returns a new array on every call; changing the array leaves link_ unchanged, though the
     * elements are the same objects held in the list.
     */
    public final XhLink[] getLink
    () {
        XhLink[] array = new XhLink[link_.size()];
        return (XhLink[]) link_.toArray(array);
    }

    /**
     * Replaces every link. addLink already sets the parent and context of each element, and the
     * two loops after it set them again. Those loops dereference every element, so the array must
     * be non-null and hold no null entries.
     */
    public final void setLink
    (
        XhLink[] link
    ) {
        link_.clear();
        for (int i = 0; i < link.length; i++) {
            addLink(link[i]);
        }
        for (int i = 0; i < link.length; i++) {
            link[i].rSetParentRNode(this);
        }
        for (int i = 0; i < link.length; i++) {
            link[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Always leaves exactly one entry, even for a null argument, because addLink stores null as it
     * is.
     */
    public final void setLink
    (
        XhLink link
    ) {
        link_.clear();
        addLink(link);
        if (link != null)
            link.rSetParentRNode(this);
        if (link != null)
            link.rSetRContext(rGetRContext());
    }

    /**
     * Appends at the end, accepting null as an entry, and attaches a non-null link to this head
     * with the head's own context.
     */
    public final void addLink
    (
        XhLink link
    ) {
        link_.add(link);
        if (link != null)
            link.rSetParentRNode(this);
        if (link != null)
            link.rSetRContext(rGetRContext());
    }

    /**
     * Appends each element in array order after the existing links; as with setLink(XhLink[]), a
     * null entry fails in the follow-up loops.
     */
    public final void addLink
    (
        XhLink[] link
    ) {
        for (int i = 0; i < link.length; i++) {
            addLink(link[i]);
        }
        for (int i = 0; i < link.length; i++) {
            link[i].rSetParentRNode(this);
        }
        for (int i = 0; i < link.length; i++) {
            link[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeLink
    () {
        return link_.size();
    }

    /**
     * Index must be within 0 to sizeLink()-1, as List.get requires.
     */
    public final XhLink getLink
    (
        int index
    ) {
        return (XhLink) link_.get(index);
    }

    /**
     * Sets only the parent: unlike addLink(XhLink), the new node keeps its own context and does
     * not get this head's. Index must be within 0 to sizeLink()-1.
     */
    public final void setLink
    (
        int index,
        XhLink link
    ) {
        link_.set(index,link);
        if (link != null)
            link.rSetParentRNode(this);
    }

    /**
     * Inserts before the given index, which may range from 0 to sizeLink(); as with the indexed
     * setLink, no context is assigned.
     */
    public final void addLink
    (
        int index,
        XhLink link
    ) {
        link_.add(index,link);
        if (link != null)
            link.rSetParentRNode(this);
    }

    /**
     * The removed link still holds this head as its parent reference, because nothing resets it.
     */
    public final void removeLink
    (
        int index
    ) {
        link_.remove(index);
    }

    /**
     * Removes only the first entry equal to the argument by equals; it does nothing if there is
     * none.
     */
    public final void removeLink
    (
        XhLink link
    ) {
        link_.remove(link);
    }

    public final void clearLink
    () {
        link_.clear();
    }

    public final XhMeta[] getMeta
    () {
        XhMeta[] array = new XhMeta[meta_.size()];
        return (XhMeta[]) meta_.toArray(array);
    }

    /**
     * The meta methods follow the same rules as the link methods: the array variants must not
     * contain null, and the indexed set and add assign the parent only.
     */
    public final void setMeta
    (
        XhMeta[] meta
    ) {
        meta_.clear();
        for (int i = 0; i < meta.length; i++) {
            addMeta(meta[i]);
        }
        for (int i = 0; i < meta.length; i++) {
            meta[i].rSetParentRNode(this);
        }
        for (int i = 0; i < meta.length; i++) {
            meta[i].rSetRContext(rGetRContext());
        }
    }

    public final void setMeta
    (
        XhMeta meta
    ) {
        meta_.clear();
        addMeta(meta);
        if (meta != null)
            meta.rSetParentRNode(this);
        if (meta != null)
            meta.rSetRContext(rGetRContext());
    }

    public final void addMeta
    (
        XhMeta meta
    ) {
        meta_.add(meta);
        if (meta != null)
            meta.rSetParentRNode(this);
        if (meta != null)
            meta.rSetRContext(rGetRContext());
    }

    /**
     * Appends after the existing entries; a null array element fails in the parent and context
     * loops after the first one.
     */
    public final void addMeta
    (
        XhMeta[] meta
    ) {
        for (int i = 0; i < meta.length; i++) {
            addMeta(meta[i]);
        }
        for (int i = 0; i < meta.length; i++) {
            meta[i].rSetParentRNode(this);
        }
        for (int i = 0; i < meta.length; i++) {
            meta[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeMeta
    () {
        return meta_.size();
    }

    public final XhMeta getMeta
    (
        int index
    ) {
        return (XhMeta) meta_.get(index);
    }

    /**
     * No context is passed on here, only the parent, matching the indexed link setter.
     */
    public final void setMeta
    (
        int index,
        XhMeta meta
    ) {
        meta_.set(index,meta);
        if (meta != null)
            meta.rSetParentRNode(this);
    }

    public final void addMeta
    (
        int index,
        XhMeta meta
    ) {
        meta_.add(index,meta);
        if (meta != null)
            meta.rSetParentRNode(this);
    }

    /**
     * The removed meta keeps this head as its parent reference.
     */
    public final void removeMeta
    (
        int index
    ) {
        meta_.remove(index);
    }

    public final void removeMeta
    (
        XhMeta meta
    ) {
        meta_.remove(meta);
    }

    public final void clearMeta
    () {
        meta_.clear();
    }

    public final XhStyle[] getStyle
    () {
        XhStyle[] array = new XhStyle[style_.size()];
        return (XhStyle[]) style_.toArray(array);
    }

    /**
     * The style methods repeat the link pattern exactly, including the double assignment of parent
     * and context in the array variants.
     */
    public final void setStyle
    (
        XhStyle[] style
    ) {
        style_.clear();
        for (int i = 0; i < style.length; i++) {
            addStyle(style[i]);
        }
        for (int i = 0; i < style.length; i++) {
            style[i].rSetParentRNode(this);
        }
        for (int i = 0; i < style.length; i++) {
            style[i].rSetRContext(rGetRContext());
        }
    }

    public final void setStyle
    (
        XhStyle style
    ) {
        style_.clear();
        addStyle(style);
        if (style != null)
            style.rSetParentRNode(this);
        if (style != null)
            style.rSetRContext(rGetRContext());
    }

    public final void addStyle
    (
        XhStyle style
    ) {
        style_.add(style);
        if (style != null)
            style.rSetParentRNode(this);
        if (style != null)
            style.rSetRContext(rGetRContext());
    }

    public final void addStyle
    (
        XhStyle[] style
    ) {
        for (int i = 0; i < style.length; i++) {
            addStyle(style[i]);
        }
        for (int i = 0; i < style.length; i++) {
            style[i].rSetParentRNode(this);
        }
        for (int i = 0; i < style.length; i++) {
            style[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeStyle
    () {
        return style_.size();
    }

    public final XhStyle getStyle
    (
        int index
    ) {
        return (XhStyle) style_.get(index);
    }

    /**
     * Assigns the parent only; the replaced style at that index is dropped from the list without
     * its parent being changed.
     */
    public final void setStyle
    (
        int index,
        XhStyle style
    ) {
        style_.set(index,style);
        if (style != null)
            style.rSetParentRNode(this);
    }

    public final void addStyle
    (
        int index,
        XhStyle style
    ) {
        style_.add(index,style);
        if (style != null)
            style.rSetParentRNode(this);
    }

    public final void removeStyle
    (
        int index
    ) {
        style_.remove(index);
    }

    public final void removeStyle
    (
        XhStyle style
    ) {
        style_.remove(style);
    }

    public final void clearStyle
    () {
        style_.clear();
    }

    public final XhScript[] getScript
    () {
        XhScript[] array = new XhScript[script_.size()];
        return (XhScript[]) script_.toArray(array);
    }

    /**
     * The script methods repeat the link pattern: the array setter clears the list, and the
     * indexed variants skip the context.
     */
    public final void setScript
    (
        XhScript[] script
    ) {
        script_.clear();
        for (int i = 0; i < script.length; i++) {
            addScript(script[i]);
        }
        for (int i = 0; i < script.length; i++) {
            script[i].rSetParentRNode(this);
        }
        for (int i = 0; i < script.length; i++) {
            script[i].rSetRContext(rGetRContext());
        }
    }

    public final void setScript
    (
        XhScript script
    ) {
        script_.clear();
        addScript(script);
        if (script != null)
            script.rSetParentRNode(this);
        if (script != null)
            script.rSetRContext(rGetRContext());
    }

    public final void addScript
    (
        XhScript script
    ) {
        script_.add(script);
        if (script != null)
            script.rSetParentRNode(this);
        if (script != null)
            script.rSetRContext(rGetRContext());
    }

    public final void addScript
    (
        XhScript[] script
    ) {
        for (int i = 0; i < script.length; i++) {
            addScript(script[i]);
        }
        for (int i = 0; i < script.length; i++) {
            script[i].rSetParentRNode(this);
        }
        for (int i = 0; i < script.length; i++) {
            script[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeScript
    () {
        return script_.size();
    }

    public final XhScript getScript
    (
        int index
    ) {
        return (XhScript) script_.get(index);
    }

    /**
     * Index must be within 0 to sizeScript()-1; only the parent is set on the new script.
     */
    public final void setScript
    (
        int index,
        XhScript script
    ) {
        script_.set(index,script);
        if (script != null)
            script.rSetParentRNode(this);
    }

    public final void addScript
    (
        int index,
        XhScript script
    ) {
        script_.add(index,script);
        if (script != null)
            script.rSetParentRNode(this);
    }

    public final void removeScript
    (
        int index
    ) {
        script_.remove(index);
    }

    public final void removeScript
    (
        XhScript script
    ) {
        script_.remove(script);
    }

    public final void clearScript
    () {
        script_.clear();
    }

    public final XhIsindex getIsindex
    () {
        return isindex_;
    }

    /**
     * Null clears the isindex, and the serializers then skip it; a non-null value is attached with
     * this head's directly assigned context.
     */
    public final void setIsindex
    (
        XhIsindex isindex
    ) {
        isindex_ = isindex;
        if (isindex != null)
            isindex.rSetParentRNode(this);
        if (isindex != null)
            isindex.rSetRContext(rGetRContext());
    }

    /**
     * Produces only the head element's markup, without any document prolog, by running the
     * StringBuffer serializer into a fresh buffer.
     */
    public String makeTextDocument
    () {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with the prefix bound to the XHTML namespace, then the namespace
     * mappings, then each non-null attribute, then the children in the same order as makeElement,
     * then the end tag. The dir and profile values go through escapeAttrQuot, while the two
     * language values are written as URelaxer.getString returns them.
     */
    public void makeTextElement(
        StringBuffer buffer)
    {
        // The prefix is looked up once and reused for the end tag, so the start and end tags
        // always carry the same name.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix,"head",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.append(" ");
            // The xml:lang name is built through the namespace context, so its prefix comes from
            // the XML namespace mapping; the other attributes use an empty namespace URI.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (profile_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","profile",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProfile())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Same precondition as in makeElement: the title is written without a null check.
        title_.makeTextElement(buffer);
        if (base_ != null)
            base_.makeTextElement(buffer);
        for (int i = 0, size = link_.size(); i < size; i++) {
            XhLink value = (XhLink) link_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = meta_.size(); i < size; i++) {
            XhMeta value = (XhMeta) meta_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = style_.size(); i < size; i++) {
            XhStyle value = (XhStyle) style_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = script_.size(); i < size; i++) {
            XhScript value = (XhScript) script_.get(i);
            value.makeTextElement(buffer);
        }
        if (isindex_ != null)
            isindex_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix,"head",buffer);
        buffer.append(">");
    }

    /**
     * Writes the same text as the StringBuffer overload, but to a Writer; the three overloads must
     * be changed together or their outputs drift apart.
     */
    public void makeTextElement(
        Writer buffer)
        throws
            IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix,"head",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (profile_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","profile",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProfile())));
            buffer.write("\"");
        }
        buffer.write(">");
        title_.makeTextElement(buffer);
        if (base_ != null)
            base_.makeTextElement(buffer);
        for (int i = 0, size = link_.size(); i < size; i++) {
            XhLink value = (XhLink) link_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = meta_.size(); i < size; i++) {
            XhMeta value = (XhMeta) meta_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = style_.size(); i < size; i++) {
            XhStyle value = (XhStyle) style_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = script_.size(); i < size; i++) {
            XhScript value = (XhScript) script_.get(i);
            value.makeTextElement(buffer);
        }
        if (isindex_ != null)
            isindex_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix,"head",buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter methods do not throw IOException, so this overload declares none; write failures
     * show up only through the writer's own error state.
     */
    public void makeTextElement(
        PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix,"head",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (profile_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","profile",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProfile())));
            buffer.print("\"");
        }
        buffer.print(">");
        title_.makeTextElement(buffer);
        if (base_ != null)
            base_.makeTextElement(buffer);
        for (int i = 0, size = link_.size(); i < size; i++) {
            XhLink value = (XhLink) link_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = meta_.size(); i < size; i++) {
            XhMeta value = (XhMeta) meta_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = style_.size(); i < size; i++) {
            XhStyle value = (XhStyle) style_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = script_.size(); i < size; i++) {
            XhScript value = (XhScript) script_.get(i);
            value.makeTextElement(buffer);
        }
        if (isindex_ != null)
            isindex_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix,"head",buffer);
        buffer.print(">");
    }

    /**
     * These three hooks emit nothing for a head; its attributes are written inside the
     * makeTextElement methods.
     */
    public void makeTextAttribute(
        StringBuffer buffer)
    {
    }

    public void makeTextAttribute(
        Writer buffer)
        throws
            IOException
    {
    }

    public void makeTextAttribute(
        PrintWriter buffer)
    {
    }

    /**
     * Each AsString getter converts the stored value through URelaxer.getString, the same
     * conversion the serializers use for attribute text.
     */
    public String getXmlLangAsString
    () {
        return URelaxer.getString(getXmlLang());
    }

    public String getLangAsString
    () {
        return URelaxer.getString(getLang());
    }

    public String getDirAsString
    () {
        return URelaxer.getString(getDir());
    }

    public String getProfileAsString
    () {
        return URelaxer.getString(getProfile());
    }

    /**
     * Converts the string to a Locale through URelaxer.getLocale before storing it;
     * setLangByString does the same for the unprefixed lang.
     */
    public void setXmlLangByString
    (
        String string
    ) {
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString
    (
        String string
    ) {
        setLang(URelaxer.getLocale(string));
    }

    /**
     * Stores the string as given, with no conversion, unlike setProfileByString, which passes its
     * value through URelaxer.getString.
     */
    public void setDirByString
    (
        String string
    ) {
        setDir(string);
    }

    public void setProfileByString
    (
        String string
    ) {
        setProfile(URelaxer.getString(string));
    }

    /**
     * Any exception raised while serializing, for example from a missing title, falls back to
     * Object's default class-and-hash string.
     */
    public String toString
    () {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns the visitor's own answer from enter, which lets the visitor decide whether to
     * continue into this head.
     */
    public boolean enter
    (
        IRVisitor visitor
    ) {
        return visitor.enter(this);
    }

    public void leave
    (
        IRVisitor visitor
    ) {
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode
    () {
        return parentRNode_;
    }

    public final void rSetParentRNode
    (
        IRNode parentRNode
    ) {
        parentRNode_ = parentRNode;
    }

    /**
     * Collects the children in serialization order. Null single fields are skipped, while list
     * entries are copied as they are. The result is a fresh array; rSetRContext uses it to reach
     * every child.
     */
    public IRNode[] rGetRNodes
    () {
        List classNodes = new ArrayList();
        if (title_ != null)
            classNodes.add(title_);
        if (base_ != null)
            classNodes.add(base_);
        classNodes.addAll(link_);
        classNodes.addAll(meta_);
        classNodes.addAll(style_);
        classNodes.addAll(script_);
        if (isindex_ != null)
            classNodes.add(isindex_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext
    () {
        return rContext_;
    }

    /**
     * Stores the context and pushes it to each current child. Children added later receive it
     * through the setters that call rGetRContext, but not through the indexed set and add methods.
     */
    public final void rSetRContext
    (
        RContext rContext
    ) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Returns the nearest directly assigned context, climbing the parent chain. Example: a head
     * with no context under a parent holding context C returns C. A head with no context and no
     * parent returns null.
     */
    public RContext rGetRContextResolved
    () {
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks that the element is an XHTML head, then registers the same slots as init over a fresh
     * RStack, so nothing of the caller is consumed. It returns true only when the interleave
     * matches and target.isEmptyElement() is true afterwards.
     */
    public static boolean isMatch
    (
        Element element
    ) {
        if (!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","head"))
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot((xhTitleClass == null ? (xhTitleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhTitle")) : xhTitleClass),"");
        interleave.addElementSlot((xhBaseClass == null ? (xhBaseClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhBase")) : xhBaseClass),"?");
        interleave.addElementSlot((xhLinkClass == null ? (xhLinkClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhLink")) : xhLinkClass),"*");
        interleave.addElementSlot((xhMetaClass == null ? (xhMetaClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhMeta")) : xhMetaClass),"*");
        interleave.addElementSlot((xhStyleClass == null ? (xhStyleClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhStyle")) : xhStyleClass),"*");
        interleave.addElementSlot((xhScriptClass == null ? (xhScriptClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhScript")) : xhScriptClass),"*");
        interleave.addElementSlot((xhIsindexClass == null ? (xhIsindexClass = loadClass("org.qualeza.vocabulary.xhtml_1_0.XhIsindex")) : xhIsindexClass),"?");
        if (interleave.isMatch()) {
            $match$ = true;
            if (!target.isEmptyElement())
                return false;
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Peeks without popping, so the caller's stack is left unchanged whatever the result; an empty
     * stack gives false.
     */
    public static boolean isMatch
    (
        RStack stack
    ) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Same test as isMatch(RStack), but on success the element is popped, advancing the caller's
     * stack past this head.
     */
    public static boolean isMatchHungry
    (
        RStack stack
    ) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
     * lookups can sit inside expressions without try blocks. The first lookup stores the Class in
     * its static field, and later uses reuse it.
     */
    static Class loadClass
    (
        String className
    ) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /* Lazily resolved classes of the child element slots */
    static Class xhTitleClass;
    static Class xhBaseClass;
    static Class xhLinkClass;
    static Class xhMetaClass;
    static Class xhStyleClass;
    static Class xhScriptClass;
    static Class xhIsindexClass;
}
