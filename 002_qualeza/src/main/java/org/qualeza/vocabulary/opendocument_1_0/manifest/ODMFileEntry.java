/*
 * Models one file-entry element of an OpenDocument manifest: a full path, an optional size, a
 * media type and an optional encryption-data child. The setup overloads turn a file, URI, URL,
 * stream, reader or SAX input source into a DOM Document via UJAXP. Every input path then ends in
 * init, run either on an Element or on an element popped from an RStack. Output goes to DOM
 * through makeElement and makeDocument, or to text through the makeTextElement overloads. The flat
 * EncryptionData_ accessors reach into the child and create it on first write.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;

/**
 * This class is Java object representation of the following grammar definition. <pre>
 *
 * &lt;file-entry&gt;
 *    full-path CDATA #REQUIRED
 *    size CDATA #IMPLIED
 *    media-type CDATA #REQUIRED
 *    (encryption-data?)
 * &lt;/file-entry&gt;
 * </pre>
 */
public class ODMFileEntry implements Serializable, Cloneable {
    /**
     * Of the four fields only encryptionData_ is cloned when an entry is copied; the others are
     * assigned as they stand.
     */
    private String fullPath_;
    private BigInteger size_;
    private String mediaType_;
    private ODMEncryptionData encryptionData_;

    public ODMFileEntry() {
        // The required attributes start as empty strings, so an unfilled entry still emits
        // full-path="" and media-type="". size_ and encryptionData_ stay null and are left out of
        // the output.
        fullPath_ = "";
        mediaType_ = "";
    }

    public ODMFileEntry(ODMFileEntry source) {
        this.setup(source);
    }

    public ODMFileEntry(RStack rstack) {
        this.setup(rstack);
    }

    public ODMFileEntry(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public ODMFileEntry(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public ODMFileEntry(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public ODMFileEntry(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public ODMFileEntry(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }

    public ODMFileEntry(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public ODMFileEntry(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(is);
    }

    public ODMFileEntry(java.io.Reader rdr) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(rdr);
    }

    public void setup(ODMFileEntry source) {
        this.fullPath_ = source.fullPath_;
        this.size_ = source.size_;
        this.mediaType_ = source.mediaType_;
        // When source has no encryption data nothing is assigned, so an entry reused through setup
        // keeps whatever encryption data it already held.
        if (source.encryptionData_ != null) {
            // Copies the child through its clone method instead of sharing the source's reference.
            this.setEncryptionData((ODMEncryptionData)source.getEncryptionData().clone());
        }
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    public void setup(RStack stack) {
        // Uses the element returned by popElement; isMatchHungry pairs peekElement with popElement
        // the same way, so this moves the caller's stack past the entry.
        this.init(stack.popElement());
    }

    private void init(org.w3c.dom.Element element) {
        // This fresh stack over the element is used only to match and read the encryption-data
        // child; the three attributes are read straight from the element below.
        RStack stack = new RStack(element);
        fullPath_ = URelaxer.getAttributePropertyAsString(element,"full-path");
        // Whatever the helper returns for an absent size attribute is stored as is; makeElement
        // and makeTextElement skip size only when it is null.
        size_ = URelaxer.getAttributePropertyAsBigInteger(element,"size");
        mediaType_ = URelaxer.getAttributePropertyAsString(element,"media-type");
        // encryption-data is optional: when it does not match, encryptionData_ is left unchanged
        // rather than cleared.
        if (ODMEncryptionData.isMatch(stack) ) {
            setEncryptionData(new ODMEncryptionData(stack));
        }
    }

    public Object clone() {
        return new ODMFileEntry(this);
    }

    /**
     * Makes this object to an Element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document parent makes this entry the root element. The parent itself is then the
        // document, because getOwnerDocument returns null for a Document node; any other node
        // supplies its owner document.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element elem = doc.createElement("file-entry");
        if (parent instanceof org.w3c.dom.Document) {
            // The manifest namespace is set as an ordinary xmlns attribute only on a root element;
            // a nested file-entry gets no xmlns attribute from this method.
            elem.setAttribute("xmlns", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
        }
        if (fullPath_ != null) {
            URelaxer.setAttributePropertyByString(elem, "full-path", fullPath_);
        }
        if (size_ != null) {
            URelaxer.setAttributePropertyByBigInteger(elem, "size", size_);
        }
        if (mediaType_ != null) {
            URelaxer.setAttributePropertyByString(elem, "media-type", mediaType_);
        }
        // The child is built onto elem before elem is attached to parent, so the whole subtree is
        // appended in one step at the end.
        if (encryptionData_ != null) {
            encryptionData_.makeElement(elem);
        }
        parent.appendChild(elem);
    }

    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts to a URL and delegates; the URI, URL, stream, input-source and reader overloads
        // all go through setup(Document) and then init on the document element.
        setup(file.toURL());
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(url,0));
    }

    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(in,0));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(is,0));
    }

    public void setup(java.io.Reader rdr) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(rdr,0));
    }

    /**
     * Makes the result as DOM Document.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // makeElement sees a Document parent here, so the result has file-entry as its root, with
        // the xmlns attribute set.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    /**
     * Gets full-path of this entry.
     */
    public String getFullPath() {
        return fullPath_;
    }

    /**
     * Sets full-path of this entry.
     */
    public void setFullPath(String fullPath) {
        fullPath_ = fullPath;
    }

    /**
     * Gets size of this entry
     */
    public BigInteger getSize() {
        return size_;
    }

    /**
     * Sets size of this entry
     */
    public void setSize(BigInteger sizeValue) {
        size_ = sizeValue;
    }

    /**
     * Gets media-type of this entry.
     */
    public String getMediaType() {
        return mediaType_;
    }

    /**
     * Sets media-type of this entry
     */
    public void setMediaType(String mediaType) {
        mediaType_ = mediaType;
    }

    /**
     * Gets encryption data of this entry
     */
    public ODMEncryptionData getEncryptionData() {
        return encryptionData_;
    }

    /**
     * Sets encryption data of this entry
     */
    public void setEncryptionData(ODMEncryptionData encryptionData) {
        encryptionData_ = encryptionData;
    }

    /**
     * Makes the result as String.
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        this.makeTextElement(buf);
        return new String(buf);
    }

    public void makeTextElement(StringBuffer buf) {
        buf.append("<file-entry");
        buf.append(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (fullPath_ != null) {
            buf.append(" full-path=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFullPath())));
            buf.append("\"");
        }
        if (size_ != null) {
            buf.append(" size=\"");
            // Unlike the two string attributes, size skips escapeAttrQuot; its value comes from a
            // BigInteger rather than free text.
            buf.append(URelaxer.getString(getSize()));
            buf.append("\"");
        }
        if (mediaType_ != null) {
            buf.append(" media-type=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMediaType())));
            buf.append("\"");
        }
        buf.append(">");
        if (encryptionData_ != null) {
            encryptionData_.makeTextElement(buf);
        }
        buf.append("</file-entry>");
    }

    /**
     * Writes the same text as the StringBuffer overload, in the same order, straight to the
     * Writer; an IOException from the writer or from the child propagates.
     */
    public void makeTextElement(java.io.Writer buf) throws java.io.IOException {
        buf.write("<file-entry");
        buf.write(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (fullPath_ != null) {
            buf.write(" full-path=\"");
            buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFullPath())));
            buf.write("\"");
        }
        if (size_ != null) {
            buf.write(" size=\"");
            buf.write(URelaxer.getString(getSize()));
            buf.write("\"");
        }
        if (mediaType_ != null) {
            buf.write(" media-type=\"");
            buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMediaType())));
            buf.write("\"");
        }
        buf.write(">");
        if (encryptionData_ != null) {
            encryptionData_.makeTextElement(buf);
        }
        buf.write("</file-entry>");
    }

    /**
     * Writes the same output to a PrintWriter, which records write errors instead of throwing, so
     * checkError is how a caller learns of a failure.
     */
    public void makeTextElement(java.io.PrintWriter buf) {
        buf.print("<file-entry");
        buf.print(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
        if (fullPath_ != null) {
            buf.print(" full-path=\"");
            buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFullPath())));
            buf.print("\"");
        }
        if (size_ != null) {
            buf.print(" size=\"");
            buf.print(URelaxer.getString(getSize()));
            buf.print("\"");
        }
        if (mediaType_ != null) {
            buf.print(" media-type=\"");
            buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMediaType())));
            buf.print("\"");
        }
        buf.print(">");
        if (encryptionData_ != null) {
            encryptionData_.makeTextElement(buf);
        }
        buf.print("</file-entry>");
    }

    /**
     * Appends nothing: file-entry is an element, and its attributes are written inside
     * makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buf) {
    }

    public String getFullPathAsString(){
        return URelaxer.getString(getFullPath());
    }

    public String getSizeAsString(){
        return URelaxer.getString(getSize());
    }

    public String getMediaTypeAsString(){
        return URelaxer.getString(getMediaType());
    }

    public void setFullPathByString(String string){
        setFullPath(string);
    }

    public void setSizeByString(String string){
        // new BigInteger throws NumberFormatException for text such as "12a" and
        // NullPointerException for null; in either case size_ is left unchanged.
        setSize(new BigInteger(string));
    }

    public void setMediaTypeByString(String string){
        setMediaType(string);
    }

    public String toString() {
        try {
            // If serialization throws, this falls back to Object.toString rather than propagating
            // the exception.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns null both when there is no encryption-data child and when the child itself reports
     * null, so the result alone cannot tell the two apart.
     */
    public String getEncryptionData_ChecksumType(){
        if (encryptionData_==null) return null;
        return encryptionData_.getChecksumType();
    }
    public void setEncryptionData_ChecksumType(String value){
        // Each of these setters creates an empty ODMEncryptionData on first use, so setting any
        // field, even to null, makes the entry carry an encryption-data child on output.
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setChecksumType(value);
    }
    public byte[] getEncryptionData_Checksum(){
        if (encryptionData_==null) return null;
        return encryptionData_.getChecksum();
    }
    public void setEncryptionData_Checksum(byte[] value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setChecksum(value);
    }
    public String getEncryptionData_Algorithm_AlgorithmName(){
        if (encryptionData_==null) return null;
        return encryptionData_.getAlgorithm_AlgorithmName();
    }
    public void setEncryptionData_Algorithm_AlgorithmName(String value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setAlgorithm_AlgorithmName(value);
    }
    public byte[] getEncryptionData_Algorithm_InitialisationVector(){
        if (encryptionData_==null) return null;
        return encryptionData_.getAlgorithm_InitialisationVector();
    }
    public void setEncryptionData_Algorithm_InitialisationVector(byte[] value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setAlgorithm_InitialisationVector(value);
    }
    public String getEncryptionData_KeyDerivation_KeyDerivationName(){
        if (encryptionData_==null) return null;
        return encryptionData_.getKeyDerivation_KeyDerivationName();
    }
    public void setEncryptionData_KeyDerivation_KeyDerivationName(String value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setKeyDerivation_KeyDerivationName(value);
    }
    public byte[] getEncryptionData_KeyDerivation_Salt(){
        if (encryptionData_==null) return null;
        return encryptionData_.getKeyDerivation_Salt();
    }
    public void setEncryptionData_KeyDerivation_Salt(byte[] value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setKeyDerivation_Salt(value);
    }
    public BigInteger getEncryptionData_KeyDerivation_IterationCount(){
        if (encryptionData_==null) return null;
        return encryptionData_.getKeyDerivation_IterationCount();
    }
    public void setEncryptionData_KeyDerivation_IterationCount(BigInteger value){
        if (encryptionData_==null) {
            encryptionData_ = new ODMEncryptionData();
        }
        encryptionData_.setKeyDerivation_IterationCount(value);
    }

    /**
     * Checks whether this element can be applied on the produced Element.
     */
    public static boolean isMatch(org.w3c.dom.Element elem) {
    // Matching runs on a new local stack over elem, so the caller's stack is not touched here; the
    // tag must be file-entry and both required attributes must be present.
    if (!URelaxer.isTargetElement(elem, "file-entry")) return false;
    RStack rstack = new RStack(elem);
    boolean $matching$ = false;
    if (!URelaxer.hasAttributeHungry(rstack, "full-path")) return false;
        $matching$ = true;
    if (!URelaxer.hasAttributeHungry(rstack, "media-type")) return false;
        $matching$ = true;
    // optional encryption-data: consumed when present
    if (ODMEncryptionData.isMatchHungry(rstack)) {
    }
            // After the required attributes and any encryption-data have been tried, the match
            // succeeds only when rstack.isEmptyElement() is true.
            if (!rstack.isEmptyElement()) return false;
        return true;
    }

    /**
     * Checks whether this element can be applied on the produced RStack.
     */
    public static boolean isMatch(RStack rstack) {
        // peekElement is used rather than popElement, so the stack stays where it was; a null
        // element yields false.
        org.w3c.dom.Element elem = rstack.peekElement();
        if (elem == null) return false;
        return isMatch(elem);
    }

    /**
     * Checks whether this element can be applied on the produced RStack.
     */
    public static boolean isMatchHungry(RStack rstack) {
        org.w3c.dom.Element elem = rstack.peekElement();
        if (elem == null) return false;
        if (isMatch(elem)) {
            // The element is popped only after a successful match, so a failed test leaves the
            // stack where it was.
            rstack.popElement();
            return true;
        }
        return false;
    }
}
