package org.qualeza.framework.rConfig;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/*
 * Factory methods that create a configuration object and set it up from the
 * document parsed from the given URI or URL.
 */
abstract
public class AbstractConfigFactory implements IConfigFactory {

    /**
     * Each String overload creates the instance through the matching no-argument factory method,
     * so a subclass decides the concrete type. It then sets that instance up from the document
     * parsed from uri, which is resolved against baseUri. A String, a URL and a no-argument
     * overload all exist for this name, so a call with a bare null literal does not compile
     * because it is ambiguous; cast it to String or URL.
     */
    public FCJndiResourceRef createFCJndiResourceRef(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The instance is created before the document is read. When getDocument or setup throws,
        // the exception propagates, this new object is dropped, and the caller never receives a
        // half set-up instance.
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        // The constant 2 is passed to every getDocument call in this class. Changing it in one
        // method alone would make that type parse differently from all the others.
        fCJndiResourceRef_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJndiResourceRef_;
    }

    /**
     * This field holds null until something assigns it, and nothing in this class does. Each call
     * reads it afresh, so a change reaches only objects built after it, never ones already
     * returned.
     */
    protected ErrorHandler errorHandler;
    /**
     * This resolver is handed to every parse together with errorHandler, and like errorHandler it
     * is read afresh on each call.
     */
    protected EntityResolver entityResolver;
    /**
     * Only the String overloads read this field; the URL overloads never pass it on. Setting it
     * therefore changes where a String uri is looked up, but never what a URL overload loads.
     */
    protected String baseUri;

    /**
     * This uses the same steps as the String overload above. String, URL and no-argument forms
     * exist for this name too, so a bare null argument is ambiguous here as well.
     */
    public FCConfigResourceRef createFCConfigResourceRef(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        // The call order must stay as it is: the factory method first, then parse, then setup on
        // that same instance, which is the one returned.
        fCConfigResourceRef_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCConfigResourceRef_;
    }

    /**
     * This is a String overload for FCRealization, and a URL overload of the same name appears
     * near the end. Keep the two in step so that both yield an instance set up the same way.
     */
    public FCRealization createFCRealization(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCRealization_;
    }

    /**
     * This method follows the same create, parse and setup pattern as the overloads above, with
     * the location resolved against baseUri.
     */
    public FCComponent createFCComponent(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCComponent_;
    }

    public FCModelMapper createFCModelMapper(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModelMapper_;
    }

    public FCModelRepository createFCModelRepository(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModelRepository_;
    }

    public FCModel createFCModel(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCModel_;
    }

    public FCJdbcResource createFCJdbcResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJdbcResource_;
    }

    public FCDatasourceResource createFCDatasourceResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCDatasourceResource_;
    }

    public FCJndiResource createFCJndiResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCJndiResource_;
    }

    public FCFileResource createFCFileResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCFileResource_;
    }

    public FCUrlResource createFCUrlResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCUrlResource_;
    }

    public FCVariableResource createFCVariableResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCVariableResource_;
    }

    /**
     * The base-named FCResource follows the same steps. The instance comes from createFCResource()
     * and not from any of the more specific resource factories above.
     */
    public FCResource createFCResource(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCResource_;
    }

    public FCLogger createFCLogger(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCLogger_;
    }

    public FCFrameworkLog createFCFrameworkLog(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCFrameworkLog_;
    }

    /**
     * FCConfig is set up like every other type here. Parse failures reach the caller as the
     * declared exceptions, and nothing is caught or wrapped on the way.
     */
    public FCConfig createFCConfig(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCConfig_;
    }

    public FCPlainScript createFCPlainScript(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCPlainScript_;
    }

    public FCPlainScriptBody createFCPlainScriptBody(String uri) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return fCPlainScriptBody_;
    }

    /**
     * The URL overloads pass the URL to getDocument as it is, with no baseUri, so baseUri plays no
     * part in locating the document. Apart from that they keep the same order of steps as the
     * String overloads.
     */
    public FCCopyright createFCCopyright(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright fCCopyright_ = createFCCopyright();
        // The constant 2 and the same errorHandler and entityResolver are passed here as in the
        // String overloads, so a document read by URL is parsed under the same settings.
        fCCopyright_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCCopyright_;
    }

    public FCVersion createFCVersion(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCVersion_;
    }

    public FCUsage createFCUsage(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage fCUsage_ = createFCUsage();
        fCUsage_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCUsage_;
    }

    public FCSlot createFCSlot(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot fCSlot_ = createFCSlot();
        fCSlot_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSlot_;
    }

    public FCActionIn createFCActionIn(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCActionIn_;
    }

    public FCActionOut createFCActionOut(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCActionOut_;
    }

    public FCComponentAction createFCComponentAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentAction_;
    }

    public FCModelAction createFCModelAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCModelAction_;
    }

    public FCServiceAction createFCServiceAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCServiceAction_;
    }

    public FCResourceAction createFCResourceAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCResourceAction_;
    }

    public FCSystemAction createFCSystemAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemAction_;
    }

    public FCPrologue createFCPrologue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCPrologue_;
    }

    public FCEpilogue createFCEpilogue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCEpilogue_;
    }

    public FCScenarioAction createFCScenarioAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScenarioAction_;
    }

    public FCMoveSceneAction createFCMoveSceneAction(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCMoveSceneAction_;
    }

    /**
     * FCScenario follows the URL pattern. The instance is created before parsing and is dropped if
     * getDocument or setup throws.
     */
    public FCScenario createFCScenario(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScenario_;
    }

    public FCScene createFCScene(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScene_;
    }

    public FCDialog createFCDialog(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCDialog_;
    }

    public FCHelp createFCHelp(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCHelp_;
    }

    public FCScriptService createFCScriptService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCScriptService_;
    }

    public FCComponentService createFCComponentService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentService_;
    }

    public FCSystemService createFCSystemService(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemService_;
    }

    public FCComponentOption createFCComponentOption(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCComponentOption_;
    }

    public FCSystemOption createFCSystemOption(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCSystemOption_;
    }

    public FCOptionRef createFCOptionRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOptionRef_;
    }

    public FCOptionSet createFCOptionSet(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOptionSet_;
    }

    public FCAttribute createFCAttribute(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCAttribute_;
    }

    public FCOperationIn createFCOperationIn(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperationIn_;
    }

    public FCOperationOut createFCOperationOut(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperationOut_;
    }

    public FCOperation createFCOperation(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCOperation_;
    }

    public FCProvider createFCProvider(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCProvider_;
    }

    public FCVariable createFCVariable(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCVariable_;
    }

    public FCExtension createFCExtension(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCExtension_;
    }

    public FCProperty createFCProperty(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCProperty_;
    }

    public FCValue createFCValue(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCValue_;
    }

    public FCConstructor createFCConstructor(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConstructor_;
    }

    /**
     * FCMethod is built through its own no-argument factory method, so a subclass that overrides
     * createFCMethod() changes what this overload returns as well.
     */
    public FCMethod createFCMethod(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCMethod_;
    }

    public FCJndiComponentRef createFCJndiComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiComponentRef_;
    }

    public FCConfigComponentRef createFCConfigComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigComponentRef_;
    }

    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJavaBeansComponentRef_;
    }

    public FCJndiModelRef createFCJndiModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiModelRef_;
    }

    public FCConfigModelRef createFCConfigModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigModelRef_;
    }

    public FCJavaBeansModelRef createFCJavaBeansModelRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJavaBeansModelRef_;
    }

    /**
     * This method shares its name and steps with the String overload at the top of the class. The
     * only difference is that baseUri is not applied, so both overloads should be edited together.
     */
    public FCJndiResourceRef createFCJndiResourceRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        // A null errorHandler or entityResolver is passed through unchanged here, just as it is in
        // the String overloads.
        fCJndiResourceRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCJndiResourceRef_;
    }

    /**
     * This is the URL counterpart of createFCConfigResourceRef(String). Keep the two in step so
     * that both yield an instance set up the same way.
     */
    public FCConfigResourceRef createFCConfigResourceRef(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCConfigResourceRef_;
    }

    /**
     * This is the URL counterpart of createFCRealization(String). It leaves out only baseUri, and
     * otherwise keeps the same factory call, parse and setup on the same instance.
     */
    public FCRealization createFCRealization(URL url) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return fCRealization_;
    }

}
