/*
 * Represents one XHTML kbd element as a Java object and converts it between DOM trees, parsed XML
 * sources and serialized text. Parsing paths (file, URI, URL, stream, reader, document, element or
 * RStack) all end in init, which copies the attributes into fields and fills the content list by
 * testing each child against the matchers of the allowed inline types, the first match winning.
 * Output goes the other way: makeElement builds DOM nodes, and the three makeTextElement overloads
 * write markup, each recursing into the children in list order. The static isMatch methods check,
 * without building content nodes, whether an element has the kbd name and only allowed content.
 * Two pieces of shared state tie a node into a larger tree: the namespace context consulted on
 * output, and the RContext, which children inherit and through which setId registers the node
 * under its id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.List;

/**
 * Holds seventeen attribute values as nullable fields, where null means the attribute is absent
 * and is skipped on output, plus an ordered list of child nodes that may mix text (RString) and
 * inline elements. The interfaces it implements let the same object sit as content inside inline,
 * flow and block containers and take part in visitor walks and context propagation.
 */
public class XhKbd
      implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

     /**
      * Constant values for the dir attribute; nothing in this class compares against them, and
      * setDir accepts any string.
      */
     public static final String DIR_LTR = "ltr";

     public static final String DIR_RTL = "rtl";

     /**
      * Namespace context created per instance and bound to this node and the XHTML namespace URI.
      * makeElement and the makeTextElement overloads take prefixes and declarations from it, and
      * init hands each parsed element to it. setup(XhKbd) does not touch it, so a copy keeps its
      * own fresh context rather than the source's.
      */
     private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

     /**
      * Element id, null until set or parsed. Writes through setId also register the node in
      * rContext_ when one is attached, but init assigns this field directly and registers nothing.
      */
     private String id_;

     /**
      * Multiple values allowed.
      */
     private List<String> classValue_ = null;

     /**
      * This and the other plain string attribute fields are stored and written back as given; only
      * null omits the attribute, since the null check is the sole test in each output method.
      */
     private String title_;

     private String style_;

     /**
      * Value of the xml:lang attribute, which lives in the XML namespace, kept apart from lang_,
      * the unqualified lang attribute. Both are held as Locale, so setting either by string goes
      * through URelaxer.getLocale.
      */
     private java.util.Locale xmlLang_;

     private java.util.Locale lang_;

     private String dir_;

     /**
      * The ten event-handler attributes are opaque strings: no method here parses or checks them,
      * and text output escapes them like any other string attribute.
      */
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
      * Never null and never reassigned, so methods can use it without a null check. Order is
      * document order and output order; entries are the objects callers pass in, not copies,
      * except in setup(XhKbd), which clones.
      */
     private List<IXhInlineModelMixed> content_ = new java.util.ArrayList<IXhInlineModelMixed>();

     /**
      * Node that contains this one, set by the add and set methods of a container;
      * rGetRContextResolved climbs through it when no context is attached here.
      */
     private IRNode parentRNode_;

     /**
      * Context shared across a tree. When set, setId registers the id with it, and rSetRContext
      * pushes it down to every child and fills in a generated id if none exists.
      */
     private RContext rContext_;

     /**
      * Creates an empty node: every attribute absent, no content, no parent and no context.
      */
     public XhKbd() {
    }

     /**
      * Builds a copy of source; see setup(XhKbd) for which parts are deep-copied and which are not
      * carried over.
      */
     public XhKbd(XhKbd source) {
        setup(source);
    }

     /**
      * Takes the next element off the caller's stack and parses it, so the stack is left
      * positioned after that element.
      */
     public XhKbd(RStack stack) {
        setup(stack);
    }

     /**
      * Parses the document's root element as this node; the root's name is not checked on this
      * path.
      */
     public XhKbd(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

     public XhKbd(org.w3c.dom.Element element) {
        setup(element);
    }

     /**
      * Reads and parses the file, then fills this node from the resulting document's root element;
      * I/O, parse and parser-setup failures propagate as the declared exceptions.
      */
     public XhKbd(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

     /**
      * Same path as the File constructor, starting from a URI string.
      */
     public XhKbd(String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

     /**
      * Same path as the File constructor, starting from a URL.
      */
     public XhKbd(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

     /**
      * Same path as the File constructor, reading from the given stream.
      */
     public XhKbd(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

     /**
      * Same path as the File constructor, reading from a SAX input source.
      */
     public XhKbd(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

     /**
      * Same path as the File constructor, reading characters from the reader.
      */
     public XhKbd(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

     /**
      * Overwrites this node with the attributes of source and a deep copy of its content.
      * Attributes go through the setters, so setId registers the copied id with this node's own
      * rContext_ if one is attached; the parent link, RContext and namespace context are not taken
      * from source.
      */
     public void setup(XhKbd source) {
        setId(source.getId());
        // getClassValue returns a fresh array or null, so the absent-versus-empty distinction
        // survives the copy: an absent class on source makes this one absent too, rather than
        // leaving an older list in place.
        String[] classValue = source.getClassValue();
        if (classValue != null) {
            setClassValue(classValue);
        } else {
            classValue_ = null;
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
        // Cleared first so that setup replaces existing content instead of appending; with a
        // source of three children this node ends with exactly three cloned children.
        content_.clear();
        // Reads the source list's size directly; if source is this same object, the clear above
        // has already emptied it, so the loop copies nothing.
        int size = source.content_.size();
        for (int i = 0; i < size; i++) {
            // Each child is cloned so the copy shares no child objects with source; addContent
            // then sets the clone's parent to this node and passes it this node's context.
            addContent((IXhInlineModelMixed) source.getContent(i).clone()); 
        }
    }

     public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

     /**
      * Parses the given element into this node whatever its name; isMatch is the method that
      * checks name and content.
      */
     public void setup(org.w3c.dom.Element element) {
        init(element);
    }

     /**
      * Consumes the top element of the caller's stack; no check is made here that it is a kbd
      * element.
      */
     public void setup(RStack stack) {
        init(stack.popElement());
    }

     /**
      * Core parser behind every parsing path. It replaces all attribute fields and the content
      * list from the element, so calling it twice leaves only the second element's data.
      */
     private void init(org.w3c.dom.Element element) {
        // Child nodes are built through the factory rather than by direct construction, so the
        // factory returned by getFactory decides the concrete child classes.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // Local stack built from the element; the loop below takes children off it in document
        // order, and whatever remains unmatched is discarded with it.
        RStack stack = new RStack(element);
        // Hands the element to the namespace context before attributes and children are read.
        rNSContext_.declareNamespace(element);
        // Fields are assigned directly rather than through setters, so no id is registered with
        // rContext_ here even if one is attached.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Whatever URelaxer returns for class replaces the list outright; if that is null, the
        // attribute becomes absent again.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and local name lang, separately from the
        // unqualified lang read next.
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
        // Content is cleared before matching so repeated parsing does not pile up children.
        content_.clear();
        // Each pass takes the first branch whose type accepts the item at the top of the stack and
        // adds the built node; the loop stops at the first item no branch accepts. It only ends
        // because each factory call takes what it built off the stack, otherwise the same item
        // would match forever. Branch order matters only where two types could accept the same
        // item, since the earlier branch wins.
        for (;;) {
            // Text is tried before any element type on every pass, so text and elements can
            // alternate in any order; text, em, text yields three entries.
            if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(stack)) {
                addContent(factory.createRString(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
            }
            else {
                break;
            }
        }
    }

     /**
      * Copies by passing this node as the source to the factory's createXhKbd, so the class of the
      * result is whatever the factory builds; setup(XhKbd) shows what an XhKbd copy contains.
      */
     public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhKbd(this);
    }

     /**
      * Builds a kbd element carrying the set attributes and appends it as the last child of
      * parent, recursing into each content entry in order.
      */
     public void makeElement( org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // parent may be the Document itself, as makeDocument passes, or any node inside one; in
        // the latter case new nodes must come from its owner document.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        // The element is created in the XHTML namespace with local name kbd, and the namespace
        // context is applied to it before any attribute is added.
        org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "kbd");
        rNSContext_.setupNamespace(element);
        // Only non-null fields become attributes; with just id set, the element carries a single
        // id attribute.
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
        // xml:lang is written as a namespaced attribute and is the only one that also receives the
        // namespace context.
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
        // Children are written into the new element before it is attached, so they appear beneath
        // it in content_ order.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeElement(element);
        }
        // Attaching last means parent receives a fully built subtree in a single append.
        parent.appendChild(element);
    }

     /**
      * Converts the file to a URL and parses it through the URL overload.
      */
     public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

     public void setup(String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Each source overload parses to a DOM Document via UJAXP and then continues down the
        // Document path, which reads the root element.
        setup(UJAXP.getDocument(uri, 2));
    }

     public void setup(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

     public void setup(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

     public void setup(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

     public void setup(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

     /**
      * Creates a new empty document and makes this node its root element, since makeElement
      * appends straight to a Document parent.
      */
     public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

     /**
      * Replaces all content with a single text entry wrapping value; setContentByString performs
      * the same operation.
      */
     public void setContent(String value) {
        setContent(new RString(value));
    }

     public void setContentByString(String value) {
        setContent(new RString(value));
    }

     /**
      * Appends text as a new RString entry after existing content; neighbouring text entries are
      * not merged.
      */
     public void addContent(String value) {
        addContent(new RString(value));
    }

     public void addContentByString(String value) {
        addContent(new RString(value));
    }

     /**
      * The Node overloads wrap the DOM node in an RString the same way, replacing or appending
      * content.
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
      * Replacing the context changes the prefixes and declarations used by later output; nothing
      * is copied from the old context.
      */
     public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

     public final String getId() {
        return id_;
    }

     /**
      * Stores the id and, when an RContext is attached, registers this node with it under that id;
      * with no context it only stores the value.
      */
     public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

     /**
      * Returns a fresh array, so callers can change it without touching this node; returns null,
      * not an empty array, when the attribute is absent.
      */
     public final String[] getClassValue() {
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return classValue_.toArray(array);
    }

     /**
      * Replaces the whole list, creating it if absent, so the attribute is present afterwards even
      * when classValue is empty: setClassValue(new String[0]) yields sizeClassValue() == 0 rather
      * than -1. The array must not be null.
      */
     public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

     /**
      * Makes the list hold exactly the one given value, creating it if absent.
      */
     public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

     /**
      * Appends one value, creating the list first if the attribute was absent; duplicate values
      * are kept.
      */
     public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.add(classValue);
    }

     /**
      * Appends each value in order; an empty array on an absent attribute leaves it absent, since
      * no list is created until a value is added.
      */
     public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

     /**
      * Returns -1 for an absent attribute and 0 for a present but empty list; callers indexing the
      * list must check for -1 first.
      */
     public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

     /**
      * index must lie in 0..sizeClassValue()-1 of an existing list.
      */
     public final String getClassValue(int index) {
        return classValue_.get(index);
    }

     /**
      * Creates an empty list if absent, but set still needs an existing position, so index must be
      * below the current size.
      */
     public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.set(index, classValue);
    }

     /**
      * Inserts at index and shifts later values right; index may equal the size to append, so on
      * an absent attribute only 0 is accepted.
      */
     public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.add(index, classValue);
    }

     /**
      * On an absent attribute this first creates an empty list, so the remove still needs an index
      * that exists.
      */
     public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
        }
        classValue_.remove(index);
    }

     /**
      * Removes only the first equal value. If the attribute was absent it becomes present and
      * empty: a fresh node reports sizeClassValue() of 0 after removeClassValue("x"), and output
      * then writes a class attribute built from the empty list.
      */
     public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList<String>();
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

     public final void setTitle(String title) {
        title_ = title;
    }

     public final String getStyle() {
        return style_;
    }

     public final void setStyle(String style) {
        style_ = style;
    }

     public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

     public final void setXmlLang(java.util.Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

     public final java.util.Locale getLang() {
        return lang_;
    }

     public final void setLang(java.util.Locale lang) {
        lang_ = lang;
    }

     public final String getDir() {
        return dir_;
    }

     /**
      * Stores any string; DIR_LTR and DIR_RTL are not enforced.
      */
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

     /**
      * Returns a snapshot array: changing the array does not change content_, but the entries are
      * the live child objects.
      */
     public final IXhInlineModelMixed[] getContent() {
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return content_.toArray(array);
    }

     /**
      * Replaces all content with the given entries in order, storing the caller's objects rather
      * than copies; each one's parent becomes this node and its RContext becomes this node's.
      */
     public final void setContent(IXhInlineModelMixed[] content) {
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
      * Replaces content with just this entry. A null argument is stored as a null entry, and the
      * null checks skip the parent and context links for it.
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
      * Appends the entry, then links it to this node and copies down this node's RContext; for an
      * XhKbd entry, rSetRContext passes that context on to its own children in turn.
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
      * Appends the entries in order, linking each to this node and to this node's RContext.
      */
     public final void addContent(IXhInlineModelMixed[] content) {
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

     public final IXhInlineModelMixed getContent(int index) {
        return content_.get(index);
    }

     /**
      * Replaces the entry at index; only the parent link is set here, and the RContext is not
      * passed on as addContent(IXhInlineModelMixed) does.
      */
     public final void setContent(int index, IXhInlineModelMixed content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

     /**
      * Inserts at index (0..sizeContent()) and shifts later entries right; like the indexed set,
      * it sets the parent link only.
      */
     public final void addContent(int index, IXhInlineModelMixed content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

     /**
      * Removes the entry at index; the removed node's parent field is left as it was.
      */
     public final void removeContent(int index) {
        content_.remove(index);
    }

     /**
      * Removes the first entry equal to content by List.remove(Object), which for classes not
      * overriding equals means the same object.
      */
     public final void removeContent(IXhInlineModelMixed content) {
        content_.remove(content);
    }

     /**
      * Empties the content list; the removed children keep their parent and context fields.
      */
     public final void clearContent() {
        content_.clear();
    }

     /**
      * Serializes this node and its subtree to a string in memory; no XML declaration is added.
      */
     public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

     /**
      * Writes the start tag with attributes in a fixed order (id, class, title, style, xml:lang,
      * lang, dir, then the event handlers) regardless of the order they were set, then each
      * child's markup, then the end tag. The Writer and PrintWriter overloads repeat this sequence
      * and must be kept in step with it.
      */
     public void makeTextElement(StringBuffer buffer) {
        // Prefix for the XHTML namespace taken from this node's context; the same value serves the
        // start and end tags so the two always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "kbd", buffer);
        // Namespace declarations are written right after the element name and before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.append(" ");
            // Attribute names go through the context with an empty namespace URI, so they are
            // written unqualified.
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The whole class list is turned into one attribute value by
            // URelaxer.getString(String[]) and then escaped for double quotes.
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
        // xml:lang is qualified with the XML namespace URI, so its name is written with whatever
        // prefix the context gives that URI rather than as plain lang.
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
        // Children are first asked to add attributes to this start tag, before the closing bracket
        // is written; an XhKbd child contributes none, since its makeTextAttribute is empty.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // The start tag is always followed by a separate end tag, even with no content; an empty
        // node with no attributes gives an opening kbd tag immediately followed by its closing
        // tag.
        buffer.append(">");
        size = content_.size();
        // Second pass over the same children, now writing their element or text markup in content
        // order.
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "kbd", buffer);
        buffer.append(">");
    }

     /**
      * Same output as the StringBuffer overload, written to a Writer; an IOException from the
      * writer stops output midway and propagates, leaving a partial tag already written.
      */
     public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "kbd", buffer);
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
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "kbd", buffer);
        buffer.write(">");
    }

     /**
      * Same output again for a PrintWriter; PrintWriter methods do not throw IOException, so write
      * failures here surface only through that writer's own error flag.
      */
     public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "kbd", buffer);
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
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "kbd", buffer);
        buffer.print(">");
    }

     /**
      * A kbd node adds no attributes to its parent's start tag; these empty overloads satisfy the
      * content interface through which every child is called.
      */
     public void makeTextAttribute(StringBuffer buffer) {
    }

     public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException {
    }

     public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

     /**
      * The AsString getters pass the raw value through URelaxer.getString, the same conversion
      * text output applies to each attribute before escaping.
      */
     public String getIdAsString() {
         return URelaxer.getString(getId());
    }

     /**
      * The class list is joined into one string by the String[] overload of getString; an absent
      * list is passed on as null.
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
      * The ByString setters are the string entry points: plain strings go straight to the setter,
      * so setIdByString also registers the id with rContext_.
      */
     public void setIdByString(String string) {
        setId(string);
    }

     /**
      * Converts the string with URelaxer.getStringList and passes the result to setClassValue,
      * replacing the current list.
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
      * The string is turned into a Locale by URelaxer.getLocale before storing.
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
      * Returns the serialized markup, falling back to the default text from Object if
      * serialization throws any exception, so toString itself does not fail on a broken subtree.
      */
     public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
        }
        return super.toString();
    }

     /**
      * Visitor double dispatch: the visitor's enter overload for XhKbd runs, and its boolean is
      * returned unchanged to whatever drives the walk.
      */
     public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

     /**
      * Calls the visitor's leave overload for XhKbd.
      */
     public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

     public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

     /**
      * Plain setter; it does not add this node to the parent's content, which the container's own
      * add methods do.
      */
     public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

     /**
      * Returns the content entries as a new array in content order; XhKbd has no other child
      * nodes, so this matches getContent() typed as IRNode.
      */
     public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new java.util.ArrayList<IRNode>();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

     public final RContext rGetRContext() {
        return rContext_;
    }

     /**
      * Attaches the context and pushes it down to every content entry, then makes sure this node
      * has an id, so each child's rSetRContext runs before this node's id is handled.
      */
     public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        // A node without an id gets one from rContext.makeAutoID, and an existing id is kept;
        // either way setId then registers the id with the new context. Passing null detaches: the
        // field is cleared, the children are given null too, and no id is generated.
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

     /**
      * Returns the nearest attached context, looking at this node and then up the parent chain, or
      * null if no node on that chain has one; a kbd without a context whose parent has context C
      * resolves to C.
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
      * Checks whether element is a kbd in the XHTML namespace whose content consists only of
      * allowed items, without building any content nodes. A nested kbd is checked recursively
      * through this same method.
      */
     public static boolean isMatch(org.w3c.dom.Element element) {
        // A wrong name or namespace fails at once, before any child is looked at.
        if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "kbd")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text is tested once, ahead of the element loop; the loop itself only considers element
        // types.
        if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(target)) {
            $match$ = true;
        }
        // Each hungry matcher pops the top item only when it accepts it, so the loop advances one
        // child per pass and stops at the first child none of them accepts.
        for (;;) {
            if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatchHungry(target)) {
                $match$ = true;
            }
            else {
                break;
            }
        }
        // Valid only if every item was consumed; a single child of a type not listed, such as a
        // table element, makes the whole element fail.
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }

     /**
      * Peeks at the top of the stack without removing it; an empty stack gives false.
      */
     public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

     /**
      * Like isMatch(RStack) but removes the element on success: a stack holding kbd then em is
      * left holding only em after a true result, and is untouched after false.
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
        else {
            return false;
        }
    }
}
