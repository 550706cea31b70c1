package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * EejAssemblyDescriptor
 */
public class EejAssemblyDescriptor implements Serializable, Cloneable {
	/**
	 * Holds one assembly-descriptor element. It has an optional id attribute and children in a
	 * fixed order: security roles, method permissions, container transactions, then at most one
	 * exclude list.
	 */
	private String id_;

	/**
	 * The three lists are created here and never replaced, so every method may treat them as
	 * non-null. Entries are not checked for null or for duplicates.
	 */
	private List securityRole_ = new ArrayList();
	private List methodPermission_ = new ArrayList();
	private List containerTransaction_ = new ArrayList();
	/**
	 * Null means there is no exclude-list child, and every output method skips it in that case.
	 */
	private EejExcludeList excludeList_;

	/**
	 * Construct an empty EejAssemblyDescriptor.
	 */
	public EejAssemblyDescriptor() {
	}

	/**
	 * Construct a EejAssemblyDescriptor "copy" of another.
	 * 
	 * @param that
	 *            The original from which to copy.
	 */
	public EejAssemblyDescriptor(EejAssemblyDescriptor that) {
		// This is a deep copy: child objects are cloned, not shared with that.
		setup(that);
	}

	/**
	 * Construct from a parse stack.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public EejAssemblyDescriptor(RStack stack) {
		// Consumes the top element of the stack.
		setup(stack);
	}

	/**
	 * Construct from the outermost Element of an XML Document object.
	 */
	public EejAssemblyDescriptor(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Construct from an Element.
	 */
	public EejAssemblyDescriptor(Element element) {
		setup(element);
	}

	/**
	 * Set up our data from a file.
	 */
	public EejAssemblyDescriptor(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * Set up our data from a uri (file, URL...) string
	 */
	public EejAssemblyDescriptor(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Set up our data from a URL.
	 */
	public EejAssemblyDescriptor(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * Set up our data from an InputStream (which must contain an XML file).
	 */
	public EejAssemblyDescriptor(java.io.InputStream in)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	/**
	 * Set up our data from an InputSource.
	 */
	public EejAssemblyDescriptor(org.xml.sax.InputSource is)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	/**
	 * Set up our data from a Reader (needs XML Document prolog!)
	 */
	public EejAssemblyDescriptor(java.io.Reader reader)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setup with an existing EejAssemblyDescriptor
	 */
	public void setup(EejAssemblyDescriptor that) {
		setId(that.getId());

		// Each list is cleared first, so calling setup on an already filled object replaces its
		// content rather than appending to it.
		securityRole_.clear();
		int _size = that.securityRole_.size();
		for (int i = 0; i < _size; i++) {
			// Each child is cloned, so later edits to either object do not reach the other.
			EejSecurityRole elem = (EejSecurityRole) that.getSecurityRole(i).clone();
			addSecurityRole(elem);
		}

		methodPermission_.clear();
		_size = that.methodPermission_.size();
		for (int i = 0; i < _size; i++) {
			EejMethodPermission elem = (EejMethodPermission) (that
					.getMethodPermission(i)).clone();
			addMethodPermission(elem);
		}

		containerTransaction_.clear();
		_size = that.containerTransaction_.size();
		for (int i = 0; i < _size; i++) {
			EejContainerTransaction elem = (EejContainerTransaction) (that
					.getContainerTransaction(i)).clone();
			addContainerTransaction(elem);
		}

		// The exclude list is cloned only when that has one.
		if (that.excludeList_ != null) {
			setExcludeList((EejExcludeList) (that
					.getExcludeList()).clone());
		}
	}

	/**
	 * Setup with an existing parsed Document.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Set up our data from an already-parsed DOM XML Element.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * Set up our data from an RStack.
	 */
	public void setup(RStack stack) {
		// Pops the element, so the caller's stack moves past it.
		init(stack.popElement());
	}

	/**
	 * Reads children from a private stack in schema order. Each loop stops at the first element
	 * that does not match, so an element out of that order is left unread here rather than
	 * reported.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		// Our XML attributes.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		securityRole_.clear();
		// The child constructor must consume the element that isMatch tested, or this loop would
		// never end.
		while (EejSecurityRole.isMatch(stack)) {
			this.addSecurityRole(new EejSecurityRole(stack));
		}

		methodPermission_.clear();
		while (EejMethodPermission.isMatch(stack)) {
			this.addMethodPermission(new EejMethodPermission(stack));
		}

		containerTransaction_.clear();
		while (EejContainerTransaction.isMatch(stack)) {
			this.addContainerTransaction(new EejContainerTransaction(stack));
		}

		// At most one exclude list is read.
		if (EejExcludeList.isMatch(stack)) {
			this.setExcludeList(new EejExcludeList(stack));
		}

	}

	/**
	 * Clone this.
	 */
	public Object clone() {
		// Returns an independent deep copy made through the copy constructor.
		return new EejAssemblyDescriptor(this);
	}

	/**
	 * Append an XML Element version of this to an already-build XML DOM tree
	 * 
	 * @param parent
	 *            Probably a parsed Document object, or an Element within one.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document reports a null owner document, so it has to be used directly.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Children are written in the same order init reads them, so parsing the output gives back
		// the same lists.
		Element element = doc.createElement("assembly-descriptor");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		int _size = securityRole_.size();
		for (int i = 0; i < _size; i++) {
			EejSecurityRole value = (EejSecurityRole) securityRole_.get(i);
			value.makeElement(element);
		}

		_size = methodPermission_.size();
		for (int i = 0; i < _size; i++) {
			EejMethodPermission value = (EejMethodPermission) methodPermission_
					.get(i);
			value.makeElement(element);
		}

		_size = containerTransaction_.size();
		for (int i = 0; i < _size; i++) {
			EejContainerTransaction value = (EejContainerTransaction) containerTransaction_
					.get(i);
			value.makeElement(element);
		}

		if (excludeList_ != null) {
			excludeList_.makeElement(element);
		}

		// Append ourselves to the tree.
		parent.appendChild(element);
	}

	/**
	 * Setup from a file.
	 */
	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Setup from a uri (file, URL...) string
	 */
	public void setup(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * Setup from a URL.
	 */
	public void setup(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * Setup from an InputStream, which must contain XML file.
	 */
	public void setup(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * Setup from an InputSource.
	 */
	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * Setup from a reader (needs XML Document 'prolog'!)
	 */
	public void setup(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Create and return a new DOM Document object, populated with our data.
	 * Contains the root element and fully populated child element tree.
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Get the id property.
	 */
	public final String getId() {
		return id_;
	}

	/**
	 * Set the id property.
	 */
	public final void setId(String id) {
		id_ = id;
	}

	public final EejSecurityRole[] getSecurityRole() {
		EejSecurityRole[] ret = new EejSecurityRole[securityRole_.size()];
		// toArray fills the presized array, so each call returns a new array. The entries
		// themselves are still shared with the list.
		return (EejSecurityRole[]) securityRole_.toArray(ret);
	}

	public final void setSecurityRole(EejSecurityRole[] array) {
		// Replaces the whole list, and the old entries are dropped before the array is read.
		securityRole_.clear();
		for (int i = 0; i < array.length; i++) {
			addSecurityRole(array[i]);
		}
	}

	/**
	 * Leaves a list of exactly one entry.
	 */
	public final void setSecurityRole(EejSecurityRole value) {
		securityRole_.clear();
		addSecurityRole(value);
	}

	public final void addSecurityRole(EejSecurityRole value) {
		securityRole_.add(value);
	}

	public final void addSecurityRole(EejSecurityRole[] value) {
		for (int i = 0; i < value.length; i++) {
			addSecurityRole(value[i]);
		}
	}

	public final int sizeSecurityRole() {
		return securityRole_.size();
	}

	public final EejSecurityRole getSecurityRole(int index) {
		return (EejSecurityRole) securityRole_.get(index);
	}

	/**
	 * The index must be in 0..size-1, or List.set throws.
	 */
	public final void setSecurityRole(int index, EejSecurityRole value) {
		securityRole_.set(index, value);
	}

	/**
	 * The index may equal size, in which case the value is appended.
	 */
	public final void addSecurityRole(int index, EejSecurityRole value) {
		securityRole_.add(index, value);
	}

	public final void removeSecurityRole(int index) {
		securityRole_.remove(index);
	}

	public final void removeSecurityRole(EejSecurityRole value) {
		// Removes only the first entry equal to value, and does nothing if there is none.
		securityRole_.remove(value);
	}

	public final void clearSecurityRole() {
		securityRole_.clear();
	}

	public final EejMethodPermission[] getMethodPermission() {
		EejMethodPermission[] ret = new EejMethodPermission[methodPermission_.size()];
		return (EejMethodPermission[]) methodPermission_
				.toArray(ret);
	}

	public final void setMethodPermission(EejMethodPermission[] array) {
		methodPermission_.clear();
		for (int i = 0; i < array.length; i++) {
			addMethodPermission(array[i]);
		}
	}

	public final void setMethodPermission(EejMethodPermission value) {
		methodPermission_.clear();
		addMethodPermission(value);
	}

	public final void addMethodPermission(EejMethodPermission value) {
		methodPermission_.add(value);
	}

	public final void addMethodPermission(EejMethodPermission[] value) {
		for (int i = 0; i < value.length; i++) {
			addMethodPermission(value[i]);
		}
	}

	public final int sizeMethodPermission() {
		return methodPermission_.size();
	}

	public final EejMethodPermission getMethodPermission(int index) {
		return (EejMethodPermission) methodPermission_.get(index);
	}

	public final void setMethodPermission(int index, EejMethodPermission value) {
		methodPermission_.set(index, value);
	}

	public final void addMethodPermission(int index, EejMethodPermission value) {
		methodPermission_.add(index, value);
	}

	public final void removeMethodPermission(int index) {
		methodPermission_.remove(index);
	}

	public final void removeMethodPermission(EejMethodPermission value) {
		methodPermission_.remove(value);
	}

	public final void clearMethodPermission() {
		methodPermission_.clear();
	}

	public final EejContainerTransaction[] getContainerTransaction() {
		EejContainerTransaction[] ret = new EejContainerTransaction[containerTransaction_
				.size()];
		return (EejContainerTransaction[]) containerTransaction_
				.toArray(ret);
	}

	public final void setContainerTransaction(EejContainerTransaction[] array) {
		containerTransaction_.clear();
		for (int i = 0; i < array.length; i++) {
			addContainerTransaction(array[i]);
		}
	}

	public final void setContainerTransaction(EejContainerTransaction value) {
		containerTransaction_.clear();
		addContainerTransaction(value);
	}

	public final void addContainerTransaction(EejContainerTransaction value) {
		containerTransaction_.add(value);
	}

	public final void addContainerTransaction(EejContainerTransaction[] value) {
		for (int i = 0; i < value.length; i++) {
			addContainerTransaction(value[i]);
		}
	}

	public final int sizeContainerTransaction() {
		return containerTransaction_.size();
	}

	public final EejContainerTransaction getContainerTransaction(int index) {
		return (EejContainerTransaction) containerTransaction_.get(index);
	}

	public final void setContainerTransaction(int index,
			EejContainerTransaction value) {
		containerTransaction_.set(index, value);
	}

	public final void addContainerTransaction(int index,
			EejContainerTransaction value) {
		containerTransaction_.add(index, value);
	}

	public final void removeContainerTransaction(int index) {
		containerTransaction_.remove(index);
	}

	public final void removeContainerTransaction(EejContainerTransaction value) {
		containerTransaction_.remove(value);
	}

	public final void clearContainerTransaction() {
		containerTransaction_.clear();
	}

	public final EejExcludeList getExcludeList() {
		return excludeList_;
	}

	public final void setExcludeList(EejExcludeList value) {
		excludeList_ = value;
	}

	/**
	 * Return a String with Element-only XML of this object.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Always writes explicit start and end tags, even with no children. The Writer and PrintWriter
	 * overloads must produce the same text as this one.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<assembly-descriptor");
		// When id is null, no id attribute is written at all.
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		buffer.append(">");

		int _size = securityRole_.size();
		for (int i = 0; i < _size; i++) {
			EejSecurityRole value = (EejSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}

		_size = methodPermission_.size();
		for (int i = 0; i < _size; i++) {
			EejMethodPermission value = (EejMethodPermission) methodPermission_
					.get(i);
			value.makeTextElement(buffer);
		}

		_size = containerTransaction_.size();
		for (int i = 0; i < _size; i++) {
			EejContainerTransaction value = (EejContainerTransaction) containerTransaction_
					.get(i);
			value.makeTextElement(buffer);
		}

		if (excludeList_ != null) {
			excludeList_.makeTextElement(buffer);
		}

		buffer.append("</assembly-descriptor>");
	}

	public void makeTextElement(java.io.Writer buffer) throws IOException {
		buffer.write("<assembly-descriptor");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		buffer.write(">");

		int _size = securityRole_.size();
		for (int i = 0; i < _size; i++) {
			EejSecurityRole value = (EejSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}

		_size = methodPermission_.size();
		for (int i = 0; i < _size; i++) {
			EejMethodPermission value = (EejMethodPermission) methodPermission_
					.get(i);
			value.makeTextElement(buffer);
		}

		_size = containerTransaction_.size();
		for (int i = 0; i < _size; i++) {
			EejContainerTransaction value = (EejContainerTransaction) containerTransaction_
					.get(i);
			value.makeTextElement(buffer);
		}

		if (excludeList_ != null) {
			excludeList_.makeTextElement(buffer);
		}

		buffer.write("</assembly-descriptor>");
	}

	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<assembly-descriptor");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		buffer.print(">");

		int _size = securityRole_.size();
		for (int i = 0; i < _size; i++) {
			EejSecurityRole value = (EejSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}

		_size = methodPermission_.size();
		for (int i = 0; i < _size; i++) {
			EejMethodPermission value = (EejMethodPermission) methodPermission_
					.get(i);
			value.makeTextElement(buffer);
		}

		_size = containerTransaction_.size();
		for (int i = 0; i < _size; i++) {
			EejContainerTransaction value = (EejContainerTransaction) containerTransaction_
					.get(i);
			value.makeTextElement(buffer);
		}

		if (excludeList_ != null) {
			excludeList_.makeTextElement(buffer);
		}

		buffer.print("</assembly-descriptor>");
	}

	/**
	 * Empty because the only attribute, id, is written inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * Get the id property as a String.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * Set the id property with a String.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Return the XML text of this object.
	 */
	public String toString() {
		try {
			// If building the text throws, the default Object form is returned instead.
			return makeTextDocument();
		} catch (Exception e) {
			/*
			 * Shouldn't be possible, check it anyway; just in case.
			 */
			return super.toString();
		}
	}

	/**
	 * Return true if, and only if, given Element is a perfect match to be used
	 * by our ownConstructor.
	 * 
	 * @param element
	 *            The XML Element
	 */
	public static boolean isMatch(Element element) {
		// Make sure the target element is the proper markup tag.
		if (!URelaxer.isTargetElement(element, "assembly-descriptor")) {
			return false;
		}

		// Make elements of the attributes and contents.
		RStack target = new RStack(element);
		boolean $match$;

		// The hungry checks pop matching children in the same order init reads them. Every part is
		// optional, so an element with no children matches.
		$match$ = false;
		while (EejSecurityRole.isMatchHungry(target)) {
			$match$ = true;
		}

		$match$ = false;
		while (EejMethodPermission.isMatchHungry(target)) {
			$match$ = true;
		}

		$match$ = false;
		while (EejContainerTransaction.isMatchHungry(target)) {
			$match$ = true;
		}

		// The exclude list is optional, and this call matters only for popping it.
		if (EejExcludeList.isMatchHungry(target)) {
		}

		// Leaves?
		if (!target.isEmptyElement()) {
			// Anything left unconsumed, such as a child out of order, makes the whole element
			// fail.
			return false;
		}

		// Wow! All tests passed. It's a match!
		return true;
	}

	/**
	 * Return true if, and only if, top of stack is a perfect match to be used
	 * by our ownConstructor. This is not a 'hungry' method. Only the top of the
	 * stack is tested. No stack action is performed.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		// An empty stack never matches.
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Return true if, and only if, top of stack is a perfect match to be used
	 * by our ownConstructor. This is a 'hungry' method. If the top of the stack
	 * matches, it is popped.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// The element is popped only on a match, so a failed test leaves the stack as it was.
			stack.popElement();
			return true;
		}
		return false;
	}
}
