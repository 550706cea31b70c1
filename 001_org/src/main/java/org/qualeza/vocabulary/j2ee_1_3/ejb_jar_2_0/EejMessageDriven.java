/*
 * Holds one message-driven bean entry as a tree of typed child objects and converts it between XML
 * and objects in both directions. Every input form (file, URI, URL, stream, input source, reader,
 * DOM document, element or a caller's RStack) ends in init. init walks the element's children
 * through an RStack in one fixed order and puts each recognised child into a field or list. The
 * same order drives the DOM output of makeElement, the text output of the three makeTextElement
 * overloads, and the structural test in the static isMatch. The copy constructor and clone make a
 * deep copy by cloning each child. ejb-name, ejb-class and transaction-type are treated as
 * required: init builds them without a match test and every writer dereferences them without a
 * null check, so they must be set before any output.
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
 * Implements IEejEnterpriseBeansChoice so an instance can be handled through that interface type.
 * Cloneable is declared, but clone builds its copy through the copy constructor rather than
 * super.clone.
 */
public class EejMessageDriven implements Serializable, Cloneable, IEejEnterpriseBeansChoice {

    // attribute

    private String id_;

    // elements

    private EejDescription description_;
    /**
     * Single-valued children are optional and stay null when absent, except ejbName_, ejbClass_
     * and transactionType_, which parsing always fills and output always dereferences.
     */
    private EejDisplayName displayName_;
    private EejSmallIcon smallIcon_;
    private EejLargeIcon largeIcon_;
    /**
     * Required child: init builds it from the stack with no match test, and makeElement and each
     * makeTextElement overload call it without a null check.
     */
    private EejEjbName ejbName_;
    private EejEjbClass ejbClass_;
    private EejTransactionType transactionType_;
    private EejMessageSelector messageSelector_;
    private EejAcknowledgeMode acknowledgeMode_;
    private EejMessageDrivenDestination messageDrivenDestination_;
    /**
     * Repeating children keep document order; the position in each list is the position the entry
     * is written at among its siblings of the same kind. The lists start empty rather than null,
     * so the loops and size calls never need a null check.
     */
    private List/*EejEnvEntry*/ envEntry_ = new ArrayList();
    private List/*EejEjbRef*/ ejbRef_ = new ArrayList();
    private List/*EejEjbLocalRef*/ ejbLocalRef_ = new ArrayList();
    /**
     * Optional single child that sits between the local references and the resource references, in
     * both parse order and output order.
     */
    private EejSecurityIdentity securityIdentity_;
    private List/*EejResourceRef*/ resourceRef_ = new ArrayList();
    private List/*EejResourceEnvRef*/ resourceEnvRef_ = new ArrayList();

    // constructors

    public EejMessageDriven() {
    }

    /**
     * Deep copy: each child object is cloned, so later changes to either instance's children do
     * not reach the other.
     */
    public EejMessageDriven(EejMessageDriven org) { // copy-constructor
        setup(org);
    }

    /**
     * Takes the next element off the caller's stack, so the caller's stack moves past this bean's
     * element.
     */
    public EejMessageDriven(final RStack rstack) {
        setup(rstack);
    }

    /**
     * Reads the document's root element as the message-driven element.
     */
    public EejMessageDriven(final Document doc) {
        setup(doc.getDocumentElement());
    }

    public EejMessageDriven(final Element element) {
        setup(element);
    }

    /**
     * The whole source is parsed before any field is set; I/O, SAX and parser configuration
     * failures propagate, and no instance is produced.
     */
    public EejMessageDriven(final File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejMessageDriven(final String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EejMessageDriven(final URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejMessageDriven(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejMessageDriven(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EejMessageDriven(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    // initializer

    public void setup(EejMessageDriven org) {
        // attribute
        setId(org.getId());
        // elements
        if (org.description_ != null)
            setDescription((EejDescription)org.getDescription().clone());
        // Each optional child is copied only when the source has one. The id string is shared
        // directly, which is harmless because Java strings are immutable.
        if (org.displayName_ != null)
            setDisplayName((EejDisplayName)org.getDisplayName().clone());
        if (org.smallIcon_ != null)
            setSmallIcon((EejSmallIcon)org.getSmallIcon().clone());
        if (org.largeIcon_ != null)
            setLargeIcon((EejLargeIcon)org.getLargeIcon().clone());
        if (org.ejbName_ != null)
            setEjbName((EejEjbName)org.getEjbName().clone());
        if (org.ejbClass_ != null)
            setEjbClass((EejEjbClass)org.getEjbClass().clone());
        if (org.transactionType_ != null)
            setTransactionType((EejTransactionType)org.getTransactionType().clone());
        if (org.messageSelector_ != null)
            setMessageSelector((EejMessageSelector)org.getMessageSelector().clone());
        if (org.acknowledgeMode_ != null)
            setAcknowledgeMode((EejAcknowledgeMode)org.getAcknowledgeMode().clone());
        if (org.messageDrivenDestination_ != null)
            setMessageDrivenDestination((EejMessageDrivenDestination)org.getMessageDrivenDestination().clone());
        // Each list is emptied first, so the copy holds exactly the source's entries in the
        // source's order and does not keep entries it held before.
        envEntry_.clear();
        int length = org.envEntry_.size();
        for (int i = 0; i < length; ++i)
            addEnvEntry((EejEnvEntry)org.getEnvEntry(i).clone());
        ejbRef_.clear();
        length = org.ejbRef_.size();
        for (int i = 0; i < length; ++i)
            addEjbRef((EejEjbRef)org.getEjbRef(i).clone());
        ejbLocalRef_.clear();
        length = org.ejbLocalRef_.size();
        for (int i = 0; i < length; ++i)
            addEjbLocalRef((EejEjbLocalRef)org.getEjbLocalRef(i).clone());
        if (org.securityIdentity_ != null)
            setSecurityIdentity((EejSecurityIdentity)org.getSecurityIdentity().clone());
        resourceRef_.clear();
        length = org.resourceRef_.size();
        for (int i = 0; i < length; ++i)
            addResourceRef((EejResourceRef)org.getResourceRef(i).clone());
        resourceEnvRef_.clear();
        length = org.resourceEnvRef_.size();
        for (int i = 0; i < length; ++i)
            addResourceEnvRef((EejResourceEnvRef)org.getResourceEnvRef(i).clone());
    }

    public void setup(final Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Parsing from an element always goes through init, the one place that maps children to
     * fields.
     */
    public void setup(final Element element) {
        init(element);
    }

    /**
     * Pops the current element off the caller's stack and parses it. Callers normally test with
     * isMatch first, because init builds the required children without testing for them.
     */
    public void setup(final RStack rstack) {
        init(rstack.popElement());
    }

    // impl.

    private void init(final Element element) {
        // This local stack walks only this element's children, and each match test and child
        // constructor below reads from it in turn. So the order of these statements is the order
        // the children must appear in, and reordering them changes what parses. Example: children
        // description, ejb-name, ejb-class, transaction-type, env-entry, env-entry set
        // description_ and the three required fields, skip the display name and both icons, then
        // the env-entry loop adds two entries.
        final RStack rstack = new RStack(element);
        // attribute
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // elements
        if (EejDescription.isMatch(rstack))
            setDescription(new EejDescription(rstack));
        if (EejDisplayName.isMatch(rstack))
            setDisplayName(new EejDisplayName(rstack));
        if (EejSmallIcon.isMatch(rstack))
            setSmallIcon(new EejSmallIcon(rstack));
        if (EejLargeIcon.isMatch(rstack))
            setLargeIcon(new EejLargeIcon(rstack));
        // The three required children are built in this position without a match test, unlike the
        // optional children on either side of them.
        setEjbName(new EejEjbName(rstack));
        setEjbClass(new EejEjbClass(rstack));
        setTransactionType(new EejTransactionType(rstack));
        if (EejMessageSelector.isMatch(rstack))
            setMessageSelector(new EejMessageSelector(rstack));
        if (EejAcknowledgeMode.isMatch(rstack))
            setAcknowledgeMode(new EejAcknowledgeMode(rstack));
        if (EejMessageDrivenDestination.isMatch(rstack))
            setMessageDrivenDestination(new EejMessageDrivenDestination(rstack));
        // Repeating group: the loop keeps adding while the next child matches, so it collects one
        // run of consecutive entries and stops at the first child of another kind. The list is
        // cleared first, so parsing into an existing instance replaces its entries instead of
        // appending to them.
        envEntry_.clear();
        while (EejEnvEntry.isMatch(rstack))
            addEnvEntry(new EejEnvEntry(rstack));
        ejbRef_.clear();
        while (EejEjbRef.isMatch(rstack))
            addEjbRef(new EejEjbRef(rstack));
        ejbLocalRef_.clear();
        while (EejEjbLocalRef.isMatch(rstack))
            addEjbLocalRef(new EejEjbLocalRef(rstack));
        // Optional single child between the local-reference run and the resource-reference run; a
        // second one would be left on the stack.
        if (EejSecurityIdentity.isMatch(rstack))
            setSecurityIdentity(new EejSecurityIdentity(rstack));
        resourceRef_.clear();
        while (EejResourceRef.isMatch(rstack))
            addResourceRef(new EejResourceRef(rstack));
        resourceEnvRef_.clear();
        while (EejResourceEnvRef.isMatch(rstack))
            addResourceEnvRef(new EejResourceEnvRef(rstack));
    }

    public Object clone() {
        // Returns a deep copy built by the copy constructor, so the clone shares no child objects
        // with this instance.
        return new EejMessageDriven(this);
    }

    // generator

    public void makeElement(final Node parent) {
        // A Document passed as parent serves as its own node factory, because DOM returns null
        // from getOwnerDocument on a Document node; any other node supplies its owner document.
        Document doc;
        if (parent instanceof Document)
             doc = (Document)parent;
        else
             doc = parent.getOwnerDocument();
        // Children are added in the same order init reads them, so the output parses back into an
        // equal tree. The element is attached to the parent only once it is complete.
        Element element = doc.createElement("message-driven");
        // The id attribute is written only when set.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        if (description_ != null)
            description_.makeElement(element);
        if (displayName_ != null)
            displayName_.makeElement(element);
        if (smallIcon_ != null)
            smallIcon_.makeElement(element);
        if (largeIcon_ != null)
            largeIcon_.makeElement(element);
        // Required children are written unconditionally; a null here throws NullPointerException
        // before anything is attached to the parent.
        ejbName_.makeElement(element);
        ejbClass_.makeElement(element);
        transactionType_.makeElement(element);
        if (messageSelector_ != null)
            messageSelector_.makeElement(element);
        if (acknowledgeMode_ != null)
            acknowledgeMode_.makeElement(element);
        if (messageDrivenDestination_ != null)
            messageDrivenDestination_.makeElement(element);
        // Each list is written in list order, and an empty list writes nothing.
        for (int i = 0, length = envEntry_.size(); i < length; ++i) {
            EejEnvEntry value = (EejEnvEntry)envEntry_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, length = ejbRef_.size(); i < length; ++i) {
            EejEjbRef value = (EejEjbRef)ejbRef_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, length = ejbLocalRef_.size(); i < length; ++i) {
            EejEjbLocalRef value = (EejEjbLocalRef)ejbLocalRef_.get(i);
            value.makeElement(element);
        }
        if (securityIdentity_ != null)
            securityIdentity_.makeElement(element);
        for (int i = 0, length = resourceRef_.size(); i < length; ++i) {
            EejResourceRef value = (EejResourceRef)resourceRef_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, length = resourceEnvRef_.size(); i < length; ++i) {
            EejResourceEnvRef value = (EejResourceEnvRef)resourceEnvRef_.get(i);
            value.makeElement(element);
        }
        // Appending to a Document makes this element the root, which is how makeDocument uses it.
        // Under DOM rules a Document that already has a root element rejects a second one.
        parent.appendChild(element);
    }

    public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
        // file.toURL turns the path into a file URL, and the URL overload does the parsing.
        setup(file.toURL());
    }

    public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
        // UJAXP.getDocument parses the source into a DOM document, which is then read from its
        // root element through setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Builds a fresh empty document and lets makeElement attach this bean as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // accessor

    // attribute

    public final String /** #IMPLIED **/ getId() {
        return id_;
    }

    public final void setId(final String id) {
        this.id_ = id;
    }

    // elements

    public final EejDescription /** ? **/ getDescription() {
        return description_;
    }

    public final void setDescription(final EejDescription description) {
        this.description_ = description;
    }

    public final EejDisplayName /** ? **/ getDisplayName() {
        return displayName_;
    }

    public final void setDisplayName(final EejDisplayName displayName) {
        this.displayName_ = displayName;
    }

    public final EejSmallIcon /** ? **/ getSmallIcon() {
        return smallIcon_;
    }

    public final void setSmallIcon(final EejSmallIcon smallIcon) {
        this.smallIcon_ = smallIcon;
    }

    public final EejLargeIcon /** ? **/ getLargeIcon() {
        return largeIcon_;
    }

    public final void setLargeIcon(final EejLargeIcon largeIcon) {
        this.largeIcon_ = largeIcon;
    }

    /**
     * Required child: it stays null until set by parsing, copying or this setter, and every writer
     * throws NullPointerException while it is null.
     */
    public final EejEjbName /** . **/ getEjbName() {
        return ejbName_;
    }

    public final void setEjbName(final EejEjbName ejbName) {
        this.ejbName_ = ejbName;
    }

    public final EejEjbClass /** . **/ getEjbClass() {
        return ejbClass_;
    }

    public final void setEjbClass(final EejEjbClass ejbClass) {
        this.ejbClass_ = ejbClass;
    }

    public final EejTransactionType /** . **/ getTransactionType() {
        return transactionType_;
    }

    public final void setTransactionType(final EejTransactionType transactionType) {
        this.transactionType_ = transactionType;
    }

    public final EejMessageSelector /** ? **/ getMessageSelector() {
        return messageSelector_;
    }

    public final void setMessageSelector(final EejMessageSelector messageSelector) {
        this.messageSelector_ = messageSelector;
    }

    public final EejAcknowledgeMode /** ? **/ getAcknowledgeMode() {
        return acknowledgeMode_;
    }

    public final void setAcknowledgeMode(final EejAcknowledgeMode acknowledgeMode) {
        this.acknowledgeMode_ = acknowledgeMode;
    }

    public final EejMessageDrivenDestination /** ? **/ getMessageDrivenDestination() {
        return messageDrivenDestination_;
    }

    public final void setMessageDrivenDestination(final EejMessageDrivenDestination messageDrivenDestination) {
        this.messageDrivenDestination_ = messageDrivenDestination;
    }

    /**
     * Returns a new array filled from the list. Resizing or reordering the array leaves the bean
     * unchanged, but its entries are the same objects the bean holds, so changing an entry changes
     * the bean.
     */
    public final EejEnvEntry /*EejEnvEntry*/[] getEnvEntry() {
        final EejEnvEntry[] array = new EejEnvEntry[envEntry_.size()];
        return (EejEnvEntry[])envEntry_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's entries in array order; an empty array leaves the
     * list empty.
     */
    public final void setEnvEntry(final EejEnvEntry[] envEntry) {
        envEntry_.clear();
        for (int i = 0; i < envEntry.length; ++i)
            addEnvEntry(envEntry[i]);
    }

    /**
     * Replaces the list with exactly one entry, unlike addEnvEntry, which appends.
     */
    public final void setEnvEntry(final EejEnvEntry envEntry) {
        envEntry_.clear();
        addEnvEntry(envEntry);
    }

    /**
     * Appends at the end, which is also where the entry will be written, after the env entries
     * already held.
     */
    public final void addEnvEntry(final EejEnvEntry envEntry) {
        envEntry_.add(envEntry);
    }

    /**
     * Appends each array entry in order after the existing ones, without clearing first.
     */
    public final void addEnvEntry(final EejEnvEntry[] envEntry) {
        for (int i = 0; i < envEntry.length; ++i)
            addEnvEntry(envEntry[i]);
    }

    public final int /** . **/ sizeEnvEntry() {
        return envEntry_.size();
    }

    /**
     * The index-based methods follow java.util.List. get, set and remove accept 0 to size-1, add
     * accepts 0 to size, and any other index throws IndexOutOfBoundsException.
     */
    public final EejEnvEntry getEnvEntry(final int index) {
        return (EejEnvEntry)envEntry_.get(index);
    }

    public final void setEnvEntry(final int index, final EejEnvEntry envEntry) {
        envEntry_.set(index, envEntry);
    }

    /**
     * Inserting shifts later entries up by one: on a list of three, adding at 1 moves the old
     * entries at 1 and 2 to 2 and 3, and that new order is the output order.
     */
    public final void addEnvEntry(final int index, final EejEnvEntry envEntry) {
        envEntry_.add(index, envEntry);
    }

    public final void removeEnvEntry(final int index) {
        envEntry_.remove(index);
    }

    /**
     * Removes only the first entry that equals the argument by equals, and does nothing when none
     * does.
     */
    public final void removeEnvEntry(final EejEnvEntry envEntry) {
        envEntry_.remove(envEntry);
    }

    public final void clearEnvEntry() {
        envEntry_.clear();
    }

    /**
     * Same copy-out behaviour as getEnvEntry: a new array, shared entries.
     */
    public final EejEjbRef /*EejEjbRef*/[] getEjbRef() {
        final EejEjbRef[] array = new EejEjbRef[ejbRef_.size()];
        return (EejEjbRef[])ejbRef_.toArray(array);
    }

    public final void setEjbRef(final EejEjbRef[] ejbRef) {
        ejbRef_.clear();
        for (int i = 0; i < ejbRef.length; ++i)
            addEjbRef(ejbRef[i]);
    }

    /**
     * Replaces all ejb references with the single one given.
     */
    public final void setEjbRef(final EejEjbRef ejbRef) {
        ejbRef_.clear();
        addEjbRef(ejbRef);
    }

    public final void addEjbRef(final EejEjbRef ejbRef) {
        ejbRef_.add(ejbRef);
    }

    public final void addEjbRef(final EejEjbRef[] ejbRef) {
        for (int i = 0; i < ejbRef.length; ++i)
            addEjbRef(ejbRef[i]);
    }

    public final int /** . **/ sizeEjbRef() {
        return ejbRef_.size();
    }

    public final EejEjbRef getEjbRef(final int index) {
        return (EejEjbRef)ejbRef_.get(index);
    }

    public final void setEjbRef(final int index, final EejEjbRef ejbRef) {
        ejbRef_.set(index, ejbRef);
    }

    public final void addEjbRef(final int index, final EejEjbRef ejbRef) {
        ejbRef_.add(index, ejbRef);
    }

    public final void removeEjbRef(final int index) {
        ejbRef_.remove(index);
    }

    public final void removeEjbRef(final EejEjbRef ejbRef) {
        ejbRef_.remove(ejbRef);
    }

    public final void clearEjbRef() {
        ejbRef_.clear();
    }

    /**
     * Copy-out array as for the other lists; its length equals sizeEjbLocalRef at the moment of
     * the call.
     */
    public final EejEjbLocalRef /*EejEjbLocalRef*/[] getEjbLocalRef() {
        final EejEjbLocalRef[] array = new EejEjbLocalRef[ejbLocalRef_.size()];
        return (EejEjbLocalRef[])ejbLocalRef_.toArray(array);
    }

    public final void setEjbLocalRef(final EejEjbLocalRef[] ejbLocalRef) {
        ejbLocalRef_.clear();
        for (int i = 0; i < ejbLocalRef.length; ++i)
            addEjbLocalRef(ejbLocalRef[i]);
    }

    public final void setEjbLocalRef(final EejEjbLocalRef ejbLocalRef) {
        ejbLocalRef_.clear();
        addEjbLocalRef(ejbLocalRef);
    }

    public final void addEjbLocalRef(final EejEjbLocalRef ejbLocalRef) {
        ejbLocalRef_.add(ejbLocalRef);
    }

    public final void addEjbLocalRef(final EejEjbLocalRef[] ejbLocalRef) {
        for (int i = 0; i < ejbLocalRef.length; ++i)
            addEjbLocalRef(ejbLocalRef[i]);
    }

    public final int /** . **/ sizeEjbLocalRef() {
        return ejbLocalRef_.size();
    }

    public final EejEjbLocalRef getEjbLocalRef(final int index) {
        return (EejEjbLocalRef)ejbLocalRef_.get(index);
    }

    public final void setEjbLocalRef(final int index, final EejEjbLocalRef ejbLocalRef) {
        ejbLocalRef_.set(index, ejbLocalRef);
    }

    public final void addEjbLocalRef(final int index, final EejEjbLocalRef ejbLocalRef) {
        ejbLocalRef_.add(index, ejbLocalRef);
    }

    public final void removeEjbLocalRef(final int index) {
        ejbLocalRef_.remove(index);
    }

    public final void removeEjbLocalRef(final EejEjbLocalRef ejbLocalRef) {
        ejbLocalRef_.remove(ejbLocalRef);
    }

    public final void clearEjbLocalRef() {
        ejbLocalRef_.clear();
    }

    /**
     * Optional child; null means no security-identity element is parsed, copied or written.
     */
    public final EejSecurityIdentity /** ? **/ getSecurityIdentity() {
        return securityIdentity_;
    }

    public final void setSecurityIdentity(final EejSecurityIdentity securityIdentity) {
        this.securityIdentity_ = securityIdentity;
    }

    /**
     * Copy-out array as for the other lists; changing the array does not change the list.
     */
    public final EejResourceRef /*EejResourceRef*/[] getResourceRef() {
        final EejResourceRef[] array = new EejResourceRef[resourceRef_.size()];
        return (EejResourceRef[])resourceRef_.toArray(array);
    }

    public final void setResourceRef(final EejResourceRef[] resourceRef) {
        resourceRef_.clear();
        for (int i = 0; i < resourceRef.length; ++i)
            addResourceRef(resourceRef[i]);
    }

    public final void setResourceRef(final EejResourceRef resourceRef) {
        resourceRef_.clear();
        addResourceRef(resourceRef);
    }

    public final void addResourceRef(final EejResourceRef resourceRef) {
        resourceRef_.add(resourceRef);
    }

    public final void addResourceRef(final EejResourceRef[] resourceRef) {
        for (int i = 0; i < resourceRef.length; ++i)
            addResourceRef(resourceRef[i]);
    }

    public final int /** . **/ sizeResourceRef() {
        return resourceRef_.size();
    }

    public final EejResourceRef getResourceRef(final int index) {
        return (EejResourceRef)resourceRef_.get(index);
    }

    public final void setResourceRef(final int index, final EejResourceRef resourceRef) {
        resourceRef_.set(index, resourceRef);
    }

    public final void addResourceRef(final int index, final EejResourceRef resourceRef) {
        resourceRef_.add(index, resourceRef);
    }

    public final void removeResourceRef(final int index) {
        resourceRef_.remove(index);
    }

    public final void removeResourceRef(final EejResourceRef resourceRef) {
        resourceRef_.remove(resourceRef);
    }

    public final void clearResourceRef() {
        resourceRef_.clear();
    }

    /**
     * Copy-out array as for the other lists; resource-env references are the last children
     * written.
     */
    public final EejResourceEnvRef /*EejResourceEnvRef*/[] getResourceEnvRef() {
        final EejResourceEnvRef[] array = new EejResourceEnvRef[resourceEnvRef_.size()];
        return (EejResourceEnvRef[])resourceEnvRef_.toArray(array);
    }

    public final void setResourceEnvRef(final EejResourceEnvRef[] resourceEnvRef) {
        resourceEnvRef_.clear();
        for (int i = 0; i < resourceEnvRef.length; ++i)
            addResourceEnvRef(resourceEnvRef[i]);
    }

    public final void setResourceEnvRef(final EejResourceEnvRef resourceEnvRef) {
        resourceEnvRef_.clear();
        addResourceEnvRef(resourceEnvRef);
    }

    public final void addResourceEnvRef(final EejResourceEnvRef resourceEnvRef) {
        resourceEnvRef_.add(resourceEnvRef);
    }

    public final void addResourceEnvRef(final EejResourceEnvRef[] resourceEnvRef) {
        for (int i = 0; i < resourceEnvRef.length; ++i)
            addResourceEnvRef(resourceEnvRef[i]);
    }

    public final int /** . **/ sizeResourceEnvRef() {
        return resourceEnvRef_.size();
    }

    public final EejResourceEnvRef getResourceEnvRef(final int index) {
        return (EejResourceEnvRef)resourceEnvRef_.get(index);
    }

    public final void setResourceEnvRef(final int index, final EejResourceEnvRef resourceEnvRef) {
        resourceEnvRef_.set(index, resourceEnvRef);
    }

    public final void addResourceEnvRef(final int index, final EejResourceEnvRef resourceEnvRef) {
        resourceEnvRef_.add(index, resourceEnvRef);
    }

    public final void removeResourceEnvRef(final int index) {
        resourceEnvRef_.remove(index);
    }

    public final void removeResourceEnvRef(final EejResourceEnvRef resourceEnvRef) {
        resourceEnvRef_.remove(resourceEnvRef);
    }

    /**
     * Empties the list, so no resource-env-ref children are written afterwards.
     */
    public final void clearResourceEnvRef() {
        resourceEnvRef_.clear();
    }

    // String representation

    public String makeTextDocument() {
        // Builds the whole element as one string through the StringBuffer overload.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the same element as makeElement, but as text: the start tag with the optional id
     * attribute, then each child in parse order, then the end tag. Example: with id abc and only
     * the three required children set, the output is <message-driven id="abc">, then those three
     * children's text, then </message-driven>.
     */
    public void makeTextElement(final StringBuffer buffer) {
        buffer.append("<message-driven");
        // attribute
        if (id_ != null) { // implied
        buffer.append(" id=\"");
        // The id passes through URelaxer.escapeAttrQuot before it goes between the double quotes
        // written around it.
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
        }
        // The start tag is closed here even when no children follow, so the element is always
        // written as a start tag and end tag pair, never as an empty-element tag.
        buffer.append(">");
        // elements
        if (description_ != null)
            description_.makeTextElement(buffer);
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (smallIcon_ != null)
            smallIcon_.makeTextElement(buffer);
        if (largeIcon_ != null)
            largeIcon_.makeTextElement(buffer);
        // Required children are written unconditionally; a null one throws NullPointerException,
        // leaving a partial element already in the buffer.
        ejbName_.makeTextElement(buffer);
        ejbClass_.makeTextElement(buffer);
        transactionType_.makeTextElement(buffer);
        if (messageSelector_ != null)
            messageSelector_.makeTextElement(buffer);
        if (acknowledgeMode_ != null)
            acknowledgeMode_.makeTextElement(buffer);
        if (messageDrivenDestination_ != null)
            messageDrivenDestination_.makeTextElement(buffer);
        for (int i = 0, length = envEntry_.size(); i < length; ++i) {
            EejEnvEntry value = (EejEnvEntry)envEntry_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbRef_.size(); i < length; ++i) {
            EejEjbRef value = (EejEjbRef)ejbRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbLocalRef_.size(); i < length; ++i) {
            EejEjbLocalRef value = (EejEjbLocalRef)ejbLocalRef_.get(i);
            value.makeTextElement(buffer);
        }
        if (securityIdentity_ != null)
            securityIdentity_.makeTextElement(buffer);
        for (int i = 0, length = resourceRef_.size(); i < length; ++i) {
            EejResourceRef value = (EejResourceRef)resourceRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = resourceEnvRef_.size(); i < length; ++i) {
            EejResourceEnvRef value = (EejResourceEnvRef)resourceEnvRef_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</message-driven>");
    }

    /**
     * Writer variant: it produces the same text as the StringBuffer overload, but each write can
     * throw IOException. That exception propagates and may leave a partial element in the writer.
     */
    public void makeTextElement(final Writer buffer) throws IOException {
        buffer.write("<message-driven");
        // attribute
        if (id_ != null) { // implied
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
        }
        buffer.write(">");
        // elements
        if (description_ != null)
            description_.makeTextElement(buffer);
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (smallIcon_ != null)
            smallIcon_.makeTextElement(buffer);
        if (largeIcon_ != null)
            largeIcon_.makeTextElement(buffer);
        ejbName_.makeTextElement(buffer);
        ejbClass_.makeTextElement(buffer);
        transactionType_.makeTextElement(buffer);
        if (messageSelector_ != null)
            messageSelector_.makeTextElement(buffer);
        if (acknowledgeMode_ != null)
            acknowledgeMode_.makeTextElement(buffer);
        if (messageDrivenDestination_ != null)
            messageDrivenDestination_.makeTextElement(buffer);
        for (int i = 0, length = envEntry_.size(); i < length; ++i) {
            EejEnvEntry value = (EejEnvEntry)envEntry_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbRef_.size(); i < length; ++i) {
            EejEjbRef value = (EejEjbRef)ejbRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbLocalRef_.size(); i < length; ++i) {
            EejEjbLocalRef value = (EejEjbLocalRef)ejbLocalRef_.get(i);
            value.makeTextElement(buffer);
        }
        if (securityIdentity_ != null)
            securityIdentity_.makeTextElement(buffer);
        for (int i = 0, length = resourceRef_.size(); i < length; ++i) {
            EejResourceRef value = (EejResourceRef)resourceRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = resourceEnvRef_.size(); i < length; ++i) {
            EejResourceEnvRef value = (EejResourceEnvRef)resourceEnvRef_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</message-driven>");
    }

    /**
     * PrintWriter variant: PrintWriter methods do not throw IOException, so a write failure here
     * shows only through the writer's checkError.
     */
    public void makeTextElement(final PrintWriter buffer) {
        buffer.print("<message-driven");
        // attribute
        if (id_ != null) { // implied
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
        }
        buffer.print(">");
        // elements
        if (description_ != null)
            description_.makeTextElement(buffer);
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (smallIcon_ != null)
            smallIcon_.makeTextElement(buffer);
        if (largeIcon_ != null)
            largeIcon_.makeTextElement(buffer);
        ejbName_.makeTextElement(buffer);
        ejbClass_.makeTextElement(buffer);
        transactionType_.makeTextElement(buffer);
        if (messageSelector_ != null)
            messageSelector_.makeTextElement(buffer);
        if (acknowledgeMode_ != null)
            acknowledgeMode_.makeTextElement(buffer);
        if (messageDrivenDestination_ != null)
            messageDrivenDestination_.makeTextElement(buffer);
        for (int i = 0, length = envEntry_.size(); i < length; ++i) {
            EejEnvEntry value = (EejEnvEntry)envEntry_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbRef_.size(); i < length; ++i) {
            EejEjbRef value = (EejEjbRef)ejbRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = ejbLocalRef_.size(); i < length; ++i) {
            EejEjbLocalRef value = (EejEjbLocalRef)ejbLocalRef_.get(i);
            value.makeTextElement(buffer);
        }
        if (securityIdentity_ != null)
            securityIdentity_.makeTextElement(buffer);
        for (int i = 0, length = resourceRef_.size(); i < length; ++i) {
            EejResourceRef value = (EejResourceRef)resourceRef_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, length = resourceEnvRef_.size(); i < length; ++i) {
            EejResourceEnvRef value = (EejResourceEnvRef)resourceEnvRef_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</message-driven>");
    }

    public void makeTextAttribute(final StringBuffer buffer) {
    }

    public void makeTextAttribute(final Writer buffer) throws IOException {
    }

    public void makeTextAttribute(final PrintWriter buffer) {
    }

    // accessor ( String representation )

    public String getIdAsString() {
        // Goes through URelaxer.getString, the same conversion the text writers apply to the
        // attribute value.
        return URelaxer.getString(getId());
    }

    /**
     * Stores the string as given, with no parsing or checking.
     */
    public void setIdByString(final String string) {
        setId(string);
    }

    // miscellaneous

    public String toString() {
        // Text output dereferences the required children, so an instance missing any of them
        // throws inside makeTextDocument. The catch then falls back to Object's
        // class-name-and-hash form instead of letting toString fail.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // match

    public static boolean isMatch(Element element) {
        // Checks the element's name, then consumes its children with hungry matches in the same
        // order init uses. Optional children are skipped when absent, the three required ones must
        // appear in turn, and repeating ones are taken in runs. Example: children ejb-name then
        // transaction-type fail at the ejb-class check and return false.
        if (! URelaxer.isTargetElement(element, "message-driven"))
            return false;
        // A fresh stack over this element's own children, so the test never moves the caller's
        // stack.
        RStack rstack = new RStack(element);
        boolean $match$ = false;
        if (EejDescription.isMatchHungry(rstack)) {
            ;
        }
        if (EejDisplayName.isMatchHungry(rstack)) {
            ;
        }
        if (EejSmallIcon.isMatchHungry(rstack)) {
            ;
        }
        if (EejLargeIcon.isMatchHungry(rstack)) {
            ;
        }
        // Required: if the next child is not an ejb-name, the element does not match and the test
        // ends at once.
        if (EejEjbName.isMatchHungry(rstack)) {
            ;
        } else {
            return false;
        }
        $match$ = true;
        if (EejEjbClass.isMatchHungry(rstack)) {
            ;
        } else {
            return false;
        }
        $match$ = true;
        if (EejTransactionType.isMatchHungry(rstack)) {
            ;
        } else {
            return false;
        }
        $match$ = true;
        if (EejMessageSelector.isMatchHungry(rstack)) {
            ;
        }
        if (EejAcknowledgeMode.isMatchHungry(rstack)) {
            ;
        }
        if (EejMessageDrivenDestination.isMatchHungry(rstack)) {
            ;
        }
        // Each repeating group may be empty; the loop only advances the local stack past
        // consecutive matches.
        while (EejEnvEntry.isMatchHungry(rstack)) {
            $match$ = true;
        }
        while (EejEjbRef.isMatchHungry(rstack)) {
            $match$ = true;
        }
        while (EejEjbLocalRef.isMatchHungry(rstack)) {
            $match$ = true;
        }
        if (EejSecurityIdentity.isMatchHungry(rstack)) {
            ;
        }
        while (EejResourceRef.isMatchHungry(rstack)) {
            $match$ = true;
        }
        while (EejResourceEnvRef.isMatchHungry(rstack)) {
            $match$ = true;
        }
        // Any child left after the last group, such as an unknown element or one out of order,
        // makes the whole element fail. Example: ejb-name, ejb-class, transaction-type, then a
        // description at the end leaves the description on the stack and returns false.
        if (rstack.isEmptyElement() == false)
            return false;
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        // Looks at the next element without consuming it; a null from peekElement gives false.
        Element element = rstack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Same test as isMatch(RStack), but on success it pops the element, so the caller's stack
     * moves to the next sibling. On failure the stack is left as it was, so the caller can try
     * another type at the same position.
     */
    public static boolean isMatchHungry(RStack rstack) { // hungry match
        Element element = rstack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else
            return false;
    }
}
