/*
 * Holds one XML "field" element with four string attributes and an ordered list of child items,
 * and converts it between DOM, parsed input and text. Input goes through the setup overloads:
 * files, URLs, streams, readers and URIs are parsed into a Document, and its root element reaches
 * init, which reads the attributes and collects matching children through an RStack. Output runs
 * the other way: makeElement builds DOM nodes under a parent, while the makeTextElement overloads
 * write markup in which each child supplies its own attributes and then its element. The static
 * isMatch methods let an enclosing parser test an element before the RStack constructor consumes
 * it.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Object for the field element.
 */
public class SvrField
            implements
                Serializable,
                Cloneable {
    
    // [property]
    private String property_;
    /**
     * Together with property_, these hold attribute values; null leaves the attribute out of both
     * DOM and text output, while an empty string is still written.
     */
    private String depends_;
    private String page_;
    private String indexedListProperty_;
    
    // [content]
    private List content_ = new ArrayList();
    
    
    /**
     * Only this constructor starts property_ at an empty string and leaves the other three
     * attributes null, so a fresh instance prints as <field property=""></field>.
     */
    public SvrField() {
        super();
        property_ = "" ;
        
    }
    
    public SvrField(SvrField source) {
        super();
        setup(source);
    }
    /**
     * Takes the element on top of the caller's stack and removes it, so a parent's reading loop
     * moves on to the next sibling.
     */
    public SvrField(RStack stack) {
        super();
        setup(stack);
    }
    public SvrField(Document doc) {
        super();
        setup(doc.getDocumentElement());
    }
    public SvrField(Element element) {
        super();
        setup(element);
    }
    /**
     * Each parsing constructor passes its input to the matching setup overload and lets its I/O,
     * SAX and parser-configuration exceptions propagate.
     */
    public SvrField(java.io.File file)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(file);
    }
    public SvrField(String uri)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }
    public SvrField(java.net.URL url)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }
    public SvrField(java.io.InputStream in)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }
    public SvrField(org.xml.sax.InputSource is)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }
    public SvrField(java.io.Reader reader)
                    throws java.io.IOException,
                           org.xml.sax.SAXException,
                           javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }
    
    /**
     * Strings are shared by reference, which is harmless because they are immutable, while each
     * child item is cloned so later edits to either object's list or children do not reach the
     * other. The list is cleared first, so previous content is replaced rather than appended to.
     */
    public void setup(SvrField source) {
        setProperty(source.getProperty());
        setDepends(source.getDepends());
        setPage(source.getPage());
        setIndexedListProperty(source.getIndexedListProperty());
        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; i++) {
            addContent((ISvrFieldChoice)source.getContent(i).clone());
        }
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Pops rather than peeks, which is what lets a parent's loop advance; the expected order is
     * isMatch(RStack), which only peeks, followed by this call.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * The RStack is local to this element, so reading children never moves the caller's stack.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
        // Each attribute is overwritten with what getAttributePropertyAsString returns, replacing
        // earlier values including the empty default for property.
        property_ = URelaxer.getAttributePropertyAsString(element, "property");
        depends_ = URelaxer.getAttributePropertyAsString(element, "depends");
        page_ = URelaxer.getAttributePropertyAsString(element, "page");
        indexedListProperty_ = URelaxer.getAttributePropertyAsString(element, "indexedListProperty");
        
        // Cleared so that calling setup again on the same object replaces children instead of
        // accumulating them.
        content_.clear();
        
        // Each pass tries the six child kinds in a fixed order, and continue restarts from SvrMsg,
        // so children may appear in any order and mix. The loop ends at the first child none of
        // the checks accepts; that child and any later siblings are left unread.
        for (;;) {
            if (SvrMsg.isMatch(stack)) {
                addContent(new SvrMsg(stack));
                continue;
            }
            if (SvrArg1.isMatch(stack)) {
                addContent(new SvrArg1(stack));
                continue;
            }
            if (SvrArg2.isMatch(stack)) {
                addContent(new SvrArg2(stack));
                continue;
            }
            if (SvrArg3.isMatch(stack)) {
                addContent(new SvrArg3(stack));
                continue;
            }
            if (SvrVar.isMatch(stack)) {
                addContent(new SvrVar(stack));
                continue;
            }
            if (SvrArg0.isMatch(stack)) {
                addContent(new SvrArg0(stack));
                continue;
            }
            break;
        }
        
    }
    /**
     * Deep copy through the copy constructor, so the result shares no list with this object.
     */
    public Object clone() {
        return new SvrField(this);
    }
    
    /**
     * A Document parent is used directly as the factory, since a Document has no owner document;
     * any other node supplies its owner document.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("field");
        
        if (property_ != null) {
            URelaxer.setAttributePropertyByString(element, "property", property_);
        }
        if (depends_ != null) {
            URelaxer.setAttributePropertyByString(element, "depends", depends_);
        }
        if (page_ != null) {
            URelaxer.setAttributePropertyByString(element, "page", page_);
        }
        if (indexedListProperty_ != null) {
            URelaxer.setAttributePropertyByString(element, "indexedListProperty", indexedListProperty_);
        }
        
        // Children are attached to the new element before it is added to the parent, so the whole
        // subtree appears with a single appendChild.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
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
    
    /**
     * The field element becomes the root of a new document.
     */
    public Document makeDocument()
                    throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement((org.w3c.dom.Node)doc);
        return doc;
    }
    
    public final String getProperty() {
        return property_;
    }
    public final void setProperty(String property) {
        property_ = property;
    }
    public final String getDepends() {
        return depends_;
    }
    public final void setDepends(String depends) {
        depends_ = depends;
    }
    public final String getPage() {
        return page_;
    }
    public final void setPage(String page) {
        page_ = page;
    }
    public final String getIndexedListProperty() {
        return indexedListProperty_;
    }
    public final void setIndexedListProperty(String indexedListProperty) {
        indexedListProperty_ = indexedListProperty;
    }
    
    /**
     * Returns a new array on each call; replacing entries in it leaves the list untouched, but the
     * items themselves are shared.
     */
    public final ISvrFieldChoice[] getContent() {
        ISvrFieldChoice[] array = new ISvrFieldChoice[content_.size()];
        return (ISvrFieldChoice[])content_.toArray(array);
    }
    /**
     * Clears first, so a null array leaves the list empty when the exception is thrown.
     */
    public final void setContent(ISvrFieldChoice[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
    }
    public final void setContent(ISvrFieldChoice content) {
        content_.clear();
        addContent(content);
    }
    public final void addContent(ISvrFieldChoice content) {
        content_.add(content);
    }
    public final void addContent(ISvrFieldChoice[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
    }
    public final int sizeContent() {
        return content_.size();
    }
    /**
     * The index-based accessors pass straight to ArrayList and throw IndexOutOfBoundsException for
     * an index outside the list.
     */
    public final ISvrFieldChoice getContent(int index) {
        return (ISvrFieldChoice)content_.get(index);
    }
    public final void setContent(int index, ISvrFieldChoice content) {
        content_.set(index, content);
    }
    public final void addContent(int index, ISvrFieldChoice content) {
        content_.add(index, content);
    }
    public final void removeContent(int index) {
        content_.remove(index);
    }
    /**
     * Removes only the first item equal to the argument, by its equals method.
     */
    public final void removeContent(ISvrFieldChoice content) {
        content_.remove(content);
    }
    public final void clearContent() {
        content_.clear();
    }
    
    /**
     * Builds the text in memory through the StringBuffer overload.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes in two passes. The start tag first collects every attribute, its own and then each
     * child's makeTextAttribute output, and only after ">" does each child write its element. With
     * property "x", nothing else set and no children, the output is <field property="x"></field>;
     * an explicit end tag is always written.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<");
        buffer.append("field");
        
        if (property_ != null) {
            buffer.append(" ");
            buffer.append("property");
            buffer.append("=");
            buffer.append("\"");
            // Values are escaped for a double-quoted attribute before being placed between the
            // quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
            buffer.append("\"");
        }
        if (depends_ != null) {
            buffer.append(" ");
            buffer.append("depends");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.append("\"");
        }
        if (page_ != null) {
            buffer.append(" ");
            buffer.append("page");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
            buffer.append("\"");
        }
        if (indexedListProperty_ != null) {
            buffer.append(" ");
            buffer.append("indexedListProperty");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
            buffer.append("\"");
        }
        
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        
        buffer.append(">");
        
        // size is read again, so the element pass sees the list as it stands after the attribute
        // pass.
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.append("</");
        buffer.append("field");
        buffer.append(">");
    }
    
    
    /**
     * Same output as the StringBuffer version, but an IOException from the writer stops output
     * part-way and propagates.
     */
    public void makeTextElement(java.io.Writer buffer)
                    throws java.io.IOException {
        buffer.write("<");
        buffer.write("field");
        
        if (property_ != null) {
            buffer.write(" ");
            buffer.write("property");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
            buffer.write("\"");
        }
        if (depends_ != null) {
            buffer.write(" ");
            buffer.write("depends");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.write("\"");
        }
        if (page_ != null) {
            buffer.write(" ");
            buffer.write("page");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
            buffer.write("\"");
        }
        if (indexedListProperty_ != null) {
            buffer.write(" ");
            buffer.write("indexedListProperty");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
            buffer.write("\"");
        }
        
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        
        buffer.write(">");
        
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.write("</");
        buffer.write("field");
        buffer.write(">");
    }
    
    
    /**
     * PrintWriter methods do not throw IOException, so this version declares none; write errors
     * have to be checked on the PrintWriter itself.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<");
        buffer.print("field");
        
        if (property_ != null) {
            buffer.print(" ");
            buffer.print("property");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
            buffer.print("\"");
        }
        if (depends_ != null) {
            buffer.print(" ");
            buffer.print("depends");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
            buffer.print("\"");
        }
        if (page_ != null) {
            buffer.print(" ");
            buffer.print("page");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
            buffer.print("\"");
        }
        if (indexedListProperty_ != null) {
            buffer.print(" ");
            buffer.print("indexedListProperty");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
            buffer.print("\"");
        }
        
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        
        buffer.print(">");
        
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISvrFieldChoice value = (ISvrFieldChoice)content_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.print("</");
        buffer.print("field");
        buffer.print(">");
    }
    
    
    /**
     * A field adds no attributes to an enclosing start tag; these methods exist so a parent can
     * call the same pair of methods on every child.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(java.io.Writer buffer)
                    throws java.io.IOException {
    }
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }
    
    /**
     * Text forms of the attributes go through URelaxer.getString, the same conversion the text
     * output applies before escaping.
     */
    public String getPropertyAsString() {
        return URelaxer.getString(getProperty());
    }
    public String getDependsAsString() {
        return URelaxer.getString(getDepends());
    }
    public String getPageAsString() {
        return URelaxer.getString(getPage());
    }
    public String getIndexedListPropertyAsString() {
        return URelaxer.getString(getIndexedListProperty());
    }
    
    public void setPropertyByString(String string) {
        setProperty(string);
    }
    public void setDependsByString(String string) {
        setDepends(string);
    }
    public void setPageByString(String string) {
        setPage(string);
    }
    public void setIndexedListPropertyByString(String string) {
        setIndexedListProperty(string);
    }
    
    /**
     * Falls back to Object.toString if building the text throws, so printing an object does not
     * raise.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    
    /**
     * Checks without moving any stack the caller holds. The element must be named field and carry
     * a property attribute, and then its children are consumed from a private stack by the same
     * six-kind loop as init. The match fails unless that stack reports itself empty afterwards, so
     * any child the loop cannot place rejects the element, whereas init would just stop at it.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "field")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        
        if (!URelaxer.hasAttributeHungry(target, "property")) {
            return false;
        }
        $match$ = true;
        
        for (;;) {
            if (SvrMsg.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (SvrArg1.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (SvrArg2.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (SvrArg3.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (SvrVar.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (SvrArg0.isMatchHungry(target)) {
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
     * Peeks only: an empty stack gives false, and a true result leaves the element on the stack
     * for the constructor to pop.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Removes the element only on success, so a failed test leaves the stack as it was.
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
