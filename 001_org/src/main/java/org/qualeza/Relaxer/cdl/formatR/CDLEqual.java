/*
 * Maps a CDL "equal" element to an object that holds two operand expressions, and writes it back
 * out as a DOM element or as markup text. Every constructor and every file, URI, stream or reader
 * setup ends in init, which reads the element's content through an RStack and picks each operand's
 * type from a fixed chain of isMatch tests, building it with the shared factory. The static
 * isMatch checks the same structure without building anything, and isMatchHungry also consumes the
 * element from the caller's stack. Operand setters make this object the operand's parent and pass
 * this node's RContext down to it. The output methods expect both operands to be set.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class CDLEqual
  implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice
{
  /**
   * Namespace context, seeded with the CDL namespace URI; init records the declarations found on
   * the parsed element, and the writers use it to choose the prefix and emit namespace mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");

  /**
   * First operand; null until init, setup(CDLEqual) or the setter assigns it, and the writers
   * dereference it without a null check.
   */
  private ICDLExpressionClassChoice expressionClass1_;

  private ICDLExpressionClassChoice expressionClass2_;

  /**
   * Element this object was last built from; it stays null for objects made with the no-argument
   * or copy constructor.
   */
  private Element xmlElement;

  /**
   * Enclosing node, set by the parent's operand setter; rGetRContextResolved climbs through it
   * when this node has no context of its own.
   */
  private IRNode parentRNode_;

  /**
   * Context of this node only; when null, rGetRContextResolved falls back to the ancestors.
   */
  private RContext rContext_;

  public CDLEqual()
  {
  }

  /**
   * Copies only the operands, as deep clones; the namespace context, element, parent and RContext
   * of the source are not carried over.
   */
  public CDLEqual(CDLEqual source)
  {
    setup(source);
  }

  public CDLEqual(RStack stack)
  {
    setup(stack);
  }

  public CDLEqual(Document doc)
  {
    Element element = doc.getDocumentElement();
    setup(element);
  }

  public CDLEqual(Element element)
  {
    setup(element);
  }

  public CDLEqual(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  public CDLEqual(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  public CDLEqual(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public CDLEqual(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public CDLEqual(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public CDLEqual(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Clones each non-null operand of the source and adopts it through the setter, so the clone's
   * parent becomes this object. A null source operand leaves this object's matching operand as it
   * was rather than clearing it.
   */
  public void setup(CDLEqual source)
  {
    if(source.expressionClass1_ != null)
    {
      setExpressionClass1((ICDLExpressionClassChoice) source.getExpressionClass1().clone());
    }
    if(source.expressionClass2_ != null)
    {
      setExpressionClass2((ICDLExpressionClassChoice) source.getExpressionClass2().clone());
    }
  }

  public void setup(Document doc)
  {
    Element element = doc.getDocumentElement();
    setup(element);
  }

  public void setup(Element element)
  {
    init(element);
  }

  /**
   * Pops the element off the caller's stack without testing it, so the caller's stack moves past
   * it even though init may still throw.
   */
  public void setup(RStack stack)
  {
    Element element = stack.popElement();
    init(element);
  }

  /**
   * Builds a new RStack over the element, then fills both operands in order. Each factory call is
   * handed that same stack, and the second chain tests whatever the first creation left on it.
   */
  private void init(final Element element)
  {
    xmlElement = element;
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
    // The first type whose isMatch accepts the current stack wins, so the order of this chain
    // decides the type whenever more than one would match.
    if(CDLFetchOperation.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLFetchOperation(stack));
    }
    else if(CDLFetchAttribute.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLFetchAttribute(stack));
    }
    else if(CDLFetchParameter.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLFetchParameter(stack));
    }
    else if(CDLVerifyType.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLVerifyType(stack));
    }
    else if(CDLFetchResult.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLFetchResult(stack));
    }
    else if(CDLVerifyLabel.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLVerifyLabel(stack));
    }
    else if(CDLVerifyExpression.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLVerifyExpression(stack));
    }
    else if(CDLAnd.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLAnd(stack));
    }
    else if(CDLOr.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLOr(stack));
    }
    else if(CDLNot.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLNot(stack));
    }
    else if(CDLPlus.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLPlus(stack));
    }
    else if(CDLSubtract.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLSubtract(stack));
    }
    else if(CDLTimes.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLTimes(stack));
    }
    else if(CDLValue.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLValue(stack));
    }
    else if(CDLDivide.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLDivide(stack));
    }
    else if(CDLEqual.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLEqual(stack));
    }
    else if(CDLGreaterThan.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLGreaterThan(stack));
    }
    else if(CDLGreaterEqualThan.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLGreaterEqualThan(stack));
    }
    else if(CDLLessThan.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLLessThan(stack));
    }
    else if(CDLLessEqualThan.isMatch(stack))
    {
      setExpressionClass1(factory.createCDLLessEqualThan(stack));
    }
    else
    {
      // Thrown without a message; xmlElement and the namespace declarations were already assigned
      // above and keep their values.
      throw new IllegalArgumentException();
    }
    // Same tests for the second operand, though CDLEqual is tried before the arithmetic types here
    // rather than after CDLDivide as in the first chain.
    if(CDLFetchOperation.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLFetchOperation(stack));
    }
    else if(CDLFetchAttribute.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLFetchAttribute(stack));
    }
    else if(CDLFetchParameter.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLFetchParameter(stack));
    }
    else if(CDLVerifyType.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLVerifyType(stack));
    }
    else if(CDLFetchResult.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLFetchResult(stack));
    }
    else if(CDLVerifyLabel.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLVerifyLabel(stack));
    }
    else if(CDLVerifyExpression.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLVerifyExpression(stack));
    }
    else if(CDLAnd.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLAnd(stack));
    }
    else if(CDLOr.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLOr(stack));
    }
    else if(CDLNot.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLNot(stack));
    }
    else if(CDLEqual.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLEqual(stack));
    }
    else if(CDLPlus.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLPlus(stack));
    }
    else if(CDLSubtract.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLSubtract(stack));
    }
    else if(CDLTimes.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLTimes(stack));
    }
    else if(CDLValue.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLValue(stack));
    }
    else if(CDLDivide.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLDivide(stack));
    }
    else if(CDLGreaterThan.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLGreaterThan(stack));
    }
    else if(CDLGreaterEqualThan.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLGreaterEqualThan(stack));
    }
    else if(CDLLessThan.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLLessThan(stack));
    }
    else if(CDLLessEqualThan.isMatch(stack))
    {
      setExpressionClass2(factory.createCDLLessEqualThan(stack));
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns whatever the factory builds from this object through its copy form, which for this
   * class runs setup(CDLEqual) and deep-clones both operands.
   */
  public Object clone()
  {
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    return factory.createCDLEqual(this);
  }
  /**
   * A Document's getOwnerDocument gives null under DOM, so a Document parent is used directly as
   * the factory for the new element.
   */
  public void makeElement(Node parent)
  {
    Document doc;
    if(parent instanceof Document)
    {
      doc = (Document) parent;
    }
    else
    {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "equal");
		rNSContext_.setupNamespace(element);
    // Operands are appended into the new element before it is attached to the parent, so they
    // appear in operand order as its only children.
    expressionClass1_.makeElement(element);
    expressionClass2_.makeElement(element);
    parent.appendChild(element);
  }

  /**
   * Parses through the URL form of the file, so it ends in the same document loading as
   * setup(URL).
   */
  public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file.toURL());
  }

  public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // Parses to a whole document, then builds from its root element.
    Document doc = UJAXP.getDocument(uri, 2);
    setup(doc);
  }

  public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(url, 2);
    setup(doc);
  }

  public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(in, 2);
    setup(doc);
  }

  public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(is, 2);
    setup(doc);
  }

  public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(reader, 2);
    setup(doc);
  }

  /**
   * Creates an empty document and appends this object's element to it as the root.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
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

  public ICDLExpressionClassChoice getExpressionClass1()
  {
    return expressionClass1_;
  }
  /**
   * Sets the operand, then makes this object its parent and hands it this node's own context,
   * which may be null and then replaces any context the operand had. Passing null clears the field
   * and leaves the old operand's parent link untouched.
   */
  public void setExpressionClass1(ICDLExpressionClassChoice expressionClass1)
  {
    expressionClass1_ = expressionClass1;
    if(expressionClass1 != null)
    {
      expressionClass1.rSetParentRNode(this);
    }
    if(expressionClass1 != null)
    {
      expressionClass1.rSetRContext(rGetRContext());
    }
  }
  public ICDLExpressionClassChoice getExpressionClass2()
  {
    return expressionClass2_;
  }
  /**
   * Same adoption steps as setExpressionClass1, for the second operand.
   */
  public void setExpressionClass2(ICDLExpressionClassChoice expressionClass2)
  {
    expressionClass2_ = expressionClass2;
    if(expressionClass2 != null)
    {
      expressionClass2.rSetParentRNode(this);
    }
    if(expressionClass2 != null)
    {
      expressionClass2.rSetRContext(rGetRContext());
    }
  }
  public Element rGetElement()
  {
    return xmlElement;
  }
  /**
   * Returns only this element's markup, with no XML declaration in front.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag, the namespace mappings, then each operand's attributes, so any
   * attributes an operand writes land inside this element's start tag. After that come each
   * operand's element text and the end tag, both tags using the same prefix.
   */
  public void makeTextElement(java.lang.StringBuffer buffer)
  {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
    buffer.append("<");
    URelaxer.makeQName(prefix, "equal", buffer);
		rNSContext_.makeNSMappings(buffer);
    expressionClass1_.makeTextAttribute(buffer);
    expressionClass2_.makeTextAttribute(buffer);
    buffer.append(">");
    expressionClass1_.makeTextElement(buffer);
    expressionClass2_.makeTextElement(buffer);
    buffer.append("</");
    URelaxer.makeQName(prefix, "equal", buffer);
    buffer.append(">");
  }

  /**
   * Same sequence as the StringBuffer form, written to a Writer, so an IOException can stop it
   * partway through the output.
   */
  public void makeTextElement(Writer buffer) throws IOException
  {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
    buffer.write("<");
    URelaxer.makeQName(prefix, "equal", buffer);
		rNSContext_.makeNSMappings(buffer);
    expressionClass1_.makeTextAttribute(buffer);
    expressionClass2_.makeTextAttribute(buffer);
    buffer.write(">");
    expressionClass1_.makeTextElement(buffer);
    expressionClass2_.makeTextElement(buffer);
    buffer.write("</");
    URelaxer.makeQName(prefix, "equal", buffer);
    buffer.write(">");
  }

  /**
   * Same sequence again, for a PrintWriter, which reports no IOException.
   */
  public void makeTextElement(PrintWriter buffer)
  {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
    buffer.print("<");
    URelaxer.makeQName(prefix, "equal", buffer);
		rNSContext_.makeNSMappings(buffer);
    expressionClass1_.makeTextAttribute(buffer);
    expressionClass2_.makeTextAttribute(buffer);
    buffer.print(">");
    expressionClass1_.makeTextElement(buffer);
    expressionClass2_.makeTextElement(buffer);
    buffer.print("</");
    URelaxer.makeQName(prefix, "equal", buffer);
    buffer.print(">");
  }

  /**
   * This element has no attributes, so when an enclosing element asks for them it adds nothing to
   * that start tag.
   */
  public void makeTextAttribute(java.lang.StringBuffer buffer)
  {
  }

  public void makeTextAttribute(Writer buffer) throws IOException
  {
  }

  public void makeTextAttribute(PrintWriter buffer)
  {
  }

  /**
   * Any exception while writing, such as a NullPointerException from an unset operand, falls back
   * to Object's default text.
   */
  public String toString()
  {
    String str = null;
    try
    {
      str = makeTextDocument();
    }
    catch(Exception e)
    {
      str = super.toString();
    }
    return str;
  }

  /**
   * The enter, visit and leave methods hand this object to the visitor's matching overload and
   * return its answer.
   */
  public boolean enter(IRVisitor visitor)
  {
    return visitor.enter(this);
  }

  public boolean visit(IRVisitor visitor)
  {
    return visitor.visit(this);
  }

  public boolean leave(IRVisitor visitor)
  {
    return visitor.leave(this);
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
   * Lists the set operands in order, skipping nulls, so the array holds zero to two nodes; each
   * operand is cast to IRNode.
   */
  public IRNode[] rGetRNodes()
  {
    List<IRNode> classNodes = new ArrayList<IRNode>();
    if(expressionClass1_ != null)
    {
      classNodes.add((IRNode) expressionClass1_);
    }
    if(expressionClass2_ != null)
    {
      classNodes.add((IRNode) expressionClass2_);
    }
    IRNode[] nodes = new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }

  public RContext rGetRContext()
  {
    return rContext_;
  }

  /**
   * Stores the context and pushes it into each current operand, which in turn passes it down
   * through its own rSetRContext.
   */
  public void rSetRContext(RContext rContext)
  {
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for(int i = 0; i < contextRNodes.length; i++)
    {
      contextRNodes[i].rSetRContext(rContext_);
    }
  }

  /**
   * Answers with this node's context if set, otherwise the nearest ancestor's; it is null when no
   * node up to the root has one.
   */
  public RContext rGetRContextResolved()
  {
    if(rContext_ != null)
    {
      return rContext_;
    }
    if(parentRNode_ == null)
    {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }

  /**
   * Runs both operand chains on a private stack with the consuming isMatchHungry tests, so neither
   * the caller's stack nor any objects change. For example, an equal element holding two value
   * elements passes both chains and leaves the stack empty, giving true. One child makes the
   * second chain fail, and three children leave one behind, so isEmptyElement returns false.
   */
  public static boolean isMatch(Element element)
  {
    // check localName and namespace uri
    if(!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "equal"))
    {
      return false;
    }
    RStack target = new RStack(element);
    boolean matched = false;
    // Gets the shared factory; its return value is not used here.
    RelaxerCDLFactory.getFactory();
    if(CDLFetchOperation.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchAttribute.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchParameter.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyType.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchResult.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyLabel.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyExpression.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLAnd.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLOr.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLNot.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLPlus.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLSubtract.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLTimes.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLValue.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLDivide.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLEqual.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLGreaterThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLGreaterEqualThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLLessThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLLessEqualThan.isMatchHungry(target))
    {
      matched = true;
    }
    else
    {
      return false;
    }
    if(CDLFetchOperation.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchAttribute.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchParameter.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyType.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLFetchResult.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyLabel.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLVerifyExpression.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLAnd.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLOr.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLNot.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLEqual.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLPlus.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLSubtract.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLTimes.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLValue.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLDivide.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLGreaterThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLGreaterEqualThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLLessThan.isMatchHungry(target))
    {
      matched = true;
    }
    else if(CDLLessEqualThan.isMatchHungry(target))
    {
      matched = true;
    }
    else
    {
      return false;
    }
    // Content left after the two operands means the element does not fit this shape.
    if(!target.isEmptyElement())
    {
      return false;
    }
    return true;
  }

  /**
   * Peeks at the top element without consuming it; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack)
  {
    Element element = stack.peekElement();
    if(element == null)
    {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Consumes the top element only when it matches, which lets isMatch of an enclosing element step
   * past this one and test what follows.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if(element == null)
    {
      return false;
    }
    if(isMatch(element))
    {
      stack.popElement();
      return true;
    }
    return false;
  }


}
