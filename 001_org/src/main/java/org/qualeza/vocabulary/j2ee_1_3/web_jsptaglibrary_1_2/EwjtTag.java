/*
 * Holds the data of one XML "tag" element as a mutable object and converts it between parsed XML,
 * a DOM tree and serialized text. Files, URIs, URLs, streams, input sources and readers are parsed
 * by UJAXP into a Document, whose root element goes to init. init walks the children in a fixed
 * order through one shared RStack, and each child type's constructor consumes its own elements
 * from that stack. makeElement writes a DOM tree in the same order, and the three makeTextElement
 * overloads write the same order as text. isMatch checks a candidate element against that order
 * without building objects, and isMatchHungry also pops a matching element from the caller's
 * stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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
 * Both output paths call name_ and tagClass_ without a null check, so an instance made with the
 * no-argument constructor needs both set before makeElement, makeTextElement or makeDocument;
 * otherwise a NullPointerException is thrown, which toString catches.
 */
public
class EwjtTag
  implements Serializable, Cloneable {
  /**
   * Value of the "id" attribute; null means the attribute is left out on output.
   */
  private String id_;
  private EwjtName name_;
  private EwjtTagClass tagClass_;
  private EwjtTeiClass teiClass_;
  private EwjtBodyContent bodyContent_;
  /**
   * These three fields hold the text of optional child elements; a null value leaves the element
   * out of both the DOM and the text output.
   */
  private String displayName_;
  private String smallIcon_;
  private String largeIcon_;
  private EwjtDescription description_;
  /**
   * Raw list meant to hold only EwjtVariable entries, in document order. Duplicates and nulls are
   * accepted, and the getters and writers cast each entry.
   */
  private List variable_ = new ArrayList();
  /**
   * Raw list of EwjtAttribute entries in document order, handled the same way as variable_.
   */
  private List attribute_ = new ArrayList();
  private EwjtExample example_;
  public EwjtTag() {
  }
  /**
   * Deep copy: nested objects and list entries are cloned through setup(EwjtTag).
   */
  public EwjtTag(EwjtTag source) {
    setup(source);
  }
  /**
   * Consumes the next element from the caller's stack, so that stack moves past this tag.
   */
  public EwjtTag(RStack stack) {
    setup(stack);
  }
  public EwjtTag(Document doc) {
    setup(doc.getDocumentElement());
  }
  public EwjtTag(Element element) {
    setup(element);
  }
  public EwjtTag(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }
  public EwjtTag(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  public EwjtTag(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  public EwjtTag(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }
  public EwjtTag(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }
  public EwjtTag(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }
  /**
   * Strings are copied by reference and nested objects are cloned. When this runs on an object
   * that already holds data, a child field that is null in source keeps its old value here, while
   * the strings and both lists are always overwritten.
   */
  public void setup(EwjtTag source) {
    setId(source.getId());
    if (source.name_ != null) setName((EwjtName)source.getName().clone());
    if (source.tagClass_ != null) setTagClass((EwjtTagClass)source.getTagClass().clone());
    if (source.teiClass_ != null) setTeiClass((EwjtTeiClass)source.getTeiClass().clone());
    if (source.bodyContent_ != null) setBodyContent((EwjtBodyContent)source.getBodyContent().clone());
    setDisplayName(source.getDisplayName());
    setSmallIcon(source.getSmallIcon());
    setLargeIcon(source.getLargeIcon());
    if (source.description_ != null) setDescription((EwjtDescription)source.getDescription().clone());
    // The list is cleared before copying so that a reused object ends up with source's entries
    // instead of appending to them.
    variable_.clear();
    int size = source.variable_.size();
    for (int i = 0; i < size; i++) addVariable((EwjtVariable)source.getVariable(i).clone());
    attribute_.clear();
    size = source.attribute_.size();
    for (int i = 0; i < size; i++) addAttribute((EwjtAttribute)source.getAttribute(i).clone());
    if (source.example_ != null) setExample((EwjtExample)source.getExample().clone());
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the element rather than peeking at it, so a caller that builds several siblings from one
   * stack reads them one after another.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * The child readers below share one fresh RStack, and each reader takes its elements from the
   * front. The order must follow the schema order: swapping two lines would make a reader see a
   * sibling's element. Required parts are built unconditionally, while optional parts are guarded
   * by isMatch, which only peeks.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    // The id comes from the element's attribute, not from the child stack, so it does not use up a
    // child.
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    setName(new EwjtName(stack));
    setTagClass(new EwjtTagClass(stack));
    if (EwjtTeiClass.isMatch(stack)) setTeiClass(new EwjtTeiClass(stack));
    if (EwjtBodyContent.isMatch(stack)) setBodyContent(new EwjtBodyContent(stack));
    // The three text children are read from the stack in schema order, between body content and
    // description.
    displayName_ = URelaxer.getElementPropertyAsStringByStack(stack, "display-name");
    smallIcon_ = URelaxer.getElementPropertyAsStringByStack(stack, "small-icon");
    largeIcon_ = URelaxer.getElementPropertyAsStringByStack(stack, "large-icon");
    if (EwjtDescription.isMatch(stack)) setDescription(new EwjtDescription(stack));
    // Cleared so that running setup again on the same object does not keep entries from an earlier
    // parse.
    variable_.clear();
    while (EwjtVariable.isMatch(stack)) addVariable(new EwjtVariable(stack));
    // The while loops take every consecutive match and stop at the first child of another kind.
    // For example, with children variable, variable, attribute, two variables are added and the
    // attribute loop starts with the third child.
    attribute_.clear();
    while (EwjtAttribute.isMatch(stack)) addAttribute(new EwjtAttribute(stack));
    // The example is read last, which matches its place at the end of the output.
    if (EwjtExample.isMatch(stack)) setExample(new EwjtExample(stack));
  }
  /**
   * Returns a deep copy built by the copy constructor, so changing the clone's lists does not
   * affect this object.
   */
  public Object clone() {
    return new EwjtTag(this);
  }
  /**
   * Builds a "tag" element in the parent's document, fills its children in the same order init
   * reads them, and appends it to parent only at the end.
   */
  public void makeElement(Node parent) {
    Document doc;
    // A Document's own getOwnerDocument is null under DOM, so a Document parent is used directly.
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("tag");
    if (id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);
    // Name and tag-class are always written; every later part is written only when present.
    name_.makeElement(element);
    tagClass_.makeElement(element);
    if (teiClass_ != null)
      teiClass_.makeElement(element);
    if (bodyContent_ != null)
      bodyContent_.makeElement(element);
    if (displayName_ != null)
      URelaxer.setElementPropertyByString(element, "display-name", displayName_);
    if (smallIcon_ != null)
      URelaxer.setElementPropertyByString(element, "small-icon", smallIcon_);
    if (largeIcon_ != null)
      URelaxer.setElementPropertyByString(element, "large-icon", largeIcon_);
    if (description_ != null)
      description_.makeElement(element);
    // Lists are written in stored order, so entries added by index keep their position in the
    // output.
    int size = variable_.size();
    for (int i = 0; i < size; i++) {
      EwjtVariable value = (EwjtVariable)variable_.get(i);
      value.makeElement(element);
    }
    size = attribute_.size();
    for (int i = 0; i < size; i++) {
      EwjtAttribute value = (EwjtAttribute)attribute_.get(i);
      value.makeElement(element);
    }
    if (example_ != null)
      example_.makeElement(element);
    // When parent is a Document, this element becomes its root. Under DOM a Document takes only
    // one root element, so a second call on the same Document fails.
    parent.appendChild(element);
  }
  /**
   * The file is turned into a URL and parsed through the URL overload.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }
  /**
   * Creates an empty document and makes this tag its root element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  public final String getId() { return id_; }
  public final void setId(String id) { id_ = id; }
  public final EwjtName getName() { return name_; }
  public final void setName(EwjtName name) { name_ = name; }
  public final EwjtTagClass getTagClass() { return tagClass_; }
  public final void setTagClass(EwjtTagClass tagClass) { tagClass_ = tagClass; }
  public final EwjtTeiClass getTeiClass() { return teiClass_; }
  public final void setTeiClass(EwjtTeiClass teiClass) { teiClass_ = teiClass; }
  public final EwjtBodyContent getBodyContent() { return bodyContent_; }
  public final void setBodyContent(EwjtBodyContent bodyContent) { bodyContent_ = bodyContent; }
  public final String getDisplayName() { return displayName_; }
  public final void setDisplayName(String displayName) { displayName_ = displayName; }
  public final String getSmallIcon() { return smallIcon_; }
  public final void setSmallIcon(String smallIcon) { smallIcon_ = smallIcon; }
  public final String getLargeIcon() { return largeIcon_; }
  public final void setLargeIcon(String largeIcon) { largeIcon_ = largeIcon; }
  public final EwjtDescription getDescription() { return description_; }
  public final void setDescription(EwjtDescription description) { description_ = description; }
  /**
   * Returns a new array on every call; changing the array leaves the list alone, but its elements
   * are the same objects.
   */
  public final EwjtVariable[] getVariable() {
    EwjtVariable[] array = new EwjtVariable[variable_.size()];
    return (EwjtVariable[])variable_.toArray(array);
  }
  /**
   * Replaces the whole list. A null array throws NullPointerException after the list has already
   * been cleared.
   */
  public final void setVariable(EwjtVariable[] variable) {
    variable_.clear();
    for (int i = 0; i < variable.length; i++) addVariable(variable[i]);
  }

  /**
   * Replaces the list with a single entry; a null argument is stored as that entry.
   */
  public final void setVariable(EwjtVariable variable) {
    variable_.clear();
    addVariable(variable);
  }
  public final void addVariable(EwjtVariable variable) { variable_.add(variable); }
  public final void addVariable(EwjtVariable[] variable) {
    for (int i = 0; i < variable.length; i++) addVariable(variable[i]);
  }
  public final int sizeVariable() { return variable_.size(); }
  /**
   * Index-based methods throw IndexOutOfBoundsException outside 0..size-1 (0..size for the
   * inserting add).
   */
  public final EwjtVariable getVariable(int index) { return (EwjtVariable)variable_.get(index); }
  public final void setVariable(int index, EwjtVariable variable) { variable_.set(index, variable); }
  public final void addVariable(int index, EwjtVariable variable) { variable_.add(index, variable); }
  public final void removeVariable(int index) { variable_.remove(index); }
  /**
   * Removes the first entry for which equals holds, and does nothing if there is none.
   */
  public final void removeVariable(EwjtVariable variable) { variable_.remove(variable); }
  public final void clearVariable() { variable_.clear(); }
  /**
   * The attribute accessors behave like the variable ones, including the array copy and the
   * clear-then-add replacement.
   */
  public final EwjtAttribute[] getAttribute() {
    EwjtAttribute[] array = new EwjtAttribute[attribute_.size()];
    return (EwjtAttribute[])attribute_.toArray(array);
  }
  public final void setAttribute(EwjtAttribute[] attribute) {
    attribute_.clear();
    for (int i = 0; i < attribute.length; i++) addAttribute(attribute[i]);
  }

  public final void setAttribute(EwjtAttribute attribute) {
    attribute_.clear();
    addAttribute(attribute);
  }
  public final void addAttribute(EwjtAttribute attribute) { attribute_.add(attribute); }
  public final void addAttribute(EwjtAttribute[] attribute) {
    for (int i = 0; i < attribute.length; i++) addAttribute(attribute[i]);
  }
  public final int sizeAttribute() { return attribute_.size(); }
  public final EwjtAttribute getAttribute(int index) { return (EwjtAttribute)attribute_.get(index); }
  public final void setAttribute(int index, EwjtAttribute attribute) { attribute_.set(index, attribute); }
  public final void addAttribute(int index, EwjtAttribute attribute) { attribute_.add(index, attribute); }
  public final void removeAttribute(int index) { attribute_.remove(index); }
  public final void removeAttribute(EwjtAttribute attribute) { attribute_.remove(attribute); }
  public final void clearAttribute() { attribute_.clear(); }
  public final EwjtExample getExample() { return example_; }
  public final void setExample(EwjtExample example) { example_ = example; }
  /**
   * Gives only the element's markup, with no XML declaration.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * The id is escaped for a double-quoted attribute, and text children are escaped as character
   * data. With id null and only name and tag-class set, the output is "<tag>" followed by their
   * two elements and "</tag>".
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<tag");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    name_.makeTextElement(buffer);
    tagClass_.makeTextElement(buffer);
    if (teiClass_ != null)
      teiClass_.makeTextElement(buffer);
    if (bodyContent_ != null)
      bodyContent_.makeTextElement(buffer);
    if (displayName_ != null) {
      buffer.append("<display-name>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDisplayName())));
      buffer.append("</display-name>");
    }
    if (smallIcon_ != null) {
      buffer.append("<small-icon>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSmallIcon())));
      buffer.append("</small-icon>");
    }
    if (largeIcon_ != null) {
      buffer.append("<large-icon>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(getLargeIcon())));
      buffer.append("</large-icon>");
    }
    if (description_ != null)
      description_.makeTextElement(buffer);
    int size = variable_.size();
    for (int i = 0; i < size; i++) {
      EwjtVariable value = (EwjtVariable)variable_.get(i);
      value.makeTextElement(buffer);
    }
    size = attribute_.size();
    for (int i = 0; i < size; i++) {
      EwjtAttribute value = (EwjtAttribute)attribute_.get(i);
      value.makeTextElement(buffer);
    }
    if (example_ != null)
      example_.makeTextElement(buffer);
    buffer.append("</tag>");
  }
  /**
   * Gives the same text as the StringBuffer version; write failures reach the caller as
   * IOException, and output written before the failure stays in the writer.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<tag");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    name_.makeTextElement(buffer);
    tagClass_.makeTextElement(buffer);
    if (teiClass_ != null)
      teiClass_.makeTextElement(buffer);
    if (bodyContent_ != null)
      bodyContent_.makeTextElement(buffer);
    if (displayName_ != null) {
      buffer.write("<display-name>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDisplayName())));
      buffer.write("</display-name>");
    }
    if (smallIcon_ != null) {
      buffer.write("<small-icon>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSmallIcon())));
      buffer.write("</small-icon>");
    }
    if (largeIcon_ != null) {
      buffer.write("<large-icon>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(getLargeIcon())));
      buffer.write("</large-icon>");
    }
    if (description_ != null)
      description_.makeTextElement(buffer);
    int size = variable_.size();
    for (int i = 0; i < size; i++) {
      EwjtVariable value = (EwjtVariable)variable_.get(i);
      value.makeTextElement(buffer);
    }
    size = attribute_.size();
    for (int i = 0; i < size; i++) {
      EwjtAttribute value = (EwjtAttribute)attribute_.get(i);
      value.makeTextElement(buffer);
    }
    if (example_ != null)
      example_.makeTextElement(buffer);
    buffer.write("</tag>");
  }
  /**
   * Gives the same text again. PrintWriter does not throw IOException, so write errors show only
   * through its checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<tag");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    name_.makeTextElement(buffer);
    tagClass_.makeTextElement(buffer);
    if (teiClass_ != null)
      teiClass_.makeTextElement(buffer);
    if (bodyContent_ != null)
      bodyContent_.makeTextElement(buffer);
    if (displayName_ != null) {
      buffer.print("<display-name>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDisplayName())));
      buffer.print("</display-name>");
    }
    if (smallIcon_ != null) {
      buffer.print("<small-icon>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSmallIcon())));
      buffer.print("</small-icon>");
    }
    if (largeIcon_ != null) {
      buffer.print("<large-icon>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(getLargeIcon())));
      buffer.print("</large-icon>");
    }
    if (description_ != null)
      description_.makeTextElement(buffer);
    int size = variable_.size();
    for (int i = 0; i < size; i++) {
      EwjtVariable value = (EwjtVariable)variable_.get(i);
      value.makeTextElement(buffer);
    }
    size = attribute_.size();
    for (int i = 0; i < size; i++) {
      EwjtAttribute value = (EwjtAttribute)attribute_.get(i);
      value.makeTextElement(buffer);
    }
    if (example_ != null)
      example_.makeTextElement(buffer);
    buffer.print("</tag>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  public String getIdAsString() { return URelaxer.getString(getId()); }
  public String getDisplayNameAsString() { return URelaxer.getString(getDisplayName()); }
  public String getSmallIconAsString() { return URelaxer.getString(getSmallIcon()); }
  public String getLargeIconAsString() { return URelaxer.getString(getLargeIcon()); }
  public void setIdByString(String string) { setId(string); }
  public void setDisplayNameByString(String string) { setDisplayName(string); }
  public void setSmallIconByString(String string) { setSmallIcon(string); }
  public void setLargeIconByString(String string) { setLargeIcon(string); }
  /**
   * Any exception during serialization, such as an unset name or tag-class, falls back to Object's
   * default string.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Checks the element name first, then consumes children in init's order. Name and tag-class must
   * match; every other part is optional. The element matches only if nothing is left over at the
   * end. For example, <tag><name/><tag-class/><foo/></tag> is rejected because no step consumes
   * foo.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "tag"))
      return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (!EwjtName.isMatchHungry(target)) return false; else $match$ = true;
    if (!EwjtTagClass.isMatchHungry(target)) return false; else $match$ = true;
    if (EwjtTeiClass.isMatchHungry(target)) $match$ = true;
    if (EwjtBodyContent.isMatchHungry(target)) $match$ = true;
    Element child = target.peekElement();
    // The text children are recognised by element name only, and their content is not examined.
    if (child != null && URelaxer.isTargetElement(child, "display-name")) target.popElement();
    $match$ = true;
    child = target.peekElement();
    if (child != null && URelaxer.isTargetElement(child, "small-icon")) target.popElement();
    $match$ = true;
    child = target.peekElement();
    if (child != null && URelaxer.isTargetElement(child, "large-icon")) target.popElement();
    $match$ = true;
    if (EwjtDescription.isMatchHungry(target)) $match$ = true;
    while (EwjtVariable.isMatchHungry(target)) $match$ = true;
    while (EwjtAttribute.isMatchHungry(target)) $match$ = true;
    if (EwjtExample.isMatchHungry(target)) $match$ = true;
    // Leftover children, whether unknown or out of order, make the element fail to match.
    if (!target.isEmptyElement()) return false;
    return true;
  }
  /**
   * Only peeks, so the stack is unchanged whatever the result.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  /**
   * Pops the element only on a match, which lets loops like the ones in init advance through
   * repeated siblings.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }
}
