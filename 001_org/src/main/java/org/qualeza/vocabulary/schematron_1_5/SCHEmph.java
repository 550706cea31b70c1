package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The schematron element 'emph'.
 */

public class SCHEmph
                implements Serializable, Cloneable, IRNSContainer, IRNode,
                           ISCHPMixed, ISCHPMixedChoice,
                           ISCHActiveMixed, ISCHActiveMixedChoice,
                           ISCHAssertMixed, ISCHAssertMixedChoice,
                           ISCHReportMixed, ISCHReportMixedChoice,
                           ISCHDiagnosticMixed, ISCHDiagnosticMixedChoice {

  /**
   * Namespace Context
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

  /**
   * The field &apos;content&apos; of &apos;SCHEmph&apos;.
   */
  private String content_;

  /**
   * IR Parent Node
   */
  private IRNode parentRNode_;

  /**
   * Empty Constructor
   */
  public SCHEmph() {
  }

  /**
   * Copy Constructor.
   */
  public SCHEmph(SCHEmph source) {
    setup(source);
  }

  /**
   * Setup with RStack.
   */
  public SCHEmph(RStack stack) {
    setup(stack);
  }

  /**
   * Setup with Document.
   */
  public SCHEmph(Document doc) {
    // The document's root element is read as emph whatever its name, because init makes no match
    // check.
    setup(doc.getDocumentElement());
  }

  /**
   * Setup with Element.
   */
  public SCHEmph(Element element) {
    setup(element);
  }

  /**
   * Setup with File. (parse)
   */
  public SCHEmph(File file)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  /**
   * Setup with URI. (parse)
   */
  public SCHEmph(String uri)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  /**
   * Setup with URL. (parse)
   */
  public SCHEmph(URL url)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  /**
   * Setup by InputStream. (parse)
   */
  public SCHEmph(InputStream in)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /**
   * Setup by InputSource. (parse)
   */
  public SCHEmph(InputSource is)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * Setup by reader. (parser)
   */
  public SCHEmph(Reader reader)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Setup.
   * @param source the original object.
   */
  public void setup(SCHEmph source) {
    // Only content_ is copied. The source's namespace context and parent node are not, so the copy
    // keeps its own context and starts with no parent. String is immutable, so sharing the
    // reference is enough.
    content_ = source.content_;
  }

  /**
   * Setup with Document.
   */
  public void setup(Document doc) {
    SCHEmph newSource = this;
    newSource.setup(doc.getDocumentElement());
  }

  /**
   * Setup with Element.
   */
  public void setup(Element element) {
    SCHEmph newSource = this;
    newSource.init(element);
  }

  /**
   * Setup with RStack.
   */
  public void setup(RStack stack) {
    SCHEmph newSource = this;
    // This pops the element, so the caller's stack moves past it. The name is not checked, so test
    // with isMatch(stack) first if the next element may be something else.
    newSource.init(stack.popElement());
  }

  /**
   * The initializer.
   * @param element the element containing this object.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    // The source element's namespace declarations go into rNSContext_. That context later supplies
    // the prefix and mappings when this object is written back out.
    rNSContext_.declareNamespace(element);

    // emph
    content_ = URelaxer.getElementPropertyAsString(element);
  }

  /**
   * The shallow clone method.
   */
  public Object clone() {
    return new SCHEmph(this);
  }

  /**
   * Make a DOM Element node.
   * @param parent the parent node.
   */
  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document (getOwnerDocument returns null for it), so it is used
    // directly. Any other parent node supplies the document that creates the new element.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "emph");
    rNSContext_.setupNamespace(element);
    // --- Content --------------------------------------------------
    URelaxer.setElementPropertyByString(element, content_);
    // --- ---------------------------------------------------------
    parent.appendChild(element);
  }

  /**
   * Setup a DOM tree with File.
   * @param file the source file.
   */
  public void setup(File file)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * Setup a DOM tree with URI.
   * @param uri the source URI.
   */
  public void setup(String uri)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Setup a DOM tree with URL.
   * @param url the source URL.
   */
  public void setup(URL url)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * Setup a DOM tree with InputStream.
   * @param in the source inputStream.
   */
  public void setup(InputStream in)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * Setup a DOM tree with InputSource.
   * @param is the source InputSource.
   */
  public void setup(InputSource is)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  /**
   * Setup a DOM tree.
   * @param reader the source reader.
   */
  public void setup(Reader reader)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Make a DOM Document tree.
   * @return the DOM document.
   */
  public Document makeDocument() throws ParserConfigurationException {
    // The result is a new document whose root is this emph element.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Get the namespace context in the original XML document.
   * (for RELAXER framework)
   */
  public RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Set the namespace context in the original XML document.
   * (for RELAXER framework)
   */
  public void rSetRNSContext(RNSContext rNSContext) {
    // All later serialization of this object uses the replacement context for its prefix and
    // namespace mappings.
    rNSContext_ = rNSContext;
  }

  /**
   * Get the property &apos;content&apos; of this content.
   */
  public String getContent() {
    return content_;
  }

  /**
   * Set the property &apos;content&apos; of this content.
   */
  public void setContent(String content) {
    content_ = content;
  }

  /**
   * Make an XML string.
   * @return the XML string.
   */
  public String makeTextDocument() {
    java.lang.StringBuffer buffer = new java.lang.StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Make an XML string.
   * @param buffer character buffer.
   */
  public void makeTextElement(StringBuffer buffer) {

    // make a prefix
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

    // element
    buffer.append("<");

      // qName
      URelaxer.makeQName(prefix, "emph", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);

    // start tag
    buffer.append(">");

    // character data
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

    // end tag
    buffer.append("</");
    // qName
    URelaxer.makeQName(prefix, "emph", buffer);
    // The end tag reuses the prefix looked up once at the start, so start and end tags always
    // agree. The character data before it is escaped. All three makeTextElement overloads write
    // the same text and must be kept in step.
    buffer.append(">");
  }

  /**
   * Make an XML string.
   * @param buffer character buffer.
   */
  public void makeTextElement(Writer buffer) throws IOException {

    // make a prefix
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

    // element
    buffer.write("<");

      // qName
      URelaxer.makeQName(prefix, "emph", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);

    // start tag
    buffer.write(">");

    // character data
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

    // end tag
    buffer.write("</");
    // qName
    URelaxer.makeQName(prefix, "emph", buffer);
    // Same output as the StringBuffer overload. Write errors surface as IOException.
    buffer.write(">");
  }

  /**
   * Make an XML string.
   * @param buffer character buffer.
   */
  public void makeTextElement(PrintWriter buffer) {

    // make a prefix
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

    // element
    buffer.print("<");

      // qName
      URelaxer.makeQName(prefix, "emph", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);

    // start tag
    buffer.print(">");

    // character data
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

    // end tag
    buffer.print("</");
    // qName
    URelaxer.makeQName(prefix, "emph", buffer);
    // Same output as the StringBuffer overload. PrintWriter does not throw, so write errors must
    // be checked on the writer.
    buffer.print(">");
  }

  /**
   * Make an XML string for attributes.
   * @param buffer character buffer.
   */
  public void makeTextAttribute(StringBuffer buffer) {

  }

  /**
   * Make an XML string for attributes.
   * @param buffer character buffer.
   */
  public void makeTextAttribute(Writer buffer) throws IOException {

  }

  /**
   * Make an XML string for attributes.
   * @param buffer character buffer.
   */
  public void makeTextAttribute(PrintWriter buffer) {

  }

  /**
   * Get the property &apos;content&apos; of this content in String.
   */
  public String getContentAsString() {
    // URelaxer.getString handles a null content, the same way as when the text is serialized.
    return URelaxer.getString(getContent());
  }

  /**
   * Set the property &apos;content&apos; of this content in String.
   */
  public void setContentByString(String string) {
    String newSource = string;
    setContent(newSource);
  }

  /**
   * Make an XML string.
   * @return text organization.
   */
  public String toString() {
    try {
      // Any Exception from serialization falls back to Object.toString, so this never throws one.
      // Errors still propagate.
      return makeTextDocument();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Get the parent of this IRNode.
   */
  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Set the parent of this IRNode.
   */
  public void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Get the children of this IRNode.
   */
  public IRNode[] rGetRNodes() {
    // Nothing is ever added, so this always returns an empty array.
    List classNodes = new ArrayList();

    // a list of IRNode
    IRNode[] nodes = new IRNode[classNodes.size()];
    nodes = (IRNode[])classNodes.toArray(nodes);
    return nodes;
  }

  /**
   * Match an element by namespace and qName.
   * @param element the element to be matched.
   * @return true if the element matches.
   */
  public static boolean isMatch(Element element) {
    // Both the namespace URI and the local name must match.
    if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "emph")) {
      return false;
    }

    // check attributes
    RStack verifyStack = new RStack(element);
    boolean isAttr = false;

    // Nothing is taken from verifyStack before this check.
    if (!verifyStack.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Match an element.
   */
  public static boolean isMatch(RStack stack) {
    // peekElement leaves the stack unchanged. A null top, meaning no element is left, is no match.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return SCHEmph.isMatch(element);
  }

  /**
   * Match an element and become hungry.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (SCHEmph.isMatch(element)) {
      // Only a successful match consumes the element. On false the stack is left as it was.
      stack.popElement();
      return true;
    }
    return false;
  }

}
