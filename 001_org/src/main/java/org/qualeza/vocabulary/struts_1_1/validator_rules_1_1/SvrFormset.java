/*
 * Binds a formset XML element, with optional language and country attributes, an ordered list of
 * SvrConstant children and an ordered list of SvrForm children. Input from any source is parsed
 * into a DOM Document through UJAXP, and init reads the two attributes and then takes constants
 * followed by forms from an RStack over the element's children. makeElement and the
 * makeTextElement overloads write the attributes (only when non-null), then all constants, then
 * all forms. The static isMatch methods check the structure: zero or more constants, then one or
 * more forms, then nothing else. Copying clones every child.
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

public class SvrFormset implements Serializable, Cloneable {

    /**
     * Null means the attribute is absent; both output paths skip a null attribute entirely.
     */
    private String   language_   = null;
    private String   country_    = null;
    /**
     * Constants come before forms in both parsing and output; each list keeps document order.
     */
    private List constant_       = new ArrayList();
    /**
     * Forms follow all constants; isMatch requires at least one, but the list itself may be empty.
     */
    private List form_           = new ArrayList();

    public SvrFormset () {}
    public SvrFormset ( SvrFormset source ) {
        setup(source);
    }
    /**
     * Binds the element on top of the stack and pops it, so the parent's parse moves on to its
     * next child.
     */
    public SvrFormset ( RStack stack ) {
        setup(stack);
    }
    /**
     * creates a new instance from a W3C DOM Document object.
     */
    public SvrFormset ( Document doc ) {
        setup(doc.getDocumentElement());
    }
    /**
     * creates a new instance from a W3C DOM Element object.
     */
    public SvrFormset ( Element element ) {
        setup(element);
    }
    public SvrFormset ( File file )
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public SvrFormset ( String uri )
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public SvrFormset ( URL url )
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public SvrFormset ( InputStream in )
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public SvrFormset ( InputSource is )
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public SvrFormset ( Reader reader )
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * The language and country strings are shared, which is harmless because Java strings are
     * immutable. Constants and forms are cloned one by one after clearing each list, so the two
     * objects' children stay independent.
     */
    public void setup ( SvrFormset source ) {
        /* primitive */ {
            setLanguage(source.getLanguage());
        }
        /* primitive */ {
            setCountry(source.getCountry());
        }
        /* constant */ {
            constant_.clear();
            int size = source.constant_.size();
            for(int i = 0; i < size; i++) {
                addConstant((SvrConstant) ((source.getConstant(i)).clone()));
            }
        }
        /* form */ {
            form_.clear();
            int size = source.form_.size();
            for(int i = 0; i < size; i++) {
                addForm((SvrForm) ((source.getForm(i)).clone()));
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
        // Pops the element, advancing the caller's stack by one.
        init(stack.popElement());
    }
    /**
     * The attributes are read directly from the element, while children are taken through a fresh
     * RStack in schema order: first every leading constant, then every following form. Parsing is
     * lenient: a constant placed after a form ends the form loop, and it and everything after it
     * are ignored without error.
     */
    private void init ( Element element ) {
        RStack stack = new RStack(element);

        language_ = URelaxer.getAttributePropertyAsString(element, "language");
        country_ = URelaxer.getAttributePropertyAsString(element, "country");
        /* constant */ {
            constant_.clear();
            // Ends only because each SvrConstant built from the stack consumes the child it
            // matched; the first non-constant child moves parsing on to forms.
            while ( SvrConstant.isMatch(stack) ) {
                SvrConstant value = new SvrConstant(stack);
                addConstant(value);
            }
        }
        /* form */ {
            form_.clear();
            // Runs on the same stack, so it starts exactly where the constant loop stopped.
            while ( SvrForm.isMatch(stack) ) {
                SvrForm value = new SvrForm(stack);
                addForm(value);
            }
        }
    }
    /**
     * Deep copy through the copy constructor.
     */
    public Object clone() {
        return new SvrFormset(this);
    }
    public void makeElement ( Node parent ) {
        Document doc;
        // A Document has no owner document, so a Document parent is used as the factory directly.
        if(parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("formset");

        /* primitive */ {
            // Sets the attribute only when a value is present, so a null field produces no
            // attribute rather than an empty one.
            if(language_ != null) {URelaxer.setAttributePropertyByString(element, "language", language_);
            }
        }
        /* primitive */ {
            if(country_ != null) {URelaxer.setAttributePropertyByString(element, "country", country_);
            }
        }
        /* constant */ {
            int size = constant_.size();
            for(int i = 0; i < size; i++) {
                SvrConstant value = (SvrConstant)constant_.get(i);
                value.makeElement(element);
            }
        }
        /* form */ {
            int size = form_.size();
            for(int i = 0; i < size; i++) {
                SvrForm value = (SvrForm)form_.get(i);
                value.makeElement(element);
            }
        }
        // The finished element is attached last, after its attributes and children are in place.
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
        // A parse failure throws before setup(Document) runs, leaving the current fields and lists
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
        // Builds a new Document whose root is this formset element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getLanguage () {
        return language_;
    }
    public final void setLanguage ( String language ) {
        language_ = language;
    }
    public final String getCountry () {
        return country_;
    }
    public final void setCountry ( String country ) {
        country_ = country;
    }

    /**
     * Returns a new array snapshot; its elements are the stored SvrConstant objects, not copies.
     */
    public final SvrConstant[] getConstant () {
        SvrConstant[] array = new SvrConstant[constant_.size()];
        return (SvrConstant[])constant_.toArray(array);
    }
    /**
     * Clears first, then adds each entry by reference; a null array throws after the clear,
     * leaving the list empty.
     */
    public final void setConstant ( SvrConstant[] constant ) {
        constant_.clear();
        for(int i = 0; i < constant.length; i++) {
            addConstant(constant[i]);
        }
    }
    public final void setConstant ( SvrConstant constant ) {
        constant_.clear();
        addConstant(constant);
    }

    public final void addConstant ( SvrConstant constant ) {
        constant_.add(constant);
    }
    public final void addConstant ( SvrConstant[] constant ) {
        for(int i = 0; i < constant.length; i++) {
            addConstant(constant[i]);
        }
    }

    public final int sizeConstant () {
        return constant_.size();
    }
    public final SvrConstant getConstant ( int index ) {
        return (SvrConstant)constant_.get(index);
    }
    public final void setConstant ( int index , SvrConstant constant ) {
        constant_.set(index, constant);
    }
    public final void addConstant ( int index , SvrConstant constant ) {
        constant_.add(index, constant);
    }
    public final void removeConstant ( int index ) {
        constant_.remove(index);
    }
    public final void removeConstant ( SvrConstant constant ) {
        // Removes the first entry that equals the argument, or nothing if none does.
        constant_.remove(constant);
    }
    public final void clearConstant () {
        constant_.clear();
    }

    /**
     * Returns a new array snapshot; its elements are the stored SvrForm objects, not copies.
     */
    public final SvrForm[] getForm () {
        SvrForm[] array = new SvrForm[form_.size()];
        return (SvrForm[])form_.toArray(array);
    }
    /**
     * Replaces all forms; an empty array leaves a list that would no longer pass isMatch once
     * written and read back.
     */
    public final void setForm ( SvrForm[] form ) {
        form_.clear();
        for(int i = 0; i < form.length; i++) {
            addForm(form[i]);
        }
    }
    public final void setForm ( SvrForm form ) {
        form_.clear();
        addForm(form);
    }

    public final void addForm ( SvrForm form ) {
        form_.add(form);
    }
    public final void addForm ( SvrForm[] form ) {
        for(int i = 0; i < form.length; i++) {
            addForm(form[i]);
        }
    }

    public final int sizeForm () {
        return form_.size();
    }
    public final SvrForm getForm ( int index ) {
        return (SvrForm)form_.get(index);
    }
    public final void setForm ( int index , SvrForm form ) {
        form_.set(index, form);
    }
    public final void addForm ( int index , SvrForm form ) {
        form_.add(index, form);
    }
    public final void removeForm ( int index ) {
        // Throws IndexOutOfBoundsException for an index outside 0 to sizeForm()-1.
        form_.remove(index);
    }
    public final void removeForm ( SvrForm form ) {
        form_.remove(form);
    }
    public final void clearForm () {
        form_.clear();
    }

    public String makeTextDocument () {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Attribute values go through URelaxer.getString and escapeAttrQuot before being wrapped in
     * double quotes. With language set and country null, only the language attribute appears.
     * Constants and then forms write their own markup into the same buffer, and the element is
     * always written as a start and end tag pair, never self-closed.
     */
    public void makeTextElement ( StringBuffer buffer ) {
        buffer.append("<formset");

        /* primitive */ {
            if(language_ != null) {
                buffer.append(" language=\"");buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));buffer.append("\"");
            }
        }
        /* primitive */ {
            if(country_ != null) {
                buffer.append(" country=\"");buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));buffer.append("\"");
            }
        }

        buffer.append(">");

        /* constant */ {
            int size = constant_.size();
            for(int i = 0; i < size; i++) {
                SvrConstant value = (SvrConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        /* form */ {
            int size = form_.size();
            for(int i = 0; i < size; i++) {
                SvrForm value = (SvrForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.append("</formset>");
    }

    /**
     * Same markup as the StringBuffer form, streamed; an IOException mid-element propagates and
     * leaves partial output in the writer.
     */
    public void makeTextElement ( Writer buffer ) throws IOException {
        buffer.write("<formset");

        /* primitive */ {
            if(language_ != null) {
                buffer.write(" language=\"");buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));buffer.write("\"");
            }
        }
        /* primitive */ {
            if(country_ != null) {
                buffer.write(" country=\"");buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));buffer.write("\"");
            }
        }

        buffer.write(">");

        /* constant */ {
            int size = constant_.size();
            for(int i = 0; i < size; i++) {
                SvrConstant value = (SvrConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        /* form */ {
            int size = form_.size();
            for(int i = 0; i < size; i++) {
                SvrForm value = (SvrForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.write("</formset>");
    }

    /**
     * PrintWriter does not throw on write errors; callers must use checkError to detect them.
     */
    public void makeTextElement ( PrintWriter buffer ) {
        buffer.print("<formset");

        /* primitive */ {
            if(language_ != null) {
                buffer.print(" language=\"");buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));buffer.print("\"");
            }
        }
        /* primitive */ {
            if(country_ != null) {
                buffer.print(" country=\"");buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));buffer.print("\"");
            }
        }

        buffer.print(">");

        /* constant */ {
            int size = constant_.size();
            for(int i = 0; i < size; i++) {
                SvrConstant value = (SvrConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        /* form */ {
            int size = form_.size();
            for(int i = 0; i < size; i++) {
                SvrForm value = (SvrForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.print("</formset>");
    }

    /**
     * Writes nothing; the attributes are written inline by makeTextElement instead.
     */
    public void makeTextAttribute ( StringBuffer buffer ) {
    }

    public void makeTextAttribute ( Writer buffer ) throws IOException {
    }

    public void makeTextAttribute ( PrintWriter buffer ) {
    }

    /**
     * Returns the value after URelaxer.getString, the same conversion the text output applies
     * before escaping.
     */
    public String getLanguageAsString () {
        return URelaxer.getString(getLanguage());
    }
    public String getCountryAsString () {
        return URelaxer.getString(getCountry());
    }
    /**
     * Stores the string as given, with no parsing or checking.
     */
    public void setLanguageByString ( String string ) {
        setLanguage(string);
    }
    public void setCountryByString ( String string ) {
        setCountry(string);
    }
    public String toString() {
        // Any exception while building the text, for example a null child in either list, falls
        // back to Object.toString.
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Strict check of the tag name and child sequence. For example, children [constant, form,
     * form] match; [constant] fails because no form follows; [form, constant] fails because the
     * trailing constant is never consumed.
     */
    public static boolean isMatch ( Element element ) {
        if(!URelaxer.isTargetElement(element, "formset")) return false;
        RStack target = new RStack(element);

          /* constant */ {
            while(      SvrConstant.isMatchHungry(target)) ;
          }
          /* form */ {
            boolean $match$ = false;

            // One form is required, so a formset holding only constants, or nothing at all, fails.
            if(!SvrForm.isMatchHungry(target)) return false;
            $match$ = true;
            while(      SvrForm.isMatchHungry(target)) ;

          }

        // Any child not consumed as a leading constant or a following form makes the element fail.
        if(!target.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch ( RStack stack ) {
        // Only peeks at the stack and never pops it.
        Element element = stack.peekElement();
        if(element == null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry ( RStack stack ) {
        Element element = stack.peekElement();
        if(element == null) return false;
        // Pops only on a match, so a failed test leaves the stack where it was for the caller's
        // next alternative.
        if(isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
