/*
 * Holds three text values that are read from and written as a failure-count XML element with the
 * children failure-number, warning-number and error-number, in that order. The file, URI, URL,
 * stream, source and reader setup overloads parse a DOM Document through UJAXP. Those paths, and
 * the Element and RStack forms, end in init, which reads the values by position. Output goes the
 * other way: makeElement appends DOM nodes, and makeTextElement writes markup text to a buffer or
 * writer. The static isMatch and isMatchHungry checks let a parent test an element's shape before
 * it builds an instance from a shared RStack.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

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

public class EsvFailureCount implements Serializable, Cloneable {

    /**
     * Starts every value as an empty string rather than null, so the getters and the text output
     * have a value before any setup call.
     */
    public EsvFailureCount() {
        failureNumber_ = "";
        warningNumber_ = "";
        errorNumber_ = "";
    }

    /**
     * Copy constructor used by clone. The three String references are shared, which is enough
     * because Java strings cannot be changed.
     */
    public EsvFailureCount(EsvFailureCount source) {
        setup(source);
    }

    /**
     * Takes the element at the top of the caller's stack and removes it, so the caller's stack
     * moves past this element.
     */
    public EsvFailureCount(RStack stack) {
        setup(stack);
    }

    public EsvFailureCount(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvFailureCount(Element element) {
        setup(element);
    }

    public EsvFailureCount(File file) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(file);
    }

    public EsvFailureCount(String uri) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(uri);
    }

    public EsvFailureCount(URL url) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(url);
    }

    public EsvFailureCount(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(in);
    }

    public EsvFailureCount(InputSource is) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(is);
    }

    public EsvFailureCount(Reader reader) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the three values through the setters. The source must not be null, because its
     * getters are called directly.
     */
    public void setup(EsvFailureCount source) {

        setFailureNumber(source.getFailureNumber());
        setWarningNumber(source.getWarningNumber());
        setErrorNumber(source.getErrorNumber());
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    /**
     * Pops without checking the element's name. Callers should first confirm the shape with
     * isMatch(RStack), which only peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads the three values by position, not by name: the first child popped becomes
     * failureNumber_, the second warningNumber_ and the third errorNumber_. No name or null checks
     * happen here, so the element is expected to have passed isMatch first. Children in another
     * order would land in the wrong fields.
     */
    private void init(Element element) {

        RStack stack = new RStack(element);

        failureNumber_ = URelaxer.getElementPropertyAsString(stack.popElement());
        warningNumber_ = URelaxer.getElementPropertyAsString(stack.popElement());
        errorNumber_ = URelaxer.getElementPropertyAsString(stack.popElement());
    }

    /**
     * Returns an independent instance built by the copy constructor rather than by Object.clone.
     */
    public Object clone() {

        return new EsvFailureCount(this);
    }

    /**
     * Builds a failure-count element with its three children and appends it to parent, which may
     * be a Document or any node inside one.
     */
    public void makeElement(Node parent) {

        Document doc;

        // DOM returns null as the owner document of a Document, so a Document has to create the
        // element itself. Any other node supplies its owner.
        if (parent instanceof Document) {

            doc = (Document) parent;
        }
        else {

            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("failure-count");

        // The children are written in the same order that init and isMatch read them, so output
        // from here reads back into the same fields.
        URelaxer.setElementPropertyByString(element, "failure-number", failureNumber_);
        URelaxer.setElementPropertyByString(element, "warning-number", warningNumber_);
        URelaxer.setElementPropertyByString(element, "error-number", errorNumber_);

        parent.appendChild(element);
    }

    public void setup(File file) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        // Turns the file path into a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        // Each parsing overload builds a whole Document and reads from its root. The input's root
        // must therefore be the failure-count element itself, not a parent of it.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a new Document and makes the failure-count element its root.
     */
    public Document makeDocument() throws ParserConfigurationException {

        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

// ==========================================================================
// Children
// ==========================================================================
// --------------------------------------------------------------------------
// failure-number
// --------------------------------------------------------------------------

    public final String getFailureNumber() {
        return failureNumber_;
    }

    public final void setFailureNumber(String failureNumber) {
        failureNumber_ = failureNumber;
    }

    /**
     * Text of the failure-number child. Values are kept and written as strings and are never
     * parsed as numbers here, so any text passes through unchanged.
     */
    private String failureNumber_;

// --------------------------------------------------------------------------
// warning-number
// --------------------------------------------------------------------------

    public final String getWarningNumber() {
        return warningNumber_;
    }

    public final void setWarningNumber(String warningNumber) {
        warningNumber_ = warningNumber;
    }

    private String warningNumber_;

// --------------------------------------------------------------------------
// error-number
// --------------------------------------------------------------------------

    public final String getErrorNumber() {
        return errorNumber_;
    }

    public final void setErrorNumber(String errorNumber) {
        errorNumber_ = errorNumber;
    }

    private String errorNumber_;

    /**
     * Returns the markup from makeTextElement as a String, with no XML declaration in front of it.
     */
    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {

        // The start tag is written in two parts with nothing between them; the makeTextAttribute
        // methods for this element write no attributes.
        buffer.append("<failure-count");
        buffer.append(">");

        buffer.append("<failure-number>");
        // Each value goes through URelaxer.getString and then escapeCharData before it is placed
        // between its tags.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getFailureNumber())));
        buffer.append("</failure-number>");

        buffer.append("<warning-number>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getWarningNumber())));
        buffer.append("</warning-number>");

        buffer.append("<error-number>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getErrorNumber())));
        buffer.append("</error-number>");

        buffer.append("</failure-count>");
    }

    /**
     * Writes the same markup as the StringBuffer form directly to a Writer. Any IOException from
     * the writer goes to the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        buffer.write("<failure-count");
        buffer.write(">");

        buffer.write("<failure-number>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getFailureNumber())));
        buffer.write("</failure-number>");

        buffer.write("<warning-number>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getWarningNumber())));
        buffer.write("</warning-number>");

        buffer.write("<error-number>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getErrorNumber())));
        buffer.write("</error-number>");

        buffer.write("</failure-count>");
    }

    /**
     * Writes the same markup again to a PrintWriter. Because PrintWriter methods do not throw
     * IOException, write errors are not reported here.
     */
    public void makeTextElement(PrintWriter buffer) {

        buffer.print("<failure-count");
        buffer.print(">");

        buffer.print("<failure-number>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getFailureNumber())));
        buffer.print("</failure-number>");

        buffer.print("<warning-number>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getWarningNumber())));
        buffer.print("</warning-number>");

        buffer.print("<error-number>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getErrorNumber())));
        buffer.print("</error-number>");

        buffer.print("</failure-count>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Returns the stored value passed through URelaxer.getString. The ByString setters below store
     * their argument unchanged.
     */
    public String getFailureNumberAsString() {
        return URelaxer.getString(getFailureNumber());
    }

    public String getWarningNumberAsString() {
        return URelaxer.getString(getWarningNumber());
    }

    public String getErrorNumberAsString() {
        return URelaxer.getString(getErrorNumber());
    }

    public void setFailureNumberByString(String string) {
        setFailureNumber(string);
    }

    public void setWarningNumberByString(String string) {
        setWarningNumber(string);
    }

    public void setErrorNumberByString(String string) {
        setErrorNumber(string);
    }

    /**
     * If building the text throws any exception, falls back to Object.toString, which gives the
     * class name and hash code.
     */
    public String toString() {

        try {

            return makeTextDocument();
        }
        catch (Exception e) {
        }

        return super.toString();
    }

// ==========================================================================
// Static methods
// ==========================================================================

    public static boolean isMatch(Element element) {

        // Rejects at once when the element itself is not failure-count, before looking at any
        // children.
        if (!URelaxer.isTargetElement(element, "failure-count")) {

            return false;
        }

        RStack target = new RStack(element);

        boolean $match$ = false;

        Element child = null;

        // all three children are required, in this order
        child = target.popElement();
        if (child == null) return false;
        if (!URelaxer.isTargetElement(child, "failure-number")) return false;
        $match$ = true;

        child = target.popElement();
        if (child == null) return false;
        if (!URelaxer.isTargetElement(child, "warning-number")) return false;
        $match$ = true;

        child = target.popElement();
        if (child == null) return false;
        if (!URelaxer.isTargetElement(child, "error-number")) return false;
        $match$ = true;

        // After the three children, any further child element makes the match fail. For example, a
        // failure-count with a second error-number child returns false here.
        if (!target.isEmptyElement()) {

            return false;
        }

        return true;
    }

    /**
     * Only peeks, so the stack is unchanged whatever the result. Returns false when the stack has
     * no element.
     */
    public static boolean isMatch(RStack stack) {

        Element element = stack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Peeks, and pops only on success, so a failed check leaves the stack where it was for the
     * next candidate type.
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
        else {

            return false;
        }
    }
}
