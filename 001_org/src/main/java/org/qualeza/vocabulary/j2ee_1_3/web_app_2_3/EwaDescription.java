/*
 * Maps a "description" XML element, meaning its text content and an optional id attribute, to and
 * from a Java object. Every parsing source (file, URI, URL, stream, reader, DOM document or
 * element) ends in init, which reads both values from one element. Output goes either to a DOM
 * tree through makeElement or to markup text through the makeTextElement overloads, which all
 * produce the same shape. The static isMatch methods test an element or the top of an RStack
 * without changing anything, while isMatchHungry also consumes the element it accepts.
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

public class EwaDescription implements Serializable, Cloneable{

	/**
	 * Text inside the element; stays null if the object is built empty and never set.
	 */
	private String content_;
	/**
	 * Optional id attribute value; null means the attribute is left out on output.
	 */
	private String id_;

	public EwaDescription(){
	}

	/**
	 * Used by clone; both fields are immutable Strings, so sharing them gives an independent copy.
	 */
	public EwaDescription(EwaDescription source){
		setup(source);
	}

	public EwaDescription(RStack stack){
		setup(stack);
	}

	public EwaDescription(Document doc){
		setup(doc.getDocumentElement());
	}

	public EwaDescription(Element element){
		setup(element);
	}

	public EwaDescription(File file) throws IOException,SAXException,ParserConfigurationException{
		setup(file);
	}

	public EwaDescription(String uri) throws IOException,SAXException,ParserConfigurationException{
		setup(uri);
	}

	public EwaDescription(URL url) throws IOException,SAXException,ParserConfigurationException{
		setup(url);
	}

	public EwaDescription(InputStream in) throws IOException,SAXException,ParserConfigurationException{
		setup(in);
	}

	public EwaDescription(InputSource is) throws IOException,SAXException,ParserConfigurationException{
		setup(is);
	}

	public EwaDescription(Reader reader) throws IOException,SAXException,ParserConfigurationException{
		setup(reader);
	}

	public void setup(EwaDescription source){
		setContent(source.getContent());
		setId(source.getId());
	}

	public void setup(Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	/**
	 * Pops unconditionally, so the stack moves past the top element even if it is not a
	 * description; check with isMatch first when the kind is unknown.
	 */
	public void setup(RStack stack){
		Element element = stack.popElement();
		init(element);
	}

	/**
	 * Overwrites both fields, so a second setup call replaces earlier state rather than merging
	 * with it.
	 */
	private void init(Element element){
		RStack child = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element,"id");
	}

	public Object clone(){
		return new EwaDescription(this);
	}

	public void makeElement(Node parent){

		Document doc;
		// DOM defines getOwnerDocument as null on a Document node, so a Document parent must be
		// used directly as the factory.
		if(parent instanceof Document){
			doc = (Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("description");

		URelaxer.setElementPropertyByString(element,content_);
		// An unset id gives a bare element with no attribute.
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
	 * The new document's root is this description element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getContent(){
		return content_;
	}

	public final void setContent(String content){
		content_ = content;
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
	 * Text form of makeElement: with id set the opening tag is <description id="..."> holding the
	 * quote-escaped id, and with id null it is just <description>; the escaped content and the
	 * closing tag follow.
	 */
	public void makeTextElement(StringBuffer buffer){
		buffer.append("<description");
		{
			if(id_ != null){
				buffer.append(" id=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
			}
		}
		buffer.append(">");

		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</description>");
	}

	/**
	 * Same output as the StringBuffer form; IOExceptions from the writer reach the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		buffer.write("<description");
		{
			if(id_ != null){
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");

		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.write("</description>");
	}

	/**
	 * PrintWriter records write errors instead of throwing, so callers must use checkError to
	 * detect them.
	 */
	public void makeTextElement(PrintWriter buffer){
		buffer.print("<description");
		{
			if(id_ != null){
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.print("</description>");
	}

	public void makeTextAttribute(StringBuffer buffer){

	}

	public void makeTextAttribute(Writer buffer) throws IOException{

	}

	public void makeTextAttribute(PrintWriter buffer){

	}

	/**
	 * Applies the same URelaxer.getString conversion the text writers use before escaping.
	 */
	public String getContentAsString(){
		return URelaxer.getString(getContent());
	}

	public String getIdAsString(){
		return URelaxer.getString(getId());
	}

	public void setContentByString(String string){
		setContent(string);
	}

	public void setIdByString(String string){
		setId(string);
	}

	/**
	 * Falls back to the default Object form if rendering throws.
	 */
	public String toString(){
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * True only for an element named description for which an RStack over it reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element element){

		if( !URelaxer.isTargetElement(element,"description")){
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
	 * Peeks without popping; an empty stack gives a null peek and so false.
	 */
	public static boolean isMatch(RStack stack){

		Element element = stack.peekElement();

		if(element == null){
			return false;
		}

		return isMatch(element);

	}

	/**
	 * On a match the element is popped, so true means the stack has advanced by one; on false the
	 * stack is left as it was.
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
