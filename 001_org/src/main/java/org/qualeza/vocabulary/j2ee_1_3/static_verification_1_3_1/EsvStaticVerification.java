/*
 * Maps a static-verification element to and from an object holding up to seven optional parts
 * (application, ejb, web, appclient, connector, other, error) and one required failure-count. Each
 * source, from a file or URI to a parent's RStack, is reduced to a DOM element. init then reads
 * that element's children in this fixed order, building each optional part only if the next child
 * matches it, and builds failure-count from whatever child comes next. makeElement and the
 * makeTextElement writers emit the parts in the same order, skipping null optional parts but
 * always writing failure-count. The static isMatch methods test an element against this sequence
 * without building objects, and clone makes a deep copy through the copy constructor.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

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
 * [Interface Definition]<br>
 * &lt;element ref="_:application" optional /&gt;<br>
 * &lt;element ref="_:ejb" optional /&gt;<br>
 * &lt;element ref="_:web" optional /&gt;<br>
 * &lt;element ref="_:appclient" optional /&gt;<br>
 * &lt;element ref="_:connector" optional /&gt;<br>
 * &lt;element ref="_:other" optional /&gt;<br>
 * &lt;element ref="_:error" optional /&gt;<br>
 * &lt;element ref="_:failure-count" required /&gt;<br>
 * <br>
 * [Target Definition]<br>
 * &lt;xsd:element name="static-verification"&gt;<br>
 * &lt;xsd:complexType&gt;<br>
 * &lt;xsd:sequence&gt;<br>
 * &lt;xsd:element ref="_:application" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:ejb" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:web" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:appclient" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:connector" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:other" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:error" minOccurs="0" maxOccurs="1" /&gt;<br>
 * &lt;xsd:element ref="_:failure-count" minOccurs="1" maxOccurs="1" /&gt;<br>
 * &lt;/xsd:sequence&gt;<br>
 * &lt;/xsd:complexType&gt;<br>
 * &lt;/xsd:element&gt;<br>
 */
public class EsvStaticVerification extends Object implements Serializable, Cloneable {

	/**
	 * A null field means that optional child is absent from both DOM and text output.
	 */
	private EsvApplication application_;
	private EsvEjb ejb_;
	private EsvWeb web_;
	private EsvAppclient appclient_;
	private EsvConnector connector_;
	private EsvOther other_;
	private EsvError error_;
	private EsvFailureCount failureCount_;


	/**
	 * All parts start null, including the required failure-count, which must be set before any
	 * output is written.
	 */
	public EsvStaticVerification() {

		super();
	}


	public EsvStaticVerification(EsvStaticVerification source) {

		super();
		setup(source);
		return;
	}


	/**
	 * Takes the next element off the caller's stack, so the parent's cursor moves past it.
	 */
	public EsvStaticVerification(RStack stack) {

		super();
		setup(stack);
		return;
	}


	public EsvStaticVerification(Document doc) {

		super();
		setup(doc.getDocumentElement());
		return;
	}


	public EsvStaticVerification(Element element) {

		super();
		setup(element);
		return;
	}


	public EsvStaticVerification(File file) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(file);
		return;
	}


	public EsvStaticVerification(String uri) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(uri);
		return;
	}


	public EsvStaticVerification(URL url) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(url);
		return;
	}


	public EsvStaticVerification(InputStream in) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(in);
		return;
	}


	public EsvStaticVerification(InputSource is) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(is);
		return;
	}


	public EsvStaticVerification(Reader reader) throws IOException, SAXException, ParserConfigurationException {

		super();
		setup(reader);
		return;
	}


	/**
	 * Copies a clone of each non-null part of the source. A part that is null in the source is not
	 * touched, so if this object already holds that part, its old value stays.
	 */
	public void setup(EsvStaticVerification source) {

		if(source.application_ != null) {
			setApplication((EsvApplication)(source.getApplication().clone()));
		}
		if(source.ejb_ != null) {
			setEjb((EsvEjb)(source.getEjb().clone()));
		}
		if(source.web_ != null) {
			setWeb((EsvWeb)(source.getWeb().clone()));
		}
		if(source.appclient_ != null) {
			setAppclient((EsvAppclient)(source.getAppclient().clone()));
		}
		if(source.connector_ != null) {
			setConnector((EsvConnector)(source.getConnector().clone()));
		}
		if(source.other_ != null) {
			setOther((EsvOther)(source.getOther().clone()));
		}
		if(source.error_ != null) {
			setError((EsvError)(source.getError().clone()));
		}
		if(source.failureCount_ != null) {
			setFailureCount((EsvFailureCount)(source.getFailureCount().clone()));
		}
		return;
	}


	public void setup(Document doc) {

		setup(doc.getDocumentElement());
		return;
	}


	public void setup(Element element) {

		init(element);
		return;
	}


	public void setup(RStack stack) {

		init(stack.popElement());
		return;
	}


	/**
	 * Fields are not reset first, so a part missing from the new element keeps any value set
	 * earlier.
	 */
	private void init(Element element) {

		// A new stack over the element's children is the single cursor for all the checks below,
		// so their order must follow the schema sequence.
		RStack stack = new RStack(element);
		// Each optional part is tested only against the next unread child. For children ejb then
		// failure-count, application fails, ejb matches and is consumed, web through error fail,
		// and failure-count is then read.
		if(EsvApplication.isMatch(stack) == true) {
			setApplication(new EsvApplication(stack));
		}
		if(EsvEjb.isMatch(stack) == true) {
			setEjb(new EsvEjb(stack));
		}
		if(EsvWeb.isMatch(stack) == true) {
			setWeb(new EsvWeb(stack));
		}
		if(EsvAppclient.isMatch(stack) == true) {
			setAppclient(new EsvAppclient(stack));
		}
		if(EsvConnector.isMatch(stack) == true) {
			setConnector(new EsvConnector(stack));
		}
		if(EsvOther.isMatch(stack) == true) {
			setOther(new EsvOther(stack));
		}
		if(EsvError.isMatch(stack) == true) {
			setError(new EsvError(stack));
		}
		// failure-count is required, so it is built without a check from whatever child the
		// optional parts left next.
		setFailureCount(new EsvFailureCount(stack));
		return;
	}


	public Object clone() {

		return new EsvStaticVerification(this);
	}


	public void makeElement(Node parent) {

		Document doc = null;
		// A Document has no owner document of its own, so when it is the parent it is used
		// directly.
		if(parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("static-verification");
		// Optional parts are written only when set, in schema order and before failure-count; that
		// order is what init and isMatch expect when reading the result back.
		if(application_ != null) {
			application_.makeElement(element);
		}
		if(ejb_ != null) {
			ejb_.makeElement(element);
		}
		if(web_ != null) {
			web_.makeElement(element);
		}
		if(appclient_ != null) {
			appclient_.makeElement(element);
		}
		if(connector_ != null) {
			connector_.makeElement(element);
		}
		if(other_ != null) {
			other_.makeElement(element);
		}
		if(error_ != null) {
			error_.makeElement(element);
		}
		// Written last and unconditionally.
		failureCount_.makeElement(element);
		parent.appendChild(element);
		return;
	}


	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {

		// A file is read through its URL form.
		setup(file.toURL());
		return;
	}


	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

		// Parses the source into a DOM Document and reads its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 0));
		return;
	}


	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(url, 0));
		return;
	}


	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(in, 0));
		return;
	}


	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(is, 0));
		return;
	}


	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(reader, 0));
		return;
	}


	public Document makeDocument() throws ParserConfigurationException {

		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="application" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvApplication.
	 */
	public final EsvApplication getApplication() {

		// Returns the held object itself, not a copy, so changes made to it show up in this
		// object's output.
		return application_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="application" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param application EsvApplication.
	 */
	public final void setApplication(EsvApplication application) {

		// Passing null drops the application part from later output.
		application_ = application;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="ejb" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvEjb.
	 */
	public final EsvEjb getEjb() {

		return ejb_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="ejb" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param ejb EsvEjb.
	 */
	public final void setEjb(EsvEjb ejb) {

		ejb_ = ejb;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="web" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvWeb.
	 */
	public final EsvWeb getWeb() {

		return web_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="web" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param web EsvWeb.
	 */
	public final void setWeb(EsvWeb web) {

		web_ = web;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="appclient" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvAppclient.
	 */
	public final EsvAppclient getAppclient() {

		return appclient_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="appclient" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param appclient EsvAppclient.
	 */
	public final void setAppclient(EsvAppclient appclient) {

		appclient_ = appclient;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="connector" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvConnector.
	 */
	public final EsvConnector getConnector() {

		return connector_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="connector" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param connector EsvConnector.
	 */
	public final void setConnector(EsvConnector connector) {

		connector_ = connector;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="other" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvOther.
	 */
	public final EsvOther getOther() {

		return other_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="other" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param other EsvOther.
	 */
	public final void setOther(EsvOther other) {

		other_ = other;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="error" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvError.
	 */
	public final EsvError getError() {

		return error_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="error" minOccurs="0" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param error EsvError.
	 */
	public final void setError(EsvError error) {

		error_ = error;
		return;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="failure-count" minOccurs="1" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @return EsvFailureCount.
	 */
	public final EsvFailureCount getFailureCount() {

		return failureCount_;
	}


	/**
	 * [Element]<br>
	 * &lt;xsd:element ref="failure-count" minOccurs="1" maxOccurs="1" /&gt;<br>
	 * <br>
	 * @param failureCount EsvFailureCount.
	 */
	public final void setFailureCount(EsvFailureCount failureCount) {

		// failure-count is written without a null check, so it must be non-null before any
		// makeElement or makeTextElement call.
		failureCount_ = failureCount;
		return;
	}


	public String makeTextDocument() {

		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}


	public void makeTextElement(StringBuffer buffer) {

		// With only failure-count set, the output is the open tag, failure-count's own text, then
		// the close tag; the Writer and PrintWriter versions write the same text in the same
		// order.
		buffer.append("<static-verification");
		buffer.append(">");
		if(application_ != null) {
			application_.makeTextElement(buffer);
		}
		if(ejb_ != null) {
			ejb_.makeTextElement(buffer);
		}
		if(web_ != null) {
			web_.makeTextElement(buffer);
		}
		if(appclient_ != null) {
			appclient_.makeTextElement(buffer);
		}
		if(connector_ != null) {
			connector_.makeTextElement(buffer);
		}
		if(other_ != null) {
			other_.makeTextElement(buffer);
		}
		if(error_ != null) {
			error_.makeTextElement(buffer);
		}
		failureCount_.makeTextElement(buffer);
		buffer.append("</static-verification>");
		return;
	}


	public void makeTextElement(Writer buffer) throws IOException {

		buffer.write("<static-verification");
		buffer.write(">");
		if(application_ != null) {
			application_.makeTextElement(buffer);
		}
		if(ejb_ != null) {
			ejb_.makeTextElement(buffer);
		}
		if(web_ != null) {
			web_.makeTextElement(buffer);
		}
		if(appclient_ != null) {
			appclient_.makeTextElement(buffer);
		}
		if(connector_ != null) {
			connector_.makeTextElement(buffer);
		}
		if(other_ != null) {
			other_.makeTextElement(buffer);
		}
		if(error_ != null) {
			error_.makeTextElement(buffer);
		}
		failureCount_.makeTextElement(buffer);
		buffer.write("</static-verification>");
		return;
	}


	public void makeTextElement(PrintWriter buffer) {

		buffer.print("<static-verification");
		buffer.print(">");
		if(application_ != null) {
			application_.makeTextElement(buffer);
		}
		if(ejb_ != null) {
			ejb_.makeTextElement(buffer);
		}
		if(web_ != null) {
			web_.makeTextElement(buffer);
		}
		if(appclient_ != null) {
			appclient_.makeTextElement(buffer);
		}
		if(connector_ != null) {
			connector_.makeTextElement(buffer);
		}
		if(other_ != null) {
			other_.makeTextElement(buffer);
		}
		if(error_ != null) {
			error_.makeTextElement(buffer);
		}
		failureCount_.makeTextElement(buffer);
		buffer.print("</static-verification>");
		return;
	}


	/**
	 * static-verification carries no attributes in this mapping, so these write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

		return;
	}


	public void makeTextAttribute(Writer buffer) throws IOException {

		return;
	}


	public void makeTextAttribute(PrintWriter buffer) {

		return;
	}


	public String toString() {

		try {
			// Falls back to Object.toString if building the text throws.
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}


	public static boolean isMatch(Element element) {

		// Fails at once unless URelaxer.isTargetElement accepts the element under the name
		// static-verification.
		if(URelaxer.isTargetElement(element, "static-verification") == false) {
			return false;
		}
		RStack target = new RStack(element);

		boolean $match$;
		$match$ = false;
		// Each optional part is consumed from the cursor if it matches and skipped otherwise; the
		// results are ignored because absence is allowed.
		if(EsvApplication.isMatchHungry(target) == true) {
		}
		if(EsvEjb.isMatchHungry(target) == true) {
		}
		if(EsvWeb.isMatchHungry(target) == true) {
		}
		if(EsvAppclient.isMatchHungry(target) == true) {
		}
		if(EsvConnector.isMatchHungry(target) == true) {
		}
		if(EsvOther.isMatchHungry(target) == true) {
		}
		if(EsvError.isMatchHungry(target) == true) {
		}
		// The required failure-count must come right after the optional parts; if the next child
		// is not one, the element does not match.
		if(EsvFailureCount.isMatchHungry(target) == true) {
			$match$ = true;
		}
		else {
			return false;
		}
		// Leftover children fail the match: for children failure-count then web, failure-count is
		// consumed but web remains, so the result is false.
		if(target.isEmptyElement() == false) {
			return false;
		}
		return true;
	}


	public static boolean isMatch(RStack stack) {

		// Peeks only, so the stack is never changed here.
		Element element = stack.peekElement();
		if(element == null) {
			return false;
		}
		return isMatch(element);
	}


	public static boolean isMatchHungry(RStack stack) {

		Element element = stack.peekElement();
		if(element == null) {
			return false;
		}
		// Pops only on a match, so the parent's cursor moves past this element only when the
		// element fits.
		if(isMatch(element) == true) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
