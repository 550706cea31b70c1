/*
 * Maps a resourceadapter XML element to and from a Java object. Every parsing path (file, URI,
 * URL, stream, reader, DOM node or RStack) ends in init, which reads the id attribute and builds
 * each child object from one shared RStack over the element's children. The object is written back
 * either as a DOM element (makeElement, makeDocument) or as text through the makeTextElement
 * overloads. The static isMatch family checks an element's child sequence. init, isMatch and every
 * writer walk the children in one fixed order: six single children, config properties,
 * authentication mechanisms, reauthentication support, then security permissions.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * code for resourceadapter element
 */
public class EcResourceadapter
    implements Serializable, Cloneable
{
    /**
     * Value of the id attribute. Null means the attribute is absent, and every writer then leaves
     * it out instead of writing an empty id.
     */
    private String id_ = null;
    /**
     * These six single children and reauthenticationSupport_ start out null, and init fills each
     * of them. makeElement and makeTextElement call into each one without a null check, so an
     * object made with the no-argument constructor needs all of them set before it is written.
     */
    private EcManagedconnectionfactoryClass managedconnectionfactoryClass_;
    private EcConnectionfactoryInterface connectionfactoryInterface_;
    private EcConnectionfactoryImplClass connectionfactoryImplClass_;
    private EcConnectionInterface connectionInterface_;
    private EcConnectionImplClass connectionImplClass_;
    private EcTransactionSupport transactionSupport_;
    /**
     * Raw list of EcConfigProperty objects in document order. Only the typed add and set methods
     * put entries in, which is why the casts on read hold. The two lists below follow the same
     * rule for their own types.
     */
    private List configProperty_ = new ArrayList(); // zeroOrMore
    private List authenticationMechanism_ = new ArrayList(); // zeroOrMore
    private EcReauthenticationSupport reauthenticationSupport_;
    private List securityPermission_ = new ArrayList(); // zeroOrMore

    // constructors
    public EcResourceadapter()
    {
    }
    /**
     * Copy constructor. Each non-null single child and every list entry is replaced by the result
     * of its clone(), through setup.
     */
    public EcResourceadapter(EcResourceadapter source)
    {
        setup(source);
    }
    /**
     * Consumes the stack's next element through setup(RStack), which pops it without checking its
     * shape. Callers that need a shape check run isMatch first, as init's loops do for the
     * repeated children.
     */
    public EcResourceadapter(RStack stack)
    {
        setup(stack);
    }
    /**
     * Binds the document's root element. init does not look at the root's tag name, so isMatch is
     * the way to check it beforehand.
     */
    public EcResourceadapter(Document doc)
    {
        Element e = doc.getDocumentElement();
        setup(e);
    }
    public EcResourceadapter(Element e)
    {
        setup(e);
    }
    /**
     * Each resource-based constructor parses its source into a DOM through UJAXP and then binds
     * the root element. Parser, configuration and I/O failures propagate as the declared
     * exceptions.
     */
    public EcResourceadapter(File f)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(f);
    }
    public EcResourceadapter(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }
    public EcResourceadapter(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }
    public EcResourceadapter(InputStream is)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    public EcResourceadapter(InputSource is)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    public EcResourceadapter(Reader r)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(r);
    }

    // setup methods
    public void setup(EcResourceadapter that)
    {
        // The id is copied by reference. Java strings are immutable, so sharing it cannot let one
        // object change the other's id.
        setId(that.getId());
        // A null single child in the source is skipped, not copied. If this object already holds
        // that child, it keeps its old value. Only a freshly constructed object ends up null there
        // too.
        if (that.managedconnectionfactoryClass_ != null)
            setManagedconnectionfactoryClass((EcManagedconnectionfactoryClass)that.getManagedconnectionfactoryClass().clone());
        if (that.connectionfactoryInterface_ != null)
            setConnectionfactoryInterface((EcConnectionfactoryInterface)that.getConnectionfactoryInterface().clone());
        if (that.connectionfactoryImplClass_ != null)
            setConnectionfactoryImplClass((EcConnectionfactoryImplClass)that.getConnectionfactoryImplClass().clone());
        if (that.connectionInterface_ != null)
            setConnectionInterface((EcConnectionInterface)that.getConnectionInterface().clone());
        if (that.connectionImplClass_ != null)
            setConnectionImplClass((EcConnectionImplClass)that.getConnectionImplClass().clone());
        if (that.transactionSupport_ != null)
            setTransactionSupport((EcTransactionSupport)that.getTransactionSupport().clone());
        // Each list is cleared before refilling. Copying into an existing object therefore
        // replaces its entries instead of appending after them. Each source entry is fetched by
        // index and cloned.
        this.configProperty_.clear();
        for (int i = 0, ni = that.configProperty_.size(); i < ni; ++i) {
            addConfigProperty((EcConfigProperty)that.getConfigProperty(i).clone());
        }
        this.authenticationMechanism_.clear();
        for (int i = 0, ni = that.authenticationMechanism_.size(); i < ni; ++i) {
            addAuthenticationMechanism((EcAuthenticationMechanism)that.getAuthenticationMechanism(i).clone());
        }
        if (that.reauthenticationSupport_ != null)
            setReauthenticationSupport((EcReauthenticationSupport)that.getReauthenticationSupport().clone());
        this.securityPermission_.clear();
        for (int i = 0, ni = that.securityPermission_.size(); i < ni; ++i) {
            addSecurityPermission((EcSecurityPermission)that.getSecurityPermission(i).clone());
        }
    }
    public void setup(Document doc)
    {
        Element e = doc.getDocumentElement();
        setup(e);
    }
    public void setup(Element e)
    {
        init(e);
    }
    /**
     * Pops the stack's next element and binds it, with no match check. Whatever element is on top
     * is consumed.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    private void init(Element e)
    {
        // One stack over e's children is shared by every child constructor below. The call order
        // here therefore decides which child element each object receives, and it must stay in
        // step with isMatch and the writers.
        RStack stack = new RStack(e);
        // get attribute properties
        id_ = URelaxer.getAttributePropertyAsString(e, "id");
        // The single children are built without an isMatch check, each one handed the shared stack
        // in turn.
        setManagedconnectionfactoryClass(new EcManagedconnectionfactoryClass(stack));
        setConnectionfactoryInterface(new EcConnectionfactoryInterface(stack));
        setConnectionfactoryImplClass(new EcConnectionfactoryImplClass(stack));
        setConnectionInterface(new EcConnectionInterface(stack));
        setConnectionImplClass(new EcConnectionImplClass(stack));
        setTransactionSupport(new EcTransactionSupport(stack));
        // Each repeated kind is cleared, then filled while the stack's next element matches that
        // kind. Zero matches leave the list empty. For example, two config-property elements
        // followed by an authentication-mechanism element give a two-entry configProperty_, and
        // that loop stops at the mechanism.
        configProperty_.clear();
        while (EcConfigProperty.isMatch(stack)) {
            addConfigProperty(new EcConfigProperty(stack));
        }
        authenticationMechanism_.clear();
        while (EcAuthenticationMechanism.isMatch(stack)) {
            addAuthenticationMechanism(new EcAuthenticationMechanism(stack));
        }
        // Built after both repeated loops, so it receives whatever element follows the last
        // authentication mechanism.
        setReauthenticationSupport(new EcReauthenticationSupport(stack));
        // Security permissions are read last. Any run of them at the end of the children fills
        // this list in document order.
        securityPermission_.clear();
        while (EcSecurityPermission.isMatch(stack)) {
            addSecurityPermission(new EcSecurityPermission(stack));
        }
    }

    // override for Object
    public Object clone()
    {
        // Returns a new object built by the copy constructor, so the children are cloned, not
        // shared.
        return new EcResourceadapter(this);
    }

    // producers
    public void makeElement(Node node)
    {
        // The new element must be created by the document that will own it. A Document argument is
        // therefore used directly, and any other node supplies its owner document.
        Document doc;
        if (node instanceof Document)
            doc = (Document) node;
        else
            doc = node.getOwnerDocument();
        // Children are appended under e in init's order. A null single child raises a
        // NullPointerException before e is attached, so node is left without a partial element.
        Element e = doc.createElement("resourceadapter");

        // set attributes
        if (id_ != null)
            URelaxer.setAttributePropertyByString(e, "id", id_);
        // set child elements
        managedconnectionfactoryClass_.makeElement(e);
        connectionfactoryInterface_.makeElement(e);
        connectionfactoryImplClass_.makeElement(e);
        connectionInterface_.makeElement(e);
        connectionImplClass_.makeElement(e);
        transactionSupport_.makeElement(e);
        // Repeated children are written in list order. An empty list writes nothing, and the
        // output moves straight on to the next kind.
        for (int i = 0, n = configProperty_.size(); i < n; ++i) {
            EcConfigProperty o = (EcConfigProperty)configProperty_.get(i);
            o.makeElement(e);
        }
        for (int i = 0, n = authenticationMechanism_.size(); i < n; ++i) {
            EcAuthenticationMechanism o = (EcAuthenticationMechanism)authenticationMechanism_.get(i);
            o.makeElement(e);
        }
        reauthenticationSupport_.makeElement(e);
        for (int i = 0, n = securityPermission_.size(); i < n; ++i) {
            EcSecurityPermission o = (EcSecurityPermission)securityPermission_.get(i);
            o.makeElement(e);
        }
        // e is attached only after it is complete, so the new subtree appears under node in one
        // step.
        node.appendChild(e);
    }
    
    // setup methods for resource
    public void setup(File file)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // Converts the file to a URL and parses it through the URL path, so file and URL input
        // behave the same after this point.
        URL url = file.toURL();
        setup(url);
    }
    public void setup(String uri)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // Each resource setup parses into a new DOM through UJAXP.getDocument and then binds the
        // document's root. Parser and I/O exceptions propagate unchanged.
        Document doc = UJAXP.getDocument(uri, 0);
        setup(doc);
    }
    public void setup(URL url)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(url, 0);
        setup(doc);
    }
    public void setup(InputStream is)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(is, 0);
        setup(doc);
    }
    public void setup(InputSource is)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(is, 0);
        setup(doc);
    }
    public void setup(Reader r)
        throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        Document doc = UJAXP.getDocument(r, 0);
        setup(doc);
    }
    // utility method to make a document holding this element
    public Document makeDocument()
        throws
            javax.xml.parsers.ParserConfigurationException
    {
        // Creates a fresh document through UJAXP and appends this element as its root, so the
        // result holds a single resourceadapter tree.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId()
    {
        return this.id_;
    }
    public final void setId(String id)
    {
        this.id_ = id;
    }
    public final EcManagedconnectionfactoryClass getManagedconnectionfactoryClass()
    {
        return this.managedconnectionfactoryClass_;
    }
    /**
     * Single-child setters store the reference as given, with no copy. A null is accepted here,
     * but it makes makeElement and makeTextElement throw later.
     */
    public final void setManagedconnectionfactoryClass(EcManagedconnectionfactoryClass managedconnectionfactoryClass)
    {
        this.managedconnectionfactoryClass_ = managedconnectionfactoryClass;
    }
    public final EcConnectionfactoryInterface getConnectionfactoryInterface()
    {
        return this.connectionfactoryInterface_;
    }
    public final void setConnectionfactoryInterface(EcConnectionfactoryInterface connectionfactoryInterface)
    {
        this.connectionfactoryInterface_ = connectionfactoryInterface;
    }
    public final EcConnectionfactoryImplClass getConnectionfactoryImplClass()
    {
        return this.connectionfactoryImplClass_;
    }
    public final void setConnectionfactoryImplClass(EcConnectionfactoryImplClass connectionfactoryImplClass)
    {
        this.connectionfactoryImplClass_ = connectionfactoryImplClass;
    }
    public final EcConnectionInterface getConnectionInterface()
    {
        return this.connectionInterface_;
    }
    public final void setConnectionInterface(EcConnectionInterface connectionInterface)
    {
        this.connectionInterface_ = connectionInterface;
    }
    public final EcConnectionImplClass getConnectionImplClass()
    {
        return this.connectionImplClass_;
    }
    public final void setConnectionImplClass(EcConnectionImplClass connectionImplClass)
    {
        this.connectionImplClass_ = connectionImplClass;
    }
    public final EcTransactionSupport getTransactionSupport()
    {
        return this.transactionSupport_;
    }
    public final void setTransactionSupport(EcTransactionSupport transactionSupport)
    {
        this.transactionSupport_ = transactionSupport;
    }
    public final EcConfigProperty[] getConfigProperty()
    {
        // Returns a new array on each call, sized to the list and filled in list order by toArray.
        // Changing the array does not alter the list, but its entries are the same objects the
        // list holds.
        EcConfigProperty[] a = new EcConfigProperty[configProperty_.size()];
        a = (EcConfigProperty[]) configProperty_.toArray(a);
        return a;
    }
    public final void setConfigProperty(EcConfigProperty[] configProperty)
    {
        // Replaces the whole list. The clear runs before the array is read, so a null array throws
        // a NullPointerException after the old entries are already gone.
        this.configProperty_.clear();
        for (int i = 0; i < configProperty.length; ++i) {
            addConfigProperty(configProperty[i]);
        }
    }
    public final void setConfigProperty(EcConfigProperty configProperty)
    {
        // Replaces the list with a one-entry list. A null argument is stored as a null entry,
        // which the writers later call into.
        this.configProperty_.clear();
        addConfigProperty(configProperty);
    }
    public final void addConfigProperty(EcConfigProperty configProperty)
    {
        // Appends at the end. Duplicates and null entries are both kept.
        this.configProperty_.add(configProperty);
    }
    public final void addConfigProperty(EcConfigProperty[] configProperty)
    {
        // Appends each entry in array order and keeps the existing ones. For example, with two
        // entries present, adding a three-entry array leaves five.
        for (int i = 0; i < configProperty.length; ++i) {
            addConfigProperty(configProperty[i]);
        }
    }
    public final int sizeConfigProperty()
    {
        return this.configProperty_.size();
    }
    public final EcConfigProperty getConfigProperty(int index)
    {
        // index must be from 0 to size-1, otherwise the list throws IndexOutOfBoundsException.
        return (EcConfigProperty) this.configProperty_.get(index);
    }
    public final void setConfigProperty(int index, EcConfigProperty configProperty)
    {
        this.configProperty_.set(index, configProperty);
    }
    public final void addConfigProperty(int index, EcConfigProperty configProperty)
    {
        // Inserts before the entry at index and shifts later entries up by one. index may equal
        // size, which appends.
        this.configProperty_.add(index, configProperty);
    }
    public final void removeConfigProperty(int index)
    {
        this.configProperty_.remove(index);
    }
    public final void removeConfigProperty(EcConfigProperty configProperty)
    {
        // Removes only the first entry equal to the argument by equals. Nothing changes if no
        // entry matches.
        this.configProperty_.remove(configProperty);
    }
    public final void clearConfigProperty()
    {
        this.configProperty_.clear();
    }
    /**
     * The authentication-mechanism accessors below keep the same rules as the config-property
     * ones: copy-out arrays, clear-then-add replacement, index bounds and first-equal removal.
     */
    public final EcAuthenticationMechanism[] getAuthenticationMechanism()
    {
        EcAuthenticationMechanism[] a = new EcAuthenticationMechanism[authenticationMechanism_.size()];
        a = (EcAuthenticationMechanism[]) authenticationMechanism_.toArray(a);
        return a;
    }
    /**
     * Clears first, so a null array empties the list and then throws a NullPointerException.
     */
    public final void setAuthenticationMechanism(EcAuthenticationMechanism[] authenticationMechanism)
    {
        this.authenticationMechanism_.clear();
        for (int i = 0; i < authenticationMechanism.length; ++i) {
            addAuthenticationMechanism(authenticationMechanism[i]);
        }
    }
    public final void setAuthenticationMechanism(EcAuthenticationMechanism authenticationMechanism)
    {
        this.authenticationMechanism_.clear();
        addAuthenticationMechanism(authenticationMechanism);
    }
    public final void addAuthenticationMechanism(EcAuthenticationMechanism authenticationMechanism)
    {
        this.authenticationMechanism_.add(authenticationMechanism);
    }
    public final void addAuthenticationMechanism(EcAuthenticationMechanism[] authenticationMechanism)
    {
        for (int i = 0; i < authenticationMechanism.length; ++i) {
            addAuthenticationMechanism(authenticationMechanism[i]);
        }
    }
    public final int sizeAuthenticationMechanism()
    {
        return this.authenticationMechanism_.size();
    }
    public final EcAuthenticationMechanism getAuthenticationMechanism(int index)
    {
        return (EcAuthenticationMechanism) this.authenticationMechanism_.get(index);
    }
    public final void setAuthenticationMechanism(int index, EcAuthenticationMechanism authenticationMechanism)
    {
        this.authenticationMechanism_.set(index, authenticationMechanism);
    }
    /**
     * Inserting at index size appends. A larger or negative index throws IndexOutOfBoundsException
     * and leaves the list unchanged.
     */
    public final void addAuthenticationMechanism(int index, EcAuthenticationMechanism authenticationMechanism)
    {
        this.authenticationMechanism_.add(index, authenticationMechanism);
    }
    public final void removeAuthenticationMechanism(int index)
    {
        this.authenticationMechanism_.remove(index);
    }
    public final void removeAuthenticationMechanism(EcAuthenticationMechanism authenticationMechanism)
    {
        this.authenticationMechanism_.remove(authenticationMechanism);
    }
    public final void clearAuthenticationMechanism()
    {
        this.authenticationMechanism_.clear();
    }
    public final EcReauthenticationSupport getReauthenticationSupport()
    {
        return this.reauthenticationSupport_;
    }
    /**
     * Stored as given. init always sets it, but the no-argument constructor leaves it null until
     * this is called.
     */
    public final void setReauthenticationSupport(EcReauthenticationSupport reauthenticationSupport)
    {
        this.reauthenticationSupport_ = reauthenticationSupport;
    }
    /**
     * The security-permission accessors below mirror the config-property ones exactly, including
     * the new copy-out array on each call and the clear-before-read replacement.
     */
    public final EcSecurityPermission[] getSecurityPermission()
    {
        EcSecurityPermission[] a = new EcSecurityPermission[securityPermission_.size()];
        a = (EcSecurityPermission[]) securityPermission_.toArray(a);
        return a;
    }
    /**
     * Clears first, so a null array empties the list and then throws a NullPointerException.
     */
    public final void setSecurityPermission(EcSecurityPermission[] securityPermission)
    {
        this.securityPermission_.clear();
        for (int i = 0; i < securityPermission.length; ++i) {
            addSecurityPermission(securityPermission[i]);
        }
    }
    public final void setSecurityPermission(EcSecurityPermission securityPermission)
    {
        this.securityPermission_.clear();
        addSecurityPermission(securityPermission);
    }
    public final void addSecurityPermission(EcSecurityPermission securityPermission)
    {
        this.securityPermission_.add(securityPermission);
    }
    public final void addSecurityPermission(EcSecurityPermission[] securityPermission)
    {
        for (int i = 0; i < securityPermission.length; ++i) {
            addSecurityPermission(securityPermission[i]);
        }
    }
    public final int sizeSecurityPermission()
    {
        return this.securityPermission_.size();
    }
    public final EcSecurityPermission getSecurityPermission(int index)
    {
        return (EcSecurityPermission) this.securityPermission_.get(index);
    }
    public final void setSecurityPermission(int index, EcSecurityPermission securityPermission)
    {
        this.securityPermission_.set(index, securityPermission);
    }
    public final void addSecurityPermission(int index, EcSecurityPermission securityPermission)
    {
        this.securityPermission_.add(index, securityPermission);
    }
    public final void removeSecurityPermission(int index)
    {
        this.securityPermission_.remove(index);
    }
    public final void removeSecurityPermission(EcSecurityPermission securityPermission)
    {
        this.securityPermission_.remove(securityPermission);
    }
    public final void clearSecurityPermission()
    {
        this.securityPermission_.clear();
    }

    /**
     * optimized String producer methods (require knowledge about the xml
     * schema structure)
     */
    
    /**
     * returns the xml form of the object
     */
    public String makeTextDocument()
    {
        // Builds the whole element as one string by delegating to the StringBuffer producer.
        // Unlike makeDocument, it needs no parser configuration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the open tag, the optional id attribute, the children in init's order, then the
        // closing tag. With id null and the children producing C, the result is
        // <resourceadapter>C</resourceadapter>.
        buffer.append("<resourceadapter");
        // producer for attribute

        if (id_ != null) {
            buffer.append(" id=\"");
            // The id goes through URelaxer.getString and then URelaxer.escapeAttrQuot before it is
            // placed between the double quotes written here.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The start tag is always closed with > and paired with an explicit end tag, never
        // self-closed.
        buffer.append(">");
        // producer for childElement 

        managedconnectionfactoryClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryImplClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionImplClass_.makeTextElement(buffer);
        // producer for childElement 

        transactionSupport_.makeTextElement(buffer);
        // i and n are shared by the three loops. n is read once at the start of each loop, so the
        // list size is fixed while that loop runs.
        int n;
        int i;
        for (i = 0, n = configProperty_.size(); i < n; ++i) {
            // producer for childElement 

            EcConfigProperty o = (EcConfigProperty)configProperty_.get(i);
            o.makeTextElement(buffer);
        }
        for (i = 0, n = authenticationMechanism_.size(); i < n; ++i) {
            // producer for childElement 

            EcAuthenticationMechanism o = (EcAuthenticationMechanism)authenticationMechanism_.get(i);
            o.makeTextElement(buffer);
        }
        // producer for childElement 

        reauthenticationSupport_.makeTextElement(buffer);
        // Security permissions come after reauthenticationSupport_, matching the order init reads
        // them in and isMatch expects.
        for (i = 0, n = securityPermission_.size(); i < n; ++i) {
            // producer for childElement 

            EcSecurityPermission o = (EcSecurityPermission)securityPermission_.get(i);
            o.makeTextElement(buffer);
        }
        buffer.append("</resourceadapter>");
    }

    /**
     * Same output as the StringBuffer form, written straight to a Writer so no intermediate string
     * is built. An IOException from the writer stops output part-way and propagates, so the stream
     * may hold a partial element.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<resourceadapter");
        // producer for attribute

        if (id_ != null) {
            buffer.write(" id=\"");
            // Escaped through the same URelaxer calls as the StringBuffer form, so both producers
            // give identical attribute text.
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        // producer for childElement 

        managedconnectionfactoryClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryImplClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionImplClass_.makeTextElement(buffer);
        // producer for childElement 

        transactionSupport_.makeTextElement(buffer);
        int n;
        int i;
        for (i = 0, n = configProperty_.size(); i < n; ++i) {
            // producer for childElement 

            EcConfigProperty o = (EcConfigProperty)configProperty_.get(i);
            o.makeTextElement(buffer);
        }
        for (i = 0, n = authenticationMechanism_.size(); i < n; ++i) {
            // producer for childElement 

            EcAuthenticationMechanism o = (EcAuthenticationMechanism)authenticationMechanism_.get(i);
            o.makeTextElement(buffer);
        }
        // producer for childElement 

        reauthenticationSupport_.makeTextElement(buffer);
        for (i = 0, n = securityPermission_.size(); i < n; ++i) {
            // producer for childElement 

            EcSecurityPermission o = (EcSecurityPermission)securityPermission_.get(i);
            o.makeTextElement(buffer);
        }
        buffer.write("</resourceadapter>");
    }

    /**
     * PrintWriter form of the same output. PrintWriter records write errors for checkError instead
     * of throwing, so a failed write is not signalled by this method.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<resourceadapter");
        // producer for attribute

        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        // producer for childElement 

        managedconnectionfactoryClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionfactoryImplClass_.makeTextElement(buffer);
        // producer for childElement 

        connectionInterface_.makeTextElement(buffer);
        // producer for childElement 

        connectionImplClass_.makeTextElement(buffer);
        // producer for childElement 

        transactionSupport_.makeTextElement(buffer);
        int n;
        int i;
        for (i = 0, n = configProperty_.size(); i < n; ++i) {
            // producer for childElement 

            EcConfigProperty o = (EcConfigProperty)configProperty_.get(i);
            o.makeTextElement(buffer);
        }
        for (i = 0, n = authenticationMechanism_.size(); i < n; ++i) {
            // producer for childElement 

            EcAuthenticationMechanism o = (EcAuthenticationMechanism)authenticationMechanism_.get(i);
            o.makeTextElement(buffer);
        }
        // producer for childElement 

        reauthenticationSupport_.makeTextElement(buffer);
        for (i = 0, n = securityPermission_.size(); i < n; ++i) {
            // producer for childElement 

            EcSecurityPermission o = (EcSecurityPermission)securityPermission_.get(i);
            o.makeTextElement(buffer);
        }
        buffer.print("</resourceadapter>");
    }

    /**
     * Writes nothing. The only attribute, id, is written inside makeTextElement itself.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    // value accessors
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }
    /**
     * Stores the string as is, with no conversion, so it is the same as setId.
     */
    public void setIdByString(String string)
    {
        setId(string);
    }
    // override for Object
    public String toString()
    {
        // Returns the text form. If producing it throws an Exception, such as a
        // NullPointerException when a single child is unset, this falls back to Object's default
        // string, so such exceptions don't escape toString.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    // matcher
    public static boolean isMatch(Element element)
    {
        // Rejects the element unless URelaxer.isTargetElement accepts it for the name
        // resourceadapter. This check runs before any child is examined.
        if(!URelaxer.isTargetElement(element, "resourceadapter")) {
            return false;
        }
        // A new stack over the element's children is walked in init's order. Each required child
        // must pass its isMatchHungry check, which moves past it, or the element is rejected at
        // once.
        RStack stack = new RStack(element);
        boolean $match$ = false;
        {
            if (!EcManagedconnectionfactoryClass.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        {
            if (!EcConnectionfactoryInterface.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        {
            if (!EcConnectionfactoryImplClass.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        {
            if (!EcConnectionInterface.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        {
            if (!EcConnectionImplClass.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        {
            if (!EcTransactionSupport.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        // Repeated kinds accept zero or more entries. Each loop runs until its check fails, so an
        // element with no config properties or authentication mechanisms can still match.
        while(EcConfigProperty.isMatchHungry(stack)) {
            $match$ = true;
        }
        while(EcAuthenticationMechanism.isMatchHungry(stack)) {
            $match$ = true;
        }
        {
            // Required after the repeated kinds. A security-permission element placed before it
            // fails this check, so the whole element is rejected.
            if (!EcReauthenticationSupport.isMatchHungry(stack)) {
                return false;
            }
            $match$ = true;
        }
        while(EcSecurityPermission.isMatchHungry(stack)) {
            $match$ = true;
        }
        // After the last expected kind the stack must report isEmptyElement. Children left over,
        // such as one out of order, make the match fail.
        if (!stack.isEmptyElement()) {
            return false;
        }
        return true;
    }
    public static boolean isMatch(RStack stack)
    {
        // Looks at the next element without removing it, so the stack is unchanged whatever the
        // result. An exhausted stack gives null, which returns false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // Pops only on success, leaving the stack as it was after a failed check. This lets a loop
        // that repeats the check stop cleanly at the first non-matching element.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
