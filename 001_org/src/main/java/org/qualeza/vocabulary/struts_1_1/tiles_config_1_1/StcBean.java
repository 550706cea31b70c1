/*
 * Holds the data of one bean element: its id and classtype attributes plus an ordered list of
 * StcSetProperty children. Reading goes through init, which takes the attributes and then pulls
 * set-property children off an RStack over the element for as long as they match. Writing walks
 * the same list in order, asking each child to append itself to the new element or to write its
 * own text. Copies clone each child, and the static isMatch methods check that an element has a
 * classtype attribute and is empty once its set-property children are consumed.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StcBean implements java.io.Serializable, Cloneable,
		IStcPutListChoice {

	/**
	 * Starts classtype_ non-null, so a new bean writes a classtype attribute even before
	 * setClasstype is called; the other constructors overwrite it in setup.
	 */
	public StcBean() {
		classtype_ = "";
	}

	public StcBean(StcBean object) {
		setup(object);
	}

	public StcBean(RStack stack) {
		setup(stack);
	}

	public StcBean(Document document) {
		setup(document.getDocumentElement());
	}

	public StcBean(Element element) {
		setup(element);
	}

	public StcBean(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public StcBean(String filename) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(filename);
	}

	public StcBean(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public StcBean(java.io.InputStream is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public StcBean(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public StcBean(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Clears this list before copying so no old children remain, then adds a clone of each of
	 * target's children in order; the copy therefore has its own list and its own child objects
	 * rather than shared ones.
	 */
	public void setup(StcBean target) {
		setId(target.getId());
		setClasstype(target.getClasstype());
		setProperty_.clear();
		int size = target.setProperty_.size();
		for (int i = 0; i < size; ++i) {
			addSetProperty((StcSetProperty) (target.getSetProperty(i).clone()));
		}
	}

	public void setup(Document document) {
		Element element = document.getDocumentElement();
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads the id and classtype attributes, then empties the list and adds a child for each
	 * leading set-property element on the stack over this element. Parsing stops at the first
	 * child that does not match, and the loop only ends because building StcSetProperty from the
	 * stack consumes the element it was tested on.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		String content = null;

		content = URelaxer.getAttributePropertyAsString(element, "id");
		id_ = content;
		content = URelaxer.getAttributePropertyAsString(element, "classtype");
		classtype_ = content;
		setProperty_.clear();
		while (StcSetProperty.isMatch(stack)) {
			addSetProperty(new StcSetProperty(stack));
		}
	}

	public Object clone() {
		return new StcBean(this);
	}

	/**
	 * Children are appended to the new bean element in list order before the bean itself is
	 * appended to parent.
	 */
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}
		Element element;
		element = document.createElement("bean");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (classtype_ != null) {
			URelaxer.setAttributePropertyByString(element, "classtype",
					classtype_);
		}
		int size = setProperty_.size();
		for (int i = 0; i < size; ++i) {
			StcSetProperty value;
			value = (StcSetProperty) (setProperty_.get(i));
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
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

	public Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		Document document;
		document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String content) {
		id_ = content;
	}

	public final String getClasstype() {
		return classtype_;
	}

	public final void setClasstype(String content) {
		classtype_ = content;
	}

	/**
	 * Returns a new array each call, so changing the array does not change the list, though its
	 * elements are the same objects the bean holds.
	 */
	public final StcSetProperty[] getSetProperty() {
		StcSetProperty[] result;
		result = new StcSetProperty[setProperty_.size()];
		result = (StcSetProperty[]) (setProperty_.toArray(result));
		return result;
	}

	/**
	 * Replaces the whole list with the array's elements in order; a null array throws
	 * NullPointerException after the list has already been cleared.
	 */
	public final void setSetProperty(StcSetProperty[] contents) {
		setProperty_.clear();
		for (int i = 0; i < contents.length; ++i) {
			addSetProperty(contents[i]);
		}
	}

	/**
	 * Replaces the whole list with a single child.
	 */
	public final void setSetProperty(StcSetProperty content) {
		setProperty_.clear();
		addSetProperty(content);
	}

	public final void addSetProperty(StcSetProperty content) {
		setProperty_.add(content);
	}

	public final void addSetProperty(StcSetProperty[] contents) {
		for (int i = 0; i < contents.length; ++i) {
			addSetProperty(contents[i]);
		}
	}

	public final int sizeSetProperty() {
		return setProperty_.size();
	}

	/**
	 * Index-based methods follow ArrayList rules: an index outside the list throws
	 * IndexOutOfBoundsException, and for insertion the size itself is also allowed.
	 */
	public final StcSetProperty getSetProperty(int index) {
		StcSetProperty result;
		result = (StcSetProperty) (setProperty_.get(index));
		return result;
	}

	public final void setSetProperty(int index, StcSetProperty content) {
		setProperty_.set(index, content);
	}

	public final void addSetProperty(int index, StcSetProperty content) {
		setProperty_.add(index, content);
	}

	public final void removeSetProperty(int index) {
		setProperty_.remove(index);
	}

	/**
	 * Removes only the first element equal to content by equals, and does nothing if there is
	 * none.
	 */
	public final void removeSetProperty(StcSetProperty content) {
		setProperty_.remove(content);
	}

	public final void clearSetProperty() {
		setProperty_.clear();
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
	 * Writes the opening tag with whichever of id and classtype are non-null, each escaped and
	 * quoted, then each child's text in list order and the closing tag. A bean with classtype x
	 * and no children gives <bean classtype="x"></bean>.
	 */
	public void makeTextElement(StringBuffer out) {
		out.append("<bean");
		if (id_ != null) {
			out.append(" id=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.append("\"");
		}
		if (classtype_ != null) {
			out.append(" classtype=\"");
			out.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getClasstype())));
			out.append("\"");
		}
		out.append(">");
		int size = setProperty_.size();
		for (int i = 0; i < size; ++i) {
			StcSetProperty value;
			value = (StcSetProperty) (setProperty_.get(i));
			value.makeTextElement(out);
		}
		out.append("</bean>");
	}

	/**
	 * Same output through a Writer; an IOException stops writing partway and propagates.
	 */
	public void makeTextElement(java.io.Writer out) throws java.io.IOException {
		out.write("<bean");
		if (id_ != null) {
			out.write(" id=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.write("\"");
		}
		if (classtype_ != null) {
			out.write(" classtype=\"");
			out.write(URelaxer
					.escapeAttrQuot(URelaxer.getString(getClasstype())));
			out.write("\"");
		}
		out.write(">");
		int size = setProperty_.size();
		for (int i = 0; i < size; ++i) {
			StcSetProperty value;
			value = (StcSetProperty) (setProperty_.get(i));
			value.makeTextElement(out);
		}
		out.write("</bean>");
	}

	/**
	 * Same output through a PrintWriter, whose print calls do not throw IOException.
	 */
	public void makeTextElement(java.io.PrintWriter out) {
		out.print("<bean");
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.print("\"");
		}
		if (classtype_ != null) {
			out.print(" classtype=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getClasstype())));
			out.print("\"");
		}
		out.print(">");
		int size = setProperty_.size();
		for (int i = 0; i < size; ++i) {
			StcSetProperty value;
			value = (StcSetProperty) (setProperty_.get(i));
			value.makeTextElement(out);
		}
		out.print("</bean>");
	}

	public void makeTextAttribute(StringBuffer out) {
	}

	public void makeTextAttribute(java.io.Writer out) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter out) {
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getClasstypeAsString() {
		return URelaxer.getString(getClasstype());
	}

	public void setIdByString(String content) {
		setId(content);
	}

	public void setClasstypeByString(String content) {
		setClasstype(content);
	}

	/**
	 * Falls back to Object's default form if building the text throws.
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
	 * Requires three things: isTargetElement must recognise the element as bean,
	 * hasAttributeHungry must report a classtype attribute, and the RStack must report
	 * isEmptyElement once any number of set-property children have been consumed. Zero children is
	 * accepted, since the loop's outcome does not affect the result.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "bean")) {
			return false;
		}
		final RStack target = new RStack(element);
		boolean $match$ = false;
		$match$ = false;
		if (URelaxer.hasAttributeHungry(target, "classtype"))
			$match$ = true;
		else
			return false;
		$match$ = false;
		while (StcSetProperty.isMatchHungry(target)) {
			$match$ = true;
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
	 * Pops the element only when it matches, leaving the stack as it was otherwise; a null top
	 * element gives false.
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

	private String id_;
	private String classtype_;
	/**
	 * Ordered StcSetProperty children, held in a raw list and cast back on each read.
	 */
	private List setProperty_ = new ArrayList();

}
