/*
 * Holds one init-param element: an optional id attribute, a required parameter name, a required
 * parameter value and an optional description, in that order. Every input form ends in init, which
 * reads the id, builds the name and value from the element's child stack unconditionally, and adds
 * a description only when the next child matches. makeElement and the makeTextElement overloads
 * write the children in the same order and use the name and value without a null check, so both
 * must be set before any output or toString call. The static isMatch methods check that sequence
 * without building objects.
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

public class EwaInitParam 
	implements Serializable, Cloneable {
  private String	id_;
  /**
   * Required child; null only until set after the no-argument constructor.
   */
  private EwaParamName	paramName_;
  /**
   * Required child; null only until set after the no-argument constructor.
   */
  private EwaParamValue	paramValue_;
  /**
   * Optional child; null means no description element is read or written.
   */
  private EwaDescription description_;

  public EwaInitParam() {
  }
  public EwaInitParam(EwaInitParam source) {
    setup(source);
  }
  public EwaInitParam(RStack stack) {
    setup(stack);
  }
  public EwaInitParam(Document doc) {
    setup(doc.getDocumentElement());
  }
  public EwaInitParam(Element element) {
    setup(element);
  }
  public EwaInitParam(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(file);
  }
  public EwaInitParam(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(uri);
  }
  public EwaInitParam(URL url)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(url);
  }
  public EwaInitParam(InputStream in)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(in);
  }
  public EwaInitParam(InputSource is)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(is);
  }
  public EwaInitParam(Reader reader)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(reader);
  }

  /**
   * Children are deep-copied through clone so the copy holds its own child objects. When a source
   * child is null, this object's existing child is kept rather than reset to null.
   */
  public void setup(EwaInitParam source) {
    setId			(source.getId ());
    if (source.paramName_ != null) {
      setParamName	((EwaParamName)source.getParamName().clone());
    }
    if (source.paramValue_ != null) {
      setParamValue	((EwaParamValue)source.getParamValue().clone());
    }
    if (source.description_ != null) {
      setDescription((EwaDescription)source.getDescription().clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the init-param element so the caller's stack advances past it.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * Name and value are built without a prior isMatch check, so init expects them as the first two
   * children. The description is then tested on the same stack and stays null when it is absent.
   */
  private void init(Element element) {
    RStack target = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    setParamName(new EwaParamName(target));
    setParamValue(new EwaParamValue(target));
    if (EwaDescription.isMatch(target)) {
      setDescription(new EwaDescription(target));
    }
  }
  public Object clone() {
    return new EwaInitParam(this);
  }

  /**
   * Appends an init-param element to parent, using parent as the factory when it is itself a
   * Document, since a Document has no owner document.
   */
  public void makeElement(Node parent) {
    Document		doc;

    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element	element = doc.createElement("init-param");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    // paramName_ and paramValue_ must be non-null here. After the no-argument constructor they
    // stay null until set, and this call would then throw NullPointerException.
    paramName_.makeElement(element);
    paramValue_.makeElement(element);
    if (description_ != null) {
      description_.makeElement(element);
    }
	parent.appendChild(element);
  }
  public void setup(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(file.toURL());
  }
  public void setup(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    // Parses the source into a Document and reads its root element as the init-param.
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
   * Creates a new Document and makes this init-param its root element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document	doc = UJAXP.makeDocument();
	makeElement(doc);
    return doc;
  }

  public final String getId() {
    return id_;
  }
  public final void setId(String id) {
    id_ = id;
  }
  public final EwaParamName getParamName() {
    return paramName_;
  }
  public final void setParamName(EwaParamName paramName) {
    paramName_ = paramName;
  }
  public final EwaParamValue getParamValue() {
    return paramValue_;
  }
  public final void setParamValue(EwaParamValue paramValue) {
    paramValue_ = paramValue;
  }
  public final EwaDescription getDescription() {
    return description_;
  }
  public final void setDescription(EwaDescription description) {
    description_ = description;
  }

  public String makeTextDocument() {
  	StringBuffer	buffer = new StringBuffer();
  	makeTextElement(buffer);
  	return new String(buffer);
  }
  /**
   * Worked case: with a null id and no description, the output is <init-param>, then the name's
   * markup, then the value's markup, then </init-param>. The order must match what isMatch
   * accepts.
   */
  public void makeTextElement(StringBuffer buffer) {
  	buffer.append("<init-param");
  	if (id_ != null) {
  	  buffer.append(" id=\"");
  	  buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.append("\"");
  	}
  	buffer.append(">");
  	paramName_.makeTextElement(buffer);
  	paramValue_.makeTextElement(buffer);
    if (description_ != null) {
  	  description_.makeTextElement(buffer);
    }
  	buffer.append("</init-param>");
  }
  public void makeTextElement(Writer buffer)
  		throws IOException {
  	buffer.write("<init-param");
  	if (id_ != null) {
  	  buffer.write(" id=\"");
  	  buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.write("\"");
  	}
  	buffer.write(">");
  	paramName_.makeTextElement(buffer);
  	paramValue_.makeTextElement(buffer);
    if (description_ != null) {
  	  description_.makeTextElement(buffer);
    }
  	buffer.write("</init-param>");
  }
  /**
   * Same markup as the other two overloads, written through print; keep all three in step.
   */
  public void makeTextElement(PrintWriter buffer) {
  	buffer.print("<init-param");
  	if (id_ != null) {
  	  buffer.print(" id=\"");
  	  buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.print("\"");
  	}
  	buffer.print(">");
  	paramName_.makeTextElement(buffer);
  	paramValue_.makeTextElement(buffer);
    if (description_ != null) {
  	  description_.makeTextElement(buffer);
    }
  	buffer.print("</init-param>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer)
  		throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}
  
	/**
	 * If the name or value is unset, makeTextDocument throws NullPointerException and
	 * Object.toString is returned instead.
	 */
	public String toString() {

		String str;
		try {
			str = makeTextDocument();
		}
		catch (Exception ignored) {
			str = super.toString();
		}
		return str;
	}
  /**
   * Name and value are required: if either is not the next child, the match fails at once. The
   * description is optional, and any child left after it makes isEmptyElement false, so the match
   * fails.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "init-param")) {
      return false;
    }
    RStack	target = new RStack(element);
    boolean	$match$ = false;
    if (!EwaParamName.isMatchHungry(target)) {
      return false;
    }
    $match$ = true;
    if (!EwaParamValue.isMatchHungry(target)) {
      return false;
    }
    $match$ = true;
    // optional child: consume it if present
    if (EwaDescription.isMatchHungry(target)) {
    }
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }
  /**
   * Peeks only, leaving the stack unchanged; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
		Element 	element = stack.peekElement();
		if (element == null) {
			return false;
		}
    	return isMatch(element);
  }
  /**
   * Pops only on a match, so a parent can test successive init-param children one by one from the
   * same stack and stop at the first one that does not match.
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
