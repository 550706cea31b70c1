/*
 * Maps a display-name element to and from an object with content text and an optional id. Reading
 * pops the element off an RStack and pulls out its text and id attribute. Writing goes either to a
 * DOM node via makeElement or to a StringBuffer, Writer or PrintWriter via the three
 * makeTextElement overloads, which produce the same markup. Matching checks the tag name and that
 * an RStack built on the element reports empty.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binding for a display-name element: its text content plus an optional id attribute.
 */
public class SscDisplayName implements Serializable, Cloneable {

	private String content_;
	private String id_;

	public SscDisplayName() {
	}

	/**
	 * The copy reads the source's getters through setup, so source must be non-null.
	 */
	public SscDisplayName(SscDisplayName source) {
		setup(source);
	}

	public SscDisplayName(RStack stack) {
		setup(stack);
	}


	public void setup(SscDisplayName source) {
		setContent(source.getContent());
		setId(source.getId());
	}


	/**
	 * Pops the top element, advancing the caller's stack. SscForward and SscException build
	 * this object from a stack only after isMatch has seen the element on top.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		RStack stack = new RStack(element);
		{
			content_ = URelaxer.getElementPropertyAsString(element);
		}
		{
			// An absent id attribute leaves id_ null, so neither makeElement nor makeTextElement
			// writes an id.
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
	}

	public Object clone() {
		return new SscDisplayName(this);
	}

	public void makeElement(Node parent) {
		Document doc;
		// Works for a Document or any node inside one; the element is created in that document and
		// appended to the parent.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("display-name");
		{
			URelaxer.setElementPropertyByString(element, content_);
		}
		{
			if (id_ != null) {
				URelaxer.setAttributePropertyByString(element, "id", id_);
			}
		}
		parent.appendChild(element);
	}


	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		content_ = content;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}


	/**
	 * For example, id "n1" and content "Home" give <display-name id="n1">Home</display-name>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<display-name");
		{
			if (id_ != null) {
				buffer.append(" id=\"");
				// Attribute-quote escaping fits the double quotes written around the value, while
				// the content below uses character-data escaping.
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.append("\"");
			}
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</display-name>");
	}

	public void makeTextElement(Writer buffer)
			throws IOException {
		buffer.write("<display-name");
		{
			if (id_ != null) {
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</display-name>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<display-name");
		{
			if (id_ != null) {
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</display-name>");
	}


	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "display-name")) {
			return false;
		}
		RStack target = new RStack(element);
			boolean match = false;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top element without popping it and returns false when the stack has no element.
	 */
	public static boolean isMatch(RStack stack) {
	    Element element = stack.peekElement();
	    if (element == null) {
	        return false;
	    } else {
	        return isMatch(element);
	    }
	}

	/**
	 * Pops only on a match, so a false result leaves the stack unchanged for the next check.
	 */
	public static boolean isMatchHungry(RStack stack) {
	    Element element = stack.peekElement();
	    if (element == null) {
	        return false;
	    } else {
	        if (isMatch(element)) {
	            stack.popElement();
	            return true;
	        } else {
	            return false;
	        }
	    }
	}

}
