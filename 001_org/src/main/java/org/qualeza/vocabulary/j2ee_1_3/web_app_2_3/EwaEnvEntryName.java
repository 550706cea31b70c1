/*
 * Models an env-entry-name element as a text content string plus an optional id attribute. Every
 * input form is parsed or unwrapped to a DOM element and read by init, which takes the element's
 * text and its id. makeElement writes the same two values into a DOM tree, and the makeTextElement
 * overloads write them as escaped XML text. The static isMatch methods accept an element only if
 * its tag is env-entry-name and the RStack built over it reports isEmptyElement. isMatchHungry
 * also pops the accepted element from a stack, which is how EwaEnvEntry checks and reads its name
 * child.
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

public class EwaEnvEntryName
    implements Serializable, Cloneable
{
    /**
     * Text content of the element; it is escaped with escapeCharData in text output.
     */
    private String content_;
    /**
     * Optional id attribute; null leaves the attribute out of both DOM and text output.
     */
    private String id_;

    public EwaEnvEntryName() {
        super();
    }

    public EwaEnvEntryName(EwaEnvEntryName ce){
        super();
        setup(ce);
    }

    public EwaEnvEntryName(RStack s){
        super();
        setup(s);
    }

    public EwaEnvEntryName(Document d){
        super();
        setup(d.getDocumentElement());
    }

    public EwaEnvEntryName(Element e){
        super();
        setup(e);
    }

    public EwaEnvEntryName(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(f);
    }

        public EwaEnvEntryName(String s)
            throws IOException, SAXException, ParserConfigurationException
        {
            super();
            setup(s);
    }

    public EwaEnvEntryName(URL u)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(u);
    }


    public EwaEnvEntryName(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(in);
    }

    public EwaEnvEntryName(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(is);
    }

    public EwaEnvEntryName(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
    {
        super();
        setup(reader);
    }

    /**
     * Both values are Strings, which cannot change, so sharing the references gives the copy no
     * mutable state in common with ce.
     */
    public void setup(EwaEnvEntryName ce){
        setContent(ce.getContent());
                setId(ce.getId());

    }

    public void setup(Document d){
        setup(d.getDocumentElement());
    }

    public void setup(Element e){
        init(e);
    }

    /**
     * Pops the element off the caller's stack, which is how EwaEnvEntry.init reads its name child
     * and moves on to the next child.
     */
    public void setup(RStack s){
        init(s.popElement());
    }

    /**
     * Overwrites both fields from e every time it runs, so reusing an object through setup
     * replaces its earlier content and id.
     */
    private void init(Element e){
        RStack s=new RStack(e);
        content_=URelaxer.getElementPropertyAsString(e);
                id_ =URelaxer.getAttributePropertyAsString(e, "id");
    }

    /**
     * Builds a new object through the copy constructor, carrying the same content and id.
     */
    public Object clone(){
        return(new EwaEnvEntryName(this));
    }

    /**
     * Creates env-entry-name in the parent's document, sets its text to content_, adds id only
     * when it is set, and then appends the element to parentNode.
     */
    public void makeElement(Node parentNode){
        Document ownerDocument;
        // getOwnerDocument returns null for a Document node, so a Document parent is used
        // directly; makeDocument relies on this to make the element the root.
        if(parentNode instanceof Document){
            ownerDocument=(Document) parentNode;
        }else{
            ownerDocument=parentNode.getOwnerDocument();
        }
        Element element=ownerDocument.createElement("env-entry-name");
        URelaxer.setElementPropertyByString(element,content_);
                if (id_ != null) {
            URelaxer.setAttributePropertyByString
                (element, "id", id_);
        }

        parentNode.appendChild(element);
    }

    public void setup(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
        // Converted to a URL and parsed along the URL path.
        setup(f.toURL());
    }

    public void setup(String s)
	throws IOException, SAXException, ParserConfigurationException
    {
        // The string goes unchanged to UJAXP.getDocument, and its root element is then read by
        // setup(Document).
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

    public Document makeDocument()
	throws ParserConfigurationException
    {
        // Fresh document whose root element is this env-entry-name.
        Document document=UJAXP.makeDocument();
        makeElement(document);
        return(document);
    }

    public final String getContent(){
        return(content_);
    }

    public final void setContent(String content){
        content_=content;
    }

        public final String getId(){
        return(id_);
    }

    public final void setId(String id){
        id_ =id;
    }

    /**
     * Builds the text with the StringBuffer overload below.
     */
    public String makeTextDocument(){
        StringBuffer buffer=new StringBuffer();
        makeTextElement(buffer);
        return(new String(buffer));
    }

    /**
     * Writes the start tag, the optional id with quotes escaped by escapeAttrQuot, the content
     * escaped by escapeCharData, and then the end tag. With no id set, the output is the bare
     * env-entry-name start tag, the escaped content and the closing tag. The Writer and
     * PrintWriter overloads emit the same sequence and must change together with this one.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<env-entry-name");


                if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.append("\"");
            }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</env-entry-name>");
    }

    /**
     * An IOException from the writer reaches the caller.
     */
    public void makeTextElement(Writer buffer)
       throws IOException
    {
        buffer.write("<env-entry-name");


                if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.write("\"");
            }

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</env-entry-name>");
    }

    /**
     * PrintWriter does not throw IOException, so this overload declares no exception.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<env-entry-name");


                if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot
                          (URelaxer.getString(getId())));
            buffer.print("\"");
            }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</env-entry-name>");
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



    public String getContentAsString(){
        return(URelaxer.getString(getContent()));
    }



    public String getIdAsString(){
        return(URelaxer.getString(getId()));
    }


    public void setContentByString(String string){
        setContent(string);
    }


    public void setIdByString(String string){
        setId(string);
    }


    /**
     * Falls back to Object.toString if building the text throws.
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
     * There is no child sequence to consume, so nothing is popped before the emptiness test.
     */
    public static boolean isMatch(Element e){
        if(!URelaxer.isTargetElement(e,"env-entry-name")){
            return(false);
        }
        RStack targetStack=new RStack(e);




                if (!targetStack.isEmptyElement()) {
            return(false);
        }

        return(true);
    }


    /**
     * Peeks without removing, and returns false when s yields no element.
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
     * Pops only on a match, so a failed test leaves s untouched for the caller's next check;
     * EwaEnvEntry.isMatch uses this to step past the name child.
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
