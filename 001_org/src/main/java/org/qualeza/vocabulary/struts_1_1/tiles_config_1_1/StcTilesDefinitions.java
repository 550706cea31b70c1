/*
 * Holds a tiles-definitions element as an ordered list of StcDefinition children and converts it
 * to and from parsed XML, DOM and text. Every input path ends in init, which clears the list and
 * builds StcDefinition objects from consecutive child elements through an RStack created from the
 * element. Output in makeElement and the makeTextElement overloads walks the list in index order
 * and hands each child's rendering to its StcDefinition. The list methods edit that one ordered
 * list directly. The static isMatch accepts the element only if it has at least one definition
 * child and target then reports isEmptyElement.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class StcTilesDefinitions implements Serializable, Cloneable
{
	/**
	 * A raw List, but every method that adds to it takes StcDefinition, so the casts in the
	 * getters and the output loops always hold.
	 */
	private List definition_ = new ArrayList();
	//========================================S= E= C= T= I= O= N========================================
	//Constructors
	public StcTilesDefinitions()
	{
	}

	public StcTilesDefinitions(StcTilesDefinitions source)
	{
		setup(source);
	}

	public StcTilesDefinitions(RStack stack)
	{
		setup(stack);
	}

	public StcTilesDefinitions(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public StcTilesDefinitions(Element element)
	{
		setup(element);
	}

	public StcTilesDefinitions(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(file);
	}

	public StcTilesDefinitions(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(uri);
	}

	public StcTilesDefinitions(URL url)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(url);
	}

	public StcTilesDefinitions(InputStream in)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(in);
	}

	public StcTilesDefinitions(InputSource is)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(is);
	}

	public StcTilesDefinitions(Reader reader)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(reader);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void setup(StcTilesDefinitions source)
	{
		int i;
		int size;
		{
			// Clears the list first, then adds each source definition's clone() result in order
			// rather than the shared object.
			definition_.clear();
			size = source.definition_.size();
			for (i = 0; i < size; ++i)
			{
				addDefinition((StcDefinition) source.getDefinition(i).clone());
			}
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
		// Pops the tiles-definitions element off the caller's stack before its children are read.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// The stack built from element is shared by StcDefinition.isMatch and the StcDefinition
		// constructor, so both work from the same position.
		RStack stack = new RStack(element);
		{
			definition_.clear();
			// Reading stops at the first position where StcDefinition.isMatch fails; if no child
			// matches, the list ends up empty and nothing is thrown.
			while (StcDefinition.isMatch(stack))
			{
				addDefinition(new StcDefinition(stack));
			}
		}
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public Object clone()
	{
		// Uses the copy constructor, so the clone holds cloned definitions rather than the same
		// ones.
		return new StcTilesDefinitions(this);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void makeElement(Node parent)
	{
		int i;
		Document doc;
		if (parent instanceof Document)
		{
			doc = (Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("tiles-definitions");
		{
			int size = definition_.size();
			// Each definition appends itself under the new element, in list order, before that
			// element is attached to the parent.
			for (i = 0; i < size; ++i)
			{
				StcDefinition value = (StcDefinition) definition_.get(i);
				value.makeElement(element);
			}
		}
		// Attached only after its children are built; on a Document parent it becomes the root
		// element.
		parent.appendChild(element);
	}

	public void setup(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Reuses the URL overload, so files and URLs are parsed the same way.
		setup(file.toURL());
	}

	public void setup(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Parses the input and then reads the document's root element; a parse failure throws
		// before the list is cleared.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
			throws ParserConfigurationException
	{
		// Creates a new Document whose root element is this tiles-definitions element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	//========================================S= E= C= T= I= O= N========================================
	//get,set
	public final StcDefinition[] getDefinition()
	{
		// Returns a new array filled from the list; changing its slots does not affect this
		// object, although the StcDefinition objects themselves are shared.
		StcDefinition[] array = new StcDefinition[definition_.size()];
		return (StcDefinition[]) definition_.toArray(array);
	}
	public final void setDefinition(StcDefinition[] definition)
	{
		// Replaces the whole list with the array's entries in order; an empty array leaves the
		// list empty.
		definition_.clear();
		for (int i = 0; i < definition.length; ++i)
		{
			addDefinition(definition[i]);
		}
	}
	public final void setDefinition(StcDefinition definition)
	{
		{
			// Replaces the list with exactly this one definition.
			definition_.clear();
			addDefinition(definition);
		}
	}
	public final void addDefinition(StcDefinition definition)
	{
		// Appends without any check; null or repeated entries are kept as given.
		definition_.add(definition);
	}
	public final void addDefinition(StcDefinition[] definition)
	{
		for (int i = 0; i < definition.length; ++i)
		{
			addDefinition(definition[i]);
		}
	}
	public final int sizeDefinition()
	{
		return definition_.size();
	}
	public final StcDefinition getDefinition(int index)
	{
		// index must be in 0..size-1, otherwise ArrayList throws IndexOutOfBoundsException.
		return (StcDefinition) definition_.get(index);
	}
	public final void setDefinition(int index, StcDefinition definition)
	{
		// Replaces the entry at an index that must already exist.
		definition_.set(index, definition);
	}
	public final void addDefinition(int index, StcDefinition definition)
	{
		// Inserts at index and shifts the later entries up by one; an index equal to size appends.
		definition_.add(index, definition);
	}
	public final void removeDefinition(int index)
	{
		definition_.remove(index);
	}
	public final void removeDefinition(StcDefinition definition)
	{
		// Removes the first entry for which equals holds; if none does, the list is unchanged.
		definition_.remove(definition);
	}
	public final void clearDefinition()
	{
		definition_.clear();
	}
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		int i;
		// Writes the open tag, then each definition's text in list order, then the end tag; an
		// empty list gives <tiles-definitions></tiles-definitions>.
		buffer.append("<tiles-definitions");
		buffer.append(">");
		{
			int size = definition_.size();
			for (i = 0; i < size; ++i)
			{
				StcDefinition value = (StcDefinition) definition_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</tiles-definitions>");
	}

	public void makeTextElement(Writer buffer)
			throws java.io.IOException
	{
		int i;
		// Writer variant of the same output; any IOException, including one raised by a child's
		// rendering, propagates.
		buffer.write("<tiles-definitions");
		buffer.write(">");
		{
			int size = definition_.size();
			for (i = 0; i < size; ++i)
			{
				StcDefinition value = (StcDefinition) definition_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</tiles-definitions>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		int i;
		// PrintWriter variant of the same output; print does not throw.
		buffer.print("<tiles-definitions");
		buffer.print(">");
		{
			int size = definition_.size();
			for (i = 0; i < size; ++i)
			{
				StcDefinition value = (StcDefinition) definition_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</tiles-definitions>");
	}

	/**
	 * Writes nothing, because this element has no attributes.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(Writer buffer)
			throws java.io.IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer)
	{
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public String toString()
	{
		try
		{
			// If building the text throws, this falls back to Object.toString.
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	//========================================S= E= C= T= I= O= N========================================
	//DOM
	public static boolean isMatch(Element element)
	{
		// The element name is checked first, before any child is looked at.
		if
				(
				!URelaxer.isTargetElement
						(
								element, "tiles-definitions"
						)
				)
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		{
			// At least one definition child is required: if this first hungry match fails, the
			// element is rejected.
			if (!StcDefinition.isMatchHungry(target))
			{
				return false;
			}
			matched = true;
		}
		// Consumes any further definitions; with three definition children, the block above takes
		// one, this loop takes two more, and it stops on the fourth attempt, which fails.
		while (StcDefinition.isMatchHungry(target))
		{
			matched = true;
		}
		// Once the definitions are consumed, the match depends on target reporting isEmptyElement.
		if (!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is unchanged whatever the answer; a null peek gives false.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		// Pops only on a match, so a failed test leaves the stack where it was.
		if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
	//========================================E= N= D========================================
}
