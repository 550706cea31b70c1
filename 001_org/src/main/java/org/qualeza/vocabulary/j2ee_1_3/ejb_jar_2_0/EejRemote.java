/*
 * Models a single XML element named remote that holds only text content and an optional id
 * attribute, kept in two string fields. Input comes from parsing a file, URL, URI string, stream,
 * reader or SAX input source into a DOM document, from an existing DOM element, or from popping
 * the next element off an RStack; every path ends in init, which fills both fields. Output is
 * either a new DOM child element (makeElement, makeDocument) or escaped markup written to a
 * StringBuffer, Writer or PrintWriter. The static isMatch and isMatchHungry methods test a DOM
 * element or the top of an RStack.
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

public class EejRemote implements Serializable, Cloneable
{
    	/**
    	 * Body text of the element, emitted as the element content by both makeElement and the
    	 * text makers.
    	 */
    	private String content_;
	/**
	 * Value of the id attribute, or null when the attribute is absent; null suppresses the
	 * attribute on every output path.
	 */
	private String id_;

    public EejRemote()
    {
    }

    /**
     * Copy constructor behind clone; it copies the two string references.
     */
    public EejRemote(EejRemote source)
    {
        setup(source);
    }

    /**
     * Consumes the stack's top element, so the stack moves past it.
     */
    public EejRemote(RStack stack)
    {
        setup(stack);
    }

    /**
     * Reads from the document's root element, whatever its tag name is.
     */
    public EejRemote(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EejRemote(org.w3c.dom.Element element)
    {
        setup(element);
    }

    public EejRemote(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EejRemote(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EejRemote(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EejRemote(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EejRemote(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EejRemote(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    // + ----------------------------------
    // |
    // | beans
    // |
    // + ----------------------------------

    public void setup(EejRemote source)
    {
        // Goes through the setters; strings are immutable, so the copy shares nothing that can
        // change under it.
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
        // popElement removes the element, unlike setup(Element), which touches no stack; callers
        // walking a run of siblings rely on this advance.
        init(stack.popElement());
    }

    /**
     * Only place where fields are filled from DOM. It does not check the tag name, so any
     * element's text and id are taken; isMatch is the separate name test. Both fields are
     * reassigned, so a reused instance keeps nothing from an earlier setup.
     */
    private void init(org.w3c.dom.Element element)
    {
        RStack stack1 = new RStack(element);
    
        	content_ = URelaxer.getElementPropertyAsString(element);
			
	id_ = URelaxer.getAttributePropertyAsString(element, "id");
				    }

    /**
     * Builds a new instance with the copy constructor instead of Object.clone.
     */
    public Object clone()
    {
        return new EejRemote(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // In DOM a Document has no owner document, so the node itself must serve as the element
        // factory.
        if(parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("remote");

        	// Content is set even when null; how null is rendered is left to URelaxer.
        	URelaxer.setElementPropertyByString(element, content_);
		
		// Skipping the attribute for a null id keeps "absent" apart from an empty value on a round
		// trip.
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
					
        // When parent is a Document this element becomes its root; DOM allows a document only one
        // element child.
        parent.appendChild(element);

    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and reuses the URL path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Parses into a DOM document, then reads its root through setup(Document); parse and I/O
        // failures propagate as the declared exceptions.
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
        // Returns a fresh document whose root is this remote element.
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
	// Builds the whole markup in memory through the StringBuffer overload.
	makeTextElement(buffer);
	return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // With a null id and content X the output is <remote>, the escaped X, then </remote>, with
        // no space in the start tag.
        buffer.append("<remote");

	if(id_ != null) {
            buffer.append(" id=\"");
            // The id sits between double quotes, so it passes through the attribute-quote escaper
            // rather than the character-data one.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
		    	    
	buffer.append(">");

	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.append("</remote>");
    }
	
    /**
     * Emits the same markup as the StringBuffer overload; write failures surface as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
	buffer.write("<remote");

	if(id_ != null) {
	    buffer.write(" id=\"");
	    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.write("\"");
	}
		    	    
	buffer.write(">");

	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.write("</remote>");
    }
	
    /**
     * Same markup again; PrintWriter throws no IOException, so callers must use its checkError to
     * see failures.
     */
    public void makeTextElement(PrintWriter buffer) 
    {
	buffer.print("<remote");

	if(id_ != null) {
	    buffer.print(" id=\"");
	    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buffer.print("\"");
	}
		    	    
	buffer.print(">");

	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.print("</remote>");
    }
	
    /**
     * Leaves the buffer untouched; the id attribute is written inside makeTextElement.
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
        // Any exception while building the text falls back to Object's default string.
        try {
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
	// <remote>
	if(URelaxer.isTargetElement(element, "remote") == false) {
	    // Rejects elements that URelaxer.isTargetElement does not accept under the name remote.
	    return false;
	}

	RStack rstack = new RStack(element);
	boolean zrest0 = false;
		// Past the name test, a match also needs the RStack over the element to report
		// isEmptyElement.
		if(rstack.isEmptyElement() == false) {
			return false;
		}
	
	return true;
    }

    static public boolean isMatch(RStack target)
    {
        // Peeks without removing, so this test leaves the stack as it was.
        org.w3c.dom.Element element = target.peekElement();
        // An empty stack gives a non-match, not an error.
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
			// Pops only on a match, so after a failure the caller can try another type at the same
			// stack position.
			target.popElement();
			return true;
		}
		
		return false;
    }

    
}
