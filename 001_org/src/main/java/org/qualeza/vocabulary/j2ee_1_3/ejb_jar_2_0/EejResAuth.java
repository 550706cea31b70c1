/*
 * Mirrors one XML element named res-auth as a text content field plus an optional id attribute.
 * Parsing entry points (file, URL, URI string, stream, reader, SAX input source) turn input into a
 * DOM document and pass its root down to init; a DOM element or an RStack top can also be read
 * directly, and every route ends in init. The fields are written back out either as a DOM child
 * element through makeElement and makeDocument or as escaped markup text to a StringBuffer, Writer
 * or PrintWriter. Static isMatch and isMatchHungry test whether an element or a stack top is a
 * res-auth element.
 */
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

public class EejResAuth implements Serializable, Cloneable
{
    	/**
    	 * Element body text, written as content by makeElement and the text makers alike.
    	 */
    	private String content_;
	/**
	 * Value of the id attribute; null means absent and suppresses the attribute when writing.
	 */
	private String id_;

    public EejResAuth()
    {
    }

    /**
     * Copy constructor used by clone; both string references are copied.
     */
    public EejResAuth(EejResAuth source)
    {
        setup(source);
    }

    /**
     * Takes the stack's top element off the stack.
     */
    public EejResAuth(RStack stack)
    {
        setup(stack);
    }

    /**
     * Uses the root element regardless of its tag name.
     */
    public EejResAuth(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EejResAuth(org.w3c.dom.Element element)
    {
        setup(element);
    }

    public EejResAuth(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EejResAuth(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EejResAuth(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EejResAuth(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EejResAuth(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EejResAuth(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    // + ----------------------------------
    // |
    // | beans
    // |
    // + ----------------------------------

    public void setup(EejResAuth source)
    {
        // Copies through the setters; immutable strings mean the two instances cannot affect each
        // other.
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        // Unlike setup(Element), this advances the stack by popping, which a caller reading
        // consecutive siblings depends on.
        init(stack.popElement());
    }

    /**
     * Single point where fields come from DOM. The tag name is not checked here, so text and id
     * are taken from any element; isMatch does the name test. Both fields are reassigned on every
     * call.
     */
    private void init(org.w3c.dom.Element element)
    {
        RStack stack1 = new RStack(element);
    
        	content_ = URelaxer.getElementPropertyAsString(element);
			
	id_ = URelaxer.getAttributePropertyAsString(element, "id");
				    }

    /**
     * Creates the copy via the copy constructor instead of Object.clone.
     */
    public Object clone()
    {
        return new EejResAuth(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A DOM Document has no owner document, so it is used directly to create the element.
        if(parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("res-auth");

        	// Set even when content_ is null; URelaxer decides how null is rendered.
        	URelaxer.setElementPropertyByString(element, content_);
		
		// A null id writes no attribute, so absence survives a round trip distinct from an empty
		// value.
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
					
        // Under a Document parent this becomes the root element; DOM permits a single element
        // child there.
        parent.appendChild(element);

    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Delegates through a URL built from the file.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Parses to a DOM document, then reads its root element; parsing and I/O errors propagate
        // as declared.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException
    {
        // Produces a new document with this res-auth element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

	// + ----------------------------------
    // |
    // |  Columns
    // |
    // + ----------------------------------
	//
    ///////////////////////////////////////// PCDATA
	
	final public String getContent()
	{
		return content_;
	}
	
	final public void setContent(String content)
	{
		content_ = content;
	}
		
    ///////////////////////////////////////// Attribute

	final public String getId()
	{
		return id_;
	}
	
	final public void setId(String id)
	{
		id_ = id;
	}
		
		
	// + ----------------------------------
    // |
    // |  Makers of Text Document
    // |
    // + ----------------------------------

    public String makeTextDocument()
    {
	StringBuffer buffer = new StringBuffer();
	// Collects the markup in memory through the StringBuffer overload.
	makeTextElement(buffer);
	return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // With id null and content X the result is <res-auth>, the escaped X, then </res-auth>.
        buffer.append("<res-auth");

	if(id_ != null) {
            buffer.append(" id=\"");
            // Because the id is wrapped in double quotes it uses the attribute-quote escaper, not
            // the character-data one.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
		    	    
	buffer.append(">");

	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.append("</res-auth>");
    }
	
    /**
     * Writes the same markup as the StringBuffer overload; failures surface as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
	buffer.write("<res-auth");

	if(id_ != null) {
	    buffer.write(" id=\"");
	    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.write("\"");
	}
		    	    
	buffer.write(">");

	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.write("</res-auth>");
    }
	
    /**
     * Same markup on a PrintWriter, which throws no IOException; errors show only through its
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer) 
    {
	buffer.print("<res-auth");

	if(id_ != null) {
	    buffer.print(" id=\"");
	    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.print("\"");
	}
		    	    
	buffer.print(">");

	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.print("</res-auth>");
    }
	
    /**
     * Writes nothing; the id attribute is emitted inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
	
    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }
	
    public void makeTextAttribute(PrintWriter buffer)
    {

    } 
	
	// + ----------------------------------
    // |
    // | Access to String
    // |
    // + ----------------------------------
	
	public String getContentAsString()
    {
		return URelaxer.getString(getContent());
	}

	public String getIdAsString()
    {
		return URelaxer.getString(getId());
	}

	public void setContentByString(String string)
    {
		setContent(string);
    }

	public void setIdByString(String string)
    {
		setId(string);
    }
		
	
    // + ----------------------------------
    // |
    // | Printer Support
    // |
    // + ----------------------------------

    public String toString()
    {
        try {
            // If building the text throws anything, Object's default string is returned instead.
            return makeTextDocument();
        } catch(Exception e) {
        }
	return super.toString();
    }
    
        	
    // + ----------------------------------
    // |
    // | Match Tester
    // |
    // + ----------------------------------
    static public boolean isMatch(org.w3c.dom.Element element)
	{
	// <res-auth>
	if(URelaxer.isTargetElement(element, "res-auth") == false) {
	    // Not a res-auth element as judged by URelaxer.isTargetElement, so no match.
	    return false;
	}

	RStack rstack = new RStack(element);
	boolean zrest0 = false;
		// A matching name is not enough: the RStack over the element must also report
		// isEmptyElement.
		if(rstack.isEmptyElement() == false) {
			return false;
		}
	
	return true;
    }

    static public boolean isMatch(RStack target)
    {
        // Only peeks, so the stack is unchanged whatever the result.
        org.w3c.dom.Element element = target.peekElement();
        // A null top, as on an empty stack, counts as no match rather than an error.
        if(element == null) {
            return false;
        }
        
        return isMatch(element);
    }

	static public boolean isMatchHungry(RStack target)
    {
        org.w3c.dom.Element element = target.peekElement();
        if(element == null) {
            return false;
        }
        
		if(isMatch(element)) {
			// Consumes the element only when it matches, so on failure the same stack position
			// stays available for other types.
			target.popElement();
			return true;
		}
		
		return false;
    }

    
}
