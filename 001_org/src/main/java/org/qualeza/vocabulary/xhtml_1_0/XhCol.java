/*
 * Maps one XHTML 1.0 col element, which carries only attributes and no content, to a Java object
 * and back. Reading goes through the constructors and setup overloads. Each parses a file, URI,
 * URL, stream, input source or reader into a DOM document, takes its root element and hands it to
 * init, which copies every attribute into a typed field: strings, a list for class, and Locale
 * values for the two language attributes. Writing goes the other way: makeElement appends a DOM
 * element to a parent node, and the makeTextElement overloads print the same attributes as markup,
 * each skipping fields that are null. The namespace context supplies prefixes for both directions,
 * and the node context keeps the id registered and can supply an automatic one.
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
 * Keeps attribute state only; a null field means the attribute is absent and is left out of every
 * written form. The element has no child nodes, so the tree hooks near the end have nothing to
 * pass down.
 */
public class XhCol implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhTableChoice1 {
    /* Namespaces: */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /* AttributeProperties: */
    /**
* NMTOKEN
*/
    private String id_;
    /**
* NMTOKENS
*/
    private List classValue_ = null;
    /**
* %Text;
*/
    private String title_;
    /**
* %StyleSheet;
*/
    private String style_;
    /**
* xml:lang CDATA
*/
    private Locale xmlLang_;
    /**
* lang CDATA
*/
    private Locale lang_;
    /**
* ltr | rtl
*/
    private String dir_;
    /**
* %Script;
*/
    private String onclick_;
    /**
* %Script;
*/
    private String ondblclick_;
    /**
* %Script;
*/
    private String onmousedown_;
    /**
* %Script;
*/
    private String onmouseup_;
    /**
* %Script;
*/
    private String onmouseover_;
    /**
* %Script;
*/
    private String onmousemove_;
    /**
* %Script;
*/
    private String onmouseout_;
    /**
* %Script;
*/
    private String onkeypress_;
    /**
* %Script;
*/
    private String onkeydown_;
    /**
* %Script;
*/
    private String onkeyup_;
    /**
* CDATA
*/
    private String span_;
    /**
* CDATA
*/
    private String width_;
    /**
* (left|center|right|justify|char)
*/
    private String align_;
    /**
* CDATA
*/
    private String char_;
    /**
* CDATA
*/
    private String charoff_;
    /**
* (top|middle|bottom|baseline)
*/
    private String valign_;

    /* Foreign NodeProperties: */
    private IRNode parentRNode_;
    /**
     * Node context used for id registration; while it is set, every setId call registers this node
     * under the new id, and rSetRContext can supply a missing id from it. It stays null after
     * parsing or copying until rSetRContext is called.
     */
    private RContext rContext_;

    /* Constructors: */
    public XhCol() {
    }

    /**
     * Copies only attribute values from source; its node context, parent node and namespace
     * context are not taken over, so the copy starts with the fresh namespace context created by
     * the field initializer.
     */
    public XhCol(XhCol source) {
        setup(source);
    }

    /**
     * Reads the element returned by stack.popElement(); the static isMatch(RStack) test uses
     * peekElement instead, so a caller can test first and then construct from the same stack.
     */
    public XhCol(RStack stack) {
        setup(stack);
    }

    /**
     * Only the document's root element is read; any other element in the document is ignored.
     */
    public XhCol(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhCol(Element element) {
        setup(element);
    }

    /**
* InputSources
*/
    public XhCol(File file) throws IOException, SAXException, ParserConfigurationException {
        // Parses the file and reads its root element; any parse or I/O failure reaches the caller
        // as one of the declared exceptions, leaving the object partly set up.
        setup(file);
    }

    public XhCol(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhCol(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhCol(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhCol(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhCol(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /* Deserialize Constructors: */
    /**
* Copies
*/
    public void setup(XhCol source) {
        // Every value goes through its setter, so the class list is rebuilt from the fresh array
        // getClassValue returns and is not shared with source. Strings and locales are immutable
        // and can be shared. setId also registers the id whenever this object already has a node
        // context.
        setId(source.getId());
        // A null array from source (no class attribute) keeps this list null, so the copy omits
        // class just as the source does.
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
        setSpan(source.getSpan());
        setWidth(source.getWidth());
        setAlign(source.getAlign());
        setChar(source.getChar());
        setCharoff(source.getCharoff());
        setValign(source.getValign());
    }

    /**
* Document, Element
*/
    public void setup(Document doc) {
        // Only the root element is read, as in the Document constructor.
        setup(doc.getDocumentElement());
    }

    /**
     * Public entry for reading from a DOM element; all work happens in init.
     */
    public void setup(Element element) {
        init(element);
    }


    /**
     * Takes the element off the stack before reading it, so after this call the stack no longer
     * holds it on top.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Every field is assigned from the element, so calling setup again replaces earlier values
     * with whatever the helpers return for the new element. The id is stored directly in id_, not
     * through setId, so no context registration happens during reading.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        // Namespace declarations on the element are taken into rNSContext_ before any attribute is
        // read; the writers later ask this same context for prefixes and namespace mappings.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // class is read as a list of tokens, which the writers later join back into one attribute
        // value.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and local name, while lang on the next
        // line is an attribute without namespace; both end up as Locale values.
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
        span_ = URelaxer.getAttributePropertyAsString(element, "span");
        width_ = URelaxer.getAttributePropertyAsString(element, "width");
        align_ = URelaxer.getAttributePropertyAsString(element, "align");
        char_ = URelaxer.getAttributePropertyAsString(element, "char");
        charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff");
        valign_ = URelaxer.getAttributePropertyAsString(element, "valign");
    }

    /**
     * Builds the copy through the factory with this as its source instead of Object.clone(), so no
     * CloneNotSupportedException can arise and the result is whatever createXhCol returns.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhCol(this);
    }

    /* Serialize Methods: */
    /**
* Document, Element
*/
    public void makeElement(Node parent) {
        // parent may be the Document itself or any node inside one; the new element is appended as
        // its last child.
        Document doc;

        // A Document has no owner document, since getOwnerDocument returns null for it, so it must
        // be used directly.
        if (parent instanceof Document) {
            doc = (Document) (parent);
        } else {
            doc = parent.getOwnerDocument();
        }

        // The element is created in the XHTML namespace with the unprefixed name col; rNSContext_
        // then sets up its namespace attributes.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "col");
        rNSContext_.setupNamespace(element);
        // Attributes are set in a fixed order and only for non-null fields; an empty class list
        // still produces a class attribute, because only null is skipped.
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
            // xml:lang goes through the namespace-aware helper with the XML namespace URI and
            // rNSContext_, so the attribute is placed in that namespace rather than written as a
            // plain name.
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
        if (span_ != null) {
            URelaxer.setAttributePropertyByString(element, "span", span_);
        }
        if (width_ != null) {
            URelaxer.setAttributePropertyByString(element, "width", width_);
        }
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }
        if (char_ != null) {
            URelaxer.setAttributePropertyByString(element, "char", char_);
        }
        if (charoff_ != null) {
            URelaxer.setAttributePropertyByString(element, "charoff", charoff_);
        }
        if (valign_ != null) {
            URelaxer.setAttributePropertyByString(element, "valign", valign_);
        }

        // The element is appended only after all attributes are set on it.
        parent.appendChild(element);
    }

    /**
* InputSources
*/
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and then read exactly like any other URL.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each input kind is parsed into a DOM Document by UJAXP.getDocument and then read from
        // its root element through setup(Document); parse failures surface as the declared
        // exceptions.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }


    /* UNearRNode Methods: */
    /**
* Document
*/
    public Document makeDocument() throws ParserConfigurationException {
        // Makes a fresh empty document and lets makeElement add this col as its root element.
        Document doc = UJAXP.makeDocument();

        // Passing the Document as parent takes the first branch of makeElement, so the col becomes
        // the document element.
        makeElement(doc);
        return doc;
    }


    /* RNSContainer Methods: */
    /**
* NSContext
*/
    public final RNSContext rGetRNSContext() {
        // The context that init fills from the parsed element and that all writers use for
        // prefixes.
        return rNSContext_;
    }

    /**
     * Replaces the context for all later writes; the declarations collected by init are no longer
     * used by this object.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }


    /* Properties: */
    /**
* NMTOKEN
*/
    public final String getId() {
        return id_;
    }

    /**
     * Any string is accepted, including null. When a node context is present the node is
     * registered under the new value; the code does nothing with the previous id.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, (IRNode) (this));
        }
    }

    /**
* NMTOKENS
*/
    public final String[] getClassValue() {
        // Returns a new array on each call, so changing it leaves the list untouched. Null means
        // there is no list, which differs from an empty array for a list with no entries.
        if (classValue_ == null) {
            return null;
        }

        String[] array = new String[classValue_.size()];

        return (String[]) classValue_.toArray(array);
    }

    /**
     * Replaces the whole list: the existing list is cleared and refilled entry by entry, e.g.
     * {"a", "b"} over an old list ["x"] leaves [a, b].
     */
    public final void setClassValue(String[] classValue) {
        // A missing list (e.g. copied from a col without class) stays missing
        if (classValue == null) {
            classValue_ = null;
            return;
        }

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * A single string becomes a one-entry list stored as given, without splitting on spaces, so "a
     * b" stays one entry.
     */
    public final void setClassValue(String classValue) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creates the list on first use; duplicates are kept, so adding "a" twice stores it twice and
     * both are written out.
     */
    public final void addClassValue(String classValue) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends each entry in order after the existing ones; a null array throws
     * NullPointerException when its length is read.
     */
    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1, not 0, when no list exists, so callers can tell an absent class attribute from
     * an empty one.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }

        return classValue_.size();
    }

    /**
     * Needs a list: with none, classValue_ is null and the call throws NullPointerException; an
     * index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public final String getClassValue(int index) {
        return (String) (classValue_.get(index));
    }

    /**
     * Replacing needs an existing index; when there was no list an empty one is created first, so
     * every index then throws IndexOutOfBoundsException and the list stays non-null afterwards.
     */
    public final void setClassValue(int index, String classValue) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index and shifts later entries right; index may equal the size to append, e.g.
     * index 2 on [a, b] with "c" gives [a, b, c].
     */
    public final void addClassValue(int index, String classValue) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * Removes the entry at index and shifts later entries left; a missing list becomes an empty
     * one first, so any index then throws IndexOutOfBoundsException.
     */
    public final void removeClassValue(int index) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * Removes only the first equal entry; with none the list is unchanged. A missing list becomes
     * an empty one, so class is then written as an empty attribute.
     */
    public final void removeClassValue(String classValue) {

        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Keeps the list object, now empty, so the class attribute is still written with an empty
     * value; setClassValue with a null array removes it instead.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    /**
* %Text;
*/
    public final String getTitle() {
        return title_;
    }

    public final void setTitle(String title) {
        title_ = title;
    }

    /**
* %StyleSheet;
*/
    public final String getStyle() {
        return style_;
    }

    public final void setStyle(String style) {
        style_ = style;
    }

    /**
* xml:lang CDATA
*/
    public final Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * Stored as given; the writers turn it into text with URelaxer.getString.
     */
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
* lang CDATA
*/
    public final Locale getLang() {
        return lang_;
    }

    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    /**
* ltr | rtl
*/
    public final String getDir() {
        return dir_;
    }

    /**
     * Any string is accepted; DIR_LTR and DIR_RTL hold the two values the attribute comment lists.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }

    /**
* %Script;
*/
    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    /**
* %Script;
*/
    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    /**
* %Script;
*/
    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    /**
* %Script;
*/
    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    /**
* %Script;
*/
    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    /**
* %Script;
*/
    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    /**
* %Script;
*/
    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    /**
* %Script;
*/
    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    /**
* %Script;
*/
    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    /**
* %Script;
*/
    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    /**
* CDATA
*/
    public final String getSpan() {
        return span_;
    }

    /**
     * Kept as text with no numeric parsing, so a value such as "2" is written back exactly as it
     * was read.
     */
    public final void setSpan(String span) {
        span_ = span;
    }

    /**
* CDATA
*/
    public final String getWidth() {
        return width_;
    }

    public final void setWidth(String width) {
        width_ = width;
    }

    /**
* (left|center|right|justify|char)
*/
    public final String getAlign() {
        return align_;
    }

    /**
     * Not checked against the ALIGN_ constants; any string is stored and written.
     */
    public final void setAlign(String align) {
        align_ = align;
    }

    /**
* CDATA
*/
    public final String getChar() {
        return char_;
    }

    /**
     * The parameter cannot be named char, which is a Java keyword.
     */
    public final void setChar(String charValue) {
        char_ = charValue;
    }

    /**
* CDATA
*/
    public final String getCharoff() {
        return charoff_;
    }

    public final void setCharoff(String charoff) {
        charoff_ = charoff;
    }

    /**
* (top|middle|bottom|baseline)
*/
    public final String getValign() {
        return valign_;
    }

    /**
     * Not checked against the VALIGN_ constants; any string is stored and written.
     */
    public final void setValign(String valign) {
        valign_ = valign;
    }


    /* Serialize Methods: */
    /**
* Document, Element
*/
    public String makeTextDocument() {
        // Builds the markup in memory with the StringBuffer overload; nothing is added before or
        // after the element, so there is no XML declaration.
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The three makeTextElement overloads write the same text to different sinks and must be kept
     * in step: same attribute order, same escaping, same closing form.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix for the XHTML namespace comes from rNSContext_; the same prefix is used for
        // the start tag and for the end tag at the close.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.append("<");
        URelaxer.makeQName(prefix, "col", buffer);
        // Namespace declarations come right after the element name and before any attribute.
        rNSContext_.makeNSMappings(buffer);
        // Each present attribute is written as a space, its qualified name from rNSContext_, an
        // equals sign and the value in double quotes, after escapeAttrQuot has processed it.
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
            // The class array is turned into a single attribute value by URelaxer.getString before
            // escaping.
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
            // The xml:lang name is built from the XML namespace URI, so rNSContext_ decides which
            // prefix it gets.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // The locale's text from URelaxer.getString is written as is; unlike the string
            // attributes it does not pass through escapeAttrQuot.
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
        if (span_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "span", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSpan())));
            buffer.append("\"");
        }
        if (width_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "width", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.append("\"");
        }
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        if (char_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "char", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
            buffer.append("\"");
        }
        if (charoff_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "charoff", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
            buffer.append("\"");
        }
        if (valign_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "valign", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
            buffer.append("\"");
        }

        // No self-closing form: the element is written as an empty start tag followed by its end
        // tag, e.g. <col span="2"></col> when the prefix is empty.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.append(">");
    }

    /**
* Writers
*/
    public void makeTextElement(Writer buffer) throws IOException {
        // Writes the same text as the StringBuffer overload to a Writer; an IOException from any
        // write goes to the caller, leaving the element partly written.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.write("<");
        URelaxer.makeQName(prefix, "col", buffer);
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
        if (span_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "span", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSpan())));
            buffer.write("\"");
        }
        if (width_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "width", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.write("\"");
        }
        if (align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        if (char_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "char", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
            buffer.write("\"");
        }
        if (charoff_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "charoff", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
            buffer.write("\"");
        }
        if (valign_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "valign", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.write(">");
    }

    /**
* PrintWriters
*/
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException; it records write errors for checkError()
        // instead, so this overload declares no exception.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.print("<");
        URelaxer.makeQName(prefix, "col", buffer);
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
        if (span_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "span", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSpan())));
            buffer.print("\"");
        }
        if (width_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "width", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.print("\"");
        }
        if (align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        if (char_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "char", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
            buffer.print("\"");
        }
        if (charoff_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "charoff", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
            buffer.print("\"");
        }
        if (valign_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "valign", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.print(">");
    }


    /**
* Serialize Attribute Methods: */


    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
* Writers
*/
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
* PrintWriters
*/
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
* Util Methods: */
    /**
* AttributeProperties
*/
    public String getIdAsString() {
        // The AsString getters convert each field with URelaxer.getString, giving the value the
        // text writers print before escaping.
        return URelaxer.getString(getId());
    }

    public String getClassValueAsString() {
        // Joins the class array into one string with the same helper the writers use.
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    public String getXmlLangAsString() {
        // Locale fields are converted to text here; setXmlLangByString below goes back through
        // URelaxer.getLocale.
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

    public String getSpanAsString() {
        return URelaxer.getString(getSpan());
    }

    public String getWidthAsString() {
        return URelaxer.getString(getWidth());
    }

    public String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }

    public String getCharAsString() {
        return URelaxer.getString(getChar());
    }

    public String getCharoffAsString() {
        return URelaxer.getString(getCharoff());
    }

    public String getValignAsString() {
        return URelaxer.getString(getValign());
    }


    public void setIdByString(String string) {
        // Goes through setId, so a node context present at the time registers the new id.
        setId(string);
    }

    public void setClassValueByString(String string) {
        // Parses the text with URelaxer.getStringList and replaces the whole list through
        // setClassValue(String[]), unlike setClassValue(String), which stores the text as one
        // entry.
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string) {
        setTitle(string);
    }

    public void setStyleByString(String string) {
        setStyle(string);
    }

    public void setXmlLangByString(String string) {
        // The text becomes a Locale through URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString(String string) {
        // Same conversion as for xml:lang, stored in the attribute without namespace.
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

    public void setSpanByString(String string) {
        setSpan(string);
    }

    public void setWidthByString(String string) {
        setWidth(string);
    }

    public void setAlignByString(String string) {
        setAlign(string);
    }

    public void setCharByString(String string) {
        setChar(string);
    }

    public void setCharoffByString(String string) {
        setCharoff(string);
    }

    public void setValignByString(String string) {
        setValign(string);
    }


    public String toString() {
        // Returns the markup text; if building it throws any exception, the result falls back to
        // Object.toString (class name and hash), so toString itself never throws from
        // serialization.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
* Element Choice Model
*/
    public boolean enter(IRVisitor visitor) {
        // Calls the visitor's overload for XhCol and returns its result unchanged.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        // Paired with enter; the visitor gets this node once more when the walk leaves it.
        visitor.leave(this);
    }

    /**
* RNodeProperties: */

    public final IRNode rGetParentRNode() {
        // Parent link set by the owning node through rSetParentRNode; rGetRContextResolved follows
        // it upward.
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * col has no child nodes, so this returns an empty array on every call; rSetRContext loops
     * over it anyway.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];

        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    public final void rSetRContext(RContext rContext) {
        // Stored first so that the closing setId call sees the new context and registers this node
        // under its id.
        rContext_ = rContext;

        // Passes the context down to child nodes; for col the array is empty, so the loop body
        // never runs.
        IRNode[] contextRNodes = rGetRNodes();

        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }

        String id = getId();

        // An id is generated only when none exists and a context is given; with a null context a
        // null id stays null, and an existing id is kept and registered again.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // Registers the final id in the new context; passing a null context makes setId skip
        // registration.
        setId(id);
    }

    /**
     * Walks up the parent links until a node with its own context is found; e.g. with no own
     * context and a parent that has one, the parent's is returned. Returns null when the chain
     * ends without any.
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


    /* Class Methods: */
    public static boolean isMatch(Element element) {
        // First checks the namespace URI and local name; an element in another namespace or with
        // another name fails here.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "col")) {
            return false;
        }

        // A stack over the element is used only to test whether it has content.
        RStack target = new RStack(element);
        boolean match = false;

        // The element must be empty, since col carries no content in this model; any content makes
        // the match fail.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Looks at the top element without taking it off the stack; an empty stack gives null and
        // so false.
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        // Unlike isMatch(RStack), this consumes the top element, but only on a match, so after
        // false the stack is unchanged.
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            // Taking the element off here means a later setup(RStack) on the same stack would read
            // the next element, not this one.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }


    /* Class Constants: */
    public static final String DIR_LTR = "ltr";
    /**
     * String forms of the values listed for dir, align and valign; the setters do not check their
     * input against them.
     */
    public static final String DIR_RTL = "rtl";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";
    public static final String ALIGN_CHAR = "char";
    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_MIDDLE = "middle";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_BASELINE = "baseline";
}
