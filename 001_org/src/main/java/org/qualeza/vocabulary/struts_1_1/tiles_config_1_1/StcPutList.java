/*
 * Holds one putList element: its id and name attributes plus an ordered list of children, each an
 * item, add, bean or nested putList held through IStcPutListChoice, an interface StcPutList itself
 * implements, so lists nest recursively. Parsing walks the element's children through an RStack,
 * and each child constructor pops its element so the walk advances. Output delegates to the
 * children: makeElement and the makeTextElement overloads write this element's start, then ask
 * each child in turn to write itself. The static isMatch methods check an element's shape without
 * building objects, so a parent can decide which type to construct.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class StcPutList implements Serializable, Cloneable, IStcPutListChoice {

	private String id_;

	private String name_;

	/**
	 * Children in document order, stored by reference as IStcPutListChoice instances.
	 */
	private List content_ = new ArrayList();

	/**
	 * As in StcPut, only name_ gets a non-null default; id_ stays null and is then omitted from
	 * output.
	 */
	public StcPutList() {
		name_ = "";
	}

	public StcPutList(StcPutList source) {
		setup(source);
	}

	public StcPutList(RStack stack) {
		setup(stack);
	}

	public StcPutList(Document doc) {
		setup(doc.getDocumentElement());
	}

	public StcPutList(Element element) {
		setup(element);
	}

	public StcPutList(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public StcPutList(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public StcPutList(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public StcPutList(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public StcPutList(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public StcPutList(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Deep copy: the list is cleared first so a reused object keeps no old children, then each
	 * child is cloned, so later edits to the copy's children do not reach the source.
	 */
	public void setup(StcPutList source) {
		setId(source.getId());
		setName(source.getName());
		content_.clear();
		int /*#final*/ size = source.content_.size();
		for (int i = 0; i < size; ++i) {
			// Every child's clone must return an IStcPutListChoice, or this cast throws
			// ClassCastException.
			addContent((IStcPutListChoice)source.getContent(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Children are tried in the fixed order item, add, bean, putList; the first type that matches
	 * is built from the shared stack, and its constructor pops the matched element, which is what
	 * moves the loop forward. The loop stops at the first child matching none of the four, and any
	 * children after it are not read.
	 */
	private void init(Element element) {
		RStack /*#final*/ stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "id");
		name_ = URelaxer.getAttributePropertyAsString(/*#readonly*/ element, "name");
		// Cleared so that repeated setup calls replace the children rather than append to them.
		content_.clear();
		while (true) {
			if (StcItem.isMatch(/*#readonly*/ stack)) {
				addContent(new StcItem(stack));
			} else
			if (StcAdd.isMatch(/*#readonly*/ stack)) {
				addContent(new StcAdd(stack));
			} else
			if (StcBean.isMatch(/*#readonly*/ stack)) {
				addContent(new StcBean(stack));
			} else
			if (StcPutList.isMatch(/*#readonly*/ stack)) {
				addContent(new StcPutList(stack));
			} else {
				break;
			}
		}
	}

	public Object clone() {
		return new StcPutList(this);
	}

	/**
	 * Attributes come first, then each child appends its own element under this one in list order,
	 * and only then is the finished element attached to parent.
	 */
	public void makeElement(Node parent) {
		final Document /*#consonly*/ doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		final Element element = doc.createElement("putList");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "id", id_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(/*#readwrite*/ element, "name", name_);
		}
		int /*#final*/ size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeElement(/*#readwrite*/ element);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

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

	public Document makeDocument() throws ParserConfigurationException {
		final Document /*#consonly*/ doc = UJAXP.makeDocument();
		makeElement(/*#readwrite*/ doc);
		return doc;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	/**
	 * Returns a fresh array on each call; replacing its entries leaves the list untouched, though
	 * the child objects themselves are shared.
	 */
	public final IStcPutListChoice[] getContent() {
		final IStcPutListChoice /*#final*/ value[] = new IStcPutListChoice[content_.size()];
		return (IStcPutListChoice[])content_.toArray(value);
	}

	/**
	 * Replaces all children; a null array throws NullPointerException after the list has already
	 * been cleared.
	 */
	public final void setContent(IStcPutListChoice content[]) {
		content_.clear();
		for (int i = 0; i < content.length; ++i) {
			addContent(content[i]);
		}
	}

	public final void setContent(IStcPutListChoice content) {
		content_.clear();
		addContent(content);
	}

	/**
	 * Stores the given reference without copying, so later changes to that object show up in this
	 * list's output.
	 */
	public final void addContent(IStcPutListChoice content) {
		content_.add(content);
	}

	public final void addContent(IStcPutListChoice content[]) {
		for (int i = 0; i < content.length; ++i) {
			addContent(content[i]);
		}
	}

	public final int sizeContent() {
		return content_.size();
	}

	/**
	 * Uses ArrayList indexing, so an index outside 0 to sizeContent()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public final IStcPutListChoice getContent(int index) {
		return (IStcPutListChoice)content_.get(index);
	}

	public final void setContent(int index, IStcPutListChoice content) {
		content_.set(index, content);
	}

	public final void addContent(int index, IStcPutListChoice content) {
		content_.add(index, content);
	}

	public final void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first entry equal to the argument, following List.remove(Object); nothing
	 * happens if none is equal.
	 */
	public final void removeContent(IStcPutListChoice content) {
		content_.remove(content);
	}

	public final void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		final StringBuffer /*#consonly*/ buffer = new StringBuffer();
		makeTextElement(/*#readwrite*/ buffer);
		return new String(/*#readonly*/ buffer);
	}

	/**
	 * Two passes over the children: first each child may add text inside the start tag through
	 * makeTextAttribute, which must happen before '>' is written, then each writes its full
	 * element. With name "list", a null id and one item child, the output is <putList name="list">
	 * followed by the item's markup and </putList>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<putList");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextAttribute(/*#readwrite*/ buffer);
		}
		buffer.append(">");
		size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextElement(/*#readwrite*/ buffer);
		}
		buffer.append("</putList>");
	}

	/**
	 * Same two-pass output as the StringBuffer version, sent to a Writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<putList");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextAttribute(/*#readwrite*/ buffer);
		}
		buffer.write(">");
		size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextElement(/*#readwrite*/ buffer);
		}
		buffer.write("</putList>");
	}

	/**
	 * PrintWriter variant of the same two-pass output, with no IOException declared.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<putList");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextAttribute(/*#readwrite*/ buffer);
		}
		buffer.print(">");
		size = content_.size();
		for (int i = 0; i < size; ++i) {
			final IStcPutListChoice value = (IStcPutListChoice)content_.get(i);
			value.makeTextElement(/*#readwrite*/ buffer);
		}
		buffer.print("</putList>");
	}

	/**
	 * Writes nothing, so a nested putList adds no attributes to its parent's start tag during the
	 * parent's first pass.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public void setIdByString(String id) {
		setId(id);
	}

	public void setNameByString(String name) {
		setName(name);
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
	 * Checks shape without touching the caller's stack: the element must be putList with a name
	 * attribute, after which runs of item, add, bean and nested putList children are consumed from
	 * a private RStack in any interleaving. For children item, item, bean, the item branch eats
	 * both items, the loop restarts, the bean branch eats the bean, and the next pass matches
	 * nothing and breaks. The isEmptyElement check on what remains then decides the result.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(/*#readonly*/ element, "putList")) {
			return false;
		}
		RStack /*#final*/ target = new RStack(element);
		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(/*#readonly*/ target, "name")) {
			return false;
		}
		$match$ = true;
		while (true) {
			if (StcItem.isMatchHungry(/*#readwrite*/ target)) {
				$match$ = true;
				while (StcItem.isMatchHungry(/*#readwrite*/ target)) {
				}
			} else
			if (StcAdd.isMatchHungry(/*#readwrite*/ target)) {
				$match$ = true;
				while (StcAdd.isMatchHungry(/*#readwrite*/ target)) {
				}
			} else
			if (StcBean.isMatchHungry(/*#readwrite*/ target)) {
				$match$ = true;
				while (StcBean.isMatchHungry(/*#readwrite*/ target)) {
				}
			} else
			if (isMatchHungry(target)) {
				$match$ = true;
				while (isMatchHungry(target)) {
				}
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
		final Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so a failed probe leaves the stack as it was for the next candidate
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
