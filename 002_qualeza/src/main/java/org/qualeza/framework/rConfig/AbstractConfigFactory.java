/*
 * Builds configuration node objects of the many FC types from XML input, from DOM nodes, from
 * RStack values and from existing nodes, and serves as the shared base class for concrete
 * factories. Every overload gets an empty node from the matching no-argument createFCX() call and
 * then fills it with one of that node's setup overloads, so the concrete factory decides each
 * node's runtime class. The parse overloads for File, String, URL, InputStream, InputSource and
 * Reader hand their input to UJAXP.getDocument together with the errorHandler and entityResolver
 * fields; only the String overloads also pass baseUri. The generic create overloads take the
 * parsed document's root element and pick the node type by asking each type's static isMatch in a
 * fixed order, returning null when none accepts it, while create(Object) picks by instanceof on an
 * existing node. The handler, resolver and base URI are read at the moment of each call, so they
 * must be set before the create call they are meant to affect.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Declared abstract and implementing IConfigFactory. Every method here obtains its empty node from
 * a no-argument createFCX() call that this class uses but does not implement, so the concrete
 * subclass fixes the runtime class of every node built here, including the answers of the
 * getFCXClass methods. Parsing is delegated to UJAXP.getDocument and node filling to each node's
 * own setup overloads; this class only routes between them and never inspects the values inside a
 * node.
 */
public abstract class AbstractConfigFactory
    implements IConfigFactory
{

      /**
       * Each of these getters calls the matching no-argument factory method and returns getClass()
       * of its result, so the answer is the runtime class the concrete factory really builds,
       * which may be a subclass of the declared FC type. The price is that a whole node is created
       * and thrown away on every lookup, so any cost or side effect of the factory method is paid
       * each time a class is asked for.
       */
      public Class getFCCopyrightClass() { return createFCCopyright().getClass(); }
            /**
             * Same pattern as the getter above: the returned Class is that of whatever
             * createFCVersion() yields at the time of the call, not necessarily FCVersion itself;
             * a subclass that overrides the factory method changes this answer too.
             */
            public Class getFCVersionClass() { return createFCVersion().getClass(); }
            public Class getFCUsageClass() { return createFCUsage().getClass(); }
            public Class getFCSlotClass() { return createFCSlot().getClass(); }
            public Class getFCActionInClass() { return createFCActionIn().getClass(); }
            public Class getFCActionOutClass() { return createFCActionOut().getClass(); }
            public Class getFCComponentActionClass() { return createFCComponentAction().getClass(); }
            public Class getFCModelActionClass() { return createFCModelAction().getClass(); }
            public Class getFCServiceActionClass() { return createFCServiceAction().getClass(); }
            public Class getFCResourceActionClass() { return createFCResourceAction().getClass(); }
            public Class getFCSystemActionClass() { return createFCSystemAction().getClass(); }
            public Class getFCPrologueClass() { return createFCPrologue().getClass(); }
            public Class getFCEpilogueClass() { return createFCEpilogue().getClass(); }
            public Class getFCScenarioActionClass() { return createFCScenarioAction().getClass(); }
            public Class getFCMoveSceneActionClass() { return createFCMoveSceneAction().getClass(); }
            /**
             * Because the class is taken from a built instance, createFCScenario() must be
             * callable at any time without setup having run; a factory method that needs prior
             * configuration would make this getter fail the same way.
             */
            public Class getFCScenarioClass() { return createFCScenario().getClass(); }
            public Class getFCSceneClass() { return createFCScene().getClass(); }
            public Class getFCDialogClass() { return createFCDialog().getClass(); }
            public Class getFCHelpClass() { return createFCHelp().getClass(); }
            public Class getFCScriptServiceClass() { return createFCScriptService().getClass(); }
            public Class getFCComponentServiceClass() { return createFCComponentService().getClass(); }
            public Class getFCSystemServiceClass() { return createFCSystemService().getClass(); }
            public Class getFCComponentOptionClass() { return createFCComponentOption().getClass(); }
            public Class getFCSystemOptionClass() { return createFCSystemOption().getClass(); }
            public Class getFCOptionRefClass() { return createFCOptionRef().getClass(); }
            public Class getFCOptionSetClass() { return createFCOptionSet().getClass(); }
            public Class getFCAttributeClass() { return createFCAttribute().getClass(); }
            public Class getFCOperationInClass() { return createFCOperationIn().getClass(); }
            public Class getFCOperationOutClass() { return createFCOperationOut().getClass(); }
            public Class getFCOperationClass() { return createFCOperation().getClass(); }
            public Class getFCProviderClass() { return createFCProvider().getClass(); }
            public Class getFCVariableClass() { return createFCVariable().getClass(); }
            public Class getFCExtensionClass() { return createFCExtension().getClass(); }
            public Class getFCPropertyClass() { return createFCProperty().getClass(); }
            public Class getFCValueClass() { return createFCValue().getClass(); }
            public Class getFCConstructorClass() { return createFCConstructor().getClass(); }
            public Class getFCMethodClass() { return createFCMethod().getClass(); }
            public Class getFCJndiComponentRefClass() { return createFCJndiComponentRef().getClass(); }
            public Class getFCConfigComponentRefClass() { return createFCConfigComponentRef().getClass(); }
            public Class getFCJavaBeansComponentRefClass() { return createFCJavaBeansComponentRef().getClass(); }
            public Class getFCJndiModelRefClass() { return createFCJndiModelRef().getClass(); }
            public Class getFCConfigModelRefClass() { return createFCConfigModelRef().getClass(); }
            public Class getFCJavaBeansModelRefClass() { return createFCJavaBeansModelRef().getClass(); }
            public Class getFCJndiResourceRefClass() { return createFCJndiResourceRef().getClass(); }
            public Class getFCConfigResourceRefClass() { return createFCConfigResourceRef().getClass(); }
            public Class getFCRealizationClass() { return createFCRealization().getClass(); }
            /**
             * The class reported for FCComponent follows createFCComponent(), so a subclass that
             * returns a specialised component type makes this getter report that specialised type
             * rather than FCComponent.
             */
            public Class getFCComponentClass() { return createFCComponent().getClass(); }
            public Class getFCModelMapperClass() { return createFCModelMapper().getClass(); }
            public Class getFCModelRepositoryClass() { return createFCModelRepository().getClass(); }
            public Class getFCModelClass() { return createFCModel().getClass(); }
            public Class getFCJdbcResourceClass() { return createFCJdbcResource().getClass(); }
            public Class getFCDatasourceResourceClass() { return createFCDatasourceResource().getClass(); }
            public Class getFCJndiResourceClass() { return createFCJndiResource().getClass(); }
            public Class getFCFileResourceClass() { return createFCFileResource().getClass(); }
            public Class getFCUrlResourceClass() { return createFCUrlResource().getClass(); }
            public Class getFCVariableResourceClass() { return createFCVariableResource().getClass(); }
            /**
             * FCResource is reported like the other types, by instantiating it through
             * createFCResource(); nothing here relates its answer to the classes reported for the
             * more specific resource types listed before it.
             */
            public Class getFCResourceClass() { return createFCResource().getClass(); }
            public Class getFCLoggerClass() { return createFCLogger().getClass(); }
            public Class getFCFrameworkLogClass() { return createFCFrameworkLog().getClass(); }
            /**
             * The configuration root type follows the same rule: the class comes from a throwaway
             * node built by createFCConfig(), and that node is discarded once getClass() has been
             * read.
             */
            public Class getFCConfigClass() { return createFCConfig().getClass(); }
            public Class getFCPlainScriptClass() { return createFCPlainScript().getClass(); }
            public Class getFCPlainScriptBodyClass() { return createFCPlainScriptBody().getClass(); }
            /**
             * From here to the end of the list the getters cover FCSlotValue through
             * FCModelJavaClass. In this class those types are otherwise built only from an RStack
             * or by copying an existing node; they have no parse, Document or Element overloads
             * here.
             */
            public Class getFCSlotValueClass() { return createFCSlotValue().getClass(); }
            public Class getFCActionInPeekClass() { return createFCActionInPeek().getClass(); }
            public Class getFCActionInPopClass() { return createFCActionInPop().getClass(); }
            public Class getFCActionInValueClass() { return createFCActionInValue().getClass(); }
            public Class getFCActionOutPokeClass() { return createFCActionOutPoke().getClass(); }
            public Class getFCActionOutPushClass() { return createFCActionOutPush().getClass(); }
            public Class getFCParametersValuesClass() { return createFCParametersValues().getClass(); }
            public Class getFCModelTypeClass() { return createFCModelType().getClass(); }
            /**
             * Last getter of the list; like the others it returns a raw Class, so callers that
             * need a typed Class must cast, and each call again creates one throwaway
             * FCModelJavaClass.
             */
            public Class getFCModelJavaClassClass() { return createFCModelJavaClass().getClass(); }
      


    /**
     * Handed unchanged to every UJAXP.getDocument call in this class. No method here checks it for
     * null, so whatever value is stored when a parse starts, null included, is what getDocument
     * receives; it starts out null until setErrorHandler runs.
     */
    protected ErrorHandler errorHandler;

    /**
     * Only parses started after this call see the new handler, because each parse overload reads
     * the field at call time; nodes already built keep whatever effect the earlier handler had.
     */
    public void setErrorHandler(ErrorHandler eh) { this.errorHandler = eh; }
    public ErrorHandler getErrorHandler() { return errorHandler; }

    /**
     * Like errorHandler, this field is read by every parse overload and passed as the last
     * argument of UJAXP.getDocument; the Document, Element, copy and RStack overloads never touch
     * it.
     */
    protected EntityResolver entityResolver;

    /**
     * Replacing the resolver between two create calls means the two documents may resolve their
     * external entities differently; nothing ties the resolver to a particular node once it is
     * built.
     */
    public void setEntityResolver(EntityResolver er) { this.entityResolver = er; }
    public EntityResolver getEntityResolver() { return entityResolver; }

    protected Verifier verifier;

    public void setVerifier(Verifier verifier) { this.verifier = verifier; }
    public Verifier getVerifier() { return verifier; }

    /**
     * Read only by the overloads that take a String, which pass it as the second argument to
     * UJAXP.getDocument beside the caller's URI string. The File, URL, InputStream, InputSource
     * and Reader overloads never pass it, so it has no effect on them.
     */
    protected String baseUri;
    /**
     * Stored as given with no checking, so a later String overload sends this exact value, null
     * included, to UJAXP.getDocument.
     */
    public void setBaseUri(String uri) { this.baseUri=uri; }
    public String getBaseUri() { return baseUri; }


    /**
     * Parses the file and leaves the choice of node type to create(Document), so the caller learns
     * the type only from the returned object. A root element that no type's isMatch accepts yields
     * null rather than an exception; parse failures propagate as the declared exceptions.
     */
    public Object create(File file)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            // The file, the same constant 2 used by every parse call in this class, and the
            // current handler and resolver are passed straight through; nothing here checks that
            // the file exists, so that surfaces through getDocument's exceptions.
            n = UJAXP.getDocument(file, 2, errorHandler, entityResolver);
            return create(n);
    }
    /**
     * The string is the document's own URI and baseUri is passed beside it, for example
     * create("scene.xml") after setBaseUri(base) hands both values to UJAXP.getDocument, which
     * decides how they combine; with baseUri never set, null goes in its place.
     */
    public Object create(String uri)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver);
            return create(n);
    }
    /**
     * The URL is parsed without baseUri, so setBaseUri has no influence on this route even when
     * the URL is relative in meaning.
     */
    public Object create(URL url)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(url, 2, errorHandler, entityResolver);
            return create(n);
    }
    /**
     * The stream is given to the parser as is and this method never closes it; the caller keeps
     * ownership and should close it after the call, whether it returns or throws.
     */
    public Object create(InputStream in)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(in, 2, errorHandler, entityResolver);
            return create(n);
    }
    /**
     * The InputSource is forwarded unchanged, so any system identifier, encoding or character
     * stream it carries reaches getDocument; the node type is still chosen afterwards from the
     * root element.
     */
    public Object create(InputSource is)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(is, 2, errorHandler, entityResolver);
            return create(n);
    }
    /**
     * Character input: the Reader has already decoded the text, so an encoding named in the XML
     * declaration does not decide how bytes are read. As with streams, the Reader is not closed
     * here.
     */
    public Object create(Reader reader)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(reader, 2, errorHandler, entityResolver);
            return create(n);
    }

    /**
     * Shared last step of the parse overloads above and also public on its own. A null document
     * makes getDocumentElement throw NullPointerException; a document without a root element
     * passes a null Element on to the isMatch checks.
     */
    public Object create(Document doc)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Only the root element is looked at, so the choice of node type depends on the root
        // alone; the rest of the tree is handled later by the chosen node's setup.
        return create(doc.getDocumentElement());
    }



    // Copies the source into a new node of the same type; returns null for unknown types.
    public Object create(Object source) {

        // The instanceof tests run top to bottom and the first one that passes wins. If one of
        // these types extends another, only the earlier test is ever reached for it, so a more
        // specific type must stay above its supertype in this chain.
        if (source instanceof FCCopyright) {
            FCCopyright node = createFCCopyright();
            // The cast cannot fail because the instanceof test just passed; it makes the call
            // resolve to the setup overload that copies from an FCCopyright.
            node.setup((FCCopyright)source);
            return node;
        }
        if (source instanceof FCVersion) {
            FCVersion node = createFCVersion();
            node.setup((FCVersion)source);
            return node;
        }
        if (source instanceof FCUsage) {
            FCUsage node = createFCUsage();
            node.setup((FCUsage)source);
            return node;
        }
        if (source instanceof FCSlot) {
            FCSlot node = createFCSlot();
            node.setup((FCSlot)source);
            return node;
        }
        // FCActionIn and FCActionOut are checked before the concrete action kinds that follow;
        // moving a supertype above its subtypes here would make the subtypes be copied as the
        // supertype.
        if (source instanceof FCActionIn) {
            FCActionIn node = createFCActionIn();
            node.setup((FCActionIn)source);
            return node;
        }
        if (source instanceof FCActionOut) {
            FCActionOut node = createFCActionOut();
            node.setup((FCActionOut)source);
            return node;
        }
        // The action family starts here; each branch obtains the node from its own factory method,
        // so a subclass that overrides createFCComponentAction() also controls what copies of
        // component actions look like.
        if (source instanceof FCComponentAction) {
            FCComponentAction node = createFCComponentAction();
            node.setup((FCComponentAction)source);
            return node;
        }
        if (source instanceof FCModelAction) {
            FCModelAction node = createFCModelAction();
            node.setup((FCModelAction)source);
            return node;
        }
        if (source instanceof FCServiceAction) {
            FCServiceAction node = createFCServiceAction();
            node.setup((FCServiceAction)source);
            return node;
        }
        if (source instanceof FCResourceAction) {
            FCResourceAction node = createFCResourceAction();
            node.setup((FCResourceAction)source);
            return node;
        }
        if (source instanceof FCSystemAction) {
            FCSystemAction node = createFCSystemAction();
            node.setup((FCSystemAction)source);
            return node;
        }
        // FCPrologue and FCEpilogue are copied the same way as the actions; the returned object is
        // whatever createFCPrologue() gives back, filled by setup from the source.
        if (source instanceof FCPrologue) {
            FCPrologue node = createFCPrologue();
            node.setup((FCPrologue)source);
            return node;
        }
        if (source instanceof FCEpilogue) {
            FCEpilogue node = createFCEpilogue();
            node.setup((FCEpilogue)source);
            return node;
        }
        if (source instanceof FCScenarioAction) {
            FCScenarioAction node = createFCScenarioAction();
            node.setup((FCScenarioAction)source);
            return node;
        }
        if (source instanceof FCMoveSceneAction) {
            FCMoveSceneAction node = createFCMoveSceneAction();
            node.setup((FCMoveSceneAction)source);
            return node;
        }
        // FCScenario is tested after FCScenarioAction and FCMoveSceneAction; the relative order
        // only matters if one of them extends another, in which case the earlier test claims the
        // source.
        if (source instanceof FCScenario) {
            FCScenario node = createFCScenario();
            node.setup((FCScenario)source);
            return node;
        }
        if (source instanceof FCScene) {
            FCScene node = createFCScene();
            node.setup((FCScene)source);
            return node;
        }
        if (source instanceof FCDialog) {
            FCDialog node = createFCDialog();
            node.setup((FCDialog)source);
            return node;
        }
        if (source instanceof FCHelp) {
            FCHelp node = createFCHelp();
            node.setup((FCHelp)source);
            return node;
        }
        if (source instanceof FCScriptService) {
            FCScriptService node = createFCScriptService();
            node.setup((FCScriptService)source);
            return node;
        }
        if (source instanceof FCComponentService) {
            FCComponentService node = createFCComponentService();
            node.setup((FCComponentService)source);
            return node;
        }
        if (source instanceof FCSystemService) {
            FCSystemService node = createFCSystemService();
            node.setup((FCSystemService)source);
            return node;
        }
        if (source instanceof FCComponentOption) {
            FCComponentOption node = createFCComponentOption();
            node.setup((FCComponentOption)source);
            return node;
        }
        if (source instanceof FCSystemOption) {
            FCSystemOption node = createFCSystemOption();
            node.setup((FCSystemOption)source);
            return node;
        }
        if (source instanceof FCOptionRef) {
            FCOptionRef node = createFCOptionRef();
            node.setup((FCOptionRef)source);
            return node;
        }
        if (source instanceof FCOptionSet) {
            FCOptionSet node = createFCOptionSet();
            node.setup((FCOptionSet)source);
            return node;
        }
        if (source instanceof FCAttribute) {
            FCAttribute node = createFCAttribute();
            node.setup((FCAttribute)source);
            return node;
        }
        if (source instanceof FCOperationIn) {
            FCOperationIn node = createFCOperationIn();
            node.setup((FCOperationIn)source);
            return node;
        }
        if (source instanceof FCOperationOut) {
            FCOperationOut node = createFCOperationOut();
            node.setup((FCOperationOut)source);
            return node;
        }
        // FCOperation comes after FCOperationIn and FCOperationOut, so an object that is both an
        // operation input or output and an FCOperation would be copied by the earlier branch.
        if (source instanceof FCOperation) {
            FCOperation node = createFCOperation();
            node.setup((FCOperation)source);
            return node;
        }
        if (source instanceof FCProvider) {
            FCProvider node = createFCProvider();
            node.setup((FCProvider)source);
            return node;
        }
        if (source instanceof FCVariable) {
            FCVariable node = createFCVariable();
            node.setup((FCVariable)source);
            return node;
        }
        if (source instanceof FCExtension) {
            FCExtension node = createFCExtension();
            node.setup((FCExtension)source);
            return node;
        }
        if (source instanceof FCProperty) {
            FCProperty node = createFCProperty();
            node.setup((FCProperty)source);
            return node;
        }
        if (source instanceof FCValue) {
            FCValue node = createFCValue();
            node.setup((FCValue)source);
            return node;
        }
        if (source instanceof FCConstructor) {
            FCConstructor node = createFCConstructor();
            node.setup((FCConstructor)source);
            return node;
        }
        if (source instanceof FCMethod) {
            FCMethod node = createFCMethod();
            node.setup((FCMethod)source);
            return node;
        }
        // The reference types come before FCComponent, FCModel and FCResource, so any reference
        // type that also extends one of those is copied as the reference type.
        if (source instanceof FCJndiComponentRef) {
            FCJndiComponentRef node = createFCJndiComponentRef();
            node.setup((FCJndiComponentRef)source);
            return node;
        }
        if (source instanceof FCConfigComponentRef) {
            FCConfigComponentRef node = createFCConfigComponentRef();
            node.setup((FCConfigComponentRef)source);
            return node;
        }
        if (source instanceof FCJavaBeansComponentRef) {
            FCJavaBeansComponentRef node = createFCJavaBeansComponentRef();
            node.setup((FCJavaBeansComponentRef)source);
            return node;
        }
        if (source instanceof FCJndiModelRef) {
            FCJndiModelRef node = createFCJndiModelRef();
            node.setup((FCJndiModelRef)source);
            return node;
        }
        if (source instanceof FCConfigModelRef) {
            FCConfigModelRef node = createFCConfigModelRef();
            node.setup((FCConfigModelRef)source);
            return node;
        }
        if (source instanceof FCJavaBeansModelRef) {
            FCJavaBeansModelRef node = createFCJavaBeansModelRef();
            node.setup((FCJavaBeansModelRef)source);
            return node;
        }
        if (source instanceof FCJndiResourceRef) {
            FCJndiResourceRef node = createFCJndiResourceRef();
            node.setup((FCJndiResourceRef)source);
            return node;
        }
        if (source instanceof FCConfigResourceRef) {
            FCConfigResourceRef node = createFCConfigResourceRef();
            node.setup((FCConfigResourceRef)source);
            return node;
        }
        if (source instanceof FCRealization) {
            FCRealization node = createFCRealization();
            node.setup((FCRealization)source);
            return node;
        }
        // FCComponent is tested after the component reference types and after FCRealization,
        // keeping the narrower tests ahead of the broader one should they be related.
        if (source instanceof FCComponent) {
            FCComponent node = createFCComponent();
            node.setup((FCComponent)source);
            return node;
        }
        if (source instanceof FCModelMapper) {
            FCModelMapper node = createFCModelMapper();
            node.setup((FCModelMapper)source);
            return node;
        }
        if (source instanceof FCModelRepository) {
            FCModelRepository node = createFCModelRepository();
            node.setup((FCModelRepository)source);
            return node;
        }
        // FCModel follows FCModelMapper and FCModelRepository in the chain, so those two are
        // copied through their own setup overloads before a plain model test can claim them.
        if (source instanceof FCModel) {
            FCModel node = createFCModel();
            node.setup((FCModel)source);
            return node;
        }
        if (source instanceof FCJdbcResource) {
            FCJdbcResource node = createFCJdbcResource();
            node.setup((FCJdbcResource)source);
            return node;
        }
        if (source instanceof FCDatasourceResource) {
            FCDatasourceResource node = createFCDatasourceResource();
            node.setup((FCDatasourceResource)source);
            return node;
        }
        if (source instanceof FCJndiResource) {
            FCJndiResource node = createFCJndiResource();
            node.setup((FCJndiResource)source);
            return node;
        }
        if (source instanceof FCFileResource) {
            FCFileResource node = createFCFileResource();
            node.setup((FCFileResource)source);
            return node;
        }
        if (source instanceof FCUrlResource) {
            FCUrlResource node = createFCUrlResource();
            node.setup((FCUrlResource)source);
            return node;
        }
        if (source instanceof FCVariableResource) {
            FCVariableResource node = createFCVariableResource();
            node.setup((FCVariableResource)source);
            return node;
        }
        // FCResource is tested after all the specific resource kinds; should any of them extend
        // FCResource, this order is what keeps them from being copied as a plain FCResource.
        if (source instanceof FCResource) {
            FCResource node = createFCResource();
            node.setup((FCResource)source);
            return node;
        }
        if (source instanceof FCLogger) {
            FCLogger node = createFCLogger();
            node.setup((FCLogger)source);
            return node;
        }
        if (source instanceof FCFrameworkLog) {
            FCFrameworkLog node = createFCFrameworkLog();
            node.setup((FCFrameworkLog)source);
            return node;
        }
        // The configuration root is copied like any other node; only the source's type decides
        // this branch, and nothing here checks that the source is a root.
        if (source instanceof FCConfig) {
            FCConfig node = createFCConfig();
            node.setup((FCConfig)source);
            return node;
        }
        if (source instanceof FCPlainScript) {
            FCPlainScript node = createFCPlainScript();
            node.setup((FCPlainScript)source);
            return node;
        }
        // FCPlainScriptBody is tested after FCPlainScript, the last branch of the chain before the
        // fall-through.
        if (source instanceof FCPlainScriptBody) {
            FCPlainScriptBody node = createFCPlainScriptBody();
            node.setup((FCPlainScriptBody)source);
            return node;
        }
        // Reached when no test passes. A null source fails every instanceof test and also ends
        // here, so callers must check the result for null rather than expect an exception.
        return null;
    }

    public Object create(Element element) throws IOException, SAXException,
            ParserConfigurationException, VerifierConfigurationException {

        // The static isMatch methods are asked in the same order as the instanceof chain in
        // create(Object), and the first that accepts the element wins. If two types accept the
        // same element, only the earlier one is ever built, so reordering these checks changes
        // which type a given element becomes.
        if (FCCopyright.isMatch(element)) {
            FCCopyright comp = createFCCopyright();
            // setup receives the element itself, not the Document; when this method is reached
            // from create(Document) that element is the root, so setup sees the whole tree below
            // it.
            comp.setup(element);
            return comp;
        }
        if (FCVersion.isMatch(element)) {
            FCVersion comp = createFCVersion();
            comp.setup(element);
            return comp;
        }
        if (FCUsage.isMatch(element)) {
            FCUsage comp = createFCUsage();
            comp.setup(element);
            return comp;
        }
        if (FCSlot.isMatch(element)) {
            FCSlot comp = createFCSlot();
            comp.setup(element);
            return comp;
        }
        // Each branch calls isMatch before asking the factory for a node, so an element that fails
        // every check makes no factory call at all and no node is built.
        if (FCActionIn.isMatch(element)) {
            FCActionIn comp = createFCActionIn();
            comp.setup(element);
            return comp;
        }
        if (FCActionOut.isMatch(element)) {
            FCActionOut comp = createFCActionOut();
            comp.setup(element);
            return comp;
        }
        if (FCComponentAction.isMatch(element)) {
            FCComponentAction comp = createFCComponentAction();
            comp.setup(element);
            return comp;
        }
        if (FCModelAction.isMatch(element)) {
            FCModelAction comp = createFCModelAction();
            comp.setup(element);
            return comp;
        }
        if (FCServiceAction.isMatch(element)) {
            FCServiceAction comp = createFCServiceAction();
            comp.setup(element);
            return comp;
        }
        if (FCResourceAction.isMatch(element)) {
            FCResourceAction comp = createFCResourceAction();
            comp.setup(element);
            return comp;
        }
        if (FCSystemAction.isMatch(element)) {
            FCSystemAction comp = createFCSystemAction();
            comp.setup(element);
            return comp;
        }
        if (FCPrologue.isMatch(element)) {
            FCPrologue comp = createFCPrologue();
            comp.setup(element);
            return comp;
        }
        if (FCEpilogue.isMatch(element)) {
            FCEpilogue comp = createFCEpilogue();
            comp.setup(element);
            return comp;
        }
        if (FCScenarioAction.isMatch(element)) {
            FCScenarioAction comp = createFCScenarioAction();
            comp.setup(element);
            return comp;
        }
        if (FCMoveSceneAction.isMatch(element)) {
            FCMoveSceneAction comp = createFCMoveSceneAction();
            comp.setup(element);
            return comp;
        }
        // FCScenario is matched after FCScenarioAction and FCMoveSceneAction; an element accepted
        // by one of those never reaches this check.
        if (FCScenario.isMatch(element)) {
            FCScenario comp = createFCScenario();
            comp.setup(element);
            return comp;
        }
        if (FCScene.isMatch(element)) {
            FCScene comp = createFCScene();
            comp.setup(element);
            return comp;
        }
        if (FCDialog.isMatch(element)) {
            FCDialog comp = createFCDialog();
            comp.setup(element);
            return comp;
        }
        if (FCHelp.isMatch(element)) {
            FCHelp comp = createFCHelp();
            comp.setup(element);
            return comp;
        }
        if (FCScriptService.isMatch(element)) {
            FCScriptService comp = createFCScriptService();
            comp.setup(element);
            return comp;
        }
        if (FCComponentService.isMatch(element)) {
            FCComponentService comp = createFCComponentService();
            comp.setup(element);
            return comp;
        }
        if (FCSystemService.isMatch(element)) {
            FCSystemService comp = createFCSystemService();
            comp.setup(element);
            return comp;
        }
        if (FCComponentOption.isMatch(element)) {
            FCComponentOption comp = createFCComponentOption();
            comp.setup(element);
            return comp;
        }
        if (FCSystemOption.isMatch(element)) {
            FCSystemOption comp = createFCSystemOption();
            comp.setup(element);
            return comp;
        }
        if (FCOptionRef.isMatch(element)) {
            FCOptionRef comp = createFCOptionRef();
            comp.setup(element);
            return comp;
        }
        if (FCOptionSet.isMatch(element)) {
            FCOptionSet comp = createFCOptionSet();
            comp.setup(element);
            return comp;
        }
        if (FCAttribute.isMatch(element)) {
            FCAttribute comp = createFCAttribute();
            comp.setup(element);
            return comp;
        }
        if (FCOperationIn.isMatch(element)) {
            FCOperationIn comp = createFCOperationIn();
            comp.setup(element);
            return comp;
        }
        if (FCOperationOut.isMatch(element)) {
            FCOperationOut comp = createFCOperationOut();
            comp.setup(element);
            return comp;
        }
        // FCOperation is matched only after FCOperationIn and FCOperationOut have both declined
        // the element.
        if (FCOperation.isMatch(element)) {
            FCOperation comp = createFCOperation();
            comp.setup(element);
            return comp;
        }
        if (FCProvider.isMatch(element)) {
            FCProvider comp = createFCProvider();
            comp.setup(element);
            return comp;
        }
        if (FCVariable.isMatch(element)) {
            FCVariable comp = createFCVariable();
            comp.setup(element);
            return comp;
        }
        if (FCExtension.isMatch(element)) {
            FCExtension comp = createFCExtension();
            comp.setup(element);
            return comp;
        }
        if (FCProperty.isMatch(element)) {
            FCProperty comp = createFCProperty();
            comp.setup(element);
            return comp;
        }
        if (FCValue.isMatch(element)) {
            FCValue comp = createFCValue();
            comp.setup(element);
            return comp;
        }
        if (FCConstructor.isMatch(element)) {
            FCConstructor comp = createFCConstructor();
            comp.setup(element);
            return comp;
        }
        if (FCMethod.isMatch(element)) {
            FCMethod comp = createFCMethod();
            comp.setup(element);
            return comp;
        }
        if (FCJndiComponentRef.isMatch(element)) {
            FCJndiComponentRef comp = createFCJndiComponentRef();
            comp.setup(element);
            return comp;
        }
        if (FCConfigComponentRef.isMatch(element)) {
            FCConfigComponentRef comp = createFCConfigComponentRef();
            comp.setup(element);
            return comp;
        }
        if (FCJavaBeansComponentRef.isMatch(element)) {
            FCJavaBeansComponentRef comp = createFCJavaBeansComponentRef();
            comp.setup(element);
            return comp;
        }
        if (FCJndiModelRef.isMatch(element)) {
            FCJndiModelRef comp = createFCJndiModelRef();
            comp.setup(element);
            return comp;
        }
        if (FCConfigModelRef.isMatch(element)) {
            FCConfigModelRef comp = createFCConfigModelRef();
            comp.setup(element);
            return comp;
        }
        if (FCJavaBeansModelRef.isMatch(element)) {
            FCJavaBeansModelRef comp = createFCJavaBeansModelRef();
            comp.setup(element);
            return comp;
        }
        if (FCJndiResourceRef.isMatch(element)) {
            FCJndiResourceRef comp = createFCJndiResourceRef();
            comp.setup(element);
            return comp;
        }
        if (FCConfigResourceRef.isMatch(element)) {
            FCConfigResourceRef comp = createFCConfigResourceRef();
            comp.setup(element);
            return comp;
        }
        if (FCRealization.isMatch(element)) {
            FCRealization comp = createFCRealization();
            comp.setup(element);
            return comp;
        }
        // The component check comes after the three component reference checks and FCRealization,
        // so an element accepted by any of them is never built as FCComponent.
        if (FCComponent.isMatch(element)) {
            FCComponent comp = createFCComponent();
            comp.setup(element);
            return comp;
        }
        if (FCModelMapper.isMatch(element)) {
            FCModelMapper comp = createFCModelMapper();
            comp.setup(element);
            return comp;
        }
        if (FCModelRepository.isMatch(element)) {
            FCModelRepository comp = createFCModelRepository();
            comp.setup(element);
            return comp;
        }
        // FCModel is checked after FCModelMapper and FCModelRepository and after the model
        // reference checks.
        if (FCModel.isMatch(element)) {
            FCModel comp = createFCModel();
            comp.setup(element);
            return comp;
        }
        if (FCJdbcResource.isMatch(element)) {
            FCJdbcResource comp = createFCJdbcResource();
            comp.setup(element);
            return comp;
        }
        if (FCDatasourceResource.isMatch(element)) {
            FCDatasourceResource comp = createFCDatasourceResource();
            comp.setup(element);
            return comp;
        }
        if (FCJndiResource.isMatch(element)) {
            FCJndiResource comp = createFCJndiResource();
            comp.setup(element);
            return comp;
        }
        if (FCFileResource.isMatch(element)) {
            FCFileResource comp = createFCFileResource();
            comp.setup(element);
            return comp;
        }
        if (FCUrlResource.isMatch(element)) {
            FCUrlResource comp = createFCUrlResource();
            comp.setup(element);
            return comp;
        }
        if (FCVariableResource.isMatch(element)) {
            FCVariableResource comp = createFCVariableResource();
            comp.setup(element);
            return comp;
        }
        // The general resource check sits after every specific resource kind, so an element
        // matched by a specific kind is built as that kind.
        if (FCResource.isMatch(element)) {
            FCResource comp = createFCResource();
            comp.setup(element);
            return comp;
        }
        if (FCLogger.isMatch(element)) {
            FCLogger comp = createFCLogger();
            comp.setup(element);
            return comp;
        }
        if (FCFrameworkLog.isMatch(element)) {
            FCFrameworkLog comp = createFCFrameworkLog();
            comp.setup(element);
            return comp;
        }
        // An FCConfig is built only when its isMatch accepts the element; it gets no special
        // priority as the configuration root.
        if (FCConfig.isMatch(element)) {
            FCConfig comp = createFCConfig();
            comp.setup(element);
            return comp;
        }
        if (FCPlainScript.isMatch(element)) {
            FCPlainScript comp = createFCPlainScript();
            comp.setup(element);
            return comp;
        }
        // Last check before the fall-through; FCSlotValue through FCModelJavaClass are not asked
        // here, so elements for those types cannot be built through this method.
        if (FCPlainScriptBody.isMatch(element)) {
            FCPlainScriptBody comp = createFCPlainScriptBody();
            comp.setup(element);
            return comp;
        }

        // No isMatch accepted the element. Callers of create(File), create(String) and the other
        // parse overloads receive this null too, since they all end in this method.
        return null;
    }

    public FCCopyright createFCCopyright(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCCopyright comp = createFCCopyright();
        // The Document is built and consumed in one expression; no reference to it is kept, so the
        // node holds only what setup takes from it.
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Same two steps as the overload above: parse the file with the current handler and resolver,
     * then fill the node from createFCVersion() through setup(Document).
     */
    public FCVersion createFCVersion(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCVersion comp = createFCVersion();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * The node comes from createFCUsage() before the file is read, so a parse failure leaves that
     * node unreturned and simply discarded.
     */
    public FCUsage createFCUsage(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCUsage comp = createFCUsage();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * File route for slots; baseUri plays no part here, only errorHandler and entityResolver are
     * read from this factory.
     */
    public FCSlot createFCSlot(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCSlot comp = createFCSlot();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Builds an FCActionIn without asking FCActionIn.isMatch, so a file whose root is some other
     * element still goes to setup, and whatever happens then is decided by setup.
     */
    public FCActionIn createFCActionIn(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCActionIn comp = createFCActionIn();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Mirrors the FCActionIn overload for FCActionOut; the two share no state, so each call parses
     * its file separately.
     */
    public FCActionOut createFCActionOut(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCActionOut comp = createFCActionOut();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Component actions read from a file follow the same sequence: the node is obtained first,
     * then the parsed document is passed to setup.
     */
    public FCComponentAction createFCComponentAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentAction comp = createFCComponentAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Model actions from a file; any of the four declared exceptions may come from parsing or from
     * setup, and the caller gets no node in either case.
     */
    public FCModelAction createFCModelAction(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCModelAction comp = createFCModelAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * File route for service actions, with the same handler and resolver as every other parse in
     * this class.
     */
    public FCServiceAction createFCServiceAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCServiceAction comp = createFCServiceAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * File route for resource actions; the result type is fixed by the method, not by the file's
     * contents.
     */
    public FCResourceAction createFCResourceAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCResourceAction comp = createFCResourceAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * System actions from a file; because the type is chosen by the caller, create(File) may
     * return a different type or null for the same file.
     */
    public FCSystemAction createFCSystemAction(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemAction comp = createFCSystemAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Prologue nodes from a file; setup(Document) gets the whole document, root included.
     */
    public FCPrologue createFCPrologue(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCPrologue comp = createFCPrologue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Epilogue counterpart of the prologue overload above, with identical steps.
     */
    public FCEpilogue createFCEpilogue(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCEpilogue comp = createFCEpilogue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Scenario actions from a file; the file is parsed anew on every call, since nothing is
     * cached.
     */
    public FCScenarioAction createFCScenarioAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScenarioAction comp = createFCScenarioAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Move-scene actions from a file, built the same way as the other action types.
     */
    public FCMoveSceneAction createFCMoveSceneAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCMoveSceneAction comp = createFCMoveSceneAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Scenarios from a file; the whole scenario tree is left to FCScenario's setup to read.
     */
    public FCScenario createFCScenario(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScenario comp = createFCScenario();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Scenes from a file; only the current errorHandler and entityResolver influence parsing.
     */
    public FCScene createFCScene(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCScene comp = createFCScene();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Dialogs from a file, with the node obtained from createFCDialog() before any input is read.
     */
    public FCDialog createFCDialog(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCDialog comp = createFCDialog();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Help nodes from a file; a parse error ends the call before setup runs.
     */
    public FCHelp createFCHelp(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCHelp comp = createFCHelp();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Script services from a file; this overload never consults FCScriptService.isMatch.
     */
    public FCScriptService createFCScriptService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScriptService comp = createFCScriptService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Component services from a file, by the same parse-then-setup sequence.
     */
    public FCComponentService createFCComponentService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentService comp = createFCComponentService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * System services from a file; the returned node is whatever createFCSystemService() yields
     * after setup.
     */
    public FCSystemService createFCSystemService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemService comp = createFCSystemService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Component options from a file; nothing distinguishes this path from the system-option one
     * except the node type.
     */
    public FCComponentOption createFCComponentOption(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentOption comp = createFCComponentOption();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * System options from a file, parsed with the factory's current handler and resolver.
     */
    public FCSystemOption createFCSystemOption(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemOption comp = createFCSystemOption();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Option references from a file; setup, not this method, reads the reference's contents.
     */
    public FCOptionRef createFCOptionRef(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOptionRef comp = createFCOptionRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Option sets from a file, built the same way.
     */
    public FCOptionSet createFCOptionSet(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOptionSet comp = createFCOptionSet();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Attributes from a file; the caller decides that the document describes an attribute.
     */
    public FCAttribute createFCAttribute(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCAttribute comp = createFCAttribute();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Operation inputs from a file; FCOperationIn.isMatch is not asked.
     */
    public FCOperationIn createFCOperationIn(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperationIn comp = createFCOperationIn();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Operation outputs from a file, matching the input overload above step for step.
     */
    public FCOperationOut createFCOperationOut(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperationOut comp = createFCOperationOut();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Operations from a file; any nested inputs and outputs are left to FCOperation's setup.
     */
    public FCOperation createFCOperation(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperation comp = createFCOperation();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Providers from a file with the standard parse-then-setup steps.
     */
    public FCProvider createFCProvider(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCProvider comp = createFCProvider();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Variables from a file; baseUri is ignored on this route.
     */
    public FCVariable createFCVariable(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCVariable comp = createFCVariable();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Extensions from a file, parsed and handed to setup(Document).
     */
    public FCExtension createFCExtension(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCExtension comp = createFCExtension();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Properties from a file, built like the other types.
     */
    public FCProperty createFCProperty(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCProperty comp = createFCProperty();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Values from a file; no checking of the root element happens here.
     */
    public FCValue createFCValue(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCValue comp = createFCValue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Constructors from a file; the declared exceptions pass through unchanged.
     */
    public FCConstructor createFCConstructor(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCConstructor comp = createFCConstructor();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Methods from a file, by the same sequence.
     */
    public FCMethod createFCMethod(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCMethod comp = createFCMethod();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * JNDI component references from a file; only the node type differs from the overloads around
     * it.
     */
    public FCJndiComponentRef createFCJndiComponentRef(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCJndiComponentRef comp = createFCJndiComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Config component references from a file, with the same handler and resolver.
     */
    public FCConfigComponentRef createFCConfigComponentRef(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCConfigComponentRef comp = createFCConfigComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * JavaBeans component references from a file; the declaration is wrapped differently but the
     * steps are the same.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(
            File file) throws IOException, SAXException,
            ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef comp = createFCJavaBeansComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * JNDI model references from a file, the last of the first block of File overloads.
     */
    public FCJndiModelRef createFCJndiModelRef(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCJndiModelRef comp = createFCJndiModelRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    // --------------------------------------------------------------------------
    // create object_

    public FCConfig createFCConfig(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // FCConfig from a file follows the same pattern as the File overloads above: node from
        // createFCConfig(), then setup(Document) with the parsed file, and no check that the root
        // is a configuration element.
        FCConfig object_ = createFCConfig();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * Plain scripts from a file; the parameter is named xmlFile but is used exactly like file in
     * the overloads above.
     */
    public FCPlainScript createFCPlainScript(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript object_ = createFCPlainScript();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * Plain script bodies from a file, built the same way.
     */
    public FCPlainScriptBody createFCPlainScriptBody(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody object_ = createFCPlainScriptBody();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCActionIn_

    public FCActionIn createFCActionIn(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The parameter called baseUri_ is the document's own URI; the field baseUri travels
        // beside it as the second argument, so setting the field earlier changes how this string
        // is resolved, while leaving it unset sends null.
        FCActionIn object_ = createFCActionIn();
        // Argument order matters: the caller's string comes first and the factory's base URI
        // second, the same order used by create(String).
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCActionOut_

    public FCActionOut createFCActionOut(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // FCActionOut by URI string; like the FCActionIn overload it depends on the current
        // baseUri field.
        FCActionOut object_ = createFCActionOut();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCAttribute_

    public FCAttribute createFCAttribute(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Attributes by URI string, resolved with baseUri inside UJAXP.getDocument.
        FCAttribute object_ = createFCAttribute();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCComponent_

    public FCComponent createFCComponent(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // File route for components, placed among the String overloads; it does not use baseUri.
        FCComponent object_ = createFCComponent();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCComponentAction_

    public FCComponentAction createFCComponentAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Component actions by URI string; two calls with the same string can give different
        // documents if setBaseUri ran between them.
        FCComponentAction object_ = createFCComponentAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCComponentOption_

    public FCComponentOption createFCComponentOption(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Component options by URI string, parsed with baseUri, errorHandler and entityResolver.
        FCComponentOption object_ = createFCComponentOption();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCComponentService_

    public FCComponentService createFCComponentService(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Component services by URI string; the string is not checked here before parsing.
        FCComponentService object_ = createFCComponentService();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCConfigComponentRef_

    public FCConfigComponentRef createFCConfigComponentRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Config component references by URI string; baseUri is read at call time.
        FCConfigComponentRef object_ = createFCConfigComponentRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCConfigModelRef_

    public FCConfigModelRef createFCConfigModelRef(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Config model references from a file; baseUri is not passed on this route.
        FCConfigModelRef object_ = createFCConfigModelRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * Config model references by URI string, the string counterpart of the File overload just
     * above.
     */
    public FCConfigModelRef createFCConfigModelRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef object_ = createFCConfigModelRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCConfigResourceRef_

    public FCConfigResourceRef createFCConfigResourceRef(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Config resource references from a file, by parse-then-setup without baseUri.
        FCConfigResourceRef object_ = createFCConfigResourceRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCConstructor_

    public FCConstructor createFCConstructor(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Constructors by URI string; a failing parse means setup never runs.
        FCConstructor object_ = createFCConstructor();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCCopyright_

    public FCCopyright createFCCopyright(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright object_ = createFCCopyright();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCDatasourceResource_

    public FCDatasourceResource createFCDatasourceResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Datasource resources from a file; only handler and resolver are read from this factory.
        FCDatasourceResource object_ = createFCDatasourceResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCDialog_

    public FCDialog createFCDialog(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Dialogs by URI string, resolved against the current baseUri.
        FCDialog object_ = createFCDialog();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCEpilogue_

    public FCEpilogue createFCEpilogue(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Epilogues by URI string with the usual five arguments to getDocument.
        FCEpilogue object_ = createFCEpilogue();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCExtension_

    public FCExtension createFCExtension(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Extensions by URI string; the type is decided by the caller, not by isMatch.
        FCExtension object_ = createFCExtension();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCFileResource_

    public FCFileResource createFCFileResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // File resources from a file; the xmlFile argument is passed as given.
        FCFileResource object_ = createFCFileResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCFrameworkLog_

    public FCFrameworkLog createFCFrameworkLog(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Framework logs from a file, built like the other File overloads.
        FCFrameworkLog object_ = createFCFrameworkLog();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCHelp_

    public FCHelp createFCHelp(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Help nodes by URI string; baseUri accompanies the string into getDocument.
        FCHelp object_ = createFCHelp();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCJavaBeansComponentRef_

    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JavaBeans component references by URI string.
        FCJavaBeansComponentRef object_ = createFCJavaBeansComponentRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCJavaBeansModelRef_

    public FCJavaBeansModelRef createFCJavaBeansModelRef(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JavaBeans model references from a file, without baseUri.
        FCJavaBeansModelRef object_ = createFCJavaBeansModelRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * JavaBeans model references by URI string, the counterpart of the File overload above.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef object_ = createFCJavaBeansModelRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCJdbcResource_

    public FCJdbcResource createFCJdbcResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JDBC resources from a file; the node is obtained before the file is read.
        FCJdbcResource object_ = createFCJdbcResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCJndiComponentRef_

    public FCJndiComponentRef createFCJndiComponentRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JNDI component references by URI string, resolved with baseUri.
        FCJndiComponentRef object_ = createFCJndiComponentRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCJndiModelRef_

    public FCJndiModelRef createFCJndiModelRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JNDI model references by URI string.
        FCJndiModelRef object_ = createFCJndiModelRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCJndiResource_

    public FCJndiResource createFCJndiResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JNDI resources from a file, by parse-then-setup.
        FCJndiResource object_ = createFCJndiResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCJndiResourceRef_

    public FCJndiResourceRef createFCJndiResourceRef(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JNDI resource references from a file; the String counterpart appears further down with
        // different local names but the same steps.
        FCJndiResourceRef object_ = createFCJndiResourceRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCLogger_

    public FCLogger createFCLogger(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Loggers from a file; setup(Document) reads the logger's settings.
        FCLogger object_ = createFCLogger();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCMethod_

    public FCMethod createFCMethod(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Methods by URI string with baseUri passed beside it.
        FCMethod object_ = createFCMethod();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCModel_

    public FCModel createFCModel(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Models from a file; FCModel.isMatch is not consulted.
        FCModel object_ = createFCModel();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCModelAction_

    public FCModelAction createFCModelAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Model actions by URI string.
        FCModelAction object_ = createFCModelAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCModelMapper_

    public FCModelMapper createFCModelMapper(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Model mappers from a file, built like the other File overloads.
        FCModelMapper object_ = createFCModelMapper();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCModelRepository_

    public FCModelRepository createFCModelRepository(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Model repositories from a file.
        FCModelRepository object_ = createFCModelRepository();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCMoveSceneAction_

    public FCMoveSceneAction createFCMoveSceneAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Move-scene actions by URI string, resolved against baseUri.
        FCMoveSceneAction object_ = createFCMoveSceneAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCOperation_

    public FCOperation createFCOperation(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Operations by URI string.
        FCOperation object_ = createFCOperation();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCOperationIn_

    public FCOperationIn createFCOperationIn(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Operation inputs by URI string.
        FCOperationIn object_ = createFCOperationIn();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCOperationOut_

    public FCOperationOut createFCOperationOut(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Operation outputs by URI string.
        FCOperationOut object_ = createFCOperationOut();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCOptionRef_

    public FCOptionRef createFCOptionRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Option references by URI string.
        FCOptionRef object_ = createFCOptionRef();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCOptionSet_

    public FCOptionSet createFCOptionSet(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Option sets by URI string.
        FCOptionSet object_ = createFCOptionSet();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCProperty_

    public FCProperty createFCProperty(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Properties by URI string; any of the four declared exceptions may come from getDocument
        // or setup.
        FCProperty object_ = createFCProperty();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCPrologue_

    public FCPrologue createFCPrologue(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Prologues by URI string.
        FCPrologue object_ = createFCPrologue();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCProvider_

    public FCProvider createFCProvider(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Providers by URI string.
        FCProvider object_ = createFCProvider();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCRealization_

    public FCRealization createFCRealization(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Realizations from a file, without baseUri.
        FCRealization object_ = createFCRealization();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCResource_

    public FCResource createFCResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // General resources from a file; the caller chooses FCResource even if a more specific
        // type would match the root.
        FCResource object_ = createFCResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCResourceAction_

    public FCResourceAction createFCResourceAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Resource actions by URI string.
        FCResourceAction object_ = createFCResourceAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCScenario_

    public FCScenario createFCScenario(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Scenarios by URI string, resolved with the current baseUri.
        FCScenario object_ = createFCScenario();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCScenarioAction_

    public FCScenarioAction createFCScenarioAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Scenario actions by URI string.
        FCScenarioAction object_ = createFCScenarioAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCScene_

    public FCScene createFCScene(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Scenes by URI string.
        FCScene object_ = createFCScene();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCScriptService_

    public FCScriptService createFCScriptService(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Script services by URI string.
        FCScriptService object_ = createFCScriptService();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCServiceAction_

    public FCServiceAction createFCServiceAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Service actions by URI string.
        FCServiceAction object_ = createFCServiceAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCSlot_

    public FCSlot createFCSlot(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Slots by URI string.
        FCSlot object_ = createFCSlot();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCSystemAction_

    public FCSystemAction createFCSystemAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // System actions by URI string.
        FCSystemAction object_ = createFCSystemAction();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCSystemOption_

    public FCSystemOption createFCSystemOption(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // System options by URI string.
        FCSystemOption object_ = createFCSystemOption();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCSystemService_

    public FCSystemService createFCSystemService(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // System services by URI string.
        FCSystemService object_ = createFCSystemService();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCUrlResource_

    public FCUrlResource createFCUrlResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // URL resources from a file; the resource kind is fixed by this method, not read from the
        // file.
        FCUrlResource object_ = createFCUrlResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCUsage_

    public FCUsage createFCUsage(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Usage nodes by URI string.
        FCUsage object_ = createFCUsage();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCValue_

    public FCValue createFCValue(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Values by URI string.
        FCValue object_ = createFCValue();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCVariable_

    public FCVariable createFCVariable(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Variables by URI string.
        FCVariable object_ = createFCVariable();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    // ----------------------------------
    // create FCVariableResource_

    public FCVariableResource createFCVariableResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Variable resources from a file.
        FCVariableResource object_ = createFCVariableResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCVersion_

    public FCVersion createFCVersion(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Versions by URI string, the last overload in this alphabetical block.
        FCVersion object_ = createFCVersion();
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        return object_;
    }

    /**
     * The parameter is named uri here but plays the same role as baseUri_ in the overloads above:
     * it is the document's URI, with the baseUri field passed as the base.
     */
    public FCJndiResourceRef createFCJndiResourceRef(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJndiResourceRef_;
    }


    /**
     * Config resource references by URI string; the string and the base travel to getDocument in
     * the same order as elsewhere.
     */
    public FCConfigResourceRef createFCConfigResourceRef(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCConfigResourceRef_;
    }

    /**
     * Realizations by URI string.
     */
    public FCRealization createFCRealization(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCRealization_;
    }

    /**
     * Components by URI string; create(String) would instead pick the type from the root element
     * and could return null.
     */
    public FCComponent createFCComponent(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCComponent_;
    }

    /**
     * Model mappers by URI string.
     */
    public FCModelMapper createFCModelMapper(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModelMapper_;
    }

    /**
     * Model repositories by URI string.
     */
    public FCModelRepository createFCModelRepository(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModelRepository_;
    }

    /**
     * Models by URI string.
     */
    public FCModel createFCModel(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModel_;
    }

    /**
     * JDBC resources by URI string.
     */
    public FCJdbcResource createFCJdbcResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJdbcResource_;
    }

    /**
     * Datasource resources by URI string.
     */
    public FCDatasourceResource createFCDatasourceResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCDatasourceResource_;
    }

    /**
     * JNDI resources by URI string.
     */
    public FCJndiResource createFCJndiResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJndiResource_;
    }

    /**
     * File resources by URI string; the string here is a document location, not the resource's own
     * file.
     */
    public FCFileResource createFCFileResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCFileResource_;
    }

    /**
     * URL resources by URI string.
     */
    public FCUrlResource createFCUrlResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCUrlResource_;
    }

    /**
     * Variable resources by URI string.
     */
    public FCVariableResource createFCVariableResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCVariableResource_;
    }

    /**
     * General resources by URI string.
     */
    public FCResource createFCResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCResource_;
    }

    /**
     * Loggers by URI string.
     */
    public FCLogger createFCLogger(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCLogger_;
    }

    /**
     * Framework logs by URI string.
     */
    public FCFrameworkLog createFCFrameworkLog(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCFrameworkLog_;
    }

    /**
     * Configuration roots by URI string, resolved against baseUri like any other type.
     */
    public FCConfig createFCConfig(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCConfig_;
    }

    /**
     * Plain scripts by URI string.
     */
    public FCPlainScript createFCPlainScript(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCPlainScript_;
    }

    /**
     * Plain script bodies by URI string, last of the String overloads.
     */
    public FCPlainScriptBody createFCPlainScriptBody(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCPlainScriptBody_;
    }

    /**
     * URL overloads start here. They pass the URL with the constant, handler and resolver but
     * never baseUri, so a factory's base URI affects string inputs only.
     */
    public FCCopyright createFCCopyright(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright fCCopyright_ = createFCCopyright();
        fCCopyright_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCCopyright_;
    }

    /**
     * Versions from a URL; the URL is opened and read inside getDocument, not here.
     */
    public FCVersion createFCVersion(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCVersion_;
    }

    /**
     * Usage nodes from a URL.
     */
    public FCUsage createFCUsage(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage fCUsage_ = createFCUsage();
        fCUsage_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCUsage_;
    }

    /**
     * Slots from a URL.
     */
    public FCSlot createFCSlot(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot fCSlot_ = createFCSlot();
        fCSlot_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSlot_;
    }

    /**
     * Action inputs from a URL; no isMatch check precedes setup.
     */
    public FCActionIn createFCActionIn(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCActionIn_;
    }

    /**
     * Action outputs from a URL.
     */
    public FCActionOut createFCActionOut(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCActionOut_;
    }

    /**
     * Component actions from a URL.
     */
    public FCComponentAction createFCComponentAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentAction_;
    }

    /**
     * Model actions from a URL.
     */
    public FCModelAction createFCModelAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCModelAction_;
    }

    /**
     * Service actions from a URL.
     */
    public FCServiceAction createFCServiceAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCServiceAction_;
    }

    /**
     * Resource actions from a URL.
     */
    public FCResourceAction createFCResourceAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCResourceAction_;
    }

    /**
     * System actions from a URL.
     */
    public FCSystemAction createFCSystemAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemAction_;
    }

    /**
     * Prologues from a URL.
     */
    public FCPrologue createFCPrologue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCPrologue_;
    }

    /**
     * Epilogues from a URL.
     */
    public FCEpilogue createFCEpilogue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCEpilogue_;
    }

    /**
     * Scenario actions from a URL.
     */
    public FCScenarioAction createFCScenarioAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScenarioAction_;
    }

    /**
     * Move-scene actions from a URL.
     */
    public FCMoveSceneAction createFCMoveSceneAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCMoveSceneAction_;
    }

    /**
     * Scenarios from a URL.
     */
    public FCScenario createFCScenario(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScenario_;
    }

    /**
     * Scenes from a URL.
     */
    public FCScene createFCScene(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScene_;
    }

    /**
     * Dialogs from a URL.
     */
    public FCDialog createFCDialog(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCDialog_;
    }

    /**
     * Help nodes from a URL.
     */
    public FCHelp createFCHelp(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCHelp_;
    }

    /**
     * Script services from a URL.
     */
    public FCScriptService createFCScriptService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScriptService_;
    }

    /**
     * Component services from a URL.
     */
    public FCComponentService createFCComponentService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentService_;
    }

    /**
     * System services from a URL.
     */
    public FCSystemService createFCSystemService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemService_;
    }

    /**
     * Component options from a URL.
     */
    public FCComponentOption createFCComponentOption(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentOption_;
    }

    /**
     * System options from a URL.
     */
    public FCSystemOption createFCSystemOption(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemOption_;
    }

    /**
     * Option references from a URL.
     */
    public FCOptionRef createFCOptionRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOptionRef_;
    }

    /**
     * Option sets from a URL.
     */
    public FCOptionSet createFCOptionSet(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOptionSet_;
    }

    /**
     * Attributes from a URL.
     */
    public FCAttribute createFCAttribute(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCAttribute_;
    }

    /**
     * Operation inputs from a URL.
     */
    public FCOperationIn createFCOperationIn(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperationIn_;
    }

    /**
     * Operation outputs from a URL.
     */
    public FCOperationOut createFCOperationOut(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperationOut_;
    }

    /**
     * Operations from a URL.
     */
    public FCOperation createFCOperation(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperation_;
    }

    /**
     * Providers from a URL.
     */
    public FCProvider createFCProvider(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCProvider_;
    }

    /**
     * Variables from a URL.
     */
    public FCVariable createFCVariable(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCVariable_;
    }

    /**
     * Extensions from a URL.
     */
    public FCExtension createFCExtension(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCExtension_;
    }

    /**
     * Properties from a URL.
     */
    public FCProperty createFCProperty(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCProperty_;
    }

    /**
     * Values from a URL.
     */
    public FCValue createFCValue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCValue_;
    }

    /**
     * Constructors from a URL.
     */
    public FCConstructor createFCConstructor(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConstructor_;
    }

    /**
     * Methods from a URL.
     */
    public FCMethod createFCMethod(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCMethod_;
    }

    /**
     * JNDI component references from a URL.
     */
    public FCJndiComponentRef createFCJndiComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiComponentRef_;
    }

    /**
     * Config component references from a URL.
     */
    public FCConfigComponentRef createFCConfigComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigComponentRef_;
    }

    /**
     * JavaBeans component references from a URL.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJavaBeansComponentRef_;
    }

    /**
     * JNDI model references from a URL.
     */
    public FCJndiModelRef createFCJndiModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiModelRef_;
    }

    /**
     * Config model references from a URL.
     */
    public FCConfigModelRef createFCConfigModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigModelRef_;
    }

    /**
     * JavaBeans model references from a URL.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJavaBeansModelRef_;
    }

    /**
     * This method shares its name and steps with the String overload above. The
     * only difference is that baseUri is not applied, so both overloads should be edited together.
     */
    public FCJndiResourceRef createFCJndiResourceRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiResourceRef_;
    }

    /**
     * Config resource references from a URL; like every URL overload it leaves baseUri out of the
     * parse call.
     */
    public FCConfigResourceRef createFCConfigResourceRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigResourceRef_;
    }

    /**
     * Realizations from a URL.
     */
    public FCRealization createFCRealization(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCRealization_;
    }


    /**
     * Components from a URL.
     */
    public FCComponent createFCComponent(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponent_;
    }

    /**
     * Model mappers from a URL.
     */
    public FCModelMapper createFCModelMapper(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCModelMapper_;
    }

    /**
     * Model repositories from a URL.
     */
    public FCModelRepository createFCModelRepository(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCModelRepository_;
    }

    /**
     * Models from a URL.
     */
    public FCModel createFCModel(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCModel_;
    }

    /**
     * JDBC resources from a URL.
     */
    public FCJdbcResource createFCJdbcResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJdbcResource_;
    }

    /**
     * Datasource resources from a URL.
     */
    public FCDatasourceResource createFCDatasourceResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCDatasourceResource_;
    }

    /**
     * JNDI resources from a URL.
     */
    public FCJndiResource createFCJndiResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiResource_;
    }

    /**
     * File resources from a URL.
     */
    public FCFileResource createFCFileResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCFileResource_;
    }

    /**
     * URL resources from a URL; the argument names where the configuration document lives.
     */
    public FCUrlResource createFCUrlResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCUrlResource_;
    }

    /**
     * Variable resources from a URL.
     */
    public FCVariableResource createFCVariableResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCVariableResource_;
    }

    /**
     * General resources from a URL.
     */
    public FCResource createFCResource(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCResource_;
    }

    /**
     * Loggers from a URL.
     */
    public FCLogger createFCLogger(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCLogger_;
    }

    /**
     * Framework logs from a URL.
     */
    public FCFrameworkLog createFCFrameworkLog(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCFrameworkLog_;
    }

    /**
     * Configuration roots from a URL.
     */
    public FCConfig createFCConfig(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfig_;
    }

    /**
     * Plain scripts from a URL.
     */
    public FCPlainScript createFCPlainScript(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCPlainScript_;
    }

    /**
     * Plain script bodies from a URL, last of the URL overloads.
     */
    public FCPlainScriptBody createFCPlainScriptBody(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCPlainScriptBody_;
    }

    /**
     * InputStream overloads start here. The stream is read inside getDocument and is never closed
     * by these methods, so the caller keeps ownership; a stream can be read only once, so it
     * cannot be reused for a second create call.
     */
    public FCCopyright createFCCopyright(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright fCCopyright_ = createFCCopyright();
        fCCopyright_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCCopyright_;
    }

    /**
     * Versions from a stream.
     */
    public FCVersion createFCVersion(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCVersion_;
    }

    /**
     * Usage nodes from a stream.
     */
    public FCUsage createFCUsage(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage fCUsage_ = createFCUsage();
        fCUsage_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCUsage_;
    }

    /**
     * Slots from a stream.
     */
    public FCSlot createFCSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot fCSlot_ = createFCSlot();
        fCSlot_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCSlot_;
    }

    /**
     * Action inputs from a stream.
     */
    public FCActionIn createFCActionIn(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCActionIn_;
    }

    /**
     * Action outputs from a stream.
     */
    public FCActionOut createFCActionOut(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCActionOut_;
    }

    /**
     * Component actions from a stream.
     */
    public FCComponentAction createFCComponentAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCComponentAction_;
    }

    /**
     * Model actions from a stream.
     */
    public FCModelAction createFCModelAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCModelAction_;
    }

    /**
     * Service actions from a stream.
     */
    public FCServiceAction createFCServiceAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCServiceAction_;
    }

    /**
     * Resource actions from a stream.
     */
    public FCResourceAction createFCResourceAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCResourceAction_;
    }

    /**
     * System actions from a stream.
     */
    public FCSystemAction createFCSystemAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCSystemAction_;
    }

    /**
     * Prologues from a stream.
     */
    public FCPrologue createFCPrologue(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCPrologue_;
    }

    /**
     * Epilogues from a stream.
     */
    public FCEpilogue createFCEpilogue(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCEpilogue_;
    }

    /**
     * Scenario actions from a stream.
     */
    public FCScenarioAction createFCScenarioAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCScenarioAction_;
    }

    /**
     * Move-scene actions from a stream.
     */
    public FCMoveSceneAction createFCMoveSceneAction(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCMoveSceneAction_;
    }

    /**
     * Scenarios from a stream.
     */
    public FCScenario createFCScenario(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCScenario_;
    }

    /**
     * Scenes from a stream.
     */
    public FCScene createFCScene(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCScene_;
    }

    /**
     * Dialogs from a stream.
     */
    public FCDialog createFCDialog(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCDialog_;
    }

    /**
     * Help nodes from a stream.
     */
    public FCHelp createFCHelp(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCHelp_;
    }

    /**
     * Script services from a stream.
     */
    public FCScriptService createFCScriptService(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCScriptService_;
    }

    /**
     * Component services from a stream.
     */
    public FCComponentService createFCComponentService(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCComponentService_;
    }

    /**
     * System services from a stream.
     */
    public FCSystemService createFCSystemService(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCSystemService_;
    }

    /**
     * Component options from a stream.
     */
    public FCComponentOption createFCComponentOption(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCComponentOption_;
    }

    /**
     * System options from a stream.
     */
    public FCSystemOption createFCSystemOption(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCSystemOption_;
    }

    /**
     * Option references from a stream.
     */
    public FCOptionRef createFCOptionRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCOptionRef_;
    }

    /**
     * Option sets from a stream.
     */
    public FCOptionSet createFCOptionSet(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCOptionSet_;
    }

    /**
     * Attributes from a stream.
     */
    public FCAttribute createFCAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCAttribute_;
    }

    /**
     * Operation inputs from a stream.
     */
    public FCOperationIn createFCOperationIn(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCOperationIn_;
    }

    /**
     * Operation outputs from a stream.
     */
    public FCOperationOut createFCOperationOut(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCOperationOut_;
    }

    /**
     * Operations from a stream.
     */
    public FCOperation createFCOperation(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCOperation_;
    }

    /**
     * Providers from a stream.
     */
    public FCProvider createFCProvider(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCProvider_;
    }

    /**
     * Variables from a stream.
     */
    public FCVariable createFCVariable(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCVariable_;
    }

    /**
     * Extensions from a stream.
     */
    public FCExtension createFCExtension(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCExtension_;
    }

    /**
     * Properties from a stream.
     */
    public FCProperty createFCProperty(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCProperty_;
    }

    /**
     * Values from a stream.
     */
    public FCValue createFCValue(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCValue_;
    }

    /**
     * Constructors from a stream.
     */
    public FCConstructor createFCConstructor(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCConstructor_;
    }

    /**
     * Methods from a stream.
     */
    public FCMethod createFCMethod(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCMethod_;
    }

    /**
     * JNDI component references from a stream.
     */
    public FCJndiComponentRef createFCJndiComponentRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCJndiComponentRef_;
    }

    /**
     * Config component references from a stream.
     */
    public FCConfigComponentRef createFCConfigComponentRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCConfigComponentRef_;
    }

    /**
     * JavaBeans component references from a stream.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCJavaBeansComponentRef_;
    }

    /**
     * JNDI model references from a stream.
     */
    public FCJndiModelRef createFCJndiModelRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCJndiModelRef_;
    }

    /**
     * Config model references from a stream.
     */
    public FCConfigModelRef createFCConfigModelRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCConfigModelRef_;
    }

    /**
     * JavaBeans model references from a stream.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCJavaBeansModelRef_;
    }

    /**
     * JNDI resource references from a stream.
     */
    public FCJndiResourceRef createFCJndiResourceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCJndiResourceRef_;
    }

    /**
     * Config resource references from a stream.
     */
    public FCConfigResourceRef createFCConfigResourceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCConfigResourceRef_;
    }

    /**
     * Realizations from a stream.
     */
    public FCRealization createFCRealization(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCRealization_;
    }

    /**
     * Components from a stream.
     */
    public FCComponent createFCComponent(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCComponent_;
    }

    /**
     * Model mappers from a stream.
     */
    public FCModelMapper createFCModelMapper(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCModelMapper_;
    }

    /**
     * Model repositories from a stream.
     */
    public FCModelRepository createFCModelRepository(InputStream in) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return fCModelRepository_;
    }

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCModel createFCModel(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Models from a stream; this block spells out its exceptions with full package names, but they
	// are the same four as everywhere else and pass through unchanged.
	FCModel r = createFCModel();
	// The parse runs as the argument of setup, so if getDocument throws, setup is never called and
	// r is discarded.
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCJdbcResource createFCJdbcResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JDBC resources from a stream.
	FCJdbcResource r = createFCJdbcResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCDatasourceResource createFCDatasourceResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Datasource resources from a stream.
	FCDatasourceResource r = createFCDatasourceResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCJndiResource createFCJndiResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JNDI resources from a stream.
	FCJndiResource r = createFCJndiResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCFileResource createFCFileResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// File resources from a stream.
	FCFileResource r = createFCFileResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCUrlResource createFCUrlResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// URL resources from a stream.
	FCUrlResource r = createFCUrlResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCVariableResource createFCVariableResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Variable resources from a stream.
	FCVariableResource r = createFCVariableResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCResource createFCResource(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// General resources from a stream.
	FCResource r = createFCResource();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCLogger createFCLogger(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Loggers from a stream.
	FCLogger r = createFCLogger();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCFrameworkLog createFCFrameworkLog(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Framework logs from a stream.
	FCFrameworkLog r = createFCFrameworkLog();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCConfig createFCConfig(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Configuration roots from a stream.
	FCConfig r = createFCConfig();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCPlainScript createFCPlainScript(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Plain scripts from a stream.
	FCPlainScript r = createFCPlainScript();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputStream.
 *
 * @param in configuration file as an InputStream
 */
public FCPlainScriptBody createFCPlainScriptBody(InputStream in) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Plain script bodies from a stream, last of the InputStream overloads.
	FCPlainScriptBody r = createFCPlainScriptBody();
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCCopyright createFCCopyright(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// InputSource overloads start here. An InputSource can carry a system identifier, an encoding
	// or a character reader alongside a byte stream, which the InputStream overloads have no way
	// to pass on.
	FCCopyright r = createFCCopyright();
	// The InputSource is passed on as it is; nothing here fills in a system identifier from
	// baseUri.
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCVersion createFCVersion(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Versions from an InputSource.
	FCVersion r = createFCVersion();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCUsage createFCUsage(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Usage nodes from an InputSource.
	FCUsage r = createFCUsage();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCSlot createFCSlot(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Slots from an InputSource.
	FCSlot r = createFCSlot();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCActionIn createFCActionIn(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Action inputs from an InputSource.
	FCActionIn r = createFCActionIn();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCActionOut createFCActionOut(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Action outputs from an InputSource.
	FCActionOut r = createFCActionOut();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCComponentAction createFCComponentAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Component actions from an InputSource.
	FCComponentAction r = createFCComponentAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCModelAction createFCModelAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Model actions from an InputSource.
	FCModelAction r = createFCModelAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCServiceAction createFCServiceAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Service actions from an InputSource.
	FCServiceAction r = createFCServiceAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCResourceAction createFCResourceAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Resource actions from an InputSource.
	FCResourceAction r = createFCResourceAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCSystemAction createFCSystemAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// System actions from an InputSource.
	FCSystemAction r = createFCSystemAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCPrologue createFCPrologue(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Prologues from an InputSource.
	FCPrologue r = createFCPrologue();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCEpilogue createFCEpilogue(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Epilogues from an InputSource.
	FCEpilogue r = createFCEpilogue();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCScenarioAction createFCScenarioAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Scenario actions from an InputSource.
	FCScenarioAction r = createFCScenarioAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCMoveSceneAction createFCMoveSceneAction(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Move-scene actions from an InputSource.
	FCMoveSceneAction r = createFCMoveSceneAction();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCScenario createFCScenario(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Scenarios from an InputSource.
	FCScenario r = createFCScenario();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCScene createFCScene(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Scenes from an InputSource.
	FCScene r = createFCScene();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCDialog createFCDialog(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Dialogs from an InputSource.
	FCDialog r = createFCDialog();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCHelp createFCHelp(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Help nodes from an InputSource.
	FCHelp r = createFCHelp();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCScriptService createFCScriptService(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Script services from an InputSource.
	FCScriptService r = createFCScriptService();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCComponentService createFCComponentService(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Component services from an InputSource.
	FCComponentService r = createFCComponentService();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCSystemService createFCSystemService(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// System services from an InputSource.
	FCSystemService r = createFCSystemService();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCComponentOption createFCComponentOption(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Component options from an InputSource.
	FCComponentOption r = createFCComponentOption();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCSystemOption createFCSystemOption(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// System options from an InputSource.
	FCSystemOption r = createFCSystemOption();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCOptionRef createFCOptionRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Option references from an InputSource.
	FCOptionRef r = createFCOptionRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCOptionSet createFCOptionSet(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Option sets from an InputSource.
	FCOptionSet r = createFCOptionSet();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCAttribute createFCAttribute(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Attributes from an InputSource.
	FCAttribute r = createFCAttribute();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCOperationIn createFCOperationIn(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Operation inputs from an InputSource.
	FCOperationIn r = createFCOperationIn();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCOperationOut createFCOperationOut(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Operation outputs from an InputSource.
	FCOperationOut r = createFCOperationOut();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCOperation createFCOperation(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Operations from an InputSource.
	FCOperation r = createFCOperation();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCProvider createFCProvider(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Providers from an InputSource.
	FCProvider r = createFCProvider();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCVariable createFCVariable(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Variables from an InputSource.
	FCVariable r = createFCVariable();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCExtension createFCExtension(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Extensions from an InputSource.
	FCExtension r = createFCExtension();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCProperty createFCProperty(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Properties from an InputSource.
	FCProperty r = createFCProperty();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCValue createFCValue(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Values from an InputSource.
	FCValue r = createFCValue();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCConstructor createFCConstructor(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Constructors from an InputSource.
	FCConstructor r = createFCConstructor();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCMethod createFCMethod(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Methods from an InputSource.
	FCMethod r = createFCMethod();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJndiComponentRef createFCJndiComponentRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JNDI component references from an InputSource.
	FCJndiComponentRef r = createFCJndiComponentRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCConfigComponentRef createFCConfigComponentRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Config component references from an InputSource.
	FCConfigComponentRef r = createFCConfigComponentRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJavaBeansComponentRef createFCJavaBeansComponentRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JavaBeans component references from an InputSource.
	FCJavaBeansComponentRef r = createFCJavaBeansComponentRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJndiModelRef createFCJndiModelRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JNDI model references from an InputSource.
	FCJndiModelRef r = createFCJndiModelRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCConfigModelRef createFCConfigModelRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Config model references from an InputSource.
	FCConfigModelRef r = createFCConfigModelRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJavaBeansModelRef createFCJavaBeansModelRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JavaBeans model references from an InputSource.
	FCJavaBeansModelRef r = createFCJavaBeansModelRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJndiResourceRef createFCJndiResourceRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JNDI resource references from an InputSource.
	FCJndiResourceRef r = createFCJndiResourceRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCConfigResourceRef createFCConfigResourceRef(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Config resource references from an InputSource.
	FCConfigResourceRef r = createFCConfigResourceRef();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCRealization createFCRealization(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Realizations from an InputSource.
	FCRealization r = createFCRealization();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCComponent createFCComponent(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Components from an InputSource.
	FCComponent r = createFCComponent();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCModelMapper createFCModelMapper(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Model mappers from an InputSource.
	FCModelMapper r = createFCModelMapper();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCModelRepository createFCModelRepository(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Model repositories from an InputSource.
	FCModelRepository r = createFCModelRepository();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCModel createFCModel(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Models from an InputSource.
	FCModel r = createFCModel();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCJdbcResource createFCJdbcResource(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// JDBC resources from an InputSource.
	FCJdbcResource r = createFCJdbcResource();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

/**
 *  Get a configuration object from an InputSource.
 *
 * @param is configuration file as an InputSource
 */
public FCDatasourceResource createFCDatasourceResource(InputSource is) throws
		org.xml.sax.SAXException,
		java.io.IOException,
		javax.xml.parsers.ParserConfigurationException,
		org.iso_relax.verifier.VerifierConfigurationException{

	// Datasource resources from an InputSource.
	FCDatasourceResource r = createFCDatasourceResource();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	return r;
}

    //////////////////////////////////////////////////////////////////////
    // Other
    //////////////////////////////////////////////////////////////////////

    public FCJndiResource createFCJndiResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // JNDI resources from an InputSource; the local is named result in this block, with the
        // same steps as the r-named overloads above.
        FCJndiResource result = createFCJndiResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * File resources from an InputSource.
     */
    public FCFileResource createFCFileResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource result = createFCFileResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * URL resources from an InputSource.
     */
    public FCUrlResource createFCUrlResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource result = createFCUrlResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Variable resources from an InputSource.
     */
    public FCVariableResource createFCVariableResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource result = createFCVariableResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * General resources from an InputSource.
     */
    public FCResource createFCResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource result = createFCResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Loggers from an InputSource.
     */
    public FCLogger createFCLogger(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger result = createFCLogger();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Framework logs from an InputSource.
     */
    public FCFrameworkLog createFCFrameworkLog(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog result = createFCFrameworkLog();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Configuration roots from an InputSource.
     */
    public FCConfig createFCConfig(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig result = createFCConfig();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Plain scripts from an InputSource.
     */
    public FCPlainScript createFCPlainScript(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript result = createFCPlainScript();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Plain script bodies from an InputSource, last of the InputSource overloads.
     */
    public FCPlainScriptBody createFCPlainScriptBody(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody result = createFCPlainScriptBody();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Reader overloads start here. The text is already decoded by the Reader, so the encoding in
     * the XML declaration does not decide how bytes are read, and the Reader is never closed by
     * these methods.
     */
    public FCCopyright createFCCopyright(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright result = createFCCopyright();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Versions from a Reader.
     */
    public FCVersion createFCVersion(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion result = createFCVersion();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Usage nodes from a Reader.
     */
    public FCUsage createFCUsage(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage result = createFCUsage();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Slots from a Reader.
     */
    public FCSlot createFCSlot(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot result = createFCSlot();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Action inputs from a Reader.
     */
    public FCActionIn createFCActionIn(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn result = createFCActionIn();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Action outputs from a Reader.
     */
    public FCActionOut createFCActionOut(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut result = createFCActionOut();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Component actions from a Reader.
     */
    public FCComponentAction createFCComponentAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction result = createFCComponentAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Model actions from a Reader.
     */
    public FCModelAction createFCModelAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction result = createFCModelAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Service actions from a Reader.
     */
    public FCServiceAction createFCServiceAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction result = createFCServiceAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Resource actions from a Reader.
     */
    public FCResourceAction createFCResourceAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction result = createFCResourceAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * System actions from a Reader.
     */
    public FCSystemAction createFCSystemAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction result = createFCSystemAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Prologues from a Reader.
     */
    public FCPrologue createFCPrologue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue result = createFCPrologue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Epilogues from a Reader.
     */
    public FCEpilogue createFCEpilogue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue result = createFCEpilogue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Scenario actions from a Reader.
     */
    public FCScenarioAction createFCScenarioAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction result = createFCScenarioAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Move-scene actions from a Reader.
     */
    public FCMoveSceneAction createFCMoveSceneAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction result = createFCMoveSceneAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Scenarios from a Reader.
     */
    public FCScenario createFCScenario(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario result = createFCScenario();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Scenes from a Reader.
     */
    public FCScene createFCScene(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene result = createFCScene();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Dialogs from a Reader.
     */
    public FCDialog createFCDialog(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog result = createFCDialog();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Help nodes from a Reader.
     */
    public FCHelp createFCHelp(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp result = createFCHelp();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Script services from a Reader.
     */
    public FCScriptService createFCScriptService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService result = createFCScriptService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Component services from a Reader.
     */
    public FCComponentService createFCComponentService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService result = createFCComponentService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * System services from a Reader.
     */
    public FCSystemService createFCSystemService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService result = createFCSystemService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Component options from a Reader.
     */
    public FCComponentOption createFCComponentOption(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption result = createFCComponentOption();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * System options from a Reader.
     */
    public FCSystemOption createFCSystemOption(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption result = createFCSystemOption();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Option references from a Reader.
     */
    public FCOptionRef createFCOptionRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef result = createFCOptionRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Option sets from a Reader.
     */
    public FCOptionSet createFCOptionSet(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet result = createFCOptionSet();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Attributes from a Reader.
     */
    public FCAttribute createFCAttribute(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute result = createFCAttribute();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Operation inputs from a Reader.
     */
    public FCOperationIn createFCOperationIn(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn result = createFCOperationIn();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Operation outputs from a Reader.
     */
    public FCOperationOut createFCOperationOut(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut result = createFCOperationOut();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Operations from a Reader.
     */
    public FCOperation createFCOperation(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation result = createFCOperation();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Providers from a Reader.
     */
    public FCProvider createFCProvider(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider result = createFCProvider();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Variables from a Reader.
     */
    public FCVariable createFCVariable(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable result = createFCVariable();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Extensions from a Reader.
     */
    public FCExtension createFCExtension(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension result = createFCExtension();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Properties from a Reader.
     */
    public FCProperty createFCProperty(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty result = createFCProperty();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Values from a Reader.
     */
    public FCValue createFCValue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue result = createFCValue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Constructors from a Reader.
     */
    public FCConstructor createFCConstructor(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor result = createFCConstructor();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Methods from a Reader.
     */
    public FCMethod createFCMethod(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod result = createFCMethod();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JNDI component references from a Reader.
     */
    public FCJndiComponentRef createFCJndiComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef result = createFCJndiComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Config component references from a Reader.
     */
    public FCConfigComponentRef createFCConfigComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef result = createFCConfigComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JavaBeans component references from a Reader.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef result = createFCJavaBeansComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JNDI model references from a Reader.
     */
    public FCJndiModelRef createFCJndiModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef result = createFCJndiModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Config model references from a Reader.
     */
    public FCConfigModelRef createFCConfigModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef result = createFCConfigModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JavaBeans model references from a Reader.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef result = createFCJavaBeansModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JNDI resource references from a Reader.
     */
    public FCJndiResourceRef createFCJndiResourceRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef result = createFCJndiResourceRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Config resource references from a Reader.
     */
    public FCConfigResourceRef createFCConfigResourceRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef result = createFCConfigResourceRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Realizations from a Reader.
     */
    public FCRealization createFCRealization(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization result = createFCRealization();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Components from a Reader.
     */
    public FCComponent createFCComponent(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent result = createFCComponent();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Model mappers from a Reader.
     */
    public FCModelMapper createFCModelMapper(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper result = createFCModelMapper();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Model repositories from a Reader.
     */
    public FCModelRepository createFCModelRepository(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository result = createFCModelRepository();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Models from a Reader.
     */
    public FCModel createFCModel(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel result = createFCModel();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JDBC resources from a Reader.
     */
    public FCJdbcResource createFCJdbcResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource result = createFCJdbcResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Datasource resources from a Reader.
     */
    public FCDatasourceResource createFCDatasourceResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource result = createFCDatasourceResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * JNDI resources from a Reader.
     */
    public FCJndiResource createFCJndiResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource result = createFCJndiResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * File resources from a Reader.
     */
    public FCFileResource createFCFileResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource result = createFCFileResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

	
	/**
	 * Creates a FCUrlResource from the document parsed from the given reader.
	 */
	public FCUrlResource createFCUrlResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// The Reader is handed to getDocument with the usual constant, handler and resolver;
		// baseUri is not involved.
		FCUrlResource fCUrlResource_ = createFCUrlResource();
		fCUrlResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCUrlResource_;
	}
	/**
	 * Creates a FCVariableResource from the document parsed from the given reader.
	 */
	public FCVariableResource createFCVariableResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Variable resources from a Reader, built by the same two steps.
		FCVariableResource fCVariableResource_ = createFCVariableResource();
		fCVariableResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCVariableResource_;
	}
	/**
	 * Creates a FCResource from the document parsed from the given reader.
	 */
	public FCResource createFCResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// General resources from a Reader.
		FCResource fCResource_ = createFCResource();
		fCResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCResource_;
	}
	/**
	 * Creates a FCLogger from the document parsed from the given reader.
	 */
	public FCLogger createFCLogger( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Loggers from a Reader.
		FCLogger fCLogger_ = createFCLogger();
		fCLogger_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCLogger_;
	}
	/**
	 * Creates a FCFrameworkLog from the document parsed from the given reader.
	 */
	public FCFrameworkLog createFCFrameworkLog( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Framework logs from a Reader.
		FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
		fCFrameworkLog_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCFrameworkLog_;
	}
	/**
	 * Creates a FCConfig from the document parsed from the given reader.
	 */
	public FCConfig createFCConfig( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Configuration roots from a Reader.
		FCConfig fCConfig_ = createFCConfig();
		fCConfig_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCConfig_;
	}
	/**
	 * Creates a FCPlainScript from the document parsed from the given reader.
	 */
	public FCPlainScript createFCPlainScript( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Plain scripts from a Reader.
		FCPlainScript fCPlainScript_ = createFCPlainScript();
		fCPlainScript_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCPlainScript_;
	}
	/**
	 * Creates a FCPlainScriptBody from the document parsed from the given reader.
	 */
	public FCPlainScriptBody createFCPlainScriptBody( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Plain script bodies from a Reader, last of the Reader overloads.
		FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
		fCPlainScriptBody_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCPlainScriptBody_;
	}
	/**
	 * Allows cloning a FCCopyright
	 */
	public FCCopyright createFCCopyright( FCCopyright fCCopyright ) 
	{
		// Copy overloads start here. They declare no checked exceptions and never parse; the node
		// from createFCCopyright() is filled by setup from the given one, and what happens on a
		// null source is decided by setup. create(Object) reaches the same setup overload after
		// its instanceof test.
		FCCopyright fCCopyright_ = createFCCopyright();
		fCCopyright_.setup( fCCopyright );
		return fCCopyright_;
	}
	/**
	 * Allows cloning a FCVersion
	 */
	public FCVersion createFCVersion( FCVersion fCVersion ) 
	{
		// Versions copied from an existing node through setup(FCVersion).
		FCVersion fCVersion_ = createFCVersion();
		fCVersion_.setup( fCVersion );
		return fCVersion_;
	}
	/**
	 * Allows cloning a FCUsage
	 */
	public FCUsage createFCUsage( FCUsage fCUsage ) 
	{
		// Usage nodes copied through setup(FCUsage).
		FCUsage fCUsage_ = createFCUsage();
		fCUsage_.setup( fCUsage );
		return fCUsage_;
	}
	/**
	 * Allows cloning a FCSlot
	 */
	public FCSlot createFCSlot( FCSlot fCSlot ) 
	{
		// Slots copied through setup(FCSlot).
		FCSlot fCSlot_ = createFCSlot();
		fCSlot_.setup( fCSlot );
		return fCSlot_;
	}
	/**
	 * Allows cloning a FCActionIn
	 */
	public FCActionIn createFCActionIn( FCActionIn fCActionIn ) 
	{
		// Action inputs copied; because the static parameter type picks the overload, a subtype
		// passed here is still copied through setup(FCActionIn).
		FCActionIn fCActionIn_ = createFCActionIn();
		fCActionIn_.setup( fCActionIn );
		return fCActionIn_;
	}
	/**
	 * Allows cloning a FCActionOut
	 */
	public FCActionOut createFCActionOut( FCActionOut fCActionOut ) 
	{
		// Action outputs copied through setup(FCActionOut).
		FCActionOut fCActionOut_ = createFCActionOut();
		fCActionOut_.setup( fCActionOut );
		return fCActionOut_;
	}
	/**
	 * Allows cloning a FCComponentAction
	 */
	public FCComponentAction createFCComponentAction( FCComponentAction fCComponentAction ) 
	{
		// Component actions copied.
		FCComponentAction fCComponentAction_ = createFCComponentAction();
		fCComponentAction_.setup( fCComponentAction );
		return fCComponentAction_;
	}
	/**
	 * Allows cloning a FCModelAction
	 */
	public FCModelAction createFCModelAction( FCModelAction fCModelAction ) 
	{
		// Model actions copied.
		FCModelAction fCModelAction_ = createFCModelAction();
		fCModelAction_.setup( fCModelAction );
		return fCModelAction_;
	}
	/**
	 * Allows cloning a FCServiceAction
	 */
	public FCServiceAction createFCServiceAction( FCServiceAction fCServiceAction ) 
	{
		// Service actions copied.
		FCServiceAction fCServiceAction_ = createFCServiceAction();
		fCServiceAction_.setup( fCServiceAction );
		return fCServiceAction_;
	}
	/**
	 * Allows cloning a FCResourceAction
	 */
	public FCResourceAction createFCResourceAction( FCResourceAction fCResourceAction ) 
	{
		// Resource actions copied.
		FCResourceAction fCResourceAction_ = createFCResourceAction();
		fCResourceAction_.setup( fCResourceAction );
		return fCResourceAction_;
	}
	/**
	 * Allows cloning a FCSystemAction
	 */
	public FCSystemAction createFCSystemAction( FCSystemAction fCSystemAction ) 
	{
		// System actions copied.
		FCSystemAction fCSystemAction_ = createFCSystemAction();
		fCSystemAction_.setup( fCSystemAction );
		return fCSystemAction_;
	}
	/**
	 * Allows cloning a FCPrologue
	 */
	public FCPrologue createFCPrologue( FCPrologue fCPrologue ) 
	{
		// Prologues copied.
		FCPrologue fCPrologue_ = createFCPrologue();
		fCPrologue_.setup( fCPrologue );
		return fCPrologue_;
	}
	/**
	 * Allows cloning a FCEpilogue
	 */
	public FCEpilogue createFCEpilogue( FCEpilogue fCEpilogue ) 
	{
		// Epilogues copied.
		FCEpilogue fCEpilogue_ = createFCEpilogue();
		fCEpilogue_.setup( fCEpilogue );
		return fCEpilogue_;
	}
	/**
	 * Allows cloning a FCScenarioAction
	 */
	public FCScenarioAction createFCScenarioAction( FCScenarioAction fCScenarioAction ) 
	{
		// Scenario actions copied.
		FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
		fCScenarioAction_.setup( fCScenarioAction );
		return fCScenarioAction_;
	}
	/**
	 * Allows cloning a FCMoveSceneAction
	 */
	public FCMoveSceneAction createFCMoveSceneAction( FCMoveSceneAction fCMoveSceneAction ) 
	{
		// Move-scene actions copied.
		FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
		fCMoveSceneAction_.setup( fCMoveSceneAction );
		return fCMoveSceneAction_;
	}
	/**
	 * Allows cloning a FCScenario
	 */
	public FCScenario createFCScenario( FCScenario fCScenario ) 
	{
		// Scenarios copied; how deep the copy goes is up to FCScenario's setup.
		FCScenario fCScenario_ = createFCScenario();
		fCScenario_.setup( fCScenario );
		return fCScenario_;
	}
	/**
	 * Allows cloning a FCScene
	 */
	public FCScene createFCScene( FCScene fCScene ) 
	{
		// Scenes copied.
		FCScene fCScene_ = createFCScene();
		fCScene_.setup( fCScene );
		return fCScene_;
	}
	/**
	 * Allows cloning a FCDialog
	 */
	public FCDialog createFCDialog( FCDialog fCDialog ) 
	{
		// Dialogs copied.
		FCDialog fCDialog_ = createFCDialog();
		fCDialog_.setup( fCDialog );
		return fCDialog_;
	}
	/**
	 * Allows cloning a FCHelp
	 */
	public FCHelp createFCHelp( FCHelp fCHelp ) 
	{
		// Help nodes copied.
		FCHelp fCHelp_ = createFCHelp();
		fCHelp_.setup( fCHelp );
		return fCHelp_;
	}
	/**
	 * Allows cloning a FCScriptService
	 */
	public FCScriptService createFCScriptService( FCScriptService fCScriptService ) 
	{
		// Script services copied.
		FCScriptService fCScriptService_ = createFCScriptService();
		fCScriptService_.setup( fCScriptService );
		return fCScriptService_;
	}
	/**
	 * Allows cloning a FCComponentService
	 */
	public FCComponentService createFCComponentService( FCComponentService fCComponentService ) 
	{
		// Component services copied.
		FCComponentService fCComponentService_ = createFCComponentService();
		fCComponentService_.setup( fCComponentService );
		return fCComponentService_;
	}
	/**
	 * Allows cloning a FCSystemService
	 */
	public FCSystemService createFCSystemService( FCSystemService fCSystemService ) 
	{
		// System services copied.
		FCSystemService fCSystemService_ = createFCSystemService();
		fCSystemService_.setup( fCSystemService );
		return fCSystemService_;
	}
	/**
	 * Allows cloning a FCComponentOption
	 */
	public FCComponentOption createFCComponentOption( FCComponentOption fCComponentOption ) 
	{
		// Component options copied.
		FCComponentOption fCComponentOption_ = createFCComponentOption();
		fCComponentOption_.setup( fCComponentOption );
		return fCComponentOption_;
	}
	/**
	 * Allows cloning a FCSystemOption
	 */
	public FCSystemOption createFCSystemOption( FCSystemOption fCSystemOption ) 
	{
		// System options copied.
		FCSystemOption fCSystemOption_ = createFCSystemOption();
		fCSystemOption_.setup( fCSystemOption );
		return fCSystemOption_;
	}
	/**
	 * Allows cloning a FCOptionRef
	 */
	public FCOptionRef createFCOptionRef( FCOptionRef fCOptionRef ) 
	{
		// Option references copied.
		FCOptionRef fCOptionRef_ = createFCOptionRef();
		fCOptionRef_.setup( fCOptionRef );
		return fCOptionRef_;
	}
	/**
	 * Allows cloning a FCOptionSet
	 */
	public FCOptionSet createFCOptionSet( FCOptionSet fCOptionSet ) 
	{
		// Option sets copied.
		FCOptionSet fCOptionSet_ = createFCOptionSet();
		fCOptionSet_.setup( fCOptionSet );
		return fCOptionSet_;
	}
	/**
	 * Allows cloning a FCAttribute
	 */
	public FCAttribute createFCAttribute( FCAttribute fCAttribute ) 
	{
		// Attributes copied.
		FCAttribute fCAttribute_ = createFCAttribute();
		fCAttribute_.setup( fCAttribute );
		return fCAttribute_;
	}
	/**
	 * Allows cloning a FCOperationIn
	 */
	public FCOperationIn createFCOperationIn( FCOperationIn fCOperationIn ) 
	{
		// Operation inputs copied.
		FCOperationIn fCOperationIn_ = createFCOperationIn();
		fCOperationIn_.setup( fCOperationIn );
		return fCOperationIn_;
	}
	/**
	 * Allows cloning a FCOperationOut
	 */
	public FCOperationOut createFCOperationOut( FCOperationOut fCOperationOut ) 
	{
		// Operation outputs copied.
		FCOperationOut fCOperationOut_ = createFCOperationOut();
		fCOperationOut_.setup( fCOperationOut );
		return fCOperationOut_;
	}
	/**
	 * Allows cloning a FCOperation
	 */
	public FCOperation createFCOperation( FCOperation fCOperation ) 
	{
		// Operations copied.
		FCOperation fCOperation_ = createFCOperation();
		fCOperation_.setup( fCOperation );
		return fCOperation_;
	}
	/**
	 * Allows cloning a FCProvider
	 */
	public FCProvider createFCProvider( FCProvider fCProvider ) 
	{
		// Providers copied.
		FCProvider fCProvider_ = createFCProvider();
		fCProvider_.setup( fCProvider );
		return fCProvider_;
	}
	/**
	 * Allows cloning a FCVariable
	 */
	public FCVariable createFCVariable( FCVariable fCVariable ) 
	{
		// Variables copied.
		FCVariable fCVariable_ = createFCVariable();
		fCVariable_.setup( fCVariable );
		return fCVariable_;
	}
	/**
	 * Allows cloning a FCExtension
	 */
	public FCExtension createFCExtension( FCExtension fCExtension ) 
	{
		// Extensions copied.
		FCExtension fCExtension_ = createFCExtension();
		fCExtension_.setup( fCExtension );
		return fCExtension_;
	}
	/**
	 * Allows cloning a FCProperty
	 */
	public FCProperty createFCProperty( FCProperty fCProperty ) 
	{
		// Properties copied.
		FCProperty fCProperty_ = createFCProperty();
		fCProperty_.setup( fCProperty );
		return fCProperty_;
	}
	/**
	 * Allows cloning a FCValue
	 */
	public FCValue createFCValue( FCValue fCValue ) 
	{
		// Values copied.
		FCValue fCValue_ = createFCValue();
		fCValue_.setup( fCValue );
		return fCValue_;
	}
	/**
	 * Allows cloning a FCConstructor
	 */
	public FCConstructor createFCConstructor( FCConstructor fCConstructor ) 
	{
		// Constructors copied.
		FCConstructor fCConstructor_ = createFCConstructor();
		fCConstructor_.setup( fCConstructor );
		return fCConstructor_;
	}
	/**
	 * Allows cloning a FCMethod
	 */
	public FCMethod createFCMethod( FCMethod fCMethod ) 
	{
		// Methods copied.
		FCMethod fCMethod_ = createFCMethod();
		fCMethod_.setup( fCMethod );
		return fCMethod_;
	}
	/**
	 * Allows cloning a FCJndiComponentRef
	 */
	public FCJndiComponentRef createFCJndiComponentRef( FCJndiComponentRef fCJndiComponentRef ) 
	{
		// JNDI component references copied.
		FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
		fCJndiComponentRef_.setup( fCJndiComponentRef );
		return fCJndiComponentRef_;
	}
	/**
	 * Allows cloning a FCConfigComponentRef
	 */
	public FCConfigComponentRef createFCConfigComponentRef( FCConfigComponentRef fCConfigComponentRef ) 
	{
		// Config component references copied.
		FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
		fCConfigComponentRef_.setup( fCConfigComponentRef );
		return fCConfigComponentRef_;
	}
	/**
	 * Allows cloning a FCJavaBeansComponentRef
	 */
	public FCJavaBeansComponentRef createFCJavaBeansComponentRef( FCJavaBeansComponentRef fCJavaBeansComponentRef ) 
	{
		// JavaBeans component references copied.
		FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
		fCJavaBeansComponentRef_.setup( fCJavaBeansComponentRef );
		return fCJavaBeansComponentRef_;
	}
	/**
	 * Allows cloning a FCJndiModelRef
	 */
	public FCJndiModelRef createFCJndiModelRef( FCJndiModelRef fCJndiModelRef ) 
	{
		// JNDI model references copied.
		FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
		fCJndiModelRef_.setup( fCJndiModelRef );
		return fCJndiModelRef_;
	}
	/**
	 * Allows cloning a FCConfigModelRef
	 */
	public FCConfigModelRef createFCConfigModelRef( FCConfigModelRef fCConfigModelRef ) 
	{
		// Config model references copied.
		FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
		fCConfigModelRef_.setup( fCConfigModelRef );
		return fCConfigModelRef_;
	}
	/**
	 * Allows cloning a FCJavaBeansModelRef
	 */
	public FCJavaBeansModelRef createFCJavaBeansModelRef( FCJavaBeansModelRef fCJavaBeansModelRef ) 
	{
		// JavaBeans model references copied.
		FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
		fCJavaBeansModelRef_.setup( fCJavaBeansModelRef );
		return fCJavaBeansModelRef_;
	}
	/**
	 * Allows cloning a FCJndiResourceRef
	 */
	public FCJndiResourceRef createFCJndiResourceRef( FCJndiResourceRef fCJndiResourceRef ) 
	{
		// JNDI resource references copied.
		FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
		fCJndiResourceRef_.setup( fCJndiResourceRef );
		return fCJndiResourceRef_;
	}
	/**
	 * Allows cloning a FCConfigResourceRef
	 */
	public FCConfigResourceRef createFCConfigResourceRef( FCConfigResourceRef fCConfigResourceRef ) 
	{
		// Config resource references copied.
		FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
		fCConfigResourceRef_.setup( fCConfigResourceRef );
		return fCConfigResourceRef_;
	}
	/**
	 * Allows cloning a FCRealization
	 */
	public FCRealization createFCRealization( FCRealization fCRealization ) 
	{
		// Realizations copied.
		FCRealization fCRealization_ = createFCRealization();
		fCRealization_.setup( fCRealization );
		return fCRealization_;
	}
	/**
	 * Allows cloning a FCComponent
	 */
	public FCComponent createFCComponent( FCComponent fCComponent ) 
	{
		// Components copied.
		FCComponent fCComponent_ = createFCComponent();
		fCComponent_.setup( fCComponent );
		return fCComponent_;
	}
	/**
	 * Allows cloning a FCModelMapper
	 */
	public FCModelMapper createFCModelMapper( FCModelMapper fCModelMapper ) 
	{
		// Model mappers copied.
		FCModelMapper fCModelMapper_ = createFCModelMapper();
		fCModelMapper_.setup( fCModelMapper );
		return fCModelMapper_;
	}
	/**
	 * Allows cloning a FCModelRepository
	 */
	public FCModelRepository createFCModelRepository( FCModelRepository fCModelRepository ) 
	{
		// Model repositories copied.
		FCModelRepository fCModelRepository_ = createFCModelRepository();
		fCModelRepository_.setup( fCModelRepository );
		return fCModelRepository_;
	}
	/**
	 * Allows cloning a FCModel
	 */
	public FCModel createFCModel( FCModel fCModel ) 
	{
		// Models copied.
		FCModel fCModel_ = createFCModel();
		fCModel_.setup( fCModel );
		return fCModel_;
	}
	/**
	 * Allows cloning a FCJdbcResource
	 */
	public FCJdbcResource createFCJdbcResource( FCJdbcResource fCJdbcResource ) 
	{
		// JDBC resources copied.
		FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
		fCJdbcResource_.setup( fCJdbcResource );
		return fCJdbcResource_;
	}
	/**
	 * Allows cloning a FCDatasourceResource
	 */
	public FCDatasourceResource createFCDatasourceResource( FCDatasourceResource fCDatasourceResource ) 
	{
		// Datasource resources copied.
		FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
		fCDatasourceResource_.setup( fCDatasourceResource );
		return fCDatasourceResource_;
	}
	/**
	 * Allows cloning a FCJndiResource
	 */
	public FCJndiResource createFCJndiResource( FCJndiResource fCJndiResource ) 
	{
		// JNDI resources copied.
		FCJndiResource fCJndiResource_ = createFCJndiResource();
		fCJndiResource_.setup( fCJndiResource );
		return fCJndiResource_;
	}
	/**
	 * Allows cloning a FCFileResource
	 */
	public FCFileResource createFCFileResource( FCFileResource fCFileResource ) 
	{
		// File resources copied.
		FCFileResource fCFileResource_ = createFCFileResource();
		fCFileResource_.setup( fCFileResource );
		return fCFileResource_;
	}
	/**
	 * Allows cloning a FCUrlResource
	 */
	public FCUrlResource createFCUrlResource( FCUrlResource fCUrlResource ) 
	{
		// URL resources copied.
		FCUrlResource fCUrlResource_ = createFCUrlResource();
		fCUrlResource_.setup( fCUrlResource );
		return fCUrlResource_;
	}
	/**
	 * Allows cloning a FCVariableResource
	 */
	public FCVariableResource createFCVariableResource( FCVariableResource fCVariableResource ) 
	{
		// Variable resources copied.
		FCVariableResource fCVariableResource_ = createFCVariableResource();
		fCVariableResource_.setup( fCVariableResource );
		return fCVariableResource_;
	}
	/**
	 * Allows cloning a FCResource
	 */
	public FCResource createFCResource( FCResource fCResource ) 
	{
		// General resources copied; a more specific resource passed here is copied through
		// setup(FCResource), unlike create(Object), which would test its specific type first.
		FCResource fCResource_ = createFCResource();
		fCResource_.setup( fCResource );
		return fCResource_;
	}
	/**
	 * Allows cloning a FCLogger
	 */
	public FCLogger createFCLogger( FCLogger fCLogger ) 
	{
		// Loggers copied.
		FCLogger fCLogger_ = createFCLogger();
		fCLogger_.setup( fCLogger );
		return fCLogger_;
	}
	/**
	 * Allows cloning a FCFrameworkLog
	 */
	public FCFrameworkLog createFCFrameworkLog( FCFrameworkLog fCFrameworkLog ) 
	{
		// Framework logs copied.
		FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
		fCFrameworkLog_.setup( fCFrameworkLog );
		return fCFrameworkLog_;
	}
	/**
	 * Allows cloning a FCConfig
	 */
	public FCConfig createFCConfig( FCConfig fCConfig ) 
	{
		// Configuration roots copied.
		FCConfig fCConfig_ = createFCConfig();
		fCConfig_.setup( fCConfig );
		return fCConfig_;
	}
	/**
	 * Allows cloning a FCPlainScript
	 */
	public FCPlainScript createFCPlainScript( FCPlainScript fCPlainScript ) 
	{
		// Plain scripts copied.
		FCPlainScript fCPlainScript_ = createFCPlainScript();
		fCPlainScript_.setup( fCPlainScript );
		return fCPlainScript_;
	}
	/**
	 * Allows cloning a FCPlainScriptBody
	 */
	public FCPlainScriptBody createFCPlainScriptBody( FCPlainScriptBody fCPlainScriptBody ) 
	{
		// Plain script bodies copied, last of the copy overloads.
		FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
		fCPlainScriptBody_.setup( fCPlainScriptBody );
		return fCPlainScriptBody_;
	}
	/**
	 * Creates a FCCopyright set up from the given document.
	 */
	public FCCopyright createFCCopyright( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Document overloads start here. No parse happens, so errorHandler, entityResolver and
		// baseUri are not read; the exceptions are declared because setup(Document) itself may
		// throw them. Unlike create(Document), no root element check picks the type.
		FCCopyright fCCopyright_ = createFCCopyright();
		fCCopyright_.setup( document );
		return fCCopyright_;
	}
	/**
	 * Creates a FCVersion set up from the given document.
	 */
	public FCVersion createFCVersion( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Versions from an already parsed Document.
		FCVersion fCVersion_ = createFCVersion();
		fCVersion_.setup( document );
		return fCVersion_;
	}
	/**
	 * Creates a FCUsage set up from the given document.
	 */
	public FCUsage createFCUsage( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Usage nodes from a Document.
		FCUsage fCUsage_ = createFCUsage();
		fCUsage_.setup( document );
		return fCUsage_;
	}
	/**
	 * Creates a FCSlot set up from the given document.
	 */
	public FCSlot createFCSlot( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Slots from a Document.
		FCSlot fCSlot_ = createFCSlot();
		fCSlot_.setup( document );
		return fCSlot_;
	}
	/**
	 * Creates a FCActionIn set up from the given document.
	 */
	public FCActionIn createFCActionIn( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Action inputs from a Document.
		FCActionIn fCActionIn_ = createFCActionIn();
		fCActionIn_.setup( document );
		return fCActionIn_;
	}
	/**
	 * Creates a FCActionOut set up from the given document.
	 */
	public FCActionOut createFCActionOut( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Action outputs from a Document.
		FCActionOut fCActionOut_ = createFCActionOut();
		fCActionOut_.setup( document );
		return fCActionOut_;
	}
	/**
	 * Creates a FCComponentAction set up from the given document.
	 */
	public FCComponentAction createFCComponentAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Component actions from a Document.
		FCComponentAction fCComponentAction_ = createFCComponentAction();
		fCComponentAction_.setup( document );
		return fCComponentAction_;
	}
	/**
	 * Creates a FCModelAction set up from the given document.
	 */
	public FCModelAction createFCModelAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Model actions from a Document.
		FCModelAction fCModelAction_ = createFCModelAction();
		fCModelAction_.setup( document );
		return fCModelAction_;
	}
	/**
	 * Creates a FCServiceAction set up from the given document.
	 */
	public FCServiceAction createFCServiceAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Service actions from a Document.
		FCServiceAction fCServiceAction_ = createFCServiceAction();
		fCServiceAction_.setup( document );
		return fCServiceAction_;
	}
	/**
	 * Creates a FCResourceAction set up from the given document.
	 */
	public FCResourceAction createFCResourceAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Resource actions from a Document.
		FCResourceAction fCResourceAction_ = createFCResourceAction();
		fCResourceAction_.setup( document );
		return fCResourceAction_;
	}
	/**
	 * Creates a FCSystemAction set up from the given document.
	 */
	public FCSystemAction createFCSystemAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// System actions from a Document.
		FCSystemAction fCSystemAction_ = createFCSystemAction();
		fCSystemAction_.setup( document );
		return fCSystemAction_;
	}
	/**
	 * Creates a FCPrologue set up from the given document.
	 */
	public FCPrologue createFCPrologue( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Prologues from a Document.
		FCPrologue fCPrologue_ = createFCPrologue();
		fCPrologue_.setup( document );
		return fCPrologue_;
	}
	/**
	 * Creates a FCEpilogue set up from the given document.
	 */
	public FCEpilogue createFCEpilogue( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Epilogues from a Document.
		FCEpilogue fCEpilogue_ = createFCEpilogue();
		fCEpilogue_.setup( document );
		return fCEpilogue_;
	}
	/**
	 * Creates a FCScenarioAction set up from the given document.
	 */
	public FCScenarioAction createFCScenarioAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Scenario actions from a Document.
		FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
		fCScenarioAction_.setup( document );
		return fCScenarioAction_;
	}
	/**
	 * Creates a FCMoveSceneAction set up from the given document.
	 */
	public FCMoveSceneAction createFCMoveSceneAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Move-scene actions from a Document.
		FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
		fCMoveSceneAction_.setup( document );
		return fCMoveSceneAction_;
	}
	/**
	 * Creates a FCScenario set up from the given document.
	 */
	public FCScenario createFCScenario( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Scenarios from a Document.
		FCScenario fCScenario_ = createFCScenario();
		fCScenario_.setup( document );
		return fCScenario_;
	}
	/**
	 * Creates a FCScene set up from the given document.
	 */
	public FCScene createFCScene( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Scenes from a Document.
		FCScene fCScene_ = createFCScene();
		fCScene_.setup( document );
		return fCScene_;
	}
	/**
	 * Creates a FCDialog set up from the given document.
	 */
	public FCDialog createFCDialog( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Dialogs from a Document.
		FCDialog fCDialog_ = createFCDialog();
		fCDialog_.setup( document );
		return fCDialog_;
	}
	/**
	 * Creates a FCHelp set up from the given document.
	 */
	public FCHelp createFCHelp( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Help nodes from a Document.
		FCHelp fCHelp_ = createFCHelp();
		fCHelp_.setup( document );
		return fCHelp_;
	}
	/**
	 * Creates a FCScriptService set up from the given document.
	 */
	public FCScriptService createFCScriptService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Script services from a Document.
		FCScriptService fCScriptService_ = createFCScriptService();
		fCScriptService_.setup( document );
		return fCScriptService_;
	}
	/**
	 * Creates a FCComponentService set up from the given document.
	 */
	public FCComponentService createFCComponentService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Component services from a Document.
		FCComponentService fCComponentService_ = createFCComponentService();
		fCComponentService_.setup( document );
		return fCComponentService_;
	}
	/**
	 * Creates a FCSystemService set up from the given document.
	 */
	public FCSystemService createFCSystemService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// System services from a Document.
		FCSystemService fCSystemService_ = createFCSystemService();
		fCSystemService_.setup( document );
		return fCSystemService_;
	}
	/**
	 * Creates a FCComponentOption set up from the given document.
	 */
	public FCComponentOption createFCComponentOption( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Component options from a Document.
		FCComponentOption fCComponentOption_ = createFCComponentOption();
		fCComponentOption_.setup( document );
		return fCComponentOption_;
	}
	/**
	 * Creates a FCSystemOption set up from the given document.
	 */
	public FCSystemOption createFCSystemOption( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// System options from a Document.
		FCSystemOption fCSystemOption_ = createFCSystemOption();
		fCSystemOption_.setup( document );
		return fCSystemOption_;
	}


    /**
     * Option references from a Document; the caller owns the Document, and this method keeps no
     * reference to it.
     */
    public FCOptionRef createFCOptionRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(document);
        return fCOptionRef_;
    }

    /**
     * Option sets from a Document.
     */
    public FCOptionSet createFCOptionSet(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(document);
        return fCOptionSet_;
    }

    /**
     * Attributes from a Document.
     */
    public FCAttribute createFCAttribute(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(document);
        return fCAttribute_;
    }

    /**
     * Operation inputs from a Document.
     */
    public FCOperationIn createFCOperationIn(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(document);
        return fCOperationIn_;
    }

    /**
     * Operation outputs from a Document.
     */
    public FCOperationOut createFCOperationOut(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(document);
        return fCOperationOut_;
    }

    /**
     * Operations from a Document.
     */
    public FCOperation createFCOperation(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(document);
        return fCOperation_;
    }

    /**
     * Providers from a Document.
     */
    public FCProvider createFCProvider(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(document);
        return fCProvider_;
    }

    /**
     * Variables from a Document.
     */
    public FCVariable createFCVariable(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(document);
        return fCVariable_;
    }

    /**
     * Extensions from a Document.
     */
    public FCExtension createFCExtension(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(document);
        return fCExtension_;
    }

    /**
     * Properties from a Document.
     */
    public FCProperty createFCProperty(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(document);
        return fCProperty_;
    }

    /**
     * Values from a Document.
     */
    public FCValue createFCValue(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(document);
        return fCValue_;
    }

    /**
     * Constructors from a Document.
     */
    public FCConstructor createFCConstructor(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(document);
        return fCConstructor_;
    }

    /**
     * Methods from a Document.
     */
    public FCMethod createFCMethod(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(document);
        return fCMethod_;
    }

    /**
     * JNDI component references from a Document.
     */
    public FCJndiComponentRef createFCJndiComponentRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(document);
        return fCJndiComponentRef_;
    }

    /**
     * Config component references from a Document.
     */
    public FCConfigComponentRef createFCConfigComponentRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(document);
        return fCConfigComponentRef_;
    }

    /**
     * JavaBeans component references from a Document.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(document);
        return fCJavaBeansComponentRef_;
    }

    /**
     * JNDI model references from a Document.
     */
    public FCJndiModelRef createFCJndiModelRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(document);
        return fCJndiModelRef_;
    }

    /**
     * Config model references from a Document.
     */
    public FCConfigModelRef createFCConfigModelRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(document);
        return fCConfigModelRef_;
    }

    /**
     * JavaBeans model references from a Document.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(document);
        return fCJavaBeansModelRef_;
    }

    /**
     * JNDI resource references from a Document.
     */
    public FCJndiResourceRef createFCJndiResourceRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(document);
        return fCJndiResourceRef_;
    }

    /**
     * Config resource references from a Document.
     */
    public FCConfigResourceRef createFCConfigResourceRef(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(document);
        return fCConfigResourceRef_;
    }

    /**
     * Realizations from a Document.
     */
    public FCRealization createFCRealization(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(document);
        return fCRealization_;
    }

    /**
     * Components from a Document.
     */
    public FCComponent createFCComponent(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(document);
        return fCComponent_;
    }

    /**
     * Model mappers from a Document.
     */
    public FCModelMapper createFCModelMapper(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(document);
        return fCModelMapper_;
    }

    /**
     * Model repositories from a Document.
     */
    public FCModelRepository createFCModelRepository(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(document);
        return fCModelRepository_;
    }

    /**
     * Models from a Document.
     */
    public FCModel createFCModel(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(document);
        return fCModel_;
    }

    /**
     * JDBC resources from a Document.
     */
    public FCJdbcResource createFCJdbcResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(document);
        return fCJdbcResource_;
    }

    /**
     * Datasource resources from a Document.
     */
    public FCDatasourceResource createFCDatasourceResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(document);
        return fCDatasourceResource_;
    }

    /**
     * JNDI resources from a Document.
     */
    public FCJndiResource createFCJndiResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(document);
        return fCJndiResource_;
    }

    /**
     * File resources from a Document.
     */
    public FCFileResource createFCFileResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(document);
        return fCFileResource_;
    }

    /**
     * URL resources from a Document.
     */
    public FCUrlResource createFCUrlResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(document);
        return fCUrlResource_;
    }

    /**
     * Variable resources from a Document.
     */
    public FCVariableResource createFCVariableResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(document);
        return fCVariableResource_;
    }

    /**
     * General resources from a Document.
     */
    public FCResource createFCResource(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(document);
        return fCResource_;
    }

    /**
     * Loggers from a Document.
     */
    public FCLogger createFCLogger(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(document);
        return fCLogger_;
    }

    /**
     * Framework logs from a Document.
     */
    public FCFrameworkLog createFCFrameworkLog(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(document);
        return fCFrameworkLog_;
    }

    /**
     * Configuration roots from a Document.
     */
    public FCConfig createFCConfig(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(document);
        return fCConfig_;
    }

    /**
     * Plain scripts from a Document.
     */
    public FCPlainScript createFCPlainScript(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(document);
        return fCPlainScript_;
    }

    /**
     * Plain script bodies from a Document, last of the Document overloads.
     */
    public FCPlainScriptBody createFCPlainScriptBody(Document document) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(document);
        return fCPlainScriptBody_;
    }

    /**
     * Element overloads start here. They do what a matching branch of create(Element) does but
     * skip the isMatch test, so any element, not only a root, can be turned into this type, and
     * the caller is trusted to have chosen the right one.
     */
    public FCCopyright createFCCopyright(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright fCCopyright_ = createFCCopyright();
        fCCopyright_.setup(element);
        return fCCopyright_;
    }

    /**
     * Versions from an Element.
     */
    public FCVersion createFCVersion(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(element);
        return fCVersion_;
    }

    /**
     * Usage nodes from an Element.
     */
    public FCUsage createFCUsage(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage fCUsage_ = createFCUsage();
        fCUsage_.setup(element);
        return fCUsage_;
    }

    /**
     * Slots from an Element.
     */
    public FCSlot createFCSlot(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot fCSlot_ = createFCSlot();
        fCSlot_.setup(element);
        return fCSlot_;
    }

    /**
     * Action inputs from an Element.
     */
    public FCActionIn createFCActionIn(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(element);
        return fCActionIn_;
    }

    /**
     * Action outputs from an Element.
     */
    public FCActionOut createFCActionOut(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(element);
        return fCActionOut_;
    }

    /**
     * Component actions from an Element.
     */
    public FCComponentAction createFCComponentAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(element);
        return fCComponentAction_;
    }

    /**
     * Model actions from an Element.
     */
    public FCModelAction createFCModelAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(element);
        return fCModelAction_;
    }

    /**
     * Service actions from an Element.
     */
    public FCServiceAction createFCServiceAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(element);
        return fCServiceAction_;
    }

    /**
     * Resource actions from an Element.
     */
    public FCResourceAction createFCResourceAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(element);
        return fCResourceAction_;
    }

    /**
     * System actions from an Element.
     */
    public FCSystemAction createFCSystemAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(element);
        return fCSystemAction_;
    }

    /**
     * Prologues from an Element.
     */
    public FCPrologue createFCPrologue(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(element);
        return fCPrologue_;
    }

    /**
     * Epilogues from an Element.
     */
    public FCEpilogue createFCEpilogue(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(element);
        return fCEpilogue_;
    }

    /**
     * Scenario actions from an Element.
     */
    public FCScenarioAction createFCScenarioAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(element);
        return fCScenarioAction_;
    }

    /**
     * Move-scene actions from an Element.
     */
    public FCMoveSceneAction createFCMoveSceneAction(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(element);
        return fCMoveSceneAction_;
    }

    /**
     * Scenarios from an Element.
     */
    public FCScenario createFCScenario(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(element);
        return fCScenario_;
    }

    /**
     * Scenes from an Element.
     */
    public FCScene createFCScene(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(element);
        return fCScene_;
    }

    /**
     * Dialogs from an Element.
     */
    public FCDialog createFCDialog(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(element);
        return fCDialog_;
    }

    /**
     * Help nodes from an Element.
     */
    public FCHelp createFCHelp(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(element);
        return fCHelp_;
    }

    /**
     * Script services from an Element.
     */
    public FCScriptService createFCScriptService(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(element);
        return fCScriptService_;
    }

    /**
     * Component services from an Element.
     */
    public FCComponentService createFCComponentService(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(element);
        return fCComponentService_;
    }

    /**
     * System services from an Element.
     */
    public FCSystemService createFCSystemService(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(element);
        return fCSystemService_;
    }

    /**
     * Component options from an Element.
     */
    public FCComponentOption createFCComponentOption(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(element);
        return fCComponentOption_;
    }

    /**
     * System options from an Element.
     */
    public FCSystemOption createFCSystemOption(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(element);
        return fCSystemOption_;
    }

    /**
     * Option references from an Element.
     */
    public FCOptionRef createFCOptionRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(element);
        return fCOptionRef_;
    }

    /**
     * Option sets from an Element.
     */
    public FCOptionSet createFCOptionSet(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(element);
        return fCOptionSet_;
    }

    /**
     * Attributes from an Element.
     */
    public FCAttribute createFCAttribute(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(element);
        return fCAttribute_;
    }

    /**
     * Operation inputs from an Element.
     */
    public FCOperationIn createFCOperationIn(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(element);
        return fCOperationIn_;
    }

    /**
     * Operation outputs from an Element.
     */
    public FCOperationOut createFCOperationOut(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(element);
        return fCOperationOut_;
    }

    /**
     * Operations from an Element.
     */
    public FCOperation createFCOperation(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(element);
        return fCOperation_;
    }

    /**
     * Providers from an Element.
     */
    public FCProvider createFCProvider(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(element);
        return fCProvider_;
    }

    /**
     * Variables from an Element.
     */
    public FCVariable createFCVariable(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(element);
        return fCVariable_;
    }

    /**
     * Extensions from an Element.
     */
    public FCExtension createFCExtension(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(element);
        return fCExtension_;
    }

    /**
     * Properties from an Element.
     */
    public FCProperty createFCProperty(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(element);
        return fCProperty_;
    }

    /**
     * Values from an Element.
     */
    public FCValue createFCValue(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(element);
        return fCValue_;
    }

    /**
     * Constructors from an Element.
     */
    public FCConstructor createFCConstructor(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(element);
        return fCConstructor_;
    }

    /**
     * Methods from an Element.
     */
    public FCMethod createFCMethod(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(element);
        return fCMethod_;
    }

    /**
     * JNDI component references from an Element.
     */
    public FCJndiComponentRef createFCJndiComponentRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(element);
        return fCJndiComponentRef_;
    }

    /**
     * Config component references from an Element.
     */
    public FCConfigComponentRef createFCConfigComponentRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(element);
        return fCConfigComponentRef_;
    }

    /**
     * JavaBeans component references from an Element.
     */
    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(element);
        return fCJavaBeansComponentRef_;
    }

    /**
     * JNDI model references from an Element.
     */
    public FCJndiModelRef createFCJndiModelRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(element);
        return fCJndiModelRef_;
    }

    /**
     * Config model references from an Element.
     */
    public FCConfigModelRef createFCConfigModelRef(Element element) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(element);
        return fCConfigModelRef_;
    }

    /**
     * Builds the object from a DOM element. The four checked exceptions are declared so that XML,
     * parser and verifier failures raised by setup reach the caller unchanged.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(element);
        return fCJavaBeansModelRef_;
    }

    /**
     * JNDI resource references from an Element; the fully qualified parameter type is the same
     * org.w3c.dom.Element imported at the top.
     */
    public FCJndiResourceRef createFCJndiResourceRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(element);
        return fCJndiResourceRef_;
    }

    /**
     * Config resource references from an Element.
     */
    public FCConfigResourceRef createFCConfigResourceRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(element);
        return fCConfigResourceRef_;
    }

    /**
     * Realizations from an Element.
     */
    public FCRealization createFCRealization(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(element);
        return fCRealization_;
    }

    /**
     * Components from an Element.
     */
    public FCComponent createFCComponent(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(element);
        return fCComponent_;
    }

    /**
     * Model mappers from an Element.
     */
    public FCModelMapper createFCModelMapper(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(element);
        return fCModelMapper_;
    }

    /**
     * Model repositories from an Element.
     */
    public FCModelRepository createFCModelRepository(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(element);
        return fCModelRepository_;
    }

    /**
     * Models from an Element.
     */
    public FCModel createFCModel(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(element);
        return fCModel_;
    }

    /**
     * JDBC resources from an Element.
     */
    public FCJdbcResource createFCJdbcResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(element);
        return fCJdbcResource_;
    }

    /**
     * Datasource resources from an Element.
     */
    public FCDatasourceResource createFCDatasourceResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(element);
        return fCDatasourceResource_;
    }

    /**
     * JNDI resources from an Element.
     */
    public FCJndiResource createFCJndiResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(element);
        return fCJndiResource_;
    }

    /**
     * File resources from an Element.
     */
    public FCFileResource createFCFileResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(element);
        return fCFileResource_;
    }

    /**
     * URL resources from an Element.
     */
    public FCUrlResource createFCUrlResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(element);
        return fCUrlResource_;
    }

    /**
     * Variable resources from an Element.
     */
    public FCVariableResource createFCVariableResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(element);
        return fCVariableResource_;
    }

    /**
     * General resources from an Element.
     */
    public FCResource createFCResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(element);
        return fCResource_;
    }

    /**
     * Loggers from an Element.
     */
    public FCLogger createFCLogger(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(element);
        return fCLogger_;
    }

    /**
     * Framework logs from an Element.
     */
    public FCFrameworkLog createFCFrameworkLog(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(element);
        return fCFrameworkLog_;
    }

    /**
     * Configuration roots from an Element.
     */
    public FCConfig createFCConfig(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(element);
        return fCConfig_;
    }

    /**
     * Plain scripts from an Element.
     */
    public FCPlainScript createFCPlainScript(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(element);
        return fCPlainScript_;
    }

    /**
     * Plain script bodies from an Element, last of the Element overloads.
     */
    public FCPlainScriptBody createFCPlainScriptBody(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(element);
        return fCPlainScriptBody_;
    }

    /**
     * Start of the RStack family. These overloads declare no checked exceptions, so setup(RStack)
     * can only fail with unchecked ones.
     */
    public org.qualeza.framework.rConfig.FCCopyright createFCCopyright(RStack stack_) {
        // The RStack is passed straight to setup and no XML is involved, so none of the handler,
        // resolver or base URI fields is read here.
        FCCopyright fCCopyright_ = createFCCopyright();
        fCCopyright_.setup(stack_);
        return fCCopyright_;
    }

    /**
     * Versions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCVersion createFCVersion(RStack stack_) {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(stack_);
        return fCVersion_;
    }

    /**
     * Usage nodes built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCUsage createFCUsage(RStack stack_) {
        FCUsage fCUsage_ = createFCUsage();
        fCUsage_.setup(stack_);
        return fCUsage_;
    }

    /**
     * The fully qualified return type names the same class as the short name used in the body,
     * since both live in org.qualeza.framework.rConfig. The difference is spelling only.
     */
    public org.qualeza.framework.rConfig.FCSlot createFCSlot(RStack stack_) {
        FCSlot fCSlot_ = createFCSlot();
        fCSlot_.setup(stack_);
        return fCSlot_;
    }

    /**
     * Action inputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionIn createFCActionIn(RStack stack_) {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(stack_);
        return fCActionIn_;
    }

    /**
     * Action outputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionOut createFCActionOut(RStack stack_) {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(stack_);
        return fCActionOut_;
    }

    /**
     * Component actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCComponentAction createFCComponentAction(RStack stack_) {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(stack_);
        return fCComponentAction_;
    }

    /**
     * Model actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCModelAction createFCModelAction(RStack stack_) {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(stack_);
        return fCModelAction_;
    }

    /**
     * Service actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCServiceAction createFCServiceAction(RStack stack_) {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(stack_);
        return fCServiceAction_;
    }

    /**
     * Resource actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCResourceAction createFCResourceAction(RStack stack_) {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(stack_);
        return fCResourceAction_;
    }

    /**
     * System actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCSystemAction createFCSystemAction(RStack stack_) {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(stack_);
        return fCSystemAction_;
    }

    /**
     * Prologues built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCPrologue createFCPrologue(RStack stack_) {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(stack_);
        return fCPrologue_;
    }

    /**
     * Epilogues built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCEpilogue createFCEpilogue(RStack stack_) {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(stack_);
        return fCEpilogue_;
    }

    /**
     * Scenario actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCScenarioAction createFCScenarioAction(RStack stack_) {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(stack_);
        return fCScenarioAction_;
    }

    /**
     * Move-scene actions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCMoveSceneAction createFCMoveSceneAction(RStack stack_) {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(stack_);
        return fCMoveSceneAction_;
    }

    /**
     * Scenarios built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCScenario createFCScenario(RStack stack_) {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(stack_);
        return fCScenario_;
    }

    /**
     * Scenes built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCScene createFCScene(RStack stack_) {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(stack_);
        return fCScene_;
    }

    /**
     * Dialogs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCDialog createFCDialog(RStack stack_) {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(stack_);
        return fCDialog_;
    }

    /**
     * Help nodes built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCHelp createFCHelp(RStack stack_) {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(stack_);
        return fCHelp_;
    }

    /**
     * Script services built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCScriptService createFCScriptService(RStack stack_) {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(stack_);
        return fCScriptService_;
    }

    /**
     * Component services built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCComponentService createFCComponentService(RStack stack_) {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(stack_);
        return fCComponentService_;
    }

    /**
     * System services built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCSystemService createFCSystemService(RStack stack_) {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(stack_);
        return fCSystemService_;
    }

    /**
     * Component options built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCComponentOption createFCComponentOption(RStack stack_) {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(stack_);
        return fCComponentOption_;
    }

    /**
     * System options built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCSystemOption createFCSystemOption(RStack stack_) {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(stack_);
        return fCSystemOption_;
    }

    /**
     * Option references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCOptionRef createFCOptionRef(RStack stack_) {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(stack_);
        return fCOptionRef_;
    }

    /**
     * Option sets built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCOptionSet createFCOptionSet(RStack stack_) {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(stack_);
        return fCOptionSet_;
    }

    /**
     * Attributes built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCAttribute createFCAttribute(RStack stack_) {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(stack_);
        return fCAttribute_;
    }

    /**
     * Operation inputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCOperationIn createFCOperationIn(RStack stack_) {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(stack_);
        return fCOperationIn_;
    }

    /**
     * Operation outputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCOperationOut createFCOperationOut(RStack stack_) {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(stack_);
        return fCOperationOut_;
    }

    /**
     * Operations built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCOperation createFCOperation(RStack stack_) {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(stack_);
        return fCOperation_;
    }

    /**
     * Providers built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCProvider createFCProvider(RStack stack_) {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(stack_);
        return fCProvider_;
    }

    /**
     * Variables built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCVariable createFCVariable(RStack stack_) {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(stack_);
        return fCVariable_;
    }

    /**
     * Extensions built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCExtension createFCExtension(RStack stack_) {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(stack_);
        return fCExtension_;
    }

    /**
     * Properties built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCProperty createFCProperty(RStack stack_) {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(stack_);
        return fCProperty_;
    }

    /**
     * Values built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCValue createFCValue(RStack stack_) {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(stack_);
        return fCValue_;
    }

    /**
     * Constructors built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCConstructor createFCConstructor(RStack stack_) {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(stack_);
        return fCConstructor_;
    }

    /**
     * Methods built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCMethod createFCMethod(RStack stack_) {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(stack_);
        return fCMethod_;
    }

    /**
     * JNDI component references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJndiComponentRef createFCJndiComponentRef(RStack stack_) {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(stack_);
        return fCJndiComponentRef_;
    }

    /**
     * Config component references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCConfigComponentRef createFCConfigComponentRef(RStack stack_) {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(stack_);
        return fCConfigComponentRef_;
    }

    /**
     * JavaBeans component references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJavaBeansComponentRef createFCJavaBeansComponentRef(RStack stack_) {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(stack_);
        return fCJavaBeansComponentRef_;
    }

    /**
     * JNDI model references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJndiModelRef createFCJndiModelRef(RStack stack_) {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(stack_);
        return fCJndiModelRef_;
    }

    /**
     * Config model references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCConfigModelRef createFCConfigModelRef(RStack stack_) {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(stack_);
        return fCConfigModelRef_;
    }

    /**
     * JavaBeans model references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJavaBeansModelRef createFCJavaBeansModelRef(RStack stack_) {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(stack_);
        return fCJavaBeansModelRef_;
    }

    /**
     * JNDI resource references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJndiResourceRef createFCJndiResourceRef(RStack stack_) {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(stack_);
        return fCJndiResourceRef_;
    }

    /**
     * Config resource references built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCConfigResourceRef createFCConfigResourceRef(RStack stack_) {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(stack_);
        return fCConfigResourceRef_;
    }

    /**
     * Realizations built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCRealization createFCRealization(RStack stack_) {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(stack_);
        return fCRealization_;
    }

    /**
     * Components built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCComponent createFCComponent(RStack stack_) {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(stack_);
        return fCComponent_;
    }

    /**
     * Model mappers built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCModelMapper createFCModelMapper(RStack stack_) {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(stack_);
        return fCModelMapper_;
    }

    /**
     * Model repositories built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCModelRepository createFCModelRepository(RStack stack_) {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(stack_);
        return fCModelRepository_;
    }

    /**
     * Models built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCModel createFCModel(RStack stack_) {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(stack_);
        return fCModel_;
    }

    /**
     * JDBC resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJdbcResource createFCJdbcResource(RStack stack_) {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(stack_);
        return fCJdbcResource_;
    }

    /**
     * Datasource resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCDatasourceResource createFCDatasourceResource(RStack stack_) {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(stack_);
        return fCDatasourceResource_;
    }

    /**
     * JNDI resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCJndiResource createFCJndiResource(RStack stack_) {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(stack_);
        return fCJndiResource_;
    }

    /**
     * File resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCFileResource createFCFileResource(RStack stack_) {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(stack_);
        return fCFileResource_;
    }

    /**
     * URL resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCUrlResource createFCUrlResource(RStack stack_) {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(stack_);
        return fCUrlResource_;
    }

    /**
     * Variable resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCVariableResource createFCVariableResource(RStack stack_) {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(stack_);
        return fCVariableResource_;
    }

    /**
     * General resources built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCResource createFCResource(RStack stack_) {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(stack_);
        return fCResource_;
    }

    /**
     * Loggers built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCLogger createFCLogger(RStack stack_) {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(stack_);
        return fCLogger_;
    }

    /**
     * Framework logs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCFrameworkLog createFCFrameworkLog(RStack stack_) {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(stack_);
        return fCFrameworkLog_;
    }

    /**
     * Configuration roots built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCConfig createFCConfig(RStack stack_) {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(stack_);
        return fCConfig_;
    }

    /**
     * Plain scripts built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCPlainScript createFCPlainScript(RStack stack_) {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(stack_);
        return fCPlainScript_;
    }

    /**
     * Plain script bodies built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCPlainScriptBody createFCPlainScriptBody(RStack stack_) {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(stack_);
        return fCPlainScriptBody_;
    }

    /**
     * FCSlotValue and the types after it can be built from an RStack here and copied below, but
     * this class has no parse, Document or Element overloads for them.
     */
    public org.qualeza.framework.rConfig.FCSlotValue createFCSlotValue(RStack stack_) {
        FCSlotValue fCSlotValue_ = createFCSlotValue();
        fCSlotValue_.setup(stack_);
        return fCSlotValue_;
    }

    /**
     * Peek-style action inputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionInPeek createFCActionInPeek(RStack stack_) {
        FCActionInPeek fCActionInPeek_ = createFCActionInPeek();
        fCActionInPeek_.setup(stack_);
        return fCActionInPeek_;
    }

    /**
     * Pop-style action inputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionInPop createFCActionInPop(RStack stack_) {
        FCActionInPop fCActionInPop_ = createFCActionInPop();
        fCActionInPop_.setup(stack_);
        return fCActionInPop_;
    }

    /**
     * Value-style action inputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionInValue createFCActionInValue(RStack stack_) {
        FCActionInValue fCActionInValue_ = createFCActionInValue();
        fCActionInValue_.setup(stack_);
        return fCActionInValue_;
    }

    /**
     * Poke-style action outputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionOutPoke createFCActionOutPoke(RStack stack_) {
        FCActionOutPoke fCActionOutPoke_ = createFCActionOutPoke();
        fCActionOutPoke_.setup(stack_);
        return fCActionOutPoke_;
    }

    /**
     * Push-style action outputs built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCActionOutPush createFCActionOutPush(RStack stack_) {
        FCActionOutPush fCActionOutPush_ = createFCActionOutPush();
        fCActionOutPush_.setup(stack_);
        return fCActionOutPush_;
    }

    /**
     * Parameter value lists built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCParametersValues createFCParametersValues(RStack stack_) {
        FCParametersValues fCParametersValues_ = createFCParametersValues();
        fCParametersValues_.setup(stack_);
        return fCParametersValues_;
    }

    /**
     * Model types built from an RStack.
     */
    public org.qualeza.framework.rConfig.FCModelType createFCModelType(RStack stack_) {
        FCModelType fCModelType_ = createFCModelType();
        fCModelType_.setup(stack_);
        return fCModelType_;
    }

    /**
     * Model Java classes built from an RStack, last of the RStack overloads.
     */
    public org.qualeza.framework.rConfig.FCModelJavaClass createFCModelJavaClass(RStack stack_) {
        FCModelJavaClass fCModelJavaClass_ = createFCModelJavaClass();
        fCModelJavaClass_.setup(stack_);
        return fCModelJavaClass_;
    }

    /**
     * Start of the copy-from family for FCSlotValue through FCModelJavaClass.
     * The result is a separate object obtained from createFCSlotValue(), filled by setup(from).
     * The argument is passed straight through, so what happens on a null argument is decided by
     * setup, not here.
     */
    public org.qualeza.framework.rConfig.FCSlotValue createFCSlotValue(org.qualeza.framework.rConfig.FCSlotValue from) {
        FCSlotValue fCSlotValue_ = createFCSlotValue();
        fCSlotValue_.setup(from);
        return fCSlotValue_;
    }

    /**
     * Peek-style action inputs copied through setup(FCActionInPeek).
     */
    public org.qualeza.framework.rConfig.FCActionInPeek createFCActionInPeek(org.qualeza.framework.rConfig.FCActionInPeek from) {
        FCActionInPeek fCActionInPeek_ = createFCActionInPeek();
        fCActionInPeek_.setup(from);
        return fCActionInPeek_;
    }

    /**
     * Pop-style action inputs copied.
     */
    public org.qualeza.framework.rConfig.FCActionInPop createFCActionInPop(org.qualeza.framework.rConfig.FCActionInPop from) {
        FCActionInPop fCActionInPop_ = createFCActionInPop();
        fCActionInPop_.setup(from);
        return fCActionInPop_;
    }

    /**
     * Value-style action inputs copied.
     */
    public org.qualeza.framework.rConfig.FCActionInValue createFCActionInValue(org.qualeza.framework.rConfig.FCActionInValue from) {
        FCActionInValue fCActionInValue_ = createFCActionInValue();
        fCActionInValue_.setup(from);
        return fCActionInValue_;
    }

    /**
     * Poke-style action outputs copied.
     */
    public org.qualeza.framework.rConfig.FCActionOutPoke createFCActionOutPoke(org.qualeza.framework.rConfig.FCActionOutPoke from) {
        FCActionOutPoke fCActionOutPoke_ = createFCActionOutPoke();
        fCActionOutPoke_.setup(from);
        return fCActionOutPoke_;
    }

    /**
     * Push-style action outputs copied.
     */
    public org.qualeza.framework.rConfig.FCActionOutPush createFCActionOutPush(org.qualeza.framework.rConfig.FCActionOutPush from) {
        FCActionOutPush fCActionOutPush_ = createFCActionOutPush();
        fCActionOutPush_.setup(from);
        return fCActionOutPush_;
    }

    /**
     * Parameter value lists copied.
     */
    public org.qualeza.framework.rConfig.FCParametersValues createFCParametersValues(org.qualeza.framework.rConfig.FCParametersValues from) {
        FCParametersValues fCParametersValues_ = createFCParametersValues();
        fCParametersValues_.setup(from);
        return fCParametersValues_;
    }

    /**
     * Model types copied.
     */
    public org.qualeza.framework.rConfig.FCModelType createFCModelType(org.qualeza.framework.rConfig.FCModelType from) {
        FCModelType fCModelType_ = createFCModelType();
        fCModelType_.setup(from);
        return fCModelType_;
    }

    /**
     * Model Java classes copied, last of the copy-from overloads.
     */
    public org.qualeza.framework.rConfig.FCModelJavaClass createFCModelJavaClass(org.qualeza.framework.rConfig.FCModelJavaClass from) {
        FCModelJavaClass fCModelJavaClass_ = createFCModelJavaClass();
        fCModelJavaClass_.setup(from);
        return fCModelJavaClass_;
    }

    /**
     * Unlike the FC types, RString is built with new directly rather than through an overridable
     * no-argument factory method, so a subclass gets a plain RString unless it overrides this
     * method itself.
     */
    public RString createRString() {
    return new RString();
    }

    /**
     * The RStack goes to RString's constructor rather than to a setup call; this is the only place
     * in the class where construction and filling happen in one step.
     */
    public RString createRString(RStack rStack_) {
    return new RString(rStack_);
    }
}
