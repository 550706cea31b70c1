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
 * No method here has a body or a default modifier, so each one is abstract, and an implementing
 * class must define every overload. Adding a declaration breaks compilation of every implementer
 * until it adds the method too. Within each block the element types appear in one fixed order,
 * which makes a missing overload easy to spot when the blocks are compared.
 */
public interface IConfigFactory
{
  // Snippet "relaxer-Field"
  public Class getFCCopyrightClass();
  /**
   * Returns a raw Class, so reflective use such as getDeclaredConstructor().newInstance() yields
   * Object and needs a cast. Nothing in the signature ties the returned Class to the FCVersion
   * type, so any cast of an instance made from it is checked only at run time.
   */
  public Class getFCVersionClass();
  public Class getFCUsageClass();
  public Class getFCSlotClass();
  public Class getFCActionInClass();
  public Class getFCActionOutClass();
  public Class getFCComponentActionClass();
  public Class getFCModelActionClass();
  public Class getFCServiceActionClass();
  public Class getFCResourceActionClass();
  public Class getFCSystemActionClass();
  public Class getFCPrologueClass();
  public Class getFCEpilogueClass();
  public Class getFCScenarioActionClass();
  public Class getFCMoveSceneActionClass();
  public Class getFCScenarioClass();
  /**
   * Class objects compare by identity, and a class of the same name loaded by a different class
   * loader is a different Class. Comparing this getter's result with FCScene.class using == is
   * therefore true only when both come from the same loader.
   */
  public Class getFCSceneClass();
  public Class getFCDialogClass();
  public Class getFCHelpClass();
  public Class getFCScriptServiceClass();
  public Class getFCComponentServiceClass();
  public Class getFCSystemServiceClass();
  public Class getFCComponentOptionClass();
  public Class getFCSystemOptionClass();
  public Class getFCOptionRefClass();
  public Class getFCOptionSetClass();
  public Class getFCAttributeClass();
  public Class getFCOperationInClass();
  public Class getFCOperationOutClass();
  public Class getFCOperationClass();
  public Class getFCProviderClass();
  /**
   * Class.isInstance on the value returned here lets a caller test an Object from one of the
   * generic create methods against this type without writing FCVariable into the test itself. This
   * is one way the getters and the Object-returning create methods can be used together.
   */
  public Class getFCVariableClass();
  public Class getFCExtensionClass();
  public Class getFCPropertyClass();
  public Class getFCValueClass();
  public Class getFCConstructorClass();
  public Class getFCMethodClass();
  public Class getFCJndiComponentRefClass();
  public Class getFCConfigComponentRefClass();
  public Class getFCJavaBeansComponentRefClass();
  public Class getFCJndiModelRefClass();
  public Class getFCConfigModelRefClass();
  public Class getFCJavaBeansModelRefClass();
  public Class getFCJndiResourceRefClass();
  public Class getFCConfigResourceRefClass();
  public Class getFCRealizationClass();
  public Class getFCComponentClass();
  public Class getFCModelMapperClass();
  public Class getFCModelRepositoryClass();
  public Class getFCModelClass();
  public Class getFCJdbcResourceClass();
  public Class getFCDatasourceResourceClass();
  public Class getFCJndiResourceClass();
  public Class getFCFileResourceClass();
  public Class getFCUrlResourceClass();
  public Class getFCVariableResourceClass();
  public Class getFCResourceClass();
  public Class getFCLoggerClass();
  public Class getFCFrameworkLogClass();
  public Class getFCConfigClass();
  public Class getFCPlainScriptClass();
  /**
   * This ends the getters for types that also have File, String, URL, InputStream, InputSource,
   * Reader, Document and Element create overloads. The create blocks below list those types in
   * this same order, from FCCopyright down to FCPlainScriptBody.
   */
  public Class getFCPlainScriptBodyClass();
  /**
   * From here to the last getter, each type has no File, URL, stream, reader or DOM create
   * overload. Each has only a no-argument create, an RStack create, and a create taking an
   * existing instance of the same type, all declared at the end of the interface.
   */
  public Class getFCSlotValueClass();
  public Class getFCActionInPeekClass();
  public Class getFCActionInPopClass();
  public Class getFCActionInValueClass();
  public Class getFCActionOutPokeClass();
  public Class getFCActionOutPushClass();
  public Class getFCParametersValuesClass();
  public Class getFCModelTypeClass();
  /**
   * The type behind this getter is FCModelJavaClass, which createFCModelJavaClass returns further
   * down. The trailing Class is the same get...Class suffix that every getter above uses.
   */
  public Class getFCModelJavaClassClass();
  // Snippet "End"

  public void setErrorHandler(ErrorHandler errorHandler);
  /**
   * Paired with setErrorHandler. ErrorHandler is the SAX callback interface with warning, error
   * and fatalError methods, each given a SAXParseException. A handler that rethrows that exception
   * ends a SAX parse with it.
   */
  public ErrorHandler getErrorHandler();

  /**
   * EntityResolver is the SAX interface whose resolveEntity(publicId, systemId) returns an
   * InputSource for an external entity. A resolver can also return null, which tells a SAX parser
   * to open the system id itself.
   */
  public void setEntityResolver(EntityResolver entityResolver);
  public EntityResolver getEntityResolver();

  /**
   * Verifier comes from the JARV API in org.iso_relax.verifier, which checks XML against a
   * compiled schema. VerifierConfigurationException, which every reading create method declares,
   * belongs to the same API.
   */
  public void setVerifier(Verifier verifier);
  public Verifier getVerifier();

  /**
   * The base URI is stored and returned as a plain String, so the compiler checks nothing about
   * its form. It is a separate value from the uri String that each String-taking create method
   * receives as its argument.
   */
  public void setBaseUri(String baseUri);
  public String getBaseUri();


  // Snippet "relaxer-Creator"

  /**
   * generic create method
   */

  public Object create(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * This is the Object-returning counterpart of the typed String overloads below. A String
   * argument binds here rather than to create(File), so a file path held as a String reaches the
   * uri parameter, not the File one.
   */
  public Object create(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * A java.net.URL has already been checked by its constructor, which throws MalformedURLException
   * for unparseable text. A caller holding only text must therefore build the URL before this call
   * or use the String overload instead.
   */
  public Object create(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * Unlike a File, a URL or a uri String, an InputStream carries no location. Nothing in this
   * argument records where the bytes came from.
   */
  public Object create(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * An org.xml.sax.InputSource can hold a byte stream, a character stream, a system id, a public
   * id and an encoding together. That makes it the only argument type here that can pair a stream
   * with a location.
   */
  public Object create(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * A Reader delivers characters, not bytes. Decoding from bytes has already happened in whatever
   * code built the Reader, before the call reaches this method.
   */
  public Object create(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * generic create method 
   */
  public Object create(Object target);

  // create methods for role Document

  public Object create(Document target)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;


  // create methods for role Element

  public Object create(Element target)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
           

  // create methods from File
  public FCCopyright createFCCopyright(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * The File block returns each named FC type directly, so no cast is needed, unlike the generic
   * create(File). Each method declares IOException, SAXException, ParserConfigurationException and
   * VerifierConfigurationException, all checked. Every caller must catch them or declare them in
   * its own throws clause.
   */
  public FCVersion createFCVersion(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A bare null argument, as in createFCUsage(null), does not compile. The File, String, URL,
   * InputStream, InputSource, Reader, Document, Element, RStack and FCUsage overloads all accept
   * null, and none of them is most specific. Casting the null to one of these types picks the
   * overload.
   */
  public FCUsage createFCUsage(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A java.io.File built from a relative path is resolved against the JVM working directory, the
   * user.dir property, when it is opened. The same relative File can therefore name different
   * files when the program starts from different directories.
   */
  public FCSlot createFCSlot(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * None of the four declared exceptions is a subclass of another. A Java 7 multi-catch listing
   * all four therefore compiles, and a single catch of Exception also covers them.
   */
  public FCActionIn createFCActionIn(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A String literal such as "a.xml" binds to the String uri overload, not to this one. To reach
   * the File overload, the caller must wrap the path in new File(...).
   */
  public FCActionOut createFCActionOut(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * The generic create(File) returns Object, while this typed form returns FCComponentAction. The
   * caller trades the need for a cast for having to know the expected type before the call.
   */
  public FCComponentAction createFCComponentAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * FileNotFoundException extends IOException. A catch of IOException around this call therefore
   * also covers that subclass if it is thrown.
   */
  public FCModelAction createFCModelAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A SAXException caught from these calls can be tested with instanceof SAXParseException. That
   * subclass carries getLineNumber, getColumnNumber and getSystemId, which give a position in the
   * input.
   */
  public FCServiceAction createFCServiceAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Checking File.exists or canRead before the call does not rule out IOException. The file can
   * change between that check and the read.
   */
  public FCSystemAction createFCSystemAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * ParserConfigurationException is the JAXP exception in javax.xml.parsers for a parser that
   * cannot be built with the configuration asked for. It is declared here in the same way as for
   * every other reading overload.
   */
  public FCEpilogue createFCEpilogue(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * The throws clause does not depend on whether setVerifier was ever called. A caller that never
   * sets a Verifier must still handle VerifierConfigurationException.
   */
  public FCMoveSceneAction createFCMoveSceneAction(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * SAXException can wrap another exception, which getException returns. The underlying cause of a
   * SAXException from this call may therefore sit one level down rather than in the message.
   */
  public FCOptionSet createFCOptionSet(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Overload choice happens at compile time from the static type of the argument. A File stored in
   * an Object variable goes to the generic create(Object), not to this method, even though the
   * run-time value is a File.
   */
  public FCRealization createFCRealization(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last File overload, and the type order is the same as in the getters. The String
   * block that follows repeats this order with a String parameter in place of the File.
   */
  public FCPlainScriptBody createFCPlainScriptBody(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * The parameter is named uri but typed String, so the compiler accepts any text. Constructing a
   * java.net.URI from that text first throws URISyntaxException for text that is not a valid URI,
   * and that check is not made by the parameter type itself.
   */
  public FCCopyright createFCCopyright(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * MalformedURLException extends IOException. A catch of IOException here also covers it if it is
   * thrown.
   */
  public FCVersion createFCVersion(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * For a File f, f.toURI().toString() produces a file: URI string. That string is one way a File
   * location maps onto this String overload.
   */
  public FCUsage createFCUsage(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A String that holds XML text, rather than a location, still binds to this uri parameter,
   * because it is the only String-taking overload for the type. Wrapping the text in a
   * java.io.StringReader selects the Reader overload instead.
   */
  public FCSlot createFCSlot(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Passing new File(p).getPath() or any other String expression selects this overload rather than
   * the File one. Only the static type String decides the choice, not what the text looks like.
   */
  public FCScriptService createFCScriptService(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * The String and File overloads for the same type cannot be merged by Java overloading, because
   * String and File are unrelated classes. A helper that accepts both would need two call sites or
   * an explicit conversion.
   */
  public FCConfigModelRef createFCConfigModelRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last String overload. The URL block below repeats the same type order with
   * java.net.URL parameters.
   */
  public FCPlainScriptBody createFCPlainScriptBody(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * For a File f, f.toURI().toURL() converts it to a URL. The File and URL overloads can therefore
   * be given the same resource, with the URL form also reachable from non-file schemes.
   */
  public FCCopyright createFCCopyright(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * ClassLoader.getResource returns a URL that may use the jar: scheme for a resource inside an
   * archive. Such a resource has no java.io.File, so this URL overload can reach it where the File
   * overload cannot.
   */
  public FCVersion createFCVersion(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * ClassLoader.getResource returns null for a missing resource. A null held in a URL-typed
   * variable still binds to this overload by its static type, and the signature declares nothing
   * specific for that case.
   */
  public FCUsage createFCUsage(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSlot createFCSlot(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * The result type is exactly FCOptionRef. An implementation may still return a subclass
   * instance, but callers see only the FCOptionRef members without a further cast.
   */
  public FCOptionRef createFCOptionRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last URL overload. The InputStream block below takes raw bytes instead of a
   * location.
   */
  public FCPlainScriptBody createFCPlainScriptBody(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * Reading an InputStream consumes it unless mark and reset are used. Passing the same stream to
   * two create methods gives the second one only the bytes that remain after the first.
   */
  public FCCopyright createFCCopyright(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * InputStream is Closeable. Opening it in a try-with-resources statement around this call closes
   * it afterward, whether the call returns or throws one of the four exceptions.
   */
  public FCVersion createFCVersion(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A java.io.ByteArrayInputStream over a byte[] lets bytes already held in memory reach this
   * overload without a file or URL.
   */
  public FCUsage createFCUsage(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Class.getResourceAsStream returns null for a missing resource. Such a null, held in an
   * InputStream-typed variable, still binds here by its static type rather than causing an
   * ambiguity error.
   */
  public FCSlot createFCSlot(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Since InputStream carries bytes, any character encoding has to be worked out from those bytes.
   * An encoding declared in an XML prolog can take part in that, whereas the Reader overloads
   * start from characters already decoded.
   */
  public FCAttribute createFCAttribute(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last InputStream overload. The InputSource block below wraps a stream or a
   * location in one SAX object.
   */
  public FCPlainScriptBody createFCPlainScriptBody(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * An InputSource is built with new InputSource(systemId), new InputSource(byteStream) or new
   * InputSource(characterStream). Calling setSystemId on a stream-based InputSource adds a
   * location to it, which InputStream and Reader alone cannot carry.
   */
  public FCCopyright createFCCopyright(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Under the SAX contract for InputSource, an encoding set with setEncoding applies only to a
   * byte stream. It has no effect when a character stream is set.
   */
  public FCVersion createFCVersion(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * When a SAX parser reads an InputSource, it uses the character stream if one is set, otherwise
   * the byte stream, and otherwise it opens the system id. Setting several of these does not
   * combine them.
   */
  public FCUsage createFCUsage(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSlot createFCSlot(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A public id set on the InputSource through setPublicId is the value an EntityResolver receives
   * as its first argument when a SAX parser resolves entities. This links these overloads to the
   * resolver accessors above.
   */
  public FCOptionRef createFCOptionRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last InputSource overload. The Reader block below takes a character stream
   * directly.
   */
  public FCPlainScriptBody createFCPlainScriptBody(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * Because a Reader is already decoded, an encoding named in the XML declaration of the text
   * cannot change how its characters were decoded. A wrong charset must be fixed where the Reader
   * was built.
   */
  public FCCopyright createFCCopyright(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Wrapping bytes in new InputStreamReader(in, charset) with an explicit Charset fixes the
   * decoding before this call. Without the Charset argument, the platform default charset is used.
   */
  public FCVersion createFCVersion(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Like an InputStream, a Reader is consumed as it is read, and it is Closeable, so a
   * try-with-resources statement can close it after the call returns or throws.
   */
  public FCUsage createFCUsage(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A java.io.StringReader over XML text is a Reader, so text held in memory reaches this
   * overload. Passing the same text as a String would instead bind to the uri overload.
   */
  public FCSlot createFCSlot(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last Reader overload. The no-argument and same-type forms that follow declare no
   * checked exceptions, unlike every reading overload above.
   */
  public FCPlainScriptBody createFCPlainScriptBody(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;


  /**
   * create methods for element FCCopyright
   */
  public FCCopyright createFCCopyright();

  /**
   * create methods for element FCVersion
   */
  public FCVersion createFCVersion();

  /**
   * create methods for element FCUsage
   */
  public FCUsage createFCUsage();

  /**
   * create methods for element FCSlot
   */
  public FCSlot createFCSlot();

  /**
   * create methods for element FCActionIn
   */
  public FCActionIn createFCActionIn();

  /**
   * create methods for element FCActionOut
   */
  public FCActionOut createFCActionOut();

  /**
   * create methods for element FCComponentAction
   */
  public FCComponentAction createFCComponentAction();

  /**
   * create methods for element FCModelAction
   */
  public FCModelAction createFCModelAction();

  /**
   * create methods for element FCServiceAction
   */
  public FCServiceAction createFCServiceAction();

  /**
   * create methods for element FCResourceAction
   */
  public FCResourceAction createFCResourceAction();

  /**
   * create methods for element FCSystemAction
   */
  public FCSystemAction createFCSystemAction();

  /**
   * create methods for element FCPrologue
   */
  public FCPrologue createFCPrologue();

  /**
   * create methods for element FCEpilogue
   */
  public FCEpilogue createFCEpilogue();

  /**
   * create methods for element FCScenarioAction
   */
  public FCScenarioAction createFCScenarioAction();

  /**
   * create methods for element FCMoveSceneAction
   */
  public FCMoveSceneAction createFCMoveSceneAction();

  /**
   * create methods for element FCScenario
   */
  public FCScenario createFCScenario();

  /**
   * create methods for element FCScene
   */
  public FCScene createFCScene();

  /**
   * create methods for element FCDialog
   */
  public FCDialog createFCDialog();

  /**
   * create methods for element FCHelp
   */
  public FCHelp createFCHelp();

  /**
   * create methods for element FCScriptService
   */
  public FCScriptService createFCScriptService();

  /**
   * create methods for element FCComponentService
   */
  public FCComponentService createFCComponentService();

  /**
   * create methods for element FCSystemService
   */
  public FCSystemService createFCSystemService();

  /**
   * create methods for element FCComponentOption
   */
  public FCComponentOption createFCComponentOption();

  /**
   * create methods for element FCSystemOption
   */
  public FCSystemOption createFCSystemOption();

  /**
   * create methods for element FCOptionRef
   */
  public FCOptionRef createFCOptionRef();

  /**
   * create methods for element FCOptionSet
   */
  public FCOptionSet createFCOptionSet();

  /**
   * create methods for element FCAttribute
   */
  public FCAttribute createFCAttribute();

  /**
   * create methods for element FCOperationIn
   */
  public FCOperationIn createFCOperationIn();

  /**
   * create methods for element FCOperationOut
   */
  public FCOperationOut createFCOperationOut();

  /**
   * create methods for element FCOperation
   */
  public FCOperation createFCOperation();

  /**
   * create methods for element FCProvider
   */
  public FCProvider createFCProvider();

  /**
   * create methods for element FCVariable
   */
  public FCVariable createFCVariable();

  /**
   * create methods for element FCExtension
   */
  public FCExtension createFCExtension();

  /**
   * create methods for element FCProperty
   */
  public FCProperty createFCProperty();

  /**
   * create methods for element FCValue
   */
  public FCValue createFCValue();

  /**
   * create methods for element FCConstructor
   */
  public FCConstructor createFCConstructor();

  /**
   * create methods for element FCMethod
   */
  public FCMethod createFCMethod();

  /**
   * create methods for element FCJndiComponentRef
   */
  public FCJndiComponentRef createFCJndiComponentRef();

  /**
   * create methods for element FCConfigComponentRef
   */
  public FCConfigComponentRef createFCConfigComponentRef();

  /**
   * create methods for element FCJavaBeansComponentRef
   */
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef();

  /**
   * create methods for element FCJndiModelRef
   */
  public FCJndiModelRef createFCJndiModelRef();

  /**
   * create methods for element FCConfigModelRef
   */
  public FCConfigModelRef createFCConfigModelRef();

  /**
   * create methods for element FCJavaBeansModelRef
   */
  public FCJavaBeansModelRef createFCJavaBeansModelRef();

  /**
   * create methods for element FCJndiResourceRef
   */
  public FCJndiResourceRef createFCJndiResourceRef();

  /**
   * create methods for element FCConfigResourceRef
   */
  public FCConfigResourceRef createFCConfigResourceRef();

  /**
   * create methods for element FCRealization
   */
  public FCRealization createFCRealization();

  /**
   * create methods for element FCComponent
   */
  public FCComponent createFCComponent();

  /**
   * create methods for element FCModelMapper
   */
  public FCModelMapper createFCModelMapper();

  /**
   * create methods for element FCModelRepository
   */
  public FCModelRepository createFCModelRepository();

  /**
   * create methods for element FCModel
   */
  public FCModel createFCModel();

  /**
   * create methods for element FCJdbcResource
   */
  public FCJdbcResource createFCJdbcResource();

  /**
   * create methods for element FCDatasourceResource
   */
  public FCDatasourceResource createFCDatasourceResource();

  /**
   * create methods for element FCJndiResource
   */
  public FCJndiResource createFCJndiResource();

  /**
   * create methods for element FCFileResource
   */
  public FCFileResource createFCFileResource();

  /**
   * create methods for element FCUrlResource
   */
  public FCUrlResource createFCUrlResource();

  /**
   * create methods for element FCVariableResource
   */
  public FCVariableResource createFCVariableResource();

  /**
   * create methods for element FCResource
   */
  public FCResource createFCResource();

  /**
   * create methods for element FCLogger
   */
  public FCLogger createFCLogger();

  /**
   * create methods for element FCFrameworkLog
   */
  public FCFrameworkLog createFCFrameworkLog();

  /**
   * create methods for element FCConfig
   */
  public FCConfig createFCConfig();

  /**
   * create methods for element FCPlainScript
   */
  public FCPlainScript createFCPlainScript();

  /**
   * create methods for element FCPlainScriptBody
   */
  public FCPlainScriptBody createFCPlainScriptBody();

  /**
   * clone methods for element FCCopyright
   */  
  public FCCopyright createFCCopyright( FCCopyright _FCCopyright );
  /**
   * clone methods for element FCVersion
   */  
  public FCVersion createFCVersion( FCVersion _FCVersion );
  /**
   * clone methods for element FCUsage
   */  
  public FCUsage createFCUsage( FCUsage _FCUsage );
  /**
   * clone methods for element FCSlot
   */  
  public FCSlot createFCSlot( FCSlot _FCSlot );
  /**
   * clone methods for element FCActionIn
   */  
  public FCActionIn createFCActionIn( FCActionIn _FCActionIn );
  /**
   * clone methods for element FCActionOut
   */  
  public FCActionOut createFCActionOut( FCActionOut _FCActionOut );
  /**
   * clone methods for element FCComponentAction
   */  
  public FCComponentAction createFCComponentAction( FCComponentAction _FCComponentAction );
  /**
   * clone methods for element FCModelAction
   */  
  public FCModelAction createFCModelAction( FCModelAction _FCModelAction );
  /**
   * clone methods for element FCServiceAction
   */  
  public FCServiceAction createFCServiceAction( FCServiceAction _FCServiceAction );
  /**
   * clone methods for element FCResourceAction
   */  
  public FCResourceAction createFCResourceAction( FCResourceAction _FCResourceAction );
  /**
   * clone methods for element FCSystemAction
   */  
  public FCSystemAction createFCSystemAction( FCSystemAction _FCSystemAction );
  /**
   * clone methods for element FCPrologue
   */  
  public FCPrologue createFCPrologue( FCPrologue _FCPrologue );
  /**
   * clone methods for element FCEpilogue
   */  
  public FCEpilogue createFCEpilogue( FCEpilogue _FCEpilogue );
  /**
   * clone methods for element FCScenarioAction
   */  
  public FCScenarioAction createFCScenarioAction( FCScenarioAction _FCScenarioAction );
  /**
   * clone methods for element FCMoveSceneAction
   */  
  public FCMoveSceneAction createFCMoveSceneAction( FCMoveSceneAction _FCMoveSceneAction );
  /**
   * clone methods for element FCScenario
   */  
  public FCScenario createFCScenario( FCScenario _FCScenario );
  /**
   * clone methods for element FCScene
   */  
  public FCScene createFCScene( FCScene _FCScene );
  /**
   * clone methods for element FCDialog
   */  
  public FCDialog createFCDialog( FCDialog _FCDialog );
  /**
   * clone methods for element FCHelp
   */  
  public FCHelp createFCHelp( FCHelp _FCHelp );
  /**
   * clone methods for element FCScriptService
   */  
  public FCScriptService createFCScriptService( FCScriptService _FCScriptService );
  /**
   * clone methods for element FCComponentService
   */  
  public FCComponentService createFCComponentService( FCComponentService _FCComponentService );
  /**
   * clone methods for element FCSystemService
   */  
  public FCSystemService createFCSystemService( FCSystemService _FCSystemService );
  /**
   * clone methods for element FCComponentOption
   */  
  public FCComponentOption createFCComponentOption( FCComponentOption _FCComponentOption );
  /**
   * clone methods for element FCSystemOption
   */  
  public FCSystemOption createFCSystemOption( FCSystemOption _FCSystemOption );
  /**
   * clone methods for element FCOptionRef
   */  
  public FCOptionRef createFCOptionRef( FCOptionRef _FCOptionRef );
  /**
   * clone methods for element FCOptionSet
   */  
  public FCOptionSet createFCOptionSet( FCOptionSet _FCOptionSet );
  /**
   * clone methods for element FCAttribute
   */  
  public FCAttribute createFCAttribute( FCAttribute _FCAttribute );
  /**
   * clone methods for element FCOperationIn
   */  
  public FCOperationIn createFCOperationIn( FCOperationIn _FCOperationIn );
  /**
   * clone methods for element FCOperationOut
   */  
  public FCOperationOut createFCOperationOut( FCOperationOut _FCOperationOut );
  /**
   * clone methods for element FCOperation
   */  
  public FCOperation createFCOperation( FCOperation _FCOperation );
  /**
   * clone methods for element FCProvider
   */  
  public FCProvider createFCProvider( FCProvider _FCProvider );
  /**
   * clone methods for element FCVariable
   */  
  public FCVariable createFCVariable( FCVariable _FCVariable );
  /**
   * clone methods for element FCExtension
   */  
  public FCExtension createFCExtension( FCExtension _FCExtension );
  /**
   * clone methods for element FCProperty
   */  
  public FCProperty createFCProperty( FCProperty _FCProperty );
  /**
   * clone methods for element FCValue
   */  
  public FCValue createFCValue( FCValue _FCValue );
  /**
   * clone methods for element FCConstructor
   */  
  public FCConstructor createFCConstructor( FCConstructor _FCConstructor );
  /**
   * clone methods for element FCMethod
   */  
  public FCMethod createFCMethod( FCMethod _FCMethod );
  /**
   * clone methods for element FCJndiComponentRef
   */  
  public FCJndiComponentRef createFCJndiComponentRef( FCJndiComponentRef _FCJndiComponentRef );
  /**
   * clone methods for element FCConfigComponentRef
   */  
  public FCConfigComponentRef createFCConfigComponentRef( FCConfigComponentRef _FCConfigComponentRef );
  /**
   * clone methods for element FCJavaBeansComponentRef
   */  
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef( FCJavaBeansComponentRef _FCJavaBeansComponentRef );
  /**
   * clone methods for element FCJndiModelRef
   */  
  public FCJndiModelRef createFCJndiModelRef( FCJndiModelRef _FCJndiModelRef );
  /**
   * clone methods for element FCConfigModelRef
   */  
  public FCConfigModelRef createFCConfigModelRef( FCConfigModelRef _FCConfigModelRef );
  /**
   * clone methods for element FCJavaBeansModelRef
   */  
  public FCJavaBeansModelRef createFCJavaBeansModelRef( FCJavaBeansModelRef _FCJavaBeansModelRef );
  /**
   * clone methods for element FCJndiResourceRef
   */  
  public FCJndiResourceRef createFCJndiResourceRef( FCJndiResourceRef _FCJndiResourceRef );
  /**
   * clone methods for element FCConfigResourceRef
   */  
  public FCConfigResourceRef createFCConfigResourceRef( FCConfigResourceRef _FCConfigResourceRef );
  /**
   * clone methods for element FCRealization
   */  
  public FCRealization createFCRealization( FCRealization _FCRealization );
  /**
   * clone methods for element FCComponent
   */  
  public FCComponent createFCComponent( FCComponent _FCComponent );
  /**
   * clone methods for element FCModelMapper
   */  
  public FCModelMapper createFCModelMapper( FCModelMapper _FCModelMapper );
  /**
   * clone methods for element FCModelRepository
   */  
  public FCModelRepository createFCModelRepository( FCModelRepository _FCModelRepository );
  /**
   * clone methods for element FCModel
   */  
  public FCModel createFCModel( FCModel _FCModel );
  /**
   * clone methods for element FCJdbcResource
   */  
  public FCJdbcResource createFCJdbcResource( FCJdbcResource _FCJdbcResource );
  /**
   * clone methods for element FCDatasourceResource
   */  
  public FCDatasourceResource createFCDatasourceResource( FCDatasourceResource _FCDatasourceResource );
  /**
   * clone methods for element FCJndiResource
   */  
  public FCJndiResource createFCJndiResource( FCJndiResource _FCJndiResource );
  /**
   * clone methods for element FCFileResource
   */  
  public FCFileResource createFCFileResource( FCFileResource _FCFileResource );
  /**
   * clone methods for element FCUrlResource
   */  
  public FCUrlResource createFCUrlResource( FCUrlResource _FCUrlResource );
  /**
   * clone methods for element FCVariableResource
   */  
  public FCVariableResource createFCVariableResource( FCVariableResource _FCVariableResource );
  /**
   * clone methods for element FCResource
   */  
  public FCResource createFCResource( FCResource _FCResource );
  /**
   * clone methods for element FCLogger
   */  
  public FCLogger createFCLogger( FCLogger _FCLogger );
  /**
   * clone methods for element FCFrameworkLog
   */  
  public FCFrameworkLog createFCFrameworkLog( FCFrameworkLog _FCFrameworkLog );
  /**
   * clone methods for element FCConfig
   */  
  public FCConfig createFCConfig( FCConfig _FCConfig );
  /**
   * clone methods for element FCPlainScript
   */  
  public FCPlainScript createFCPlainScript( FCPlainScript _FCPlainScript );
  /**
   * clone methods for element FCPlainScriptBody
   */  
  public FCPlainScriptBody createFCPlainScriptBody( FCPlainScriptBody _FCPlainScriptBody );

  /**
   * createXXXX methods with document root
   */
  public FCCopyright createFCCopyright(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This form takes an already parsed DOM Document, yet it still declares the same four checked
   * exceptions. A caller must handle them even when no file or stream is involved.
   */
  public FCVersion createFCVersion(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Document and Element both extend org.w3c.dom.Node, but neither extends the other. A variable
   * typed only as Node must be cast to one of them before either overload applies.
   */
  public FCUsage createFCUsage(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * DocumentBuilder.parse in JAXP returns a Document. A caller already parsing with JAXP can pass
   * that result here instead of re-reading the same source through the File or InputStream
   * overloads.
   */
  public FCSlot createFCSlot(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Document.getDocumentElement returns the root Element of the tree. A caller holding a Document
   * can choose between this overload and the Element one by passing either the Document itself or
   * that root.
   */
  public FCActionIn createFCActionIn(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last Document overload. The Element block below takes a single DOM element.
   */
  public FCPlainScriptBody createFCPlainScriptBody(Document document)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * createXXXX methods with element root
   */
  public FCCopyright createFCCopyright(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This form takes the element itself rather than the document holding it.
   * Element.getOwnerDocument returns that document, so the same tree can also be passed to the
   * Document overload.
   */
  public FCVersion createFCVersion(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * A variable whose static type is Element binds here even when it holds the document element.
   * Selection follows the declared type, not the element's position in the tree.
   */
  public FCUsage createFCUsage(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * Element extends Node, so a Node from getChildNodes or getFirstChild must be checked with
   * getNodeType() == Node.ELEMENT_NODE and cast before it can be passed here. Text and comment
   * nodes cannot be passed.
   */
  public FCSlot createFCSlot(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionIn createFCActionIn(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCActionOut createFCActionOut(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentAction createFCComponentAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelAction createFCModelAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCServiceAction createFCServiceAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResourceAction createFCResourceAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemAction createFCSystemAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPrologue createFCPrologue(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCEpilogue createFCEpilogue(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenarioAction createFCScenarioAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMoveSceneAction createFCMoveSceneAction(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScenario createFCScenario(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScene createFCScene(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDialog createFCDialog(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCHelp createFCHelp(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCScriptService createFCScriptService(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentService createFCComponentService(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemService createFCSystemService(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponentOption createFCComponentOption(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCSystemOption createFCSystemOption(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionRef createFCOptionRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOptionSet createFCOptionSet(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCAttribute createFCAttribute(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationIn createFCOperationIn(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperationOut createFCOperationOut(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCOperation createFCOperation(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProvider createFCProvider(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariable createFCVariable(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCExtension createFCExtension(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCProperty createFCProperty(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCValue createFCValue(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConstructor createFCConstructor(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCMethod createFCMethod(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiComponentRef createFCJndiComponentRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigComponentRef createFCConfigComponentRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiModelRef createFCJndiModelRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigModelRef createFCConfigModelRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJavaBeansModelRef createFCJavaBeansModelRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResourceRef createFCJndiResourceRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfigResourceRef createFCConfigResourceRef(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCRealization createFCRealization(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCComponent createFCComponent(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelMapper createFCModelMapper(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModelRepository createFCModelRepository(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCModel createFCModel(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJdbcResource createFCJdbcResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCDatasourceResource createFCDatasourceResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCJndiResource createFCJndiResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFileResource createFCFileResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCUrlResource createFCUrlResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCVariableResource createFCVariableResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCResource createFCResource(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCLogger createFCLogger(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCFrameworkLog createFCFrameworkLog(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCConfig createFCConfig(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  public FCPlainScript createFCPlainScript(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;
  /**
   * This is the last Element overload. The RStack block that follows drops the four checked
   * exceptions.
   */
  public FCPlainScriptBody createFCPlainScriptBody(Element element)
    throws IOException,
           SAXException,
           ParserConfigurationException,
           VerifierConfigurationException;

  /**
   * createXXXX methods with RStack
   */
  public FCCopyright createFCCopyright(RStack stack);
  /**
   * The RStack forms declare no checked exceptions. A method reference such as
   * factory::createFCVersion can therefore serve as a java.util.function.Function from RStack,
   * while the File or Reader forms cannot, because they declare checked exceptions.
   */
  public FCVersion createFCVersion(RStack stack);
  /**
   * An implementation of an interface method declared without a throws clause cannot throw a
   * checked exception. Any failure inside the RStack forms can only surface as an unchecked
   * exception.
   */
  public FCUsage createFCUsage(RStack stack);
  public FCSlot createFCSlot(RStack stack);
  public FCActionIn createFCActionIn(RStack stack);
  public FCActionOut createFCActionOut(RStack stack);
  public FCComponentAction createFCComponentAction(RStack stack);
  public FCModelAction createFCModelAction(RStack stack);
  public FCServiceAction createFCServiceAction(RStack stack);
  public FCResourceAction createFCResourceAction(RStack stack);
  public FCSystemAction createFCSystemAction(RStack stack);
  public FCPrologue createFCPrologue(RStack stack);
  public FCEpilogue createFCEpilogue(RStack stack);
  public FCScenarioAction createFCScenarioAction(RStack stack);
  public FCMoveSceneAction createFCMoveSceneAction(RStack stack);
  public FCScenario createFCScenario(RStack stack);
  public FCScene createFCScene(RStack stack);
  public FCDialog createFCDialog(RStack stack);
  public FCHelp createFCHelp(RStack stack);
  public FCScriptService createFCScriptService(RStack stack);
  public FCComponentService createFCComponentService(RStack stack);
  public FCSystemService createFCSystemService(RStack stack);
  public FCComponentOption createFCComponentOption(RStack stack);
  public FCSystemOption createFCSystemOption(RStack stack);
  public FCOptionRef createFCOptionRef(RStack stack);
  public FCOptionSet createFCOptionSet(RStack stack);
  public FCAttribute createFCAttribute(RStack stack);
  public FCOperationIn createFCOperationIn(RStack stack);
  public FCOperationOut createFCOperationOut(RStack stack);
  public FCOperation createFCOperation(RStack stack);
  public FCProvider createFCProvider(RStack stack);
  public FCVariable createFCVariable(RStack stack);
  public FCExtension createFCExtension(RStack stack);
  public FCProperty createFCProperty(RStack stack);
  public FCValue createFCValue(RStack stack);
  public FCConstructor createFCConstructor(RStack stack);
  public FCMethod createFCMethod(RStack stack);
  public FCJndiComponentRef createFCJndiComponentRef(RStack stack);
  public FCConfigComponentRef createFCConfigComponentRef(RStack stack);
  public FCJavaBeansComponentRef createFCJavaBeansComponentRef(RStack stack);
  public FCJndiModelRef createFCJndiModelRef(RStack stack);
  public FCConfigModelRef createFCConfigModelRef(RStack stack);
  public FCJavaBeansModelRef createFCJavaBeansModelRef(RStack stack);
  public FCJndiResourceRef createFCJndiResourceRef(RStack stack);
  public FCConfigResourceRef createFCConfigResourceRef(RStack stack);
  public FCRealization createFCRealization(RStack stack);
  public FCComponent createFCComponent(RStack stack);
  public FCModelMapper createFCModelMapper(RStack stack);
  public FCModelRepository createFCModelRepository(RStack stack);
  public FCModel createFCModel(RStack stack);
  public FCJdbcResource createFCJdbcResource(RStack stack);
  public FCDatasourceResource createFCDatasourceResource(RStack stack);
  public FCJndiResource createFCJndiResource(RStack stack);
  public FCFileResource createFCFileResource(RStack stack);
  public FCUrlResource createFCUrlResource(RStack stack);
  public FCVariableResource createFCVariableResource(RStack stack);
  public FCResource createFCResource(RStack stack);
  public FCLogger createFCLogger(RStack stack);
  public FCFrameworkLog createFCFrameworkLog(RStack stack);
  public FCConfig createFCConfig(RStack stack);
  public FCPlainScript createFCPlainScript(RStack stack);
  /**
   * This is the last RStack form for the larger set of types. The no-argument, RStack and
   * same-type forms that follow cover the smaller set of types that have no reading overloads.
   */
  public FCPlainScriptBody createFCPlainScriptBody(RStack stack);
  // Snippet "End"
  
  public FCSlotValue createFCSlotValue();
  /**
   * These types have no File, URL, stream, reader or DOM create methods anywhere in the interface.
   * A no-argument form like this one is one of only three ways to create them.
   */
  public FCActionInPeek createFCActionInPeek();
  public FCActionInPop createFCActionInPop();
  public FCActionInValue createFCActionInValue();
  public FCActionOutPoke createFCActionOutPoke();
  public FCActionOutPush createFCActionOutPush();
  public FCParametersValues createFCParametersValues();
  public FCModelType createFCModelType();
  public FCModelJavaClass createFCModelJavaClass();
  /**
   * This RStack form declares no checked exceptions, like the RStack forms for the larger set of
   * types above, so callers need no try block around it.
   */
  public FCSlotValue createFCSlotValue(RStack stack);
  public FCActionInPeek createFCActionInPeek(RStack stack);
  public FCActionInPop createFCActionInPop(RStack stack);
  public FCActionInValue createFCActionInValue(RStack stack);
  public FCActionOutPoke createFCActionOutPoke(RStack stack);
  public FCActionOutPush createFCActionOutPush(RStack stack);
  public FCParametersValues createFCParametersValues(RStack stack);
  public FCModelType createFCModelType(RStack stack);
  public FCModelJavaClass createFCModelJavaClass(RStack stack);
  /**
   * This form takes an existing FCSlotValue and returns an FCSlotValue. A bare null argument here
   * is ambiguous between this overload and the RStack one, so it must be cast to FCSlotValue or
   * RStack to compile.
   */
  public FCSlotValue createFCSlotValue(FCSlotValue originalRole);
  public FCActionInPeek createFCActionInPeek(FCActionInPeek originalRole);
  public FCActionInPop createFCActionInPop(FCActionInPop originalRole);
  public FCActionInValue createFCActionInValue(FCActionInValue originalRole);
  public FCActionOutPoke createFCActionOutPoke(FCActionOutPoke originalRole);
  public FCActionOutPush createFCActionOutPush(FCActionOutPush originalRole);
  public FCParametersValues createFCParametersValues(FCParametersValues originalRole);
  public FCModelType createFCModelType(FCModelType originalRole);
  /**
   * This is the last same-type form. For FCModelJavaClass, as for the other types in this final
   * set, the RStack, no-argument and same-type forms are its only create methods.
   */
  public FCModelJavaClass createFCModelJavaClass(FCModelJavaClass originalRole);
  
  /**
   * This is the only create method returning RString. It takes an RStack and, like the other
   * RStack forms, declares no checked exception, so it can be called without a try block.
   */
  public RString createRString(RStack stack);
}
