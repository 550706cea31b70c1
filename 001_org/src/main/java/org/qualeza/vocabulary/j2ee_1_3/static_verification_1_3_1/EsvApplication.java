/*
 * Converts between an application XML element and an object holding its four optional children:
 * failed, passed, warning and notApplicable. Every constructor and setup overload for a Document,
 * an RStack, a file, a URI, a URL, a stream or a reader ends in init; the file and text sources
 * are parsed by UJAXP first. init reads the children from a fresh RStack over the element.
 * makeElement and the makeTextElement overloads write the children back out in the same order. The
 * static isMatch and isMatchHungry checks test an element before a parser commits to building this
 * class from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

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

public class EsvApplication implements Serializable, Cloneable {
    /**
     * A null child field means that child is absent. Copying, DOM output and text output all test
     * for null first, so a default-constructed object writes out as an empty application element.
     */
    private EsvFailed failed_;

	private EsvPassed passed_;

	private EsvWarning warning_;

    private EsvNotApplicable notApplicable_;


	public EsvApplication()
	{
	}
	

	public EsvApplication(EsvApplication source)
	{
		// Uses setup(EsvApplication), so the new object holds clones of source's children rather
		// than the same objects.
		setup(source);
	}
    
	public EsvApplication(RStack stack)
	{
		// setup(RStack) calls popElement on the caller's stack, so constructing from a stack
		// changes that stack.
		setup(stack);
	}
    
    public EsvApplication(Document doc)
    {
		setup(doc.getDocumentElement());
    }
	
    public EsvApplication(Element element)
    {
		setup(element);
    }
    
	public EsvApplication(File file)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		// Parsing happens inside the constructor, so any read or parse error throws and no object
		// is returned.
		setup(file);
	}

	public EsvApplication(String uri)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		setup(uri);
	}

	public EsvApplication(URL url)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		setup(url);
	}

	public EsvApplication(InputStream in)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		setup(in);
	}

	public EsvApplication(InputSource is)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		setup(is);
	}

	public EsvApplication(Reader reader)
		throws IOException,
			   SAXException,
			   ParserConfigurationException
	{
		setup(reader);
	}
    //----------------------------//
    // setup
    //----------------------------//
    public void setup(EsvApplication source)
    {

        // Each child present in source is cloned, so the copy and the source don't share children.
        // A field that is null in source leaves this object's field as it was instead of clearing
        // it.
        if (source.failed_ != null)
        {
            setFailed((EsvFailed)source.getFailed().clone());
        }
        if (source.passed_ != null)
        {
            setPassed((EsvPassed)source.getPassed().clone());
        }
        if (source.warning_ != null)
        {
            setWarning((EsvWarning)source.getWarning().clone());
        }
        if (source.notApplicable_ != null)
        {
            setNotApplicable((EsvNotApplicable)source.getNotApplicable().clone());
        }
    }
	
	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}
    
	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Consumes the element from the caller's stack, whereas isMatch(RStack) only peeks at it.
		init(stack.popElement());
	}
	
	private void init(Element element)
	{
		// Using a new RStack over the element means reading the children never touches the
		// caller's stack.
		RStack stack = new RStack(element);

        // Children are tried in the order failed, passed, warning, notApplicable, all on the same
        // stack. A child that doesn't match leaves its field unchanged, so init never resets a
        // field that was set earlier.
        if (EsvFailed.isMatch(stack))
            setFailed(new EsvFailed(stack));
        if (EsvPassed.isMatch(stack))
            setPassed(new EsvPassed(stack));
        if (EsvWarning.isMatch(stack))
            setWarning(new EsvWarning(stack));
        if (EsvNotApplicable.isMatch(stack))
            setNotApplicable(new EsvNotApplicable(stack));
	}
    
	public Object clone()
	{
		return new EsvApplication(this);
    }
    
    public void makeElement(Node parent)
    {
        Document doc = null;
        // A Document has no owner document, so a Document parent is itself used to create the
        // element.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }

        // Children append themselves under the new element in the same order that init reads them.
        Element element = doc.createElement("application");
        if (failed_ != null)
        {
            failed_.makeElement(element);
        }
        if (passed_ != null)
        {
            passed_.makeElement(element);
        }
        if (warning_ != null)
        {
            warning_.makeElement(element);
        }
        if (notApplicable_ != null)
        {
            notApplicable_.makeElement(element);
        }

        // The element is attached to parent only after all of its children are in place.
        parent.appendChild(element);
    }

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
		// UJAXP.getDocument does the parsing, and the declared IOException, SAXException and
		// ParserConfigurationException reach the caller unchanged. The root element of the result
		// is then read by setup(Document).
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
        // makeElement appends this object's element to the new Document, making it the root.
        Document doc = UJAXP.makeDocument();
		makeElement(doc);
        return doc;
	}
    


   

    
    /**
	 * Returns the failed property.
     */
	public final EsvFailed getFailed()
	{
        return failed_;
	}
    
    /**
	 * Sets the failed property.
     */
	public final void setFailed(EsvFailed failed)
	{
		failed_ = failed;
	}
    

   

   

   

   

    
    /**
	 * Returns the passed property.
     */
	public final EsvPassed getPassed()
	{
        return passed_;
	}
    
    /**
	 * Sets the passed property.
     */
	public final void setPassed(EsvPassed passed)
	{
		passed_ = passed;
	}
    

   

   

   

   

    
    /**
	 * Returns the warning property.
     */
	public final EsvWarning getWarning()
	{
        return warning_;
	}
    
    /**
	 * Sets the warning property.
     */
	public final void setWarning(EsvWarning warning)
	{
		warning_ = warning;
	}
    

   

   

   

   

    
    /**
	 * Returns the notApplicable property.
     */
	public final EsvNotApplicable getNotApplicable()
	{
        return notApplicable_;
	}
    
    /**
	 * Sets the notApplicable property.
     */
	public final void setNotApplicable(EsvNotApplicable notApplicable)
	{
		notApplicable_ = notApplicable;
	}
    
   
   

    
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the open tag with no attributes, then the text of each non-null child in the
        // order failed, passed, warning, notApplicable. For example, with only warning_ set the
        // result is <application>, then warning's text, then </application>. With all fields null,
        // it is <application></application>.
        buffer.append("<application");
        buffer.append(">");
        if (failed_ != null)
        {
            failed_.makeTextElement(buffer);
        }
        if (passed_ != null)
        {
            passed_.makeTextElement(buffer);
        }
        if (warning_ != null)
        {
            warning_.makeTextElement(buffer);
        }
        if (notApplicable_ != null)
        {
            notApplicable_.makeTextElement(buffer);
        }
        buffer.append("</application>");
    }
    
    public void makeTextElement(Writer buffer)  throws IOException
    {
        // Gives the same output as the StringBuffer overload. An IOException from the writer or
        // from a child stops output partway and propagates.
        buffer.write("<application");
        buffer.write(">");
        if (failed_ != null)
        {
            failed_.makeTextElement(buffer);
        }
        if (passed_ != null)
        {
            passed_.makeTextElement(buffer);
        }
        if (warning_ != null)
        {
            warning_.makeTextElement(buffer);
        }
        if (notApplicable_ != null)
        {
            notApplicable_.makeTextElement(buffer);
        }
        buffer.write("</application>");
    }
    
    public void makeTextElement(PrintWriter buffer)
    {
        // PrintWriter methods don't throw IOException, so nothing is declared here.
        buffer.print("<application");
        buffer.print(">");
        if (failed_ != null)
        {
            failed_.makeTextElement(buffer);
        }
        if (passed_ != null)
        {
            passed_.makeTextElement(buffer);
        }
        if (warning_ != null)
        {
            warning_.makeTextElement(buffer);
        }
        if (notApplicable_ != null)
        {
            notApplicable_.makeTextElement(buffer);
        }
        buffer.print("</application>");
    }
    
   
   
   
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }
    
    public void makeTextAttribute(PrintWriter buffer)
    {
    }
    
    public String toString()
    {
        String result = null;
		try
        {
            // If building the text throws any exception, checked or unchecked, the method returns
            // Object's default string instead.
            result = makeTextDocument();
        }
        catch(Exception e)
        {
            result = super.toString();
        }
        return result;
    }

    public static boolean isMatch(Element element)
	{
        // Returns false at once unless URelaxer.isTargetElement accepts the element for the name
        // application.
        if (false == URelaxer.isTargetElement(element,"application"))
        {
            return false;
        }

        // The four child checks run in order on one fresh stack, each seeing the stack as the
        // previous check left it. Whether the element matches is then decided by
        // target.isEmptyElement().
        RStack target = new RStack(element);
        boolean _failed = EsvFailed.isMatchHungry(target);
        boolean _passed = EsvPassed.isMatchHungry(target);
        boolean _warning = EsvWarning.isMatchHungry(target);
        boolean _notApplicable = EsvNotApplicable.isMatchHungry(target);

        if (!target.isEmptyElement())
        {
            return false;
        }

        return true;
	}

    public static boolean isMatch(RStack stack)
	{
        // Only peeks, so the stack is unchanged whatever the result. A null top element means no
        // match.
        Element element = stack.peekElement();
        if (null == element)
        {
            return false;
        }
        return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
        // Pops the element only when it matches, so after a failure the caller can try another
        // type at the same stack position.
        Element element = stack.peekElement();
        if (null == element)
        {
            return false;
        }
		boolean result = isMatch(element);
		if (result)
        {
            stack.popElement();
        }
		return result;
	}
    

}
