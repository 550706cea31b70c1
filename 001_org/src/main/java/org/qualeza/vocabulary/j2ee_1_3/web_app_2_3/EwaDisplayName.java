/*
 * Maps a "display-name" XML element, its text and an optional id attribute, to and from a Java
 * object. All input forms are parsed to a DOM document and narrowed to one element, from which
 * init reads the text and id. The object writes itself back either as a DOM child of a given node
 * or as markup text through writer variants that emit identical output. Static isMatch checks
 * leave their input untouched; isMatchHungry pops the matched element from the RStack.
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

public class EwaDisplayName implements Serializable, Cloneable{

	/**
	 * Text of the element; null until set or parsed.
	 */
	private String content_;
	/**
	 * Optional id attribute; when null, no id attribute is written.
	 */
	private String id_;

	public EwaDisplayName(){
	}

	/**
	 * Copy constructor behind clone; String fields are immutable, so the copy cannot be changed
	 * through the original.
	 */
	public EwaDisplayName(EwaDisplayName source){
		setup(source);
	}

	public EwaDisplayName(RStack stack){
		setup(stack);
	}

	public EwaDisplayName(Document doc){
		setup(doc.getDocumentElement());
	}

	public EwaDisplayName(Element element){
		setup(element);
	}

	public EwaDisplayName(File file) throws IOException,SAXException,ParserConfigurationException{
		setup(file);
	}

	public EwaDisplayName(String uri) throws IOException,SAXException,ParserConfigurationException{
		setup(uri);
	}

	public EwaDisplayName(URL url) throws IOException,SAXException,ParserConfigurationException{
		setup(url);
	}

	public EwaDisplayName(InputStream in) throws IOException,SAXException,ParserConfigurationException{
		setup(in);
	}

	public EwaDisplayName(InputSource is) throws IOException,SAXException,ParserConfigurationException{
		setup(is);
	}

	public EwaDisplayName(Reader reader) throws IOException,SAXException,ParserConfigurationException{
		setup(reader);
	}

	public void setup(EwaDisplayName source){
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
	 * Removes the top element from the stack before reading it, whatever its name, so callers
	 * walking children should match first.
	 */
	public void setup(RStack stack){
		Element element = stack.popElement();
		init(element);
	}

	/**
	 * Replaces both fields from the element; nothing from a prior setup survives.
	 */
	private void init(Element element){
		RStack child = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element,"id");
	}

	public Object clone(){
		return new EwaDisplayName(this);
	}

	public void makeElement(Node parent){

		Document doc;
		// A Document has no owner document under DOM (getOwnerDocument returns null), so this case
		// picks the parent itself.
		if(parent instanceof Document){
			doc = (Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("display-name");

		URelaxer.setElementPropertyByString(element,content_);
		// The attribute is added only when an id is present.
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
	 * Produces a new document with display-name as its root.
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
	 * For example, id null gives <display-name> then the escaped text and </display-name>; with an
	 * id the opening tag also carries id="..." with quotes escaped.
	 */
	public void makeTextElement(StringBuffer buffer){
		buffer.append("<display-name");
		{
			if(id_ != null){
				buffer.append(" id=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
			}
		}
		buffer.append(">");

		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</display-name>");
	}

	/**
	 * Writer errors propagate as IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		buffer.write("<display-name");
		{
			if(id_ != null){
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");

		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.write("</display-name>");
	}

	/**
	 * PrintWriter swallows write failures; check checkError when they matter.
	 */
	public void makeTextElement(PrintWriter buffer){
		buffer.print("<display-name");
		{
			if(id_ != null){
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.print("</display-name>");
	}

	public void makeTextAttribute(StringBuffer buffer){

	}

	public void makeTextAttribute(Writer buffer) throws IOException{

	}

	public void makeTextAttribute(PrintWriter buffer){

	}

	/**
	 * Content after URelaxer.getString, the same conversion used before escaping in the text
	 * output.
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
	 * Any exception while rendering gives the default Object string instead.
	 */
	public String toString(){
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Accepts only an element named display-name for which an RStack over it reports
	 * isEmptyElement; anything else gives false.
	 */
	public static boolean isMatch(Element element){

		if( !URelaxer.isTargetElement(element,"display-name")){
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
	 * Reads the top element without removing it; a null peek gives false.
	 */
	public static boolean isMatch(RStack stack){

		Element element = stack.peekElement();

		if(element == null){
			return false;
		}

		return isMatch(element);

	}

	/**
	 * Consumes the top element only when it matches; a false result leaves the stack unchanged.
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
