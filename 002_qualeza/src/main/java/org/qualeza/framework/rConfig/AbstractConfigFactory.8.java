package org.qualeza.framework.rConfig;

/**
 * Abstract factory for the rConfig types. For each type, the overloads here share one shape: get a
 * blank instance from the no-argument create method, call setup on it with the argument, and
 * return it. Because every overload goes through that no-argument method, a subclass that
 * overrides it changes the class produced by all of that type's overloads at once.
 */
public abstract
class AbstractConfigFactory
    implements IConfigFactory
{

    /**
     * Builds the object from a DOM element. The four checked exceptions are declared so that XML,
     * parser and verifier failures raised by setup reach the caller unchanged. Only the types from
     * FCJavaBeansModelRef down to FCPlainScriptBody have an element overload in this class; the
     * rest can be built only from an RStack, from another instance, or blank.
     */
    public FCJavaBeansModelRef createFCJavaBeansModelRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        // The blank instance must come from the overridable no-argument method rather than a
        // constructor. Otherwise a subclass that substitutes its own FCJavaBeansModelRef type
        // would still get the base type back from this overload.
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        // setup runs before the return, so the caller never holds an instance that has not been
        // filled from the element. If setup throws, the exception propagates and the half-built
        // instance is dropped rather than returned.
        fCJavaBeansModelRef_.setup(element);
        return fCJavaBeansModelRef_;
    }

    public FCJndiResourceRef createFCJndiResourceRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(element);
        return fCJndiResourceRef_;
    }

    public FCConfigResourceRef createFCConfigResourceRef(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(element);
        return fCConfigResourceRef_;
    }

    public FCRealization createFCRealization(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(element);
        return fCRealization_;
    }

    public FCComponent createFCComponent(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(element);
        return fCComponent_;
    }

    public FCModelMapper createFCModelMapper(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(element);
        return fCModelMapper_;
    }

    public FCModelRepository createFCModelRepository(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(element);
        return fCModelRepository_;
    }

    public FCModel createFCModel(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(element);
        return fCModel_;
    }

    public FCJdbcResource createFCJdbcResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(element);
        return fCJdbcResource_;
    }

    public FCDatasourceResource createFCDatasourceResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(element);
        return fCDatasourceResource_;
    }

    public FCJndiResource createFCJndiResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(element);
        return fCJndiResource_;
    }

    public FCFileResource createFCFileResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(element);
        return fCFileResource_;
    }

    public FCUrlResource createFCUrlResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(element);
        return fCUrlResource_;
    }

    public FCVariableResource createFCVariableResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(element);
        return fCVariableResource_;
    }

    public FCResource createFCResource(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(element);
        return fCResource_;
    }

    public FCLogger createFCLogger(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(element);
        return fCLogger_;
    }

    public FCFrameworkLog createFCFrameworkLog(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(element);
        return fCFrameworkLog_;
    }

    public FCConfig createFCConfig(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(element);
        return fCConfig_;
    }

    public FCPlainScript createFCPlainScript(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(element);
        return fCPlainScript_;
    }

    public FCPlainScriptBody createFCPlainScriptBody(org.w3c.dom.Element element) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException, org.iso_relax.verifier.VerifierConfigurationException {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(element);
        return fCPlainScriptBody_;
    }

    /**
     * Start of the RStack family. These overloads declare no checked exceptions, so setup(RStack)
     * can only fail with unchecked ones. Types such as FCCopyright, FCVersion and FCUsage have no
     * element or copy overload here, so this and the no-argument method are their only ways in.
     */
    public org.qualeza.framework.rConfig.FCCopyright createFCCopyright(RStack stack_) {
        FCCopyright fCCopyright_ = createFCCopyright();
        // As in the element family, setup is applied to the fresh instance before it is handed
        // out. A subclass overriding createFCCopyright() still gets this setup step.
        fCCopyright_.setup(stack_);
        return fCCopyright_;
    }

    public org.qualeza.framework.rConfig.FCVersion createFCVersion(RStack stack_) {
        FCVersion fCVersion_ = createFCVersion();
        fCVersion_.setup(stack_);
        return fCVersion_;
    }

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

    public org.qualeza.framework.rConfig.FCActionIn createFCActionIn(RStack stack_) {
        FCActionIn fCActionIn_ = createFCActionIn();
        fCActionIn_.setup(stack_);
        return fCActionIn_;
    }

    public org.qualeza.framework.rConfig.FCActionOut createFCActionOut(RStack stack_) {
        FCActionOut fCActionOut_ = createFCActionOut();
        fCActionOut_.setup(stack_);
        return fCActionOut_;
    }

    public org.qualeza.framework.rConfig.FCComponentAction createFCComponentAction(RStack stack_) {
        FCComponentAction fCComponentAction_ = createFCComponentAction();
        fCComponentAction_.setup(stack_);
        return fCComponentAction_;
    }

    public org.qualeza.framework.rConfig.FCModelAction createFCModelAction(RStack stack_) {
        FCModelAction fCModelAction_ = createFCModelAction();
        fCModelAction_.setup(stack_);
        return fCModelAction_;
    }

    public org.qualeza.framework.rConfig.FCServiceAction createFCServiceAction(RStack stack_) {
        FCServiceAction fCServiceAction_ = createFCServiceAction();
        fCServiceAction_.setup(stack_);
        return fCServiceAction_;
    }

    public org.qualeza.framework.rConfig.FCResourceAction createFCResourceAction(RStack stack_) {
        FCResourceAction fCResourceAction_ = createFCResourceAction();
        fCResourceAction_.setup(stack_);
        return fCResourceAction_;
    }

    public org.qualeza.framework.rConfig.FCSystemAction createFCSystemAction(RStack stack_) {
        FCSystemAction fCSystemAction_ = createFCSystemAction();
        fCSystemAction_.setup(stack_);
        return fCSystemAction_;
    }

    public org.qualeza.framework.rConfig.FCPrologue createFCPrologue(RStack stack_) {
        FCPrologue fCPrologue_ = createFCPrologue();
        fCPrologue_.setup(stack_);
        return fCPrologue_;
    }

    public org.qualeza.framework.rConfig.FCEpilogue createFCEpilogue(RStack stack_) {
        FCEpilogue fCEpilogue_ = createFCEpilogue();
        fCEpilogue_.setup(stack_);
        return fCEpilogue_;
    }

    public org.qualeza.framework.rConfig.FCScenarioAction createFCScenarioAction(RStack stack_) {
        FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
        fCScenarioAction_.setup(stack_);
        return fCScenarioAction_;
    }

    public org.qualeza.framework.rConfig.FCMoveSceneAction createFCMoveSceneAction(RStack stack_) {
        FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
        fCMoveSceneAction_.setup(stack_);
        return fCMoveSceneAction_;
    }

    public org.qualeza.framework.rConfig.FCScenario createFCScenario(RStack stack_) {
        FCScenario fCScenario_ = createFCScenario();
        fCScenario_.setup(stack_);
        return fCScenario_;
    }

    public org.qualeza.framework.rConfig.FCScene createFCScene(RStack stack_) {
        FCScene fCScene_ = createFCScene();
        fCScene_.setup(stack_);
        return fCScene_;
    }

    public org.qualeza.framework.rConfig.FCDialog createFCDialog(RStack stack_) {
        FCDialog fCDialog_ = createFCDialog();
        fCDialog_.setup(stack_);
        return fCDialog_;
    }

    public org.qualeza.framework.rConfig.FCHelp createFCHelp(RStack stack_) {
        FCHelp fCHelp_ = createFCHelp();
        fCHelp_.setup(stack_);
        return fCHelp_;
    }

    public org.qualeza.framework.rConfig.FCScriptService createFCScriptService(RStack stack_) {
        FCScriptService fCScriptService_ = createFCScriptService();
        fCScriptService_.setup(stack_);
        return fCScriptService_;
    }

    public org.qualeza.framework.rConfig.FCComponentService createFCComponentService(RStack stack_) {
        FCComponentService fCComponentService_ = createFCComponentService();
        fCComponentService_.setup(stack_);
        return fCComponentService_;
    }

    public org.qualeza.framework.rConfig.FCSystemService createFCSystemService(RStack stack_) {
        FCSystemService fCSystemService_ = createFCSystemService();
        fCSystemService_.setup(stack_);
        return fCSystemService_;
    }

    public org.qualeza.framework.rConfig.FCComponentOption createFCComponentOption(RStack stack_) {
        FCComponentOption fCComponentOption_ = createFCComponentOption();
        fCComponentOption_.setup(stack_);
        return fCComponentOption_;
    }

    public org.qualeza.framework.rConfig.FCSystemOption createFCSystemOption(RStack stack_) {
        FCSystemOption fCSystemOption_ = createFCSystemOption();
        fCSystemOption_.setup(stack_);
        return fCSystemOption_;
    }

    public org.qualeza.framework.rConfig.FCOptionRef createFCOptionRef(RStack stack_) {
        FCOptionRef fCOptionRef_ = createFCOptionRef();
        fCOptionRef_.setup(stack_);
        return fCOptionRef_;
    }

    public org.qualeza.framework.rConfig.FCOptionSet createFCOptionSet(RStack stack_) {
        FCOptionSet fCOptionSet_ = createFCOptionSet();
        fCOptionSet_.setup(stack_);
        return fCOptionSet_;
    }

    public org.qualeza.framework.rConfig.FCAttribute createFCAttribute(RStack stack_) {
        FCAttribute fCAttribute_ = createFCAttribute();
        fCAttribute_.setup(stack_);
        return fCAttribute_;
    }

    public org.qualeza.framework.rConfig.FCOperationIn createFCOperationIn(RStack stack_) {
        FCOperationIn fCOperationIn_ = createFCOperationIn();
        fCOperationIn_.setup(stack_);
        return fCOperationIn_;
    }

    public org.qualeza.framework.rConfig.FCOperationOut createFCOperationOut(RStack stack_) {
        FCOperationOut fCOperationOut_ = createFCOperationOut();
        fCOperationOut_.setup(stack_);
        return fCOperationOut_;
    }

    public org.qualeza.framework.rConfig.FCOperation createFCOperation(RStack stack_) {
        FCOperation fCOperation_ = createFCOperation();
        fCOperation_.setup(stack_);
        return fCOperation_;
    }

    public org.qualeza.framework.rConfig.FCProvider createFCProvider(RStack stack_) {
        FCProvider fCProvider_ = createFCProvider();
        fCProvider_.setup(stack_);
        return fCProvider_;
    }

    public org.qualeza.framework.rConfig.FCVariable createFCVariable(RStack stack_) {
        FCVariable fCVariable_ = createFCVariable();
        fCVariable_.setup(stack_);
        return fCVariable_;
    }

    public org.qualeza.framework.rConfig.FCExtension createFCExtension(RStack stack_) {
        FCExtension fCExtension_ = createFCExtension();
        fCExtension_.setup(stack_);
        return fCExtension_;
    }

    public org.qualeza.framework.rConfig.FCProperty createFCProperty(RStack stack_) {
        FCProperty fCProperty_ = createFCProperty();
        fCProperty_.setup(stack_);
        return fCProperty_;
    }

    public org.qualeza.framework.rConfig.FCValue createFCValue(RStack stack_) {
        FCValue fCValue_ = createFCValue();
        fCValue_.setup(stack_);
        return fCValue_;
    }

    public org.qualeza.framework.rConfig.FCConstructor createFCConstructor(RStack stack_) {
        FCConstructor fCConstructor_ = createFCConstructor();
        fCConstructor_.setup(stack_);
        return fCConstructor_;
    }

    public org.qualeza.framework.rConfig.FCMethod createFCMethod(RStack stack_) {
        FCMethod fCMethod_ = createFCMethod();
        fCMethod_.setup(stack_);
        return fCMethod_;
    }

    public org.qualeza.framework.rConfig.FCJndiComponentRef createFCJndiComponentRef(RStack stack_) {
        FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
        fCJndiComponentRef_.setup(stack_);
        return fCJndiComponentRef_;
    }

    public org.qualeza.framework.rConfig.FCConfigComponentRef createFCConfigComponentRef(RStack stack_) {
        FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
        fCConfigComponentRef_.setup(stack_);
        return fCConfigComponentRef_;
    }

    public org.qualeza.framework.rConfig.FCJavaBeansComponentRef createFCJavaBeansComponentRef(RStack stack_) {
        FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
        fCJavaBeansComponentRef_.setup(stack_);
        return fCJavaBeansComponentRef_;
    }

    public org.qualeza.framework.rConfig.FCJndiModelRef createFCJndiModelRef(RStack stack_) {
        FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
        fCJndiModelRef_.setup(stack_);
        return fCJndiModelRef_;
    }

    public org.qualeza.framework.rConfig.FCConfigModelRef createFCConfigModelRef(RStack stack_) {
        FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
        fCConfigModelRef_.setup(stack_);
        return fCConfigModelRef_;
    }

    /**
     * FCJavaBeansModelRef is one of the types with both an element overload and an RStack
     * overload. When the no-argument method is overridden, both paths pick up the change together.
     * If one path is re-routed to a constructor, the two paths will return different classes.
     */
    public org.qualeza.framework.rConfig.FCJavaBeansModelRef createFCJavaBeansModelRef(RStack stack_) {
        FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
        fCJavaBeansModelRef_.setup(stack_);
        return fCJavaBeansModelRef_;
    }

    public org.qualeza.framework.rConfig.FCJndiResourceRef createFCJndiResourceRef(RStack stack_) {
        FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
        fCJndiResourceRef_.setup(stack_);
        return fCJndiResourceRef_;
    }

    public org.qualeza.framework.rConfig.FCConfigResourceRef createFCConfigResourceRef(RStack stack_) {
        FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
        fCConfigResourceRef_.setup(stack_);
        return fCConfigResourceRef_;
    }

    public org.qualeza.framework.rConfig.FCRealization createFCRealization(RStack stack_) {
        FCRealization fCRealization_ = createFCRealization();
        fCRealization_.setup(stack_);
        return fCRealization_;
    }

    /**
     * FCComponent is built the same way as every other RStack overload. Any extra setup needed for
     * one path has to be added to the other path as well, or the element and RStack results will
     * differ.
     */
    public org.qualeza.framework.rConfig.FCComponent createFCComponent(RStack stack_) {
        FCComponent fCComponent_ = createFCComponent();
        fCComponent_.setup(stack_);
        return fCComponent_;
    }

    public org.qualeza.framework.rConfig.FCModelMapper createFCModelMapper(RStack stack_) {
        FCModelMapper fCModelMapper_ = createFCModelMapper();
        fCModelMapper_.setup(stack_);
        return fCModelMapper_;
    }

    public org.qualeza.framework.rConfig.FCModelRepository createFCModelRepository(RStack stack_) {
        FCModelRepository fCModelRepository_ = createFCModelRepository();
        fCModelRepository_.setup(stack_);
        return fCModelRepository_;
    }

    public org.qualeza.framework.rConfig.FCModel createFCModel(RStack stack_) {
        FCModel fCModel_ = createFCModel();
        fCModel_.setup(stack_);
        return fCModel_;
    }

    public org.qualeza.framework.rConfig.FCJdbcResource createFCJdbcResource(RStack stack_) {
        FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
        fCJdbcResource_.setup(stack_);
        return fCJdbcResource_;
    }

    public org.qualeza.framework.rConfig.FCDatasourceResource createFCDatasourceResource(RStack stack_) {
        FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
        fCDatasourceResource_.setup(stack_);
        return fCDatasourceResource_;
    }

    public org.qualeza.framework.rConfig.FCJndiResource createFCJndiResource(RStack stack_) {
        FCJndiResource fCJndiResource_ = createFCJndiResource();
        fCJndiResource_.setup(stack_);
        return fCJndiResource_;
    }

    public org.qualeza.framework.rConfig.FCFileResource createFCFileResource(RStack stack_) {
        FCFileResource fCFileResource_ = createFCFileResource();
        fCFileResource_.setup(stack_);
        return fCFileResource_;
    }

    public org.qualeza.framework.rConfig.FCUrlResource createFCUrlResource(RStack stack_) {
        FCUrlResource fCUrlResource_ = createFCUrlResource();
        fCUrlResource_.setup(stack_);
        return fCUrlResource_;
    }

    public org.qualeza.framework.rConfig.FCVariableResource createFCVariableResource(RStack stack_) {
        FCVariableResource fCVariableResource_ = createFCVariableResource();
        fCVariableResource_.setup(stack_);
        return fCVariableResource_;
    }

    public org.qualeza.framework.rConfig.FCResource createFCResource(RStack stack_) {
        FCResource fCResource_ = createFCResource();
        fCResource_.setup(stack_);
        return fCResource_;
    }

    public org.qualeza.framework.rConfig.FCLogger createFCLogger(RStack stack_) {
        FCLogger fCLogger_ = createFCLogger();
        fCLogger_.setup(stack_);
        return fCLogger_;
    }

    public org.qualeza.framework.rConfig.FCFrameworkLog createFCFrameworkLog(RStack stack_) {
        FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
        fCFrameworkLog_.setup(stack_);
        return fCFrameworkLog_;
    }

    public org.qualeza.framework.rConfig.FCConfig createFCConfig(RStack stack_) {
        FCConfig fCConfig_ = createFCConfig();
        fCConfig_.setup(stack_);
        return fCConfig_;
    }

    public org.qualeza.framework.rConfig.FCPlainScript createFCPlainScript(RStack stack_) {
        FCPlainScript fCPlainScript_ = createFCPlainScript();
        fCPlainScript_.setup(stack_);
        return fCPlainScript_;
    }

    public org.qualeza.framework.rConfig.FCPlainScriptBody createFCPlainScriptBody(RStack stack_) {
        FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
        fCPlainScriptBody_.setup(stack_);
        return fCPlainScriptBody_;
    }

    /**
     * FCSlotValue through FCModelJavaClass appear in the RStack family and the copy-from family,
     * but have no element overload in this class.
     */
    public org.qualeza.framework.rConfig.FCSlotValue createFCSlotValue(RStack stack_) {
        FCSlotValue fCSlotValue_ = createFCSlotValue();
        fCSlotValue_.setup(stack_);
        return fCSlotValue_;
    }

    public org.qualeza.framework.rConfig.FCActionInPeek createFCActionInPeek(RStack stack_) {
        FCActionInPeek fCActionInPeek_ = createFCActionInPeek();
        fCActionInPeek_.setup(stack_);
        return fCActionInPeek_;
    }

    public org.qualeza.framework.rConfig.FCActionInPop createFCActionInPop(RStack stack_) {
        FCActionInPop fCActionInPop_ = createFCActionInPop();
        fCActionInPop_.setup(stack_);
        return fCActionInPop_;
    }

    public org.qualeza.framework.rConfig.FCActionInValue createFCActionInValue(RStack stack_) {
        FCActionInValue fCActionInValue_ = createFCActionInValue();
        fCActionInValue_.setup(stack_);
        return fCActionInValue_;
    }

    public org.qualeza.framework.rConfig.FCActionOutPoke createFCActionOutPoke(RStack stack_) {
        FCActionOutPoke fCActionOutPoke_ = createFCActionOutPoke();
        fCActionOutPoke_.setup(stack_);
        return fCActionOutPoke_;
    }

    public org.qualeza.framework.rConfig.FCActionOutPush createFCActionOutPush(RStack stack_) {
        FCActionOutPush fCActionOutPush_ = createFCActionOutPush();
        fCActionOutPush_.setup(stack_);
        return fCActionOutPush_;
    }

    public org.qualeza.framework.rConfig.FCParametersValues createFCParametersValues(RStack stack_) {
        FCParametersValues fCParametersValues_ = createFCParametersValues();
        fCParametersValues_.setup(stack_);
        return fCParametersValues_;
    }

    public org.qualeza.framework.rConfig.FCModelType createFCModelType(RStack stack_) {
        FCModelType fCModelType_ = createFCModelType();
        fCModelType_.setup(stack_);
        return fCModelType_;
    }

    public org.qualeza.framework.rConfig.FCModelJavaClass createFCModelJavaClass(RStack stack_) {
        FCModelJavaClass fCModelJavaClass_ = createFCModelJavaClass();
        fCModelJavaClass_.setup(stack_);
        return fCModelJavaClass_;
    }

    /**
     * Start of the copy-from family, which exists only for FCSlotValue through FCModelJavaClass.
     * The result is a separate object obtained from createFCSlotValue(), filled by setup(from).
     * The argument is passed straight through, so what happens on a null argument is decided by
     * setup, not here.
     */
    public org.qualeza.framework.rConfig.FCSlotValue createFCSlotValue(org.qualeza.framework.rConfig.FCSlotValue from) {
        FCSlotValue fCSlotValue_ = createFCSlotValue();
        // Filling happens through setup on the newly obtained instance rather than by returning
        // the argument. The caller therefore receives whatever class the no-argument method
        // yields, which may differ from the class of the argument.
        fCSlotValue_.setup(from);
        return fCSlotValue_;
    }

    public org.qualeza.framework.rConfig.FCActionInPeek createFCActionInPeek(org.qualeza.framework.rConfig.FCActionInPeek from) {
        FCActionInPeek fCActionInPeek_ = createFCActionInPeek();
        fCActionInPeek_.setup(from);
        return fCActionInPeek_;
    }

    public org.qualeza.framework.rConfig.FCActionInPop createFCActionInPop(org.qualeza.framework.rConfig.FCActionInPop from) {
        FCActionInPop fCActionInPop_ = createFCActionInPop();
        fCActionInPop_.setup(from);
        return fCActionInPop_;
    }

    public org.qualeza.framework.rConfig.FCActionInValue createFCActionInValue(org.qualeza.framework.rConfig.FCActionInValue from) {
        FCActionInValue fCActionInValue_ = createFCActionInValue();
        fCActionInValue_.setup(from);
        return fCActionInValue_;
    }

    public org.qualeza.framework.rConfig.FCActionOutPoke createFCActionOutPoke(org.qualeza.framework.rConfig.FCActionOutPoke from) {
        FCActionOutPoke fCActionOutPoke_ = createFCActionOutPoke();
        fCActionOutPoke_.setup(from);
        return fCActionOutPoke_;
    }

    public org.qualeza.framework.rConfig.FCActionOutPush createFCActionOutPush(org.qualeza.framework.rConfig.FCActionOutPush from) {
        FCActionOutPush fCActionOutPush_ = createFCActionOutPush();
        fCActionOutPush_.setup(from);
        return fCActionOutPush_;
    }

    /**
     * Same pattern as the other copy overloads. A subclass that overrides
     * createFCParametersValues() also controls the class of every copy made through this method.
     */
    public org.qualeza.framework.rConfig.FCParametersValues createFCParametersValues(org.qualeza.framework.rConfig.FCParametersValues from) {
        FCParametersValues fCParametersValues_ = createFCParametersValues();
        fCParametersValues_.setup(from);
        return fCParametersValues_;
    }

    public org.qualeza.framework.rConfig.FCModelType createFCModelType(org.qualeza.framework.rConfig.FCModelType from) {
        FCModelType fCModelType_ = createFCModelType();
        fCModelType_.setup(from);
        return fCModelType_;
    }

    public org.qualeza.framework.rConfig.FCModelJavaClass createFCModelJavaClass(org.qualeza.framework.rConfig.FCModelJavaClass from) {
        FCModelJavaClass fCModelJavaClass_ = createFCModelJavaClass();
        fCModelJavaClass_.setup(from);
        return fCModelJavaClass_;
    }

    /**
     * Unlike the FC types, RString is built directly with new, with no separate blank-instance
     * hook. To change its class, a subclass must override both createRString overloads.
     */
    public RString createRString() {
    return new RString();
    }

    /**
     * The stack goes to the RString constructor instead of a setup call, so building and filling
     * happen in one step. Overriding createRString() alone does not affect this overload.
     */
    public RString createRString(RStack rStack_) {
    return new RString(rStack_);
    }


}
