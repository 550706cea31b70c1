/*
 * Holds the content of one XML element named "entity" as Java objects and converts it in both
 * directions. Input arrives through a constructor or a setup overload: a file, URI, URL, stream,
 * InputSource or reader is first parsed into a DOM Document by UJAXP, and init then walks the
 * element's children with an RStack, filling one field for each single child and one list for each
 * repeated child. makeElement rebuilds a DOM element, and the makeTextElement overloads write
 * markup text; both visit the children in the same fixed order that init reads them. The static
 * isMatch methods test an element against that order without building any objects, and
 * isMatchHungry also pops a matching element from a caller's stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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
 * Mutable and unsynchronized. Getters for single children return the stored object itself, so
 * changes made through it show up here. clone and the copy constructor instead clone every child,
 * giving an independent tree.
 */
public class EejEntity implements Serializable, Cloneable, IEejEnterpriseBeansChoice {
	
	/**
	 * Value of the id attribute. Null means the attribute is absent, and then neither makeElement
	 * nor any makeTextElement overload writes it.
	 */
	private String id_;
	/**
	 * Optional single children: null means the element was absent, and output methods skip it. The
	 * same holds for the other single fields that init guards with an isMatch test.
	 */
	private EejDescription description_;
	private EejDisplayName displayName_;
	private EejSmallIcon smallIcon_;
	private EejLargeIcon largeIcon_;
	/**
	 * ejbName_, ejbClass_, persistenceType_, primKeyClass_ and reentrant_ are required. init
	 * builds them without a match test, and every output method dereferences them without a null
	 * check. An object made with the no-argument constructor must therefore have all five set
	 * before makeElement, makeTextElement, makeDocument or makeTextDocument is called, or a
	 * NullPointerException results.
	 */
	private EejEjbName ejbName_;
	private EejHome home_;
	private EejRemote remote_;
	private EejLocalHome localHome_;
	private EejLocal local_;
	private EejEjbClass ejbClass_;
	private EejPersistenceType persistenceType_;
	private EejPrimKeyClass primKeyClass_;
	private EejReentrant reentrant_;
	/**
	 * Optional, and placed after the required reentrant_ and before the cmpField_ list in document
	 * order; abstractSchemaName_ follows it.
	 */
	private EejCmpVersion cmpVersion_;
	private EejAbstractSchemaName abstractSchemaName_;
	/**
	 * Raw lists for repeated children, each holding one Eej type added through the typed methods.
	 * List order is document order and is written back unchanged on output. The lists start empty
	 * rather than null, so an absent group produces no output and needs no null test.
	 */
	private List cmpField_ = new ArrayList();
	/**
	 * Optional single child that sits between the cmp-field list and the env-entry list in
	 * document order.
	 */
	private EejPrimkeyField primkeyField_;
	private List envEntry_ = new ArrayList();
	private List ejbRef_ = new ArrayList();
	private List ejbLocalRef_ = new ArrayList();
	private List securityRoleRef_ = new ArrayList();
	/**
	 * Optional single child that sits between the security-role-ref list and the resource-ref list
	 * in document order.
	 */
	private EejSecurityIdentity securityIdentity_;
	private List resourceRef_ = new ArrayList();
	private List resourceEnvRef_ = new ArrayList();
	private List query_ = new ArrayList();

	/**
	 * Leaves every single child null and every list empty; the five required children must be set
	 * before serializing.
	 */
	public EejEntity() {
	}
	/**
	 * Deep copy: delegates to setup(EejEntity), which clones each child of source.
	 */
	public EejEntity(EejEntity source) { setup(source); }
	/**
	 * Consumes the next element from a parent's stack, because setup(RStack) pops it before
	 * parsing. A caller therefore tests isMatch(stack) first, as init does for this class's own
	 * children.
	 */
	public EejEntity(RStack stack) { setup(stack); }
	/**
	 * Parses the document's root element; no check is made that the root is an entity element.
	 */
	public EejEntity(Document doc) { setup(doc.getDocumentElement()); }
	public EejEntity(Element element) { setup(element); }
	/**
	 * The source-based constructors parse their input into a Document first. Parser, configuration
	 * and I/O failures propagate as the declared exceptions before init runs.
	 */
	public EejEntity(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
	public EejEntity(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
	public EejEntity(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
	public EejEntity(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
	public EejEntity(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
	public EejEntity(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }
	/**
	 * Copies source into this object. The id reference is copied as is, each non-null single child
	 * is cloned, and each list is cleared and refilled with clones in the same order. A single
	 * child that is null in source is not assigned, so on an already populated object that field
	 * keeps its old value. A null source throws NullPointerException at the first step.
	 */
	public void setup(EejEntity source) {
		setId(source.getId());
		// The null test reads the field directly while the copy goes through the getter; both give
		// the same object.
		if (source.description_ != null)
			setDescription((EejDescription) source.getDescription().clone());
		if (source.displayName_ != null)
			setDisplayName((EejDisplayName) source.getDisplayName().clone());
		if (source.smallIcon_ != null)
			setSmallIcon((EejSmallIcon) source.getSmallIcon().clone());
		if (source.largeIcon_ != null)
			setLargeIcon((EejLargeIcon) source.getLargeIcon().clone());
		if (source.ejbName_ != null)
			setEjbName((EejEjbName) source.getEjbName().clone());
		if (source.home_ != null)
			setHome((EejHome) source.getHome().clone());
		if (source.remote_ != null)
			setRemote((EejRemote) source.getRemote().clone());
		if (source.localHome_ != null)
			setLocalHome((EejLocalHome) source.getLocalHome().clone());
		if (source.local_ != null)
			setLocal((EejLocal) source.getLocal().clone());
		if (source.ejbClass_ != null)
			setEjbClass((EejEjbClass) source.getEjbClass().clone());
		if (source.persistenceType_ != null)
			setPersistenceType((EejPersistenceType) source.getPersistenceType().clone());
		if (source.primKeyClass_ != null)
			setPrimKeyClass((EejPrimKeyClass) source.getPrimKeyClass().clone());
		if (source.reentrant_ != null)
			setReentrant((EejReentrant) source.getReentrant().clone());
		if (source.cmpVersion_ != null)
			setCmpVersion((EejCmpVersion) source.getCmpVersion().clone());
		if (source.abstractSchemaName_ != null)
			setAbstractSchemaName((EejAbstractSchemaName) source.getAbstractSchemaName().clone());
		// Clearing first makes the copy replace, not extend, the entries already held. Example: if
		// this object has 2 cmp fields and source has 3, the result has exactly the 3 clones.
		cmpField_.clear();
		for (int i = 0, size = source.cmpField_.size(); i < size; i++) 
			addCmpField((EejCmpField) source.getCmpField(i).clone());
		if (source.primkeyField_ != null)
			setPrimkeyField((EejPrimkeyField) source.getPrimkeyField().clone());
		envEntry_.clear();
		for (int i = 0, size = source.envEntry_.size(); i < size; i++) 
			addEnvEntry((EejEnvEntry) source.getEnvEntry(i).clone());
		ejbRef_.clear();
		for (int i = 0, size = source.ejbRef_.size(); i < size; i++) 
			addEjbRef((EejEjbRef) source.getEjbRef(i).clone());
		ejbLocalRef_.clear();
		for (int i = 0, size = source.ejbLocalRef_.size(); i < size; i++) 
			addEjbLocalRef((EejEjbLocalRef) source.getEjbLocalRef(i).clone());
		securityRoleRef_.clear();
		for (int i = 0, size = source.securityRoleRef_.size(); i < size; i++) 
			addSecurityRoleRef((EejSecurityRoleRef) source.getSecurityRoleRef(i).clone());
		if (source.securityIdentity_ != null)
			setSecurityIdentity((EejSecurityIdentity) source.getSecurityIdentity().clone());
		resourceRef_.clear();
		for (int i = 0, size = source.resourceRef_.size(); i < size; i++) 
			addResourceRef((EejResourceRef) source.getResourceRef(i).clone());
		resourceEnvRef_.clear();
		for (int i = 0, size = source.resourceEnvRef_.size(); i < size; i++) 
			addResourceEnvRef((EejResourceEnvRef) source.getResourceEnvRef(i).clone());
		query_.clear();
		for (int i = 0, size = source.query_.size(); i < size; i++) 
			addQuery((EejQuery) source.getQuery(i).clone());
		return;
	}
	/**
	 * Uses the document's root element.
	 */
	public void setup(Document doc) { setup(doc.getDocumentElement()); }
	/**
	 * Parses without checking the element's name or structure; isMatch performs that check
	 * separately.
	 */
	public void setup(Element element) { init(element); }
	/**
	 * Pops the element being parsed off the caller's stack, so the stack moves past it whether or
	 * not parsing uses all of its children.
	 */
	public void setup(RStack stack) { init(stack.popElement()); }

	/**
	 * Reads the id, then consumes the element's children from a new RStack in the fixed schema
	 * order. Each optional child is built only when its isMatch test succeeds on the stack's
	 * current element. Required children are built unconditionally, leaving their own constructors
	 * to deal with a missing element. Single optional fields whose test fails keep any value they
	 * already had, while lists are cleared before being refilled.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		
		// setup self
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		
		// setup body
		if (EejDescription.isMatch(stack))
			setDescription(new EejDescription(stack));
		if (EejDisplayName.isMatch(stack))
			setDisplayName(new EejDisplayName(stack));
		if (EejSmallIcon.isMatch(stack))
			setSmallIcon(new EejSmallIcon(stack));
		if (EejLargeIcon.isMatch(stack))
			setLargeIcon(new EejLargeIcon(stack));
		// Required child, taken with no isMatch guard. This sequence must stay identical to the
		// one in makeElement, the makeTextElement overloads and isMatch, or parsed and written
		// documents would disagree.
		setEjbName(new EejEjbName(stack));
		if (EejHome.isMatch(stack))
			setHome(new EejHome(stack));
		if (EejRemote.isMatch(stack))
			setRemote(new EejRemote(stack));
		if (EejLocalHome.isMatch(stack))
			setLocalHome(new EejLocalHome(stack));
		if (EejLocal.isMatch(stack))
			setLocal(new EejLocal(stack));
		// Four required children in a row, each constructed from the stack in this exact order.
		setEjbClass(new EejEjbClass(stack));
		setPersistenceType(new EejPersistenceType(stack));
		setPrimKeyClass(new EejPrimKeyClass(stack));
		setReentrant(new EejReentrant(stack));
		if (EejCmpVersion.isMatch(stack))
			setCmpVersion(new EejCmpVersion(stack));
		if (EejAbstractSchemaName.isMatch(stack))
			setAbstractSchemaName(new EejAbstractSchemaName(stack));
		// Each list is cleared before its loop, so re-running init on a reused object does not
		// append to earlier entries.
		cmpField_.clear();
		// Collects consecutive matching children; the first non-matching element ends the list and
		// stays on the stack for the next test. Example: three elements that match EejCmpField
		// followed by one matching EejPrimkeyField add three entries and leave the fourth for the
		// EejPrimkeyField test.
		while (EejCmpField.isMatch(stack))
			addCmpField(new EejCmpField(stack));
		if (EejPrimkeyField.isMatch(stack))
			setPrimkeyField(new EejPrimkeyField(stack));
		envEntry_.clear();
		while (EejEnvEntry.isMatch(stack))
			addEnvEntry(new EejEnvEntry(stack));
		ejbRef_.clear();
		while (EejEjbRef.isMatch(stack))
			addEjbRef(new EejEjbRef(stack));
		ejbLocalRef_.clear();
		while (EejEjbLocalRef.isMatch(stack))
			addEjbLocalRef(new EejEjbLocalRef(stack));
		securityRoleRef_.clear();
		while (EejSecurityRoleRef.isMatch(stack))
			addSecurityRoleRef(new EejSecurityRoleRef(stack));
		if (EejSecurityIdentity.isMatch(stack))
			setSecurityIdentity(new EejSecurityIdentity(stack));
		resourceRef_.clear();
		while (EejResourceRef.isMatch(stack))
			addResourceRef(new EejResourceRef(stack));
		resourceEnvRef_.clear();
		while (EejResourceEnvRef.isMatch(stack))
			addResourceEnvRef(new EejResourceEnvRef(stack));
		query_.clear();
		while (EejQuery.isMatch(stack))
			addQuery(new EejQuery(stack));
		return;
	}
	
	/**
	 * Returns a deep copy built by the copy constructor, so later changes to either object's
	 * children do not affect the other. Object.clone is not used, so no CloneNotSupportedException
	 * path exists.
	 */
	public Object clone() {
		return new EejEntity(this);
	}
	
	/**
	 * Builds a new entity element carrying this object's id and children and appends it to parent.
	 * When parent is a Document, that document creates the element and receives it as its child.
	 * Otherwise the parent's owner document is used, so parent must belong to a document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) 
			doc = (Document) parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("entity");
		if (id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", id_);

		// make body
		if (description_ != null)
			description_.makeElement(element);
		if (displayName_ != null)
			displayName_.makeElement(element);
		if (smallIcon_ != null)
			smallIcon_.makeElement(element);
		if (largeIcon_ != null)
			largeIcon_.makeElement(element);
		// Required children are written with no null check, in the same position init reads them.
		ejbName_.makeElement(element);
		if (home_ != null)
			home_.makeElement(element);
		if (remote_ != null)
			remote_.makeElement(element);
		if (localHome_ != null)
			localHome_.makeElement(element);
		if (local_ != null)
			local_.makeElement(element);
		ejbClass_.makeElement(element);
		persistenceType_.makeElement(element);
		primKeyClass_.makeElement(element);
		reentrant_.makeElement(element);
		if (cmpVersion_ != null)
			cmpVersion_.makeElement(element);
		if (abstractSchemaName_ != null)
			abstractSchemaName_.makeElement(element);
		// Lists are written in index order, which init keeps from the source. A parse followed by
		// makeElement therefore preserves the order of repeated children.
		for (int i = 0, size = cmpField_.size(); i < size; i++) {
			EejCmpField value = (EejCmpField) cmpField_.get(i);
			value.makeElement(element);
		}
		if (primkeyField_ != null)
			primkeyField_.makeElement(element);
		for (int i = 0, size = envEntry_.size(); i < size; i++) {
			EejEnvEntry value = (EejEnvEntry) envEntry_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = ejbRef_.size(); i < size; i++) {
			EejEjbRef value = (EejEjbRef) ejbRef_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = ejbLocalRef_.size(); i < size; i++) {
			EejEjbLocalRef value = (EejEjbLocalRef) ejbLocalRef_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = securityRoleRef_.size(); i < size; i++) {
			EejSecurityRoleRef value = (EejSecurityRoleRef) securityRoleRef_.get(i);
			value.makeElement(element);
		}
		if (securityIdentity_ != null)
			securityIdentity_.makeElement(element);
		for (int i = 0, size = resourceRef_.size(); i < size; i++) {
			EejResourceRef value = (EejResourceRef) resourceRef_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = resourceEnvRef_.size(); i < size; i++) {
			EejResourceEnvRef value = (EejResourceEnvRef) resourceEnvRef_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = query_.size(); i < size; i++) {
			EejQuery value = (EejQuery) query_.get(i);
			value.makeElement(element);
		}
			
		// Appending last means parent receives only a finished element; if a child's makeElement
		// throws, nothing is attached to parent.
		parent.appendChild(element);
		
		return;
	}
	/**
	 * Converts the file to a URL and parses through the URL overload.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }
	/**
	 * Every parse overload passes the same second argument to UJAXP.getDocument and then hands the
	 * resulting Document to setup(Document).
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(uri, 0)); }
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(url, 0)); }
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException  { setup(UJAXP.getDocument(in, 0)); }
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(is, 0)); }
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(reader, 0)); }
	
	/**
	 * Creates an empty Document from UJAXP and makes this entity its root through makeElement's
	 * Document branch.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	/**
	 * Plain accessors. Setters store the given reference without copying or validation, and they
	 * accept null even for the required children, which then fails only at output time.
	 */
	public final String getId()	{ return id_; }
	public final void setId(String id) { id_ = id; }
	public final EejDescription getDescription() { return description_; }
	public final void setDescription(EejDescription description) { description_ = description; }
	public final EejDisplayName getDisplayName() { return displayName_; }
	public final void setDisplayName(EejDisplayName displayName) { displayName_ = displayName; }
	public final EejSmallIcon getSmallIcon() { return smallIcon_; }
	public final void setSmallIcon(EejSmallIcon smallIcon) { smallIcon_ = smallIcon; }
	public final EejLargeIcon getLargeIcon() { return largeIcon_; }
	public final void setLargeIcon(EejLargeIcon largeIcon) { largeIcon_ = largeIcon; }
	public final EejEjbName getEjbName() { return ejbName_; }
	public final void setEjbName(EejEjbName ejbName) { ejbName_ = ejbName; }
	public final EejHome getHome() { return home_; }
	public final void setHome(EejHome home) { home_ = home; }
	public final EejRemote getRemote() { return remote_; }
	public final void setRemote(EejRemote remote) { remote_ = remote; }
	public final EejLocalHome getLocalHome() { return localHome_; }
	public final void setLocalHome(EejLocalHome localHome) { localHome_ = localHome; }
	public final EejLocal getLocal() { return local_; }
	public final void setLocal(EejLocal local) { local_ = local; }
	public final EejEjbClass getEjbClass() { return ejbClass_; }
	public final void setEjbClass(EejEjbClass ejbClass) { ejbClass_ = ejbClass; }
	public final EejPersistenceType getPersistenceType() { return persistenceType_; }
	public final void setPersistenceType(EejPersistenceType persistenceType) { persistenceType_ = persistenceType; }
	public final EejPrimKeyClass getPrimKeyClass() { return primKeyClass_; }
	public final void setPrimKeyClass(EejPrimKeyClass primKeyClass) { primKeyClass_ = primKeyClass; }
	public final EejReentrant getReentrant() { return reentrant_; }
	public final void setReentrant(EejReentrant reentrant) { reentrant_ = reentrant; }
	public final EejCmpVersion getCmpVersion() { return cmpVersion_; }
	public final void setCmpVersion(EejCmpVersion cmpVersion) { cmpVersion_ = cmpVersion; }
	public final EejAbstractSchemaName getAbstractSchemaName() { return abstractSchemaName_; }
	public final void setAbstractSchemaName(EejAbstractSchemaName abstractSchemaName) { abstractSchemaName_ = abstractSchemaName; }
	/**
	 * Returns a new array sized to the list, so later additions or removals do not change it. The
	 * elements are the stored objects themselves, not copies.
	 */
	public final EejCmpField[] getCmpField() {
		EejCmpField[] array = new EejCmpField[cmpField_.size()];
		return (EejCmpField[]) cmpField_.toArray(array);
	}
	/**
	 * Replaces the whole list with the array's elements in order. The list is cleared before the
	 * array is read, so a null array throws after the old entries are already gone.
	 */
	public final void setCmpField(EejCmpField[] cmpField) {
		cmpField_.clear();
		for (int i = 0; i < cmpField.length; i++)
			addCmpField(cmpField[i]);
		return;
	}
	/**
	 * Replaces the list with a one-element list; a null argument is stored as an entry.
	 */
	public final void setCmpField(EejCmpField cmpField) {
		cmpField_.clear();
		addCmpField(cmpField);
		return;
	}
	/**
	 * Appends at the end. For the index overloads below, set and remove accept 0 to size-1 and add
	 * accepts 0 to size; any other index throws IndexOutOfBoundsException, as java.util.List
	 * defines.
	 */
	public final void addCmpField(EejCmpField cmpField) { cmpField_.add(cmpField); }
	/**
	 * Appends each array element in order after the existing entries.
	 */
	public final void addCmpField(EejCmpField[] cmpField) {
		for (int i = 0; i < cmpField.length; i++)
			addCmpField(cmpField[i]);
		return;
	}
	public final int sizeCmpField() { return cmpField_.size(); }
	public final EejCmpField getCmpField(int index) { return (EejCmpField) cmpField_.get(index); }
	public final void setCmpField(int index, EejCmpField cmpField) { cmpField_.set(index, cmpField); }
	public final void addCmpField(int index, EejCmpField cmpField) { cmpField_.add(index, cmpField); }
	public final void removeCmpField(int index) { cmpField_.remove(index); }
	/**
	 * Removes the first entry equal to the argument by equals; nothing changes when none is found.
	 */
	public final void removeCmpField(EejCmpField cmpField) { cmpField_.remove(cmpField); }
	public final void clearCmpField() { cmpField_.clear(); }
	public final EejPrimkeyField getPrimkeyField() { return primkeyField_; }
	public final void setPrimkeyField(EejPrimkeyField primkeyField) { primkeyField_ = primkeyField; }
	/**
	 * The env-entry methods follow the same rules as the cmp-field methods: array getters copy the
	 * list, the array and single setters replace it, and the adders append.
	 */
	public final EejEnvEntry[] getEnvEntry() {
		EejEnvEntry[] array = new EejEnvEntry[envEntry_.size()];
		return (EejEnvEntry[]) envEntry_.toArray(array);
	}
	public final void setEnvEntry(EejEnvEntry[] envEntry) {
		envEntry_.clear();
		for (int i = 0; i < envEntry.length; i++)
			addEnvEntry(envEntry[i]);
		return;
	}
	public final void setEnvEntry(EejEnvEntry envEntry) {
		envEntry_.clear();
		addEnvEntry(envEntry);
		return;
	}
	public final void addEnvEntry(EejEnvEntry envEntry) { envEntry_.add(envEntry); }
	public final void addEnvEntry(EejEnvEntry[] envEntry) {
		for (int i = 0; i < envEntry.length; i++)
			addEnvEntry(envEntry[i]);
		return;
	}
	public final int sizeEnvEntry() { return envEntry_.size(); }
	public final EejEnvEntry getEnvEntry(int index) { return (EejEnvEntry) envEntry_.get(index); }
	public final void setEnvEntry(int index, EejEnvEntry envEntry) { envEntry_.set(index, envEntry); }
	public final void addEnvEntry(int index, EejEnvEntry envEntry) { envEntry_.add(index, envEntry); }
	public final void removeEnvEntry(int index) { envEntry_.remove(index); }
	public final void removeEnvEntry(EejEnvEntry envEntry) { envEntry_.remove(envEntry); }
	public final void clearEnvEntry() { envEntry_.clear(); }
	/**
	 * Same replace-and-append rules for ejb-ref entries, which are written after the env-entry
	 * entries.
	 */
	public final EejEjbRef[] getEjbRef() {
		EejEjbRef[] array = new EejEjbRef[ejbRef_.size()];
		return (EejEjbRef[]) ejbRef_.toArray(array);
	}
	public final void setEjbRef(EejEjbRef[] ejbRef) {
		ejbRef_.clear();
		for (int i = 0; i < ejbRef.length; i++)
			addEjbRef(ejbRef[i]);
		return;
	}
	public final void setEjbRef(EejEjbRef ejbRef) {
		ejbRef_.clear();
		addEjbRef(ejbRef);
		return;
	}
	public final void addEjbRef(EejEjbRef ejbRef) { ejbRef_.add(ejbRef); }
	public final void addEjbRef(EejEjbRef[] ejbRef) {
		for (int i = 0; i < ejbRef.length; i++)
			addEjbRef(ejbRef[i]);
		return;
	}
	public final int sizeEjbRef() { return ejbRef_.size(); }
	public final EejEjbRef getEjbRef(int index) { return (EejEjbRef) ejbRef_.get(index); }
	public final void setEjbRef(int index, EejEjbRef ejbRef) { ejbRef_.set(index, ejbRef); }
	public final void addEjbRef(int index, EejEjbRef ejbRef) { ejbRef_.add(index, ejbRef); }
	public final void removeEjbRef(int index) { ejbRef_.remove(index); }
	public final void removeEjbRef(EejEjbRef ejbRef) { ejbRef_.remove(ejbRef); }
	public final void clearEjbRef() { ejbRef_.clear(); }
	/**
	 * Same rules for ejb-local-ref entries, written after the ejb-ref entries.
	 */
	public final EejEjbLocalRef[] getEjbLocalRef() {
		EejEjbLocalRef[] array = new EejEjbLocalRef[ejbLocalRef_.size()];
		return (EejEjbLocalRef[]) ejbLocalRef_.toArray(array);
	}
	public final void setEjbLocalRef(EejEjbLocalRef[] ejbLocalRef) {
		ejbLocalRef_.clear();
		for (int i = 0; i < ejbLocalRef.length; i++)
			addEjbLocalRef(ejbLocalRef[i]);
		return;
	}
	public final void setEjbLocalRef(EejEjbLocalRef ejbLocalRef) {
		ejbLocalRef_.clear();
		addEjbLocalRef(ejbLocalRef);
		return;
	}
	public final void addEjbLocalRef(EejEjbLocalRef ejbLocalRef) { ejbLocalRef_.add(ejbLocalRef); }
	public final void addEjbLocalRef(EejEjbLocalRef[] ejbLocalRef) {
		for (int i = 0; i < ejbLocalRef.length; i++)
			addEjbLocalRef(ejbLocalRef[i]);
		return;
	}
	public final int sizeEjbLocalRef() { return ejbLocalRef_.size(); }
	public final EejEjbLocalRef getEjbLocalRef(int index) { return (EejEjbLocalRef) ejbLocalRef_.get(index); }
	public final void setEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef) { ejbLocalRef_.set(index, ejbLocalRef); }
	public final void addEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef) { ejbLocalRef_.add(index, ejbLocalRef); }
	public final void removeEjbLocalRef(int index) { ejbLocalRef_.remove(index); }
	public final void removeEjbLocalRef(EejEjbLocalRef ejbLocalRef) { ejbLocalRef_.remove(ejbLocalRef); }
	public final void clearEjbLocalRef() { ejbLocalRef_.clear(); }
	/**
	 * Same rules for security-role-ref entries, written before the optional security identity.
	 */
	public final EejSecurityRoleRef[] getSecurityRoleRef() {
		EejSecurityRoleRef[] array = new EejSecurityRoleRef[securityRoleRef_.size()];
		return (EejSecurityRoleRef[]) securityRoleRef_.toArray(array);
	}
	public final void setSecurityRoleRef(EejSecurityRoleRef[] securityRoleRef) {
		securityRoleRef_.clear();
		for (int i = 0; i < securityRoleRef.length; i++)
			addSecurityRoleRef(securityRoleRef[i]);
		return;
	}
	public final void setSecurityRoleRef(EejSecurityRoleRef securityRoleRef) {
		securityRoleRef_.clear();
		addSecurityRoleRef(securityRoleRef);
		return;
	}
	public final void addSecurityRoleRef(EejSecurityRoleRef securityRoleRef) { securityRoleRef_.add(securityRoleRef); }
	public final void addSecurityRoleRef(EejSecurityRoleRef[] securityRoleRef) {
		for (int i = 0; i < securityRoleRef.length; i++)
			addSecurityRoleRef(securityRoleRef[i]);
		return;
	}
	public final int sizeSecurityRoleRef() { return securityRoleRef_.size(); }
	public final EejSecurityRoleRef getSecurityRoleRef(int index) { return (EejSecurityRoleRef) securityRoleRef_.get(index); }
	public final void setSecurityRoleRef(int index, EejSecurityRoleRef securityRoleRef) { securityRoleRef_.set(index, securityRoleRef); }
	public final void addSecurityRoleRef(int index, EejSecurityRoleRef securityRoleRef) { securityRoleRef_.add(index, securityRoleRef); }
	public final void removeSecurityRoleRef(int index) { securityRoleRef_.remove(index); }
	public final void removeSecurityRoleRef(EejSecurityRoleRef securityRoleRef) { securityRoleRef_.remove(securityRoleRef); }
	public final void clearSecurityRoleRef() { securityRoleRef_.clear(); }
	/**
	 * Optional single child; null removes it from output.
	 */
	public final EejSecurityIdentity getSecurityIdentity() { return securityIdentity_; }
	public final void setSecurityIdentity(EejSecurityIdentity securityIdentity) { securityIdentity_ = securityIdentity; }
	/**
	 * Same rules for resource-ref entries, written after the security identity.
	 */
	public final EejResourceRef[] getResourceRef() {
		EejResourceRef[] array = new EejResourceRef[resourceRef_.size()];
		return (EejResourceRef[]) resourceRef_.toArray(array);
	}
	public final void setResourceRef(EejResourceRef[] resourceRef) {
		resourceRef_.clear();
		for (int i = 0; i < resourceRef.length; i++)
			addResourceRef(resourceRef[i]);
		return;
	}
	public final void setResourceRef(EejResourceRef resourceRef) {
		resourceRef_.clear();
		addResourceRef(resourceRef);
		return;
	}
	public final void addResourceRef(EejResourceRef resourceRef) { resourceRef_.add(resourceRef); }
	public final void addResourceRef(EejResourceRef[] resourceRef) {
		for (int i = 0; i < resourceRef.length; i++)
			addResourceRef(resourceRef[i]);
		return;
	}
	public final int sizeResourceRef() { return resourceRef_.size(); }
	public final EejResourceRef getResourceRef(int index) { return (EejResourceRef) resourceRef_.get(index); }
	public final void setResourceRef(int index, EejResourceRef resourceRef) { resourceRef_.set(index, resourceRef); }
	public final void addResourceRef(int index, EejResourceRef resourceRef) { resourceRef_.add(index, resourceRef); }
	public final void removeResourceRef(int index) { resourceRef_.remove(index); }
	public final void removeResourceRef(EejResourceRef resourceRef) { resourceRef_.remove(resourceRef); }
	public final void clearResourceRef() { resourceRef_.clear(); }
	/**
	 * Same rules for resource-env-ref entries, written after the resource-ref entries.
	 */
	public final EejResourceEnvRef[] getResourceEnvRef() {
		EejResourceEnvRef[] array = new EejResourceEnvRef[resourceEnvRef_.size()];
		return (EejResourceEnvRef[]) resourceEnvRef_.toArray(array);
	}
	public final void setResourceEnvRef(EejResourceEnvRef[] resourceEnvRef) {
		resourceEnvRef_.clear();
		for (int i = 0; i < resourceEnvRef.length; i++)
			addResourceEnvRef(resourceEnvRef[i]);
		return;
	}
	public final void setResourceEnvRef(EejResourceEnvRef resourceEnvRef) {
		resourceEnvRef_.clear();
		addResourceEnvRef(resourceEnvRef);
		return;
	}
	public final void addResourceEnvRef(EejResourceEnvRef resourceEnvRef) { resourceEnvRef_.add(resourceEnvRef); }
	public final void addResourceEnvRef(EejResourceEnvRef[] resourceEnvRef) {
		for (int i = 0; i < resourceEnvRef.length; i++)
			addResourceEnvRef(resourceEnvRef[i]);
		return;
	}
	public final int sizeResourceEnvRef() { return resourceEnvRef_.size(); }
	public final EejResourceEnvRef getResourceEnvRef(int index) { return (EejResourceEnvRef) resourceEnvRef_.get(index); }
	public final void setResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef) { resourceEnvRef_.set(index, resourceEnvRef); }
	public final void addResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef) { resourceEnvRef_.add(index, resourceEnvRef); }
	public final void removeResourceEnvRef(int index) { resourceEnvRef_.remove(index); }
	public final void removeResourceEnvRef(EejResourceEnvRef resourceEnvRef) { resourceEnvRef_.remove(resourceEnvRef); }
	public final void clearResourceEnvRef() { resourceEnvRef_.clear(); }
	/**
	 * Same rules for query entries, the last children written inside the entity element.
	 */
	public final EejQuery[] getQuery() {
		EejQuery[] array = new EejQuery[query_.size()];
		return (EejQuery[]) query_.toArray(array);
	}
	public final void setQuery(EejQuery[] query) {
		query_.clear();
		for (int i = 0; i < query.length; i++)
			addQuery(query[i]);
		return;
	}
	public final void setQuery(EejQuery query) {
		query_.clear();
		addQuery(query);
		return;
	}
	public final void addQuery(EejQuery query) { query_.add(query); }
	public final void addQuery(EejQuery[] query) {
		for (int i = 0; i < query.length; i++)
			addQuery(query[i]);
		return;
	}
	public final int sizeQuery() { return query_.size(); }
	public final EejQuery getQuery(int index) { return (EejQuery) query_.get(index); }
	public final void setQuery(int index, EejQuery query) { query_.set(index, query); }
	public final void addQuery(int index, EejQuery query) { query_.add(index, query); }
	public final void removeQuery(int index) { query_.remove(index); }
	public final void removeQuery(EejQuery query) { query_.remove(query); }
	public final void clearQuery() { query_.clear(); }
	
	/**
	 * Builds the whole markup in memory and returns it. Only the entity element itself is
	 * produced; no XML declaration is added.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * Writes as text the same structure makeElement builds. The id value goes through
	 * URelaxer.getString and is escaped for double quotes by URelaxer.escapeAttrQuot, while each
	 * child writes its own markup. An entity with no id and only the required children yields a
	 * bare entity start tag, the five required children's text, then the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<");
		buffer.append("entity");
		
		// A null id writes no attribute at all, which differs from an id that is present but
		// empty.
		if (id_ != null) {
			buffer.append(" ");
			buffer.append("id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// The start tag is closed here and a separate end tag is written later, so the element is
		// never emitted in self-closing form.
		buffer.append(">");

		// make body
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		ejbName_.makeTextElement(buffer);
		if (home_ != null)
			home_.makeTextElement(buffer);
		if (remote_ != null)
			remote_.makeTextElement(buffer);
		if (localHome_ != null)
			localHome_.makeTextElement(buffer);
		if (local_ != null)
			local_.makeTextElement(buffer);
		ejbClass_.makeTextElement(buffer);
		persistenceType_.makeTextElement(buffer);
		primKeyClass_.makeTextElement(buffer);
		reentrant_.makeTextElement(buffer);
		if (cmpVersion_ != null)
			cmpVersion_.makeTextElement(buffer);
		if (abstractSchemaName_ != null)
			abstractSchemaName_.makeTextElement(buffer);
		for (int i = 0, size = cmpField_.size(); i < size; i++) {
			EejCmpField value = (EejCmpField) cmpField_.get(i);
			value.makeTextElement(buffer);
		}
		if (primkeyField_ != null)
			primkeyField_.makeTextElement(buffer);
		for (int i = 0, size = envEntry_.size(); i < size; i++) {
			EejEnvEntry value = (EejEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbRef_.size(); i < size; i++) {
			EejEjbRef value = (EejEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbLocalRef_.size(); i < size; i++) {
			EejEjbLocalRef value = (EejEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = securityRoleRef_.size(); i < size; i++) {
			EejSecurityRoleRef value = (EejSecurityRoleRef) securityRoleRef_.get(i);
			value.makeTextElement(buffer);
		}
		if (securityIdentity_ != null)
			securityIdentity_.makeTextElement(buffer);
		for (int i = 0, size = resourceRef_.size(); i < size; i++) {
			EejResourceRef value = (EejResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = resourceEnvRef_.size(); i < size; i++) {
			EejResourceEnvRef value = (EejResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = query_.size(); i < size; i++) {
			EejQuery value = (EejQuery) query_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.append("</");
		buffer.append("entity");
		buffer.append(">");
		return;
	}
	/**
	 * Writer variant of the same output. An IOException from the writer or from any child stops
	 * output midway, and whatever was already written stays in the writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<");
		buffer.write("entity");
		
		if (id_ != null) {
			buffer.write(" ");
			buffer.write("id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");

		// make body
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		ejbName_.makeTextElement(buffer);
		if (home_ != null)
			home_.makeTextElement(buffer);
		if (remote_ != null)
			remote_.makeTextElement(buffer);
		if (localHome_ != null)
			localHome_.makeTextElement(buffer);
		if (local_ != null)
			local_.makeTextElement(buffer);
		ejbClass_.makeTextElement(buffer);
		persistenceType_.makeTextElement(buffer);
		primKeyClass_.makeTextElement(buffer);
		reentrant_.makeTextElement(buffer);
		if (cmpVersion_ != null)
			cmpVersion_.makeTextElement(buffer);
		if (abstractSchemaName_ != null)
			abstractSchemaName_.makeTextElement(buffer);
		for (int i = 0, size = cmpField_.size(); i < size; i++) {
			EejCmpField value = (EejCmpField) cmpField_.get(i);
			value.makeTextElement(buffer);
		}
		if (primkeyField_ != null)
			primkeyField_.makeTextElement(buffer);
		for (int i = 0, size = envEntry_.size(); i < size; i++) {
			EejEnvEntry value = (EejEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbRef_.size(); i < size; i++) {
			EejEjbRef value = (EejEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbLocalRef_.size(); i < size; i++) {
			EejEjbLocalRef value = (EejEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = securityRoleRef_.size(); i < size; i++) {
			EejSecurityRoleRef value = (EejSecurityRoleRef) securityRoleRef_.get(i);
			value.makeTextElement(buffer);
		}
		if (securityIdentity_ != null)
			securityIdentity_.makeTextElement(buffer);
		for (int i = 0, size = resourceRef_.size(); i < size; i++) {
			EejResourceRef value = (EejResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = resourceEnvRef_.size(); i < size; i++) {
			EejResourceEnvRef value = (EejResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = query_.size(); i < size; i++) {
			EejQuery value = (EejQuery) query_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.write("</");
		buffer.write("entity");
		buffer.write(">");
		return;
	}
	/**
	 * PrintWriter variant of the same output. PrintWriter methods do not throw IOException, so
	 * write failures surface only through the writer's checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<");
		buffer.print("entity");
		
		if (id_ != null) {
			buffer.print(" ");
			buffer.print("id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");

		// make body
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		ejbName_.makeTextElement(buffer);
		if (home_ != null)
			home_.makeTextElement(buffer);
		if (remote_ != null)
			remote_.makeTextElement(buffer);
		if (localHome_ != null)
			localHome_.makeTextElement(buffer);
		if (local_ != null)
			local_.makeTextElement(buffer);
		ejbClass_.makeTextElement(buffer);
		persistenceType_.makeTextElement(buffer);
		primKeyClass_.makeTextElement(buffer);
		reentrant_.makeTextElement(buffer);
		if (cmpVersion_ != null)
			cmpVersion_.makeTextElement(buffer);
		if (abstractSchemaName_ != null)
			abstractSchemaName_.makeTextElement(buffer);
		for (int i = 0, size = cmpField_.size(); i < size; i++) {
			EejCmpField value = (EejCmpField) cmpField_.get(i);
			value.makeTextElement(buffer);
		}
		if (primkeyField_ != null)
			primkeyField_.makeTextElement(buffer);
		for (int i = 0, size = envEntry_.size(); i < size; i++) {
			EejEnvEntry value = (EejEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbRef_.size(); i < size; i++) {
			EejEjbRef value = (EejEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = ejbLocalRef_.size(); i < size; i++) {
			EejEjbLocalRef value = (EejEjbLocalRef) ejbLocalRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = securityRoleRef_.size(); i < size; i++) {
			EejSecurityRoleRef value = (EejSecurityRoleRef) securityRoleRef_.get(i);
			value.makeTextElement(buffer);
		}
		if (securityIdentity_ != null)
			securityIdentity_.makeTextElement(buffer);
		for (int i = 0, size = resourceRef_.size(); i < size; i++) {
			EejResourceRef value = (EejResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = resourceEnvRef_.size(); i < size; i++) {
			EejResourceEnvRef value = (EejResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = query_.size(); i < size; i++) {
			EejQuery value = (EejQuery) query_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.print("</");
		buffer.print("entity");
		buffer.print(">");
		return;
	}

	/**
	 * Writes nothing, because the element's one attribute, id, is emitted inside makeTextElement
	 * itself.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		return;
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
		return;
	}
	public void makeTextAttribute(PrintWriter buffer) {
		return;
	}
	
	/**
	 * Passes the stored id through URelaxer.getString, so the result follows that helper's
	 * handling of null.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	/**
	 * Stores the string unchanged, exactly as setId does.
	 */
	public void setIdByString(String string) {
		setId(string);
	}
	/**
	 * Returns the markup text when serialization succeeds. Any exception, such as a
	 * NullPointerException from an unset required child, makes it fall back to Object's default
	 * class-and-hash text.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Checks the element's name with URelaxer, then replays its children on a fresh RStack using
	 * each child type's isMatchHungry, which pops an element only when it matches. Optional
	 * children are tried once and repeated ones in a loop, while a failed required child returns
	 * false at once. Example: children matching EejEjbName, EejEjbClass, EejPersistenceType,
	 * EejPrimKeyClass and EejReentrant in that order pass the required tests. If the first child
	 * matches only EejEjbClass, the EejEjbName test fails and the method returns false.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "entity"))
			return false;
		
		// A fresh stack means the test never moves the caller's stack.
		RStack target = new RStack(element);

		boolean $match$ = false;
		if (EejDescription.isMatchHungry(target))
			$match$ = true;
		if (EejDisplayName.isMatchHungry(target))
			$match$ = true;
		if (EejSmallIcon.isMatchHungry(target))
			$match$ = true;
		if (EejLargeIcon.isMatchHungry(target))
			$match$ = true;
		if (!EejEjbName.isMatchHungry(target))
			return false;
		$match$ = true;
		if (EejHome.isMatchHungry(target))
			$match$ = true;
		if (EejRemote.isMatchHungry(target))
			$match$ = true;
		if (EejLocalHome.isMatchHungry(target))
			$match$ = true;
		if (EejLocal.isMatchHungry(target))
			$match$ = true;
		if (!EejEjbClass.isMatchHungry(target))
			return false;
		$match$ = true;
		if (!EejPersistenceType.isMatchHungry(target))
			return false;
		$match$ = true;
		if (!EejPrimKeyClass.isMatchHungry(target))
			return false;
		$match$ = true;
		if (!EejReentrant.isMatchHungry(target))
			return false;
		$match$ = true;
		if (EejCmpVersion.isMatchHungry(target))
			$match$ = true;
		if (EejAbstractSchemaName.isMatchHungry(target))
			$match$ = true;
		while (EejCmpField.isMatchHungry(target))
			$match$ = true;
		if (EejPrimkeyField.isMatchHungry(target))
			$match$ = true;
		while (EejEnvEntry.isMatchHungry(target))
			$match$ = true;
		while (EejEjbRef.isMatchHungry(target))
			$match$ = true;
		while (EejEjbLocalRef.isMatchHungry(target))
			$match$ = true;
		while (EejSecurityRoleRef.isMatchHungry(target))
			$match$ = true;
		if (EejSecurityIdentity.isMatchHungry(target))
			$match$ = true;
		while (EejResourceRef.isMatchHungry(target))
			$match$ = true;
		while (EejResourceEnvRef.isMatchHungry(target))
			$match$ = true;
		while (EejQuery.isMatchHungry(target))
			$match$ = true;
		// Final gate: even when every required child was found, the result is false unless
		// target.isEmptyElement() holds after all the consuming tests.
		if (!target.isEmptyElement())
			return false;
		return true;
	}
	/**
	 * Looks at the stack's current element without removing it; when peekElement gives null, there
	 * is no match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) 
			return false;
		else
			return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so after a failed test the stack is unchanged and the
	 * caller can try another alternative. A parent's isMatch can use this the way this class uses
	 * its children's isMatchHungry.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		else if (isMatch(element)) {
			stack.popElement();
			return true;
		} else
			return false;
	}
}
