/*
 * Models a RELAX NG `choice` element as a Java object and converts it to and from XML. Every
 * constructor and `setup` overload ends in either the deep-copy `setup(RNPatternChoice)` or
 * `init(Element)`; the I/O overloads first parse their source into a DOM `Document` with `UJAXP`.
 * `init` fills three child lists from the element, and `makeElement` or the `makeTextElement`
 * overloads write them back to a DOM tree or as markup text. Each add and set method records this
 * object as the parent of any non-null child it stores, which `rGetParentRNode` then returns. The
 * static `isMatch` methods test an element against the same content model without building an
 * object, and `isMatchHungry` also pops the element from the stack when it matches.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.File;
import java.io.IOException;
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
import org.xml.sax.SAXException;

/**
 * The namespace context `rNSContext_` supplies the prefix for the `choice` tag and its namespace
 * declarations when text is written. The parent link is filled in by whichever container adds this
 * node.
 */
public class RNPatternChoice implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNPatternChoice
{
	// Namespace Context
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

	// Attributes
	private String ns_;
	/**
	 * A null attribute value is skipped by `makeElement` and by every `makeTextElement` overload,
	 * so only attributes that are set get written.
	 */
	private String datatypeLibrary_;

	/**
	 * Holds the extra attributes consumed by the `RNCommonAttsAnyAttr` loop in `init`. They are
	 * written inside the start tag via `makeTextAttribute`, not as child elements.
	 */
	private List<RNCommonAttsAnyAttr> any_ = new ArrayList<>();
	/**
	 * Filled from the interleave slot marked `*`, so zero or more such child elements are
	 * accepted.
	 */
	private List<RNOtherAnyElement> otherAnyElement_ = new ArrayList<>();
	/**
	 * Filled from the hedge slot marked `+`. On output, all `otherAnyElement_` children come
	 * before all patterns, whatever order they had in the source document.
	 */
	private List<RNPattern> pattern_ = new ArrayList<>();

	/**
	 * Null until a container adds this node; `rGetParentRNode` returns it unchanged.
	 */
	private IRNode parentRNode_;

	// Constructor
	public RNPatternChoice() {}

	/**
	 * Builds a deep copy through `setup(RNPatternChoice)`; the new object keeps its own fresh
	 * namespace context and has no parent.
	 */
	public RNPatternChoice(RNPatternChoice source)
	{
		setup(source);
	}
	
	/**
	 * Consumes the next element from the caller's stack. `init` reads that element without
	 * checking its name, so `isMatch(stack)` decides beforehand whether it is a `choice`.
	 */
	public RNPatternChoice(RStack stack)
	{
		setup(stack);
	}

	public RNPatternChoice(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public RNPatternChoice(Element element)
	{
		setup(element);
	}

	public RNPatternChoice(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public RNPatternChoice(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public RNPatternChoice(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public RNPatternChoice(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public RNPatternChoice(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public RNPatternChoice(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}


	// Setup

	public void setup(RNPatternChoice source)
	{
		// The attribute strings are shared with the source. The namespace context and the parent
		// link are not copied.
		ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;

		// Each list is cleared first, so calling `setup` on an existing object replaces its
		// children instead of appending to them.
		any_.clear();
      int size = source.any_.size();
      for(int i = 0; i < size; i++)
		{
			// Cloning each child gives a deep copy; `addAny` makes this object the clone's parent
			// while the source's children keep theirs.
			addAny((RNCommonAttsAnyAttr)source.getAny(i).clone());
		}

		otherAnyElement_.clear();
      size = source.otherAnyElement_.size();
      for(int i = 0; i < size; i++)
		{
			addOtherAnyElement((RNOtherAnyElement)source.getOtherAnyElement(i).clone());
		}

		pattern_.clear();
      size = source.pattern_.size();
      for(int i = 0; i < size; i++)
		{
			addPattern((RNPattern)source.getPattern(i).clone());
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
		// `popElement` advances the caller's stack past this element, so the caller's next match
		// starts at the following sibling.
		init(stack.popElement());
	}
	
	private void init(Element element)
	{
		// Children are created through the factory, so whatever classes it returns are the ones
		// stored in the lists.
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();

		// This local stack is consumed step by step: first the extra attributes, then the
		// interleaved children.
		RStack stack = new RStack(element);

	  // Namespace Context
	  rNSContext_.declareNamespace(element);

		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
		datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");

		// Clearing first keeps a repeated `init` from accumulating attributes from an earlier
		// element.
		any_.clear();
		while(RNCommonAttsAnyAttr.isMatch(stack))
		{
			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}

		// The interleave accepts other elements (`*`, any count) and patterns (`+`, at least one)
		// in any order, then sorts them by class.
		RInterleave interleave = new RInterleave(stack);
		interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
		interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
		// When the content does not match, neither child list is replaced.
		if(interleave.isMatch())
		{
			// `setOtherAnyElement` and `setPattern` replace the lists and set this object as the
			// parent of each child.
			setOtherAnyElement((RNOtherAnyElement[])interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
			setPattern((RNPattern[])interleave.getPropertyList(factory.getRNPatternClass()));
		}

	}

	public Object clone()
	{
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		
		// Goes through the factory's copy creation, which runs the deep-copy `setup`, so children
		// are cloned too.
		return factory.createRNPatternChoice(this);
	}

	// Element
	public void makeElement(Node parent)
	{
		Document doc;
		// `parent` may be the `Document` itself, which makes this the root element, or any node
		// inside one, whose owner document then creates the element.
		if(parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();	
		}


		// The element is created in the RELAX NG structure namespace with the local name `choice`;
		// namespace declarations are then added from the context.
		Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "choice");


		// Namespace Context
		rNSContext_.setupNamespace(element);
			
		// Attributes
    	if(ns_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "ns", ns_);
		}
    	if(datatypeLibrary_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
		}
	
      // Attributes
      int size = any_.size();
      for(int i = 0; i < size; i++)
		{
			RNCommonAttsAnyAttr value = any_.get(i);

			// Each extra attribute adds itself onto `element`, not onto `parent`.
			value.makeElement(element);
		}

      // Elements
      size = otherAnyElement_.size();
      for(int i = 0; i < size; i++)
		{
			RNOtherAnyElement value = otherAnyElement_.get(i);

			// Other elements are appended before patterns, matching the order the text writers
			// use.
			value.makeElement(element);
		}

      size = pattern_.size();
      for(int i = 0; i < size; i++)
		{
			RNPattern value = pattern_.get(i);

			value.makeElement(element);
		}



		// The element is attached to `parent` only after all of its attributes and children are in
		// place.
		parent.appendChild(element);
	}



	// I/O

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
    	// Converts the file to a URL and parses it through `setup(URL)`.
    	setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
    	// Parses the source into a DOM `Document`, then builds this object from its root element.
    	// Parse errors propagate as the declared exceptions.
    	Document doc = UJAXP.getDocument(uri, 2);
    	setup(doc);
	}
  
	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(url, 2);
		setup(doc);
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(in, 2);
		setup(doc);
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(is, 2);
		setup(doc);
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(reader, 2);
		setup(doc);
	}

	public org.w3c.dom.Document makeDocument()
		throws ParserConfigurationException
	{
		// Creates an empty document and makes this choice its root element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);

    	return doc;
	}


	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	
	public void rSetRNSContext(RNSContext rNSContext)
	{
		// Replaces the context used for prefixes and namespace mappings by every later
		// text-writing call.
		rNSContext_ = rNSContext;
	}
		

	// Property
	public String getNs()
	{
		return ns_;
	}

	public void setNs(String ns)
	{
		ns_ = ns;
	}

	public String getDatatypeLibrary()
	{
		return datatypeLibrary_;
	}

	public void setDatatypeLibrary(String datatypeLibrary)
	{
		datatypeLibrary_ = datatypeLibrary;
	}
	

	// Property
	public RNCommonAttsAnyAttr[] getAny()
	{
		// Returns a new array each time, so changing the array does not change the list; the
		// elements themselves are shared.
		RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
		return any_.toArray(array);
	}

	public void setAny(RNCommonAttsAnyAttr[] any)
	{
		any_.clear();
      for(int i = 0; i < any.length; i++)
		{
			addAny(any[i]);
		}

      // Sets the parent of each element a second time; `addAny` has already done it for every
      // non-null entry.
      for(int i = 0; i < any.length; i++)
		{
			any[i].rSetParentRNode(this);
		}
	}

	/**
	 * The list ends up holding exactly one entry, and that entry is null when `any` is null.
	 */
	public void setAny(RNCommonAttsAnyAttr any)
	{
		any_.clear();
		addAny(any);

		if(any != null)
		{
			any.rSetParentRNode(this);
		}
	}

	public void addAny(RNCommonAttsAnyAttr any)
	{
		// A null argument is stored in the list as it is; only the parent link is skipped.
		any_.add(any);
		if(any != null)
		{
			any.rSetParentRNode(this);
		}
	}

	public void addAny(RNCommonAttsAnyAttr[] any)
	{
      for(int i = 0; i < any.length; i++)
		{
			addAny(any[i]);
		}

      for(int i = 0; i < any.length; i++)
		{
			any[i].rSetParentRNode(this);
		}
	}

	public int sizeAny()
	{
		return any_.size();
	}

	public RNCommonAttsAnyAttr getAny(int index)
	{
		return any_.get(index);
	}

	public void setAny(int index, RNCommonAttsAnyAttr any)
	{
		// `List.set` replaces the entry at `index`; the replaced node's parent link is left as it
		// was.
		any_.set(index, any);
		if(any != null)
		{
			any.rSetParentRNode(this);
		}
	}

	public void addAny(int index, RNCommonAttsAnyAttr any)
	{
		any_.add(index, any);
		if(any != null)
		{
			any.rSetParentRNode(this);
		}
	}

	public void removeAny(int index)
	{
		// Removing an entry does not reset the removed node's parent link.
		any_.remove(index);
	}

	public void removeAny(RNCommonAttsAnyAttr any)
	{
		// Removes the first entry that `equals` the argument, if there is one.
		any_.remove(any);
	}

	public void clearAny()
	{
		any_.clear();
	}

	// Property
	public RNOtherAnyElement[] getOtherAnyElement()
	{
		RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
		// Same snapshot behaviour as `getAny`: a new array over shared elements.
		return otherAnyElement_.toArray(array);
	}

	public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
	{
		otherAnyElement_.clear();
      for(int i = 0; i < otherAnyElement.length; i++)
		{
			addOtherAnyElement(otherAnyElement[i]);
		}

      for(int i = 0; i < otherAnyElement.length; i++)
		{
			otherAnyElement[i].rSetParentRNode(this);
		}
	}

	public void setOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.clear();
		addOtherAnyElement(otherAnyElement);

		if(otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.add(otherAnyElement);
		if(otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
	{
      for(int i = 0; i < otherAnyElement.length; i++)
		{
			addOtherAnyElement(otherAnyElement[i]);
		}

      for(int i = 0; i < otherAnyElement.length; i++)
		{
			otherAnyElement[i].rSetParentRNode(this);
		}
	}

	public int sizeOtherAnyElement()
	{
		return otherAnyElement_.size();
	}

	public RNOtherAnyElement getOtherAnyElement(int index)
	{
		return otherAnyElement_.get(index);
	}

	public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
	{
		// Throws `IndexOutOfBoundsException` for an index outside 0..size-1, as `List.set` does.
		otherAnyElement_.set(index, otherAnyElement);
		if(otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
	{
		// Inserting shifts later entries up by one; index `size()` appends.
		otherAnyElement_.add(index, otherAnyElement);
		if(otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public void removeOtherAnyElement(int index)
	{
		otherAnyElement_.remove(index);
	}

	public void removeOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.remove(otherAnyElement);
	}

	public void clearOtherAnyElement()
	{
		otherAnyElement_.clear();
	}

	// Property
	public RNPattern[] getPattern()
	{
		RNPattern[] array = new RNPattern[pattern_.size()];
		return pattern_.toArray(array);
	}

	/**
	 * An empty array leaves no patterns. This setter does not enforce the `+` rule that parsing
	 * requires.
	 */
	public void setPattern(RNPattern[] pattern)
	{
		pattern_.clear();
      for(int i = 0; i < pattern.length; i++)
		{
			addPattern(pattern[i]);
		}

      for(int i = 0; i < pattern.length; i++)
		{
			pattern[i].rSetParentRNode(this);
		}
	}

	public void setPattern(RNPattern pattern)
	{
		pattern_.clear();
		addPattern(pattern);

		if(pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}

	public void addPattern(RNPattern pattern)
	{
		pattern_.add(pattern);
		if(pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}

	/**
	 * Appends after the existing patterns rather than replacing them.
	 */
	public void addPattern(RNPattern[] pattern)
	{
      for(int i = 0; i < pattern.length; i++)
		{
			addPattern(pattern[i]);
		}

      for(int i = 0; i < pattern.length; i++)
		{
			pattern[i].rSetParentRNode(this);
		}
	}

	public int sizePattern()
	{
		return pattern_.size();
	}

	public RNPattern getPattern(int index)
	{
		return pattern_.get(index);
	}

	public void setPattern(int index, RNPattern pattern)
	{
		pattern_.set(index, pattern);
		if(pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}

	public void addPattern(int index, RNPattern pattern)
	{
		pattern_.add(index, pattern);
		if(pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}

	public void removePattern(int index)
	{
		pattern_.remove(index);
	}

	public void removePattern(RNPattern pattern)
	{
		pattern_.remove(pattern);
	}

	public void clearPattern()
	{
		pattern_.clear();
	}


	public java.lang.String makeTextDocument()
	{
		// Returns only the element markup, with no XML declaration, because `makeTextElement`
		// starts directly with `<`.
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

    	return new String(buffer);
	}

	public void makeTextElement(java.lang.StringBuffer buffer)
	{
	  // The prefix is looked up once, so the start and end tags use the same qualified name.
	  String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

	  // Element

	  buffer.append("<");
	  URelaxer.makeQName(prefix, "choice", buffer);

	  // Namespace Context
	  rNSContext_.makeNSMappings(buffer);

	  // Attributes
	  if(ns_ != null)
	  {
		buffer.append(" ");
		// Attribute names are built with an empty prefix, so `ns` and `datatypeLibrary` are
		// written unqualified.
		rNSContext_.makeQName("", "ns", buffer);
		buffer.append("=\"");
		// The value is escaped for use inside the double quotes written around it.
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
		buffer.append("\"");
	  }
	  if(datatypeLibrary_ != null)
	  {
		buffer.append(" ");
		rNSContext_.makeQName("", "datatypeLibrary", buffer);
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
		buffer.append("\"");
	  }

      int size = any_.size();
      for(int i = 0; i < size; i++)
	  {
		RNCommonAttsAnyAttr value = any_.get(i);

		// The extra attributes go after `ns` and `datatypeLibrary` and before the `>` that closes
		// the start tag.
		value.makeTextAttribute(buffer);
      }

	  // The start tag is always closed with a separate end tag, so a choice with no children is
	  // written as `<choice></choice>` rather than as a self-closing tag.
	  buffer.append(">");

      // Elements
      size = otherAnyElement_.size();
      for(int i = 0; i < size; i++)
	  {
		RNOtherAnyElement value = otherAnyElement_.get(i);

		value.makeTextElement(buffer);
      }

      size = pattern_.size();
      for(int i = 0; i < size; i++)
	  {
		RNPattern value = pattern_.get(i);

		value.makeTextElement(buffer);
      }


	  buffer.append("</");
	  URelaxer.makeQName(prefix, "choice", buffer);
	  buffer.append(">");
	}


	/**
	 * Produces the same output as the `StringBuffer` version; write failures propagate as
	 * `IOException`.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws IOException
	{
	  String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

	  // Element

	  buffer.write("<");
	  URelaxer.makeQName(prefix, "choice", buffer);

	  // Namespace Context
	  rNSContext_.makeNSMappings(buffer);
	
	  // Attributes
	  if(ns_ != null)
	  {
		buffer.write(" ");
		rNSContext_.makeQName("", "ns", buffer);
		buffer.write("=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
		buffer.write("\"");
	  }

	  // Attributes
	  if(datatypeLibrary_ != null)
	  {
		buffer.write(" ");
		rNSContext_.makeQName("", "datatypeLibrary", buffer);
		buffer.write("=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
		buffer.write("\"");
	  }

      int size = any_.size();
      for(int i = 0; i < size; i++)
	  {
		RNCommonAttsAnyAttr value = any_.get(i);

		value.makeTextAttribute(buffer);
      }

	  buffer.write(">");

      // Elements
      size = otherAnyElement_.size();
      for(int i = 0; i < size; i++)
	  {
		RNOtherAnyElement value = otherAnyElement_.get(i);

		value.makeTextElement(buffer);
      }

      size = pattern_.size();
      for(int i = 0; i < size; i++)
	  {
		RNPattern value = pattern_.get(i);

		value.makeTextElement(buffer);
      }


	  buffer.write("</");
	  URelaxer.makeQName(prefix, "choice", buffer);
	  buffer.write(">");
	}


	/**
	 * `PrintWriter` never throws `IOException`; write errors are only visible through its
	 * `checkError`.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
	  String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

	  // Element

	  buffer.print("<");
	  URelaxer.makeQName(prefix, "choice", buffer);

	  // Namespace Context
	  rNSContext_.makeNSMappings(buffer);
	
	  // Attributes
	  if(ns_ != null)
	  {
		buffer.print(" ");
		rNSContext_.makeQName("", "ns", buffer);
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
		buffer.print("\"");
	  }

	  // Attributes
	  if(datatypeLibrary_ != null)
	  {
		buffer.print(" ");
		rNSContext_.makeQName("", "datatypeLibrary", buffer);
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
		buffer.print("\"");
	  }

      int size = any_.size();
      for(int i = 0; i < size; i++)
	  {
		RNCommonAttsAnyAttr value = any_.get(i);

		value.makeTextAttribute(buffer);
      }

	  buffer.print(">");

      // Elements
      size = otherAnyElement_.size();
      for(int i = 0; i < size; i++)
	  {
		RNOtherAnyElement value = otherAnyElement_.get(i);

		value.makeTextElement(buffer);
      }

      size = pattern_.size();
      for(int i = 0; i < size; i++)
	  {
		RNPattern value = pattern_.get(i);

		value.makeTextElement(buffer);
      }


	  buffer.print("</");
	  URelaxer.makeQName(prefix, "choice", buffer);
	  buffer.print(">");
	}

	
	/**
	 * A `choice` adds no attributes to its parent's start tag, so the three `makeTextAttribute`
	 * overloads write nothing.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer)
	{
	}


	public void makeTextAttribute(java.io.Writer buffer)
		throws IOException
	{
	}


	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	

	public String getNsAsString()
	{
		return URelaxer.getString(getNs());
	}

	public String getDatatypeLibraryAsString()
	{
		return URelaxer.getString(getDatatypeLibrary());
	}


	public void setNsByString(String string)
	{
		// The value is stored as given, while `setDatatypeLibraryByString` first passes its value
		// through `URelaxer.getString`.
		setNs(string);
	}

	public void setDatatypeLibraryByString(String string)
	{
		setDatatypeLibrary(URelaxer.getString(string));
	}

	public java.lang.String toString()
	{
		// Any exception thrown while building the text falls back to the default `Object.toString`
		// form.
		try
		{
			return makeTextDocument();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	


	// IRVisitable
	
	public boolean enter(IRVisitor visitor)
	{
		// Returns whatever the visitor returns for this node.
		return visitor.enter(this);
	}
		
	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}


	// IRNode
	
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	
	public void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Returns only element children: attribute nodes in `any_` are left out. For example, one
	 * other element and two patterns give an array of three, with the other element first.
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList<>();
		classNodes.addAll(otherAnyElement_);
		classNodes.addAll(pattern_);

		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	

	// Matcher

	public static boolean isMatch(Element element)
	{
		// Element
		if(!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "choice"))
		{
			return false;
		}

		// A private stack over the element, so testing consumes nothing from the caller's state.
		RStack target = new RStack(element);

		boolean $match$ = false;
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();


		// Sequence
		// Hungry
		while(RNCommonAttsAnyAttr.isMatchHungry(target))
		{
			$match$ = true;
		}

		RInterleave interleave = new RInterleave(target);
		interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
		interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
		if(interleave.isMatch())
		{
			$match$ = true;
	  
			// Empty?
			if(!target.isEmptyElement())
			{
				return false;
			}

			return true;
		}
	  
		// Reached when the interleave fails, for example when the element has no pattern child at
		// all.
		return false;
	}


	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is left unchanged whether or not the element matches.
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}

		return isMatch(element);
	}
		

	// Hungry

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		// The element is popped only on a match, so a failed test leaves the stack where it was
		// for the next candidate matcher.
		if(isMatch(element))
		{
			stack.popElement();
			return true;
		}

		return false;
	}
		

}
