/*
 * Holds one session element as a Java object and converts it between XML sources, a DOM tree and
 * XML text. Parsing turns a File, URI, URL, stream, InputSource or Reader into a DOM Document
 * through UJAXP. It then hands the root element to init, which reads the id attribute and walks
 * the child elements through an RStack in the fixed order given in the class comment. Output runs
 * the other way: makeElement and makeDocument build DOM nodes, and the three makeTextElement
 * overloads write markup, all in the same child order. The static isMatch methods check an element
 * against that order without building anything. The required fields must be set before any output
 * method runs.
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

/** session elementType.
 * <pre>
 *    &lt;elementType name="session"&gt;
 *      &lt;sequence&gt;
 *        &lt;elementType ref="description" round="?" /&gt;
 *        &lt;elementType ref="display-name" round="?" /&gt;
 *        &lt;elementType ref="small-icon" round="?" /&gt;
 *        &lt;elementType ref="large-icon" round="?" /&gt;
 *        &lt;elementType ref="ejb-name" /&gt;
 *        &lt;elementType ref="home" round="?" /&gt;
 *        &lt;elementType ref="remote" round="?" /&gt;
 *        &lt;elementType ref="local-home" round="?" /&gt;
 *        &lt;elementType ref="local" round="?" /&gt;
 *        &lt;elementType ref="ejb-class" /&gt;
 *        &lt;elementType ref="session-type" /&gt;
 *        &lt;elementType ref="transaction-type" /&gt;
 *        &lt;elementType ref="env-entry" round="*" /&gt;
 *        &lt;elementType ref="ejb-ref" round="*" /&gt;
 *        &lt;elementType ref="ejb-local-ref" round="*" /&gt;
 *        &lt;elementType ref="security-role-ref" round="*" /&gt;
 *        &lt;elementType ref="security-identity" round="?" /&gt;
 *        &lt;elementType ref="resource-ref" round="*" /&gt;
 *        &lt;elementType ref="resource-env-ref" round="*" /&gt;
 *      &lt;/sequence&gt;
 *      &lt;attribute name="id" form="optional" /&gt;
 *    &lt;/elementType&gt;
 * </pre>
 */
public class EejSession implements Serializable, Cloneable, IEejEnterpriseBeansChoice {

  /**
   * Value of the optional id attribute; null means the attribute is absent, and both makeElement
   * and the makeTextElement overloads then leave it out.
   */
  private String id_;
  /**
   * Optional single children are null when absent, and every output method checks for null before
   * writing them.
   */
  private EejDescription description_;	// ?
  private EejDisplayName displayName_;	// ?
  private EejSmallIcon smallIcon_;	// ?
  private EejLargeIcon largeIcon_;	// ?
  /**
   * Required child: init always constructs it, but the output methods use it without a null check,
   * so an object built with the default constructor must have it set first.
   */
  private EejEjbName ejbName_;
  private EejHome home_;	// ?
  private EejRemote remote_;	// ?
  private EejLocalHome localHome_;	// ?
  private EejLocal local_;	// ?
  /**
   * Like ejbName_, this and the next two fields are required and are used without a null check on
   * output.
   */
  private EejEjbClass ejbClass_;
  private EejSessionType sessionType_;
  private EejTransactionType transactionType_;
  /**
   * Repeated children are kept in raw ArrayLists in document order. The lists are created here, so
   * they are never null and start empty. The add methods accept duplicates and nulls, but a null
   * entry would fail when an output method calls makeElement or makeTextElement on it.
   */
  private List envEntry_ = new ArrayList();		// (env-entry)*
  private List ejbRef_ = new ArrayList();		// (ejb-ref)*
  private List ejbLocalRef_ = new ArrayList();		// (ejb-local-ref)*
  private List securityRoleRef_ = new ArrayList();	// (security-role-ref)*
  private EejSecurityIdentity securityIdentity_;	// ?
  private List resourceRef_ = new ArrayList();		// (resource-ref)*
  private List resourceEnvRef_ = new ArrayList();	// (resource-env-ref)*

  /** Default constructor.
   */
  public EejSession() {
    // Leaves every single field null and every list empty; ejbName_, ejbClass_, sessionType_ and
    // transactionType_ must be set before makeElement, makeTextElement or makeDocument is called.
    super();
  }

  /** Copy constructor.
   */
  public EejSession(EejSession arg) {
    super();
    // Produces a deep copy: setup(EejSession) clones each child object instead of sharing it with
    // arg.
    setup(arg);
  }

  /** Constructs from RStack.
   */
  public EejSession(RStack stack) {
    super();
    // Takes the next element off a parent's stack and parses it. This lets an enclosing parser
    // continue with the element that follows.
    setup(stack);
  }

  /** Constructs to Document.
   */
  public EejSession(Document document) {
    super();
    // Only the document's root element is parsed; it is expected to be the session element itself.
    setup(document.getDocumentElement());
  }

  /** Constructs to Element.
   */
  public EejSession(Element element) {
    super();
    setup(element);
  }

  /** Constructs to file.
   */
  public EejSession(File file) throws IOException, SAXException, ParserConfigurationException {
    super();
    // This and the other source constructors below parse into a Document first and then follow the
    // same path as EejSession(Document).
    setup(file);
  }

  /** Constructs to URI.
   */
  public EejSession(String uri) throws IOException, SAXException, ParserConfigurationException {
    super();
    setup(uri);
  }

  /** Constructs to URL.
   */
  public EejSession(URL url) throws IOException, SAXException, ParserConfigurationException {
    super();
    setup(url);
  }

  /** Constructs to InputStream.
   */
  public EejSession(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    super();
    setup(in);
  }

  /** Constructs to InputSource.
   */
  public EejSession(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    super();
    setup(inputSource);
  }

  /** Constructs to Reader.
   */
  public EejSession(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    super();
    setup(reader);
  }

  /** Branch to copy constructor.
   */
  public void setup(EejSession arg) {
    // Strings are immutable, so sharing the id reference with arg is enough for an independent
    // copy.
    setId(arg.getId());	// Null is allowed.
    // Each non-null optional child is cloned. A child that is null in arg is skipped, so this
    // object keeps whatever it held before; in the copy constructor that is null.
    if (arg.description_ != null) {
      setDescription((EejDescription)arg.getDescription().clone());
    }
    if (arg.displayName_ != null) {
      setDisplayName((EejDisplayName)arg.getDisplayName().clone());
    }
    if (arg.smallIcon_ != null) {
      setSmallIcon((EejSmallIcon)arg.getSmallIcon().clone());
    }
    if (arg.largeIcon_ != null) {
      setLargeIcon((EejLargeIcon)arg.getLargeIcon().clone());
    }
    // Required children are null-checked here too, so copying a partly filled object does not
    // throw.
    if (arg.ejbName_ != null) {
      setEjbName((EejEjbName)arg.getEjbName().clone());
    }
    if (arg.home_ != null) {
      setHome((EejHome)arg.getHome().clone());
    }
    if (arg.remote_ != null) {
      setRemote((EejRemote)arg.getRemote().clone());
    }
    if (arg.localHome_ != null) {
      setLocalHome((EejLocalHome)arg.getLocalHome().clone());
    }
    if (arg.local_ != null) {
      setLocal((EejLocal)arg.getLocal().clone());
    }
    if (arg.ejbClass_ != null) {
      setEjbClass((EejEjbClass)arg.getEjbClass().clone());
    }
    if (arg.sessionType_ != null) {
      setSessionType((EejSessionType)arg.getSessionType().clone());
    }
    if (arg.transactionType_ != null) {
      setTransactionType((EejTransactionType)arg.getTransactionType().clone());
    }
    // envEntry_
    envEntry_.clear();
    // The list was cleared just above, so calling setup on an object that already holds entries
    // replaces them instead of appending. Each entry is cloned, so later edits to the copy do not
    // reach arg.
    int arraySize = arg.envEntry_.size();
    for (int i = 0; i < arraySize; i++) {
      addEnvEntry((EejEnvEntry)arg.getEnvEntry(i).clone());
    }
    // ejbRef_
    ejbRef_.clear();
    arraySize = arg.ejbRef_.size();
    for (int i = 0; i < arraySize; i++) {
      addEjbRef((EejEjbRef)arg.getEjbRef(i).clone());
    }
    // ejbLocalRef_
    ejbLocalRef_.clear();
    arraySize = arg.ejbLocalRef_.size();
    for (int i = 0; i < arraySize; i++) {
      addEjbLocalRef((EejEjbLocalRef)arg.getEjbLocalRef(i).clone());
    }
    // securityRoleRef_
    securityRoleRef_.clear();
    arraySize = arg.securityRoleRef_.size();
    for (int i = 0; i < arraySize; i++) {
      addSecurityRoleRef((EejSecurityRoleRef)arg.getSecurityRoleRef(i).clone());
    }
    if (arg.securityIdentity_ != null) {
      setSecurityIdentity((EejSecurityIdentity)arg.getSecurityIdentity().clone());
    }
    // resourceRef_
    resourceRef_.clear();
    arraySize = arg.resourceRef_.size();
    for (int i = 0; i < arraySize; i++) {
      addResourceRef((EejResourceRef)arg.getResourceRef(i).clone());
    }
    // resourceEnvRef_
    resourceEnvRef_.clear();
    arraySize = arg.resourceEnvRef_.size();
    for (int i = 0; i < arraySize; i++) {
      addResourceEnvRef((EejResourceEnvRef)arg.getResourceEnvRef(i).clone());
    }
  }

  /**
   */
  public void setup(Document document) {
    // Parses the root element, just as the Document constructor does.
    setup(document.getDocumentElement());
  }

  /**
   */
  public void setup(Element element) {
    // Parsing is done entirely by init. The element's own name is not checked here; isMatch does
    // that check.
    init(element);
  }

  /** Branch to constructor.
   */
  public void setup(RStack stack) {
    // popElement removes the element from the caller's stack, so the caller's next check looks at
    // the following sibling.
    init(stack.popElement());
  }

  /**
   */
  private void init(Element parent) {
    // The stack runs over the parent's child elements. Each isMatch call and child constructor
    // below reads from it, so the steps must stay in the schema order; moving one would make it
    // look at the wrong sibling.
    RStack stack = new RStack(parent);
    // The id is read before the children; it is null when the attribute is missing.
    id_ = URelaxer.getAttributePropertyAsString(parent, "id");
    // isMatch only peeks at the next child, so an absent optional element consumes nothing and the
    // next step sees the same child.
    if (EejDescription.isMatch(stack)) {
      setDescription(new EejDescription(stack));
    }
    if (EejDisplayName.isMatch(stack)) {
      setDisplayName(new EejDisplayName(stack));
    }
    if (EejSmallIcon.isMatch(stack)) {
      setSmallIcon(new EejSmallIcon(stack));
    }
    if (EejLargeIcon.isMatch(stack)) {
      setLargeIcon(new EejLargeIcon(stack));
    }
    // No check runs first: the next child is handed straight to EejEjbName, because the schema
    // requires ejb-name at this position.
    setEjbName(new EejEjbName(stack));
    if (EejHome.isMatch(stack)) {
      setHome(new EejHome(stack));
    }
    if (EejRemote.isMatch(stack)) {
      setRemote(new EejRemote(stack));
    }
    if (EejLocalHome.isMatch(stack)) {
      setLocalHome(new EejLocalHome(stack));
    }
    if (EejLocal.isMatch(stack)) {
      setLocal(new EejLocal(stack));
    }
    // ejb-class, session-type and transaction-type are read unconditionally one after another,
    // each from the child following the previous one.
    setEjbClass(new EejEjbClass(stack));
    setSessionType(new EejSessionType(stack));
    setTransactionType(new EejTransactionType(stack));
    // envEntry_ (env-entry)*
    envEntry_.clear();
    // The loop stops only when the next child no longer matches, so each constructor call must
    // advance the stack. For example, three env-entry children followed by an ejb-ref give three
    // passes, and the ejb-ref is left for the next loop.
    while (EejEnvEntry.isMatch(stack)) {
      addEnvEntry(new EejEnvEntry(stack));
    }
    // ejbRef_ (ejb-ref)*
    ejbRef_.clear();
    while (EejEjbRef.isMatch(stack)) {
      addEjbRef(new EejEjbRef(stack));
    }
    // ejbLocalRef_ (ejb-local-ref)*
    ejbLocalRef_.clear();
    while (EejEjbLocalRef.isMatch(stack)) {
      addEjbLocalRef(new EejEjbLocalRef(stack));
    }
    // securityRoleRef_ (security-role-ref)*
    securityRoleRef_.clear();
    while (EejSecurityRoleRef.isMatch(stack)) {
      addSecurityRoleRef(new EejSecurityRoleRef(stack));
    }
    // security-identity sits between the security-role-ref and resource-ref runs, so this check
    // only works if it stays between those two loops.
    if (EejSecurityIdentity.isMatch(stack)) {
      setSecurityIdentity(new EejSecurityIdentity(stack));
    }
    // resourceRef_ (resource-ref)*
    resourceRef_.clear();
    while (EejResourceRef.isMatch(stack)) {
      addResourceRef(new EejResourceRef(stack));
    }
    // resourceEnvRef_ (resource-env-ref)*
    resourceEnvRef_.clear();
    while (EejResourceEnvRef.isMatch(stack)) {
      addResourceEnvRef(new EejResourceEnvRef(stack));
    }
  }

  /** Copies a value.
   */
  public Object clone() {
    // Delegates to the copy constructor instead of super.clone, so the result is a deep copy and
    // no CloneNotSupportedException can arise.
    return new EejSession(this);
  }

  /**
   */
  public void makeElement(Node parent) {
    Document ownerDocument;
    // A Document's own getOwnerDocument returns null under DOM, so a Document parent has to be
    // used directly as the factory.
    if (parent instanceof Document) {
      ownerDocument = (Document)parent;
    } else {
      ownerDocument = parent.getOwnerDocument();
    }
    // The new element is filled first and attached to parent only at the end, so an exception
    // partway through leaves parent without a half-built child.
    Element element = ownerDocument.createElement("session");
    // id_
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    // description_ EejDescription ?
    if (description_ != null) {
      // Children are appended in the schema order that init reads them in. The required ones are
      // called without null checks, so a missing required field throws NullPointerException.
      description_.makeElement(element);
    }
    // displayName_ EejDisplayName ?
    if (displayName_ != null) {
      displayName_.makeElement(element);
    }
    // smallIcon_ EejSmallIcon ?
    if (smallIcon_ != null) {
      smallIcon_.makeElement(element);
    }
    // largeIcon_ EejLargeIcon ?
    if (largeIcon_ != null) {
      largeIcon_.makeElement(element);
    }
    // ejbName_ EejEjbName !
    ejbName_.makeElement(element);
    // home_ EejHome ?
    if (home_ != null) {
      home_.makeElement(element);
    }
    // remote_ EejRemote ?
    if (remote_ != null) {
      remote_.makeElement(element);
    }
    // localHome_ EejLocalHome ?
    if (localHome_ != null) {
      localHome_.makeElement(element);
    }
    // local_ EejLocal ?
    if (local_ != null) {
      local_.makeElement(element);
    }
    // ejbClass_ EejEjbClass !
    ejbClass_.makeElement(element);
    // sessionType_ EejSessionType !
    sessionType_.makeElement(element);
    // transactionType_ EejTransactionType !
    transactionType_.makeElement(element);
    // envEntry_ EejEnvEntry *
    int arraySize = envEntry_.size();
    // Repeated children are written in list order, which is the order they were parsed or added
    // in; an empty list writes nothing.
    for (int i = 0; i < arraySize; i++) {
      EejEnvEntry elementValue = (EejEnvEntry)envEntry_.get(i);
      elementValue.makeElement(element);
    }
    // ejbRef_ EejEjbRef *
    arraySize = ejbRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbRef elementValue = (EejEjbRef)ejbRef_.get(i);
      elementValue.makeElement(element);
    }
    // ejbLocalRef_ EejEjbLocalRef *
    arraySize = ejbLocalRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbLocalRef elementValue = (EejEjbLocalRef)ejbLocalRef_.get(i);
      elementValue.makeElement(element);
    }
    // securityRoleRef_ EejSecurityRoleRef *
    arraySize = securityRoleRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejSecurityRoleRef elementValue = (EejSecurityRoleRef)securityRoleRef_.get(i);
      elementValue.makeElement(element);
    }
    // securityIdentity_ EejSecurityIdentity ?
    if (securityIdentity_ != null) {
      securityIdentity_.makeElement(element);
    }
    // resourceRef_ EejResourceRef *
    arraySize = resourceRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceRef elementValue = (EejResourceRef)resourceRef_.get(i);
      elementValue.makeElement(element);
    }
    // resourceEnvRef_ EejResourceEnvRef *
    arraySize = resourceEnvRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceEnvRef elementValue = (EejResourceEnvRef)resourceEnvRef_.get(i);
      elementValue.makeElement(element);
    }
    // append
    parent.appendChild(element);
  }

  /** Branch to constructor at a file.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // Converts the path to a URL and then takes the URL route.
    setup(file.toURL());
  }

  /** Branch to constructor at an URI.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    // UJAXP parses the URI into a Document; parse and I/O failures propagate as the declared
    // exceptions.
    Document document = UJAXP.getDocument(uri, 0);
    setup(document);
  }

  /** Branch to constructor at an URL.
   */
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    // Same path as the URI variant, but starting from a URL.
    Document document = UJAXP.getDocument(url, 0);
    setup(document);
  }

  /** Branch to constructor at an InputStream.
   */
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // The stream is parsed whole before any field is touched.
    Document document = UJAXP.getDocument(in, 0);
    setup(document);
  }

  /** Branch to constructor at an InputSource.
   */
  public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    Document document = UJAXP.getDocument(inputSource, 0);
    setup(document);
  }

  /** Branch to constructor at a Reader.
   */
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    Document document = UJAXP.getDocument(reader, 0);
    setup(document);
  }

  /**
   */
  public Document makeDocument() throws ParserConfigurationException {
    // makeElement receives the new empty Document as parent, so the session element becomes the
    // document's root.
    Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  /** id
   */
  public final String getId() {
    return id_;
  }
  /**
   * Setting null removes the id attribute from later output.
   */
  public final void setId(String id) {
    this.id_ = id;
  }

  /** description
   */
  public final EejDescription getDescription() {
    return description_;
  }
  public final void setDescription(EejDescription description) {
    this.description_ = description;
  }

  /** display-name
   */
  public final EejDisplayName getDisplayName() {
    return displayName_;
  }
  public final void setDisplayName(EejDisplayName displayName) {
    this.displayName_ = displayName;
  }

  /** small-icon
   */
  public final EejSmallIcon getSmallIcon() {
    return smallIcon_;
  }
  public final void setSmallIcon(EejSmallIcon smallIcon) {
    this.smallIcon_ = smallIcon;
  }

  /** large-icon
   */
  public final EejLargeIcon getLargeIcon() {
    return largeIcon_;
  }
  public final void setLargeIcon(EejLargeIcon largeIcon) {
    this.largeIcon_ = largeIcon;
  }

  /** ejb-name
   */
  public final EejEjbName getEjbName() {
    return ejbName_;
  }
  /**
   * Null is accepted here, but the output methods then fail on it because ejb-name is required.
   */
  public final void setEjbName(EejEjbName ejbName) {
    this.ejbName_ = ejbName;
  }

  /** home
   */
  public final EejHome getHome() {
    return home_;
  }
  public final void setHome(EejHome home) {
    this.home_ = home;
  }

  /** remote
   */
  public final EejRemote getRemote() {
    return remote_;
  }
  public final void setRemote(EejRemote remote) {
    this.remote_ = remote;
  }

  /** local-home
   */
  public final EejLocalHome getLocalHome() {
    return localHome_;
  }
  public final void setLocalHome(EejLocalHome localHome) {
    this.localHome_ = localHome;
  }

  /** local
   */
  public final EejLocal getLocal() {
    return local_;
  }
  public final void setLocal(EejLocal local) {
    this.local_ = local;
  }

  /** ejb-class
   */
  public final EejEjbClass getEjbClass() {
    return ejbClass_;
  }
  public final void setEjbClass(EejEjbClass ejbClass) {
    this.ejbClass_ = ejbClass;
  }

  /** session-type
   */
  public final EejSessionType getSessionType() {
    return sessionType_;
  }
  public final void setSessionType(EejSessionType sessionType) {
    this.sessionType_ = sessionType;
  }

  /** transaction-type
   */
  public final EejTransactionType getTransactionType() {
    return transactionType_;
  }
  public final void setTransactionType(EejTransactionType transactionType) {
    this.transactionType_ = transactionType;
  }

  /** env-entry*
   */
  public final EejEnvEntry[] getEnvEntry() {
    // Returns a new array sized to the list. Replacing slots in that array does not change the
    // list, but its entries are the same objects the list holds.
    EejEnvEntry value[] = new EejEnvEntry[envEntry_.size()];
    return (EejEnvEntry[])envEntry_.toArray(value);
  }
  public final void setEnvEntry(EejEnvEntry[] envEntry) {
    // Replaces the whole list with the array's entries, in array order.
    this.envEntry_.clear();
    for (int i = 0; i < envEntry.length; i++) {
      addEnvEntry(envEntry[i]);
    }
  }
  public final void setEnvEntry(EejEnvEntry envEntry) {
    // Replaces the list with exactly one entry.
    this.envEntry_.clear();
    addEnvEntry(envEntry);
  }
  /**
   * Appends to the end, so output places the entry after the existing env-entry children.
   */
  public final void addEnvEntry(EejEnvEntry envEntry) {
    envEntry_.add(envEntry);
  }
  public final void addEnvEntry(EejEnvEntry[] envEntry) {
    for (int i = 0; i < envEntry.length; i++) {
      addEnvEntry(envEntry[i]);
    }
  }
  /** env-entry*
   */
  public final int sizeEnvEntry() {
    return envEntry_.size();
  }
  public final EejEnvEntry getEnvEntry(int index) {
    // Throws IndexOutOfBoundsException unless 0 <= index < sizeEnvEntry().
    return (EejEnvEntry)envEntry_.get(index);
  }
  public final void setEnvEntry(int index, EejEnvEntry envEntry) {
    // Replaces the entry in place; the index must already exist.
    envEntry_.set(index, envEntry);
  }
  public final void addEnvEntry(int index, EejEnvEntry envEntry) {
    // Inserts and shifts later entries up by one; index may equal the size, which appends.
    envEntry_.add(index, envEntry);
  }
  public final void removeEnvEntry(int index) {
    envEntry_.remove(index);
  }
  public final void removeEnvEntry(EejEnvEntry envEntry) {
    // Removes only the first entry equal to the argument, and does nothing if none matches.
    envEntry_.remove(envEntry);
  }
  public final void clearEnvEntry() {
    envEntry_.clear();
  }

  /** ejb-ref*
   */
  public final EejEjbRef[] getEjbRef() {
    // The ejb-ref accessors follow the same rules as the env-entry ones: array copies, replace-all
    // setters and index bounds.
    EejEjbRef value[] = new EejEjbRef[ejbRef_.size()];
    return (EejEjbRef[])ejbRef_.toArray(value);
  }
  public final void setEjbRef(EejEjbRef[] ejbRef) {
    this.ejbRef_.clear();
    for (int i = 0; i < ejbRef.length; i++) {
      addEjbRef(ejbRef[i]);
    }
  }
  public final void setEjbRef(EejEjbRef ejbRef) {
    this.ejbRef_.clear();
    addEjbRef(ejbRef);
  }
  public final void addEjbRef(EejEjbRef ejbRef) {
    ejbRef_.add(ejbRef);
  }
  public final void addEjbRef(EejEjbRef[] ejbRef) {
    for (int i = 0; i < ejbRef.length; i++) {
      addEjbRef(ejbRef[i]);
    }
  }
  /** ejb-ref*
   */
  public final int sizeEjbRef() {
    return ejbRef_.size();
  }
  public final EejEjbRef getEjbRef(int index) {
    return (EejEjbRef)ejbRef_.get(index);
  }
  public final void setEjbRef(int index, EejEjbRef ejbRef) {
    ejbRef_.set(index, ejbRef);
  }
  public final void addEjbRef(int index, EejEjbRef ejbRef) {
    ejbRef_.add(index, ejbRef);
  }
  public final void removeEjbRef(int index) {
    ejbRef_.remove(index);
  }
  public final void removeEjbRef(EejEjbRef ejbRef) {
    ejbRef_.remove(ejbRef);
  }
  public final void clearEjbRef() {
    ejbRef_.clear();
  }

  /** ejb-local-ref*
   */
  public final EejEjbLocalRef[] getEjbLocalRef() {
    // The ejb-local-ref accessors follow the same list rules as env-entry.
    EejEjbLocalRef value[] = new EejEjbLocalRef[ejbLocalRef_.size()];
    return (EejEjbLocalRef[])ejbLocalRef_.toArray(value);
  }
  public final void setEjbLocalRef(EejEjbLocalRef[] ejbLocalRef) {
    this.ejbLocalRef_.clear();
    for (int i = 0; i < ejbLocalRef.length; i++) {
      addEjbLocalRef(ejbLocalRef[i]);
    }
  }
  public final void setEjbLocalRef(EejEjbLocalRef ejbLocalRef) {
    this.ejbLocalRef_.clear();
    addEjbLocalRef(ejbLocalRef);
  }
  public final void addEjbLocalRef(EejEjbLocalRef ejbLocalRef) {
    ejbLocalRef_.add(ejbLocalRef);
  }
  public final void addEjbLocalRef(EejEjbLocalRef[] ejbLocalRef) {
    for (int i = 0; i < ejbLocalRef.length; i++) {
      addEjbLocalRef(ejbLocalRef[i]);
    }
  }
  /** ejb-local-ref*
   */
  public final int sizeEjbLocalRef() {
    return ejbLocalRef_.size();
  }
  public final EejEjbLocalRef getEjbLocalRef(int index) {
    return (EejEjbLocalRef)ejbLocalRef_.get(index);
  }
  public final void setEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef) {
    ejbLocalRef_.set(index, ejbLocalRef);
  }
  public final void addEjbLocalRef(int index, EejEjbLocalRef ejbLocalRef) {
    ejbLocalRef_.add(index, ejbLocalRef);
  }
  public final void removeEjbLocalRef(int index) {
    ejbLocalRef_.remove(index);
  }
  public final void removeEjbLocalRef(EejEjbLocalRef ejbLocalRef) {
    ejbLocalRef_.remove(ejbLocalRef);
  }
  public final void clearEjbLocalRef() {
    ejbLocalRef_.clear();
  }

  /** security-role-ref*
   */
  public final EejSecurityRoleRef[] getSecurityRoleRef() {
    // The security-role-ref accessors follow the same list rules as env-entry.
    EejSecurityRoleRef value[] = new EejSecurityRoleRef[securityRoleRef_.size()];
    return (EejSecurityRoleRef[])securityRoleRef_.toArray(value);
  }
  public final void setSecurityRoleRef(EejSecurityRoleRef[] securityRoleRef) {
    this.securityRoleRef_.clear();
    for (int i = 0; i < securityRoleRef.length; i++) {
      addSecurityRoleRef(securityRoleRef[i]);
    }
  }
  public final void setSecurityRoleRef(EejSecurityRoleRef securityRoleRef) {
    this.securityRoleRef_.clear();
    addSecurityRoleRef(securityRoleRef);
  }
  public final void addSecurityRoleRef(EejSecurityRoleRef securityRoleRef) {
    securityRoleRef_.add(securityRoleRef);
  }
  public final void addSecurityRoleRef(EejSecurityRoleRef[] securityRoleRef) {
    for (int i = 0; i < securityRoleRef.length; i++) {
      addSecurityRoleRef(securityRoleRef[i]);
    }
  }
  /** security-role-ref*
   */
  public final int sizeSecurityRoleRef() {
    return securityRoleRef_.size();
  }
  public final EejSecurityRoleRef getSecurityRoleRef(int index) {
    return (EejSecurityRoleRef)securityRoleRef_.get(index);
  }
  public final void setSecurityRoleRef(int index, EejSecurityRoleRef securityRoleRef) {
    securityRoleRef_.set(index, securityRoleRef);
  }
  public final void addSecurityRoleRef(int index, EejSecurityRoleRef securityRoleRef) {
    securityRoleRef_.add(index, securityRoleRef);
  }
  public final void removeSecurityRoleRef(int index) {
    securityRoleRef_.remove(index);
  }
  public final void removeSecurityRoleRef(EejSecurityRoleRef securityRoleRef) {
    securityRoleRef_.remove(securityRoleRef);
  }
  public final void clearSecurityRoleRef() {
    securityRoleRef_.clear();
  }

  /** security-identity
   */
  public final EejSecurityIdentity getSecurityIdentity() {
    return securityIdentity_;
  }
  /**
   * Optional; null leaves security-identity out of output.
   */
  public final void setSecurityIdentity(EejSecurityIdentity securityIdentity) {
    this.securityIdentity_ = securityIdentity;
  }

  /** resource-ref*
   */
  public final EejResourceRef[] getResourceRef() {
    // The resource-ref accessors follow the same list rules as env-entry.
    EejResourceRef value[] = new EejResourceRef[resourceRef_.size()];
    return (EejResourceRef[])resourceRef_.toArray(value);
  }
  public final void setResourceRef(EejResourceRef[] resourceRef) {
    this.resourceRef_.clear();
    for (int i = 0; i < resourceRef.length; i++) {
      addResourceRef(resourceRef[i]);
    }
  }
  public final void setResourceRef(EejResourceRef resourceRef) {
    this.resourceRef_.clear();
    addResourceRef(resourceRef);
  }
  public final void addResourceRef(EejResourceRef resourceRef) {
    resourceRef_.add(resourceRef);
  }
  public final void addResourceRef(EejResourceRef[] resourceRef) {
    for (int i = 0; i < resourceRef.length; i++) {
      addResourceRef(resourceRef[i]);
    }
  }
  /** resource-ref*
   */
  public final int sizeResourceRef() {
    return resourceRef_.size();
  }
  public final EejResourceRef getResourceRef(int index) {
    return (EejResourceRef)resourceRef_.get(index);
  }
  public final void setResourceRef(int index, EejResourceRef resourceRef) {
    resourceRef_.set(index, resourceRef);
  }
  public final void addResourceRef(int index, EejResourceRef resourceRef) {
    resourceRef_.add(index, resourceRef);
  }
  public final void removeResourceRef(int index) {
    resourceRef_.remove(index);
  }
  public final void removeResourceRef(EejResourceRef resourceRef) {
    resourceRef_.remove(resourceRef);
  }
  public final void clearResourceRef() {
    resourceRef_.clear();
  }

  /** resource-env-ref*
   */
  public final EejResourceEnvRef[] getResourceEnvRef() {
    // The resource-env-ref accessors follow the same list rules as env-entry.
    EejResourceEnvRef value[] = new EejResourceEnvRef[resourceEnvRef_.size()];
    return (EejResourceEnvRef[])resourceEnvRef_.toArray(value);
  }
  public final void setResourceEnvRef(EejResourceEnvRef[] resourceEnvRef) {
    this.resourceEnvRef_.clear();
    for (int i = 0; i < resourceEnvRef.length; i++) {
      addResourceEnvRef(resourceEnvRef[i]);
    }
  }
  public final void setResourceEnvRef(EejResourceEnvRef resourceEnvRef) {
    this.resourceEnvRef_.clear();
    addResourceEnvRef(resourceEnvRef);
  }
  public final void addResourceEnvRef(EejResourceEnvRef resourceEnvRef) {
    resourceEnvRef_.add(resourceEnvRef);
  }
  public final void addResourceEnvRef(EejResourceEnvRef[] resourceEnvRef) {
    for (int i = 0; i < resourceEnvRef.length; i++) {
      addResourceEnvRef(resourceEnvRef[i]);
    }
  }
  /** resource-env-ref*
   */
  public final int sizeResourceEnvRef() {
    return resourceEnvRef_.size();
  }
  public final EejResourceEnvRef getResourceEnvRef(int index) {
    return (EejResourceEnvRef)resourceEnvRef_.get(index);
  }
  public final void setResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef) {
    resourceEnvRef_.set(index, resourceEnvRef);
  }
  public final void addResourceEnvRef(int index, EejResourceEnvRef resourceEnvRef) {
    resourceEnvRef_.add(index, resourceEnvRef);
  }
  public final void removeResourceEnvRef(int index) {
    resourceEnvRef_.remove(index);
  }
  public final void removeResourceEnvRef(EejResourceEnvRef resourceEnvRef) {
    resourceEnvRef_.remove(resourceEnvRef);
  }
  public final void clearResourceEnvRef() {
    resourceEnvRef_.clear();
  }

  /** Returns a text document.
   */
  public String makeTextDocument() {
    // Only the session element's markup is produced, with no XML declaration before it.
    StringBuffer buffer = new StringBuffer();
    // elementType
    makeTextElement(buffer);
    return new String(buffer);
  }
  public void makeTextElement(StringBuffer buffer) {
    // Always writes a separate start and end tag, even when no child is present.
    buffer.append("<session");
    // id_
    if (id_ != null) {
      buffer.append(" id=\"");
      // The id value passes through escapeAttrQuot because it is placed inside double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    // The start tag is closed before any child is written; children follow in the same order as
    // makeElement.
    buffer.append(">");
    // description_ EejDescription ?
    if (description_ != null) {
      description_.makeTextElement(buffer);
    }
    // displayName_ EejDisplayName ?
    if (displayName_ != null) {
      displayName_.makeTextElement(buffer);
    }
    // smallIcon_ EejSmallIcon ?
    if (smallIcon_ != null) {
      smallIcon_.makeTextElement(buffer);
    }
    // largeIcon_ EejLargeIcon ?
    if (largeIcon_ != null) {
      largeIcon_.makeTextElement(buffer);
    }
    // ejbName_ EejEjbName !
    ejbName_.makeTextElement(buffer);
    // home_ EejHome ?
    if (home_ != null) {
      home_.makeTextElement(buffer);
    }
    // remote_ EejRemote ?
    if (remote_ != null) {
      remote_.makeTextElement(buffer);
    }
    // localHome_ EejLocalHome ?
    if (localHome_ != null) {
      localHome_.makeTextElement(buffer);
    }
    // local_ EejLocal ?
    if (local_ != null) {
      local_.makeTextElement(buffer);
    }
    // ejbClass_ EejEjbClass !
    ejbClass_.makeTextElement(buffer);
    // sessionType_ EejSessionType !
    sessionType_.makeTextElement(buffer);
    // transactionType_ EejTransactionType !
    transactionType_.makeTextElement(buffer);
    // envEntry_ EejEnvEntry *
    int arraySize = envEntry_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEnvEntry elementValue = (EejEnvEntry)envEntry_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbRef_ EejEjbRef *
    arraySize = ejbRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbRef elementValue = (EejEjbRef)ejbRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbLocalRef_ EejEjbLocalRef *
    arraySize = ejbLocalRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbLocalRef elementValue = (EejEjbLocalRef)ejbLocalRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityRoleRef_ EejSecurityRoleRef *
    arraySize = securityRoleRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejSecurityRoleRef elementValue = (EejSecurityRoleRef)securityRoleRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityIdentity_ EejSecurityIdentity ?
    if (securityIdentity_ != null) {
      securityIdentity_.makeTextElement(buffer);
    }
    // resourceRef_ EejResourceRef *
    arraySize = resourceRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceRef elementValue = (EejResourceRef)resourceRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // resourceEnvRef_ EejResourceEnvRef *
    arraySize = resourceEnvRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceEnvRef elementValue = (EejResourceEnvRef)resourceEnvRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // The end tag is written after the last resource-env-ref, so every child lands inside the
    // session element.
    buffer.append("</session>");
  }
  public void makeTextElement(Writer buffer) throws IOException {
    // Produces the same text as the StringBuffer version; IOExceptions from the writer propagate,
    // leaving partial output already written.
    buffer.write("<session");
    // id_
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    // description_ EejDescription ?
    if (description_ != null) {
      description_.makeTextElement(buffer);
    }
    // displayName_ EejDisplayName ?
    if (displayName_ != null) {
      displayName_.makeTextElement(buffer);
    }
    // smallIcon_ EejSmallIcon ?
    if (smallIcon_ != null) {
      smallIcon_.makeTextElement(buffer);
    }
    // largeIcon_ EejLargeIcon ?
    if (largeIcon_ != null) {
      largeIcon_.makeTextElement(buffer);
    }
    // ejbName_ EejEjbName !
    ejbName_.makeTextElement(buffer);
    // home_ EejHome ?
    if (home_ != null) {
      home_.makeTextElement(buffer);
    }
    // remote_ EejRemote ?
    if (remote_ != null) {
      remote_.makeTextElement(buffer);
    }
    // localHome_ EejLocalHome ?
    if (localHome_ != null) {
      localHome_.makeTextElement(buffer);
    }
    // local_ EejLocal ?
    if (local_ != null) {
      local_.makeTextElement(buffer);
    }
    // ejbClass_ EejEjbClass !
    ejbClass_.makeTextElement(buffer);
    // sessionType_ EejSessionType !
    sessionType_.makeTextElement(buffer);
    // transactionType_ EejTransactionType !
    transactionType_.makeTextElement(buffer);
    // envEntry_ EejEnvEntry *
    int arraySize = envEntry_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEnvEntry elementValue = (EejEnvEntry)envEntry_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbRef_ EejEjbRef *
    arraySize = ejbRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbRef elementValue = (EejEjbRef)ejbRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbLocalRef_ EejEjbLocalRef *
    arraySize = ejbLocalRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbLocalRef elementValue = (EejEjbLocalRef)ejbLocalRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityRoleRef_ EejSecurityRoleRef *
    arraySize = securityRoleRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejSecurityRoleRef elementValue = (EejSecurityRoleRef)securityRoleRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityIdentity_ EejSecurityIdentity ?
    if (securityIdentity_ != null) {
      securityIdentity_.makeTextElement(buffer);
    }
    // resourceRef_ EejResourceRef *
    arraySize = resourceRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceRef elementValue = (EejResourceRef)resourceRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // resourceEnvRef_ EejResourceEnvRef *
    arraySize = resourceEnvRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceEnvRef elementValue = (EejResourceEnvRef)resourceEnvRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    buffer.write("</session>");
  }
  public void makeTextElement(PrintWriter buffer) {
    // Produces the same text again. PrintWriter does not throw on write errors; they show up
    // through its checkError method.
    buffer.print("<session");
    // id_
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    // description_ EejDescription ?
    if (description_ != null) {
      description_.makeTextElement(buffer);
    }
    // displayName_ EejDisplayName ?
    if (displayName_ != null) {
      displayName_.makeTextElement(buffer);
    }
    // smallIcon_ EejSmallIcon ?
    if (smallIcon_ != null) {
      smallIcon_.makeTextElement(buffer);
    }
    // largeIcon_ EejLargeIcon ?
    if (largeIcon_ != null) {
      largeIcon_.makeTextElement(buffer);
    }
    // ejbName_ EejEjbName !
    ejbName_.makeTextElement(buffer);
    // home_ EejHome ?
    if (home_ != null) {
      home_.makeTextElement(buffer);
    }
    // remote_ EejRemote ?
    if (remote_ != null) {
      remote_.makeTextElement(buffer);
    }
    // localHome_ EejLocalHome ?
    if (localHome_ != null) {
      localHome_.makeTextElement(buffer);
    }
    // local_ EejLocal ?
    if (local_ != null) {
      local_.makeTextElement(buffer);
    }
    // ejbClass_ EejEjbClass !
    ejbClass_.makeTextElement(buffer);
    // sessionType_ EejSessionType !
    sessionType_.makeTextElement(buffer);
    // transactionType_ EejTransactionType !
    transactionType_.makeTextElement(buffer);
    // envEntry_ EejEnvEntry *
    int arraySize = envEntry_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEnvEntry elementValue = (EejEnvEntry)envEntry_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbRef_ EejEjbRef *
    arraySize = ejbRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbRef elementValue = (EejEjbRef)ejbRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // ejbLocalRef_ EejEjbLocalRef *
    arraySize = ejbLocalRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejEjbLocalRef elementValue = (EejEjbLocalRef)ejbLocalRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityRoleRef_ EejSecurityRoleRef *
    arraySize = securityRoleRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejSecurityRoleRef elementValue = (EejSecurityRoleRef)securityRoleRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // securityIdentity_ EejSecurityIdentity ?
    if (securityIdentity_ != null) {
      securityIdentity_.makeTextElement(buffer);
    }
    // resourceRef_ EejResourceRef *
    arraySize = resourceRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceRef elementValue = (EejResourceRef)resourceRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    // resourceEnvRef_ EejResourceEnvRef *
    arraySize = resourceEnvRef_.size();
    for (int i = 0; i < arraySize; i++) {
      EejResourceEnvRef elementValue = (EejResourceEnvRef)resourceEnvRef_.get(i);
      elementValue.makeTextElement(buffer);
    }
    buffer.print("</session>");
  }

  /** Returns a text attribute.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   */
  public String getIdAsString() {
    // Passes the stored id through URelaxer.getString instead of returning the field directly.
    return URelaxer.getString(getId());
  }
  public void setIdByString(String string) {
    // Stores the string as given, with no conversion.
    setId(string);
  }

  /**
   */
  public String toString() {
    try {
      // Any exception while building the text, such as a NullPointerException from an unset
      // required field, makes toString fall back to the Object form instead of throwing.
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /** Matches an Element by a UNDO model.
   */
  public static boolean isMatch(Element element) {
    // The element's name is checked before its children are examined.
    if (!URelaxer.isTargetElement(element, "session")) {
      return false;
    }
    // A fresh stack over the element's children is used, so checking never consumes anything from
    // a caller's stack.
    RStack stack = new RStack(element);
    boolean match = false;
    // description_ EejDescription ?
    if (EejDescription.isMatchHungry(stack)) {
    }
    // displayName_ EejDisplayName ?
    if (EejDisplayName.isMatchHungry(stack)) {
    }
    // smallIcon_ EejSmallIcon ?
    if (EejSmallIcon.isMatchHungry(stack)) {
    }
    // largeIcon_ EejLargeIcon ?
    if (EejLargeIcon.isMatchHungry(stack)) {
    }
    // ejbName_ EejEjbName !
    if (!EejEjbName.isMatchHungry(stack)) {
      // A missing required child rejects the element. For example, if ejb-class comes first, the
      // four optional checks consume nothing and ejb-name fails on ejb-class, giving false.
      return false;
    }
    match = true;
    // home_ EejHome ?
    if (EejHome.isMatchHungry(stack)) {
    }
    // remote_ EejRemote ?
    if (EejRemote.isMatchHungry(stack)) {
    }
    // localHome_ EejLocalHome ?
    if (EejLocalHome.isMatchHungry(stack)) {
    }
    // local_ EejLocal ?
    if (EejLocal.isMatchHungry(stack)) {
    }
    // ejbClass_ EejEjbClass !
    if (!EejEjbClass.isMatchHungry(stack)) {
      // ejb-class must come directly after ejb-name and any of the four optional interface
      // elements.
      return false;
    }
    match = true;
    // sessionType_ EejSessionType !
    if (!EejSessionType.isMatchHungry(stack)) {
      // session-type is required right after ejb-class.
      return false;
    }
    match = true;
    // transactionType_ EejTransactionType !
    if (!EejTransactionType.isMatchHungry(stack)) {
      // transaction-type is required right after session-type; the repeated groups follow it.
      return false;
    }
    match = true;
    // envEntry_ EejEnvEntry *
    while (EejEnvEntry.isMatchHungry(stack)) {
      // Each pass pops one matching env-entry; zero matches is allowed.
      match = true;
    }
    // ejbRef_ EejEjbRef *
    while (EejEjbRef.isMatchHungry(stack)) {
      match = true;
    }
    // ejbLocalRef_ EejEjbLocalRef *
    while (EejEjbLocalRef.isMatchHungry(stack)) {
      match = true;
    }
    // securityRoleRef_ EejSecurityRoleRef *
    while (EejSecurityRoleRef.isMatchHungry(stack)) {
      match = true;
    }
    // securityIdentity_ EejSecurityIdentity ?
    if (EejSecurityIdentity.isMatchHungry(stack)) {
    }
    // resourceRef_ EejResourceRef *
    while (EejResourceRef.isMatchHungry(stack)) {
      match = true;
    }
    // resourceEnvRef_ EejResourceEnvRef *
    while (EejResourceEnvRef.isMatchHungry(stack)) {
      match = true;
    }
    // Is it an empty Element?
    if (!stack.isEmptyElement()) {
      // Children left over after the whole sequence reject the element. For example, a
      // resource-ref placed before an ejb-ref stops the ejb-ref loop, since the resource-ref loops
      // then consume it. The ejb-ref is then left on the stack, giving false.
      return false;
    }
    return true;
  }

  /** Matches a next Element by a PEEK model.
   */
  public static boolean isMatch(RStack stack) {
    // Peek model: the next element is inspected but left on the stack, whatever the result.
    Element element = stack.peekElement();
    if (element == null) {
      // An exhausted stack means no session element is next.
      return false;
    }
    return isMatch(element);
  }

  /** Matches a next Element by a POP model.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    } else if (isMatch(element)) {
      // Pop model: the element is removed only when it matches, so a failed check leaves the stack
      // as it was.
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
