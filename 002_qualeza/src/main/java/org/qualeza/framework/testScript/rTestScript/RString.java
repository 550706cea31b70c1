package org.qualeza.framework.testScript.rTestScript;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Holds one value that may be a String, a DOM Node or any other object; each typed getter returns
 * null when the value is of another kind.
 */
public class RString implements Serializable, Cloneable, ITSValueElementMixed, ITSAnyMixed, ITSExpressionMixed, IREvaluatable, IRNode {
	private Object value_;
	private boolean cdata_;
	private IRNode parentRNode_;

	public RString() {
		super();
	}

	public RString(String body) {
		super();
		value_ = body;
	}

	public RString(Node body) {
		super();
		value_ = body;
	}

	public RString(Object body) {
		super();
		value_ = body;
	}

	/**
	 * Copy constructor
	 */
	public RString(RString rsource) {
		// Only the content is passed on and the reference is shared, so a Node value is the same
		// Node in both; the cdata flag starts false and the parent starts null.
		this(rsource.getContent());
	}

	/**
	 * Constructor
	 */
	public RString(RStack rstack) {
		setup(rstack);
	}

	/**
	 * Setup value
	 */
	public void setup(RStack rstack) {
		// Stores the popped item's toString() result, so after setup the value is always a String.
		setContent(rstack.pop().toString());
	}

	/**
	  Create element
	 */
	public void makeElement(Node root) {
		Document doc = root.getOwnerDocument();
		// A Node value is deep-imported into root's document before appending. A null value
		// appends nothing, and the cdata flag applies only to non-Node values.
		if (value_ instanceof Node) {
			root.appendChild(doc.importNode((Node) value_, true));
		} else if (value_ != null) {
			if (cdata_) {
				root.appendChild(doc.createCDATASection(value_.toString()));
			} else {
				root.appendChild(doc.createTextNode(value_.toString()));
			}
		}
	}

	/*
	 * Text access
	 */
	public String getText() {
		// Node and other object values give null here, not a converted string.
		if (value_ instanceof String) {
			return (String) value_;
		}
		return null;
	}

	public void setText(String text) {
		value_ = text;
	}

	/*
	 * Node 
	 */
	public Node getNode() {
		if (value_ instanceof Node) {
			return (Node) value_;
		}
		return null;
	}

	public void setNode(Node node) {
		value_ = node;
	}

	/*
	 * Value that is neither text nor node
	 */
	public Object getObject() {
		// Gives null for String and Node values, so this returns only a value of some third kind.
		if (value_ instanceof String || value_ instanceof Node) {
			return null;
		}
		return value_;
	}

	public void setObject(Object object) {
		value_ = object;
	}

	/*
	 * Value Object
	 */

	public Object getContent() {
		return value_;
	}

	public void setContent(Object value) {
		value_ = value;
	}

	public void setContent(String value) {
		value_ = value;
	}

	public boolean isCdata() {
		return cdata_;
	}
	
	public void setCdata(boolean cdata) {
		cdata_ = cdata;
	}
	
	/*
	 * Value Text
	 */

	public String getContentAsString() {
		if (value_ == null) {
			return null;
		}
		// Node values are serialized as markup; any other object uses its toString().
		if (value_ instanceof Node) {
			return URelaxer.node2String4Data((Node) value_);
		}
		return value_.toString();
	}
	
	/**
	 * toString
	 */
	public String toString() {
		return getContentAsString();
	}

	/**
	 * clone
	 */
	public Object clone() {
		return new RString(this);
	}

	/**
	  Creates a text representation of this
	  object and appends to the end of {@code buf}.
	  @param buf the output buffer.
	 */
	//Text Model -Element-
	public void makeTextElement(StringBuffer buf) {
		// CDATA content is written without escaping; plain text goes through escapeCharData.
		if (value_ == null) {
			return;
		}
		if (value_ instanceof Node) {
			buf.append(URelaxer.node2String4Data((Node) value_));
		} else if (cdata_) {
			buf.append("<![CDATA[");
			buf.append(value_.toString());
			buf.append("]]>");
		} else {
			buf.append(URelaxer.escapeCharData(value_.toString()));
		}
	}

	/** Creates a text representation of this 
	  object and appends to the end of {@code buffer}.
	  @param buffer the output buffer.
	  @throws IOException
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		if (value_ == null) {
			return;
		}
		if (value_ instanceof Node) {
			buffer.write(URelaxer.node2String4Data((Node) value_));
		} else if (cdata_) {
			buffer.write("<![CDATA[");
			buffer.write(value_.toString());
			buffer.write("]]>");
		} else {
			buffer.write(URelaxer.escapeCharData(value_.toString()));
		}
	}

	/**
	 * Appends a text representation of this 
	  object to <CODE>pw</CODE>.
	  @param pw the output buffer.
	 */
	public void makeTextElement(PrintWriter pw) {
		if (value_ == null) {
			return;
		}
		if (value_ instanceof Node) {
			pw.print(URelaxer.node2String4Data((Node) value_));
		} else if (cdata_) {
			pw.print("<![CDATA[");
			pw.print(value_.toString());
			pw.print("]]>");
		} else {
			pw.print(URelaxer.escapeCharData(value_.toString()));
		}
	}

	//Text Model -Attribute-
	/**
	  Writes no attribute text; a string has no attributes.
	  @param att the output buffer.
	 */
	public void makeTextAttribute(StringBuffer att) {
	}

	public void makeTextAttribute(Writer att) throws IOException {
	}

	public void makeTextAttribute(PrintWriter att) {
	}

	//Evaluation
	public Object eval() throws REvaluationException {
		// Only a String value evaluates to itself; a Node or other object yields null.
		return getText();
	}

	public Object eval(IREvaluationContext rcontext) throws REvaluationException {
		return getText();
	}

	public Object eval(Object[] arguments, IREvaluationContext rcontext) throws REvaluationException {
		// Null or empty arguments give null. A String first argument is returned alone and the
		// rest are ignored; otherwise every argument's toString() is joined, e.g. {1, 2} gives
		// "12".
		if (arguments == null) {
			return null;
		}
		if (arguments.length == 0) {
			return null;
		}
		Object argument = arguments[0];
		if (argument instanceof String) {
			return argument;
		}
		StringBuffer body = new StringBuffer();
		for (int i = 0; i < arguments.length; i++) {
			body.append(arguments[i].toString());
		}
		return new String(body);
	}

	// Node interface
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode rnode) {
		parentRNode_ = rnode;
	}

	/**
	 * A string has no child nodes, so a new empty array is returned on each call.
	 */
	public IRNode[] rGetRNodes() {
		//empty
		return new IRNode[0];
	}
	// Match
	public static boolean isMatch(RStack rstack) {
		// Only peeks at the top of the stack, and matches only when it is a String.
		Object o = rstack.peek();
		if (o instanceof String) {
			return true;
		}
		return false;
	}

}
