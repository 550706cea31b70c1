/*
 * Holds the salt attribute as a byte array: setup(RStack) and setContentByString turn attribute
 * text into bytes with URelaxer.getBinaryObject, and every output path turns them back into text
 * with getBinaryString. Output goes onto a DOM element, into attribute text or into a plain
 * string, and the static isMatch/isMatchHungry pair tests for the attribute before parsing.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

public class ODMKeyDerivationAttlistSalt implements java.io.Serializable, java.lang.Cloneable {


	/**
	 * Decoded salt bytes; null until set.
	 */
	private byte[] content_;


	public ODMKeyDerivationAttlistSalt() {
	}


	public ODMKeyDerivationAttlistSalt(ODMKeyDerivationAttlistSalt src) {
		setup(src);
	}

	public ODMKeyDerivationAttlistSalt(RStack stack) {
		setup(stack);
	}

	public void setup(ODMKeyDerivationAttlistSalt src) {
		// Copies the array reference, so a clone and its source share one byte array and changes
		// to its elements through either show in both.
		content_ = src.content_;
	}

	public void setup(RStack stack) {
		String value;
		
			value = URelaxer.getAttributeHungry(stack, "salt");
		// The attribute text is converted to bytes before storing; text and bytes are never kept
		// side by side.
		setContent(URelaxer.getBinaryObject(value));
	}

	// ex) ODMKeyDerivationAttlistSalt obj = (ODMKeyDerivationAttlistSalt)other.clone();
	public Object clone() {
		return new ODMKeyDerivationAttlistSalt(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		parent.getOwnerDocument();
		org.w3c.dom.Element element = (org.w3c.dom.Element)parent;
		// parent has to be an Element or the cast fails; the bytes are encoded back to text before
		// being set.
		element.setAttribute("salt", URelaxer.getBinaryString(getContent()));
	}

	/**
	 *	@return <code>byte[]</code> object
	 */
	public byte[] getContent() {
		return content_;
	}

	/**
	 *	@param content <code>byte[]</code> object
	 */
	public void setContent(byte[] content) {
		content_ = content;
	}


	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		buf.append(URelaxer.getBinaryString(getContent()));
		return new String(buf);
	}

	/**
	 * Empty on purpose: salt appears only as an attribute, never as element text.
	 */
	public void makeTextElement(StringBuffer buf) {
	}

	public void makeTextElement(java.io.Writer buf) throws java.io.IOException {
	}

	public void makeTextElement(java.io.PrintWriter buf) {
	}

	public void makeTextAttribute(StringBuffer buf) {
		// The leading space lets the pair follow a tag name or an earlier attribute.
		buf.append(" ");
		buf.append("salt");
		buf.append("=\"");
		buf.append(URelaxer.getBinaryString(getContent()));
		buf.append("\"");
		
	}

	public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException  {
		buf.write(" ");
		buf.write("salt");
		buf.write("=\"");
		buf.write(URelaxer.getBinaryString(getContent()));
		buf.write("\"");
		
	}

	public void makeTextAttribute(java.io.PrintWriter buf) {
		buf.print(" ");
		buf.print("salt");
		buf.print("=\"");
		buf.print(URelaxer.getBinaryString(getContent()));
		buf.print("\"");
		
	}

	public String getContentAsString() {
		return URelaxer.getBinaryString(getContent());
	}

	public void setContentByString(String value) {
		// Inverse of getContentAsString: the text is decoded into bytes before it is stored.
		setContent(URelaxer.getBinaryObject(value));
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// if match, return true else return false
			static public boolean isMatch(RStack stack) {
		// Hands stack.makeClone() to the consuming check instead of the caller's stack.
		return isMatchHungry(stack.makeClone());
	}

			static public boolean isMatchHungry(RStack stack) {
		RStack workStack = stack;
		boolean rc = false;

		workStack.getContextElement();
		if (!URelaxer.hasAttributeHungry(workStack, "salt")) return false;
		rc = true;
		return rc;


		

	}


	
}
