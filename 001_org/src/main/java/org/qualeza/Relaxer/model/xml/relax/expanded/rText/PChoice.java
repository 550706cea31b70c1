package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "choice" element: one of the text patterns it holds.
 */
public class PChoice implements IPTextPatternChoice {

	/**
	 * Untyped list. Every read casts to IPTextPatternChoice, and the typed add and set methods keep
	 * that cast valid.
	 */
	private List textPattern_ = new ArrayList();

	public PChoice() {
	}

	public PChoice(RStack stack) {
		setup(stack);
	}

	public PChoice(Element element) {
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

	/**
	 * Children are read in document order, each time taking the first text pattern that matches.
	 * Reading stops at the first child matching none, and later siblings are not read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		textPattern_.clear();
		while (true) {
			if (PText.isMatch(stack)) {
				addTextPattern(new PText(stack));
			} else
			if (PData.isMatch(stack)) {
				addTextPattern(new PData(stack));
			} else
			if (PValue.isMatch(stack)) {
				addTextPattern(new PValue(stack));
			} else
			if (PGroup.isMatch(stack)) {
				addTextPattern(new PGroup(stack));
			} else
			if (PList.isMatch(stack)) {
				addTextPattern(new PList(stack));
			} else
			if (PChoice.isMatch(stack)) {
				addTextPattern(new PChoice(stack));
			} else
			if (POptional.isMatch(stack)) {
				addTextPattern(new POptional(stack));
			} else
			if (POneOrMore.isMatch(stack)) {
				addTextPattern(new POneOrMore(stack));
			} else
			if (PZeroOrMore.isMatch(stack)) {
				addTextPattern(new PZeroOrMore(stack));
			} else
			if (PRef.isMatch(stack)) {
				addTextPattern(new PRef(stack));
			} else
			if (PNotAllowed.isMatch(stack)) {
				addTextPattern(new PNotAllowed(stack));
			} else {
				break;
			}
		}
	}

	/**
	 * Children are built under the new element, in list order, before it is attached to parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("choice");
		int size = textPattern_.size();
		for (int i = 0; i < size; ++i) {
			IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Returns a fresh array on each call. Changing the array does not change the list, but the
	 * patterns themselves are shared.
	 */
	public final IPTextPatternChoice[] getTextPattern() {
		IPTextPatternChoice[] value = new IPTextPatternChoice[textPattern_.size()];
		return (IPTextPatternChoice[])textPattern_.toArray(value);
	}

	public final void setTextPattern(IPTextPatternChoice[] textPattern) {
		textPattern_.clear();
		for (int i = 0; i < textPattern.length; ++i) {
			addTextPattern(textPattern[i]);
		}
	}

	public final void addTextPattern(IPTextPatternChoice textPattern) {
		textPattern_.add(textPattern);
	}

	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<choice>");
		int size = textPattern_.size();
		for (int i = 0; i < size; ++i) {
			IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</choice>");
	}

	/**
	 * Validates the whole element. The stack must then report empty, so a single
	 * unrecognised child fails the match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "choice")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (true) {
			if (PText.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PData.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PValue.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PGroup.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PList.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PChoice.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (POptional.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (POneOrMore.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PZeroOrMore.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PRef.isMatchHungry(target)) {
				$match$ = true;
			} else
			if (PNotAllowed.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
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
