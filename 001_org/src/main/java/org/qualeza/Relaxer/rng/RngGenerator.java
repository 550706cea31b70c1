/*
 * Builds one RELAX NG grammar from every expanded module of the model and stores it as a single
 * ".rng" artifact in the generator result. generate hands a fresh result to _makeRng. That method
 * declares namespaces and collects references to exported rules into a start choice. It then picks
 * the grammar's default namespace from those references and only after that emits one define per
 * active element rule and content rule. Rule contents are converted recursively by _makeParts into
 * elements, attributes, choices, mixed groups and refs, each wrapped by _adjustOccurs. Datatypes
 * become text, data with params, or a choice of values when every facet is an enumeration.
 */
package org.qualeza.Relaxer.rng;

import com.DrateZa.jaba2.j2fw.generator.GeneratorModel;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;
import com.DrateZa.util.ElementCounter;
import com.DrateZa.xml.UXMLMaker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.AbstractRelaxerGenerator;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAnyOtherAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAnyOtherElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNElementHedgeChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNTextHedgeChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNode;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAttribute;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNData;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDefine;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNElement;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNEmpty;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNMixed;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOneOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOptional;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNParam;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNSContext;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNStart;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNText;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNValue;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNZeroOrMore;

/**
 * IEOccurs supplies the OCCURS_ constants that _adjustOccurs switches on without qualification.
 */
public class RngGenerator
	extends AbstractRelaxerGenerator
	implements org.qualeza.Relaxer.model.java.lang.IAccessMode ,IEOccurs
	{

	public void setup(GeneratorModel model)
		{
		super.setup(model);
		}

	/**
	 * The identifier "rng" is fixed for this generator.
	 */
	public String getID()
		{
		final String id="rng";
		return(id);
		}

	public String getName()
		{
		final String name="Rng Generator";
		return(name);
		}

	public GeneratorResult generate(IGeneratorParameter param)
		{
		// The result comes from the inherited model, so every artifact lands in an object it
		// created.
		GeneratorResult result=rModel_.makeGeneratorResult();

		_makeRng(result);

		return(result);
		}

	private void _makeRng(GeneratorResult result)
		{
		EModule[] eModules=rModel_.getEModules();
		for(int i=0;i<eModules.length;i++)
			{
			// Numbers the modules from 1 in array order under the property "no", so the first
			// module gets 1. This happens before any grammar output.
			eModules[i].setProperty("no",new Integer(i+1));
			}

		RNGrammar
			rGrammar=new RNGrammar();

		RNSContext
			nsContext=rGrammar.rGetRNSContext();

		nsContext.declareNamespace(
			"a",
			"http://relaxng.org/ns/compatibility/annotations/1.0");
		// These prefixes are declared on the grammar so that attributes such as "java:role",
		// written by _makeExtension, serialize with a bound prefix.
		nsContext.declareNamespace(
			"relaxer",
			"http://www.qualeza.org/xmlns/relaxer");
		nsContext.declareNamespace(
			"java",
			"http://www.qualeza.org/xmlns/relaxer/java");
		nsContext.declareNamespace(
			"sql",
			"http://www.qualeza.org/xmlns/relaxer/sql");

		final String
			XML_SCHEMA_DATATYPES="http://www.w3.org/2001/XMLSchema-datatypes";

		// Type names placed on data and value patterns, such as "token" or facet-bearing types,
		// are looked up in this library.
		rGrammar.setDatatypeLibrary(XML_SCHEMA_DATATYPES);

		Map
			exportLabels=rModel_.getExportLabels();

		RNStart
			start=new RNStart();

		rGrammar.addGrammarContent(start);

		RNChoice
			choice=new RNChoice();

		// Start references are gathered from all modules first, because _setDefaultNs needs the
		// complete choice to pick the default namespace.
		for(int i=0;i<eModules.length;i++)
			{
			_makeStart(eModules[i],exportLabels,choice);
			}

		// This must run before _makeModule, because _setNs compares each element's module
		// namespace against the grammar namespace set here.
		_setDefaultNs(rGrammar,choice,exportLabels);

		for(int i=0;i<eModules.length;i++)
			{
			_makeModule(rGrammar,eModules[i]);
			}

		// A choice is emitted only when there are at least two start references. Otherwise the
		// choice's children, one or none, are added to start directly, which avoids a one-branch
		// choice.
		if(choice.sizeElementHedge()>1)
			{
			start.addElementHedge(choice);
			}
		else
			{
			start.addElementHedge(choice.getElementHedge());
			}

		try
			{
			// The file name is the project name plus ".rng", passed through the inherited
			// makeSpecFileName.
			result.addArtifact(
				makeSpecFileName(rModel_.getProject()+".rng"),
				UXMLMaker.getXMLVisualText(rGrammar.makeDocument()));
			}
		catch(ParserConfigurationException e)
			{
			// The checked parser exception is turned into an unchecked RelaxerErrorException
			// without a message or cause.
			throw new RelaxerErrorException();
			}
		}

	private void _makeStart(EModule eModule,Map exportLabels,RNChoice startChoice)
		{
		ERuleNode[]
			eNodes=eModule.getActiveElementRules();

		// Export labels are keyed by target namespace. A module whose namespace has no entry adds
		// nothing to the start pattern.
		Set
			values=(Set)exportLabels.get(eModule.getTargetNamespace());

		if(values!=null)
			{
			String[]
				labels=new String[values.size()];
			labels=(String[])values.toArray(labels);

			_makeStart(eNodes,labels,startChoice);
			}
		}

	private void _setDefaultNs(RNGrammar rGrammar,RNChoice choice,Map exportLabels)
		{
		// Every namespace that owns a start reference is added to the counter, and the grammar
		// namespace becomes counter.getMaxOne(). For example, refs A and B exported under X and C
		// under Y add X twice and Y once.
		ElementCounter
			counter=new ElementCounter();
		IRNElementHedgeChoice[]
			children=choice.getElementHedge();
		for(int i=0;i<children.length;i++)
			{
			IRNElementHedgeChoice
				child=children[i];
			// Only references are tallied. _setStartPattern adds nothing else to the start choice.
			if(child instanceof RNRef)
				{
				RNRef
					ref=(RNRef)child;
				_count(ref,exportLabels,counter);
				}
			}
		String
			ns=(String)counter.getMaxOne();
		rGrammar.setNs(ns);
		}

	private void _count(RNRef ref,Map exportLabels,ElementCounter counter)
		{
		String
			label=ref.getName();
		Object[]
			keys=exportLabels.keySet().toArray();
		// The namespaces are searched in key-set order, and the first one whose label set contains
		// the name gets a single count. The return keeps a label exported in two namespaces from
		// being counted twice. A label found nowhere is not counted at all.
		for(int i=0;i<keys.length;i++)
			{
			String
				ns=(String)keys[i];
			Object[]
				values=((Set)exportLabels.get(ns)).toArray();
			for(int j=0;j<values.length;j++)
				{
				String
					value=(String)values[j];
				if(value.equals(label))
					{
					counter.add(ns);
					return;
					}
				}
			}
		}

	private void _makeModule(RNGrammar rGrammar,EModule eModule)
		{
		ERuleNode[]
			eNodes=eModule.getActiveElementRules();
		for(int i=0;i<eNodes.length;i++)
			{
			// Active element rules are cast to EElementNode and content rules to EContentNode.
			// Element defines are added before content defines for each module.
			_makeElement(rGrammar,(EElementNode)eNodes[i]);
			}

		ERuleNode[]
			cNodes=eModule.getActiveContentRules();
		for(int i=0;i<cNodes.length;i++)
			{
			_makeContent(rGrammar,(EContentNode)cNodes[i]);
			}
		}

	private void _makeElement(RNGrammar rGrammar,EElementNode eNode)
		{
		String
			id=_getName(eNode);
		IXMLDatatype
			datatype=eNode.getDatatype();

		// Each element rule becomes a define named by its label that wraps a single element
		// pattern. References built in _makeSubParts and _setStartPattern use the same label, so
		// they resolve to this define.
		RNDefine
			rDefine=new RNDefine();
		rDefine.setName(id);
		RNElement
			rElement=new RNElement();
		rElement.setName(eNode.getElementName());
		_setNs(rElement,rGrammar,eNode);
		_makeExtension(rElement,eNode);
		// The datatype pattern is appended after the child parts. When the rule has no datatype,
		// only the parts are emitted.
		_makeParts(rElement,eNode);
		if(datatype!=null)
			{
			_makeDatatype(rElement,datatype);
			}

		rDefine.addElementHedge(rElement);

		rGrammar.addGrammarContent(rDefine);
		}

	private void _setNs(RNElement rElement,RNGrammar rGrammar,EElementNode eNode)
		{
		EModule
			eModule=eNode.getModule();

		String
			ns=eModule.getTargetNamespace(),
			defaultNs=rGrammar.getNs();

		// An explicit ns is written only when the grammar has a default and the module's namespace
		// differs from it. For example, with default X, an element from a module in Y gets ns="Y",
		// while one in X inherits. With no default, no element gets ns.
		if(defaultNs!=null && !ns.equals(defaultNs))
			{
			rElement.setNs(ns);
			}
		}

	private void _makeExtension(RNElement rElement,EElementNode eNode)
		{
		String
			javaRole=URelaxer.getJavaRole(eNode);
		if(javaRole!=null)
			{
			// The role string is written as a foreign "java:role" attribute on the element
			// pattern.
			rElement.rSetAttribute("java:role",javaRole);
			}
		}

	private void _makeStart(ERuleNode[] eNodes,String[] labels,RNChoice startChoice)
		{
		for(int i=0;i<eNodes.length;i++)
			{
			ERuleNode
				eNode=eNodes[i];
			_setStartPattern(eNode,labels,startChoice);
			}
		}

	private void _setStartPattern(ERuleNode eNode,String[] labels,RNChoice startChoice)
		{
		String
			label=eNode.getLabel();

		for(int i=0;i<labels.length;i++)
			{
			// A rule whose label equals one of the exported labels adds a reference to the start
			// choice. The labels come from a Set, so there is at most one match per rule.
			if(label.equals(labels[i]))
				{
				RNRef
					ref=new RNRef();
				ref.setName(_getName(eNode));
				startChoice.addElementHedge(ref);
				}
			}
		}

	//content

	private void _makeContent(RNGrammar rGrammar,EContentNode cNode)
		{
		String
			id=_getName(cNode);

		RNDefine
			rDefine=new RNDefine();
		rDefine.setName(id);
		// Content rules become defines that hold their parts directly, with no enclosing element,
		// so references to them splice the pattern into the caller.
		_makeParts(rDefine,cNode);

		rGrammar.addGrammarContent(rDefine);
		}

	//-----------------------------------------------------

	private void _makeParts(RNDefine rDefine,ENode node)
		{
		IRNElementHedgeChoice[]
			parts=_makeParts(node);

		for(int i=0;i<parts.length;i++)
			{
			rDefine.addElementHedge(parts[i]);
			}
		}

	private void _makeParts(RNElement rElement,ENode node)
		{
		IRNElementHedgeChoice[]
			parts=_makeParts(node);

		for(int i=0;i<parts.length;i++)
			{
			rElement.addElementHedge(parts[i]);
			}
		}

	private IRNElementHedgeChoice[] _makeParts(ENode node)
		{
		List
			list=new ArrayList();

		ENode[]
			children=node.getChildren();
		for(int i=0;i<children.length;i++)
			{
			ENode
				child=children[i];

			// Element slots are emitted inline as element patterns with their datatype, not as
			// refs, and their occurrence is applied around the whole element.
			if(child instanceof EElementSlot)
				{
				EElementSlot
					eSlot=(EElementSlot)child;

				RNElement
					rElement=new RNElement();
				rElement.setName(eSlot.getElementName());
				_makeDatatype(rElement,eSlot.getDatatype());

				list.add(_adjustOccurs(rElement,eSlot.getOccurs()));
				}
			else
				if(child instanceof EAttributeSlot)
					{
					EAttributeSlot
						aSlot=(EAttributeSlot)child;

					RNAttribute
						rAttribute=new RNAttribute();
					rAttribute.setName(aSlot.getAttrName());
					_makeDatatype(rAttribute,aSlot.getDatatype());

					// Attributes are not passed through _adjustOccurs. A non-required attribute is
					// wrapped in optional, and a required one is added as is.
					if(aSlot.isRequired())
						{
						list.add(rAttribute);
						}
					else
						{
						RNOptional
							rOptional=new RNOptional();
						rOptional.addElementHedge(rAttribute);

						list.add(rOptional);
						}
					}
				else
					if(child instanceof EChoiceNode)
						{
						EChoiceNode
							eChoice=(EChoiceNode)child;

						RNChoice
							rChoice=new RNChoice();
						// Choice branches are built by the same recursion, and the choice's own
						// occurrence is applied to the whole choice.
						rChoice.setElementHedge(_makeParts(eChoice));

						list.add(_adjustOccurs(rChoice,eChoice.getOccurs()));
						}
					else
						if(child instanceof EMixedNode)
							{
							EMixedNode
								eMixed=(EMixedNode)child;

							RNMixed
								rMixed=new RNMixed();

							RNZeroOrMore
								rZeroOrMore=new RNZeroOrMore();
							// Mixed content always becomes mixed{zeroOrMore{choice{parts}}}, so
							// its children may appear in any order and any number of times. The
							// mixed node's own occurrence is not read.
							rMixed.setElementHedge(rZeroOrMore);

							RNChoice
								rChoice=new RNChoice();
							rZeroOrMore.setElementHedge(rChoice);

							rChoice.setElementHedge(_makeParts(eMixed));

							list.add(rMixed);
							}
						else
							if(!_makeSubParts(child,list) && !(child instanceof EAnyOtherAttributeNode) && !(child instanceof EAnyOtherElementNode))
								throw new RelaxerErrorException(child.toString());
			}

		IRNElementHedgeChoice[]
			result=new IRNElementHedgeChoice[list.size()];

		return((IRNElementHedgeChoice[])list.toArray(result));
		}

	private boolean _makeSubParts(ENode node,List list)
		{
		// Each of the four reference kinds becomes an RNRef named by the target rule's label,
		// wrapped by that reference's occurrence. Returning false tells _makeParts that the node
		// was not a reference.
		if(node instanceof EElementRefNode)
			{
			EElementRefNode
				eRef=(EElementRefNode)node;
			EElementNode
				eNode=eRef.getElementNode();

			RNRef
				ref=new RNRef();
			ref.setName(eNode.getLabel());
			list.add(_adjustOccurs(ref,eRef.getOccurs()));

			return(true);
			}
		else
			if(node instanceof EContentRefNode)
				{
				EContentRefNode
					cRef=(EContentRefNode)node;
				EContentNode
					cNode=cRef.getContentNode();

				RNRef
					ref=new RNRef();
				ref.setName(cNode.getLabel());
				list.add(_adjustOccurs(ref,cRef.getOccurs()));

				return(true);
				}
			else
				if(node instanceof EExternalRefNode)
					{
					EExternalRefNode
						eRef=(EExternalRefNode)node;
					EElementNode
						eNode=eRef.getElementNode();

					RNRef
						ref=new RNRef();
					ref.setName(eNode.getLabel());
					list.add(_adjustOccurs(ref,eRef.getOccurs()));

					return(true);
					}
				else
					if(node instanceof EExternalContentRefNode)
						{
						EExternalContentRefNode
							cRef=(EExternalContentRefNode)node;
						EContentNode
							cNode=cRef.getContentNode();

						RNRef
							ref=new RNRef();
						ref.setName(cNode.getLabel());
						list.add(_adjustOccurs(ref,cRef.getOccurs()));

						return(true);
						}

		return(false);
		}

	//-----------------------------------------------------

	private void _makeDatatype(RNElement rElement,IXMLDatatype datatype)
		{
		IRNElementHedgeChoice
			data=_makeElementDatatype(datatype);
		// A null pattern, which _makeDatatype returns for "emptyString", gives the element an
		// empty pattern, so the element must have no content.
		if(data!=null)
			{
			rElement.addElementHedge(data);
			}
		else
			{
			rElement.addElementHedge(new RNEmpty());
			}
		}

	private void _makeDatatype(RNAttribute rAttribute,IXMLDatatype datatype)
		{
		IRNTextHedgeChoice
			data=_makeAttributeDatatype(datatype);
		if(data!=null)
			{
			rAttribute.setTextHedge(data);
			}
		else
			{
			// The attribute counterpart also uses empty when there is no pattern, which restricts
			// the attribute's value to the empty string.
			rAttribute.setTextHedge(new RNEmpty());
			}
		}

	private IRNElementHedgeChoice _makeElementDatatype(IXMLDatatype datatype)
		{
		String
			datatypeName=datatype.getName();
		XMLFacet[]
			facets=datatype.getFacets();

		// Enumeration-only facets become a choice of value patterns instead of data. For example,
		// "token" with enumerations "a" and "b" yields a choice of two values, each typed "token".
		// A "string" type writes its values with no type attribute.
		if(_isDataChoice(facets))
			{
			RNChoice
				choice=new RNChoice();
			for(int i=0;i<facets.length;i++)
				{
				RNValue
					value=new RNValue();

				if(!"string".equals(datatypeName))
					{
					value.setType(datatypeName);
					}
				if(!"string".equals(datatypeName) && !"token".equals(datatypeName))
					{
					}

				value.setContent(facets[i].value);

				choice.addElementHedge(value);
				}
			return(choice);
			}

		return((IRNElementHedgeChoice)_makeDatatype(datatype));
		}

	private IRNTextHedgeChoice _makeAttributeDatatype(IXMLDatatype datatype)
		{
		String
			datatypeName=datatype.getName();
		XMLFacet[]
			facets=datatype.getFacets();

		if(_isDataChoice(facets))
			{
			// This mirrors the element version but builds a text choice, because attribute values
			// accept only text patterns.
			RNTextChoice
				choice=new RNTextChoice();
			for(int i=0;i<facets.length;i++)
				{
				RNValue
					value=new RNValue();

				if(!"string".equals(datatypeName))
					{
					value.setType(datatypeName);
					}
				if(!"string".equals(datatypeName) && !"token".equals(datatypeName))
					{
					}

				value.setContent(facets[i].value);

				choice.addTextHedge(value);
				}
			return(choice);
			}

		return((IRNTextHedgeChoice)_makeDatatype(datatype));
		}

	private IRNode _makeDatatype(IXMLDatatype datatype)
		{
		String
			datatypeName=datatype.getName();
		XMLFacet[]
			facets=datatype.getFacets();

		// "none" has no pattern form and aborts generation. "emptyString" returns null, which
		// callers turn into empty. Only "string" or "token" with a null facet array get the short
		// forms, text or data token.
		if("none".equals(datatypeName))
			{
			throw new RelaxerErrorException();
			}
		else
			if("emptyString".equals(datatypeName))
				{
				return(null);
				}
			else
				if("string".equals(datatypeName) && facets==null)
					{
					return(new RNText());
					}
				else
					if("token".equals(datatypeName) && facets==null)
						{
						RNData
							data=new RNData();
						data.setType("token");
						return(data);
						}

		// Every other case becomes data with one param per facet. For example, "string" with
		// maxLength 5 gives data type="string" with param maxLength=5. An empty, non-null facet
		// array also lands here and yields data with no params.
		RNData
			data=new RNData();
		data.setType(datatypeName);

		if(facets!=null)
			{
			for(int i=0;i<facets.length;i++)
				{
				RNParam
					param=new RNParam();
				param.setName(facets[i].name);
				param.setContent(facets[i].value);
				data.addContent(param);
				}
			}

		return(data);
		}

	private boolean _isDataChoice(XMLFacet[] facets)
		{
		// A choice of values is used only for a non-empty facet array whose every facet is named
		// "enumeration". For example, two enumerations give true, while an enumeration plus a
		// pattern facet gives false.
		if(facets==null)
			{
			return(false);
			}
		else
			if(facets.length==0)
				{
				return(false);
				}

		for(int i=0;i<facets.length;i++)
			{
			if(!"enumeration".equals(facets[i].name))
				{
				return(false);
				}
			}

		return(true);
		}

	private IRNElementHedgeChoice _adjustOccurs(IRNElementHedgeChoice target,int occurs)
		{
		// Occurrence maps onto RELAX NG wrappers: one is returned unchanged, zero-or-one becomes
		// optional, one-or-more becomes oneOrMore, and zero-or-more becomes zeroOrMore. Any other
		// value aborts generation.
		switch(occurs)
			{
			case OCCURS_ONE:
				return(target);

			case OCCURS_ZEROONE:
				{
				RNOptional
					optional=new RNOptional();

				optional.addElementHedge(target);

				return(optional);
				}

			case OCCURS_ONEMORE:
				{
				RNOneOrMore
					oneOrMore=new RNOneOrMore();

				oneOrMore.addElementHedge(target);

				return(oneOrMore);
				}

			case OCCURS_ZEROMORE:
				{
				RNZeroOrMore
					zeroOrMore=new RNZeroOrMore();

				zeroOrMore.addElementHedge(target);

				return(zeroOrMore);
				}
			}

		throw new RelaxerErrorException();
		}

	private String _getName(ERuleNode node)
		{
		// Define names are the rule labels unchanged, which keeps them consistent with the names
		// written by _makeSubParts.
		String
			id=node.getLabel();
		return(id);
		}

//================================

	}
