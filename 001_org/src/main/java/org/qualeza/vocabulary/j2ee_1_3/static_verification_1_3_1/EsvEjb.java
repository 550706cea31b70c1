/*
 * Binds an ejb element, which holds at most one each of failed, passed, warning and not-applicable
 * children, to Java objects, and writes it back as DOM or text. Every input form is parsed by
 * UJAXP.getDocument into a Document. Its root element goes to init, which reads the children from
 * an RStack in that fixed order. makeElement and the makeTextElement overloads write the non-null
 * children in the same order, so a round trip keeps the order. The static isMatch and
 * isMatchHungry methods check an element's shape without building objects, and isMatchHungry also
 * consumes the element.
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

public class EsvEjb implements Serializable, Cloneable {
    public EsvEjb() {
    }


    public EsvEjb(EsvEjb source) {
        setup(source);
    }


    /**
     * Consumes the top element of stack as this ejb, so the caller's stack moves past it.
     */
    public EsvEjb(RStack stack) {
        setup(stack);
    }

    public EsvEjb(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvEjb(Element element) {
        setup(element);
    }

    public EsvEjb(File file)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EsvEjb(String uri)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EsvEjb(URL url)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EsvEjb(InputStream in)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EsvEjb(InputSource is)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EsvEjb(Reader reader)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }


    /**
     * Deep-copies each child that source has by cloning it, so the two objects share no child. A
     * child that is null in source is skipped and the value already held here is kept. Calling
     * this on a populated object therefore merges rather than replaces.
     */
    public void setup(EsvEjb source) {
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

    /**
     * Pops rather than peeks, which is how a parent reading a sequence of children moves past this
     * element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }



    /**
     * Tests the four children in a fixed order against the top of a stack built from element, and
     * each matching constructor pops what it read. For <ejb><passed/><warning/></ejb>, failed does
     * not match passed; passed matches and is popped, and then warning matches. Children out of
     * order, such as <warning/><passed/>, leave passed unread, because passed is tested while
     * warning is on top. A child that is not found leaves its field unchanged.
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
            setNotApplicable(new EsvNotApplicable(stack));
        }

    }






    /**
     * Returns a deep copy through the copy constructor, not through Object.clone.
     */
    public Object clone() {
        return new EsvEjb(this);
    }


    /**
     * Uses parent itself when it is a Document, and otherwise its owner document, to create the
     * element. Children are added to the new element before it is appended, and it goes after any
     * children parent already has.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb");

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



    public void setup(File file)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }


    public Document makeDocument()
         throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    public final EsvFailed getFailed() {
        return failed_;
    }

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



    /**
     * For an ejb holding only an empty failed child, this returns <ejb><failed></failed></ejb>.
     */
    public String makeTextDocument() {
        StringBuffer buffer;


        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Writes no attributes between the tag name and the closing '>'. Children follow in the
        // order init reads them, and null ones write nothing.
        buffer.append("<ejb");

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


        buffer.append("</ejb>");
    }

    /**
     * Same output as the StringBuffer form. An IOException from the writer stops output partway
     * through and propagates.
     */
    public void makeTextElement(Writer buffer)
         throws IOException {
        buffer.write("<ejb");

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


        buffer.write("</ejb>");
    }

    /**
     * Same output again. PrintWriter does not throw, so write errors show only through its own
     * error state.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<ejb");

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


        buffer.print("</ejb>");
    }

    /**
     * ejb carries no attributes, so this method and the two overloads below write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
         throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Falls back to Object.toString if rendering throws, so toString does not fail on a runtime
     * exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }





    /**
     * Checks the tag name first, then consumes optional children from a private stack and accepts
     * only when nothing is left over. The caller's stack is never touched. An empty <ejb/>
     * matches. An unknown child, a repeated child such as two failed elements, or children out of
     * order remain on the stack, and the result is false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "ejb")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean $match$ = false;


        // Every child is optional; consume whichever are present in order.
        if (EsvFailed.isMatchHungry(target)) {
            $match$ = true;
        }

        if (EsvPassed.isMatchHungry(target)) {
            $match$ = true;
        }

        if (EsvWarning.isMatchHungry(target)) {
            $match$ = true;
        }

        if (EsvNotApplicable.isMatchHungry(target)) {
            $match$ = true;
        }


        if (target.isEmptyElement() != true) {
            return false;
        }



        return true;
    }




    /**
     * Peeks only, so the stack is unchanged whatever the result; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }



    /**
     * Pops the top element only when it matches, so a caller can try other types at the same
     * position without losing its place.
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
        return false;
    }




    /**
     * Each child is null when absent. The getters return these objects themselves, not copies.
     */
    private EsvFailed failed_;
    private EsvPassed passed_;
    private EsvWarning warning_;
    private EsvNotApplicable notApplicable_;

}
