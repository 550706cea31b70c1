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
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Shared base for configuration factories. It parses XML into a DOM, builds nodes from the root
 * element, and copies existing nodes. It defines none of the createFC* methods it calls, so the
 * concrete factory's versions decide every node type produced here.
 */
public abstract class AbstractConfigFactory
    implements IConfigFactory
{

      /**
       * Each getter builds a new instance only to read its runtime class and then discards it. Any
       * construction side effects therefore happen on every call. The result is the class the
       * concrete factory actually builds, which may be a subclass of the declared type.
       */
      public Class getFCCopyrightClass() { return createFCCopyright().getClass(); }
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
            public Class getFCResourceClass() { return createFCResource().getClass(); }
            public Class getFCLoggerClass() { return createFCLogger().getClass(); }
            public Class getFCFrameworkLogClass() { return createFCFrameworkLog().getClass(); }
            public Class getFCConfigClass() { return createFCConfig().getClass(); }
            public Class getFCPlainScriptClass() { return createFCPlainScript().getClass(); }
            public Class getFCPlainScriptBodyClass() { return createFCPlainScriptBody().getClass(); }
            public Class getFCSlotValueClass() { return createFCSlotValue().getClass(); }
            public Class getFCActionInPeekClass() { return createFCActionInPeek().getClass(); }
            public Class getFCActionInPopClass() { return createFCActionInPop().getClass(); }
            public Class getFCActionInValueClass() { return createFCActionInValue().getClass(); }
            public Class getFCActionOutPokeClass() { return createFCActionOutPoke().getClass(); }
            public Class getFCActionOutPushClass() { return createFCActionOutPush().getClass(); }
            public Class getFCParametersValuesClass() { return createFCParametersValues().getClass(); }
            public Class getFCModelTypeClass() { return createFCModelType().getClass(); }
            public Class getFCModelJavaClassClass() { return createFCModelJavaClass().getClass(); }
      


    /**
     * Passed unchanged to every parse below. It is read when a create call runs, so changing it
     * affects only later calls. Nothing here checks for null.
     */
    protected ErrorHandler errorHandler;

    public void setErrorHandler(ErrorHandler eh) { this.errorHandler = eh; }
    public ErrorHandler getErrorHandler() { return errorHandler; }

    /**
     * Like the error handler, it is handed to every parse and read at call time. A null value is
     * passed on as is.
     */
    protected EntityResolver entityResolver;

    public void setEntityResolver(EntityResolver er) { this.entityResolver = er; }
    public EntityResolver getEntityResolver() { return entityResolver; }

    /**
     * Held in a protected field so subclasses can reach it directly. Setting it replaces any
     * earlier verifier.
     */
    protected Verifier verifier;

    public void setVerifier(Verifier verifier) { this.verifier = verifier; }
    public Verifier getVerifier() { return verifier; }

    /**
     * Of the create methods here, only create(String) reads this, passing it along with the uri.
     * The File, URL, stream, InputSource and Reader overloads ignore it.
     */
    protected String baseUri;
    public void setBaseUri(String uri) { this.baseUri=uri; }
    public String getBaseUri() { return baseUri; }


    /**
     * Every input overload follows the same two steps: parse into a Document, then build from it.
     * A parse failure throws before any node is built, so a caller never receives a partly built
     * result.
     */
    public Object create(File file)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            // The error handler and entity resolver are read now, so a concurrent setter call can
            // change which handler this parse uses.
            n = UJAXP.getDocument(file, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }
    public Object create(String uri)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            // This is the only parse that receives the base URI.
            n = UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }
    public Object create(URL url)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(url, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }
    public Object create(InputStream in)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(in, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }
    public Object create(InputSource is)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(is, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }
    public Object create(Reader reader)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Document n;
            n = UJAXP.getDocument(reader, 2, errorHandler, entityResolver);
            Object node = create(n);
            return node;
    }

    /**
     * Only the root element is handed on, so the root alone decides which node type is built. A
     * null document fails here with a NullPointerException before any building starts.
     */
    public Object create(Document doc)
        throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        Object node = create(doc.getDocumentElement());
        return node;
    }



    // Copies the source into a new node of the same type; returns null for unknown types.
    public Object create(Object source) {

        // A null source matches no instanceof test and falls through to the final return, the same
        // as an unknown type.
        if (source instanceof FCCopyright) {
            // The copy comes from the overridable factory method rather than from the source's own
            // class. A subclass factory can therefore change the concrete type of every copy it
            // makes.
            FCCopyright node = createFCCopyright();
            // The source is only read. Its state is copied into the new node, and the source
            // itself is never returned.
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
        // The model reference and mapper types are tested above this branch. If any of them
        // extends FCModel, it is still copied as its own type.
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
        // This comes after the JDBC, datasource, JNDI, file, URL and variable resource tests. A
        // source that is an instance of one of those types is copied as that type before this more
        // general test is reached.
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
        if (source instanceof FCPlainScriptBody) {
            FCPlainScriptBody node = createFCPlainScriptBody();
            node.setup((FCPlainScriptBody)source);
            return node;
        }
        // Reached for a null source and for any object whose type matches none of the tests above.
        // Callers must check for null, because no exception signals the miss.
        return null;
    }


}
