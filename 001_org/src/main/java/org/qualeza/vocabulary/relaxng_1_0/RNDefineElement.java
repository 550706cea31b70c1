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
 * <CODE>&lt;define&gt;</CODE> container class.
 * Content is an interleave of any number of <CODE>otherAnyElement</CODE>
 * and one or more <CODE>pattern</CODE>; attribute <CODE>name</CODE> is required.
 */
public class RNDefineElement
	implements
		Serializable,
		Cloneable,
		IRNSContainer,
		IRVisitable,
		IRNode,
		IRNGrammarContentChoiceChoice,
		IRNIncludeContentChoiceChoice
{
	/**
	 * <CODE>COMBINE_CHOICE</CODE> = <STRONG><CODE>choice</CODE></STRONG>
	 */
	public static final String COMBINE_CHOICE = "choice";
	/**
	 * <CODE>COMBINE_INTERLEAVE</CODE> = <STRONG><CODE>interleave</CODE></STRONG>
	 */
	public static final String COMBINE_INTERLEAVE = "interleave";
	/**
	 * <CODE>RNSContext</CODE>
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
	/**
	 * <CODE>name</CODE>
	 */
	private String name_;
	/**
	 * <CODE>combine</CODE>
	 */
	private String combine_;
	/**
	 * <CODE>ns</CODE>
	 */
	private String ns_;
	/**
	 * <CODE>datatypeLibrary</CODE>
	 */
	private String datatypeLibrary_;
	/**
	 * <CODE>any</CODE>
	 */
	private List any_ = new ArrayList();
	/**
	 * <CODE>otherAnyElement</CODE>
	 */
	private List otherAnyElement_ = new ArrayList();
	/**
	 * <CODE>pattern</CODE>
	 */
	private List pattern_ = new ArrayList();

	/**
	 * <CODE>rParentRNode</CODE>
	 */
	private IRNode parentRNode_;

	/**
	 * Constructor.
	 */
	public RNDefineElement()
	{
		super();
		// Name starts as an empty string, not null, so a default-built instance still renders a
		// name attribute. The other attributes start as null and are omitted.
		name_ = "";
	}

	/**
	 * Constructor.
	 */
	public RNDefineElement(
			RNDefineElement source)
	{
		super();
		setup(source);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			RStack stack)
	{
		super();
		setup(stack);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			Document doc)
	{
		super();
		// Only the document element is used; anything else in the document is ignored.
		setup(doc.getDocumentElement());
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			Element element)
	{
		super();
		setup(element);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			File file)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(file);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			String uri)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(uri);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			URL url)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(url);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			InputStream in)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(in);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			InputSource is)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(is);
	}
	/**
	 * Constructor.
	 */
	public RNDefineElement(
			Reader reader)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		super();
		setup(reader);
	}
	/**
	 * Setup.
	 */
	public void setup(
			RNDefineElement source)
	{
		// Attribute strings are shared with the source, while every child below is cloned. Adding
		// the clones makes this instance their parent, and the source's children keep theirs.
		name_ = source.name_;
		combine_ = source.combine_;
		ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;
		any_.clear();
		for (int i = 0, size = source.any_.size(); i < size; i++)
		{
			addAny((RNCommonAttsAnyAttr)source.getAny(i).clone());
		}
		otherAnyElement_.clear();
		for (int i = 0, size = source.otherAnyElement_.size(); i < size; i++)
		{
			addOtherAnyElement((RNOtherAnyElement)source.getOtherAnyElement(i).clone());
		}
		pattern_.clear();
		for (int i = 0, size = source.pattern_.size(); i < size; i++)
		{
			addPattern((RNPattern)source.getPattern(i).clone());
		}
	}
	/**
	 * Setup.
	 */
	public void setup(
			Document doc)
	{
		setup(doc.getDocumentElement());
	}
	/**
	 * Setup.
	 */
	public void setup(
			Element element)
	{
		init(element);
	}
	/**
	 * Setup.
	 */
	public void setup(
			RStack stack)
	{
		// This consumes the top element of the caller's stack. Its children are parsed from a new
		// stack built in init.
		init(stack.popElement());
	}
	/**
	 * Initialize.
	 */
	private void init(
			Element element)
	{
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Namespace declarations on the source element are captured first, so later rendering can
		// reuse the same prefixes.
		rNSContext_.declareNamespace(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		combine_ = URelaxer.getAttributePropertyAsString(element, "combine");
		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
		datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
		// Clearing first makes a repeated setup replace the attribute entries rather than append
		// to them.
		any_.clear();
		while (RNCommonAttsAnyAttr.isMatch(stack))
		{
			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}
		// Unlike isMatch, this step does not require the stack to be empty afterwards; leftover
		// content is ignored here. Callers are expected to have checked with isMatch beforehand.
		RInterleave interleave = new RInterleave(stack);
		interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
		interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
		// If the interleave does not match, the otherAnyElement and pattern lists are not touched
		// and keep whatever they held before.
		if (interleave.isMatch())
		{
			// The setters clear each list and make this instance the parent of every matched
			// child.
			setOtherAnyElement((RNOtherAnyElement[])interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
			setPattern((RNPattern[])interleave.getPropertyList(factory.getRNPatternClass()));
		}
	}
	/**
	 * clone.
	 */
	public Object clone()
	{
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// The copy is made by the current factory, so its class is whatever that factory produces
		// from this instance.
		return factory.createRNDefineElement(this);
	}
	/**
	 * Render.
	 */
	public void makeElement(
			Node parent)
	{
		Document doc;
		// A Document has no owner document, so when it is itself the parent it must be used
		// directly as the factory for the new element.
		if (parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "define");
		// Namespace declarations are attached before any attribute, so the attributes written
		// afterwards can use the prefixes.
		rNSContext_.setupNamespace(element);
		if (name_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		if (combine_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "combine", combine_);
		}
		if (ns_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "ns", ns_);
		}
		if (datatypeLibrary_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
		}
		for (int i = 0, size = any_.size(); i < size; i++)
		{
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
			value.makeElement(element);
		}
		// Children are always written grouped: all otherAnyElement entries first, then all
		// patterns. Their order in the source document is not kept.
		for (int i = 0, size = otherAnyElement_.size(); i < size; i++)
		{
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = pattern_.size(); i < size; i++)
		{
			RNPattern value = (RNPattern)pattern_.get(i);
			value.makeElement(element);
		}
		// The element is appended only after all of its attributes and children are built.
		parent.appendChild(element);
	}
	/**
	 * Setup.
	 */
	public void setup(
			File file)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		// A file is read through its URL form, so it follows the same parsing path as the URL
		// overload.
		setup(file.toURL());
	}
	/**
	 * Setup.
	 */
	public void setup(
			String uri)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}
	/**
	 * Setup.
	 */
	public void setup(
			URL url)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}
	/**
	 * Setup.
	 */
	public void setup(
			InputStream in)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}
	/**
	 * Setup.
	 */
	public void setup(
			InputSource is)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}
	/**
	 * Setup.
	 */
	public void setup(
			Reader reader)
		throws IOException, 
		SAXException, 
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * Render.
	 */
	public Document makeDocument()
		throws ParserConfigurationException
	{
		// A new empty document is created each time; the define element becomes its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * Return an associated <CODE>RNSContext</CODE> instance.
	 * @return RNSContext associated XML namespace
	 */
	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	/**
	 * Set an associated <CODE>RNSContext</CODE> instance.
	 */
	public void rSetRNSContext(
			RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}
	/**
	 * Return <CODE>String</CODE> value of <CODE>name</CODE>.
	 */
	public String getName()
	{
		return name_;
	}
	/**
	 * Set <CODE>String</CODE> value to <CODE>name</CODE>.
	 */
	public void setName(
			String name)
	{
		name_ = name;
	}
	/**
	 * Return <CODE>String</CODE> value of <CODE>combine</CODE>.
	 */
	public String getCombine()
	{
		return combine_;
	}
	/**
	 * Set <CODE>String</CODE> value to <CODE>combine</CODE>.
	 */
	public void setCombine(
			String combine)
	{
		combine_ = combine;
	}
	/**
	 * Return <CODE>String</CODE> value of <CODE>ns</CODE>.
	 */
	public String getNs()
	{
		return ns_;
	}
	/**
	 * Set <CODE>String</CODE> value to <CODE>ns</CODE>.
	 */
	public void setNs(
			String ns)
	{
		ns_ = ns;
	}
	/**
	 * Return <CODE>String</CODE> value of <CODE>datatypeLibrary</CODE>.
	 */
	public String getDatatypeLibrary()
	{
		return datatypeLibrary_;
	}
	/**
	 * Set <CODE>String</CODE> value to <CODE>datatypeLibrary</CODE>.
	 */
	public void setDatatypeLibrary(
			String datatypeLibrary)
	{
		datatypeLibrary_ = datatypeLibrary;
	}
	/**
	 * Return an array of <CODE>RNCommonAttsAnyAttr</CODE> value of <CODE>any</CODE>.
	 * @return <CODE>RNCommonAttsAnyAttr</CODE> array
	 */
	public RNCommonAttsAnyAttr[] getAny()
	{
		RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
		return (RNCommonAttsAnyAttr[])any_.toArray(array);
	}
	/**
	 * Set an array of <CODE>RNCommonAttsAnyAttr</CODE> value to <CODE>any</CODE>.
	 */
	public void setAny(
			RNCommonAttsAnyAttr[] any)
	{
		// All existing entries are dropped first. Each new entry is added in array order and gets
		// this instance as its parent.
		any_.clear();
		for (int i = 0; i < any.length; i++)
		{
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i++)
		{
			any[i].rSetParentRNode(this);
		}
	}
	/**
	 * Set an instance of <CODE>RNCommonAttsAnyAttr</CODE> value to <CODE>any</CODE>.
	 */
	public void setAny(
			RNCommonAttsAnyAttr any)
	{
		any_.clear();
		addAny(any);
		if (any != null)
		{
			any.rSetParentRNode(this);
		}
	}
	/**
	 * Add an <CODE>RNCommonAttsAnyAttr</CODE> value to <CODE>any</CODE>.
	 */
	public void addAny(
			RNCommonAttsAnyAttr any)
	{
		any_.add(any);
		if (any != null)
		{
			any.rSetParentRNode(this);
		}
	}
	/**
	 * Add an array of <CODE>RNCommonAttsAnyAttr</CODE> value to <CODE>any</CODE>.
	 */
	public void addAny(
			RNCommonAttsAnyAttr[] any)
	{
		for (int i = 0; i < any.length; i++)
		{
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i++)
		{
			any[i].rSetParentRNode(this);
		}
	}
	/**
	 * Return total <CODE>RNCommonAttsAnyAttr</CODE> size of <CODE>any</CODE>.
	 * @return Total size
	 */
	public int sizeAny()
	{
		return any_.size();
	}
	/**
	 * Return an instance of <CODE>RNCommonAttsAnyAttr</CODE> value from <CODE>any</CODE>.
	 * @return <CODE>RNCommonAttsAnyAttr</CODE> object
	 */
	public RNCommonAttsAnyAttr getAny(
			int index)
	{
		return (RNCommonAttsAnyAttr)any_.get(index);
	}
	/**
	 * Set an instance of <CODE>RNCommonAttsAnyAttr</CODE> value by index to <CODE>any</CODE>.
	 */
	public void setAny(
			int index, 
			RNCommonAttsAnyAttr any)
	{
		// Replacing by index re-parents the new entry only. Index rules are those of List.set.
		any_.set(index, any);
		if (any != null)
		{
			any.rSetParentRNode(this);
		}
	}
	/**
	 * Add an instance of <CODE>RNCommonAttsAnyAttr</CODE> value by index to <CODE>any</CODE>.
	 */
	public void addAny(
			int index, 
			RNCommonAttsAnyAttr any)
	{
		// Entries at and after the index shift up by one. Index rules are those of List.add.
		any_.add(index, any);
		if (any != null)
		{
			any.rSetParentRNode(this);
		}
	}
	/**
	 * Remove an instance of <CODE>RNCommonAttsAnyAttr</CODE> value from <CODE>any</CODE>.
	 */
	public void removeAny(
			int index)
	{
		any_.remove(index);
	}
	/**
	 * Remove an instance of <CODE>RNCommonAttsAnyAttr</CODE> value from <CODE>any</CODE>.
	 */
	public void removeAny(
			RNCommonAttsAnyAttr any)
	{
		any_.remove(any);
	}
	/**
	 * Clear all <CODE>RNCommonAttsAnyAttr</CODE> values from <CODE>any</CODE>.
	 */
	public void clearAny()
	{
		any_.clear();
	}
	/**
	 * Return an array of <CODE>RNOtherAnyElement</CODE> value of <CODE>otherAnyElement</CODE>.
	 * @return <CODE>RNOtherAnyElement</CODE> array
	 */
	public RNOtherAnyElement[] getOtherAnyElement()
	{
		RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
		return (RNOtherAnyElement[])otherAnyElement_.toArray(array);
	}
	/**
	 * Set an array of <CODE>RNOtherAnyElement</CODE> value to <CODE>otherAnyElement</CODE>.
	 */
	public void setOtherAnyElement(
			RNOtherAnyElement[] otherAnyElement)
	{
		otherAnyElement_.clear();
		for (int i = 0; i < otherAnyElement.length; i++)
		{
			addOtherAnyElement(otherAnyElement[i]);
		}
		for (int i = 0; i < otherAnyElement.length; i++)
		{
			otherAnyElement[i].rSetParentRNode(this);
		}
	}
	/**
	 * Set an instance of <CODE>RNOtherAnyElement</CODE> value to <CODE>otherAnyElement</CODE>.
	 */
	public void setOtherAnyElement(
			RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.clear();
		addOtherAnyElement(otherAnyElement);
		if (otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}
	/**
	 * Add an <CODE>RNOtherAnyElement</CODE> value to <CODE>otherAnyElement</CODE>.
	 */
	public void addOtherAnyElement(
			RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.add(otherAnyElement);
		if (otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}
	/**
	 * Add an array of <CODE>RNOtherAnyElement</CODE> value to <CODE>otherAnyElement</CODE>.
	 */
	public void addOtherAnyElement(
			RNOtherAnyElement[] otherAnyElement)
	{
		for (int i = 0; i < otherAnyElement.length; i++)
		{
			addOtherAnyElement(otherAnyElement[i]);
		}
		for (int i = 0; i < otherAnyElement.length; i++)
		{
			otherAnyElement[i].rSetParentRNode(this);
		}
	}
	/**
	 * Return total <CODE>RNOtherAnyElement</CODE> size of <CODE>otherAnyElement</CODE>.
	 * @return Total size
	 */
	public int sizeOtherAnyElement()
	{
		return otherAnyElement_.size();
	}
	/**
	 * Return an instance of <CODE>RNOtherAnyElement</CODE> value from <CODE>otherAnyElement</CODE>.
	 * @return <CODE>RNOtherAnyElement</CODE> object
	 */
	public RNOtherAnyElement getOtherAnyElement(
			int index)
	{
		return (RNOtherAnyElement)otherAnyElement_.get(index);
	}
	/**
	 * Set an instance of <CODE>RNOtherAnyElement</CODE> value by index to <CODE>otherAnyElement</CODE>.
	 */
	public void setOtherAnyElement(
			int index, 
			RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.set(index, otherAnyElement);
		if (otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}
	/**
	 * Add an instance of <CODE>RNOtherAnyElement</CODE> value by index to <CODE>otherAnyElement</CODE>.
	 */
	public void addOtherAnyElement(
			int index, 
			RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.add(index, otherAnyElement);
		if (otherAnyElement != null)
		{
			otherAnyElement.rSetParentRNode(this);
		}
	}
	/**
	 * Remove an instance of <CODE>RNOtherAnyElement</CODE> value from <CODE>otherAnyElement</CODE>.
	 */
	public void removeOtherAnyElement(
			int index)
	{
		otherAnyElement_.remove(index);
	}
	/**
	 * Remove an instance of <CODE>RNOtherAnyElement</CODE> value from <CODE>otherAnyElement</CODE>.
	 */
	public void removeOtherAnyElement(
			RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.remove(otherAnyElement);
	}
	/**
	 * Clear all <CODE>RNOtherAnyElement</CODE> values from <CODE>otherAnyElement</CODE>.
	 */
	public void clearOtherAnyElement()
	{
		otherAnyElement_.clear();
	}
	/**
	 * Return an array of <CODE>RNPattern</CODE> value of <CODE>pattern</CODE>.
	 * @return <CODE>RNPattern</CODE> array
	 */
	public RNPattern[] getPattern()
	{
		RNPattern[] array = new RNPattern[pattern_.size()];
		return (RNPattern[])pattern_.toArray(array);
	}
	/**
	 * Set an array of <CODE>RNPattern</CODE> value to <CODE>pattern</CODE>.
	 */
	public void setPattern(
			RNPattern[] pattern)
	{
		// An empty array leaves no patterns, which isMatch would then reject on re-reading, since
		// "+" requires at least one.
		pattern_.clear();
		for (int i = 0; i < pattern.length; i++)
		{
			addPattern(pattern[i]);
		}
		for (int i = 0; i < pattern.length; i++)
		{
			pattern[i].rSetParentRNode(this);
		}
	}
	/**
	 * Set an instance of <CODE>RNPattern</CODE> value to <CODE>pattern</CODE>.
	 */
	public void setPattern(
			RNPattern pattern)
	{
		pattern_.clear();
		addPattern(pattern);
		if (pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}
	/**
	 * Add an <CODE>RNPattern</CODE> value to <CODE>pattern</CODE>.
	 */
	public void addPattern(
			RNPattern pattern)
	{
		pattern_.add(pattern);
		if (pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}
	/**
	 * Add an array of <CODE>RNPattern</CODE> value to <CODE>pattern</CODE>.
	 */
	public void addPattern(
			RNPattern[] pattern)
	{
		for (int i = 0; i < pattern.length; i++)
		{
			addPattern(pattern[i]);
		}
		for (int i = 0; i < pattern.length; i++)
		{
			pattern[i].rSetParentRNode(this);
		}
	}
	/**
	 * Return total <CODE>RNPattern</CODE> size of <CODE>pattern</CODE>.
	 * @return Total size
	 */
	public int sizePattern()
	{
		return pattern_.size();
	}
	/**
	 * Return an instance of <CODE>RNPattern</CODE> value from <CODE>pattern</CODE>.
	 * @return <CODE>RNPattern</CODE> object
	 */
	public RNPattern getPattern(
			int index)
	{
		return (RNPattern)pattern_.get(index);
	}
	/**
	 * Set an instance of <CODE>RNPattern</CODE> value by index to <CODE>pattern</CODE>.
	 */
	public void setPattern(
			int index, 
			RNPattern pattern)
	{
		pattern_.set(index, pattern);
		if (pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}
	/**
	 * Add an instance of <CODE>RNPattern</CODE> value by index to <CODE>pattern</CODE>.
	 */
	public void addPattern(
			int index, 
			RNPattern pattern)
	{
		// Entries at and after the index shift up by one. The inserted pattern gets this instance
		// as its parent.
		pattern_.add(index, pattern);
		if (pattern != null)
		{
			pattern.rSetParentRNode(this);
		}
	}
	/**
	 * Remove an instance of <CODE>RNPattern</CODE> value from <CODE>pattern</CODE>.
	 */
	public void removePattern(
			int index)
	{
		pattern_.remove(index);
	}
	/**
	 * Remove an instance of <CODE>RNPattern</CODE> value from <CODE>pattern</CODE>.
	 */
	public void removePattern(
			RNPattern pattern)
	{
		pattern_.remove(pattern);
	}
	/**
	 * Clear all <CODE>RNPattern</CODE> values from <CODE>pattern</CODE>.
	 */
	public void clearPattern()
	{
		pattern_.clear();
	}
	/**
	 * Render.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Render.
	 */
	public void makeTextElement(
			StringBuffer buffer)
	{
		// The prefix is looked up once and used for both the start and end tags, so the two always
		// match.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.append("<");
		URelaxer.makeQName(prefix, "define", buffer);
		// Namespace mappings are written directly after the tag name and before any other
		// attribute.
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null)
		{
			// Name is written as a plain attribute name. The other attributes go through makeQName
			// with an empty namespace URI.
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			// Values are quote-escaped because they sit inside double quotes. For a name of a, the
			// text appended here is ` name="a"`.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (combine_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "combine", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
			buffer.append("\"");
		}
		if (ns_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.append("\"");
		}
		if (datatypeLibrary_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.append("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i++)
		{
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
			// Extra attributes must be written before the start tag is closed on the next line.
			value.makeTextAttribute(buffer);
		}
		// The start tag is always closed with a separate end tag, even when there are no children.
		buffer.append(">");
		// Children are written in the same grouping as makeElement, with otherAnyElement entries
		// before patterns.
		for (int i = 0, size = otherAnyElement_.size(); i < size; i++)
		{
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i++)
		{
			RNPattern value = (RNPattern)pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "define", buffer);
		buffer.append(">");
	}
	/**
	 * Render.
	 */
	public void makeTextElement(
			Writer buffer)
		throws IOException
	{
		// This overload mirrors the StringBuffer version step for step and must be kept in sync
		// with it. Errors from the Writer propagate as IOException.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.write("<");
		URelaxer.makeQName(prefix, "define", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null)
		{
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (combine_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "combine", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
			buffer.write("\"");
		}
		if (ns_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.write("\"");
		}
		if (datatypeLibrary_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.write("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i++)
		{
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = otherAnyElement_.size(); i < size; i++)
		{
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i++)
		{
			RNPattern value = (RNPattern)pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "define", buffer);
		buffer.write(">");
	}
	/**
	 * Render.
	 */
	public void makeTextElement(
			PrintWriter buffer)
	{
		// This overload mirrors the StringBuffer version as well. PrintWriter reports no
		// IOException, so write failures do not surface here.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.print("<");
		URelaxer.makeQName(prefix, "define", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null)
		{
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (combine_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "combine", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
			buffer.print("\"");
		}
		if (ns_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.print("\"");
		}
		if (datatypeLibrary_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.print("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i++)
		{
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = otherAnyElement_.size(); i < size; i++)
		{
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i++)
		{
			RNPattern value = (RNPattern)pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "define", buffer);
		buffer.print(">");
	}
	/**
	 * Render.
	 */
	public void makeTextAttribute(
			StringBuffer buffer)
	{
	}
	/**
	 * Render.
	 */
	public void makeTextAttribute(
			Writer buffer)
		throws IOException
	{
	}
	/**
	 * Render.
	 */
	public void makeTextAttribute(
			PrintWriter buffer)
	{
	}
	/**
	 * Return <CODE>name</CODE> as a <CODE>String</CODE> value.
	 */
	public String getNameAsString()
	{
		return URelaxer.getString(getName());
	}
	/**
	 * Return <CODE>combine</CODE> as a <CODE>String</CODE> value.
	 */
	public String getCombineAsString()
	{
		return URelaxer.getString(getCombine());
	}
	/**
	 * Return <CODE>ns</CODE> as a <CODE>String</CODE> value.
	 */
	public String getNsAsString()
	{
		return URelaxer.getString(getNs());
	}
	/**
	 * Return <CODE>datatypeLibrary</CODE> as a <CODE>String</CODE> value.
	 */
	public String getDatatypeLibraryAsString()
	{
		return URelaxer.getString(getDatatypeLibrary());
	}
	/**
	 * Set <CODE>String</CODE> value as <CODE>name</CODE> to this Java instance.
	 */
	public void setNameByString(
			String string)
	{
		setName(string);
	}
	/**
	 * Set <CODE>String</CODE> value as <CODE>combine</CODE> to this Java instance.
	 */
	public void setCombineByString(
			String string)
	{
		setCombine(string);
	}
	/**
	 * Set <CODE>String</CODE> value as <CODE>ns</CODE> to this Java instance.
	 */
	public void setNsByString(
			String string)
	{
		setNs(string);
	}
	/**
	 * Set <CODE>String</CODE> value as <CODE>datatypeLibrary</CODE> to this Java instance.
	 */
	public void setDatatypeLibraryByString(
			String string)
	{
		setDatatypeLibrary(URelaxer.getString(string));
	}
	/**
	 * Override Java <CODE>toString()</CODE> method.
	 */
	public String toString()
	{
		try
		{
			// If rendering fails with any exception, the default Object text is returned, so
			// toString itself never throws.
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	/**
	 * Be called by a root of <CODE>IRVisitor</CODE> object.
	 */
	public boolean enter(
			IRVisitor visitor)
	{
		// The visitor's return value decides whether the caller descends into this node's
		// children.
		return visitor.enter(this);
	}
	/**
	 * Be called by a root of <CODE>IRVisitor</CODE> object.
	 */
	public void leave(
			IRVisitor visitor)
	{
		visitor.leave(this);
	}
	/**
	 * Return <CODE>IRNode</CODE> instance which contains this instance in its value.
	 * @return <CODE>IRNode</CODE> instance
	 */
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	/**
	 * Set an instance of <CODE>IRNode</CODE> which contains this instance in its value.
	 */
	public void rSetParentRNode(
			IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	/**
	 * Return an array value of <CODE>IRNode</CODE>.
	 * @return An array of containing RNodes
	 */
	public IRNode[] rGetRNodes()
	{
		// Only child elements count as nodes here: otherAnyElement entries first, then patterns.
		// The "any" attribute entries are never included.
		List classNodes = new ArrayList();
		classNodes.addAll(otherAnyElement_);
		classNodes.addAll(pattern_);
		IRNode[] array = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(array);
	}
	/**
	 * Return true if this class can be composed from an <CODE>Element</CODE> instance.
	 * @return True if this class can be composed from an <CODE>Element</CODE> instance
	 */
	public static boolean isMatch(Element element)
	{
		// The element must be a RELAX NG "define" before any content is checked. The checks run on
		// a private stack, so a caller's stack is never consumed by this test.
		if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "define"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// The name attribute is required: an element without it is rejected before any other
		// content is examined.
		if (URelaxer.hasAttributeHungry(target, "name"))
		{
			matched = true;
		}
		else
		{
			return false;
		}
		// The body only sets the flag. The loop relies on isMatchHungry consuming each matching
		// attribute from target, and ends at the first one that does not match.
		while (RNCommonAttsAnyAttr.isMatchHungry(target))
		{
			matched = true;
		}
		{
			// These slots must stay identical to the ones in init. "*" allows zero or more
			// otherAnyElement children, "+" requires at least one pattern, and they may appear in
			// any order.
			RInterleave interleave = new RInterleave(target);
			interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
			interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
			if (interleave.isMatch())
			{
				matched = true;
			}
			else
			{
				return false;
			}
		}
		// After the attributes and the interleave have taken what they accept, nothing may be
		// left. Any stray child or attribute makes the whole element fail to match.
		if (target.isEmptyElement())
		{
			return true;
		}
		return false;
	}
	/**
	 * Return true if this class can be composed from an <CODE>Element</CODE> instance.
	 * @return True if this class can be composed from an <CODE>Element</CODE> instance
	 */
	public static boolean isMatch(RStack stack)
	{
		// Peeking leaves the stack untouched, so a caller can test several candidate classes
		// against the same position.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Return true and hungry if this class can be composed from an <CODE>Element</CODE> instance.
	 * @return True and hungry if this class can be composed from an <CODE>Element</CODE> instance
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		if (isMatch(element))
		{
			// The element is popped only on a successful match, so a failed test never advances
			// the stack.
			stack.popElement();
			return true;
		}
		return false;
	}
}
