/*
 * Maps a Schematron value-of element, whose only data is its select attribute, to a Java object
 * and back. An instance is filled either by copying another instance or by reading a DOM element,
 * which may come from a parsed file, URI, URL, stream, input source or reader. Reading records the
 * element's namespace declarations in an RNSContext and then stores the select attribute. The
 * object can then be written out as a namespaced DOM element, or as markup text to a StringBuffer,
 * Writer or PrintWriter, with the prefix taken from that shared context. The static isMatch
 * methods let a caller test whether an element has this shape before building from it.
 */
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

public class SCHValueOf 
  implements Serializable, Cloneable, IRNSContainer, IRNode, ISCHDiagnosticMixed, ISCHDiagnosticMixedChoice
{

  /**
   * Namespace context bound to this node and the Schematron namespace URI. init records
   * declarations into it, and both the DOM output and the text output read the prefix and mappings
   * back from it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

  /*
   XPath expression held in the select attribute.
   */
  private String select_;
  /**
   * Parent link for tree navigation. It is set only through rSetParentRNode; neither setup nor
   * clone assigns it.
   */
  private IRNode parentRNode_;

  public SCHValueOf()
  {
    // Only this constructor starts select as an empty string. init stores whatever URelaxer
    // returns for the attribute.
    select_ = "";
  }

  public SCHValueOf(SCHValueOf source) { setup(source); }
  public SCHValueOf(RStack stack) { setup(stack); }
  public SCHValueOf(Document doc) { setup(doc.getDocumentElement()); }
  public SCHValueOf(Element element) { setup(element); }
  public SCHValueOf(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
  public SCHValueOf(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
  public SCHValueOf(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
  public SCHValueOf(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
  public SCHValueOf(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
  public SCHValueOf(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

  public void setup(SCHValueOf source)
  {
    // Copies select only. The new object keeps its own fresh namespace context and a null parent,
    // so a clone does not carry the source's recorded prefixes.
    this.select_ = source.select_;
  }

  public void setup(Document doc) { setup(doc.getDocumentElement()); }

  public void setup(Element element) { init(element); }

  /**
   * Pops the stack's top element, so the stack a caller passes in moves past this element.
   */
  public void setup(RStack stack) { init(stack.popElement()); }

  private void init(Element element)
  {
    new RStack(element);
    // Declarations are recorded before output runs, so the prefix lookups in makeElement and
    // makeTextElement can find them.
    rNSContext_.declareNamespace(element);

    this.select_ = URelaxer.getAttributePropertyAsString(element,"select");
  }
  
  public Object clone() { return new SCHValueOf(this); }

  public void makeElement(Node parent)
  {
    Document doc;
    if 
      (parent instanceof Document) doc = (Document)parent;
    else 
      doc = parent.getOwnerDocument();

    Element element = doc.createElementNS("http://www.ascc.net/xml/schematron","value-of");
    // Copies the recorded namespace mappings onto the new element before its attribute is set.
    rNSContext_.setupNamespace(element);

    // A null select leaves the attribute off. An empty string still writes it, with an empty
    // value.
    if (this.select_ != null) URelaxer.setAttributePropertyByString(element,"select",this.select_);
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }

  /**
   * The parsed document is handed to setup(Document), which reads its root element.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(uri,2)); }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(url,2)); }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(in,2)); }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(is,2)); }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(reader,2)); } 

  public Document makeDocument() throws ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public RNSContext rGetRNSContext() { return rNSContext_; }
  public void rSetRNSContext(RNSContext rNSContext) { rNSContext_ = rNSContext; }

  public String getSelect() { return select_; }

  public void setSelect( String select) { this.select_ = select; }

  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer)
  {
    // The prefix comes from the namespace context, so the text output matches the declarations
    // that were read in.
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.append("<");
    URelaxer.makeQName(prefix, "value-of", buffer);
    rNSContext_.makeNSMappings(buffer);

    // The element is always written as a start tag and a separate end tag with nothing between
    // them, e.g. value-of with select="." then its end tag; a null select drops the attribute.
    if  ( this.select_ != null ) {
      buffer.append(" ");
      rNSContext_.makeQName("", "select", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSelect())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</");
    URelaxer.makeQName(prefix, "value-of", buffer);
    buffer.append(">");
  }

  /**
   * Same output as the StringBuffer form; any write failure propagates as IOException.
   */
  public void makeTextElement(Writer buffer)
    throws IOException
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.write("<");
    URelaxer.makeQName(prefix, "value-of", buffer);
    rNSContext_.makeNSMappings(buffer);

    if  ( this.select_ != null ) {
      buffer.write(" ");
      rNSContext_.makeQName("", "select", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSelect())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</");
    URelaxer.makeQName(prefix, "value-of", buffer);
    buffer.write(">");
  }

  /**
   * Same output again. PrintWriter reports no IOException, so write errors are not surfaced here.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.print("<");
    URelaxer.makeQName(prefix, "value-of", buffer);
    rNSContext_.makeNSMappings(buffer);

    if  ( this.select_ != null ) {
      buffer.print(" ");
      rNSContext_.makeQName("", "select", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSelect())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</");
    URelaxer.makeQName(prefix, "value-of", buffer);
    buffer.print(">");
  }

  /**
   * Writes nothing, because this type is an element and has no attribute form.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
    // this is element.
  }

  public void makeTextAttribute(Writer buffer)
    throws IOException
  {
    // this is element.
  }

  public void makeTextAttribute(PrintWriter buffer)
  {
    // this is element.
  }

  public String getSelectAsString() { return URelaxer.getString(getSelect()); }
  public void setSelectByString(String string) { setSelect(string); }

  public String toString()
  {
    try
    {
      // Falls back to Object's default text if building the markup throws.
      return makeTextDocument();
    }
    catch (Exception ex)
    {
      return super.toString();
    }
  }

  public IRNode rGetParentRNode() { return parentRNode_; }
  public void rSetParentRNode(IRNode parentRNode) { parentRNode_ = parentRNode; }
  public IRNode[] rGetRNodes()
  {
    // The list is never filled, so this always returns a zero-length array: value-of has no child
    // nodes.
    List classNodes = new ArrayList();

    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }


  /**
   * Returns boolean value which identifies if this object can be
   * instantiated from the specified element.
   */
  public static boolean isMatch(Element element)
  {
    // value-of in the schematron namespace: requires the select attribute
    // and must have no further content.
   
    if ( !URelaxer2.isTargetElement(element,"http://www.ascc.net/xml/schematron","value-of") ) return false;

    RStack target = new RStack(element);
    boolean $match$ = false;
    if (  !URelaxer.hasAttributeHungry(target,"select") ) return false;
    $match$ = true;
    if  (  !target.isEmptyElement() ) return false;

    return true;
  }

  /**
   * Returns boolean value which identifies if this object can be
   * instantiated from the specified element.
   */
  public static boolean isMatch(RStack stack)
  {
    Element element = stack.peekElement();
    // An empty stack gives false instead of an exception.
    if  (  element  ==  null ) return false;

    return isMatch(element);
  }

  /**
   * Returns boolean value which identifies if this object can be
   * instantiated from the specified element.
   * If its element matches, then it will be popped.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if  (  element  ==  null ) return false;

    if  ( isMatch(element) )
    {
      // Pops only on a match, so a failed test leaves the stack unchanged for the next candidate
      // type.
      stack.popElement();
      return true;
    }
    return false;
  }
}
