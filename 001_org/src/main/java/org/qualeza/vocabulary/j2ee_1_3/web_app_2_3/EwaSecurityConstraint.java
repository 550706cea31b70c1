/*
 * Maps a security-constraint XML element to and from a Java object. The object holds an optional
 * id attribute, an optional display name, a list of web resource collections, an optional auth
 * constraint and an optional user data constraint. Every input source (file, URI, URL, stream,
 * reader, DOM document, element or RStack) goes through a setup overload into init, which walks
 * the element's children with an RStack and lets each child type build itself from it. Output goes
 * to DOM through makeElement or to text through the makeTextElement overloads, and both write
 * children in the same fixed order that init reads them. The static isMatch methods check whether
 * an element has this structure, and isMatchHungry also takes a matching element off the stack so
 * an enclosing type can parse a sequence.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwaSecurityConstraint implements java.io.Serializable, Cloneable {
    private String id_;
    private EwaDisplayName displayName_;
    /**
     * Holds EwaWebResourceCollection entries in document order; it is a raw List, so each read
     * casts, and entries are written out in this same order.
     */
    private java.util.List webResourceCollection_ = new java.util.ArrayList();
    private EwaAuthConstraint authConstraint_;
    private EwaUserDataConstraint userDataConstraint_;

    public EwaSecurityConstraint() {
    }

    public EwaSecurityConstraint(EwaSecurityConstraint value) {
        setup(value);
    }

    /**
     * Deep-copies value by cloning each non-null child, so the copy and value share no child
     * objects. Null children in value are skipped, so on a new instance they stay null. The list
     * is cleared first so that repeated setup calls do not append to old entries.
     */
    public void setup(EwaSecurityConstraint value) {
        setId(value.getId());
        if (value.displayName_ != null) {
            setDisplayName((EwaDisplayName)
                           value.getDisplayName().clone());
        }
        webResourceCollection_.clear();
        for (int i_ = 0, size_ = value.webResourceCollection_.size();i_ < size_;i_++) {
            addWebResourceCollection((EwaWebResourceCollection)
                                     value.getWebResourceCollection(i_).clone());
        }
        if (value.authConstraint_ != null) {
            setAuthConstraint((EwaAuthConstraint)
                              value.getAuthConstraint().clone());
        }
        if (value.userDataConstraint_ != null) {
            setUserDataConstraint((EwaUserDataConstraint)
                                  value.getUserDataConstraint().clone());
        }
    }

    /**
     * Takes the next element off rstack and parses it, for use by an enclosing type that is
     * walking its own children.
     */
    public EwaSecurityConstraint(RStack rstack) {
        setup(rstack);
    }

    public EwaSecurityConstraint(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaSecurityConstraint(Element element) {
        setup(element);
    }

    public EwaSecurityConstraint(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaSecurityConstraint(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaSecurityConstraint(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaSecurityConstraint(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaSecurityConstraint(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaSecurityConstraint(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(Document node) {
        setup(node.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops before parsing, so the caller's stack moves past this element even though init then
     * reads from a fresh stack over its children.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads children in the fixed order display-name, any number of web-resource-collection,
     * auth-constraint, user-data-constraint. Each check looks only at the current child, so a
     * child that comes after a later kind is not read; for example, a display-name placed after
     * auth-constraint is not read. init does not reject a missing collection; only isMatch
     * enforces that.
     */
    private void init(Element element) {
        RStack rstack = new RStack(element);
        // Assigned unconditionally, so reusing an object never keeps an earlier id.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDisplayName.isMatch(rstack)) {
            setDisplayName(new EwaDisplayName(rstack));
        }
        webResourceCollection_.clear();
        // The loop advances only because each EwaWebResourceCollection constructor takes its
        // element off rstack, as setup(RStack) does in this class.
        while (EwaWebResourceCollection.isMatch(rstack)) {
            addWebResourceCollection((new EwaWebResourceCollection(rstack)));
        }
        if (EwaAuthConstraint.isMatch(rstack)) {
            setAuthConstraint(new EwaAuthConstraint(rstack));
        }
        if (EwaUserDataConstraint.isMatch(rstack)) {
            setUserDataConstraint(new EwaUserDataConstraint(rstack));
        }
    }

    /**
     * Goes through the copy constructor, so children are cloned as well and not shared.
     */
    public Object clone() {
        return
            new EwaSecurityConstraint(
                    this);
    }

    /**
     * node may be a Document, which then gets this element as its root, or an element inside one,
     * whose owner document creates the new element. Children are added before the element is
     * attached, in the same order init reads them.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("security-constraint");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (displayName_ != null) {
            displayName_.makeElement(element);
        }
        for (int i_ = 0, size_ = webResourceCollection_.size();i_ < size_;i_++) {
            EwaWebResourceCollection value
                = (EwaWebResourceCollection)
                webResourceCollection_.get(i_);
            value.makeElement(element);
        }
        if (authConstraint_ != null) {
            authConstraint_.makeElement(element);
        }
        if (userDataConstraint_ != null) {
            userDataConstraint_.makeElement(element);
        }
        node.appendChild(element);
    }

    public void setup(java.io.File file) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Converted to a URL and parsed through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Each text source is parsed into a DOM document, which setup(Document) hands to init by
        // way of its root element.
        setup(UJAXP.getDocument(
                      uri, 0));
    }

    public void setup(java.net.URL url) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      url, 0));
    }

    public void setup(java.io.InputStream in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      in, 0));
    }

    public void setup(org.xml.sax.InputSource in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      in, 0));
    }

    public void setup(java.io.Reader reader) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      reader, 0));
    }

    /**
     * Builds a fresh document whose only content is this constraint as the root element.
     */
    public Document makeDocument() throws
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getId() { return id_; }
    public final void setId(String value) { id_ = value; }
    public final EwaDisplayName getDisplayName() { return displayName_; }
    public final void setDisplayName(EwaDisplayName value) { displayName_ = value; }

    /**
     * Returns a new array sized to the list, so replacing array slots does not change this object,
     * though the elements themselves are shared.
     */
    public final EwaWebResourceCollection[] getWebResourceCollection() {
        EwaWebResourceCollection[] values = new EwaWebResourceCollection[
            webResourceCollection_.size()];
        return (EwaWebResourceCollection[])
            webResourceCollection_.toArray(values);
    }

    /**
     * Replaces the whole list. The list is cleared before values is read, so a null array leaves
     * it empty when the NullPointerException is thrown.
     */
    public final void setWebResourceCollection(EwaWebResourceCollection[] values) {
        webResourceCollection_.clear();
        for (int i_ = 0, size_ = values.length; i_ < size_; i_++) {
            addWebResourceCollection(values[i_]);
        }
    }

    /**
     * Replaces the list with this one entry.
     */
    public final void setWebResourceCollection(EwaWebResourceCollection value) {
        webResourceCollection_.clear();
        addWebResourceCollection(value);
    }

    /**
     * Appends without checking for null or duplicates.
     */
    public final void addWebResourceCollection(EwaWebResourceCollection value) {
        webResourceCollection_.add(value);
    }

    public final void addWebResourceCollection(EwaWebResourceCollection[] values) {
        for (int i_ = 0, size_ = values.length; i_ < size_; i_++) {
            addWebResourceCollection(values[i_]);
        }
    }

    public final int sizeWebResourceCollection() {
        return webResourceCollection_.size();
    }

    /**
     * Index methods follow java.util.List: an index outside the list throws
     * IndexOutOfBoundsException, and the insert overload accepts index size to append.
     */
    public final EwaWebResourceCollection getWebResourceCollection(int i_) {
        return (EwaWebResourceCollection)
            webResourceCollection_.get(i_);
    }

    public final void setWebResourceCollection(int i_, EwaWebResourceCollection value) {
        webResourceCollection_.set(i_, value);
    }

    public final void addWebResourceCollection(int i_, EwaWebResourceCollection value) {
        webResourceCollection_.add(i_, value);
    }

    public final void removeWebResourceCollection(int i_) {
        webResourceCollection_.remove(i_);
    }

    /**
     * Removes only the first entry equal to value, following List.remove(Object); if no entry
     * matches, nothing changes.
     */
    public final void removeWebResourceCollection(EwaWebResourceCollection value) {
        webResourceCollection_.remove(value);
    }

    public final void clearWebResourceCollection() {
        webResourceCollection_.clear();
    }

    public final EwaAuthConstraint getAuthConstraint() { return authConstraint_; }
    public final void setAuthConstraint(EwaAuthConstraint value) { authConstraint_ = value; }
    public final EwaUserDataConstraint getUserDataConstraint() { return userDataConstraint_; }
    public final void setUserDataConstraint(EwaUserDataConstraint value) { userDataConstraint_ = value; }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element as XML text with no declaration or whitespace, in the same child order as
     * makeElement. The id passes through escapeAttrQuot so that a quote in it cannot end the
     * attribute. With id "a" and no children the output is <security-constraint
     * id="a"></security-constraint>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<security-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.append(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.append(">");
        {
            // element
            if (displayName_ != null) {
                displayName_.makeTextElement(buffer);
            }
        }
        {
            for (int i_ = 0, size_ = webResourceCollection_.size();
                 i_ < size_; i_++) {
                EwaWebResourceCollection value
                    = (EwaWebResourceCollection)
                    webResourceCollection_.get(i_);
                value.makeTextElement(buffer);
            }
        }
        {
            // element
            if (authConstraint_ != null) {
                authConstraint_.makeTextElement(buffer);
            }
        }
        {
            // element
            if (userDataConstraint_ != null) {
                userDataConstraint_.makeTextElement(buffer);
            }
        }
        buffer.append("</security-constraint>");
    }

    /**
     * Gives the same output as the StringBuffer version, streamed to a Writer; IOExceptions from
     * the writer or from children writing themselves propagate.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<security-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.write(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.write(">");
        {
            // element
            if (displayName_ != null) {
                displayName_.makeTextElement(buffer);
            }
        }
        {
            for (int i_ = 0, size_ = webResourceCollection_.size();
                 i_ < size_; i_++) {
                EwaWebResourceCollection value
                    = (EwaWebResourceCollection)
                    webResourceCollection_.get(i_);
                value.makeTextElement(buffer);
            }
        }
        {
            // element
            if (authConstraint_ != null) {
                authConstraint_.makeTextElement(buffer);
            }
        }
        {
            // element
            if (userDataConstraint_ != null) {
                userDataConstraint_.makeTextElement(buffer);
            }
        }
        buffer.write("</security-constraint>");
    }

    /**
     * Gives the same output printed to a PrintWriter, which records write errors in its own state
     * instead of throwing.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<security-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.print(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.print(">");
        {
            // element
            if (displayName_ != null) {
                displayName_.makeTextElement(buffer);
            }
        }
        {
            for (int i_ = 0, size_ = webResourceCollection_.size();
                 i_ < size_; i_++) {
                EwaWebResourceCollection value
                    = (EwaWebResourceCollection)
                    webResourceCollection_.get(i_);
                value.makeTextElement(buffer);
            }
        }
        {
            // element
            if (authConstraint_ != null) {
                authConstraint_.makeTextElement(buffer);
            }
        }
        {
            // element
            if (userDataConstraint_ != null) {
                userDataConstraint_.makeTextElement(buffer);
            }
        }
        buffer.print("</security-constraint>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String value) {
        setId(value);
    }

    /**
     * Falls back to Object.toString if building the text throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e_) {
            return super.toString();
        }
    }

    /**
     * Checks structure without building objects. The name must be security-constraint; after an
     * optional display-name at least one web-resource-collection must follow, then an optional
     * auth-constraint and user-data-constraint, and nothing may remain. For example, children
     * display-name, auth-constraint give false because no collection is present. Each hungry call
     * consumes an element only on success, so an absent optional part leaves the stack where it
     * was.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "security-constraint")) {
            return false;
        }
        RStack rstack = new RStack(element);
        boolean element_ = false;
        // The result is not used; the call only consumes a display-name if one is there.
        if (EwaDisplayName.isMatchHungry(rstack)) {
        }
        if (!(EwaWebResourceCollection.isMatchHungry(rstack))) {
            return false;
        }
        element_ = true;
        while (EwaWebResourceCollection.isMatchHungry(rstack)) {
            element_ = true;
        }
        if (EwaAuthConstraint.isMatchHungry(rstack)) {
        }
        if (EwaUserDataConstraint.isMatchHungry(rstack)) {
        }
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, so init can test a child and then let the constructor take it.
     */
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Consumes the element only when it matches, leaving rstack unchanged on failure so the caller
     * can try another type.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
