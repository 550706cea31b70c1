package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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
 * <p> Specifies an <code>exception</code> which this action can handle. This
 * element has the following attributes:
 * <ul>
 * <li><b>bundle</b> - Servlet context attribute key of the message resources
 * bundle to use for retrieving the message describing this exception
 * if <code>message</code> is specified. If you do not specify this
 * attribute, the application default resources bundle is used.</li>
 * <li><b>className</b> - Fully qualified name of the exception class
 * which this element represents. The default value is
 * <code>java.lang.Exception</code>.</li>
 * <li><b>handler</b> - Fully qualified name of the exception
 * handler class used to process this exception. By default, the
 * handler declared when the Struts Module was created is used.</li>
 * <li><b>id</b> - Unique identifier for this element, which is used by Tiles
 * definition elements to reference it.</li>
 * <li><b>key</b> - Message resources bundle key for the message localized
 * to the user's locale describing this exception. If neither 
 * <code>key</code> nor <code>message</code> are specified, the
 * application default error message is used.</li>
 * <li><b>path</b> - Module-relative path to the resource to which control should 
 * be passed upon receipt of this exception.</li>
 * <li><b>scope</b> - Context scope within which the exception descriptor 
 * should be exposed when this exception occurs. Valid values are <code>request</code>
 * (the default) or <code>session</code>.</li>
 * <li><b>type</b> - (<em>Required</em>) Fully qualified name of the Java
 * class which represents an exception thrown by the execution of 
 * an associated action.</li>
 * </ul></p>
 */
public class SscException implements Serializable, Cloneable {

    //--------------------------------------------------------- Constructor

    /**
     * The constructor of <code>SscException</code>.
     */
    public SscException() {
        // key and type are the two attributes isMatch insists on, so a fresh object starts with
        // both set to empty strings instead of null; makeElement and makeTextElement therefore
        // always write key="" and type="" until they are set, while every other attribute stays
        // null and is left out.
        key_  = "";
        type_ = "";
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param source <code>SscException</code> to be copied.
     */
    public SscException(SscException source) {
        // The setProperty list is created by the field initializer before this body runs, so setup
        // can clear and fill it.
        setup(source);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param stack <code>RStack</code> made from name <code>Element</code>.
     */
    public SscException(RStack stack) {
        setup(stack);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param doc <code>Document</code>.
     */
    public SscException(Document doc) {
        // Only the document element is read; the document itself is not kept.
        setup(doc.getDocumentElement());
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param element name <code>Element</code>.
     */
    public SscException(Element element) {
        setup(element);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param file <code>File</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param uri URI for XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param url URL for XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param in <code>InputStream</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param is <code>InputSource</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    /**
     * The constructor of <code>SscException</code>.
     * @param reader <code>Reader</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public SscException(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }

    //----------------------------------------------------------- Setup

    /**
     * Setup from another <code>SscException</code>.
     * @param source <code>SscException</code> to be copied.
     */
    public void setup(SscException source) {
        // Every attribute is copied as is, including nulls, so absent attributes stay absent in
        // the copy.
        setId(source.getId());
        setBundle(source.getBundle());
        setClassName(source.getClassName());
        setHandler(source.getHandler());
        setKey(source.getKey());
        setPath(source.getPath());
        setScope(source.getScope());
        setType(source.getType());
        // Child objects are cloned so the copy and the source never share a mutable child; the
        // String attributes above are immutable and can be shared.
        if (source.icon_ != null) {
            setIcon((SscIcon) source.getIcon().clone());
        }
        if (source.displayName_ != null) {
            setDisplayName((SscDisplayName) source.getDisplayName().clone());
        }
        if (source.description_ != null) {
            setDescription((SscDescription) source.getDescription().clone());
        }
        // The list is emptied before copying so the source's entries replace this object's rather
        // than being appended to them.
        setProperty_.clear();
        int size = source.setProperty_.size();
        for (int i = 0; i < size; i++) {
            addSetProperty((SscSetProperty) source.getSetProperty(i).clone());
        }
    }

    /**
     * Setup from <code>Document</code>.
     * @param doc <code>Document</code>.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Setup from name <code>Element</code>.
     * @param element name <code>Element</code>.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Setup from <code>RStack</code> made from name <code>Element</code>.
     * @param stack <code>RStack</code> made from name <code>Element</code>.
     */
    public void setup(RStack stack) {
        // The element is popped, so after this call the caller's stack has moved past it.
        init(stack.popElement());
    }

    /** 
     * Initialize from name <code>Element</code>.
     * @param element name <code>Element</code>.
     */
    private void init(Element element) {
        // A separate stack over this element's children; the child constructors below consume from
        // it, not from any stack the caller holds.
        RStack stack = new RStack(element);
        id_        = URelaxer.getAttributePropertyAsString(element, "id");
        bundle_    = URelaxer.getAttributePropertyAsString(element, "bundle");
        className_ = URelaxer.getAttributePropertyAsString(element, "className");
        handler_   = URelaxer.getAttributePropertyAsString(element, "handler");
        key_       = URelaxer.getAttributePropertyAsString(element, "key");
        path_      = URelaxer.getAttributePropertyAsString(element, "path");
        scope_     = URelaxer.getAttributePropertyAsString(element, "scope");
        type_      = URelaxer.getAttributePropertyAsString(element, "type");
        // The children are read in a fixed order: icon, displayName, description, then any number
        // of setProperty, each at most once except the last. A child that appears out of this
        // order is not picked up here, and makeElement writes them back in the same order so a
        // parsed element round-trips.
        if (SscIcon.isMatch(stack)) {
            setIcon(new SscIcon(stack));
        }
        if (SscDisplayName.isMatch(stack)) {
            setDisplayName(new SscDisplayName(stack));
        }
        if (SscDescription.isMatch(stack)) {
            setDescription(new SscDescription(stack));
        }
        // Clearing first makes a second setup on the same object replace the setProperty entries
        // instead of adding to them.
        setProperty_.clear();
        // The loop ends only because each SscSetProperty(stack) takes its matched element off the
        // stack; if that constructor stopped consuming, this loop would never finish.
        while (SscSetProperty.isMatch(stack)) {
            addSetProperty(new SscSetProperty(stack));
        }
    } 

    //------------------------------------------------------------ Clone

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // A deep copy through the copy constructor: children and setProperty entries are cloned,
        // strings are shared.
        return new SscException(this);
    }

    //-------------------------------------------------------- makeElement

    /**
     * Make name <code>Element</code>.
     * @param parent parent node of name <code>Element</code>.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document is its own owner and getOwnerDocument returns null for it, so the factory
        // document has to be taken from the parent directly in that case.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("exception");
        // Only non-null attributes become XML attributes; an empty string is still written as an
        // attribute with no value.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (bundle_ != null) {
            URelaxer.setAttributePropertyByString(element, "bundle", bundle_);
        }
        if (className_ != null) {
            URelaxer.setAttributePropertyByString(element, "className", className_);
        }
        if (handler_ != null) {
            URelaxer.setAttributePropertyByString(element, "handler", handler_);
        }
        if (key_ != null) {
            URelaxer.setAttributePropertyByString(element, "key", key_);
        }
        if (path_ != null) {
            URelaxer.setAttributePropertyByString(element, "path", path_);
        }
        if (scope_ != null) {
            URelaxer.setAttributePropertyByString(element, "scope", scope_);
        }
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (icon_ != null) {
            icon_.makeElement(element);
        }
        if (displayName_ != null) {
            displayName_.makeElement(element);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        int size = setProperty_.size();
        for (int i = 0; i < size; i++) {
            SscSetProperty value = (SscSetProperty) setProperty_.get(i);
            value.makeElement(element);
        }
        // The element is attached only after all attributes and children are on it, so a failure
        // part way leaves the parent unchanged.
        parent.appendChild(element);
    }

    //---------------------------------------------------------- setup

    /**
     * Setup from <code>File</code>.
     * @param file <code>File</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        // A File is turned into a URL and parsed through the same path as setup(URL).
        setup(file.toURL());
    }

    /**
     * Setup from URI for XML source.
     * @param uri URI for XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        // All parsing entry points end in setup(Document) and hence in init, so every source is
        // handled the same way once it is a DOM tree.
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup from URL for XML source.
     * @param url URL for XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup from <code>InputStream</code> containing XML source.
     * @param in <code>InputStream</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup from <code>InputSource</code> containing XML source.
     * @param is <code>InputSource</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Setup from <code>Reader</code> containing XML source.
     * @param reader <code>Reader</code> containing XML source.
     * @exception IOException
     * @exception SAXException
     * @exception ParserConfigurationException
     */
    public void setup(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    //---------------------------------------------------------- Make

    /**
     * Make <code>Document</code>.
     * @return <code>Document</code>.
     * @exception ParserConfigurationException
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        // The new element becomes the document element because its parent is the empty document.
        makeElement(doc);
        return doc;
    }

    //---------------------------------------------------------- id

    /**
     * Getter of id.
     * Optional Unique identifier for this element, which is
     * used by Tiles definition elements to reference it.
     * @return id.
     */
    public final String getId() {
        return id_;
    }

    /**
     * Setter of id.
     * Optional Unique identifier for this element, which is
     * used by Tiles definition elements to reference it.
     * @param id id.
     */
    public final void setId(String id) {
        id_ = id;
    }

    //---------------------------------------------------------- bundle

    /**
     * Getter of bundle.
     * Optional Servlet context attribute key of the message
     * resources bundle to use for retrieving the message
     * describing this exception if message is specified. If
     * you do not specify this attribute, the application
     * default resources bundle is used.
     * @return bundle.
     */
    public final String getBundle() {
        return bundle_;
    }

    /**
     * Setter of bundle.
     * Optional Servlet context attribute key of the message
     * resources bundle to use for retrieving the message
     * describing this exception if message is specified. If
     * you do not specify this attribute, the application
     * default resources bundle is used.
     * @param bundle bundle.
     */
    public final void setBundle(String bundle) {
        bundle_ = bundle;
    }

    //---------------------------------------------------------- className

    /**
     * Getter of className.
     * Optional Fully qualified name of the exception class which
     * this element represents. The default value is java.lang.Exception.
     * @return className.
     */
    public final String getClassName() {
        return className_;
    }

    /**
     * Setter of className.
     * Optional Fully qualified name of the exception class which
     * this element represents. The default value is java.lang.Exception.
     * @param className className.
     */
    public final void setClassName(String className) {
        className_ = className;
    }

    //---------------------------------------------------------- handler

    /**
     * Getter of handler.
     * Optional Fully qualified name of the exception handler
     * class used to process this exception. By default, the
     * handler declared when the Struts Module was created is used.
     * @return handler.
     */
    public final String getHandler() {
        return handler_;
    }

    /**
     * Setter of handler.
     * Optional Fully qualified name of the exception handler
     * class used to process this exception. By default, the
     * handler declared when the Struts Module was created is used.
     * @param handler handler.
     */
    public final void setHandler(String handler) {
        handler_ = handler;
    }

    //---------------------------------------------------------- key

    /**
     * Getter of key.
     * Message resources bundle key for the message
     * localized to the user's locale describing this exception. If
     * neither key nor message are specified, the application
     * default error message is used.
     * @return key.
     */
    public final String getKey() {
        return key_;
    }

    /**
     * Setter of key.
     * Message resources bundle key for the message
     * localized to the user's locale describing this exception. If
     * neither key nor message are specified, the application
     * default error message is used.
     * @param key key.
     */
    public final void setKey(String key) {
        key_ = key;
    }

    //---------------------------------------------------------- path

    /**
     * Getter of path.
     * Optional Module-relative path to the resource to which control
     * should be passed upon receipt of this exception.
     * @return path.
     */
    public final String getPath() {
        return path_;
    }

    /**
     * Setter of path.
     * Optional Module-relative path to the resource to which control
     * should be passed upon receipt of this exception.
     * @param path path.
     */
    public final void setPath(String path) {
        path_ = path;
    }

    //---------------------------------------------------------- scope

    /**
     * Getter of scope.
     * Optional Context scope within which the exception descriptor
     * should be exposed when this exception occurs. Valid values are
     * "request" (the default) or "session".
     * @return scope.
     */
    public final String getScope() {
        return scope_;
    }

    /**
     * Setter of scope.
     * Optional Context scope within which the exception descriptor
     * should be exposed when this exception occurs. Valid values are
     * "request" (the default) or "session".
     * @param scope scope.
     */
    public final void setScope(String scope) {
        scope_ = scope;
    }

    //---------------------------------------------------------- type

    /**
     * Getter of type.
     * (Required) Fully qualified name of the Java class which
     * represents an exception thrown by the execution of an
     * associated action.
     * @return type.
     */
    public final String getType() {
        return type_;
    }

    /**
     * Setter of type.
     * (Required) Fully qualified name of the Java class which
     * represents an exception thrown by the execution of an
     * associated action.
     * @param type type.
     */
    public final void setType(String type) {
        type_ = type;
    }

    //---------------------------------------------------------- icon

    /**
     * Getter of icon.
     * Optional Icon.
     * @return icon.
     */
    public final SscIcon getIcon() {
        return icon_;
    }

    /**
     * Setter of icon.
     * Optional Icon.
     * @param icon icon.
     */
    public final void setIcon(SscIcon icon) {
        icon_ = icon;
    }

    //---------------------------------------------------------- displayName

    /**
     * Getter of displayName.
     * Optional Displayname.
     * @return displayName.
     */
    public final SscDisplayName getDisplayName() {
        return displayName_;
    }

    /**
     * Setter of displayName.
     * Optional Displayname.
     * @param displayName displayName.
     */
    public final void setDisplayName(SscDisplayName displayName) {
        displayName_ = displayName;
    }

    //---------------------------------------------------------- description

    /**
     * Getter of description.
     * Optional Description.
     * @return description.
     */
    public final SscDescription getDescription() {
        return description_;
    }

    /**
     * Setter of description.
     * Optional Description.
     * @param description description.
     */
    public final void setDescription(SscDescription description) {
        description_ = description;
    }

    //---------------------------------------------------------- setProperty

    /**
     * Getter of setProperty.
     * @return setProperty.
     */
    public final SscSetProperty[] getSetProperty() {
        // The array is sized to the list, so toArray fills and returns this new array; replacing
        // entries in it does not change the list, but the entries themselves are the same objects.
        SscSetProperty[] array =
            new SscSetProperty[setProperty_.size()];
        return (SscSetProperty[]) setProperty_.toArray(array);
    }

    /**
     * Setter of setProperty.
     * @param setProperty setProperty.
     */
    public final void setSetProperty(SscSetProperty[] setProperty) {
        // The list is cleared before the array is read, so a null array throws after the old
        // entries are already gone.
        setProperty_.clear();
        for (int i = 0; i < setProperty.length; i++) {
            addSetProperty(setProperty[i]);
        }
    }

    /**
     * Setter of setProperty.
     * @param setProperty setProperty.
     */
    public final void setSetProperty(SscSetProperty setProperty) {
        setProperty_.clear();
        // Replaces all entries with this single one, leaving a list of size one.
        addSetProperty(setProperty);
    }

    /**
     * Adder of setProperty.
     * @param setProperty setProperty.
     */
    public final void addSetProperty(SscSetProperty setProperty) {
        // Entries are kept in insertion order, and that order is the order in which they are
        // written out.
        setProperty_.add(setProperty);
    }

    /**
     * Adder of setProperty.
     * @param setProperty setProperty.
     */
    public final void addSetProperty(SscSetProperty[] setProperty) {
        for (int i = 0; i < setProperty.length; i++) {
            addSetProperty(setProperty[i]);
        }
    }

    /**
     * Size of setProperty.
     * @return size of setProperty.
     */
    public final int sizeSetProperty() {
        return setProperty_.size();
    }

    /**
     * Getter indexed of setProperty.
     * @param index index.
     * @return setProperty.
     */
    public final SscSetProperty getSetProperty(int index) {
        return (SscSetProperty) setProperty_.get(index);
    }

    /**
     * Setter indexed of setProperty.
     * @param index index.
     * @param setProperty setProperty.
     */
    public final void setSetProperty(int index, SscSetProperty setProperty) {
        // Index must be within 0 to size minus one, otherwise the list throws
        // IndexOutOfBoundsException.
        setProperty_.set(index, setProperty);
    }

    /**
     * Adder indexed of setProperty.
     * @param index index.
     * @param setProperty setProperty.
     */
    public final void addSetProperty(int index, SscSetProperty setProperty) {
        // Index may be from 0 up to size inclusive; inserting at size is the same as appending.
        setProperty_.add(index, setProperty);
    }

    /**
     * Remove indexed of setProperty.
     * @param index index.
     */
    public final void removeSetProperty(int index) {
        // Later entries shift down by one; an index outside 0 to size minus one throws.
        setProperty_.remove(index);
    }

    /**
     * Remove of setProperty.
     * @param setProperty setProperty.
     */
    public final void removeSetProperty(SscSetProperty setProperty) {
        // Removes only the first entry that equals the argument; if none does, the list is
        // unchanged.
        setProperty_.remove(setProperty);
    }

    /**
     * Clear of setProperty.
     */
    public final void clearSetProperty() {
        setProperty_.clear();
    }

    //---------------------------------------------------------- Make

    /**
     * Make text document of name <code>Element</code>.
     * @return a <code>String</code>.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Make text element of name <code>Element</code>.
     * @param buffer a <code>StringBuffer</code>.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement variants write the same text and must be kept in step:
        // attributes in the same order as makeElement, then children in the order init reads them.
        buffer.append("<exception");
        if (id_ != null) {
            buffer.append(" id=\"");
            // Values sit inside double quotes, so they are escaped for that quoting before being
            // appended.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (bundle_ != null) {
            buffer.append(" bundle=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBundle())));
            buffer.append("\"");
        }
        if (className_ != null) {
            buffer.append(" className=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            buffer.append("\"");
        }
        if (handler_ != null) {
            buffer.append(" handler=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHandler())));
            buffer.append("\"");
        }
        if (key_ != null) {
            buffer.append(" key=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            buffer.append("\"");
        }
        if (path_ != null) {
            buffer.append(" path=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.append("\"");
        }
        if (scope_ != null) {
            buffer.append(" scope=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
            buffer.append("\"");
        }
        if (type_ != null) {
            buffer.append(" type=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        // The start tag is always closed with a separate end tag, even with no children, so an
        // empty object still gives "<exception key=\"\" type=\"\"></exception>".
        buffer.append(">");
        if (icon_ != null) {
            icon_.makeTextElement(buffer);
        }
        if (displayName_ != null) {
            displayName_.makeTextElement(buffer);
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        int size = setProperty_.size();
        for (int i = 0; i < size; i++) {
            SscSetProperty value = (SscSetProperty) setProperty_.get(i);
            value.makeTextElement(buffer);
        }
        // Children write their own markup above; only this element's own tags and attributes are
        // produced here.
        buffer.append("</exception>");
    }

    /**
     * Make text element of name <code>Element</code>.
     * @param buffer a <code>Writer</code>.
     * @exception IOException
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer variant; any IOException from the writer is passed on
        // and may leave a partial element written.
        buffer.write("<exception");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (bundle_ != null) {
            buffer.write(" bundle=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBundle())));
            buffer.write("\"");
        }
        if (className_ != null) {
            buffer.write(" className=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            buffer.write("\"");
        }
        if (handler_ != null) {
            buffer.write(" handler=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHandler())));
            buffer.write("\"");
        }
        if (key_ != null) {
            buffer.write(" key=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            buffer.write("\"");
        }
        if (path_ != null) {
            buffer.write(" path=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.write("\"");
        }
        if (scope_ != null) {
            buffer.write(" scope=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
            buffer.write("\"");
        }
        if (type_ != null) {
            buffer.write(" type=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (icon_ != null) {
            icon_.makeTextElement(buffer);
        }
        if (displayName_ != null) {
            displayName_.makeTextElement(buffer);
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        int size = setProperty_.size();
        for (int i = 0; i < size; i++) {
            SscSetProperty value = (SscSetProperty) setProperty_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</exception>");
    }

    /**
     * Make text element of name <code>Element</code>.
     * @param buffer a <code>PrintWriter</code>.
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same output as the StringBuffer variant; PrintWriter does not throw, so write errors are
        // not reported here.
        buffer.print("<exception");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (bundle_ != null) {
            buffer.print(" bundle=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBundle())));
            buffer.print("\"");
        }
        if (className_ != null) {
            buffer.print(" className=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            buffer.print("\"");
        }
        if (handler_ != null) {
            buffer.print(" handler=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHandler())));
            buffer.print("\"");
        }
        if (key_ != null) {
            buffer.print(" key=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            buffer.print("\"");
        }
        if (path_ != null) {
            buffer.print(" path=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            buffer.print("\"");
        }
        if (scope_ != null) {
            buffer.print(" scope=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
            buffer.print("\"");
        }
        if (type_ != null) {
            buffer.print(" type=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (icon_ != null) {
            icon_.makeTextElement(buffer);
        }
        if (displayName_ != null) {
            displayName_.makeTextElement(buffer);
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        int size = setProperty_.size();
        for (int i = 0; i < size; i++) {
            SscSetProperty value = (SscSetProperty) setProperty_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</exception>");
    }

    /**
     * Make text attribute of name <code>Element</code>; writes nothing.
     * @param buffer a <code>StringBuffer</code>.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Make text attribute of name <code>Element</code>; writes nothing.
     * @param buffer a <code>Writer</code>.
     * @exception IOException
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Make text attribute of name <code>Element</code>; writes nothing.
     * @param buffer a <code>PrintWriter</code>.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    //---------------------------------------------------------- get

    /**
     * Get as <code>String</code> of id.
     * @return id as <code>String</code>.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Get as <code>String</code> of bundle.
     * @return bundle as <code>String</code>.
     */
    public String getBundleAsString() {
        return URelaxer.getString(getBundle());
    }

    /**
     * Get as <code>String</code> of className.
     * @return className as <code>String</code>.
     */
    public String getClassNameAsString() {
        return URelaxer.getString(getClassName());
    }

    /**
     * Get as <code>String</code> of handler.
     * @return handler as <code>String</code>.
     */
    public String getHandlerAsString() {
        return URelaxer.getString(getHandler());
    }

    /**
     * Get as <code>String</code> of key.
     * @return key as <code>String</code>.
     */
    public String getKeyAsString() {
        return URelaxer.getString(getKey());
    }

    /**
     * Get as <code>String</code> of path.
     * @return path as <code>String</code>.
     */
    public String getPathAsString() {
        return URelaxer.getString(getPath());
    }

    /**
     * Get as <code>String</code> of scope.
     * @return scope as <code>String</code>.
     */
    public String getScopeAsString() {
        return URelaxer.getString(getScope());
    }

    /**
     * Get as <code>String</code> of type.
     * @return type as <code>String</code>.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    //---------------------------------------------------------- set

    /**
     * Set by <code>String</code> of id.
     * @param string id as <code>String</code>.
     */
    public void setIdByString(String string) {
        // The field is a String, so no conversion is needed and the value is stored as given.
        setId(string);
    }

    /**
     * Set by <code>String</code> of bundle.
     * @param string bundle as <code>String</code>.
     */
    public void setBundleByString(String string) {
        setBundle(string);
    }

    /**
     * Set by <code>String</code> of className.
     * @param string className as <code>String</code>.
     */
    public void setClassNameByString(String string) {
        setClassName(string);
    }

    /**
     * Set by <code>String</code> of handler.
     * @param string handler as <code>String</code>.
     */
    public void setHandlerByString(String string) {
        setHandler(string);
    }

    /**
     * Set by <code>String</code> of key.
     * @param string key as <code>String</code>.
     */
    public void setKeyByString(String string) {
        setKey(string);
    }

    /**
     * Set by <code>String</code> of path.
     * @param string path as <code>String</code>.
     */
    public void setPathByString(String string) {
        setPath(string);
    }

    /**
     * Set by <code>String</code> of scope.
     * @param string scope as <code>String</code>.
     */
    public void setScopeByString(String string) {
        setScope(string);
    }

    /**
     * Set by <code>String</code> of type.
     * @param string type as <code>String</code>.
     */
    public void setTypeByString(String string) {
        setType(string);
    }

    //---------------------------------------------------------- toString

    /**
     * Returns the string representation of this object.
     * @return <code>String</code>.
     */
    public String toString() {
        // If serialization throws, for example from a child's makeTextElement, the default Object
        // representation is returned instead of propagating.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    //---------------------------------------------------------- isMatch

    /**
     * Return <code>true</code> if matching element of <code>SscException</code>.
     * @param element name <code>Element</code>.
     * @return <code>true</code> if matching element of <code>SscException</code>.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "exception")) {
            return false;
        }
        // The check works on its own RStack over the element, so testing a candidate never
        // consumes anything from the caller's stack; only isMatchHungry pops on success.
        RStack target = new RStack(element);
        boolean matched = false;
        // Both key and type must be present, otherwise the element is rejected before any child is
        // looked at.
        if (URelaxer.hasAttributeHungry(target, "key")) {
            matched = true;
        } else {
            return false;
        }
        if (URelaxer.hasAttributeHungry(target, "type")) {
            matched = true;
        } else {
            return false;
        }
        // optional children are consumed at most once each
        if (SscIcon.isMatchHungry(target)) {
        }
        if (SscDisplayName.isMatchHungry(target)) {
        }
        if (SscDescription.isMatchHungry(target)) {
        }
        // setProperty may repeat, so it is consumed until the next element no longer matches; zero
        // occurrences is also accepted.
        while (SscSetProperty.isMatchHungry(target)) {
            matched = true;
        }
        // Any child content left after the optional children and the setProperty run makes the
        // element fail to match, so an unexpected or out-of-order child rejects the whole
        // exception element.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Return <code>true</code> if matching name top element of
     * <code>SscException</code>.
     * @param stack <code>RStack</code> made from name <code>Element</code>.
     * @return <code>true</code> if matching name top element of
     *         <code>SscException</code>.
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without popping, so the stack is unchanged whatever the result; an empty stack
        // gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Return <code>true</code> if matching name top element of
     * <code>SscException</code>.
     * @param stack <code>RStack</code> made from name <code>Element</code>.
     * @return <code>true</code> if matching name top element of
     *         <code>SscException</code>.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // The element is popped only when it matches, so a failed test leaves the stack as it was
        // for the next candidate.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

    //---------------------------------------------------------- Member

    /** Unique identifier for this element, which is used by Tiles definition elements to reference it. */
    private String id_;

    /** Servlet context attribute key of the message resources bundle to use for retrieving the message describing this exception if message is specified. If you do not specify this attribute, the application default resources bundle is used. */
    private String bundle_;

    /** Fully qualified name of the exception class which this element represents. The default value is java.lang.Exception. */
    private String className_;

    /** Fully qualified name of the exception handler class used to process this exception. By default, the handler declared when the Struts Module was created is used. */
    private String handler_;

    /** Message resources bundle key for the message localized to the user's locale describing this exception. If neither key nor message are specified, the application default error message is used. */
    private String key_;

    /** Module-relative path to the resource to which control should be passed upon receipt of this exception. */
    private String path_;

    /** Context scope within which the exception descriptor should be exposed when this exception occurs. Valid values are "request" (the default) or "session". */
    private String scope_;

    /** (Required) Fully qualified name of the Java class which represents an exception thrown by the execution of an associated action. */
    private String type_;

    /** Icon. */
    private SscIcon icon_;

    /** Displayname. */
    private SscDisplayName displayName_;

    /** Description. */
    private SscDescription description_;

    /** Unordered list of setProperty. */
    private List setProperty_ = new ArrayList();

}
//====================================================== end of SscException
