/*
 * Binds a RELAX NG value element to its text content and optional type. It reads these from a DOM
 * element or from the next element of an RStack, writes them back as a DOM child or as escaped
 * markup, and tests whether an element fits. isMatch only looks at the element, while
 * isMatchHungry also pops it on success, which lets an enclosing pattern's check step through its
 * children.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "value" element: the fixed text it holds, read as its type (none when the type
 * attribute is absent).
 */
public class PValue implements IPTextPatternChoice {

	private String type_;

	private String content_;

	public PValue() {
	}

	public PValue(RStack stack) {
		setup(stack);
	}

	public PValue(Element element) {
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Pops the element rather than peeking, so the caller's next isMatch test sees the element
		// after it.
		init(stack.popElement());
	}

	private void init(Element element) {
		content_ = URelaxer.getElementPropertyAsString(element);
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
	}

	/**
	 * Each attribute is written only when its field is non-null.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document has no owner document of its own, so a Document parent serves as the factory
		// itself.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("value");
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		URelaxer.setElementPropertyByString(element, content_);
		parent.appendChild(element);
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		content_ = content;
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<value");
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		buffer.append(">");
		// The content is escaped as character data and the type as a double-quoted attribute
		// value.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</value>");
	}

	/**
	 * Validates the whole element. The stack must then report empty, so a single
	 * unrecognised child fails the match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "value")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Looks at the next element without popping it, unlike isMatchHungry.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Consuming the matched element lets a caller's loop, such as PZeroOrMore.isMatch,
			// test the following child next.
			stack.popElement();
			return true;
		}
		return false;
	}

}
