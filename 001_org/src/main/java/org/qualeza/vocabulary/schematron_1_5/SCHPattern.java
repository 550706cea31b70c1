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
 * Pattern structure.
 */
public class SCHPattern implements Serializable, Cloneable, IRNSContainer, IRNode {

  //
  // Declare local namespace.
  //

  private RNSContext  rNSContext_ =
    new RNSContext(this,"http://www.ascc.net/xml/schematron");


  //
  // attribute : name
  //
  private String name_;

  //
  // attribute : see
  //
  private String see_;

  //
  // attribute : id
  //
  private String id_;

  //
  // attribute : icon
  //
  private String icon_;

  //
  // element : p
  //
  private List  p_ = new ArrayList();

  //
  // element : rule
  //
  private List  rule_ = new ArrayList();

  //
  //  IRNode parent reference.
  //
  private IRNode parentRNode_;

  //
  // Default constructor with empty attributes and not defined childs.
  //
  public SCHPattern() {
    // Only name gets a default, so a new pattern still writes a name attribute while see, id and
    // icon stay null and are left out.
    name_ = ""; // Empty String is default.
  }

  //
  // Copy constructor.
  //
  public SCHPattern(SCHPattern source) {
    setup(source);
  }

  //
  // Construct with RStack.
  //
  public SCHPattern(RStack stack) {
    setup(stack);
  }

  //
  // Construct from Document Element.
  //
  public SCHPattern(Document doc) {
    setup(doc.getDocumentElement());
  }

  //
  // Construct from Element.
  //
  public SCHPattern(Element element){
    setup(element);
  }

  //
  // Construct from a file.
  //
  public SCHPattern(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  //
  // Construct from a uri.
  //
  public SCHPattern(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  //
  // Construct from a URL.
  //
  public SCHPattern(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  //
  // Construct from a InputStream.
  //
  public SCHPattern(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  //
  // Construct from a InputSource.
  //
  public SCHPattern(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  //
  // Construct from a Reader.
  //
  public SCHPattern(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  //
  // Setup from another SCHPattern.
  //
  public void setup(SCHPattern source){
    // Attribute strings are shared, but children are deep-copied by clone, and addP points each
    // copy's parent at this object; the namespace context is not copied, and this object keeps its
    // own.
    name_ = source.name_;
    see_ = source.see_;
    id_ = source.id_;
    icon_ = source.icon_;
    // Clears first, so calling setup on an existing object replaces its children instead of
    // appending.
    p_.clear();
    int size = source.p_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      this.addP((SCHP) source.getP(i).clone());
    }
    rule_.clear();
    size = source.rule_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      this.addRule((SCHRule) source.getRule(i).clone());
    }
  }

  //
  // Setup from a Document.
  //
  public void setup(Document doc){
    setup(doc.getDocumentElement());
  }

  //
  // Setup from an Element.
  //
  public void setup(Element element){
    init(element);
  }

  //
  // Setup from an RStack.
  //
  public void setup(RStack stack){
    // Pops the element off the caller's stack, so the caller's stack moves past this pattern.
    init(stack.popElement());
  }

  //
  // Setup internal structure.
  //
  private void init(Element element) {
    // The stack walks this element's children, so each loop below consumes matching children in
    // document order.
    RStack stack = new RStack(element);
    //
    // Set namespace.
    //
    rNSContext_.declareNamespace(element);
    //
    // Attributes.
    //
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    see_ = URelaxer.getAttributePropertyAsString(element, "see");
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    icon_ = URelaxer.getAttributePropertyAsString(element, "icon");
    //
    // Elements.
    //
    p_.clear();
    // All p children are read before any rule child, matching the order isMatch accepts; a p after
    // a rule is never reached by either loop.
    while(SCHP.isMatch(stack)){
      this.addP(new SCHP(stack));
    }
    rule_.clear();
    while(SCHRule.isMatch(stack)){
      this.addRule(new SCHRule(stack));
    }
  }

  //
  // Clone this object.
  //
  public Object clone(){
    return new SCHPattern(this);
  }

  //
  // Make Element to DOM Object.
  //
  public void makeElement(Node parent) {
    //
    // Obtain Document Object.
    //
    Document doc;
    // A Document's getOwnerDocument is null in DOM, so a Document parent has to be used directly.
    if(parent instanceof Document){
      doc = (Document)parent; // this object already document.
    } else {
      //
      // Acquire own document.
      //
      doc = parent.getOwnerDocument();
    }
    //
    // Create pattern element.
    //
    Element  element = doc.createElementNS("http://www.ascc.net/xml/schematron", "pattern");
    //
    // Set namespace of this element.
    //
    rNSContext_.setupNamespace(element);
    //
    // Attributes.
    //
    if ( name_ != null )
      URelaxer.setAttributePropertyByString(element, "name", name_);
    // Null attributes are left out of the output, but an empty string still writes the attribute.
    if ( see_ != null )
      URelaxer.setAttributePropertyByString(element, "see", see_);
    if ( id_ != null )
      URelaxer.setAttributePropertyByString(element, "id", id_);
    if ( icon_ != null )
      URelaxer.setAttributePropertyByString(element, "icon", icon_);
    //
    // Elements.
    //
    int size = p_.size();
    // Children are written p first, then rule, the same order that parsing expects.
    for ( int i = 0 ; i < size ; i++ ) {
      SCHP value = (SCHP) p_.get(i);
      value.makeElement(element);
    }
    size = rule_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHRule value = (SCHRule) rule_.get(i);
      value.makeElement(element);
    }
    //
    // Append this element to parent.
    //
    parent.appendChild(element);
  }

  //
  // Setup from a File.
  //
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // A file is read through its URL form, so it goes through the same parsing path as setup(URL).
    setup(file.toURL());
  }

  //
  // Setup from a uri.
  //
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    //
    // Setup from URI.
    //
    setup(UJAXP.getDocument(uri, 2));
  }

  //
  // Setup from a URL.
  //
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    //
    // Setup from URL.
    //
    setup(UJAXP.getDocument(url, 2));
  }

  //
  // Setup from a InputStream.
  //
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    //
    // Construct from InputStream.
    //
    setup(UJAXP.getDocument(in, 2));
  }

  //
  // Setup from a InputSource.
  //
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    //
    // Construct from InputSource.
    //
    setup(UJAXP.getDocument(is, 2));
  }

  //
  // Setup from a Reader.
  //
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    //
    // Construct from Reader.
    //
    setup(UJAXP.getDocument(reader, 2));
  }

  //
  // Make Document to DOM Object.
  //
  public Document makeDocument() throws ParserConfigurationException {
    // The pattern becomes the root element of a new document.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  //
  // Getter of rNSContext_
  //
  public RNSContext  rGetRNSContext() {
    return rNSContext_;
  }

  //
  // Setter of rNSContext_
  //
  public void rSetRNSContext(RNSContext rNSContext) {
    // Replacing the context changes the prefixes and namespace mappings used by all later output.
    rNSContext_ = rNSContext;
  }


  //
  // Getter of attribute : name
  //
  public String getName() {
    return name_;
  }

  //
  // Setter of attribute : name
  //
  public void setName(String name) {
    name_ = name;
  }

  //
  // Getter of attribute : see
  //
  public String getSee() {
    return see_;
  }

  //
  // Setter of attribute : see
  //
  public void setSee(String see) {
    see_ = see;
  }

  //
  // Getter of attribute : id
  //
  public String getId() {
    return id_;
  }

  //
  // Setter of attribute : id
  //
  public void setId(String id) {
    id_ = id;
  }

  //
  // Getter of attribute : icon
  //
  public String getIcon() {
    return icon_;
  }

  //
  // Setter of attribute : icon
  //
  public void setIcon(String icon) {
    icon_ = icon;
  }



//////////////////////////////////////////////////////////////////////
// Handle array   element : p
//////////////////////////////////////////////////////////////////////

  //
  // Getter of element : p
  //
  public SCHP[] getP() {
    // The returned array is a snapshot; changing it does not change the list.
    SCHP[] array = new SCHP[p_.size()];
    return (SCHP[])p_.toArray(array);
  }

  //
  // Setter of element : p
  //
  public void setP(SCHP[] p) {
    p_.clear();
    // Every entry must be non-null: the second loop calls rSetParentRNode on each one, so a null
    // entry throws NullPointerException after the list has already been replaced.
    for ( int i = 0 ; i < p.length ; i++ ) {
      this.addP(p[i]);
    }
    for ( int i = 0 ; i < p.length ; i++ ) {
      p[i].rSetParentRNode(this);
    }
  }

  //
  // Setter of element : p
  //
  public void setP(SCHP p) {
    // A null argument leaves the list holding one null entry rather than empty.
    p_.clear();
    this.addP(p);
    if ( p != null ) {
      p.rSetParentRNode(this);
    }
  }

  //
  // Add element : p
  //
  public void addP(SCHP p) {
    p_.add(p);
    if ( p != null ) {
      p.rSetParentRNode(this);
    }
  }

  //
  // Add element : p
  //
  public void addP(SCHP[] p) {
    // Entries must be non-null for the same reason as in setP(SCHP[]); the entries before a null
    // one are already added when it throws.
    for ( int i = 0 ; i < p.length ; i++ ) {
      this.addP(p[i]);
    }
    for ( int i = 0 ; i < p.length ; i++ ) {
      p[i].rSetParentRNode(this);
    }
  }

  //
  // Get count of element : p
  //
  public int sizeP() {
    return p_.size();
  }

  //
  // Getter of element : p
  //
  public SCHP getP(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0 to sizeP() minus 1.
    return (SCHP) p_.get(index);
  }

  //
  // Setter of element : p
  //
  public void setP(int index, SCHP p) {
    p_.set(index, p);
    if ( p != null ) {
      p.rSetParentRNode(this);
    }
  }

  //
  // Add element : p
  //
  public void addP(int index, SCHP p) {
    // Later entries shift up by one; index may equal sizeP() to append.
    p_.add(index, p);
    if ( p != null ) {
      p.rSetParentRNode(this);
    }
  }

  //
  // Remove an element : p
  //
  public void removeP(int index) {
    // The removed child keeps its parent reference.
    p_.remove(index);
  }

  //
  // Remove an element of element : p
  //
  public void removeP(SCHP p) {
    p_.remove(p);
  }

  //
  // Clear all element : p
  //
  public void clearP() {
    p_.clear();
  }

//////////////////////////////////////////////////////////////////////
// Handle array   element : rule
//////////////////////////////////////////////////////////////////////

  //
  // Getter of element : rule
  //
  public SCHRule[] getRule() {
    SCHRule[] array = new SCHRule[rule_.size()];
    return (SCHRule[])rule_.toArray(array);
  }

  //
  // Setter of element : rule
  //
  public void setRule(SCHRule[] rule) {
    rule_.clear();
    // Entries must be non-null: a null entry throws NullPointerException in the second loop after
    // the list has been replaced.
    for ( int i = 0 ; i < rule.length ; i++ ) {
      this.addRule(rule[i]);
    }
    for ( int i = 0 ; i < rule.length ; i++ ) {
      rule[i].rSetParentRNode(this);
    }
  }

  //
  // Setter of element : rule
  //
  public void setRule(SCHRule rule) {
    rule_.clear();
    this.addRule(rule);
    if ( rule != null ) {
      rule.rSetParentRNode(this);
    }
  }

  //
  // Add element : rule
  //
  public void addRule(SCHRule rule) {
    rule_.add(rule);
    if ( rule != null ) {
      rule.rSetParentRNode(this);
    }
  }

  //
  // Add element : rule
  //
  public void addRule(SCHRule[] rule) {
    // Entries must be non-null; entries before a null one are already added when it throws.
    for ( int i = 0 ; i < rule.length ; i++ ) {
      this.addRule(rule[i]);
    }
    for ( int i = 0 ; i < rule.length ; i++ ) {
      rule[i].rSetParentRNode(this);
    }
  }

  //
  // Get count of element : rule
  //
  public int sizeRule() {
    return rule_.size();
  }

  //
  // Getter of element : rule
  //
  public SCHRule getRule(int index) {
    return (SCHRule) rule_.get(index);
  }

  //
  // Setter of element : rule
  //
  public void setRule(int index, SCHRule rule) {
    rule_.set(index, rule);
    if ( rule != null ) {
      rule.rSetParentRNode(this);
    }
  }

  //
  // Add element : rule
  //
  public void addRule(int index, SCHRule rule) {
    // Later entries shift up by one; index may equal sizeRule() to append.
    rule_.add(index, rule);
    if ( rule != null ) {
      rule.rSetParentRNode(this);
    }
  }

  //
  // Remove an element : rule
  //
  public void removeRule(int index) {
    // The removed rule keeps its parent reference.
    rule_.remove(index);
  }

  //
  // Remove an element of element : rule
  //
  public void removeRule(SCHRule rule) {
    rule_.remove(rule);
  }

  //
  // Clear all element : rule
  //
  public void clearRule() {
    rule_.clear();
  }



  //
  // Make Document to String.
  //
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  //
  // Make Element as a String.
  //
  public void makeTextElement(StringBuffer buffer) {
    // The same prefix is used for the start and end tags, so both names always match.
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.append("<");
    URelaxer.makeQName(prefix, "pattern", buffer);
    // make XMLNS mappings.
    rNSContext_.makeNSMappings(buffer);
    // make attributes.
    if ( name_ != null ) {
      buffer.append(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.append("=\"");
      // Values are escaped for double quotes because they are written inside double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if ( see_ != null ) {
      buffer.append(" ");
      rNSContext_.makeQName("", "see", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSee())));
      buffer.append("\"");
    }
    if ( id_ != null ) {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    if ( icon_ != null ) {
      buffer.append(" ");
      rNSContext_.makeQName("", "icon", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
      buffer.append("\"");
    }
    // The start tag is always closed with a separate end tag, even when there are no children.
    buffer.append(">");
    // make elements.
    int size = p_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHP value = (SCHP) p_.get(i);
      value.makeTextElement(buffer);
    }
    size = rule_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHRule value = (SCHRule) rule_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "pattern", buffer);
    buffer.append(">");
  }

  //
  // Make Element as a String.
  //
  public void makeTextElement(Writer buffer) throws IOException {
    // Same output as the StringBuffer version, but write errors are passed on as IOException.
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.write("<");
    URelaxer.makeQName(prefix, "pattern", buffer);
    // make XMLNS mappings.
    rNSContext_.makeNSMappings(buffer);
    // make attributes.
    if ( name_ != null ) {
      buffer.write(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if ( see_ != null ) {
      buffer.write(" ");
      rNSContext_.makeQName("", "see", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSee())));
      buffer.write("\"");
    }
    if ( id_ != null ) {
      buffer.write(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    if ( icon_ != null ) {
      buffer.write(" ");
      rNSContext_.makeQName("", "icon", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
      buffer.write("\"");
    }
    buffer.write(">");
    // make elements.
    int size = p_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHP value = (SCHP) p_.get(i);
      value.makeTextElement(buffer);
    }
    size = rule_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHRule value = (SCHRule) rule_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "pattern", buffer);
    buffer.write(">");
  }

  //
  // Make Element as a String.
  //
  public void makeTextElement(PrintWriter buffer) {
    // Same output as the StringBuffer version; PrintWriter does not throw, so write errors are not
    // reported here.
    String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
    buffer.print("<");
    URelaxer.makeQName(prefix, "pattern", buffer);
    // make XMLNS mappings.
    rNSContext_.makeNSMappings(buffer);
    // make attributes.
    if ( name_ != null ) {
      buffer.print(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if ( see_ != null ) {
      buffer.print(" ");
      rNSContext_.makeQName("", "see", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSee())));
      buffer.print("\"");
    }
    if ( id_ != null ) {
      buffer.print(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    if ( icon_ != null ) {
      buffer.print(" ");
      rNSContext_.makeQName("", "icon", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
      buffer.print("\"");
    }
    buffer.print(">");
    // make elements.
    int size = p_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHP value = (SCHP) p_.get(i);
      value.makeTextElement(buffer);
    }
    size = rule_.size();
    for ( int i = 0 ; i < size ; i++ ) {
      SCHRule value = (SCHRule) rule_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "pattern", buffer);
    buffer.print(">");
  }

  //
  // Make attributes as a String (nothing to make).
  //
  public void makeTextAttribute(StringBuffer buffer) {
  }

  //
  // Make attributes as a String (nothing to make).
  //
  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  //
  // Make attributes as a String (nothing to make).
  //
  public void makeTextAttribute(PrintWriter buffer) {
  }


  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  public String getSeeAsString() {
    return URelaxer.getString(getSee());
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public String getIconAsString() {
    return URelaxer.getString(getIcon());
  }


  public void setNameByString(String string) {
    setName(string);
  }

  public void setSeeByString(String string) {
    setSee(string);
  }

  public void setIdByString(String string) {
    setId(string);
  }

  public void setIconByString(String string) {
    setIcon(string);
  }


  //
  // Polymorphic toString.
  //
  public String toString() {
    try {
      // Falls back to the default Object text if building the markup throws.
      return makeTextDocument();
    } catch (Exception e) {}
    return super.toString();
  }

  //
  //  getter of IRNode is parent reference.
  //
  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  //
  //  setter of IRNode is parent reference.
  //
  public void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  //
  //  getter of IRNode is childs references.
  //
  public IRNode[] rGetRNodes() {
    // Children are listed p first, then rule, matching document order.
    List classNodes = new ArrayList();
    classNodes.addAll(p_);
    classNodes.addAll(rule_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }

  //
  // Returns boolean said, element is my child or NOT.
  //
  public static boolean isMatch(Element element) {
    // Matching needs the name attribute, then any run of p children, then any run of rule
    // children, and nothing left over, so a p placed after a rule fails the match.
    if ( !URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "pattern") )
      return false;
    RStack target = new RStack(element);
    boolean matched;
    matched = false; // initialize.
    do {
      //
      // attribute : name
      //
      if ( !URelaxer.hasAttributeHungry(target, "name") ) {
        return false;
      }
      matched = true;
      while (SCHP.isMatchHungry(target))
        matched = true;
      while (SCHRule.isMatchHungry(target))
        matched = true;
      // Any child or content not consumed above makes this element not a pattern.
      if ( !target.isEmptyElement() ) {
        return false;
      }
    } while ( false );
    return true;
  }

  //
  // Returns boolean said, RStack is my child or NOT.
  //
  public static boolean isMatch(RStack stack) {
    // Only looks at the top element; the stack is left unchanged.
    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    return isMatch(element);
  }

  //
  // Returns boolean said, RStack is my child or NOT.
  //
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    // The stack is popped only on a match, so a failed test leaves it for the next candidate.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
