/*
 * Binds a note element in the relaxerdoc namespace to an ordered list of mixed content items: text
 * plus a, span, i, div, p, ul, ol, table, b and dl children. Construction from a Document, an
 * Element, a stack or a parsed source ends in init. init repeatedly asks each child type's isMatch
 * whether the next item on an RStack belongs to it, and on a match lets that type's constructor
 * consume the item. Items added through the add and set methods that take an item get this note as
 * their parent. Output walks the list in order, both to build DOM elements and to write text. The
 * static isMatch methods test a candidate element the same way without building any objects.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RDNote implements Serializable, Cloneable
        , IRNSContainer, IRVisitable, IRNode
        {
    //==================================================
    //  Running Property               
    //==================================================
    private        RNSContext rNSContext_      = new RNSContext(this
                           , "http://www.qualeza.org/xmlns/relaxerdoc");
    /**
     * Set by an enclosing node through rSetParentRNode. Neither setup(RDNote) nor clone copies it.
     */
    private        IRNode  parentRNode_;

 //--------------------------------------------------
    //  Property
    //--------------------------------------------------
    private        List    content_            = new ArrayList();

    //==================================================
    //  Constructor
    //==================================================
    public RDNote() {
    }

    /**
     * Builds a deep copy in which each child is cloned, not shared.
     */
    public RDNote(RDNote o) {
        setup(o);
    }

    public RDNote(RStack st) {
        setup(st);
    }

    public RDNote(Document d) {
        setup(d.getDocumentElement());
    }

    public RDNote(Element e) {
        setup(e);
    }

    public RDNote(File file) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(file);
    }

    public RDNote(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(uri);
    }

    public RDNote(URL url) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(url);
    }

    public RDNote(InputStream in) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(in);
    }

    public RDNote(InputSource is) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(is);
    }

    public RDNote(Reader read) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(read);
    }

    //==================================================
    //  Content Helper
    //==================================================

    public void setup(RDNote o) {
        // Clearing first makes this a replacement rather than an append, so a note that already
        // has items ends up holding only o's items.
        content_.clear();

        int n = o.content_.size();

        for (int i = 0; i < n; ++i) {
            // Each clone is added through addContent, which makes this note its parent rather than
            // o. A null entry in o throws NullPointerException here, because clone is called on
            // it.
            addContent((IRDContentClassMixed) o.getContent(i).clone());
        }
    }

    public void setup(Document d) {
        setup(d.getDocumentElement());
    }

    public void setup(Element e) {
        init(e);
    }

    public void setup(RStack st) {
        // Pops the element off the caller's stack. The name is not checked here, so a match must
        // come first.
        init(st.popElement());
    }

    private void init(Element e) {
        RStack st = new RStack(e);

        
          // Runs before the children are read, so the namespace context is filled from this
          // element first.
          rNSContext_.declareNamespace(e);   
        
            
        // Clearing makes re-running setup replace the content instead of appending to it.
        content_.clear();

        // Each pass tries the candidate types in a fixed order, text first, and starts again from
        // the top after any match. The loop ends at the first position where nothing matches, and
        // whatever is left from there on is not read.
        while (true) {
            // string
            if (RString.isMatch(st)) {
                // Passing st lets the new item consume what was matched, as this class's own
                // RStack constructor does, so the next pass sees the following item.
                addContent(new RString(st));

                continue;
            }

            // a
            if (RDA.isMatch(st)) {
                addContent(new RDA(st));

                continue;
            }

            // span
            if (RDSpan.isMatch(st)) {
                addContent(new RDSpan(st));

                continue;
            }

            // i
            if (RDI.isMatch(st)) {
                addContent(new RDI(st));

                continue;
            }

            // div
            if (RDDiv.isMatch(st)) {
                addContent(new RDDiv(st));

                continue;
            }

            // p
            if (RDP.isMatch(st)) {
                addContent(new RDP(st));

                continue;
            }

            // ul
            if (RDUl.isMatch(st)) {
                addContent(new RDUl(st));

                continue;
            }

            // ol
            if (RDOl.isMatch(st)) {
                addContent(new RDOl(st));

                continue;
            }

            // table
            if (RDTable.isMatch(st)) {
                addContent(new RDTable(st));

                continue;
            }

            // b
            if (RDB.isMatch(st)) {
                addContent(new RDB(st));

                continue;
            }

            // dl
            if (RDDl.isMatch(st)) {
                addContent(new RDDl(st));

                continue;
            }

            break;
        }
    }

    public Object clone() {
        // Goes through the copy constructor, so children are cloned and the copy has a new
        // namespace context and no parent.
        return new RDNote(this);
    }

    //==================================================
    //  Dom Formatter
    //==================================================

    public void makeElement(Node parent) {
        Document doc;
        // A Document returns null from getOwnerDocument, so the parent itself must create the
        // element when the note becomes the root.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element e = doc.createElementNS(
                         "http://www.qualeza.org/xmlns/relaxerdoc", "note");

        
          rNSContext_.setupNamespace(e);   
        
            // Each child appends its own element to e, so children appear in list order. e is
            // attached to parent only after all of them are in place.
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeElement(e);
        }
    

        parent.appendChild(e);
    }

    //==================================================
    // Dom Initializer
    //==================================================
    public void setup(File file) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        // All parsed sources bind the document element, so the input's root must be the note
        // itself.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader read) throws IOException, SAXException,
                                         ParserConfigurationException {
        setup(UJAXP.getDocument(read, 2));
    }

    //==================================================
    // Dom Formatter
    //==================================================
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }

    public void setContent(String v) {
        // Wraps the text in an RString and replaces all existing content with it. The add variants
        // append instead.
        setContent((IRDContentClassMixed) new RString(v));
    }

    public void addContent(String v) {
        addContent((IRDContentClassMixed) new RString(v));
    }

    public void setContentByString(String v) {
        setContent((IRDContentClassMixed) new RString(v));
    }

    public void addContentByString(String v) {
        addContent((IRDContentClassMixed) new RString(v));
    }

    /**
     * PCDATA Setter
     */
    public void setContent(Node node) {
        // The node is wrapped as an RString text item and replaces all existing content.
        setContent((IRDContentClassMixed) new RString(node));
    }

    /**
     * PCDATA Setter
     */
    public void addContent(Node node) {
        addContent((IRDContentClassMixed) new RString(node));
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext v) {
        rNSContext_ = v;
    }

    
    
    
    
    
    //--------------------------------------------------
    //  Multiply or ZeroOrMore
    //--------------------------------------------------
    public IRDContentClassMixed[] getContent() {
        // Returns a new array, so changing the array does not change the note. The items
        // themselves are shared.
        IRDContentClassMixed a[] = new IRDContentClassMixed[content_.size()];
        return (IRDContentClassMixed[]) content_.toArray(a);
    }

    /**
     * Replaces the list with the array's items in order, and each one is reparented to this note.
     */
    public void setContent(IRDContentClassMixed[] a) {
        content_.clear();

        for (int i = 0; i < a.length; ++i) {
            addContent(a[i]);
        }

        for (int i = 0; i < a.length; ++i) {
            a[i].rSetParentRNode(this);
        }
    }

    //--------------------------------------------------
    public void setContent(IRDContentClassMixed v) {
        // A null v leaves the list holding one null entry and sets no parent.
        content_.clear();
        addContent(v);

        if (v != null) {
            v.rSetParentRNode(this);
        }
    }

    public void addContent(IRDContentClassMixed v) {
        // Null is accepted and stored. Only non-null items get their parent set.
        content_.add(v);

        if (v != null) {
            v.rSetParentRNode(this);
        }
    }

    //--------------------------------------------------
    public void addContent(IRDContentClassMixed[] a) {
        // Appends the array's items after the existing ones, keeping their order.
        for (int i = 0; i < a.length; ++i) {
            addContent(a[i]);
        }

        for (int i = 0; i < a.length; ++i) {
            a[i].rSetParentRNode(this);
        }
    }

    //--------------------------------------------------
    public int sizeContent() {
        return content_.size();
    }

    public IRDContentClassMixed getContent(int index) {
        // index must be from 0 to sizeContent()-1, or List.get throws IndexOutOfBoundsException.
        return (IRDContentClassMixed) content_.get(index);
    }

    public void setContent(int index, IRDContentClassMixed v) {
        // Replaces the item in place. The item that was at index keeps its parent reference.
        content_.set(index, v);

        if (v != null) {
            v.rSetParentRNode(this);
        }
    }

    public void addContent(int index, IRDContentClassMixed v) {
        // index may equal sizeContent(), which appends. Later items shift up by one.
        content_.add(index, v);

        if (v != null) {
            v.rSetParentRNode(this);
        }
    }

    //--------------------------------------------------
    public void removeContent(int index) {
        // Removing an item does not clear its parent reference.
        content_.remove(index);
    }

    public void removeContent(IRDContentClassMixed v) {
        // Removes only the first entry equal to v, using equals, and does nothing if there is
        // none.
        content_.remove(v);
    }

    //--------------------------------------------------
    public void clearContent() {
        content_.clear();
    }

    //==================================================
    //  Tag Formatter
    //==================================================

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return (new String (buffer));
    }

    public void makeTextElement(StringBuffer buffer) {
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.append("<");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            // This first pass runs while the start tag is still open, so any child that writes
            // attributes adds them to the note's tag. The second pass, after >, writes the
            // children as content. Swapping the passes would put attribute text into element
            // content.
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextAttribute(buffer);
        }
    

        buffer.append(">");

        
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextElement(buffer);
        }
    

        buffer.append("</");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        buffer.append(">");
    }

    //--------------------------------------------------
    public void makeTextElement(Writer buffer) throws IOException {
        // Same two-pass sequence, writing to the Writer and passing any IOException on. Text
        // already written stays written.
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.write("<");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextAttribute(buffer);
        }
    

        buffer.write(">");

        
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextElement(buffer);
        }
    

        buffer.write("</");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        buffer.write(">");
    }

    //--------------------------------------------------
    public void makeTextElement(PrintWriter buffer) {
        // Same sequence for a PrintWriter, which records errors in its own error state instead of
        // throwing.
        String nsPrefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.print("<");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        rNSContext_.makeNSMappings(buffer); // xmlns:xx="..."

        
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextAttribute(buffer);
        }
    

        buffer.print(">");

        
            for (Iterator it = content_.iterator(); it.hasNext(); ) {
            IRDContentClassMixed value = (IRDContentClassMixed) it.next();
                value.makeTextElement(buffer);
        }
    

        buffer.print("</");
        URelaxer.makeQName(nsPrefix, "note", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: a note adds no attributes to any enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String toString() {
        // Any exception from text generation is swallowed, and Object's default representation is
        // returned instead.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
        }

        return super.toString();
    }

    //==================================================
    //  Visitor Pattern Support
    //==================================================
    public boolean enter(IRVisitor v) {
        return v.enter(this);
    }

    public void leave(IRVisitor v) {
        v.leave(this);
    }

    //==================================================
    //  IRNode
    //==================================================
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {
        List v = new ArrayList();

        // Copies the children in list order into a new list, so the returned array is separate
        // from content_.
        v.addAll(content_);

        IRNode a[];

        a = new IRNode[v.size()];
        return (IRNode[]) v.toArray(a);
    }

    //==================================================
    //  Match Pattern Support
    //==================================================
    public static boolean isMatch(Element e) {
        // Rejects any element that is not a note in the relaxerdoc namespace before looking at its
        // children.
        if (!URelaxer2.isTargetElement(e, 
                    "http://www.qualeza.org/xmlns/relaxerdoc", "note")) {
            return (false);
        }

        RStack st = new RStack(e);

        boolean $LA1_0 = false;

        // content
        $LA1_0 = false;

        // string
        if (RString.isMatch(st)) {
            // Text is checked only once, before any element. The loop below never checks text
            // again.
            $LA1_0 = true;
        }

        // Child elements are consumed with isMatchHungry in the same order that init uses. Each
        // match pops one element and restarts the scan, so the listed kinds may appear in any
        // order and any number.
        while (true) {

            // a
            if (RDA.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // span
            if (RDSpan.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // i
            if (RDI.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // div
            if (RDDiv.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // p
            if (RDP.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // ul
            if (RDUl.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // ol
            if (RDOl.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // table
            if (RDTable.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // b
            if (RDB.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            // dl
            if (RDDl.isMatchHungry(st)) {
                $LA1_0 = true;

                continue;
            }

            break;
        }

        // The note matches only when isEmptyElement reports true after the loop. For example, with
        // children p, ul, p, three passes pop one element each, the fourth finds no match and
        // breaks, and the emptied stack gives true. An unrecognised child stops the loop early and
        // the match fails.
        if (!st.isEmptyElement()) {
            return (false);
        }

        return (true);
    }

    //--------------------------------------------------
    public static boolean isMatch(RStack st) {
        // Only peeks, so the caller's stack is unchanged whatever the result. An empty stack gives
        // false.
        Element e = st.peekElement();

        if (e == null) {
            return false;
        }

        return isMatch(e);
    }

    //--------------------------------------------------
    public static boolean isMatchHungry(RStack st) {
        Element e = st.peekElement();

        if (e == null) {
            return false;
        }

        if (isMatch(e)) {
            // The element is popped only on a match, which lets a parent's loop move past this
            // note.
            st.popElement();
            return true;
        } else {
            return false;
        }
    }
}
