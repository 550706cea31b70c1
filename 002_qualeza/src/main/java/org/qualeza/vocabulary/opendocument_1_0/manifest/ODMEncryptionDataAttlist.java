/*
 * Groups the checksum-type and checksum attributes of an encryption-data element into two
 * attribute objects. setup(RStack) reads them from one stack in that order. makeElement and
 * makeTextAttribute pass the parent or buffer to each object in the same order. isMatchHungry
 * checks both attributes on a clone before touching the caller's stack. The makeTextElement
 * overloads are empty, so makeTextDocument, and therefore toString, returns an empty string.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMEncryptionDataAttlist implements Serializable, Cloneable {

  private org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksumType checksumType_;
  
  private org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksum checksum_;

  public ODMEncryptionDataAttlist()
  {
  }
  
  public ODMEncryptionDataAttlist(ODMEncryptionDataAttlist arg)
  {
    setup(arg);
  }
  
  public ODMEncryptionDataAttlist(RStack stack)
  {
    setup(stack);
  }
  
  public void setup(ODMEncryptionDataAttlist arg)
  {
    // Each attribute object is cloned, so the copy does not share it with arg; a null one is
    // skipped.
    if (arg.getChecksumType() != null) {
      setChecksumType((org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksumType)(arg.getChecksumType().clone()));
    }
    if (arg.getChecksum() != null) {
      setChecksum((org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksum)(arg.getChecksum().clone()));
    }
  }
  
  public void setup(RStack stack)
  {
    stack.getContextElement();
    // Both attribute objects are built from the same stack, checksum-type first.
    setChecksumType(new ODMEncryptionDataAttlistChecksumType(stack));
    setChecksum(new ODMEncryptionDataAttlistChecksum(stack));
  }
  
  public Object clone() {
    return new ODMEncryptionDataAttlist(this);
  }

  /**
   * Sets the attributes on the parent element.
   */
  public void makeElement(Node parent)
  {
    parent.getOwnerDocument();
    
    Element element = (Element)parent;
    
    // Both attribute objects must be set, or this throws NullPointerException; the parent must
    // also be an Element to pass the cast above.
    checksumType_.makeElement(element);
    checksum_.makeElement(element);
  }
  
  public org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksumType getChecksumType()
  {
    return checksumType_;
  }
  
  public void setChecksumType(org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksumType arg)
  {
    checksumType_ = arg;
  }
  
  public org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksum getChecksum()
  {
    return checksum_;
  }
  
  public void setChecksum(org.qualeza.vocabulary.opendocument_1_0.manifest.ODMEncryptionDataAttlistChecksum arg)
  {
    checksum_ = arg;
  }
  
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    
    makeTextElement(buffer);
    
    return new String(buffer);
  }
  
  public void makeTextElement(StringBuffer buffer) {
  }
  
  public void makeTextElement(Writer buffer) throws IOException {
  }
  
  public void makeTextElement(PrintWriter buffer) {
  }
  
  public void makeTextAttribute(StringBuffer buffer) {
    // Appends the two attributes back to back, checksum-type then checksum, each carrying its own
    // leading space.
    checksumType_.makeTextAttribute(buffer);
    checksum_.makeTextAttribute(buffer);
  }
  
  public void makeTextAttribute(Writer buffer) throws IOException {
    checksumType_.makeTextAttribute(buffer);
    checksum_.makeTextAttribute(buffer);
  }
  
  public void makeTextAttribute(PrintWriter buffer) {
    checksumType_.makeTextAttribute(buffer);
    checksum_.makeTextAttribute(buffer);
  }
  
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
    }
    return super.toString();
  }
  
  public static boolean isMatch(RStack stack)
  {
    // Only the result of makeClone reaches isMatchHungry, and that method clones again before
    // checking.
    return isMatchHungry(stack.makeClone());
  }
  
  /**
   * Matches both attributes on a copy and consumes them from the stack only on success.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    boolean ok = false;
    // Both checks run on stack.makeClone(); the caller's stack itself is touched only by the eat
    // call below.
    RStack cloned = stack.makeClone();
    cloned.peekElement();
    ok = ODMEncryptionDataAttlistChecksumType.isMatchHungry(cloned);
    if (!ok) {
      return false;
    }
    ok = ODMEncryptionDataAttlistChecksum.isMatchHungry(cloned);
    if (!ok) {
      return false;
    }
    if (ok) {
      // The clone reaches stack.eat only after both attributes have matched, so a failed check
      // returns before the caller's stack is used.
      stack.eat(cloned);
    }
    return ok;
  }
}
