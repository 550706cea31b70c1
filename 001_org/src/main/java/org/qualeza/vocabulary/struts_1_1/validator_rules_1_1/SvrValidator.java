/*
 * Maps one XML validator element to a Java object and back: seven attributes (name, classname,
 * method, methodParams, msg, depends, jsFunctionName) and an optional javascript child element.
 * Every constructor and parsing setup overload ends at setup(Element) and then the private init,
 * which fills all eight fields from the element. makeElement builds a DOM element, and the three
 * makeTextElement overloads write the same markup as text. A null field is left out of both
 * outputs. The static isMatch methods test whether an element has this shape without building an
 * object, so a caller can check before it constructs.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Schema wrapper
 */
public class SvrValidator implements Serializable, Cloneable {
    /**
     * Each attribute field holds one attribute's text; null means the attribute is left out of
     * makeElement and makeTextElement output.
     */
    private String name_;
    private String classname_;
    private String method_;
    private String methodParams_;
    private String msg_;
    /**
     * Unlike the five fields above, depends_ and jsFunctionName_ get no value in the no-argument
     * constructor and so start as null.
     */
    private String depends_;
    private String jsFunctionName_;
    /**
     * Holds the text of the javascript child element, not an attribute, so it is written as a
     * nested element when non-null.
     */
    private String javascript_;
    /**
     * Class Constructor
     */
    public SvrValidator() {
        // The five attributes that isMatch requires start as empty strings, so a default object
        // still writes them, while depends_, jsFunctionName_ and javascript_ stay null and are
        // omitted.
        this.name_ = "";
        this.classname_ = "";
        this.method_ = "";
        this.methodParams_ = "";
        this.msg_ = "";
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(SvrValidator source) {
        // Copies every field from source through setup(SvrVar-style copy), so the new object
        // shares the source's String references; Strings are immutable, so later setter calls on
        // either object do not affect the other.
        setup(source);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(RStack stack) {
        // Consumes the top element of the stack via setup(RStack), so the caller's stack is one
        // element shorter afterwards.
        setup(stack);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(Document doc) {
        // Reads from the root element of the document.
        setup(doc.getDocumentElement());
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(Element element) {
        setup(element);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(File file) throws IOException, SAXException,
                                          ParserConfigurationException {
        // Opening a file goes through setup(File), which converts it to a URL and parses it like
        // any other source.
        setup(file);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(String uri) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(uri);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(URL url) throws IOException, SAXException,
                                        ParserConfigurationException {
        setup(url);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(InputStream in) throws IOException, SAXException,
                                               ParserConfigurationException {
        setup(in);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(InputSource is) throws IOException, SAXException,
                                               ParserConfigurationException {
        setup(is);
    }
    /**
     * Class Constructor 
     */
    public SvrValidator(Reader reader) throws IOException, SAXException,
                                              ParserConfigurationException {
        setup(reader);
    }
    /**
     * setup
     */
    public void setup(SvrValidator source) {
        // Copies all eight properties through the setters, so any field added later must also be
        // copied here or clone will silently lose it.
        setName(source.getName());
        setClassname(source.getClassname());
        setMethod(source.getMethod());
        setMethodParams(source.getMethodParams());
        setMsg(source.getMsg());
        setDepends(source.getDepends());
        setJsFunctionName(source.getJsFunctionName());
        setJavascript(source.getJavascript());
    }
    /**
     * setup
     */
    public void setup(Document doc) {
        // Uses only the document's root element; nothing outside it is read.
        setup(doc.getDocumentElement());
    }
    /**
     * setup
     */
    public void setup(Element element) {
        // The single entry point into init for an already parsed element.
        init(element);
    }
    /**
     * setup
     */
    public void setup(RStack stack) {
        // Pops rather than peeks, so this object takes ownership of that element and the next one
        // on the stack becomes available to the caller.
        init(stack.popElement());
    }
    private void init(Element element) {
        // This stack walks the element's own content and is used only for the javascript child
        // below; the attributes are read straight from the element.
        RStack stack = new RStack(element);
        // Each attribute is read by name, so the order of these assignments does not matter and
        // attributes absent from the element produce whatever URelaxer returns for a missing
        // attribute.
        this.name_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "name");
        this.classname_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "classname");
        this.method_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "method");
        this.methodParams_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "methodParams");
        this.msg_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "msg");
        this.depends_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "depends");
        this.jsFunctionName_ =
            URelaxer.getAttributePropertyAsString(element,
                                                  "jsFunctionName");
        // The javascript text is taken from a child element through the content stack rather than
        // from an attribute, matching how makeElement writes it.
        this.javascript_ =
            URelaxer.getElementPropertyAsStringByStack(stack,
                                                       "javascript");
    }
    /**
     * clone
     */
    public Object clone() {
        // Builds the copy through the copy constructor instead of super.clone, so it depends on
        // setup(SvrValidator) copying every field.
        return new SvrValidator(this);
    }
    /**
     * makeElement
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document of its own, so when the parent is the document itself
        // it must be used directly to create the new element.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is built detached and attached to the parent only at the end, after every
        // attribute and child is in place.
        Element element = doc.createElement("validator");
        // Each property is written only when non-null, so a null field produces no attribute at
        // all rather than an empty one.
        if (this.name_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "name",
                                                 this.name_);
        }
        if (this.classname_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "classname",
                                                 this.classname_);
        }
        if (this.method_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "method",
                                                 this.method_);
        }
        if (this.methodParams_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "methodParams",
                                                 this.methodParams_);
        }
        if (this.msg_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "msg",
                                                 this.msg_);
        }
        if (this.depends_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "depends",
                                                 this.depends_);
        }
        if (this.jsFunctionName_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                 "jsFunctionName",
                                                 this.jsFunctionName_);
        }
        // The javascript text becomes a child element inside validator, not an attribute.
        if (this.javascript_ != null) {
            URelaxer.setElementPropertyByString(element,
                                               "javascript",
                                               this.javascript_);
        }
        // Appending to a Document makes this element the document root, which is how makeDocument
        // produces a one-element document.
        parent.appendChild(element);
    }
    /**
     * setup
     */
    public void setup(File file) throws IOException, SAXException,
                                        ParserConfigurationException {
        // A file becomes a URL and follows the URL path, so files and URLs are parsed the same
        // way.
        setup(file.toURL());
    }
    /**
     * setup
     */
    public void setup(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        // Every stream, reader and location variant parses a whole document with UJAXP.getDocument
        // and then reads its root through setup(Document); parse failures surface as the declared
        // exceptions.
        setup(UJAXP.getDocument(uri, 0));
    }
    /**
     * setup
     */
    public void setup(URL url) throws IOException, SAXException,
                                      ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    /**
     * setup
     */
    public void setup(InputStream in) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    /**
     * setup
     */
    public void setup(InputSource is) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    /**
     * setup
     */
    public void setup(Reader reader) throws IOException, SAXException,
                                            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * returns document
     */
    public Document makeDocument() throws ParserConfigurationException {
        // Creates a fresh empty document and lets makeElement attach the validator element as its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    /**
     * Getter for property name_
     */
    public final String getName() {
        return this.name_;
    }
    /**
     * Setter for property name_
     */
    public final void setName(String name) {
        // Setters store the value as given with no checks; passing null removes the attribute from
        // later output.
        this.name_ = name;
    }
    /**
     * Getter for property classname_
     */
    public final String getClassname() {
        return this.classname_;
    }
    /**
     * Setter for property classname_
     */
    public final void setClassname(String classname) {
        this.classname_ = classname;
    }
    /**
     * Getter for property method_
     */
    public final String getMethod() {
        return this.method_;
    }
    /**
     * Setter for property method_
     */
    public final void setMethod(String method) {
        this.method_ = method;
    }
    /**
     * Getter for property methodParams_
     */
    public final String getMethodParams() {
        return this.methodParams_;
    }
    /**
     * Setter for property methodParams_
     */
    public final void setMethodParams(String methodParams) {
        this.methodParams_ = methodParams;
    }
    /**
     * Getter for property msg_
     */
    public final String getMsg() {
        return this.msg_;
    }
    /**
     * Setter for property msg_
     */
    public final void setMsg(String msg) {
        this.msg_ = msg;
    }
    /**
     * Getter for property depends_
     */
    public final String getDepends() {
        return this.depends_;
    }
    /**
     * Setter for property depends_
     */
    public final void setDepends(String depends) {
        this.depends_ = depends;
    }
    /**
     * Getter for property jsFunctionName_
     */
    public final String getJsFunctionName() {
        return this.jsFunctionName_;
    }
    /**
     * Setter for property jsFunctionName_
     */
    public final void setJsFunctionName(String jsFunctionName) {
        this.jsFunctionName_ = jsFunctionName;
    }
    /**
     * Getter for property javascript_
     */
    public final String getJavascript() {
        return this.javascript_;
    }
    /**
     * Setter for property javascript_
     */
    public final void setJavascript(String javascript) {
        this.javascript_ = javascript;
    }
    /**
     * makeTextDocument
     */
    public String makeTextDocument() {
        // Collects the markup from the StringBuffer overload; no XML declaration is written, only
        // the validator element.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(StringBuffer buffer) {
        // Writes the start tag with each non-null attribute in a fixed order, closes the start
        // tag, adds the optional javascript child and then an explicit end tag. For example, with
        // only name set the result is <validator name="…"></validator>, the value escaped.
        buffer.append("<");
        buffer.append("validator");
        if (this.name_ != null) {
            buffer.append(" name=\"");
            // Attribute values are placed inside double quotes, so they pass through
            // escapeAttrQuot before being written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (this.classname_ != null) {
            buffer.append(" classname=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassname())));
            buffer.append("\"");
        }
        if (this.method_ != null) {
            buffer.append(" method=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
            buffer.append("\"");
        }
        if (this.methodParams_ != null) {
            buffer.append(" methodParams=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMethodParams())));
            buffer.append("\"");
        }
        if (this.msg_ != null) {
            buffer.append(" msg=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMsg())));
            buffer.append("\"");
        }
        if (this.depends_ != null) {
            buffer.append(" depends=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.append("\"");
        }
        if (this.jsFunctionName_ != null) {
            buffer.append(" jsFunctionName=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJsFunctionName())));
            buffer.append("\"");
        }
        // The start tag is always closed with a separate end tag, never self-closed, even when
        // there is no javascript child.
        buffer.append(">");
        if (this.javascript_ != null) {
            buffer.append("<");
            buffer.append("javascript");
            buffer.append(">");
            // The javascript text is element content, so it goes through escapeCharData rather
            // than the attribute escaping used above.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getJavascript())));
            buffer.append("</");
            buffer.append("javascript");
            buffer.append(">");
        }
        buffer.append("</");
        buffer.append("validator");
        buffer.append(">");
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Mirrors the StringBuffer overload step for step; the three makeTextElement overloads
        // must be changed together to keep their output identical. Write failures propagate as
        // IOException, and a partial element may already have been written.
        buffer.write("<");
        buffer.write("validator");
        if (this.name_ != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (this.classname_ != null) {
            buffer.write(" classname=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassname())));
            buffer.write("\"");
        }
        if (this.method_ != null) {
            buffer.write(" method=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
            buffer.write("\"");
        }
        if (this.methodParams_ != null) {
            buffer.write(" methodParams=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMethodParams())));
            buffer.write("\"");
        }
        if (this.msg_ != null) {
            buffer.write(" msg=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMsg())));
            buffer.write("\"");
        }
        if (this.depends_ != null) {
            buffer.write(" depends=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.write("\"");
        }
        if (this.jsFunctionName_ != null) {
            buffer.write(" jsFunctionName=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJsFunctionName())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (this.javascript_ != null) {
            buffer.write("<");
            buffer.write("javascript");
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getJavascript())));
            buffer.write("</");
            buffer.write("javascript");
            buffer.write(">");
        }
        buffer.write("</");
        buffer.write("validator");
        buffer.write(">");
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same markup as the other two overloads; PrintWriter does not throw on I/O errors, so a
        // failure here is visible only through the writer's checkError.
        buffer.print("<");
        buffer.print("validator");
        if (this.name_ != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (this.classname_ != null) {
            buffer.print(" classname=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassname())));
            buffer.print("\"");
        }
        if (this.method_ != null) {
            buffer.print(" method=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
            buffer.print("\"");
        }
        if (this.methodParams_ != null) {
            buffer.print(" methodParams=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMethodParams())));
            buffer.print("\"");
        }
        if (this.msg_ != null) {
            buffer.print(" msg=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMsg())));
            buffer.print("\"");
        }
        if (this.depends_ != null) {
            buffer.print(" depends=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.print("\"");
        }
        if (this.jsFunctionName_ != null) {
            buffer.print(" jsFunctionName=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJsFunctionName())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (this.javascript_ != null) {
            buffer.print("<");
            buffer.print("javascript");
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getJavascript())));
            buffer.print("</");
            buffer.print("javascript");
            buffer.print(">");
        }
        buffer.print("</");
        buffer.print("validator");
        buffer.print(">");
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    /**
     * getNameAsString
     */
    public String getNameAsString() {
        // Each AsString getter runs the raw field through URelaxer.getString, the same conversion
        // the text output applies before escaping.
        return URelaxer.getString(getName());
    }
    /**
     * getClassnameAsString
     */
    public String getClassnameAsString() {
        return URelaxer.getString(getClassname());
    }
    /**
     * getMethodAsString
     */
    public String getMethodAsString() {
        return URelaxer.getString(getMethod());
    }
    /**
     * getMethodParamsAsString
     */
    public String getMethodParamsAsString() {
        return URelaxer.getString(getMethodParams());
    }
    /**
     * getMsgAsString
     */
    public String getMsgAsString() {
        return URelaxer.getString(getMsg());
    }
    /**
     * getDependsAsString
     */
    public String getDependsAsString() {
        return URelaxer.getString(getDepends());
    }
    /**
     * getJsFunctionNameAsString
     */
    public String getJsFunctionNameAsString() {
        return URelaxer.getString(getJsFunctionName());
    }
    /**
     * getJavascriptAsString
     */
    public String getJavascriptAsString() {
        return URelaxer.getString(getJavascript());
    }
    /**
     * setNameByString
     */
    public void setNameByString(String string) {
        // The ByString setters store the string unchanged through the plain setters; no parsing or
        // conversion happens.
        setName(string);
    }
    /**
     * setClassnameByString
     */
    public void setClassnameByString(String string) {
        setClassname(string);
    }
    /**
     * setMethodByString
     */
    public void setMethodByString(String string) {
        setMethod(string);
    }
    /**
     * setMethodParamsByString
     */
    public void setMethodParamsByString(String string) {
        setMethodParams(string);
    }
    /**
     * setMsgByString
     */
    public void setMsgByString(String string) {
        setMsg(string);
    }
    /**
     * setDependsByString
     */
    public void setDependsByString(String string) {
        setDepends(string);
    }
    /**
     * setJsFunctionNameByString
     */
    public void setJsFunctionNameByString(String string) {
        setJsFunctionName(string);
    }
    /**
     * setJavascriptByString
     */
    public void setJavascriptByString(String string) {
        setJavascript(string);
    }
    /**
     * override Object.toString
     */
    public String toString() {
        // If building the markup throws, falls back to Object.toString so that printing the object
        // never raises an exception.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * matches
     */
    public static boolean isMatch(Element element) {
        // Checks the shape in order: the element name, the five required attributes, an optional
        // javascript child, and finally that nothing else remains on the target stack; the first
        // failed check returns false.
        if (! URelaxer.isTargetElement(element,
                                "validator")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // The required attributes are name, classname, method, methodParams and msg; depends and
        // jsFunctionName are not tested here.
        if (! URelaxer.hasAttributeHungry(target,
                                  "name")) {
            return false;
        }
        $match$ = true;
        if (! URelaxer.hasAttributeHungry(target,
                                  "classname")) {
            return false;
        }
        $match$ = true;
        if (! URelaxer.hasAttributeHungry(target,
                                  "method")) {
            return false;
        }
        $match$ = true;
        if (! URelaxer.hasAttributeHungry(target,
                                  "methodParams")) {
            return false;
        }
        $match$ = true;
        if (! URelaxer.hasAttributeHungry(target,
                                  "msg")) {
            return false;
        }
        $match$ = true;
        // The javascript child is optional: it is popped only when present, so its absence does
        // not fail the match.
        Element child = target.peekElement();
        if (child != null &&
            URelaxer.isTargetElement(child, 
                                    "javascript")) {
            target.popElement();
        }
        $match$ = true;
        // Any content left over after the expected pieces makes the element fail to match.
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * matches
     */
    public static boolean isMatch(RStack stack) {
        // Peeks rather than pops, so the caller's stack is unchanged whether or not the element
        // matches; an empty stack gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * matches
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // Pops the element only on a successful match, so a failed test leaves the stack as it was
        // for the next candidate type.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
