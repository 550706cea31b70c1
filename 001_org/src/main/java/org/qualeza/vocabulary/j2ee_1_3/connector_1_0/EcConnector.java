/*
 * Binds a connector XML element to an object tree: the id attribute plus display-name,
 * description, icon, vendor-name, spec-version, eis-type, version, license and resourceadapter
 * children. Parsing always flows from a source (file, URI, URL, stream, reader, DOM document or
 * element) through a parsed Document to init, which reads the children from an RStack in fixed
 * order. The same fixed order is used to write the object back as a DOM element (makeElement) or
 * as XML text (makeTextElement). The static isMatch methods test an element against this content
 * model without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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
 ** Data binding for the 'connector' element.
 **
*/

public class EcConnector implements Serializable, Cloneable {
	
	
	/**
	 * Optional id attribute; when null it is left out of both the DOM output and the text output.
	 */
	private String id_;
	
	private EcDisplayName displayName_;
	
	private EcDescription description_;
	
	private EcIcon icon_;
	
	/**
	 * vendorName_, specVersion_, eisType_, version_ and resourceadapter_ are dereferenced without
	 * null checks by makeElement and makeTextElement, so all five must be set before serializing.
	 */
	private EcVendorName vendorName_;
	
	private EcSpecVersion specVersion_;
	
	private EcEisType eisType_;
	
	private EcVersion version_;
	
	private EcLicense license_;
	
	private EcResourceadapter resourceadapter_;
	
	/**
	 * Leaves every field null, so the five required children must be set through their setters
	 * before makeElement, makeTextElement or makeDocument is called.
	 */
	public EcConnector() {
	}
	
	public EcConnector(EcConnector source) {
		setup(source);
	}
	
	public EcConnector(RStack stack) {
		setup(stack);
	}
	
	public EcConnector(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public EcConnector(Element element) {
		setup(element);
	}
	
	public EcConnector(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public EcConnector(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public EcConnector(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public EcConnector(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public EcConnector(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public EcConnector(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Deep-copies each child through its clone, so later edits to the copy do not reach the
	 * source's child objects; the id String is shared, which is harmless because Strings are
	 * immutable. A child that is null in the source is skipped, not cleared, so calling this on an
	 * already populated object keeps that object's old value for the child.
	 */
	public void setup(EcConnector source) {
		setId(source.getId());
		if (source.displayName_ != null) {
			EcDisplayName obj = (EcDisplayName) source.getDisplayName().clone();
			setDisplayName(obj);
		}
		if (source.description_ != null) {
			EcDescription obj = (EcDescription) source.getDescription().clone();
			setDescription(obj);
		}
		if (source.icon_ != null) {
			EcIcon obj = (EcIcon) source.getIcon().clone();
			setIcon(obj);
		}
		if (source.vendorName_ != null) {
			EcVendorName obj = (EcVendorName) source.getVendorName().clone();
			setVendorName(obj);
		}
		if (source.specVersion_ != null) {
			EcSpecVersion obj = (EcSpecVersion) source.getSpecVersion().clone();
			setSpecVersion(obj);
		}
		if (source.eisType_ != null) {
			EcEisType obj = (EcEisType) source.getEisType().clone();
			setEisType(obj);
		}
		if (source.version_ != null) {
			EcVersion obj = (EcVersion) source.getVersion().clone();
			setVersion(obj);
		}
		if (source.license_ != null) {
			EcLicense obj = (EcLicense) source.getLicense().clone();
			setLicense(obj);
		}
		if (source.resourceadapter_ != null) {
			EcResourceadapter obj = (EcResourceadapter) source.getResourceadapter().clone();
			setResourceadapter(obj);
		}
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Consumes the connector element from the caller's stack, so a parent reading its own children
	 * advances past this one.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	/**
	 * Builds a fresh stack over this element's children and reads them in schema order. Optional
	 * children are built only when isMatch says the next element fits. Required children are built
	 * unconditionally, so their order here must match the order the content model expects.
	 */
	private void init(Element element) {
		RStack stack;
		stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		if (EcDisplayName.isMatch(stack)) {
			setDisplayName(new EcDisplayName(stack));
		}
		if (EcDescription.isMatch(stack)) {
			setDescription(new EcDescription(stack));
		}
		if (EcIcon.isMatch(stack)) {
			setIcon(new EcIcon(stack));
		}
		// Required children: no isMatch guard, so each is built from whatever the stack offers at
		// this point.
		setVendorName(new EcVendorName(stack));
		setSpecVersion(new EcSpecVersion(stack));
		setEisType(new EcEisType(stack));
		setVersion(new EcVersion(stack));
		if (EcLicense.isMatch(stack)) {
			setLicense(new EcLicense(stack));
		}
		setResourceadapter(new EcResourceadapter(stack));
	}
	
	/**
	 * Returns a deep copy via the copy constructor, not Object.clone, so child objects are not
	 * shared.
	 */
	public Object clone() {
		return new EcConnector(this);
	}
	
	/**
	 * Works with either a Document or an element as parent; for an element, the owner document
	 * creates the new node. Children are appended in the same order init reads them, which keeps
	 * parse and output symmetric.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("connector");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (displayName_ != null) {
			displayName_.makeElement(element);
		}
		if (description_ != null) {
			description_.makeElement(element);
		}
		if (icon_ != null) {
			icon_.makeElement(element);
		}
		vendorName_.makeElement(element);
		specVersion_.makeElement(element);
		eisType_.makeElement(element);
		version_.makeElement(element);
		if (license_ != null) {
			license_.makeElement(element);
		}
		resourceadapter_.makeElement(element);
		// Attached to the parent only after all children are built; with a Document as parent it
		// becomes the document's root element.
		parent.appendChild(element);
	}
	
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	
	/**
	 * String, URL, stream, source and reader inputs are all parsed to a Document by UJAXP and then
	 * go through setup(Document) to init, so init is the only place the content model is read.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	
	/**
	 * Creates an empty document and makes this connector its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return (doc);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final String getId() {
		return (id_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setId(String id) {
		id_ = id;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcDisplayName getDisplayName() {
		return (displayName_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setDisplayName(EcDisplayName displayName) {
		displayName_ = displayName;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcDescription getDescription() {
		return (description_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setDescription(EcDescription description) {
		description_ = description;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcIcon getIcon() {
		return (icon_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setIcon(EcIcon icon) {
		icon_ = icon;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcVendorName getVendorName() {
		return (vendorName_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setVendorName(EcVendorName vendorName) {
		vendorName_ = vendorName;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcSpecVersion getSpecVersion() {
		return (specVersion_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setSpecVersion(EcSpecVersion specVersion) {
		specVersion_ = specVersion;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcEisType getEisType() {
		return (eisType_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setEisType(EcEisType eisType) {
		eisType_ = eisType;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcVersion getVersion() {
		return (version_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setVersion(EcVersion version) {
		version_ = version;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcLicense getLicense() {
		return (license_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setLicense(EcLicense license) {
		license_ = license;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final EcResourceadapter getResourceadapter() {
		return (resourceadapter_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setResourceadapter(EcResourceadapter resourceadapter) {
		resourceadapter_ = resourceadapter;
	}
	
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return (new String(buffer));
	}
	
	/**
	 * Writes the start tag, the escaped id attribute in double quotes, the children in schema
	 * order, and the end tag. The Writer and PrintWriter overloads below repeat the same order, so
	 * a change to the element layout must be made in all three and in makeElement.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<connector");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		vendorName_.makeTextElement(buffer);
		specVersion_.makeTextElement(buffer);
		eisType_.makeTextElement(buffer);
		version_.makeTextElement(buffer);
		if (license_ != null) {
			license_.makeTextElement(buffer);
		}
		resourceadapter_.makeTextElement(buffer);
		buffer.append("</connector>");
	}
	
	public void makeTextElement(Writer buffer)
		throws IOException 
	{
		buffer.write("<connector");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		vendorName_.makeTextElement(buffer);
		specVersion_.makeTextElement(buffer);
		eisType_.makeTextElement(buffer);
		version_.makeTextElement(buffer);
		if (license_ != null) {
			license_.makeTextElement(buffer);
		}
		resourceadapter_.makeTextElement(buffer);
		buffer.write("</connector>");
	}
	
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<connector");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		vendorName_.makeTextElement(buffer);
		specVersion_.makeTextElement(buffer);
		eisType_.makeTextElement(buffer);
		version_.makeTextElement(buffer);
		if (license_ != null) {
			license_.makeTextElement(buffer);
		}
		resourceadapter_.makeTextElement(buffer);
		buffer.print("</connector>");
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer)
		throws IOException 
	{
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}
	
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * Any exception from makeTextDocument, such as a NullPointerException when a required child is
	 * unset, makes this fall back to Object.toString.
	 */
	public String toString() {
		String string;
		try {
			string = makeTextDocument();
		}
		catch (Exception e) {
			string = super.toString();
		}
		return (string);
	}
	
	/**
	 * Checks the element name, then walks its children on a new stack, consuming matches as it
	 * goes. Optional children (display-name, description, icon, license) are consumed if present
	 * and skipped otherwise. Each required child must match at its position, or the method returns
	 * false at once. For example, if the eis-type test fails, false is returned before version is
	 * tried.
	 */
	public static boolean isMatch(Element element) {
		if (URelaxer.isTargetElement(element, "connector") == false) {
			return (false);
		}
		RStack stack = new RStack(element);
		boolean $match$ = false;
		if (EcDisplayName.isMatchHungry(stack) == true) {
			$match$ = true;
		}
		if (EcDescription.isMatchHungry(stack) == true) {
			$match$ = true;
		}
		if (EcIcon.isMatchHungry(stack) == true) {
			$match$ = true;
		}
		if (EcVendorName.isMatchHungry(stack) == false) {
			return (false);
		}
		$match$ = true;
		if (EcSpecVersion.isMatchHungry(stack) == false) {
			return (false);
		}
		$match$ = true;
		if (EcEisType.isMatchHungry(stack) == false) {
			return (false);
		}
		$match$ = true;
		if (EcVersion.isMatchHungry(stack) == false) {
			return (false);
		}
		$match$ = true;
		if (EcLicense.isMatchHungry(stack) == true) {
			$match$ = true;
		}
		if (EcResourceadapter.isMatchHungry(stack) == false) {
			return (false);
		}
		$match$ = true;
		// After every expected child has been consumed, the element is rejected unless
		// isEmptyElement holds.
		if (stack.isEmptyElement() == false) {
			return (false);
		}
		return (true);
	}
	
	/**
	 * Peeks without consuming; an exhausted stack (null element) is simply no match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		return (isMatch(element));
	}
	
	/**
	 * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
	 * alternative a caller tries.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		if (isMatch(element) == true) {
			stack.popElement();
			return (true);
		}
		else {
			return (false);
		}
	}
}
