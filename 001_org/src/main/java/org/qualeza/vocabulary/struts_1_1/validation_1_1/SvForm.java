/*
 * Holds one form element of a validation document: a name attribute and an ordered list of SvField
 * children. A form is filled by copying another SvForm, from a DOM element or any parsed source
 * whose root is the form, or by popping the next element off an RStack. It writes itself back out
 * as a DOM element or as text. Reading, writing and matching all hand each child to SvField, so
 * the layout inside a field is decided there.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SvForm implements java.io.Serializable, Cloneable {
	/**
	 * Null name is left out of output; the default constructor sets it to an empty string instead.
	 */
	private String name_;
	/**
	 * Raw list of SvField in document order, read back with casts.
	 */
	private List field_ = new ArrayList();

	public SvForm() {
		name_="";
	}

	public SvForm(SvForm source) {
		setup(source);
	}

	public SvForm(RStack stack) {
		setup(stack);
	}

	public SvForm(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SvForm(Element element) {
		setup(element);
	}

	public SvForm(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public SvForm(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public SvForm(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public SvForm(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public SvForm(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public SvForm(Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the name reference and replaces the field list with clones, so a change to a copied
	 * field does not reach source.
	 */
	public void setup(SvForm source) {
			name_=source.getName();
		field_.clear();
		for (int i=0,l=source.field_.size();i<l;i++) {
			addField((SvField)source.getField(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the form element off the caller's stack so an outer loop can move past it.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Takes fields from the front of the children for as long as they match; for children field,
	 * other, field only the first field is kept. Unlike isMatch, init needs no field, so a form
	 * with no fields loads with an empty list.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
			name_=URelaxer.getAttributePropertyAsString(element,"name");
		field_.clear();
		// The loop advances because SvField(RStack) pops the matched element; without that pop the
		// same field would match forever.
		while (SvField.isMatch(stack)) {
			addField(new SvField(stack));
		}
	}

	public Object clone() {
		return new SvForm(this);
	}

	/**
	 * Uses the Document itself when parent is one, since a Document has no owner document. Fields
	 * are appended to the new element in list order before it is attached to parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("form");
		if (name_!=null) {
			URelaxer.setAttributePropertyByString(element,"name",name_);
		}
		for (int i=0,l=field_.size();i<l;i++) {
			SvField value = (SvField)field_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Every parse path ends in setup(Document), which reads the root element, so the source's root
	 * must be the form.
	 */
	public void setup(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}

	public void setup(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}

	public void setup(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}

	public void setup(Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}

	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc=UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_=name;
	}

	/**
	 * Returns a new array each call; the SvField objects in it are shared with this form.
	 */
	public final SvField[] getField() {
		SvField array[] = new SvField[field_.size()];
		return (SvField[]) field_.toArray(array);
	}

	/**
	 * The list is cleared before the loop, so a null array throws only after the old fields are
	 * gone.
	 */
	public final void setField(SvField field[]) {
		field_.clear();
		for (int i=0;i<field.length;i++) addField(field[i]);
	}

	public final void setField(SvField field) {
		field_.clear();
		addField(field);
	}
	public final void addField(SvField field) {
		field_.add(field);
	}
	public final void addField(SvField field[]) {
		for (int i=0;i<field.length;i++) addField(field[i]);
	}
	public final int sizeField() {
		return field_.size();
	}

	public final SvField getField(int index) {
		return (SvField) field_.get(index);
	}

	public final void setField(int index,SvField field) {
		field_.set(index,field);
	}

	/**
	 * Index may run from 0 to sizeField(); fields from index onward shift up by one.
	 */
	public final void addField(int index,SvField field) {
		field_.add(index, field);
	}

	public final void removeField(int index) {
		field_.remove(index);
	}

	/**
	 * Removes only the first entry equal under SvField.equals; if none is equal the list is
	 * unchanged.
	 */
	public final void removeField(SvField field) {
		field_.remove(field);
	}

	public final void clearField() {
		field_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the name, then each field's own text in list order, giving the same layout as
	 * makeElement.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<form");
		if (name_!=null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		buffer.append(">");
		for (int i=0,l=field_.size();i<l;i++) {
			SvField value = (SvField)field_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</form>");
	}

	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<form");
		if (name_!=null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		buffer.write(">");
		for (int i=0,l=field_.size();i<l;i++) {
			SvField value = (SvField)field_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</form>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<form");
		if (name_!=null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		buffer.print(">");
		for (int i=0,l=field_.size();i<l;i++) {
			SvField value = (SvField)field_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</form>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public void setNameByString(String string) {
		setName(string);
	}

	/**
	 * Any exception while building the text falls back to Object.toString.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Requires a form element with a name attribute and at least one field. Further matching
	 * fields are consumed, and any child left at the end makes the result false. A named form with
	 * no children fails at the first field test.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element,"form")) return false;
		RStack target = new RStack(element);boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target,"name")) return false;$match$ = true;
		if (!SvField.isMatchHungry(target)) return false;$match$ = true;
		while (SvField.isMatchHungry(target)) $match$ = true;
		if (!target.isEmptyElement()) return false;
		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
			return false;
		};
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so a failed test leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
			return false;
		};
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
