/*
 * Maps one arg0 XML element, with optional name, key and resource attributes, to a Java object and
 * back. Input can come as a DOM Element or as a Document, whose root element is used. It can also
 * come from an RStack, whose next element is popped, or from a file, URI, URL, stream, InputSource
 * or Reader, which UJAXP first parses into a Document. Every input path ends in init, which reads
 * the three attributes. Output goes either into a DOM tree through makeElement and makeDocument,
 * or to text through the makeTextElement overloads. The static isMatch methods let a caller test
 * an element or the top of an RStack before building an instance, and isMatchHungry also consumes
 * the element.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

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
 * Fields stay null until set or read from an element, and a null field means its attribute is left
 * out of every form of output.
 */
public class SvArg0 implements Serializable, Cloneable
{
    private String name_;
    private String key_;
    private String resource_;

    public SvArg0()
    {
    }

    /**
     * Copies the three field references from src; since they are Strings, a later setter call on
     * either object does not change the other.
     */
    public SvArg0(SvArg0 src)
    {
        setup(src);
    }

    /**
     * Takes the element on top of src and removes it, so the caller's stack moves past this
     * element.
     */
    public SvArg0(RStack src)
    {
        setup(src);
    }

    /**
     * Uses the document's root element as the arg0 element itself; init does not check the
     * element's name.
     */
    public SvArg0(Document document)
    {
        setup(document.getDocumentElement());
    }

    public SvArg0(Element element)
    {
        setup(element);
    }

    /**
     * This constructor and the ones that follow parse their input through UJAXP, so parse and I/O
     * exceptions can be thrown from construction.
     */
    public SvArg0(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public SvArg0(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public SvArg0(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public SvArg0(InputStream istream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(istream);
    }

    public SvArg0(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public SvArg0(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(SvArg0 src)
    {
        setName(src.getName());
        setKey(src.getKey());
        setResource(src.getResource());
    }

    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

	public void setup(Element element)
	{
		init (element);
	}

    /**
     * Pops rather than peeks, so calling this twice on one stack reads two different elements.
     */
    public void setup(RStack element)
    {
        init (element.popElement());
    }

    /**
     * All input paths end here; each field is overwritten with whatever URelaxer returns for its
     * attribute, so values set earlier are not kept.
     */
    private void init(Element element)
    {
        RStack src = new RStack(element);
        
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        key_ = URelaxer.getAttributePropertyAsString(element, "key");
        resource_ = URelaxer.getAttributePropertyAsString(element, "resource");
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone.
     */
    public Object clone()
    {
        return new SvArg0(this);
    }

    /**
     * Appends a new arg0 element as the last child of node.
     */
    public void makeElement(Node node)
    {
        Document document;
        // Per DOM, a Document has no owner document, so it is used directly; any other node
        // supplies its owner, and the element must be created there to be appended to it.
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("arg0");
        
        // Attributes are set only for non-null fields, so the element carries just the values that
        // were read or set.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString (element, "name", name_);
        }
        
        if (key_ != null) {
            URelaxer.setAttributePropertyByString (element, "key", key_);
        }
        
        if (resource_ != null) {
            URelaxer.setAttributePropertyByString (element, "resource", resource_);
        }

        node.appendChild(element);
    }

    /**
     * Converts the file to a URL and continues through the URL path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * Parses the whole document and then reads its root element.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream istream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(istream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Builds a fresh Document whose root is the arg0 element; makeElement takes its Document
     * branch here.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getName()
    {
        return name_;
    }

    public final void setName(String param)
    {
        this.name_ = param;
    }

    public final String getKey()
    {
        return key_;
    }

    public final void setKey(String param)
    {
        this.key_ = param;
    }

    public final String getResource()
    {
        return resource_;
    }

    public final void setResource(String param)
    {
        this.resource_ = param;
    }

    /**
     * Collects the text from the StringBuffer overload; toString relies on this.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the attributes in the fixed order name, key, resource and skips null fields; for
     * example, name "x", key null and resource "true" give <arg0 name="x" resource="true"></arg0>.
     */
    public void makeTextElement(StringBuffer buffer) {

        buffer.append("<arg0");
        
        if (name_ != null) {
            buffer.append(" name=\"");
            // The value goes through URelaxer.getString and then escapeAttrQuot before it is
            // placed inside the double quotes.
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
            buffer.append(v);
            buffer.append("\"");
        }
        
        if (key_ != null) {
            buffer.append(" key=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getKey()));
            buffer.append(v);
            buffer.append("\"");
        }
        
        if (resource_ != null) {
            buffer.append(" resource=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getResource()));
            buffer.append(v);
            buffer.append("\"");
        }

        // No child content is written, and the element is closed with a separate end tag rather
        // than written as self-closing.
        buffer.append(">");

		buffer.append("</arg0>");
    }

    /**
     * Produces the same text as the StringBuffer overload but writes it straight out; if a write
     * fails, the IOException leaves partial output behind.
     */
    public void makeTextElement(Writer writer) throws IOException
    {
        writer.write("<arg0");
        
        if (name_ != null) {
            writer.write(" name=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
            writer.write(v);
            writer.write("\"");
        }
        
        if (key_ != null) {
            writer.write(" key=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getKey()));
            writer.write(v);
            writer.write("\"");
        }
        
        if (resource_ != null) {
            writer.write(" resource=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getResource()));
            writer.write(v);
            writer.write("\"");
        }

		writer.write(">");
		writer.write("</arg0>");
    }

    /**
     * Produces the same text for a PrintWriter, whose print calls do not throw IOException.
     */
    public void makeTextElement(PrintWriter writer)
    {
        writer.print("<arg0");
        
        if (name_ != null) {
            writer.print(" name=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
            writer.print(v);
            writer.print("\"");
        }
        
        if (key_ != null) {
            writer.print(" key=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getKey()));
            writer.print(v);
            writer.print("\"");
        }
        
        if (resource_ != null) {
            writer.print(" resource=\"");
            String v = URelaxer.escapeAttrQuot(URelaxer.getString(getResource()));
            writer.print(v);
            writer.print("\"");
        }

		writer.print(">");
		writer.print("</arg0>");
    }

    public void makeTextAttribute(StringBuffer buffer) {

	}

    public void makeTextAttribute(Writer writer) throws IOException 
    {
	}

    public void makeTextAttribute(PrintWriter writer) {
	}

    /**
     * Passes the field through URelaxer.getString, so the result for a null field depends on that
     * helper.
     */
    public String getNameAsString()
    {
        return URelaxer.getString(getName());
    }


    public String getKeyAsString()
    {
        return URelaxer.getString(getKey());
    }


    public String getResourceAsString()
    {
        return URelaxer.getString(getResource());
    }


    /**
     * Stores the string unchanged, just as the plain setter does.
     */
    public void setNameByString(String param)
    {
		setName(param);
	}


    public void setKeyByString(String param)
    {
		setKey(param);
	}


    public void setResourceByString(String param)
    {
		setResource(param);
	}


    /**
     * Falls back to Object.toString if building the text throws any exception.
     */
    public String toString() {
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
     * Accepts the element only if URelaxer treats it as an arg0 target and the RStack built over
     * it reports isEmptyElement; its attributes are not checked.
     */
    public static boolean isMatch (Element element)
    {
        if (! URelaxer.isTargetElement(element, "arg0")) return false;

        RStack src = new RStack(element);
        boolean $match$ = false;

        if (! src.isEmptyElement()) return false;

        return true;
    }

    /**
     * Looks at the next element without removing it; if peekElement returns null, the answer is
     * false.
     */
    public static boolean isMatch (RStack target)
    {
        Element element = target.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Works like isMatch but pops the element on success, so the stack moves forward only when the
     * element matches; on failure nothing is popped.
     */
    public static boolean isMatchHungry (RStack target)
    {
        Element element = target.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            target.popElement();
            return true;
        } else {
            return false;
        }
    }

}
