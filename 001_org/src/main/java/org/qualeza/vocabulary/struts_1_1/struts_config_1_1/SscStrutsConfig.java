/*
 * Holds a struts-config element as a Java object tree and converts it both ways. The setup
 * overloads turn a file, URL, string, stream, reader, DOM document or element into fields, while
 * makeElement, makeDocument and the makeTextElement overloads turn the fields back into DOM nodes
 * or markup text. Every parsing route ends in init, which walks the element's children through one
 * shared RStack and passes each one to the matching child class to read. The id attribute and six
 * single children are nullable fields, message resources and plug-ins are ordered lists, and
 * output writes them in the same fixed order that init and isMatch read them.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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

/**
 * Cloneable through clone, which builds a new object with the copy constructor; that constructor
 * passes each child through the child's own clone.
 */
public class SscStrutsConfig
		implements Serializable,
		Cloneable {

	//--------------------------------------------------
	// Constructer
	//--------------------------------------------------
	public SscStrutsConfig() {
	}

	/**
	 * A new object starts with empty lists and null fields, so the clearing inside setup changes
	 * nothing here.
	 */
	public SscStrutsConfig(SscStrutsConfig value) {
		setup(value);
	}

	/**
	 * Goes through setup(RStack), which calls popElement on the caller's stack, whereas
	 * isMatch(RStack) only calls peekElement.
	 */
	public SscStrutsConfig(RStack target) {
		setup(target);
	}

	public SscStrutsConfig(Document value) {
		setup(value.getDocumentElement());
	}

	public SscStrutsConfig(Element value) {
		setup(value);
	}

	/**
	 * Each source-taking constructor parses through the setup overload of the same type and passes
	 * on its parse and I/O exceptions unchanged.
	 */
	public SscStrutsConfig(File source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public SscStrutsConfig(String source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public SscStrutsConfig(URL source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public SscStrutsConfig(InputStream source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public SscStrutsConfig(InputSource source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	public SscStrutsConfig(Reader source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}

	//--------------------------------------------------
	// Setup
	//--------------------------------------------------
	public void setup(SscStrutsConfig value) {
		// The id string is shared as is. A single child is copied only when it is set in the
		// source; when it is null there, this object's current value is kept rather than cleared,
		// which only matters when setup is called on an object that is already filled.
		setId(value.getId());
		if (value.dataSources_ != null) {
			setDataSources((SscDataSources) value.getDataSources().clone());
		}
		if (value.formBeans_ != null) {
			setFormBeans((SscFormBeans) value.getFormBeans().clone());
		}
		if (value.globalExceptions_ != null) {
			setGlobalExceptions((SscGlobalExceptions) value.getGlobalExceptions().clone());
		}
		if (value.globalForwards_ != null) {
			setGlobalForwards((SscGlobalForwards) value.getGlobalForwards().clone());
		}
		if (value.actionMappings_ != null) {
			setActionMappings((SscActionMappings) value.getActionMappings().clone());
		}
		if (value.controller_ != null) {
			setController((SscController) value.getController().clone());
		}
		// Each list is cleared before refilling, so repeated calls replace entries instead of
		// appending them. Each entry is passed through its own clone before being added.
		messageResources_.clear();
		int size$ = value.messageResources_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			addMessageResources((SscMessageResources) value.getMessageResources(index$).clone());
		}
		plugIn_.clear();
		size$ = value.plugIn_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			addPlugIn((SscPlugIn) value.getPlugIn(index$).clone());
		}
	}

	public void setup(Document value) {
		setup(value.getDocumentElement());
	}

	public void setup(Element value) {
		init(value);
	}

	public void setup(RStack target) {
		// The element comes from popElement on the caller's stack, so that stack has moved on once
		// this returns.
		Element value = target.popElement();
		init(value);
	}

	//--------------------------------------------------
	// Init
	//--------------------------------------------------
	private void init(Element value) {
		// The element's own name is not checked here. The stack built from value is shared by
		// every child constructor below: each isMatch tests its current head and each constructor
		// takes from it, so the checks must run in this order.
		RStack target = new RStack(value);

		//Attribute
		id_ = URelaxer.getAttributePropertyAsString(value, "id");

		//Element
		if (SscDataSources.isMatch(target)) {
			// Each optional child is read at most once. If the head does not match, the field
			// keeps whatever it held before the call.
			setDataSources(new SscDataSources(target));
		}
		if (SscFormBeans.isMatch(target)) {
			setFormBeans(new SscFormBeans(target));
		}
		if (SscGlobalExceptions.isMatch(target)) {
			setGlobalExceptions(new SscGlobalExceptions(target));
		}
		if (SscGlobalForwards.isMatch(target)) {
			setGlobalForwards(new SscGlobalForwards(target));
		}
		if (SscActionMappings.isMatch(target)) {
			setActionMappings(new SscActionMappings(target));
		}
		if (SscController.isMatch(target)) {
			setController(new SscController(target));
		}
		// The while loops end only because each constructor takes its element from target. For
		// example, three message-resources heads followed by one plug-in give three list entries
		// here and one below.
		messageResources_.clear();
		while (SscMessageResources.isMatch(target)) {
			addMessageResources(new SscMessageResources(target));
		}
		plugIn_.clear();
		while (SscPlugIn.isMatch(target)) {
			addPlugIn(new SscPlugIn(target));
		}

	}

	//--------------------------------------------------
	// Clone
	//--------------------------------------------------
	public Object clone() {
		return (new SscStrutsConfig(this));
	}

	//--------------------------------------------------
	// Make Element
	//--------------------------------------------------
	public void makeElement(Node parent) {
		Document document;

		// createElement needs a Document, and a Document's getOwnerDocument returns null under
		// DOM, so a Document parent is used directly.
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}

		//Element
		Element element = document.createElement("struts-config");

		//Attribute
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		//Element
		if (dataSources_ != null) {
			// Children are appended to the new element before it is attached, in the same order
			// init reads them.
			dataSources_.makeElement(element);
		}
		if (formBeans_ != null) {
			formBeans_.makeElement(element);
		}
		if (globalExceptions_ != null) {
			globalExceptions_.makeElement(element);
		}
		if (globalForwards_ != null) {
			globalForwards_.makeElement(element);
		}
		if (actionMappings_ != null) {
			actionMappings_.makeElement(element);
		}
		if (controller_ != null) {
			controller_.makeElement(element);
		}
		int size$ = messageResources_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscMessageResources value = (SscMessageResources) messageResources_.get(index$);
			value.makeElement(element);
		}
		size$ = plugIn_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscPlugIn value = (SscPlugIn) plugIn_.get(index$);
			value.makeElement(element);
		}

		//Regist
		parent.appendChild(element);
	}

	//--------------------------------------------------
	// Setup other
	//--------------------------------------------------
	public void setup(File source) throws IOException, SAXException, ParserConfigurationException {
		// File goes to URL, then URL goes to Document, then to the root element and init.
		setup(source.toURL());
	}

	public void setup(String source)
			throws IOException, SAXException, ParserConfigurationException {
		// All parsing overloads share one route: UJAXP.getDocument builds a Document, and
		// setup(Document) hands its root element to init.
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(URL source) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(InputStream source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(InputSource source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(Reader source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	//--------------------------------------------------
	// To Document
	//--------------------------------------------------
	public Document makeDocument() throws ParserConfigurationException {
		// The struts-config element becomes the root of a freshly made document.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	//--------------------------------------------------
	// Property
	//--------------------------------------------------
	//---------------------------------------
	// Attribute
	//---------------------------------------
	public final String getId() {
		return id_;
	}

	public final void setId(String value) {
		id_ = value;
	}

	//---------------------------------------
	// Element
	//---------------------------------------
	public final SscDataSources getDataSources() {
		return dataSources_;
	}

	public final void setDataSources(SscDataSources value) {
		dataSources_ = value;
	}

	public final SscFormBeans getFormBeans() {
		return formBeans_;
	}

	public final void setFormBeans(SscFormBeans value) {
		formBeans_ = value;
	}

	public final SscGlobalExceptions getGlobalExceptions() {
		return globalExceptions_;
	}

	public final void setGlobalExceptions(SscGlobalExceptions value) {
		globalExceptions_ = value;
	}

	public final SscGlobalForwards getGlobalForwards() {
		return globalForwards_;
	}

	public final void setGlobalForwards(SscGlobalForwards value) {
		globalForwards_ = value;
	}

	public final SscActionMappings getActionMappings() {
		return actionMappings_;
	}

	public final void setActionMappings(SscActionMappings value) {
		actionMappings_ = value;
	}

	public final SscController getController() {
		return controller_;
	}

	public final void setController(SscController value) {
		controller_ = value;
	}

	/**
	 * Returns a new array on each call, so changing the array leaves the list alone, though the
	 * entries are the same objects.
	 */
	public final SscMessageResources[] getMessageResources() {
		SscMessageResources[] array = new SscMessageResources[messageResources_.size()];
		return ((SscMessageResources[]) messageResources_.toArray(array));
	}

	/**
	 * Replaces the whole list. A null array throws only after the list has already been cleared.
	 */
	public final void setMessageResources(SscMessageResources[] values) {
		messageResources_.clear();
		for (int index$ = 0; (index$ < values.length); index$++) {
			addMessageResources(values[index$]);
		}
	}

	/**
	 * Leaves exactly one entry. A null value is stored as that entry, since ArrayList accepts
	 * null.
	 */
	public final void setMessageResources(SscMessageResources value) {
		messageResources_.clear();
		addMessageResources(value);
	}

	public final void addMessageResources(SscMessageResources value) {
		messageResources_.add(value);
	}

	/**
	 * Appends after the existing entries instead of replacing them.
	 */
	public final void addMessageResources(SscMessageResources[] values) {
		for (int index$ = 0; (index$ < values.length); index$++) {
			addMessageResources(values[index$]);
		}
	}

	public final int sizeMessageResources() {
		return messageResources_.size();
	}

	public final SscMessageResources getMessageResources(int index) {
		return ((SscMessageResources) messageResources_.get(index));
	}

	/**
	 * index must lie in 0 to size minus 1, or ArrayList throws IndexOutOfBoundsException. The
	 * insert overload below also accepts size, which appends.
	 */
	public final void setMessageResources(int index, SscMessageResources value) {
		messageResources_.set(index, value);
	}

	public final void addMessageResources(int index, SscMessageResources value) {
		messageResources_.add(index, value);
	}

	/**
	 * Removes by position. The overload below removes the first entry equal to value under equals.
	 */
	public final void removeMessageResources(int index) {
		messageResources_.remove(index);
	}

	public final void removeMessageResources(SscMessageResources value) {
		messageResources_.remove(value);
	}

	public final void clearMessageResources() {
		messageResources_.clear();
	}

	/**
	 * The plug-in accessors follow the same rules as the message-resources ones above: a fresh
	 * array per call, full replacement by the setters, and ArrayList index bounds.
	 */
	public final SscPlugIn[] getPlugIn() {
		SscPlugIn[] array = new SscPlugIn[plugIn_.size()];
		return ((SscPlugIn[]) plugIn_.toArray(array));
	}

	public final void setPlugIn(SscPlugIn[] values) {
		plugIn_.clear();
		for (int index$ = 0; (index$ < values.length); index$++) {
			addPlugIn(values[index$]);
		}
	}

	public final void setPlugIn(SscPlugIn value) {
		plugIn_.clear();
		addPlugIn(value);
	}

	public final void addPlugIn(SscPlugIn value) {
		plugIn_.add(value);
	}

	public final void addPlugIn(SscPlugIn[] values) {
		for (int index$ = 0; (index$ < values.length); index$++) {
			addPlugIn(values[index$]);
		}
	}

	public final int sizePlugIn() {
		return plugIn_.size();
	}

	public final SscPlugIn getPlugIn(int index) {
		return ((SscPlugIn) plugIn_.get(index));
	}

	public final void setPlugIn(int index, SscPlugIn value) {
		plugIn_.set(index, value);
	}

	public final void addPlugIn(int index, SscPlugIn value) {
		plugIn_.add(index, value);
	}

	public final void removePlugIn(int index) {
		plugIn_.remove(index);
	}

	public final void removePlugIn(SscPlugIn value) {
		plugIn_.remove(value);
	}

	public final void clearPlugIn() {
		plugIn_.clear();
	}

	//--------------------------------------------------
	// Text output
	//--------------------------------------------------
	public String makeTextDocument() {
		// The text has no XML declaration, just the element itself.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);

		return (new String(buffer));
	}

	/**
	 * Tags are written with no whitespace between them, and the element is never written in short
	 * empty form. With no id and no children, the result is <struts-config></struts-config>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<struts-config");

		//Attribute
		if (id_ != null) {
			buffer.append(" id=\"");
			// The value sits inside double quotes, so it passes through escapeAttrQuot first.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");

		//Element
		if (dataSources_ != null) {
			dataSources_.makeTextElement(buffer);
		}
		if (formBeans_ != null) {
			formBeans_.makeTextElement(buffer);
		}
		if (globalExceptions_ != null) {
			globalExceptions_.makeTextElement(buffer);
		}
		if (globalForwards_ != null) {
			globalForwards_.makeTextElement(buffer);
		}
		if (actionMappings_ != null) {
			actionMappings_.makeTextElement(buffer);
		}
		if (controller_ != null) {
			controller_.makeTextElement(buffer);
		}
		int size$ = messageResources_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscMessageResources value = (SscMessageResources) messageResources_.get(index$);
			value.makeTextElement(buffer);
		}
		size$ = plugIn_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscPlugIn value = (SscPlugIn) plugIn_.get(index$);
			value.makeTextElement(buffer);
		}
		buffer.append("</struts-config>");
	}

	/**
	 * Same output as the StringBuffer version. An IOException from the writer stops output midway,
	 * leaving what was already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<struts-config");

		//Attribute
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");

		//Element
		if (dataSources_ != null) {
			dataSources_.makeTextElement(buffer);
		}
		if (formBeans_ != null) {
			formBeans_.makeTextElement(buffer);
		}
		if (globalExceptions_ != null) {
			globalExceptions_.makeTextElement(buffer);
		}
		if (globalForwards_ != null) {
			globalForwards_.makeTextElement(buffer);
		}
		if (actionMappings_ != null) {
			actionMappings_.makeTextElement(buffer);
		}
		if (controller_ != null) {
			controller_.makeTextElement(buffer);
		}
		int size$ = messageResources_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscMessageResources value = (SscMessageResources) messageResources_.get(index$);
			value.makeTextElement(buffer);
		}
		size$ = plugIn_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscPlugIn value = (SscPlugIn) plugIn_.get(index$);
			value.makeTextElement(buffer);
		}
		buffer.write("</struts-config>");
	}

	/**
	 * PrintWriter reports no IOException; failures only set its error flag, which callers must
	 * check themselves.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<struts-config");

		//Attribute
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");

		//Element
		if (dataSources_ != null) {
			dataSources_.makeTextElement(buffer);
		}
		if (formBeans_ != null) {
			formBeans_.makeTextElement(buffer);
		}
		if (globalExceptions_ != null) {
			globalExceptions_.makeTextElement(buffer);
		}
		if (globalForwards_ != null) {
			globalForwards_.makeTextElement(buffer);
		}
		if (actionMappings_ != null) {
			actionMappings_.makeTextElement(buffer);
		}
		if (controller_ != null) {
			controller_.makeTextElement(buffer);
		}
		int size$ = messageResources_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscMessageResources value = (SscMessageResources) messageResources_.get(index$);
			value.makeTextElement(buffer);
		}
		size$ = plugIn_.size();
		for (int index$ = 0; (index$ < size$); index$++) {
			SscPlugIn value = (SscPlugIn) plugIn_.get(index$);
			value.makeTextElement(buffer);
		}
		buffer.print("</struts-config>");
	}

	/**
	 * Writes nothing. The id attribute is written inside makeTextElement instead.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}

	public void setIdByString(String value) {
		setId(value);
	}

	/**
	 * Any exception while building the text falls back to Object's default form instead of
	 * propagating.
	 */
	public String toString() {
		try {
			return (makeTextDocument());
		} catch (Exception exception) {
			return (super.toString());
		}
	}

	//--------------------------------------------------
	// RELAXER match
	//--------------------------------------------------
	public static boolean isMatch(Element target0) {
		// The name must be struts-config. Then each optional child is consumed if it is the
		// current head, and message-resources and plug-in heads are consumed repeatedly, all in
		// the fixed order. The match holds only when isEmptyElement reports nothing left, so
		// children out of order fail: with form-beans before data-sources, the data-sources check
		// sees form-beans, and data-sources is never consumed.
		if (!URelaxer.isTargetElement(target0, "struts-config")) {
			return (false);
		}
		RStack target = new RStack(target0);

		boolean $match$ = false;
		if (SscDataSources.isMatchHungry(target)) {
		}
		if (SscFormBeans.isMatchHungry(target)) {
		}
		if (SscGlobalExceptions.isMatchHungry(target)) {
		}
		if (SscGlobalForwards.isMatchHungry(target)) {
		}
		if (SscActionMappings.isMatchHungry(target)) {
		}
		if (SscController.isMatchHungry(target)) {
		}
		while (SscMessageResources.isMatchHungry(target)) {
			$match$ = true;
		}
		while (SscPlugIn.isMatchHungry(target)) {
			$match$ = true;
		}
		if (!target.isEmptyElement()) {
			return (false);
		}
		return (true);
	}

	public static boolean isMatch(RStack target0) {
		// An empty stack gives false. Otherwise the head is tested without being taken.
		Element value0 = target0.peekElement();
		if (value0 == null) {
			return (false);
		}
		return (isMatch(value0));
	}

	public static boolean isMatchHungry(RStack target0) {
		// Takes the head only when it matches, so a failed test leaves the stack for the next
		// candidate class.
		Element value0 = target0.peekElement();
		if (value0 == null) {
			return (false);
		}
		if (isMatch(value0)) {
			target0.popElement();
			return (true);
		}
		return (false);
	}

	//--------------------------------------------------
	// Variable
	//--------------------------------------------------
	//Attribute
	private String id_;

	//Element
	private SscDataSources dataSources_;
	private SscFormBeans formBeans_;
	private SscGlobalExceptions globalExceptions_;
	private SscGlobalForwards globalForwards_;
	private SscActionMappings actionMappings_;
	private SscController controller_;
	/**
	 * Both lists are created here and only ever cleared, never replaced, so they are never null.
	 * Entries are stored untyped and cast when read.
	 */
	private List messageResources_ = new ArrayList();
	private List plugIn_ = new ArrayList();

}
