/*
 * Binds a failed element, which holds an ordered and possibly empty list of test children, to Java
 * objects and writes it back as DOM or as text. init and isMatch both walk the children from a
 * stack and take test elements for as long as they match. test_ keeps those elements in document
 * order, and every writer puts them out in list order. The list can also be edited through the
 * index-based add, set and remove methods. These delegate to ArrayList, so a bad index throws
 * IndexOutOfBoundsException.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EsvFailed implements Serializable, Cloneable {
    public EsvFailed() {
    }


    public EsvFailed(EsvFailed source) {
        setup(source);
    }


    public EsvFailed(RStack stack) {
        setup(stack);
    }

    public EsvFailed(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvFailed(Element element) {
        setup(element);
    }

    public EsvFailed(File file)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EsvFailed(String uri)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EsvFailed(URL url)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EsvFailed(InputStream in)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EsvFailed(InputSource is)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EsvFailed(Reader reader)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }


    /**
     * Clears first, so the result replaces any earlier tests. It then clones each test of source,
     * so the two lists share no EsvTest objects.
     */
    public void setup(EsvFailed source) {
        test_.clear();
        int size = source.test_.size();
        for (int i=0; i<size; i++) {
            addTest((EsvTest)source.getTest(i).clone());
        }
    }



    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }




    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element it reads, advancing the caller's stack past this failed element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }



    /**
     * Clears the list, then adds an EsvTest for each consecutive matching element on top of the
     * stack. The loop ends only when the top stops matching, so each new EsvTest must remove what
     * it read. Three test children give sizeTest() of 3. A child that is not a test stops the
     * loop, and nothing after it is read.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);


        test_.clear();
        while (EsvTest.isMatch(stack)) {
            addTest(new EsvTest(stack));
        }

    }






    public Object clone() {
        return new EsvFailed(this);
    }


    /**
     * Appends one child per list entry, in list order, inside the new failed element, then
     * attaches that element to parent. An empty list gives an empty failed element.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("failed");


        int size = test_.size();
        for (int i=0; i<size; i++) {
            EsvTest value = (EsvTest)test_.get(i);
            value.makeElement(element);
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


    /**
     * Returns a new array on each call, so changing the array does not alter test_, though the
     * EsvTest objects inside are shared.
     */
    public final EsvTest[] getTest() {
        EsvTest[] array = new EsvTest[test_.size()];
        return (EsvTest[])test_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves the list
     * empty.
     */
    public final void setTest(EsvTest[] test) {
        test_.clear();
        for (int i=0; i<test.length; i++) {
            addTest(test[i]);
        }
    }

    /**
     * Replaces the list with this single entry.
     */
    public final void setTest(EsvTest test) {
        test_.clear();
        addTest(test);
    }

    public final void addTest(EsvTest test) {
        test_.add(test);
    }

    public final void addTest(EsvTest[] test) {
        for (int i=0; i<test.length; i++) {
            addTest(test[i]);
        }
    }

    public final int sizeTest() {
        return test_.size();
    }

    public final EsvTest getTest(int index) {
        return (EsvTest)test_.get(index);
    }

    /**
     * Replaces the entry at index, which must be between 0 and sizeTest()-1.
     */
    public final void setTest(int index, EsvTest test) {
        test_.set(index, test);
    }

    /**
     * Inserts at index and shifts later entries up; index may equal sizeTest() to append.
     */
    public final void addTest(int index, EsvTest test) {
        test_.add(index, test);
    }

    public final void removeTest(int index) {
        test_.remove(index);
    }

    /**
     * Removes only the first entry equal to test by equals and leaves later duplicates.
     */
    public final void removeTest(EsvTest test) {
        test_.remove(test);
    }

    public final void clearTest() {
        test_.clear();
    }



    public String makeTextDocument() {
        StringBuffer buffer;


        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * With two tests, the output is <failed>, then both test elements in list order, then
     * </failed>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<failed");

        buffer.append(">");


        int size = test_.size();
        for (int i=0; i<size; i++) {
            EsvTest value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }


        buffer.append("</failed>");
    }

    /**
     * Same output as the StringBuffer form; an IOException from the writer or from a test
     * propagates.
     */
    public void makeTextElement(Writer buffer)
         throws IOException {
        buffer.write("<failed");

        buffer.write(">");


        int size = test_.size();
        for (int i=0; i<size; i++) {
            EsvTest value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }


        buffer.write("</failed>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<failed");

        buffer.print(">");


        int size = test_.size();
        for (int i=0; i<size; i++) {
            EsvTest value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }


        buffer.print("</failed>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
         throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }





    /**
     * Matches any run of test children, including none, so an empty failed element is accepted.
     * Any other child left on the stack makes the result false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "failed")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean $match$ = false;


        // Zero or more test children.
        while (EsvTest.isMatchHungry(target)) {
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
     * Consumes the top element only when it matches.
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
     * Raw list of EsvTest, cast back on each read. It is created with the object, and no code here
     * replaces it.
     */
    private List test_ = new ArrayList();

}
