/*
 * Holds one XHTML i element as a Java object: its core, language and event-handler attributes plus
 * an ordered list of mixed inline children, and converts it both ways between DOM, parsed XML
 * sources and serialized text. Parsing sources (file, URI, URL, stream, InputSource, reader) are
 * turned into a DOM Document by UJAXP. That document flows through setup(Document) and
 * setup(Element) into init, where attributes are read into fields and children are built through
 * the factory in document order. Output goes the other way: makeElement builds DOM, and three
 * makeTextElement overloads write text, each walking the same attribute fields and then recursing
 * into the children. Children are linked back to this object as their parent and receive its
 * RContext, which setId uses to register ids; the static isMatch and isMatchHungry methods decide
 * whether a DOM element fits this element's content model.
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

import javax.xml.parsers.ParserConfigurationException;

/**
 * Mutable model of an i element in which an attribute field left null counts as absent, so it is
 * written neither to DOM nor to text. Children live in content_ and may be RString text items or
 * other inline element models, including nested XhI objects.
 */
public class XhI
    implements
        Serializable,Cloneable,
        IRNSContainer,
        IRVisitable,IRNode,
        IXhInlineModelMixed,IXhInlineModelMixedChoice,
        IXhFlowModelMixed,IXhFlowModelMixedChoice,
        IXhBlockMixMixed,IXhBlockMixMixedChoice {

    /**
     * Values for the dir attribute; setDir and init store any string, so these constants are
     * offered to callers rather than enforced.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Namespace context created with this object and the XHTML namespace URI. init records the
     * parsed element's namespace declarations in it, and makeElement and the text writers take
     * prefixes and mappings from it; rSetRNSContext can replace it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.w3.org/1999/xhtml");

    private String id_;
    /**
     * Class tokens, where null means the class attribute is absent and an empty list means present
     * with no tokens; sizeClassValue reports these two states as -1 and 0.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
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
    /**
     * Ordered inline children. The list is created here and only cleared or edited afterwards,
     * never reassigned, so the methods use it without a null check.
     */
    private List content_ = new ArrayList();

    /**
     * Starts with every attribute absent, no children, no parent and no RContext; fields are
     * filled later through setters or a setup overload.
     */
    public XhI() {
        super();
    }

    /**
     * Copy constructor that delegates to setup(XhI), so the new object gets cloned children rather
     * than the source's own child objects.
     */
    public XhI(XhI source) {
        super();
        setup(source);
    }

    /**
     * Builds from the next element on a parser stack, which setup(RStack) takes with popElement.
     * init passes a stack to factory.createXhI whenever a nested i child matches.
     */
    public XhI(RStack stack) {
        super();
        setup(stack);
    }

    /**
     * Reads the document's root element. init does not check the element's name, so the root's
     * attributes and children are read whatever element it is.
     */
    public XhI(org.w3c.dom.Document doc) {
        super();
        setup(doc.getDocumentElement());
    }

    public XhI(org.w3c.dom.Element element) {
        super();
        setup(element);
    }

    /**
     * Each parsing constructor hands its source to the matching setup overload, which parses it
     * into a DOM Document and continues at setup(Document); parser and I/O failures surface as the
     * declared exceptions.
     */
    public XhI(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(file);
    }

    public XhI(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(uri);
    }

    public XhI(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(url);
    }

    public XhI(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(in);
    }

    public XhI(org.xml.sax.InputSource is)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(is);
    }

    public XhI(Reader reader)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Copies every attribute through the public setters, so setId also registers the copied id
     * with this object's RContext when one is already set. getClassValue returns a fresh array and
     * setClassValue fills this object's own list from it, so the two objects never share a class
     * list. The namespace context is not copied; this object keeps its own.
     */
    public void setup(XhI source) {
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

        // Existing children are dropped first. Each source child is then cloned and added through
        // addContent, which makes this object the clone's parent and hands the clone this object's
        // RContext; a source with three children therefore yields three new child entries here.
        content_.clear();
        for (int i=0,size=source.content_.size();i<size;i++) {
            addContent((IXhInlineModelMixed)(source.getContent(i).clone()));
        }
    }

    /**
     * Delegates to the root element, the same route the Document constructor takes.
     */
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Public entry into init; attributes set earlier are overwritten by what the element carries.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Takes the element at the top of the stack with popElement and reads it, so the stack the
     * caller holds has moved past this element afterwards.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Fills this object from a DOM element in two phases: attributes are read into the fields,
     * then children are read in document order from a fresh RStack over the element. Fields are
     * assigned directly rather than through the setters, so the id read here is not registered
     * with an RContext at this point; rSetRContext does that when a context is later assigned.
     */
    private void init(org.w3c.dom.Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        // The element's namespace declarations are recorded in rNSContext_, whose mappings the
        // text writers later emit through makeNSMappings.
        rNSContext_.declareNamespace(element);

        id_ = URelaxer.getAttributePropertyAsString(element,"id");
        // The class attribute is read as a list of tokens, and the returned list replaces
        // classValue_ outright instead of being merged into it.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
        title_ = URelaxer.getAttributePropertyAsString(element,"title");
        style_ = URelaxer.getAttributePropertyAsString(element,"style");
        // xml:lang is looked up under the XML namespace URI through URelaxer2, while the lang
        // attribute on the next line has no namespace; both values become Locale objects.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,"http://www.w3.org/XML/1998/namespace","lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element,"lang");
        dir_ = URelaxer.getAttributePropertyAsString(element,"dir");
        onclick_ = URelaxer.getAttributePropertyAsString(element,"onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(element,"ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(element,"onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(element,"onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(element,"onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(element,"onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(element,"onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(element,"onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(element,"onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(element,"onkeyup");

        // Children from an earlier setup are discarded, so calling setup twice does not append to
        // the old content.
        content_.clear();
        // Each pass tests the item at the stack head against the candidate types in this fixed
        // order, builds the first one that matches, and restarts from the top. Because the first
        // match wins, the order only matters where two tests would accept the same item. The loop
        // ends at the first item that no test accepts, and later children are not read.
        for (;;) {
            // Text content is tried before any element type on every pass.
            if (RString.isMatch(stack)) {
                addContent(factory.createRString(stack));
                continue;
            }
            if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
                continue;
            }
            if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
                continue;
            }
            if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
                continue;
            }
            if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
                continue;
            }
            if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
                continue;
            }
            if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
                continue;
            }
            if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
                continue;
            }
            if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
                continue;
            }
            if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
                continue;
            }
            if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
                continue;
            }
            if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
                continue;
            }
            if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
                continue;
            }
            if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
                continue;
            }
            if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
                continue;
            }
            if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
                continue;
            }
            if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
                continue;
            }
            if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
                continue;
            }
            if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
                continue;
            }
            if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
                continue;
            }
            if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
                continue;
            }
            if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
                continue;
            }
            if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
                continue;
            }
            if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
                continue;
            }
            if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
                continue;
            }
            if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
                continue;
            }
            if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
                continue;
            }
            if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
                continue;
            }
            if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
                continue;
            }
            if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
                continue;
            }
            if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
                continue;
            }
            if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
                continue;
            }
            if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
                continue;
            }
            if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
                continue;
            }
            // A nested i element is tested with this class's own isMatch and built through the
            // factory, so the depth of the object tree follows the nesting in the document.
            if (isMatch(stack)) {
                addContent(factory.createXhI(stack));
                continue;
            }
            if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
                continue;
            }
            if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
                continue;
            }
            if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
                continue;
            }
            if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
                continue;
            }
            if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
                continue;
            }
            if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
                continue;
            }
            if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
                continue;
            }
            // No candidate matched the current item, so reading children stops here.
            break;
        }
    }

    /**
     * The copy is made by factory.createXhI(this), not by Object.clone, so callers receive
     * whatever type that factory produces for an XhI source.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhI(this);
    }

    /**
     * Builds a new i element in the XHTML namespace under parent, which may be a Document or any
     * node inside one. Namespace declarations are applied first, then each non-null attribute,
     * then the children are built into the new element, and only then is the element appended to
     * parent.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;

        // A DOM Document has no owner document, so it must itself create the new element when it
        // is the parent.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","i");
        // Declarations go onto the element before the attributes, since the xml:lang attribute
        // below is written with the same context.
        rNSContext_.setupNamespace(element);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element,"id",id_);
        }
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element,"class",classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element,"title",title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element,"style",style_);
        }
        if (xmlLang_ != null) {
            // xml:lang is written under the XML namespace URI and, unlike the plain attributes, is
            // given rNSContext_ as well.
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
        }
        if (lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
        }
        if (dir_ != null) {
            URelaxer.setAttributePropertyByString(element,"dir",dir_);
        }
        if (onclick_ != null) {
            URelaxer.setAttributePropertyByString(element,"onclick",onclick_);
        }
        if (ondblclick_ != null) {
            URelaxer.setAttributePropertyByString(element,"ondblclick",ondblclick_);
        }
        if (onmousedown_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmousedown",onmousedown_);
        }
        if (onmouseup_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseup",onmouseup_);
        }
        if (onmouseover_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseover",onmouseover_);
        }
        if (onmousemove_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmousemove",onmousemove_);
        }
        if (onmouseout_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseout",onmouseout_);
        }
        if (onkeypress_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeypress",onkeypress_);
        }
        if (onkeydown_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeydown",onkeydown_);
        }
        if (onkeyup_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeyup",onkeyup_);
        }

        // Children build themselves into the new element in list order, so their DOM order matches
        // content_.
        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeElement(element);
        }
        // Appending last means parent receives the complete subtree in one step.
        parent.appendChild(element);
    }

    /**
     * The file is converted to a URL and read through setup(URL).
     */
    public void setup(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Parses the string source with UJAXP into a DOM Document and continues at setup(Document);
     * the URL, stream, InputSource and Reader overloads below take the same path with their own
     * source type.
     */
    public void setup(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(org.xml.sax.InputSource is)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(Reader reader)
        throws
            IOException,
            org.xml.sax.SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * Creates an empty Document and lets makeElement append this element as its root, so the
     * returned document holds this i element and its subtree as its only top-level element.
     */
    public org.w3c.dom.Document makeDocument()
        throws
            ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces all children with a single RString wrapping value; setContentByString does the
     * same.
     */
    public void setContent(String value) {
      setContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    /**
     * Appends an RString child after the existing ones; addContentByString does the same.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * The Node forms wrap the DOM node in an RString before storing it and follow the same
     * replace-or-append rules as the String forms.
     */
    public void setContent(org.w3c.dom.Node value) {
      setContent(new RString(value));
    }

    public void setContentByString(org.w3c.dom.Node value) {
        setContent(new RString(value));
    }

    public void addContent(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }

    public void addContentByString(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context used by all later DOM and text output; the previous context
     * is dropped, not merged.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getId() {
        return id_;
    }

    /**
     * Stores the id and, when this object already has an RContext, registers this node under the
     * new id there. With a context present even a null id is passed to setIRNode.
     */
    public final void setId(String id) {
        id_ = id;

        if (rContext_ != null) {
            rContext_.setIRNode(id,this);
        }
    }

    /**
     * Returns a new array on each call, or null when the attribute is absent; changing the
     * returned array does not change this object.
     */
    public final String[] getClassValue() {
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }

    /**
     * Replaces the tokens with the array's entries in order, reusing the existing list object when
     * there is one. For example {"a", "b"} leaves a list of two tokens and sizeClassValue returns
     * 2.
     */
    public final void setClassValue(String[] classValue) {
        // a null array means the attribute is absent
        if (classValue == null) {
            classValue_ = null;
            return;
        }
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i=0;i<classValue.length;i++) {
          addClassValue(classValue[i]);
        }
    }

    /**
     * Replaces all tokens with exactly one entry. Unlike the array form, a null string does not
     * make the attribute absent; it is stored as a single null entry.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends one token, creating the list first when the attribute was absent, so adding to an
     * absent class makes it present.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends each entry in order through the single-token form; the array itself must not be
     * null.
     */
    public final void addClassValue(String[] classValue) {
        for (int i=0;i<classValue.length;i++) {
          addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1 rather than 0 for an absent attribute so callers can tell absent from present but
     * empty; after clearClassValue the result is 0, while after setClassValue((String[])null) it
     * is -1.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * Requires the attribute to be present, because the list is used without a null check; index
     * rules are those of List.get.
     */
    public final String getClassValue(int index) {
        return (String)(classValue_.get(index));
    }

    /**
     * Replaces the token at index. List.set needs an index below the size, so the empty list
     * created for an absent attribute rejects every index.
     */
    public final void setClassValue(int index,String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index,classValue);
    }

    /**
     * Inserts at index and shifts later tokens right; index may equal the size, so index 0 works
     * on an absent attribute and makes it present.
     */
    public final void addClassValue(int index,String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index,classValue);
    }

    /**
     * Removes the token at index. An absent attribute is first turned into an empty list, on which
     * any index is out of range.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * Removes the first equal token, if any; an absent attribute becomes present and empty even
     * though nothing is removed.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps the attribute present; an absent attribute stays absent.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    public final String getTitle() {
        return title_;
    }

    /**
     * Plain field setters like this one store the value as given, and null makes the attribute
     * absent in both DOM and text output.
     */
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

    /**
     * Stores a Locale that is written under the XML namespace; a null value leaves out xml:lang
     * entirely.
     */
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

    /**
     * Accepts any string, including values other than DIR_LTR and DIR_RTL.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }

    public final String getOnclick() {
        return onclick_;
    }

    /**
     * Handler strings are stored unchanged; in text output they pass through
     * URelaxer.escapeAttrQuot like the other string attributes.
     */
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

    /**
     * Returns a snapshot array, so adding to or reordering it leaves content_ unchanged, while the
     * child objects themselves are shared.
     */
    public final IXhInlineModelMixed[] getContent() {
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }

    /**
     * Replaces all children with the array's entries in order. addContent already sets each
     * entry's parent and context, and the two later passes set them again on each entry, so every
     * entry must be non-null.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i=0;i<content.length;i++) {
          addContent(content[i]);
        }
        for (int i=0;i<content.length;i++) {
          content[i].rSetParentRNode(this);
        }
        for (int i=0;i<content.length;i++) {
          content[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces all children with one; a null argument leaves a single null entry, not an empty
     * list.
     */
    public final void setContent(IXhInlineModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) {
          content.rSetParentRNode(this);
        }
        if (content != null) {
          content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends and attaches the child: this object becomes its parent and it receives this object's
     * current RContext, which may be null.
     */
    public final void addContent(IXhInlineModelMixed content) {
        content_.add(content);
        if (content != null) {
          content.rSetParentRNode(this);
        }
        if (content != null) {
          content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends each entry in order, then sets parent and context on all of them once more; the
     * entries must be non-null.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        for (int i=0;i<content.length;i++) {
          addContent(content[i]);
        }
        for (int i=0;i<content.length;i++) {
          content[i].rSetParentRNode(this);
        }
        for (int i=0;i<content.length;i++) {
          content[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Counts entries in content_, including any null entry stored by the add or set methods.
     */
    public final int sizeContent() {
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index) {
        return (IXhInlineModelMixed)(content_.get(index));
    }

    /**
     * Replaces the child at index and sets its parent. Unlike addContent(IXhInlineModelMixed), it
     * does not hand on the RContext, and the child it replaces keeps its parent link.
     */
    public final void setContent(int index,IXhInlineModelMixed content) {
        content_.set(index,content);
        if (content != null) {
          content.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at an index from 0 to the current size and sets only the parent link, not the
     * RContext.
     */
    public final void addContent(int index,IXhInlineModelMixed content) {
        content_.add(index,content);
        if (content != null) {
          content.rSetParentRNode(this);
        }
    }

    /**
     * Removes the entry at index without clearing the removed child's parent link.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first entry equal to content according to its equals method; nothing happens
     * when no entry matches.
     */
    public final void removeContent(IXhInlineModelMixed content) {
        content_.remove(content);
    }

    public final void clearContent() {
        content_.clear();
    }

    /**
     * Serializes this element and its subtree into a new string; this method itself writes no XML
     * declaration before the element.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag and namespace mappings, then each non-null attribute in a fixed order,
     * then the content, and finally an end tag. The i element is always written with a separate
     * end tag, even when it has no children.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for the end tag, so the start and end tags
        // always carry the same qualified name.
        final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix,"i",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.append("=\"");
            // Attribute values pass through URelaxer.escapeAttrQuot before being placed between
            // the double quotes written around them.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.append("=\"");
            // The class tokens are turned into one string by URelaxer.getString on the token array
            // before escaping.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.append("=\"");
            // The xml:lang and lang values are written from the Locale's string form without the
            // escaping applied to the other attributes.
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
        if (onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }

        // Each child gets a chance to add attributes to this start tag before it is closed, which
        // only works because this loop runs before ">" is written. Nested i children add nothing
        // here, since this class's makeTextAttribute is empty.
        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.append(">");
        // Children write their own markup in list order between the start and end tags.
        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix,"i",buffer);
        buffer.append(">");
    }

    /**
     * Produces the same output as the StringBuffer form, sent to a Writer; an IOException from the
     * writer stops output partway, and whatever was already written stays written.
     */
    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException {
        final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix,"i",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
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
        if (onclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (ondblclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (onmousedown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (onmouseup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (onmouseover_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (onmousemove_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (onmouseout_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (onkeypress_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (onkeydown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (onkeyup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }

        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");
        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix,"i",buffer);
        buffer.write(">");
    }

    /**
     * Produces the same output again through PrintWriter.print; PrintWriter records errors instead
     * of throwing them, so this form declares no IOException.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix,"i",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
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
        if (onclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (ondblclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (onmousedown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (onmouseup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (onmouseover_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (onmousemove_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (onmouseout_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (onkeypress_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (onkeydown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (onkeyup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }

        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");
        for (int i=0,size=content_.size();i<size;i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix,"i",buffer);
        buffer.print(">");
    }

    /**
     * An i element contributes no attributes to its parent's start tag, so all three
     * makeTextAttribute forms write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter converts its field through URelaxer.getString, while the typed getters
     * above return the raw field.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Converts the token array with the same helper the text writers use, so the result equals the
     * serialized class value before escaping.
     */
    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    /**
     * The Locale forms are converted the same way the text writers convert them for xml:lang and
     * lang.
     */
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

    /**
     * The ByString setters route through the typed setters, so setIdByString also registers the id
     * with the RContext when one is set.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * The string is turned into a token list by URelaxer.getStringList, which then replaces the
     * whole class list through the array setter.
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
     * The string is converted to a Locale by URelaxer.getLocale before being stored.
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

    /**
     * Returns the serialized markup; if serialization throws any Exception, it falls back to
     * Object.toString, so toString does not pass such exceptions on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Passes this concrete type to the visitor's enter overload and returns the visitor's result
     * unchanged.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    /**
     * Hands this object to the visitor's leave overload.
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Parent in the node tree. It stays null until a container's add or set method, or
     * rSetParentRNode, assigns it.
     */
    private IRNode parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Lists the child nodes for tree walks such as rSetRContext. Only content_ is included, in
     * list order, and the array is built from a new copy of the list.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Context shared across the tree: setId registers ids in it, and rSetRContext pushes it down
     * to every child.
     */
    private RContext rContext_;

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets the context on this node and then calls rSetRContext on every current child. If this
     * node has no id and the context is non-null, an id is generated with makeAutoID, and setId
     * then registers the generated or existing id with the new context. Passing null clears the
     * context here and on the children and registers nothing, since setId finds rContext_ null.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;

        // Children are given the context before this node's own id is handled.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0;i<contextRNodes.length;i++) {
          contextRNodes[i].rSetRContext(rContext_);
        }

        // rContext_ is already stored by this point, which setId needs because it reads rContext_
        // to register the id.
        String id = getId();
        if (id == null) {
            if (rContext != null) {
                id = rContext.makeAutoID();
            }
        }
        setId(id);
    }

    /**
     * Finds the context by walking up parent links to the nearest node that has its own context,
     * and returns null when the chain reaches a root without one. For example, a child inserted
     * with addContent(int, ...) never receives a context, so this returns its parent's context
     * instead.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Decides whether a DOM element is an i element in the XHTML namespace whose children all fit
     * the inline content model; attributes are not checked. After the name check, one optional
     * leading text item is accepted. The loop then repeatedly takes any child that matches one of
     * the inline types, restarting from the first test after each hit. The element matches only if
     * target.isEmptyElement() reports true once nothing more is taken.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","i")) {
          return false;
        }
        // Probing takes items only from this private stack, so the check has no effect on any
        // stack a caller holds.
        RStack target = new RStack(element);

        boolean $match$ = false;
        // Text is tried only here, once before the loop; the loop itself tests only element types.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        for (;;) {
            if (XhMap.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhApplet.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhIframe.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhFont.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBdo.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhScript.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBasefont.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhIns.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhButton.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhInput.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhNoscript.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCite.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCode.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhEm.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhKbd.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhQ.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhVar.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhA.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhImg.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhB.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBig.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            // Nested i children are checked by this same method through isMatchHungry, so each
            // level of nesting is checked in turn.
            if (isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSub.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSup.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhTt.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhS.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhStrike.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhU.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }

        // If isEmptyElement reports that items remain, some child fit none of the tests, and the
        // whole element is rejected.
        if (!target.isEmptyElement()) {
          return false;
        }
        return true;
    }

    /**
     * Looks at the stack's next element without taking it, and gives false when peekElement
     * returns null. init follows a true result with a factory call that reads from the same stack.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Works like isMatch(RStack) but pops the element when it matches, so repeated calls move
     * forward through the siblings; on no match the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
          stack.popElement();
          return true;
        }
        return false;
    }

}
