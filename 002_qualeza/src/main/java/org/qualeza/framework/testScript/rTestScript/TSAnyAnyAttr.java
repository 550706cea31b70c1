package org.qualeza.framework.testScript.rTestScript;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The attributes of a any element, whatever their names, kept in document order with their values.
 * It has no element of its own: it reads the attributes of the element its stack belongs to and
 * writes them onto its parent's element or start tag.
 */
public class TSAnyAnyAttr implements Serializable, Cloneable, IRNode {
	private Map attributes_ = new LinkedHashMap();

	public TSAnyAnyAttr() {
	}
	public TSAnyAnyAttr(TSAnyAnyAttr source) {
		setup(source);
	}
	public TSAnyAnyAttr(RStack stack) {
		setup(stack);
	}
	public void setup(TSAnyAnyAttr source) {
		attributes_.clear();
		attributes_.putAll(source.attributes_);
	}
	/**
	 * Takes every attribute of the stack's element; the stack itself is not moved.
	 */
	public void setup(RStack stack) {
		attributes_.clear();
		NamedNodeMap attrs = stack.getContextElement().getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr)attrs.item(i);
			attributes_.put(attr.getName(), attr.getValue());
		}
	}
	public Object clone() {
		return TestScriptFactory.getFactory().createTSAnyAnyAttr(this);
	}
	/**
	 * Sets the attributes on the parent, which must be an Element.
	 */
	public void makeElement(Node parent) {
		Element element = (Element)parent;
		for (Iterator i = attributes_.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry)i.next();
			element.setAttribute((String)entry.getKey(), (String)entry.getValue());
		}
	}
	public void makeTextAttribute(StringBuffer buffer) {
		for (Iterator i = attributes_.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry)i.next();
			buffer.append(" " + entry.getKey() + "=\"" + URelaxer.escapeAttrQuot((String)entry.getValue()) + "\"");
		}
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
		StringBuffer text = new StringBuffer();
		makeTextAttribute(text);
		buffer.write(text.toString());
	}
	public void makeTextAttribute(PrintWriter buffer) {
		StringBuffer text = new StringBuffer();
		makeTextAttribute(text);
		buffer.print(text.toString());
	}
	public String toString() {
		StringBuffer text = new StringBuffer();
		makeTextAttribute(text);
		return text.toString();
	}
    ///////////////////////////////////
	// IRNode
    ///////////////////////////////////
	private IRNode parentRNode_;

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	/**
	 * Attributes have no child nodes.
	 */
	public IRNode[] rGetRNodes() {
		return new IRNode[0];
	}
}
