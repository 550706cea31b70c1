package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * EejCascadeDelete
 */
public class EejCascadeDelete implements Serializable, Cloneable {
	/**
	 * Holds one cascade-delete element, which has no content. Its only data is the optional id
	 * attribute.
	 */
	private String id_;

	/**
	 * Construct an empty EejCascadeDelete.
	 */
	public EejCascadeDelete() {
	}

	/**
	 * Construct a EejCascadeDelete "copy" of another.
	 * 
	 * @param that
	 *            The original from which to copy.
	 */
	public EejCascadeDelete(EejCascadeDelete that) {
		// Copies only the id, since there are no children to clone.
		setup(that);
	}

	/**
	 * Construct from a parse stack.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public EejCascadeDelete(RStack stack) {
		setup(stack);
	}

	/**
	 * Construct from the outermost Element of an XML Document object.
	 */
	public EejCascadeDelete(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Construct from an Element.
	 */
	public EejCascadeDelete(Element element) {
		setup(element);
	}

	/**
	 * Set up our data from a file.
	 */
	public EejCascadeDelete(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * Set up our data from a uri (file, URL...) string
	 */
	public EejCascadeDelete(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Set up our data from a URL.
	 */
	public EejCascadeDelete(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * Set up our data from an InputStream (which must contain an XML file).
	 */
	public EejCascadeDelete(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	/**
	 * Set up our data from an InputSource.
	 */
	public EejCascadeDelete(org.xml.sax.InputSource is)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	/**
	 * Set up our data from a Reader (needs XML Document prolog!)
	 */
	public EejCascadeDelete(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setup with an existing EejCascadeDelete
	 */
	public void setup(EejCascadeDelete that) {
		setId(that.getId());

	}

	/**
	 * Setup with an existing parsed Document.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Set up our data from an already-parsed DOM XML Element.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * Set up our data from an RStack.
	 */
	public void setup(RStack stack) {
		// Pops the element, so the caller's stack moves past it.
		init(stack.popElement());
	}

	/**
	 * Only the id attribute is read, and the element's content is not examined.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		// Our XML attributes.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");

	}

	/**
	 * Clone this.
	 */
	public Object clone() {
		// The only field is a String, so the copy shares nothing that can change.
		return new EejCascadeDelete(this);
	}

	/**
	 * Append an XML Element version of this to an already-build XML DOM tree
	 * 
	 * @param parent
	 *            Probably a parsed Document object, or an Element within one.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document reports a null owner document, so it has to be used directly.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("cascade-delete");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		// Append ourselves to the tree.
		parent.appendChild(element);
	}

	/**
	 * Setup from a file.
	 */
	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Setup from a uri (file, URL...) string
	 */
	public void setup(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * Setup from a URL.
	 */
	public void setup(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * Setup from an InputStream, which must contain XML file.
	 */
	public void setup(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * Setup from an InputSource.
	 */
	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	/**
	 * Setup from a reader (needs XML Document 'prolog'!)
	 */
	public void setup(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Create and return a new DOM Document object, populated with our data.
	 * Contains the root element and fully populated child element tree.
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Get the id property.
	 */
	public final String getId() {
		return id_;
	}

	/**
	 * Set the id property.
	 */
	public final void setId(String id) {
		id_ = id;
	}

	/**
	 * Return a String with Element-only XML of this object.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Always writes a start and end tag pair rather than a self-closing tag. The three overloads
	 * must produce the same text.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<cascade-delete");
		// When id is null, no attribute is written.
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		buffer.append(">");

		buffer.append("</cascade-delete>");
	}

	public void makeTextElement(java.io.Writer buffer) throws IOException {
		buffer.write("<cascade-delete");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write("</cascade-delete>");
	}

	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<cascade-delete");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print("</cascade-delete>");
	}

	/**
	 * Empty because id is written by makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * Get the id property as a String.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * Set the id property with a String.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Return the XML text of this object.
	 */
	public String toString() {
		try {
			// Falls back to the default Object form if building the text throws.
			return makeTextDocument();
		} catch (Exception e) {
			/*
			 * Shouldn't be possible, check it anyway; just in case.
			 */
			return super.toString();
		}
	}

	/**
	 * Return true if, and only if, given Element is a perfect match to be used
	 * by our ownConstructor.
	 * 
	 * @param element
	 *            The XML Element
	 */
	public static boolean isMatch(Element element) {
		// Make sure the target element is the proper markup tag.
		if (!URelaxer.isTargetElement(element, "cascade-delete")) {
			return false;
		}

		// Make elements of the attributes and contents.
		RStack target = new RStack(element);
		boolean $match$ = false;

		// Leaves?
		if (!target.isEmptyElement()) {
			// Nothing is consumed before this check, so any content the stack reports rejects the
			// element.
			return false;
		}

		// Wow! All tests passed. It's a match!
		return true;
	}

	/**
	 * Return true if, and only if, top of stack is a perfect match to be used
	 * by our ownConstructor. This is not a 'hungry' method. Only the top of the
	 * stack is tested. No stack action is performed.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			// An empty stack never matches.
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Return true if, and only if, top of stack is a perfect match to be used
	 * by our ownConstructor. This is a 'hungry' method. If the top of the stack
	 * matches, it is popped.
	 * 
	 * @param stack
	 *            The RStack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// The element is popped only on a match, so a failed test leaves the stack unchanged.
			stack.popElement();
			return true;
		}
		return false;
	}
}
