/*
 * Maps a Schematron rule element to an object and back: it reads the context, abstract, role and
 * id attributes and an ordered list of assert, report, key and extends children from DOM input,
 * and writes them out again as a DOM element or as markup text. The parse path runs from file,
 * URL, stream or reader to a parsed Document, then its root Element, then init. init reads the
 * children in order through an RStack. The static isMatch methods check a candidate element
 * against the same four child types before a parent builds a rule from it. Children added through
 * the add and set methods get this rule as their parent node.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * Schematron 1.5
 *
 */
public class SCHRule implements Serializable, Cloneable, IRNSContainer, IRNode
{
  /**
   * Value for the abstract attribute; setAbstract stores any string and does not check it against
   * these constants.
   */
  public static final String ABSTRACT_TRUE = "true";

  public static final String ABSTRACT_FALSE = "false";

  /**
   * Namespace context bound to this rule and the Schematron namespace; it is filled from the
   * source element while parsing and used when writing prefixes and mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this, 
                                                  "http://www.ascc.net/xml/schematron");
  private String context_;
  private String abstract_;
  private String role_;
  private String id_;
  /**
   * Children in document order, each an ISCHRuleChoice; text output and DOM output both walk this
   * list front to back.
   */
  private java.util.List content_ = new java.util.ArrayList();
  /**
   * Set by whatever container holds this rule through rSetParentRNode; it is not set by parsing or
   * copying.
   */
  private IRNode parentRNode_;

  public SCHRule()
  {
  }
  
  public SCHRule(SCHRule source)
  {
    setup(source);
  }

  /**
   * Consumes the top element of the caller's stack, so the caller's stack moves past this rule.
   */
  public SCHRule(RStack stack)
  {
    setup(stack);
  }

  public SCHRule(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public SCHRule(Element element)
  {
    setup(element);
  }

  public SCHRule(File file) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  public SCHRule(String uri) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  public SCHRule(java.net.URL url) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public SCHRule(InputStream in) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public SCHRule(org.xml.sax.InputSource is) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public SCHRule(Reader reader) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Deep copy: the four attribute strings are shared, and each child is cloned and then reparented
   * to this rule by addContent. The namespace context and parent link are not copied, so the copy
   * keeps its own context.
   */
  public void setup(SCHRule source)
  {
    context_ = source.context_;
    abstract_ = source.abstract_;
    role_ = source.role_;
    id_ = source.id_;
    // Clearing first makes a repeated setup replace the children rather than append to them.
    content_.clear();
    int size = source.content_.size();
    for (int i = 0;i < size;i++)
    {
      addContent((ISCHRuleChoice) source.getContent(i).clone());
    }
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    init(element);
  }

  public void setup(RStack stack)
  {
    init(stack.popElement());
  }

  /**
   * Reads the attributes, then takes children off a new stack over the element while each one
   * matches one of the four types. The order of tests decides which type claims an element. The
   * loop ends at the first child that matches none, and anything after it is not read.
   */
  private void init(Element element)
  {
    RStack stack = new RStack(element);
    // Namespaces are declared before any child is built, so the rule's context holds the element's
    // declarations.
    rNSContext_.declareNamespace(element);
    context_ = URelaxer.getAttributePropertyAsString(element, "context");
    abstract_ = URelaxer.getAttributePropertyAsString(element, "abstract");
    role_ = URelaxer.getAttributePropertyAsString(element, "role");
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // Resets the list so that parsing into an object that was already used does not keep its old
    // children.
    content_.clear();
    while (true)
    {
      if (SCHAssert.isMatch(stack))
      {
        addContent((ISCHRuleChoice) new SCHAssert(stack));
      }else
      if (SCHReport.isMatch(stack))
      {
        addContent((ISCHRuleChoice) new SCHReport(stack));
      }else
      if (SCHKey.isMatch(stack))
      {
        addContent((ISCHRuleChoice) new SCHKey(stack));
      }else
      if (SCHExtends.isMatch(stack))
      {
        addContent((ISCHRuleChoice) new SCHExtends(stack));
      }else
      {
        break;
      }
    }
  }

  /**
   * Goes through the copy constructor, so the clone has cloned children and no parent node.
   */
  public Object clone()
  {
    return new SCHRule(this);
  }
  
  /**
   * Accepts either a Document, which gets the rule as its root, or any node inside a document,
   * whose owner document creates the element.
   */
  public void makeElement(Node parent)
  {
    Document doc = null;
    if (parent instanceof Document)
    {
      doc = (Document) parent;
    }else
    {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "rule");
    rNSContext_.setupNamespace(element);
    // Null attributes are left out of the element rather than written as empty values.
    if (context_ != null)
      URelaxer.setAttributePropertyByString(element, "context", context_);
    if (abstract_ != null)
      URelaxer.setAttributePropertyByString(element, "abstract", abstract_);
    if (role_ != null)
      URelaxer.setAttributePropertyByString(element, "role", role_);
    if (id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);
    int size = content_.size();
    ISCHRuleChoice value;
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeElement(element);
    }
    
    // The element is attached only after its attributes and all children are built.
    parent.appendChild(element);
  }
  
  /**
   * Resolves the file to a URL and follows the URL path.
   */
  public void setup(File file) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(file.toURL());
  }

  /**
   * Each stream-style overload parses to a Document with UJAXP and continues through
   * setup(Document).
   */
  public void setup(String uri) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(java.net.URL url) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader) 
    throws IOException, 
           org.xml.sax.SAXException, 
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a new document whose root element is this rule.
   */
  public Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement((Node) doc);
    return doc;
  }
  

  
  public RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  public void rSetRNSContext(RNSContext rNSContext)
  {
    rNSContext_ = rNSContext;
  }

  public String getContext()
  {
    return context_;
  }

  public void setContext(String context) 
  {
    context_ = context;
  }

  public String getAbstract()
  {
    return abstract_;
  }

  public void setAbstract(String abstractValue) 
  {
    abstract_ = abstractValue;
  }

  public String getRole()
  {
    return role_;
  }

  public void setRole(String role) 
  {
    role_ = role;
  }

  public String getId()
  {
    return id_;
  }

  public void setId(String id) 
  {
    id_ = id;
  }

  /**
   * Returns a new array; changing it does not change the rule's children.
   */
  public ISCHRuleChoice[] getContent()
  {
    ISCHRuleChoice[] array = new ISCHRuleChoice[content_.size()];
    return (ISCHRuleChoice[]) content_.toArray(array);
  }

  /**
   * Replaces all children; each array entry is reparented to this rule.
   */
  public void setContent(ISCHRuleChoice[] content) 
  {
    content_.clear();
    int i;
    for (i = 0;i < content.length;i++)
    {
      addContent(content[i]);
    }
    for (i = 0;i < content.length;i++)
    {
      content[i].rSetParentRNode((IRNode) this);
    }
  }

  public void setContent(ISCHRuleChoice content) 
  {
    content_.clear();
    addContent(content);
    if (content != null)
      content.rSetParentRNode((IRNode) this);
  }

  /**
   * Appends at the end; a null entry is stored but gets no parent link.
   */
  public void addContent(ISCHRuleChoice content)
  {
    content_.add(content);
    if (content != null)
      content.rSetParentRNode((IRNode) this);
  }

  public void addContent(ISCHRuleChoice[] content)
  {
    int i;
    for (i = 0;i < content.length;i++)
    {
      addContent(content[i]);
    }
    for (i = 0;i < content.length;i++)
    {
      content[i].rSetParentRNode((IRNode) this);
    }
  }

  public int sizeContent()
  {
    return content_.size();
  }
  
  public ISCHRuleChoice getContent(int index)
  {
    return (ISCHRuleChoice) content_.get(index);
  }
  
  /**
   * List.set throws IndexOutOfBoundsException when index is outside 0 to size-1; the child that is
   * replaced keeps its parent link.
   */
  public void setContent(int index, ISCHRuleChoice content)
  {
    content_.set(index, content);
    if (content != null)
      content.rSetParentRNode((IRNode) this);
  }
  
  /**
   * Inserts before the element at index; index may equal the size to append.
   */
  public void addContent(int index, ISCHRuleChoice content)
  {
    content_.add(index, content);
    if (content != null)
      content.rSetParentRNode((IRNode) this);
  }
  
  public void removeContent(int index)
  {
    content_.remove(index);
  }
  
  /**
   * Removes only the first entry that equals the argument; nothing happens if none does.
   */
  public void removeContent(ISCHRuleChoice content)
  {
    content_.remove(content);
  }
  
  public void clearContent()
  {
    content_.clear();
  }
  
  /**
   * Builds the whole rule as one string through the StringBuffer variant.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag with prefix and namespace mappings, the non-null attributes, then any
   * attribute text the children contribute. After the closing angle bracket come the children's
   * elements and the end tag. There is no short empty-tag form, so a rule with no children still
   * gets a separate end tag.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.append("<");
    URelaxer.makeQName(prefix, "rule", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (context_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "context", buffer);
      buffer.append("=\"");
      // Values are passed through escapeAttrQuot because they sit inside double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContext())));
      buffer.append("\"");
    }
    if (abstract_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "abstract", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
      buffer.append("\"");
    }
    if (role_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "role", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
      buffer.append("\"");
    }
    if (id_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    int size = content_.size();
    ISCHRuleChoice value;
    // Children get a chance to add attributes to this start tag before it is closed with the angle
    // bracket, which is why this loop comes first.
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    size = content_.size();
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "rule", buffer);
    buffer.append(">");
  }

  /**
   * Same output as the StringBuffer variant, sent to a Writer; write errors come out as
   * IOException.
   */
  public void makeTextElement(Writer buffer) throws IOException
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.write("<");
    URelaxer.makeQName(prefix, "rule", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (context_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "context", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContext())));
      buffer.write("\"");
    }
    if (abstract_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "abstract", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
      buffer.write("\"");
    }
    if (role_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "role", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
      buffer.write("\"");
    }
    if (id_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    int size = content_.size();
    ISCHRuleChoice value;
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = content_.size();
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "rule", buffer);
    buffer.write(">");
  }

  /**
   * Same output as the StringBuffer variant, sent to a PrintWriter, which does not throw
   * IOException.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.print("<");
    URelaxer.makeQName(prefix, "rule", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (context_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "context", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContext())));
      buffer.print("\"");
    }
    if (abstract_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "abstract", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
      buffer.print("\"");
    }
    if (role_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "role", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
      buffer.print("\"");
    }
    if (id_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    int size = content_.size();
    ISCHRuleChoice value;
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = content_.size();
    for (int i = 0;i < size;i++)
    {
      value = (ISCHRuleChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "rule", buffer);
    buffer.print(">");
  }

  /**
   * A rule adds no attributes to its parent's start tag; the three empty overloads meet the call
   * the parent makes on each child.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
  }

  public void makeTextAttribute(Writer buffer) throws IOException
  {
  }

  public void makeTextAttribute(PrintWriter buffer)
  {
  }

  /**
   * The AsString and ByString accessors pass through getString and the plain setters, so they hold
   * the same values.
   */
  public String getContextAsString()
  {
    return URelaxer.getString(getContext());
  }

  public String getAbstractAsString()
  {
    return URelaxer.getString(getAbstract());
  }

  public String getRoleAsString()
  {
    return URelaxer.getString(getRole());
  }

  public String getIdAsString()
  {
    return URelaxer.getString(getId());
  }

  public void setContextByString(String string)
  {
    setContext(string);
  }

  public void setAbstractByString(String string)
  {
    setAbstract(string);
  }

  public void setRoleByString(String string)
  {
    setRole(string);
  }

  public void setIdByString(String string)
  {
    setId(string);
  }

  /**
   * Falls back to Object.toString if building the text throws.
   */
  public String toString()
  {
    try
    {
      return makeTextDocument();
    }catch (Exception e)
    {
      return super.toString();
    }
  }
  

  public IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns a new array of the children in list order, for walking the node tree.
   */
  public IRNode[] rGetRNodes()
  {
    java.util.List classNodes = new java.util.ArrayList();
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }
  
  /**
   * Checks the namespace and local name, then requires at least one child that is an assert,
   * report, key or extends. It consumes further matches from a private stack, then requires that
   * nothing be left. For example, children assert, report, foo: the first two are consumed, foo is
   * left, so the result is false. A rule element with no children also fails, because the first
   * test finds nothing.
   */
  public static boolean isMatch(Element element)
  {
    if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "rule"))
      return false;
    // A new stack over the element keeps these trial matches from touching any caller's stack.
    RStack target = new RStack(element);
    boolean matched = false;
    if (SCHAssert.isMatchHungry(target))
    {
      matched = true;
    }else
    if (SCHReport.isMatchHungry(target))
    {
      matched = true;
    }else
    if (SCHKey.isMatchHungry(target))
    {
      matched = true;
    }else
    if (SCHExtends.isMatchHungry(target))
    {
      matched = true;
    }else
    {
      return false;
    }
    while (true)
    {
      if (SCHAssert.isMatchHungry(target))
      {
        matched = true;
      }else
      if (SCHReport.isMatchHungry(target))
      {
        matched = true;
      }else
      if (SCHKey.isMatchHungry(target))
      {
        matched = true;
      }else
      if (SCHExtends.isMatchHungry(target))
      {
        matched = true;
      }else
      {
        break;
      }
    }
    if (!target.isEmptyElement())
      return false;
    return true;
  }
  
  /**
   * Peeks only; the stack is not changed whether or not the element matches. An empty stack gives
   * false.
   */
  public static boolean isMatch(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    return isMatch(element);
  }
  
  /**
   * Like isMatch(RStack), but pops the element when it matches, so repeated calls walk a run of
   * rule siblings.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    if (isMatch(element))
    {
      stack.popElement();
      return true;
    }
    return false;
  }


}
