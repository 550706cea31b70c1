package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Maps one "res-auth" element: its text becomes content_ and its "id" attribute becomes id_. All
 * parsing routes end in init(Element), and all output routes write the same tag and attribute.
 */
public class
EacResAuth
implements
  java.io.Serializable,
  Cloneable
{
  /**
   * Text content of the element. makeElement and makeTextElement write it even when it is null.
   */
  private String  content_;
  /**
   * Value of the "id" attribute. Null means the attribute is left out on output.
   */
  private String  id_;

  /** Creates a new instance. */
  public
  EacResAuth()
  { }

  /**
   * Creates a new instance.
   *
   * @param source An existing object of this class.
   */
  public
  EacResAuth(
             EacResAuth source)
  {
    setup(source);
  }

  /**
   * Creates a new instance.
   *
   * @param stack A stack object pointing to an element to be mapped.
   */
  public
  EacResAuth(
              RStack stack)
  {
    // The stack is advanced past the element, because setup(RStack) pops it rather than peeking.
    setup(stack);
  }

  /**
   * Creates a new instance.
   *
   * @param doc A document. Its root element is to be mapped.
   */
  public
  EacResAuth(
              Document doc)
  {
    // The root element is mapped whatever its tag name is. Only isMatch checks the name.
    setup(doc.getDocumentElement());
  }

  /**
   * Creates a new instance.
   *
   * @param element An element to be mapped.
   */
  public
  EacResAuth(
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
  EacResAuth(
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
  EacResAuth(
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
  EacResAuth(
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
  EacResAuth(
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
  EacResAuth(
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
  EacResAuth(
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
         EacResAuth source)
  {
    // Strings are immutable, so copying the references leaves the two objects fully independent.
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
    // Takes the element off the stack, so the caller's stack moves on to the next sibling. Use
    // isMatch first if the element may not be a "res-auth".
    init(stack.popElement());
  }

  private void
  init(
        Element element)
  {
    RStack stack = new RStack(element);
    // Both fields are overwritten on every call, so reusing an object after a previous parse
    // leaves nothing from it behind.
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Clones self.
   */
  public Object
  clone()
  {
    // Builds a new object through the copy constructor instead of super.clone(), so no
    // CloneNotSupportedException needs handling.
    return new EacResAuth(this);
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
    // getOwnerDocument() returns null for a Document, so a Document parent must be used directly
    // rather than through that call.
    if (parent instanceof Document) doc = (Document) parent;
    else doc = parent.getOwnerDocument();

    Element element = doc.createElement("res-auth");
    URelaxer.setElementPropertyByString(element, content_);
    // A null id omits the attribute. The text forms follow the same rule.
    if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
    // A Document accepts only one element child, so with a Document parent this succeeds only
    // while the document has no root yet.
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
    // Converted to a URL so that file and URL input share one parsing path.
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
    // Every parse path ends in setup(Document), which maps the root element.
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
    // A fresh document gets this element as its root, so the single-root limit of makeElement is
    // met.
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
    // These three makeTextElement overloads must emit identical markup. For example, id "r1" with
    // content "Container" gives <res-auth id="r1">Container</res-auth>, and a null id gives
    // <res-auth>Container</res-auth>.
    buf.append("<res-auth");
    if (id_ != null) {
      buf.append(" id=\"");
      // Escaped for quotes because the value sits inside double quotes.
      buf.append(URelaxer.escapeAttrQuot(
                   URelaxer.getString(getId())));
      buf.append("\"");
    }
    buf.append(">");
    // Content is always written, so even an element with no content gets an open and a close tag.
    buf.append(URelaxer.escapeCharData(
                 URelaxer.getString(getContent())));
    buf.append("</res-auth>");
  }

  public void
  makeTextElement(
                   java.io.Writer buf)
    throws
      java.io.IOException
  {
    // Any IOException from the writer goes straight to the caller, and output may then be partly
    // written.
    buf.write("<res-auth");
    if (id_ != null) {
      buf.write(" id=\"");
      buf.write(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.write("\"");
    }
    buf.write(">");
    buf.write(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.write("</res-auth>");
  }

  public void
  makeTextElement(
                   java.io.PrintWriter buf)
  {
    // PrintWriter reports no exceptions, so callers must use checkError() to detect a failed
    // write.
    buf.print("<res-auth");
    if (id_ != null) {
      buf.print(" id=\"");
      buf.print(URelaxer.escapeAttrQuot(
                  URelaxer.getString(getId())));
      buf.print("\"");
    }
    buf.print(">");
    buf.print(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
    buf.print("</res-auth>");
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
    // Content is already a String, so it is stored exactly as given.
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
    // If building the text throws any Exception, the default Object form is returned instead, so
    // printing an object never fails on that account.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  public static boolean
  isMatch(
           Element element)
  {
    // The tag name is checked first, so any other element fails without further inspection.
    if (!URelaxer.isTargetElement(element, "res-auth")) return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    // The element matches only if RStack reports it as empty after the name check.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  public static boolean
  isMatch(
           RStack stack)
  {
    // Only peeks, so the stack is unchanged whatever the result. A stack with no element left
    // gives false.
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
      // The element is consumed only on a match. On a mismatch the stack is left as it was, so
      // another candidate can be tried.
      stack.popElement();
      return true;
    }
    return false;
  }
}
