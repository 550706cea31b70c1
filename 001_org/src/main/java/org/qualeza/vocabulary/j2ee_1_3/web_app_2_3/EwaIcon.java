/*
 * Holds one icon element: an optional id attribute and up to two optional children, a small icon
 * and then a large icon, each kept as its own object. Every input form ends in init, which reads
 * the id and then tests the element's child stack for a small icon before a large icon, building
 * each child from that shared stack when it matches. Output follows the same order, either to DOM
 * through makeElement or to text through makeTextElement, and hands each present child to that
 * child's own writer. The static isMatch methods check the structure without building objects, and
 * isMatchHungry also pops a matching element from the caller's stack.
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

public class EwaIcon 
	implements Serializable, Cloneable {
  private String	id_;
  /**
   * Optional child; null means the small-icon element is absent and is skipped on output.
   */
  private EwaSmallIcon	smallIcon_;
  /**
   * Optional child; null means the large-icon element is absent and is skipped on output.
   */
  private EwaLargeIcon	largeIcon_;

  public EwaIcon() {
  }
  public EwaIcon(EwaIcon source) {
    setup(source);
  }
  public EwaIcon(RStack stack) {
    setup(stack);
  }
  public EwaIcon(Document doc) {
    setup(doc.getDocumentElement());
  }
  public EwaIcon(Element element) {
    setup(element);
  }
  public EwaIcon(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(file);
  }
  public EwaIcon(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(uri);
  }
  public EwaIcon(URL url)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(url);
  }
  public EwaIcon(InputStream in)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(in);
  }
  public EwaIcon(InputSource is)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(is);
  }
  public EwaIcon(Reader reader)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    setup(reader);
  }

  /**
   * Children are copied through clone, so the copy and the source do not share child objects. When
   * a source child is null, any child this object already holds is kept rather than cleared.
   */
  public void setup(EwaIcon source) {
    setId		(source.getId ());
    if (source.smallIcon_ != null) {
      setSmallIcon((EwaSmallIcon)source.getSmallIcon().clone());
    }
    if (source.largeIcon_ != null) {
      setLargeIcon((EwaLargeIcon)source.getLargeIcon().clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the icon element off the caller's stack, so the caller's next check sees the following
   * sibling.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * One target stack serves both child checks in turn, so the small icon is looked for before the
   * large icon, which is the same order the writers use. A child that is not found leaves its
   * field unchanged.
   */
  private void init(Element element) {
    RStack target = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    if (EwaSmallIcon.isMatch(target)) {
      setSmallIcon(new EwaSmallIcon(target));
    }
    if (EwaLargeIcon.isMatch(target)) {
      setLargeIcon(new EwaLargeIcon(target));
    }
  }
  public Object clone() {
    return new EwaIcon(this);
  }

  public void makeElement(Node parent) {
    Document		doc;

    // A Document cannot supply an owner document for itself, so it is used directly as the factory
    // when it is the parent.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element	element = doc.createElement("icon");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    // Children are appended inside the new icon element, small icon first, before the icon element
    // is attached to parent.
    if (smallIcon_ != null) {
      smallIcon_.makeElement(element);
    }
    if (largeIcon_ != null) {
      largeIcon_.makeElement(element);
    }
	parent.appendChild(element);
  }
  public void setup(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    // Reuses the URL overload, so files and URLs go through the same parsing path.
    setup(file.toURL());
  }
  public void setup(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException {
    // Parses the source into a Document and takes its root element as the icon.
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
  public final EwaSmallIcon getSmallIcon() {
    return smallIcon_;
  }
  public final void setSmallIcon(EwaSmallIcon smallIcon) {
    smallIcon_ = smallIcon;
  }
  public final EwaLargeIcon getLargeIcon() {
    return largeIcon_;
  }
  public final void setLargeIcon(EwaLargeIcon largeIcon) {
    largeIcon_ = largeIcon;
  }

  public String makeTextDocument() {
  	StringBuffer	buffer = new StringBuffer();
  	makeTextElement(buffer);
  	return new String(buffer);
  }
  /**
   * Worked case: with a null id and only a small icon set, the output is <icon>, then whatever the
   * small icon writes, then </icon>. With neither child set, it is just <icon></icon>.
   */
  public void makeTextElement(StringBuffer buffer) {
  	buffer.append("<icon");
  	if (id_ != null) {
  	  buffer.append(" id=\"");
  	  buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.append("\"");
  	}
  	buffer.append(">");
    if (smallIcon_ != null) {
  	  smallIcon_.makeTextElement(buffer);
    }
    if (largeIcon_ != null) {
  	  largeIcon_.makeTextElement(buffer);
    }
  	buffer.append("</icon>");
  }
  public void makeTextElement(Writer buffer)
  		throws IOException {
  	buffer.write("<icon");
  	if (id_ != null) {
  	  buffer.write(" id=\"");
  	  buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.write("\"");
  	}
  	buffer.write(">");
    if (smallIcon_ != null) {
  	  smallIcon_.makeTextElement(buffer);
    }
    if (largeIcon_ != null) {
  	  largeIcon_.makeTextElement(buffer);
    }
  	buffer.write("</icon>");
  }
  /**
   * Writes the same markup as the StringBuffer and Writer overloads, but through print, which does
   * not throw IOException.
   */
  public void makeTextElement(PrintWriter buffer) {
  	buffer.print("<icon");
  	if (id_ != null) {
  	  buffer.print(" id=\"");
  	  buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
  	  buffer.print("\"");
  	}
  	buffer.print(">");
    if (smallIcon_ != null) {
  	  smallIcon_.makeTextElement(buffer);
    }
    if (largeIcon_ != null) {
  	  largeIcon_.makeTextElement(buffer);
    }
  	buffer.print("</icon>");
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
  
	public String toString() {

		String str;
		// Any exception while building the text falls back to Object.toString rather than
		// propagating.
		try {
			str = makeTextDocument();
		}
		catch (Exception ignored) {
			str = super.toString();
		}
		return str;
	}
  /**
   * Each optional child is consumed if present, small icon before large icon. Anything still left
   * after those two checks makes isEmptyElement false, and the match fails.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "icon")) {
      return false;
    }
    RStack	target = new RStack(element);
    boolean	$match$ = false;
    // optional children: consume them if present
    if (EwaSmallIcon.isMatchHungry(target)) {
    }
    if (EwaLargeIcon.isMatchHungry(target)) {
    }
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }
  /**
   * Peeks without popping; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
		Element 	element = stack.peekElement();
		if (element == null) {
			return false;
		}
    	return isMatch(element);
  }
  /**
   * Pops the matching icon element only when the match succeeds. On failure the stack is left
   * untouched, so the caller can try another element type at the same position.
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
