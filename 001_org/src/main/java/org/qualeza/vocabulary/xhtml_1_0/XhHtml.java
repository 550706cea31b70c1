/*
 * Maps an XHTML 1.0 html element to a Java object and back. Every parsing entry point ends in
 * init, which reads the version, xml:lang, lang and dir attributes and then takes a head child
 * followed by either a frameset or a body child. makeElement rebuilds a DOM subtree, and the three
 * makeTextElement overloads write the same markup as text. The setters for the two children link
 * each child to this node and pass down the current RContext, which rSetRContext also pushes
 * through the tree. The static isMatch methods test an element's structure without building
 * anything.
 */
package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XhHtml implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {

    static public final String DIR_LTR = "ltr";
    static public final String DIR_RTL = "rtl";

    /**
     * Namespace context bound to this node and the XHTML namespace; init feeds it, and both output
     * paths draw prefixes and namespace mappings from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.w3.org/1999/xhtml");
    private String version_;
    private Locale xmlLang_;
    private Locale lang_;
    private String dir_;
    private XhHead head_;
    /**
     * Holds whichever child init found after the head: a frameset or a body. Both are handled only
     * through IXhFramesetChoice.
     */
    private IXhFramesetChoice frameset_;

    /**
     * Set by the parent's setter; rGetRContextResolved climbs through it when no local context is
     * set.
     */
    private IRNode parentRNode_;
    private RContext rContext_;

    public XhHtml() {}
    /**
     * Deep copy: attributes are copied by value, and the children are cloned through
     * setup(XhHtml).
     */
    public XhHtml(XhHtml source) { setup(source); }
    public XhHtml(RStack stack) { setup(stack); }
    /**
     * Only the root element of the document is bound.
     */
    public XhHtml(Document doc) { setup(doc.getDocumentElement()); }
    public XhHtml(Element element) { setup(element); }
    /**
     * The stream-style constructors parse the input into a DOM Document and then bind its root
     * element, so parser and I/O exceptions pass straight to the caller.
     */
    public XhHtml(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public XhHtml(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public XhHtml(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public XhHtml(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public XhHtml(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public XhHtml(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Strings and Locales are shared with the source, while head and frameset are cloned. Going
     * through setHead and setFrameset gives the clones this object as parent, not the source. A
     * null child in the source stays null here.
     */
    public void setup(XhHtml source) {
        setVersion(source.getVersion());
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        if (source.head_ != null)
            setHead((XhHead)source.getHead().clone());
        if (source.frameset_ != null)
            setFrameset((IXhFramesetChoice)source.getFrameset().clone());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Pops rather than peeks, so the caller's stack moves past this html element and the next
        // sibling can be matched.
        init(stack.popElement());
    }

    /**
     * Children are read in document order from a fresh RStack over the element, so the head must
     * come first. Frameset is tried before body, and if neither follows the head an
     * IllegalArgumentException is thrown.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        // The namespace context sees the element before any attribute is read, so later output
        // uses the same context that parsing filled.
        rNSContext_.declareNamespace(element);
        version_ = URelaxer.getAttributePropertyAsString(element,"version");
        // xml:lang is looked up under the XML namespace URI, while the plain lang on the next line
        // is looked up without a namespace; both are turned into Locale values.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,"http://www.w3.org/XML/1998/namespace","lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element,"lang");
        dir_ = URelaxer.getAttributePropertyAsString(element,"dir");

        // The head is created without a prior isMatch test, so it is taken as mandatory.
        setHead(factory.createXhHead(stack));
        if (XhFramesetFrameset.isMatch(stack))
            setFrameset(factory.createXhFramesetFrameset(stack));
        else if (XhBody.isMatch(stack))
            setFrameset(factory.createXhBody(stack));
        else
            throw new IllegalArgumentException();
    }

    /**
     * Copying goes through the factory, so a factory that makes subclasses also decides the type
     * of the clone; the copy itself is done by setup(XhHtml).
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhHtml(this);
    }

    /**
     * A Document parent is used directly, and any other node supplies its owner document. head_
     * and frameset_ are dereferenced without a check, so both must be set before this is called.
     */
    public void makeElement(Node parent) {
        Document doc = null;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","html");
        rNSContext_.setupNamespace(element);

        if (version_ != null)
            URelaxer.setAttributePropertyByString(element,"version",version_);
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
        if (lang_ != null)
            URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
        if (dir_ != null)
            URelaxer.setAttributePropertyByString(element,"dir",dir_);
        head_.makeElement(element);
        frameset_.makeElement(element);

        // The element is attached only after its attributes and children are in place.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Each source-specific setup converts its input to a Document through UJAXP and then
        // delegates to setup(Document).
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * Builds a new empty Document with the html element as its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getVersion() {
        return version_;
    }

    public final void setVersion(String version) {
        version_ = version;
    }

    public final Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    public final Locale getLang() {
        return lang_;
    }

    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    public final String getDir() {
        return dir_;
    }

    public final void setDir(String dir) {
        dir_ = dir;
    }

    public final XhHead getHead() {
        return head_;
    }

    /**
     * The child gets this object's own rContext_, which may be null; rGetRContextResolved on the
     * child can still reach an ancestor's context through the parent link set here.
     */
    public final void setHead(XhHead head) {
        head_ = head;
        if (head != null)
            head.rSetParentRNode(this);
        if (head != null)
            head.rSetRContext(rGetRContext());
    }

    public final IXhFramesetChoice getFrameset() {
        return frameset_;
    }

    /**
     * Same linking as setHead, for the frameset or body child.
     */
    public final void setFrameset(IXhFramesetChoice frameset) {
        frameset_ = frameset;
        if (frameset != null)
            frameset.rSetParentRNode(this);
        if (frameset != null)
            frameset.rSetRContext(rGetRContext());
    }


 /**
  * Collects the text serialization in memory and returns it as a String; toString relies on this.
  */
 public String makeTextDocument() {
  StringBuffer buffer = new StringBuffer();

  makeTextElement(buffer);
  return new String(buffer);
 }

 /**
  * Writes attributes in a fixed order: version, xml:lang, lang, dir. Only version and dir go
  * through escapeAttrQuot; the two Locale values are written as getString returns them. For
  * example, dir "ltr" with the other three attributes null adds only dir="ltr" after the namespace
  * mappings.
  */
 public void makeTextElement(StringBuffer buffer) {
  String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

  buffer.append("<");
  URelaxer.makeQName(prefix,"html",buffer);
  rNSContext_.makeNSMappings(buffer);

  if (version_ != null) {
   buffer.append(" ");
   rNSContext_.makeQName("","version",buffer);
   buffer.append("=\"");
   buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
   buffer.append("\"");
  }

  if (xmlLang_ != null) {
   buffer.append(" ");
   rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
   buffer.append("=\"");
   buffer.append(URelaxer.getString(getXmlLang()));
   buffer.append("\"");
  }

  if (lang_ != null) {
   buffer.append(" ");
   rNSContext_.makeQName("","lang",buffer);
   buffer.append("=\"");
   buffer.append(URelaxer.getString(getLang()));
   buffer.append("\"");
  }

  if (dir_ != null) {
   buffer.append(" ");
   rNSContext_.makeQName("","dir",buffer);
   buffer.append("=\"");
   buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
   buffer.append("\"");
  }

  // The frameset or body child may add attributes to this start tag before it is closed, which is
  // why the tag is closed only after this call.
  frameset_.makeTextAttribute(buffer);

  buffer.append(">");

  head_.makeTextElement(buffer);
  frameset_.makeTextElement(buffer);

  buffer.append("</");
  URelaxer.makeQName(prefix,"html",buffer);
  buffer.append(">");
 }

 /**
  * Same sequence as the StringBuffer version, writing to a Writer and passing its IOException up;
  * the three overloads must be changed together to keep their output the same.
  */
 public void makeTextElement(Writer buffer) throws IOException {
  String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

  buffer.write("<");
  URelaxer.makeQName(prefix,"html",buffer);
  rNSContext_.makeNSMappings(buffer);

  if (version_ != null) {
   buffer.write(" ");
   rNSContext_.makeQName("","version",buffer);
   buffer.write("=\"");
   buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
   buffer.write("\"");
  }

  if (xmlLang_ != null) {
   buffer.write(" ");
   rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
   buffer.write("=\"");
   buffer.write(URelaxer.getString(getXmlLang()));
   buffer.write("\"");
  }

  if (lang_ != null) {
   buffer.write(" ");
   rNSContext_.makeQName("","lang",buffer);
   buffer.write("=\"");
   buffer.write(URelaxer.getString(getLang()));
   buffer.write("\"");
  }

  if (dir_ != null) {
   buffer.write(" ");
   rNSContext_.makeQName("","dir",buffer);
   buffer.write("=\"");
   buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
   buffer.write("\"");
  }

  frameset_.makeTextAttribute(buffer);

  buffer.write(">");

  head_.makeTextElement(buffer);
  frameset_.makeTextElement(buffer);

  buffer.write("</");
  URelaxer.makeQName(prefix,"html",buffer);
  buffer.write(">");
 }

 /**
  * PrintWriter variant of the same sequence; PrintWriter methods throw no IOException, so none is
  * declared.
  */
 public void makeTextElement(PrintWriter buffer) {
  String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

  buffer.print("<");
  URelaxer.makeQName(prefix,"html",buffer);
  rNSContext_.makeNSMappings(buffer);

  if (version_ != null) {
   buffer.print(" ");
   rNSContext_.makeQName("","version",buffer);
   buffer.print("=\"");
   buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
   buffer.print("\"");
  }

  if (xmlLang_ != null) {
   buffer.print(" ");
   rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
   buffer.print("=\"");
   buffer.print(URelaxer.getString(getXmlLang()));
   buffer.print("\"");
  }

  if (lang_ != null) {
   buffer.print(" ");
   rNSContext_.makeQName("","lang",buffer);
   buffer.print("=\"");
   buffer.print(URelaxer.getString(getLang()));
   buffer.print("\"");
  }

  if (dir_ != null) {
   buffer.print(" ");
   rNSContext_.makeQName("","dir",buffer);
   buffer.print("=\"");
   buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
   buffer.print("\"");
  }

  frameset_.makeTextAttribute(buffer);

  buffer.print(">");

  head_.makeTextElement(buffer);
  frameset_.makeTextElement(buffer);

  buffer.print("</");
  URelaxer.makeQName(prefix,"html",buffer);
  buffer.print(">");
 }

 /**
  * Empty for all three sinks: html adds no attributes to a parent's start tag.
  */
 public void makeTextAttribute(StringBuffer buffer) {
 }

 public void makeTextAttribute(Writer buffer) throws IOException {
 }

 public void makeTextAttribute(PrintWriter buffer) {
 }


    /**
     * The AsString getters convert the stored value through URelaxer.getString.
     */
    public String getVersionAsString() {
        return URelaxer.getString(getVersion());
    }

    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    public void setVersionByString(String string) {
        setVersion(string);
    }

    /**
     * Parses the text into a Locale through URelaxer.getLocale; the dir and version setters store
     * their text unchanged.
     */
    public void setXmlLangByString(String string) {
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }

    public void setDirByString(String string) {
        setDir(string);
    }

    /**
     * Falls back to Object.toString if text output fails, for example with a NullPointerException
     * when head_ or frameset_ is unset.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Visitor hooks that pass this node to the visitor; the boolean result of enter comes from the
     * visitor.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns zero to two children, head first, leaving out nulls; rSetRContext walks this list.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (head_ != null)
            classNodes.add(head_);
        if (frameset_ != null)
            classNodes.add(frameset_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * The new context is pushed to each child's rSetRContext, so setting it at the root passes it
     * down the whole subtree.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0; i < contextRNodes.length; ++i)
            contextRNodes[i].rSetRContext(rContext_);
    }

    /**
     * Uses the nearest context going up the parent chain, returning null if no node up to the root
     * has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null)
            return rContext_;
        else if (parentRNode_ == null)
            return null;
        else
            return parentRNode_.rGetRContextResolved();
    }

    /**
     * Dry run on a private RStack, so the hungry calls consume only from target. A match needs the
     * element to be XHTML html with exactly a head, then a frameset or body, and nothing after
     * them.
     */
    public static boolean isMatch(Element element) {
        if (! URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","html"))
            return false;

        RStack target = new RStack(element);
        boolean matched = false;

        if (! XhHead.isMatchHungry(target))
            return false;
        matched = true;

        if (XhFramesetFrameset.isMatchHungry(target))
            matched = true;
        else if (XhBody.isMatchHungry(target))
            matched = true;
        else
            return false;

        // Leftover content after the frameset or body fails the match.
        if (! target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without consuming, and returns false on an empty stack.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only on a match, so on failure the caller can try other candidates at the same
     * position.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        else
            return false;
    }

}
