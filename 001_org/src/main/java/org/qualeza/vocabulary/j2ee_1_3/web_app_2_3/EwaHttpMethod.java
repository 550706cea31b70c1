/*
 * Holds one http-method element as an optional id attribute plus its text content, and converts
 * between that object and XML in both directions. Every input route (file, URI, URL, stream,
 * InputSource, reader, Document, Element or RStack) ends in init, which reads the id and the text
 * from a single element. Output goes either to a DOM node through makeElement or to text through
 * the makeTextElement overloads. The static isMatch methods test an element or the top of an
 * RStack without building an object, and isMatchHungry also consumes a matching element so a
 * parent can step through its children in order.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwaHttpMethod 
	implements Serializable, Cloneable {
  /**
   * Text content of the element; null after the no-argument constructor until setContent is
   * called.
   */
  private String	content_;
  /**
   * Value of the optional id attribute; null means the attribute is left out on output.
   */
  private String	id_;

  public EwaHttpMethod() {
  }
  public EwaHttpMethod(EwaHttpMethod source) {
    setup(source);
  }
  public EwaHttpMethod(RStack stack) {
    setup(stack);
  }
  public EwaHttpMethod(Document doc) {
    setup(doc.getDocumentElement());
  }
  public EwaHttpMethod(Element element) {
    setup(element);
  }
  public EwaHttpMethod(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(file);
  }
  public EwaHttpMethod(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(uri);
  }
  public EwaHttpMethod(URL url)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(url);
  }
  public EwaHttpMethod(InputStream in)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(in);
  }
  public EwaHttpMethod(InputSource is)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(is);
  }
  public EwaHttpMethod(Reader reader)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(reader);
  }

  /**
   * Both fields are immutable strings, so copying the references is enough to give the new object
   * its own values.
   */
  public void setup(EwaHttpMethod source) {
    setContent	(source.getContent());
    setId		(source.getId ());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the element, so a parent reading its children from the same stack moves on to the next
   * one.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * Overwrites both fields from element, so a second setup call replaces earlier values rather
   * than merging with them.
   */
  private void init(Element element) {
    RStack target = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_		 = URelaxer.getAttributePropertyAsString(element, "id");
  }
  public Object clone() {
    // Builds the copy through the copy constructor and setup(EwaHttpMethod) instead of
    // Object.clone.
    return new EwaHttpMethod(this);
  }

  public void makeElement(Node parent) {
    Document		doc;

    // A Document has no owner document of its own, so when it is the parent it must also serve as
    // the factory for the new element.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element	element = doc.createElement("http-method");
    URelaxer.setElementPropertyByString(element, content_);
    // The id attribute is written only when set, while the text content is always written.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
	parent.appendChild(element);
  }
  public void setup(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    // Turns the file into a URL and reuses the URL overload, so files and URLs are parsed the same
    // way.
    setup(file.toURL());
  }
  public void setup(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    // Parses the source into a DOM Document, then reads its root element through setup(Document).
    setup(UJAXP.getDocument(uri, 0));
  }
  public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }
  public void setup(InputStream in)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }
  public void setup(InputSource is)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }
  public void setup(Reader reader)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }
  /**
   * Produces a new Document whose root is this element, by passing the Document itself to
   * makeElement as the parent.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document	doc = UJAXP.makeDocument();
	makeElement(doc);
    return doc;
  }

  public final String getContent() {
    return content_;
  }
  public final void setContent(String content) {
    content_ = content;
  }
  public final String getId() {
    return id_;
  }
  public final void setId(String id) {
    id_ = id;
  }

  public String makeTextDocument() {
  	StringBuffer	buffer = new StringBuffer();
  	makeTextElement(buffer);
  	return new String(buffer);
  }
  public void makeTextElement(StringBuffer buffer) {
  	// The three makeTextElement overloads write identical markup to different sinks and must be
  	// kept in step when the format changes.
  	buffer.append("<http-method");
  	if (id_ != null) {
  	  buffer.append(" id=\"");
  	  buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.append("\"");
  	}
  	buffer.append(">");
  	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
  	buffer.append("</http-method>");
  }
  public void makeTextElement(Writer buffer)
  		throws IOException {
  	buffer.write("<http-method");
  	if (id_ != null) {
  	  buffer.write(" id=\"");
  	  buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.write("\"");
  	}
  	buffer.write(">");
  	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
  	buffer.write("</http-method>");
  }
  public void makeTextElement(PrintWriter buffer) {
  	buffer.print("<http-method");
  	if (id_ != null) {
  	  buffer.print(" id=\"");
  	  buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.print("\"");
  	}
  	buffer.print(">");
  	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
  	buffer.print("</http-method>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer)
  		throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getContentAsString() {
		return URelaxer.getString(getContent());
	}
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setContentByString(String string) {
		setContent(string);
	}
	public void setIdByString(String string) {
		setId(string);
	}
  
	public String toString() {

		String str;
		// If building the text throws, the exception is swallowed and Object.toString is returned
		// instead.
		try {
			str = makeTextDocument();
		}
		catch (Exception ignored) {
			str = super.toString();
		}
		return str;
	}
  /**
   * No child element is consumed before the isEmptyElement check, so the test passes only when the
   * stack built from the element reports nothing left.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "http-method")) {
      return false;
    }
    RStack	target = new RStack(element);
    boolean	$match$ = false;
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }
  /**
   * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
		Element 	element = stack.peekElement();
		if (element == null) {
			return false;
		}
    	return isMatch(element);
  }
  /**
   * Consumes the top element only on a match: a stack topped by a matching http-method element is
   * popped and true is returned, while a stack topped by any other element is left as it was and
   * false is returned.
   */
  public static boolean isMatchHungry(RStack stack) {
    boolean	isMatch = isMatch(stack);
    if (stack.peekElement() == null) {
		return false;
    }
    if (isMatch) {
		stack.popElement();
		return true;
    }
    else {
		return false;
    }
  }
}
