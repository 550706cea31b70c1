/*
 * Binds a form-validation XML element to an ordered list of SvrGlobal children and writes it back
 * out. Every input source (file, URI, URL, stream, reader) is parsed into a DOM Document through
 * UJAXP, and its root element goes to init, which walks the children with an RStack. Output goes
 * either into a DOM tree through makeElement or as markup text into a StringBuffer, Writer or
 * PrintWriter. The static isMatch methods check the structure strictly, while init parses
 * leniently. Copying and clone make deep copies of every child.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SvrFormValidation implements Serializable, Cloneable {

    /**
     * Children in document order; parsing appends in that order, and both output paths write them
     * in the same order.
     */
    private List global_         = new ArrayList();

    public SvrFormValidation () {}
    public SvrFormValidation ( SvrFormValidation source ) {
        setup(source);
    }
    /**
     * Binds the element on top of the stack and pops it, so a parent parsing its own children
     * moves past this one.
     */
    public SvrFormValidation ( RStack stack ) {
        setup(stack);
    }
    /**
     * creates a new instance from a W3C DOM Document object.
     */
    public SvrFormValidation ( Document doc ) {
        setup(doc.getDocumentElement());
    }
    /**
     * creates a new instance from a W3C DOM Element object.
     */
    public SvrFormValidation ( Element element ) {
        setup(element);
    }
    public SvrFormValidation ( File file )
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public SvrFormValidation ( String uri )
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public SvrFormValidation ( URL url )
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public SvrFormValidation ( InputStream in )
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public SvrFormValidation ( InputSource is )
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public SvrFormValidation ( Reader reader )
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * Clears the list and then adds a clone of each source entry, so setup on a populated object
     * replaces the entries rather than appending, and later edits to one object's entries never
     * reach the other.
     */
    public void setup ( SvrFormValidation source ) {
        /* global */ {
            global_.clear();
            int size = source.global_.size();
            for(int i = 0; i < size; i++) {
                addGlobal((SvrGlobal) ((source.getGlobal(i)).clone()));
            }
        }
    }
    /**
     * reads a non-transient portion of an object from W3C DOM.
     */
    public void setup ( Document doc ) {
        setup(doc.getDocumentElement());
    }
    /**
     * reads a non-transient portion of an object from W3C DOM.
     */
    public void setup ( Element element ) {
        init(element);
    }
    /**
     * reads a non-transient portion of an object from a RStack.
     */
    public void setup ( RStack stack ) {
        init(stack.popElement());
    }
    /**
     * Walks this element's children with a fresh RStack and takes SvrGlobal entries while the next
     * child matches. It stops silently at the first child that does not match, so unlike isMatch
     * it accepts zero globals and ignores trailing children.
     */
    private void init ( Element element ) {
        RStack stack = new RStack(element);

        /* global */ {
            global_.clear();
            // The loop ends only because each SvrGlobal built from the stack removes the child it
            // matched.
            while ( SvrGlobal.isMatch(stack) ) {
                SvrGlobal value = new SvrGlobal(stack);
                addGlobal(value);
            }
        }
    }
    /**
     * Uses the copy constructor, so the result is a deep copy rather than a field-by-field
     * Object.clone.
     */
    public Object clone() {
        return new SvrFormValidation(this);
    }
    public void makeElement ( Node parent ) {
        Document doc;
        // The DOM returns null as a Document's owner document, so a Document parent is used
        // directly; this lets makeDocument pass a fresh Document in as the parent.
        if(parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The new element is filled with its children first and attached to the parent only at the
        // end.
        Element element = doc.createElement("form-validation");

        /* global */ {
            int size = global_.size();
            for(int i = 0; i < size; i++) {
                SvrGlobal value = (SvrGlobal)global_.get(i);
                value.makeElement(element);
            }
        }
        parent.appendChild(element);
    }
    /**
     * reads a non-transient portion of an object from a file.
     */
    public void setup ( File file )
        throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it like any other URL source.
        setup(file.toURL());
    }
    /**
     * reads a non-transient portion of an object from a URI.
     */
    public void setup ( String uri )
        throws IOException, SAXException, ParserConfigurationException {
        // If parsing throws, setup(Document) is never reached, so the current children stay
        // unchanged.
        setup(UJAXP.getDocument(uri, 0));
    }
    /**
     * reads a non-transient portion of an object from an URL.
     */
    public void setup ( URL url )
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    /**
     * reads a non-transient portion of an object from an InputStream.
     */
    public void setup ( InputStream in )
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    /**
     * reads a non-transient portion of an object from an InputSource.
     */
    public void setup ( InputSource is )
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    /**
     * reads a non-transient portion of an object from a Reader.
     */
    public void setup ( Reader reader )
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * writes a non-transient portion of an object as W3C DOM.
     */
    public Document makeDocument ()
        throws ParserConfigurationException {
        // The new Document gets this object's element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Returns a new array, so resizing it does not touch the list, but its entries are the stored
     * objects themselves.
     */
    public final SvrGlobal[] getGlobal () {
        SvrGlobal[] array = new SvrGlobal[global_.size()];
        return (SvrGlobal[])global_.toArray(array);
    }
    /**
     * Entries are stored by reference, not cloned, and a null array throws before anything is
     * added but after the list is cleared.
     */
    public final void setGlobal ( SvrGlobal[] global ) {
        global_.clear();
        for(int i = 0; i < global.length; i++) {
            addGlobal(global[i]);
        }
    }
    public final void setGlobal ( SvrGlobal global ) {
        global_.clear();
        addGlobal(global);
    }

    public final void addGlobal ( SvrGlobal global ) {
        global_.add(global);
    }
    public final void addGlobal ( SvrGlobal[] global ) {
        for(int i = 0; i < global.length; i++) {
            addGlobal(global[i]);
        }
    }

    public final int sizeGlobal () {
        return global_.size();
    }
    public final SvrGlobal getGlobal ( int index ) {
        return (SvrGlobal)global_.get(index);
    }
    public final void setGlobal ( int index , SvrGlobal global ) {
        global_.set(index, global);
    }
    public final void addGlobal ( int index , SvrGlobal global ) {
        global_.add(index, global);
    }
    public final void removeGlobal ( int index ) {
        global_.remove(index);
    }
    /**
     * Removes only the first entry that equals the argument; does nothing if none does.
     */
    public final void removeGlobal ( SvrGlobal global ) {
        global_.remove(global);
    }
    public final void clearGlobal () {
        global_.clear();
    }

    public String makeTextDocument () {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The element has no attributes, so the start tag closes at once; an empty list yields
     * "<form-validation></form-validation>". No XML declaration is written.
     */
    public void makeTextElement ( StringBuffer buffer ) {
        buffer.append("<form-validation");

        buffer.append(">");

        /* global */ {
            int size = global_.size();
            for(int i = 0; i < size; i++) {
                SvrGlobal value = (SvrGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.append("</form-validation>");
    }

    /**
     * Same markup as the StringBuffer form; an IOException from the writer propagates and can
     * leave partial output behind.
     */
    public void makeTextElement ( Writer buffer ) throws IOException {
        buffer.write("<form-validation");

        buffer.write(">");

        /* global */ {
            int size = global_.size();
            for(int i = 0; i < size; i++) {
                SvrGlobal value = (SvrGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.write("</form-validation>");
    }

    /**
     * PrintWriter methods throw no IOException; write errors can only be seen through checkError.
     */
    public void makeTextElement ( PrintWriter buffer ) {
        buffer.print("<form-validation");

        buffer.print(">");

        /* global */ {
            int size = global_.size();
            for(int i = 0; i < size; i++) {
                SvrGlobal value = (SvrGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.print("</form-validation>");
    }

    /**
     * Writes nothing, since this element has no attributes.
     */
    public void makeTextAttribute ( StringBuffer buffer ) {
    }

    public void makeTextAttribute ( Writer buffer ) throws IOException {
    }

    public void makeTextAttribute ( PrintWriter buffer ) {
    }

    public String toString() {
        // Any exception while building the text, such as a null entry in the list, falls back to
        // Object.toString.
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Strict check: the tag must be form-validation, there must be one or more global children,
     * and there must be nothing else. For example, two globals match; zero globals, or two globals
     * followed by any other element, do not.
     */
    public static boolean isMatch ( Element element ) {
        if(!URelaxer.isTargetElement(element, "form-validation")) return false;
        RStack target = new RStack(element);

          /* global */ {
            boolean $match$ = false;

            // The first global is required, so an element with no matching child fails here.
            if(!SvrGlobal.isMatchHungry(target)) return false;
            $match$ = true;
            while(      SvrGlobal.isMatchHungry(target)) ;

          }

        // A child left over after the globals have been consumed means the element does not match.
        if(!target.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch ( RStack stack ) {
        // Only peeks, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if(element == null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry ( RStack stack ) {
        Element element = stack.peekElement();
        if(element == null) return false;
        // Pops the element only when it matches, so callers can try several alternatives against
        // the same stack position.
        if(isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
