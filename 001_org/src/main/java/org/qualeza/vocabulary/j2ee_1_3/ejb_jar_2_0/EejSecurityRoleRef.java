/*
 * Binds the security-role-ref element to a Java object holding an optional id attribute and three
 * children: an optional description, a required role-name and an optional role-link, in that
 * order. Every input form (file, URI, URL, stream, reader, DOM document or element, or a shared
 * RStack) funnels through setup into init. init reads the id and builds each child from one RStack
 * over the element, so the children are taken in document order. Output goes the other way:
 * makeElement appends a DOM subtree, and the makeTextElement overloads write the same markup as
 * text. The static isMatch family tests whether an element fits this content model without
 * building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

/**
 * <pre>
 * <!ELEMENT security-role-ref (description?,role-name,role-link?)>
 * <!ATTLIST security-role-ref
 *                         id  ID  #IMPLIED>
 * </pre>
 */
public class EejSecurityRoleRef implements java.io.Serializable, java.lang.Cloneable {
  /**
   * Value of the optional id attribute; null means the attribute is absent, and it is then left
   * out of every output form.
   */
  private java.lang.String id_;

  /**
   * Optional description child; null when absent, and then skipped on output.
   */
  private org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription description_;

  /**
   * Required role-name child; the output methods dereference it without a null check, so it must
   * be set before makeElement, makeTextElement or makeTextDocument is called.
   */
  private org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName roleName_;

  /**
   * Optional role-link child, written after role-name when not null.
   */
  private org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink roleLink_;

  /**
   * Leaves every field null, so a role-name must be set before any output method runs.
   */
  public EejSecurityRoleRef() {} 

  public EejSecurityRoleRef(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSecurityRoleRef source) {
    setup(source);
  }

  /**
   * Consumes the next element from a stack shared with a parent object being built, so the
   * position in that stack decides which element this reads.
   */
  public EejSecurityRoleRef(RStack stack) {
    setup(stack);
  }

  public EejSecurityRoleRef(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejSecurityRoleRef(org.w3c.dom.Element element) {
    setup(element);
  }

  /**
   * The stream and location constructors parse the whole input into a DOM document and read its
   * root element; parse and I/O failures propagate as the declared exceptions.
   */
  public EejSecurityRoleRef(java.io.File file) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EejSecurityRoleRef(java.lang.String uri) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EejSecurityRoleRef(java.net.URL url) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EejSecurityRoleRef(java.io.InputStream in) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EejSecurityRoleRef(org.xml.sax.InputSource is) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public EejSecurityRoleRef(java.io.Reader reader) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copy DEEP from the specified source to this object.
   */
  public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSecurityRoleRef source) {
    // The id is a String and is assigned as is, while each non-null child is replaced by its clone
    // rather than shared; a null source throws NullPointerException here.
    setId(source.getId());
    // Fields of source are tested directly, so a child left null in source stays null here instead
    // of being cloned.
    if (source.description_ != null) {
      setDescription((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription)source.getDescription().clone());
    }
    if (source.roleName_ != null) {
      setRoleName((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName)source.getRoleName().clone());
    }
    if (source.roleLink_ != null) {
      setRoleLink((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink)source.getRoleLink().clone());
    }
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * Popping the element advances the caller's stack, so whatever the caller reads next starts
   * after this element.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    // All three child constructors read from this one stack, so they must run in the content
    // model's order: description, then role-name, then role-link.
    RStack stack = new RStack(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // Optional children are built only when isMatch sees them at the stack front, which does not
    // move the stack; role-name is built unconditionally because the content model requires it.
    if (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription.isMatch(stack) == true) {
      setDescription(new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription(stack));
    }
    setRoleName(new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName(stack));
    if (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink.isMatch(stack) == true) {
      setRoleLink(new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink(stack));
    }
  }

  /**
   * Returns a deep copy through the copy constructor instead of using Object.clone.
   */
  public java.lang.Object clone() {
    return new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSecurityRoleRef(this);
  }

  /**
   * A Document parent is used directly because getOwnerDocument returns null for a Document node.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element;
    element = doc.createElement("security-role-ref");
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", this.id_);
    }
    // Children are appended in content-model order; the finished element is attached to parent
    // only after they are added.
    if (this.description_ != null) {
      this.description_.makeElement(element);
    }
    this.roleName_.makeElement(element);
    if (this.roleLink_ != null) {
      this.roleLink_.makeElement(element);
    }
    parent.appendChild(element);
  }

  public void setup(java.io.File file) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(java.lang.String uri) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(java.net.URL url) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(java.io.InputStream in) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(org.xml.sax.InputSource is) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(java.io.Reader reader) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Creates a fresh document and makes this element its root by passing the document itself as
   * parent to makeElement.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final java.lang.String getId() {
    return this.id_;
  }

  public final void setId(java.lang.String id) {
    this.id_ = id;
  }

  public final org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription getDescription() {
    return this.description_;
  }

  public final void setDescription(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription description) {
    this.description_ = description;
  }

  public final org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName getRoleName() {
    return this.roleName_;
  }

  public final void setRoleName(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName roleName) {
    this.roleName_ = roleName;
  }

  public final org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink getRoleLink() {
    return this.roleLink_;
  }

  public final void setRoleLink(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink roleLink) {
    this.roleLink_ = roleLink;
  }

  public java.lang.String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new java.lang.String(buffer);
  }

  /**
   * For id "r1" with no description or role-link this writes <security-role-ref id="r1">, then the
   * role-name markup, then </security-role-ref>; the id is escaped for a double-quoted attribute.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<security-role-ref");
    if (this.id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    if (this.description_ != null) {
      this.description_.makeTextElement(buffer);
    }
    this.roleName_.makeTextElement(buffer);
    if (this.roleLink_ != null) {
      this.roleLink_.makeTextElement(buffer);
    }
    buffer.append("</security-role-ref>");
  }

  /**
   * The Writer and PrintWriter variants emit the same text as the StringBuffer one, so a change to
   * the markup must be made in all three.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<security-role-ref");
    if (this.id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    if (this.description_ != null) {
      this.description_.makeTextElement(buffer);
    }
    this.roleName_.makeTextElement(buffer);
    if (this.roleLink_ != null) {
      this.roleLink_.makeTextElement(buffer);
    }
    buffer.write("</security-role-ref>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<security-role-ref");
    if (this.id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    if (this.description_ != null) {
      this.description_.makeTextElement(buffer);
    }
    this.roleName_.makeTextElement(buffer);
    if (this.roleLink_ != null) {
      this.roleLink_.makeTextElement(buffer);
    }
    buffer.print("</security-role-ref>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  public java.lang.String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(java.lang.String string) {
    setId(string);
  }

  /**
   * Any exception while writing text, such as a NullPointerException from a null role-name, falls
   * back to Object.toString instead of propagating.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch (java.lang.Exception e) {
      return super.toString();
    }
  }

  /**
   * Return whether specified element is "security-role-ref".
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    // The name check runs first; only a correctly named element has its children examined.
    if (URelaxer.isTargetElement(element, "security-role-ref") == false) {
      return false;
    }
    // The checks consume a fresh stack built over this element, so testing a match never alters a
    // caller's stack.
    RStack target = new RStack(element);
    {
      boolean $match$ = false;
  
      // description is optional; consumed if present
      if (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription.isMatchHungry(target)) {
      }
      // Each isMatchHungry call pops a matching child, so the checks walk the children in order:
      // description may be skipped, but a missing role-name fails the match at once.
      if (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName.isMatchHungry(target) == false) {
        return false;
      }
      $match$ = true;
      // role-link is optional; consumed if present
      if (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleLink.isMatchHungry(target)) {
      }
      // After the expected children are taken, the element matches only when target reports
      // isEmptyElement.
      if (target.isEmptyElement() == false) {
        return false;
      }
    }
    return true;
  }

  /**
   * Return whether first element of stack matches "security-role-ref" or not. This method
   * doesn't affect stack.
   */
  public static boolean isMatch(RStack stack) {
    // peekElement leaves the stack unchanged; a null front element means no match.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Return whether first element of stack matches "security-role-ref" or not. This method
   * pops the element from stack if it matches.
   */
  public static boolean isMatchHungry(RStack stack) {
    // Pops only on a match, so a parent can try optional children in sequence without losing an
    // element that the next check needs.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
