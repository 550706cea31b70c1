/*
 * Holds one XHTML "sub" element as a Java object that can be read from XML and written back out,
 * keeping its id, class list, title, style, language, direction and event-handler attributes plus
 * an ordered list of mixed inline children. Reading goes from any source (file, URI, URL, stream,
 * reader, DOM) to a DOM Document, then to its root element, and then into init, which fills the
 * fields and parses the children through a factory. Writing goes the other way, either as DOM
 * nodes (makeElement) or as markup text (the three makeTextElement overloads). The static isMatch
 * methods decide whether an element fits the content model, and the parent nodes of this class
 * call them to choose which type to build. A shared RContext, pushed down the tree by
 * rSetRContext, registers ids and gives out automatic ids, and the parent links let
 * rGetRContextResolved find a context further up.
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

/**
 * The many model interfaces let a sub sit in inline, flow and block-mix content, so other parent
 * types can hold it in their own typed content lists.
 */
public class XhSub implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice

{
    /**
     * Namespace state for this node, built with this node and the XHTML namespace. init records
     * the namespaces declared on a parsed element here, and every serializer asks it for the
     * element prefix, the attribute qualified names and the xmlns mappings.
     */
    private    RNSContext    rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * Builds an empty node with no attributes and no children; nothing is registered with any
     * context until rSetRContext is called.
     */
    public XhSub() {
    }

    /**
     * Copy constructor; setup(XhSub) gives a deep copy of the children, so the new node does not
     * share child objects with the source.
     */
    public XhSub(XhSub source) {
        setup(source);
    }

    /**
     * Takes its element from the stack through setup(RStack), which pops it, so the caller's stack
     * moves past this element.
     */
    public XhSub(RStack stack) {
        setup(stack);
    }

    /**
     * Uses the document's root element without checking its name; callers should test it with
     * isMatch first if it might not be a "sub".
     */
    public XhSub(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhSub(Element element) {
        setup(element);
    }

    /**
     * Each stream-like constructor parses the whole source into a DOM first, so parse and I/O
     * failures come out as the declared checked exceptions.
     */
    public XhSub(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public XhSub(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhSub(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhSub(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhSub(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhSub(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies every attribute through its public setter and then replaces the children with clones.
     * setId also registers the id with this node's rContext_ if one is already set. rNSContext_ is
     * not copied, so the copy keeps its own namespace context.
     */
    public void setup(XhSub source) {
        setId(source.getId());
        // A source without class values has a null list; copy that as is
        if (source.classValue_ != null) {
            setClassValue(source.getClassValue());
        } else {
            classValue_ = null;
        }
        // The remaining attributes are plain references (Strings and Locales), so these are shared
        // with the source.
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
        // Old children are dropped first, so calling setup on a node that already has content
        // replaces that content and does not append to it.
        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; ++ i) {
            // Each child is cloned and then added through addContent, which points the clone's
            // parent at this node and gives it this node's current context.
            addContent((IXhInlineModelMixed) source.getContent(i).clone());
        }
    }

    /**
     * Reads the document's root element, the same path as the Document constructor.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the caller's stack, so the parent's parsing loop sees the next sibling
     * afterwards; the factory's createXhSub(stack) relies on this to move forward.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Fills every field straight from the element's attributes and then parses its child nodes in
     * order into content_. Fields are assigned directly and not through the setters, so setId's
     * registration with rContext_ does not happen during parsing.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);
        // Records the element's namespace declarations before anything is read, so a later
        // serialization can write the same prefixes back.
        rNSContext_.declareNamespace(element);
        // An attribute missing from the element leaves its field at whatever the URelaxer getter
        // returns for it, and the serializers then skip any field that is null.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The class attribute is read as a list of tokens, so "a b" becomes two entries, and
        // getClassValue later returns them as an array.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and local name "lang", apart from the
        // plain lang attribute read on the next lines, and the two are kept in separate fields.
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
        // Clearing here makes init re-entrant: parsing into a node that already has children
        // replaces them.
        content_.clear();
        // Each pass tests the next child against the matchers in this fixed order and lets the
        // first one that accepts build the object. For example, with children text "2" and then an
        // em element, the first pass takes the RString branch and the second pass takes the XhEm
        // branch. Each factory call has to consume what it matched from the stack, or the loop
        // would match the same child again.
        for (;;) {
            // Text is tried before any element type, so character data between elements becomes
            // RString entries in document order.
            if (RString.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createRString(stack));
            } else if (XhMap.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhMap(stack));
            } else if (XhApplet.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhApplet(stack));
            } else if (XhIframe.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhIframe(stack));
            } else if (XhFont.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhFont(stack));
            } else if (XhBdo.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhBdo(stack));
            } else if (XhScript.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhScript(stack));
            } else if (XhBr.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhBr(stack));
            } else if (XhBasefont.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhBasefont(stack));
            } else if (XhDel.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhDel(stack));
            } else if (XhIns.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhIns(stack));
            } else if (XhButton.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhButton(stack));
            } else if (XhInput.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhInput(stack));
            } else if (XhLabel.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhLabel(stack));
            } else if (XhSelect.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSelect(stack));
            } else if (XhTextarea.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhTextarea(stack));
            } else if (XhNoscript.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhNoscript(stack));
            } else if (XhAbbr.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhAbbr(stack));
            } else if (XhAcronym.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhAcronym(stack));
            } else if (XhCite.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhCite(stack));
            } else if (XhCode.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhCode(stack));
            } else if (XhDfn.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhDfn(stack));
            } else if (XhEm.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhEm(stack));
            } else if (XhKbd.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhKbd(stack));
            } else if (XhQ.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhQ(stack));
            } else if (XhSamp.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSamp(stack));
            } else if (XhSpan.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSpan(stack));
            } else if (XhStrong.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhStrong(stack));
            } else if (XhVar.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhVar(stack));
            } else if (XhA.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhA(stack));
            } else if (XhImg.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhImg(stack));
            } else if (XhObject.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhObject(stack));
            } else if (XhB.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhB(stack));
            } else if (XhBig.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhBig(stack));
            } else if (XhI.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhI(stack));
            } else if (XhSmall.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSmall(stack));
            } else if (isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSub(stack));
            } else if (XhSup.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhSup(stack));
            } else if (XhTt.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhTt(stack));
            } else if (XhS.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhS(stack));
            } else if (XhStrike.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhStrike(stack));
            } else if (XhU.isMatch(stack) == true) {
                addContent((IXhInlineModelMixed) factory.createXhU(stack));
            } else {
                break;
            }
        }
    }

    /**
     * The copy comes from the factory and not from Object.clone, so the field-by-field copy that
     * Cloneable would give does not happen; whatever the factory builds from this node is
     * returned.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhSub(this);
    }

    /**
     * Builds a DOM "sub" element in the XHTML namespace, puts on every attribute that is not null,
     * adds the children under it, and then appends it to parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent has no owner document, so it is used directly; any other node gives
        // the document that owns it. This lets makeDocument pass a fresh Document as the parent.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // createElementNS with the XHTML namespace URI and local name "sub" gives a
        // namespace-aware element that isMatch would accept when the tree is read back.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "sub");
        // Namespace declarations are put on the new element before the attributes, so an attribute
        // in a prefixed namespace, such as xml:lang below, can rely on its prefix being declared.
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
        // xml:lang is passed the namespace context along with the value, unlike the plain
        // attributes, so its prefix can be resolved through rNSContext_.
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
        {
            // Children write themselves into the new element in list order, so the DOM order
            // matches content_ order.
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeElement(element);
            }
        }
        // The element is attached only after it is complete, so the parent never holds a
        // half-built element, even if a child's makeElement throws first.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and read like any other URL source.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        // The URI is parsed into a Document, and reading then goes on through setup(Document) to
        // the root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Makes a new empty Document and lets makeElement add this node as its root element.
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Wraps the text in an RString and replaces all children with it; setContentByString and the
     * Node overloads below do the same through their own RString constructors.
     */
    public void setContent(String value) {
        setContent((IXhInlineModelMixed) new RString(value));
    }

    public void setContentByString(String value) {
        setContent((IXhInlineModelMixed) new RString(value));
    }

    public void addContent(String value) {
        addContent((IXhInlineModelMixed) new RString(value));
    }

    public void addContentByString(String value) {
        addContent((IXhInlineModelMixed) new RString(value));
    }

    /**
     * The DOM node is passed to an RString constructor, so it becomes a text child and not an
     * element child.
     */
    public void setContent(Node value) {
        setContent((IXhInlineModelMixed) new RString(value));
    }

    public void setContentByString(Node value) {
        setContent((IXhInlineModelMixed) new RString(value));
    }

    public void addContent(Node value) {
        addContent((IXhInlineModelMixed) new RString(value));
    }

    public void addContentByString(Node value) {
        addContent((IXhInlineModelMixed) new RString(value));
    }

    /**
     * Returns the live namespace context; changes made through it affect how this node serializes.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the prefixes and xmlns mappings that later makeElement and
     * makeTextElement calls write.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * Shared context for id registration and automatic ids; null until rSetRContext gives one, in
     * which case setId only stores the value.
     */
    private    RContext    rContext_;
    private    String    id_;
    /**
     * Null means the node has no class attribute, which differs from an empty list: a null list is
     * left out of the output, while an empty list still writes a class attribute.
     */
    private    List    classValue_ = null;
    private    String    title_;
    private    String    style_;
    private    Locale    xmlLang_;
    private    Locale    lang_;
    private    String    dir_;
    private    String    onclick_;
    private    String    ondblclick_;
    private    String    onmousedown_;
    private    String    onmouseup_;
    private    String    onmouseover_;
    private    String    onmousemove_;
    private    String    onmouseout_;
    private    String    onkeypress_;
    private    String    onkeydown_;
    private    String    onkeyup_;
    /**
     * Children in document order, each an IXhInlineModelMixed, either an RString for text or an
     * inline element object; both the DOM and text serializers walk it in this order.
     */
    private    ArrayList    content_ = new ArrayList();

    public final String getId() {
        return id_;
    }

    /**
     * When a context is set, the id is also registered there against this node, so the context can
     * find nodes by id.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array each call, so changing the array does not change the node; null means no
     * class attribute at all.
     */
    public final String[] getClassValue() {
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[]) classValue_.toArray(array);
    }

    /**
     * Creates the list if it is missing and then replaces its contents, so after this call the
     * node always has a class list, even for an empty array.
     */
    public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i ++) {
            addClassValue(classValue[i]);
        }
    }

    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Lazily creates the list, so adding to a node parsed without a class attribute starts a new
     * list and makes the attribute appear in the output.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i ++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1 when there is no list, so callers can tell "no class attribute" (-1) from "class
     * attribute with no tokens" (0).
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * Needs an existing list: with no class attribute there is no list to index, so check
     * sizeClassValue first.
     */
    public final String getClassValue(int index) {
        return (String) classValue_.get(index);
    }

    /**
     * The list is created if needed, but set on a newly created empty list still needs a valid
     * index, so index 0 on an empty list throws IndexOutOfBoundsException.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * Removing from a node that had no class list first creates an empty one, so afterwards the
     * node counts as having a class attribute (sizeClassValue returns 0 and not -1).
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Empties an existing list but keeps it, so the class attribute is still written, now with no
     * tokens; a null list stays null.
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
    /**
     * Values for the dir attribute; setDir takes any string and does not check it against these
     * two.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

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

    /**
     * Returns a copy in array form; the elements are the live child objects, so changes to them
     * show in this node.
     */
    public final IXhInlineModelMixed[] getContent() {
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[]) content_.toArray(array);
    }

    /**
     * Replaces all children with the array's items in order, and each item's parent is set to this
     * node and its context to this node's context; a null element in the array fails at the second
     * loop.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i ++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i ++) {
            content[i].rSetParentRNode((IRNode) this);
        }
        for (int i = 0; i < content.length; i ++) {
            content[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces all children with one item; a null item is still stored as a child, but no parent
     * or context is set on it.
     */
    public final void setContent(IXhInlineModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode((IRNode) this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends at the end and links the child to this node and to this node's current context; a
     * null is stored as is, without linking.
     */
    public final void addContent(IXhInlineModelMixed content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode((IRNode) this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    public final void addContent(IXhInlineModelMixed[] content) {
        for (int i = 0; i < content.length; i ++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i ++) {
            content[i].rSetParentRNode((IRNode) this);
        }
        for (int i = 0; i < content.length; i ++) {
            content[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeContent() {
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index) {
        return (IXhInlineModelMixed) content_.get(index);
    }

    /**
     * Replaces the child at index and sets its parent link only; the child's context is not
     * changed here, unlike in addContent(IXhInlineModelMixed).
     */
    public final void setContent(int index, IXhInlineModelMixed content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode((IRNode) this);
        }
    }

    public final void addContent(int index, IXhInlineModelMixed content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode((IRNode) this);
        }
    }

    /**
     * Removing a child does not clear its parent link, so a removed child still points back at
     * this node.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    public final void removeContent(IXhInlineModelMixed content) {
        content_.remove(content);
    }

    public final void clearContent() {
        content_.clear();
    }

    /**
     * Writes the whole element as text into a fresh buffer and returns it as a String; toString
     * uses this.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with namespace mappings and every attribute that is not null, then a
     * chance for children to add attributes, then ">", then each child's text, then the end tag.
     * With no children the result is still a start tag and an end tag, not a self-closing tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The element prefix is looked up by namespace URI, so if the namespace context maps the
        // XHTML namespace to a prefix, both the start and end tags use that prefix.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "sub", buffer);
        // xmlns declarations are written right after the element name and before any attribute,
        // which gives a start tag of the form name, mappings, attributes.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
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
        // Locale values go through URelaxer.getString without escapeAttrQuot, unlike the string
        // attributes, which are escaped for the double-quote delimiter.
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
        {
            // Children get to write into the start tag before it is closed with ">"; this is why
            // makeTextAttribute exists on content types, and a nested sub adds nothing here
            // because its own makeTextAttribute is empty.
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        // Only now is the start tag closed, so any attribute a child writes in the loop above ends
        // up inside this tag.
        buffer.append(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        // The end tag uses the same prefix computed at the start, so start and end names always
        // match.
        buffer.append("</");
        URelaxer.makeQName(prefix, "sub", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer; any IOException from the
     * writer or from a child's write passes up to the caller, and output already written stays in
     * the writer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "sub", buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "sub", buffer);
        buffer.write(">");
    }

    /**
     * Same output again for a PrintWriter, which does not throw IOException; write errors are kept
     * in the writer's error flag, so callers who need to know must call checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "sub", buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++ i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "sub", buffer);
        buffer.print(">");
    }

    /**
     * A sub contributes no attributes to its parent's start tag; the three makeTextAttribute
     * overloads are empty so a parent's attribute pass over its children passes over this node.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * The AsString getters convert each field with URelaxer.getString, the same conversion the
     * text serializers use for the attribute values.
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
     * The string is split into a list by URelaxer.getStringList and then replaces the whole class
     * list through setClassValue(String[]).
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
     * The text is turned into a Locale by URelaxer.getLocale before it is stored, the matching
     * step to the Locale conversion used on output.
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
     * Falls back to Object.toString if serialization throws any exception, so printing a node
     * whose children cannot be written never throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Calls back the visitor's overload for this type and returns its boolean result unchanged.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Parent link set by the parent's addContent and setContent; it is what rGetRContextResolved
     * walks up when this node has no context of its own.
     */
    private    IRNode    parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Copies content_ into an IRNode array; toArray into that array needs every child to implement
     * IRNode, or it throws ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
        ArrayList classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets the context on this node and then on every child, so a whole subtree shares one
     * context. After that it makes sure this node has an id and registers it through setId.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i ++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        // A node without an id gets an automatic one from the context. For example, a parsed sub
        // with no id attribute that is given a context comes out with an id from makeAutoID, and
        // makeTextElement then writes it as an id attribute. With a null context, a null id stays
        // null.
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Returns this node's own context or, if there is none, the closest one up the parent chain,
     * so a child linked by setContent(int, ...) can still reach the tree's context; null when no
     * node up the chain has one.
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
     * Tests whether an element is a "sub" in the XHTML namespace whose children all fit its
     * content model. Nothing is changed by the test: it works on its own stack built from the
     * element.
     */
    public static boolean isMatch(Element element) {
        if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "sub") == false) {
            return false;
        }
        // A separate stack over the same element, so consuming children during the test never
        // touches the stack that init later parses from.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text is tested once before the loop, and this call is the plain isMatch, not a hungry
        // one.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Each hungry matcher takes its element off the stack when it accepts it, so every pass
        // uses up one child. The loop stops at the first child that none of them accepts.
        for (;;) {
            if (XhMap.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhApplet.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhIframe.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhFont.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBdo.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhScript.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBr.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBasefont.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhDel.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhIns.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhButton.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhInput.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhNoscript.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhCite.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhCode.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhEm.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhKbd.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhQ.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhVar.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhA.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhImg.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhObject.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhB.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBig.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhI.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
            } else if (isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSup.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhTt.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhS.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhStrike.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhU.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // Accepts the element only if the stack reports nothing left after the loop. An element
        // with a child that none of the matchers take is therefore rejected, even if all children
        // before it matched.
        if (target.isEmptyElement() == false) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element on the stack without removing it, so a caller can test several
     * types in turn on the same element; an empty stack never matches.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but on success pops the element, so a parent's matching loop moves on
     * to the next sibling; on failure the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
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
