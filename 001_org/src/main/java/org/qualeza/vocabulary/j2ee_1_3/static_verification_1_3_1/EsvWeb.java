/*
 * Represents a "web" element with up to four optional sections (failed, passed, warning and
 * not-applicable), each held in its own field that is null when absent. Parsing offers the
 * element's children to the four section types in that fixed order, giving each type one chance.
 * Writing emits the non-null sections in the same order, so written output read back lands in the
 * same fields. isMatch runs the same ordered sequence with hungry matchers and requires that no
 * child is left. Copying clones each present section.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EsvWeb implements java.io.Serializable, Cloneable {
    /**
     * These fields stay null until a matching child is parsed or a setter is called; every writer
     * skips the null ones.
     */
    private EsvFailed failed_;
    private EsvPassed passed_;
    private EsvWarning warning_;
    private EsvNotApplicable notApplicable_;
    
    public EsvWeb() {
        
    }
    
    public EsvWeb(EsvWeb source) {
        setup(source);
    }
    
    public EsvWeb(RStack stack) {
        setup(stack);
    }
    
    public EsvWeb(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public EsvWeb(Element element) {
        setup(element);
    }
    
    public EsvWeb(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public EsvWeb(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public EsvWeb(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public EsvWeb(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public EsvWeb(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public EsvWeb(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Clones only the sections the source has; a field the source lacks keeps the target's current
     * value, which for a new copy is null.
     */
    public void setup(EsvWeb source) {
        
        if (source.failed_ != null) {
            setFailed((EsvFailed)source.getFailed().clone());
        }
        if (source.passed_ != null) {
            setPassed((EsvPassed)source.getPassed().clone());
        }
        if (source.warning_ != null) {
            setWarning((EsvWarning)source.getWarning().clone());
        }
        if (source.notApplicable_ != null) {
            setNotApplicable((EsvNotApplicable)source.getNotApplicable().clone());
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
     * Each check peeks at the current head of the stack, and the section constructor pops it on a
     * match, so the next check sees the following child. Each check runs once, so a section
     * appearing after a later-ordered one is never offered again. No field is cleared first, so
     * sections absent from this element keep whatever value they already had.
     */
    private void init(Element element) {
        RStack stack;
        
        stack = new RStack(element);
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
            setNotApplicable(new EsvNotApplicable(stack));
        }
    }
    
    public Object clone() {
        return new EsvWeb(this);
    }
    
    public void makeElement(Node parent) {
        Document doc;
        Element element;
                
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        // Sections are appended in the order init reads them (failed, passed, warning,
        // not-applicable), which keeps a tree written here readable by this class.
        element = doc.createElement("web");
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
    
    /**
     * Parsing overloads go through UJAXP into setup(Document), which reads the root element; the
     * file form first converts the path to a URL.
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    
    public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    
    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    
    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    
    public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc;
        
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Getters return the held section object itself, not a copy, and return null when the section
     * is absent.
     */
    public final EsvFailed getFailed() {
        return failed_;
    }
    
    /**
     * Setters store the reference as given; passing null drops that section from all output.
     */
    public final void setFailed(EsvFailed failed) {
        failed_ = failed;
    }
    
    public final EsvPassed getPassed() {
        return passed_;
    }
    
    public final void setPassed(EsvPassed passed) {
        passed_ = passed;
    }
    
    public final EsvWarning getWarning() {
        return warning_;
    }
    
    public final void setWarning(EsvWarning warning) {
        warning_ = warning;
    }
    
    public final EsvNotApplicable getNotApplicable() {
        return notApplicable_;
    }
    
    public final void setNotApplicable(EsvNotApplicable notApplicable) {
        notApplicable_ = notApplicable;
    }
    
    public String makeTextDocument() {
        StringBuffer buffer;
                        
        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the sections in the same fixed order as makeElement; a web with no sections writes
     * just its opening and closing tags. The Writer and PrintWriter overloads mirror this.
     */
    public void makeTextElement(StringBuffer buffer) {
        
        buffer.append("<web");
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
        buffer.append("</web>");
    }
    
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        
        buffer.write("<web");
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
        buffer.write("</web>");
    }
    
    public void makeTextElement(java.io.PrintWriter buffer) {
        
        buffer.print("<web");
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
        buffer.print("</web>");
    }
    
    public void makeTextAttribute(StringBuffer buffer) {
        
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer) {
        
    }
    
    /**
     * Falls back to Object's identity string if building the text throws any Exception.
     */
    public String toString() {
        
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Each of the four hungry matchers is called once, in the order failed, passed, warning,
     * not-applicable, so each gets a single chance at the current head of the stack. The element
     * matches only if no child is left afterwards. For example, with two warning children
     * EsvWarning.isMatchHungry runs only once and can pop only the first of them.
     */
    public static boolean isMatch(Element element) {
        RStack target;
        boolean $match$;
        
        if (!URelaxer.isTargetElement(element, "web")) {
            return false;
        }
        target = new RStack(element);
        $match$ = false;
        if (EsvFailed.isMatchHungry(target)) {
        }
        if (EsvPassed.isMatchHungry(target)) {
        }
        if (EsvWarning.isMatchHungry(target)) {
        }
        if (EsvNotApplicable.isMatchHungry(target)) {
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Peeks without popping, so the stack is unchanged whatever the result; a null head gives
     * false.
     */
    public static boolean isMatch(RStack stack) {
        Element element;
        
        element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Pops the peeked element only after it matches, so a failed check leaves the caller's stack
     * where it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element;
        
        element = stack.peekElement();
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
