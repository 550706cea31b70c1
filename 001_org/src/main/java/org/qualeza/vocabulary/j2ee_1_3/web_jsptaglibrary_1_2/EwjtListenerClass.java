/*
 * Maps a listener-class XML element, holding text content and an optional id attribute, to and
 * from a Java object. Input arrives through the setup overloads: sources are parsed by UJAXP into
 * a Document, and the root element or the element popped from an RStack goes to init. There the
 * element's text becomes content_ and its id attribute becomes id_. Output is produced by
 * makeElement as a DOM child of a given node, or as escaped markup by the makeTextElement
 * overloads. EwjtListener builds, clones and writes its child through these methods and uses
 * isMatchHungry to consume this element while matching.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public class EwjtListenerClass implements Serializable, Cloneable{

	/**
	 * Text content of the element; makeElement stores it through URelaxer, and the text writers
	 * escape it as character data.
	 */
	private String content_;
	/**
	 * Optional id attribute; it is written only when non-null.
	 */
	private String id_;

//	コンストラクタ

	public EwjtListenerClass(){
	}

	/**
	 * Copy constructor; both fields are plain strings, so the copy shares nothing mutable with its
	 * source.
	 */
	public EwjtListenerClass(EwjtListenerClass source){
		setup(source);
	}

	/**
	 * Reads the element popped from the stack, so constructing from a stack consumes one entry.
	 */
	public EwjtListenerClass(RStack stack){
		setup(stack);
	}

	public EwjtListenerClass(Document doc){
		setup(doc.getDocumentElement());
	}

	public EwjtListenerClass(Element element){
		setup(element);
	}

	public EwjtListenerClass(File file) throws IOException, SAXException, ParserConfigurationException{
		setup(file);
	}

	public EwjtListenerClass(String uri) throws IOException, SAXException, ParserConfigurationException{
		setup(uri);
	}

	public EwjtListenerClass(URL url) throws IOException, SAXException, ParserConfigurationException{
		setup(url);
	}

	public EwjtListenerClass(InputStream in) throws IOException, SAXException, ParserConfigurationException{
		setup(in);
	}

	public EwjtListenerClass(InputSource is) throws IOException, SAXException, ParserConfigurationException{
		setup(is);
	}

	public EwjtListenerClass(Reader reader) throws IOException, SAXException, ParserConfigurationException{
		setup(reader);
	}

//	セットアップ

	public void setup(EwjtListenerClass source){
		setContent(source.getContent());
		setId(source.getId());
	}

	public void setup(Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	public void setup(RStack stack){
		// Pops rather than peeks, so each call moves the caller's stack forward by one element.
		init(stack.popElement());
	}

	private void init(Element element){
		RStack stack = new RStack(element);
		// Only the text content and the id attribute are read; the new RStack over the element
		// plays no part in the result.
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	public Object clone(){
		return new EwjtListenerClass(this);
	}

	public void makeElement(Node parent){
		Document doc;
		// getOwnerDocument returns null for a Document, so a Document parent creates the element
		// itself.
		if(parent instanceof Document) doc = (Document)parent;
		else doc = parent.getOwnerDocument();
		Element element = doc.createElement("listener-class");
		URelaxer.setElementPropertyByString(element, content_);
		// A null id leaves the attribute off, which matches what the text writers do.
		if(id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException{
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument() throws ParserConfigurationException{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getContent(){
		return content_;
	}

	public final void setContent(String string){
		content_ = string;
	}

	public final String getId(){
		return id_;
	}

	public final void setId(String string){
		id_ = string;
	}

	/**
	 * For content p.Q and no id, this returns <listener-class>p.Q</listener-class>.
	 */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The id goes through attribute quote escaping and the content through character-data
	 * escaping, so values that hold markup characters are not written raw.
	 */
	public void makeTextElement(StringBuffer buffer){
		buffer.append("<listener-class");
		if(id_ != null){
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</listener-class>");
	}

	/**
	 * Writer variant with the same output; failures from the Writer propagate as IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		buffer.write("<listener-class");
		if(id_ != null){
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</listener-class>");
	}

	/**
	 * PrintWriter variant with the same output; PrintWriter reports no IOException.
	 */
	public void makeTextElement(PrintWriter buffer){
		buffer.print("<listener-class");
		if(id_ != null){
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</listener-class>");
	}

	public void makeTextAttribute(StringBuffer buffer){
	}

	public void makeTextAttribute(Writer buffer) throws IOException{
	}

	public void makeTextAttribute(PrintWriter buffer){
	}

	/**
	 * Passes the raw content through URelaxer.getString, the same conversion the text writers use.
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

	public String toString(){
		try{
			// Any exception thrown while building the text falls back to the default Object
			// string.
			return makeTextDocument();
		}
		catch(Exception e){
		}
		return super.toString();
	}

	/**
	 * Matches only an element named listener-class for which a new RStack over it reports empty;
	 * otherwise false.
	 */
	public static boolean isMatch(Element element){
		if(!URelaxer.isTargetElement(element,"listener-class")) return false;
		RStack rstack = new RStack(element);
		boolean properState = false;
		if(!rstack.isEmptyElement()) return false;
		return true;
	}

	public static boolean isMatch(RStack stack){
		Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only after a successful match; on failure the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack stack){
		Element element = stack.peekElement();
		if(element == null) return false;
		if(isMatch(element)){
			stack.popElement();
			return true;
		}
		return false;
	}
}
