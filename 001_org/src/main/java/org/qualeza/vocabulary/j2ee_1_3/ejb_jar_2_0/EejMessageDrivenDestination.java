/*
 * Binds a message-driven-destination XML element to a Java object and back. Input from a file,
 * URI, URL, stream, input source or reader is parsed by UJAXP into a DOM Document. Its root
 * element goes to init, which reads the id attribute and then builds a required destination-type
 * child and an optional subscription-durability child from one RStack, in that order. makeElement
 * and the makeTextElement overloads write the same parts back in the same order, either as a DOM
 * node or as escaped text. The static isMatch and isMatchHungry tests let an enclosing parser
 * check an element's shape before it builds this type.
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

/**
 * Complex type "message-driven-destination".
 */
public class EejMessageDrivenDestination
	implements Serializable, Cloneable
{

// Fields.

	private String id_;
	/**
	 * Required child. init always sets it, and every writer dereferences it without a null check,
	 * so it must be set before makeElement, makeTextElement or makeDocument is called.
	 */
	private EejDestinationType destinationType_;
	/**
	 * Optional child. Null means the element is absent, and the writers then skip it.
	 */
	private EejSubscriptionDurability subscriptionDurability_;

// Constructors.

	public EejMessageDrivenDestination()
	{
		super();
	}

	public EejMessageDrivenDestination(EejMessageDrivenDestination object)
	{
		super();
		// Copy constructor; clone relies on it.
		this.setup(object);
	}

	public EejMessageDrivenDestination(RStack rstack)
	{
		super();
		// Takes the next element off the caller's stack, so a parent parsing its children moves
		// past this one.
		this.setup(rstack);
	}

	public EejMessageDrivenDestination(Document document)
	{
		super();
		this.setup(document.getDocumentElement());
	}

	public EejMessageDrivenDestination(Element el)
	{
		super();
		this.setup(el);
	}

	public EejMessageDrivenDestination(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}

	public EejMessageDrivenDestination(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}

	public EejMessageDrivenDestination(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}

	public EejMessageDrivenDestination(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMessageDrivenDestination(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMessageDrivenDestination(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

// Public methods.

	public void setup(EejMessageDrivenDestination object)
	{
		this.setId(object.getId());
		if (object.destinationType_ != null) {
			// Children are cloned so that the copy and the source share no child object; id is a
			// String and is assigned directly. A null child in the source leaves this object's
			// field as it was, so calling setup on a reused object can keep an old child.
			this.setDestinationType((EejDestinationType)object.getDestinationType().clone());
		}
		if (object.subscriptionDurability_ != null) {
			this.setSubscriptionDurability((EejSubscriptionDurability)object.getSubscriptionDurability().clone());
		}
	}

	public void setup(Document document)
	{
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element)
	{
		this.init(element);
	}

	public void setup(RStack rstack)
	{
		// Pops rather than peeks, so the element is consumed from the caller's stack.
		this.init(rstack.popElement());
	}

	private void init(Element element)
	{
		// One RStack is built from this element, and the child constructors below read from it in
		// turn, so their order must follow the schema order.
		RStack rstack = new RStack(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

		// Built without a prior isMatch test, unlike the optional child below.
		this.setDestinationType(new EejDestinationType(rstack));

		// Tested before construction, so a missing subscription-durability leaves the field null
		// instead of building it from the wrong element.
		if (EejSubscriptionDurability.isMatch(rstack)) {
			this.setSubscriptionDurability(new EejSubscriptionDurability(rstack));
		}

	}

	public Object clone()
	{
		return new EejMessageDrivenDestination(this);
	}

	public void makeElement(Node parent)
	{
		Document document;
		if (parent instanceof Document) {
			document = (Document)parent;
		} else {
			// For a parent that is not a Document, the new element must come from the parent's
			// owner document so it can be appended under the parent.
			document = parent.getOwnerDocument();
		}

		Element element = document.createElement("message-driven-destination");

		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}

		// Children are appended in schema order, destination-type before subscription-durability,
		// matching init and isMatch.
		this.destinationType_.makeElement(element);

		if (this.subscriptionDurability_ != null) {
			this.subscriptionDurability_.makeElement(element);
		}

		// The element is attached only after its attribute and children are filled in.
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Every parsing overload ends in setup(Document), which takes the document's root element.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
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
		// Appending to the empty document makes this element the root.
		Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Access methods.

// Property id.
	public final String getId() { return this.id_; }
	public final void setId(String it) {
		this.id_ = it;
	}

// Property destinationType.
	public final EejDestinationType getDestinationType() { return this.destinationType_; }
	public final void setDestinationType(EejDestinationType it) {
		this.destinationType_ = it;
	}

// Property subscriptionDurability.
	public final EejSubscriptionDurability getSubscriptionDurability() { return this.subscriptionDurability_; }
	public final void setSubscriptionDurability(EejSubscriptionDurability it) {
		this.subscriptionDurability_ = it;
	}

// Text output methods.

	public String makeTextDocument() {
		StringBuffer string_buffer = new StringBuffer();
		this.makeTextElement(string_buffer);
		return new String(string_buffer);
	}

	public void makeTextElement(StringBuffer string_buffer) {
		// The three makeTextElement overloads write identical markup. A change to one must be made
		// in all three, and in makeElement, to keep the output consistent.
		string_buffer.append("<message-driven-destination");
		if (this.id_ != null) {
			string_buffer.append(" id=\"");
			// The id is escaped for a double-quoted attribute, matching the quotes written around
			// it.
			string_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			string_buffer.append("\"");
		}
		string_buffer.append(">");
		this.destinationType_.makeTextElement(string_buffer);
		if (this.subscriptionDurability_ != null) {
			this.subscriptionDurability_.makeTextElement(string_buffer);
		}
		string_buffer.append("</message-driven-destination>");
	}

	public void makeTextElement(Writer writer)
		throws IOException
	{
		writer.write("<message-driven-destination");
		if (this.id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write("\"");
		}
		writer.write(">");
		this.destinationType_.makeTextElement(writer);
		if (this.subscriptionDurability_ != null) {
			this.subscriptionDurability_.makeTextElement(writer);
		}
		writer.write("</message-driven-destination>");
	}

	public void makeTextElement(PrintWriter writer) {
		writer.print("<message-driven-destination");
		if (this.id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.print("\"");
		}
		writer.print(">");
		this.destinationType_.makeTextElement(writer);
		if (this.subscriptionDurability_ != null) {
			this.subscriptionDurability_.makeTextElement(writer);
		}
		writer.print("</message-driven-destination>");
	}

	/**
	 * Writes nothing; the id attribute is written inside makeTextElement instead.
	 */
	public void makeTextAttribute(StringBuffer string_buffer) {
	}

	public void makeTextAttribute(Writer writer)
		throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter writer) {
	}

	public String getIdAsString() { return URelaxer.getString(this.getId()); }
	public void setIdByString(String string) {
		this.setId(string);
	}

	public String toString()
	{
		// Any exception during serialisation, such as a null destinationType_, falls back to
		// Object.toString instead of propagating.
		try {
			return this.makeTextDocument();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

	public static boolean isMatch(Element element) {

		// The tag name is checked first, so a different element is rejected before its children
		// are examined.
		if (!URelaxer.isTargetElement(element, "message-driven-destination")) {
			return false;
		}

		RStack rstack = new RStack(element);
		boolean has_instance = false;

		// The required destination-type must match and is consumed; without it the element does
		// not match.
		if (!EejDestinationType.isMatchHungry(rstack)) {
			return false;
		}
		has_instance = true;

		// The optional subscription-durability is consumed if present, and its absence does not
		// fail the match.
		if (EejSubscriptionDurability.isMatchHungry(rstack)) {
		}

		// If the stack is not empty once the known children are consumed, something unaccounted
		// for remains and the match fails.
		if (!rstack.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack rstack)
	{
		// Peeks without consuming, so the caller's stack is unchanged whatever the result.
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack rstack)
	{
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only on a match, so a failed test leaves the stack as it was for the next
			// candidate type.
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
