/*
 * Represents an update record of the relaxerdoc vocabulary and converts it between XML and
 * objects. The record has a required date attribute, one author child and an optional note child.
 * Every input form (file, URI, URL, stream, input source, reader) is parsed to a DOM document by
 * UJAXP and passes through setup(Element) into init, which reads the children from an RStack in
 * document order. Output runs the other way: makeElement builds DOM nodes and the three
 * makeTextElement overloads write markup text, each emitting date, then author, then note. The
 * static isMatch methods test an element against that shape without building an object, and
 * setAuthor and setNote make this object the parent of the children that rGetRNodes and visitors
 * reach.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RDUpdate
	implements	Serializable,
				Cloneable,
				IRNSContainer,
				IRVisitable,
				IRNode
{
	/**
	 * Records the namespace declarations read in init and replays them on output through
	 * setupNamespace and makeNSMappings; the text writers also take from it the prefix that
	 * qualifies the element name.
	 */
	private RNSContext	rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
	/**
	 * May be null, in which case every output path leaves the date attribute out.
	 */
	private Date	date_;
	private RDAuthor	author_;
	private RDNote	note_;
	/**
	 * Set by the enclosing node through rSetParentRNode and stays null for a root record.
	 */
	private IRNode	parentRNode_;

	/**
	 * Fills the date through URelaxer.makeAutoSQLDate, so a new record carries a date without a
	 * setDate call.
	 */
	public RDUpdate()
	{
		date_	= URelaxer.makeAutoSQLDate();
	}

	public RDUpdate(RDUpdate source)
	{
		setup(source);
	}


	public RDUpdate(RStack stack)
	{
		setup(stack);
	}

	public RDUpdate(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public RDUpdate(Element element)
	{
		setup(element);
	}

	public RDUpdate(File file)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(file);
	}

	public RDUpdate(String uri)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(uri);
	}

	public RDUpdate(URL url)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(url);
	}

	public RDUpdate(InputStream in)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(in);
	}

	public RDUpdate(InputSource is)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(is);
	}

	public RDUpdate(Reader reader)
		throws	IOException,
				SAXException,
				ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * The date object is shared by reference, while author and note are cloned so that edits to
	 * the copy leave the source unchanged. Going through the setters makes this object their
	 * parent. The namespace context is not copied: the copy keeps the new one from its field
	 * initializer.
	 */
	public			void	setup(RDUpdate source)
	{
		date_	= source.date_;

		if (source.author_ != null)
			setAuthor((RDAuthor)source.getAuthor().clone());

		if (source.note_ != null)
			setNote((RDNote)source.getNote().clone());
	}

	public			void	setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public			void	setup(Element element)
	{
		init(element);
	}

	public			void	setup(RStack stack)
	{
		// Pops the element from the caller's stack, so the caller's stack moves past this update
		// and on to the following sibling.
		init(stack.popElement());
	}

	/**
	 * Declares namespaces before reading anything else. The date comes from the attribute, and
	 * then the children are taken from a fresh stack over this element. The author is always built
	 * first and consumes the first child. The note is built only when the next item on the stack
	 * matches, so changing this order would hand the wrong child to each constructor.
	 */
	private			void	init(Element element)
	{
		RStack	stack	= new RStack(element);

		rNSContext_.declareNamespace(element);

		date_	= URelaxer.getAttributePropertyAsSQLDate(element, "date");

		setAuthor(new RDAuthor(stack));

		if (RDNote.isMatch(stack))
			setNote(new RDNote(stack));
	}

	/**
	 * Returns a deep copy of author and note through the copy constructor.
	 */
	public			Object	clone()
	{
		return new RDUpdate(this);
	}

	public			void	makeElement(Node parent)
	{
		Document	doc;

		// A Document has no owner document, so makeDocument, which passes one here, needs this
		// branch to obtain the factory.
		if (parent instanceof Document)
			doc	= (Document)parent;
		else
			doc	= parent.getOwnerDocument();

		Element		element	=
				doc.createElementNS(
							"http://www.qualeza.org/xmlns/relaxerdoc",
							"update");

		// The attribute and the children are added before the finished element is appended to the
		// parent.
		rNSContext_.setupNamespace(element);

		if (date_ != null)
			URelaxer.setAttributePropertyBySQLDate(element, "date", date_);

		author_.makeElement(element);

		if (note_ != null)
			note_.makeElement(element);

		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and then parses it the same way as setup(URL).
	 */
	public			void	setup(File file)
		throws 	IOException,
				SAXException,
				ParserConfigurationException
	{
		URL		url	= file.toURL();

		setup(url);
	}

	public			void	setup(String uri)
		throws 	IOException,
				SAXException,
				ParserConfigurationException
	{
		// Parses to a DOM document and continues with its root element; the URL, stream, input
		// source and reader overloads below do the same.
		Document	doc	= UJAXP.getDocument(uri, 2);

		setup(doc);
	}

	public			void	setup(URL url)
		throws 	IOException,
				SAXException,
				ParserConfigurationException
	{
		Document	doc	= UJAXP.getDocument(url, 2);

		setup(doc);
	}

	public			void	setup(InputStream in)
		throws  IOException,
				SAXException,
				ParserConfigurationException
	{
		Document	doc	= UJAXP.getDocument(in, 2);

		setup(doc);
	}

	public			void	setup(InputSource is)
		throws  IOException,
				SAXException,
				ParserConfigurationException
	{
		Document	doc	= UJAXP.getDocument(is, 2);

		setup(doc);
	}

	public			void	setup(Reader reader)
		throws  IOException,
				SAXException,
				ParserConfigurationException
	{
		Document	doc	= UJAXP.getDocument(reader, 2);

		setup(doc);
	}

	/**
	 * Builds an empty document in which this record becomes the root element.
	 */
	public			Document	makeDocument()
		throws 	ParserConfigurationException
	{
		Document	doc	= UJAXP.makeDocument();

		makeElement(doc);

		return doc;
	}

	public			RNSContext	rGetRNSContext()
	{
		return rNSContext_;
	}

	public			void	rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_	= rNSContext;
	}

	public				Date	getDate()
	{
		return date_;
	}

	public				void	setDate(Date date)
	{
		date_	= date;
	}

	public				RDAuthor	getAuthor()
	{
		return author_;
	}

	/**
	 * Also makes this record the author's parent. Passing null clears the field and leaves the old
	 * author's parent link as it was.
	 */
	public				void	setAuthor(RDAuthor author)
	{
		author_	= author;

		if (author != null)
			author.rSetParentRNode(this);
	}

	public				RDNote	getNote()
	{
		return note_;
	}

	public				void	setNote(RDNote note)
	{
		note_	= note;

		if (note != null)
			note.rSetParentRNode(this);
	}

	public			String	makeTextDocument()
	{
		StringBuffer	buffer	= new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * Writes the start tag with namespace mappings and the optional date, then the author, then
	 * the note if present, then the matching end tag, all under the same prefix.
	 */
	public			void	makeTextElement(StringBuffer buffer)
	{
		String	prefix
			= rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

		buffer.append("<");
		URelaxer.makeQName(prefix, "update", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (date_ != null)
		{
			buffer.append(" ");
			buffer.append("date");
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getDate()));
			buffer.append("\"");
		}

		buffer.append(">");

		{
			author_.makeTextElement(buffer);
		}

		{
			if (note_ != null)
			note_.makeTextElement(buffer);
		}

		buffer.append("</");
		URelaxer.makeQName(prefix, "update", buffer);
		buffer.append(">");
	}

	/**
	 * Same sequence as the StringBuffer overload; the three text writers must change together to
	 * keep their output identical.
	 */
	public			void	makeTextElement(Writer buffer)
		throws IOException
	{
		String	prefix
			= rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

		buffer.write("<");
		URelaxer.makeQName(prefix, "update", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (date_ != null)
		{
			buffer.write(" ");
			buffer.write("date");
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getDate()));
			buffer.write("\"");
		}

		buffer.write(">");

		{
			author_.makeTextElement(buffer);
		}

		{
			if (note_ != null)
			note_.makeTextElement(buffer);
		}

		buffer.write("</");
		URelaxer.makeQName(prefix, "update", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again, written through print calls, which do not throw IOException.
	 */
	public			void	makeTextElement(PrintWriter buffer)
	{
		String	prefix
			= rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

		buffer.print("<");
		URelaxer.makeQName(prefix, "update", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (date_ != null)
		{
			buffer.print(" ");
			buffer.print("date");
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getDate()));
			buffer.print("\"");
		}

		buffer.print(">");

		{
			author_.makeTextElement(buffer);
		}

		{
			if (note_ != null)
			note_.makeTextElement(buffer);
		}

		buffer.print("</");
		URelaxer.makeQName(prefix, "update", buffer);
		buffer.print(">");
	}

	/**
	 * Contributes no attributes here; the date attribute is written by makeTextElement itself.
	 */
	public			void	makeTextAttribute(StringBuffer buffer)
	{

	}

	public			void	makeTextAttribute(Writer buffer)
		throws IOException
	{

	}

	public			void	makeTextAttribute(PrintWriter buffer)
	{

	}

	public				String	getDateAsString()
	{
		return URelaxer.getString(getDate());
	}

	public				void	setDateByString(String string)
	{
		setDate(URelaxer.getSQLDate(string));
	}


	/**
	 * If text generation throws any exception, falls back to the default Object string instead of
	 * propagating it.
	 */
	public String	toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Dispatches to the RDUpdate overload of the visitor and passes its boolean answer back
	 * unchanged.
	 */
	public		boolean	enter(IRVisitor visitor)
	{
		return visitor.enter(this);
	}

	public		void	leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	public		IRNode	rGetParentRNode()
	{
		return parentRNode_;
	}

	public		void	rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_	= parentRNode;
	}

	/**
	 * Lists the children in document order, author then note, skipping nulls, so the array holds
	 * zero to two nodes.
	 */
	public		IRNode[]	rGetRNodes()
	{
		List	classNodes	= new ArrayList();

		if (author_ != null)
			classNodes.add(author_);

		if (note_ != null)
			classNodes.add(note_);

		IRNode[]	nodes	= new IRNode[classNodes.size()];

		return (IRNode[])classNodes.toArray(nodes);
	}

	public	String	getAuthor_Name()
	{
		if (author_ == null)
			return null;

		return author_.getName();
	}

	/**
	 * Creates an empty author when none exists so that the name has somewhere to go; the mail and
	 * organization setters below do the same.
	 */
	public	void	setAuthor_Name(String name)
	{
		if (author_ == null)
			author_	= new RDAuthor();

		author_.setName(name);
	}

	public	String	getAuthor_Mail()
	{
		if (author_ == null)
			return null;

		return author_.getMail();
	}

	public	void	setAuthor_Mail(String mail)
	{
		if (author_ == null)
			author_	= new RDAuthor();

		author_.setMail(mail);
	}

	public	String	getAuthor_Organization()
	{
		if (author_ == null)
			return null;

		return author_.getOrganization();
	}

	public	void	setAuthor_Organization(String organization)
	{
		if (author_ == null)
			author_	= new RDAuthor();

		author_.setOrganization(organization);
	}

	/**
	 * Checks the namespace and local name, then walks a stack over the element. The date attribute
	 * must be present, the author must match, and a note may follow; each hungry call consumes
	 * what it matched. Any content still on the stack afterwards, such as a second note, rejects
	 * the element.
	 */
	public	static	boolean	isMatch(Element element)
	{
		if (!URelaxer2.isTargetElement(element,
							"http://www.qualeza.org/xmlns/relaxerdoc", "update"))
			return false;

		RStack stack = new RStack(element);

		boolean		$match$ = false;

		// Mandatory
			if (!URelaxer.hasAttributeHungry(stack, "date"))
				return false;

		$match$ = true;

		// Mandatory
			if (!RDAuthor.isMatchHungry(stack))
				return false;

		$match$ = true;

		// Optional
			if (RDNote.isMatchHungry(stack))
			{
			}

		if (!stack.isEmptyElement())
				return false;

		return true;
	}

	/**
	 * Peeks without consuming, so the stack is unchanged whatever the result; an empty stack gives
	 * false.
	 */
	public	static	boolean	isMatch(RStack stack)
	{
		Element	element	= stack.peekElement();

		if (element == null)
			return false;

		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, leaving the stack as it was when there is no match.
	 */
	public	static	boolean	isMatchHungry(RStack stack)
	{
		Element	element	= stack.peekElement();

		if (element == null)
			return false;

		if (isMatch(element))
		{
			stack.popElement();	// Consume the matched element.

			return true;
		}
		else
			return false;
	}

}
