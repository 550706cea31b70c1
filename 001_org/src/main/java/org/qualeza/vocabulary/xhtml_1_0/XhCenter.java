/*
 * Models one XHTML center element as a mutable Java object that can be read from XML, changed, and
 * written back. It holds the element's attributes in fields and its mixed text-and-element
 * children in one ordered list. Every parsing entry point (DOM document, element, stack, file,
 * URI, URL, stream, input source, reader) ends in init. init reads the attributes, then repeatedly
 * tries each allowed child type in a fixed order against the next child and builds the first match
 * through the shared factory. The static isMatch methods run the same structural test without
 * building objects, and nested center elements recurse back into this class. Children point back
 * through a parent link and share one context object that registers ids, which rSetRContext pushes
 * down the tree.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The implemented choice and mixed-content interfaces let a center node be stored in content lists
 * typed by those interfaces, including the content list of another center, which is what the
 * recursive branches in init and isMatch rely on.
 */
public class XhCenter implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, org.qualeza.vocabulary.xhtml_1_0.IXhBlockClassChoice, org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice, org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixed, org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixedChoice, org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixed, org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixedChoice {

    /**
     * Values the dir attribute is meant to take; setDir stores any string it is given and does not
     * compare it with these constants.
     */
    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";


    /**
     * Namespace bindings for this element. It is created in the no-argument constructor, so every
     * other constructor has it before setup runs. init fills it from the source element's
     * declarations, and the writers use it to pick prefixes.
     */
    private RNSContext rNSContext_;

    private String id_;

    /**
     * Tokens of the class attribute. Null means the attribute is absent, which is not the same as
     * an empty list: the writers test only for null, so an empty list still produces a class
     * attribute.
     */
    private List classValue_ = null;

    private String title_;

    private String style_;

    /**
     * The xml:lang attribute, read and written under the XML namespace URI and kept apart from the
     * plain lang field below.
     */
    private java.util.Locale xmlLang_;

    /**
     * The plain lang attribute with no namespace, held as a Locale like xml:lang.
     */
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
     * Ordered children, text pieces and elements mixed in document order. The list itself is
     * created here and never replaced, so content methods never meet a null list.
     */
    private List content_ = new ArrayList();

    /**
     * Set by the parent's content methods when this node is added; rGetRContextResolved follows it
     * upward.
     */
    private IRNode parentRNode_;

    /**
     * Context used to register ids. It stays null until rSetRContext is called on this node, or on
     * an ancestor that passes it down through its children.
     */
    private RContext rContext_;


    /**
     * Base constructor that binds the node to the XHTML namespace URI; every other constructor
     * calls it first so rNSContext_ exists before any setup method touches it.
     */
    public XhCenter() {
        rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    }

    /**
     * Copy constructor: setup(XhCenter) copies each attribute and adds a clone of each child.
     */
    public XhCenter(XhCenter source) {
        this();
        setup(source);
    }

    /**
     * Builds from the element at the head of the stack and takes it off, so the caller's stack
     * moves past it.
     */
    public XhCenter(RStack stack) {
        this();
        setup(stack);
    }

    public XhCenter(Document doc) {
        this();
        setup(doc);
    }

    public XhCenter(org.w3c.dom.Element element) {
        this();
        setup(element);
    }

    /**
     * The file, URI, URL, stream, input-source and reader constructors all parse the input into a
     * DOM document and then read its root element; parser and I/O failures surface as the declared
     * exceptions.
     */
    public XhCenter(java.io.File file)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(file);
    }

    public XhCenter(String uri)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(uri);
    }

    public XhCenter(java.net.URL url)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(url);
    }

    public XhCenter(java.io.InputStream in)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(in);
    }

    public XhCenter(InputSource is)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(is);
    }

    public XhCenter(java.io.Reader reader)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this();
        setup(reader);
    }

    /**
     * Copies source into this node through the public setters, so setId also registers the copied
     * id when this node already has a context. getClassValue hands back a new array or null, so
     * this node gets its own class list, or none at all. The content list is cleared first, so
     * calling this on a used node replaces its children instead of appending. Each child is added
     * as the result of its clone() call rather than as the original, and addContent links every
     * copy to this node.
     */
    public void setup(XhCenter source) {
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

        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; ++i) {
            addContent((IXhFlowModelMixed)
                source.getContent(i).clone());
         }
    }

    /**
     * Reads only the root element; anything outside it in the document is not looked at.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Same as building from the element directly; the element itself is not consumed from any
     * stack.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Pops the element so the caller's stack advances, which is what a parent's child loop needs
     * to make progress.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Fills this node from a DOM element. Attributes are read first, then children. This method
     * assumes rNSContext_ was already created by the constructor, since its first step writes into
     * it.
     */
    private void init(org.w3c.dom.Element element) {
        // Children are built through the shared factory rather than by direct construction, so the
        // object types in content_ come from whatever factory instance getFactory returns.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

        // Stack over this element's content. The child loop reads and consumes from this local
        // stack and not from any caller's stack.
        RStack stack = new RStack(element);

        // Records namespace declarations found on the element, so prefix lookups during writing
        // can find the same bindings.
        rNSContext_.declareNamespace(element);
         id_ = URelaxer.getAttributePropertyAsString(element, "id");
         classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
         title_ = URelaxer.getAttributePropertyAsString(element, "title");
         style_ = URelaxer.getAttributePropertyAsString(element, "style");
         // xml:lang is looked up by the XML namespace URI plus the local name lang. The lang read
         // on the next line has no namespace, so the two attributes never overwrite each other.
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


        // Clearing first means running init on a node that already has children replaces them.
        content_.clear();
        // Each pass tests the head of the stack against the allowed types in the order below and
        // builds only the first match. The loop ends at the first position no type accepts, and
        // content after that point is not read into this node. Each create call has to take its
        // matched node off the stack; otherwise the same node would match on every pass and the
        // loop would not end.
        while (true) {
        // Text is tried before any element type. It becomes an RString entry in the same list, the
        // type setContent(String) also wraps strings in, so text and elements stay in their
        // original order.
        if (RString.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createRString(stack));
         } else if (XhMap.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhMap(stack));
         } else if (XhApplet.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhApplet(stack));
         } else if (XhIframe.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhIframe(stack));
         } else if (XhFont.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhFont(stack));
         } else if (XhIsindex.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhIsindex(stack));
         } else if (XhBdo.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhBdo(stack));
         } else if (XhScript.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhScript(stack));
         } else if (XhBr.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhBr(stack));
         } else if (XhBasefont.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhBasefont(stack));
         } else if (XhDel.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhDel(stack));
         } else if (XhIns.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhIns(stack));
         } else if (XhButton.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhButton(stack));
         } else if (XhInput.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhInput(stack));
         } else if (XhLabel.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhLabel(stack));
         } else if (XhSelect.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSelect(stack));
         } else if (XhTextarea.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhTextarea(stack));
         } else if (XhUl.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhUl(stack));
         } else if (XhOl.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhOl(stack));
         } else if (XhDl.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhDl(stack));
         } else if (XhDir.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhDir(stack));
         } else if (XhMenu.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhMenu(stack));
         } else if (XhFieldset.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhFieldset(stack));
         } else if (XhForm.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhForm(stack));
         } else if (XhNoscript.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhNoscript(stack));
         } else if (XhAbbr.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhAbbr(stack));
         } else if (XhAcronym.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhAcronym(stack));
         } else if (XhCite.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhCite(stack));
         } else if (XhCode.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhCode(stack));
         } else if (XhDfn.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhDfn(stack));
         } else if (XhEm.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhEm(stack));
         } else if (XhKbd.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhKbd(stack));
         } else if (XhQ.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhQ(stack));
         } else if (XhSamp.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSamp(stack));
         } else if (XhSpan.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSpan(stack));
         } else if (XhStrong.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhStrong(stack));
         } else if (XhVar.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhVar(stack));
         } else if (XhA.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhA(stack));
         } else if (XhImg.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhImg(stack));
         } else if (XhObject.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhObject(stack));
         } else if (XhB.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhB(stack));
         } else if (XhBig.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhBig(stack));
         } else if (XhI.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhI(stack));
         } else if (XhSmall.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSmall(stack));
         } else if (XhSub.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSub(stack));
         } else if (XhSup.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhSup(stack));
         } else if (XhTt.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhTt(stack));
         } else if (XhS.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhS(stack));
         } else if (XhStrike.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhStrike(stack));
         } else if (XhU.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhU(stack));
         } else if (XhAddress.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhAddress(stack));
         } else if (XhBlockquote.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhBlockquote(stack));
         } else if (XhDiv.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhDiv(stack));
         } else if (XhP.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhP(stack));
         } else if (XhPre.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhPre(stack));
         } else if (XhH1.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH1(stack));
         } else if (XhH2.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH2(stack));
         } else if (XhH3.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH3(stack));
         } else if (XhH4.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH4(stack));
         } else if (XhH5.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH5(stack));
         } else if (XhH6.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhH6(stack));
         } else if (XhHr.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhHr(stack));
         } else if (XhTable.isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhTable(stack));
         } else if (isMatch(stack)) {
            addContent((IXhFlowModelMixed)
                factory.createXhCenter(stack));
        } else {
            break;
        }
        }

    }

    /**
     * Delegates copying to the factory, passing this node as the source; the copy's rules live in
     * setup(XhCenter) whenever that call reaches the copy constructor.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhCenter(this);
    }

    /**
     * Builds a center element with its attributes and children and appends it to parent. Passing a
     * Document makes the element the document's direct child, which is how makeDocument gets its
     * root.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        // A Document is its own node factory; the DOM returns null from getOwnerDocument on a
        // Document, so the owner lookup is taken only for other node kinds.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "center");
        // Namespace declarations are added to the new element before any attribute is set on it.
        rNSContext_.setupNamespace(element);

        // Each attribute is written only when its field is non-null, so an attribute absent on
        // input stays absent on output.
        if (id_ != null) 
           URelaxer.setAttributePropertyByString(element, "id",  id_);

        if (classValue_ != null) 
           URelaxer.setAttributePropertyByStringList(element, "class",  classValue_);

        if (title_ != null) 
           URelaxer.setAttributePropertyByString(element, "title",  title_);

        if (style_ != null) 
           URelaxer.setAttributePropertyByString(element, "style",  style_);

        // xml:lang is written through URelaxer2 together with rNSContext_, because its name needs
        // a prefix bound to the XML namespace.
        if (xmlLang_ != null) 
           URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang",  xmlLang_, rNSContext_);

        if (lang_ != null) 
           URelaxer.setAttributePropertyByLocale(element, "lang",  lang_);

        if (dir_ != null) 
           URelaxer.setAttributePropertyByString(element, "dir",  dir_);

        if (onclick_ != null) 
           URelaxer.setAttributePropertyByString(element, "onclick",  onclick_);

        if (ondblclick_ != null) 
           URelaxer.setAttributePropertyByString(element, "ondblclick",  ondblclick_);

        if (onmousedown_ != null) 
           URelaxer.setAttributePropertyByString(element, "onmousedown",  onmousedown_);

        if (onmouseup_ != null) 
           URelaxer.setAttributePropertyByString(element, "onmouseup",  onmouseup_);

        if (onmouseover_ != null) 
           URelaxer.setAttributePropertyByString(element, "onmouseover",  onmouseover_);

        if (onmousemove_ != null) 
           URelaxer.setAttributePropertyByString(element, "onmousemove",  onmousemove_);

        if (onmouseout_ != null) 
           URelaxer.setAttributePropertyByString(element, "onmouseout",  onmouseout_);

        if (onkeypress_ != null) 
           URelaxer.setAttributePropertyByString(element, "onkeypress",  onkeypress_);

        if (onkeydown_ != null) 
           URelaxer.setAttributePropertyByString(element, "onkeydown",  onkeydown_);

        if (onkeyup_ != null) 
           URelaxer.setAttributePropertyByString(element, "onkeyup",  onkeyup_);


        // Children are built inside element before element is attached to parent, and in list
        // order, so document order matches content_ order.
        int size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeElement(element);
        }
 

        // Attaching last means parent receives a complete subtree in one append.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and takes the URL route, so files and URLs are parsed the
        // same way.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Parses the URI into a DOM document and then reads its root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Same path as the URI form, starting from a URL.
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Same path, reading from an open stream; closing the stream is left to the caller.
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a new empty document and passes the document itself as parent, so this element
     * becomes its root.
     */
    public Document makeDocument()
        throws
            javax.xml.parsers.ParserConfigurationException {
        // Only this element and its descendants end up in the document.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return doc;
    }

     /**
      * The String and Node overloads wrap the value in an RString, so content_ only ever holds
      * IXhFlowModelMixed entries. The set forms replace all children with that one piece, and the
      * add forms append it.
      */
     public void setContent(String value) {
         setContent(new RString(value));
     }
 
     public void setContentByString(String value) {
         setContent(new RString(value));
     }
 
     public void addContent(String value) {
         addContent(new RString(value));
     }
 
     public void addContentByString(String value) {
         addContent(new RString(value));
     }
 
     public void setContent(org.w3c.dom.Node value) {
         setContent(new RString(value));
     }
 
     public void setContentByString(org.w3c.dom.Node value) {
         setContent(new RString(value));
     }
 
     /**
      * The given DOM node is not stored; only the RString built from it goes into the list.
      */
     public void addContent(org.w3c.dom.Node value) {
         addContent(new RString(value));
     }
 
     public void addContentByString(org.w3c.dom.Node value) {
         addContent(new RString(value));
     }
 

    /**
     * Gives callers the live namespace context, so prefix changes made through it affect later
     * writes.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace bindings that makeElement and the text writers use from now on.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final String getId() {
        return id_;
    }

    /**
     * Stores the id and, when a context is attached, registers this node under it. A null id is
     * handed to the context as well. The previous id is not unregistered here, so renaming leaves
     * the context to deal with the old key.
     */
    public final void setId(String id) {
        this.id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array on every call, so changing it does not change this node. The result is
     * null when the attribute is absent and an empty array when it is present with no tokens.
     */
    public final String[] getClassValue() {
        if (classValue_ == null) return null;
        String[] array = new String[classValue_.size()];
        return (String[]) classValue_.toArray(array);
    }

    /**
     * Replaces every token while reusing the existing list when there is one. For example, with
     * tokens [a, b] and the argument [c], the list ends as [c].
     */
    public final void setClassValue(String[] classValue) {
        // a null array means the attribute is absent
        if (classValue == null) {
            classValue_ = null;
            return;
        }
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Replaces all tokens with one value. Unlike the array form, it always leaves the attribute
     * present, and a null argument is stored as a list entry.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creating the list on first use turns an absent attribute into a present one. For example, on
     * a node without class, addClassValue("x") makes sizeClassValue() return 1 where it returned
     * -1 before.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.add(classValue);
    }

    /**
     * Appends each element in array order through the single-token form; a null array throws
     * NullPointerException when its length is read.
     */
    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1 for an absent attribute and 0 for a present but empty one, so callers can tell
     * the two apart.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) return -1;
        return classValue_.size();
    }

    /**
     * Requires the attribute to be present and the index to be in range: with classValue_ null the
     * call throws NullPointerException.
     */
    public final String getClassValue(int index) {
        return (String) classValue_.get(index);
    }

    /**
     * The list is created if absent, but set still needs an existing index. On a freshly created
     * empty list any index throws IndexOutOfBoundsException.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index and shifts later tokens right; an index equal to the current size appends.
     */
    public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.add(index, classValue);
    }

    /**
     * Removes the token at index and shifts later tokens left; the index must be in range.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes only the first token equal to the argument, so later duplicates stay. Like the other
     * mutators, it leaves an absent attribute present and empty.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) classValue_ = new ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps the attribute present. To make it absent, pass a null array to
     * setClassValue(String[]).
     */
    public final void clearClassValue() {
        if (classValue_ == null) return;
        classValue_.clear();
    }

    public final String getTitle() {
        return title_;
    }

    /**
     * The plain attribute setters from here down to setOnkeyup store the value as given, with no
     * checking. Null makes the attribute absent on output.
     */
    public final void setTitle(String title) {
        this.title_ = title;
    }

    public final String getStyle() {
        return style_;
    }

    public final void setStyle(String style) {
        this.style_ = style;
    }

    /**
     * Held as a Locale rather than a string. The text writers turn it into text through
     * URelaxer.getString and write that without the quote escaping applied to string attributes.
     */
    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang(java.util.Locale xmlLang) {
        this.xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang() {
        return lang_;
    }

    public final void setLang(java.util.Locale lang) {
        this.lang_ = lang;
    }

    public final String getDir() {
        return dir_;
    }

    public final void setDir(String dir) {
        this.dir_ = dir;
    }

    /**
     * The event handler attributes hold script text as plain strings. The text writers pass them
     * through quote escaping, and makeElement sets them as DOM attribute values.
     */
    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(String onclick) {
        this.onclick_ = onclick;
    }

    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick) {
        this.ondblclick_ = ondblclick;
    }

    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown) {
        this.onmousedown_ = onmousedown;
    }

    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup) {
        this.onmouseup_ = onmouseup;
    }

    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover) {
        this.onmouseover_ = onmouseover;
    }

    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove) {
        this.onmousemove_ = onmousemove;
    }

    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout) {
        this.onmouseout_ = onmouseout;
    }

    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress) {
        this.onkeypress_ = onkeypress;
    }

    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown) {
        this.onkeydown_ = onkeydown;
    }

    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup) {
        this.onkeyup_ = onkeyup;
    }

    /**
     * Returns a new array over the same child objects. Reordering the array does not change this
     * node, but changes made to a child object do.
     */
    public final IXhFlowModelMixed[] getContent() {
        IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
        return (IXhFlowModelMixed[]) content_.toArray(array);
    }

    /**
     * Replaces all children with the array's elements in order. Each one is linked to this node as
     * its parent and given this node's current context, which flows into its own subtree.
     */
    public final void setContent(IXhFlowModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }

        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++) {
             content[i].rSetRContext(rGetRContext()); 
        }

    }

    /**
     * Replaces all children with one entry. A null argument is stored as that single entry and
     * gets no links.
     */
    public final void setContent(IXhFlowModelMixed content) {
        content_.clear();
        addContent(content);

        if (content != null) content.rSetParentRNode(this);
        if (content != null)  content.rSetRContext(rGetRContext()); 

    }

    /**
     * Appends and links the child. The parent link lets the child resolve a context upward, and
     * rSetRContext hands it this node's current context, null included, which it passes on to its
     * own children.
     */
    public final void addContent(IXhFlowModelMixed content) {
        content_.add(content);

        if (content != null) content.rSetParentRNode(this);
        if (content != null)  content.rSetRContext(rGetRContext()); 

    }

    /**
     * Appends each element in order through the single-entry form, which links each one.
     */
    public final void addContent(IXhFlowModelMixed[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }

        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++) {
             content[i].rSetRContext(rGetRContext()); 
        }

    }

    /**
     * Counts text and element entries alike.
     */
    public final int sizeContent() {
        return content_.size();
    }

    /**
     * Index must be within 0 to sizeContent()-1, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public final IXhFlowModelMixed getContent(int index) {
        return (IXhFlowModelMixed) content_.get(index);
    }

    /**
     * Replaces the entry at index and sets its parent link; the new child's context is left as it
     * was. The replaced child keeps its link to this node.
     */
    public final void setContent(int index, IXhFlowModelMixed content) {
        content_.set(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Inserts at index and shifts later children right. Only the parent link is set, not the
     * context.
     */
    public final void addContent(int index, IXhFlowModelMixed content) {
        content_.add(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Removes by position. The removed child still has this node as its parent link.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first entry that equals content, as decided by its equals method.
     */
    public final void removeContent(IXhFlowModelMixed content) {
        content_.remove(content);
    }

    /**
     * Drops every child; the element still writes start and end tags with nothing between them.
     */
    public final void clearContent() {
        content_.clear();
    }

    /**
     * Builds the markup in a new buffer and returns it; the result holds only this element and its
     * descendants.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes, in order, the start tag with its namespace mappings and attributes, the children,
     * and the end tag. The prefix is looked up once and reused for the end tag, so both tags
     * match. String attributes pass through escapeAttrQuot because each value sits between double
     * quotes, while the two lang values are appended straight from URelaxer.getString. Even with
     * no children both tags are written, never a self-closing tag.
     */
    public void makeTextElement(StringBuffer buffer) {

        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.append("<");
         URelaxer.makeQName(prefix, "center", buffer);
        // Namespace mappings follow the element name directly, before the ordinary attributes.
        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.append(" ");
            // Ordinary attribute names go through the namespace context with an empty URI, the
            // no-namespace case.
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getId()))));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The whole token array goes through URelaxer.getString as one value inside the
            // quotes.
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getClassValue()))));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getTitle()))));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getStyle()))));
            buffer.append("\"");
        }
        if (xmlLang_ != null) {
            buffer.append(" ");
            // xml:lang takes its qualified name from the XML namespace URI through the same
            // context.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append((URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append((URelaxer.getString(getLang())));
            buffer.append("\"");
        }
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getDir()))));
            buffer.append("\"");
        }
        if (onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnclick()))));
            buffer.append("\"");
        }
        if (ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOndblclick()))));
            buffer.append("\"");
        }
        if (onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousedown()))));
            buffer.append("\"");
        }
        if (onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseup()))));
            buffer.append("\"");
        }
        if (onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseover()))));
            buffer.append("\"");
        }
        if (onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousemove()))));
            buffer.append("\"");
        }
        if (onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseout()))));
            buffer.append("\"");
        }
        if (onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeypress()))));
            buffer.append("\"");
        }
        if (onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeydown()))));
            buffer.append("\"");
        }
        if (onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeyup()))));
            buffer.append("\"");
        }


        // Before the start tag closes, each child may add text to it through makeTextAttribute.
        // This class's own makeTextAttribute writes nothing, so a nested center adds nothing here.
        int size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }

        // The start tag closes only after every child had its chance to add attributes.
        buffer.append(">");

        // The second pass writes each child's markup in list order.
        size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        // The end tag reuses the prefix looked up at the start, so it matches the opening name.
        buffer.append("</");
         URelaxer.makeQName(prefix, "center", buffer);
        buffer.append(">");
    }

    /**
     * Writer form of the same output in the same order. An IOException from the writer stops
     * output partway and leaves a partial element in the writer.
     */
    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException {

        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.write("<");
         URelaxer.makeQName(prefix, "center", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getId()))));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getClassValue()))));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getTitle()))));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getStyle()))));
            buffer.write("\"");
        }
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write((URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        if (lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write((URelaxer.getString(getLang())));
            buffer.write("\"");
        }
        if (dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getDir()))));
            buffer.write("\"");
        }
        if (onclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnclick()))));
            buffer.write("\"");
        }
        if (ondblclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOndblclick()))));
            buffer.write("\"");
        }
        if (onmousedown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousedown()))));
            buffer.write("\"");
        }
        if (onmouseup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseup()))));
            buffer.write("\"");
        }
        if (onmouseover_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseover()))));
            buffer.write("\"");
        }
        if (onmousemove_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousemove()))));
            buffer.write("\"");
        }
        if (onmouseout_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseout()))));
            buffer.write("\"");
        }
        if (onkeypress_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeypress()))));
            buffer.write("\"");
        }
        if (onkeydown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeydown()))));
            buffer.write("\"");
        }
        if (onkeyup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeyup()))));
            buffer.write("\"");
        }


        int size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
         URelaxer.makeQName(prefix, "center", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter form of the same output. PrintWriter records write errors for checkError instead
     * of throwing, so this form declares no exception.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {

        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.print("<");
         URelaxer.makeQName(prefix, "center", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getId()))));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getClassValue()))));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getTitle()))));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getStyle()))));
            buffer.print("\"");
        }
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print((URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        if (lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print((URelaxer.getString(getLang())));
            buffer.print("\"");
        }
        if (dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getDir()))));
            buffer.print("\"");
        }
        if (onclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnclick()))));
            buffer.print("\"");
        }
        if (ondblclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOndblclick()))));
            buffer.print("\"");
        }
        if (onmousedown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousedown()))));
            buffer.print("\"");
        }
        if (onmouseup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseup()))));
            buffer.print("\"");
        }
        if (onmouseover_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseover()))));
            buffer.print("\"");
        }
        if (onmousemove_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmousemove()))));
            buffer.print("\"");
        }
        if (onmouseout_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnmouseout()))));
            buffer.print("\"");
        }
        if (onkeypress_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeypress()))));
            buffer.print("\"");
        }
        if (onkeydown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeydown()))));
            buffer.print("\"");
        }
        if (onkeyup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot((URelaxer.getString(getOnkeyup()))));
            buffer.print("\"");
        }


        int size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        size = content_.size();
        for (int i = 0; i < size; ++i) {
            IXhFlowModelMixed value = (IXhFlowModelMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
         URelaxer.makeQName(prefix, "center", buffer);
        buffer.print(">");
    }

    /**
     * Adds nothing to a parent's start tag; a center keeps its attributes inside its own tag. The
     * Writer and PrintWriter twins below are empty for the same reason.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * The AsString getters from here on convert through URelaxer.getString. For the class
     * attribute, the whole token array is turned into one string.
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

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Splits the string through URelaxer.getStringList and replaces all tokens with the result.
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
     * Parses the text into a Locale through URelaxer.getLocale before storing it; the lang setter
     * below does the same.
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
     * Returns the markup form. If writing throws any exception it falls back to Object's default
     * text, so toString does not throw from serialization.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return(super.toString());
        }
    }

	/**
	 * Hands this node to the visitor and returns its answer. This node does not visit its children
	 * itself, so walking the tree is up to the caller.
	 */
	public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

	/**
	 * Reports leaving this node to the visitor; nothing is returned.
	 */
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
     * Lists the nodes that context propagation and traversal descend into: only the content
     * entries, not attributes, in a new array each call.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();


        classNodes.addAll(content_);


        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and pushes it to every child first; each child repeats this for its own
     * subtree. Then it makes sure this node has an id: with no id and a non-null context, it asks
     * the context for an automatic one. setId then registers the id with the context. Passing null
     * detaches the whole subtree, and nothing is registered.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;

        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        // For example, a node with no id attached to context C gets the id from C.makeAutoID() and
        // is registered in C under it, while a node whose id is x is registered under x.
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Walks parent links up to the first node that holds a context. For example, with a context
     * only on the grandparent, two calls up return that context; with none all the way to the
     * root, the result is null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) return rContext_;

        if (parentRNode_ == null) return null;

        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Tests structure without building objects. The element must be center in the XHTML namespace,
     * and the allowed child types must consume its content fully; a single leftover child makes
     * the result false.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "center"))
            return(false);

        // Local stack over the element's content; consuming from it leaves any caller's stack
        // untouched.
        RStack target = new RStack(element);

        boolean $match$ = false;
        if (RString.isMatch(target)) {
            $match$ = true;
        }

        // consume every child element allowed in the mixed content
		while (true) {
			// Each hungry test pops the head only when it matches, and continue restarts from the
			// first type, so allowed children are accepted in any order and any number.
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
			if (XhIsindex.isMatchHungry(target)) {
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
			if (XhUl.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhOl.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhDl.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhDir.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhMenu.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhFieldset.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhForm.isMatchHungry(target)) {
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
			if (XhI.isMatchHungry(target)) {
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
			if (XhAddress.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhBlockquote.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhDiv.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhP.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhPre.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH1.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH2.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH3.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH4.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH5.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhH6.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhHr.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			if (XhTable.isMatchHungry(target)) {
			    $match$ = true;
				continue;
		    }
			// Nested center elements recurse into this class's own hungry match.
			if (isMatchHungry(target)) {
			    $match$ = true;
				continue;
			}
			break;
		}




        // Anything left on the stack is a child that no type accepted, so the element does not
        // match. For example, a center holding a p and then an element outside the list consumes
        // the p, stops at the other element, and returns false.
        if (!target.isEmptyElement()) return(false);

        return(true);
    }

    /**
     * Peeks without consuming, so a caller such as init can test the head and then build from it.
     * An empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return(false);
        return(isMatch(element));
    }

    /**
     * Consumes the head only when it matches, so a failed test leaves the stack as it was for the
     * next candidate type.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return(false);
        if (isMatch(element)) {
            stack.popElement();
            return(true);
        } else {
            return(false);
        }
    }


}
