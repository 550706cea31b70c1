package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "data" element: text of the datatype named by its type attribute.
 */
public class PData implements IPTextPatternChoice {

	private String type_;

	public PData() {
	}

	public PData(RStack stack) {
		setup(stack);
	}

	public PData(Element element) {
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the top element without checking it, so callers test isMatch first.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
	}

	/**
	 * Each attribute is written only when its field is non-null.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("data");
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		parent.appendChild(element);
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<data");
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</data>");
	}

	/**
	 * Validates the whole element: a type attribute is required.
	 * The stack must then report empty, so a single
	 * unrecognised child fails the match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "data")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "type")) {
			return false;
		}
		$match$ = true;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on success, leaving the stack unchanged for the caller's next alternative.
	 */
	public static boolean isMatchHungry(RStack stack) {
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
