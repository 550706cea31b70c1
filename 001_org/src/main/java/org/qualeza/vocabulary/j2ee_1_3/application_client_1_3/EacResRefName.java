package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps one "res-ref-name" element: its text becomes content_ and its "id" attribute becomes id_.
 * All parsing goes through init(Element), and all output writes the same tag and attribute.
 */
public class
EacResRefName
implements
  java.io.Serializable,
  Cloneable
{
  /**
   * Text content of the element. It is written on output even when null.
   */
  private String  content_;
  /**
   * Value of the "id" attribute. Null means the attribute is omitted when writing.
   */
  private String  id_;

  /** Creates a new instance. */
  public
  EacResRefName()
  { }

  /**
   * Creates a new instance.
   *
   * @param source An existing object of this class.
   */
  public
  EacResRefName(
                 EacResRefName source)
  {
    setup(source);
  }

  /**
   * Creates a new instance.
   *
   * @param stack A stack object pointing to an element to be mapped.
   */
  public
  EacResRefName(
                 RStack stack)
  {
    // Consumes the element, because setup(RStack) pops it off the stack.
    setup(stack);
  }

  /**
   * Creates a new instance.
   *
   * @param doc A document. Its root element is to be mapped.
   */
  public
  EacResRefName(
                 Document doc)
  {
    // The root element is mapped without any tag name check. isMatch is where the name is tested.
    setup(doc.getDocumentElement());
  }

  /**
   * Creates a new instance.
   *
   * @param element An element to be mapped.
   */
  public
  EacResRefName(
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
  EacResRefName(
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
  EacResRefName(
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
  EacResRefName(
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
  EacResRefName(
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
  EacResRefName(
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
  EacResRefName(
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
         EacResRefName source)
  {
    // Strings are immutable, so sharing the references here gives two independent objects.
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
    // Pops the element, leaving the caller's stack at the next sibling. Check with isMatch first
    // if the element may not be a "res-ref-name".
    init(stack.popElement());
  }

  private void
  init(
        Element element)
  {
    RStack stack = new RStack(element);
    // Both fields are reassigned on every call, so a reused object keeps no values from an earlier
    // parse.
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Clones self.
   */
  public Object
  clone()
  {
    // Uses the copy constructor instead of super.clone(), which avoids handling
    // CloneNotSupportedException.
    return new EacResRefName(this);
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
    // A Document has no owner document (getOwnerDocument() returns null), so it must be used
    // directly.
    if (parent instanceof Document) doc = (Document) parent;
    else doc = parent.getOwnerDocument();

    Element element = doc.createElement("res-ref-name");
    URelaxer.setElementPropertyByString(element, content_);
    // The attribute appears only for a non-null id, the same as in the text output.
    if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
    // A Document holds a single element child, so a Document parent works only while it has no
    // root element.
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
    // Goes through a URL so that files and URLs share one parsing path.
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
    // All parse paths converge on setup(Document), which maps the root element.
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
    // The new document takes this element as its root, which meets the single-root rule of
    // makeElement.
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
    // The StringBuffer, Writer and PrintWriter overloads must stay identical. For example, id "r1"
    // with content "Name" gives <res-ref-name id="r1">Name</res-ref-name>, and a null id drops the
    // attribute.
    buf.append("<res-ref-name");
    if (id_ != null) {
      buf.append(" id=\"");
      // Quote escaping is applied because the value is enclosed in double quotes.
      buf.append(URelaxer.escapeAttrQuot(
                   URelaxer.getString(getId())));
      buf.append("\"");
    }
    buf.append(">");
    // Always written, so both the open and the close tag appear even with no content.
    buf.append(URelaxer.escapeCharData(
                 URelaxer.getString(getContent())));
    buf.append("</res-ref-name>");
  }

  public void
  makeTextElement(
                   java.io.Writer buf)
    throws
      java.io.IOException
  {
    buf.write("<res-ref-name");
    if (id_ != null) {
      buf.write(" id=\"");
      // A failed write throws IOException to the caller, possibly after partial output.
      buf.write(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.write("\"");
    }
    buf.write(">");
    buf.write(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.write("</res-ref-name>");
  }

  public void
  makeTextElement(
                   java.io.PrintWriter buf)
  {
    // PrintWriter does not throw on write errors, so callers should test checkError().
    buf.print("<res-ref-name");
    if (id_ != null) {
      buf.print(" id=\"");
      buf.print(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.print("\"");
    }
    buf.print(">");
    buf.print(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.print("</res-ref-name>");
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
    // Stored unchanged, since the field is already a String.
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
      // Any Exception while building the text falls back to Object.toString(), so printing does
      // not fail on that account.
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  public static boolean
  isMatch(
           Element element)
  {
    // The tag name is checked first, and a different name returns false at once.
    if (!URelaxer.isTargetElement(element, "res-ref-name")) return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    // Matching also requires RStack to report the element as empty.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  public static boolean
  isMatch(
           RStack stack)
  {
    // Peek only, so the stack is never changed here. No element on the stack gives false.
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
      // Pops only on a match. On a mismatch the stack stays put, so the caller can try another
      // type.
      stack.popElement();
      return true;
    }
    return false;
  }
}
