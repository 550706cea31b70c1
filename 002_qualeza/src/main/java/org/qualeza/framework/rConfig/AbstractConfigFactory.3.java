package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/*
 * Factory methods that create configuration objects from a File or from a URI string,
 * then hand each new object the parsed document through setup.
 */
public abstract class AbstractConfigFactory implements IConfigFactory {

    // ----------------------------------
    // Composition
    protected ErrorHandler errorHandler;
    /**
     * Both fields are null until assigned. Every create method reads their current values at call
     * time and passes them to each parse, so replacing one changes only later parses.
     */
    protected EntityResolver entityResolver;

    // ----------------------------------
    // Properties
    protected String baseUri;             // context base URI

    // --------------------------------------------------------------------------
    // create object_

    public FCConfig createFCConfig(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // Setup runs once on the fresh instance from the no-argument overload, and that same
        // instance is returned. The no-argument overload therefore decides which concrete object
        // the caller gets.
        FCConfig object_ = createFCConfig();
        // The object is created before the document is read, and getDocument runs before setup is
        // called. A parse or I/O failure therefore skips setup entirely and drops the new object,
        // so a caller never receives an instance that setup has not run on.
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * The throws clause includes VerifierConfigurationException next to the I/O, SAX and
     * parser-configuration exceptions, so callers must handle verifier set-up failures as well as
     * read and parse errors.
     */
    public FCPlainScript createFCPlainScript(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript object_ = createFCPlainScript();
        // Every parse in this class passes the same literal 2. Changing it in one method alone
        // would make that type's parse call differ from every other one here.
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    public FCPlainScriptBody createFCPlainScriptBody(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The create methods only read the factory's fields and never write them. One factory can
        // build any number of objects in turn without earlier calls changing later ones.
        FCPlainScriptBody object_ = createFCPlainScriptBody();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCActionIn_

    public FCActionIn createFCActionIn(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The URI form reads the baseUri field without checking it, so an unset field is passed
        // through as null along with the location.
        FCActionIn object_ = createFCActionIn();
        // Two locations are passed: the parameter first, then the baseUri field as it stands at
        // call time. Changing the field later affects only documents read afterwards, not objects
        // already built.
        object_.setup(UJAXP.getDocument(
                                            baseUri_
                                           ,baseUri
                                           ,2
                                           ,errorHandler
                                           ,entityResolver
                                        ));
        // The object is returned only after setup returns normally. An exception thrown by setup
        // itself also propagates, and the partly set-up object is lost with it.
        return object_;
    }

    // ----------------------------------
    // create FCActionOut_

    public FCActionOut createFCActionOut(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut object_ = createFCActionOut();
        // Same order as the other URI overloads: create, parse with both locations and the current
        // handler and resolver, then setup.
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
        // The location argument is not checked here. A null or empty string goes straight to
        // getDocument, and whatever that call does with it is what the caller sees.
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
        // Reading the same File twice parses it twice. Nothing here keeps or reuses an earlier
        // document or object.
        FCComponent object_ = createFCComponent();
        // The File overloads pass no base URI, so the baseUri field has no effect on objects built
        // this way.
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCComponentAction_

    public FCComponentAction createFCComponentAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCConfigModelRef object_ = createFCConfigModelRef();
        // Among the types here, only FCConfigModelRef and FCJavaBeansModelRef can be built from
        // either a File or a URI string; every other type offers one kind alone. Supporting the
        // other kind means adding a matching method that follows the same create-then-setup order.
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * This URI overload and the File overload above end in the same setup call. Only the document
     * source differs, plus the extra base URI argument that the File form does not take.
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
        FCConfigResourceRef object_ = createFCConfigResourceRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCConstructor_

    public FCConstructor createFCConstructor(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCDatasourceResource object_ = createFCDatasourceResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCDialog_

    public FCDialog createFCDialog(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCFileResource object_ = createFCFileResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCFrameworkLog_

    public FCFrameworkLog createFCFrameworkLog(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The File form uses the current handler and resolver but not baseUri, so only those two
        // fields influence how this document is read.
        FCFrameworkLog object_ = createFCFrameworkLog();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCHelp_

    public FCHelp createFCHelp(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCJavaBeansModelRef object_ = createFCJavaBeansModelRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    /**
     * As with FCConfigModelRef, this type has both a File and a URI entry point, and each ends in
     * one setup call on a newly created object.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // A new object is created for each call, so two calls with the same location give two
        // separate instances, each set up from its own parse.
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
        FCJdbcResource object_ = createFCJdbcResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCJndiComponentRef_

    public FCJndiComponentRef createFCJndiComponentRef(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCJndiResource object_ = createFCJndiResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCJndiResourceRef_

    public FCJndiResourceRef createFCJndiResourceRef(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef object_ = createFCJndiResourceRef();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCLogger_

    public FCLogger createFCLogger(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger object_ = createFCLogger();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCMethod_

    public FCMethod createFCMethod(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCModel object_ = createFCModel();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCModelAction_

    public FCModelAction createFCModelAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCModelMapper object_ = createFCModelMapper();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCModelRepository_

    public FCModelRepository createFCModelRepository(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository object_ = createFCModelRepository();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCMoveSceneAction_

    public FCMoveSceneAction createFCMoveSceneAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        FCRealization object_ = createFCRealization();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCResource_

    public FCResource createFCResource(File xmlFile) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource object_ = createFCResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCResourceAction_

    public FCResourceAction createFCResourceAction(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        // Each call passes the current errorHandler, so objects built before and after a handler
        // change may have been parsed under different handlers.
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
        FCUrlResource object_ = createFCUrlResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCUsage_

    public FCUsage createFCUsage(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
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
        // This is the last File overload in the class. Any new File-based type should follow the
        // same argument order: file, 2, handler, resolver.
        FCVariableResource object_ = createFCVariableResource();
        object_.setup(UJAXP.getDocument(xmlFile, 2, errorHandler, entityResolver));
        return object_;
    }

    // ----------------------------------
    // create FCVersion_

    public FCVersion createFCVersion(String baseUri_) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // This is the last URI overload in the class. Any new URI-based type should follow the
        // same argument order: location, base URI, 2, handler, resolver.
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
}
