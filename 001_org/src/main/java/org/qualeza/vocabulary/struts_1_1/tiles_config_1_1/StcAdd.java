/*
 * Holds the data of one add element: its text content and its optional id, content, direct, type
 * and value attributes, all kept as plain strings. State comes in through setup, either from a DOM
 * element directly or by parsing a file, URL, stream or reader into a Document and reading its
 * root element. The same fields go out again as a DOM element under a given parent or as XML text.
 * The static isMatch methods let a parent's parser test the next element on an RStack before
 * constructing from it, and isMatchHungry consumes that element when it matches.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StcAdd implements java.io.Serializable, Cloneable,
		IStcPutListChoice {

	/**
	 * Expected values of the direct attribute; setDirect accepts any string and nothing here
	 * checks against them.
	 */
	public final static String DIRECT_TRUE = "true";
	public final static String DIRECT_FALSE = "false";

	/**
	 * Expected values of the type attribute; setType stores any string unchecked.
	 */
	public final static String TYPE_STRING = "string";
	public final static String TYPE_PAGE = "page";
	public final static String TYPE_TEMPLATE = "template";
	public final static String TYPE_DEFINITION = "definition";

	public StcAdd() {
	}

	/**
	 * Copy constructor; all fields are immutable strings, so sharing the references gives an
	 * independent copy.
	 */
	public StcAdd(StcAdd object) {
		setup(object);
	}

	/**
	 * Reads from the element currently on top of the stack and pops it, so the caller should test
	 * isMatch first.
	 */
	public StcAdd(RStack stack) {
		setup(stack);
	}

	public StcAdd(Document document) {
		setup(document.getDocumentElement());
	}

	public StcAdd(Element element) {
		setup(element);
	}

	public StcAdd(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public StcAdd(String filename) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(filename);
	}

	public StcAdd(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public StcAdd(java.io.InputStream is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public StcAdd(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public StcAdd(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies every field from target, overwriting the current values, including with null where
	 * target has none.
	 */
	public void setup(StcAdd target) {
		setContent1(target.getContent1());
		setId(target.getId());
		setContent2(target.getContent2());
		setDirect(target.getDirect());
		setType(target.getType());
		setValue(target.getValue());
	}

	public void setup(Document document) {
		Element element = document.getDocumentElement();
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element off the stack; callers that parse several siblings rely on this to advance
	 * to the next one.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Fills every field from the element, replacing earlier values. content1_ comes from the
	 * element's text and the rest from the attribute of the same name, except that the content
	 * attribute goes to content2_ to keep it apart from the text.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		String content = null;

		content = URelaxer.getElementPropertyAsString(element);
		content1_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "id");
		id_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "content");
		content2_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "direct");
		direct_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "type");
		type_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "value");
		value_ = content;
	}

	public Object clone() {
		return new StcAdd(this);
	}

	/**
	 * Attributes are set only for non-null fields, while the text is always set from content1_;
	 * the element is filled before being appended to parent.
	 */
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}
		Element element;
		element = document.createElement("add");
		URelaxer.setElementPropertyByString(element, content1_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (content2_ != null) {
			URelaxer.setAttributePropertyByString(element, "content", content2_);
		}
		if (direct_ != null) {
			URelaxer.setAttributePropertyByString(element, "direct", direct_);
		}
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (value_ != null) {
			URelaxer.setAttributePropertyByString(element, "value", value_);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// Converts the file to a URL and parses through the URL overload.
		setup(file.toURL());
	}

	public void setup(String filename) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.getDocument(filename, 0);
		setup(document);
	}

	public void setup(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.getDocument(url, 0);
		setup(document);
	}

	public void setup(java.io.InputStream is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.getDocument(is, 0);
		setup(document);
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.getDocument(is, 0);
		setup(document);
	}

	public void setup(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.getDocument(reader, 0);
		setup(document);
	}

	/**
	 * Creates a new document and makes this element its root, so the result holds a single add
	 * element.
	 */
	public Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		Document document;
		document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final String getContent1() {
		return content1_;
	}

	public final void setContent1(String content) {
		content1_ = content;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String content) {
		id_ = content;
	}

	public final String getContent2() {
		return content2_;
	}

	public final void setContent2(String content) {
		content2_ = content;
	}

	public final String getDirect() {
		return direct_;
	}

	public final void setDirect(String content) {
		direct_ = content;
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String content) {
		type_ = content;
	}

	public final String getValue() {
		return value_;
	}

	public final void setValue(String content) {
		value_ = content;
	}

	public String makeTextDocument() {
		StringBuffer text;
		text = new StringBuffer();
		makeTextElement(text);

		String textString;
		textString = new String(text);
		return textString;
	}

	/**
	 * Writes the element as one string. Attributes come first in the fixed order id, content,
	 * direct, type, value, each only when non-null and passed through escapeAttrQuot before being
	 * placed in double quotes, followed by the escaped text and a closing tag. For example id a,
	 * value x and text hi give <add id="a" value="x">hi</add>.
	 */
	public void makeTextElement(StringBuffer out) {
		out.append("<add");
		if (id_ != null) {
			out.append(" id=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.append("\"");
		}
		if (content2_ != null) {
			out.append(" content=\"");
			out
					.append(URelaxer.escapeAttrQuot(URelaxer
							.getString(getContent2())));
			out.append("\"");
		}
		if (direct_ != null) {
			out.append(" direct=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			out.append("\"");
		}
		if (type_ != null) {
			out.append(" type=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			out.append("\"");
		}
		if (value_ != null) {
			out.append(" value=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			out.append("\"");
		}
		out.append(">");
		out.append(URelaxer.escapeCharData(URelaxer.getString(getContent1())));
		out.append("</add>");
	}

	/**
	 * Same output as the StringBuffer version, written to the Writer; any IOException from the
	 * Writer stops output partway and propagates.
	 */
	public void makeTextElement(java.io.Writer out) throws java.io.IOException {
		out.write("<add");
		if (id_ != null) {
			out.write(" id=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.write("\"");
		}
		if (content2_ != null) {
			out.write(" content=\"");
			out.write(URelaxer
					.escapeAttrQuot(URelaxer.getString(getContent2())));
			out.write("\"");
		}
		if (direct_ != null) {
			out.write(" direct=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			out.write("\"");
		}
		if (type_ != null) {
			out.write(" type=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			out.write("\"");
		}
		if (value_ != null) {
			out.write(" value=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			out.write("\"");
		}
		out.write(">");
		out.write(URelaxer.escapeCharData(URelaxer.getString(getContent1())));
		out.write("</add>");
	}

	/**
	 * Same output again through a PrintWriter, whose print calls do not throw IOException.
	 */
	public void makeTextElement(java.io.PrintWriter out) {
		out.print("<add");
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.print("\"");
		}
		if (content2_ != null) {
			out.print(" content=\"");
			out
					.print(URelaxer
							.escapeAttrQuot(URelaxer.getString(getContent2())));
			out.print("\"");
		}
		if (direct_ != null) {
			out.print(" direct=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			out.print("\"");
		}
		if (type_ != null) {
			out.print(" type=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			out.print("\"");
		}
		if (value_ != null) {
			out.print(" value=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			out.print("\"");
		}
		out.print(">");
		out
				.print(URelaxer.escapeCharData(URelaxer
						.getString(getContent1())));
		out.print("</add>");
	}

	public void makeTextAttribute(StringBuffer out) {
	}

	public void makeTextAttribute(java.io.Writer out) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter out) {
	}

	/**
	 * The AsString getters pass each field through URelaxer.getString; the ByString setters below
	 * store the string unchanged.
	 */
	public String getContent1AsString() {
		return URelaxer.getString(getContent1());
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getContent2AsString() {
		return URelaxer.getString(getContent2());
	}

	public String getDirectAsString() {
		return URelaxer.getString(getDirect());
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getValueAsString() {
		return URelaxer.getString(getValue());
	}

	public void setContent1ByString(String content) {
		setContent1(content);
	}

	public void setIdByString(String content) {
		setId(content);
	}

	public void setContent2ByString(String content) {
		setContent2(content);
	}

	public void setDirectByString(String content) {
		setDirect(content);
	}

	public void setTypeByString(String content) {
		setType(content);
	}

	public void setValueByString(String content) {
		setValue(content);
	}

	/**
	 * Returns the XML text; if building it throws, falls back to Object's default form so toString
	 * itself does not throw.
	 */
	public String toString() {
		String result;
		try {
			result = makeTextDocument();
		} catch (Exception e) {
			result = super.toString();
		}
		return result;
	}

	/**
	 * Accepts the element only when URelaxer.isTargetElement recognises it as add and the RStack
	 * built over it then reports isEmptyElement; attribute values are not examined.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "add")) {
			return false;
		}
		final RStack target = new RStack(element);
		boolean $match$ = false;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without popping, so the stack is left unchanged; a null top element gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so a caller can loop while this returns true to consume
	 * consecutive add elements and stop at the first other element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The element's text content, kept apart from the content attribute held in content2_.
	 */
	private String content1_;
	private String id_;
	private String content2_;
	private String direct_;
	private String type_;
	private String value_;

}
