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
 * The schematron element 'extends'.
 */

public class SCHExtends
                implements Serializable, Cloneable, IRNSContainer, IRNode,
                           ISCHRuleChoice {

  /**
   * Namespace Context
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

  /**
   * The field &apos;rule&apos; of &apos;SCHExtends&apos;.
   */
  private String rule_;

  /**
   * IR Parent Node
   */
  private IRNode parentRNode_;

  /**
   * Empty Constructor
   */
  public SCHExtends() {
    // A new instance starts with an empty rule rather than null, so it serializes with rule=""
    // instead of leaving the attribute out.
    rule_ = "";
  }

  /**
   * Copy Constructor.
   */
  public SCHExtends(SCHExtends source) {
    setup(source);
  }

  /**
   * Setup with RStack.
   */
  public SCHExtends(RStack stack) {
    setup(stack);
  }

  /**
   * Setup with Document.
   */
  public SCHExtends(Document doc) {
    // The document's root element is read as extends whatever its name, because init makes no
    // match check.
    setup(doc.getDocumentElement());
  }

  /**
   * Setup with Element.
   */
  public SCHExtends(Element element) {
    setup(element);
  }

  /**
   * Setup with File. (parse)
   */
  public SCHExtends(File file)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  /**
   * Setup with URI. (parse)
   */
  public SCHExtends(String uri)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  /**
   * Setup with URL. (parse)
   */
  public SCHExtends(URL url)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  /**
   * Setup by InputStream. (parse)
   */
  public SCHExtends(InputStream in)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /**
   * Setup by InputSource. (parse)
   */
  public SCHExtends(InputSource is)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * Setup by reader. (parser)
   */
  public SCHExtends(Reader reader)
                  throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Setup.
   * @param source the original object.
   */
  public void setup(SCHExtends source) {
    // Only rule_ is copied. The source's namespace context and parent node are not, so the copy
    // has its own context and no parent.
    rule_ = source.rule_;
  }

  /**
   * Setup with Document.
   */
  public void setup(Document doc) {
    SCHExtends newSource = this;
    newSource.setup(doc.getDocumentElement());
  }

  /**
   * Setup with Element.
   */
  public void setup(Element element) {
    SCHExtends newSource = this;
    newSource.init(element);
  }

  /**
   * Setup with RStack.
   */
  public void setup(RStack stack) {
    SCHExtends newSource = this;
    // This pops the element without checking its name, so test with isMatch(stack) first if the
    // next element may differ.
    newSource.init(stack.popElement());
  }

  /**
   * The initializer.
   * @param element the element containing this object.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    // The source element's namespace declarations go into rNSContext_, which later supplies the
    // prefix when this object is written out.
    rNSContext_.declareNamespace(element);

    // extends
    rule_ = URelaxer.getAttributePropertyAsString(element, "rule");
  }

  /**
   * The shallow clone method.
   */
  public Object clone() {
    return new SCHExtends(this);
  }

  /**
   * Make a DOM Element node.
   * @param parent the parent node.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      // A Document has no owner document, so it is used directly. Other parents supply the
      // document that creates the element.
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "extends");
    rNSContext_.setupNamespace(element);
    // A null rule leaves the attribute off entirely, while an empty string still writes rule="".
    // An element without rule fails isMatch when read back.
    if (rule_ != null) {

      URelaxer.setAttributePropertyByString(element, "rule", rule_);
    }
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
    rNSContext_ = rNSContext;
  }

  /**
   * Get the property &apos;rule&apos; of this content.
   */
  public String getRule() {
    return rule_;
  }

  /**
   * Set the property &apos;rule&apos; of this content.
   */
  public void setRule(String rule) {
    rule_ = rule;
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
      URelaxer.makeQName(prefix, "extends", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);
    // A null rule omits the attribute. Otherwise the value is escaped for double quotes, because
    // the quotes around it are written here.
    if (rule_ != null) {
      buffer.append(" ");
      // attribute name
      rNSContext_.makeQName("", "rule", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRule())));
      buffer.append("\"");
    }

    // start tag
    buffer.append(">");

    // end tag
    buffer.append("</");
    // qName
    URelaxer.makeQName(prefix, "extends", buffer);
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
      URelaxer.makeQName(prefix, "extends", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);
    // Same attribute rule as the StringBuffer overload. All three makeTextElement overloads must
    // stay in step.
    if (rule_ != null) {
      buffer.write(" ");
      // attribute name
      rNSContext_.makeQName("", "rule", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRule())));
      buffer.write("\"");
    }

    // start tag
    buffer.write(">");

    // end tag
    buffer.write("</");
    // qName
    URelaxer.makeQName(prefix, "extends", buffer);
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
      URelaxer.makeQName(prefix, "extends", buffer);

    // mapping
    rNSContext_.makeNSMappings(buffer);
    // Same attribute rule as the StringBuffer overload. PrintWriter does not throw, so check the
    // writer for errors.
    if (rule_ != null) {
      buffer.print(" ");
      // attribute name
      rNSContext_.makeQName("", "rule", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRule())));
      buffer.print("\"");
    }

    // start tag
    buffer.print(">");

    // end tag
    buffer.print("</");
    // qName
    URelaxer.makeQName(prefix, "extends", buffer);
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
   * Get the property &apos;rule&apos; of this content in String.
   */
  public String getRuleAsString() {
    // URelaxer.getString handles a null rule, the same way as when the attribute is serialized.
    return URelaxer.getString(getRule());
  }

  /**
   * Set the property &apos;rule&apos; of this content in String.
   */
  public void setRuleByString(String string) {
    String newSource = string;
    setRule(newSource);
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
    if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "extends")) {
      return false;
    }

    // check attributes
    RStack verifyStack = new RStack(element);
    boolean isAttr;
    isAttr = false;
    // The rule attribute is required, so an element without it never matches. This runs on
    // verifyStack before the emptiness check on the same stack, so keep the two in this order.
    if (!URelaxer.hasAttributeHungry(verifyStack, "rule")) {
      return false;
    }
    else {
      isAttr = true;
    }

    if (!verifyStack.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Match an element.
   */
  public static boolean isMatch(RStack stack) {
    // peekElement leaves the stack unchanged. A null top means no element is left and there is no
    // match.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return SCHExtends.isMatch(element);
  }

  /**
   * Match an element and become hungry.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (SCHExtends.isMatch(element)) {
      // Only a successful match consumes the element. On false the caller's stack is untouched.
      stack.popElement();
      return true;
    }
    return false;
  }

}
