package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds the attributes and child list of one menu element, with the serialization, visitor and
 * context plumbing that the implemented interfaces require; instances support deep copying through
 * the copy constructor and clone.
 */
public class XhMenu 
    implements java.io.Serializable, 
               Cloneable, 
               IRNSContainer, 
               IRVisitable, 
               IRNode, 
               IXhMapChoice, 
               IXhBlockClassChoice, 
               IXhFlowModelMixed, 
               IXhFlowModelMixedChoice, 
               IXhBlockMixMixed, 
               IXhBlockMixMixedChoice

{
    /**
     * Values the dir attribute can take; setDir and setDirByString store any string and never
     * compare it against these constants.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    /**
     * The one value offered for the compact attribute; setCompact accepts any string, and null
     * leaves the attribute out.
     */
    public static final String COMPACT_COMPACT = "compact";

    //=== Global scope
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    /**
     * Each attribute field stays null when the attribute is absent, and every output method skips
     * a null field, so null and an empty string are written differently.
     */
    private String id_;
    /**
     * Null means the class attribute is absent, while an empty list means it is present with no
     * tokens; sizeClassValue reports -1 in the first case and 0 in the second.
     */
    private java.util.List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * Both language attributes are held as Locale objects, one for the namespaced xml:lang and one
     * for the plain lang attribute.
     */
    private java.util.Locale xmlLang_;
    private java.util.Locale lang_;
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

    /**
     * Stored as the raw attribute text, so any string read from the source element is kept
     * unchanged.
     */
    private String compact_;

    /**
     * Created once here and only ever cleared or edited, never replaced, so the child methods can
     * rely on it being non-null; it may still hold null items, because addLiNoblock accepts them.
     */
    private java.util.List liNoblock_ = new ArrayList();

    /**
     * Set by the container that adds this node, and followed upward by rGetRContextResolved when
     * this node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Context shared with the children; once set, setId also registers the id in it.
     */
    private RContext rContext_;


    //----------
    /**
     * Constructor.
     */
    public XhMenu() {
    }

    /**
     * Constructor.
     * @param src source for deep copy
     */
    public XhMenu(final XhMenu src) {
        // The new instance has no parent and no context, so the setId call inside setup registers
        // nothing yet.
        setup(src);
    }

    /**
     * Constructor.
     * @param rStack R-Stack which has a current blame node
     */
    public XhMenu (RStack rStack) {
        // Builds from the element currently on the stack and removes it from the stack, so the
        // caller's stack moves past this menu.
        setup(rStack);
    }

    /**
     * Constructor.
     * @param doc W3C DOM Document
     */
    public XhMenu (final Document doc) {
        // Reads from the root element of the document.
        setup(doc.getDocumentElement());
    }
    
    /**
     * Constructor.
     * @param element W3C DOM Element
     */
    public XhMenu (final Element element) {
        setup(element);
    }

    /**
     * Constructor. 
     * @param file source file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public XhMenu (final File file) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        // Each parsing constructor delegates to the setup overload of the same type, which parses
        // the source into a Document and passes its root element to init.
        setup(file);
    }

    /**
     * Constructor. 
     * @param uri source URL as String
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public XhMenu (final String uri) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Constructor. 
     * @param url source URL
     */
    public XhMenu (final java.net.URL url) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(url);
    }
    
    /**
     * Constructor. 
     * @param in source stream
     */
    public XhMenu (final java.io.InputStream in) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(in);
    }
    
    /**
     * Constructor. 
     * @param is source input source
     */
    public XhMenu (final InputSource is) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(is);
    }

    /**
     * Constructor. 
     * @param reader source reader
     */
    public XhMenu (final Reader reader) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Deep copy from source
     * @param src source for deep copy
     */
    public void setup(final XhMenu src) {
        // Copies the scalar attributes by reference, which is enough for immutable Strings and
        // Locales, and gives the class list a fresh ArrayList through the array copy. The
        // namespace context, parent and RContext of src are not copied.
        setId(src.getId());
        // If src has no class attribute, getClassValue returns null and setClassValue then sets
        // this list to null, so absence carries over instead of turning into an empty list.
        setClassValue(src.getClassValue());
        setTitle(src.getTitle());
        setStyle(src.getStyle());
        setXmlLang(src.getXmlLang());
        setLang(src.getLang());
        setDir(src.getDir());
        setOnclick(src.getOnclick());
        setOndblclick(src.getOndblclick());
        setOnmousedown(src.getOnmousedown());
        setOnmouseup(src.getOnmouseup());
        setOnmouseover(src.getOnmouseover());
        setOnmousemove(src.getOnmousemove());
        setOnmouseout(src.getOnmouseout());
        setOnkeypress(src.getOnkeypress());
        setOnkeydown(src.getOnkeydown());
        setOnkeyup(src.getOnkeyup());

        setCompact(src.getCompact());

        {
            // Clearing first lets setup(src) run on an object that already has children without
            // keeping the old ones.
            liNoblock_.clear();
            int size = src.liNoblock_.size();
            for (int i=0; i<size; i++) {
                // Each child is cloned rather than shared, and addLiNoblock links the clone to
                // this object as its parent. A null child would throw NullPointerException here.
                addLiNoblock((XhLiNoblock) src.getLiNoblock(i).clone());
            }
        }
    }


    /**
     * Setup from W3C DOM Document
     * @param doc W3C DOM Document
     */
    public void setup(final Document doc) {
        // Uses only the document's root element; other top-level nodes are ignored.
        setup(doc.getDocumentElement());
    }

    /**
     * Setup from W3C DOM Element
     * @param element W3C DOM Element
     */
    public void setup(final Element element) {
        // Every setup path that takes a DOM node or a parsed source ends here.
        init(element);
    }

    /**
     * Setup from R-Stack
     * @param rStack R-Stack which has a current blame node
     */
    public void setup(RStack rStack) {
        // Pops the current element from the stack and builds from it. The caller is expected to
        // have checked it first, typically with isMatch(RStack), because init does not check the
        // element's name.
        init(rStack.popElement());
    }

    /**
     * Initializer for Element
     * @param element W3C DOM Element
     */
    private void init(final Element element) {
        // Children are created through the shared factory, so they come out as whatever
        // XhLiNoblock types that factory produces.
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A new stack over this element, separate from any stack the caller holds, which the child
        // loop consumes from the front.
        final RStack rStack = new RStack(element);

        // Records the namespace declarations found on the element in the existing context, so
        // later output can reuse the same prefixes.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up under the XML namespace URI, while lang on the next line is looked
        // up as an unqualified attribute.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");

        // Read as text without checking it against COMPACT_COMPACT.
        compact_ = URelaxer.getAttributePropertyAsString(element, "compact");

        {
            // Clears the old children, then takes leading children for as long as
            // XhLiNoblock.isMatch accepts the next element on the stack; the factory call is what
            // advances the stack. The first child that does not match ends the loop, and it and
            // every later child are not read. For example, li, li, p yields two children.
            liNoblock_.clear();
            while (XhLiNoblock.isMatch(rStack)) {
                addLiNoblock(factory.createXhLiNoblock(rStack));
            }
        }
    }

    //----------
    /**
     * Clone
     * @return cloned XhMenu
     */
    public Object clone() {
        // Deep copy through the factory's createXhMenu with this object as the source; the result
        // has its own child clones and no parent or context.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhMenu(this);
    } 

    //----------
    /**
     * Make W3C DOM Element for this R-Model and append into W3C DOM Node
     * @param node append node for element
     */
    public void makeElement(Node node) {
        // Accepts either a Document or any node inside one. A Document has no owner document, so
        // it is used directly as the factory for the new element.
        Document doc;
        if (node instanceof Document) doc = (Document) node;
        else doc = node.getOwnerDocument();

        // Always creates the element in the XHTML namespace, whatever prefix the context gives it.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "menu"); 
        // Applies the namespace mappings held in this object's context to the new element.
        rNSContext_.setupNamespace(element);

        // Each attribute is set only when its field is non-null, so fields left unset produce no
        // attribute at all.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // An empty list is not null, so an empty class attribute is still written.
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }

        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }

        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }

        // xml:lang is written in the XML namespace and takes the namespace context, while lang
        // below is written as a plain attribute.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }

        if (lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }

        if (dir_ != null) {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }

        if (onclick_ != null) {
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        }

        if (ondblclick_ != null) {
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }

        if (onmousedown_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }

        if (onmouseup_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }

        if (onmouseover_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }

        if (onmousemove_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }

        if (onmouseout_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }

        if (onkeypress_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }

        if (onkeydown_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }

        if (onkeyup_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }

        if (compact_ != null) {
            URelaxer.setAttributePropertyByString(element, "compact", compact_);
        }

        {
            // Children are built into the new element in list order before the element is
            // attached, so the finished subtree is added to node in one append.
            int size = liNoblock_.size();
            for (int i=0; i<size; i++) {
                XhLiNoblock value = (XhLiNoblock) liNoblock_.get(i);
                value.makeElement(element);
            }
        }
        // The element is added as the last child of node.
        node.appendChild(element);
    }

    /**
     * Setup from file
     * @param file source file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(File file) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        // Converts the file to a URL and uses the URL path, so file reading and URL reading go
        // through one parse call.
        setup(file.toURL());
    }

    /**
     * Setup from URL(as String)
     * @param uri URL as String
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(String uri) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        // The uri string is handed to UJAXP together with the constant 2; parse and I/O failures
        // reach the caller as the declared exceptions.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * Setup from URL
     * @param url source URL
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(java.net.URL url) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * Setup from input stream
     * @param in source stream
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(java.io.InputStream in) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     * Setup from InputSource
     * @param is source InputSource
     */
    public void setup(InputSource is) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     * Setup from reader
     * @param reader source reader
     */
    public void setup(Reader reader) 
        throws 
            IOException, 
            SAXException, 
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Make W3C DOM Document and returns it. 
     * @return W3C DOM Document
     */ 
    public Document makeDocument() 
        throws 
            ParserConfigurationException
    {
        // Creates an empty document and puts this menu in as its root element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }






    /////////////////////
    //
    // member accessor section
    //
    /////////////////////

    /**
     * get RNS-Context resolver
     * @return RNS context resolver
     */
    public final RNSContext rGetRNSContext() {
        // The context used for namespace declarations when reading and for prefixes when writing.
        return rNSContext_;
    }

    /**
     * Set RNS-Context resolver
     * @param rNSContext RNS-context resolver
     */
    public final void rSetRNSContext(final RNSContext rNSContext) {
        // Replaces the whole namespace context; later output uses the prefixes and mappings of the
        // new one.
        rNSContext_ = rNSContext;
    }




    public final String getId() {
        return id_;
    }
    /**
     * Once a context is attached, each id change is also recorded in it, mapping the new id to
     * this node; earlier ids are not removed from it here.
     */
    public final void setId(final String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }






    /**
     * Returns a new array each call, so changing it leaves the stored list untouched; returns null
     * when the attribute is absent.
     */
    public final String[] getClassValue() {
        if (classValue_ == null) return null;
        String[] array = new String[classValue_.size()];
        return (String[]) classValue_.toArray(array);
    }
    /**
     * Null removes the attribute, while an empty array keeps it present with no tokens; otherwise
     * the list is rebuilt in array order.
     */
    public final void setClassValue(final String[] classValue) {
        if (classValue == null) {
            classValue_ = null;
            return;
        }
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.clear();
        for (int i=0; i<classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }
    /**
     * The string is stored as one token without splitting, so "a b" becomes a single entry;
     * setClassValueByString is the overload that parses a list.
     */
    public final void setClassValue(final String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }


    /**
     * Creates the list on first use, so adding a value also makes the attribute present.
     */
    public final void addClassValue(final String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.add(classValue);
    }

    public final void addClassValue(final String[] classValue) {
        for (int i=0; i<classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1 when the attribute is absent, so callers can tell it apart from a present but
     * empty list, which gives 0.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) return -1;
        return classValue_.size();
    }

    /**
     * The index must be in range, and the attribute must be present; when it is absent the list is
     * null and the call throws NullPointerException.
     */
    public final String getClassValue(final int index) {
        return (String) classValue_.get(index);
    }

    /**
     * Replaces an existing entry; on an absent or too short list the new empty list gives
     * IndexOutOfBoundsException.
     */
    public final void setClassValue(final int index, final String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.set(index, classValue);
    }


    public final void addClassValue(final int index, final String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.add(index, classValue);
    }

    /**
     * When the attribute was absent this creates an empty list before removing, so the attribute
     * becomes present and an index removal then throws IndexOutOfBoundsException.
     */
    public final void removeClassValue(final int index) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes only the first equal entry, and returns quietly if none is found; like the index
     * version, it makes an absent attribute present and empty.
     */
    public final void removeClassValue(final String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Leaves an absent attribute absent; a present one becomes empty, so class="" would still be
     * written.
     */
    public final void clearClassValue() {
        if (classValue_ == null) return;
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
    /**
     * The value is stored as given; DIR_LTR and DIR_RTL are not enforced.
     */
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


    public final String getCompact() {
        return compact_;
    }
    /**
     * Null removes the attribute from every output; any other string is written as given.
     */
    public final void setCompact(final String compact) {
        compact_ = compact;
    }




    /**
     * Returns a fresh array in list order, so changing the array does not change the children.
     */
    public final XhLiNoblock[] getLiNoblock() {
        XhLiNoblock[] array = new XhLiNoblock[liNoblock_.size()];
        return (XhLiNoblock[]) liNoblock_.toArray(array);
    }
    /**
     * Replaces all children, and addLiNoblock links each one to this object and its context as it
     * is added. The two loops below assign the same parent and context again, and they call
     * methods on each item without a null check.
     */
    public final void setLiNoblock(final XhLiNoblock[] liNoblock) {
        liNoblock_.clear();
        for (int i=0; i<liNoblock.length; i++) {
            addLiNoblock(liNoblock[i]);
        }
        for (int i=0; i<liNoblock.length; i++) {
            liNoblock[i].rSetParentRNode(this);
        }

        for (int i=0; i<liNoblock.length; i++) {
            liNoblock[i].rSetRContext(rGetRContext());
        }

    }

    /**
     * Leaves exactly one item, or a single null item when null is passed; the null checks below
     * skip linking in that case.
     */
    public final void setLiNoblock(final XhLiNoblock liNoblock) {
        liNoblock_.clear();
        addLiNoblock(liNoblock);
        if (liNoblock != null) {
            liNoblock.rSetParentRNode(this);
        }

        if (liNoblock != null) {
            liNoblock.rSetRContext(rGetRContext());
        }

    }


    /**
     * Appends at the end and links the child to this node and to this node's current context,
     * which may be null.
     */
    public final void addLiNoblock(final XhLiNoblock liNoblock) {
        liNoblock_.add(liNoblock);
        if (liNoblock != null) {
            liNoblock.rSetParentRNode(this);
        }

        if (liNoblock != null) {
            liNoblock.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends in array order; each item is linked by the per-item add, and then again by the loops
     * below.
     */
    public final void addLiNoblock(final XhLiNoblock[] liNoblock) {
        for (int i=0; i<liNoblock.length; i++) {
            addLiNoblock(liNoblock[i]);
        }

        for (int i=0; i<liNoblock.length; i++) {
            liNoblock[i].rSetParentRNode(this);
        }

        for (int i=0; i<liNoblock.length; i++) {
            liNoblock[i].rSetRContext(rGetRContext());
        }

    }

    /**
     * Counts null items too, since the list accepts them.
     */
    public final int sizeLiNoblock() {
        return liNoblock_.size();
    }

    public final XhLiNoblock getLiNoblock(final int index) {
        return (XhLiNoblock) liNoblock_.get(index);
    }

    /**
     * Only the parent link is set here; the child keeps whatever context it had, unlike the
     * appending methods, which also pass down this object's context.
     */
    public final void setLiNoblock(final int index, final XhLiNoblock liNoblock) {
        liNoblock_.set(index, liNoblock);
        if (liNoblock != null) {
            liNoblock.rSetParentRNode(this);
        }

    }


    /**
     * Inserts before the given index, and sets the parent but not the context.
     */
    public final void addLiNoblock(final int index, final XhLiNoblock liNoblock) {
        liNoblock_.add(index, liNoblock);
        if (liNoblock != null) {
            liNoblock.rSetParentRNode(this);
        }

    }

    /**
     * The removed child keeps its parent and context references; nothing here clears them.
     */
    public final void removeLiNoblock(final int index) {
        liNoblock_.remove(index);

    }

    public final void removeLiNoblock(final XhLiNoblock liNoblock) {
        liNoblock_.remove(liNoblock);
    }
    /**
     * Drops every child, again leaving their parent links as they were.
     */
    public final void clearLiNoblock() {
        liNoblock_.clear();
    }




    //----------
    /**
     * Make XML text from this R-Model.
     * @return XML text
     */
    public String makeTextDocument() { 
        // Builds the whole element as one string through the StringBuffer overload; no XML
        // declaration is added.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(final StringBuffer buffer) {
        {
            // The prefix is looked up each time from the current context, and the same prefix is
            // used for both the start tag and the end tag.
            String preNS = null;
            preNS = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.append("<");
            URelaxer.makeQName(preNS, "menu", buffer);
            // Namespace declarations from the context are written into the start tag before any
            // attribute.
            rNSContext_.makeNSMappings(buffer);
            // Every attribute follows the same pattern: a leading space, the name from the
            // context, then the value escaped for a double-quoted attribute; attributes with null
            // fields are skipped.
            if (id_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.append("\"");
            }
            // The list is turned into one string by URelaxer.getString and then escaped.
            if (classValue_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.append("\"");
            }
            if (title_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.append("\"");
            }
            if (style_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.append("\"");
            }
            // The two language values are written from their Locale text without the quote
            // escaping used for the other attributes.
            if (xmlLang_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.getString(getXmlLang()));
                buffer.append("\"");
            }
            if (lang_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.getString(getLang()));
                buffer.append("\"");
            }
            if (dir_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.append("\"");
            }
            if (onclick_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onclick", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                buffer.append("\"");
            }
            if (ondblclick_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "ondblclick", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                buffer.append("\"");
            }
            if (onmousedown_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onmousedown", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                buffer.append("\"");
            }
            if (onmouseup_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onmouseup", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                buffer.append("\"");
            }
            if (onmouseover_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onmouseover", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                buffer.append("\"");
            }
            if (onmousemove_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onmousemove", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                buffer.append("\"");
            }
            if (onmouseout_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onmouseout", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                buffer.append("\"");
            }
            if (onkeypress_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onkeypress", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                buffer.append("\"");
            }
            if (onkeydown_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onkeydown", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                buffer.append("\"");
            }
            if (onkeyup_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "onkeyup", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                buffer.append("\"");
            }
            if (compact_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "compact", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
                buffer.append("\"");
            }
            // The start tag is always closed with > and an end tag always follows, so a menu with
            // no children is written as a start and end pair, never as an empty-element tag.
            buffer.append(">");
            {
                // Each child writes its own markup into the same buffer, in list order.
                int size = liNoblock_.size();
                for (int i=0; i<size; i++) {
                    XhLiNoblock value = (XhLiNoblock) liNoblock_.get(i);
                    value.makeTextElement(buffer);
                }
            }
            buffer.append("</");
            URelaxer.makeQName(preNS, "menu", buffer);
            buffer.append(">");
        }
    }

    /**
     * Same output as the StringBuffer version, but writing to a Writer, so an IOException from the
     * writer or a child stops the output partway and reaches the caller.
     */
    public void makeTextElement(final java.io.Writer buffer) 
        throws IOException
    {
        {
            // Looks up the prefix once and reuses it for the end tag, as the StringBuffer version
            // does.
            String preNS = null;
            preNS = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.write("<");
            URelaxer.makeQName(preNS, "menu", buffer);
            rNSContext_.makeNSMappings(buffer);
            if (id_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.write("\"");
            }
            if (classValue_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.write("\"");
            }
            if (title_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.write("\"");
            }
            if (style_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.write("\"");
            }
            if (xmlLang_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.getString(getXmlLang()));
                buffer.write("\"");
            }
            if (lang_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.getString(getLang()));
                buffer.write("\"");
            }
            if (dir_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.write("\"");
            }
            if (onclick_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onclick", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                buffer.write("\"");
            }
            if (ondblclick_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "ondblclick", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                buffer.write("\"");
            }
            if (onmousedown_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onmousedown", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                buffer.write("\"");
            }
            if (onmouseup_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onmouseup", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                buffer.write("\"");
            }
            if (onmouseover_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onmouseover", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                buffer.write("\"");
            }
            if (onmousemove_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onmousemove", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                buffer.write("\"");
            }
            if (onmouseout_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onmouseout", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                buffer.write("\"");
            }
            if (onkeypress_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onkeypress", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                buffer.write("\"");
            }
            if (onkeydown_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onkeydown", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                buffer.write("\"");
            }
            if (onkeyup_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "onkeyup", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                buffer.write("\"");
            }
            if (compact_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "compact", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
                buffer.write("\"");
            }
            buffer.write(">");
            {
                int size = liNoblock_.size();
                for (int i=0; i<size; i++) {
                    XhLiNoblock value = (XhLiNoblock) liNoblock_.get(i);
                    value.makeTextElement(buffer);
                }
            }
            buffer.write("</");
            URelaxer.makeQName(preNS, "menu", buffer);
            buffer.write(">");
        }
    }

    /**
     * Same output sequence again; PrintWriter methods do not throw IOException, so write errors
     * are only visible through the writer's checkError.
     */
    public void makeTextElement(final java.io.PrintWriter buffer) {
        {
            String preNS = null;
            preNS = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.print("<");
            URelaxer.makeQName(preNS, "menu", buffer);
            rNSContext_.makeNSMappings(buffer);
            if (id_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.print("\"");
            }
            if (classValue_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.print("\"");
            }
            if (title_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.print("\"");
            }
            if (style_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.print("\"");
            }
            if (xmlLang_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.getString(getXmlLang()));
                buffer.print("\"");
            }
            if (lang_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.getString(getLang()));
                buffer.print("\"");
            }
            if (dir_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.print("\"");
            }
            if (onclick_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onclick", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                buffer.print("\"");
            }
            if (ondblclick_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "ondblclick", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                buffer.print("\"");
            }
            if (onmousedown_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onmousedown", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                buffer.print("\"");
            }
            if (onmouseup_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onmouseup", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                buffer.print("\"");
            }
            if (onmouseover_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onmouseover", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                buffer.print("\"");
            }
            if (onmousemove_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onmousemove", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                buffer.print("\"");
            }
            if (onmouseout_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onmouseout", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                buffer.print("\"");
            }
            if (onkeypress_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onkeypress", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                buffer.print("\"");
            }
            if (onkeydown_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onkeydown", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                buffer.print("\"");
            }
            if (onkeyup_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "onkeyup", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                buffer.print("\"");
            }
            if (compact_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "compact", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
                buffer.print("\"");
            }
            buffer.print(">");
            {
                int size = liNoblock_.size();
                for (int i=0; i<size; i++) {
                    XhLiNoblock value = (XhLiNoblock) liNoblock_.get(i);
                    value.makeTextElement(buffer);
                }
            }
            buffer.print("</");
            URelaxer.makeQName(preNS, "menu", buffer);
            buffer.print(">");
        }
    }



    /**
     * Make R-Attributes as XML text fragment. 
     * @param buffer output text buffer
     */
    public void makeTextAttribute(final StringBuffer buffer) {
    }


    /**
     * Writes nothing, like its StringBuffer and PrintWriter versions, since all of this element's
     * attributes are written inside makeTextElement.
     */
    public void makeTextAttribute(final java.io.Writer buffer)
        throws IOException
    {
    }


    public void makeTextAttribute(final java.io.PrintWriter buffer) {
    }


    /**
     * Get 'id' property as String
     */
    public String getIdAsString() {
        // Each AsString getter passes the typed value through URelaxer.getString, so its handling
        // of null and of lists or Locales decides the result.
        return URelaxer.getString(getId());
    }


    /**
     * Get 'class' property as String
     */
    public String getClassValueAsString() {
        // Turns the token list into one string, the same text makeTextElement writes for the class
        // attribute before escaping.
        return URelaxer.getString(getClassValue());
    }


    /**
     * Get 'title' property as String
     */
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }


    /**
     * Get 'style' property as String
     */
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }


    /**
     * Get 'xml:lang' property as String
     */
    public String getXmlLangAsString() {
        // Gives the text form of the stored Locale, the same text the output methods write for
        // xml:lang.
        return URelaxer.getString(getXmlLang());
    }


    /**
     * Get 'lang' property as String
     */
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }


    /**
     * Get 'dir' property as String
     */
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }


    /**
     * Get 'onclick' property as String
     */
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }


    /**
     * Get 'ondblclick' property as String
     */
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }


    /**
     * Get 'onmousedown' property as String
     */
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }


    /**
     * Get 'onmouseup' property as String
     */
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }


    /**
     * Get 'onmouseover' property as String
     */
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }


    /**
     * Get 'onmousemove' property as String
     */
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }


    /**
     * Get 'onmouseout' property as String
     */
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }


    /**
     * Get 'onkeypress' property as String
     */
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }


    /**
     * Get 'onkeydown' property as String
     */
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }


    /**
     * Get 'onkeyup' property as String
     */
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }


    /**
     * Get 'compact' property as String
     */
    public String getCompactAsString() {
        return URelaxer.getString(getCompact());
    }


    /**
     * Set 'id' property by String
     */
    public void setIdByString(String string) {
        // The ByString setters for plain string attributes pass the value straight through; only
        // class and the two language attributes are converted.
        setId(string);
    }


    /**
     * Set 'class' property by String
     */
    public void setClassValueByString(String string) {
        // Parses the string into a token list with URelaxer.getStringList and stores it through
        // the array setter, so a null result removes the attribute.
        setClassValue(URelaxer.getStringList(string));
    }


    /**
     * Set 'title' property by String
     */
    public void setTitleByString(String string) {
        setTitle(string);
    }


    /**
     * Set 'style' property by String
     */
    public void setStyleByString(String string) {
        setStyle(string);
    }


    /**
     * Set 'xml:lang' property by String
     */
    public void setXmlLangByString(String string) {
        // Converts the text to a Locale with URelaxer.getLocale before storing it.
        setXmlLang(URelaxer.getLocale(string));
    }


    /**
     * Set 'lang' property by String
     */
    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }


    /**
     * Set 'dir' property by String
     */
    public void setDirByString(String string) {
        setDir(string);
    }


    /**
     * Set 'onclick' property by String
     */
    public void setOnclickByString(String string) {
        setOnclick(string);
    }


    /**
     * Set 'ondblclick' property by String
     */
    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }


    /**
     * Set 'onmousedown' property by String
     */
    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }


    /**
     * Set 'onmouseup' property by String
     */
    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }


    /**
     * Set 'onmouseover' property by String
     */
    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }


    /**
     * Set 'onmousemove' property by String
     */
    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }


    /**
     * Set 'onmouseout' property by String
     */
    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }


    /**
     * Set 'onkeypress' property by String
     */
    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }


    /**
     * Set 'onkeydown' property by String
     */
    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }


    /**
     * Set 'onkeyup' property by String
     */
    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }


    /**
     * Set 'compact' property by String
     */
    public void setCompactByString(String string) {
        setCompact(string);
    }


    /**
     * Returns XML text
     * @return XML text
     */
    public String toString() {
        // Returns the markup text; if building it throws, it falls back to Object.toString, so
        // toString itself does not throw.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }





    ////////////////////////
    //
    //  Visitor Pattern
    //
    ////////////////////////

    /**
     * Visitor entrance (enter)(top-down)
     * @param visitor
     */
    public boolean enter(final IRVisitor visitor) {
        // Gives the visitor this node to handle on the way down; the boolean the visitor returns
        // is passed back to the caller unchanged.
        return visitor.enter(this);
    }

    /**
     * Visitor entrance (leave)(bottom-up)
     * @param visitor
     */
    public void leave(final IRVisitor visitor) {
        // Gives this node to the visitor again on the way back up.
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /**
     * Only stores the reference; the parent's child list is not changed.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }





    ////////////////////
    //
    //  Context Manager Method Section
    //
    ////////////////////
    /**
     * Get all R-Nodes in this R-Node 
     * @return all R-Nodes in this R-Node
     */
    public IRNode[] rGetRNodes() {
        // Copies the children into a new array in list order, so the caller can walk them without
        // touching this node's list.
        List classNodes = new ArrayList();
        classNodes.addAll(liNoblock_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }





    /**
     * Get R-Context reference for this R-Node. 
     * @return R-Context reference for this R-Node
     */
    public final RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Stores the context, then sets it on every child, so the whole subtree shares one context. A
     * null argument is also passed down.
     */
    public final void rSetRContext(final RContext rContext) {
        rContext_ = rContext;
        IRNode[] rNodes = rGetRNodes();
        for (int i=0; i<rNodes.length; i++) {
            rNodes[i].rSetRContext(rContext_);
        }

        // A node without an id gets one from makeAutoID, but only when the new context is
        // non-null. For example, with a null id and a non-null context the generated id is stored
        // and registered; with a null context the id stays null.
        String id = getId();
        if ((id == null) && (rContext != null)) {
            id = rContext.makeAutoID();
        }
        // Goes through setId, so the id, whether it was already there or just generated, is
        // registered in the new context.
        setId(id);
    }

    /**
     * Get R-Context reference as resolved one for this R-Node and all descedant R-Nodes. 
     * @return R-Context resolved one for this R-Node and all descedant R-Nodes. 
     */
    public RContext rGetRContextResolved() {
        // Returns this node's own context if it has one; otherwise asks each ancestor in turn, and
        // gives null at a root that has none.
        if (rContext_ != null) return rContext_;
        if (parentRNode_ == null) return null;
        return parentRNode_.rGetRContextResolved();
    }







    ////////////////////////
    //
    //  Static Matching Method Section
    //
    ////////////////////////

    /**
     * matching method
     * @param element source element
     * @return true if this class possibly matches this element
     */
    public static boolean isMatch(Element element) {
        // Rejects any element that is not menu in the XHTML namespace before looking at its
        // children.
        if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "menu")) {
            return false;
        }
        // A new stack over the element's children, so checking never moves the caller's stack.
        final RStack rStack = new RStack(element);
        boolean $match$ = false;

        //=== liNoblock 
        if (! XhLiNoblock.isMatchHungry(rStack)) {
            return false;
        }
        $match$ = true;
        // Consumes every further matching child, one per call.
        while (XhLiNoblock.isMatchHungry(rStack)) {
            $match$ = true;
        }
        // Anything left after the matching children makes the match fail. For example, li, li, p
        // is rejected because p remains, while li, li passes.
        if (rStack.isEmptyElement() == false) {
            return false;
        }
        return true;
    }

    /**
     * Checks the element on top of the stack without removing it, and returns false when the stack
     * is empty.
     */
    public static boolean isMatch(RStack rStack) {
        final Element element = rStack.peekElement();
        if (element == null) return false; // no-more-elements
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but pops the element when it matches, so repeated calls can step
     * through a run of menu elements.
     */
    public static boolean isMatchHungry(RStack rStack) {
        final Element element = rStack.peekElement();
        if (element == null) return false; // no-more-elements
        if (isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }

}
