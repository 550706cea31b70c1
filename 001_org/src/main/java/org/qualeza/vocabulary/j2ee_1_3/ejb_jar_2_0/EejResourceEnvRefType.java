/*
 * Holds the text and the optional id attribute of a resource-env-ref-type XML element, and
 * converts it between DOM nodes, parsed sources and markup text. Each source-based setup overload
 * parses its input with UJAXP into a Document and reads the root element, while the RStack
 * constructor takes the next element from a stack shared with an enclosing class. Both routes fill
 * the two fields in init. makeElement and the makeTextElement overloads write the fields back out,
 * and the static isMatch methods test an element without building an object.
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

public class EejResourceEnvRefType
 implements Serializable, Cloneable
{
	/**
	 * Element text; null until it is set or parsed.
	 */
	private String content_;
	/**
	 * Optional id attribute value; null means no id attribute is written.
	 */
	private String id_;

	public EejResourceEnvRefType(){
		super();
	}
	public EejResourceEnvRefType(final EejResourceEnvRefType o){
		super();
		this.setup(o);
	}
	/**
	 * Consumes one element from the caller's stack, leaving the following element on top for the
	 * next reader.
	 */
	public EejResourceEnvRefType(final RStack stack){
		super();
		this.setup(stack);
	}
	public EejResourceEnvRefType(final Document doc){
		super();
		this.setup(doc.getDocumentElement());
	}
	public EejResourceEnvRefType(final Element elem){
		super();
		this.setup(elem);
	}
	public EejResourceEnvRefType(final File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}
	public EejResourceEnvRefType(final String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}
	public EejResourceEnvRefType(final URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}
	public EejResourceEnvRefType(final InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(in);
	}
	public EejResourceEnvRefType(final InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}
	public EejResourceEnvRefType(final Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

	/**
	 * Shares both strings with o; that is enough for an independent copy because String is
	 * immutable.
	 */
	public void setup(final EejResourceEnvRefType o){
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
		// Popping here is what moves a parent's shared stack past this element.
		this.init(stack.popElement());
	}

	/**
	 * Only the element's text and its id attribute are read; any child elements are ignored.
	 */
	private void init(final Element elem)
	{
		final RStack stack = new RStack(elem);
		this.content_ = URelaxer.getElementPropertyAsString(elem);
		this.id_ = URelaxer.getAttributePropertyAsString(elem,"id");
	}

	public Object clone()
	{
		return new EejResourceEnvRefType(this);
	}

	/**
	 * Works with either a Document or a node inside one, taking the owner document to create the
	 * element, which then becomes the parent's last child.
	 */
	public void makeElement(final Node parent)
	{
		final Document doc;
		if(parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		final Element elem = doc.createElement("resource-env-ref-type");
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
		// Delegates to the URL overload after converting the file.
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
	 * Returns a new document with this element as its root.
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
	 * The id is escaped for a double-quoted attribute and the content as character data; content
	 * javax.jms.Queue without an id gives
	 * <resource-env-ref-type>javax.jms.Queue</resource-env-ref-type>.
	 */
	public void makeTextElement(final StringBuffer buf)
	{
		buf.append("<resource-env-ref-type");
		{
			if(this.id_!=null){
				buf.append(" id=\"");
				buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.append("\"");
			}
		}
		buf.append(">");
		buf.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.append("</resource-env-ref-type>");
	}

	/**
	 * Writer variant of the same output; IOException from the Writer reaches the caller.
	 */
	public void makeTextElement(final Writer buf)
		throws IOException
	{
		buf.write("<resource-env-ref-type");
		{
			if(this.id_!=null){
				buf.write(" id=\"");
				buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.write("\"");
			}
		}
		buf.write(">");
		buf.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.write("</resource-env-ref-type>");
	}

	/**
	 * PrintWriter variant; it reports write errors only through checkError, not by exception.
	 */
	public void makeTextElement(final PrintWriter buf)
	{
		buf.print("<resource-env-ref-type");
		{
			if(this.id_!=null){
				buf.print(" id=\"");
				buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.print("\"");
			}
		}
		buf.print(">");
		buf.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buf.print("</resource-env-ref-type>");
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
	 * Applies URelaxer.getString to the content, the conversion the text writers also use.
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
	 * Gives the markup text, or Object's identity string if building it throws.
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
	 * True only for a resource-env-ref-type element whose RStack reports isEmptyElement; the break
	 * exits the single-pass do-while and reaches the false return.
	 */
	public static boolean isMatch(final Element elem)
	{
		if(!URelaxer.isTargetElement(elem,"resource-env-ref-type")) return false;
		final RStack stack = new RStack(elem);
		do{
			if(!stack.isEmptyElement()) break;
			return true;
		}while(false);
		return false;
	}

	/**
	 * Looks at the top element without removing it; a null top gives false.
	 */
	public static boolean isMatch(final RStack stack)
	{
		final Element elem = stack.peekElement();
		if(elem==null) return false;
		return isMatch(elem);
	}

	/**
	 * Removes the element only when it matches, so a caller probing for an optional element loses
	 * nothing on a miss.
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
