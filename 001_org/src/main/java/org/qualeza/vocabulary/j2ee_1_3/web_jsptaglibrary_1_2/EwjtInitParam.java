/*
 * Holds an "init-param" element built from a param name, a param value and an optional
 * description, each handled by its own class. Reading walks the element's children with an RStack
 * in that fixed order. The name and value readers each pop one child. The description is read only
 * if EwjtDescription.isMatch accepts the next child. makeElement, the makeTextElement overloads
 * and isMatch follow the same order, so all of them must change together. Copying is deep: every
 * child that is present is cloned.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwjtInitParam implements Serializable, Cloneable {

  /**
   * Read from the first child; makeElement and the text writers use it without a null check.
   */
  private EwjtParamName paramName_;

  /**
   * Read from the second child; it is also written without a null check.
   */
  private EwjtParamValue paramValue_;

  /**
   * Null when the element had no description; output then omits it.
   */
  private EwjtDescription description_;

  public EwjtInitParam() {
  }

  public EwjtInitParam(EwjtInitParam source) {
    setup(source);
  }

  public EwjtInitParam(RStack stack) {
    setup(stack);
  }

  public EwjtInitParam(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwjtInitParam(Element element) {
    setup(element);
  }

  public EwjtInitParam(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwjtInitParam(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwjtInitParam(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwjtInitParam(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwjtInitParam(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwjtInitParam(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Each child is cloned, so source and copy share no child objects. A child that is null in
   * source is skipped, which leaves this object's current value in place rather than clearing it.
   */
  public void setup(EwjtInitParam source) {
    if (source.paramName_ != null) { 
      setParamName((EwjtParamName)source.getParamName().clone());
     }
    if (source.paramValue_ != null) { 
      setParamValue((EwjtParamValue)source.getParamValue().clone());
     }
    if (source.description_ != null) { 
      setDescription((EwjtDescription)source.getDescription().clone());
     }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the init-param element off the caller's stack, then reads its children from a new stack
   * built over that element.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(Element element) {
    RStack stack = new RStack(element);
    // <ord>
    // 				<ELEMENT ref="EwjtParamName" minOccurs="1" maxOccurs="1"/>
    // 				<ELEMENT ref="EwjtParamValue" minOccurs="1" maxOccurs="1"/>
    // 				<ELEMENT ref="EwjtDescription" minOccurs="0" maxOccurs="1"/>
    // 			</ord>
    setParamName(new EwjtParamName(stack));
    // The order matters: the name reader must pop first so that the value reader sees the second
    // child. For children param-name, param-value, description, they become name, value and then
    // description.
    setParamValue(new EwjtParamValue(stack));
    // isMatch only peeks, so if the next child is not a description nothing is consumed and
    // description_ keeps its current value.
    if (EwjtDescription.isMatch(stack)) {
      setDescription(new EwjtDescription(stack));
    }
  }

  public Object clone() {
    return new EwjtInitParam(this);
  }

  /**
   * Appends an element whose children are written as name, value and then description when
   * present, matching the order init reads them. The Document branch is needed because a Document
   * has no owner document.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("init-param");
    paramName_.makeElement(element);
    paramValue_.makeElement(element);
    if (description_ != null) {
      description_.makeElement(element);
    }
  
    parent.appendChild(element);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Builds a fresh Document whose root element is this init-param.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  public final EwjtParamName getParamName() {
    return paramName_;
  }

  public final void setParamName(EwjtParamName paramName) {
    paramName_ = paramName;
  }

  public final EwjtParamValue getParamValue() {
    return paramValue_;
  }

  public final void setParamValue(EwjtParamValue paramValue) {
    paramValue_ = paramValue;
  }

  public final EwjtDescription getDescription() {
    return description_;
  }

  public final void setDescription(EwjtDescription description) {
    description_ = description;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the bare start tag, then each child's own markup in schema order, then the end tag. The
   * child classes do their own escaping, and no attributes are written here.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<init-param");
    buffer.append(">");
    paramName_.makeTextElement(buffer);
    paramValue_.makeTextElement(buffer);
    if (description_ != null) {
        description_.makeTextElement(buffer);
    }
    buffer.append("</init-param>");
  }
  /**
   * Same output as the StringBuffer overload. An IOException from this Writer or from a child
   * writer propagates.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<init-param");
    buffer.write(">");
    paramName_.makeTextElement(buffer);
    paramValue_.makeTextElement(buffer);
    if (description_ != null) {
        description_.makeTextElement(buffer);
    }
    buffer.write("</init-param>");
  }
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<init-param");
    buffer.print(">");
    paramName_.makeTextElement(buffer);
    paramValue_.makeTextElement(buffer);
    if (description_ != null) {
        description_.makeTextElement(buffer);
    }
    buffer.print("</init-param>");
  }


    /*
     *  This element has no attribute-value form; these write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }

  /**
   * Any exception while building the text, including one raised inside a child writer, yields
   * Object.toString instead.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * After the name check, the name and value must match hungrily, in that order, and the
   * description may follow. isEmptyElement must then hold on what remains. For example, name then
   * value passes, value then name fails at the first test, and name, value, description,
   * description fails the final check.
   */
  public static boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "init-param")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // <ord>
    // 				<ELEMENT ref="EwjtParamName" minOccurs="1" maxOccurs="1"/>
    // 				<ELEMENT ref="EwjtParamValue" minOccurs="1" maxOccurs="1"/>
    // 				<ELEMENT ref="EwjtDescription" minOccurs="0" maxOccurs="1"/>
    // 			</ord>
    if (EwjtParamName.isMatchHungry(target)) { $match$ = true; } else { return false; }
    if (EwjtParamValue.isMatchHungry(target)) { $match$ = true; } else { return false; }
    // A missing description does not fail the match; the remaining-content check below decides.
    if (EwjtDescription.isMatchHungry(target)) { $match$ = true; }
    if (! target.isEmptyElement()) { return false; }
  
  	  return true;
    }
    /**
     * Only peeks; the stack is unchanged and a null peek gives false.
     */
    public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  }

  /**
   * Pops the init-param only when the whole element matches, so the stack is untouched on failure.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
