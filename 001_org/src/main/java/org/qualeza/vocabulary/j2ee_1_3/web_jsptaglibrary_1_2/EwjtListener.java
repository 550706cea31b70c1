/*
 * Maps a listener XML element to and from a Java object; the element has an optional id attribute
 * and one listener-class child. Reading goes through the setup overloads: files, URIs, URLs,
 * streams, input sources and readers are parsed by UJAXP into a Document. Its root element then
 * reaches init, which reads the id and builds the child EwjtListenerClass. Writing goes the other
 * way, either into a DOM tree through makeElement or as markup text through the makeTextElement
 * overloads, and each of these hands the child part to EwjtListenerClass. The static isMatch
 * methods test an element against the same shape without building an object.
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

public class EwjtListener implements Serializable, Cloneable{

	/**
	 * Optional id attribute; when it is null, both writers leave the attribute out.
	 */
	private String id_;
	/**
	 * The single listener-class child; makeElement and every makeTextElement overload call into
	 * it, so it has to be set before anything is written.
	 */
	private EwjtListenerClass listenerClass_;

//	コンストラクタ

	public EwjtListener(){
	}

	/**
	 * Copy constructor; the child is cloned, so the copy and the source never share one
	 * EwjtListenerClass instance.
	 */
	public EwjtListener(EwjtListener source){
		setup(source);
	}

	/**
	 * Builds from the element popped off the stack, so the caller's stack moves past that element.
	 */
	public EwjtListener(RStack stack){
		setup(stack);
	}

	public EwjtListener(Document doc){
		setup(doc.getDocumentElement());
	}

	public EwjtListener(Element element){
		setup(element);
	}

	public EwjtListener(File file) throws IOException, SAXException, ParserConfigurationException{
		setup(file);
	}

	public EwjtListener(String uri) throws IOException, SAXException, ParserConfigurationException{
		setup(uri);
	}

	public EwjtListener(URL url) throws IOException, SAXException, ParserConfigurationException{
		setup(url);
	}

	public EwjtListener(InputStream in) throws IOException, SAXException, ParserConfigurationException{
		setup(in);
	}

	public EwjtListener(InputSource is) throws IOException, SAXException, ParserConfigurationException{
		setup(is);
	}

	public EwjtListener(Reader reader) throws IOException, SAXException, ParserConfigurationException{
		setup(reader);
	}

//	セットアップ

	public void setup(EwjtListener source){
		setId(source.getId());
		// The null check lets a listener with no child be copied: the copy's child stays null
		// instead of clone being called on null.
		if(source.listenerClass_ != null) setListenerClass((EwjtListenerClass)source.getListenerClass().clone());
	}

	public void setup(Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	public void setup(RStack stack){
		// Unlike setup(Element), this consumes the element, so afterwards the stack no longer
		// holds it.
		init(stack.popElement());
	}

	private void init(Element element){
		// The child is built from a new RStack created over this element, not from any stack the
		// caller passed in.
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		setListenerClass(new EwjtListenerClass(stack));
	}

	public Object clone(){
		return new EwjtListener(this);
	}

	public void makeElement(Node parent){
		Document doc;
		// A Document is used directly because getOwnerDocument returns null for a Document; for
		// any other parent node its owning document creates the element.
		if(parent instanceof Document) doc = (Document)parent;
		else doc = parent.getOwnerDocument();
		Element element = doc.createElement("listener");
		if(id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		listenerClass_.makeElement(element);
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException{
		// The file is turned into a URL so that it follows the same parsing path as setup(URL).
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

	public final String getId(){
		return id_;
	}

	public final void setId(String string){
		id_ = string;
	}

	public final EwjtListenerClass getListenerClass(){
		return listenerClass_;
	}

	public final void setListenerClass(EwjtListenerClass value){
		listenerClass_ = value;
	}

	/**
	 * Builds the whole element as a string. For example, with id "x" and a child holding p.Q and
	 * no id, the result is <listener id="x"><listener-class>p.Q</listener-class></listener>.
	 */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer){
		buffer.append("<listener");
		if(id_ != null){
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		listenerClass_.makeTextElement(buffer);
		buffer.append("</listener>");
	}

	/**
	 * Writes the same text as the StringBuffer version to a Writer, so any write failure comes out
	 * as IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		buffer.write("<listener");
		if(id_ != null){
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		listenerClass_.makeTextElement(buffer);
		buffer.write("</listener>");
	}

	/**
	 * PrintWriter variant; PrintWriter does not throw IOException, so this overload declares none.
	 */
	public void makeTextElement(PrintWriter buffer){
		buffer.print("<listener");
		if(id_ != null){
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		listenerClass_.makeTextElement(buffer);
		buffer.print("</listener>");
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

	public String toString(){
		try{
			// If building the markup throws any exception, the default Object string is returned
			// instead.
			return makeTextDocument();
		}
		catch(Exception e){
		}
		return super.toString();
	}

	/**
	 * True only when the element is named listener, a stack over it yields one matching
	 * listener-class entry that gets consumed, and nothing is left on that stack after it.
	 */
	public static boolean isMatch(Element element){
		if(!URelaxer.isTargetElement(element,"listener")) return false;
		RStack rstack = new RStack(element);
		boolean properState = false;
		if(!EwjtListenerClass.isMatchHungry(rstack)) return false;
		properState = true;
		if(!rstack.isEmptyElement()) return false;
		return true;
	}

	public static boolean isMatch(RStack stack){
		Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}

	/**
	 * Peeks first and pops only on a match, so a failed test leaves the stack unchanged and the
	 * caller can try another alternative.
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
