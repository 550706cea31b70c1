/*
 * Holds one field element of a validation document: four string attributes, at most one each of
 * msg, arg0, arg1, arg2 and arg3 children, and an ordered list of var children. An SvField is
 * filled in one of three ways: by copying another SvField, by reading a DOM element, or by popping
 * the next element off an RStack. Every file, URL, stream, source and reader path parses to a
 * Document and reaches init through its root element. The same child order (msg, then arg0 to
 * arg3, then vars) is used by init, isMatch, makeElement and the three makeTextElement writers, so
 * written output reads back in the same shape.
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

public class SvField implements java.io.Serializable, Cloneable {
	/**
	 * Null means the attribute is absent: makeElement and makeTextElement skip any null attribute.
	 */
	private String property_, depends_, page_, indexedListProperty_;
	/**
	 * Each optional child is null when absent and is then left out of both DOM and text output.
	 */
	private SvMsg msg_;
	private SvArg0 arg0_;
	private SvArg1 arg1_;
	private SvArg2 arg2_;
	private SvArg3 arg3_;
	/**
	 * Raw list of SvVar, read back with casts; its order is the order in which var children are
	 * written.
	 */
	private List var_ = new ArrayList();

	/**
	 * Only property_ gets a value; depends_, page_ and indexedListProperty_ stay null, so new
	 * SvField() writes a property attribute and no other.
	 */
	public SvField() {
		property_="";
	}

	public SvField(SvField source) {
		setup(source);
	}

	/**
	 * Consumes the top element of the stack, so a caller looping on isMatch moves on to the next
	 * sibling.
	 */
	public SvField(RStack stack) {
		setup(stack);
	}

	public SvField(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SvField(Element element) {
		setup(element);
	}

	public SvField(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public SvField(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public SvField(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public SvField(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public SvField(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public SvField(Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Strings are shared by reference, while each child object is copied through its own clone so
	 * the two fields share no children. A null child in source leaves this object's own child as
	 * it was, whereas the var list is cleared before copying.
	 */
	public void setup(SvField source) {
			property_=source.getProperty();
			depends_=source.getDepends();
			page_=source.getPage();
			indexedListProperty_=source.getIndexedListProperty();
		if (source.msg_!=null) setMsg((SvMsg)source.getMsg().clone());
		if (source.arg0_!=null) setArg0((SvArg0)source.getArg0().clone());
		if (source.arg1_!=null) setArg1((SvArg1)source.getArg1().clone());
		if (source.arg2_!=null) setArg2((SvArg2)source.getArg2().clone());
		if (source.arg3_!=null) setArg3((SvArg3)source.getArg3().clone());
		var_.clear();
		for (int i=0,l=source.var_.size();i<l;i++) {
			addVar((SvVar)source.getVar(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * popElement removes the element from the caller's stack; init then builds a fresh RStack over
	 * that element's own content.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads children in a fixed order from a stack over the element's content: each optional child
	 * is taken only if it is the current top, then vars are taken while they keep matching. For
	 * children msg, var, var this sets msg_, leaves arg0_ to arg3_ untouched and adds two vars. A
	 * msg placed after an arg0 is never read, because the msg test has already run.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
			property_=URelaxer.getAttributePropertyAsString(element,"property");
			depends_=URelaxer.getAttributePropertyAsString(element,"depends");
			page_=URelaxer.getAttributePropertyAsString(element,"page");
			indexedListProperty_=URelaxer.getAttributePropertyAsString(element,"indexedListProperty");
		if (SvMsg.isMatch(stack)) setMsg(new SvMsg(stack));
		if (SvArg0.isMatch(stack)) setArg0(new SvArg0(stack));
		if (SvArg1.isMatch(stack)) setArg1(new SvArg1(stack));
		if (SvArg2.isMatch(stack)) setArg2(new SvArg2(stack));
		if (SvArg3.isMatch(stack)) setArg3(new SvArg3(stack));
		var_.clear();
		// The loop relies on new SvVar(stack) taking its element off the stack, as SvField(RStack)
		// does through popElement; without that it would test the same element forever. Children
		// after the first non-var are not read.
		while (SvVar.isMatch(stack)) {
			addVar(new SvVar(stack));
		}
	}

	public Object clone() {
		return new SvField(this);
	}

	/**
	 * A Document has no owner document, so it is used directly to create the element; any other
	 * node supplies its owner. Attributes and children are added before the element is appended to
	 * parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("field");
		if (property_!=null) {
			URelaxer.setAttributePropertyByString(element,"property",property_);
		}
		if (depends_!=null) {
			URelaxer.setAttributePropertyByString(element,"depends",depends_);
		}
		if (page_!=null) {
			URelaxer.setAttributePropertyByString(element,"page",page_);
		}
		if (indexedListProperty_!=null) {
			URelaxer.setAttributePropertyByString(element,"indexedListProperty",indexedListProperty_);
		}
		if (msg_!=null) {
			msg_.makeElement(element);
		}
		if (arg0_!=null) {
			arg0_.makeElement(element);
		}
		if (arg1_!=null) {
			arg1_.makeElement(element);
		}
		if (arg2_!=null) {
			arg2_.makeElement(element);
		}
		if (arg3_!=null) {
			arg3_.makeElement(element);
		}
		for (int i=0,l=var_.size();i<l;i++) {
			SvVar value = (SvVar)var_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * All parse paths end in setup(Document), which passes the root element to init, so the
	 * input's root must be the field element itself.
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

	public final String getProperty() {
		return property_;
	}

	public final void setProperty(String property) {
		property_=property;
	}

	public final String getDepends() {
		return depends_;
	}

	public final void setDepends(String depends) {
		depends_=depends;
	}

	public final String getPage() {
		return page_;
	}

	public final void setPage(String page) {
		page_=page;
	}

	public final String getIndexedListProperty() {
		return indexedListProperty_;
	}

	public final void setIndexedListProperty(String indexedListProperty) {
		indexedListProperty_=indexedListProperty;
	}

	public final SvMsg getMsg() {
		return msg_;
	}

	public final void setMsg(SvMsg msg) {
		msg_=msg;
	}

	public final SvArg0 getArg0() {
		return arg0_;
	}

	public final void setArg0(SvArg0 arg0) {
		arg0_=arg0;
	}

	public final SvArg1 getArg1() {
		return arg1_;
	}

	public final void setArg1(SvArg1 arg1) {
		arg1_=arg1;
	}

	public final SvArg2 getArg2() {
		return arg2_;
	}

	public final void setArg2(SvArg2 arg2) {
		arg2_=arg2;
	}

	public final SvArg3 getArg3() {
		return arg3_;
	}

	public final void setArg3(SvArg3 arg3) {
		arg3_=arg3;
	}

	/**
	 * Returns a new array each call; changing the array does not change this field, but the SvVar
	 * objects in it are shared.
	 */
	public final SvVar[] getVar() {
		SvVar array[] = new SvVar[var_.size()];
		return (SvVar[]) var_.toArray(array);
	}

	/**
	 * The list is cleared before the loop, so a null array throws only after the old vars are
	 * gone.
	 */
	public final void setVar(SvVar var[]) {
		var_.clear();
		for (int i=0;i<var.length;i++) addVar(var[i]);
	}

	public final void setVar(SvVar var) {
		var_.clear();
		addVar(var);
	}
	public final void addVar(SvVar var) {
		var_.add(var);
	}
	public final void addVar(SvVar var[]) {
		for (int i=0;i<var.length;i++) addVar(var[i]);
	}
	public final int sizeVar() {
		return var_.size();
	}

	/**
	 * Index must lie between 0 and sizeVar()-1, or the list throws IndexOutOfBoundsException.
	 */
	public final SvVar getVar(int index) {
		return (SvVar) var_.get(index);
	}

	public final void setVar(int index,SvVar var) {
		var_.set(index,var);
	}

	/**
	 * Index may equal sizeVar() to append; vars from index onward shift up by one.
	 */
	public final void addVar(int index,SvVar var) {
		var_.add(index, var);
	}

	public final void removeVar(int index) {
		var_.remove(index);
	}

	/**
	 * Removes only the first entry equal under SvVar.equals; if none is equal the list is
	 * unchanged.
	 */
	public final void removeVar(SvVar var) {
		var_.remove(var);
	}

	public final void clearVar() {
		var_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the same attributes and child order as makeElement, but as text. Each attribute value
	 * passes through URelaxer.getString and escapeAttrQuot before it is placed between double
	 * quotes.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<field");
		if (property_!=null) {
			buffer.append(" property=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.append("\"");
		}
		if (depends_!=null) {
			buffer.append(" depends=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
			buffer.append("\"");
		}
		if (page_!=null) {
			buffer.append(" page=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
			buffer.append("\"");
		}
		if (indexedListProperty_!=null) {
			buffer.append(" indexedListProperty=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
			buffer.append("\"");
		}
		buffer.append(">");
		if (msg_!=null) {
			msg_.makeTextElement(buffer);
		}
		if (arg0_!=null) {
			arg0_.makeTextElement(buffer);
		}
		if (arg1_!=null) {
			arg1_.makeTextElement(buffer);
		}
		if (arg2_!=null) {
			arg2_.makeTextElement(buffer);
		}
		if (arg3_!=null) {
			arg3_.makeTextElement(buffer);
		}
		for (int i=0,l=var_.size();i<l;i++) {
			SvVar value = (SvVar)var_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</field>");
	}

	/**
	 * Same output as the StringBuffer form; an IOException from the writer or a child stops it
	 * with part of the element already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<field");
		if (property_!=null) {
			buffer.write(" property=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.write("\"");
		}
		if (depends_!=null) {
			buffer.write(" depends=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
			buffer.write("\"");
		}
		if (page_!=null) {
			buffer.write(" page=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
			buffer.write("\"");
		}
		if (indexedListProperty_!=null) {
			buffer.write(" indexedListProperty=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (msg_!=null) {
			msg_.makeTextElement(buffer);
		}
		if (arg0_!=null) {
			arg0_.makeTextElement(buffer);
		}
		if (arg1_!=null) {
			arg1_.makeTextElement(buffer);
		}
		if (arg2_!=null) {
			arg2_.makeTextElement(buffer);
		}
		if (arg3_!=null) {
			arg3_.makeTextElement(buffer);
		}
		for (int i=0,l=var_.size();i<l;i++) {
			SvVar value = (SvVar)var_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</field>");
	}

	/**
	 * Same output again; PrintWriter does not throw IOException, so a failed write is not reported
	 * here.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<field");
		if (property_!=null) {
			buffer.print(" property=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.print("\"");
		}
		if (depends_!=null) {
			buffer.print(" depends=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDepends())));
			buffer.print("\"");
		}
		if (page_!=null) {
			buffer.print(" page=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPage())));
			buffer.print("\"");
		}
		if (indexedListProperty_!=null) {
			buffer.print(" indexedListProperty=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIndexedListProperty())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (msg_!=null) {
			msg_.makeTextElement(buffer);
		}
		if (arg0_!=null) {
			arg0_.makeTextElement(buffer);
		}
		if (arg1_!=null) {
			arg1_.makeTextElement(buffer);
		}
		if (arg2_!=null) {
			arg2_.makeTextElement(buffer);
		}
		if (arg3_!=null) {
			arg3_.makeTextElement(buffer);
		}
		for (int i=0,l=var_.size();i<l;i++) {
			SvVar value = (SvVar)var_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</field>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getPropertyAsString() {
		return URelaxer.getString(getProperty());
	}

	public String getDependsAsString() {
		return URelaxer.getString(getDepends());
	}

	public String getPageAsString() {
		return URelaxer.getString(getPage());
	}

	public String getIndexedListPropertyAsString() {
		return URelaxer.getString(getIndexedListProperty());
	}

	public void setPropertyByString(String string) {
		setProperty(string);
	}

	public void setDependsByString(String string) {
		setDepends(string);
	}

	public void setPageByString(String string) {
		setPage(string);
	}

	public void setIndexedListPropertyByString(String string) {
		setIndexedListProperty(string);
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
	 * Checks the element's shape without building anything. It needs a field element with a
	 * property attribute, then at most one each of msg and arg0 to arg3 in that order, then any
	 * number of vars, with nothing left over. With children arg1, msg: the arg1 test consumes
	 * arg1, msg is then no var, and the leftover msg makes the result false.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element,"field")) return false;
		RStack target = new RStack(element);boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target,"property")) return false;$match$ = true;
		SvMsg.isMatchHungry	(target);
		SvArg0.isMatchHungry	(target);
		SvArg1.isMatchHungry	(target);
		SvArg2.isMatchHungry	(target);
		SvArg3.isMatchHungry	(target);
		while (SvVar.isMatchHungry(target)) $match$ = true;
		if (!target.isEmptyElement()) return false;
		return true;
	}

	/**
	 * Peeks without consuming, so the stack is unchanged whatever the result; an empty stack gives
	 * false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
			return false;
		};
		return isMatch(element);
	}

	/**
	 * Pops the top element only when it matches, which lets a parent's isMatch step past one
	 * field.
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
