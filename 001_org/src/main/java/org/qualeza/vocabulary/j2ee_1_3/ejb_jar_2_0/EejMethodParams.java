/*
 * Maps a method-params XML element to an object holding an optional id attribute and an ordered
 * list of EejMethodParam children, and maps it back out again. Input can come from a file, URL,
 * stream, reader, DOM document or element, or an RStack positioned at the element; every path ends
 * in init, which reads the id and then consumes method-param children in order. Output goes either
 * to a DOM tree through makeElement or to text through the makeTextElement overloads, which write
 * the same tag, attribute and child order. The static isMatch and isMatchHungry methods let a
 * parent decide whether the next element is a method-params before building one, and clone gives a
 * deep copy.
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

public class EejMethodParams implements Serializable, Cloneable {
    /**
     * Null means the element has no id attribute; both the DOM and the text writers skip the
     * attribute in that case.
     */
    private String id_;
    /**
     * Raw list of EejMethodParam instances kept in document order; every reader casts entries back
     * to EejMethodParam, so only that type may be stored.
     */
    @SuppressWarnings("rawtypes")
    private List methodParam_ = new ArrayList();
    public EejMethodParams() {
    }
    /**
     * Builds a deep copy through setup(EejMethodParams), so later edits to either object do not
     * reach the other's children.
     */
    public EejMethodParams(final EejMethodParams source) {
        setup(source);
    }
    public EejMethodParams(final RStack stack) {
        setup(stack);
    }
    public EejMethodParams(final Document document) {
        setup(document.getDocumentElement());
    }
    public EejMethodParams(final Element element) {
        setup(element);
    }
    public EejMethodParams(final File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public EejMethodParams(final String url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EejMethodParams(final URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EejMethodParams(final InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public EejMethodParams(final InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(inputSource);
    }
    public EejMethodParams(final Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    /**
     * Copies the id and replaces this object's children with clones of the source's children,
     * keeping their order.
     */
    public void setup(final EejMethodParams source) {
        setId(source.getId());
        methodParam_.clear();
        final int size__ = source.methodParam_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            // Each child is cloned rather than shared, so changing a parameter in the copy leaves
            // the source untouched.
            addMethodParam((EejMethodParam)source.getMethodParam(i__).clone());
        }
    }
    public void setup(final Document document) {
        setup(document.getDocumentElement());
    }
    public void setup(final Element element) {
        init(element);
    }
    /**
     * Pops the stack's next element without checking its name, so callers should test
     * isMatch(stack) first.
     */
    public void setup(final RStack stack) {
        init(stack.popElement());
    }
    private void init(final Element element) {
        // The stack built here is consumed by the child matchers; EejMethodParam.isMatch and its
        // constructor advance through it.
        final RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Clearing first makes a repeated setup replace the earlier children instead of appending
        // to them.
        methodParam_.clear();
        // Takes consecutive method-param children and stops at the first one that does not match,
        // so zero children yields an empty list.
        while (EejMethodParam.isMatch(stack)) {
            addMethodParam(new EejMethodParam(stack));
        }
    }
    public Object clone() {
        return new EejMethodParams(this);
    }
    /**
     * Builds the method-params element in the parent's document, or in the parent itself when it
     * is a Document, fills in the id and children, and then attaches it to the parent.
     */
    public void makeElement(final Node parent) {
        final Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        final Element element = document.createElement("method-params");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        final int size__ = methodParam_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethodParam value = (EejMethodParam)methodParam_.get(i__);
            value.makeElement(element);
        }
        // The element is appended only after its attributes and children are set.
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
    /**
     * Uses a fresh document, so the method-params element becomes its root.
     */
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
    /**
     * Returns a new array on each call; reordering it does not change this object, but its
     * elements are the stored instances.
     */
    public final EejMethodParam[] getMethodParam() {
        final EejMethodParam[] array = new EejMethodParam[methodParam_.size()];
        return (EejMethodParam[])methodParam_.toArray(array);
    }
    /**
     * Replaces all children with the array's entries in order; a null array throws
     * NullPointerException at the length check.
     */
    public final void setMethodParam(final EejMethodParam[] methodParam) {
        methodParam_.clear();
        for (int i = 0; i < methodParam.length; i++) {
            addMethodParam(methodParam[i]);
        }
    }
    public final void setMethodParam(final EejMethodParam methodParam) {
        methodParam_.clear();
        addMethodParam(methodParam);
    }
    @SuppressWarnings("unchecked")
    public final void addMethodParam(final EejMethodParam methodParam) { 
        methodParam_.add(methodParam);
    }
    public final void addMethodParam(final EejMethodParam[] methodParam) {
        for (int i = 0; i < methodParam.length; i++) {
            addMethodParam(methodParam[i]);
        }
    }
    public final int sizeMethodParam() {
 
        return methodParam_.size();
    }
    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to sizeMethodParam() minus one.
     */
    public final EejMethodParam getMethodParam(final int index) {
 
        return (EejMethodParam)methodParam_.get(index);
    }
    public final void setMethodParam(final int index, final EejMethodParam methodParam) {
 
        methodParam_.set(index, methodParam);
    }
    @SuppressWarnings("unchecked")
    public final void addMethodParam(final int index, final EejMethodParam methodParam) { 
        methodParam_.add(index, methodParam);
    }
    public final void removeMethodParam(final int index) { 
        methodParam_.remove(index);
    }
    /**
     * Removes only the first entry equal to the argument under equals and does nothing if none
     * matches.
     */
    public final void removeMethodParam(final EejMethodParam methodParam) { 
        methodParam_.remove(methodParam);
    }
    public final void clearMethodParam() { 
        methodParam_.clear();
    }
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the element as XML text: the opening tag with an optional quoted id, then each
     * child's own text in list order, then the closing tag.
     */
    public void makeTextElement(final StringBuffer buffer) {
        buffer.append("<method-params");
        if (id_ != null) {
            buffer.append(" id=\"");
            // The id goes through URelaxer.escapeAttrQuot so a quote inside it cannot end the
            // attribute value.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        final int size__ = methodParam_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethodParam value = (EejMethodParam)methodParam_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.append("</method-params>");
    }
    /**
     * Same output as the StringBuffer version; any IOException from the writer propagates to the
     * caller.
     */
    public void makeTextElement(final Writer buffer) throws java.io.IOException {
        buffer.write("<method-params");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        final int size__ = methodParam_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethodParam value = (EejMethodParam)methodParam_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.write("</method-params>");
    }
    /**
     * Same output again; PrintWriter reports write errors through checkError rather than by
     * throwing.
     */
    public void makeTextElement(final PrintWriter buffer) {
        buffer.print("<method-params");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        final int size__ = methodParam_.size();
        for (int i__ = 0; i__ < size__; i__++) {
            final EejMethodParam value = (EejMethodParam)methodParam_.get(i__);
            value.makeTextElement(buffer);
        }
        buffer.print("</method-params>");
    }
    /**
     * Writes nothing, because this element adds no attributes to an enclosing tag; its id is
     * written by makeTextElement.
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
     * Returns the XML text, or falls back to Object.toString if building that text throws, for
     * example because a stored child is null.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (final Exception e) {
            return super.toString();
        }
    }
    /**
     * Checks the element's name and then its content: zero or more method-param children and
     * nothing else.
     */
    public static boolean isMatch(final Element element) {
        if (!URelaxer.isTargetElement(element, "method-params")) {
            return false;
        }
        final RStack target = new RStack(element);
        boolean $match$ = false;
   
        // Each hungry match consumes one child, so the loop walks past every leading method-param.
        while (EejMethodParam.isMatchHungry(target)) {
            $match$ = true;
        }
        // Anything left after the method-param run fails the match; for example, method-param
        // followed by description returns false, while an empty method-params returns true.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks without consuming, so the stack is unchanged whatever the result; a null peek (no
     * element left) gives false.
     */
    public static boolean isMatch(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops the element only when it matches, so a failed test leaves the stack in place for the
     * caller to try another type.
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
