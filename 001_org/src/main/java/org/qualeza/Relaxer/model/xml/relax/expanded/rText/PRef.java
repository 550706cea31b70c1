package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "ref" element: the text pattern of the content rule named by its name attribute.
 */
public class PRef implements IPTextPatternChoice {

	private String name_;

	public PRef() {
	}

	public PRef(RStack stack) {
		setup(stack);
	}

	public PRef(Element element) {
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
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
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
		Element element = doc.createElement("ref");
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		parent.appendChild(element);
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<ref");
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</ref>");
	}

	/**
	 * Validates the whole element: a name attribute is required.
	 * The stack must then report empty, so a single
	 * unrecognised child fails the match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "ref")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "name")) {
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
