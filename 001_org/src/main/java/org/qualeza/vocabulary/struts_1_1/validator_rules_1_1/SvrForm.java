/*
 * Holds one XML "form" element with a name attribute and an ordered list of SvrField children, and
 * converts it between DOM, parsed input and text in the same way SvrField does. Parsed input
 * reaches init, which reads the name and builds an SvrField from each consecutive matching child,
 * each one popping its element from the shared RStack. Output hands each child to
 * SvrField.makeElement or makeTextElement in list order. isMatch is stricter than init: it
 * requires at least one field and no leftover children, while init accepts a form with none.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Object for the form element.
 */
public class SvrForm
            implements
                Serializable,
                Cloneable {
    
    // [property]
    private String name_;
    
    // [content]
    private List field_ = new ArrayList();
    
    
    /**
     * name_ starts as an empty string, so a new form prints as <form name=""></form>; the other
     * constructors take the name from their input.
     */
    public SvrForm() {
        super();
        name_ = "" ;
        
    }
    
    public SvrForm(SvrForm source) {
        super();
        setup(source);
    }
    /**
     * Pops the form element from the caller's stack, so a parent's loop moves on to the next
     * sibling.
     */
    public SvrForm(RStack stack) {
        super();
        setup(stack);
    }
    public SvrForm(Document doc) {
        super();
        setup(doc.getDocumentElement());
    }
    public SvrForm(Element element) {
        super();
        setup(element);
    }
    /**
     * Each parsing constructor passes its input to the matching setup overload and lets its I/O,
     * SAX and parser-configuration exceptions propagate.
     */
    public SvrForm(java.io.File file)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(file);
    }
    public SvrForm(String uri)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }
    public SvrForm(java.net.URL url)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }
    public SvrForm(java.io.InputStream in)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }
    public SvrForm(org.xml.sax.InputSource is)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }
    public SvrForm(java.io.Reader reader)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }
    
    /**
     * Clones each SvrField, so the copy's fields and their children can be changed without
     * touching the source; the old list is cleared first.
     */
    public void setup(SvrForm source) {
        setName(source.getName());
        field_.clear();
        int size = source.field_.size();
        for (int i = 0; i < size; i++) {
            addField((SvrField)source.getField(i).clone());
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
     * Children are read from a stack built for this element alone, so the caller's stack moves
     * only through setup(RStack).
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
        // The name read here replaces any earlier value, including the empty default.
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        
        field_.clear();
        
        // SvrField.isMatch only peeks and the SvrField(RStack) constructor pops, so each pass
        // consumes exactly one field. The loop stops at the first child that is not a matching
        // field, leaving it and later siblings unread; an element with no fields yields an empty
        // list without error.
        for (;;) {
            if (SvrField.isMatch(stack)) {
                addField(new SvrField(stack));
                continue;
            }
            break;
        }
        
    }
    /**
     * Deep copy through the copy constructor, down to each field's children.
     */
    public Object clone() {
        return new SvrForm(this);
    }
    
    /**
     * A Document parent serves as the factory directly; otherwise the parent's owner document
     * creates the element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("form");
        
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        
        // Each field appends its own element under this one in list order, before the form is
        // attached to the parent.
        int size = field_.size();
        for (int i = 0; i < size; i++) {
            SvrField value = (SvrField)field_.get(i);
            value.makeElement(element);
        }
        
        parent.appendChild(element);
    }
    
    /**
     * Turns the file into a URL and goes through the URL overload, so file input follows the same
     * parse path.
     */
    public void setup(java.io.File file)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri,0));
    }
    public void setup(java.net.URL url)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url,0));
    }
    public void setup(java.io.InputStream in)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in,0));
    }
    public void setup(org.xml.sax.InputSource is)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,0));
    }
    public void setup(java.io.Reader reader)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader,0));
    }
    
    public Document makeDocument()
                    throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement((org.w3c.dom.Node)doc);
        return doc;
    }
    
    public final String getName() {
        return name_;
    }
    public final void setName(String name) {
        name_ = name;
    }
    
    /**
     * Returns a new array on each call; the SvrField objects in it are shared with the list.
     */
    public final SvrField[] getField() {
        SvrField[] array = new SvrField[field_.size()];
        return (SvrField[])field_.toArray(array);
    }
    /**
     * Clears before reading the array, so a null array leaves the list empty when the exception is
     * thrown.
     */
    public final void setField(SvrField[] field) {
        field_.clear();
        for (int i = 0; i < field.length; i++) {
            addField(field[i]);
        }
    }
    public final void setField(SvrField field) {
        field_.clear();
        addField(field);
    }
    public final void addField(SvrField field) {
        field_.add(field);
    }
    public final void addField(SvrField[] field) {
        for (int i = 0; i < field.length; i++) {
            addField(field[i]);
        }
    }
    public final int sizeField() {
        return field_.size();
    }
    /**
     * The index-based accessors pass straight to ArrayList and throw IndexOutOfBoundsException for
     * an index outside the list.
     */
    public final SvrField getField(int index) {
        return (SvrField)field_.get(index);
    }
    public final void setField(int index, SvrField field) {
        field_.set(index, field);
    }
    public final void addField(int index, SvrField field) {
        field_.add(index, field);
    }
    public final void removeField(int index) {
        field_.remove(index);
    }
    /**
     * Removes only the first field equal to the argument, by its equals method.
     */
    public final void removeField(SvrField field) {
        field_.remove(field);
    }
    public final void clearField() {
        field_.clear();
    }
    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Unlike SvrField, the start tag is closed right after the name because the fields are not
     * asked for attributes; each field then writes its complete element. With name "f" and one
     * field whose property is "p", the output is <form name="f"><field
     * property="p"></field></form>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<");
        buffer.append("form");
        
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        
        buffer.append(">");
        
        int size = field_.size();
        for (int i = 0; i < size; i++) {
            SvrField value = (SvrField)field_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.append("</");
        buffer.append("form");
        buffer.append(">");
    }
    
    
    /**
     * Same output as the StringBuffer version, but an IOException from the writer stops output
     * part-way and propagates.
     */
    public void makeTextElement(java.io.Writer buffer)
                    throws java.io.IOException {
        buffer.write("<");
        buffer.write("form");
        
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        
        buffer.write(">");
        
        int size = field_.size();
        for (int i = 0; i < size; i++) {
            SvrField value = (SvrField)field_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.write("</");
        buffer.write("form");
        buffer.write(">");
    }
    
    
    /**
     * PrintWriter methods do not throw IOException, so errors have to be checked on the
     * PrintWriter itself.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<");
        buffer.print("form");
        
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        
        buffer.print(">");
        
        int size = field_.size();
        for (int i = 0; i < size; i++) {
            SvrField value = (SvrField)field_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.print("</");
        buffer.print("form");
        buffer.print(">");
    }
    
    
    /**
     * A form adds no attributes to an enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(java.io.Writer buffer)
                    throws java.io.IOException {
    }
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }
    
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    
    public void setNameByString(String string) {
        setName(string);
    }
    
    /**
     * Falls back to Object.toString if building the text throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    
    /**
     * Matching uses a private stack, so nothing the caller holds moves. The element must be named
     * form and carry a name attribute, and the SvrField.isMatchHungry call before the loop demands
     * at least one field before the loop takes any more. For a form whose children are one field
     * followed by any other kind of child, the loop stops at that child, the stack is not empty
     * and the result is false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "form")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        
        if (!SvrField.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        for (;;) {
            if (SvrField.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }
        
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks only: an empty stack gives false, and a true result leaves the element for the
     * constructor to pop.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Removes the element only on success, so a failed test leaves the stack unchanged.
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
}
