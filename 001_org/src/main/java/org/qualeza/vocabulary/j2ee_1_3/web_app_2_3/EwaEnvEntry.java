/*
 * Models an env-entry XML element as an optional id attribute plus up to four child objects: an
 * optional description, a required name, an optional value and a required type. Every input form
 * (file, URL, stream, reader, string, DOM document or element, or an RStack positioned on the
 * element) ends up in init. init reads the attribute and pulls the children off a stack in that
 * fixed order. Output goes either into a DOM tree through makeElement or into XML text through the
 * makeTextElement overloads, and both write the children in the same order. The static isMatch
 * methods check whether an element has exactly this child sequence without building an object, and
 * isMatchHungry also pops a matching element so that a parent can step through its own children.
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

public class EwaEnvEntry
    implements Serializable, Cloneable
{
    /**
     * Value of the optional id attribute; null means the attribute is absent, and it is then left
     * out of both DOM and text output.
     */
    private String id_;
    /**
     * Children in the order they appear inside env-entry. description_ and envEntryValue_ may be
     * null and are skipped on output. envEntryName_ and envEntryType_ are used on output without a
     * null test, so both must be set before makeElement or makeTextElement is called.
     */
    private EwaDescription description_;
    private EwaEnvEntryName envEntryName_;
    private EwaEnvEntryValue envEntryValue_;
    private EwaEnvEntryType envEntryType_;

    public EwaEnvEntry() {
        super();
    }

    public EwaEnvEntry(EwaEnvEntry ce){
        super();
        setup(ce);
    }

    public EwaEnvEntry(RStack s){
        super();
        setup(s);
    }

    public EwaEnvEntry(Document d){
        super();
        setup(d.getDocumentElement());
    }

    public EwaEnvEntry(Element e){
        super();
        setup(e);
    }

    /**
     * Each parsing constructor can throw the parser's exceptions, and it builds the object from
     * the parsed document's root element.
     */
    public EwaEnvEntry(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(f);
    }

        public EwaEnvEntry(String s)
            throws IOException, SAXException, ParserConfigurationException
        {
            super();
            setup(s);
    }

    public EwaEnvEntry(URL u)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(u);
    }


    public EwaEnvEntry(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(in);
    }

    public EwaEnvEntry(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(is);
    }

    public EwaEnvEntry(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(reader);
    }

    /**
     * The id string is shared, and each non-null child of ce is replaced here by the result of its
     * clone call. For the name and type children, clone builds a new object, so later edits to
     * ce's children do not reach this copy. A child that is null in ce leaves this object's field
     * as it was, so running this on an already filled object keeps its old child there.
     */
    public void setup(EwaEnvEntry ce){
                setId(ce.getId());

        if(ce.description_!=null){
            setDescription((EwaDescription)ce.getDescription().clone());
        }
        if(ce.envEntryName_!=null){
            setEnvEntryName((EwaEnvEntryName)ce.getEnvEntryName().clone());
        }
        if(ce.envEntryValue_!=null){
            setEnvEntryValue
                ((EwaEnvEntryValue)ce.getEnvEntryValue().clone());
        }
        if(ce.envEntryType_!=null){
            setEnvEntryType((EwaEnvEntryType)ce.getEnvEntryType().clone());
        }
    }

    public void setup(Document d){
        setup(d.getDocumentElement());
    }

    public void setup(Element e){
        init(e);
    }

    /**
     * Pops the element off the caller's stack and reads it, so the caller's stack moves past this
     * env-entry.
     */
    public void setup(RStack s){
        init(s.popElement());
    }

    /**
     * Reads the id attribute, then takes children from a fresh stack built over e in the order
     * description, name, value, type. The optional children are taken only when isMatch accepts
     * the next element. The name and type constructors run without a test, and each of them pops
     * one element, so these calls must follow the order of the children in the XML.
     */
    private void init(Element e){
        RStack s=new RStack(e);

                id_ =URelaxer.getAttributePropertyAsString(e, "id");
        // isMatch only peeks, so when the first child is not a description nothing is popped and
        // the name is read from that same first child.
        if(EwaDescription.isMatch(s)){
            setDescription(new EwaDescription(s));
        }
        setEnvEntryName(new EwaEnvEntryName(s));
        if(EwaEnvEntryValue.isMatch(s)){
            setEnvEntryValue(new EwaEnvEntryValue(s));
        }
        setEnvEntryType(new EwaEnvEntryType(s));
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the children are cloned as in
     * setup(EwaEnvEntry).
     */
    public Object clone(){
        return(new EwaEnvEntry(this));
    }

    /**
     * Builds env-entry with all its children first and appends it to parentNode only at the end.
     */
    public void makeElement(Node parentNode){
        Document ownerDocument;
        // getOwnerDocument returns null for a Document node, so a Document parent is used directly
        // as the factory; makeDocument relies on this to make env-entry the root.
        if(parentNode instanceof Document){
            ownerDocument=(Document) parentNode;
        }else{
            ownerDocument=parentNode.getOwnerDocument();
        }
        Element element=ownerDocument.createElement("env-entry");
                if (id_ != null) {
            URelaxer.setAttributePropertyByString
                (element, "id", id_);
        }

        if(description_!=null){
            description_.makeElement(element);
        }
        envEntryName_.makeElement(element);
        if(envEntryValue_!=null){
            envEntryValue_.makeElement(element);
        }
        envEntryType_.makeElement(element);
        parentNode.appendChild(element);
    }

    public void setup(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
        // Converted to a URL, so files and URLs share one parsing path.
        setup(f.toURL());
    }

    public void setup(String s)
	throws IOException, SAXException, ParserConfigurationException
    {
        // The string is handed unchanged to UJAXP.getDocument, and the resulting document's root
        // element is then read by setup(Document).
        setup(UJAXP.getDocument(s, 0));
    }

    public void setup(URL u)
	throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(u, 0));
    }

    public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a fresh Document through UJAXP and adds env-entry to it as the root element.
     */
    public Document makeDocument()
	throws ParserConfigurationException
    {
        Document document=UJAXP.makeDocument();
        makeElement(document);
        return(document);
    }

        public final String getId(){
        return(id_);
    }

    public final void setId(String id){
        id_ =id;
    }

    public final EwaDescription getDescription(){
        return(description_);
    }

    public final void setDescription(EwaDescription description){
        description_=description;
    }

    public final EwaEnvEntryName getEnvEntryName(){
        return(envEntryName_);
    }

    public final void setEnvEntryName(EwaEnvEntryName envEntryName){
        envEntryName_=envEntryName;
    }

    public final EwaEnvEntryValue getEnvEntryValue(){
        return(envEntryValue_);
    }

    public final void setEnvEntryValue(EwaEnvEntryValue envEntryValue){
        envEntryValue_=envEntryValue;
    }

    public final EwaEnvEntryType getEnvEntryType(){
        return(envEntryType_);
    }

    public final void setEnvEntryType(EwaEnvEntryType envEntryType){
        envEntryType_=envEntryType;
    }

    /**
     * Uses the StringBuffer overload of makeTextElement; only the element itself is emitted, with
     * no XML declaration.
     */
    public String makeTextDocument(){
        StringBuffer buffer=new StringBuffer();
        makeTextElement(buffer);
        return(new String(buffer));
    }

    /**
     * Writes the start tag and the id attribute, with quotes escaped by escapeAttrQuot, then each
     * child's own text in the same order as the fields, then the end tag. For an entry that has an
     * id and only a name and type, the output is the env-entry start tag carrying id, the
     * env-entry-name text, the env-entry-type text and the closing tag. The Writer and PrintWriter
     * overloads emit the same sequence and must change together with this one.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<env-entry");


                if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.append("\"");
            }

        buffer.append(">");
        if(description_!=null){
            description_.makeTextElement(buffer);
        }
        envEntryName_.makeTextElement(buffer);
        if(envEntryValue_!=null){
            envEntryValue_.makeTextElement(buffer);
        }
        envEntryType_.makeTextElement(buffer);
        buffer.append("</env-entry>");
    }

    /**
     * Gives the same output as the StringBuffer form, written straight to a Writer; an IOException
     * from the writer or from a child's write reaches the caller.
     */
    public void makeTextElement(Writer buffer)
       throws IOException
    {
        buffer.write("<env-entry");


                if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.write("\"");
            }

        buffer.write(">");
        if(description_!=null){
            description_.makeTextElement(buffer);
        }
        envEntryName_.makeTextElement(buffer);
        if(envEntryValue_!=null){
            envEntryValue_.makeTextElement(buffer);
        }
        envEntryType_.makeTextElement(buffer);
        buffer.write("</env-entry>");
    }

    /**
     * Gives the same output again for a PrintWriter, which reports errors through its own state
     * instead of throwing, so this overload declares no exception.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<env-entry");


                if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.print("\"");
            }

        buffer.print(">");
        if(description_!=null){
            description_.makeTextElement(buffer);
        }
        envEntryName_.makeTextElement(buffer);
        if(envEntryValue_!=null){
            envEntryValue_.makeTextElement(buffer);
        }
        envEntryType_.makeTextElement(buffer);
        buffer.print("</env-entry>");
    }



    public void makeTextAttribute(StringBuffer buffer){

    }

    public void makeTextAttribute(Writer buffer)
	throws IOException
    {

    }

    public void makeTextAttribute(PrintWriter buffer)
    {

    }



        public String getIdAsString(){
        return(URelaxer.getString(getId()));
    }

    public void setIdByString(String string){
        setId(string);
    }


    /**
     * If building the text throws, for example a NullPointerException from an unset name or type,
     * this falls back to Object.toString instead of propagating the exception.
     */
    public String toString(){
        try{
            return(makeTextDocument());
        }
        catch(Exception ex){
            return(super.toString());
        }
    }

    /**
     * Checks the tag name and then that the children are exactly an optional description, one
     * name, an optional value and one type, with nothing after them. Trace with the children name
     * and type: the description test fails with no pop, the name matches and is popped, the value
     * test fails, the type is popped, the stack is empty, so the result is true. With only a type
     * child, the name test fails, so the result is false. With an extra trailing child, the final
     * emptiness test fails.
     */
    public static boolean isMatch(Element e){
        if(!URelaxer.isTargetElement(e,"env-entry")){
            return(false);
        }
        RStack targetStack=new RStack(e);


                boolean $match$=false;
        // The call is made for its pop of a matching description; its result is not needed.
        if(EwaDescription.isMatchHungry(targetStack)){}
        if(!EwaEnvEntryName.isMatchHungry(targetStack)){
            return(false);
        }else{$match$=true;}
        if(EwaEnvEntryValue.isMatchHungry(targetStack)){}
        if(!EwaEnvEntryType.isMatchHungry(targetStack)){
            return(false);
        }else{$match$=true;}

                if (!targetStack.isEmptyElement()) {
            return(false);
        }

        return(true);
    }


    /**
     * Tests the next element on s without removing it, and returns false when s yields no element.
     */
    public static boolean isMatch(RStack s){
        Element e=s.peekElement();
        if(e==null){
            return(false);
        }else{
            return(isMatch(e));
        }
    }

    /**
     * Works like isMatch(RStack), but pops the element when it matches, which lets a parent's
     * isMatch step past this child.
     */
    public static boolean isMatchHungry(RStack s){
        Element e=s.peekElement();
        if(e==null){
            return(false);
        }else{
            if(isMatch(e)){
                s.popElement();
                return(true);
            }else{
                return(false);
            }
        }
    }
}
