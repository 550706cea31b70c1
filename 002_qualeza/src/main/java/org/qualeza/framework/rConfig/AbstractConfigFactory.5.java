package org.qualeza.framework.rConfig;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * Every method here follows one template: get an empty object from the matching no-argument
 * factory method, parse the input into a document with UJAXP, pass that document to setup, and
 * return the object. This class never calls a constructor. The concrete class of each result
 * therefore depends on how the no-argument methods are implemented in a subclass. Only FCModel,
 * FCJdbcResource and FCDatasourceResource can be read from both an InputStream and an InputSource
 * in this class. Every other type can be read from only one of the two.
 */
public abstract class
		AbstractConfigFactory implements IConfigFactory {

/**
 * Read on every call, not captured when the factory is built, so assigning it changes how all
 * later parses on this factory report errors. It is never set in this class, so it stays null
 * until a subclass or caller assigns it. Both fields are shared by every method here, and nothing
 * in this class synchronises access to them.
 */
protected ErrorHandler errorHandler;
/**
 * Passed to the parser the same way as errorHandler: it is read at call time on every parse and
 * stays null until it is assigned.
 */
protected EntityResolver entityResolver;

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

	// The object is created before the input is parsed. If parsing then throws, this instance is
	// dropped and the caller gets the exception, never a half-filled object.
	FCModel r = createFCModel();
	// Parsing happens inside the argument list, so any SAXException, IOException or configuration
	// exception from getDocument propagates before setup runs. The flag 2 and both handlers are
	// passed the same way in every method of this class. Changing them here alone would make this
	// type parse differently from all the others, including its own InputSource overload. This
	// method does not close the stream; the caller keeps ownership of it.
	r.setup(
		UJAXP.getDocument(in,2,errorHandler,entityResolver)
	);
	// Reached only when setup has returned without throwing.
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

	// Same create, parse, setup order as createFCModel(InputStream). Keep it in step with
	// createFCJdbcResource(InputSource) further down, which must parse with the same flag and
	// handlers.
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

	// Keep in step with createFCDatasourceResource(InputSource), which has the same body apart
	// from the input type.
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

	// From here through createFCPlainScriptBody, each type can be read only from an InputStream in
	// this class. A caller holding an InputSource must supply its byte stream instead.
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

	// The result is created through createFCResource(), not through any of the more specific
	// resource factory methods above.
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

	// Follows the same order as the others: the object exists before the document is parsed, and
	// setup sees only a fully parsed document.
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
	// to pass on. From createFCCopyright through createFCModelRepository, each type can be read
	// only from an InputSource in this class.
	FCCopyright r = createFCCopyright();
	// Same flag 2 and the same two handler fields as the InputStream overloads, so the choice of
	// input type does not change how the document is checked.
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	// Any exception from parsing or from setup reaches the caller unchanged. No method in this
	// class catches or wraps one.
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

	// A scenario object is created and set up from its own document, separately from any scene or
	// action objects built by the methods around it.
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

	// The three component-reference kinds each have their own factory method, so the concrete
	// class for each can be chosen separately in a subclass.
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

	// Model references mirror the component references above: one factory method per reference
	// kind, each parsed on its own.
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

	// Resource references follow the same pattern as the component and model references.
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

	// Second overload for FCModel. It must keep the same create, parse, setup order and the same
	// parse arguments as createFCModel(InputStream), so both input kinds give the same result for
	// the same content.
	FCModel r = createFCModel();
	// Parsed through the InputSource form of getDocument. All other arguments are identical to the
	// InputStream overload.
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

	// Counterpart of createFCJdbcResource(InputStream). Edit both together.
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

	// Counterpart of createFCDatasourceResource(InputStream). Edit both together.
	FCDatasourceResource r = createFCDatasourceResource();
	r.setup(
		UJAXP.getDocument(is,2,errorHandler,entityResolver)
	);
	// As in every other method, the object returned is the one obtained from the no-argument
	// method, after setup has finished with it.
	return r;
}

}
