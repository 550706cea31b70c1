/*
 * Binds a component-definitions XML element to a Java bean that holds an ordered list of
 * StcDefinition children. Input from a File, URI, URL, InputStream, InputSource or Reader is
 * parsed by UJAXP into a DOM Document. Its root element is then read through an RStack, and each
 * child accepted by StcDefinition.isMatch becomes a StcDefinition. Output runs the other way:
 * makeElement builds DOM nodes, and makeTextElement writes the same markup as text. The static
 * isMatch methods check an element's name and children without building a bean.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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
 *
 * A java bean class to access the content of the
 * <em>component-definitions</em> element.
 *
 */
public class StcComponentDefinitions implements Serializable, Cloneable {

  //
  // List of <em>definition</em> child elements
  //
  private List/*<StcDefinition>*/ definition_
      = new ArrayList/*<StcDefinition>*/();

  public StcComponentDefinitions() {
  }

  /**
   * The copy holds its own list filled by setup(source), so adding to or removing from one
   * object's list leaves the other's list unchanged.
   */
  public StcComponentDefinitions(final StcComponentDefinitions source) {
    setup(source);
  }

  /**
   * Reads the element popped from the caller's stack, so the caller's cursor moves past it.
   */
  public StcComponentDefinitions(final RStack stack) {
    setup(stack);
  }

  public StcComponentDefinitions(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public StcComponentDefinitions(final Element element) {
    setup(element);
  }

  public StcComponentDefinitions(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public StcComponentDefinitions(final String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public StcComponentDefinitions(final URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public StcComponentDefinitions(final InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public StcComponentDefinitions(final InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public StcComponentDefinitions(final Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(final StcComponentDefinitions source) {

    // Clearing first makes setup replace the current contents rather than append to them, so an
    // existing instance can be reloaded.
    definition_.clear();

    // Each child is added as whatever its clone method returns, not as the source's own reference.
    for (int i = 0, size = source.definition_.size(); i < size; i++) {
      addDefinition((StcDefinition) (
          source.getDefinition(i)).clone());
    }

  }

  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(final Element element) {
    init(element);
  }

  public void setup(final RStack stack) {
    init(stack.popElement());
  }

  private void init(final Element element) {

    // The loop stops at the first element StcDefinition.isMatch rejects, and any later elements
    // are not read. It ends only because each StcDefinition(stack) call consumes what it matched.
    // Unlike isMatch(Element), zero definitions is accepted here.
    final RStack stack = new RStack(element);

    definition_.clear();

    for (;StcDefinition.isMatch(stack);) {
      addDefinition(new StcDefinition(stack));
    }

  }

  /**
   * Builds the clone with the copy constructor instead of super.clone, so the list is rebuilt from
   * cloned children.
   */
  public Object clone() {
    return new StcComponentDefinitions(this);
  }

  public void makeElement(final Node parent) {

    // The parent is the Document itself when called from makeDocument, and otherwise a node whose
    // owner document creates the new element.
    final Document doc = (parent instanceof Document)?
        (Document) parent: parent.getOwnerDocument();

    final Element element = doc.createElement("component-definitions");

    // Children are appended in list order, which is the order they were read or added.
    for (int i = 0, size = definition_.size(); i < size; i++) {
      final StcDefinition value = (StcDefinition) definition_.get(i);
      value.makeElement(element);
    }

    parent.appendChild(element);

  }

  public void setup(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(final String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(final URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(final InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(final InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(final Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument()
      throws ParserConfigurationException {
    final Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Returns a new array on each call, so writing into it does not change the list.
   */
  public final StcDefinition[] getDefinition() {
    StcDefinition[] array = new StcDefinition[definition_.size()];
    return (StcDefinition[]) definition_.toArray(array);
  }

  public final void setDefinition(final StcDefinition[] definition) {
    definition_.clear();
    for (int i = 0; i < definition.length; i++) {
      addDefinition(definition[i]);
    }
  }

  /**
   * Leaves a list of exactly this one definition.
   */
  public final void setDefinition(final StcDefinition definition) {
    definition_.clear();
    addDefinition(definition);
  }

  public final void addDefinition(final StcDefinition definition) {
    definition_.add(definition);
  }

  public final void addDefinition(final StcDefinition[] definition) {
    for (int i = 0; i < definition.length; i++) {
      addDefinition(definition[i]);
    }
  }

  public final int sizeDefinition() {
    return definition_.size();
  }

  public final StcDefinition getDefinition(final int index) {
    return (StcDefinition) definition_.get(index);
  }

  /**
   * The index must be from 0 to size-1, otherwise List.set throws IndexOutOfBoundsException.
   */
  public final void setDefinition(final int index, final StcDefinition definition) {
    definition_.set(index, definition);
  }

  /**
   * Unlike set, index may equal size, which appends at the end.
   */
  public final void addDefinition(final int index, final StcDefinition definition) {
    definition_.add(index, definition);
  }

  public final void removeDefinition(final int index) {
    definition_.remove(index);
  }

  public final void removeDefinition(final StcDefinition definition) {
    // Removes only the first element equal to the argument by equals, and does nothing if none
    // matches.
    definition_.remove(definition);
  }

  public final void clearDefinition() {
    definition_.clear();
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(final StringBuffer buffer) {

    // No attributes are written, and the makeTextAttribute methods are not called here.
    buffer.append("<component-definitions");
    buffer.append(">");

    for (int i = 0, size = definition_.size(); i < size; i++) {
      final StcDefinition value = (StcDefinition) definition_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.append("</component-definitions>");

  }

  public void makeTextElement(final Writer buffer)
      throws IOException {

    buffer.write("<component-definitions");
    buffer.write(">");

    for (int i = 0, size = definition_.size(); i < size; i++) {
      final StcDefinition value = (StcDefinition) definition_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.write("</component-definitions>");

  }

  public void makeTextElement(final PrintWriter buffer) {

    buffer.print("<component-definitions");
    buffer.print(">");

    for (int i = 0, size = definition_.size(); i < size; i++) {
      final StcDefinition value = (StcDefinition) definition_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.print("</component-definitions>");

  }

  /**
   * Writes nothing. The three makeTextAttribute overloads have empty bodies.
   */
  public void makeTextAttribute(StringBuffer buffer) {

  }

  public void makeTextAttribute(Writer buffer) throws IOException {

  }

  public void makeTextAttribute(final PrintWriter buffer) {

  }

  /**
   * Falls back to Object.toString if building the text throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }


  /**
   * The element must have the right name, at least one matching definition, and nothing left after
   * the definitions. Two definition children: the first block pops one, the loop pops the second
   * and then stops, the stack is empty, so the result is true. No children makes the first block
   * return false.
   */
  public static boolean isMatch(final Element element) {

    if (!(URelaxer.isTargetElement(element, "component-definitions")))
      return false;

    final RStack target = new RStack(element);
    boolean match;  // set true when finishing zero or more iteration.

    {
      final RStack local = target;
      if (!StcDefinition.isMatchHungry(local)) {
        return false;
      }
    }
    {
      final RStack local = target;
      match = true;
      // The loop has an empty body because isMatchHungry pops the element each time it matches, so
      // the loop stops once a child fails or none remain.
      while (StcDefinition.isMatchHungry(local)) { }
    }

    // Any leftover non-definition element makes the whole match fail.
    if (!target.isEmptyElement()) {
      return false;
    }

    return true;

  }

  public static boolean isMatch(final RStack stack) {
    final Element element = stack.peekElement();
    // An exhausted stack counts as no match rather than an error.
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the peeked element only when it matches, so on failure the stack is left as it was for
   * the caller's next attempt.
   */
  public static boolean isMatchHungry(final RStack stack) {
    final Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}

// end org.qualeza.vocabulary.struts_1_1.tiles_config_1_1.StcComponentDefinitions
