/*
 * Represents the checksum attribute as a byte array. setup(RStack) reads the attribute string from
 * a parse stack and converts it with URelaxer.getBinaryObject. makeElement, makeTextAttribute and
 * getContentAsString turn it back with URelaxer.getBinaryString. Because its makeTextElement
 * overloads are empty, the attribute reaches text output only when an enclosing object such as
 * ODMEncryptionDataAttlist calls makeTextAttribute.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMEncryptionDataAttlistChecksum implements Serializable, Cloneable {

  private byte[] content_;

  public ODMEncryptionDataAttlistChecksum()
  {
  }
  
  public ODMEncryptionDataAttlistChecksum(ODMEncryptionDataAttlistChecksum arg)
  {
    setup(arg);
  }
  
  public ODMEncryptionDataAttlistChecksum(RStack stack)
  {
    setup(stack);
  }
  
  public void setup(ODMEncryptionDataAttlistChecksum arg)
  {
    // Copies the array reference, so a clone's bytes are the very same array as the source's.
    content_ = arg.content_;
  }
  
  public void setup(RStack stack)
  {
    String stringValue = URelaxer.getAttributeHungry(stack, "checksum");
    setContent(URelaxer.getBinaryObject(stringValue));
  }
  
  public Object clone() {
    return new ODMEncryptionDataAttlistChecksum(this);
  }

  /**
   * Sets the attribute on the parent element.
   */
  public void makeElement(Node parent)
  {
    parent.getOwnerDocument();
    
    // Throws ClassCastException unless the parent node is an Element.
    Element element = (Element)parent;
    
    element.setAttribute("checksum", URelaxer.getBinaryString(getContent()));
  }
  
  /**
   * Returns the checksum.
   */
  public byte[] getContent()
  {
    return content_;
  }
  
  /**
   * Sets the checksum.
   */
  public void setContent(byte[] arg)
  {
    content_ = arg;
  }
  
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    
    // The text document is just the value string, with no attribute name or quotes.
    buffer.append(URelaxer.getBinaryString(getContent()));
    
    return new String(buffer);
  }
  
  public void makeTextElement(StringBuffer buffer) {
  }
  
  public void makeTextElement(Writer buffer) throws IOException {
  }
  
  public void makeTextElement(PrintWriter buffer) {
  }
  
  public void makeTextAttribute(StringBuffer buffer) {
    // Writes a fragment like ' checksum="value"' with one leading space, for use inside a start
    // tag.
    buffer.append(" ");
    buffer.append("checksum");
    buffer.append("=");
    buffer.append("\"");
    buffer.append(URelaxer.getBinaryString(getContent()));
    buffer.append("\"");
  }
  
  public void makeTextAttribute(Writer buffer) throws IOException {
    buffer.write(" ");
    buffer.write("checksum");
    buffer.write("=");
    buffer.write("\"");
    buffer.write(URelaxer.getBinaryString(getContent()));
    buffer.write("\"");
  }
  
  public void makeTextAttribute(PrintWriter buffer) {
    buffer.print(" ");
    buffer.print("checksum");
    buffer.print("=");
    buffer.print("\"");
    buffer.print(URelaxer.getBinaryString(getContent()));
    buffer.print("\"");
  }
  
  public String getContentAsString()
  {
    return URelaxer.getBinaryString(getContent());
  }
  
  public void setContentByString(String value)
  {
    setContent(URelaxer.getBinaryObject(value));
  }
  
  public String toString() {
    // Any exception is swallowed, and Object's default form is returned instead.
    try {
      return makeTextDocument();
    } catch (Exception e) {
    }
    return super.toString();
  }
  
  public static boolean isMatch(RStack stack)
  {
    // Runs the check on the result of stack.makeClone() rather than on the caller's stack.
    return isMatchHungry(stack.makeClone());
  }
  
  /**
   * Consumes the attribute from the stack; false if it is missing.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    boolean ok = false;
    // An alias of the argument, not a copy, so whatever hasAttributeHungry does to the stack
    // happens to the caller's stack.
    RStack cloned = stack;
    cloned.getContextElement();
    ok = URelaxer.hasAttributeHungry(cloned, "checksum");
    if (!ok) {
      return false;
    }
    return true;
  }
}
