/*
 * Maps a "distributable" XML element, which carries no content and only an optional id attribute,
 * to and from a Java object. Each parsing source becomes a DOM document whose element init reads
 * for the id. The same object can be written back as a DOM child or as markup text, and the static
 * isMatch checks decide whether an element or the top of an RStack is this kind, with
 * isMatchHungry popping it on success.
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

public class EwaDistributable implements Serializable, Cloneable{

	/**
	 * The only state: the id attribute, or null when absent.
	 */
	private String id_;

	public EwaDistributable(){
	}

	/**
	 * Clone copies the single id reference; Strings are immutable, so nothing is shared that can
	 * change.
	 */
	public EwaDistributable(EwaDistributable source){
		setup(source);
	}

	public EwaDistributable(RStack stack){
		setup(stack);
	}

	public EwaDistributable(Document doc){
		setup(doc.getDocumentElement());
	}

	public EwaDistributable(Element element){
		setup(element);
	}

	public EwaDistributable(File file) throws IOException,SAXException,ParserConfigurationException{
		setup(file);
	}

	public EwaDistributable(String uri) throws IOException,SAXException,ParserConfigurationException{
		setup(uri);
	}

	public EwaDistributable(URL url) throws IOException,SAXException,ParserConfigurationException{
		setup(url);
	}

	public EwaDistributable(InputStream in) throws IOException,SAXException,ParserConfigurationException{
		setup(in);
	}

	public EwaDistributable(InputSource is) throws IOException,SAXException,ParserConfigurationException{
		setup(is);
	}

	public EwaDistributable(Reader reader) throws IOException,SAXException,ParserConfigurationException{
		setup(reader);
	}

	public void setup(EwaDistributable source){
		setId(source.getId());
	}

	public void setup(Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	/**
	 * Pops the top element whether or not it is a distributable, advancing the stack by one.
	 */
	public void setup(RStack stack){
		Element element = stack.popElement();
		init(element);
	}

	/**
	 * Reads only the id; any text or children the element has are ignored.
	 */
	private void init(Element element){
		RStack child = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element,"id");
	}

	public Object clone(){
		return new EwaDistributable(this);
	}

	public void makeElement(Node parent){

		Document doc;
		// Under DOM a Document's getOwnerDocument is null, so a Document parent must serve as its
		// own factory.
		if(parent instanceof Document){
			doc = (Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("distributable");
		// With no id the element is written empty and without attributes.
		if(id_ != null){
			URelaxer.setAttributePropertyByString(element,"id",id_);
		}

		parent.appendChild(element);

	}

	public void setup(File file) throws IOException,SAXException,ParserConfigurationException{
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException,SAXException,ParserConfigurationException{
		setup(UJAXP.getDocument(uri,0));
	}
	public void setup(URL url) throws IOException,SAXException,ParserConfigurationException{
		setup(UJAXP.getDocument(url,0));
	}
	public void setup(InputStream in) throws IOException,SAXException,ParserConfigurationException{
		setup(UJAXP.getDocument(in,0));
	}
	public void setup(InputSource is) throws IOException,SAXException,ParserConfigurationException{
		setup(UJAXP.getDocument(is,0));
	}
	public void setup(Reader reader) throws IOException,SAXException,ParserConfigurationException{
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Returns a new document whose root is a distributable element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getId(){
		return id_;
	}

	public final void setId(String id){
		id_ = id;
	}

	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The element is always written with an explicit closing tag: id null gives exactly
	 * <distributable></distributable>, and with an id the opening tag gains id="..." with quotes
	 * escaped.
	 */
	public void makeTextElement(StringBuffer buffer){
		buffer.append("<distributable");
		{
			if(id_ != null){
				buffer.append(" id=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
			}
		}
		buffer.append(">");

		buffer.append("</distributable>");
	}

	/**
	 * Writer failures surface as IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		buffer.write("<distributable");
		{
			if(id_ != null){
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");

		buffer.write("</distributable>");
	}

	/**
	 * PrintWriter does not throw on write errors; use checkError to see them.
	 */
	public void makeTextElement(PrintWriter buffer){
		buffer.print("<distributable");
		{
			if(id_ != null){
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");

		buffer.print("</distributable>");
	}

	public void makeTextAttribute(StringBuffer buffer){

	}

	public void makeTextAttribute(Writer buffer) throws IOException{

	}

	public void makeTextAttribute(PrintWriter buffer){

	}

	public String getIdAsString(){
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string){
		setId(string);
	}

	/**
	 * Returns the markup text, or the default Object string if rendering throws.
	 */
	public String toString(){
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * True only for an element named distributable for which an RStack over it reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element element){

		if( !URelaxer.isTargetElement(element,"distributable")){
			return false;
		}

		RStack target = new RStack(element);

		boolean $match$ = false;

		if( !target.isEmptyElement()){
			return false;
		}

		return true;

	}

	/**
	 * Peeks only; a null top element means no match.
	 */
	public static boolean isMatch(RStack stack){

		Element element = stack.peekElement();

		if(element == null){
			return false;
		}

		return isMatch(element);

	}

	/**
	 * Pops on a match so the caller's stack moves past the element; on a miss the stack is
	 * unchanged.
	 */
	public static boolean isMatchHungry(RStack stack){

		Element element = stack.peekElement();

		if(element == null){
			return false;
		}

		if(isMatch(element)){
			stack.popElement();
			return true;
		}else{
			return false;
		}

	}

}
