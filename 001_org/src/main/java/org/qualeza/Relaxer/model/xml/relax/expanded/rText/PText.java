/*
 * Tests, reads and writes an empty "text" element that carries no fields. Construction consumes
 * the element from a stack and keeps nothing from it. makeElement and makeTextElement write the
 * element back. The static isMatch and isMatchHungry let container patterns pick this class while
 * scanning children.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "text" element: any text.
 */
public class PText implements IPTextPatternChoice {

	public PText() {
	}

	public PText(RStack stack) {
		setup(stack);
	}

	public PText(Element element) {
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * No state is kept, so all instances write the same output.
	 */
	private void init(Element element) {
	}

	public void makeElement(Node parent) {
		Document doc;
		// A Document parent is its own factory; any other node uses its owner document to create
		// the child.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("text");
		parent.appendChild(element);
	}

	public void makeTextElement(StringBuffer buffer) {
		// Written as a separate open and close tag, never a self-closing tag.
		buffer.append("<text");
		buffer.append(">");
		buffer.append("</text>");
	}

	/**
	 * Validates the whole element. The stack must then report empty, so a single
	 * unrecognised child fails the match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "text")) {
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
		// The pop happens only on success, so a caller trying candidates in turn still sees the
		// same element after a failure.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
