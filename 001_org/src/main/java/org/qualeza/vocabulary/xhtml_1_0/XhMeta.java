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
 * Binds one XHTML meta element to seven attribute fields. A null field means the attribute is
 * absent, and it is then left out of every DOM and text output. The element never carries child
 * content.
 */
public class XhMeta implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {

    /** ltr. */
    public static final String DIR_LTR = "ltr";

    /** rtl. */
    public static final String DIR_RTL = "rtl";

    /** The name space context. */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /** The value of XML lang. */
    private Locale xmlLang_;

    /** The value of lang. */
    private Locale lang_;

    /** The value of dir. this is an enumerated value. */
    private String dir_;

    /** The value of httpEquiv. */
    private String httpEquiv_;

    /** The value of name. */
    private String name_;

    /** The value of content. */
    private String content_;

    /** The value of scheme. */
    private String scheme_;

    /** Parent node. */
    private IRNode parentRNode_;

    /** Resolve context. */
    private RContext rContext_;

    /**
     * All attributes start null, so output contains only the element and its namespace handling.
     */
    public XhMeta() {
    }

    /**
     * Takes the attribute values of source only, with a fresh namespace context.
     */
    public XhMeta(XhMeta source) {
        setup(source);
    }

    /**
     * Consumes the top element of the stack.
     */
    public XhMeta(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document element, so the meta must be the root.
     */
    public XhMeta(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhMeta(Element element) {
        setup(element);
    }

    public XhMeta(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public XhMeta(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhMeta(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhMeta(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhMeta(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhMeta(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies all seven attributes, nulls included, so absent attributes in the source clear this
     * object's values. The namespace context, parent node and resolve context are not copied.
     */
    public void setup(XhMeta source) {
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        setHttpEquiv(source.getHttpEquiv());
        setName(source.getName());
        setContent(source.getContent());
        setScheme(source.getScheme());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Pops whatever element is on top without checking it. Callers test with isMatch or
        // isMatchHungry first, and those only peek.
        init(stack.popElement());
    }

    /**
     * Every field is assigned on each call, so a second setup overwrites all attributes read by
     * the first. xml:lang is read by namespace URI and plain lang by local name, so the two stay
     * separate values.
     */
    private void init(Element element) {
        // Obtain the factory.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

        // Stack over the element's attributes and nodes.
        RStack stack = new RStack(element);

        // Declare name space.
        rNSContext_.declareNamespace(element);

        // XML lang
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,
                "http://www.w3.org/XML/1998/namespace", "lang");

        // Lang
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");

        // Dir
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");

        // Http-equiv
        httpEquiv_ = URelaxer.getAttributePropertyAsString(element, "http-equiv");

        // Name
        name_ = URelaxer.getAttributePropertyAsString(element, "name");

        // Content
        content_ = URelaxer.getAttributePropertyAsString(element, "content");

        // Scheme
        scheme_ = URelaxer.getAttributePropertyAsString(element, "scheme");
    }

    /**
     * Builds the copy through the factory rather than Object.clone, so this path declares no
     * CloneNotSupportedException.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhMeta(this);
    }

    /**
     * The parent may be a Document or any node inside one. The new element is appended only after
     * all its attributes are set. A DOM appendChild to a Document that already has a root element
     * fails.
     */
    public void makeElement(Node parent) {
        // Create the element.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "meta");

        // Namespace.
        rNSContext_.setupNamespace(element);

        // XML lang
        if (xmlLang_ != null) {
            // Only the namespaced xml:lang takes the namespace context here. The plain attributes
            // are set by local name alone.
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace",
                    "lang", xmlLang_, rNSContext_);
        }

        // Lang
        if (lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }

        // Dir
        if (dir_ != null) {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }

        // Http-equiv
        if (httpEquiv_ != null) {
            URelaxer.setAttributePropertyByString(element, "http-equiv", httpEquiv_);
        }

        // Name
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }

        // Content
        if (content_ != null) {
            URelaxer.setAttributePropertyByString(element, "content", content_);
        }

        // Scheme
        if (scheme_ != null) {
            URelaxer.setAttributePropertyByString(element, "scheme", scheme_);
        }

        // Append element. 
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converted to a URL so that files share the URL parsing path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each text source is parsed into a Document, and its document element then goes through
        // init. Parse and I/O failures surface as the declared exceptions.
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

    /**
     * Returns a fresh document whose root element is this meta.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // IRNSContainer.
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the context used by both DOM and text output. Later output uses the new
        // prefixes.
        rNSContext_ = rNSContext;
    }

    /**
     * Getter xmlLang.
     * @return The value of xmlLang.
     */
    public final Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * Setter xmlLang.
     * @param xmlLang Value to set for xmlLang.
     */
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
     * Getter lang.
     * @return The value of lang.
     */
    public final Locale getLang() {
        return lang_;
    }

    /**
     * Setter lang.
     * @param lang Value to set for lang.
     */
    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    /**
     * Getter dir.
     * @return The value of dir.
     */
    public final String getDir() {
        return dir_;
    }

    /**
     * Setter dir.
     * @param dir Value to set for dir.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }

    /**
     * Getter httpEquiv.
     * @return The value of httpEquiv.
     */
    public final String getHttpEquiv() {
        return httpEquiv_;
    }

    /**
     * Setter httpEquiv.
     * @param httpEquiv Value to set for httpEquiv.
     */
    public final void setHttpEquiv(String httpEquiv) {
        httpEquiv_ = httpEquiv;
    }

    /**
     * Getter name.
     * @return The value of name.
     */
    public final String getName() {
        return name_;
    }

    /**
     * Setter name.
     * @param name Value to set for name.
     */
    public final void setName(String name) {
        name_ = name;
    }

    /**
     * Getter content.
     * @return The value of content.
     */
    public final String getContent() {
        return content_;
    }

    /**
     * Setter content.
     * @param content Value to set for content.
     */
    public final void setContent(String content) {
        content_ = content;
    }

    /**
     * Getter scheme.
     * @return The value of scheme.
     */
    public final String getScheme() {
        return scheme_;
    }

    /**
     * Setter scheme.
     * @param scheme Value to set for scheme.
     */
    public final void setScheme(String scheme) {
        scheme_ = scheme;
    }

    /** Serialize value. */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Output always has an explicit end tag, never a self-closing one. Attributes are written in
     * the fixed order xml:lang, lang, dir, http-equiv, name, content, scheme. With no prefix and
     * no mappings, name "description" and content "x" give <meta name="description"
     * content="x"></meta>.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The same prefix is used for both the start and end tags, so the two always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // meta
        buffer.append("<");
        URelaxer.makeQName(prefix, "meta", buffer);

        // Namespace declaration.
        rNSContext_.makeNSMappings(buffer);

        // XML lang
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }

        // Lang
        if (lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }

        // Dir
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            // String attributes go through escapeAttrQuot because every value is written inside
            // double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }

        // Http-equiv
        if (httpEquiv_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "http-equiv", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHttpEquiv())));
            buffer.append("\"");
        }

        // Name
        if (name_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }

        // Content
        if (content_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "content", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.append("\"");
        }

        // Scheme
        if (scheme_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "scheme", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScheme())));
            buffer.append("\"");
        }

        // Close start tag.
        buffer.append(">");

        // End tag.
        buffer.append("</");
        URelaxer.makeQName(prefix, "meta", buffer);
        buffer.append(">");
    }

    /**
     * Writes the same text as the StringBuffer form. Any IOException from the writer propagates to
     * the caller. The three makeTextElement forms must stay in step.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // meta
        buffer.write("<");
        URelaxer.makeQName(prefix, "meta", buffer);

        // Namespace declaration.
        rNSContext_.makeNSMappings(buffer);

        // XML lang
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }

        // Lang
        if (lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }

        // Dir
        if (dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }

        // Http-equiv
        if (httpEquiv_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "http-equiv", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHttpEquiv())));
            buffer.write("\"");
        }

        // Name
        if (name_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }

        // Content
        if (content_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "content", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.write("\"");
        }

        // Scheme
        if (scheme_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "scheme", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScheme())));
            buffer.write("\"");
        }

        // Close start tag.
        buffer.write(">");

        // End tag.
        buffer.write("</");
        URelaxer.makeQName(prefix, "meta", buffer);
        buffer.write(">");
    }

    /**
     * Same text as the other forms. PrintWriter does not throw on write errors, so the caller
     * checks checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // meta
        buffer.print("<");
        URelaxer.makeQName(prefix, "meta", buffer);

        // Namespace declaration.
        rNSContext_.makeNSMappings(buffer);

        // XML lang
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }

        // Lang
        if (lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }

        // Dir
        if (dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }

        // Http-equiv
        if (httpEquiv_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "http-equiv", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHttpEquiv())));
            buffer.print("\"");
        }

        // Name
        if (name_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }

        // Content
        if (content_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "content", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.print("\"");
        }

        // Scheme
        if (scheme_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "scheme", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScheme())));
            buffer.print("\"");
        }

        // Close start tag.
        buffer.print(">");

        // End tag.
        buffer.print("</");
        URelaxer.makeQName(prefix, "meta", buffer);
        buffer.print(">");
    }

    /**
     * Meta contributes no text when an enclosing element writes attributes. All of its attributes
     * are written inside its own start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
        // Empty.
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
        // Empty.
    }

    public void makeTextAttribute(PrintWriter buffer) {
        // Empty.
    }

    /**
     * Returns xmlLang property as a string.
     * @return xmlLang property as a string. 
     */
    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    /**
     * Returns lang property as a string.
     * @return lang property as a string. 
     */
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    /**
     * Returns dir property as a string.
     * @return dir property as a string. 
     */
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    /**
     * Returns httpEquiv property as a string.
     * @return httpEquiv property as a string. 
     */
    public String getHttpEquivAsString() {
        return URelaxer.getString(getHttpEquiv());
    }

    /**
     * Returns name property as a string.
     * @return name property as a string. 
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    /**
     * Returns content property as a string.
     * @return content property as a string. 
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /**
     * Returns scheme property as a string.
     * @return scheme property as a string. 
     */
    public String getSchemeAsString() {
        return URelaxer.getString(getScheme());
    }

    // Sets xmlLang from its String form as a Locale.
    public void setXmlLangByString(String string) {
        // The string is converted to a Locale through URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }

    // Sets lang from its String form as a Locale.
    public void setLangByString(String string) {
        // Same conversion as setXmlLangByString, but stored as the plain lang attribute.
        setLang(URelaxer.getLocale(string));
    }

    // Sets dir from a String.
    public void setDirByString(String string) {
        // Stored as given. dir is not checked against DIR_LTR or DIR_RTL.
        setDir(string);
    }

    // Sets httpEquiv from a String.
    public void setHttpEquivByString(String string) {
        setHttpEquiv(string);
    }

    // Sets name from a String.
    public void setNameByString(String string) {
        setName(string);
    }

    // Sets content from a String.
    public void setContentByString(String string) {
        setContent(string);
    }

    // Sets scheme from a String.
    public void setSchemeByString(String string) {
        setScheme(string);
    }

    /** Returns the value of this object as String. */
    public String toString() {
        // Any exception from serialization falls back to Object.toString, so toString does not
        // throw from makeTextDocument.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // IRVisitable
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    // IRNode
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Only stores the link. Context resolution follows this parent when no resolve context is set
     * here.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Always returns an empty array because meta has no child nodes. The loop in rSetRContext
     * therefore only stores the context here.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode nodes[] = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and pushes it to all child nodes, so the nodes of one tree can share a
     * context.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Walks up the parent chain until a node holds a resolve context, and returns null if none
     * does. For example, a meta with no context under a parent that holds context C returns C.
     */
    public RContext rGetRContextResolved() {
        // This object.
        if (rContext_ != null) {
            return rContext_;
        }
        // Fall back to the parent node.
        if (parentRNode_ == null) {
            return null;
        }

        return parentRNode_.rGetRContextResolved();
    }

    /** Returns whether the element is able to convert into this object. */
    public static boolean isMatch(Element element) {
        // Wrong namespace or name.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "meta")) {
            return false;
        }
        // Parses attributes and nodes.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // empty
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /** Returns whether the stack is able to convert into this object. */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged whether or not it matches. An empty stack gives
        // false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Returns whether the stack is able to convert into this object, and
     * consume the stack if matched successfully.
     * @param stack stack
     */
    public static boolean isMatchHungry(RStack stack) {
        // Consumes the element only when it matches, so a failed test leaves the stack unchanged
        // for the next candidate.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Purges stack only when it was matched.
            stack.popElement();
            return true;
        }
        return false;
    }

}
