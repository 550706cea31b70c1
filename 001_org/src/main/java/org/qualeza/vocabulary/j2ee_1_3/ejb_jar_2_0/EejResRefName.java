/*
 * Holds one XML element named res-ref-name as its text content and an optional id attribute. Any
 * parse source (file, URL, URI string, stream, reader, SAX input source) becomes a DOM document
 * whose root is read; DOM elements and RStack tops can be read too, and all of these end in init,
 * which sets both fields. Writing goes either into DOM as a new child element via makeElement and
 * makeDocument, or as escaped text markup to a StringBuffer, Writer or PrintWriter. The static
 * isMatch and isMatchHungry methods decide whether an element or stack top is a res-ref-name
 * element.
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

public class EejResRefName implements Serializable, Cloneable
{
    	/**
    	 * Text inside the element; both DOM and text output write it as the element body.
    	 */
    	private String content_;
	/**
	 * Value of the id attribute, null when absent; null keeps the attribute out of any output.
	 */
	private String id_;

    public EejResRefName()
    {
    }

    /**
     * Copy constructor relied on by clone; it copies the two string references.
     */
    public EejResRefName(EejResRefName source)
    {
        setup(source);
    }

    /**
     * Removes the top element from the stack and reads it.
     */
    public EejResRefName(RStack stack)
    {
        setup(stack);
    }

    /**
     * Reads the root element without checking its tag name.
     */
    public EejResRefName(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EejResRefName(org.w3c.dom.Element element)
    {
        setup(element);
    }

    public EejResRefName(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EejResRefName(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EejResRefName(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EejResRefName(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EejResRefName(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EejResRefName(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    // + ----------------------------------
    // |
    // | beans
    // |
    // + ----------------------------------

    public void setup(EejResRefName source)
    {
        // Copies via the setters; since strings are immutable, later changes to one instance never
        // show in the other.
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
        // Popping advances the stack, which setup(Element) does not do; sequential sibling reads
        // depend on this.
        init(stack.popElement());
    }

    /**
     * The one method that loads fields from DOM. No tag-name check happens here, so any element's
     * text and id are accepted; isMatch is the name test. Both fields are reassigned each call,
     * leaving nothing from a previous load.
     */
    private void init(org.w3c.dom.Element element)
    {
        RStack stack1 = new RStack(element);
    
        	content_ = URelaxer.getElementPropertyAsString(element);
			
	id_ = URelaxer.getAttributePropertyAsString(element, "id");
				    }

    /**
     * Uses the copy constructor rather than Object.clone.
     */
    public Object clone()
    {
        return new EejResRefName(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // In DOM a Document reports no owner document, so the Document itself creates the element.
        if(parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("res-ref-name");

        	// Applied even when content_ is null; the rendering of null belongs to URelaxer.
        	URelaxer.setElementPropertyByString(element, content_);
		
		// Leaving out the attribute for a null id keeps a missing id distinct from an empty one
		// across a round trip.
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
					
        // With a Document parent this becomes the root, and DOM allows only one root element per
        // document.
        parent.appendChild(element);

    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Turns the file into a URL and follows the URL path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Parses into a DOM document, then reads its root; parse and I/O errors propagate as the
        // declared exceptions.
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
        // Returns a new document rooted at this res-ref-name element.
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
	// Assembles the markup in memory via the StringBuffer overload.
	makeTextElement(buffer);
	return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // For id null and content X the output is <res-ref-name>, the escaped X, then
        // </res-ref-name>.
        buffer.append("<res-ref-name");

	if(id_ != null) {
            buffer.append(" id=\"");
            // The id is enclosed in double quotes, hence the attribute-quote escaper instead of
            // the character-data one.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
		    	    
	buffer.append(">");

	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.append("</res-ref-name>");
    }
	
    /**
     * Same markup as the StringBuffer overload, with write errors raised as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
	buffer.write("<res-ref-name");

	if(id_ != null) {
	    buffer.write(" id=\"");
	    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.write("\"");
	}
		    	    
	buffer.write(">");

	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.write("</res-ref-name>");
    }
	
    /**
     * Same markup on a PrintWriter, which raises no IOException; check its checkError for
     * failures.
     */
    public void makeTextElement(PrintWriter buffer) 
    {
	buffer.print("<res-ref-name");

	if(id_ != null) {
	    buffer.print(" id=\"");
	    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.print("\"");
	}
		    	    
	buffer.print(">");

	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.print("</res-ref-name>");
    }
	
    /**
     * Adds nothing; the id attribute is handled inside makeTextElement.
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
            // Falls back to Object's default string if building the markup throws any exception.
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
	// <res-ref-name>
	if(URelaxer.isTargetElement(element, "res-ref-name") == false) {
	    // Elements that URelaxer.isTargetElement does not accept as res-ref-name are rejected.
	    return false;
	}

	RStack rstack = new RStack(element);
	boolean zrest0 = false;
		// Besides the name, a match requires the RStack built over the element to report
		// isEmptyElement.
		if(rstack.isEmptyElement() == false) {
			return false;
		}
	
	return true;
    }

    static public boolean isMatch(RStack target)
    {
        // Peeks only, leaving the stack untouched.
        org.w3c.dom.Element element = target.peekElement();
        // A null top means nothing to test, so the answer is false rather than an exception.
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
			// Pops only after a match, so a failed test lets the caller try other types at the
			// same position.
			target.popElement();
			return true;
		}
		
		return false;
    }

    
}
