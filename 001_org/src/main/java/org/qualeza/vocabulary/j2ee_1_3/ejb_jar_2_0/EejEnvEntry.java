package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** An <code>EejEnvEntry</code> is
  * an encapsulation of an <code>env-entry</code> element of Document Type.
  * It consists of an optional description, the name and the type of the
  * environment entry, and an optional value.
  *
  * @see org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription
  * @see org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEnvEntryValue
  * @see org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEnvEntryName
  * @see org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEnvEntryType
  */
public class EejEnvEntry implements Serializable, Cloneable {

	private String id_;	//optional
	private EejDescription description_ = null;	//zeroOrOne
	/**
	 * Name and type are required. makeElement and makeTextElement use them without a null check,
	 * so writing an object with either unset throws NullPointerException.
	 */
	private EejEnvEntryName envEntryName_ = null;	//one
	private EejEnvEntryType envEntryType_ = null;	//one
	private EejEnvEntryValue envEntryValue_ = null;	//zeroOrOne

	public EejEnvEntry() {
	}

	public EejEnvEntry(EejEnvEntry source) {
		// Deep copy: each present child is cloned, so the new object shares no child with source.
		setup(source);
	}

	public EejEnvEntry(RStack stack) {
		setup(stack);
	}

	public EejEnvEntry(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EejEnvEntry(Element element) {
		setup(element);
	}

	public EejEnvEntry(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public EejEnvEntry(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public EejEnvEntry(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public EejEnvEntry(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public EejEnvEntry(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public EejEnvEntry(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	  * Setup the parameter content with respect to the current content.
	  * @param source source of the content.
	  */
	public void setup(EejEnvEntry source) {
		// Only non-null members of source are copied. A member that is null in source keeps this
		// object's earlier value instead of being cleared.
		setId(source.getId());
		if (source.description_ != null) {
			// Cloned so the copy owns its own child objects.
			setDescription((EejDescription) source.getDescription().clone());
		}
		if (source.envEntryName_ != null) {
			setEnvEntryName((EejEnvEntryName) source.getEnvEntryName().clone());
		}
		if (source.envEntryType_ != null) {
			setEnvEntryType((EejEnvEntryType) source.getEnvEntryType().clone());
		}
		if (source.envEntryValue_ != null) {
			setEnvEntryValue((EejEnvEntryValue) source.getEnvEntryValue().clone());
		}
	}

	/**
	  * Setup the parameter content with respect to the current content.
	  * @param doc (source document)/(A target to setup).
	  */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	  * Setup the parameter content with respect to the current content.
	  * @param element (source element)/(A target to setup).
	  */
	public void setup(Element element) {
		init(element);
	}

	/**
	  * Setup the parameter content with respect to the current content.
	  * @param stack (source element stack)/(A target to setup).
	  */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	  * Initialize the current class content with the parameter.
	  * @param element (source element)/(A target to setup).
	  */
	private void init(Element element) {
		// Children are read in schema order: optional description, name, type, optional value.
		// Each step takes its element off the stack, so reordering these calls changes which child
		// each member gets.
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// When the description or value is absent from the element, the member is left as it was.
		// A reused object can therefore keep one from an earlier element.
		if (EejDescription.isMatch(stack)) {
			setDescription(new EejDescription(stack));
		}
		// Name and type are read without a match check, since both are required.
		setEnvEntryName(new EejEnvEntryName(stack));
		setEnvEntryType(new EejEnvEntryType(stack));
		if (EejEnvEntryValue.isMatch(stack)) {
			setEnvEntryValue(new EejEnvEntryValue(stack));
		}
	}

	/**
	  * Returns copy of this object.
	  */
	public Object clone() {
		// On a fresh object every member starts null, so the copy has exactly the members present
		// in this one.
		return new EejEnvEntry(this);
	}

	/**
	  * Make DOM Element of the current DocumentElement.
	  * @param parent parent of the element.
	  */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("env-entry");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (description_ != null) {
			description_.makeElement(element);
		}
		// Written in the same order as read, so the output parses back into the same members.
		envEntryName_.makeElement(element);
		envEntryType_.makeElement(element);
		if (envEntryValue_ != null) {
			envEntryValue_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	  * Make DOM document of the current DocumentElement.
	  * @return document DOM document of the current DocumentElement.
	  * @exception javax.xml.parsers.ParserConfigurationException A DocumentBuilder cannot be created which satisfies the configuration requested. 
	  */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**The method to get a value of the member variable id.
	  */
	public final String getId() {
		return this.id_;
	}

	/**The method to set a value of the member variable id.
	  * @param id the value of the id attribute.
	  */
	public final void setId(String id) {
		this.id_ = id;
	}

	/**The method to get a value of the member variable description.
	  * Returns null if there is no description element.
	  */
	public final EejDescription getDescription() {
		return description_;
	}

	/**The method to set a value of the member variable description.
	  * @param description the description element.
	  */
	public final void setDescription(EejDescription description) {
		description_ = description;
	}

	/**The method to get a value of the member variable envEntryName.
	  * The environment entry name.
	  */
	public final EejEnvEntryName getEnvEntryName() {
		return envEntryName_;
	}

	/**The method to set a value of the member variable envEntryName.
	  * @param envEntryName the environment entry name.
	  */
	public final void setEnvEntryName(EejEnvEntryName envEntryName) {
		envEntryName_ = envEntryName;
	}

	/**The method to get a value of the member variable envEntryType.
	  * The type of the environment entry value.
	  */
	public final EejEnvEntryType getEnvEntryType() {
		return envEntryType_;
	}

	/**The method to set a value of the member variable envEntryType.
	  * @param envEntryType the type of the environment entry value.
	  */
	public final void setEnvEntryType(EejEnvEntryType envEntryType) {
		envEntryType_ = envEntryType;
	}

	/**The method to get a value of the member variable envEntryValue.
	  * The value of the environment entry.
	  */
	public final EejEnvEntryValue getEnvEntryValue() {
		return envEntryValue_;
	}

	/**The method to set a value of the member variable envEntryValue.
	  * @param envEntryValue the value of the environment entry.
	  */
	public final void setEnvEntryValue(EejEnvEntryValue envEntryValue) {
		envEntryValue_ = envEntryValue;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<env-entry");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// Children write no attributes here, so the start tag closes right after the id.
		buffer.append(">");
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		envEntryName_.makeTextElement(buffer);
		envEntryType_.makeTextElement(buffer);
		if (envEntryValue_ != null) {
			envEntryValue_.makeTextElement(buffer);
		}
		buffer.append("</env-entry>");
	}

	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<env-entry");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		envEntryName_.makeTextElement(buffer);
		envEntryType_.makeTextElement(buffer);
		if (envEntryValue_ != null) {
			envEntryValue_.makeTextElement(buffer);
		}
		buffer.write("</env-entry>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<env-entry");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		envEntryName_.makeTextElement(buffer);
		envEntryType_.makeTextElement(buffer);
		if (envEntryValue_ != null) {
			envEntryValue_.makeTextElement(buffer);
		}
		buffer.print("</env-entry>");
	}

	public void makeTextAttribute(StringBuffer buffer) {}
	public void makeTextAttribute(Writer buffer) throws IOException {}
	public void makeTextAttribute(PrintWriter buffer) {}
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	public void setIdByString(String string) {
		setId(string);
	}


	/**
	  * In order to verify the contents of the DocElement, its character-string is generated and returned.
	  * @return All the contents of DocElement in the character-string representation XML format which are contained in the current class.
	  */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Check if the parameter element matches the requirement of the element.
	 * @param element a parameter to check.
	 * @return true if the element matches the requirement.
	 */
	public static boolean isMatch(Element element) {
		// Matches only an env-entry whose children are, in order, an optional description, a name,
		// a type and an optional value, with nothing after.
		if (!URelaxer.isTargetElement(element, "env-entry")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// Result ignored: the description is optional and is consumed only if present.
		EejDescription.isMatchHungry(target);
		if (EejEnvEntryName.isMatchHungry(target)) {
			matched = true;
		} else {
			return false;
		}
		if (EejEnvEntryType.isMatchHungry(target)) {
			matched = true;
		} else {
			return false;
		}
		// Result ignored for the same reason: the value is optional.
		EejEnvEntryValue.isMatchHungry(target);
		// Anything left over, such as a second value or a misplaced description, rejects the
		// element.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Check if the parameter stack matches the requirement of the element.
	 * @param stack a parameter to check.
	 * @return true if the element matches the requirement.
	 */
	public static boolean isMatch(RStack stack) {
		// Looks at the top without removing it. An empty stack gives false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Check if the parameter stack matches the requirement of the element.
	 * If the element matches the requirement, stack top is removed.
	 * @param stack a parameter to check.
	 * @return true if the element matches the requirement.
	 */
	public static boolean isMatchHungry(RStack stack) {
		// The top is removed only on a match, so after a failure the stack is left for the next
		// candidate.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
