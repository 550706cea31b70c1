/*
 * Represents one XHTML div element as a Java object and moves it between a DOM tree, the object
 * form and XML text. Parsing starts at an Element: init walks its children through an RStack and
 * asks each child class's static isMatch, in a fixed order, whether it accepts the next child; the
 * first that does builds the child through the factory. The attributes are held as nullable
 * fields, and the children are held in content_ in document order. makeElement rebuilds a DOM
 * subtree, and the three makeTextElement overloads write the same markup as text. Children share
 * this object's RContext and point back to it as parent, and setId registers the id with that
 * context whenever one is set.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The class is the object form of the XHTML div element. Every attribute field uses null to mean
 * the attribute is absent, so null fields are skipped when the element is written. The content_
 * list may hold text nodes and nested elements, including further XhDiv instances.
 */
public class XhDiv
implements Serializable, Cloneable, IRNSContainer,
IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
    /**
     * Constant values for the dir attribute. setDir stores any string and does not check it
     * against these.
     */
    public static final String  DIR_LTR = "ltr";
    public static final String  DIR_RTL = "rtl";
    /**
     * Constant values for the align attribute. setAlign accepts any string, not only one of these
     * four.
     */
    public static final String  ALIGN_LEFT = "left";
    public static final String  ALIGN_ALL = "all";
    public static final String  ALIGN_RIGHT = "right";
    public static final String  ALIGN_NONE = "none";
    
    /**
     * Holds the namespace declarations and prefixes for this element. It is created with this
     * object and the XHTML namespace, and init and the text writers read and update it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    private String     id_;
    /**
     * Null means there is no class attribute at all, which differs from an empty list. With an
     * empty list, a class attribute is still written by makeElement and the text writers.
     */
    private List       classValue_ = null;
    private String     title_;
    private String     style_;
    private Locale     xmlLang_;
    private Locale     lang_;
    private String     dir_;
    private String     onclick_;
    private String     ondblclick_;
    private String     onmousedown_;
    private String     onmouseup_;
    private String     onmouseover_;
    private String     onmousemove_;
    private String     onmouseout_;
    private String     onkeypress_;
    private String     onkeydown_;
    private String     onkeyup_;
    private String     align_;
    /**
     * Child nodes in document order. The list is created eagerly and never replaced, so setup and
     * the setters clear it rather than swapping in a new list.
     */
    private List       content_ = new ArrayList();
    /**
     * Back link set by whichever container adds this node. rGetRContextResolved follows it when
     * this node has no context of its own.
     */
    private IRNode     parentRNode_;
    /**
     * Shared context for the whole tree. It is pushed down to the children by rSetRContext, and
     * setId registers ids with it.
     */
    private RContext   rContext_;
    
    public XhDiv() {
        
    }
    
    /**
     * Copy constructor. It copies the attributes and deep-clones each child of source, so the two
     * objects share no child nodes.
     */
    public XhDiv(XhDiv source) {
        setup(source);
    }
    
    /**
     * Takes the next element off the caller's stack by calling popElement, so the caller's
     * position moves past this div.
     */
    public XhDiv(RStack stack) {
        setup(stack);
    }
    
    /**
     * Parses the document's root element, whatever its name. No isMatch check happens here.
     */
    public XhDiv(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public XhDiv(Element element) {
        setup(element);
    }
    
    /**
     * The File, URI, URL, stream, InputSource and Reader constructors each parse a whole document
     * first and then read its root element, so parser errors surface as the declared checked
     * exceptions.
     */
    public XhDiv(File file)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public XhDiv(String uri)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public XhDiv(URL url)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public XhDiv(InputStream in)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public XhDiv(InputSource is)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public XhDiv(Reader reader)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Overwrites every attribute of this object with the source's values, then replaces the
     * children with clones. Attributes that are null in source become null here, so nothing from
     * the old state survives.
     */
    public void setup(XhDiv source) {
        // Going through setId rather than the field means the copied id is registered in this
        // object's context when one is already set.
        setId(source.getId());
        // Keeps the absent-versus-empty distinction. A null list stays null, and calling
        // setClassValue with a null array would throw a NullPointerException on its length.
        String[] classValue = source.getClassValue();
        if (classValue == null) {
            classValue_ = null;
        } else {
            setClassValue(classValue);
        }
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
        setAlign(source.getAlign());
        // Clearing first makes setup replace the children rather than append to the existing ones
        // when it is called on an object that already holds content.
        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; i++) {
            // Each child is cloned before it is added, and addContent then points the clone's
            // parent link and context at this object rather than at source.
            addContent((IXhFlowModelMixed)source.getContent(i).clone());
        }
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Reads whatever element it is given without checking its name or namespace; isMatch is the
     * separate check for that.
     */
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Consumes the top element of the caller's stack, so the caller's next match starts after this
     * div.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Fills every field from the element and rebuilds content_ from its children. Any value the
     * element does not carry overwrites the old field with whatever the URelaxer getter returns
     * for it, rather than keeping the previous value.
     */
    private void init(Element element) {
        // Child objects are built through the factory rather than by direct constructor calls.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A fresh stack over this element's children. Each successful create call below takes its
        // child off this stack, which is how the loop advances.
        RStack stack = new RStack(element);
        // Records the namespace declarations found on the element in rNSContext_. The text writers
        // consult this later through getPrefixByUri and makeNSMappings.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The class attribute is read as a list of strings rather than as a single string, which
        // fills classValue_ directly.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is read by namespace URI and local name through URelaxer2. The plain lang
        // attribute on the next line is read by name alone.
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
        align_ = URelaxer.getAttributePropertyAsString(element, "align");
        // Clears the old children so that calling setup again on the same object does not
        // duplicate content.
        content_.clear();
        // Each pass tries the candidates in the order written. The first one whose isMatch accepts
        // the next child builds it, and continue restarts the chain from the top. The order
        // therefore decides which class wins when more than one would accept the same child.
        // Adding or reordering a branch changes how existing documents are read.
        for (;;) {
            // Text is tried before any element type on every pass, so text between elements is
            // taken as an RString before the next element is considered.
            if (RString.isMatch(stack)) {
                addContent(factory.createRString(stack));
                continue;
            } else if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
                continue;
            } else if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
                continue;
            } else if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
                continue;
            } else if (XhTable.isMatch(stack)) {
                addContent(factory.createXhTable(stack));
                continue;
            } else if (XhForm.isMatch(stack)) {
                addContent(factory.createXhForm(stack));
                continue;
            } else if (XhOl.isMatch(stack)) {
                addContent(factory.createXhOl(stack));
                continue;
            } else if (XhHr.isMatch(stack)) {
                addContent(factory.createXhHr(stack));
                continue;
            } else if (XhDl.isMatch(stack)) {
                addContent(factory.createXhDl(stack));
                continue;
            } else if (XhMenu.isMatch(stack)) {
                addContent(factory.createXhMenu(stack));
                continue;
            } else if (XhFieldset.isMatch(stack)) {
                addContent(factory.createXhFieldset(stack));
                continue;
            } else if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
                continue;
            } else if (XhPre.isMatch(stack)) {
                addContent(factory.createXhPre(stack));
                continue;
            } else if (XhH2.isMatch(stack)) {
                addContent(factory.createXhH2(stack));
                continue;
            } else if (XhH3.isMatch(stack)) {
                addContent(factory.createXhH3(stack));
                continue;
            } else if (XhH5.isMatch(stack)) {
                addContent(factory.createXhH5(stack));
                continue;
            } else if (XhH6.isMatch(stack)) {
                addContent(factory.createXhH6(stack));
                continue;
            } else if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
                continue;
            } else if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
                continue;
            } else if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
                continue;
            } else if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
                continue;
            } else if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
                continue;
            } else if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
                continue;
            } else if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
                continue;
            } else if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
                continue;
            } else if (XhAddress.isMatch(stack)) {
                addContent(factory.createXhAddress(stack));
                continue;
            } else if (XhBlockquote.isMatch(stack)) {
                addContent(factory.createXhBlockquote(stack));
                continue;
            } else if (isMatch(stack)) {
                addContent(factory.createXhDiv(stack));
                continue;
            } else if (XhH1.isMatch(stack)) {
                addContent(factory.createXhH1(stack));
                continue;
            } else if (XhH4.isMatch(stack)) {
                addContent(factory.createXhH4(stack));
                continue;
            } else if (XhCenter.isMatch(stack)) {
                addContent(factory.createXhCenter(stack));
                continue;
            } else if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
                continue;
            } else if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
                continue;
            } else if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
                continue;
            } else if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
                continue;
            } else if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
                continue;
            } else if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
                continue;
            } else if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
                continue;
            } else if (XhDir.isMatch(stack)) {
                addContent(factory.createXhDir(stack));
                continue;
            } else if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
                continue;
            } else if (XhIsindex.isMatch(stack)) {
                addContent(factory.createXhIsindex(stack));
                continue;
            } else if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
                continue;
            } else if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
                continue;
            } else if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
                continue;
            } else if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
                continue;
            } else if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
                continue;
            } else if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
                continue;
            } else if (XhP.isMatch(stack)) {
                addContent(factory.createXhP(stack));
                continue;
            } else if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
                continue;
            } else if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
                continue;
            } else if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
                continue;
            } else if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
                continue;
            } else if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
                continue;
            } else if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
                continue;
            } else if (XhUl.isMatch(stack)) {
                addContent(factory.createXhUl(stack));
                continue;
            } else if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
                continue;
            } else if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
                continue;
            } else if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
                continue;
            } else if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
                continue;
            } else if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
                continue;
            } else if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
                continue;
            } else if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
                continue;
            } else if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
                continue;
            } else if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
                continue;
            } else {
                // Reached when no candidate accepts the next child. Parsing stops there, and any
                // children after that point are not read into content_.
                break;
            }
        }
    }
    
    // implement Cloneable interface
    public Object clone() {
        // The copy is made by the factory from this instance as source, rather than by
        // Object.clone, so no fields are shared shallowly through Java cloning.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhDiv(this);
    }
    
    // implement IR interface
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it), so when parent
        // is the Document itself it serves as the factory for new nodes. makeDocument relies on
        // this branch.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created in the XHTML namespace with the unprefixed name div.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "div");
        // Applies the namespace declarations held in rNSContext_ to the new element before its
        // attributes are set.
        rNSContext_.setupNamespace(element);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        if (xmlLang_ != null) {
            // xml:lang is set with its namespace URI and with rNSContext_ passed along. This is
            // the only attribute setter here that receives the namespace context.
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
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }
        // Children are built into the element before it is attached to parent, so the subtree is
        // complete when it joins the tree. Each child appends itself to element through its own
        // makeElement.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeElement(element);
        }
        // With a Document as parent, this element becomes the document element. The DOM allows
        // only one such child, so calling this twice on the same Document raises a DOMException.
        parent.appendChild(element);
    }
    
    public void setup(File file)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and reuses the URL overload.
        setup(file.toURL());
    }
    
    public void setup(String uri)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        // Each parsing overload passes its source to UJAXP.getDocument with the same second
        // argument, 2. It then reads the resulting document's root element through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(URL url)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream in)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    
    public void setup(InputSource is)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    
    public void setup(Reader reader)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    public Document makeDocument()
    throws
    javax.xml.parsers.ParserConfigurationException  {
        // Creates an empty document and makes this div its root element through makeElement.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    // setter methods for group choice
    public void setContent(String value) {
        setContent(new RString(value));
    }
    
    public void setContentByString(String value) {
        setContent(new RString(value));
    }
    
    /**
     * Appends a text node after the existing content rather than replacing it.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }
    
    public void addContentByString(String value) {
        addContent(new RString(value));
    }
    
    /**
     * The Node overloads wrap the node in an RString, so the DOM node becomes text content rather
     * than a structured child.
     */
    public void setContent(Node value) {
        setContent(new RString(value));
    }
    
    public void setContentByString(Node value) {
        setContent(new RString(value));
    }
    
    public void addContent(Node value) {
        addContent(new RString(value));
    }
    
    public void addContentByString(Node value) {
        addContent(new RString(value));
    }
    
    // accessor methods for property rNSContext
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /**
     * Stores the given context as is, so two objects handed the same RNSContext share its state.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    // accessor methods for property id
    public final String getId() {
        return id_;
    }
    
    /**
     * The id is stored first and then registered in the context as mapping to this object. When no
     * context is set, nothing is registered; rSetRContext later calls setId again to catch up.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }
    
    // accessor methods for property classValue
    public final String[] getClassValue() {
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }
    
    /**
     * Replaces the class list with the given entries in order, creating the list if it was absent.
     * A null array throws a NullPointerException when its length is read.
     */
    public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }
    
    /**
     * Leaves exactly one class entry, the given string, even when it contains spaces; it is not
     * split. setClassValueByString is the form that splits text.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }
    
    /**
     * Appends one entry and creates the list on first use, so calling it on an absent attribute
     * makes the attribute present. Duplicates are kept.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }
    
    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }
    
    /**
     * Returns -1 when the attribute is absent, to tell that case apart from an empty list. For
     * example, a new object gives -1, and after addClassValue("a") then clearClassValue() it gives
     * 0.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }
    
    /**
     * There is no null guard here. Calling it while the attribute is absent throws a
     * NullPointerException, so check sizeClassValue first.
     */
    public final String getClassValue(int index) {
        return (String)classValue_.get(index);
    }
    
    /**
     * Creates an empty list when the attribute is absent, but set on an empty list throws an
     * IndexOutOfBoundsException for any index. The index must already exist.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }
    
    /**
     * Inserts at index, shifting later entries right. Index 0 on an absent attribute works and
     * creates a one-element list.
     */
    public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }
    
    /**
     * When the attribute was absent, an empty list is created before remove runs. A later write
     * then produces a class attribute even if the remove itself threw for a bad index.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }
    
    /**
     * Removes only the first equal entry. A missing value leaves the list unchanged, but the
     * attribute still becomes present, as an empty list, if it was absent.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }
    
    /**
     * An absent attribute stays absent. A present one becomes an empty list, which is still
     * written as a class attribute.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }
    
    // accessor methods for property title
    public final String getTitle() {
        return title_;
    }
    
    public final void setTitle(String title) {
        title_ = title;
    }
    
    // accessor methods for property style
    public final String getStyle() {
        return style_;
    }
    
    public final void setStyle(String style) {
        style_ = style;
    }
    
    // accessor methods for property xmlLang
    public final Locale getXmlLang() {
        return xmlLang_;
    }
    
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }
    
    // accessor methods for property lang
    public final Locale getLang() {
        return lang_;
    }
    
    public final void setLang(Locale lang) {
        lang_ = lang;
    }
    
    // accessor methods for property dir
    public final String getDir() {
        return dir_;
    }
    
    /**
     * Stores the value without checking it against DIR_LTR or DIR_RTL.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }
    
    // accessor methods for property onclick
    public final String getOnclick() {
        return onclick_;
    }
    
    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }
    
    // accessor methods for property ondblclick
    public final String getOndblclick() {
        return ondblclick_;
    }
    
    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }
    
    // accessor methods for property onmousedown
    public final String getOnmousedown() {
        return onmousedown_;
    }
    
    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }
    
    // accessor methods for property onmouseup
    public final String getOnmouseup() {
        return onmouseup_;
    }
    
    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }
    
    // accessor methods for property onmouseover
    public final String getOnmouseover() {
        return onmouseover_;
    }
    
    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }
    
    // accessor methods for property onmousemove
    public final String getOnmousemove() {
        return onmousemove_;
    }
    
    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }
    
    // accessor methods for property onmouseout
    public final String getOnmouseout() {
        return onmouseout_;
    }
    
    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }
    
    // accessor methods for property onkeypress
    public final String getOnkeypress() {
        return onkeypress_;
    }
    
    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }
    
    // accessor methods for property onkeydown
    public final String getOnkeydown() {
        return onkeydown_;
    }
    
    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }
    
    // accessor methods for property onkeyup
    public final String getOnkeyup() {
        return onkeyup_;
    }
    
    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }
    
    // accessor methods for property align
    public final String getAlign() {
        return align_;
    }
    
    /**
     * Stores the value without checking it against the ALIGN constants.
     */
    public final void setAlign(String align) {
        align_ = align;
    }
    
    // accessor methods for property content
    public final IXhFlowModelMixed[] getContent() {
        // Returns a snapshot array in document order. Replacing entries in the array does not
        // change content_, but the child objects themselves are shared.
        IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
        return (IXhFlowModelMixed[])content_.toArray(array);
    }
    
    /**
     * Replaces all content with the array's entries. addContent already sets each entry's parent
     * and context, and the two later loops set them again for every entry.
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
     * Replaces all content with one child. A null argument leaves one null entry in the list
     * rather than an empty list.
     */
    public final void setContent(IXhFlowModelMixed content) {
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
     * Appends the child and points it at this object and this object's context. Through the
     * child's rSetRContext, the context reaches the child's own subtree, and when a context is
     * present a child with no id may be given an automatic one.
     */
    public final void addContent(IXhFlowModelMixed content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }
    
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
    
    public final int sizeContent() {
        return content_.size();
    }
    
    /**
     * Throws an IndexOutOfBoundsException for an index outside 0 to sizeContent()-1.
     */
    public final IXhFlowModelMixed getContent(int index) {
        return (IXhFlowModelMixed)content_.get(index);
    }
    
    /**
     * Replaces the child at index. Unlike the appending forms, only the parent link is set here;
     * the new child's context is left as it was.
     */
    public final void setContent(int index, IXhFlowModelMixed content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * Inserts at index and shifts later children. As with setContent at an index, only the parent
     * link is set, not the context.
     */
    public final void addContent(int index, IXhFlowModelMixed content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * The removed child keeps its parent and context references, and its id is not removed from
     * the context.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }
    
    /**
     * Removes the first child equal to the argument, if any, and leaves the list unchanged
     * otherwise.
     */
    public final void removeContent(IXhFlowModelMixed content) {
        content_.remove(content);
    }
    
    public final void clearContent() {
        content_.clear();
    }
    
    // implements make Text methods
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the start tag, the attributes, the children and the end tag in that order. Any
     * attribute whose field is null is left out, and the div always gets a separate end tag rather
     * than a self-closing form, even when it has no content.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The element prefix comes from the namespace context, and the same prefix is reused for
        // the end tag so the two tags match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "div", buffer);
        // Namespace declarations are written straight after the element name and before the
        // ordinary attributes.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // String attribute values pass through escapeAttrQuot because each value is written
            // between double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The class list is turned into one attribute value by URelaxer.getString on the array
            // and is escaped like the other string values.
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
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // The two locale attributes are written through URelaxer.getString without the
            // escapeAttrQuot step used for the string attributes.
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
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        // The children are asked for attributes before the start tag is closed, so any child can
        // add attributes to this tag. XhDiv's own makeTextAttribute writes nothing, so a nested
        // div contributes none here.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // The start tag is closed only after every child's attributes are in. Each child then
        // writes its full markup in document order.
        buffer.append(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.append(">");
    }
    
    /**
     * Mirrors the StringBuffer version step for step over a Writer. A change to one of the three
     * text writers needs the same change in the other two to keep their output identical.
     */
    public void makeTextElement(Writer buffer)
    throws
    java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "div", buffer);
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
        if (align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.write(">");
    }
    
    /**
     * PrintWriter variant of the same output. PrintWriter records errors internally instead of
     * throwing, so this form declares no IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "div", buffer);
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
        if (align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.print(">");
    }
    
    /**
     * This element writes no attributes into its parent's start tag. The three overloads exist so
     * that XhDiv can be a child in the loops above.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer buffer)
    throws
    java.io.IOException {
    }
    
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    // accessor methods for text of property id
    public String getIdAsString() {
        // Text form of the id, obtained through URelaxer.getString, which also receives null when
        // the attribute is absent.
        return URelaxer.getString(getId());
    }
    
    // accessor methods for text of property classValue
    public String getClassValueAsString() {
        // Text form of the class list, built by URelaxer.getString from the array, the same way
        // the text writers build the class attribute value.
        return URelaxer.getString(getClassValue());
    }
    
    // accessor methods for text of property title
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }
    
    // accessor methods for text of property style
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }
    
    // accessor methods for text of property xmlLang
    public String getXmlLangAsString() {
        // Text form of xml:lang, converted from the stored Locale by URelaxer.getString.
        return URelaxer.getString(getXmlLang());
    }
    
    // accessor methods for text of property lang
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }
    
    // accessor methods for text of property dir
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }
    
    // accessor methods for text of property onclick
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }
    
    // accessor methods for text of property ondblclick
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }
    
    // accessor methods for text of property onmousedown
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }
    
    // accessor methods for text of property onmouseup
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }
    
    // accessor methods for text of property onmouseover
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }
    
    // accessor methods for text of property onmousemove
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }
    
    // accessor methods for text of property onmouseout
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }
    
    // accessor methods for text of property onkeypress
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }
    
    // accessor methods for text of property onkeydown
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }
    
    // accessor methods for text of property onkeyup
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }
    
    // accessor methods for text of property align
    public String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }
    
    // accessor methods for text of property id
    public void setIdByString(String string) {
        setId(string);
    }
    
    // accessor methods for text of property classValue
    public void setClassValueByString(String string) {
        // Splits the text into a list through URelaxer.getStringList and replaces all existing
        // class entries with it.
        setClassValue(URelaxer.getStringList(string));
    }
    
    // accessor methods for text of property title
    public void setTitleByString(String string) {
        setTitle(string);
    }
    
    // accessor methods for text of property style
    public void setStyleByString(String string) {
        setStyle(string);
    }
    
    // accessor methods for text of property xmlLang
    public void setXmlLangByString(String string) {
        // Parses the text into a Locale through URelaxer.getLocale before storing it. The lang
        // setter below does the same for the plain lang attribute.
        setXmlLang(URelaxer.getLocale(string));
    }
    
    // accessor methods for text of property lang
    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }
    
    // accessor methods for text of property dir
    public void setDirByString(String string) {
        setDir(string);
    }
    
    // accessor methods for text of property onclick
    public void setOnclickByString(String string) {
        setOnclick(string);
    }
    
    // accessor methods for text of property ondblclick
    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }
    
    // accessor methods for text of property onmousedown
    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }
    
    // accessor methods for text of property onmouseup
    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }
    
    // accessor methods for text of property onmouseover
    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }
    
    // accessor methods for text of property onmousemove
    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }
    
    // accessor methods for text of property onmouseout
    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }
    
    // accessor methods for text of property onkeypress
    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }
    
    // accessor methods for text of property onkeydown
    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }
    
    // accessor methods for text of property onkeyup
    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }
    
    // accessor methods for text of property align
    public void setAlignByString(String string) {
        setAlign(string);
    }
    
    // other methods
    public String toString() {
        // Any exception from building the text, whatever its type, is swallowed, and the identity
        // string from Object.toString is returned instead.
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }
    
    /**
     * Returns the visitor's answer unchanged. Whether the visitor walks into the children is
     * decided by the visitor, not here.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }
    
    /**
     * Called when a visit of this node ends, pairing with enter.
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
     * Returns a new array of the current children in order. Changing the array does not change
     * content_.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    public final RContext rGetRContext() {
        return rContext_;
    }
    
    /**
     * Sets the context, pushes it into every child and through them into their subtrees, and only
     * then handles this object's id. When there is no id and the new context is not null, the
     * context supplies one from makeAutoID. setId then registers it, so after this call the node
     * can be found in the context by its id.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        // With a null context, or an id already set, the existing id is kept and setId re-stores
        // it. When the context is null, nothing is registered.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }
    
    /**
     * Walks up the parent links to the nearest node that has a context. For example, a text child
     * inside a div inside a root whose context is set resolves to that root's context. Returns
     * null when no ancestor has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        } else if (parentRNode_ == null) {
            return null;
        } else {
            return parentRNode_.rGetRContextResolved();
        }
    }
    
    /**
     * Accepts the element only when it is a div in the XHTML namespace and every child is consumed
     * by the accepted child matchers. Nested divs are checked through isMatchHungry, so the whole
     * subtree is validated recursively and the recursion depth grows with the nesting depth.
     */
    public static boolean isMatch(Element element) {
        if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "div")) {
            return false;
        }
        // A separate stack over the element's children, so this check leaves the caller's stack
        // untouched.
        RStack target = new RStack(element);
        boolean matched = false;
        // Text is tested once before the loop, through the non-consuming isMatch, and no RString
        // branch appears inside the loop.
        if (RString.isMatch(target)) {
            matched = true;
        }
        // Each isMatchHungry call pops the child it accepts, so every pass that matches shortens
        // target by one child. The loop ends at the first child no branch accepts, or when the
        // stack is empty.
        for (;;) {
            if (XhObject.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhA.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhImg.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhTable.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhForm.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhOl.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhHr.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhDl.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhMenu.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhFieldset.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhQ.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhPre.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH2.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH3.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH5.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH6.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhAbbr.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhAcronym.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhCode.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhEm.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhVar.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhBig.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSub.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhU.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhAddress.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhBlockquote.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH1.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhH4.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhCenter.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhMap.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhCite.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSamp.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhStrong.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhStrike.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhApplet.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhIframe.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhDir.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhFont.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhIsindex.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhBdo.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhScript.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhBr.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhBasefont.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhDel.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhIns.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhP.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhI.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhButton.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhInput.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhLabel.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSelect.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhTextarea.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhUl.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhNoscript.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhDfn.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhKbd.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSpan.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhB.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSmall.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhSup.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhTt.isMatchHungry(target)) {
                matched = true;
                continue;
            } else if (XhS.isMatchHungry(target)) {
                matched = true;
                continue;
            } else {
                break;
            }
        }
        // Any child left over after the loop means something was not accepted, so the element is
        // rejected even when earlier children matched.
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Looks at the top element without removing it, so a false result leaves the stack exactly as
     * it was. An empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Like isMatch(RStack), but on success it pops the element, which is what lets the matching
     * loops in parent classes move past this div.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
