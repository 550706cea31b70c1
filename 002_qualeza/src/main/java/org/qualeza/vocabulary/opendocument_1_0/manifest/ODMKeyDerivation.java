/*
 * Represents a key-derivation element with a name string, a salt byte array and an iteration
 * count, and converts it to and from DOM and markup text. Every parsing entry point builds a DOM
 * Document through UJAXP.getDocument, then passes through setup(Document) and setup(Element) to
 * init, which reads the three attributes. setup(RStack) pops the next element and feeds it to the
 * same init. Output goes to DOM via makeElement and makeDocument, or to text via the
 * makeTextElement overloads, which skip null fields. The static isMatch methods recognise a
 * matching element, and isMatchHungry also pops it.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ODMKeyDerivation implements Serializable, Cloneable {

    // -------------------------------------------------------------
    //  Constructor
    // -------------------------------------------------------------
    public ODMKeyDerivation() {
        // A fresh object starts with an empty name and a zero count but a null salt. As a result,
        // the output methods write key-derivation-name and iteration-count for it but leave salt
        // out.
        keyDerivationName_ = "";
        iterationCount_ = BigInteger.ZERO;
    }

    /**
     * Copy constructor behind clone(). The salt byte array is shared by reference, so changing an
     * element of one object's salt array is seen by the copy; the String and BigInteger fields are
     * immutable.
     */
    public ODMKeyDerivation(ODMKeyDerivation rObject) {
        setup(rObject);
    }

    public ODMKeyDerivation(RStack rStack) {
        setup(rStack);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(org.w3c.dom.Document document) {
        // Attributes are read from the document's root element. The root's name is not checked
        // here; only isMatch checks it.
        setup(document.getDocumentElement());
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(org.w3c.dom.Element element) {
        setup(element);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(File file)
      throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(String systemId)
      throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(URL url)
      throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(InputStream is)
      throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    // -------------------------------------------------------------
    //  ODMKeyDerivation()
    // -------------------------------------------------------------
    public ODMKeyDerivation(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(ODMKeyDerivation rObject) {
        keyDerivationName_ = rObject.keyDerivationName_;
        salt_ = rObject.salt_;
        iterationCount_ = rObject.iterationCount_;
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(org.w3c.dom.Document document) {
        setup(document.getDocumentElement());
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(RStack rStack) {
        // popElement removes the element from the caller's stack, so a later setup on the same
        // stack reads the following element.
        init(rStack.popElement());
    }

    // -------------------------------------------------------------
    //  init()
    // -------------------------------------------------------------
    private void init(org.w3c.dom.Element element) {
        new RStack(element);
        // Each attribute is converted by URelaxer to its field's type: the name as text, the salt
        // through the BinaryBASE64 accessor into bytes, and the count as a BigInteger. All three
        // fields are overwritten with whatever URelaxer returns, whether or not the attribute is
        // present.
        keyDerivationName_ = URelaxer.getAttributePropertyAsString(element,
                                                                   "key-derivation-name");
        salt_ = URelaxer.getAttributePropertyAsBinaryBASE64(element,
                                                            "salt");
        iterationCount_ = URelaxer.getAttributePropertyAsBigInteger(element,
                                                                    "iteration-count");
    }

    // -------------------------------------------------------------
    //  clone()
    // -------------------------------------------------------------
    public Object clone() {
        return new ODMKeyDerivation(this);
    }

    // -------------------------------------------------------------
    //  makeElement()
    // -------------------------------------------------------------
    public void makeElement(org.w3c.dom.Node node) {
        org.w3c.dom.Document document;
        // When the node is a Document, the element becomes its root and receives the manifest
        // namespace as xmlns. Under any other node, no xmlns attribute is added.
        if (node instanceof Document) {
            document = (org.w3c.dom.Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        org.w3c.dom.Element element = document.createElement("key-derivation");
        if (node instanceof Document) {
            element.setAttribute("xmlns",
                                 "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
        }
        // Null fields are left off the element rather than written as empty attributes.
        if (keyDerivationName_ != null) {
            URelaxer.setAttributePropertyByString(element,
                                                  "key-derivation-name",
                                                  keyDerivationName_);
        }
        if (salt_ != null) {
            URelaxer.setAttributePropertyByBinaryBASE64(element,
                                                        "salt",
                                                        salt_);
        }
        if (iterationCount_ != null) {
            URelaxer.setAttributePropertyByBigInteger(element,
                                                      "iteration-count",
                                                      iterationCount_);
        }
        // The element is appended as the node's last child, so calling makeElement twice on one
        // node adds two key-derivation children.
        node.appendChild(element);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
        // A File is converted to a URL and then read through the URL overload.
        setup(file.toURL());
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(String systemId)
      throws IOException, SAXException, ParserConfigurationException {
        // The String, URL, stream, InputSource and Reader overloads all parse a whole DOM Document
        // with UJAXP. They then read its root element through setup(Document), and the declared
        // parse exceptions pass through to the caller.
        setup(UJAXP.getDocument(systemId, 0));
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(InputStream is)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    // -----------------------------------------------------------------
    //  makeDocument()
    // -----------------------------------------------------------------
    public org.w3c.dom.Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
        // Starts from an empty document and lets makeElement add this element as its root, which
        // is the case where the xmlns attribute is set.
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    private String keyDerivationName_;

    public String getKeyDerivationName() { return keyDerivationName_; }
    public void setKeyDerivationName(String rNewKeyDerivationName) { keyDerivationName_ = rNewKeyDerivationName; }

    private byte[] salt_;

    public byte[] getSalt() { return salt_; }
    public void setSalt(byte[] rNewSalt) { salt_ = rNewSalt; }

    private BigInteger iterationCount_;

    public BigInteger getIterationCount() { return iterationCount_; }
    public void setIterationCount(BigInteger rNewIterationCount) { iterationCount_ = rNewIterationCount; }

    // -------------------------------------------------------------
    //  makeTextDocument()
    // -------------------------------------------------------------
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(StringBuffer buffer) {
        // The text form always writes xmlns, unlike makeElement, which adds it only at a document
        // root. This lets the returned text stand alone as a document.
        buffer.append("<key-derivation");
        buffer.append(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (keyDerivationName_ != null) {
            buffer.append(" key-derivation-name=\"");
            // Only the name goes through attribute quote escaping; the salt and count are appended
            // as URelaxer's getBinaryString and getString produce them.
            buffer.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getKeyDerivationName())));
            buffer.append("\"");
        }
        if (salt_ != null) {
            buffer.append(" salt=\"");
            buffer.append(URelaxer.getBinaryString(getSalt()));
            buffer.append("\"");
        }
        if (iterationCount_ != null) {
            buffer.append(" iteration-count=\"");
            buffer.append(URelaxer.getString(getIterationCount()));
            buffer.append("\"");
        }
        // The element is written with an explicit end tag and no content, in line with the
        // empty-element test that isMatch applies when reading.
        buffer.append(">");
        buffer.append("</key-derivation>");
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(Writer writer)
      throws java.io.IOException {
        // Writer form with the same output as the StringBuffer form; write failures propagate as
        // IOException.
        writer.write("<key-derivation");
        writer.write(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (keyDerivationName_ != null) {
            writer.write(" key-derivation-name=\"");
            writer.write(URelaxer.escapeAttrQuot(
            URelaxer.getString(getKeyDerivationName())));
            writer.write("\"");
        }
        if (salt_ != null) {
            writer.write(" salt=\"");
            writer.write(URelaxer.getBinaryString(getSalt()));
            writer.write("\"");
        }
        if (iterationCount_ != null) {
            writer.write(" iteration-count=\"");
            writer.write(URelaxer.getString(getIterationCount()));
            writer.write("\"");
        }
        writer.write(">");
        writer.write("</key-derivation>");
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(PrintWriter writer) {
        // PrintWriter form with the same output; PrintWriter keeps I/O errors internally instead
        // of throwing them.
        writer.print("<key-derivation");
        writer.print(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (keyDerivationName_ != null) {
            writer.print(" key-derivation-name=\"");
            writer.print(URelaxer.escapeAttrQuot(
            URelaxer.getString(getKeyDerivationName())));
            writer.print("\"");
        }
        if (salt_ != null) {
            writer.print(" salt=\"");
            writer.print(URelaxer.getBinaryString(getSalt()));
            writer.print("\"");
        }
        if (iterationCount_ != null) {
            writer.print(" iteration-count=\"");
            writer.print(URelaxer.getString(getIterationCount()));
            writer.print("\"");
        }
        writer.print(">");
        writer.print("</key-derivation>");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(StringBuffer buffer) {
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(Writer writer)
      throws java.io.IOException {
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(PrintWriter writer) {
    }

    public String getKeyDerivationNameAsString() {
        return URelaxer.getString(getKeyDerivationName());
    }

    /**
     * Text form of the salt via getBinaryString; setSaltByString goes the other way through
     * getBinaryObject.
     */
    public String getSaltAsString() {
        return URelaxer.getBinaryString(getSalt());
    }

    public String getIterationCountAsString() {
        return URelaxer.getString(getIterationCount());
    }

    public void setKeyDerivationNameByString(String rNewString) {
        setKeyDerivationName(rNewString);
    }

    public void setSaltByString(String rNewString) {
        setSalt(URelaxer.getBinaryObject(rNewString));
    }

    public void setIterationCountByString(String rNewString) {
        // new BigInteger takes an optional sign and decimal digits. "1000" becomes 1000, while
        // "1e3" throws NumberFormatException and leaves the count unchanged.
        setIterationCount(new BigInteger(rNewString));
    }

    /**
     * Returns the full markup from makeTextDocument, or Object.toString() if building it throws.
     */
    public String toString() {
        String result;
        try {
            result = makeTextDocument();
        } catch (Exception e) {
            result = super.toString();
        }
        return result;
    }

    public static boolean isMatch(Element element) {
        // Any element not named key-derivation is rejected first. Then key-derivation-name, salt
        // and iteration-count are required in that order, returning false at the first one
        // missing; for example, an element with only a name and a count fails at salt.
        if (!URelaxer.isTargetElement(element,
                                      "key-derivation")) {
            return false;
        }
        RStack rStack = new RStack(element);
        RStack target = rStack;
        boolean result = false;
        if (!URelaxer.hasAttributeHungry(target,
                                         "key-derivation-name")) {
            return false;
        }
        result = true;
        if (!URelaxer.hasAttributeHungry(target,
                                         "salt")) {
            return false;
        }
        result = true;
        if (!URelaxer.hasAttributeHungry(target,
                                         "iteration-count")) {
            return false;
        }
        result = true;
        // Last, the stack built over the element must report isEmptyElement, so an element that
        // passes all three attribute checks can still be rejected.
        if (!rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack rStack) {
        Element element = rStack.peekElement();
        // A null from peekElement gives false rather than reaching isMatch(Element).
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        // The element is popped only after it matches, so this method removes nothing when the
        // test fails.
        if (ODMKeyDerivation.isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }

};
