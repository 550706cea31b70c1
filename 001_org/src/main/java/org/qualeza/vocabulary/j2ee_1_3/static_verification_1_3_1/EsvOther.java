/*
 * Holds up to four optional child objects (failed, passed, warning and not-applicable) that are
 * read from and written as an other XML element, which expects each child in that order. The XML
 * setup overloads parse a Document through UJAXP, or pop an element from a caller's RStack, and
 * hand it to init. init builds each child that is present from one shared stack. makeElement and
 * makeTextElement write the children that are set in the same fixed order and skip null fields.
 * The static isMatch steps through the children with each child type's hungry match, so the order
 * read, matched and written is the same.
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

public class EsvOther implements Serializable, Cloneable {

    public EsvOther() {
    }

    /**
     * Copy constructor used by clone.
     */
    public EsvOther(EsvOther source) {
        setup(source);
    }

    /**
     * Pops the top element of the caller's stack without checking its name. isMatch(RStack) should
     * be checked first.
     */
    public EsvOther(RStack stack) {
        setup(stack);
    }

    public EsvOther(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvOther(Element element) {
        setup(element);
    }

    public EsvOther(File file) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(file);
    }

    public EsvOther(String uri) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(uri);
    }

    public EsvOther(URL url) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(url);
    }

    public EsvOther(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(in);
    }

    public EsvOther(InputSource is) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(is);
    }

    public EsvOther(Reader reader) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(reader);
    }

    /**
     * Deep-copies each child that is present through its clone method. A null field in source is
     * skipped, so the target keeps its own value for that child rather than clearing it.
     */
    public void setup(EsvOther source) {

        if (source.failed_ != null) {

            setFailed((EsvFailed) source.getFailed().clone());
        }

        if (source.passed_ != null) {

            setPassed((EsvPassed) source.getPassed().clone());
        }

        if (source.warning_ != null) {

            setWarning((EsvWarning) source.getWarning().clone());
        }

        if (source.notApplicable_ != null) {

            setNotApplicable((EsvNotApplicable) source.getNotApplicable().clone());
        }
    }

    public void setup(Document doc) {

        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Checks the children on one stack in the order failed, passed, warning, not-applicable, and
     * gives each builder that stack. A field whose child is absent is left as it was, so setup on
     * a used instance keeps its earlier value for that child.
     */
    private void init(Element element) {

        RStack stack = new RStack(element);

        if (EsvFailed.isMatch(stack)) {

            setFailed(new EsvFailed(stack));
        }

        if (EsvPassed.isMatch(stack)) {

            setPassed(new EsvPassed(stack));
        }

        if (EsvWarning.isMatch(stack)) {

            setWarning(new EsvWarning(stack));
        }

        if (EsvNotApplicable.isMatch(stack)) {

            // EsvNotApplicable(RStack) pops the matched element, which moves the shared stack past
            // it.
            setNotApplicable(new EsvNotApplicable(stack));
        }
    }

    /**
     * Returns a deep copy built by the copy constructor.
     */
    public Object clone() {

        return new EsvOther(this);
    }

    /**
     * Builds an other element and appends it to parent, which may be a Document or any node inside
     * one.
     */
    public void makeElement(Node parent) {

        Document doc;

        // DOM gives a Document no owner document, so a Document creates the element itself.
        if (parent instanceof Document) {

            doc = (Document) parent;
        }
        else {

            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("other");

        // Each child is written only when it is set. With all four null, the result is an empty
        // other element.
        if (failed_ != null) {
            failed_.makeElement(element);
        }

        if (passed_ != null) {
            passed_.makeElement(element);
        }

        if (warning_ != null) {
            warning_.makeElement(element);
        }

        if (notApplicable_ != null) {
            notApplicable_.makeElement(element);
        }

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
        // The parsed Document's root must be the other element itself, because setup(Document)
        // reads from the root.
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

    public Document makeDocument() throws ParserConfigurationException {

        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

// ==========================================================================
// Children
// ==========================================================================
// --------------------------------------------------------------------------
// failed
// --------------------------------------------------------------------------

    public final EsvFailed getFailed() {
        return failed_;
    }

    public final void setFailed(EsvFailed failed) {
        failed_ = failed;
    }

    /**
     * Null when the failed child is absent. Every copier and writer in this class tests it for
     * null before use, as it does for the other three child fields.
     */
    private EsvFailed failed_;

// --------------------------------------------------------------------------
// passed
// --------------------------------------------------------------------------

    public final EsvPassed getPassed() {
        return passed_;
    }

    public final void setPassed(EsvPassed passed) {
        passed_ = passed;
    }

    private EsvPassed passed_;

// --------------------------------------------------------------------------
// warning
// --------------------------------------------------------------------------

    public final EsvWarning getWarning() {
        return warning_;
    }

    public final void setWarning(EsvWarning warning) {
        warning_ = warning;
    }

    private EsvWarning warning_;

// --------------------------------------------------------------------------
// not-applicable
// --------------------------------------------------------------------------

    public final EsvNotApplicable getNotApplicable() {
        return notApplicable_;
    }

    public final void setNotApplicable(EsvNotApplicable notApplicable) {
        notApplicable_ = notApplicable;
    }

    private EsvNotApplicable notApplicable_;

// ==========================================================================
// Makers
// ==========================================================================

    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {

        // Writes the wrapper tags with the children that are set between them, in the same order
        // as makeElement.
        buffer.append("<other");
        buffer.append(">");

        if (failed_ != null) {
            failed_.makeTextElement(buffer);
        }

        if (passed_ != null) {
            passed_.makeTextElement(buffer);
        }

        if (warning_ != null) {
            warning_.makeTextElement(buffer);
        }

        if (notApplicable_ != null) {
            notApplicable_.makeTextElement(buffer);
        }

        buffer.append("</other>");
    }

    public void makeTextElement(Writer buffer) throws IOException {

        // Writes the same markup to a Writer. IOException from the writer or from a child goes to
        // the caller.
        buffer.write("<other");
        buffer.write(">");

        if (failed_ != null) {
            failed_.makeTextElement(buffer);
        }

        if (passed_ != null) {
            passed_.makeTextElement(buffer);
        }

        if (warning_ != null) {
            warning_.makeTextElement(buffer);
        }

        if (notApplicable_ != null) {
            notApplicable_.makeTextElement(buffer);
        }

        buffer.write("</other>");
    }

    public void makeTextElement(PrintWriter buffer) {

        // Writes the same markup to a PrintWriter, which reports no IOException.
        buffer.print("<other");
        buffer.print(">");

        if (failed_ != null) {
            failed_.makeTextElement(buffer);
        }

        if (passed_ != null) {
            passed_.makeTextElement(buffer);
        }

        if (warning_ != null) {
            warning_.makeTextElement(buffer);
        }

        if (notApplicable_ != null) {
            notApplicable_.makeTextElement(buffer);
        }

        buffer.print("</other>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * If building the text throws any exception, falls back to Object.toString.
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

        // Rejects at once when the element itself is not other.
        if (!URelaxer.isTargetElement(element, "other")) {

            return false;
        }

        RStack target = new RStack(element);

        boolean $match$ = false;

        // each child is optional, but must appear in this order
        if (EsvFailed.isMatchHungry(target)) {}

        if (EsvPassed.isMatchHungry(target)) {}

        if (EsvWarning.isMatchHungry(target)) {}

        if (EsvNotApplicable.isMatchHungry(target)) {}

        // Suppose each hungry check takes only a matching next element, as the ones in these
        // classes do. Then an other with passed before failed is rejected: the failed check does
        // not take passed, the passed check takes it, the warning and not-applicable checks do not
        // take failed, and failed is left over here.
        if (!target.isEmptyElement()) {

            return false;
        }

        return true;
    }

    /**
     * Only peeks, so the stack is unchanged. Returns false when the stack has no element.
     */
    public static boolean isMatch(RStack stack) {

        Element element = stack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops only when the top element matches, so a parent can try other types against the same
     * stack position on failure.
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
