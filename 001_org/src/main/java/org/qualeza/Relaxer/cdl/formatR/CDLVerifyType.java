/*
 * Models one verify element of the CDL namespace as an object tree. The tree holds a type
 * attribute, zero or more facet children and one expression child picked from a fixed, ordered
 * list of expression classes. Every parsing entry point ends in init, where an RStack built from
 * the element is consumed front to back and the factory creates each child object. Output runs the
 * other way through makeElement for DOM or the makeTextElement overloads for text, which write
 * type, then facets, then the expression. The static isMatch methods test an element against the
 * same shape without building anything, and children added through the setters are linked to this
 * node as parent.
 */
package org.qualeza.Relaxer.cdl.formatR;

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
 * verifyTypeのクラス。
 */
public class CDLVerifyType
  implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
  
  /**
   * The type starts as an empty string rather than null, so output writes type="" until a value is
   * set.
   */
  public CDLVerifyType() {
    type_ = "";
  }
  
  /**
   * Deep copy through setup(CDLVerifyType): each facet and the expression are replaced by their
   * clone() results.
   */
  public CDLVerifyType(CDLVerifyType source) {
    
    setup(source);
    
  }
  
  /**
   * Takes the element on top of the stack and pops it, so the caller's stack moves past this
   * element.
   */
  public CDLVerifyType(RStack rStack) {
    
    setup(rStack);
    
  }
  
  public CDLVerifyType(Document document) {
    
    setup(document.getDocumentElement());
    
  }
  
  public CDLVerifyType(Element element) {
    
    setup(element);
    
  }
  
  /**
   * The File, name, URL, stream, InputSource and Reader constructors parse their source into a DOM
   * document and read its root element, with failures surfacing as the declared exceptions.
   */
  public CDLVerifyType(File file)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(file);
    
  }
  
  public CDLVerifyType(String fileName)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(fileName);
    
  }
  
  public CDLVerifyType(URL url)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(url);
    
  }
  
  public CDLVerifyType(InputStream inputStream)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(inputStream);
    
  }
  
  public CDLVerifyType(InputSource inputSource)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(inputSource);
    
  }
  
  public CDLVerifyType(Reader reader)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(reader);
    
  }
  
  /**
   * The type string is shared with the source, and the facet list is cleared and refilled with
   * clones through addFacet so each clone's parent becomes this node. When the source has no
   * expression, this node keeps whatever expression it already had.
   */
  public void setup(CDLVerifyType source) {
    
    type_ = source.type_;
    
    {
      facet_.clear();
      for (int i = 0 , size = source.facet_.size(); i < size;  ++i) {
        addFacet((CDLFacet)source.getFacet(i).clone());
      }
    }
    
    if (source.expressionClass_ != null) {
      setExpressionClass((ICDLExpressionClassChoice)source.getExpressionClass().clone());
    }
    
  }
  
  public void setup(Document document) {
    
    setup(document.getDocumentElement());
    
  }
  
  public void setup(Element element) {
    
    init(element);
    
  }
  
  /**
   * Pops unconditionally, so callers check isMatch(rStack) first to make sure the top element is a
   * verify element.
   */
  public void setup(RStack rStack) {
    
    init( rStack.popElement());
    
  }
  
  /**
   * Keeps the element for rGetElement, registers its namespace declarations, reads type, then
   * consumes facets and finally one expression. Because the stack is consumed in order, a facet
   * placed after the expression is not picked up by the facet loop.
   */
  private void init(Element element) {
    
    xmlElement = element;
    
    IRelaxerCDLFactory factory
      = RelaxerCDLFactory.getFactory();
    
    // The matchers below test the top of this stack and the create calls consume it.
    RStack rStack = new RStack(element);
    rNSContext_.declareNamespace(element);
    
    // attribute
    type_ = URelaxer.getAttributePropertyAsString(element , "type");
    
    // element
    {
      // Reads facets until the first child that is not one; zero facets is accepted.
      facet_.clear();
      for (;;) {
        if (
          CDLFacet.isMatch(rStack)
          == false
        ) {
          break;
        }
        addFacet( factory.createCDLFacet(rStack));
      }
    }
    
    // The first class in this order that matches wins; a nested verify element is itself an
    // allowed expression and recurses into a new CDLVerifyType. If none matches, parsing fails
    // with IllegalArgumentException, so parsed input always carries an expression.
    if (CDLFetchOperation.isMatch(rStack)) {
      setExpressionClass( factory.createCDLFetchOperation(rStack));
    } else if (CDLFetchAttribute.isMatch(rStack)) {
      setExpressionClass( factory.createCDLFetchAttribute(rStack));
    } else if (CDLFetchParameter.isMatch(rStack)) {
      setExpressionClass( factory.createCDLFetchParameter(rStack));
    } else if (CDLVerifyType.isMatch(rStack)) {
      setExpressionClass( factory.createCDLVerifyType(rStack));
    } else if (CDLVerifyLabel.isMatch(rStack)) {
      setExpressionClass( factory.createCDLVerifyLabel(rStack));
    } else if (CDLEqual.isMatch(rStack)) {
      setExpressionClass( factory.createCDLEqual(rStack));
    } else if (CDLFetchResult.isMatch(rStack)) {
      setExpressionClass( factory.createCDLFetchResult(rStack));
    } else if (CDLVerifyExpression.isMatch(rStack)) {
      setExpressionClass( factory.createCDLVerifyExpression(rStack));
    } else if (CDLAnd.isMatch(rStack)) {
      setExpressionClass( factory.createCDLAnd(rStack));
    } else if (CDLOr.isMatch(rStack)) {
      setExpressionClass( factory.createCDLOr(rStack));
    } else if (CDLNot.isMatch(rStack)) {
      setExpressionClass( factory.createCDLNot(rStack));
    } else if (CDLPlus.isMatch(rStack)) {
      setExpressionClass( factory.createCDLPlus(rStack));
    } else if (CDLSubtract.isMatch(rStack)) {
      setExpressionClass( factory.createCDLSubtract(rStack));
    } else if (CDLTimes.isMatch(rStack)) {
      setExpressionClass( factory.createCDLTimes(rStack));
    } else if (CDLValue.isMatch(rStack)) {
      setExpressionClass( factory.createCDLValue(rStack));
    } else if (CDLDivide.isMatch(rStack)) {
      setExpressionClass( factory.createCDLDivide(rStack));
    } else if (CDLGreaterThan.isMatch(rStack)) {
      setExpressionClass( factory.createCDLGreaterThan(rStack));
    } else if (CDLGreaterEqualThan.isMatch(rStack)) {
      setExpressionClass( factory.createCDLGreaterEqualThan(rStack));
    } else if (CDLLessThan.isMatch(rStack)) {
      setExpressionClass( factory.createCDLLessThan(rStack));
    } else if (CDLLessEqualThan.isMatch(rStack)) {
      setExpressionClass( factory.createCDLLessEqualThan(rStack));
    } else {
      throw new IllegalArgumentException();
    }
    
  }
  
  /**
   * Delegates to the factory, so the factory decides the concrete class of the copy.
   */
  public Object clone() {
    IRelaxerCDLFactory factory
      = RelaxerCDLFactory.getFactory();
    
    return factory.createCDLVerifyType(this);
    
  }
  
  /**
   * Uses node itself if it is a Document, else its owner document, to create the element; the
   * finished element is appended to node only after all content is added. expressionClass_ is used
   * without a null check, so it must be set before calling.
   */
  public void makeElement(Node node) {
    
    Document document;
    if (node instanceof Document) {
      document = (Document)node;
    } else {
      document = node.getOwnerDocument();
    }
    
    Element element 
      = document.createElementNS("http://www.qualeza.org/xmlns/cdl","verify");
    
    // Applies the namespace declarations held by rNSContext_ to the new element.
    rNSContext_.setupNamespace(element);
    
    // attribute
    if (type_ != null) {
      URelaxer.setAttributePropertyByString(element , "type" , type_);
    }
    
    // element
    {
      for (int i = 0 , size = facet_.size();
        i < size ; ++i
      ) {
        CDLFacet value = (CDLFacet)facet_.get(i);
        value.makeElement(element);
      }
    }
    
    expressionClass_.makeElement(element);
    
    node.appendChild(element);
    
  }
  
  /**
   * Turns the file into a URL and parses through the URL path.
   */
  public void setup(File file)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(file.toURL());
    
  }
  
  /**
   * Each source overload parses through UJAXP.getDocument with the same second argument and then
   * reads the root through setup(Document).
   */
  public void setup(String fileName)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(UJAXP.getDocument(fileName,2));
    
  }
  
  public void setup(URL url)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(UJAXP.getDocument(url,2));
    
  }
  
  public void setup(InputStream inputStream)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(UJAXP.getDocument(inputStream,2));
    
  }
  
  public void setup(InputSource inputSource)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(UJAXP.getDocument(inputSource,2));
    
  }
  
  public void setup(Reader reader)
    throws IOException , SAXException , ParserConfigurationException {
    
    setup(UJAXP.getDocument(reader,2));
    
  }
  
  /**
   * Creates an empty document and appends the verify element as its root.
   */
  public Document makeDocument()
    throws ParserConfigurationException {
    
    Document document
      = UJAXP.makeDocument();
    
    makeElement(document);
    
    return document;
    
  }
  
  /**
   * Bound to this node and the CDL namespace; init records declarations into it, and the writers
   * take the element prefix and namespace mappings from it.
   */
  private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/cdl");
  
  public RNSContext rGetRNSContext() {
    
    return rNSContext_;
    
  }
  
  public void rSetRNSContext(RNSContext rNSContext) {
    
    rNSContext_ = rNSContext;
    
  }
  
  /**
   * Parsed from the type attribute; null means the attribute is left out of all output.
   */
  private String type_;
  
  public String getType() {
    
    return type_;
    
  }
  
  public void setType( String type ) {
    
    type_ = type;
    
  }
  
  /**
   * Raw list of CDLFacet in document order; getFacet() copies it into a new array, so changing
   * that array does not change the list.
   */
  private List facet_ = new ArrayList();
  
  public CDLFacet[] getFacet() {
    
    CDLFacet[] array = new CDLFacet[facet_.size()];
    return (CDLFacet[])facet_.toArray(array);
    
  }
  
  /**
   * Replaces all facets; addFacet already links each one, and the two later loops call methods on
   * every entry, so every array element must be non-null.
   */
  public void setFacet(CDLFacet[] array) {
    
    facet_.clear();
    {
      for (int i = 0; i < array.length; ++i) {
        addFacet(array[i]);
      }
    }
    
    {
      for (int i = 0; i < array.length; ++i) {
        array[i].rSetParentRNode(this);
      }
    }
    
    {
      for (int i = 0; i < array.length; ++i) {
        array[i].rSetRContext( rGetRContext());
      }
    }
    
  }
  
  /**
   * Replaces the list with one facet; a null value leaves the list holding a single null entry.
   */
  public void setFacet(CDLFacet value) {
    
    facet_.clear();
    {
      addFacet(value);
    }
    
    if (value != null) {
      value.rSetParentRNode(this);
    }
    
    if (value != null) {
      value.rSetRContext( rGetRContext());
    }
    
  }
  
  /**
   * Appends at the end; a non-null facet gets this node as parent and this node's current context.
   */
  public void addFacet(CDLFacet value) {
    
    facet_.add(value);
    
    if (value != null) {
      value.rSetParentRNode(this);
    }
    
    if (value != null) {
      value.rSetRContext( rGetRContext());
    }
    
  }
  
  public void addFacet(CDLFacet[] array) {
    
    {
      for (int i = 0; i < array.length; ++i) {
        addFacet(array[i]);
      }
    }
    
    {
      for (int i = 0; i < array.length; ++i) {
        array[i].rSetParentRNode(this);
      }
    }
    
    {
      for (int i = 0; i < array.length; ++i) {
        array[i].rSetRContext( rGetRContext());
      }
    }
    
  }
  
  public int sizeFacet() {
    
    return facet_.size();
    
  }
  
  public CDLFacet getFacet(int index) {
    
    return (CDLFacet)facet_.get(index);
    
  }
  
  /**
   * Replaces in place, so the index must lie in 0..size-1 or the list throws
   * IndexOutOfBoundsException. Only the parent link is updated here.
   */
  public void setFacet(int index , CDLFacet value) {
    
    facet_.set(index , value);
    
    if (value != null) {
      value.rSetParentRNode(this);
    }
    
  }
  
  /**
   * Inserts at index 0..size and shifts later facets one place back.
   */
  public void addFacet(int index , CDLFacet value) {
    
    facet_.add(index , value);
    
    if (value != null) {
      value.rSetParentRNode(this);
    }
    
  }
  
  /**
   * Removing drops the facet from the list but leaves its parent link as it was.
   */
  public void removeFacet(int index) {
    
    facet_.remove(index);
    
  }
  
  public void removeFacet(CDLFacet value) {
    
    // Removes only the first facet equal to value.
    facet_.remove(value);
    
  }
  
  public void clearFacet() {
    
    facet_.clear();
    
  }
  
  /**
   * The single expression child; null until parsed or set.
   */
  private ICDLExpressionClassChoice expressionClass_;
  
  public ICDLExpressionClassChoice getExpressionClass() {
    
    return expressionClass_;
    
  }
  
  /**
   * Replaces the expression and links the new one to this node's parent chain and current context.
   */
  public void setExpressionClass(ICDLExpressionClassChoice value) {
    
    expressionClass_ = value;
    
    if (value != null) {
      value.rSetParentRNode(this);
    }
    
    if (value != null) {
      value.rSetRContext( rGetRContext());
    }
    
  }
  
  /**
   * The DOM element last read by init; null for objects built by the default or copy constructor.
   */
  private Element xmlElement;
  
  public Element rGetElement() {
    
    return xmlElement;
    
  }
  
  public String makeTextDocument() {
    
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
    
  }
  
  /**
   * Writes the start tag with the prefix from the namespace context, the namespace mappings and
   * the quote-escaped type. The expression can add attributes into this start tag before ">" is
   * written, and then the facets, the expression element and the end tag follow.
   */
  public void makeTextElement(StringBuffer buffer) {
    
    String qName = rNSContext_.getPrefixByUri( "http://www.qualeza.org/xmlns/cdl");
    
    buffer.append("<");
    URelaxer.makeQName( qName ,"verify", buffer);
    rNSContext_.makeNSMappings(buffer);
    
    // attribute
    if (type_ != null) {
      buffer.append(" ");
      buffer.append("type");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    
    expressionClass_.makeTextAttribute(buffer);
    
    buffer.append(">");
    
    // element
    {
      for (int i = 0 , size = facet_.size(); i < size ; ++i) {
        CDLFacet value = (CDLFacet)facet_.get(i);
        value.makeTextElement(buffer);
      }
    }
    
    expressionClass_.makeTextElement(buffer);
    
    buffer.append("</");
    URelaxer.makeQName( qName, "verify", buffer);
    buffer.append(">");
    
  }
  
  /**
   * Same order as the StringBuffer version; an IOException from the writer propagates and can
   * leave partial output behind.
   */
  public void makeTextElement(Writer writer)
    throws IOException {
    
    String qName = rNSContext_.getPrefixByUri( "http://www.qualeza.org/xmlns/cdl");
    
    writer.write("<");
    URelaxer.makeQName( qName ,"verify", writer);
    rNSContext_.makeNSMappings(writer);
    
    // attribute
    if (type_ != null) {
      writer.write(" ");
      writer.write("type");
      writer.write("=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      writer.write("\"");
    }
    
    expressionClass_.makeTextAttribute(writer);
    
    writer.write(">");
    
    // element
    {
      for (int i = 0 , size = facet_.size(); i < size ; ++i) {
        CDLFacet value = (CDLFacet)facet_.get(i);
        value.makeTextElement(writer);
      }
    }
    
    expressionClass_.makeTextElement(writer);
    
    writer.write("</");
    URelaxer.makeQName( qName, "verify", writer);
    writer.write(">");
    
  }
  
  /**
   * Same order again; PrintWriter reports no IOException, so write errors are only visible through
   * its own error state.
   */
  public void makeTextElement(final PrintWriter printWriter) {
    
    String qName = rNSContext_.getPrefixByUri( "http://www.qualeza.org/xmlns/cdl");
    
    printWriter.print("<");
    URelaxer.makeQName( qName ,"verify", printWriter);
    rNSContext_.makeNSMappings(printWriter);
    
    // attribute
    if (type_ != null) {
      printWriter.print(" ");
      printWriter.print("type");
      printWriter.print("=\"");
      printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      printWriter.print("\"");
    }
    
    expressionClass_.makeTextAttribute(printWriter);
    
    printWriter.print(">");
    
    // element
    {
      for (int i = 0 , size = facet_.size(); i < size ; ++i) {
        CDLFacet value = (CDLFacet)facet_.get(i);
        value.makeTextElement(printWriter);
      }
    }
    
    expressionClass_.makeTextElement(printWriter);
    
    printWriter.print("</");
    URelaxer.makeQName( qName, "verify", printWriter);
    printWriter.print(">");
    
  }
  
  /**
   * Used as an expression inside another element, this class adds nothing to the parent's start
   * tag; all its content comes from makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }
  
  public void makeTextAttribute(Writer writer)
    throws IOException {
  }
  
  public void makeTextAttribute(final PrintWriter printWriter) {
  }
  
  public String getTypeAsString() {
    
    return URelaxer.getString(getType());
    
  }
  
  public void setTypeByString(String value) {
    
    setType(value);}
  
  /**
   * Returns the text form; if building it throws, the exception is dropped and Object's default
   * string is returned.
   */
  public String toString() {
    try {
      
      return makeTextDocument();
      
    } catch (Exception ex) {
    }
    
    return super.toString();
    
  }
  
  /**
   * Each visitor method passes this node to the visitor's matching overload and hands its boolean
   * back to the caller.
   */
  public boolean enter(IRVisitor visitor) {
    
    return visitor.enter(this);
    
  }
  
  public boolean visit(IRVisitor visitor) {
    
    return visitor.visit(this);
    
  }
  
  public boolean leave(IRVisitor visitor) {
    
    return visitor.leave(this);
    
  }
  
  /**
   * Set by the container that adds this node.
   */
  private IRNode parentRNode_;
  public IRNode rGetParentRNode() {
    
    return parentRNode_;
    
  }
  
  public void rSetParentRNode(IRNode parent) {
    
    parentRNode_ = parent;
    
  }
  
  /**
   * Builds a fresh array of the children, facets first and then the expression, which is left out
   * when null.
   */
  public IRNode[] rGetRNodes() {
    List list = new ArrayList();
    list.addAll(facet_);
    if (expressionClass_ != null) {list.add(expressionClass_);}
    IRNode[] array = new IRNode[list.size()];
    return (IRNode[])list.toArray(array);
  }
  
  private RContext rContext_;
  
  public RContext rGetRContext() {
    
    return rContext_;
    
  }
  
  /**
   * Pushes the context down through rGetRNodes, so the whole subtree shares it; children added
   * later get the context current at that time.
   */
  public void rSetRContext(RContext rContext) {
    
    rContext_ = rContext;
    
    IRNode[] array = rGetRNodes();
    for (int i = 0; i < array.length; ++i) {
      array[i].rSetRContext(rContext_);
    }
    
  }
  
  /**
   * Returns this node's own context, else asks the parent, walking up until one is found. For
   * example, a child with no context under a parent holding C returns C, and a root without one
   * returns null.
   */
  public RContext rGetRContextResolved() {
    
    if (rContext_ != null) {
      return rContext_;
    } else {
      
      if (parentRNode_ == null) {
        return null;
      }
      
      return parentRNode_.rGetRContextResolved();
      
    }
    
  }
  
  /**
   * Checks name and namespace, requires type, then accepts zero or more facets followed by one
   * expression and nothing more. It works on its own stack, so the caller's element and stack stay
   * untouched.
   */
  public static boolean isMatch(Element element) {
    
    if (
      URelaxer2.isTargetElement(element,"http://www.qualeza.org/xmlns/cdl","verify")
      == false
    ) {
      return false;
    }
    
    RStack rStack = new RStack(element);
    boolean hungry = false;
    
    RelaxerCDLFactory.getFactory();
    
    // attribute
    if (
      URelaxer.hasAttributeHungry(rStack,"type")
      == false
    ) {
      // A verify element without a type attribute never matches.
      return false;
    }
    hungry = true;
    
    // element
    for (;;) {
      if (
        CDLFacet.isMatchHungry(rStack)
        == false
      ) {
        break;
      }
      hungry = true;
    }
    
    // Tries the expression classes in the same order as init.
    if (CDLFetchOperation.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLFetchAttribute.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLFetchParameter.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLVerifyType.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLVerifyLabel.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLEqual.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLFetchResult.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLVerifyExpression.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLAnd.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLOr.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLNot.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLPlus.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLSubtract.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLTimes.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLValue.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLDivide.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLGreaterThan.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLGreaterEqualThan.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLLessThan.isMatchHungry(rStack)) {
      hungry = true;
    } else if (CDLLessEqualThan.isMatchHungry(rStack)) {
      hungry = true;
    } else {
      return false;
    }
    
    // Content left after the expression, such as a second expression element, makes the match
    // fail.
    if (rStack.isEmptyElement() == false) {
      return false;
    }
    
    return true;
    
  }
  
  public static boolean isMatch(RStack rStack) {
    
    // Peeks without consuming; an empty stack gives false.
    Element element = rStack.peekElement();
    if (element == null) {
      return false;
    }
    
    return isMatch(element);
    
  }
  
  public static boolean isMatchHungry(RStack rStack) {
    
    Element element = rStack.peekElement();
    if (element == null) {
      return false;
    }
    
    // Pops only on a match, so after a failed test the next candidate class sees the same stack.
    if (isMatch(element)) {
      rStack.popElement();
      return true;
    } else {
      return false;
    }
    
  }
  
}
