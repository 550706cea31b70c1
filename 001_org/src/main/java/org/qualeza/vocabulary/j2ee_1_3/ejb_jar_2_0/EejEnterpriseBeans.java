package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** An <code>EejEnterpriseBeans</code> is
  * an encapsulation of an <code>enterprise-beans</code> element of Document Type.
  * Its content is a sequence of <code>entity</code>, <code>session</code>
  * and <code>message-driven</code> elements.
  *
  * @see org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.IEejEnterpriseBeansChoice
  */
public class EejEnterpriseBeans implements Serializable, Cloneable {

	private String id_;	//optional
	/**
	 * Holds the entity, session and message-driven children mixed in one list, in document order.
	 * That order is kept when writing back out.
	 */
	private List content_ = new ArrayList();

	public EejEnterpriseBeans() {
	}

	public EejEnterpriseBeans(EejEnterpriseBeans source) {
		// Deep copy: each child is cloned, so the new object shares no child with source.
		setup(source);
	}

	/**
	 * Consumes the element on top of stack, so the caller's stack moves on to the next sibling.
	 */
	public EejEnterpriseBeans(RStack stack) {
		setup(stack);
	}

	public EejEnterpriseBeans(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EejEnterpriseBeans(Element element) {
		setup(element);
	}

	public EejEnterpriseBeans(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public EejEnterpriseBeans(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public EejEnterpriseBeans(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public EejEnterpriseBeans(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public EejEnterpriseBeans(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public EejEnterpriseBeans(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	  * Setup the parameter content with respect to the current content.
	  * @param source source of the content.
	  */
	public void setup(EejEnterpriseBeans source) {
		setId(source.getId());
		// Cleared first so that setup on an object already in use replaces its children instead of
		// appending to them. The id String is shared, not cloned.
		content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			addContent((IEejEnterpriseBeansChoice) (source.getContent(i).clone()));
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
		// A fresh stack over this element's children. Each child constructor below takes its
		// element off this stack.
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// Children are taken one at a time, trying entity, then session, then message-driven,
		// until the next child is none of these. An element with no such child gives empty content
		// here, although isMatch rejects it.
		for (;;) {
			if (EejEntity.isMatch(stack)) {
				addContent(new EejEntity(stack));
				continue;
			}
			if (EejSession.isMatch(stack)) {
				addContent(new EejSession(stack));
				continue;
			}
			if (EejMessageDriven.isMatch(stack)) {
				addContent(new EejMessageDriven(stack));
				continue;
			}
			// Any children after the first unrecognized one are not read and raise no error.
			break;
		}
	}

	/**
	  * Returns copy of this object.
	  */
	public Object clone() {
		// Built through the copy constructor rather than Object.clone, so the content list and its
		// children are new objects.
		return new EejEnterpriseBeans(this);
	}

	/**
	  * Make DOM Element of the current DocumentElement.
	  * @param parent parent of the element.
	  */
	public void makeElement(Node parent) {
		Document doc;
		// With a Document parent the new element becomes its root child. Otherwise it is created
		// in the parent's owner document, as DOM requires before appendChild.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("enterprise-beans");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) content_.get(i);
			value.makeElement(element);
		}
		// Attached only after the id and all children are in place.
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

	/**The method to get a value of the member variable content.
	  * EnterpriseBeansChoice
	  */
	public final IEejEnterpriseBeansChoice[] getContent() {
		IEejEnterpriseBeansChoice[] array = new IEejEnterpriseBeansChoice[content_.size()];
		// The returned array is new, so changing it does not alter the content. The child objects
		// in it are the same ones held here.
		return (IEejEnterpriseBeansChoice[]) content_.toArray(array);
	}

	/**The method to set a value of the member variable content.
	  * @param content EnterpriseBeansChoice
	  */
	public final void setContent(IEejEnterpriseBeansChoice[] content) {
		// Replaces all content. A null array throws NullPointerException after the content has
		// already been cleared.
		this.content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
	}

	/**The method to set a value of the member variable content.
	  * @param content EnterpriseBeansChoice
	  */
	public final void setContent(IEejEnterpriseBeansChoice content) {
		this.content_.clear();
		addContent(content);
	}

	/**The method to add a value of the member variable content.
	  * @param content EnterpriseBeansChoice
	  */
	public final void addContent(IEejEnterpriseBeansChoice content) {
		// No null or duplicate check; an object added twice is written twice.
		this.content_.add(content);
	}

	/**The method to add values of the member variable content.
	  * @param content EnterpriseBeansChoice
	  */
	public final void addContent(IEejEnterpriseBeansChoice[] content) {
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
	}

	/**The method to get the number of values of the member variable content.
	  * EnterpriseBeansChoice
	  */
	public final int sizeContent() {
		return content_.size();
	}

	/**The method to get a value of the member variable content in a particular order.
	  * @param index a serial number (start from 0) of the target.
	  * @return EnterpriseBeansChoice
	  */
	public final IEejEnterpriseBeansChoice getContent(int index) {
		return (IEejEnterpriseBeansChoice) content_.get(index);
	}

	/**The method to set a value of the member variable content in a particular order.
	  * @param index a serial number (start from 0) of the target.
	  * @param content EnterpriseBeansChoice
	  */
	public final void setContent(int index, IEejEnterpriseBeansChoice content) {
		// Index must be from 0 to sizeContent()-1, otherwise IndexOutOfBoundsException.
		this.content_.set(index, content);
	}

	/**The method to add a value of the member variable content in a particular order.
	  * @param index a serial number (start from 0) of the target.
	  * @param content EnterpriseBeansChoice
	  */
	public final void addContent(int index, IEejEnterpriseBeansChoice content) {
		// Index may equal sizeContent() to append; children from that index on shift up by one.
		this.content_.add(index, content);
	}

	/**The method to remove a value of the member variable content in a particular order.
	  * @param index a serial number (start from 0) of the target.
	  */
	public final void removeContent(int index) {
		this.content_.remove(index);
	}

	/**The method to remove a value of the member variable content.
	  * @param content EnterpriseBeansChoice
	  */
	public final void removeContent(IEejEnterpriseBeansChoice content) {
		// Removes only the first child equal to content, and does nothing if there is none.
		this.content_.remove(content);
	}

	/**The method to remove values of the member variable content.
	  */
	public final void clearContent() {
		this.content_.clear();
	}


	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<enterprise-beans");
		if (id_ != null) {
			buffer.append(" id=\"");
			// Escaped because the value is written inside double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// Each child may add attributes to this start tag, so this pass must stay before the
		// closing '>'.
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.append("</enterprise-beans>");
	}

	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<enterprise-beans");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.write("</enterprise-beans>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<enterprise-beans");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IEejEnterpriseBeansChoice value = (IEejEnterpriseBeansChoice) (content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.print("</enterprise-beans>");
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
		// Falls back to Object.toString if writing the text throws, for example on a null child.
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
		// Matches only an enterprise-beans element holding one or more entity, session or
		// message-driven children and nothing else.
		if (!URelaxer.isTargetElement(element, "enterprise-beans")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// At least one child is required; an element with none is rejected here.
		if (EejEntity.isMatchHungry(target)) {
			matched = true;
		} else if (EejSession.isMatchHungry(target)) {
			matched = true;
		} else if (EejMessageDriven.isMatchHungry(target)) {
			matched = true;
		} else {
			return false;
		}
		for (;;) {
			if (EejEntity.isMatchHungry(target)) {
				matched = true;
				continue;
			}
			if (EejSession.isMatchHungry(target)) {
				matched = true;
				continue;
			}
			if (EejMessageDriven.isMatchHungry(target)) {
				matched = true;
				continue;
			}
			break;
		}
		// A child that none of the three kinds consumed makes the whole element fail.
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
		// Looks at the top without removing it, so a check leaves the stack unchanged. An empty
		// stack gives false.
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
		// The top is removed only on a match, so after a failure the caller can try the next
		// candidate on the same element.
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
