/*
 * Holds the string value of one key-derivation-name attribute, read from an RStack while parsing
 * and written back onto a DOM element or as attribute text. The static isMatch/isMatchHungry pair
 * tests for the attribute, setup(RStack) then pulls its value, and every output path first passes
 * the content through URelaxer.getString.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

public class ODMKeyDerivationAttlistKeyDerivationName implements java.io.Serializable, java.lang.Cloneable {


	/**
	 * Raw attribute value; it stays null until setup or setContent assigns it.
	 */
	private String content_;


	public ODMKeyDerivationAttlistKeyDerivationName() {
	}


	public ODMKeyDerivationAttlistKeyDerivationName(ODMKeyDerivationAttlistKeyDerivationName src) {
		setup(src);
	}

	public ODMKeyDerivationAttlistKeyDerivationName(RStack stack) {
		setup(stack);
	}

	public void setup(ODMKeyDerivationAttlistKeyDerivationName src) {
		// Copies the String reference; Strings are immutable, so source and copy cannot affect
		// each other.
		content_ = src.content_;
	}

	public void setup(RStack stack) {
		String value;
		
			value = URelaxer.getAttributeHungry(stack, "key-derivation-name");
		// setContent is handed value.toString(), which throws NullPointerException if the read
		// returned null, so the attribute's presence should be checked with isMatch beforehand.
		setContent(value.toString());
	}

	// ex) ODMKeyDerivationAttlistKeyDerivationName obj = (ODMKeyDerivationAttlistKeyDerivationName)other.clone();
	public Object clone() {
		return new ODMKeyDerivationAttlistKeyDerivationName(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		parent.getOwnerDocument();
		// parent must itself be the Element that carries the attribute; any other Node type fails
		// this cast with ClassCastException.
		org.w3c.dom.Element element = (org.w3c.dom.Element)parent;
		element.setAttribute("key-derivation-name", URelaxer.getString(getContent()));
	}

	/**
	 *	@return <code>String</code> object
	 */
	public String getContent() {
		return content_;
	}

	/**
	 *	@param content <code>String</code> object
	 */
	public void setContent(String content) {
		content_ = content;
	}


	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		// The value is escaped as character data here, while the makeTextAttribute overloads use
		// escapeAttrQuot instead.
		buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		return new String(buf);
	}

	/**
	 * Empty on purpose: this value is emitted only as an attribute, so element text output adds
	 * nothing.
	 */
	public void makeTextElement(StringBuffer buf) {
	}

	public void makeTextElement(java.io.Writer buf) throws java.io.IOException {
	}

	public void makeTextElement(java.io.PrintWriter buf) {
	}

	public void makeTextAttribute(StringBuffer buf) {
		// The leading space lets the pair follow a tag name or an earlier attribute, e.g. content
		// abc gives  key-derivation-name="abc".
		buf.append(" ");
		buf.append("key-derivation-name");
		buf.append("=\"");
		buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buf.append("\"");
		
	}

	public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException  {
		buf.write(" ");
		buf.write("key-derivation-name");
		buf.write("=\"");
		buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buf.write("\"");
		
	}

	public void makeTextAttribute(java.io.PrintWriter buf) {
		buf.print(" ");
		buf.print("key-derivation-name");
		buf.print("=\"");
		buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
		buf.print("\"");
		
	}

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public void setContentByString(String value) {
		setContent(value);
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			// If building the text throws, falls back to Object.toString rather than propagating
			// the exception.
			return super.toString();
		}
	}

	// if match, return true else return false
			static public boolean isMatch(RStack stack) {
		// Runs the consuming check on stack.makeClone() rather than on stack itself, so the
		// caller's own stack is not the one handed to the hungry variant.
		return isMatchHungry(stack.makeClone());
	}

			static public boolean isMatchHungry(RStack stack) {
		RStack workStack = stack;
		boolean rc = false;

		workStack.getContextElement();
		if (!URelaxer.hasAttributeHungry(workStack, "key-derivation-name")) return false;
		rc = true;
		return rc;


		

	}


	
}
