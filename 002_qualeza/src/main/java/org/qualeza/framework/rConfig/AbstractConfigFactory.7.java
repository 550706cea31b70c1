package org.qualeza.framework.rConfig;
import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Base factory that builds config objects from a reader, a parsed document or an existing instance.
 */
public abstract class AbstractConfigFactory implements IConfigFactory
{
	/**
	 * Both fields are read afresh on every reader-based create call. A value a subclass assigns
	 * therefore applies only to parses started after the assignment, never to instances already
	 * built. Nothing in this class assigns them, so until something does they are null and are
	 * passed to getDocument as null.
	 */
	protected ErrorHandler errorHandler;
	/**
	 * Only the reader overloads use these two fields. The copy and document overloads never
	 * consult them.
	 */
	protected EntityResolver entityResolver;
	
	/**
	 * Creates a FCUrlResource from the document parsed from the given reader.
	 */
	public FCUrlResource createFCUrlResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// The empty instance comes from the no-argument create call, which is dispatched on the
		// runtime class. A subclass that overrides it decides the concrete type for the reader,
		// copy and document overloads of this name together.
		FCUrlResource fCUrlResource_ = createFCUrlResource();
		// Java evaluates the argument only after the left-hand assignment above has run, so the
		// instance exists before any parsing starts. With malformed input, the no-argument create
		// call still runs and any side effect it has still happens. getDocument then throws, the
		// fresh instance is dropped, and the caller gets no partly set-up object. Every reader
		// overload passes the same 2 here, so change them together or the types will no longer be
		// read alike.
		fCUrlResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCUrlResource_;
	}
	/**
	 * Creates a FCVariableResource from the document parsed from the given reader.
	 */
	public FCVariableResource createFCVariableResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same order as the other reader overloads: create, then parse, then set up. An exception
		// from the parse or from setup means nothing is returned.
		FCVariableResource fCVariableResource_ = createFCVariableResource();
		// The error handler and resolver in effect at this moment are the ones used, even if a
		// subclass swaps them between calls.
		fCVariableResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCVariableResource_;
	}
	/**
	 * Creates a FCResource from the document parsed from the given reader.
	 */
	public FCResource createFCResource( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Follows the same create-parse-setup order. Keep this overload in step with the copy
		// overload of the same name, which relies on the same no-argument create call.
		FCResource fCResource_ = createFCResource();
		fCResource_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCResource_;
	}
	/**
	 * Creates a FCLogger from the document parsed from the given reader.
	 */
	public FCLogger createFCLogger( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same pattern: the logger instance is created before the reader is touched, so a failing
		// parse still costs one discarded instance.
		FCLogger fCLogger_ = createFCLogger();
		fCLogger_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCLogger_;
	}
	/**
	 * Creates a FCFrameworkLog from the document parsed from the given reader.
	 */
	public FCFrameworkLog createFCFrameworkLog( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same create-parse-setup order as the other reader overloads; the checked exceptions come
		// from getDocument or setup.
		FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
		fCFrameworkLog_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCFrameworkLog_;
	}
	/**
	 * Creates a FCConfig from the document parsed from the given reader.
	 */
	public FCConfig createFCConfig( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same pattern as the other reader overloads. The whole document from the reader goes to
		// setup in one step, and nothing here looks at its content.
		FCConfig fCConfig_ = createFCConfig();
		fCConfig_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCConfig_;
	}
	/**
	 * Creates a FCPlainScript from the document parsed from the given reader.
	 */
	public FCPlainScript createFCPlainScript( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same create-parse-setup order; an empty or unreadable reader surfaces as an exception
		// from getDocument, not as an empty result.
		FCPlainScript fCPlainScript_ = createFCPlainScript();
		fCPlainScript_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCPlainScript_;
	}
	/**
	 * Creates a FCPlainScriptBody from the document parsed from the given reader.
	 */
	public FCPlainScriptBody createFCPlainScriptBody( Reader reader ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same pattern as the other reader overloads, with the same 2 passed to getDocument.
		FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
		fCPlainScriptBody_.setup( UJAXP.getDocument( reader, 2, errorHandler, entityResolver ) );
		return fCPlainScriptBody_;
	}
	/**
	 * Allows cloning a FCCopyright
	 */
	public FCCopyright createFCCopyright( FCCopyright fCCopyright ) 
	{
		// The copy overloads declare no checked exceptions and compile only because the
		// no-argument create call declares none either. The document overloads rely on the same
		// fact, so any checked exception they throw can come only from setup.
		FCCopyright fCCopyright_ = createFCCopyright();
		// The source is handed to setup as is. How much of it is duplicated rather than shared
		// with the result is decided by setup, not here. A null source reaches setup unchanged.
		fCCopyright_.setup( fCCopyright );
		// The returned object is the one the no-argument create call produced, never the source.
		return fCCopyright_;
	}
	/**
	 * Allows cloning a FCVersion
	 */
	public FCVersion createFCVersion( FCVersion fCVersion ) 
	{
		FCVersion fCVersion_ = createFCVersion();
		fCVersion_.setup( fCVersion );
		return fCVersion_;
	}
	/**
	 * Allows cloning a FCUsage
	 */
	public FCUsage createFCUsage( FCUsage fCUsage ) 
	{
		FCUsage fCUsage_ = createFCUsage();
		fCUsage_.setup( fCUsage );
		return fCUsage_;
	}
	/**
	 * Allows cloning a FCSlot
	 */
	public FCSlot createFCSlot( FCSlot fCSlot ) 
	{
		// Same copy pattern: new instance first, then setup from the source. Because this method
		// has no throws clause, setup taking an FCSlot can throw only unchecked exceptions.
		FCSlot fCSlot_ = createFCSlot();
		fCSlot_.setup( fCSlot );
		return fCSlot_;
	}
	/**
	 * Allows cloning a FCActionIn
	 */
	public FCActionIn createFCActionIn( FCActionIn fCActionIn ) 
	{
		FCActionIn fCActionIn_ = createFCActionIn();
		fCActionIn_.setup( fCActionIn );
		return fCActionIn_;
	}
	/**
	 * Allows cloning a FCActionOut
	 */
	public FCActionOut createFCActionOut( FCActionOut fCActionOut ) 
	{
		FCActionOut fCActionOut_ = createFCActionOut();
		fCActionOut_.setup( fCActionOut );
		return fCActionOut_;
	}
	/**
	 * Allows cloning a FCComponentAction
	 */
	public FCComponentAction createFCComponentAction( FCComponentAction fCComponentAction ) 
	{
		FCComponentAction fCComponentAction_ = createFCComponentAction();
		fCComponentAction_.setup( fCComponentAction );
		return fCComponentAction_;
	}
	/**
	 * Allows cloning a FCModelAction
	 */
	public FCModelAction createFCModelAction( FCModelAction fCModelAction ) 
	{
		FCModelAction fCModelAction_ = createFCModelAction();
		fCModelAction_.setup( fCModelAction );
		return fCModelAction_;
	}
	/**
	 * Allows cloning a FCServiceAction
	 */
	public FCServiceAction createFCServiceAction( FCServiceAction fCServiceAction ) 
	{
		FCServiceAction fCServiceAction_ = createFCServiceAction();
		fCServiceAction_.setup( fCServiceAction );
		return fCServiceAction_;
	}
	/**
	 * Allows cloning a FCResourceAction
	 */
	public FCResourceAction createFCResourceAction( FCResourceAction fCResourceAction ) 
	{
		FCResourceAction fCResourceAction_ = createFCResourceAction();
		fCResourceAction_.setup( fCResourceAction );
		return fCResourceAction_;
	}
	/**
	 * Allows cloning a FCSystemAction
	 */
	public FCSystemAction createFCSystemAction( FCSystemAction fCSystemAction ) 
	{
		FCSystemAction fCSystemAction_ = createFCSystemAction();
		fCSystemAction_.setup( fCSystemAction );
		return fCSystemAction_;
	}
	/**
	 * Allows cloning a FCPrologue
	 */
	public FCPrologue createFCPrologue( FCPrologue fCPrologue ) 
	{
		FCPrologue fCPrologue_ = createFCPrologue();
		fCPrologue_.setup( fCPrologue );
		return fCPrologue_;
	}
	/**
	 * Allows cloning a FCEpilogue
	 */
	public FCEpilogue createFCEpilogue( FCEpilogue fCEpilogue ) 
	{
		FCEpilogue fCEpilogue_ = createFCEpilogue();
		fCEpilogue_.setup( fCEpilogue );
		return fCEpilogue_;
	}
	/**
	 * Allows cloning a FCScenarioAction
	 */
	public FCScenarioAction createFCScenarioAction( FCScenarioAction fCScenarioAction ) 
	{
		FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
		fCScenarioAction_.setup( fCScenarioAction );
		return fCScenarioAction_;
	}
	/**
	 * Allows cloning a FCMoveSceneAction
	 */
	public FCMoveSceneAction createFCMoveSceneAction( FCMoveSceneAction fCMoveSceneAction ) 
	{
		FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
		fCMoveSceneAction_.setup( fCMoveSceneAction );
		return fCMoveSceneAction_;
	}
	/**
	 * Allows cloning a FCScenario
	 */
	public FCScenario createFCScenario( FCScenario fCScenario ) 
	{
		// Same copy pattern. Any nested parts of the scenario are handled inside setup, not by
		// calls back into this factory from here.
		FCScenario fCScenario_ = createFCScenario();
		fCScenario_.setup( fCScenario );
		return fCScenario_;
	}
	/**
	 * Allows cloning a FCScene
	 */
	public FCScene createFCScene( FCScene fCScene ) 
	{
		FCScene fCScene_ = createFCScene();
		fCScene_.setup( fCScene );
		return fCScene_;
	}
	/**
	 * Allows cloning a FCDialog
	 */
	public FCDialog createFCDialog( FCDialog fCDialog ) 
	{
		FCDialog fCDialog_ = createFCDialog();
		fCDialog_.setup( fCDialog );
		return fCDialog_;
	}
	/**
	 * Allows cloning a FCHelp
	 */
	public FCHelp createFCHelp( FCHelp fCHelp ) 
	{
		FCHelp fCHelp_ = createFCHelp();
		fCHelp_.setup( fCHelp );
		return fCHelp_;
	}
	/**
	 * Allows cloning a FCScriptService
	 */
	public FCScriptService createFCScriptService( FCScriptService fCScriptService ) 
	{
		FCScriptService fCScriptService_ = createFCScriptService();
		fCScriptService_.setup( fCScriptService );
		return fCScriptService_;
	}
	/**
	 * Allows cloning a FCComponentService
	 */
	public FCComponentService createFCComponentService( FCComponentService fCComponentService ) 
	{
		FCComponentService fCComponentService_ = createFCComponentService();
		fCComponentService_.setup( fCComponentService );
		return fCComponentService_;
	}
	/**
	 * Allows cloning a FCSystemService
	 */
	public FCSystemService createFCSystemService( FCSystemService fCSystemService ) 
	{
		FCSystemService fCSystemService_ = createFCSystemService();
		fCSystemService_.setup( fCSystemService );
		return fCSystemService_;
	}
	/**
	 * Allows cloning a FCComponentOption
	 */
	public FCComponentOption createFCComponentOption( FCComponentOption fCComponentOption ) 
	{
		FCComponentOption fCComponentOption_ = createFCComponentOption();
		fCComponentOption_.setup( fCComponentOption );
		return fCComponentOption_;
	}
	/**
	 * Allows cloning a FCSystemOption
	 */
	public FCSystemOption createFCSystemOption( FCSystemOption fCSystemOption ) 
	{
		FCSystemOption fCSystemOption_ = createFCSystemOption();
		fCSystemOption_.setup( fCSystemOption );
		return fCSystemOption_;
	}
	/**
	 * Allows cloning a FCOptionRef
	 */
	public FCOptionRef createFCOptionRef( FCOptionRef fCOptionRef ) 
	{
		FCOptionRef fCOptionRef_ = createFCOptionRef();
		fCOptionRef_.setup( fCOptionRef );
		return fCOptionRef_;
	}
	/**
	 * Allows cloning a FCOptionSet
	 */
	public FCOptionSet createFCOptionSet( FCOptionSet fCOptionSet ) 
	{
		FCOptionSet fCOptionSet_ = createFCOptionSet();
		fCOptionSet_.setup( fCOptionSet );
		return fCOptionSet_;
	}
	/**
	 * Allows cloning a FCAttribute
	 */
	public FCAttribute createFCAttribute( FCAttribute fCAttribute ) 
	{
		FCAttribute fCAttribute_ = createFCAttribute();
		fCAttribute_.setup( fCAttribute );
		return fCAttribute_;
	}
	/**
	 * Allows cloning a FCOperationIn
	 */
	public FCOperationIn createFCOperationIn( FCOperationIn fCOperationIn ) 
	{
		FCOperationIn fCOperationIn_ = createFCOperationIn();
		fCOperationIn_.setup( fCOperationIn );
		return fCOperationIn_;
	}
	/**
	 * Allows cloning a FCOperationOut
	 */
	public FCOperationOut createFCOperationOut( FCOperationOut fCOperationOut ) 
	{
		FCOperationOut fCOperationOut_ = createFCOperationOut();
		fCOperationOut_.setup( fCOperationOut );
		return fCOperationOut_;
	}
	/**
	 * Allows cloning a FCOperation
	 */
	public FCOperation createFCOperation( FCOperation fCOperation ) 
	{
		FCOperation fCOperation_ = createFCOperation();
		fCOperation_.setup( fCOperation );
		return fCOperation_;
	}
	/**
	 * Allows cloning a FCProvider
	 */
	public FCProvider createFCProvider( FCProvider fCProvider ) 
	{
		FCProvider fCProvider_ = createFCProvider();
		fCProvider_.setup( fCProvider );
		return fCProvider_;
	}
	/**
	 * Allows cloning a FCVariable
	 */
	public FCVariable createFCVariable( FCVariable fCVariable ) 
	{
		FCVariable fCVariable_ = createFCVariable();
		fCVariable_.setup( fCVariable );
		return fCVariable_;
	}
	/**
	 * Allows cloning a FCExtension
	 */
	public FCExtension createFCExtension( FCExtension fCExtension ) 
	{
		FCExtension fCExtension_ = createFCExtension();
		fCExtension_.setup( fCExtension );
		return fCExtension_;
	}
	/**
	 * Allows cloning a FCProperty
	 */
	public FCProperty createFCProperty( FCProperty fCProperty ) 
	{
		FCProperty fCProperty_ = createFCProperty();
		fCProperty_.setup( fCProperty );
		return fCProperty_;
	}
	/**
	 * Allows cloning a FCValue
	 */
	public FCValue createFCValue( FCValue fCValue ) 
	{
		FCValue fCValue_ = createFCValue();
		fCValue_.setup( fCValue );
		return fCValue_;
	}
	/**
	 * Allows cloning a FCConstructor
	 */
	public FCConstructor createFCConstructor( FCConstructor fCConstructor ) 
	{
		FCConstructor fCConstructor_ = createFCConstructor();
		fCConstructor_.setup( fCConstructor );
		return fCConstructor_;
	}
	/**
	 * Allows cloning a FCMethod
	 */
	public FCMethod createFCMethod( FCMethod fCMethod ) 
	{
		FCMethod fCMethod_ = createFCMethod();
		fCMethod_.setup( fCMethod );
		return fCMethod_;
	}
	/**
	 * Allows cloning a FCJndiComponentRef
	 */
	public FCJndiComponentRef createFCJndiComponentRef( FCJndiComponentRef fCJndiComponentRef ) 
	{
		FCJndiComponentRef fCJndiComponentRef_ = createFCJndiComponentRef();
		fCJndiComponentRef_.setup( fCJndiComponentRef );
		return fCJndiComponentRef_;
	}
	/**
	 * Allows cloning a FCConfigComponentRef
	 */
	public FCConfigComponentRef createFCConfigComponentRef( FCConfigComponentRef fCConfigComponentRef ) 
	{
		FCConfigComponentRef fCConfigComponentRef_ = createFCConfigComponentRef();
		fCConfigComponentRef_.setup( fCConfigComponentRef );
		return fCConfigComponentRef_;
	}
	/**
	 * Allows cloning a FCJavaBeansComponentRef
	 */
	public FCJavaBeansComponentRef createFCJavaBeansComponentRef( FCJavaBeansComponentRef fCJavaBeansComponentRef ) 
	{
		FCJavaBeansComponentRef fCJavaBeansComponentRef_ = createFCJavaBeansComponentRef();
		fCJavaBeansComponentRef_.setup( fCJavaBeansComponentRef );
		return fCJavaBeansComponentRef_;
	}
	/**
	 * Allows cloning a FCJndiModelRef
	 */
	public FCJndiModelRef createFCJndiModelRef( FCJndiModelRef fCJndiModelRef ) 
	{
		FCJndiModelRef fCJndiModelRef_ = createFCJndiModelRef();
		fCJndiModelRef_.setup( fCJndiModelRef );
		return fCJndiModelRef_;
	}
	/**
	 * Allows cloning a FCConfigModelRef
	 */
	public FCConfigModelRef createFCConfigModelRef( FCConfigModelRef fCConfigModelRef ) 
	{
		FCConfigModelRef fCConfigModelRef_ = createFCConfigModelRef();
		fCConfigModelRef_.setup( fCConfigModelRef );
		return fCConfigModelRef_;
	}
	/**
	 * Allows cloning a FCJavaBeansModelRef
	 */
	public FCJavaBeansModelRef createFCJavaBeansModelRef( FCJavaBeansModelRef fCJavaBeansModelRef ) 
	{
		FCJavaBeansModelRef fCJavaBeansModelRef_ = createFCJavaBeansModelRef();
		fCJavaBeansModelRef_.setup( fCJavaBeansModelRef );
		return fCJavaBeansModelRef_;
	}
	/**
	 * Allows cloning a FCJndiResourceRef
	 */
	public FCJndiResourceRef createFCJndiResourceRef( FCJndiResourceRef fCJndiResourceRef ) 
	{
		FCJndiResourceRef fCJndiResourceRef_ = createFCJndiResourceRef();
		fCJndiResourceRef_.setup( fCJndiResourceRef );
		return fCJndiResourceRef_;
	}
	/**
	 * Allows cloning a FCConfigResourceRef
	 */
	public FCConfigResourceRef createFCConfigResourceRef( FCConfigResourceRef fCConfigResourceRef ) 
	{
		FCConfigResourceRef fCConfigResourceRef_ = createFCConfigResourceRef();
		fCConfigResourceRef_.setup( fCConfigResourceRef );
		return fCConfigResourceRef_;
	}
	/**
	 * Allows cloning a FCRealization
	 */
	public FCRealization createFCRealization( FCRealization fCRealization ) 
	{
		FCRealization fCRealization_ = createFCRealization();
		fCRealization_.setup( fCRealization );
		return fCRealization_;
	}
	/**
	 * Allows cloning a FCComponent
	 */
	public FCComponent createFCComponent( FCComponent fCComponent ) 
	{
		// Same copy pattern. Overriding the no-argument create call in a subclass also changes
		// what this copy returns.
		FCComponent fCComponent_ = createFCComponent();
		fCComponent_.setup( fCComponent );
		return fCComponent_;
	}
	/**
	 * Allows cloning a FCModelMapper
	 */
	public FCModelMapper createFCModelMapper( FCModelMapper fCModelMapper ) 
	{
		FCModelMapper fCModelMapper_ = createFCModelMapper();
		fCModelMapper_.setup( fCModelMapper );
		return fCModelMapper_;
	}
	/**
	 * Allows cloning a FCModelRepository
	 */
	public FCModelRepository createFCModelRepository( FCModelRepository fCModelRepository ) 
	{
		FCModelRepository fCModelRepository_ = createFCModelRepository();
		fCModelRepository_.setup( fCModelRepository );
		return fCModelRepository_;
	}
	/**
	 * Allows cloning a FCModel
	 */
	public FCModel createFCModel( FCModel fCModel ) 
	{
		FCModel fCModel_ = createFCModel();
		fCModel_.setup( fCModel );
		return fCModel_;
	}
	/**
	 * Allows cloning a FCJdbcResource
	 */
	public FCJdbcResource createFCJdbcResource( FCJdbcResource fCJdbcResource ) 
	{
		FCJdbcResource fCJdbcResource_ = createFCJdbcResource();
		fCJdbcResource_.setup( fCJdbcResource );
		return fCJdbcResource_;
	}
	/**
	 * Allows cloning a FCDatasourceResource
	 */
	public FCDatasourceResource createFCDatasourceResource( FCDatasourceResource fCDatasourceResource ) 
	{
		FCDatasourceResource fCDatasourceResource_ = createFCDatasourceResource();
		fCDatasourceResource_.setup( fCDatasourceResource );
		return fCDatasourceResource_;
	}
	/**
	 * Allows cloning a FCJndiResource
	 */
	public FCJndiResource createFCJndiResource( FCJndiResource fCJndiResource ) 
	{
		FCJndiResource fCJndiResource_ = createFCJndiResource();
		fCJndiResource_.setup( fCJndiResource );
		return fCJndiResource_;
	}
	/**
	 * Allows cloning a FCFileResource
	 */
	public FCFileResource createFCFileResource( FCFileResource fCFileResource ) 
	{
		FCFileResource fCFileResource_ = createFCFileResource();
		fCFileResource_.setup( fCFileResource );
		return fCFileResource_;
	}
	/**
	 * Allows cloning a FCUrlResource
	 */
	public FCUrlResource createFCUrlResource( FCUrlResource fCUrlResource ) 
	{
		// Unlike the reader overload of the same name, this one parses nothing, uses neither the
		// handler nor the resolver field, and declares no checked exception.
		FCUrlResource fCUrlResource_ = createFCUrlResource();
		fCUrlResource_.setup( fCUrlResource );
		return fCUrlResource_;
	}
	/**
	 * Allows cloning a FCVariableResource
	 */
	public FCVariableResource createFCVariableResource( FCVariableResource fCVariableResource ) 
	{
		// Same copy pattern as the reader-backed types above; the source is passed to setup
		// unchanged.
		FCVariableResource fCVariableResource_ = createFCVariableResource();
		fCVariableResource_.setup( fCVariableResource );
		return fCVariableResource_;
	}
	/**
	 * Allows cloning a FCResource
	 */
	public FCResource createFCResource( FCResource fCResource ) 
	{
		// Same copy pattern. Overload resolution picks this method or the reader one from the
		// argument's static type.
		FCResource fCResource_ = createFCResource();
		fCResource_.setup( fCResource );
		return fCResource_;
	}
	/**
	 * Allows cloning a FCLogger
	 */
	public FCLogger createFCLogger( FCLogger fCLogger ) 
	{
		FCLogger fCLogger_ = createFCLogger();
		fCLogger_.setup( fCLogger );
		return fCLogger_;
	}
	/**
	 * Allows cloning a FCFrameworkLog
	 */
	public FCFrameworkLog createFCFrameworkLog( FCFrameworkLog fCFrameworkLog ) 
	{
		FCFrameworkLog fCFrameworkLog_ = createFCFrameworkLog();
		fCFrameworkLog_.setup( fCFrameworkLog );
		return fCFrameworkLog_;
	}
	/**
	 * Allows cloning a FCConfig
	 */
	public FCConfig createFCConfig( FCConfig fCConfig ) 
	{
		// Same copy pattern. The result starts from a fresh instance, so state the source holds
		// reaches it only through setup.
		FCConfig fCConfig_ = createFCConfig();
		fCConfig_.setup( fCConfig );
		return fCConfig_;
	}
	/**
	 * Allows cloning a FCPlainScript
	 */
	public FCPlainScript createFCPlainScript( FCPlainScript fCPlainScript ) 
	{
		FCPlainScript fCPlainScript_ = createFCPlainScript();
		fCPlainScript_.setup( fCPlainScript );
		return fCPlainScript_;
	}
	/**
	 * Allows cloning a FCPlainScriptBody
	 */
	public FCPlainScriptBody createFCPlainScriptBody( FCPlainScriptBody fCPlainScriptBody ) 
	{
		FCPlainScriptBody fCPlainScriptBody_ = createFCPlainScriptBody();
		fCPlainScriptBody_.setup( fCPlainScriptBody );
		return fCPlainScriptBody_;
	}
	/**
	 * Creates a FCCopyright set up from the given document.
	 */
	public FCCopyright createFCCopyright( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// No parsing happens in this overload. The document goes to setup unchanged, so a caller
		// that already holds a parsed Document skips the reader step, and the handler and resolver
		// fields play no part.
		FCCopyright fCCopyright_ = createFCCopyright();
		// Whatever the document holds is interpreted by setup. This method does no check that it
		// is non-null, non-empty or of the expected root before passing it on.
		fCCopyright_.setup( document );
		return fCCopyright_;
	}
	/**
	 * Creates a FCVersion set up from the given document.
	 */
	public FCVersion createFCVersion( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same document pattern: create, then set up from the given tree. The listed checked
		// exceptions can only come from setup.
		FCVersion fCVersion_ = createFCVersion();
		fCVersion_.setup( document );
		return fCVersion_;
	}
	/**
	 * Creates a FCUsage set up from the given document.
	 */
	public FCUsage createFCUsage( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCUsage fCUsage_ = createFCUsage();
		fCUsage_.setup( document );
		return fCUsage_;
	}
	/**
	 * Creates a FCSlot set up from the given document.
	 */
	public FCSlot createFCSlot( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCSlot fCSlot_ = createFCSlot();
		fCSlot_.setup( document );
		return fCSlot_;
	}
	/**
	 * Creates a FCActionIn set up from the given document.
	 */
	public FCActionIn createFCActionIn( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same document pattern. The tree is not copied here, so any later change to it by the
		// caller depends on what setup kept.
		FCActionIn fCActionIn_ = createFCActionIn();
		fCActionIn_.setup( document );
		return fCActionIn_;
	}
	/**
	 * Creates a FCActionOut set up from the given document.
	 */
	public FCActionOut createFCActionOut( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCActionOut fCActionOut_ = createFCActionOut();
		fCActionOut_.setup( document );
		return fCActionOut_;
	}
	/**
	 * Creates a FCComponentAction set up from the given document.
	 */
	public FCComponentAction createFCComponentAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCComponentAction fCComponentAction_ = createFCComponentAction();
		fCComponentAction_.setup( document );
		return fCComponentAction_;
	}
	/**
	 * Creates a FCModelAction set up from the given document.
	 */
	public FCModelAction createFCModelAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCModelAction fCModelAction_ = createFCModelAction();
		fCModelAction_.setup( document );
		return fCModelAction_;
	}
	/**
	 * Creates a FCServiceAction set up from the given document.
	 */
	public FCServiceAction createFCServiceAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCServiceAction fCServiceAction_ = createFCServiceAction();
		fCServiceAction_.setup( document );
		return fCServiceAction_;
	}
	/**
	 * Creates a FCResourceAction set up from the given document.
	 */
	public FCResourceAction createFCResourceAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCResourceAction fCResourceAction_ = createFCResourceAction();
		fCResourceAction_.setup( document );
		return fCResourceAction_;
	}
	/**
	 * Creates a FCSystemAction set up from the given document.
	 */
	public FCSystemAction createFCSystemAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCSystemAction fCSystemAction_ = createFCSystemAction();
		fCSystemAction_.setup( document );
		return fCSystemAction_;
	}
	/**
	 * Creates a FCPrologue set up from the given document.
	 */
	public FCPrologue createFCPrologue( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCPrologue fCPrologue_ = createFCPrologue();
		fCPrologue_.setup( document );
		return fCPrologue_;
	}
	/**
	 * Creates a FCEpilogue set up from the given document.
	 */
	public FCEpilogue createFCEpilogue( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCEpilogue fCEpilogue_ = createFCEpilogue();
		fCEpilogue_.setup( document );
		return fCEpilogue_;
	}
	/**
	 * Creates a FCScenarioAction set up from the given document.
	 */
	public FCScenarioAction createFCScenarioAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCScenarioAction fCScenarioAction_ = createFCScenarioAction();
		fCScenarioAction_.setup( document );
		return fCScenarioAction_;
	}
	/**
	 * Creates a FCMoveSceneAction set up from the given document.
	 */
	public FCMoveSceneAction createFCMoveSceneAction( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCMoveSceneAction fCMoveSceneAction_ = createFCMoveSceneAction();
		fCMoveSceneAction_.setup( document );
		return fCMoveSceneAction_;
	}
	/**
	 * Creates a FCScenario set up from the given document.
	 */
	public FCScenario createFCScenario( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same document pattern. A subclass override of the no-argument create call decides the
		// concrete scenario type here too.
		FCScenario fCScenario_ = createFCScenario();
		fCScenario_.setup( document );
		return fCScenario_;
	}
	/**
	 * Creates a FCScene set up from the given document.
	 */
	public FCScene createFCScene( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCScene fCScene_ = createFCScene();
		fCScene_.setup( document );
		return fCScene_;
	}
	/**
	 * Creates a FCDialog set up from the given document.
	 */
	public FCDialog createFCDialog( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCDialog fCDialog_ = createFCDialog();
		fCDialog_.setup( document );
		return fCDialog_;
	}
	/**
	 * Creates a FCHelp set up from the given document.
	 */
	public FCHelp createFCHelp( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCHelp fCHelp_ = createFCHelp();
		fCHelp_.setup( document );
		return fCHelp_;
	}
	/**
	 * Creates a FCScriptService set up from the given document.
	 */
	public FCScriptService createFCScriptService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCScriptService fCScriptService_ = createFCScriptService();
		fCScriptService_.setup( document );
		return fCScriptService_;
	}
	/**
	 * Creates a FCComponentService set up from the given document.
	 */
	public FCComponentService createFCComponentService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCComponentService fCComponentService_ = createFCComponentService();
		fCComponentService_.setup( document );
		return fCComponentService_;
	}
	/**
	 * Creates a FCSystemService set up from the given document.
	 */
	public FCSystemService createFCSystemService( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same document pattern as above. The result is the instance from the no-argument create
		// call.
		FCSystemService fCSystemService_ = createFCSystemService();
		fCSystemService_.setup( document );
		return fCSystemService_;
	}
	/**
	 * Creates a FCComponentOption set up from the given document.
	 */
	public FCComponentOption createFCComponentOption( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		FCComponentOption fCComponentOption_ = createFCComponentOption();
		fCComponentOption_.setup( document );
		return fCComponentOption_;
	}
	/**
	 * Creates a FCSystemOption set up from the given document.
	 */
	public FCSystemOption createFCSystemOption( Document document ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{
		// Same document pattern. This overload and the copy overload for the same type share one
		// creation path, so changing one creation rule affects both.
		FCSystemOption fCSystemOption_ = createFCSystemOption();
		fCSystemOption_.setup( document );
		return fCSystemOption_;
	}
}
