/*
 * Holds the text and the optional id attribute of a resource-env-ref-name XML element, and
 * converts it between DOM nodes, parsed sources and markup text. Each parsing path ends in init.
 * File, URI, URL, stream, InputSource and Reader inputs are first parsed by UJAXP into a Document,
 * and its root element is read; the RStack constructor instead takes the next element from a
 * caller's stack. Output goes either into a DOM tree through makeElement or into a text sink
 * through makeTextElement. The static isMatch methods let an enclosing class test an element
 * before it builds this one.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

public class EejResourceEnvRefName
 implements Serializable, Cloneable
{
	/**
	 * Element text; null until it is set or parsed.
	 */
	private String content_;
	/**
	 * Value of the id attribute; when null, the attribute is left out of both DOM and text output.
	 */
	private String id_;

	public EejResourceEnvRefName(){
		super();
	}
	public EejResourceEnvRefName(final EejResourceEnvRefName o){
		super();
		this.setup(o);
	}
	/**
	 * Takes its element from the caller's stack, so that stack moves forward by one element.
	 */
	public EejResourceEnvRefName(final RStack stack){
		super();
		this.setup(stack);
	}
	public EejResourceEnvRefName(final Document doc){
		super();
		this.setup(doc.getDocumentElement());
	}
	public EejResourceEnvRefName(final Element elem){
		super();
		this.setup(elem);
	}
	public EejResourceEnvRefName(final File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}
	public EejResourceEnvRefName(final String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}
	public EejResourceEnvRefName(final URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}
	public EejResourceEnvRefName(final InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(in);
	}
	public EejResourceEnvRefName(final InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}
	public EejResourceEnvRefName(final Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

	/**
	 * Copies both strings by reference, which keeps the copy independent because String is
	 * immutable.
	 */
	public void setup(final EejResourceEnvRefName o){
		this.setContent(o.getContent());
		this.setId(o.getId());
	}

	public void setup(final Document doc)
	{
		this.setup(doc.getDocumentElement());
	}

	public void setup(final Element elem)
	{
		this.init(elem);
	}

	public void setup(final RStack stack)
	{
		// popElement removes the element from the shared stack, so an enclosing class that passes
		// one stack to several constructors reads its children in document order.
		this.init(stack.popElement());
	}

	/**
	 * Reads only the element's text into content_ and its id attribute into id_; nested elements
	 * are not looked at.
	 */
	private void init(final Element elem)
	{
		final RStack stack = new RStack(elem);
		this.content_ = URelaxer.getElementPropertyAsString(elem);
		this.id_ = URelaxer.getAttributePropertyAsString(elem,"id");
	}

	public Object clone()
	{
		return new EejResourceEnvRefName(this);
	}

	/**
	 * Accepts a Document, when this is the root, or any node inside one, whose owner document
	 * creates the new element; the element is appended as the parent's last child.
	 */
	public void makeElement(final Node parent)
	{
		final Document doc;
		if(parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		final Element elem = doc.createElement("resource-env-ref-name");
		URelaxer.setElementPropertyByString(elem,this.content_);
		{
			if(this.id_!=null)
				URelaxer.setAttributePropertyByString(elem,"id",this.id_);
		}
		parent.appendChild(elem);
	}

	public void setup(final File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Turns the file into a URL and reuses the URL overload.
		this.setup(file.toURL());
	}

	public void setup(final String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(uri,0));
	}

	public void setup(final URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(url,0));
	}

	public void setup(final InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(in,0));
	}

	public void setup(final InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(is,0));
	}

	public void setup(final Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Builds a new document whose root element is this element.
	 */
	public Document makeDocument()
		throws ParserConfigurationException
	{
		final Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}

	public final String getContent(){
		return this.content_;
	}
	public final void setContent(final String newContent){
		this.content_ = newContent;
	}
	public final String getId(){
		return this.id_;
	}
	public final void setId(final String newId){
		this.id_ = newId;
	}

	public String makeTextDocument()
	{
		final StringBuffer buf = new StringBuffer();
		this.makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Writes the markup with the id escaped for a double-quoted attribute and the content escaped
	 * as character data; content jms/Queue with id r1 gives <resource-env-ref-name
	 * id="r1">jms/Queue</resource-env-ref-name>.
	 */
	public void makeTextElement(final StringBuffer buf)
	{
		buf.append("<resource-env-ref-name");
		{
			if(this.id_!=null){
				buf.append(" id=\"");
				buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.append("\"");
			}
		}
		buf.append(">");
		buf.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.append("</resource-env-ref-name>");
	}

	/**
	 * Same output as the StringBuffer form; IOException from the Writer propagates to the caller.
	 */
	public void makeTextElement(final Writer buf)
		throws IOException
	{
		buf.write("<resource-env-ref-name");
		{
			if(this.id_!=null){
				buf.write(" id=\"");
				buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.write("\"");
			}
		}
		buf.write(">");
		buf.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.write("</resource-env-ref-name>");
	}

	/**
	 * PrintWriter does not throw IOException, so write failures show only through its checkError.
	 */
	public void makeTextElement(final PrintWriter buf)
	{
		buf.print("<resource-env-ref-name");
		{
			if(this.id_!=null){
				buf.print(" id=\"");
				buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.print("\"");
			}
		}
		buf.print(">");
		buf.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.print("</resource-env-ref-name>");
	}

	public void makeTextAttribute(final StringBuffer buf)
	{
	}

	public void makeTextAttribute(final Writer buf)
		throws IOException
	{
	}

	public void makeTextAttribute(final PrintWriter buf)
	{
	}

	/**
	 * Passes the content through URelaxer.getString, the same conversion the text writers apply
	 * before escaping.
	 */
	public String getContentAsString(){
		return URelaxer.getString(((this.getContent())));
	}
	public String getIdAsString(){
		return URelaxer.getString(((this.getId())));
	}
	public void setContentByString(final String s){
		this.setContent(s);
	}
	public void setIdByString(final String s){
		this.setId(s);
	}

	/**
	 * Returns the markup form; if building it throws, falls back to Object's default identity
	 * string.
	 */
	public String toString()
	{
		try{
			return this.makeTextDocument();
		}catch(Exception ex){
			return super.toString();
		}
	}

	/**
	 * True only when elem is a resource-env-ref-name element and an RStack built over it reports
	 * isEmptyElement; break leaves the one-pass do-while block and falls through to false.
	 */
	public static boolean isMatch(final Element elem)
	{
		if(!URelaxer.isTargetElement(elem,"resource-env-ref-name")) return false;
		final RStack stack = new RStack(elem);
		do{
			if(!stack.isEmptyElement()) break;
			return true;
		}while(false);
		return false;
	}

	/**
	 * Peeks without consuming; an exhausted stack gives null and therefore false.
	 */
	public static boolean isMatch(final RStack stack)
	{
		final Element elem = stack.peekElement();
		if(elem==null) return false;
		return isMatch(elem);
	}

	/**
	 * Pops only on a match, so a failed test leaves the stack unchanged and the caller can try
	 * another element type or skip an optional one.
	 */
	public static boolean isMatchHungry(final RStack stack)
	{
		final Element elem = stack.peekElement();
		if(elem==null) return false;
		if(isMatch(elem)){
			stack.popElement();
			return true;
		}
		return false;
	}
}
