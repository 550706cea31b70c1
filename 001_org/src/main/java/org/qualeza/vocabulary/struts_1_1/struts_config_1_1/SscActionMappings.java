/*
 * Holds a Struts action-mappings element: optional id and type attributes and an ordered list of
 * SscAction children. Reading takes a DOM element from any of the parse sources and stores both
 * attributes. It then builds an SscAction from the stack for as long as SscAction.isMatch accepts
 * the top element. Output writes the attributes and then each action in list order, either as DOM
 * nodes under a parent or as markup text. Copying clones every child action, so the copy's list
 * shares no actions with the source. The static isMatch methods check that an element has the
 * right name and contains only action children.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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

public class SscActionMappings 
  implements Serializable, Cloneable
{

  /*
   Value of the optional id attribute.
   */
  private String id_;
  /*
   Value of the optional type attribute.
   */
  private String type_;
  /*
   Nested action elements.
   */
  private List action_ = new ArrayList();

  public SscActionMappings()
  {
  }

  public SscActionMappings(SscActionMappings source) { setup(source); }
  public SscActionMappings(RStack stack) { setup(stack); }
  public SscActionMappings(Document doc) { setup(doc.getDocumentElement()); }
  public SscActionMappings(Element element) { setup(element); }
  public SscActionMappings(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
  public SscActionMappings(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
  public SscActionMappings(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
  public SscActionMappings(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
  public SscActionMappings(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
  public SscActionMappings(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

  public void setup(SscActionMappings source)
  {
    // The attribute strings are shared, not copied; Java strings are immutable, so this is
    // harmless.
    setId(source.getId());
    setType(source.getType());
    // Clearing first makes a repeated setup replace the existing actions instead of appending to
    // them.
    this.action_.clear();
    int size = source.action_.size();
    // Each action is cloned, so editing the copy's actions leaves the source's untouched.
    for  ( int i=0; i < size; i++) addAction((SscAction)source.getAction(i).clone());
  }

  public void setup(Document doc) { setup(doc.getDocumentElement()); }

  public void setup(Element element) { init(element); }

  public void setup(RStack stack) { init(stack.popElement()); }

  private void init(Element element)
  {
    RStack rstack = new RStack(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element,"id");
    this.type_ = URelaxer.getAttributePropertyAsString(element,"type");
    this.action_.clear();
    // Reading stops at the first stack element that SscAction.isMatch rejects, or when the stack
    // is empty. No error is raised for what remains.
    while ( 
        ( SscAction.isMatch(rstack) ) 
    )
      this.addAction( new SscAction(rstack)); 
  }
  
  public Object clone() { return new SscActionMappings(this); }

  public void makeElement(Node parent)
  {
    Document doc;
    if 
      (parent instanceof Document) doc = (Document)parent;
    else 
      doc = parent.getOwnerDocument();

    // Created without a namespace, unlike the Schematron types; id and type are plain attributes.
    Element element = doc.createElement("action-mappings");
    if (this.id_ != null) URelaxer.setAttributePropertyByString(element,"id",this.id_);
    if (this.type_ != null) URelaxer.setAttributePropertyByString(element,"type",this.type_);
    // Children are built under the new element before that element is attached to the parent.
    for ( int i = 0, size = action_.size(); i < size; i++ )
    {
      SscAction value = (SscAction)action_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }

  /**
   * The parsed document goes through setup(Document), which reads its root element.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(uri,0)); }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(url,0)); }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(in,0)); }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(is,0)); }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(reader,0)); } 

  public Document makeDocument() throws ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getId() { return this.id_; }

  public final void setId( String id) { this.id_ = id; }

  public final String getType() { return this.type_; }

  public final void setType( String type) { this.type_ = type; }

  public final SscAction[] getAction()
  {
    // Returns a new array, so resizing it does not change the list. The SscAction objects
    // themselves are shared.
    SscAction[] array = new SscAction[action_.size()];
    return (SscAction[])action_.toArray(array);
  }

  public final void setAction(SscAction[] action)
  {
    // The list is cleared before the array is read, so a null array throws only after the old
    // actions are already gone.
    action_.clear();
    for ( int i = 0; i < action.length; i++ ) addAction(action[i]);

  }

  public final void setAction(SscAction action)
  {
    action_.clear();
    addAction(action);
  }

  /**
   * There is no null or duplicate check; the same action added twice is written twice.
   */
  public final void addAction(SscAction action) { action_.add(action); }
  public final void addAction(SscAction [] action)
  {
    for ( int i = 0; i < action.length; i++ ) addAction(action[i]);
  }

  public final int sizeAction() { return action_.size(); }

  /**
   * The index-based methods use ArrayList's checks and throw IndexOutOfBoundsException outside
   * 0..size-1. For insertion, index size is also allowed.
   */
  public final SscAction getAction(int index) { return (SscAction)action_.get(index); }

  public final void setAction(int index, SscAction action)
  {
    action_.set(index, action);
  }

  public final void addAction(int index, SscAction action)
  {
    action_.add(index, action);
  }

  public final void removeAction(int index) { action_.remove(index); }
  /**
   * Removes only the first entry equal to action, as List.remove(Object) does.
   */
  public final void removeAction(SscAction action) { action_.remove(action); }
  public final void clearAction() { action_.clear(); }


  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Example: id "m1", a null type and an empty list give the start tag with only id set,
   * immediately followed by the end tag. With actions, each action's text is placed between the
   * tags in list order.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    buffer.append("<action-mappings");

    if  ( this.id_ != null ) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    if  ( this.type_ != null ) {
      buffer.append(" type=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    buffer.append(">");
    for ( int i = 0, size = action_.size(); i < size; i++ )
    {
      SscAction value = (SscAction)action_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</action-mappings>");
  }

  /**
   * Same output as the StringBuffer form; failures from the Writer or from an action propagate as
   * IOException.
   */
  public void makeTextElement(Writer buffer)
    throws IOException
  {
    buffer.write("<action-mappings");

    if  ( this.id_ != null ) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    if  ( this.type_ != null ) {
      buffer.write(" type=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    buffer.write(">");
    for ( int i = 0, size = action_.size(); i < size; i++ )
    {
      SscAction value = (SscAction)action_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</action-mappings>");
  }

  /**
   * Same output through a PrintWriter, which reports no IOException.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    buffer.print("<action-mappings");

    if  ( this.id_ != null ) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    if  ( this.type_ != null ) {
      buffer.print(" type=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    buffer.print(">");
    for ( int i = 0, size = action_.size(); i < size; i++ )
    {
      SscAction value = (SscAction)action_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</action-mappings>");
  }

  /**
   * Writes nothing, because this type is an element.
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

  public String getIdAsString() { return URelaxer.getString(getId()); }
  public String getTypeAsString() { return URelaxer.getString(getType()); }

  public void setIdByString(String string) { setId(string); }
  public void setTypeByString(String string) { setType(string); }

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


  /**
   * Returns boolean value which identifies if this object can be
   * instantiated from the specified element.
   */
  public static boolean isMatch(Element element)
  {
    // action-mappings: any number of action children and nothing else.
   
    if ( !URelaxer.isTargetElement(element,"action-mappings") ) return false;

    RStack target = new RStack(element);
    boolean $match$ = false;
    // isMatchHungry pops each leading action child, so an element with zero actions also passes
    // this loop.
    while (  
        ( SscAction.isMatchHungry(target) ) 
    ) {
      $match$ = true;
    }
    // Anything left after the actions, such as an unknown child, makes the whole element fail.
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
      // Pops only on a match, so a failed test leaves the stack for the next candidate type.
      stack.popElement();
      return true;
    }
    return false;
  }
}
