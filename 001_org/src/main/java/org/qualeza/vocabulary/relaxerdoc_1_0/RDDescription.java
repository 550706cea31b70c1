/*
 * Models a relaxerdoc "description" element as an ordered list of mixed content children (text
 * plus inline and block elements) and converts that list to and from XML. All the parsing
 * constructors and setup overloads lead to init, which walks the element's children through an
 * RStack and builds one child object for each recognized item. Output runs the other way:
 * makeElement builds DOM nodes and the makeTextElement overloads write markup, each going through
 * content_ in order and delegating to every child. rNSContext_ holds namespace declarations from
 * parsing and supplies the prefix and mappings when writing; the add and set methods point each
 * non-null child's parent link back here.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RDDescription
  implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
  /**
   * Bound to this object and the relaxerdoc namespace; init fills it from the parsed element, and
   * the writers read the prefix and mappings from it.
   */
  private RNSContext rNSContext_ =
    new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
  /**
   * Ordered children, stored untyped and cast to IRDContentClassMixed on every read; addContent
   * stores null entries as given.
   */
  private List content_                    = new ArrayList();
  /**
   * Set only from outside through rSetParentRNode; no method of this class assigns it to anything
   * but its argument.
   */
  private IRNode parentRNode_;

  public RDDescription () {
  }

  /**
   * Deep copies the children through setup; the namespace context is the fresh one from the field
   * initializer, not the source's.
   */
  public RDDescription (RDDescription source) {
    setup(source);
  }

  /**
   * Takes the element off the stack via setup(RStack), so the caller's stack moves past it.
   */
  public RDDescription (RStack stack) {
    setup(stack);
  }

  public RDDescription (org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public RDDescription (org.w3c.dom.Element element) {
    setup(element);
  }

  public RDDescription (java.io.File file) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public RDDescription (String uri) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public RDDescription (java.net.URL url) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public RDDescription (java.io.InputStream in) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public RDDescription (org.xml.sax.InputSource is) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public RDDescription (java.io.Reader reader) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Clears first, so calling it on a filled object replaces the content instead of appending. Each
   * source child must be non-null and its clone must be an IRDContentClassMixed, or the loop
   * throws.
   */
  public void setup (RDDescription source) {
    content_.clear();
    for (int i = 0, size = source.content_.size(); i < size; i++) {
      addContent((IRDContentClassMixed) source.getContent(i).clone());
    }
  }

  public void setup (org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup (org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * popElement consumes the element, unlike the static isMatch(RStack), which only peeks.
   */
  public void setup (RStack stack) {
    init(stack.popElement());
  }

  /**
   * Children are tried in a fixed order and the first kind whose isMatch accepts is built, with
   * text tested before any element. The loop stops at the first child that no kind accepts, and
   * any later children are not read. It advances only because each child constructor takes its
   * input from the stack, as this class's own stack constructor does with popElement.
   */
  private void init (org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    // Declared before the children are read so that the context reflects this element's namespace
    // declarations.
    rNSContext_.declareNamespace(element);
    // Clearing makes a repeated setup replace the old children rather than add to them.
    content_.clear();
    for (;;) {
      if (org.qualeza.vocabulary.relaxerdoc_1_0.RString.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RString(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDA.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDA(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDSpan.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDSpan(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDI.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDI(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDDiv.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDDiv(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDP.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDP(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDUl.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDUl(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDOl.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDOl(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDDl.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDDl(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDTable.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDTable(stack));
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDB.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.relaxerdoc_1_0.RDB(stack));
      } else {
        break;
      }
    }
  }

  /**
   * Because it goes through the copy constructor, the children are deep-cloned and the clone's
   * parent link starts as null.
   */
  public Object clone () {
    return new RDDescription(this);
  }

  /**
   * parent may be a Document or any node inside one; the owner document is needed only to create
   * the new element.
   */
  public void makeElement (org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "description");
    // Writes the namespace declarations held in rNSContext_ onto the new element before the
    // children are added under it.
    rNSContext_.setupNamespace(element);
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeElement(element);
    }
    // Appended after all children are built, so the subtree is complete when it joins the parent.
    parent.appendChild(element);
  }

  /**
   * The file is turned into a URL and parsed by the URL overload.
   */
  public void setup (java.io.File file) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file.toURL());
  }
  
  public void setup (String uri) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup (java.net.URL url) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup (java.io.InputStream in) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup (org.xml.sax.InputSource is) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup (java.io.Reader reader) 
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a new document whose root is this description element.
   */
  public org.w3c.dom.Document makeDocument () 
    throws javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Wraps the text in an RString and replaces all existing content with that single child.
   */
  public void setContent (String value) {
    setContent(new RString(value));
  }

  public void addContent (String value) {
    addContent(new RString(value));
  }

  public void setContentByString (String value) {
    setContent(new RString(value));
  }

  public void addContentByString (String value) {
    addContent(new RString(value));
  }

  /**
   * The node is wrapped as an RString child, the same as a plain string.
   */
  public void setContent (org.w3c.dom.Node value) {
    setContent(new RString(value));
  }

  public void addContent (org.w3c.dom.Node value) {
    addContent(new RString(value));
  }
  public RNSContext rGetRNSContext () {
    return rNSContext_;
  }

  public void rSetRNSContext (RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  /**
   * Returns a new array each time: changing the array does not change the list, but the child
   * objects are shared.
   */
  public IRDContentClassMixed[] getContent () {
    IRDContentClassMixed array[] = new org.qualeza.vocabulary.relaxerdoc_1_0.IRDContentClassMixed[content_.size()];
    return (IRDContentClassMixed[]) content_.toArray(array);
  }

  /**
   * Clears the list, then appends each element; addContent already sets the parent links, and the
   * second loop sets them again.
   */
  public void setContent (IRDContentClassMixed[] content) {
    content_.clear();
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
  }

  /**
   * A null argument leaves the list with exactly one null entry.
   */
  public void setContent (IRDContentClassMixed content) {
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Appends at the end. A null is stored as an entry, and only the parent-link step is skipped.
   */
  public void addContent (IRDContentClassMixed content) {
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public void addContent (IRDContentClassMixed[] content) {
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
  }

  public int sizeContent () {
    return content_.size();
  }

  public IRDContentClassMixed getContent (int index) {
    return (IRDContentClassMixed) content_.get(index);
  }

  /**
   * Replaces the entry at index, which must be in 0..size-1; the replaced child keeps its parent
   * link.
   */
  public void setContent (int index, IRDContentClassMixed content) {
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Inserts before index, which may range from 0 to size; later entries shift up by one.
   */
  public void addContent (int index, IRDContentClassMixed content) {
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public void removeContent (int index) {
    content_.remove(index);
  }

  /**
   * Removes the first entry equal to the argument and does nothing if none is found.
   */
  public void removeContent (IRDContentClassMixed content) {
    content_.remove(content);
  }

  public void clearContent () {
    content_.clear();
  }

  public String makeTextDocument () {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Two passes over content_: first each child's makeTextAttribute runs while the start tag is
   * still open, then each child's makeTextElement runs after it closes. With children A and B the
   * order is A attributes, B attributes, ">", A element, B element, and then the end tag.
   */
  public void makeTextElement (StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "description", buffer);
    rNSContext_.makeNSMappings(buffer);
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "description", buffer);
    buffer.append(">");
  }

  /**
   * Same two-pass layout as the StringBuffer form, with the Writer's IOException passed on to the
   * caller.
   */
  public void makeTextElement (java.io.Writer buffer)
    throws java.io.IOException {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "description", buffer);
    rNSContext_.makeNSMappings(buffer);
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "description", buffer);
    buffer.write(">");
  }

  /**
   * Same layout for a PrintWriter, whose print calls throw no IOException.
   */
  public void makeTextElement (java.io.PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "description", buffer);
    rNSContext_.makeNSMappings(buffer);
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "description", buffer);
    buffer.print(">");
  }

  /**
   * Empty because a description adds no attributes to its parent's start tag when the parent runs
   * its attribute pass.
   */
  public void makeTextAttribute (StringBuffer buffer) {
  }

  public void makeTextAttribute (java.io.Writer buffer)
    throws java.io.IOException {
  }

  public void makeTextAttribute (java.io.PrintWriter buffer) {
  }

  /**
   * Falls back to Object's toString when building the markup throws any exception.
   */
  public String toString () {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Returns the visitor's own answer for this node; leave is the matching call after the visit.
   */
  public boolean enter (IRVisitor visitor) {
    return visitor.enter(this);
  }

  public void leave (IRVisitor visitor) {
    visitor.leave(this);
  }

  public IRNode rGetParentRNode () {
    return parentRNode_;
  }

  public void rSetParentRNode (IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Copies the children into an IRNode array for traversal; every entry must be an IRNode or
   * toArray throws.
   */
  public IRNode[] rGetRNodes () {
    List classNodes;
    classNodes = new ArrayList();
    classNodes.addAll(content_);
    IRNode nodes[] = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }

  /**
   * Checks whether element is a valid description without building objects. It tests the name and
   * namespace, then gives an optional leading text test, then greedily consumes every element
   * child that any allowed kind accepts. An empty description passes. For example, for children p
   * then an unknown x, the loop consumes p, stops at x, and the leftover x makes the result false.
   */
  public static boolean isMatch (org.w3c.dom.Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "description")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (org.qualeza.vocabulary.relaxerdoc_1_0.RString.isMatch(target)) {
      $match$ = true;
    }
    for (;;) {
      if (org.qualeza.vocabulary.relaxerdoc_1_0.RDA.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDSpan.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDI.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDDiv.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDP.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDUl.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDOl.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDDl.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDTable.isMatchHungry(target)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.relaxerdoc_1_0.RDB.isMatchHungry(target)) {
        $match$ = true;
      } else {
        break;
      }
    }
    // Fails when any child is left that no allowed kind consumed.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks at the next element without consuming it; an empty stack gives false.
   */
  public static boolean isMatch (RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    } else {
      return isMatch(element);
    }
  }

  /**
   * Consumes the element only when it matches, which suits the greedy loops in container checks
   * like the one above.
   */
  public static boolean isMatchHungry (RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    } else if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
