/*
 * Holds one put element as seven string properties: its text content (content1_) plus the id,
 * content, direct, name, type and value attributes. Instances can be filled from a DOM element, a
 * document's root, an element popped off an RStack, or by parsing a file, URI, URL, stream,
 * InputSource or reader through UJAXP into a document. Apart from the copy path, every way of
 * filling an instance ends in init. The same fields are written back either as a DOM element
 * appended to a parent node or as markup text. The static isMatch methods let a parent parser test
 * the next element before constructing a put from it.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class StcPut implements Serializable, Cloneable {

	/**
	 * Possible values for the direct attribute; setDirect stores any string without checking it
	 * against these.
	 */
	public static final String DIRECT_TRUE = "true";

	public static final String DIRECT_FALSE = "false";

	/**
	 * Possible values for the type attribute; as with the direct constants, nothing in this class
	 * enforces them.
	 */
	public static final String TYPE_STRING = "string";

	public static final String TYPE_PAGE = "page";

	public static final String TYPE_TEMPLATE = "template";

	public static final String TYPE_DEFINITION = "definition";


	/**
	 * Text content of the element, kept apart from content2_, which holds the attribute literally
	 * named content.
	 */
	private String content1_;

	private String id_;

	private String content2_;

	private String direct_;

	private String name_;

	private String type_;

	private String value_;

	/**
	 * Only name_ gets a non-null default; every other field stays null, so a fresh instance writes
	 * name="" and no other attribute.
	 */
	public StcPut() {
		name_ = "";
	}

	/**
	 * Copy constructor; clone goes through here.
	 */
	public StcPut(StcPut source) {
		setup(source);
	}

	public StcPut(RStack stack) {
		setup(stack);
	}

	public StcPut(Document doc) {
		setup(doc.getDocumentElement());
	}

	public StcPut(Element element) {
		setup(element);
	}

	public StcPut(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public StcPut(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public StcPut(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public StcPut(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public StcPut(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public StcPut(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies field references one by one; String values are immutable, so the copy shares no
	 * mutable state with source.
	 */
	public void setup(StcPut source) {
		setContent1(source.getContent1());
		setId(source.getId());
		setContent2(source.getContent2());
		setDirect(source.getDirect());
		setName(source.getName());
		setType(source.getType());
		setValue(source.getValue());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Works on the element popped from the stack, so a parent's parse loop moves past this child
	 * once it is built.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reassigns every field, so a second setup call replaces earlier values instead of merging
	 * them; the element's text goes to content1_, and each attribute goes to the field of the same
	 * name, except that the content attribute lands in content2_.
	 */
	private void init(Element element) {
		RStack /*#final*/ stack = new RStack(element);
		content1_ = URelaxer.getElementPropertyAsString(/*#readonly*/ element);
		id_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "id");
		content2_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "content");
		direct_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "direct");
		name_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "name");
		type_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "type");
		value_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "value");
	}

	public Object clone() {
		return new StcPut(this);
	}

	/**
	 * Creates the element from parent itself when parent is a Document, else from parent's owner
	 * document, because a DOM node can only be appended within the document that created it. Text
	 * content is written unconditionally, while each attribute is added only when its field is
	 * non-null.
	 */
	public void makeElement(Node parent) {
		final Document /*#consonly*/ doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		final Element element = doc.createElement("put");
		URelaxer.setElementPropertyByString(/*#readwrite*/ element, content1_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "id", id_);
		}
		if (content2_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "content", content2_);
		}
		if (direct_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "direct", direct_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "name", name_);
		}
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "type", type_);
		}
		if (value_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "value", value_);
		}
		// Attached only after the text and all attributes are set.
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and continues through the URL overload.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Parses into a document via UJAXP, then reads its root element as the put element; the
	 * stream, reader and InputSource overloads below follow the same route.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Builds a new document whose root is this put element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		final Document /*#consonly*/ doc = UJAXP.makeDocument();
		makeElement(/*#readwrite*/ doc);
		return doc;
	}

	public final String getContent1() {
		return content1_;
	}

	public final void setContent1(String content1) {
		content1_ = content1;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public final String getContent2() {
		return content2_;
	}

	public final void setContent2(String content2) {
		content2_ = content2;
	}

	public final String getDirect() {
		return direct_;
	}

	public final void setDirect(String direct) {
		direct_ = direct;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	public final String getType() {
		return type_;
	}

	public final void setType(String type) {
		type_ = type;
	}

	public final String getValue() {
		return value_;
	}

	public final void setValue(String value) {
		value_ = value;
	}

	/**
	 * Renders the markup into a fresh buffer and returns it as a String; toString relies on this.
	 */
	public String makeTextDocument() {
		final StringBuffer /*#consonly*/ buffer = new StringBuffer();
		makeTextElement(/*#readwrite*/ buffer);
		return new String(/*#readonly*/ buffer);
	}

	/**
	 * Writes attributes in the fixed order id, content, direct, name, type, value, skipping null
	 * fields, then the escaped text content, always closing with an explicit end tag. For example,
	 * with name "title", value "Home", content1 "x" and the other fields null, the result is <put
	 * name="title" value="Home">x</put>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<put");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (content2_ != null) {
			buffer.append(" content=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent2())));
			buffer.append("\"");
		}
		if (direct_ != null) {
			buffer.append(" direct=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			buffer.append("\"");
		}
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (value_ != null) {
			buffer.append(" value=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent1())));
		buffer.append("</put>");
	}

	/**
	 * Same output as the StringBuffer version, sent to a Writer; the three makeTextElement
	 * overloads must be changed together to keep their output identical.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<put");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (content2_ != null) {
			buffer.write(" content=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent2())));
			buffer.write("\"");
		}
		if (direct_ != null) {
			buffer.write(" direct=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			buffer.write("\"");
		}
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (type_ != null) {
			buffer.write(" type=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (value_ != null) {
			buffer.write(" value=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent1())));
		buffer.write("</put>");
	}

	/**
	 * PrintWriter variant; PrintWriter.print throws no IOException, so this overload declares
	 * none.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<put");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (content2_ != null) {
			buffer.print(" content=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent2())));
			buffer.print("\"");
		}
		if (direct_ != null) {
			buffer.print(" direct=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDirect())));
			buffer.print("\"");
		}
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (type_ != null) {
			buffer.print(" type=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (value_ != null) {
			buffer.print(" value=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent1())));
		buffer.print("</put>");
	}

	/**
	 * Emits nothing; every attribute of put is written inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Each AsString getter passes the raw field through URelaxer.getString, the same conversion
	 * the text writers apply before escaping.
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

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getValueAsString() {
		return URelaxer.getString(getValue());
	}

	/**
	 * Each ByString setter stores the string unchanged through the plain setter.
	 */
	public void setContent1ByString(String content1) {
		setContent1(content1);
	}

	public void setIdByString(String id) {
		setId(id);
	}

	public void setContent2ByString(String content2) {
		setContent2(content2);
	}

	public void setDirectByString(String direct) {
		setDirect(direct);
	}

	public void setNameByString(String name) {
		setName(name);
	}

	public void setTypeByString(String type) {
		setType(type);
	}

	public void setValueByString(String value) {
		setValue(value);
	}

	/**
	 * Falls back to Object's default string if building the markup throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception /*#unused*/ e) {
			return super.toString();
		}
	}

	/**
	 * Accepts the element only if URelaxer recognises it as put and it carries a name attribute,
	 * consumed from a private RStack view; the final isEmptyElement check on that view then
	 * decides the result.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(/*#readonly*/ element, "put")) {
			return false;
		}
		RStack /*#final*/ target = new RStack(element);
		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(/*#readonly*/ target, "name")) {
			return false;
		}
		$match$ = true;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without popping; an empty stack yields false.
	 */
	public static boolean isMatch(RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so a failed probe leaves the stack unchanged for the next candidate
	 * type.
	 */
	public static boolean isMatchHungry(RStack stack) {
		final Element element = stack.peekElement();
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
