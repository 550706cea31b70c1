/*
 * Maps one definition XML element to a Java object and back. Input comes through the constructors
 * and setup overloads: files, URIs, streams and readers are parsed by UJAXP into a DOM Document,
 * and init then reads nine string attributes and the child elements in a fixed order from an
 * RStack over the element. makeElement writes a DOM element and the three makeTextElement
 * overloads write text, each in the same order init reads, so the output can be parsed back. The
 * static isMatch methods check an element against the expected structure without building an
 * object, and clone makes a deep copy through the copy constructor.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class holds the data and provides the functions for <code>definition</code> tag.
 */
public class StcDefinition implements Serializable, Cloneable {
    /**
     * Each attribute field holds a raw string; null means the attribute is absent, and every
     * writer then omits it rather than writing an empty value.
     */
    private String id_;
    private String controllerClass_;
    private String controllerUrl_;
    private String extends_;
    private String name_;
    private String page_;
    private String path_;
    private String role_;
    private String template_;
    /**
     * Optional single children; a null field means the child element is absent and is skipped on
     * output.
     */
    private StcIcon icon_;
    private StcDisplayName displayName_;
    private StcDescription description_;
    /**
     * Repeating children kept in document order. The lists are never reassigned, so every setter
     * clears or edits them in place. They are raw Lists, so reads cast each item.
     */
    private List put_ = new ArrayList();
    private List putList_ = new ArrayList();

    //****************************************************************
    /**
     * Constructor with no parameter.
     */
    public StcDefinition() { name_ = ""; }
    /**
     * Deep copy: child objects are cloned through setup(StcDefinition), so later edits to the copy
     * do not reach the source.
     */
    public StcDefinition(StcDefinition source) { setup(source); }
    /**
     * Builds from the element on top of the stack and pops it, so the caller's stack moves past
     * this definition.
     */
    public StcDefinition(RStack stack)        { setup(stack); }
    /**
     * Reads from the document's root element.
     */
    public StcDefinition(Document doc)      { setup(doc.getDocumentElement()); }
    public StcDefinition(Element element)       { setup(element); }
    /**
     * These overloads parse the input into a DOM Document first; parse and I/O failures propagate
     * as the declared exceptions.
     */
    public StcDefinition(File file)    throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public StcDefinition(String uri)  throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public StcDefinition(URL url)     throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public StcDefinition(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public StcDefinition(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public StcDefinition(Reader reader)  throws IOException, SAXException, ParserConfigurationException { setup(reader); }
    //****************************************************************
    /**
     * Sets up all data from specified instance.
     */
    public void setup(StcDefinition source) {
        // Strings are immutable, so sharing the attribute references between source and copy is
        // enough.
        setId(source.getId());
        setControllerClass(source.getControllerClass());
        setControllerUrl(source.getControllerUrl());
        setExtends(source.getExtends());
        setName(source.getName());
        setPage(source.getPage());
        setPath(source.getPath());
        setRole(source.getRole());
        setTemplate(source.getTemplate());
        // Children are cloned only when present. When the source child is null the field is not
        // assigned, so a freshly constructed copy keeps null there.
        if (source.icon_ != null) { setIcon((StcIcon)source.getIcon().clone()); }
        if (source.displayName_ != null) { setDisplayName((StcDisplayName)source.getDisplayName().clone()); }
        if (source.description_ != null) { setDescription((StcDescription)source.getDescription().clone()); }
        // Clearing first makes setup replace the lists rather than append to what this object
        // already holds.
        put_.clear();
        for (int j = 0, n = source.put_.size(); j < n; j++) { addPut((StcPut)source.getPut(j).clone()); }
        putList_.clear();
        for (int j = 0, n = source.putList_.size(); j < n; j++) { addPutList((StcPutList)source.getPutList(j).clone()); }
    }
    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    /**
     * Pops here so the caller's stack advances; init then walks this element's own children on a
     * new stack.
     */
    public void setup(RStack stack) { init(stack.popElement()); }
    /**
     * Walks the element's children in schema order: icon, display name, description, then all
     * puts, then all put lists. Each step tests only the element at the top of the stack, as this
     * class's isMatch(RStack) does. A child found out of order therefore stops its step and is not
     * read. For example, with children put then icon, the icon test sees put and fails, the put is
     * read, and the trailing icon is left unread.
     */
    private void init(Element element) {
        RStack relaxerStack = new RStack(element);
        // Assigns fields directly rather than through setters; each of the nine attributes is
        // looked up by its XML name and overwrites the previous value.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        controllerClass_ = URelaxer.getAttributePropertyAsString(element, "controllerClass");
        controllerUrl_ = URelaxer.getAttributePropertyAsString(element, "controllerUrl");
        extends_ = URelaxer.getAttributePropertyAsString(element, "extends");
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        page_ = URelaxer.getAttributePropertyAsString(element, "page");
        path_ = URelaxer.getAttributePropertyAsString(element, "path");
        role_ = URelaxer.getAttributePropertyAsString(element, "role");
        template_ = URelaxer.getAttributePropertyAsString(element, "template");
        if (StcIcon.isMatch(relaxerStack)) { setIcon(new StcIcon(relaxerStack)); }
        if (StcDisplayName.isMatch(relaxerStack)) { setDisplayName(new StcDisplayName(relaxerStack)); }
        if (StcDescription.isMatch(relaxerStack)) { setDescription(new StcDescription(relaxerStack)); }
        put_.clear();
        // The loop ends only because each child constructor takes its element off the stack, as
        // this class's own RStack constructor does via setup(RStack); otherwise the same top
        // element would match forever.
        while (StcPut.isMatch(relaxerStack)) { addPut(new StcPut(relaxerStack)); }
        putList_.clear();
        while (StcPutList.isMatch(relaxerStack)) { addPutList(new StcPutList(relaxerStack)); }
    }
    /**
     * Does not call super.clone; the copy is built through the copy constructor, so it is deep for
     * child objects.
     */
    public Object clone() { return new StcDefinition(this); }
    //****************************************************************
    /**
     * Makes a <code>definition</code> element in specified node.
     *
     * @param node specified element or document.
     */
    public void makeElement(Node node) {
        Document document;
        // A Document's getOwnerDocument returns null in DOM, so a Document has to be used directly
        // to create the element.
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        Element relaxerElement = document.createElement("definition");
        if (id_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "id", id_); }
        if (controllerClass_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "controllerClass", controllerClass_); }
        if (controllerUrl_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "controllerUrl", controllerUrl_); }
        if (extends_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "extends", extends_); }
        if (name_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "name", name_); }
        if (page_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "page", page_); }
        if (path_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "path", path_); }
        if (role_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "role", role_); }
        if (template_ != null) { URelaxer.setAttributePropertyByString(relaxerElement, "template", template_); }
        if (icon_ != null) { icon_.makeElement(relaxerElement); }
        if (displayName_ != null) { displayName_.makeElement(relaxerElement); }
        if (description_ != null) { description_.makeElement(relaxerElement); }
        for (int i = 0, n = put_.size(); i < n; i++) {
            StcPut placeholder = (StcPut)put_.get(i);
            placeholder.makeElement(relaxerElement);
        }
        for (int i = 0, n = putList_.size(); i < n; i++) {
            StcPutList placeholder = (StcPutList)putList_.get(i);
            placeholder.makeElement(relaxerElement);
        }
        // Attached only after it is fully built, so the node never holds a half-filled definition.
        node.appendChild(relaxerElement);
    }
    /**
     * Converts the file to a URL and parses it through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(uri, 0)); }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(url, 0)); }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(in, 0)); }
    public void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(in, 0)); }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException  { setup(UJAXP.getDocument(reader, 0)); }
    /**
     * Builds a new empty document and makes this definition its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    //****************************************************************
    /**
     * Set data for <code>id</code> attribute.
     */
    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }
    /**
     * Set data for <code>controllerClass</code> attribute.
     */
    public final String getControllerClass() { return controllerClass_; }
    public final void setControllerClass(String controllerClass) { controllerClass_ = controllerClass; }
    /**
     * Set data for <code>controllerUrl</code> attribute.
     */
    public final String getControllerUrl() { return controllerUrl_; }
    public final void setControllerUrl(String controllerUrl) { controllerUrl_ = controllerUrl; }
    /**
     * Set data for <code>extends</code> attribute.
     */
    public final String getExtends() { return extends_; }
    public final void setExtends(String extends_param) { extends_ = extends_param; }
    /**
     * Set data for <code>name</code> attribute.
     */
    public final String getName() { return name_; }
    public final void setName(String name) { name_ = name; }
    /**
     * Set data for <code>page</code> attribute.
     */
    public final String getPage() { return page_; }
    public final void setPage(String page) { page_ = page; }
    /**
     * Set data for <code>path</code> attribute.
     */
    public final String getPath() { return path_; }
    public final void setPath(String path) { path_ = path; }
    /**
     * Set data for <code>role</code> attribute.
     */
    public final String getRole() { return role_; }
    public final void setRole(String role) { role_ = role; }
    /**
     * Set data for <code>template</code> attribute.
     */
    public final String getTemplate() { return template_; }
    public final void setTemplate(String template) { template_ = template; }
    /**
     * Set data for the <code>StcIcon</code> child element.
     */
    public final StcIcon getIcon() { return icon_; }
    public final void setIcon(StcIcon icon) { icon_ = icon; }
    /**
     * Set data for the <code>StcDisplayName</code> child element.
     */
    public final StcDisplayName getDisplayName() { return displayName_; }
    public final void setDisplayName(StcDisplayName displayName) { displayName_ = displayName; }
    /**
     * Set data for the <code>StcDescription</code> child element.
     */
    public final StcDescription getDescription() { return description_; }
    public final void setDescription(StcDescription description) { description_ = description; }
    /**
     * Set data for the <code>StcPut</code> child elements.
     */
    public final StcPut[] getPut() {
        StcPut[] result = new StcPut[put_.size()];
        return (StcPut[])put_.toArray(result);
    }
    /**
     * Replaces the whole list with the array's items in order; a null array throws
     * NullPointerException at put.length.
     */
    public final void setPut(StcPut[] put) {
        put_.clear();
        for (int i = 0; i < put.length; i++) { addPut(put[i]); }
    }
    /**
     * Leaves a list holding exactly the one given item.
     */
    public final void setPut(StcPut put) {
        put_.clear();
        addPut(put);
    }
    public final void addPut(StcPut put) { put_.add(put); }
    public final void addPut(StcPut[] put) {
        for (int i = 0; i < put.length; i++) { addPut(put[i]); }
    }
    public final int sizePut() { return put_.size(); }
    /**
     * Index-based access follows ArrayList rules: an index outside 0 to sizePut()-1 throws
     * IndexOutOfBoundsException.
     */
    public final StcPut getPut(int index) { return (StcPut)put_.get(index); }
    public final void setPut(int index, StcPut put) { put_.set(index, put); }
    public final void addPut(int index, StcPut put) { put_.add(index, put); }
    public final void removePut(int index) { put_.remove(index); }
    /**
     * Removes the first item equal to the argument under StcPut's equals; if none matches, the
     * list is unchanged.
     */
    public final void removePut(StcPut put) { put_.remove(put); }
    public final void clearPut() { put_.clear(); }
    /**
     * Set data for the <code>StcPutList</code> child elements.
     */
    public final StcPutList[] getPutList() {
        StcPutList[] result = new StcPutList[putList_.size()];
        return (StcPutList[])putList_.toArray(result);
    }
    /**
     * Replaces the list in array order; a null array throws NullPointerException.
     */
    public final void setPutList(StcPutList[] putList) {
        putList_.clear();
        for (int i = 0; i < putList.length; i++) { addPutList(putList[i]); }
    }
    public final void setPutList(StcPutList putList) {
        putList_.clear();
        addPutList(putList);
    }
    public final void addPutList(StcPutList putList) { putList_.add(putList); }
    public final void addPutList(StcPutList[] putList) {
        for (int i = 0; i < putList.length; i++) { addPutList(putList[i]); }
    }
    public final int sizePutList() { return putList_.size(); }
    public final StcPutList getPutList(int index) { return (StcPutList)putList_.get(index); }
    public final void setPutList(int index, StcPutList putList) { putList_.set(index, putList); }
    /**
     * Inserts at the index and shifts later items right; index may equal sizePutList() to append.
     */
    public final void addPutList(int index, StcPutList putList) { putList_.add(index, putList); }
    public final void removePutList(int index) { putList_.remove(index); }
    public final void removePutList(StcPutList putList) { putList_.remove(putList); }
    public final void clearPutList() { putList_.clear(); }
    //****************************************************************
    /**
     * Makes a XML document.
     *
     * @return resultant document of XML.
     */
    public String makeTextDocument() {
        StringBuffer result = new StringBuffer();
        makeTextElement(result);
        return new String(result);
    }
    /**
     * Writes each non-null attribute as name="value", with the value passed through escapeAttrQuot
     * for a double-quoted attribute, then the children in init order. An element with no children
     * is still written as a start and end tag pair. For example, a default-constructed object
     * (name empty, the rest null) yields <definition name=""></definition>.
     */
    public void makeTextElement(StringBuffer result) {
        result.append("<definition");
        if (id_ != null) { result.append(" id=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getId())) + "\""); }
        if (controllerClass_ != null) { result.append(" controllerClass=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerClass())) + "\""); }
        if (controllerUrl_ != null) { result.append(" controllerUrl=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerUrl())) + "\""); }
        if (extends_ != null) { result.append(" extends=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getExtends())) + "\""); }
        if (name_ != null) { result.append(" name=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getName())) + "\""); }
        if (page_ != null) { result.append(" page=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPage())) + "\""); }
        if (path_ != null) { result.append(" path=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPath())) + "\""); }
        if (role_ != null) { result.append(" role=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getRole())) + "\""); }
        if (template_ != null) { result.append(" template=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getTemplate())) + "\""); }
        result.append(">");
        if (icon_ != null) { icon_.makeTextElement(result); }
        if (displayName_ != null) { displayName_.makeTextElement(result); }
        if (description_ != null) { description_.makeTextElement(result); }
        for (int i = 0, n = put_.size(); i < n; i++) {
            StcPut placeholder = (StcPut)put_.get(i);
            placeholder.makeTextElement(result);
        }
        for (int i = 0, n = putList_.size(); i < n; i++) {
            StcPutList placeholder = (StcPutList)putList_.get(i);
            placeholder.makeTextElement(result);
        }
        result.append("</definition>");
    }
    /**
     * Mirrors the StringBuffer version. An IOException from the writer stops output midway,
     * leaving partial text already written.
     */
    public void makeTextElement(Writer result) throws IOException {
        result.write("<definition");
        if (id_ != null) { result.write(" id=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getId())) + "\""); }
        if (controllerClass_ != null) { result.write(" controllerClass=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerClass())) + "\""); }
        if (controllerUrl_ != null) { result.write(" controllerUrl=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerUrl())) + "\""); }
        if (extends_ != null) { result.write(" extends=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getExtends())) + "\""); }
        if (name_ != null) { result.write(" name=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getName())) + "\""); }
        if (page_ != null) { result.write(" page=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPage())) + "\""); }
        if (path_ != null) { result.write(" path=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPath())) + "\""); }
        if (role_ != null) { result.write(" role=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getRole())) + "\""); }
        if (template_ != null) { result.write(" template=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getTemplate())) + "\""); }
        result.write(">");
        if (icon_ != null) { icon_.makeTextElement(result); }
        if (displayName_ != null) { displayName_.makeTextElement(result); }
        if (description_ != null) { description_.makeTextElement(result); }
        for (int i = 0, n = put_.size(); i < n; i++) {
            StcPut placeholder = (StcPut)put_.get(i);
            placeholder.makeTextElement(result);
        }
        for (int i = 0, n = putList_.size(); i < n; i++) {
            StcPutList placeholder = (StcPutList)putList_.get(i);
            placeholder.makeTextElement(result);
        }
        result.write("</definition>");
    }
    /**
     * PrintWriter does not throw IOException, so write failures here surface only through the
     * writer's checkError.
     */
    public void makeTextElement(PrintWriter result) {
        result.print("<definition");
        if (id_ != null) { result.print(" id=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getId())) + "\""); }
        if (controllerClass_ != null) { result.print(" controllerClass=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerClass())) + "\""); }
        if (controllerUrl_ != null) { result.print(" controllerUrl=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getControllerUrl())) + "\""); }
        if (extends_ != null) { result.print(" extends=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getExtends())) + "\""); }
        if (name_ != null) { result.print(" name=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getName())) + "\""); }
        if (page_ != null) { result.print(" page=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPage())) + "\""); }
        if (path_ != null) { result.print(" path=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getPath())) + "\""); }
        if (role_ != null) { result.print(" role=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getRole())) + "\""); }
        if (template_ != null) { result.print(" template=\"" + URelaxer.escapeAttrQuot(URelaxer.getString(getTemplate())) + "\""); }
        result.print(">");
        if (icon_ != null) { icon_.makeTextElement(result); }
        if (displayName_ != null) { displayName_.makeTextElement(result); }
        if (description_ != null) { description_.makeTextElement(result); }
        for (int i = 0, n = put_.size(); i < n; i++) {
            StcPut placeholder = (StcPut)put_.get(i);
            placeholder.makeTextElement(result);
        }
        for (int i = 0, n = putList_.size(); i < n; i++) {
            StcPutList placeholder = (StcPutList)putList_.get(i);
            placeholder.makeTextElement(result);
        }
        result.print("</definition>");
    }
    public void makeTextAttribute(StringBuffer result) {
    }
    public void makeTextAttribute(Writer result) throws IOException {
    }
    public void makeTextAttribute(PrintWriter result) {
    }
    /**
     * getter/setter for attributes
     */
    public String getIdAsString() { return URelaxer.getString(getId()); }
    public String getControllerClassAsString() { return URelaxer.getString(getControllerClass()); }
    public String getControllerUrlAsString() { return URelaxer.getString(getControllerUrl()); }
    public String getExtendsAsString() { return URelaxer.getString(getExtends()); }
    public String getNameAsString() { return URelaxer.getString(getName()); }
    public String getPageAsString() { return URelaxer.getString(getPage()); }
    public String getPathAsString() { return URelaxer.getString(getPath()); }
    public String getRoleAsString() { return URelaxer.getString(getRole()); }
    public String getTemplateAsString() { return URelaxer.getString(getTemplate()); }
    public void setIdByString(String str) { setId(str); }
    public void setControllerClassByString(String str) { setControllerClass(str); }
    public void setControllerUrlByString(String str) { setControllerUrl(str); }
    public void setExtendsByString(String str) { setExtends(str); }
    public void setNameByString(String str) { setName(str); }
    public void setPageByString(String str) { setPage(str); }
    public void setPathByString(String str) { setPath(str); }
    public void setRoleByString(String str) { setRole(str); }
    public void setTemplateByString(String str) { setTemplate(str); }
    //****************************************************************
    /**
     * Returns XML representation.
     *
     * @return String of XML.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception exception) {
            return super.toString();
        }
    }
    /**
     * Checks whether given element matches the definition.
     *
     * @return <code>true</code> if matches the definition of <code>definition</code> tag.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "definition")) { return false; }
        RStack relaxerStack = new RStack(element);
        boolean result = false;
        // attribute: name (required)
        if (!URelaxer.hasAttributeHungry(relaxerStack, "name")) { return false; }
        result = true;
        // sub-element: StcIcon?
        if (StcIcon.isMatchHungry(relaxerStack)) { }
        // sub-element: StcDisplayName?
        if (StcDisplayName.isMatchHungry(relaxerStack)) { }
        // sub-element: StcDescription?
        if (StcDescription.isMatchHungry(relaxerStack)) { }
        // sub-element: StcPut*
        while (StcPut.isMatchHungry(relaxerStack)) { result = true; }
        // sub-element: StcPutList*
        while (StcPutList.isMatchHungry(relaxerStack)) { result = true; }
        // Any child left on the stack, whether unknown or out of order, makes the whole element
        // fail to match.
        if (!relaxerStack.isEmptyElement()) { return false; }
        return true;
    }
    /**
     * Tests the top element without consuming it; an empty stack gives false.
     */
    public static boolean isMatch(RStack relaxerStack) {
        Element top = relaxerStack.peekElement();
        if (top == null) { return false; }
        return isMatch(top);
    }
    /**
     * Pops only on a match, so a failed test leaves the stack unchanged for the next candidate
     * type.
     */
    public static boolean isMatchHungry(RStack relaxerStack) {
        Element top = relaxerStack.peekElement();
        if (top == null) { return false; }
        if (isMatch(top)) {
            relaxerStack.popElement();
            return true;
        }
        return false;
    }
}
