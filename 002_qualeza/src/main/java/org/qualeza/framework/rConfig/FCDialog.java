/*
 * Turns a dialog element in the framework namespace into a typed tree and back. The tree holds an
 * ordered list of slots, which is also indexed by name, an optional prologue, an optional epilogue
 * and an ordered list of scenes. Input from a file, URL, stream, reader, string or DOM element is
 * parsed into a Document, validated, then read child by child by init through an RStack. Output
 * methods walk the same fields in the same order, slots then prologue then epilogue then scenes,
 * to build DOM nodes or markup text. Each child added through the mutators gets this dialog as its
 * parent node, and rGetRNodes and eval use that same child order.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FCDialog extends ConfigNode
implements Serializable, Cloneable
,IRNSContainer, IREvaluatable, IRNode
{
	/**
	 * Seeded with the framework URI; init declares the element's namespace mappings into it, and
	 * the output methods read the element prefix and namespace declarations back from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/framework");
	/**
	 * Slots in document order; this order is kept when the dialog is written back out.
	 */
	private List slot_ = new ArrayList();
	/**
	 * Name-to-slot index kept beside slot_; unnamed slots are never entered here, and the
	 * name-keyed mutators use it to drop an earlier slot of the same name from slot_.
	 */
	private Map slotByName_ = new HashMap();
	private FCPrologue prologue_;
	private FCEpilogue epilogue_;
	private List scene_ = new ArrayList();
	/**
	 * Set by the enclosing container through rSetParentRNode; it stays null for a dialog that was
	 * never attached.
	 */
	private IRNode parentRNode_;

	public FCDialog() {}
	public FCDialog(FCDialog d) { setup(d); }
	public FCDialog(RStack st) { setup(st); }
	public FCDialog(Document d) 
	throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException 
	{ setup(d.getDocumentElement()); }
	public FCDialog(Element elem) 
	throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException
	{ setup(elem); }
	public FCDialog(File file) 
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{ setup(file); }
	public FCDialog(String file) 
	throws IOException, SAXException, ParserConfigurationException,	 VerifierConfigurationException
	{ setup(file); }
	public FCDialog(URL url) 
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{ setup(url); }
	public FCDialog(InputStream in) 
	throws IOException, SAXException, ParserConfigurationException,VerifierConfigurationException 
	{ setup(in); }
	public FCDialog(InputSource source) 
	throws IOException, SAXException, ParserConfigurationException,VerifierConfigurationException 
	{ setup(source); }
	public FCDialog(Reader in) 
	throws IOException, SAXException, ParserConfigurationException,VerifierConfigurationException 
	{ setup(in); }

	/**
	 * Replaces the slots and scenes with clones of d's children. If d has no prologue or epilogue,
	 * this dialog's own prologue or epilogue is left unchanged, and the namespace context is not
	 * copied.
	 */
	public void setup(FCDialog d)
	{
		// clear data
		slotByName_.clear();
		slot_.clear();

		// setup new data
		int len = d.slot_.size(); 
		for(int i = 0; i < len; i++)
			addSlot((FCSlot)d.getSlot(i).clone());

		if (d.prologue_ != null)
			setPrologue((FCPrologue)d.getPrologue().clone());

		if (d.epilogue_ != null)
			setEpilogue((FCEpilogue)d.getEpilogue().clone());

		// clear data
		scene_.clear();

		// setup new data
		len = d.scene_.size(); 
		for(int i = 0; i < len; i++)
			addScene((FCScene)d.getScene(i).clone());
	}

	public void setup(Document d)
	throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException 
	{
		setup(d.getDocumentElement());
	}

	/**
	 * When the factory supplies a verifier, it checks the element and any failure throws a
	 * SAXException naming the tag. Otherwise the element is checked against the bundled config.rng
	 * schema, and problems go to the factory's error handler. Only after this check is init
	 * called.
	 */
	public void setup(Element elem)
	throws IOException, SAXException, ParserConfigurationException,VerifierConfigurationException
	{
		IConfigFactory factory = ConfigFactory.getFactory();
		Verifier verifier = factory.getVerifier();
		if (verifier != null)
		{
			if (!verifier.verify(elem))
			{
				throw new SAXException("element " + elem.getTagName() + " is not valid");
			}
		}
		else
		{
			UIsoRelax.verifyElementByResource(
				"/org/qualeza/framework/rConfig/config.rng",elem, 
				factory.getErrorHandler()
			);
		}
		init(elem);
	}

	/**
	 * Does no validation. It pops the top element off the stack and reads it, so the caller should
	 * have checked isMatch on the stack first.
	 */
	public void setup(RStack st)
	{
		init(st.popElement());
	}

	/**
	 * Reads the children strictly in schema order: any number of slots, at most one prologue, at
	 * most one epilogue, then any number of scenes. Each isMatch looks at the next child, and the
	 * matching factory create call consumes it from target, which lets the while loops move
	 * forward. A child that appears out of this order ends its loop and is not read into the tree.
	 */
	private void init(Element elem)
	{
		IConfigFactory factory = ConfigFactory.getFactory();
		// Serves as the shared cursor over elem's content. Every create call below reads from it,
		// so the order of the calls below must follow the schema order.
		RStack target = new RStack(elem);

		// declare namespace mapping
		rNSContext_.declareNamespace(elem);

		// clear data
		slotByName_.clear();
		slot_.clear();

		// setup new data
		// [name=slot] *= [
		while(FCSlot.isMatch(target))
		{
			// slot_ *= Slot
			addSlot(factory.createFCSlot(target));
		}

		// ]
		// [name=prologue] ?= [
		if(FCPrologue.isMatch(target))
		{
			// prologue_ = Prologue
			setPrologue(factory.createFCPrologue(target));
		}

		// ]
		// [name=epilogue] ?= [
		if(FCEpilogue.isMatch(target))
		{
			// epilogue_ = Epilogue
			setEpilogue(factory.createFCEpilogue(target));
		}

		// ]
		// clear data
		scene_.clear();

		// setup new data
		// [name=scene] *= [
		while(FCScene.isMatch(target))
		{
			// scene_ *= Scene
			addScene(factory.createFCScene(target));
		}
		// ]
	}

	/**
	 * Copying goes through the factory, so the runtime type of the copy is whatever
	 * createFCDialog(FCDialog) returns.
	 */
	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();
		return factory.createFCDialog(this);
	}

	/**
	 * The node may be a Document or an element inside one. A Document's own getOwnerDocument is
	 * null, so a Document is used directly. The new dialog element is appended to node last, after
	 * all its children are built.
	 */
	public void makeElement(Node node)
	{
		// get the owner document object
		Document ownerDocument;
		if (node instanceof Document)
			ownerDocument = (Document) node;
		else
			ownerDocument = node.getOwnerDocument();

		// [name=dialog]
		Element elem = ownerDocument.createElementNS(
			"http://www.qualeza.org/xmlns/framework","dialog"
		);

		// element namespace mapping 
		rNSContext_.setupNamespace(elem);

		// [name=slot] *= [
		int len = slot_.size();
		for(int i = 0; i < len; i++)
		{
			FCSlot v = (FCSlot) slot_.get(i);

			v.makeElement(elem);
		}
		// ]

		// [name=prologue] ?= [
		// prologue_
		if (prologue_ != null)
			prologue_.makeElement(elem);
		// ]

		// [name=epilogue] ?= [
		// epilogue_
		if (epilogue_ != null)
			epilogue_.makeElement(elem);
		// ]

		// [name=scene] *= [
		len = scene_.size();
		for(int i = 0; i < len; i++)
		{
			FCScene v = (FCScene) scene_.get(i);

			v.makeElement(elem);
		}
		// ]

		// ]
		node.appendChild(elem);
	}

	/**
	 * Converts the file to a URL and takes the URL path, so files and URLs are parsed and
	 * validated the same way.
	 */
	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{
		setup(file.toURL());
	}

	public void setup(String file)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException
	{
		// Parses into a Document, then goes through setup(Document), and from there to the
		// validating setup(Element).
		setup(UJAXP.getDocument(file, 2));
	}

	public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource source)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{
		setup(UJAXP.getDocument(source, 2));
	}

	public void setup(Reader in)
	throws IOException, SAXException, ParserConfigurationException,	VerifierConfigurationException 
	{
		setup(UJAXP.getDocument(in, 2));
	}

	/**
	 * Builds a new Document whose root is this dialog's element.
	 */
	public Document makeDocument()
	throws ParserConfigurationException
	{
		Document ret = UJAXP.makeDocument();
		makeElement(ret);
		return ret;
	}

	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	/**
	 * Replaces the context, so later output uses the prefixes and declarations of nsContext, not
	 * those read by init.
	 */
	public void rSetRNSContext(RNSContext nsContext)
	{
		rNSContext_ = nsContext;
	}

	/**
	 * Returns a new array on each call. Reordering the array does not change slot_, but its
	 * elements are the live slot objects.
	 */
	public FCSlot[] getSlot()
	{
		FCSlot[] ret = new FCSlot[slot_.size()];
		return (FCSlot[]) slot_.toArray(ret);
	}

	/**
	 * Replaces every slot. Through addSlot, a repeated name keeps only the last slot. For example,
	 * names a, b, a give the list [b, a] holding the second a.
	 */
	public void setSlot(FCSlot[] array)
	{
		// add all array members
		slotByName_.clear();
		slot_.clear();

		int len = array.length;
		for(int i = 0; i < len; i++)
			addSlot(array[i]);

		// set parent object
		len = array.length;
		for(int i = 0; i < len; i++) 
			array[i].rSetParentRNode(this);
	}

	/**
	 * Clears the slots and the name index, then leaves object as the only slot.
	 */
	public void setSlot(FCSlot object)
  {
    slotByName_.clear();
    slot_.clear();
    addSlot(object);
    if (object != null)
      object.rSetParentRNode(this);
  }
  
  /**
   * A named slot first removes any earlier slot with that name from the list, then is appended and
   * indexed. Tracing a1, b, a2: [a1], then [a1, b], then a1 is removed and a2 is appended, giving
   * [b, a2]. Unnamed slots are always appended and never indexed.
   */
  public void addSlot(FCSlot object)
  {
    // register member by name if the name is not null
    Object slotName = object.getName();
    if (slotName != null)
    {
      // remove old object from slot
      Object oldObject = slotByName_.get(slotName);
      if (oldObject != null)
        slot_.remove(oldObject);
        
      slotByName_.put(slotName,object);
    }

    // add new object to slot
    slot_.add(object);
    if (object != null)
      object.rSetParentRNode(this);
  }
  
	/**
	 * Each element goes through addSlot, so same-name replacement applies within the array and
	 * against the slots already held.
	 */
	public void addSlot(FCSlot[] array)
	{
		// add all array members
		int len = array.length;
		for(int i = 0; i < len; i++)
			addSlot(array[i]);

		// set parent object
		len = array.length;
		for(int i = 0; i < len; i++)
			array[i].rSetParentRNode(this);
	}

	public int sizeSlot() 
	{ 
	 	return slot_.size(); 
	} 

	public FCSlot getSlot(int i) 
	{ 
		return (FCSlot) slot_.get(i); 
	}

	/**
	 * Removes any slot with the same name from the list and indexes value under that name, then
	 * stores value at position i. The removal happens before the set.
	 */
	public void setSlot(int i, FCSlot value)
	{
    // register member by name if the name is not null
		Object slotName = value.getName();
		if (slotName != null)
		{
      // remove old object from slot
			FCSlot old = (FCSlot)slotByName_.get(slotName);
			if (old != null)
				slot_.remove(old);
        
      slotByName_.put(slotName,value);
		}
		slot_.set(i,value);
	
		if (value != null)
			value.rSetParentRNode(this);
	}

	/**
	 * Like setSlot(int, FCSlot) but inserts at i: a same-named slot is removed from the list
	 * first, then value is added at position i.
	 */
	public void addSlot(int i, FCSlot value)
	{
    // register member by name if the name is not null
		Object slotName = value.getName();
		if (slotName != null)
		{
      // remove old object from slot
			FCSlot old = (FCSlot)slotByName_.get(slotName);
			if (old != null)
				slot_.remove(old);
        
      slotByName_.put(slotName,value);
		}
    slot_.add(i,value);
    
		if (value != null)
			value.rSetParentRNode(this);
	}

	/**
	 * Drops the name entry using the name of the slot at i, then removes that slot from the list.
	 */
	public void removeSlot(int i)
	{
		// remove name mapping of the object at the index
		FCSlot old = (FCSlot) slot_.get(i);
		if (old != null)
			slotByName_.remove(old.getName());
			
		// remove object from list
		slot_.remove(i);
	}

	/**
	 * Removes the name entry for old's name and then old itself from the list.
	 */
	public void removeSlot(FCSlot old)
	{
    // remove object from slot by key
		Object slotName = old.getName();
		slotByName_.remove(slotName);
    
		// remove object from list
		slot_.remove(old);
	}
	
	public void clearSlot()
	{
		// remove all objects
		slotByName_.clear();
		slot_.clear();
	}

	/**
	 * Returns null when no slot is indexed under key, which includes every unnamed slot.
	 */
	public FCSlot getSlotByName(String key)
	{
		return (FCSlot) slotByName_.get(key);
	}

	public FCPrologue getPrologue() 
	{ 
		return prologue_; 
	}
	
	/**
	 * A null value clears the prologue, and no parent is set in that case.
	 */
	public void setPrologue(FCPrologue value)
	{
		// set prologue_
		prologue_ = value;
		if (value != null)
			value.rSetParentRNode(this);
	}

	public FCEpilogue getEpilogue() 
	{ 
		return epilogue_; 
	}
	
	public void setEpilogue(FCEpilogue value)
	{
		// set epilogue_
		epilogue_ = value;
		if (value != null)
			value.rSetParentRNode(this);
	}

	public FCScene[] getScene()
	{
		FCScene[] ret = new FCScene[scene_.size()];
		return (FCScene[]) scene_.toArray(ret);
	}

	/**
	 * Scenes have no name index, so repeated or equal scenes are all kept in the given order.
	 */
	public void setScene(FCScene[] array)
	{
		// add all array members
		scene_.clear();

		int len = array.length;
		for(int i = 0; i < len; i++)
			addScene(array[i]);

		// set parent object
		len = array.length;
		for(int i = 0; i < len; i++) 
			array[i].rSetParentRNode(this);
	}

	public void setScene(FCScene object)
  {
    scene_.clear();
    addScene(object);
    if (object != null)
      object.rSetParentRNode(this);
  }
  
  public void addScene(FCScene object)
  {
    // add new object to scene
    scene_.add(object);
    if (object != null)
      object.rSetParentRNode(this);
  }
  
	public void addScene(FCScene[] array)
	{
		// add all array members
		int len = array.length;
		for(int i = 0; i < len; i++)
			addScene(array[i]);

		// set parent object
		len = array.length;
		for(int i = 0; i < len; i++)
			array[i].rSetParentRNode(this);
	}

	public int sizeScene() 
	{ 
	 	return scene_.size(); 
	} 

	public FCScene getScene(int i) 
	{ 
		return (FCScene) scene_.get(i); 
	}

	/**
	 * Overwrites position i without touching the old scene's parent link.
	 */
	public void setScene(int i, FCScene value)
	{
		scene_.set(i,value);
	
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void addScene(int i, FCScene value)
	{
    scene_.add(i,value);
    
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void removeScene(int i)
	{
		// remove object from list
		scene_.remove(i);
	}

	public void removeScene(FCScene old)
	{
		// remove object from list
		scene_.remove(old);
	}
	
	public void clearScene()
	{
		// remove all objects
		scene_.clear();
	}

	/**
	 * Gives only the dialog element's markup, with no XML declaration.
	 */
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * Writes the start tag qualified with the prefix that the context maps to the framework URI,
	 * then the namespace declarations, then the children in schema order, then a matching end tag.
	 * The Writer and PrintWriter overloads follow the same steps.
	 */
	public void makeTextElement(StringBuffer target)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");

		// [name=dialog]
		target.append("<");URelaxer.makeQName(prefix,"dialog",target);
		// namespace mapping
		rNSContext_.makeNSMappings(target);

		target.append(">");

		// [name=slot] *= [
		int len = slot_.size();
		for(int i = 0; i < len; i++)
		{
			FCSlot v = (FCSlot) slot_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// [name=prologue] ?= [
		// prologue_
		if (prologue_ != null)
			prologue_.makeTextElement(target);
		// ]

		// [name=epilogue] ?= [
		// epilogue_
		if (epilogue_ != null)
			epilogue_.makeTextElement(target);
		// ]

		// [name=scene] *= [
		len = scene_.size();
		for(int i = 0; i < len; i++)
		{
			FCScene v = (FCScene) scene_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// ]
		target.append("</");URelaxer.makeQName(prefix,"dialog",target);
		target.append(">");
	}

	/**
	 * Stops at the first write that fails, and the IOException reaches the caller.
	 */
	public void makeTextElement(Writer target)
	throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");

		// [name=dialog]
		target.write("<");URelaxer.makeQName(prefix,"dialog",target);
		// namespace mapping
		rNSContext_.makeNSMappings(target);

		target.write(">");

		// [name=slot] *= [
		int len = slot_.size();
		for(int i = 0; i < len; i++)
		{
			FCSlot v = (FCSlot) slot_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// [name=prologue] ?= [
		// prologue_
		if (prologue_ != null)
			prologue_.makeTextElement(target);
		// ]

		// [name=epilogue] ?= [
		// epilogue_
		if (epilogue_ != null)
			epilogue_.makeTextElement(target);
		// ]

		// [name=scene] *= [
		len = scene_.size();
		for(int i = 0; i < len; i++)
		{
			FCScene v = (FCScene) scene_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// ]
		target.write("</");URelaxer.makeQName(prefix,"dialog",target);
		target.write(">");
	}

	/**
	 * Throws no checked exceptions here.
	 */
	public void makeTextElement(PrintWriter target)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");

		// [name=dialog]
		target.print("<");URelaxer.makeQName(prefix,"dialog",target);
		// namespace mapping
		rNSContext_.makeNSMappings(target);

		target.print(">");

		// [name=slot] *= [
		int len = slot_.size();
		for(int i = 0; i < len; i++)
		{
			FCSlot v = (FCSlot) slot_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// [name=prologue] ?= [
		// prologue_
		if (prologue_ != null)
			prologue_.makeTextElement(target);
		// ]

		// [name=epilogue] ?= [
		// epilogue_
		if (epilogue_ != null)
			epilogue_.makeTextElement(target);
		// ]

		// [name=scene] *= [
		len = scene_.size();
		for(int i = 0; i < len; i++)
		{
			FCScene v = (FCScene) scene_.get(i);

			v.makeTextElement(target);
		}
		// ]

		// ]
		target.print("</");URelaxer.makeQName(prefix,"dialog",target);
		target.print(">");
	}

	/**
	 * The dialog has no attributes of its own, so the three attribute writers append nothing.
	 */
	public void makeTextAttribute(StringBuffer target)
	{
	}

	public void makeTextAttribute(Writer target)
	throws IOException
{
}

	public void makeTextAttribute(PrintWriter target)
	{
	}

	/**
	 * Falls back to Object's identity string if building the text throws.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} 
		catch(Exception ex) 
		{ 
		}

		return super.toString();
	}
	
	public Object eval()
	throws REvaluationException
	{
		return eval(new RSimpleEvaluationContext());
	}
	
	/**
	 * Evaluates each child in rGetRNodes order and passes any child that is not evaluatable
	 * through as itself. The resulting array goes to eval(Object[], context), which ignores it and
	 * returns this dialog.
	 */
	public Object eval(IREvaluationContext context)
	throws REvaluationException
	{
		IRNode[] nodes = rGetRNodes();
		Object[] params = new Object[nodes.length];
		
		for (int i = 0; i < nodes.length; i++)
		{
			IRNode node = nodes[i];
			if (node instanceof IREvaluatable)
				params[i] = ((IREvaluatable)node).eval(context);
			else
				params[i] = node;
		}
		
		return eval(params, context);
	}
	
	public Object eval(Object[] parameters, IREvaluationContext context)
	throws REvaluationException
	{
		return this;
	}  
	
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	
	public void rSetParentRNode(IRNode rNode)
	{
		parentRNode_ = rNode;
	}
	
	/**
	 * Gathers the children in output order, leaving out an absent prologue or epilogue. For
	 * example, two slots, no prologue, an epilogue and one scene give four nodes: slot, slot,
	 * epilogue, scene.
	 */
	public IRNode[] rGetRNodes()
	{
		List list = new ArrayList();
		
		list.addAll(slot_);

		if (prologue_ != null) 
		{
			list.add(prologue_);
		}
		if (epilogue_ != null) 
		{
			list.add(epilogue_);
		}
		list.addAll(scene_);

		IRNode[] ret = new IRNode[list.size()];
		return (IRNode[]) list.toArray(ret);
	}

	/**
	 * After checking the tag and namespace, consumes the children greedily in init's order and
	 * accepts only if nothing is left. For example, slot, scene, slot leaves the last slot unread
	 * and returns false.
	 */
	public static boolean isMatch(Element elem) 
	{
		if (!URelaxer2.isTargetElement(elem, "http://www.qualeza.org/xmlns/framework", "dialog"))
		{
			return false;
		}
		RStack target = new RStack(elem);
			boolean accept_ = false;

		IConfigFactory factory = ConfigFactory.getFactory();

		// [name=slot] *= [
		while(FCSlot.isMatchHungry(target)){
			accept_ = true;
		}
		// ]

		// [name=prologue] ?= [
		FCPrologue.isMatchHungry(target);
		// ]

		// [name=epilogue] ?= [
		FCEpilogue.isMatchHungry(target);
		// ]

		// [name=scene] *= [
		while(FCScene.isMatchHungry(target)){
			accept_ = true;
		}
		// ]

		if (!target.isEmptyElement()) { return false; }

		return true;
	}

	/**
	 * Only looks at the top element and never pops it, so a later reader still sees it.
	 */
	public static boolean isMatch(RStack target) 
	{
		Element elem = target.peekElement();
		if (elem == null) { return false; }
		return isMatch(elem);
	}

	/**
	 * Pops the element only when it matches, which lets an enclosing matcher step past this
	 * dialog.
	 */
	public static boolean isMatchHungry(RStack target) 
	{
		Element elem = target.peekElement();
		if (elem == null) { return false; }
		if (isMatch(elem))
		{
			target.popElement();
			return true;
		}
		return false;
	}
}
