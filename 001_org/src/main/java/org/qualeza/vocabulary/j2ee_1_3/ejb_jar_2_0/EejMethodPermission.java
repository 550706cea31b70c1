/*
 * Maps a method-permission XML element to an object with an optional id, an optional description,
 * a list of choice children and a list of EejMethod children, and maps it back to DOM or text.
 * Parsing in init reads the id, then consumes an optional description, then a run of role-name or
 * unchecked children, then a run of method children, in that order from one stack. makeElement and
 * the makeTextElement overloads write the parts back in that same order, so a parsed element
 * writes out in its original child order. The static isMatch checks a stricter shape than init
 * reads: one or more role-names or a single unchecked, followed by at least one method and nothing
 * else. Copying through the copy constructor or clone deep-clones every child.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EejMethodPermission implements Serializable, Cloneable {
    /**
     * Null means no id attribute; both writers leave it out in that case.
     */
    private String id_;
    /**
     * Optional; null means no description child.
     */
    private EejDescription description_;
    /**
     * Raw list of IEejMethodPermissionChoice instances; init fills it with EejRoleName and
     * EejUnchecked objects in document order.
     */
    @SuppressWarnings("rawtypes")
    private List content_ = new ArrayList();
    /**
     * Raw list of EejMethod instances in document order; readers cast entries to EejMethod.
     */
    @SuppressWarnings("rawtypes")
    private List method_ = new ArrayList();
    public EejMethodPermission() {
    }
    public EejMethodPermission(final EejMethodPermission source) {
        setup(source);
    }
    public EejMethodPermission(final RStack stack) {
        setup(stack);
    }
    public EejMethodPermission(final Document document) {
        setup(document.getDocumentElement());
    }
    public EejMethodPermission(final Element element) {
        setup(element);
    }
    public EejMethodPermission(final File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public EejMethodPermission(final String url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EejMethodPermission(final URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EejMethodPermission(final InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public EejMethodPermission(final InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(inputSource);
    }
    public EejMethodPermission(final Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    /**
     * Copies the id, then clones the description and every content and method child in order, so
     * the copy shares no child objects with the source.
     */
    public void setup(final EejMethodPermission source) {
        setId(source.getId());
        // The description is cloned only when the source has one.
        if (source.description_ != null) {
            setDescription((EejDescription)source.getDescription().clone());
        }
        content_.clear();
        int size__ = source.content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            addContent((IEejMethodPermissionChoice)source.getContent(i__).clone());
        }
        method_.clear();
        size__ = source.method_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            addMethod((EejMethod)source.getMethod(i__).clone());
        }
    }
    public void setup(final Document document) {
        setup(document.getDocumentElement());
    }
    public void setup(final Element element) {
        init(element);
    }
    public void setup(final RStack stack) {
        init(stack.popElement());
    }
    /**
     * Child order matters: the description must come first, then the choices, then the methods,
     * because each step reads from the stack only where the previous step stopped.
     */
    private void init(final Element element) {
        final RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Optional: when the first child is not a description, nothing is consumed and parsing
        // moves on to the choices.
        if (EejDescription.isMatch(stack)) {
            setDescription(new EejDescription(stack));
        }
        content_.clear();
        // Accepts role-name and unchecked children in any mix and number, trying role-name first,
        // and stops at the first child that is neither.
        while (true) {
            if (EejRoleName.isMatch(stack)) {
                addContent(new EejRoleName(stack));
            } else if (EejUnchecked.isMatch(stack)) {
                addContent(new EejUnchecked(stack));
            } else {
                break;
            }
        }
        method_.clear();
        // Takes every method child that follows the choices; a child that is not a method ends the
        // loop.
        while (EejMethod.isMatch(stack)) {
            addMethod(new EejMethod(stack));
        }
    }
    public Object clone() {
        return new EejMethodPermission(this);
    }
    /**
     * Writes id, description, choices and then methods into a new element, in the same order init
     * reads them, and then appends the element to the parent.
     */
    public void makeElement(final Node parent) {
        final Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        final Element element = document.createElement("method-permission");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        int size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeElement(element);
        }
        size__ = method_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethod value = (EejMethod)method_.get(i__);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }
    public void setup(final File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(final String url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(final URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(final InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 0));
    }
    public void setup(final InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }
    public void setup(final Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        final Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    public final String getId() {
        return id_;
    }
    public final void setId(final String id) {
        id_ = id;
    }
    public final EejDescription getDescription() {
        return description_;
    }
    public final void setDescription(final EejDescription description) {
        description_ = description;
    }
    /**
     * Returns a new array snapshot; its elements are the stored choice objects themselves.
     */
    public final IEejMethodPermissionChoice[] getContent() {
        final IEejMethodPermissionChoice[] array = new IEejMethodPermissionChoice[content_.size()];
        return (IEejMethodPermissionChoice[])content_.toArray(array);
    }
    /**
     * Replaces all choices with the array's entries; a null array throws NullPointerException.
     */
    public final void setContent(final IEejMethodPermissionChoice[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
    }
    public final void setContent(final IEejMethodPermissionChoice content) {
        content_.clear();
        addContent(content);
    }
    @SuppressWarnings("unchecked")
    public final void addContent(final IEejMethodPermissionChoice content) { 
        content_.add(content);
    }
    public final void addContent(final IEejMethodPermissionChoice[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
    }
    public final int sizeContent() {
 
        return content_.size();
    }
    public final IEejMethodPermissionChoice getContent(final int index) {
 
        return (IEejMethodPermissionChoice)content_.get(index);
    }
    public final void setContent(final int index, final IEejMethodPermissionChoice content) {
 
        content_.set(index, content);
    }
    @SuppressWarnings("unchecked")
    public final void addContent(final int index, final IEejMethodPermissionChoice content) { 
        content_.add(index, content);
    }
    public final void removeContent(final int index) { 
        content_.remove(index);
    }
    public final void removeContent(final IEejMethodPermissionChoice content) { 
        content_.remove(content);
    }
    public final void clearContent() { 
        content_.clear();
    }
    /**
     * Returns a new array snapshot of the method children.
     */
    public final EejMethod[] getMethod() {
        final EejMethod[] array = new EejMethod[method_.size()];
        return (EejMethod[])method_.toArray(array);
    }
    /**
     * Replaces all method children with the array's entries in order.
     */
    public final void setMethod(final EejMethod[] method) {
        method_.clear();
        for (int i = 0; i < method.length; i++) {
            addMethod(method[i]);
        }
    }
    public final void setMethod(final EejMethod method) {
        method_.clear();
        addMethod(method);
    }
    @SuppressWarnings("unchecked")
    public final void addMethod(final EejMethod method) { 
        method_.add(method);
    }
    public final void addMethod(final EejMethod[] method) {
        for (int i = 0; i < method.length; i++) {
            addMethod(method[i]);
        }
    }
    public final int sizeMethod() {
 
        return method_.size();
    }
    public final EejMethod getMethod(final int index) {
 
        return (EejMethod)method_.get(index);
    }
    public final void setMethod(final int index, final EejMethod method) {
 
        method_.set(index, method);
    }
    @SuppressWarnings("unchecked")
    public final void addMethod(final int index, final EejMethod method) { 
        method_.add(index, method);
    }
    public final void removeMethod(final int index) { 
        method_.remove(index);
    }
    public final void removeMethod(final EejMethod method) { 
        method_.remove(method);
    }
    public final void clearMethod() { 
        method_.clear();
    }
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the element as XML text in the same child order as makeElement.
     */
    public void makeTextElement(final StringBuffer buffer) {
        buffer.append("<method-permission");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // Each choice is first asked for attributes while the opening tag is still open, so a
        // choice may add attributes to method-permission before its child elements are written.
        int size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // The description, when present, is written as the first child element.
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextElement(buffer);
        }
        size__ = method_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethod value = (EejMethod)method_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.append("</method-permission>");
    }
    /**
     * Same output as the StringBuffer version; an IOException from the writer propagates.
     */
    public void makeTextElement(final Writer buffer) throws java.io.IOException {
        buffer.write("<method-permission");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        int size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextElement(buffer);
        }
        size__ = method_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethod value = (EejMethod)method_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.write("</method-permission>");
    }
    /**
     * Same output again; PrintWriter reports failures through checkError instead of throwing.
     */
    public void makeTextElement(final PrintWriter buffer) {
        buffer.print("<method-permission");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        int size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        size__ = content_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final IEejMethodPermissionChoice value = (IEejMethodPermissionChoice)content_.get(i__);
            value.makeTextElement(buffer);
        }
        size__ = method_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethod value = (EejMethod)method_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.print("</method-permission>");
    }
    /**
     * Writes nothing, because method-permission adds no attributes to an enclosing tag.
     */
    public void makeTextAttribute(final StringBuffer buffer) {
    }
    public void makeTextAttribute(final Writer buffer) throws java.io.IOException {
    }
    public void makeTextAttribute(final PrintWriter buffer) {
    }
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(final String id) {
        setId(id);
    }
    /**
     * Returns the XML text, or falls back to Object.toString if building it throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (final Exception e) {
            return super.toString();
        }
    }
    /**
     * Checks the name, then the content shape: optional description, then one or more role-names
     * or a single unchecked, then one or more methods, then nothing more.
     */
    public static boolean isMatch(final Element element) {
        if (!URelaxer.isTargetElement(element, "method-permission")) {
            return false;
        }
        final RStack target = new RStack(element);
        boolean $match$ = false;
   
        // A leading description is consumed when present; when absent, the stack stays where it
        // was.
        if (EejDescription.isMatchHungry(target)) {
        }
        // After the first role-name, the loop consumes any further role-names.
        if (EejRoleName.isMatchHungry(target)) {
            $match$ = true;
            while (EejRoleName.isMatchHungry(target)) {
            }
        } else if (EejUnchecked.isMatchHungry(target)) {
            // Only one unchecked is taken; with two, the second is then tested as a method, fails,
            // and the whole match returns false.
            $match$ = true;
        } else {
            // Neither a role-name nor an unchecked after the optional description means no match.
            return false;
        }
        // At least one method is required after the choices; a permission with role-names but no
        // method fails here.
        if (EejMethod.isMatchHungry(target)) {
            $match$ = true;
            while (EejMethod.isMatchHungry(target)) {
                $match$ = true;
            }
        } else {
            return false;
        }
        // Leftover children fail the match; for example, description, role-name, role-name, method
        // gives true, while the same followed by another role-name gives false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks without consuming; returns false when no element is left.
     */
    public static boolean isMatch(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops only on a match, so a failed test leaves the stack unchanged for trying another type.
     */
    public static boolean isMatchHungry(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
