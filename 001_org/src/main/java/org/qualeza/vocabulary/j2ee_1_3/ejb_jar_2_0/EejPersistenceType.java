package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

/**
 *
 * MOF Name : persistence-type
 *
 */
public class EejPersistenceType implements Serializable, Cloneable {
	/**
	 * Holds the text and optional id attribute of one persistence-type element. Both fields are
	 * Strings, so serialization and the copy made by clone need no deep copying.
	 */
	private String content_;
	
	private String id_;
	

	/**
	 * Default constructor.
	 *
	 */
	public EejPersistenceType() {
	}

	/**
	 * Copy constructor.
	 *
	 * @param s instance.
	 */
	public EejPersistenceType(EejPersistenceType s) {
		setup(s);
	}

	/**
	 * Constructor.
	 *
	 * @param s stack.
	 */
	public EejPersistenceType(RStack s) {
		setup(s);
	}

	/**
	 * Constructor.
	 *
	 * @param o document.
	 */
	public EejPersistenceType(Document o) {
		setup(o.getDocumentElement());
	}

	/**
	 * Constructor.
	 *
	 * @param o element.
	 */
	public EejPersistenceType(Element o) {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o file.
	 */
	public EejPersistenceType(File o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o file name.
	 */
	public EejPersistenceType(String o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o file URL.
	 */
	public EejPersistenceType(URL o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o InputStream.
	 */
	public EejPersistenceType(InputStream o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o InputSource.
	 */
	public EejPersistenceType(InputSource o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Constructor.
	 *
	 * @param o Reader.
	 */
	public EejPersistenceType(Reader o) throws IOException, SAXException, ParserConfigurationException {
		setup(o);
	}

	/**
	 * Initialize with given instance.
	 *
	 * @param s instance.
	 */
	public void setup(EejPersistenceType s) {
		// Simple.
		setContent(s.getContent());
		setId(s.getId());
	}

	/**
	 * Initialize with given document.
	 *
	 * @param o document.
	 */
	public void setup(Document o) {
		setup(o.getDocumentElement());
	}

	/**
	 * Initialize with given element.
	 *
	 * @param o element.
	 */
	public void setup(Element o) {
		init(o);
	}

	/**
	 * Initialize with given stack.
	 *
	 * @param o stack.
	 */
	public void setup(RStack o) {
		// Pops the element, so the stack advances past it. Callers that go on to read the
		// following siblings rely on this consumption.
		init(o.popElement());
	}

	/**
	 * Initialize with given element.
	 *
	 * @param e element.
	 */
	private void init(Element e) {
		// No tag-name check happens here: content and id are read from whatever element is passed,
		// so callers use isMatch first when the tag is uncertain.
		RStack s = new RStack(e);

		// Simple.
		content_ = URelaxer.getElementPropertyAsString(e);
		id_ = URelaxer.getAttributePropertyAsString(e, "id");
	}

	/**
	 * Clone.
	 *
	 */
	public Object clone() {
		// Built through the copy constructor instead of super.clone. Sharing the two String
		// references is fine because Strings are immutable.
		return new EejPersistenceType(this);
	}

	/**
	 * Make element.
	 *
	 * @param parent parent node.
	 */
	public void makeElement(Node parent) {
		Document doc = null;

		// A Document returns null from getOwnerDocument, so it has to serve as its own factory
		// here.
		if ( parent instanceof Document ) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// The new element is appended to parent as its last child only after content and id are
		// set. When parent is a Document that already has a root element, the DOM append fails.
		Element e = doc.createElement("persistence-type");
		// Simple.
		URelaxer.setElementPropertyByString(e, content_);
		// A null id leaves the attribute out entirely rather than writing an empty one.
		if ( id_ != null ) {
			URelaxer.setAttributePropertyByString(e, "id", id_);
		}

		// Anchor.
		parent.appendChild(e);
	}


	//// Access utilities.

	/**
	 * Initialize with given file.
	 *
	 * @param o file.
	 */
	public void setup(File o) throws IOException, SAXException, ParserConfigurationException {
		// A file goes through its URL so it takes the same parsing path as the URL overload.
		setup(o.toURL());
	}

	/**
	 * Initialize with given file name.
	 *
	 * @param o file name.
	 */
	public void setup(String o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}

	/**
	 * Initialize with given URL.
	 *
	 * @param o URL.
	 */
	public void setup(URL o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}

	/**
	 * Initialize with given InputStream.
	 *
	 * @param o InputStream.
	 */
	public void setup(InputStream o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}

	/**
	 * Initialize with given InputSource.
	 *
	 * @param o InputSource.
	 */
	public void setup(InputSource o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}

	/**
	 * Initialize with given Reader.
	 *
	 * @param o Reader.
	 */
	public void setup(Reader o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}

	/**
	 * Make document.
	 *
	 * @return document.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();

		// The document is new and empty, so the element becomes its root.
		makeElement(doc);

		return doc;
	}


	//// getter/setter.

	public final String getContent() { return content_; }
	public final void setContent(String o) { this.content_ = o; }
	public final String getId() { return id_; }
	public final void setId(String o) { this.id_ = o; }

	/**
	 * Make text document.
	 *
	 * @return document.
	 */
	public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();

		makeTextElement(sb);

		return new String(sb);
	}

    /**
     * The three makeTextElement overloads write the same characters and must change together. With
     * an id the output has the form <persistence-type id="...">...</persistence-type>; with a null
     * id the start tag is just <persistence-type>. The id is escaped for double quotes because it
     * sits inside them.
     */
    public void makeTextElement(StringBuffer sb) {
		sb.append("<");
		sb.append("persistence-type");
		if ( id_ != null ) {
			sb.append(" id=\"");
			sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			sb.append("\"");
		}
		sb.append(">");
    	sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		sb.append("</");
		sb.append("persistence-type");
		sb.append(">");
	}
    public void makeTextElement(Writer sb) throws IOException {
		sb.write("<");
		sb.write("persistence-type");
		if ( id_ != null ) {
			sb.write(" id=\"");
			sb.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			sb.write("\"");
		}
		sb.write(">");
    	sb.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		sb.write("</");
		sb.write("persistence-type");
		sb.write(">");
	}
    public void makeTextElement(PrintWriter sb) {
		sb.print("<");
		sb.print("persistence-type");
		if ( id_ != null ) {
			sb.print(" id=\"");
			sb.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			sb.print("\"");
		}
		sb.print(">");
    	sb.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		sb.print("</");
		sb.print("persistence-type");
		sb.print(">");
	}

    public void makeTextAttribute(StringBuffer sb) {
	}

    public void makeTextAttribute(Writer sb) throws IOException {
	}

    public void makeTextAttribute(PrintWriter sb) {
	}


	//// RNC style access utilities.

	public String getContentAsString() { return URelaxer.getString(getContent()); }
	public String getIdAsString() { return URelaxer.getString(getId()); }

	public void setContentByString(String o) { setContent(o); }
	public void setIdByString(String o) { setId(o); }

	/**
	 * Stringify.
	 *
	 */
	public String toString() {
		// Any Exception while building the text falls back to Object.toString, so toString never
		// passes one on.
		try {
			return makeTextDocument();
		} catch ( Exception e ) {
			return super.toString();
		}
	}

	public static boolean isMatch(Element e) {
		if ( !URelaxer.isTargetElement(e, "persistence-type") ) { return false; }

		RStack s = new RStack(e);

		boolean matched = false;

		// Rejects the element when the stack built from it reports it is not empty. Only the tag
		// name and this test decide the match.
		if ( !s.isEmptyElement() ) return false;

		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the result.
	 */
	public static boolean isMatch(RStack s) {
		Element e = s.peekElement();

		// A null peek means the stack has nothing left, which counts as no match.
		if ( e == null ) { return false; }

		return isMatch(e);
	}

	public static boolean isMatchHungry(RStack s) {
		Element e = s.peekElement();

		if ( e == null ) { return false; }

		if ( isMatch(e) ) {
			// The element is consumed only on a match. On failure the stack is left as it was, so
			// another type can try the same element.
			s.popElement();

			return true;
		}

		return false;
	}

}
