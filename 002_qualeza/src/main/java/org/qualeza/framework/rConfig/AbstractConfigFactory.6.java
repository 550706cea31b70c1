package org.qualeza.framework.rConfig;
import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Factory methods that read a configuration document from an input source or a reader,
 * build the matching node object and set it up from the parsed document.
 */
public abstract class AbstractConfigFactory
        implements IConfigFactory {

    //////////////////////////////////////////////////////////////////////
    // Field
    //////////////////////////////////////////////////////////////////////

    protected ErrorHandler errorHandler;
    /**
     * Both this resolver and the error handler above are read on every create call, not captured
     * once. Nothing in this class assigns them, so each parse uses whatever value they hold at
     * that moment, null included. A change between calls affects only later parses.
     */
    protected EntityResolver entityResolver;

    //////////////////////////////////////////////////////////////////////
    // Other
    //////////////////////////////////////////////////////////////////////

    public FCJndiResource createFCJndiResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        // The empty node comes from the no-argument creator, which is not defined in this class,
        // before any input is read. If parsing throws, this fresh node is dropped and the caller
        // gets only the exception, never a half-built object. Every method below follows the same
        // order.
        FCJndiResource result = createFCJndiResource();
        // The parsed document goes straight into setup with no null check, so an empty or missing
        // result is for setup to handle. The literal 2, the error handler and the entity resolver
        // are passed unchanged by every method in this class. Changing any of them here alone
        // would make this node type parse differently from all the others.
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        // The node is returned only after setup has completed normally. If setup throws, the node
        // is discarded as well.
        return result;
    }    

    /**
     * Only the first ten node types have a creator that takes an InputSource. The JNDI and file
     * resources also have a Reader overload further down, and the other types are reachable from a
     * Reader only.
     */
    public FCFileResource createFCFileResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource result = createFCFileResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * The throws clause is the same on every method, so callers can handle every node type with
     * one set of catch blocks.
     */
    public FCUrlResource createFCUrlResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUrlResource result = createFCUrlResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Each call parses its input again and builds a new node. No document or node is kept between
     * calls.
     */
    public FCVariableResource createFCVariableResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariableResource result = createFCVariableResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * This covers the general resource node only. The JNDI, file, URL, variable, JDBC and
     * datasource resources each have their own creator.
     */
    public FCResource createFCResource(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResource result = createFCResource();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCLogger createFCLogger(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCLogger result = createFCLogger();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCFrameworkLog createFCFrameworkLog(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFrameworkLog result = createFCFrameworkLog();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * A configuration document is read the same way as any smaller node. No separate handler or
     * resolver is used for it.
     */
    public FCConfig createFCConfig(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfig result = createFCConfig();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCPlainScript createFCPlainScript(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScript result = createFCPlainScript();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCPlainScriptBody createFCPlainScriptBody(InputSource is)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPlainScriptBody result = createFCPlainScriptBody();
        result.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * From here on the input is a Reader. This method hands the reader to the parser and does not
     * close it. Its lifetime stays with the caller as far as this method goes.
     */
    public FCCopyright createFCCopyright(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCCopyright result = createFCCopyright();
        // The Reader version passes the same arguments as the InputSource version above. A new
        // parse option must be added to both forms, or nodes built from a Reader will differ from
        // those built from an InputSource.
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCVersion createFCVersion(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVersion result = createFCVersion();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCUsage createFCUsage(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCUsage result = createFCUsage();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCSlot createFCSlot(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSlot result = createFCSlot();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCActionIn createFCActionIn(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionIn result = createFCActionIn();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCActionOut createFCActionOut(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCActionOut result = createFCActionOut();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * The component, model, service, resource, system, scenario and move-scene actions are
     * separate node types, each with its own creator. They are not variants of one action node.
     */
    public FCComponentAction createFCComponentAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentAction result = createFCComponentAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCModelAction createFCModelAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelAction result = createFCModelAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCServiceAction createFCServiceAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCServiceAction result = createFCServiceAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCResourceAction createFCResourceAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCResourceAction result = createFCResourceAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCSystemAction createFCSystemAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemAction result = createFCSystemAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCPrologue createFCPrologue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCPrologue result = createFCPrologue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCEpilogue createFCEpilogue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCEpilogue result = createFCEpilogue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCScenarioAction createFCScenarioAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenarioAction result = createFCScenarioAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCMoveSceneAction createFCMoveSceneAction(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMoveSceneAction result = createFCMoveSceneAction();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * A scenario and a scene are created from separate documents. Nothing here links a scene to
     * the scenario that contains it.
     */
    public FCScenario createFCScenario(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScenario result = createFCScenario();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCScene createFCScene(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScene result = createFCScene();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCDialog createFCDialog(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDialog result = createFCDialog();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCHelp createFCHelp(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCHelp result = createFCHelp();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCScriptService createFCScriptService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCScriptService result = createFCScriptService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCComponentService createFCComponentService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentService result = createFCComponentService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCSystemService createFCSystemService(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemService result = createFCSystemService();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCComponentOption createFCComponentOption(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponentOption result = createFCComponentOption();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCSystemOption createFCSystemOption(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCSystemOption result = createFCSystemOption();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCOptionRef createFCOptionRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionRef result = createFCOptionRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCOptionSet createFCOptionSet(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOptionSet result = createFCOptionSet();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCAttribute createFCAttribute(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCAttribute result = createFCAttribute();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCOperationIn createFCOperationIn(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationIn result = createFCOperationIn();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCOperationOut createFCOperationOut(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperationOut result = createFCOperationOut();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCOperation createFCOperation(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCOperation result = createFCOperation();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCProvider createFCProvider(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProvider result = createFCProvider();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCVariable createFCVariable(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCVariable result = createFCVariable();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCExtension createFCExtension(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCExtension result = createFCExtension();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCProperty createFCProperty(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCProperty result = createFCProperty();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCValue createFCValue(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCValue result = createFCValue();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCConstructor createFCConstructor(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConstructor result = createFCConstructor();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCMethod createFCMethod(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCMethod result = createFCMethod();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * Each kind of reference, JNDI, config or JavaBeans, has its own creator. The caller must pick
     * the one that matches the document, because the node type is chosen before the input is read,
     * not taken from the document.
     */
    public FCJndiComponentRef createFCJndiComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiComponentRef result = createFCJndiComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCConfigComponentRef createFCConfigComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigComponentRef result = createFCConfigComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansComponentRef result = createFCJavaBeansComponentRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCJndiModelRef createFCJndiModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiModelRef result = createFCJndiModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCConfigModelRef createFCConfigModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigModelRef result = createFCConfigModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCJavaBeansModelRef createFCJavaBeansModelRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJavaBeansModelRef result = createFCJavaBeansModelRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCJndiResourceRef createFCJndiResourceRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResourceRef result = createFCJndiResourceRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCConfigResourceRef createFCConfigResourceRef(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCConfigResourceRef result = createFCConfigResourceRef();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCRealization createFCRealization(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCRealization result = createFCRealization();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * The component node is built from its own document. Its references, options and operations
     * are whatever setup reads from that one document.
     */
    public FCComponent createFCComponent(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCComponent result = createFCComponent();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCModelMapper createFCModelMapper(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelMapper result = createFCModelMapper();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCModelRepository createFCModelRepository(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModelRepository result = createFCModelRepository();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCModel createFCModel(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCModel result = createFCModel();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * The JDBC and datasource resources can be created from a Reader only. Unlike the JNDI and
     * file resources, they have no InputSource overload.
     */
    public FCJdbcResource createFCJdbcResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJdbcResource result = createFCJdbcResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    public FCDatasourceResource createFCDatasourceResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCDatasourceResource result = createFCDatasourceResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * This shares its name with the InputSource overload near the top. A bare null argument
     * matches both and will not compile, so cast it to choose one. The two overloads must be kept
     * in step, or the same resource will parse differently depending on how it was supplied.
     */
    public FCJndiResource createFCJndiResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCJndiResource result = createFCJndiResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

    /**
     * The same pairing applies to the file resource. Its InputSource overload appears earlier in
     * the class and takes the same arguments as this one.
     */
    public FCFileResource createFCFileResource(Reader reader)
            throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException {
        FCFileResource result = createFCFileResource();
        result.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return result;
    }    

}
