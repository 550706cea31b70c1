package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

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
 * Definition of "arg1".
 * 
 */
public class SvrArg1 implements Serializable, Cloneable, ISvrFieldChoice {

    /** ATTRIBUTE "name". */
    private String name_;


    /** ATTRIBUTE "key". */
    private String key_;


    /** ATTRIBUTE "resource". */
    private String resource_;


// Constructor

    public SvrArg1() {
		super();
	}


    /**
     * Copies the three attribute references; strings are immutable, so the copy and the source
     * never affect each other.
     */
    public SvrArg1(SvrArg1 source) {
		super();
		setup(source);
    }


    /**
     * Consumes the top element of the stack, so the stack advances by one.
     */
    public SvrArg1(RStack target) {
		super();
		setup(target);
    }

    
    /**
     * Reads from the root element only.
     */
    public SvrArg1(Document document) {
		super();
		setup(document.getDocumentElement());
    }

    
    public SvrArg1(Element element) {
		super();
		setup(element);
    }

    
    public SvrArg1(File file)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
    }

    
    public SvrArg1(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
    }

    
    public SvrArg1(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
    }

    
    public SvrArg1(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(in);
    }

    
    public SvrArg1(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
    }

    
    public SvrArg1(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
    }


// Setup

    public void setup(SvrArg1 source) {
		// Null attributes stay null in the copy, so absent attributes stay absent when it is
		// written out.
		setName(source.getName());
		setKey(source.getKey());
		setResource(source.getResource());
    }


    public void setup(Document document) {
		setup(document.getDocumentElement());
    }
    
    
    public void setup(Element element) {
		init(element);
    }


    /**
     * Pops without checking the element name; call isMatch first or a wrong element is read
     * silently.
     */
    public void setup(RStack target) {
		init(target.popElement());
    }


    /**
     * Set the contents of this object from the given element.
     * 
     * @param element The source element.
     */
    private void init(Element element) {
		new RStack(element);

		// All three fields are overwritten, so reusing an object keeps nothing from an earlier
		// setup.
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		key_ = URelaxer.getAttributePropertyAsString(element, "key");
		resource_ = URelaxer.getAttributePropertyAsString(element, "resource");
    }


    /**
     * Create a copy of this object.
     * 
     * @return The copy of this object.
     */
    public Object clone() {
		// Uses the copy constructor instead of Object.clone, so no CloneNotSupportedException can
		// arise.
		return new SvrArg1(this);
    }


    /**
     * Set the contents of the given argument based on this object.
     * 
     * @param parent The specified node.
     */
    public void makeElement(Node parent) {
	    Document document;
	    // A Document has no owner document under DOM, so it must serve as its own factory here.
	    if (parent instanceof Document)
			document = (Document) parent;
		else
			document = parent.getOwnerDocument();

	    Element data = document.createElement("arg1");

	    // A null attribute is left off entirely rather than written as an empty value.
	    if (name_ != null)
			URelaxer.setAttributePropertyByString(data, "name", name_);
	    if (key_ != null)
			URelaxer.setAttributePropertyByString(data, "key", key_);
	    if (resource_ != null)
			URelaxer.setAttributePropertyByString(data, "resource", resource_);

	    // Appended only after all attributes are set; appending to a Document makes this element
	    // its root.
	    parent.appendChild(data);
    }


    public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
    }


    public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
    }


    public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
    }


    public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
    }


    public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
    }


    public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
    }


    public Document makeDocument()
		throws ParserConfigurationException {
		// The element becomes the root of a fresh document.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
    }
    

// Setter, Getter

    /**
     * ATTRIBUTE "name".
     */
    public final String getName() {
		return name_;
    }


    /**
     * ATTRIBUTE "name".
     */
    public final void setName(String name) {
		name_ = name;
    }


    /**
     * ATTRIBUTE "key".
     */
    public final String getKey() {
		return key_;
    }


    /**
     * ATTRIBUTE "key".
     */
    public final void setKey(String key) {
		key_ = key;
    }


    /**
     * ATTRIBUTE "resource".
     */
    public final String getResource() {
		return resource_;
    }


    /**
     * ATTRIBUTE "resource".
     */
    public final void setResource(String resource) {
		resource_ = resource;
    }


// Text Conversion

    /**
     * Returns a string representing this object.
     * 
     * @return The string representing this object.
     */
    public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
    }


    /**
     * Append this object to the given argument.
     * 
     * @param buffer The string buffer to append.
     */
    public void makeTextElement(StringBuffer buffer) {
		// Attributes are written in a fixed order: name, key, resource. Values are escaped because
		// they sit inside double quotes. With only name set to y the result is <arg1
		// name="y"></arg1>.
		buffer.append("<arg1");
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(
					getName())));
			buffer.append("\"");
		}
		if (key_ != null) {
			buffer.append(" key=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(
					getKey())));
			buffer.append("\"");
		}
		if (resource_ != null) {
			buffer.append(" resource=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(
					getResource())));
			buffer.append("\"");
		}
		buffer.append(">");

		// The content is always empty, which matches what isMatch requires when the text is read
		// back.
		buffer.append("</arg1>");
    }


    /**
     * Write this object to the given writer.
     * 
     * @param buffer The writer to use.
     */
    public void makeTextElement(Writer buffer)
		throws IOException {
		// Keep this in step with the StringBuffer form so that both outputs stay identical.
		buffer.write("<arg1");
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(
					getName())));
			buffer.write("\"");
		}
		if (key_ != null) {
			buffer.write(" key=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(
					getKey())));
			buffer.write("\"");
		}
		if (resource_ != null) {
			buffer.write(" resource=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(
					getResource())));
			buffer.write("\"");
		}
		buffer.write(">");

		buffer.write("</arg1>");
    }


    /**
     * Write this object to the given writer.
     * 
     * @param buffer The writer to use.
     */
    public void makeTextElement(PrintWriter buffer) {
		// PrintWriter throws no IOException; write errors are only visible through checkError.
		buffer.print("<arg1");
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(
					getName())));
			buffer.print("\"");
		}
		if (key_ != null) {
			buffer.print(" key=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(
					getKey())));
			buffer.print("\"");
		}
		if (resource_ != null) {
			buffer.print(" resource=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(
					getResource())));
			buffer.print("\"");
		}
		buffer.print(">");

		buffer.print("</arg1>");
    }


// Appender

    /**
     * Does nothing.
     * 
     * @param buffer The string buffer to append.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }


    /**
     * Does nothing.
     * 
     * @param buffer The writer to use.
     */
    public void makeTextAttribute(Writer buffer)
		throws IOException {
    }


    /**
     * Does nothing.
     * 
     * @param buffer The writer to use.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }


// Getter (String)

	/**
     * Get the value as a string.
     *
     * @return The value of "name".
     */
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	
	/**
     * Get the value as a string.
     *
     * @return The value of "key".
     */
	public String getKeyAsString() {
		return URelaxer.getString(getKey());
	}

	
	/**
     * Get the value as a string.
     *
     * @return The value of "resource".
     */
	public String getResourceAsString() {
		return URelaxer.getString(getResource());
	}
	

// Setter(String)

	/**
     * Set the value from the given string.
     *
     * @param string The value of "name".
     */
	public void setNameByString(String string) {
		setName(string);
	}

	
	/**
     * Set the value from the given string.
     *
     * @param string The value of "key".
     */
	public void setKeyByString(String string) {
		setKey(string);
	}

	
	/**
     * Set the value from the given string.
     *
     * @param string The value of "resource".
     */
	public void setResourceByString(String string) {
		setResource(string);
	}
	

// Tools

    public String toString() {
		// If building the text fails, this falls back to the Object form instead of throwing.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
    }


// Match

    /**
     * @param element The element to check.
     * @return True if is.
     */
    public static boolean isMatch(Element element) {
		// element name?
		if (!URelaxer.isTargetElement(element, "arg1"))
			return false;
			
		// Only an element named arg1 whose stack reports empty qualifies; attribute values are not
		// inspected.
		RStack target = new RStack(element);
		boolean $match$ = false;
			
		// empty?
		if (!target.isEmptyElement())
			return false;

		return true;
    }


    /**
     * Check if this object can be set up by the given element. The element is
     * not removed from the stack.
     * 
     * @param target Stack.
     * @return True if can.
     */
    public static boolean isMatch(RStack target) {
		// Peeking leaves the stack unchanged; an exhausted stack gives null and so no match.
		Element element = target.peekElement();
		if (element == null)
			return false;

		return isMatch(element);
    }


    /**
     * Check if this object can be set up by the given element. The element is
     * removed from the stack if it matches.
     * 
     * @param target Stack.
     * @return True if can.
     */
    public static boolean isMatchHungry(RStack target) {
		Element element = target.peekElement();
		if (element == null)
			return false;

		if (isMatch(element)) {
			// Pops only on a match, so a failed test leaves the element for the next candidate
			// type.
			target.popElement();
			return true;
		}

		return false;
    }

}
