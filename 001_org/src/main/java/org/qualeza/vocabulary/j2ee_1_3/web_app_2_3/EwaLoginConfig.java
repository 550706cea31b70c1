/*
 * Maps a login-config XML element to a Java object that holds an optional id attribute and up to
 * three optional child objects: auth-method, realm-name and form-login-config. Parsed input (file,
 * URI, URL, stream, InputSource, Reader) becomes a DOM Document via UJAXP. init then reads the
 * Document's root element by offering an RStack over it to each child class in that fixed order.
 * The same order is kept when writing back to DOM through makeElement or to text through the
 * makeTextElement variants, and when isMatch decides whether an element has this shape.
 * setup(EwaLoginConfig), and therefore clone, takes each present child through that child's own
 * clone().
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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

/**
 * login-config
 */
public class EwaLoginConfig implements Serializable, Cloneable 
{
    // constructors

    public EwaLoginConfig() {
    }

    /**
     * Copies the id and clones each child that source has, via setup(EwaLoginConfig).
     */
    public EwaLoginConfig(EwaLoginConfig source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the top element of the caller's stack and reads it.
     */
    public EwaLoginConfig(RStack stack) {
        setup(stack);
    }

    public EwaLoginConfig(Document  doc) {
        setup(doc.getDocumentElement());
    }

    public EwaLoginConfig(Element element) {
        setup(element);
    }

    public EwaLoginConfig(File file)       throws IOException, SAXException, ParserConfigurationException{
        setup(file);
    }

    public EwaLoginConfig(String uri)      throws IOException, SAXException, ParserConfigurationException{
        setup(uri);
    }

    public EwaLoginConfig(URL url)         throws IOException, SAXException, ParserConfigurationException{
        setup(url);
    }

    public EwaLoginConfig(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaLoginConfig(InputSource is)  throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaLoginConfig(Reader reader) throws IOException, SAXException, ParserConfigurationException{
        setup(reader);
    }

    // methods

    public void setup(EwaLoginConfig source) {
                // Copies the id, then each child that source has through that child's clone(), so
                // the copy does not hold source's child instances. A child that is null in source
                // is not assigned, so when this is called on an object that already has that
                // child, the old child stays.
                setId(source.getId());
                                if (source.authMethod_ != null ) {
            setAuthMethod((EwaAuthMethod)source.getAuthMethod().clone());
        }
        if (source.realmName_ != null ) {
            setRealmName((EwaRealmName)source.getRealmName().clone());
        }
        if (source.formLoginConfig_ != null ) {
            setFormLoginConfig((EwaFormLoginConfig)source.getFormLoginConfig().clone());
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
     * Assigns the id unconditionally. It then checks auth-method, realm-name and form-login-config
     * in that order over one stack: each isMatch only peeks, and the matching constructor is
     * handed the same stack, so a later check sees the stack as the earlier constructor left it. A
     * child that fails its check leaves its field unchanged. For example, with children
     * auth-method then realm-name, two objects are built and formLoginConfig_ keeps its previous
     * value.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
                id_ = URelaxer.getAttributePropertyAsString(element, "id");
        
        // authMethod
        if (EwaAuthMethod.isMatch(stack)) {
            setAuthMethod(new EwaAuthMethod(stack));
        }

        // realmName
        if (EwaRealmName.isMatch(stack)) {
            setRealmName(new EwaRealmName(stack));
        }

        // formLoginConfig
        if (EwaFormLoginConfig.isMatch(stack)) {
            setFormLoginConfig(new EwaFormLoginConfig(stack));
        }

        

        }

    /**
     * Implemented with the copy constructor, so the children of the result come from each child's
     * clone().
     */
    public Object clone() {
        return new EwaLoginConfig(this);
    }

    /**
     * A Document parent has no owner document, so it is used directly and login-config becomes its
     * root element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("login-config");

        
                if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        

        // children
        
        // authMethod
        if (authMethod_ != null) {
            // Each present child is given this element as its parent, in the order auth-method,
            // realm-name, form-login-config that init and isMatch also expect.
            authMethod_.makeElement(element);
        }
        // realmName
        if (realmName_ != null) {
            realmName_.makeElement(element);
        }
        // formLoginConfig
        if (formLoginConfig_ != null) {
            formLoginConfig_.makeElement(element);
        }

        // Appended only after the attribute and all children are in place.
        parent.appendChild(element);
    }

    public void setup(File file)   throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL    url)  throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url,  0));
    }

    public void setup(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // variables

    private String id_;
    public final String getId() { return  id_; }
    public final void setId(String id) { id_ = id; }

    /**
     * A null child field means the element is absent; every writer skips null children, and init
     * sets a field only when that child matches.
     */
    private EwaAuthMethod authMethod_;
    public final EwaAuthMethod getAuthMethod() { return authMethod_; }
    public final void setAuthMethod(EwaAuthMethod authMethod) { authMethod_ = authMethod; }
    
    private EwaRealmName realmName_;
    public final EwaRealmName getRealmName() { return realmName_; }
    public final void setRealmName(EwaRealmName realmName) { realmName_ = realmName; }
    
    private EwaFormLoginConfig formLoginConfig_;
    public final EwaFormLoginConfig getFormLoginConfig() { return formLoginConfig_; }
    public final void setFormLoginConfig(EwaFormLoginConfig formLoginConfig) { formLoginConfig_ = formLoginConfig; }
    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with the optional id, then each non-null child's own text in fixed
     * order, then the end tag. With no id and no children the result is
     * <login-config></login-config>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<login-config");

                    if (id_ != null) {
            buffer.append(" id=\"");            
                                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.append("\"");
        }
                buffer.append(">");

                                if (authMethod_ != null) {
            authMethod_.makeTextElement(buffer);
        }
        if (realmName_ != null) {
            realmName_.makeTextElement(buffer);
        }
        if (formLoginConfig_ != null) {
            formLoginConfig_.makeTextElement(buffer);
        }
        
        
        buffer.append("</login-config>");
    }

        /**
         * Writes the same sequence as the StringBuffer variant; an IOException from this Writer or
         * from a child's writer propagates and may leave the output partly written.
         */
        public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<login-config");

                    if (id_ != null) {
            buffer.write(" id=\"");            
                                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.write("\"");
        }
                buffer.write(">");

                                if (authMethod_ != null) {
            authMethod_.makeTextElement(buffer);
        }
        if (realmName_ != null) {
            realmName_.makeTextElement(buffer);
        }
        if (formLoginConfig_ != null) {
            formLoginConfig_.makeTextElement(buffer);
        }
        
        
        buffer.write("</login-config>");
    }

        /**
         * No IOException here: PrintWriter keeps write errors in its own state, which a caller can
         * read with checkError.
         */
        public void makeTextElement(PrintWriter buffer) {
        buffer.print("<login-config");

                    if (id_ != null) {
            buffer.print(" id=\"");            
                                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.print("\"");
        }
                buffer.print(">");

                                if (authMethod_ != null) {
            authMethod_.makeTextElement(buffer);
        }
        if (realmName_ != null) {
            realmName_.makeTextElement(buffer);
        }
        if (formLoginConfig_ != null) {
            formLoginConfig_.makeTextElement(buffer);
        }
        
        
        buffer.print("</login-config>");
    }

        public void makeTextAttribute(StringBuffer buffer) { 
                
    }

        public void makeTextAttribute(Writer buffer)throws IOException { 
                
    }

        public void makeTextAttribute(PrintWriter buffer) { 
                
    }

        public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Falls back to Object.toString if makeTextDocument, including any child's text output,
     * throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * After the tag-name check, each child matcher is tried once, in fixed order, and pops its
     * element only on a match. So each of the three children may be absent, but a child that is
     * out of order, repeated or of another kind is not consumed. It stays on target for the final
     * isEmptyElement check.
     */
    public static boolean isMatch(Element element) {

        // tag name

        if (!URelaxer.isTargetElement(element, "login-config")) {
            return false;
        }

        // children

        RStack target = new RStack(element);
        

                        
        // The if bodies are empty because the pop inside isMatchHungry is the only effect needed.
        if (EwaAuthMethod.isMatchHungry(target)) {
            
        }
        if (EwaRealmName.isMatchHungry(target)) {
            
        }
        if (EwaFormLoginConfig.isMatchHungry(target)) {
            
        }
        

        
                
        boolean match = false;    

                
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Peeks only, so the stack is unchanged whatever the answer; a null top element gives false.
     */
    public static boolean isMatch(RStack stack) {        
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when the whole login-config shape matches, leaving the stack as it was
     * otherwise.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
