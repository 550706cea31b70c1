package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps one "res-sharing-scope" element: its text becomes content_ and its "id" attribute becomes
 * id_. Every parse ends in init(Element), and every output writes the same tag and attribute.
 */
public class
EacResSharingScope
implements
  java.io.Serializable,
  Cloneable
{
  /**
   * Text content of the element. It is written out even when null.
   */
  private String  content_;
  /**
   * Value of the "id" attribute. Null leaves the attribute out of the output.
   */
  private String  id_;

  /** Creates a new instance. */
  public
  EacResSharingScope()
  { }

  /**
   * Creates a new instance.
   *
   * @param source An existing object of this class.
   */
  public
  EacResSharingScope(
                      EacResSharingScope source)
  {
    setup(source);
  }

  /**
   * Creates a new instance.
   *
   * @param stack A stack object pointing to an element to be mapped.
   */
  public
  EacResSharingScope(
                      RStack stack)
  {
    // The element is consumed, because setup(RStack) pops it from the stack.
    setup(stack);
  }

  /**
   * Creates a new instance.
   *
   * @param doc A document. Its root element is to be mapped.
   */
  public
  EacResSharingScope(
                      Document doc)
  {
    // The root element is mapped without a tag name check. Only isMatch checks the name.
    setup(doc.getDocumentElement());
  }

  /**
   * Creates a new instance.
   *
   * @param element An element to be mapped.
   */
  public
  EacResSharingScope(
                      Element element)
  {
    setup(element);
  }

  /**
   * Creates a new instance.
   *
   * @param file To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      File file)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  /**
   * Creates a new instance.
   *
   * @param uri To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      String uri)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  /**
   * Creates a new instance.
   *
   * @param url To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      URL url)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  /**
   * Creates a new instance.
   *
   * @param in To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      java.io.InputStream in)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  /**
   * Creates a new instance.
   *
   * @param is To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      org.xml.sax.InputSource is)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  /**
   * Creates a new instance.
   *
   * @param reader To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public
  EacResSharingScope(
                      java.io.Reader reader)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Copies from an existing object of this class.
   *
   * @param source An existing object of this class.
   */
  public void
  setup(
         EacResSharingScope source)
  {
    // Strings are immutable, so the copy and the source share no mutable state.
    setContent(source.getContent());
    setId(source.getId());
  }

  /**
   * Parses a document.
   *
   * @param doc A document. Its root element is to be mapped.
   */
  public void
  setup(
         Document doc)
  {
    setup(doc.getDocumentElement());
  }

  /**
   * Parses an element.
   *
   * @param element An element to be mapped.
   */
  public void
  setup(
         Element element)
  {
    init(element);
  }

  /**
   * Parses a stack.
   *
   * @param stack A stack object pointing to an element to be mapped.
   */
  public void
  setup(
         RStack stack)
  {
    // Pops the element, so the caller's stack moves on to the next sibling. Call isMatch first
    // when the element might be something else.
    init(stack.popElement());
  }

  private void
  init(
        Element element)
  {
    RStack stack = new RStack(element);
    // Both fields are replaced on every call, so nothing from an earlier parse survives.
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Clones self.
   */
  public Object
  clone()
  {
    // Built through the copy constructor instead of super.clone(), so there is no
    // CloneNotSupportedException to catch.
    return new EacResSharingScope(this);
  }

  /**
   * Emits DOM nodes.
   *
   * @param parent An element or a document.
   */
  public void
  makeElement(
               Node parent)
  {
    Document doc;
    // getOwnerDocument() gives null for a Document, hence this separate branch.
    if (parent instanceof Document) doc = (Document) parent;
    else doc = parent.getOwnerDocument();

    Element element = doc.createElement("res-sharing-scope");
    URelaxer.setElementPropertyByString(element, content_);
    // The attribute is written only for a non-null id, matching the text output.
    if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
    // A Document can hold only one element child, so a Document parent must not already have a
    // root.
    parent.appendChild(element);
  }

  /**
   * Parses a file.
   *
   * @param file To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         File file)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    // Turned into a URL so that files reuse the URL parsing path.
    setup(file.toURL());
  }

  /**
   * Parses an URI.
   *
   * @param uri To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         String uri)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    // Every parse path reaches setup(Document) and maps the root element.
    setup(UJAXP.getDocument(uri, 0));
  }

  /**
   * Parses an URL.
   *
   * @param url To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         URL url)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 0));
  }

  /**
   * Parses from an input stream.
   *
   * @param in To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         java.io.InputStream in)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  /**
   * Parses from an input source.
   *
   * @param is To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         org.xml.sax.InputSource is)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 0));
  }

  /**
   * Parses from a reader.
   *
   * @param reader To be parsed.
   * @exception java.io.IOException Signals that an I/O exception has occurred.
   * @exception org.xml.sax.SAXException An invalid XML object is found.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public void
  setup(
         java.io.Reader reader)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Emits a DOM document.
   *
   * @return A DOM document.
   * @exception javax.xml.parsers.ParserConfigurationException A JAXP configuration exception.
   */
  public Document
  makeDocument()
    throws
      javax.xml.parsers.ParserConfigurationException
  {
    // A fresh document receives this element as its only root.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String
  getContent()
  {
    return content_;
  }

  public final void
  setContent(
              String content)
  {
    content_ = content;
  }

  public final String
  getId()
  {
    return id_;
  }

  public final void
  setId(
         String id)
  {
    id_ = id;
  }

  public String
  makeTextDocument()
  {
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  public void
  makeTextElement(
                   StringBuffer buf)
  {
    // Keep all three makeTextElement overloads in step. For example, id "r1" with content
    // "Shareable" yields <res-sharing-scope id="r1">Shareable</res-sharing-scope>, and a null id
    // yields the tag with no attribute.
    buf.append("<res-sharing-scope");
    if (id_ != null) {
      buf.append(" id=\"");
      // Quotes are escaped because the value is placed inside double quotes.
      buf.append(URelaxer.escapeAttrQuot(
                   URelaxer.getString(getId())));
      buf.append("\"");
    }
    buf.append(">");
    // The content and both tags are always written, even when there is no content.
    buf.append(URelaxer.escapeCharData(
                 URelaxer.getString(getContent())));
    buf.append("</res-sharing-scope>");
  }

  public void
  makeTextElement(
                   java.io.Writer buf)
    throws
      java.io.IOException
  {
    buf.write("<res-sharing-scope");
    if (id_ != null) {
      buf.write(" id=\"");
      // IOException propagates to the caller, and the writer may then hold partial output.
      buf.write(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.write("\"");
    }
    buf.write(">");
    buf.write(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.write("</res-sharing-scope>");
  }

  public void
  makeTextElement(
                   java.io.PrintWriter buf)
  {
    // PrintWriter swallows write errors, so callers should check checkError() afterwards.
    buf.print("<res-sharing-scope");
    if (id_ != null) {
      buf.print(" id=\"");
      buf.print(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.print("\"");
    }
    buf.print(">");
    buf.print(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.print("</res-sharing-scope>");
  }

  public void
  makeTextAttribute(
                     StringBuffer buf)
  {
  }

  public void
  makeTextAttribute(
                     java.io.Writer buf)
    throws
      java.io.IOException
  {
  }

  public void
  makeTextAttribute(
                     java.io.PrintWriter buf)
  {
  }

  public String
  getContentAsString()
  {
    return URelaxer.getString(getContent());
  }

  public String
  getIdAsString()
  {
    return URelaxer.getString(getId());
  }

  public void
  setContentByString(
                      String string)
  {
    // Kept exactly as given, since the field type is already String.
    setContent(string);
  }

  public void
  setIdByString(
                 String string)
  {
    setId(string);
  }

  public String
  toString()
  {
    try {
      // If text building throws any Exception, Object.toString() is returned instead, so printing
      // does not fail on that account.
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  public static boolean
  isMatch(
           Element element)
  {
    // A tag name mismatch returns false before any other test runs.
    if (!URelaxer.isTargetElement(element, "res-sharing-scope")) return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    // The element must also be reported as empty by RStack to count as a match.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  public static boolean
  isMatch(
           RStack stack)
  {
    // Peek only, so the stack is left unchanged. An exhausted stack returns false.
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  public static boolean
  isMatchHungry(
                 RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      // Consumes the element only on success. A mismatch leaves the stack untouched for the next
      // candidate.
      stack.popElement();
      return true;
    }
    return false;
  }
}
