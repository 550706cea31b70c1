/*
 * Maps an "a" element in the relaxerdoc namespace to a Java object holding seven string attributes
 * and two ordered child lists, and writes it back out. Every constructor and setup overload ends
 * in init, which reads the attributes and then pulls child elements off an RStack: meta titles
 * first, then a loop of mixed inline content that may nest further RDA, RDI, RDB and RDSpan nodes.
 * makeElement writes the object as DOM nodes, and the three makeTextElement overloads write the
 * same markup as text to a StringBuffer, Writer or PrintWriter. The static isMatch family tests an
 * element against the expected shape without consuming the caller's stack. Adding a child sets its
 * parent link to this node, and rGetRNodes returns the children with meta titles before content.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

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

/**
 * Each instance owns its own namespace context and two lists of child nodes, and serves as both a
 * content container and a content item, so RDA elements nest inside one another.
 */
public class RDA
  implements
    Serializable,
    Cloneable,
    IRNSContainer,
    IRVisitable,
    IRNode,
    IRDInlineClassMixed,
    IRDInlineClassMixedChoice,
    IRDContentClassMixed,
    IRDContentClassMixedChoice
{
  /**
   * Built per instance, with this node and the relaxerdoc namespace URI; init declares the source
   * element's namespaces into it, and output uses it for prefixes and namespace mappings.
   */
  private RNSContext rNSContext_;
  private String href_;
  private String xmlLang_;
  private String locale_;
  private String format_;
  private String style_;
  private String classValue_;
  private String title_;
  /**
   * Raw list of RDMetaTitle entries in document order; every output path writes them before any
   * content item.
   */
  private List metaTitle_;
  /**
   * Raw list of IRDInlineClassMixed entries (RString text or nested RDA, RDI, RDB, RDSpan) in
   * document order.
   */
  private List content_;

  /**
   * Set by whichever container adds this node as a child; none of the remove methods clear it.
   */
  private IRNode parentRNode_;

  /**
   * href_ starts as an empty string, not null, so the null checks in makeElement and
   * makeTextElement emit an href attribute for a default-built instance; the other attributes stay
   * null and are omitted.
   */
  public RDA()
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    href_ = "";
  }

  /**
   * Each constructor creates the namespace context and both lists before calling setup, because
   * setup and init write into them.
   */
  public RDA(RDA source)
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(source);
  }

  /**
   * Used by a parent's init: setup(RStack) pops the current element off the parent's stack, so the
   * parent moves on to the next sibling.
   */
  public RDA(RStack stack)
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(stack);
  }

  public RDA(Document doc)
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(doc.getDocumentElement());
  }

  public RDA(Element element)
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(element);
  }

  /**
   * The File, String, URL, InputStream, InputSource and Reader constructors parse the input into a
   * Document first, and parser and I/O exceptions pass through to the caller.
   */
  public RDA(File file)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(file);
  }

  public RDA(String uri)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(uri);
  }

  public RDA(URL url)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(url);
  }

  public RDA(InputStream in)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(in);
  }

  public RDA(org.xml.sax.InputSource is)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(is);
  }

  public RDA(Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    metaTitle_ = new ArrayList();
    content_ = new ArrayList();
    setup(reader);
  }

  /**
   * Copies the string fields by reference and clones every child, so the copy owns separate child
   * objects whose parent links point to the copy. The source's namespace context is not copied,
   * and this object keeps its own.
   */
  public void setup(RDA source)
  {
    href_ = source.href_;
    xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    // Cleared before refilling, so calling setup on a populated object replaces its children
    // instead of appending to them.
    metaTitle_.clear();
    for (int i = 0, size = source.metaTitle_.size(); i < size; i++)
    {
      addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
    }
    content_.clear();
    for (int i = 0, size = source.content_.size(); i < size; i++)
    {
      addContent((IRDInlineClassMixed)source.getContent(i).clone());
    }
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    init(element);
  }

  /**
   * Consumes one element from the caller's stack; the caller is expected to have checked it with
   * isMatch first.
   */
  public void setup(RStack stack)
  {
    init(stack.popElement());
  }

  /**
   * Walks the element's children through a fresh RStack. Attributes missing from the element end
   * up as whatever URelaxer returns for them, and makeElement omits any field left null.
   */
  private void init(Element element)
  {
    RStack stack = new RStack(element);
    // Namespaces declared on the source element are recorded here, so the text output can reuse
    // their prefixes.
    rNSContext_.declareNamespace(element);
    href_ = URelaxer.getAttributePropertyAsString(element, "href");
    // xml:lang is read by namespace URI plus local name, unlike the other attributes, which are
    // read by plain name.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    metaTitle_.clear();
    // Meta titles must come before any content; the loop stops at the first child that is not one.
    while (RDMetaTitle.isMatch(stack))
    {
      addMetaTitle(new RDMetaTitle(stack));
    }
    content_.clear();
    // Tries the alternatives in a fixed order and takes the first one that matches, so text is
    // checked before elements. The loop ends at the first child that matches none of them, and any
    // later children are left unread.
    for (;;)
    {
      if (RString.isMatch(stack))
      {
        addContent(new RString(stack));
      }
      else if (isMatch(stack))
      {
        // Recurses through this class's own static isMatch(RStack) and the stack constructor, so
        // an "a" nested inside an "a" becomes a child RDA.
        addContent(new RDA(stack));
      }
      else if (RDI.isMatch(stack))
      {
        addContent(new RDI(stack));
      }
      else if (RDB.isMatch(stack))
      {
        addContent(new RDB(stack));
      }
      else if (RDSpan.isMatch(stack))
      {
        addContent(new RDSpan(stack));
      }
      else
      {
        break;
      }
    }
  }

  /**
   * Deep copy through the copy constructor; the clone's child lists hold cloned children, not
   * shared ones.
   */
  public Object clone()
  {
    return new RDA(this);
  }

  /**
   * Works with either a Document or any attached node as parent, because a Document has no owner
   * document of its own. The element is filled completely (attributes, then meta titles, then
   * content) before being appended to the parent.
   */
  public void makeElement(Node parent)
  {
    Document doc;
    if (parent instanceof Document)
    {
      doc = (Document)parent;
    }
    else
    {
      doc = parent.getOwnerDocument();
    }
    // Created with the relaxerdoc namespace URI and the local name "a"; setupNamespace then
    // applies this object's recorded namespace declarations.
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "a");
    rNSContext_.setupNamespace(element);
    if (href_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "href", href_);
    }
    if (xmlLang_ != null)
    {
      // xml:lang goes through the namespace-aware helper with the namespace context, so it is
      // written in the XML namespace rather than as a plain attribute.
      URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    }
    if (locale_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "locale", locale_);
    }
    if (format_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "format", format_);
    }
    if (style_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "style", style_);
    }
    if (classValue_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "class", classValue_);
    }
    if (title_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "title", title_);
    }
    for (int i = 0, size = metaTitle_.size(); i < size; i++)
    {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeElement(element);
    }
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  public void setup(File file)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(file.toURL());
  }

  /**
   * Each stream-like overload parses its input into a Document with UJAXP and then reaches init
   * through setup(Document).
   */
  public void setup(String uri)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(URL url)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a new empty Document whose root element is this node.
   */
  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Replaces all existing content with a single RString built from the text.
   */
  public void setContent(String value)
  {
    setContent(new RString(value));
  }

  public void addContent(String value)
  {
    addContent(new RString(value));
  }

  public void setContentByString(String value)
  {
    setContent(new RString(value));
  }

  public void addContentByString(String value)
  {
    addContent(new RString(value));
  }

  /**
   * The DOM node is wrapped in an RString, and it replaces all existing content just as the text
   * version does.
   */
  public void setContent(Node value)
  {
    setContent(new RString(value));
  }

  public void addContent(Node value)
  {
    addContent(new RString(value));
  }

  public RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * Replacing the context changes the prefixes and namespace mappings used by later DOM and text
   * output.
   */
  public void rSetRNSContext(RNSContext rNSContext)
  {
    rNSContext_ = rNSContext;
  }

  public String getHref()
  {
    return href_;
  }

  public void setHref(String href)
  {
    href_ = href;
  }

  public String getXmlLang()
  {
    return xmlLang_;
  }

  public void setXmlLang(String xmlLang)
  {
    xmlLang_ = xmlLang;
  }

  public String getLocale()
  {
    return locale_;
  }

  public void setLocale(String locale)
  {
    locale_ = locale;
  }

  public String getFormat()
  {
    return format_;
  }

  public void setFormat(String format)
  {
    format_ = format;
  }

  public String getStyle()
  {
    return style_;
  }

  public void setStyle(String style)
  {
    style_ = style;
  }

  public String getClassValue()
  {
    return classValue_;
  }

  public void setClassValue(String classValue)
  {
    classValue_ = classValue;
  }

  public String getTitle()
  {
    return title_;
  }

  public void setTitle(String title)
  {
    title_ = title;
  }

  /**
   * Returns a new array on each call; changing the array does not change the list, although the
   * entries themselves are shared.
   */
  public RDMetaTitle[] getMetaTitle()
  {
    RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
    return (RDMetaTitle[])metaTitle_.toArray(array);
  }

  /**
   * Replaces the whole list with the array's entries in order, and each entry becomes a child of
   * this node.
   */
  public void setMetaTitle(RDMetaTitle[] metaTitle)
  {
    metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; i++)
    {
      addMetaTitle(metaTitle[i]);
    }
    for (int i = 0; i < metaTitle.length; i++)
    {
      metaTitle[i].rSetParentRNode(this);
    }
  }

  /**
   * Clears the list, then adds the single entry; a null argument is added as a one-item list
   * holding null.
   */
  public void setMetaTitle(RDMetaTitle metaTitle)
  {
    metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null)
    {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Appends the entry; null is stored without a parent link being set.
   */
  public void addMetaTitle(RDMetaTitle metaTitle)
  {
    metaTitle_.add(metaTitle);
    if (metaTitle != null)
    {
      metaTitle.rSetParentRNode(this);
    }
  }

  public void addMetaTitle(RDMetaTitle[] metaTitle)
  {
    for (int i = 0; i < metaTitle.length; i++)
    {
      addMetaTitle(metaTitle[i]);
    }
    for (int i = 0; i < metaTitle.length; i++)
    {
      metaTitle[i].rSetParentRNode(this);
    }
  }

  public int sizeMetaTitle()
  {
    return metaTitle_.size();
  }

  public RDMetaTitle getMetaTitle(int index)
  {
    return (RDMetaTitle)metaTitle_.get(index);
  }

  /**
   * Replaces the entry at index; List throws IndexOutOfBoundsException when index is outside 0 to
   * size-1. The replaced entry keeps its old parent link.
   */
  public void setMetaTitle(int index, RDMetaTitle metaTitle)
  {
    metaTitle_.set(index, metaTitle);
    if (metaTitle != null)
    {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index and shifts later entries right; index may equal size, which appends.
   */
  public void addMetaTitle(int index, RDMetaTitle metaTitle)
  {
    metaTitle_.add(index, metaTitle);
    if (metaTitle != null)
    {
      metaTitle.rSetParentRNode(this);
    }
  }

  public void removeMetaTitle(int index)
  {
    metaTitle_.remove(index);
  }

  /**
   * Removes the first entry equal to the argument, if there is one; the removed entry keeps its
   * parent link.
   */
  public void removeMetaTitle(RDMetaTitle metaTitle)
  {
    metaTitle_.remove(metaTitle);
  }

  public void clearMetaTitle()
  {
    metaTitle_.clear();
  }

  public IRDInlineClassMixed[] getContent()
  {
    IRDInlineClassMixed[] array = new IRDInlineClassMixed[content_.size()];
    return (IRDInlineClassMixed[])content_.toArray(array);
  }

  /**
   * Replaces all content with the array's entries in order, and each entry becomes a child of this
   * node.
   */
  public void setContent(IRDInlineClassMixed[] content)
  {
    content_.clear();
    for (int i = 0; i < content.length; i++)
    {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++)
    {
      content[i].rSetParentRNode(this);
    }
  }

  public void setContent(IRDInlineClassMixed content)
  {
    content_.clear();
    addContent(content);
    if (content != null)
    {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Single point where content is added; the other adders and the text and Node helpers all end
   * here, so this is where parent links are set.
   */
  public void addContent(IRDInlineClassMixed content)
  {
    content_.add(content);
    if (content != null)
    {
      content.rSetParentRNode(this);
    }
  }

  public void addContent(IRDInlineClassMixed[] content)
  {
    for (int i = 0; i < content.length; i++)
    {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++)
    {
      content[i].rSetParentRNode(this);
    }
  }

  public int sizeContent()
  {
    return content_.size();
  }

  public IRDInlineClassMixed getContent(int index)
  {
    return (IRDInlineClassMixed)content_.get(index);
  }

  public void setContent(int index, IRDInlineClassMixed content)
  {
    content_.set(index, content);
    if (content != null)
    {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index; index may equal size, which appends.
   */
  public void addContent(int index, IRDInlineClassMixed content)
  {
    content_.add(index, content);
    if (content != null)
    {
      content.rSetParentRNode(this);
    }
  }

  public void removeContent(int index)
  {
    content_.remove(index);
  }

  /**
   * Removes the first entry equal to the argument, if any, without touching that entry's parent
   * link.
   */
  public void removeContent(IRDInlineClassMixed content)
  {
    content_.remove(content);
  }

  public void clearContent()
  {
    content_.clear();
  }

  /**
   * Builds the markup in a StringBuffer through makeTextElement and returns it as a String.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag with the prefix the context holds for the relaxerdoc URI, then the
   * namespace mappings, then each non-null attribute in a fixed order. For example, with only
   * href="p" and class="c" set, href comes before class whatever order they had in the source.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "a", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (href_ != null)
    {
      buffer.append(" ");
      // href is written by its bare name, while the other plain attributes go through makeQName
      // with an empty namespace URI.
      buffer.append("href");
      buffer.append("=\"");
      // Each value passes through getString and then escapeAttrQuot, so it can sit inside the
      // double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
      buffer.append("\"");
    }
    if (xmlLang_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
      buffer.append("\"");
    }
    if (locale_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "locale", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
      buffer.append("\"");
    }
    if (format_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "format", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.append("\"");
    }
    if (style_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.append("\"");
    }
    if (classValue_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
      buffer.append("\"");
    }
    if (title_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
      buffer.append("\"");
    }
    // Before the start tag is closed, each content item may append attributes to it through
    // makeTextAttribute; for a nested RDA that call adds nothing.
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    for (int i = 0, size = metaTitle_.size(); i < size; i++)
    {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    // Content is written after all meta titles, in list order; the end tag uses the same prefix as
    // the start tag.
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "a", buffer);
    buffer.append(">");
  }

  /**
   * Same steps as the StringBuffer version; an IOException from the Writer ends output partway,
   * leaving a partial tag in the sink.
   */
  public void makeTextElement(Writer buffer)
    throws IOException
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "a", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (href_ != null)
    {
      buffer.write(" ");
      buffer.write("href");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
      buffer.write("\"");
    }
    if (xmlLang_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
      buffer.write("\"");
    }
    if (locale_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "locale", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
      buffer.write("\"");
    }
    if (format_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "format", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.write("\"");
    }
    if (style_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.write("\"");
    }
    if (classValue_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
      buffer.write("\"");
    }
    if (title_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
      buffer.write("\"");
    }
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    for (int i = 0, size = metaTitle_.size(); i < size; i++)
    {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "a", buffer);
    buffer.write(">");
  }

  /**
   * Same steps again; PrintWriter does not throw IOException, so write errors are not raised here.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "a", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (href_ != null)
    {
      buffer.print(" ");
      buffer.print("href");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
      buffer.print("\"");
    }
    if (xmlLang_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
      buffer.print("\"");
    }
    if (locale_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "locale", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
      buffer.print("\"");
    }
    if (format_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "format", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
      buffer.print("\"");
    }
    if (style_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.print("\"");
    }
    if (classValue_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
      buffer.print("\"");
    }
    if (title_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
      buffer.print("\"");
    }
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    for (int i = 0, size = metaTitle_.size(); i < size; i++)
    {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    for (int i = 0, size = content_.size(); i < size; i++)
    {
      IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "a", buffer);
    buffer.print(">");
  }

  /**
   * Empty, so an RDA contributes no attributes to its parent's start tag.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
  }

  public void makeTextAttribute(Writer buffer)
    throws IOException
  {
  }

  public void makeTextAttribute(PrintWriter buffer)
  {
  }

  /**
   * The AsString getters convert the stored value through URelaxer.getString; the ByString setters
   * store the value as-is.
   */
  public String getHrefAsString()
  {
    return URelaxer.getString(getHref());
  }

  public String getXmlLangAsString()
  {
    return URelaxer.getString(getXmlLang());
  }

  public String getLocaleAsString()
  {
    return URelaxer.getString(getLocale());
  }

  public String getFormatAsString()
  {
    return URelaxer.getString(getFormat());
  }

  public String getStyleAsString()
  {
    return URelaxer.getString(getStyle());
  }

  public String getClassValueAsString()
  {
    return URelaxer.getString(getClassValue());
  }

  public String getTitleAsString()
  {
    return URelaxer.getString(getTitle());
  }

  public void setHrefByString(String string)
  {
    setHref(string);
  }

  public void setXmlLangByString(String string)
  {
    setXmlLang(string);
  }

  public void setLocaleByString(String string)
  {
    setLocale(string);
  }

  public void setFormatByString(String string)
  {
    setFormat(string);
  }

  public void setStyleByString(String string)
  {
    setStyle(string);
  }

  public void setClassValueByString(String string)
  {
    setClassValue(string);
  }

  public void setTitleByString(String string)
  {
    setTitle(string);
  }

  /**
   * Returns the serialized markup, and falls back to the default Object text if serialization
   * throws.
   */
  public String toString()
  {
    try
    {
      return makeTextDocument();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  /**
   * Hands this node to the visitor and returns the visitor's answer for this node.
   */
  public boolean enter(IRVisitor visitor)
  {
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor)
  {
    visitor.leave(this);
  }

  public IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns a new array with every meta title followed by every content item, matching the order
   * used for output.
   */
  public IRNode[] rGetRNodes()
  {
    List classNodes = new ArrayList();
    classNodes.addAll(metaTitle_);
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * First requires the relaxerdoc namespace and the local name "a". It then checks the element's
   * own contents on a separate RStack, so the caller's stack is never consumed. The hungry checks
   * remove what they match from that stack: href must be present, then any meta titles, then one
   * text item, then any run of nested a, i, b or span elements. If anything remains, for example
   * an unrecognised child element that stopped the loop, the result is false.
   */
  public static boolean isMatch(Element element)
  {
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "a"))
    {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // If there is no href attribute, the element is rejected at once, before any child is
    // examined.
    if (!URelaxer.hasAttributeHungry(target, "href"))
    {
      return false;
    }
    $match$ = true;
    while (RDMetaTitle.isMatchHungry(target))
    {
      $match$ = true;
    }
    // Text is tried once here, before the loop, and the loop itself takes only the four element
    // kinds.
    if (RString.isMatch(target))
    {
      $match$ = true;
    }
    for (;;)
    {
      if (isMatchHungry(target))
      {
        $match$ = true;
      }
      else if (RDI.isMatchHungry(target))
      {
        $match$ = true;
      }
      else if (RDB.isMatchHungry(target))
      {
        $match$ = true;
      }
      else if (RDSpan.isMatchHungry(target))
      {
        $match$ = true;
      }
      else
      {
        break;
      }
    }
    // Requires that the checks above consumed everything, so a matching element has no leftover
    // children.
    if (!target.isEmptyElement())
    {
      return false;
    }
    return true;
  }

  /**
   * Peeks without popping; a stack with no current element yields false.
   */
  public static boolean isMatch(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only when it matches, so after a failed test the stack is unchanged for the
   * next alternative.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null)
    {
      return false;
    }
    if (isMatch(element))
    {
      stack.popElement();
      return true;
    }
    return false;
  }
}
