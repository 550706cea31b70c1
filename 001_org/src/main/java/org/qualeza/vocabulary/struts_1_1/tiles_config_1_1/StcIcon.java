/*
 * Holds an icon element, made of an optional id attribute and at most one small-icon and one
 * large-icon child, each kept as its own object. Parsing routes (file, URI, URL, stream,
 * InputSource, reader) have UJAXP produce a DOM document and end in init on its root, which builds
 * the children from an RStack over that element. makeElement and the makeTextElement overloads
 * write the id, then the small icon, then the large icon, handing each child's markup to the child
 * object. The static isMatch methods check structure without building anything, and isMatchHungry
 * also pops a matching element.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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

public class StcIcon
	implements Serializable, Cloneable
	{
	/**
	 * Optional id attribute. When it is null, makeElement and the text writers omit it.
	 */
	private String id_;
	/**
	 * Optional child. When it is null, no small-icon markup is written.
	 */
	private StcSmallIcon smallIcon_;
	/**
	 * Optional child. When it is null, no large-icon markup is written.
	 */
	private StcLargeIcon largeIcon_;

	public StcIcon()
		{
		}

	public StcIcon(StcIcon source)
		{
		setup(source);
		}

	/**
	 * Reads from whatever the stack's popElement returns, so check it first with isMatch(RStack).
	 */
	public StcIcon(RStack stack)
		{
		setup(stack);
		}

	public StcIcon(Document doc)
		{
		setup(doc.getDocumentElement());
		}

	public StcIcon(Element element)
		{
		setup(element);
		}

	public StcIcon(File file)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(file);
		}

	public StcIcon(String uri)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(uri);
		}

	public StcIcon(URL url)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(url);
		}

	public StcIcon(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(in);
		}

	public StcIcon(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(is);
		}

	public StcIcon(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(reader);
		}


	/**
	 * Children are copied through clone rather than shared. A null child in the source leaves this
	 * object's current child in place, so calling setup on an already-filled object can keep its
	 * old children.
	 */
	public void setup(StcIcon source)
		{
		setId(source.getId());
		if (source.smallIcon_ != null)
			setSmallIcon((StcSmallIcon)source.getSmallIcon().clone());
		if (source.largeIcon_ != null)
			setLargeIcon((StcLargeIcon)source.getLargeIcon().clone());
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
		init(stack.popElement());
		}


	/**
	 * Both children are checked against the same stack in a fixed order, small then large, which
	 * matches the order makeElement and makeTextElement write them. Each child is optional and is
	 * set only when its isMatch accepts the stack.
	 */
	private void init(Element element)
		{
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		if (StcSmallIcon.isMatch(stack))
			{
			StcSmallIcon smallIcon = new StcSmallIcon(stack);
			setSmallIcon(smallIcon);
			}

		// Runs after the small-icon step, so it sees the stack as that step left it.
		if (StcLargeIcon.isMatch(stack))
			{
			StcLargeIcon largeIcon = new StcLargeIcon(stack);
			setLargeIcon(largeIcon);
			}

		}


	public Object clone()
		{
		return new StcIcon(this);
		}

	public void makeElement(Node parent)
		{
		Document doc;
		// A Document has no owner document under DOM, so it is used as is. Any other parent
		// supplies its owner.
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("icon");
		if (id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", id_);

		// Small icon first, then large, the same order init reads them back in.
		if (smallIcon_ != null)
			smallIcon_.makeElement(element);
		if (largeIcon_ != null)
			largeIcon_.makeElement(element);
		// Appended only after the id and both children are attached.
		parent.appendChild(element);
		}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
		{
		// Converts the file to a URL and reuses that route.
		setup(file.toURL());
		}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
		{
		// Parses the URI and continues from the document's root element.
		setup(UJAXP.getDocument(uri, 0));
		}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(url, 0));
		}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(in, 0));
		}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(is, 0));
		}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(reader, 0));
		}

	public Document makeDocument()
		throws ParserConfigurationException
		{
		// A new document whose only top-level element is this icon.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
		}

	/* property */
	public final String getId()
		{
		return (this.id_);
		}

	public final void setId(String id)
		{
		this.id_ = id;
		}

	/* element */
	public final StcSmallIcon getSmallIcon()
		{
		return (smallIcon_);
		}

	public final void setSmallIcon(StcSmallIcon smallIcon)
		{
		this.smallIcon_ = smallIcon;
		}

	/* element */
	public final StcLargeIcon getLargeIcon()
		{
		return (largeIcon_);
		}

	public final void setLargeIcon(StcLargeIcon largeIcon)
		{
		this.largeIcon_ = largeIcon;
		}

	public String makeTextDocument()
		{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
		}

	public void makeTextElement(StringBuffer buffer)
		{
		// With id "i" and only a small icon, this writes <icon id="i">, then the small icon's own
		// markup, then </icon>. With no id and no children, it writes <icon></icon>.
		buffer.append("<icon");
		if (id_ != null)
			{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
			}
		buffer.append(">");
		if (smallIcon_ != null)
			{
			smallIcon_.makeTextElement(buffer);
			}
		if (largeIcon_ != null)
			{
			largeIcon_.makeTextElement(buffer);
			}
		buffer.append("</icon>");
		}

	public void makeTextElement(Writer buffer)
		throws IOException
		{
		// Same structure written to a Writer. IOExceptions from it or from a child propagate.
		buffer.write("<icon");
		if (id_ != null)
			{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
			}
		buffer.write(">");
		if (smallIcon_ != null)
			{
			smallIcon_.makeTextElement(buffer);
			}
		if (largeIcon_ != null)
			{
			largeIcon_.makeTextElement(buffer);
			}
		buffer.write("</icon>");
		}

	public void makeTextElement(PrintWriter buffer)
		{
		// Same structure for a PrintWriter, which reports no IOException.
		buffer.print("<icon");
		if (id_ != null)
			{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
			}
		buffer.print(">");
		if (smallIcon_ != null)
			{
			smallIcon_.makeTextElement(buffer);
			}
		if (largeIcon_ != null)
			{
			largeIcon_.makeTextElement(buffer);
			}
		buffer.print("</icon>");
		}

	public void makeTextAttribute(StringBuffer buffer)
		{
		}

	public void makeTextAttribute(Writer buffer)
		throws IOException
		{
		}

	public void makeTextAttribute(PrintWriter buffer)
		{
		}

	public String getIdAsString()
		{
		return URelaxer.getString(getId());
		}


	public void setIdByString(String string)
		{
		setId(string);
		}

	/**
	 * Returns Object.toString if building the text throws, so toString never passes that exception
	 * on.
	 */
	public String toString()
		{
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
	 * Tries each optional child once through its class's isMatchHungry, small before large, then
	 * requires the stack over the element to report isEmptyElement. If it does not, the element is
	 * rejected even when a child matched.
	 */
	public static boolean isMatch(Element element)
		{
		if (!URelaxer.isTargetElement(element, "icon"))
			return false;
		RStack $target$ = new RStack(element);
		boolean $match$ = false;
		$match$ = StcSmallIcon.isMatchHungry($target$) || $match$;
		$match$ = StcLargeIcon.isMatchHungry($target$) || $match$;
		if (! $target$.isEmptyElement())
			return false;
		return true;
		}

	/**
	 * Peeks without popping. A null top gives false and leaves the stack unchanged.
	 */
	public static boolean isMatch(RStack stack)
		{
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
		}

	/**
	 * Pops the element only when isMatch accepts it, so a failed test leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack)
		{
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element))
			{
			stack.popElement();
			return true;
			}
		return false;
		}
	}
