/*
 * Binds a method XML element to a Java object and back. The element carries an optional id
 * attribute plus, in order, an optional description, a required ejb-name, an optional method-intf,
 * a required method-name and an optional method-params. Input of any supported kind becomes a DOM
 * Document via UJAXP, and its root element goes to init. init walks the children with one RStack,
 * building required parts outright and optional ones only after a match test. makeElement and the
 * makeTextElement overloads write the same parts in the same order, and the static isMatch checks
 * that same sequence so an enclosing parser can recognise the element first.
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
 * Complex type "method".
 */
public class EejMethod
	implements Serializable, Cloneable
{

// Fields.

	private String id_;
	/**
	 * Optional; null means there is no description child.
	 */
	private EejDescription description_;
	/**
	 * Required, as is methodName_. init always builds both, and every writer dereferences them
	 * without a null check, so both must be set before any output.
	 */
	private EejEjbName ejbName_;
	/**
	 * Optional, like methodParams_; null fields are skipped on output.
	 */
	private EejMethodIntf methodIntf_;
	private EejMethodName methodName_;
	private EejMethodParams methodParams_;

// Constructors.

	public EejMethod()
	{
		super();
	}

	public EejMethod(EejMethod object)
	{
		super();
		// Copy constructor behind clone.
		this.setup(object);
	}

	public EejMethod(RStack rstack)
	{
		super();
		// Consumes the next element from the caller's stack.
		this.setup(rstack);
	}

	public EejMethod(Document document)
	{
		super();
		this.setup(document.getDocumentElement());
	}

	public EejMethod(Element el)
	{
		super();
		this.setup(el);
	}

	public EejMethod(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}

	public EejMethod(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}

	public EejMethod(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}

	public EejMethod(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMethod(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMethod(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

// Public methods.

	public void setup(EejMethod object)
	{
		this.setId(object.getId());
		if (object.description_ != null) {
			// Each non-null child is cloned so that the copy shares no child object with the
			// source. A null child leaves this object's field untouched rather than clearing it.
			this.setDescription((EejDescription)object.getDescription().clone());
		}
		if (object.ejbName_ != null) {
			this.setEjbName((EejEjbName)object.getEjbName().clone());
		}
		if (object.methodIntf_ != null) {
			this.setMethodIntf((EejMethodIntf)object.getMethodIntf().clone());
		}
		if (object.methodName_ != null) {
			this.setMethodName((EejMethodName)object.getMethodName().clone());
		}
		if (object.methodParams_ != null) {
			this.setMethodParams((EejMethodParams)object.getMethodParams().clone());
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
		// Pops the element, moving the caller's stack past it.
		this.init(rstack.popElement());
	}

	private void init(Element element)
	{
		// One RStack built from this element is shared by every child below, so the calls must
		// follow the schema order: description, ejb-name, method-intf, method-name, method-params.
		RStack rstack = new RStack(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

		// Optional child, tested before construction so that, when it is absent, the next element
		// is left for the ejb-name constructor.
		if (EejDescription.isMatch(rstack)) {
			this.setDescription(new EejDescription(rstack));
		}

		// Required child, built without a prior test.
		this.setEjbName(new EejEjbName(rstack));

		// Optional; when it is absent, the method-name constructor gets the next element instead.
		if (EejMethodIntf.isMatch(rstack)) {
			this.setMethodIntf(new EejMethodIntf(rstack));
		}

		this.setMethodName(new EejMethodName(rstack));

		// The last child, also optional.
		if (EejMethodParams.isMatch(rstack)) {
			this.setMethodParams(new EejMethodParams(rstack));
		}

	}

	public Object clone()
	{
		return new EejMethod(this);
	}

	public void makeElement(Node parent)
	{
		Document document;
		if (parent instanceof Document) {
			document = (Document)parent;
		} else {
			// Elements for a parent that is not a Document must be created by its owner document
			// so they can be appended under it.
			document = parent.getOwnerDocument();
		}

		Element element = document.createElement("method");

		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}

		// Children are appended in schema order, which must match init and isMatch.
		if (this.description_ != null) {
			this.description_.makeElement(element);
		}

		// ejbName_ and methodName_ must be non-null here; a null one throws NullPointerException.
		this.ejbName_.makeElement(element);

		if (this.methodIntf_ != null) {
			this.methodIntf_.makeElement(element);
		}

		this.methodName_.makeElement(element);

		if (this.methodParams_ != null) {
			this.methodParams_.makeElement(element);
		}

		// The element is attached after its attribute and children are added.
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
		// Every parsing overload ends in setup(Document), which uses the root element.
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
		// Calling makeElement on an empty document makes method the root element.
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

// Property description.
	public final EejDescription getDescription() { return this.description_; }
	public final void setDescription(EejDescription it) {
		this.description_ = it;
	}

// Property ejbName.
	public final EejEjbName getEjbName() { return this.ejbName_; }
	public final void setEjbName(EejEjbName it) {
		this.ejbName_ = it;
	}

// Property methodIntf.
	public final EejMethodIntf getMethodIntf() { return this.methodIntf_; }
	public final void setMethodIntf(EejMethodIntf it) {
		this.methodIntf_ = it;
	}

// Property methodName.
	public final EejMethodName getMethodName() { return this.methodName_; }
	public final void setMethodName(EejMethodName it) {
		this.methodName_ = it;
	}

// Property methodParams.
	public final EejMethodParams getMethodParams() { return this.methodParams_; }
	public final void setMethodParams(EejMethodParams it) {
		this.methodParams_ = it;
	}

// Text output methods.

	public String makeTextDocument() {
		StringBuffer string_buffer = new StringBuffer();
		this.makeTextElement(string_buffer);
		return new String(string_buffer);
	}

	public void makeTextElement(StringBuffer string_buffer) {
		// The three makeTextElement overloads write identical markup and must change together with
		// makeElement.
		string_buffer.append("<method");
		if (this.id_ != null) {
			string_buffer.append(" id=\"");
			// The id is escaped for the double-quoted attribute written around it.
			string_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			string_buffer.append("\"");
		}
		string_buffer.append(">");
		// Optional children are written only when set and required ones always, matching
		// makeElement.
		if (this.description_ != null) {
			this.description_.makeTextElement(string_buffer);
		}
		this.ejbName_.makeTextElement(string_buffer);
		if (this.methodIntf_ != null) {
			this.methodIntf_.makeTextElement(string_buffer);
		}
		this.methodName_.makeTextElement(string_buffer);
		if (this.methodParams_ != null) {
			this.methodParams_.makeTextElement(string_buffer);
		}
		string_buffer.append("</method>");
	}

	public void makeTextElement(Writer writer)
		throws IOException
	{
		writer.write("<method");
		if (this.id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write("\"");
		}
		writer.write(">");
		if (this.description_ != null) {
			this.description_.makeTextElement(writer);
		}
		this.ejbName_.makeTextElement(writer);
		if (this.methodIntf_ != null) {
			this.methodIntf_.makeTextElement(writer);
		}
		this.methodName_.makeTextElement(writer);
		if (this.methodParams_ != null) {
			this.methodParams_.makeTextElement(writer);
		}
		writer.write("</method>");
	}

	public void makeTextElement(PrintWriter writer) {
		writer.print("<method");
		if (this.id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.print("\"");
		}
		writer.print(">");
		if (this.description_ != null) {
			this.description_.makeTextElement(writer);
		}
		this.ejbName_.makeTextElement(writer);
		if (this.methodIntf_ != null) {
			this.methodIntf_.makeTextElement(writer);
		}
		this.methodName_.makeTextElement(writer);
		if (this.methodParams_ != null) {
			this.methodParams_.makeTextElement(writer);
		}
		writer.print("</method>");
	}

	/**
	 * Writes nothing; id is written inside makeTextElement.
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
		try {
			// Any exception during serialisation, for instance an unset ejbName_, falls back to
			// Object.toString.
			return this.makeTextDocument();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

	public static boolean isMatch(Element element) {

		// A wrong tag name fails at once.
		if (!URelaxer.isTargetElement(element, "method")) {
			return false;
		}

		RStack rstack = new RStack(element);
		boolean has_instance = false;

		// An optional description is consumed if present, and its absence does not fail the match.
		if (EejDescription.isMatchHungry(rstack)) {
		}

		// The required ejb-name must come next; if it is missing the match fails.
		if (!EejEjbName.isMatchHungry(rstack)) {
			return false;
		}
		has_instance = true;

		if (EejMethodIntf.isMatchHungry(rstack)) {
		}

		// method-name is required after the optional method-intf. For example, children
		// description, ejb-name, method-name pass. Children ejb-name, method-params fail here:
		// method-params is not a method-intf, so it stays unconsumed, and it is not a method-name
		// either.
		if (!EejMethodName.isMatchHungry(rstack)) {
			return false;
		}
		has_instance = true;

		if (EejMethodParams.isMatchHungry(rstack)) {
		}

		// Anything left on the stack after the five known children means the element does not
		// match.
		if (!rstack.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack rstack)
	{
		// Peeks only, so the caller's stack is unchanged.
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
			// Consumed only on success, so a failed test leaves the stack for the next candidate
			// type.
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
