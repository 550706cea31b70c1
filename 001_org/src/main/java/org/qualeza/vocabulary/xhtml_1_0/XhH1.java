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
 * H1
 */
public class XhH1 implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhBlockClassChoice, IXhMapChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

    /**
     * These are the dir values; setDir takes any string and does not check it against them.
     */
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";

    /**
     * These are the align values; setAlign takes any string and does not check it against them.
     */
    public final static String ALIGN_LEFT = "left";
    public final static String ALIGN_ALL = "all";
    public final static String ALIGN_RIGHT = "right";
    public final static String ALIGN_NONE = "none";

    /**
     * namespace context of R nodes.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * Each attribute field is null when the attribute is absent, and null fields are omitted from
     * all output.
     */
    private String id_;
    /**
     * Null means the class attribute is absent. An empty list means it is present with no entries,
     * and it is still written out.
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
    private String align_;
    /**
     * Never null. Holds the mixed inline children in document order.
     */
    private List content_ = new ArrayList();

    /**
     * R node which has this R node as a factor.
     */
    private IRNode parentRNode_;

    /**
     * R context which this R node belong to.
     */
    private RContext rContext_;
    
    /**
     * Produces a node with every attribute absent and no content.
     */
    public XhH1() {
        // do nothing.
    }

    public XhH1(XhH1 source) {
        setup(source);
    }

    /**
     * Consumes the next element of the caller's stack.
     */
    public XhH1(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element.
     */
    public XhH1(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhH1(Element element) {
        setup(element);
    }

    /**
     * Parses the file and reads its root element. Parse and I/O failures propagate.
     */
    public XhH1(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public XhH1(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhH1(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhH1(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhH1(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhH1(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies every attribute and deep-copies the content from source. setId runs first and
     * registers the id if this node already has a context. The namespace context, parent link and
     * R context are not copied.
     */
    public void setup(XhH1 source) {
        setId(source.getId());
        // The class list travels through a fresh array, so the two nodes never share one list. An
        // absent list on source makes this one absent too, not empty.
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
        {
            // Clearing first makes setup a replacement rather than an append.
            content_.clear();
            // Reads source.content_ directly, and its size is fixed before the loop starts.
            int __size__ = source.content_.size();
            for (int __i__=0; __i__<__size__; __i__++) {
                // Each child is cloned, so the copy owns its own children. addContent then makes
                // this node their parent.
                addContent((IXhInlineModelMixed)source.getContent(__i__).clone());
            }
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the next element, so the caller's stack moves forward by exactly one element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Only attributes and direct children of element are read here. The parent link and the R
     * context of this node are not touched.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);
        // The namespace declarations of the source element are recorded in this node's context.
        // makeElement and makeTextElement later read prefixes from that same context.
        rNSContext_.declareNamespace(element);
        {
            id_ = URelaxer.getAttributePropertyAsString(element, "id");
        }
            // The class attribute is read as a list of strings rather than a single value.
            classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        {
            title_ = URelaxer.getAttributePropertyAsString(element, "title");
        }
        {
            style_ = URelaxer.getAttributePropertyAsString(element, "style");
        }
        {
            // xml:lang is read by the XML namespace and kept apart from the plain lang attribute
            // on the next read. A document may carry both, and each round-trips separately.
            xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        }
        {
            lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        }
        {
            dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        }
        {
            onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
        }
        {
            ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
        }
        {
            onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
        }
        {
            onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
        }
        {
            onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
        }
        {
            onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
        }
        {
            onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
        }
        {
            onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
        }
        {
            onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
        }
        {
            onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
        }
        {
            align_ = URelaxer.getAttributePropertyAsString(element, "align");
        }
        {
            // Content is cleared first, so calling setup on an existing node replaces its children
            // instead of appending to them.
            content_.clear();
            // The labelled block lets the final else leave the endless while from inside the if
            // chain.
            contentLoop: 
            {
                while (true) {
                    // Each branch tests with the non-consuming isMatch and then hands the stack to
                    // a factory method that builds the child from it. The order of the branches
                    // decides which class wins when more than one accepts the next item. Text is
                    // tried before any element.
                    if (RString.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createRString(stack));
                    } else if (XhObject.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhObject(stack));
                    } else if (XhInput.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhInput(stack));
                    } else if (XhA.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhA(stack));
                    } else if (XhImg.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhImg(stack));
                    } else if (XhTextarea.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhTextarea(stack));
                    } else if (XhButton.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhButton(stack));
                    } else if (XhSelect.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSelect(stack));
                    } else if (XhLabel.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhLabel(stack));
                    } else if (XhQ.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhQ(stack));
                    } else if (XhMap.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhMap(stack));
                    } else if (XhNoscript.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhNoscript(stack));
                    } else if (XhAbbr.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhAbbr(stack));
                    } else if (XhAcronym.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhAcronym(stack));
                    } else if (XhCite.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhCite(stack));
                    } else if (XhCode.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhCode(stack));
                    } else if (XhDfn.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhDfn(stack));
                    } else if (XhEm.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhEm(stack));
                    } else if (XhKbd.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhKbd(stack));
                    } else if (XhSamp.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSamp(stack));
                    } else if (XhSpan.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSpan(stack));
                    } else if (XhStrong.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhStrong(stack));
                    } else if (XhVar.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhVar(stack));
                    } else if (XhBig.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhBig(stack));
                    } else if (XhI.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhI(stack));
                    } else if (XhSmall.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSmall(stack));
                    } else if (XhSub.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSub(stack));
                    } else if (XhSup.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhSup(stack));
                    } else if (XhTt.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhTt(stack));
                    } else if (XhS.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhS(stack));
                    } else if (XhStrike.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhStrike(stack));
                    } else if (XhU.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhU(stack));
                    } else if (XhApplet.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhApplet(stack));
                    } else if (XhIframe.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhIframe(stack));
                    } else if (XhFont.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhFont(stack));
                    } else if (XhBdo.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhBdo(stack));
                    } else if (XhScript.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhScript(stack));
                    } else if (XhBr.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhBr(stack));
                    } else if (XhBasefont.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhBasefont(stack));
                    } else if (XhDel.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhDel(stack));
                    } else if (XhIns.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhIns(stack));
                    } else if (XhB.isMatch(stack)) {
                        addContent((IXhInlineModelMixed)factory.createXhB(stack));
                    } else {
                        // Parsing stops quietly at the first child that no branch accepts. That
                        // child and everything after it are left unread, and no error is raised.
                        break contentLoop;
                    }
                }
            }
        }
    }

    /**
     * The copy is built through the factory from this node. That goes through createXhH1, not
     * Object.clone.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhH1(this);
    }

    /**
     * appends this node as an element to the parent.
     * <p>
     * @param parent  the parent node.
     */
    public void makeElement(Node parent) {
        // A Document has no owner document (getOwnerDocument returns null), so when parent is the
        // document itself it must be used directly.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the XHTML namespace with the local name h1. Prefixes
        // come from the namespace context on the next line.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "h1");
        // Namespace declarations are applied to the new element before any attribute is set.
        rNSContext_.setupNamespace(element);
        // A null field means the attribute is absent and is not written. Absence therefore
        // survives a parse and write round trip.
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
        // The namespace context is passed along so the XML namespace for xml:lang is resolved
        // through this node's prefixes.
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
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }
        {
            // Children build their own elements under this one, in list order, which is also the
            // document order.
            int __size__ = content_.size();
            for (int __i__=0; __i__<__size__; __i__++) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
                value.makeElement(element);
            }
        }
        // The element is attached to parent only after all its attributes and children are in
        // place.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses from there.
        setup(file.toURL());
    }

    /**
     * Every parsing entry point builds a DOM through UJAXP and then reads its root element through
     * setup(Document).
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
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
     * Returns a new document whose root element is this h1.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement((Node)doc);
        return doc;
    }

    /**
     * Replaces all content with a single text node. The ByString variant does the same.
     */
    public void setContent(String __value__) {
        setContent((IXhInlineModelMixed)new RString(__value__));
    }

    public void setContentByString(String __value__) {
        setContent((IXhInlineModelMixed)new RString(__value__));
    }

    /**
     * Appends a text node after the existing content. The ByString variant does the same.
     */
    public void addContent(String __value__) {
        addContent((IXhInlineModelMixed)new RString(__value__));
    }

    public void addContentByString(String __value__) {
        addContent((IXhInlineModelMixed)new RString(__value__));
    }

    /**
     * Wraps the DOM node in an RString and makes it the only content.
     */
    public void setContent(org.w3c.dom.Node __value__) {
        setContent((IXhInlineModelMixed)new RString(__value__));
    }

    public void setContentByString(org.w3c.dom.Node __value__) {
        setContent((IXhInlineModelMixed)new RString(__value__));
    }

    /**
     * Wraps the DOM node in an RString and appends it.
     */
    public void addContent(org.w3c.dom.Node __value__) {
        addContent((IXhInlineModelMixed)new RString(__value__));
    }

    public void addContentByString(org.w3c.dom.Node __value__) {
        addContent((IXhInlineModelMixed)new RString(__value__));
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the context used for prefixes and namespace declarations on output. Other nodes
     * holding the old context are not updated.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    /**
     * the id property.
     * <p>
     * UNIQUE identifier.
     * <p>
     * @return the id property.
     */
    public final String getId() {
        return id_;
    }

    /**
     * the id property.
     * <p>
     * UNIQUE identifier.
     * <p>
     * @param id  the id property.
     */
    public final void setId(String id) {
        id_ = id;
        // While the node belongs to a context, every id change is also recorded there through
        // setIRNode, mapping the id to this node. setup(XhH1) and rSetRContext both go through
        // here, so they register ids too.
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * the class property as an array.
     * <p>
     * space-separated list of classes.
     * <p>
     * @return the class property as an array.
     */
    public final String[] getClassValue() {
        // Returns a fresh array, so changing it does not change the node. Null means absent,
        // unlike an empty array, which means present and empty.
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }

    /**
     * the class property as an array.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param classValue  the class property as an array.
     */
    public final void setClassValue(String[] classValue) {
        // Replaces all entries with a copy of the array's contents. The array must not be null.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i=0; i<classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * the class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param classValue  the class property.
     */
    public final void setClassValue(String classValue) {
        // Replaces the list with exactly one entry and does not split the value. "a b" is stored
        // as one entry; setClassValueByString is the path through URelaxer.getStringList.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * add a class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param classValue  the class property.
     */
    public final void addClassValue(String classValue) {
        // Duplicates are kept, and each value goes to the end of the list.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * add the class property as an array.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param classValue  the class property as an array.
     */
    public final void addClassValue(String[] classValue) {
        for (int i=0; i<classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }

    /**
     * get the size of the class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @return the size of the class property.
     */
    public final int sizeClassValue() {
        // Returns -1 when the attribute is absent and 0 when it is present but empty.
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * get the class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param index  the index of the class property.
     * @return the class property.
     */
    public final String getClassValue(int index) {
        // Requires the attribute to be present and 0 <= index < sizeClassValue().
        return (String)classValue_.get(index);
    }

    /**
     * set the class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param index  the index of the class property.
     * @param classValue  the class property.
     */
    public final void setClassValue(int index, String classValue) {
        // The index must lie within the current size; the list is never grown here.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * add a class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param index  the index of the class property.
     * @param classValue  the class property.
     */
    public final void addClassValue(int index, String classValue) {
        // The index may range from 0 to the current size inclusive. When the attribute is absent,
        // only 0 is valid.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * remove a class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param index  the index of the class property.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * remove a class property.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param classValue  the class property.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // Removes only the first entry equal to the value.
        classValue_.remove(classValue);
    }

    /**
     * clear the class property.
     * <p>
     * space-separated list of classes.
     * <p>
     */
    public final void clearClassValue() {
        // The list is left present but empty. An absent list stays absent, and clearing never
        // turns a present list back into an absent one.
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    /**
     * the title property.
     * <p>
     * advisory title.
     * <p>
     * @return the title property.
     */
    public final String getTitle() {
        return title_;
    }

    /**
     * the title property.
     * <p>
     * advisory title.
     * <p>
     * @param title  the title property.
     */
    public final void setTitle(String title) {
        title_ = title;
    }

    /**
     * the style property.
     * <p>
     * associated style info.
     * <p>
     * @return the style property.
     */
    public final String getStyle() {
        return style_;
    }

    /**
     * the style property.
     * <p>
     * associated style info.
     * <p>
     * @param style  the style property.
     */
    public final void setStyle(String style) {
        style_ = style;
    }

    /**
     * the xml:lang property.
     * <p>
     * the content language.
     * <p>
     * @return the xml:lang property.
     */
    public final Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * the xml:lang property.
     * <p>
     * the content language.
     * <p>
     * @param xmlLang  the xml:lang property.
     */
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
     * the lang property.
     * <p>
     * the content language.
     * <p>
     * @return the lang property.
     */
    public final Locale getLang() {
        return lang_;
    }

    /**
     * the lang property.
     * <p>
     * the content language.
     * <p>
     * @param lang  the lang property.
     */
    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    /**
     * the dir property.
     * <p>
     * the text direction.
     * <p>
     * @return the dir property.
     */
    public final String getDir() {
        return dir_;
    }

    /**
     * the dir property.
     * <p>
     * the text direction.
     * <p>
     * @param dir  the dir property.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }

    /**
     * the onclick property.
     * <p>
     * a pointer button was clicked.
     * <p>
     * @return the onclick property.
     */
    public final String getOnclick() {
        return onclick_;
    }

    /**
     * the onclick property.
     * <p>
     * a pointer button was clicked.
     * <p>
     * @param onclick  the onclick property.
     */
    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    /**
     * the ondblclick property.
     * <p>
     * a pointer button was double clicked.
     * <p>
     * @return the ondblclick property.
     */
    public final String getOndblclick() {
        return ondblclick_;
    }

    /**
     * the ondblclick property.
     * <p>
     * a pointer button was double clicked.
     * <p>
     * @param ondblclick  the ondblclick property.
     */
    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    /**
     * the onmousedown property.
     * <p>
     * a pointer button was pressed down.
     * <p>
     * @return the onmousedown property.
     */
    public final String getOnmousedown() {
        return onmousedown_;
    }

    /**
     * the onmousedown property.
     * <p>
     * a pointer button was pressed down.
     * <p>
     * @param onmousedown  the onmousedown property.
     */
    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    /**
     * the onmouseup property.
     * <p>
     * a pointer button was released.
     * <p>
     * @return the onmouseup property.
     */
    public final String getOnmouseup() {
        return onmouseup_;
    }

    /**
     * the onmouseup property.
     * <p>
     * a pointer button was released.
     * <p>
     * @param onmouseup  the onmouseup property.
     */
    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    /**
     * the onmouseover property.
     * <p>
     * a pointer was moved onto.
     * <p>
     * @return the onmouseover property.
     */
    public final String getOnmouseover() {
        return onmouseover_;
    }

    /**
     * the onmouseover property.
     * <p>
     * a pointer was moved onto.
     * <p>
     * @param onmouseover  the onmouseover property.
     */
    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    /**
     * the onmousemove property.
     * <p>
     * a pointer was moved within.
     * <p>
     * @return the onmousemove property.
     */
    public final String getOnmousemove() {
        return onmousemove_;
    }

    /**
     * the onmousemove property.
     * <p>
     * a pointer was moved within.
     * <p>
     * @param onmousemove  the onmousemove property.
     */
    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    /**
     * the onmouseout property.
     * <p>
     * a pointer was moved away.
     * <p>
     * @return the onmouseout property.
     */
    public final String getOnmouseout() {
        return onmouseout_;
    }

    /**
     * the onmouseout property.
     * <p>
     * a pointer was moved away.
     * <p>
     * @param onmouseout  the onmouseout property.
     */
    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    /**
     * the onkeypress property.
     * <p>
     * a key was pressed and released.
     * <p>
     * @return the onkeypress property.
     */
    public final String getOnkeypress() {
        return onkeypress_;
    }

    /**
     * the onkeypress property.
     * <p>
     * a key was pressed and released.
     * <p>
     * @param onkeypress  the onkeypress property.
     */
    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    /**
     * the onkeydown property.
     * <p>
     * a key was pressed down.
     * <p>
     * @return the onkeydown property.
     */
    public final String getOnkeydown() {
        return onkeydown_;
    }

    /**
     * the onkeydown property.
     * <p>
     * a key was pressed down.
     * <p>
     * @param onkeydown  the onkeydown property.
     */
    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    /**
     * the onkeyup property.
     * <p>
     * a key was released.
     * <p>
     * @return the onkeyup property.
     */
    public final String getOnkeyup() {
        return onkeyup_;
    }

    /**
     * the onkeyup property.
     * <p>
     * a key was released.
     * <p>
     * @param onkeyup  the onkeyup property.
     */
    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    /**
     * the align property.
     * <p>
     * @return the align property.
     */
    public final String getAlign() {
        return align_;
    }

    /**
     * the align property.
     * <p>
     * @param align  the align property.
     */
    public final void setAlign(String align) {
        align_ = align;
    }

    /**
     * the content property as an array.
     * <p>
     * @return the content property as an array.
     */
    public final IXhInlineModelMixed[] getContent() {
        // Returns a fresh array whose elements are the same child objects, not copies of them.
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }

    /**
     * the content property as an array.
     * <p>
     * @param content  the content property as an array.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        // Replaces all content. The array and every entry must be non-null, because each entry is
        // dereferenced in the loops below.
        content_.clear();
        for (int i=0; i<content.length; i++) {
            addContent(content[i]);
        }
        for (int i=0; i<content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i=0; i<content.length; i++) {
            content[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * the content property.
     * <p>
     * @param content  the content property.
     */
    public final void setContent(IXhInlineModelMixed content) {
        // Replaces all content with exactly this one child.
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
     * add a content property.
     * <p>
     * @param content  the content property.
     */
    public final void addContent(IXhInlineModelMixed content) {
        // The child is appended, made a child of this node, and given this node's R context, which
        // may be null. The context is passed on down through the child's own rSetRContext.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * add the content property as an array.
     * <p>
     * @param content  the content property as an array.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        // Appends in array order. The array must contain no null entries.
        for (int i=0; i<content.length; i++) {
            addContent(content[i]);
        }
        for (int i=0; i<content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i=0; i<content.length; i++) {
            content[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * get the size of the content property.
     * <p>
     * @return the size of the content property.
     */
    public final int sizeContent() {
        return content_.size();
    }

    /**
     * get the content property.
     * <p>
     * @param index  the index of the content property.
     * @return the content property.
     */
    public final IXhInlineModelMixed getContent(int index) {
        return (IXhInlineModelMixed)content_.get(index);
    }

    /**
     * set the content property.
     * <p>
     * @param index  the index of the content property.
     * @param content  the content property.
     */
    public final void setContent(int index, IXhInlineModelMixed content) {
        // Replaces the entry at index, which must already exist, and makes this node its parent.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * add a content property.
     * <p>
     * @param index  the index of the content property.
     * @param content  the content property.
     */
    public final void addContent(int index, IXhInlineModelMixed content) {
        // Valid indexes run from 0 to sizeContent() inclusive. Later entries shift one place
        // right.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * remove a content property.
     * <p>
     * @param index  the index of the content property.
     */
    public final void removeContent(int index) {
        // Later entries shift one place left.
        content_.remove(index);
    }

    /**
     * remove a content property.
     * <p>
     * @param content  the content property.
     */
    public final void removeContent(IXhInlineModelMixed content) {
        // Removes only the first entry equal to content.
        content_.remove(content);
    }

    /**
     * clear the content property.
     * <p>
     */
    public final void clearContent() {
        content_.clear();
    }

    /**
     * get this node as a text document.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * get this node as a text element of the buffer buffer.
     * <p>
     * @param buffer  string buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        // One prefix lookup serves both the start and the end tag, so the two names always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "h1", buffer);
        // Namespace declarations are written right after the element name and before any
        // attribute.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.append(" ");
            // Plain attributes are qualified with the empty namespace URI, so they carry no
            // prefix.
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // Values are escaped for use inside a double-quoted attribute, matching the quotes
            // written around them.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // A present but empty class list is still written, because only null suppresses the
        // attribute.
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
        if (xmlLang_ != null) {
            buffer.append(" ");
            // xml:lang is qualified with the XML namespace, so the context supplies its prefix.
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
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        // This first pass lets each child add attributes to this start tag. It must run before the
        // closing ">" is written; moved after it, that text would land inside the element content.
        // This class's own makeTextAttribute adds nothing.
        int __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // The second pass walks the same list in the same order and writes each child as content.
        // Attribute text and element text therefore stay aligned child by child.
        __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextElement(buffer);
        }
        // The end tag is always written with the same prefix as the start tag. An h1 with no
        // content comes out as an open and close pair, never as a self-closing tag.
        buffer.append("</");
        URelaxer.makeQName(prefix, "h1", buffer);
        buffer.append(">");
    }

    /**
     * get this node as a text element of the buffer buffer.
     * <p>
     * @param buffer  character stream buffer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Produces the same text as the StringBuffer version. Any IOException from the writer
        // propagates, leaving whatever was already written in place.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "h1", buffer);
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
        int __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "h1", buffer);
        buffer.write(">");
    }

    /**
     * get this node as a text element of the buffer buffer.
     * <p>
     * @param buffer  print writer buffer.
     */
    public void makeTextElement(PrintWriter buffer) {
        // Produces the same text as the StringBuffer version. A PrintWriter does not throw on
        // output failure; errors have to be read with checkError.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "h1", buffer);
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
        int __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        __size__ = content_.size();
        for (int __i__=0; __i__<__size__; __i__++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(__i__);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "h1", buffer);
        buffer.print(">");
    }

    /**
     * append the attributes this node contributes to its parent; an element contributes none.
     * <p>
     * @param buffer  string buffer.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * append the attributes this node contributes to its parent; an element contributes none.
     * <p>
     * @param buffer  character stream buffer.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * append the attributes this node contributes to its parent; an element contributes none.
     * <p>
     * @param buffer  print writer buffer.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * get the id property as a string.
     * <p>
     * UNIQUE identifier.
     * <p>
     * @return the id property string.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * get the class property as a string.
     * <p>
     * space-separated list of classes.
     * <p>
     * @return the class property string.
     */
    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    /**
     * get the title property as a string.
     * <p>
     * advisory title.
     * <p>
     * @return the title property string.
     */
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    /**
     * get the style property as a string.
     * <p>
     * associated style info.
     * <p>
     * @return the style property string.
     */
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    /**
     * get the xml:lang property as a string.
     * <p>
     * the content language.
     * <p>
     * @return the xml:lang property string.
     */
    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    /**
     * get the lang property as a string.
     * <p>
     * the content language.
     * <p>
     * @return the lang property string.
     */
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    /**
     * get the dir property as a string.
     * <p>
     * the text direction.
     * <p>
     * @return the dir property string.
     */
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    /**
     * get the onclick property as a string.
     * <p>
     * a pointer button was clicked.
     * <p>
     * @return the onclick property string.
     */
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    /**
     * get the ondblclick property as a string.
     * <p>
     * a pointer button was double clicked.
     * <p>
     * @return the ondblclick property string.
     */
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    /**
     * get the onmousedown property as a string.
     * <p>
     * a pointer button was pressed down.
     * <p>
     * @return the onmousedown property string.
     */
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    /**
     * get the onmouseup property as a string.
     * <p>
     * a pointer button was released.
     * <p>
     * @return the onmouseup property string.
     */
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    /**
     * get the onmouseover property as a string.
     * <p>
     * a pointer was moved onto.
     * <p>
     * @return the onmouseover property string.
     */
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    /**
     * get the onmousemove property as a string.
     * <p>
     * a pointer was moved within.
     * <p>
     * @return the onmousemove property string.
     */
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    /**
     * get the onmouseout property as a string.
     * <p>
     * a pointer was moved away.
     * <p>
     * @return the onmouseout property string.
     */
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    /**
     * get the onkeypress property as a string.
     * <p>
     * a key was pressed and released.
     * <p>
     * @return the onkeypress property string.
     */
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    /**
     * get the onkeydown property as a string.
     * <p>
     * a key was pressed down.
     * <p>
     * @return the onkeydown property string.
     */
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    /**
     * get the onkeyup property as a string.
     * <p>
     * a key was released.
     * <p>
     * @return the onkeyup property string.
     */
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    /**
     * get the align property as a string.
     * <p>
     * @return the align property string.
     */
    public String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }

    /**
     * set the id property as a string.
     * <p>
     * UNIQUE identifier.
     * <p>
     * @param string  the id property string.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * set the class property as a string.
     * <p>
     * space-separated list of classes.
     * <p>
     * @param string  the class property string.
     */
    public void setClassValueByString(String string) {
        // The string goes through URelaxer.getStringList before it is stored.
        setClassValue(URelaxer.getStringList(string));
    }

    /**
     * set the title property as a string.
     * <p>
     * advisory title.
     * <p>
     * @param string  the title property string.
     */
    public void setTitleByString(String string) {
        setTitle(string);
    }

    /**
     * set the style property as a string.
     * <p>
     * associated style info.
     * <p>
     * @param string  the style property string.
     */
    public void setStyleByString(String string) {
        setStyle(string);
    }

    /**
     * set the xml:lang property as a string.
     * <p>
     * the content language.
     * <p>
     * @param string  the xml:lang property string.
     */
    public void setXmlLangByString(String string) {
        // The string is turned into a Locale through URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }

    /**
     * set the lang property as a string.
     * <p>
     * the content language.
     * <p>
     * @param string  the lang property string.
     */
    public void setLangByString(String string) {
        // The string is turned into a Locale through URelaxer.getLocale before it is stored.
        setLang(URelaxer.getLocale(string));
    }

    /**
     * set the dir property as a string.
     * <p>
     * the text direction.
     * <p>
     * @param string  the dir property string.
     */
    public void setDirByString(String string) {
        setDir(string);
    }

    /**
     * set the onclick property as a string.
     * <p>
     * a pointer button was clicked.
     * <p>
     * @param string  the onclick property string.
     */
    public void setOnclickByString(String string) {
        setOnclick(string);
    }

    /**
     * set the ondblclick property as a string.
     * <p>
     * a pointer button was double clicked.
     * <p>
     * @param string  the ondblclick property string.
     */
    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }

    /**
     * set the onmousedown property as a string.
     * <p>
     * a pointer button was pressed down.
     * <p>
     * @param string  the onmousedown property string.
     */
    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }

    /**
     * set the onmouseup property as a string.
     * <p>
     * a pointer button was released.
     * <p>
     * @param string  the onmouseup property string.
     */
    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }

    /**
     * set the onmouseover property as a string.
     * <p>
     * a pointer was moved onto.
     * <p>
     * @param string  the onmouseover property string.
     */
    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }

    /**
     * set the onmousemove property as a string.
     * <p>
     * a pointer was moved within.
     * <p>
     * @param string  the onmousemove property string.
     */
    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }

    /**
     * set the onmouseout property as a string.
     * <p>
     * a pointer was moved away.
     * <p>
     * @param string  the onmouseout property string.
     */
    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }

    /**
     * set the onkeypress property as a string.
     * <p>
     * a key was pressed and released.
     * <p>
     * @param string  the onkeypress property string.
     */
    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }

    /**
     * set the onkeydown property as a string.
     * <p>
     * a key was pressed down.
     * <p>
     * @param string  the onkeydown property string.
     */
    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }

    /**
     * set the onkeyup property as a string.
     * <p>
     * a key was released.
     * <p>
     * @param string  the onkeyup property string.
     */
    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }

    /**
     * set the align property as a string.
     * <p>
     * @param string  the align property string.
     */
    public void setAlignByString(String string) {
        setAlign(string);
    }

    /**
     * @return this node as a text document.
     */
    public String toString() {
        // Any exception raised while building the text falls back to Object.toString. Errors are
        // not caught.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * enters visitor.
     * <p>
     */
    public boolean enter(IRVisitor visitor) {
        // Returns the visitor's own answer for this node.
        return visitor.enter(this);
    }

    /**
     * leaves visitor.
     * <p>
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * get the R node which has this R node as a factor.
     * <p>
     * @return the parent R node.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * set the R node which has this R node as a factor.
     * <p>
     * @param parentRNode  the parent R node.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        // Only the upward link is stored here; the parent's content list is not changed.
        parentRNode_ = parentRNode;
    }

    /**
     * get all R nodes as an array.
     * <p>
     * @return the array of R nodes.
     */
    public IRNode[] rGetRNodes() {
        // Only content children count as R nodes; attributes contribute none. The result is a new
        // array, independent of content_.
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * get the R context which this R node belong to.
     * <p>
     * @return the R context.
     */
    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * set the R context which this R node belong to.
     * <p>
     * @param rContext  the R context which this R node belong to.
     */
    public final void rSetRContext(RContext rContext) {
        // Sets the context on this node and then on every child R node, so the whole subtree moves
        // into one context. Only after that does this node settle its own id. Passing null clears
        // the context down the subtree and leaves the id as it is.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0; i<contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        // A node that joins a context without an id gets one from rContext.makeAutoID(). setId
        // then registers that id in the new context. When the context is null, nothing is
        // generated or registered.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * get the R context which this R node belong to or one of its ancestors has.
     * <p>
     * @return the R context.
     */
    public RContext rGetRContextResolved() {
        // Walks up the parent links until some node has a context. Returns null when no ancestor
        // has one.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * judge whether this element match this class.
     * <p>
     * @param element  the element to judge.
     * @return true if this element match this class.
     */
    public static boolean isMatch(Element element) {
        // Both the namespace and the local name must agree. An h1 in any other namespace is
        // rejected before its children are looked at.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "h1")) {
            return false;
        }
        // A fresh stack over this element's children is used only for the test. The caller's stack
        // is not moved by anything in this method.
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Each pass consumes at most one child through isMatchHungry. The loop ends at the first
        // child that no alternative accepts. The first alternative that accepts wins, so
        // reordering the branches changes which class claims a child that several would accept.
        while (true) {
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhInput.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhA.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhImg.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhButton.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhQ.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhMap.isMatchHungry(target)) {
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
            } else if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhVar.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBig.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhI.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSub.isMatchHungry(target)) {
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
            } else if (XhB.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // After the loop, the stack must report isEmptyElement(). If a child stopped the loop
        // early, the whole h1 is not a match. This test is stricter than init, which keeps the
        // children parsed before the first one it does not accept.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * judge whether the next element match this class.
     * <p>
     * @param stack  the element stack.
     * @return true if the next element match this class.
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without consuming. An exhausted stack gives false instead of an exception.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * judge whether the next element match this class.
     * <p>
     * If true, the next element is popped away.
     * <p>
     * @param stack  the element stack.
     * @return true if the next element match this class.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Peeks first and pops only when the element matches. A failed test leaves the stack
        // unchanged, so a chain of alternatives can each try the same next element.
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
