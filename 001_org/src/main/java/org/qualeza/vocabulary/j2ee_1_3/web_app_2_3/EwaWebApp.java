/*
 * Maps an XML web-app element to and from a Java object, with one field or ordered list per kind
 * of child element. Input arrives as a file, URI, URL, stream, reader, DOM node or RStack, and
 * every path ends in init, which walks the children in one fixed sequence and builds a child
 * object for each match. makeElement and the three makeTextElement overloads write the children
 * back out in that same sequence, so reading and writing stay symmetric. isMatch and isMatchHungry
 * test an element against that sequence without building anything, and the copy constructor and
 * clone make a deep copy through each child's own clone.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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
 * Mutable, not synchronized: the lists are plain ArrayLists that every add, set and remove method
 * changes in place, so sharing one instance across threads needs outside locking.
 */
public class EwaWebApp implements Serializable, Cloneable {
	/**
	 * Value of the optional id attribute; null means the attribute is absent, and then every
	 * writer leaves it out.
	 */
	private String id_;
	/**
	 * The four single-valued children icon, display name, description and distributable; each
	 * stays null until init finds a match or a setter is called.
	 */
	private EwaIcon icon_;
	private EwaDisplayName displayName_;
	private EwaDescription description_;
	private EwaDistributable distributable_;
	/**
	 * Raw lists keep child order as read or added, and the writers emit them in that order; any
	 * element type can be added through the List itself, but the accessors cast on the way out, so
	 * only the matching Ewa type belongs in each list.
	 */
	private List contextParam_ = new ArrayList();
	private List filter_ = new ArrayList();
	private List filterMapping_ = new ArrayList();
	private List listener_ = new ArrayList();
	private List servlet_ = new ArrayList();
	private List servletMapping_ = new ArrayList();
	/**
	 * Session config, welcome-file list and login config are single-valued like icon_, each null
	 * when absent, and are written between the list groups in the positions init reads them.
	 */
	private EwaSessionConfig sessionConfig_;
	private List mimeMapping_ = new ArrayList();
	private EwaWelcomeFileList welcomeFileList_;
	private List errorPage_ = new ArrayList();
	private List taglib_ = new ArrayList();
	private List resourceEnvRef_ = new ArrayList();
	private List resourceRef_ = new ArrayList();
	private List securityConstraint_ = new ArrayList();
	private EwaLoginConfig loginConfig_;
	private List securityRole_ = new ArrayList();
	private List envEntry_ = new ArrayList();
	private List ejbRef_ = new ArrayList();
	private List ejbLocalRef_ = new ArrayList();
	
	/**
	 * Leaves every single-valued field null and every list empty; serializing at once gives an
	 * empty web-app element with no id attribute.
	 */
	public EwaWebApp() {
	}
	
	/**
	 * Deep copy: setup(EwaWebApp) clones each child, so changing the copy's children does not
	 * touch the source's.
	 */
	public EwaWebApp(EwaWebApp source) {
		setup(source);
	}
	
	/**
	 * Consumes the web-app element at the top of the stack, because setup(RStack) pops it before
	 * reading.
	 */
	public EwaWebApp(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Reads the document's root element; a document whose root is not a web-app element is still
	 * read, because no name check runs on this path.
	 */
	public EwaWebApp(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public EwaWebApp(Element element) {
		setup(element);
	}
	
	/**
	 * The five parsing constructors share one route: setup turns the source into a DOM Document,
	 * then reads its root element. Parser and I/O failures reach the caller as the checked
	 * exceptions listed.
	 */
	public EwaWebApp(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public EwaWebApp(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public EwaWebApp(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public EwaWebApp(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public EwaWebApp(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public EwaWebApp(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copies the source child by child, cloning each child object and casting the clone back to
	 * its type; the cast relies on each child's clone returning its own class. Lists are cleared
	 * first, so calling this on an object that already holds data replaces those lists instead of
	 * appending to them. A null source fails with NullPointerException at the first access.
	 */
	public void setup(EwaWebApp source) {
		
		// The id string is shared, not cloned, which is harmless because Java strings are
		// immutable.
		setId(source.getId());
		if (source.icon_ != null) {
			setIcon((EwaIcon) source.getIcon().clone());
		}
		if (source.displayName_ != null) {
			setDisplayName((EwaDisplayName) source.getDisplayName().clone());
		}
		if (source.description_ != null) {
			setDescription((EwaDescription) source.getDescription().clone());
		}
		if (source.distributable_ != null) {
			setDistributable((EwaDistributable) source.getDistributable().clone());
		}
		// Without this clear, copying into an object that already holds context params would leave
		// the old ones ahead of the copies.
		contextParam_.clear();
		
		// size is read once from the source before the loop; if source is this same object, the
		// clear above has already emptied it, so nothing is copied.
		int size = source.contextParam_.size();
		for (int i = 0; i < size; i++) {
			addContextParam((EwaContextParam) source.getContextParam(i).clone());
		}
		filter_.clear();
		
		size = source.filter_.size();
		for (int i = 0; i < size; i++) {
			addFilter((EwaFilter) source.getFilter(i).clone());
		}
		filterMapping_.clear();
		
		size = source.filterMapping_.size();
		for (int i = 0; i < size; i++) {
			addFilterMapping((EwaFilterMapping) source.getFilterMapping(i).clone());
		}
		listener_.clear();
		
		size = source.listener_.size();
		for (int i = 0; i < size; i++) {
			addListener((EwaListener) source.getListener(i).clone());
		}
		servlet_.clear();
		
		size = source.servlet_.size();
		for (int i = 0; i < size; i++) {
			addServlet((EwaServlet) source.getServlet(i).clone());
		}
		servletMapping_.clear();
		
		size = source.servletMapping_.size();
		for (int i = 0; i < size; i++) {
			addServletMapping((EwaServletMapping) source.getServletMapping(i).clone());
		}
		// Session config is copied here, between servlet mappings and MIME mappings, keeping the
		// same field order as init and the writers.
		if (source.sessionConfig_ != null) {
			setSessionConfig((EwaSessionConfig) source.getSessionConfig().clone());
		}
		mimeMapping_.clear();
		
		size = source.mimeMapping_.size();
		for (int i = 0; i < size; i++) {
			addMimeMapping((EwaMimeMapping) source.getMimeMapping(i).clone());
		}
		if (source.welcomeFileList_ != null) {
			setWelcomeFileList((EwaWelcomeFileList) source.getWelcomeFileList().clone());
		}
		errorPage_.clear();
		
		size = source.errorPage_.size();
		for (int i = 0; i < size; i++) {
			addErrorPage((EwaErrorPage) source.getErrorPage(i).clone());
		}
		taglib_.clear();
		
		size = source.taglib_.size();
		for (int i = 0; i < size; i++) {
			addTaglib((EwaTaglib) source.getTaglib(i).clone());
		}
		resourceEnvRef_.clear();
		
		size = source.resourceEnvRef_.size();
		for (int i = 0; i < size; i++) {
			addResourceEnvRef((EwaResourceEnvRef) source.getResourceEnvRef(i).clone());
		}
		resourceRef_.clear();
		
		size = source.resourceRef_.size();
		for (int i = 0; i < size; i++) {
			addResourceRef((EwaResourceRef) source.getResourceRef(i).clone());
		}
		securityConstraint_.clear();
		
		size = source.securityConstraint_.size();
		for (int i = 0; i < size; i++) {
			addSecurityConstraint((EwaSecurityConstraint) source.getSecurityConstraint(i).clone());
		}
		// Login config is copied between security constraints and security roles, in the same
		// place it is read and written.
		if (source.loginConfig_ != null) {
			setLoginConfig((EwaLoginConfig) source.getLoginConfig().clone());
		}
		securityRole_.clear();
		
		size = source.securityRole_.size();
		for (int i = 0; i < size; i++) {
			addSecurityRole((EwaSecurityRole) source.getSecurityRole(i).clone());
		}
		envEntry_.clear();
		
		size = source.envEntry_.size();
		for (int i = 0; i < size; i++) {
			addEnvEntry((EwaEnvEntry) source.getEnvEntry(i).clone());
		}
		ejbRef_.clear();
		
		size = source.ejbRef_.size();
		for (int i = 0; i < size; i++) {
			addEjbRef((EwaEjbRef) source.getEjbRef(i).clone());
		}
		ejbLocalRef_.clear();
		
		size = source.ejbLocalRef_.size();
		for (int i = 0; i < size; i++) {
			addEjbLocalRef((EwaEjbLocalRef) source.getEjbLocalRef(i).clone());
		}
	}
	
	/**
	 * Reads from the root element, just like the Document constructor.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	/**
	 * Public entry points funnel into the private init so that every source ends up on the same
	 * parsing path.
	 */
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * popElement removes the web-app element from the caller's stack before it is read, so the
	 * caller's stack moves past this element; the matching check is left to the caller, usually
	 * through isMatch or isMatchHungry.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	/**
	 * Reads the children in one fixed sequence: single-valued groups use if and take at most one
	 * element, list groups use while and take every consecutive match. A child that comes out of
	 * sequence ends its group's loop and is never read by any later group, so it is dropped
	 * without an error. Example: children servlet, servlet, servlet-mapping, servlet give two
	 * servlets from the servlet loop and one mapping from the mapping loop, and the last servlet
	 * is not read because the servlet group has already passed.
	 */
	private void init(Element element) {
		
		// The stack is built over this element's children and is local, so the caller's stack, if
		// any, is not advanced by anything read here.
		RStack stack = new RStack(element);
		
		// id_ is assigned directly rather than only when present, so re-reading into an existing
		// object overwrites the old id with whatever URelaxer returns for a missing attribute.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Each child class tests the next stacked element with isMatch and then builds itself from
		// the same stack, so the sequence of these calls must match the sequence the writers use.
		if (EwaIcon.isMatch(stack)) {
			setIcon(new EwaIcon(stack));
		}
		if (EwaDisplayName.isMatch(stack)) {
			setDisplayName(new EwaDisplayName(stack));
		}
		if (EwaDescription.isMatch(stack)) {
			setDescription(new EwaDescription(stack));
		}
		if (EwaDistributable.isMatch(stack)) {
			setDistributable(new EwaDistributable(stack));
		}
		// Lists are cleared before reading, so calling setup again on a used object replaces the
		// list content instead of appending to it.
		contextParam_.clear();
		// The loop stops only when the next element no longer matches, so it depends on each
		// EwaContextParam constructor taking its element off the stack; a constructor that left
		// the element in place would loop forever.
		while (EwaContextParam.isMatch(stack)) {
			addContextParam(new EwaContextParam(stack));
		}
		filter_.clear();
		while (EwaFilter.isMatch(stack)) {
			addFilter(new EwaFilter(stack));
		}
		filterMapping_.clear();
		while (EwaFilterMapping.isMatch(stack)) {
			addFilterMapping(new EwaFilterMapping(stack));
		}
		listener_.clear();
		while (EwaListener.isMatch(stack)) {
			addListener(new EwaListener(stack));
		}
		servlet_.clear();
		while (EwaServlet.isMatch(stack)) {
			addServlet(new EwaServlet(stack));
		}
		servletMapping_.clear();
		while (EwaServletMapping.isMatch(stack)) {
			addServletMapping(new EwaServletMapping(stack));
		}
		// Session config sits between the servlet-mapping and MIME-mapping groups; reordering this
		// block would change which children are read whenever the input follows the writers'
		// sequence.
		if (EwaSessionConfig.isMatch(stack)) {
			setSessionConfig(new EwaSessionConfig(stack));
		}
		mimeMapping_.clear();
		while (EwaMimeMapping.isMatch(stack)) {
			addMimeMapping(new EwaMimeMapping(stack));
		}
		if (EwaWelcomeFileList.isMatch(stack)) {
			setWelcomeFileList(new EwaWelcomeFileList(stack));
		}
		errorPage_.clear();
		while (EwaErrorPage.isMatch(stack)) {
			addErrorPage(new EwaErrorPage(stack));
		}
		taglib_.clear();
		while (EwaTaglib.isMatch(stack)) {
			addTaglib(new EwaTaglib(stack));
		}
		resourceEnvRef_.clear();
		while (EwaResourceEnvRef.isMatch(stack)) {
			addResourceEnvRef(new EwaResourceEnvRef(stack));
		}
		resourceRef_.clear();
		while (EwaResourceRef.isMatch(stack)) {
			addResourceRef(new EwaResourceRef(stack));
		}
		securityConstraint_.clear();
		while (EwaSecurityConstraint.isMatch(stack)) {
			addSecurityConstraint(new EwaSecurityConstraint(stack));
		}
		// Login config is tried after all security constraints and before any security role, the
		// same position the writers put it in.
		if (EwaLoginConfig.isMatch(stack)) {
			setLoginConfig(new EwaLoginConfig(stack));
		}
		securityRole_.clear();
		while (EwaSecurityRole.isMatch(stack)) {
			addSecurityRole(new EwaSecurityRole(stack));
		}
		envEntry_.clear();
		while (EwaEnvEntry.isMatch(stack)) {
			addEnvEntry(new EwaEnvEntry(stack));
		}
		ejbRef_.clear();
		while (EwaEjbRef.isMatch(stack)) {
			addEjbRef(new EwaEjbRef(stack));
		}
		ejbLocalRef_.clear();
		// Last group; any children still on the stack after this loop are left unread with no
		// error.
		while (EwaEjbLocalRef.isMatch(stack)) {
			addEjbLocalRef(new EwaEjbLocalRef(stack));
		}
	}
	
	/**
	 * Returns a deep copy built by the copy constructor rather than Object.clone, so the copy's
	 * lists are new ArrayLists holding cloned children.
	 */
	public Object clone() {
		return new EwaWebApp(this);
	}
	
	/**
	 * Builds a web-app element and appends it as the last child of parent, so calling it on a
	 * Document gives the document its root. The element is created by the owner document, which is
	 * the parent itself when it is a Document, because getOwnerDocument returns null for a
	 * Document node.
	 */
	public void makeElement(Node parent) {
		
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		
		// The new element is filled completely and attached to parent only at the end, so each
		// child's makeElement appends under this element, not under parent.
		Element element = doc.createElement("web-app");
		
		// A null id writes no attribute, so reading the output back leaves id_ with whatever
		// URelaxer returns for a missing attribute.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (icon_ != null) {
			icon_.makeElement(element);
		}
		if (displayName_ != null) {
			displayName_.makeElement(element);
		}
		if (description_ != null) {
			description_.makeElement(element);
		}
		if (distributable_ != null) {
			distributable_.makeElement(element);
		}
		// Children are written in the same group sequence that init reads, so makeElement followed
		// by setup(Element) gives back the same structure.
		int size = contextParam_.size();
		
		for (int i = 0; i < size; i++) {
			EwaContextParam value = (EwaContextParam) contextParam_.get(i);
			value.makeElement(element);
		}
		size = filter_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilter value = (EwaFilter) filter_.get(i);
			value.makeElement(element);
		}
		size = filterMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilterMapping value = (EwaFilterMapping) filterMapping_.get(i);
			value.makeElement(element);
		}
		size = listener_.size();
		
		for (int i = 0; i < size; i++) {
			EwaListener value = (EwaListener) listener_.get(i);
			value.makeElement(element);
		}
		size = servlet_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServlet value = (EwaServlet) servlet_.get(i);
			value.makeElement(element);
		}
		size = servletMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServletMapping value = (EwaServletMapping) servletMapping_.get(i);
			value.makeElement(element);
		}
		// Single-valued children are written only when non-null; a null session config produces no
		// element at all.
		if (sessionConfig_ != null) {
			sessionConfig_.makeElement(element);
		}
		size = mimeMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaMimeMapping value = (EwaMimeMapping) mimeMapping_.get(i);
			value.makeElement(element);
		}
		if (welcomeFileList_ != null) {
			welcomeFileList_.makeElement(element);
		}
		size = errorPage_.size();
		
		for (int i = 0; i < size; i++) {
			EwaErrorPage value = (EwaErrorPage) errorPage_.get(i);
			value.makeElement(element);
		}
		size = taglib_.size();
		
		for (int i = 0; i < size; i++) {
			EwaTaglib value = (EwaTaglib) taglib_.get(i);
			value.makeElement(element);
		}
		size = resourceEnvRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceEnvRef value = (EwaResourceEnvRef) resourceEnvRef_.get(i);
			value.makeElement(element);
		}
		size = resourceRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceRef value = (EwaResourceRef) resourceRef_.get(i);
			value.makeElement(element);
		}
		size = securityConstraint_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityConstraint value = (EwaSecurityConstraint) securityConstraint_.get(i);
			value.makeElement(element);
		}
		if (loginConfig_ != null) {
			loginConfig_.makeElement(element);
		}
		size = securityRole_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityRole value = (EwaSecurityRole) securityRole_.get(i);
			value.makeElement(element);
		}
		size = envEntry_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEnvEntry value = (EwaEnvEntry) envEntry_.get(i);
			value.makeElement(element);
		}
		size = ejbRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbRef value = (EwaEjbRef) ejbRef_.get(i);
			value.makeElement(element);
		}
		size = ejbLocalRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbLocalRef value = (EwaEjbLocalRef) ejbLocalRef_.get(i);
			value.makeElement(element);
		}
		// Appending last means a failure in any child's makeElement leaves parent unchanged,
		// though the created element is left unattached in the document.
		parent.appendChild(element);
	}
	
	/**
	 * Turns the file into a URL and continues on the URL path, so files and URLs are parsed
	 * identically.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		
		setup(file.toURL());
	}
	
	/**
	 * The string is passed to UJAXP as a URI; a plain file path is handled only as far as UJAXP
	 * accepts it.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(uri, 0));
	}
	
	/**
	 * Parsing and reading are separate steps: UJAXP builds the DOM Document, and setup(Document)
	 * moves from its root into init.
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(url, 0));
	}
	
	/**
	 * The stream is handed to UJAXP as given; closing it stays with the caller.
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(in, 0));
	}
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(is, 0));
	}
	
	/**
	 * Same route as the stream variant, for character input.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		
		setup(UJAXP.getDocument(reader, 0));
	}
	
	/**
	 * Creates an empty Document through UJAXP and makes this object its root element; only
	 * creating the document can throw the checked exception.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		
		Document doc = UJAXP.makeDocument();
		
		makeElement(doc);
		
		return doc;
	}
	
	public final String getId() {
		return id_;
	}
	
	/**
	 * Stores the value without checks; null removes the attribute from later output.
	 */
	public final void setId(String id) {
		id_ = id;
	}
	
	public final EwaIcon getIcon() {
		return icon_;
	}
	
	public final void setIcon(EwaIcon icon) {
		icon_ = icon;
	}
	
	public final EwaDisplayName getDisplayName() {
		return displayName_;
	}
	
	public final void setDisplayName(EwaDisplayName displayName) {
		displayName_ = displayName;
	}
	
	public final EwaDescription getDescription() {
		return description_;
	}
	
	public final void setDescription(EwaDescription description) {
		description_ = description;
	}
	
	public final EwaDistributable getDistributable() {
		return distributable_;
	}
	
	public final void setDistributable(EwaDistributable distributable) {
		distributable_ = distributable;
	}
	
	/**
	 * Returns a new array of exact size, so changing the array does not change the list, but the
	 * EwaContextParam objects in it are the same instances this object holds.
	 */
	public final EwaContextParam[] getContextParam() {
		EwaContextParam[] array = new EwaContextParam[contextParam_.size()];
		return (EwaContextParam[]) contextParam_.toArray(array);
	}
	
	/**
	 * Replaces the list content: the clear runs first, so a null array throws NullPointerException
	 * only after the old entries are gone. Null entries in the array are stored as given and later
	 * fail when a writer calls them.
	 */
	public final void setContextParam(EwaContextParam[] contextParam) {
		this.contextParam_.clear();
		
		for (int i = 0; i < contextParam.length; i++) {
			addContextParam(contextParam[i]);
		}
	}
	
	/**
	 * Replaces the whole list with exactly this one entry, leaving a list of size one.
	 */
	public final void setContextParam(EwaContextParam contextParam) {
		this.contextParam_.clear();
		addContextParam(contextParam);
	}
	
	/**
	 * Appends at the end; nothing checks for duplicates, so adding the same object twice writes it
	 * twice.
	 */
	public final void addContextParam(EwaContextParam contextParam) {
		this.contextParam_.add(contextParam);
	}
	
	/**
	 * Appends each array entry in order after the existing ones, unlike setContextParam(array),
	 * which clears first.
	 */
	public final void addContextParam(EwaContextParam[] contextParam) {
		for (int i = 0; i < contextParam.length; i++) {
			addContextParam(contextParam[i]);
		}
	}
	
	public final int sizeContextParam() {
		return this.contextParam_.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < sizeContextParam().
	 */
	public final EwaContextParam getContextParam(int index) {
		return (EwaContextParam) this.contextParam_.get(index);
	}
	
	/**
	 * Overwrites the entry at index, which must already exist; the list size does not change.
	 */
	public final void setContextParam(int index, EwaContextParam contextParam) {
		this.contextParam_.set(index, contextParam);
	}
	
	/**
	 * Inserts before the current entry at index and shifts later ones right; index may equal the
	 * size, which appends.
	 */
	public final void addContextParam(int index, EwaContextParam contextParam) {
		this.contextParam_.add(index, contextParam);
	}
	
	/**
	 * Removes by position, shifting later entries left; an index out of range throws
	 * IndexOutOfBoundsException.
	 */
	public final void removeContextParam(int index) {
		this.contextParam_.remove(index);
	}
	
	/**
	 * Removes only the first entry equal to the argument, using equals, which is identity unless
	 * EwaContextParam overrides it; no match leaves the list unchanged.
	 */
	public final void removeContextParam(EwaContextParam contextParam) {
		this.contextParam_.remove(contextParam);
	}
	
	public final void clearContextParam() {
		this.contextParam_.clear();
	}
	
	/**
	 * Filters use the same accessor set as context params: array getters return copies, array and
	 * single setters clear first, and index operations follow java.util.List bounds.
	 */
	public final EwaFilter[] getFilter() {
		EwaFilter[] array = new EwaFilter[filter_.size()];
		return (EwaFilter[]) filter_.toArray(array);
	}
	
	public final void setFilter(EwaFilter[] filter) {
		this.filter_.clear();
		
		for (int i = 0; i < filter.length; i++) {
			addFilter(filter[i]);
		}
	}
	
	/**
	 * Leaves exactly one filter, discarding any the list held before.
	 */
	public final void setFilter(EwaFilter filter) {
		this.filter_.clear();
		addFilter(filter);
	}
	
	public final void addFilter(EwaFilter filter) {
		this.filter_.add(filter);
	}
	
	public final void addFilter(EwaFilter[] filter) {
		for (int i = 0; i < filter.length; i++) {
			addFilter(filter[i]);
		}
	}
	
	public final int sizeFilter() {
		return this.filter_.size();
	}
	
	public final EwaFilter getFilter(int index) {
		return (EwaFilter) this.filter_.get(index);
	}
	
	public final void setFilter(int index, EwaFilter filter) {
		this.filter_.set(index, filter);
	}
	
	public final void addFilter(int index, EwaFilter filter) {
		this.filter_.add(index, filter);
	}
	
	public final void removeFilter(int index) {
		this.filter_.remove(index);
	}
	
	public final void removeFilter(EwaFilter filter) {
		this.filter_.remove(filter);
	}
	
	public final void clearFilter() {
		this.filter_.clear();
	}
	
	/**
	 * Filter mappings follow the context-param accessor pattern; their list order is kept in the
	 * output because the writers emit list entries in order.
	 */
	public final EwaFilterMapping[] getFilterMapping() {
		EwaFilterMapping[] array = new EwaFilterMapping[filterMapping_.size()];
		return (EwaFilterMapping[]) filterMapping_.toArray(array);
	}
	
	public final void setFilterMapping(EwaFilterMapping[] filterMapping) {
		this.filterMapping_.clear();
		
		for (int i = 0; i < filterMapping.length; i++) {
			addFilterMapping(filterMapping[i]);
		}
	}
	
	public final void setFilterMapping(EwaFilterMapping filterMapping) {
		this.filterMapping_.clear();
		addFilterMapping(filterMapping);
	}
	
	/**
	 * Appends without a duplicate check; the same mapping added twice is written twice.
	 */
	public final void addFilterMapping(EwaFilterMapping filterMapping) {
		this.filterMapping_.add(filterMapping);
	}
	
	public final void addFilterMapping(EwaFilterMapping[] filterMapping) {
		for (int i = 0; i < filterMapping.length; i++) {
			addFilterMapping(filterMapping[i]);
		}
	}
	
	public final int sizeFilterMapping() {
		return this.filterMapping_.size();
	}
	
	public final EwaFilterMapping getFilterMapping(int index) {
		return (EwaFilterMapping) this.filterMapping_.get(index);
	}
	
	public final void setFilterMapping(int index, EwaFilterMapping filterMapping) {
		this.filterMapping_.set(index, filterMapping);
	}
	
	public final void addFilterMapping(int index, EwaFilterMapping filterMapping) {
		this.filterMapping_.add(index, filterMapping);
	}
	
	public final void removeFilterMapping(int index) {
		this.filterMapping_.remove(index);
	}
	
	public final void removeFilterMapping(EwaFilterMapping filterMapping) {
		this.filterMapping_.remove(filterMapping);
	}
	
	public final void clearFilterMapping() {
		this.filterMapping_.clear();
	}
	
	/**
	 * Listeners follow the context-param accessor pattern; order in the list is the order they are
	 * written.
	 */
	public final EwaListener[] getListener() {
		EwaListener[] array = new EwaListener[listener_.size()];
		return (EwaListener[]) listener_.toArray(array);
	}
	
	/**
	 * Clears before copying, so a null array leaves the listener list empty before the
	 * NullPointerException.
	 */
	public final void setListener(EwaListener[] listener) {
		this.listener_.clear();
		
		for (int i = 0; i < listener.length; i++) {
			addListener(listener[i]);
		}
	}
	
	public final void setListener(EwaListener listener) {
		this.listener_.clear();
		addListener(listener);
	}
	
	public final void addListener(EwaListener listener) {
		this.listener_.add(listener);
	}
	
	public final void addListener(EwaListener[] listener) {
		for (int i = 0; i < listener.length; i++) {
			addListener(listener[i]);
		}
	}
	
	public final int sizeListener() {
		return this.listener_.size();
	}
	
	public final EwaListener getListener(int index) {
		return (EwaListener) this.listener_.get(index);
	}
	
	public final void setListener(int index, EwaListener listener) {
		this.listener_.set(index, listener);
	}
	
	public final void addListener(int index, EwaListener listener) {
		this.listener_.add(index, listener);
	}
	
	public final void removeListener(int index) {
		this.listener_.remove(index);
	}
	
	public final void removeListener(EwaListener listener) {
		this.listener_.remove(listener);
	}
	
	public final void clearListener() {
		this.listener_.clear();
	}
	
	/**
	 * Servlets follow the context-param accessor pattern; the array getter returns a fresh array
	 * that holds the same EwaServlet instances.
	 */
	public final EwaServlet[] getServlet() {
		EwaServlet[] array = new EwaServlet[servlet_.size()];
		return (EwaServlet[]) servlet_.toArray(array);
	}
	
	public final void setServlet(EwaServlet[] servlet) {
		this.servlet_.clear();
		
		for (int i = 0; i < servlet.length; i++) {
			addServlet(servlet[i]);
		}
	}
	
	public final void setServlet(EwaServlet servlet) {
		this.servlet_.clear();
		addServlet(servlet);
	}
	
	public final void addServlet(EwaServlet servlet) {
		this.servlet_.add(servlet);
	}
	
	public final void addServlet(EwaServlet[] servlet) {
		for (int i = 0; i < servlet.length; i++) {
			addServlet(servlet[i]);
		}
	}
	
	public final int sizeServlet() {
		return this.servlet_.size();
	}
	
	public final EwaServlet getServlet(int index) {
		return (EwaServlet) this.servlet_.get(index);
	}
	
	public final void setServlet(int index, EwaServlet servlet) {
		this.servlet_.set(index, servlet);
	}
	
	/**
	 * Index may equal sizeServlet() to append; anything larger throws IndexOutOfBoundsException.
	 */
	public final void addServlet(int index, EwaServlet servlet) {
		this.servlet_.add(index, servlet);
	}
	
	public final void removeServlet(int index) {
		this.servlet_.remove(index);
	}
	
	public final void removeServlet(EwaServlet servlet) {
		this.servlet_.remove(servlet);
	}
	
	public final void clearServlet() {
		this.servlet_.clear();
	}
	
	/**
	 * Servlet mappings follow the context-param accessor pattern and are written right after all
	 * servlets.
	 */
	public final EwaServletMapping[] getServletMapping() {
		EwaServletMapping[] array = new EwaServletMapping[servletMapping_.size()];
		return (EwaServletMapping[]) servletMapping_.toArray(array);
	}
	
	public final void setServletMapping(EwaServletMapping[] servletMapping) {
		this.servletMapping_.clear();
		
		for (int i = 0; i < servletMapping.length; i++) {
			addServletMapping(servletMapping[i]);
		}
	}
	
	public final void setServletMapping(EwaServletMapping servletMapping) {
		this.servletMapping_.clear();
		addServletMapping(servletMapping);
	}
	
	public final void addServletMapping(EwaServletMapping servletMapping) {
		this.servletMapping_.add(servletMapping);
	}
	
	public final void addServletMapping(EwaServletMapping[] servletMapping) {
		for (int i = 0; i < servletMapping.length; i++) {
			addServletMapping(servletMapping[i]);
		}
	}
	
	public final int sizeServletMapping() {
		return this.servletMapping_.size();
	}
	
	public final EwaServletMapping getServletMapping(int index) {
		return (EwaServletMapping) this.servletMapping_.get(index);
	}
	
	public final void setServletMapping(int index, EwaServletMapping servletMapping) {
		this.servletMapping_.set(index, servletMapping);
	}
	
	public final void addServletMapping(int index, EwaServletMapping servletMapping) {
		this.servletMapping_.add(index, servletMapping);
	}
	
	public final void removeServletMapping(int index) {
		this.servletMapping_.remove(index);
	}
	
	/**
	 * Matches with equals, which is identity unless EwaServletMapping overrides it, and removes
	 * only the first hit.
	 */
	public final void removeServletMapping(EwaServletMapping servletMapping) {
		this.servletMapping_.remove(servletMapping);
	}
	
	public final void clearServletMapping() {
		this.servletMapping_.clear();
	}
	
	public final EwaSessionConfig getSessionConfig() {
		return sessionConfig_;
	}
	
	/**
	 * Null removes the session-config element from later output.
	 */
	public final void setSessionConfig(EwaSessionConfig sessionConfig) {
		sessionConfig_ = sessionConfig;
	}
	
	/**
	 * MIME mappings follow the context-param accessor pattern and are written between session
	 * config and the welcome-file list.
	 */
	public final EwaMimeMapping[] getMimeMapping() {
		EwaMimeMapping[] array = new EwaMimeMapping[mimeMapping_.size()];
		return (EwaMimeMapping[]) mimeMapping_.toArray(array);
	}
	
	public final void setMimeMapping(EwaMimeMapping[] mimeMapping) {
		this.mimeMapping_.clear();
		
		for (int i = 0; i < mimeMapping.length; i++) {
			addMimeMapping(mimeMapping[i]);
		}
	}
	
	public final void setMimeMapping(EwaMimeMapping mimeMapping) {
		this.mimeMapping_.clear();
		addMimeMapping(mimeMapping);
	}
	
	public final void addMimeMapping(EwaMimeMapping mimeMapping) {
		this.mimeMapping_.add(mimeMapping);
	}
	
	public final void addMimeMapping(EwaMimeMapping[] mimeMapping) {
		for (int i = 0; i < mimeMapping.length; i++) {
			addMimeMapping(mimeMapping[i]);
		}
	}
	
	public final int sizeMimeMapping() {
		return this.mimeMapping_.size();
	}
	
	public final EwaMimeMapping getMimeMapping(int index) {
		return (EwaMimeMapping) this.mimeMapping_.get(index);
	}
	
	public final void setMimeMapping(int index, EwaMimeMapping mimeMapping) {
		this.mimeMapping_.set(index, mimeMapping);
	}
	
	public final void addMimeMapping(int index, EwaMimeMapping mimeMapping) {
		this.mimeMapping_.add(index, mimeMapping);
	}
	
	public final void removeMimeMapping(int index) {
		this.mimeMapping_.remove(index);
	}
	
	public final void removeMimeMapping(EwaMimeMapping mimeMapping) {
		this.mimeMapping_.remove(mimeMapping);
	}
	
	public final void clearMimeMapping() {
		this.mimeMapping_.clear();
	}
	
	public final EwaWelcomeFileList getWelcomeFileList() {
		return welcomeFileList_;
	}
	
	/**
	 * Null removes the welcome-file list from later output.
	 */
	public final void setWelcomeFileList(EwaWelcomeFileList welcomeFileList) {
		welcomeFileList_ = welcomeFileList;
	}
	
	/**
	 * Error pages follow the context-param accessor pattern and are written right after the
	 * welcome-file list.
	 */
	public final EwaErrorPage[] getErrorPage() {
		EwaErrorPage[] array = new EwaErrorPage[errorPage_.size()];
		return (EwaErrorPage[]) errorPage_.toArray(array);
	}
	
	public final void setErrorPage(EwaErrorPage[] errorPage) {
		this.errorPage_.clear();
		
		for (int i = 0; i < errorPage.length; i++) {
			addErrorPage(errorPage[i]);
		}
	}
	
	public final void setErrorPage(EwaErrorPage errorPage) {
		this.errorPage_.clear();
		addErrorPage(errorPage);
	}
	
	public final void addErrorPage(EwaErrorPage errorPage) {
		this.errorPage_.add(errorPage);
	}
	
	public final void addErrorPage(EwaErrorPage[] errorPage) {
		for (int i = 0; i < errorPage.length; i++) {
			addErrorPage(errorPage[i]);
		}
	}
	
	public final int sizeErrorPage() {
		return this.errorPage_.size();
	}
	
	public final EwaErrorPage getErrorPage(int index) {
		return (EwaErrorPage) this.errorPage_.get(index);
	}
	
	public final void setErrorPage(int index, EwaErrorPage errorPage) {
		this.errorPage_.set(index, errorPage);
	}
	
	public final void addErrorPage(int index, EwaErrorPage errorPage) {
		this.errorPage_.add(index, errorPage);
	}
	
	public final void removeErrorPage(int index) {
		this.errorPage_.remove(index);
	}
	
	public final void removeErrorPage(EwaErrorPage errorPage) {
		this.errorPage_.remove(errorPage);
	}
	
	public final void clearErrorPage() {
		this.errorPage_.clear();
	}
	
	/**
	 * Tag libraries follow the context-param accessor pattern; getTaglib() returns a new array
	 * each call.
	 */
	public final EwaTaglib[] getTaglib() {
		EwaTaglib[] array = new EwaTaglib[taglib_.size()];
		return (EwaTaglib[]) taglib_.toArray(array);
	}
	
	public final void setTaglib(EwaTaglib[] taglib) {
		this.taglib_.clear();
		
		for (int i = 0; i < taglib.length; i++) {
			addTaglib(taglib[i]);
		}
	}
	
	public final void setTaglib(EwaTaglib taglib) {
		this.taglib_.clear();
		addTaglib(taglib);
	}
	
	public final void addTaglib(EwaTaglib taglib) {
		this.taglib_.add(taglib);
	}
	
	public final void addTaglib(EwaTaglib[] taglib) {
		for (int i = 0; i < taglib.length; i++) {
			addTaglib(taglib[i]);
		}
	}
	
	public final int sizeTaglib() {
		return this.taglib_.size();
	}
	
	public final EwaTaglib getTaglib(int index) {
		return (EwaTaglib) this.taglib_.get(index);
	}
	
	public final void setTaglib(int index, EwaTaglib taglib) {
		this.taglib_.set(index, taglib);
	}
	
	public final void addTaglib(int index, EwaTaglib taglib) {
		this.taglib_.add(index, taglib);
	}
	
	public final void removeTaglib(int index) {
		this.taglib_.remove(index);
	}
	
	public final void removeTaglib(EwaTaglib taglib) {
		this.taglib_.remove(taglib);
	}
	
	public final void clearTaglib() {
		this.taglib_.clear();
	}
	
	/**
	 * Resource environment references follow the context-param accessor pattern and are written
	 * before resource references.
	 */
	public final EwaResourceEnvRef[] getResourceEnvRef() {
		EwaResourceEnvRef[] array = new EwaResourceEnvRef[resourceEnvRef_.size()];
		return (EwaResourceEnvRef[]) resourceEnvRef_.toArray(array);
	}
	
	public final void setResourceEnvRef(EwaResourceEnvRef[] resourceEnvRef) {
		this.resourceEnvRef_.clear();
		
		for (int i = 0; i < resourceEnvRef.length; i++) {
			addResourceEnvRef(resourceEnvRef[i]);
		}
	}
	
	public final void setResourceEnvRef(EwaResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.clear();
		addResourceEnvRef(resourceEnvRef);
	}
	
	public final void addResourceEnvRef(EwaResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.add(resourceEnvRef);
	}
	
	public final void addResourceEnvRef(EwaResourceEnvRef[] resourceEnvRef) {
		for (int i = 0; i < resourceEnvRef.length; i++) {
			addResourceEnvRef(resourceEnvRef[i]);
		}
	}
	
	public final int sizeResourceEnvRef() {
		return this.resourceEnvRef_.size();
	}
	
	public final EwaResourceEnvRef getResourceEnvRef(int index) {
		return (EwaResourceEnvRef) this.resourceEnvRef_.get(index);
	}
	
	public final void setResourceEnvRef(int index, EwaResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.set(index, resourceEnvRef);
	}
	
	public final void addResourceEnvRef(int index, EwaResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.add(index, resourceEnvRef);
	}
	
	public final void removeResourceEnvRef(int index) {
		this.resourceEnvRef_.remove(index);
	}
	
	public final void removeResourceEnvRef(EwaResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.remove(resourceEnvRef);
	}
	
	public final void clearResourceEnvRef() {
		this.resourceEnvRef_.clear();
	}
	
	/**
	 * Resource references follow the context-param accessor pattern.
	 */
	public final EwaResourceRef[] getResourceRef() {
		EwaResourceRef[] array = new EwaResourceRef[resourceRef_.size()];
		return (EwaResourceRef[]) resourceRef_.toArray(array);
	}
	
	public final void setResourceRef(EwaResourceRef[] resourceRef) {
		this.resourceRef_.clear();
		
		for (int i = 0; i < resourceRef.length; i++) {
			addResourceRef(resourceRef[i]);
		}
	}
	
	public final void setResourceRef(EwaResourceRef resourceRef) {
		this.resourceRef_.clear();
		addResourceRef(resourceRef);
	}
	
	public final void addResourceRef(EwaResourceRef resourceRef) {
		this.resourceRef_.add(resourceRef);
	}
	
	public final void addResourceRef(EwaResourceRef[] resourceRef) {
		for (int i = 0; i < resourceRef.length; i++) {
			addResourceRef(resourceRef[i]);
		}
	}
	
	public final int sizeResourceRef() {
		return this.resourceRef_.size();
	}
	
	public final EwaResourceRef getResourceRef(int index) {
		return (EwaResourceRef) this.resourceRef_.get(index);
	}
	
	public final void setResourceRef(int index, EwaResourceRef resourceRef) {
		this.resourceRef_.set(index, resourceRef);
	}
	
	public final void addResourceRef(int index, EwaResourceRef resourceRef) {
		this.resourceRef_.add(index, resourceRef);
	}
	
	public final void removeResourceRef(int index) {
		this.resourceRef_.remove(index);
	}
	
	public final void removeResourceRef(EwaResourceRef resourceRef) {
		this.resourceRef_.remove(resourceRef);
	}
	
	public final void clearResourceRef() {
		this.resourceRef_.clear();
	}
	
	/**
	 * Security constraints follow the context-param accessor pattern and are written just before
	 * the login config.
	 */
	public final EwaSecurityConstraint[] getSecurityConstraint() {
		EwaSecurityConstraint[] array = new EwaSecurityConstraint[securityConstraint_.size()];
		return (EwaSecurityConstraint[]) securityConstraint_.toArray(array);
	}
	
	public final void setSecurityConstraint(EwaSecurityConstraint[] securityConstraint) {
		this.securityConstraint_.clear();
		
		for (int i = 0; i < securityConstraint.length; i++) {
			addSecurityConstraint(securityConstraint[i]);
		}
	}
	
	public final void setSecurityConstraint(EwaSecurityConstraint securityConstraint) {
		this.securityConstraint_.clear();
		addSecurityConstraint(securityConstraint);
	}
	
	public final void addSecurityConstraint(EwaSecurityConstraint securityConstraint) {
		this.securityConstraint_.add(securityConstraint);
	}
	
	public final void addSecurityConstraint(EwaSecurityConstraint[] securityConstraint) {
		for (int i = 0; i < securityConstraint.length; i++) {
			addSecurityConstraint(securityConstraint[i]);
		}
	}
	
	public final int sizeSecurityConstraint() {
		return this.securityConstraint_.size();
	}
	
	public final EwaSecurityConstraint getSecurityConstraint(int index) {
		return (EwaSecurityConstraint) this.securityConstraint_.get(index);
	}
	
	public final void setSecurityConstraint(int index, EwaSecurityConstraint securityConstraint) {
		this.securityConstraint_.set(index, securityConstraint);
	}
	
	public final void addSecurityConstraint(int index, EwaSecurityConstraint securityConstraint) {
		this.securityConstraint_.add(index, securityConstraint);
	}
	
	public final void removeSecurityConstraint(int index) {
		this.securityConstraint_.remove(index);
	}
	
	public final void removeSecurityConstraint(EwaSecurityConstraint securityConstraint) {
		this.securityConstraint_.remove(securityConstraint);
	}
	
	public final void clearSecurityConstraint() {
		this.securityConstraint_.clear();
	}
	
	public final EwaLoginConfig getLoginConfig() {
		return loginConfig_;
	}
	
	/**
	 * Null removes the login-config element from later output.
	 */
	public final void setLoginConfig(EwaLoginConfig loginConfig) {
		loginConfig_ = loginConfig;
	}
	
	/**
	 * Security roles follow the context-param accessor pattern and are written right after the
	 * login config.
	 */
	public final EwaSecurityRole[] getSecurityRole() {
		EwaSecurityRole[] array = new EwaSecurityRole[securityRole_.size()];
		return (EwaSecurityRole[]) securityRole_.toArray(array);
	}
	
	public final void setSecurityRole(EwaSecurityRole[] securityRole) {
		this.securityRole_.clear();
		
		for (int i = 0; i < securityRole.length; i++) {
			addSecurityRole(securityRole[i]);
		}
	}
	
	public final void setSecurityRole(EwaSecurityRole securityRole) {
		this.securityRole_.clear();
		addSecurityRole(securityRole);
	}
	
	public final void addSecurityRole(EwaSecurityRole securityRole) {
		this.securityRole_.add(securityRole);
	}
	
	public final void addSecurityRole(EwaSecurityRole[] securityRole) {
		for (int i = 0; i < securityRole.length; i++) {
			addSecurityRole(securityRole[i]);
		}
	}
	
	public final int sizeSecurityRole() {
		return this.securityRole_.size();
	}
	
	public final EwaSecurityRole getSecurityRole(int index) {
		return (EwaSecurityRole) this.securityRole_.get(index);
	}
	
	public final void setSecurityRole(int index, EwaSecurityRole securityRole) {
		this.securityRole_.set(index, securityRole);
	}
	
	public final void addSecurityRole(int index, EwaSecurityRole securityRole) {
		this.securityRole_.add(index, securityRole);
	}
	
	public final void removeSecurityRole(int index) {
		this.securityRole_.remove(index);
	}
	
	public final void removeSecurityRole(EwaSecurityRole securityRole) {
		this.securityRole_.remove(securityRole);
	}
	
	public final void clearSecurityRole() {
		this.securityRole_.clear();
	}
	
	/**
	 * Environment entries follow the context-param accessor pattern.
	 */
	public final EwaEnvEntry[] getEnvEntry() {
		EwaEnvEntry[] array = new EwaEnvEntry[envEntry_.size()];
		return (EwaEnvEntry[]) envEntry_.toArray(array);
	}
	
	public final void setEnvEntry(EwaEnvEntry[] envEntry) {
		this.envEntry_.clear();
		
		for (int i = 0; i < envEntry.length; i++) {
			addEnvEntry(envEntry[i]);
		}
	}
	
	public final void setEnvEntry(EwaEnvEntry envEntry) {
		this.envEntry_.clear();
		addEnvEntry(envEntry);
	}
	
	public final void addEnvEntry(EwaEnvEntry envEntry) {
		this.envEntry_.add(envEntry);
	}
	
	public final void addEnvEntry(EwaEnvEntry[] envEntry) {
		for (int i = 0; i < envEntry.length; i++) {
			addEnvEntry(envEntry[i]);
		}
	}
	
	public final int sizeEnvEntry() {
		return this.envEntry_.size();
	}
	
	public final EwaEnvEntry getEnvEntry(int index) {
		return (EwaEnvEntry) this.envEntry_.get(index);
	}
	
	public final void setEnvEntry(int index, EwaEnvEntry envEntry) {
		this.envEntry_.set(index, envEntry);
	}
	
	public final void addEnvEntry(int index, EwaEnvEntry envEntry) {
		this.envEntry_.add(index, envEntry);
	}
	
	public final void removeEnvEntry(int index) {
		this.envEntry_.remove(index);
	}
	
	public final void removeEnvEntry(EwaEnvEntry envEntry) {
		this.envEntry_.remove(envEntry);
	}
	
	public final void clearEnvEntry() {
		this.envEntry_.clear();
	}
	
	/**
	 * EJB references follow the context-param accessor pattern and come before the local
	 * references in the output.
	 */
	public final EwaEjbRef[] getEjbRef() {
		EwaEjbRef[] array = new EwaEjbRef[ejbRef_.size()];
		return (EwaEjbRef[]) ejbRef_.toArray(array);
	}
	
	public final void setEjbRef(EwaEjbRef[] ejbRef) {
		this.ejbRef_.clear();
		
		for (int i = 0; i < ejbRef.length; i++) {
			addEjbRef(ejbRef[i]);
		}
	}
	
	public final void setEjbRef(EwaEjbRef ejbRef) {
		this.ejbRef_.clear();
		addEjbRef(ejbRef);
	}
	
	public final void addEjbRef(EwaEjbRef ejbRef) {
		this.ejbRef_.add(ejbRef);
	}
	
	public final void addEjbRef(EwaEjbRef[] ejbRef) {
		for (int i = 0; i < ejbRef.length; i++) {
			addEjbRef(ejbRef[i]);
		}
	}
	
	public final int sizeEjbRef() {
		return this.ejbRef_.size();
	}
	
	public final EwaEjbRef getEjbRef(int index) {
		return (EwaEjbRef) this.ejbRef_.get(index);
	}
	
	public final void setEjbRef(int index, EwaEjbRef ejbRef) {
		this.ejbRef_.set(index, ejbRef);
	}
	
	public final void addEjbRef(int index, EwaEjbRef ejbRef) {
		this.ejbRef_.add(index, ejbRef);
	}
	
	public final void removeEjbRef(int index) {
		this.ejbRef_.remove(index);
	}
	
	public final void removeEjbRef(EwaEjbRef ejbRef) {
		this.ejbRef_.remove(ejbRef);
	}
	
	public final void clearEjbRef() {
		this.ejbRef_.clear();
	}
	
	/**
	 * EJB local references are the last list group: init reads them last and every writer emits
	 * them last.
	 */
	public final EwaEjbLocalRef[] getEjbLocalRef() {
		EwaEjbLocalRef[] array = new EwaEjbLocalRef[ejbLocalRef_.size()];
		return (EwaEjbLocalRef[]) ejbLocalRef_.toArray(array);
	}
	
	public final void setEjbLocalRef(EwaEjbLocalRef[] ejbLocalRef) {
		this.ejbLocalRef_.clear();
		
		for (int i = 0; i < ejbLocalRef.length; i++) {
			addEjbLocalRef(ejbLocalRef[i]);
		}
	}
	
	public final void setEjbLocalRef(EwaEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.clear();
		addEjbLocalRef(ejbLocalRef);
	}
	
	public final void addEjbLocalRef(EwaEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.add(ejbLocalRef);
	}
	
	public final void addEjbLocalRef(EwaEjbLocalRef[] ejbLocalRef) {
		for (int i = 0; i < ejbLocalRef.length; i++) {
			addEjbLocalRef(ejbLocalRef[i]);
		}
	}
	
	public final int sizeEjbLocalRef() {
		return this.ejbLocalRef_.size();
	}
	
	public final EwaEjbLocalRef getEjbLocalRef(int index) {
		return (EwaEjbLocalRef) this.ejbLocalRef_.get(index);
	}
	
	public final void setEjbLocalRef(int index, EwaEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.set(index, ejbLocalRef);
	}
	
	public final void addEjbLocalRef(int index, EwaEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.add(index, ejbLocalRef);
	}
	
	public final void removeEjbLocalRef(int index) {
		this.ejbLocalRef_.remove(index);
	}
	
	public final void removeEjbLocalRef(EwaEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.remove(ejbLocalRef);
	}
	
	public final void clearEjbLocalRef() {
		this.ejbLocalRef_.clear();
	}
	
	/**
	 * Builds the whole text in memory through the StringBuffer writer; no XML declaration is
	 * added, only the web-app element.
	 */
	public String makeTextDocument() {
		
		StringBuffer buffer = new StringBuffer();
		
		makeTextElement(buffer);
		
		return new String(buffer);
	}
	
	/**
	 * Writes the same element sequence as makeElement, but as text appended to buffer. The open
	 * tag is left unclosed until the optional id is added. Example: with only an id set, the
	 * output is the open tag carrying that id attribute, then the closing tag, with nothing
	 * between.
	 */
	public void makeTextElement(StringBuffer buffer) {
		
		buffer.append("<web-app");
		if (id_ != null) {
			buffer.append(" id=\"");
			// The id goes through URelaxer.getString and then escapeAttrQuot before it is placed
			// between double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// The open tag is closed here whatever children follow, so an empty object still gives a
		// start tag and an end tag, not a self-closing element.
		buffer.append(">");
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (distributable_ != null) {
			distributable_.makeTextElement(buffer);
		}
		// Child order must stay in step with init so the text output reads back into the same
		// structure.
		int size = contextParam_.size();
		
		for (int i = 0; i < size; i++) {
			EwaContextParam value = (EwaContextParam) contextParam_.get(i);
			value.makeTextElement(buffer);
		}
		size = filter_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilter value = (EwaFilter) filter_.get(i);
			value.makeTextElement(buffer);
		}
		size = filterMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilterMapping value = (EwaFilterMapping) filterMapping_.get(i);
			value.makeTextElement(buffer);
		}
		size = listener_.size();
		
		for (int i = 0; i < size; i++) {
			EwaListener value = (EwaListener) listener_.get(i);
			value.makeTextElement(buffer);
		}
		size = servlet_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServlet value = (EwaServlet) servlet_.get(i);
			value.makeTextElement(buffer);
		}
		size = servletMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServletMapping value = (EwaServletMapping) servletMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (sessionConfig_ != null) {
			sessionConfig_.makeTextElement(buffer);
		}
		size = mimeMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaMimeMapping value = (EwaMimeMapping) mimeMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (welcomeFileList_ != null) {
			welcomeFileList_.makeTextElement(buffer);
		}
		size = errorPage_.size();
		
		for (int i = 0; i < size; i++) {
			EwaErrorPage value = (EwaErrorPage) errorPage_.get(i);
			value.makeTextElement(buffer);
		}
		size = taglib_.size();
		
		for (int i = 0; i < size; i++) {
			EwaTaglib value = (EwaTaglib) taglib_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceEnvRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceEnvRef value = (EwaResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceRef value = (EwaResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = securityConstraint_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityConstraint value = (EwaSecurityConstraint) securityConstraint_.get(i);
			value.makeTextElement(buffer);
		}
		if (loginConfig_ != null) {
			loginConfig_.makeTextElement(buffer);
		}
		size = securityRole_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityRole value = (EwaSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}
		size = envEntry_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEnvEntry value = (EwaEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbRef value = (EwaEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbLocalRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbLocalRef value = (EwaEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		// The end tag is always written, matching the open tag written at the start.
		buffer.append("</web-app>");
	}
	
	/**
	 * Same output as the StringBuffer variant, written to a Writer; an IOException from any write
	 * stops the method and leaves part of the element already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		
		buffer.write("<web-app");
		if (id_ != null) {
			buffer.write(" id=\"");
			// Escaped the same way as the StringBuffer variant, so every writer gives the same
			// attribute text.
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (distributable_ != null) {
			distributable_.makeTextElement(buffer);
		}
		int size = contextParam_.size();
		
		for (int i = 0; i < size; i++) {
			EwaContextParam value = (EwaContextParam) contextParam_.get(i);
			value.makeTextElement(buffer);
		}
		size = filter_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilter value = (EwaFilter) filter_.get(i);
			value.makeTextElement(buffer);
		}
		size = filterMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilterMapping value = (EwaFilterMapping) filterMapping_.get(i);
			value.makeTextElement(buffer);
		}
		size = listener_.size();
		
		for (int i = 0; i < size; i++) {
			EwaListener value = (EwaListener) listener_.get(i);
			value.makeTextElement(buffer);
		}
		size = servlet_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServlet value = (EwaServlet) servlet_.get(i);
			value.makeTextElement(buffer);
		}
		size = servletMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServletMapping value = (EwaServletMapping) servletMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (sessionConfig_ != null) {
			sessionConfig_.makeTextElement(buffer);
		}
		size = mimeMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaMimeMapping value = (EwaMimeMapping) mimeMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (welcomeFileList_ != null) {
			welcomeFileList_.makeTextElement(buffer);
		}
		size = errorPage_.size();
		
		for (int i = 0; i < size; i++) {
			EwaErrorPage value = (EwaErrorPage) errorPage_.get(i);
			value.makeTextElement(buffer);
		}
		size = taglib_.size();
		
		for (int i = 0; i < size; i++) {
			EwaTaglib value = (EwaTaglib) taglib_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceEnvRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceEnvRef value = (EwaResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceRef value = (EwaResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = securityConstraint_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityConstraint value = (EwaSecurityConstraint) securityConstraint_.get(i);
			value.makeTextElement(buffer);
		}
		if (loginConfig_ != null) {
			loginConfig_.makeTextElement(buffer);
		}
		size = securityRole_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityRole value = (EwaSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}
		size = envEntry_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEnvEntry value = (EwaEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbRef value = (EwaEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbLocalRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbLocalRef value = (EwaEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		// Flushing and closing stay with the caller.
		buffer.write("</web-app>");
	}
	
	/**
	 * PrintWriter variant: print does not throw, so a write error is only seen through the caller
	 * calling buffer.checkError afterwards.
	 */
	public void makeTextElement(PrintWriter buffer) {
		
		buffer.print("<web-app");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}
		if (displayName_ != null) {
			displayName_.makeTextElement(buffer);
		}
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}
		if (distributable_ != null) {
			distributable_.makeTextElement(buffer);
		}
		int size = contextParam_.size();
		
		for (int i = 0; i < size; i++) {
			EwaContextParam value = (EwaContextParam) contextParam_.get(i);
			value.makeTextElement(buffer);
		}
		size = filter_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilter value = (EwaFilter) filter_.get(i);
			value.makeTextElement(buffer);
		}
		size = filterMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaFilterMapping value = (EwaFilterMapping) filterMapping_.get(i);
			value.makeTextElement(buffer);
		}
		size = listener_.size();
		
		for (int i = 0; i < size; i++) {
			EwaListener value = (EwaListener) listener_.get(i);
			value.makeTextElement(buffer);
		}
		size = servlet_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServlet value = (EwaServlet) servlet_.get(i);
			value.makeTextElement(buffer);
		}
		size = servletMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaServletMapping value = (EwaServletMapping) servletMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (sessionConfig_ != null) {
			sessionConfig_.makeTextElement(buffer);
		}
		size = mimeMapping_.size();
		
		for (int i = 0; i < size; i++) {
			EwaMimeMapping value = (EwaMimeMapping) mimeMapping_.get(i);
			value.makeTextElement(buffer);
		}
		if (welcomeFileList_ != null) {
			welcomeFileList_.makeTextElement(buffer);
		}
		size = errorPage_.size();
		
		for (int i = 0; i < size; i++) {
			EwaErrorPage value = (EwaErrorPage) errorPage_.get(i);
			value.makeTextElement(buffer);
		}
		size = taglib_.size();
		
		for (int i = 0; i < size; i++) {
			EwaTaglib value = (EwaTaglib) taglib_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceEnvRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceEnvRef value = (EwaResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = resourceRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaResourceRef value = (EwaResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = securityConstraint_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityConstraint value = (EwaSecurityConstraint) securityConstraint_.get(i);
			value.makeTextElement(buffer);
		}
		if (loginConfig_ != null) {
			loginConfig_.makeTextElement(buffer);
		}
		size = securityRole_.size();
		
		for (int i = 0; i < size; i++) {
			EwaSecurityRole value = (EwaSecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}
		size = envEntry_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEnvEntry value = (EwaEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbRef value = (EwaEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		size = ejbLocalRef_.size();
		
		for (int i = 0; i < size; i++) {
			EwaEjbLocalRef value = (EwaEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		// Output may be buffered in the PrintWriter until the caller flushes it.
		buffer.print("</web-app>");
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * Returns the id through URelaxer.getString, the same conversion the text writers use before
	 * escaping.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	/**
	 * Stores the string unchanged through setId.
	 */
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * Any exception from serialization is swallowed and Object's default text is returned, so
	 * toString never throws from this code.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Checks an element against the same group sequence init reads, without building child objects
	 * or touching any caller's stack. The name must be web-app, then each group takes what it can
	 * with isMatchHungry, and the element is accepted only if target.isEmptyElement() returns true
	 * afterwards. Example: children display-name, servlet, then an unknown child: the display name
	 * and servlet are taken, every later group fails on the unknown child, and the result is
	 * false.
	 */
	public static boolean isMatch(Element element) {
		
		// A different element name fails at once, before any children are inspected.
		if (!URelaxer.isTargetElement(element, "web-app")) {
			return false;
		}
		// A local stack over the element's children, so the tests below consume only from this
		// copy.
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Single-valued groups are tried once each; whether they match or not, checking goes on,
		// so an absent icon is allowed.
		if (EwaIcon.isMatchHungry(target)) {
		}
		if (EwaDisplayName.isMatchHungry(target)) {
		}
		if (EwaDescription.isMatchHungry(target)) {
		}
		if (EwaDistributable.isMatchHungry(target)) {
		}
		// List groups take every consecutive match, so zero, one or many entries of a kind are all
		// accepted at this step.
		while (EwaContextParam.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaFilter.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaFilterMapping.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaListener.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaServlet.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaServletMapping.isMatchHungry(target)) {
			$match$ = true;
		}
		if (EwaSessionConfig.isMatchHungry(target)) {
		}
		while (EwaMimeMapping.isMatchHungry(target)) {
			$match$ = true;
		}
		if (EwaWelcomeFileList.isMatchHungry(target)) {
		}
		while (EwaErrorPage.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaTaglib.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaResourceEnvRef.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaResourceRef.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaSecurityConstraint.isMatchHungry(target)) {
			$match$ = true;
		}
		if (EwaLoginConfig.isMatchHungry(target)) {
		}
		while (EwaSecurityRole.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaEnvEntry.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaEjbRef.isMatchHungry(target)) {
			$match$ = true;
		}
		while (EwaEjbLocalRef.isMatchHungry(target)) {
			$match$ = true;
		}
		// Children that no group took, whether unknown or out of sequence, are what make this
		// check fail.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Looks at the top element without removing it, so the caller's stack is unchanged whatever
	 * the result; an empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	
	/**
	 * Like isMatch(RStack), but on success it pops the element so the caller moves past it; on
	 * failure the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		// The pop comes only after a full structural match, so a failed test never consumes input.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
