package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Builds configuration objects from XML. Each type's no-argument factory method decides which
 * class is instantiated, and this base class supplies the dispatch by element and the loading from
 * a file around it.
 */
public abstract class AbstractConfigFactory implements IConfigFactory {

    /**
     * Passed on every file parse below and read at call time, so a value assigned here affects
     * later loads but not ones already done.
     */
    protected ErrorHandler errorHandler;

    /**
     * Also passed on every file parse below and read fresh on each call, like errorHandler.
     */
    protected EntityResolver entityResolver;

    /**
     * Returns a configured object for the first type whose isMatch accepts the element, or null
     * when none does. Callers must handle the null. Exceptions thrown by setup propagate
     * unchanged, and no partially set up object is returned.
     */
    public Object create(Element element) throws IOException, SAXException,
            ParserConfigurationException, VerifierConfigurationException {

        // The checks run in a fixed order and stop at the first match. If two isMatch tests could
        // accept the same element, the earlier one wins, so reordering these blocks can change
        // which type is built.
        if (FCCopyright.isMatch(element)) {
            // The instance comes from the overridable factory method rather than a constructor, so
            // a subclass's type is what gets set up and returned.
            FCCopyright comp = createFCCopyright();
            // Setup happens only after the type is chosen, so each class reads just the elements
            // its own isMatch accepted.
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
        // FCScenario is tested after FCScenarioAction. If FCScenario's isMatch also accepted
        // scenario action elements, moving it earlier would stop FCScenarioAction from ever being
        // built.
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
        // FCOperation follows FCOperationIn and FCOperationOut. If its test overlaps theirs,
        // moving it above them would shadow both.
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
        // FCComponent comes after FCRealization and the component reference types, so those are
        // tried first for any element both could accept.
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
        // FCModel follows FCModelMapper and FCModelRepository. Keep it after them if its test
        // could also accept their elements.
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
        // FCResource is tried only after the JDBC, datasource, JNDI, file, URL and variable
        // resource types. An element any of those accepts never reaches it.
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
        // FCConfig is near the end, after every nested type, so only elements rejected by all
        // earlier tests are checked against it.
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
        if (FCPlainScriptBody.isMatch(element)) {
            FCPlainScriptBody comp = createFCPlainScriptBody();
            comp.setup(element);
            return comp;
        }

        // Reached only when no isMatch above accepted the element. The result is null rather than
        // an exception.
        return null;
    }

    /**
     * Loads a whole file as an FCCopyright. Unlike create(Element), no isMatch check is made here,
     * so the caller chooses the type and setup receives the parsed document itself rather than an
     * element.
     */
    public FCCopyright createFCCopyright(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        // The instance is made before parsing. If reading or parsing the file throws, that
        // instance is dropped and nothing is returned.
        FCCopyright comp = createFCCopyright();
        // Parsing uses the current errorHandler and entityResolver fields. Any IOException,
        // SAXException or ParserConfigurationException from getDocument reaches the caller before
        // setup runs.
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCVersion createFCVersion(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCVersion comp = createFCVersion();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCUsage createFCUsage(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCUsage comp = createFCUsage();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCSlot createFCSlot(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCSlot comp = createFCSlot();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCActionIn createFCActionIn(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCActionIn comp = createFCActionIn();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCActionOut createFCActionOut(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCActionOut comp = createFCActionOut();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Loads a file as an FCComponentAction without testing isMatch, so a file whose root would
     * dispatch to another type in create(Element) is still set up as this one.
     */
    public FCComponentAction createFCComponentAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentAction comp = createFCComponentAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCModelAction createFCModelAction(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCModelAction comp = createFCModelAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCServiceAction createFCServiceAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCServiceAction comp = createFCServiceAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCResourceAction createFCResourceAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCResourceAction comp = createFCResourceAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCSystemAction createFCSystemAction(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemAction comp = createFCSystemAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCPrologue createFCPrologue(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCPrologue comp = createFCPrologue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCEpilogue createFCEpilogue(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCEpilogue comp = createFCEpilogue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCScenarioAction createFCScenarioAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScenarioAction comp = createFCScenarioAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCMoveSceneAction createFCMoveSceneAction(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCMoveSceneAction comp = createFCMoveSceneAction();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * The file loaders skip the ordering in create(Element), so a scenario file loaded here is
     * always an FCScenario even if FCScenarioAction's test would also accept its root.
     */
    public FCScenario createFCScenario(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScenario comp = createFCScenario();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCScene createFCScene(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCScene comp = createFCScene();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCDialog createFCDialog(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCDialog comp = createFCDialog();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCHelp createFCHelp(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCHelp comp = createFCHelp();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCScriptService createFCScriptService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCScriptService comp = createFCScriptService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCComponentService createFCComponentService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentService comp = createFCComponentService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCSystemService createFCSystemService(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemService comp = createFCSystemService();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCComponentOption createFCComponentOption(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCComponentOption comp = createFCComponentOption();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCSystemOption createFCSystemOption(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCSystemOption comp = createFCSystemOption();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCOptionRef createFCOptionRef(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOptionRef comp = createFCOptionRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCOptionSet createFCOptionSet(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOptionSet comp = createFCOptionSet();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCAttribute createFCAttribute(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCAttribute comp = createFCAttribute();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCOperationIn createFCOperationIn(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperationIn comp = createFCOperationIn();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCOperationOut createFCOperationOut(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperationOut comp = createFCOperationOut();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * Always builds an FCOperation from the file, whatever precedence FCOperationIn and
     * FCOperationOut have in create(Element).
     */
    public FCOperation createFCOperation(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCOperation comp = createFCOperation();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCProvider createFCProvider(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCProvider comp = createFCProvider();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCVariable createFCVariable(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCVariable comp = createFCVariable();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCExtension createFCExtension(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCExtension comp = createFCExtension();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCProperty createFCProperty(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCProperty comp = createFCProperty();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCValue createFCValue(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCValue comp = createFCValue();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCConstructor createFCConstructor(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCConstructor comp = createFCConstructor();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCMethod createFCMethod(File file) throws IOException, SAXException,
    ParserConfigurationException, VerifierConfigurationException {
        FCMethod comp = createFCMethod();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    /**
     * This and the following reference loaders use the same parse call and handlers as the others.
     * Each file is parsed anew on every call, and nothing is cached between loads.
     */
    public FCJndiComponentRef createFCJndiComponentRef(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCJndiComponentRef comp = createFCJndiComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCConfigComponentRef createFCConfigComponentRef(File file)
    throws IOException, SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCConfigComponentRef comp = createFCConfigComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(
            File file) throws IOException, SAXException,
            ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef comp = createFCJavaBeansComponentRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }

    public FCJndiModelRef createFCJndiModelRef(File file) throws IOException,
    SAXException, ParserConfigurationException,
    VerifierConfigurationException {
        FCJndiModelRef comp = createFCJndiModelRef();
        comp.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return comp;
    }
}
