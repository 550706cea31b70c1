/*
 * Models an encryption-data element with checksum-type and checksum attributes and two child
 * objects, an ODMAlgorithm and an ODMKeyDerivation. Input given as a file, URL, stream, reader or
 * system ID is parsed by UJAXP into a Document. It then flows through setup(Element) into init,
 * which reads the attributes and builds both children from one RStack. Output goes back out
 * through makeElement into a DOM tree or through the makeTextElement overloads into text. Both
 * children must be set before any output method runs, because those methods call them without null
 * checks.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ODMEncryptionData implements Serializable, Cloneable {

  /**
   * Set to an empty string by the no-arg constructor, while the checksum and both children start
   * as null.
   */
  private String checksumType_;
  
  private byte[] checksum_;
  
  private org.qualeza.vocabulary.opendocument_1_0.manifest.ODMAlgorithm algorithm_;
  
  private org.qualeza.vocabulary.opendocument_1_0.manifest.ODMKeyDerivation keyDerivation_;

  public ODMEncryptionData()
  {
    checksumType_ = new String();
  }
  
  public ODMEncryptionData(ODMEncryptionData arg)
  {
    setup(arg);
  }
  
  public ODMEncryptionData(RStack stack)
  {
    setup(stack);
  }
  
  public ODMEncryptionData(Document document)
  {
    setup(document.getDocumentElement());
  }
  
  public ODMEncryptionData(Element element)
  {
    setup(element);
  }
  
  public ODMEncryptionData(File file) throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }
  
  public ODMEncryptionData(String systemID) throws IOException, SAXException, ParserConfigurationException
  {
    setup(systemID);
  }
  
  public ODMEncryptionData(URL url) throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }
  
  public ODMEncryptionData(InputStream istream) throws IOException, SAXException, ParserConfigurationException
  {
    setup(istream);
  }
  
  public ODMEncryptionData(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
  {
    setup(inputSource);
  }
  
  public ODMEncryptionData(Reader reader) throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }
  
  public void setup(ODMEncryptionData arg)
  {
    // The string and the checksum array are shared with arg, while the children below are cloned,
    // so only the children are independent copies.
    checksumType_ = arg.checksumType_;
    checksum_ = arg.checksum_;
    // A null child in arg leaves this object's child as it was rather than clearing it.
    if (arg.getAlgorithm() != null) {
      setAlgorithm((org.qualeza.vocabulary.opendocument_1_0.manifest.ODMAlgorithm)(arg.getAlgorithm().clone()));
    }
    if (arg.getKeyDerivation() != null) {
      setKeyDerivation((org.qualeza.vocabulary.opendocument_1_0.manifest.ODMKeyDerivation)(arg.getKeyDerivation().clone()));
    }
  }
  
  public void setup(Document document)
  {
    setup(document.getDocumentElement());
  }
  
  public void setup(Element element)
  {
    init(element);
  }
  
  public void setup(RStack stack)
  {
    // Parses the element returned by stack.popElement().
    init(stack.popElement());
  }
  
  private void init(Element contextElement)
  {
    // One stack over the element goes to both child constructors, algorithm first and key
    // derivation second, the same order isMatch checks them in.
    RStack stack = new RStack(contextElement);
    // The two attributes are read straight from the element, not through the stack.
    checksumType_ = URelaxer.getAttributePropertyAsString(contextElement, "checksum-type");
    checksum_ = URelaxer.getAttributePropertyAsBinaryBASE64(contextElement, "checksum");
    setAlgorithm(new ODMAlgorithm(stack));
    setKeyDerivation(new ODMKeyDerivation(stack));
  }
  
  public Object clone() {
    return new ODMEncryptionData(this);
  }

  /**
   * Convertes to Node.
   */
  public void makeElement(Node parent)
  {
    Document doc;
    // With a Document parent this element becomes the root, so it is created from that document,
    // and only this case gets the xmlns attribute. Any other parent supplies its owner document.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    
    Element element = doc.createElement("encryption-data");
    if (parent instanceof Document) {
      element.setAttribute("xmlns", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
    }
    
    // Null attributes are left out, but the empty string set by the no-arg constructor is not
    // null, so it is written as an empty checksum-type.
    if (checksumType_ != null) {
      URelaxer.setAttributePropertyByString(element, "checksum-type", checksumType_);
    }
    if (checksum_ != null) {
      URelaxer.setAttributePropertyByBinaryBASE64(element, "checksum", checksum_);
    }
    // The children are added to the new element before it is attached, so the parent receives a
    // complete subtree. A null algorithm_ or keyDerivation_ throws NullPointerException here.
    algorithm_.makeElement(element);
    keyDerivation_.makeElement(element);
    
    parent.appendChild(element);
  }
  
  /**
   * fileからインスタンスを生成します.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException
  {
    // Converts the file to a URL and parses that.
    setup(file.toURL());
  }
  
  public void setup(String systemID) throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(systemID, 0));
  }
  
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 0));
  }
  
  public void setup(InputStream istream) throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(istream, 0));
  }
  
  public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(inputSource, 0));
  }
  
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 0));
  }
  
  /**
   * Document expression of <I>this</I>object.<br>
   * Document makeDocument();
   */
  public Document makeDocument() throws ParserConfigurationException {
    // The new document has no root yet, so makeElement takes the Document branch and the root gets
    // the namespace declaration.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  
  /**
   * getChecksumType 固定されたアルゴリズム名.
   * <P>
   */
  public String getChecksumType()
  {
    return checksumType_;
  }
  
  /**
   * setChecksumType 固定されたアルゴリズム名.
   */
  public void setChecksumType(String arg)
  {
    checksumType_ = arg;
  }
  
  /**
   * getChecksum ボディーとして保存されたチェックサム.
   * <P>
   */
  public byte[] getChecksum()
  {
    return checksum_;
  }
  
  /**
   * setChecksum ボディーとして保存されたチェックサム.
   */
  public void setChecksum(byte[] arg)
  {
    checksum_ = arg;
  }
  
  /**
   * getAlgorithm 暗号のアルゴリズム.
   * <P>
   */
  public org.qualeza.vocabulary.opendocument_1_0.manifest.ODMAlgorithm getAlgorithm()
  {
    return algorithm_;
  }
  
  /**
   * setAlgorithm 暗号のアルゴリズム.
   */
  public void setAlgorithm(org.qualeza.vocabulary.opendocument_1_0.manifest.ODMAlgorithm arg)
  {
    algorithm_ = arg;
  }
  
  /**
   * getKeyDerivation パスワードから鍵を計算するアルゴリズムと、計算の補助変数.
   * <P>
   */
  public org.qualeza.vocabulary.opendocument_1_0.manifest.ODMKeyDerivation getKeyDerivation()
  {
    return keyDerivation_;
  }
  
  /**
   * setKeyDerivation パスワードから鍵を計算するアルゴリズムと、計算の補助変数.
   */
  public void setKeyDerivation(org.qualeza.vocabulary.opendocument_1_0.manifest.ODMKeyDerivation arg)
  {
    keyDerivation_ = arg;
  }
  
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    
    makeTextElement(buffer);
    
    return new String(buffer);
  }
  
  /**
   * Unlike makeElement, this always writes the xmlns declaration. For example, checksumType_ "abc"
   * with a null checksum gives the start tag with xmlns and checksum-type="abc", then the two
   * children, then the end tag.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<");
    buffer.append("encryption-data");
    
    buffer.append(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
    
    if (checksumType_ != null) {
      buffer.append(" ");
      buffer.append("checksum-type");
      buffer.append("=\"");
      // Only checksum-type goes through escapeAttrQuot; the checksum is written exactly as
      // getBinaryString returns it.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChecksumType())));
      buffer.append("\"");
    }
    if (checksum_ != null) {
      buffer.append(" ");
      buffer.append("checksum");
      buffer.append("=\"");
      buffer.append(URelaxer.getBinaryString(getChecksum()));
      buffer.append("\"");
    }
    buffer.append(">");
    // Child text goes between the start and end tags, algorithm before key derivation, and both
    // must be non-null.
    algorithm_.makeTextElement(buffer);
    keyDerivation_.makeTextElement(buffer);
    buffer.append("</");
    buffer.append("encryption-data");
    buffer.append(">");
  }
  
  /**
   * Gives the same output as the StringBuffer overload, written to a Writer; keep all three
   * overloads in step when the format changes.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<");
    buffer.write("encryption-data");
    
    buffer.write(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
    
    if (checksumType_ != null) {
      buffer.write(" ");
      buffer.write("checksum-type");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChecksumType())));
      buffer.write("\"");
    }
    if (checksum_ != null) {
      buffer.write(" ");
      buffer.write("checksum");
      buffer.write("=\"");
      buffer.write(URelaxer.getBinaryString(getChecksum()));
      buffer.write("\"");
    }
    buffer.write(">");
    algorithm_.makeTextElement(buffer);
    keyDerivation_.makeTextElement(buffer);
    buffer.write("</");
    buffer.write("encryption-data");
    buffer.write(">");
  }
  
  /**
   * The PrintWriter form of the same output; PrintWriter reports no IOException, so none is
   * declared.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<");
    buffer.print("encryption-data");
    
    buffer.print(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
    
    if (checksumType_ != null) {
      buffer.print(" ");
      buffer.print("checksum-type");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChecksumType())));
      buffer.print("\"");
    }
    if (checksum_ != null) {
      buffer.print(" ");
      buffer.print("checksum");
      buffer.print("=\"");
      buffer.print(URelaxer.getBinaryString(getChecksum()));
      buffer.print("\"");
    }
    buffer.print(">");
    algorithm_.makeTextElement(buffer);
    keyDerivation_.makeTextElement(buffer);
    buffer.print("</");
    buffer.print("encryption-data");
    buffer.print(">");
  }
  
  /**
   * An element adds nothing to a parent's attribute list, so these three overloads are empty.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }
  
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  
  public void makeTextAttribute(PrintWriter buffer) {
  }
  
  public String getChecksumTypeAsString()
  {
    return URelaxer.getString(getChecksumType());
  }
  
  public String getChecksumAsString()
  {
    return URelaxer.getBinaryString(getChecksum());
  }
  
  public void setChecksumTypeByString(String value)
  {
    setChecksumType(value);
  }
  
  public void setChecksumByString(String value)
  {
    setChecksum(URelaxer.getBinaryObject(value));
  }
  
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
    }
    return super.toString();
  }
  
  /**
   * These flattened accessors reach into the children, and each getter returns null when its child
   * is missing.
   */
  public String getAlgorithm_AlgorithmName() {
    if (algorithm_ == null) {
      return null;
    }
    return algorithm_.getAlgorithmName();
  }
  /**
   * Each setter creates a default child on first use. For example, setAlgorithm_AlgorithmName on a
   * fresh object leaves algorithm_ non-null while keyDerivation_ stays null.
   */
  public void setAlgorithm_AlgorithmName(String value) {
    if (algorithm_ == null) {
      algorithm_ = new ODMAlgorithm();
    }
    algorithm_.setAlgorithmName(value);
  }
  public byte[] getAlgorithm_InitialisationVector() {
    if (algorithm_ == null) {
      return null;
    }
    return algorithm_.getInitialisationVector();
  }
  public void setAlgorithm_InitialisationVector(byte[] value) {
    if (algorithm_ == null) {
      algorithm_ = new ODMAlgorithm();
    }
    algorithm_.setInitialisationVector(value);
  }
  
  public String getKeyDerivation_KeyDerivationName() {
    if (keyDerivation_ == null) {
      return null;
    }
    return keyDerivation_.getKeyDerivationName();
  }
  public void setKeyDerivation_KeyDerivationName(String value) {
    if (keyDerivation_ == null) {
      keyDerivation_ = new ODMKeyDerivation();
    }
    keyDerivation_.setKeyDerivationName(value);
  }
  public byte[] getKeyDerivation_Salt() {
    if (keyDerivation_ == null) {
      return null;
    }
    return keyDerivation_.getSalt();
  }
  public void setKeyDerivation_Salt(byte[] value) {
    if (keyDerivation_ == null) {
      keyDerivation_ = new ODMKeyDerivation();
    }
    keyDerivation_.setSalt(value);
  }
  public BigInteger getKeyDerivation_IterationCount() {
    if (keyDerivation_ == null) {
      return null;
    }
    return keyDerivation_.getIterationCount();
  }
  public void setKeyDerivation_IterationCount(BigInteger value) {
    if (keyDerivation_ == null) {
      keyDerivation_ = new ODMKeyDerivation();
    }
    keyDerivation_.setIterationCount(value);
  }
  
  /**
   * Checks the element's name, required attributes and children in order.
   */
  public static boolean isMatch(Element element)
  {
    boolean ok = false;
    RStack stack;
    
    if (!URelaxer.isTargetElement(element, "encryption-data")) {
      return false;
    }
    
    stack = new RStack(element);
    // Both attributes are required for a match, whereas the output methods skip either one when it
    // is null.
    ok = URelaxer.hasAttributeHungry(stack, "checksum-type");
    if (!ok) {
      return false;
    }
    ok = URelaxer.hasAttributeHungry(stack, "checksum");
    if (!ok) {
      return false;
    }
    // The children are checked on the same stack after the attributes, algorithm before key
    // derivation.
    ok = ODMAlgorithm.isMatchHungry(stack);
    if (!ok) {
      return false;
    }
    ok = ODMKeyDerivation.isMatchHungry(stack);
    if (!ok) {
      return false;
    }
    // Anything left on the stack after the last child, such as an extra element, makes the match
    // fail.
    if (!stack.isEmptyElement()) {
      return false;
    }
    return true;
  }
  
  public static boolean isMatch(RStack stack)
  {
    // Looks at the next element with peekElement and never pops it, unlike isMatchHungry.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // Pops the element only after a successful match; on failure the stack is not popped.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }
}
