/*
 * Binds a display-name element to its text and optional id attribute. Instances are filled in one
 * of two ways: copied from another instance through setup(source) and clone, or read from a stack
 * of DOM elements, where the RStack constructor pops one element and init reads it. They are
 * written back either as a DOM child (makeElement) or as markup text through three makeTextElement
 * overloads that emit the same strings. The static isMatch and isMatchHungry let a parent test the
 * next element on its stack before building one, and only isMatchHungry pops.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds one display-name element: its text content and optional id attribute, read from DOM or
 * parsed input and written back as DOM or markup text.
 */
public class EejDisplayName implements Serializable, Cloneable {

	private String		content_;

	// id

	private String		id_;


	public EejDisplayName() {
	}

	/**
	 * Both fields are Strings, which are immutable, so sharing them with the source still leaves
	 * the two instances independent.
	 */
	public EejDisplayName(EejDisplayName source) {
		setup(source);
	}

	/**
	 * Consumes the next element from the caller's stack. init does not check the tag name, so
	 * callers test with isMatch first.
	 */
	public EejDisplayName(RStack stack) {
		setup(stack);
	}


	public void setup(EejDisplayName source) {
		this.setContent(source.getContent());
		this.setId(source.getId());
	}


	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		RStack stack = new RStack(element);

		this.content_ = URelaxer.getElementPropertyAsString(element);

		// makeElement and every makeTextElement write id only when id_ is non-null, so a read with
		// no id attribute round-trips without one only if this leaves id_ null.
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	/**
	 * Returns a fresh instance built by the copy constructor, so setting fields on the clone does
	 * not change this one.
	 */
	public Object clone() {
		return new EejDisplayName(this);
	}

	/*
	 * Make element.
	 */
	public void makeElement(Node parent) {

		Document doc;
		// A Document has no owner document of its own, so it serves directly as the element
		// factory; any other node supplies its owner.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("display-name");

		URelaxer.setElementPropertyByString(element, this.content_);

		if ( this.id_ != null ) URelaxer.setAttributePropertyByString(element, "id", this.id_);

		// Appended last, after content and id are set, so the parent receives the element complete
		// and placed after its existing children.
		parent.appendChild(element);

	}


	public final String getContent() {
		return this.content_;
	}

	public final void setContent(String content) {
		this.content_ = content;
	}

	public final String getId() {
		return this.id_;
	}

	public final void setId(String id) {
		this.id_ = id;
	}


	/**
	 * The id is escaped for a double-quoted attribute and the content as character data. No
	 * whitespace is added, so with id_ null the output is the bare start tag, the content and the
	 * end tag on one line.
	 */
	public void makeTextElement(StringBuffer buffer) {

		buffer.append("<display-name");

		if ( this.id_ != null ) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		buffer.append(">");

		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</display-name>");

	}
	/**
	 * Same output as the StringBuffer form; an IOException from the writer stops output partway
	 * and leaves a partial element behind.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		buffer.write("<display-name");

		if ( this.id_ != null ) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.write("</display-name>");

	}

	/**
	 * PrintWriter does not throw IOException, so a write failure here shows only through its
	 * checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {

		buffer.print("<display-name");

		if ( this.id_ != null ) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.print("</display-name>");

	}


	/*
	 * Match Element.
	 */
	public static boolean isMatch(Element element) {
		// Matches only a display-name tag whose RStack reports an empty element.
		if (!URelaxer.isTargetElement(element, "display-name")) return false;

		RStack target = new RStack(element);

		boolean $match$ = false;
		if ( !target.isEmptyElement() ) return false;

		return true;
	}

	/*
	 * Match RStack.
	 */
	public static boolean isMatch(RStack stack) {
		// Peeks without popping, so the stack is unchanged whichever way the test ends; a null
		// from peekElement gives false.
		Element element = stack.peekElement();
		if ( element == null ) return false;
		return isMatch(element);
	}

	/*
	 * Match and consume the element from the stack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if ( element == null ) return false;
		if ( isMatch(element) ) {
			// Popped only after a match, so a failed test leaves the element for the parent's next
			// alternative.
			stack.popElement();
			return true;
		}
		return false;
	}

}
