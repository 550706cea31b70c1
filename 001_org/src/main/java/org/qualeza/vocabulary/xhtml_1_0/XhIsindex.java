/*
 * Maps one XHTML isindex element to a Java object and back. An instance is filled through setters,
 * by copying another instance, or by reading attributes off a DOM Element, which may itself come
 * from parsing a file, URI, URL, stream, input source or reader. The same fields are written out
 * either as a DOM element appended under a parent node or as markup text into a StringBuffer,
 * Writer or PrintWriter, and an attribute is emitted only when its field is non-null. The object
 * also sits in a node tree: it keeps a parent link and a context, registers its id with that
 * context, and offers static isMatch checks against a DOM element or the top of an RStack.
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
 * Every attribute field is optional and null means absent, so a default-constructed instance
 * renders as a bare isindex element with no attributes.
 */
public class XhIsindex implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

    /**
     * Values expected in dir; setDir and init store whatever string they are given, so these two
     * values are not enforced anywhere in this class.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Namespace bindings for this element, created per instance and bound to the XHTML namespace;
     * init adds declarations found on a parsed element, and output uses it to choose the prefix
     * and write namespace mappings.
     */
    private RNSContext      rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    private String  id_;
    /**
     * Tokens of the class attribute, in order. Null and empty differ: null omits the attribute, an
     * empty list still writes it, and sizeClassValue reports -1 for null but 0 for empty.
     */
    private List    classValue_ = null;
    private String  title_;
    private String  style_;
    private Locale  xmlLang_;
    private Locale  lang_;
    private String  dir_; // XhIsindex.DIR_LTR(ltr) or XhIsindex.DIR_RTL(rtl)
    private String  prompt_;

    /**
     * Parent in the node tree, used only by rGetRContextResolved to look upward for a context.
     */
    private IRNode  parentRNode_;
    /**
     * Context that ids are registered in; while it is null, setId only stores the id.
     */
    private RContext rContext_;

    public XhIsindex() {}
    /** Copy constructor. */
    public XhIsindex(XhIsindex source) { setup(source); }
    /**
     * Reads from the stack's top element and pops it, so the stack is left past this element.
     */
    public XhIsindex(RStack stack) { setup(stack); }
    public XhIsindex(Document doc) { setup(doc.getDocumentElement()); }
    public XhIsindex(Element element) { setup(element); }
    public XhIsindex(File file) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file); }
    public XhIsindex(String uri) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(uri); }
    public XhIsindex(URL url) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(url); }
    public XhIsindex(InputStream in) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }
    public XhIsindex(InputSource is) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(is); }
    public XhIsindex(Reader reader) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(reader); }

    /**
     * Copies every attribute through the setters, so setId also registers the id with this
     * instance's context if one is already attached. The class tokens pass through a fresh array,
     * so the new list is not shared with the source, and a null source list resets this one to
     * null instead of keeping old tokens. Parent link and context are not copied.
     */
    public void setup(XhIsindex source) {
        setId(source.getId());
        if (source.getClassValue() != null) {
            setClassValue(source.getClassValue());
        } else {
            classValue_ = null;
        }
        setTitle(source.getTitle());
        setStyle(source.getStyle());
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        setPrompt(source.getPrompt());

    }
    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    /**
     * Pops the element off the stack, consuming it; use isMatch first when the element must be
     * checked without removing it.
     */
    public void setup(RStack rStack) { init(rStack.popElement()); }
    /**
     * Overwrites every attribute field from the element, so a value set earlier does not survive
     * when the element lacks that attribute. Namespace declarations on the element are recorded in
     * rNSContext_ first, so later output can reuse their prefixes.
     */
    private void init(Element element) {
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack rStack = new RStack(element);
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by namespace URI and local name, while the plain lang attribute on
        // the next line is looked up by name alone; the two are kept in separate fields.
        this.xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        this.lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        prompt_ = URelaxer.getAttributePropertyAsString(element, "prompt");
    }
    /**
     * Builds the copy through the shared factory, passing this instance as the source to copy
     * from.
     */
    public Object clone() {
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhIsindex(this);
    }
    /**
     * A DOM element must be created by the document that will own it, so an ordinary parent node
     * supplies its owner document; a Document parent is used directly and the element becomes a
     * child of the document itself.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "isindex");
        // Namespace declarations go onto the new element before any attribute, and the xml:lang
        // attribute below is set using the same rNSContext_.
        rNSContext_.setupNamespace(element);

        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        if (this.classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }

        if (this.title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }

        if (this.style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }

        if (this.xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }

        if (this.lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }

        if (this.dir_ != null) {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }

        if (this.prompt_ != null) {
            URelaxer.setAttributePropertyByString(element, "prompt", prompt_);
        }

        // Appended only after all attributes are set, which places the element as the last child
        // of parent.
        parent.appendChild(element);
    }
    /**
     * The file path is turned into a URL with File.toURL and then parsed like any other URL.
     */
    public void setup(File file) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file.toURL()); }
    /**
     * Each source is parsed into a Document by UJAXP and read from its root element; parse, I/O
     * and parser configuration errors propagate as the declared exceptions.
     */
    public void setup(String uri) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(uri, 2)); }
    public void setup(URL url) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(url, 2)); }
    public void setup(InputStream in) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 2)); }
    public void setup(InputSource is) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(is, 2)); }
    public void setup(Reader reader) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(reader, 2)); }
    /**
     * Returns a new document whose root element is this one, built by makeElement.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final RNSContext rGetRNSContext() { return rNSContext_; }
    public final void rSetRNSContext(RNSContext rNSContext) { this.rNSContext_ = rNSContext; }

    public final String getId() { return id_; }
    /**
     * With a context attached, the node is registered under the new id, and this method does not
     * remove any earlier id; with no context the id is only stored.
     */
    public final void  setId(String id) { this.id_ = id; if (rContext_ != null) { rContext_.setIRNode(id, this); } }

    /**
     * Returns a new array on every call, so changing that array does not change the list; returns
     * null when no list exists.
     */
    public final String[] getClassValue() { if (classValue_ == null) { return null; } String[] array = new String[ classValue_.size() ]; return (String[]) classValue_.toArray(array); }
    /**
     * Replaces the tokens in order while reusing the list object. Example: a list holding a and b,
     * set to the array {c}, ends holding only c.
     */
    public final void setClassValue(String[] array) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.clear(); for (int i=0; i<array.length; i++) { addClassValue(   array[i] ); } }
    public final void setClassValue(String  item) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.clear(); addClassValue(   item   ); }
    public final void addClassValue(String  item) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.add(item); }
    public final void  addClassValue(String[] array) { for (int i=0; i<array.length; i++) { addClassValue(array[i]); } }
    /**
     * -1 means no list exists, 0 means an empty list; both write different output.
     */
    public final int   sizeClassValue() { if (classValue_ == null) { return -1; } return classValue_.size(); }
    /**
     * Requires an existing list and an index from 0 to size minus 1.
     */
    public final String getClassValue(int index) { return (String) classValue_.get(index); }
    public final void setClassValue(int index, String item) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.set(index, item); }
    public final void addClassValue(int index, String item) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.add(index, item); }
    /**
     * With no list, an empty one is created first, so any index then fails the list's range check.
     */
    public final void removeClassValue(int index) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.remove(index); }
    /**
     * Creates an empty list when none exists, so even when nothing is removed the field becomes
     * non-null and the class attribute is written from then on.
     */
    public final void removeClassValue(String item) { if (classValue_ == null) { classValue_ = new ArrayList(); } classValue_.remove(item); }
    /**
     * Leaves the list non-null, so the class attribute is still written afterward, built from an
     * empty list.
     */
    public final void clearClassValue() { if (classValue_ == null) { return; } classValue_.clear(); }
    public final String getTitle() { return title_; }
    public final void  setTitle(String title) { this.title_ = title; }
    public final String getStyle() { return style_; }
    public final void  setStyle(String style) { this.style_ = style; }

    public final Locale getXmlLang() { return xmlLang_; }
    public final void  setXmlLang(Locale xmlLang) { this.xmlLang_ = xmlLang; }

    public final Locale getLang() { return lang_; }
    public final void  setLang(Locale lang) { this.lang_ = lang; }
    public final String getDir() { return dir_; }
    public final void  setDir(String dir) { this.dir_ = dir; }
    public final String getPrompt() { return prompt_; }
    public final void  setPrompt(String prompt) { this.prompt_ = prompt; }

    /**
     * Builds markup for this element alone, beginning with its start tag and with no XML
     * declaration before it.
     */
    public String makeTextDocument() { StringBuffer buffer = new StringBuffer(); makeTextElement(buffer); return new String(buffer); }
    /**
     * Writes the start tag using the prefix bound to the XHTML namespace, then namespace mappings,
     * then each non-null attribute in the fixed order id, class, title, style, xml:lang, lang,
     * dir, prompt. Example: with only id and prompt set, the text holds the tag name, an id
     * attribute, a prompt attribute, and then the end tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<"); URelaxer.makeQName(prefix, "isindex", buffer); rNSContext_.makeNSMappings(buffer);

        {
            if (this.id_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.append("=\"");
                // Values go through URelaxer.getString and then URelaxer.escapeAttrQuot before
                // being placed between the double quotes.
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.append("\"");
            }
        }
        {
            if (this.classValue_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.append("=\"");
                // The class tokens are passed as an array to URelaxer.getString, which turns the
                // whole array into the single attribute value.
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.append("\"");
            }
        }
        {
            if (this.title_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.append("\"");
            }
        }
        {
            if (this.style_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.append("\"");
            }
        }
        {
            if (this.xmlLang_ != null) {
                buffer.append(" ");
                // This attribute's name is built from the XML namespace URI, so the prefix comes
                // from rNSContext_ rather than being left empty as for the other attributes.
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.getString(getXmlLang()));
                buffer.append("\"");
            }
        }
        {
            if (this.lang_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.getString(getLang()));
                buffer.append("\"");
            }
        }
        {
            if (this.dir_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.append("\"");
            }
        }
        {
            if (this.prompt_ != null) {
                buffer.append(" ");
                rNSContext_.makeQName("", "prompt", buffer);
                buffer.append("=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPrompt())));
                buffer.append("\"");
            }
        }
        // The element has no content, so the start tag is closed and the end tag follows at once,
        // giving an explicit pair of tags rather than a self-closing tag.
        buffer.append(">"); buffer.append("</"); URelaxer.makeQName(prefix, "isindex", buffer); buffer.append(">");
    }
    /**
     * Writes the same text as the StringBuffer version to a Writer; errors from the writer
     * propagate as IOException and may leave partial output.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<"); URelaxer.makeQName(prefix, "isindex", buffer); rNSContext_.makeNSMappings(buffer);

        {
            if (this.id_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.write("\"");
            }
        }
        {
            if (this.classValue_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.write("\"");
            }
        }
        {
            if (this.title_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.write("\"");
            }
        }
        {
            if (this.style_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.write("\"");
            }
        }
        {
            if (this.xmlLang_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.getString(getXmlLang()));
                buffer.write("\"");
            }
        }
        {
            if (this.lang_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.getString(getLang()));
                buffer.write("\"");
            }
        }
        {
            if (this.dir_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.write("\"");
            }
        }
        {
            if (this.prompt_ != null) {
                buffer.write(" ");
                rNSContext_.makeQName("", "prompt", buffer);
                buffer.write("=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPrompt())));
                buffer.write("\"");
            }
        }
        buffer.write(">"); buffer.write("</"); URelaxer.makeQName(prefix, "isindex", buffer); buffer.write(">");
    }
    /**
     * Writes the same text again to a PrintWriter, which records write errors in its own state
     * instead of throwing them.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<"); URelaxer.makeQName(prefix, "isindex", buffer); rNSContext_.makeNSMappings(buffer);

        {
            if (this.id_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "id", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.print("\"");
            }
        }
        {
            if (this.classValue_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "class", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                buffer.print("\"");
            }
        }
        {
            if (this.title_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "title", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                buffer.print("\"");
            }
        }
        {
            if (this.style_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "style", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                buffer.print("\"");
            }
        }
        {
            if (this.xmlLang_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.getString(getXmlLang()));
                buffer.print("\"");
            }
        }
        {
            if (this.lang_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "lang", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.getString(getLang()));
                buffer.print("\"");
            }
        }
        {
            if (this.dir_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "dir", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                buffer.print("\"");
            }
        }
        {
            if (this.prompt_ != null) {
                buffer.print(" ");
                rNSContext_.makeQName("", "prompt", buffer);
                buffer.print("=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPrompt())));
                buffer.print("\"");
            }
        }
        buffer.print(">"); buffer.print("</"); URelaxer.makeQName(prefix, "isindex", buffer); buffer.print(">");
    }

    /**
     * Writes nothing; all of this element's attributes are written inside makeTextElement instead.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }
    public void makeTextAttribute(java.io.Writer  buffer) throws IOException {

    }
    public void makeTextAttribute(java.io.PrintWriter buffer) {

    }

    /**
     * String forms of each field, each built by URelaxer.getString; for class this turns the token
     * array into one string.
     */
    public  String getIdAsString       () { return URelaxer.getString(getId       ()); }
    public  String getClassValueAsString() { return URelaxer.getString(getClassValue()); }
    public  String getTitleAsString    () { return URelaxer.getString(getTitle    ()); }
    public  String getStyleAsString    () { return URelaxer.getString(getStyle    ()); }
    public  String getXmlLangAsString  () { return URelaxer.getString(getXmlLang  ()); }
    public  String getLangAsString     () { return URelaxer.getString(getLang     ()); }
    public  String getDirAsString      () { return URelaxer.getString(getDir      ()); }
    public  String getPromptAsString   () { return URelaxer.getString(getPrompt   ()); }

    public void setIdByString       (String string) { setId       (string); }
    /**
     * Converts the text into a token list with URelaxer.getStringList and replaces the current
     * tokens through setClassValue.
     */
    public void setClassValueByString(String string) { setClassValue(URelaxer.getStringList(string)); }
    public void setTitleByString    (String string) { setTitle    (string); }
    public void setStyleByString    (String string) { setStyle    (string); }
    /**
     * xml:lang and lang are parsed by the same URelaxer.getLocale call; only output tells them
     * apart by namespace.
     */
    public void setXmlLangByString  (String string) { setXmlLang  (URelaxer.getLocale(string)); }
    public void setLangByString     (String string) { setLang     (URelaxer.getLocale(string)); }
    public void setDirByString      (String string) { setDir      (string); }
    public void setPromptByString   (String string) { setPrompt   (string); }

    /**
     * Renders the markup text; if rendering throws an Exception, Object's default identity string
     * is returned instead, so toString does not pass that exception on.
     */
    public String toString() { try { return makeTextDocument(); } catch (Exception e) { return super.toString(); } }

    /**
     * Visitor hooks: enter returns the visitor's answer for this node and leave only notifies it;
     * there are no child nodes to visit between the two calls.
     */
    public boolean enter(IRVisitor visitor) { return visitor.enter(this); }
    public void   leave(IRVisitor visitor)  { visitor.leave(this);        }

	public final IRNode rGetParentRNode() { return parentRNode_; }
	public final void rSetParentRNode(IRNode parentRNode) { this.parentRNode_ = parentRNode; }
	/**
	 * Always returns an empty array, because nothing is ever added to the list before it is
	 * converted.
	 */
	public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[ classNodes.size() ]; return (IRNode[]) classNodes.toArray(nodes);
    }
	public final RContext rGetRContext() { return rContext_; }
	/**
	 * Stores the context, pushes it to any child nodes, then ensures an id: an existing id is
	 * kept, and a missing one comes from rContext.makeAutoID when a context is given. setId runs
	 * after rContext_ is assigned, so the id is registered with the new context; with a null
	 * context and a null id, setId(null) just stores null.
	 */
	public final void rSetRContext(RContext rContext) {
		this.rContext_ = rContext; IRNode[] contextRNodes = rGetRNodes(); for(int i=0;i<contextRNodes.length;i++) { contextRNodes[i].rSetRContext(rContext_); }
        String id = getId(); if (id == null && rContext != null) { id = rContext.makeAutoID(); } setId(id);
	}
    /**
     * Walks up parent links until some node has its own context and returns it; returns null when
     * the chain ends without finding one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) { return rContext_; }
        if (parentRNode_ == null) { return null; }
        return parentRNode_.rGetRContextResolved();
    }



/**
 * First checks that the element is isindex in the XHTML namespace, then requires RStack to report
 * it empty; failing either test gives false.
 */
public static boolean isMatch( org.w3c.dom.Element element) {
if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "isindex")) { return false; }
RStack rTarget = new RStack(element);
boolean $match$ = false;

  // isindex must be an empty element
if (!rTarget.isEmptyElement()) { return false; }

return true;
}

/**
 * Looks at the top of the stack without removing it; an empty stack, where peekElement returns
 * null, gives false.
 */
public static boolean  isMatch( RStack rStack) {
	Element element   = rStack.peekElement();
    if (element  == null) { return false; }
    return isMatch( element   );
}
/**
 * Same test as isMatch, but pops the element when it matches, so the stack only advances on
 * success and a failed check leaves it as it was.
 */
public static boolean isMatchHungry(RStack rStack) {
    Element element = rStack.peekElement();
    if (element == null) { return false; }
    if ( isMatch(element) ) { rStack.popElement(); return true; }
    return false;
}

}
