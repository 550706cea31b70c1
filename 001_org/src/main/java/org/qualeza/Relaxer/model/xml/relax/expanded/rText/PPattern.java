package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Binds a "pattern" element, the root of a text pattern: the text patterns it holds, in
 * order. It is made from the XML text of the element, e.g.
 * &lt;pattern&gt;&lt;list&gt;&lt;oneOrMore&gt;&lt;data type="int"/&gt;&lt;/oneOrMore&gt;&lt;/list&gt;&lt;/pattern&gt;.
 */
public class PPattern {

	/**
	 * Untyped list. Every read casts to IPTextPatternChoice, and the typed add and set methods keep
	 * that cast valid.
	 */
	private List textPattern_ = new ArrayList();

	public PPattern() {
	}

	public PPattern(Document doc) {
		setup(doc.getDocumentElement());
	}

	public PPattern(Element element) {
		setup(element);
	}

	/**
	 * The string is the XML text of the pattern element itself, not a URI.
	 */
	public PPattern(String text) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(new StringReader(text), 0));
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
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
		Element element = doc.createElement("pattern");
		int size = textPattern_.size();
		for (int i = 0; i < size; ++i) {
			IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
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

	public final int getTextPatternCount() {
		return textPattern_.size();
	}

	/**
	 * An index outside 0..getTextPatternCount()-1 throws IndexOutOfBoundsException.
	 */
	public final IPTextPatternChoice getTextPattern(int index) {
		return (IPTextPatternChoice)textPattern_.get(index);
	}

}
