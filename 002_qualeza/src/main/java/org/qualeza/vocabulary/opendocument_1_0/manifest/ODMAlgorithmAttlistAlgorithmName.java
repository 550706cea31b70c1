/*
 * Wraps the string value of one algorithm-name attribute. setup(RStack) reads it with
 * URelaxer.getAttributeHungry, makeElement sets it on an existing element, and makeTextAttribute
 * writes it as attribute text. isMatch tests for the attribute on a cloned stack, while
 * isMatchHungry acts on the stack it is given.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMAlgorithmAttlistAlgorithmName implements Serializable, Cloneable {

	/**
	 * Null after the default constructor; every output passes it through URelaxer.getString first.
	 */
	private String content_;

	public ODMAlgorithmAttlistAlgorithmName() {
		super();
	}

	public ODMAlgorithmAttlistAlgorithmName(ODMAlgorithmAttlistAlgorithmName arg) {
		super();
		setup(arg);
	}

	public ODMAlgorithmAttlistAlgorithmName(RStack arg) {
		super();
		setup(arg);
	}

	public void setup(ODMAlgorithmAttlistAlgorithmName arg) {
		content_ = arg.content_;
	}

	public void setup(RStack arg) {
		// The result's toString becomes the content; the call is made on the caller's stack
		// itself.
		Object c_attribute_value = URelaxer.getAttributeHungry(arg, "algorithm-name");
		String c_local_attribute_value = c_attribute_value.toString();
		setContent(c_local_attribute_value.toString());
	}

	public Object clone() {
		return new ODMAlgorithmAttlistAlgorithmName(this);
	}

	/**
	 * Generates an Element.
	 *
	 * @param node
	 *            The Node to which the Element to be generated is added.
	 */
	public void makeElement(Node node) {

		node.getOwnerDocument();
		// The node must be an Element: the attribute is set on it, and no child is created.
		Element element = (Element) node;
		element.setAttribute("algorithm-name", URelaxer.getString(getContent()));
	}

	public String getContent() {
		return content_;
	}

	public void setContent(String arg) {
		content_ = arg;
	}

	/**
	 * Returns only the escaped value, not an attribute, and toString uses this.
	 */
	public String makeTextDocument() {

		StringBuffer buffer;
		buffer = new StringBuffer();
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {

	}

	public void makeTextElement(Writer buffer) throws IOException {

	}

	public void makeTextElement(PrintWriter buffer) {

	}

	/**
	 * The leading space separates this from earlier attributes; content "x" gives
	 * algorithm-name="x", with quotes escaped by escapeAttrQuot.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		buffer.append(" ");
		buffer.append("algorithm-name");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buffer.append("\"");
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
		buffer.write(" ");
		buffer.write("algorithm-name");
		buffer.write("=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buffer.write("\"");
	}

	public void makeTextAttribute(PrintWriter buffer) {
		buffer.print(" ");
		buffer.print("algorithm-name");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buffer.print("\"");
	}

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public void setContentByString(String arg) {
		setContent(arg);
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * The clone shields the caller's stack from hasAttributeHungry.
	 */
	public static boolean isMatch(RStack arg) {
		arg = arg.makeClone();
		return isMatchHungry(arg);
	}

	/**
	 * Acts on arg directly; ODMAlgorithmAttlist.isMatchHungry passes its own clone here.
	 */
	public static boolean isMatchHungry(RStack arg) {
		boolean $match$;
		$match$ = false;

		Element current_element = arg.getContextElement();
		$match$ = false;
		if (!URelaxer.hasAttributeHungry(arg, "algorithm-name")) {
			return false;
		}
		$match$ = true;
		return $match$;
	}
}
