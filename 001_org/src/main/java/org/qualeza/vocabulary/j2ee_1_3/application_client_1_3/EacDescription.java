/*
 * Converts a description element between DOM, markup text and two string fields: the element's
 * text and its optional id. Parsing runs setup(RStack), which pops the top element and lets init
 * read it, while copying runs setup(EacDescription) through the copy constructor and clone. The
 * static isMatch overloads decide from the element name and RStack emptiness alone, and
 * isMatchHungry also pops the element when it matches, so a parent can probe for an optional
 * description without losing its place. makeElement and makeTextElement emit the same element name
 * and attribute rule.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds one description element: its text content and an optional id attribute. Either field
 * may be null, and every writer below treats a null id as an absent attribute.
 */
public class EacDescription implements Serializable, Cloneable {
	private String content_;
	private String id_;
	public EacDescription() {
	}
	public EacDescription(EacDescription target) {
		setup(target);
	}
	public EacDescription(RStack rstack) {
		setup(rstack);
	}


	/**
	 * A null target throws NullPointerException, and a null id in target carries over as an absent
	 * attribute.
	 */
	public void setup(EacDescription target) {

		setContent(target.getContent());
		setId(target.getId());
	}
	public void setup(RStack rstack) {

		// Consumes the top element whatever its name, so a non-description element would be lost
		// from the stack and read as a description.
		init(rstack.popElement());
	}
	private void init(Element element) {


		RStack rstack = new RStack(element);

		// Both fields are replaced, so anything set through the setters before parsing is
		// discarded.
		content_ = URelaxer.getElementPropertyAsString(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

	}

	public Object clone() {

		return new EacDescription(this);
	}

	/**
	 * Appends a new description element as the last child of node.
	 */
	public void makeElement(Node node) {

		Document owner;
		// A Document's getOwnerDocument returns null, so a Document node is used as the factory
		// and the element becomes its child.
		if (node instanceof Document) {
			owner= (Document)node;
		} else {
			owner = node.getOwnerDocument();
		}

		Element element_ = owner.createElement("description");

		URelaxer.setElementPropertyByString(element_, content_);

		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element_, "id", id_);
		}

		node.appendChild(element_);
	}

	public final String getContent() {
		return(content_);
	}
	public final void setContent(String content) {
		content_ = content;
	}
	public final String getId() {
		return(id_);
	}
	public final void setId(String id) {
		id_ = id;
	}

	/**
	 * Writes no XML declaration. For example, content "Order entry" with id "d1" gives <description
	 * id="d1">Order entry</description>. The Writer and PrintWriter overloads must emit the same text.
	 */
	public void makeTextElement(StringBuffer owner) {

		owner.append("<");
		owner.append("description");

		// Skipped entirely for a null id, giving <description>text</description>.
		if (id_ != null) {
		owner.append(" ");
		owner.append("id");
		owner.append("=");
		owner.append("\"");
		owner.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.append("\"");
		}

		owner.append(">");

		owner.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.append("</");
		owner.append("description");

		owner.append(">");
	}
	public void makeTextElement(Writer owner) throws IOException {

		owner.write("<");
		owner.write("description");

		if (id_ != null) {
		owner.write(" ");
		owner.write("id");
		owner.write("=");
		owner.write("\"");
		owner.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.write("\"");
		}

		owner.write(">");

		owner.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.write("</");
		owner.write("description");

		owner.write(">");
	}
	public void makeTextElement(PrintWriter owner) {

		owner.print("<");
		owner.print("description");

		if (id_ != null) {
		owner.print(" ");
		owner.print("id");
		owner.print("=");
		owner.print("\"");
		owner.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.print("\"");
		}

		owner.print(">");

		owner.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.print("</");
		owner.print("description");

		owner.print(">");
	}


	public static boolean isMatch(Element element) {

		if (URelaxer.isTargetElement(element, "description") == false) {
			return(false);
		}

		RStack rstack = new RStack(element);

		boolean ret = false;

			// Content text is not examined; an element with the right name is rejected only when
			// RStack reports it not empty.
			if (rstack.isEmptyElement() == false) {
				return(false);
			}

		ret = true;

		return(ret);
	}
	public static boolean isMatch(RStack rstack) {

		Element element = rstack.peekElement();

		// When peekElement yields null the answer is false, and no Element check is attempted.
		if (element == null) {
			return(false);
		}

		return(isMatch(element));
	}
	public static boolean isMatchHungry(RStack rstack) {

		Element element = rstack.peekElement();

		if (element == null) {
			return(false);
		}

		if (isMatch(element)) {
			// The pop happens only after a match, so a false result leaves the same element on top
			// for other bindings to test.
			rstack.popElement();

			return(true);
		}

		return(false);
	}
}
