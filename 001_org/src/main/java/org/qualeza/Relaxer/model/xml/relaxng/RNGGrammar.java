package org.qualeza.Relaxer.model.xml.relaxng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.datatype.DComplex;
import org.qualeza.Relaxer.model.xml.datatype.DString;
import org.qualeza.Relaxer.model.xml.datatype.DValue;
import org.qualeza.Relaxer.model.xml.datatype.Datatype;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttListPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoice;
import org.qualeza.Relaxer.model.xml.relax.cooked.CContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CData;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmpty;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CGrammar;
import org.qualeza.Relaxer.model.xml.relax.cooked.CInterleave;
import org.qualeza.Relaxer.model.xml.relax.cooked.CList;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixed;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNone;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelaxNgElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequence;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CValue;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICParticle;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.qualeza.Relaxer.model.xml.relax.expanded.UERule;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNNameClassHedgeChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNode;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRelaxNgFactory;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAnyName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAttribute;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNData;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDefine;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNElement;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNEmpty;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExcept;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExternalRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNInterleave;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNList;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNMixed;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNotAllowed;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNsName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOneOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOptional;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNParam;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNStart;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNText;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextOneOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextOptional;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextZeroOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNValue;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNZeroOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RelaxNgFactory;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.URVisitor;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.URelaxer;
import org.xml.sax.SAXException;

/**
 * The cooked model of a RELAX NG grammar. RNGGrammarBuilder first flattens include, combine and
 * div into one set of defines and starts; the patterns reachable from the starts are then turned
 * into RELAX Core terms, one module per target namespace:
 * <ul>
 * <li>a define holding one named element becomes an element rule labelled with the define's
 * name, and its tag pattern; other elements get a label of their own (their name, numbered when
 * taken), except a plain element of text or data, which stays in place as an element;</li>
 * <li>the attributes an element always or optionally has go into its tag; a define of
 * attributes only becomes an att-list pattern the tag refers to by role;</li>
 * <li>any other define becomes a content rule, in each module that refers to it;</li>
 * <li>optional, oneOrMore and zeroOrMore become occurrences, text among elements makes the
 * content mixed, and attribute values become datatypes (a value set for values, an expression
 * for anything more complex).</li>
 * </ul>
 * The start labels are those of the element rules a start reaches through refs and choices; any
 * other start becomes a content rule named by RNGGrammarConfig's start label.
 */
public class RNGGrammar extends CRelax {
	private static final String XSD_DATATYPES = "http://www.w3.org/2001/XMLSchema-datatypes";

	private RNGGrammarConfig config_;
	private String xmlBase_;
	private NsDocuments nsDocuments_ = new NsDocuments();

	private Map defines_ = new HashMap(); // Map of (String, RNDefine)
	private Map modules_ = new LinkedHashMap(); // Map of (String, CModule)
	private Map elementLabels_ = new HashMap(); // Map of (RNElement, String)
	private Set labels_ = new HashSet(); // every label given so far
	private Set contentRules_ = new HashSet(); // module ns + " " + define name
	private Set attListPatterns_ = new HashSet(); // module ns + " " + define name
	private Set startDefines_ = new HashSet();

	public RNGGrammar(RNGrammar grammar, String xmlBase, RelaxerModel relaxerModel) {
		this(xmlBase, relaxerModel);
		CGrammar cGrammar = new CGrammar();
		cGrammar.setBase(grammar.rGetElement());
		cGrammar.setDocumentation(NsDocuments.makeDocumentation(grammar.rGetElement()));
		setGrammar(cGrammar);
		_build(new RNGGrammarBuilder(grammar, xmlBase));
	}

	public RNGGrammar(RNElement element, String xmlBase, RelaxerModel relaxerModel) {
		this(xmlBase, relaxerModel);
		_build(new RNGGrammarBuilder(element, xmlBase));
	}

	/**
	 * The referenced document is read relative to xmlBase and taken as the whole grammar.
	 */
	public RNGGrammar(RNExternalRef externalRef, String xmlBase, RelaxerModel relaxerModel) {
		this(xmlBase, relaxerModel);
		String href = externalRef.getHref();
		Object node = _load(href);
		xmlBase_ = URelaxNg.makeNewBaseUri(href, xmlBase);
		if(node instanceof RNGrammar)
			_build(new RNGGrammarBuilder((RNGrammar)node, xmlBase_));
		else if(node instanceof RNElement)
			_build(new RNGGrammarBuilder((RNElement)node, xmlBase_));
		else if(node instanceof RNChoice)
			_build(new RNGGrammarBuilder((RNChoice)node, xmlBase_));
		else if(node instanceof RNGroup)
			_build(new RNGGrammarBuilder((RNGroup)node, xmlBase_));
		else
			throw new RNGSyntaxErrorException("Illegal root element in \"" + href + "\"");
	}

	public RNGGrammar(RNChoice choice, String xmlBase, RelaxerModel relaxerModel) {
		this(xmlBase, relaxerModel);
		_build(new RNGGrammarBuilder(choice, xmlBase));
	}

	public RNGGrammar(RNGroup group, String xmlBase, RelaxerModel relaxerModel) {
		this(xmlBase, relaxerModel);
		_build(new RNGGrammarBuilder(group, xmlBase));
	}

	private RNGGrammar(String xmlBase, RelaxerModel relaxerModel) {
		xmlBase_ = xmlBase;
		config_ = new RNGGrammarConfig(relaxerModel);
	}

	private Object _load(String href) {
		if(href == null)
			throw new RNGSyntaxErrorException("Empty uri");
		try {
			IRelaxNgFactory factory = RelaxNgFactory.getFactory();
			factory.setBaseUri(xmlBase_);
			factory.setErrorHandler(new RNGGrammarErrorHandler());
			Object node = factory.create(href);
			if(node == null)
				throw new RNGSyntaxErrorException("Schema file \"" + href + "\" is unavailable.");
			return node;
		} catch (IOException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(href, e);
		} catch (SAXException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(href, e);
		} catch (ParserConfigurationException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(href, e);
		}
	}

	//-------------------------------------------------------------------------
	// grammar and starts

	/**
	 * Only what the starts reach is built; a define nothing refers to is left out.
	 */
	private void _build(RNGGrammarBuilder builder) {
		nsDocuments_ = builder.getNsDocument();
		List defines = builder.getDefines();
		for(int i = 0; i < defines.size(); i ++) {
			RNDefine define = (RNDefine)defines.get(i);
			if(define != null)
				defines_.put(define.getName(), define);
		}
		List starts = builder.getStarts();
		if(starts.size() == 0)
			throw new RNGSyntaxErrorException("No start");
		for(int i = 0; i < starts.size(); i ++) {
			IRNode[] patterns = ((RNStart)starts.get(i)).rGetRNodes();
			for(int j = 0; j < patterns.length; j ++)
				_buildStart(patterns[j]);
		}
	}

	/**
	 * Refs and choices are followed to the element rules they name, which become start labels.
	 */
	private void _buildStart(IRNode pattern) {
		if(pattern instanceof RNRef) {
			RNDefine define = _getDefine(((RNRef)pattern).getName());
			RNElement element = _getElementOfDefine(define);
			if(element != null) {
				_exportLabel(_buildElementRule(element, define), _getElementNs(element));
				return;
			}
			IRNode[] children = _getPatterns(define);
			if(children.length == 1
					&& (children[0] instanceof RNRef || children[0] instanceof RNChoice)) {
				if(startDefines_.add(define.getName()))
					_buildStart(children[0]);
				return;
			}
		} else if(pattern instanceof RNChoice) {
			IRNode[] children = pattern.rGetRNodes();
			for(int i = 0; i < children.length; i ++)
				_buildStart(children[i]);
			return;
		} else if(pattern instanceof RNElement && _getElementName((RNElement)pattern) != null) {
			RNElement element = (RNElement)pattern;
			String label = (String)elementLabels_.get(element);
			if(label == null)
				label = _buildElementRule(element, _makeLabel(_getElementName(element)));
			_exportLabel(label, _getElementNs(element));
			return;
		}

		// any other start is a content rule
		String ns = URelaxNg.getContextNamespace(pattern);
		CModule module = _getModule(ns);
		String label = _makeLabel(config_.getStartLabel());
		Context context = new Context(module);
		ICParticle particle = _buildParticle(pattern, 1, context);
		List particles = new ArrayList();
		if(particle != null)
			particles.add(particle);
		_addContentRule(label, particles, context, null);
		_exportLabel(label, ns);
	}

	private void _exportLabel(String label, String ns) {
		_getModule(ns).addExportLabel(label);
		addExportLabel(ns, label);
	}

	//-------------------------------------------------------------------------
	// modules and labels

	private CModule _getModule(String ns) {
		CModule module = (CModule)modules_.get(ns);
		if(module == null) {
			module = new CModule(ns);
			module.setBaseURI(xmlBase_);
			module.setDocumentation(nsDocuments_.getDocumentation(ns));
			modules_.put(ns, module);
			addCModule(module);
		}
		return module;
	}

	/**
	 * The name itself when free, else the name with the first free number from 2, so a label
	 * never meets a define name or another label.
	 */
	private String _makeLabel(String name) {
		String label = name;
		for(int i = 2; defines_.containsKey(label) || labels_.contains(label); i ++)
			label = name + i;
		labels_.add(label);
		return label;
	}

	private RNDefine _getDefine(String name) {
		RNDefine define = (RNDefine)defines_.get(name);
		if(define == null)
			throw new RNGSyntaxErrorException("No definition of \"" + name + "\"");
		return define;
	}

	/**
	 * A reference from one module to a label of another goes by namespace, and the other module
	 * exports the label so that it is built there.
	 */
	private CRefWithLabel _makeRef(String label, String ns, int occurs, Context context) {
		String occursText = UERule.getOccursSymbol(occurs);
		if(ns.equals(context.module.getTargetNamespace()))
			return new CRefWithLabel(label, occursText);
		_getModule(ns).addExportLabel(label);
		return new CRefWithLabel(label, ns, occursText);
	}

	//-------------------------------------------------------------------------
	// element rules

	/**
	 * The element of a define that holds exactly one element with a plain name; null otherwise.
	 */
	private RNElement _getElementOfDefine(RNDefine define) {
		IRNode[] children = _getPatterns(define);
		if(children.length == 1 && children[0] instanceof RNElement
				&& _getElementName((RNElement)children[0]) != null)
			return (RNElement)children[0];
		return null;
	}

	private String _buildElementRule(RNElement element, RNDefine define) {
		String label = (String)elementLabels_.get(element);
		if(label != null)
			return label;
		labels_.add(define.getName());
		return _buildElementRule(element, define.getName(), define);
	}

	private String _buildElementRule(RNElement element, String label) {
		return _buildElementRule(element, label, null);
	}

	/**
	 * The label is registered before the content is read, so an element that refers back to
	 * itself finds it.
	 */
	private String _buildElementRule(RNElement element, String label, RNDefine define) {
		String known = (String)elementLabels_.get(element);
		if(known != null)
			return known;
		elementLabels_.put(element, label);

		CModule module = _getModule(_getElementNs(element));
		CTagPattern tag = new CTagPattern(label, _getElementName(element), module);
		tag.setBase(element.rGetElement());

		Context context = new Context(module);
		List rest = new ArrayList();
		IRNode[] children = _getPatterns(element);
		for(int i = 0; i < children.length; i ++) {
			if(!_addPatternContent(tag, children[i], module))
				rest.add(children[i]);
		}

		CElementRule rule;
		IRNode single = rest.size() == 1 ? _resolveRef((IRNode)rest.get(0)) : null;
		if(rest.size() == 0 || (single instanceof RNEmpty)) {
			rule = new CEmptyElementRule(label, module);
		} else if(single instanceof RNNotAllowed) {
			rule = new CNoneElementRule(label, module);
		} else if(single instanceof RNText) {
			rule = new CRelaxNgElementRule(label, new DString(), new CSequence(), module);
		} else if(single instanceof RNData) {
			rule = new CRelaxNgElementRule(label, _makeDatatype((RNData)single), new CSequence(), module);
		} else {
			rule = new CRelaxNgElementRule(label, null, _makeSequence(rest, context), module);
		}
		rule.setBase(element.rGetElement());
		rule.setDocumentation(NsDocuments.makeDocumentation(element.rGetElement()));
		if(rule.getDocumentation() == null && define != null)
			rule.setDocumentation(NsDocuments.makeDocumentation(define.rGetElement()));

		module.addTagPattern(tag);
		module.addElementRule(rule);
		return label;
	}

	/**
	 * The particles in order, in a sequence; when text was among them, in a mixed content
	 * inside the sequence.
	 */
	private CSequence _makeSequence(List patterns, Context context) {
		List particles = _buildParticles(patterns, context);
		CSequence sequence = new CSequence();
		if(context.mixed) {
			sequence.addParticle(_makeMixed(particles));
		} else {
			for(int i = 0; i < particles.size(); i ++)
				sequence.addParticle((ICParticle)particles.get(i));
		}
		return sequence;
	}

	/**
	 * Adds an attribute the tag always or optionally has, or a reference to a define of
	 * attributes, to the tag or att-list pattern. False when the pattern is not of these kinds.
	 */
	private boolean _addPatternContent(CPattern pattern, IRNode node, CModule module) {
		if(node instanceof RNAttribute) {
			RNAttribute attribute = (RNAttribute)node;
			if(_getAttributeName(attribute) != null) {
				pattern.addContent(_makeAttribute(attribute, true, module));
				return true;
			}
			if(pattern instanceof CTagPattern && _isAnyNameClass(_getNameClass(attribute))) {
				IRNNameClassHedgeChoice nameClass = _getNameClass(attribute);
				CAnyOtherAttribute any = new CAnyOtherAttribute(_getIncludeNamespaces(nameClass), _getExcludeNamespaces(nameClass));
				any.setBase(attribute.rGetElement());
				pattern.addContent(any);
				return true;
			}
			return false;
		}
		if(node instanceof RNOptional && _isAttributes(node.rGetRNodes())) {
			IRNode[] children = node.rGetRNodes();
			for(int i = 0; i < children.length; i ++)
				pattern.addContent(_makeAttribute((RNAttribute)children[i], false, module));
			return true;
		}
		if(node instanceof RNRef) {
			RNDefine define = _getDefine(((RNRef)node).getName());
			if(_isAttributeDefine(define, new HashSet())) {
				_buildAttListPattern(define, module);
				pattern.addContent(new CRefWithPattern(define.getName()));
				return true;
			}
		}
		return false;
	}

	private boolean _isAttributes(IRNode[] nodes) {
		if(nodes.length == 0)
			return false;
		for(int i = 0; i < nodes.length; i ++) {
			if(!(nodes[i] instanceof RNAttribute) || _getAttributeName((RNAttribute)nodes[i]) == null)
				return false;
		}
		return true;
	}

	/**
	 * True for a define of named attributes, optional named attributes and references to such
	 * defines only.
	 */
	private boolean _isAttributeDefine(RNDefine define, Set visited) {
		if(!visited.add(define.getName()))
			return false;
		IRNode[] children = _getPatterns(define);
		if(children.length == 0)
			return false;
		for(int i = 0; i < children.length; i ++) {
			IRNode child = children[i];
			if(child instanceof RNAttribute && _getAttributeName((RNAttribute)child) != null)
				continue;
			if(child instanceof RNOptional && _isAttributes(child.rGetRNodes()))
				continue;
			if(child instanceof RNRef && _isAttributeDefine(_getDefine(((RNRef)child).getName()), visited))
				continue;
			return false;
		}
		return true;
	}

	private void _buildAttListPattern(RNDefine define, CModule module) {
		if(!attListPatterns_.add(module.getTargetNamespace() + " " + define.getName()))
			return;
		CAttListPattern pattern = new CAttListPattern(define.getName(), module);
		pattern.setBase(define.rGetElement());
		pattern.setDocumentation(NsDocuments.makeDocumentation(define.rGetElement()));
		IRNode[] children = _getPatterns(define);
		for(int i = 0; i < children.length; i ++)
			_addPatternContent(pattern, children[i], module);
		module.addAttListPattern(pattern);
	}

	//-------------------------------------------------------------------------
	// content rules

	private void _buildContentRule(RNDefine define, CModule module) {
		if(!contentRules_.add(module.getTargetNamespace() + " " + define.getName()))
			return;
		labels_.add(define.getName());
		Context context = new Context(module);
		List particles = _buildParticles(Arrays.asList(_getPatterns(define)), context);
		_addContentRule(define.getName(), particles, context, define);
	}

	private void _addContentRule(String label, List particles, Context context, RNDefine define) {
		CModule module = context.module;
		CContentRule rule;
		if(context.mixed) {
			rule = new CMixedContentRule(label, _makeMixed(particles), module);
		} else {
			CSequence sequence = new CSequence();
			for(int i = 0; i < particles.size(); i ++)
				sequence.addParticle((ICParticle)particles.get(i));
			rule = new CSequenceContentRule(label, sequence, module);
		}
		if(define != null) {
			rule.setBase(define.rGetElement());
			rule.setDocumentation(NsDocuments.makeDocumentation(define.rGetElement()));
		}
		module.addContentRule(rule);
	}

	//-------------------------------------------------------------------------
	// particles

	private List _buildParticles(List patterns, Context context) {
		List particles = new ArrayList();
		for(int i = 0; i < patterns.size(); i ++) {
			ICParticle particle = _buildParticle((IRNode)patterns.get(i), 1, context);
			if(particle != null)
				particles.add(particle);
		}
		return particles;
	}

	private List _buildParticles(IRNode[] patterns, Context context) {
		return _buildParticles(Arrays.asList(patterns), context);
	}

	/**
	 * @param occurs the occurrence code (1 once, 2 optional, 3 one or more, 4 zero or more) the
	 *        enclosing optional, oneOrMore and zeroOrMore give the pattern
	 * @return null for text, which makes the content mixed instead
	 */
	private ICParticle _buildParticle(IRNode pattern, int occurs, Context context) {
		if(pattern instanceof RNElement) {
			RNElement element = (RNElement)pattern;
			String name = _getElementName(element);
			if(name == null)
				return _buildAnyOtherElement(element, occurs);
			String ns = _getElementNs(element);
			Datatype datatype = _getSimpleDatatype(element);
			if(datatype != null && ns.equals(context.module.getTargetNamespace())) {
				CElement cElement = new CElement(name, datatype, UERule.getOccursSymbol(occurs));
				cElement.setBase(element.rGetElement());
				cElement.setDocumentation(NsDocuments.makeDocumentation(element.rGetElement()));
				return cElement;
			}
			String label = (String)elementLabels_.get(element);
			if(label == null)
				label = _buildElementRule(element, _makeLabel(name));
			return _makeRef(label, ns, occurs, context);
		} else if(pattern instanceof RNRef) {
			RNRef rnRef = (RNRef)pattern;
			RNDefine define = _getDefine(rnRef.getName());
			RNElement element = _getElementOfDefine(define);
			CRefWithLabel ref;
			if(element != null) {
				ref = _makeRef(_buildElementRule(element, define), _getElementNs(element), occurs, context);
			} else {
				_buildContentRule(define, context.module);
				ref = _makeRef(define.getName(), context.module.getTargetNamespace(), occurs, context);
			}
			ref.setBase(rnRef.rGetElement());
			return ref;
		} else if(pattern instanceof RNGroup) {
			return _buildGroup(new CSequence(UERule.getOccursSymbol(occurs)), pattern.rGetRNodes(), occurs, context);
		} else if(pattern instanceof RNChoice) {
			return _buildGroup(new CChoice(UERule.getOccursSymbol(occurs)), pattern.rGetRNodes(), occurs, context);
		} else if(pattern instanceof RNInterleave) {
			return _buildGroup(new CInterleave(UERule.getOccursSymbol(occurs)), pattern.rGetRNodes(), occurs, context);
		} else if(pattern instanceof RNOptional) {
			return _buildRepeat(pattern.rGetRNodes(), UERule.unifyOccurs(occurs, IEOccurs.OCCURS_ZEROONE), context);
		} else if(pattern instanceof RNOneOrMore) {
			return _buildRepeat(pattern.rGetRNodes(), UERule.unifyOccurs(occurs, IEOccurs.OCCURS_ONEMORE), context);
		} else if(pattern instanceof RNZeroOrMore) {
			return _buildRepeat(pattern.rGetRNodes(), UERule.unifyOccurs(occurs, IEOccurs.OCCURS_ZEROMORE), context);
		} else if(pattern instanceof RNMixed) {
			Context inner = new Context(context.module);
			CMixed mixed = _makeMixed(_buildParticles(pattern.rGetRNodes(), inner));
			return _wrap(mixed, occurs, true);
		} else if(pattern instanceof RNText) {
			context.mixed = true;
			return null;
		} else if(pattern instanceof RNEmpty) {
			return new CEmpty();
		} else if(pattern instanceof RNNotAllowed) {
			return new CNone();
		} else if(pattern instanceof RNData) {
			return _wrap(new CData(_makeDatatype((RNData)pattern)), occurs, false);
		} else if(pattern instanceof RNValue) {
			RNValue value = (RNValue)pattern;
			return _wrap(new CValue(value.getContent(), value.getType()), occurs, false);
		} else if(pattern instanceof RNList) {
			return _wrap(new CList(_makeExpr(pattern)), occurs, false);
		} else if(pattern instanceof RNAttribute) {
			RNAttribute attribute = (RNAttribute)pattern;
			if(_getAttributeName(attribute) == null) {
				Relaxer.warning("An attribute with a name class is left out of the content of \""
						+ context.module.getTargetNamespace() + "\"");
				return null;
			}
			CAttribute cAttribute = _makeAttribute(attribute, occurs == IEOccurs.OCCURS_ONE || occurs == IEOccurs.OCCURS_ONEMORE, context.module);
			cAttribute.setOccurs(UERule.getOccursSymbol(occurs));
			return cAttribute;
		} else if(pattern instanceof RNExternalRef) {
			return _buildExternalRef((RNExternalRef)pattern, occurs, context);
		}
		throw new RNGSyntaxErrorException("Unsupported pattern: " + pattern);
	}

	/**
	 * A group of one pattern is that pattern with the group's occurrence.
	 */
	private ICParticle _buildGroup(ICParticle group, IRNode[] children, int occurs, Context context) {
		if(children.length == 1)
			return _buildParticle(children[0], occurs, context);
		List particles = _buildParticles(children, context);
		for(int i = 0; i < particles.size(); i ++) {
			ICParticle particle = (ICParticle)particles.get(i);
			if(group instanceof CSequence) {
				((CSequence)group).addParticle(particle);
			} else if(group instanceof CChoice) {
				((CChoice)group).addParticle(particle);
			} else {
				// an interleave takes no mixed content of its own
				((CInterleave)group).addParticle(particle instanceof CMixed ? _wrap(particle, 1, true) : particle);
			}
		}
		return group;
	}

	private ICParticle _buildRepeat(IRNode[] children, int occurs, Context context) {
		if(children.length == 1)
			return _buildParticle(children[0], occurs, context);
		CSequence sequence = new CSequence(UERule.getOccursSymbol(occurs));
		List particles = _buildParticles(children, context);
		for(int i = 0; i < particles.size(); i ++)
			sequence.addParticle((ICParticle)particles.get(i));
		return sequence;
	}

	/**
	 * Puts a particle that carries no occurrence of its own in a sequence that does.
	 */
	private ICParticle _wrap(ICParticle particle, int occurs, boolean always) {
		if(occurs == IEOccurs.OCCURS_ONE && !always)
			return particle;
		CSequence sequence = new CSequence(UERule.getOccursSymbol(occurs));
		sequence.addParticle(particle);
		return sequence;
	}

	/**
	 * Mixed content takes groups, references, elements, empty and none; anything else goes in
	 * through a sequence.
	 */
	private CMixed _makeMixed(List particles) {
		CMixed mixed = new CMixed();
		for(int i = 0; i < particles.size(); i ++) {
			ICParticle particle = (ICParticle)particles.get(i);
			if(particle instanceof CSequence || particle instanceof CChoice || particle instanceof CInterleave
					|| particle instanceof CRefWithLabel || particle instanceof CElement
					|| particle instanceof CEmpty || particle instanceof CNone)
				mixed.addParticle(particle);
			else
				mixed.addParticle(_wrap(particle, 1, true));
		}
		return mixed;
	}

	private ICParticle _buildAnyOtherElement(RNElement element, int occurs) {
		IRNNameClassHedgeChoice nameClass = _getNameClass(element);
		if(!_isAnyNameClass(nameClass))
			throw new RNGSyntaxErrorException("Unsupported name class: " + nameClass);
		CAnyOtherElement any = new CAnyOtherElement(_getIncludeNamespaces(nameClass), _getExcludeNamespaces(nameClass), UERule.getOccursSymbol(occurs));
		any.setBase(element.rGetElement());
		// a choice and an interleave take any-other elements through a sequence
		return _wrap(any, 1, true);
	}

	/**
	 * The referenced document is a pattern read in place; a whole grammar cannot be referenced.
	 */
	private ICParticle _buildExternalRef(RNExternalRef externalRef, int occurs, Context context) {
		String href = externalRef.getHref();
		String xmlBase = xmlBase_;
		Object node = _load(href);
		if(node instanceof RNGrammar)
			throw new RNGSyntaxErrorException("externalRef to a grammar is not supported: " + href);
		if(!(node instanceof IRNode))
			throw new RNGSyntaxErrorException("Illegal root element in \"" + href + "\"");
		URVisitor.traverse((IRNode)node, new NsResolver(URelaxNg.getContextNamespace(externalRef)));
		xmlBase_ = URelaxNg.makeNewBaseUri(href, xmlBase);
		try {
			return _buildParticle((IRNode)node, occurs, context);
		} finally {
			xmlBase_ = xmlBase;
		}
	}

	//-------------------------------------------------------------------------
	// attributes and datatypes

	private CAttribute _makeAttribute(RNAttribute attribute, boolean required, CModule module) {
		CAttribute cAttribute = new CAttribute(_getAttributeName(attribute), _makeAttributeDatatype(attribute), module);
		String ns = URelaxNg.getNodeNamespaceWithPrefix(attribute);
		if(ns != null && ns.length() > 0)
			cAttribute.setNamespace(ns);
		cAttribute.setRequired(required);
		cAttribute.setAnd(true);
		cAttribute.setBase(attribute.rGetElement());
		cAttribute.setDocumentation(NsDocuments.makeDocumentation(attribute.rGetElement()));
		return cAttribute;
	}

	/**
	 * Text (also when the attribute gives no content) is a string, data its datatype, one value
	 * or a choice of values a value set of their type, and anything else an expression.
	 */
	private IXMLDatatype _makeAttributeDatatype(RNAttribute attribute) {
		IRNode[] children = _getPatterns(attribute);
		if(children.length == 0)
			return new DString();
		IRNode content = _resolveRef(children[0]);
		if(content instanceof RNText)
			return new DString();
		if(content instanceof RNData)
			return _makeDatatype((RNData)content);
		if(content instanceof RNEmpty)
			return DatatypeFactory.getDatatype("emptyString");
		RNValue[] values = _getValues(content);
		if(values != null) {
			String[] texts = new String[values.length];
			for(int i = 0; i < values.length; i ++)
				texts[i] = values[i].getContent();
			return new DValue(_makeValueDatatype(values[0]), texts);
		}
		return new DComplex(_makeExpr(children[0]));
	}

	/**
	 * The values of a value or of a choice of values of one type; null for anything else.
	 */
	private RNValue[] _getValues(IRNode content) {
		if(content instanceof RNValue)
			return new RNValue[] {(RNValue)content};
		if(!(content instanceof RNChoice || content instanceof RNTextChoice))
			return null;
		IRNode[] children = content.rGetRNodes();
		if(children.length == 0)
			return null;
		RNValue[] values = new RNValue[children.length];
		for(int i = 0; i < children.length; i ++) {
			IRNode child = _resolveRef(children[i]);
			if(!(child instanceof RNValue))
				return null;
			values[i] = (RNValue)child;
			if(!_getValueType(values[i]).equals(_getValueType(values[0])))
				return null;
		}
		return values;
	}

	/**
	 * A value without type is a token.
	 */
	private String _getValueType(RNValue value) {
		return value.getType() != null ? value.getType() : "token";
	}

	private Datatype _makeValueDatatype(RNValue value) {
		return _getDatatype(_getValueType(value), value.getDatatypeLibrary());
	}

	/**
	 * The datatype with one facet per param. An except is not kept.
	 */
	private Datatype _makeDatatype(RNData data) {
		Datatype datatype = _getDatatype(data.getType(), data.getDatatypeLibrary());
		datatype.setXmlElement(data.rGetElement());
		List facets = new ArrayList();
		IRNode[] children = data.rGetRNodes();
		for(int i = 0; i < children.length; i ++) {
			if(children[i] instanceof RNParam) {
				RNParam param = (RNParam)children[i];
				facets.add(new XMLFacet(param.getName(), param.getContent()));
			}
		}
		if(facets.size() > 0)
			datatype.addFacets((XMLFacet[])facets.toArray(new XMLFacet[facets.size()]));
		return datatype;
	}

	/**
	 * Types of XML Schema and of the built-in library (string and token) are known; a type of
	 * another library is reported and taken as a string.
	 */
	private Datatype _getDatatype(String type, String library) {
		if(library == null || library.length() == 0 || XSD_DATATYPES.equals(library))
			return DatatypeFactory.getDatatype(type);
		Relaxer.warning("Unknown datatype library : " + library + " (" + type + ")");
		return new DString();
	}

	/**
	 * The datatype of an element whose content is text or data only, and that has no
	 * attributes; null for any other element.
	 */
	private Datatype _getSimpleDatatype(RNElement element) {
		IRNode[] children = _getPatterns(element);
		if(children.length != 1)
			return null;
		IRNode content = _resolveRef(children[0]);
		if(content instanceof RNText)
			return new DString();
		if(content instanceof RNData)
			return _makeDatatype((RNData)content);
		return null;
	}

	/**
	 * Follows refs to defines of a single pattern; a pattern that is no such ref is returned
	 * as it is.
	 */
	private IRNode _resolveRef(IRNode pattern) {
		Set visited = new HashSet();
		while(pattern instanceof RNRef) {
			String name = ((RNRef)pattern).getName();
			if(!visited.add(name))
				throw new RNGSyntaxErrorException("Recursive definition of \"" + name + "\"");
			IRNode[] children = _getPatterns(_getDefine(name));
			if(children.length != 1)
				return pattern;
			pattern = children[0];
		}
		return pattern;
	}

	//-------------------------------------------------------------------------
	// text pattern expressions

	/**
	 * The text pattern of a data pattern, e.g. &lt;list&gt;&lt;oneOrMore&gt;&lt;data
	 * type="int"/&gt;&lt;/oneOrMore&gt;&lt;/list&gt;, with the defines it refers to written in
	 * place.
	 */
	private String _makeExpr(IRNode pattern) {
		StringBuffer buffer = new StringBuffer();
		_makeExpr(pattern, buffer, new HashSet());
		return new String(buffer);
	}

	private void _makeExpr(IRNode pattern, StringBuffer buffer, Set refs) {
		if(pattern instanceof RNData) {
			buffer.append("<data type=\"");
			buffer.append(URelaxer.escapeAttrQuot(((RNData)pattern).getType()));
			buffer.append("\"/>");
		} else if(pattern instanceof RNValue) {
			RNValue value = (RNValue)pattern;
			buffer.append("<value");
			if(value.getType() != null) {
				buffer.append(" type=\"");
				buffer.append(URelaxer.escapeAttrQuot(value.getType()));
				buffer.append("\"");
			}
			buffer.append(">");
			buffer.append(URelaxer.escapeAttrQuot(value.getContent()));
			buffer.append("</value>");
		} else if(pattern instanceof RNText) {
			buffer.append("<text/>");
		} else if(pattern instanceof RNNotAllowed) {
			buffer.append("<notAllowed/>");
		} else if(pattern instanceof RNEmpty) {
			// nothing to match
		} else if(pattern instanceof RNRef) {
			String name = ((RNRef)pattern).getName();
			if(!refs.add(name))
				throw new RNGSyntaxErrorException("Recursive definition of \"" + name + "\"");
			_makeExprChildren(_getPatterns(_getDefine(name)), buffer, refs);
			refs.remove(name);
		} else if(pattern instanceof RNList) {
			_makeExpr("list", pattern, buffer, refs);
		} else if(pattern instanceof RNChoice || pattern instanceof RNTextChoice) {
			_makeExpr("choice", pattern, buffer, refs);
		} else if(pattern instanceof RNGroup || pattern instanceof RNTextGroup) {
			_makeExpr("group", pattern, buffer, refs);
		} else if(pattern instanceof RNOptional || pattern instanceof RNTextOptional) {
			_makeExpr("optional", pattern, buffer, refs);
		} else if(pattern instanceof RNOneOrMore || pattern instanceof RNTextOneOrMore) {
			_makeExpr("oneOrMore", pattern, buffer, refs);
		} else if(pattern instanceof RNZeroOrMore || pattern instanceof RNTextZeroOrMore) {
			_makeExpr("zeroOrMore", pattern, buffer, refs);
		} else {
			throw new RNGSyntaxErrorException("Unsupported pattern in data: " + pattern);
		}
	}

	private void _makeExpr(String name, IRNode pattern, StringBuffer buffer, Set refs) {
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		_makeExprChildren(pattern.rGetRNodes(), buffer, refs);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
	}

	private void _makeExprChildren(IRNode[] children, StringBuffer buffer, Set refs) {
		for(int i = 0; i < children.length; i ++)
			_makeExpr(children[i], buffer, refs);
	}

	//-------------------------------------------------------------------------
	// names

	/**
	 * The children of a node other than its name class.
	 */
	private IRNode[] _getPatterns(IRNode node) {
		IRNode[] children = node.rGetRNodes();
		List list = new ArrayList();
		for(int i = 0; i < children.length; i ++) {
			if(!(children[i] instanceof IRNNameClassHedgeChoice))
				list.add(children[i]);
		}
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	private IRNNameClassHedgeChoice _getNameClass(IRNode node) {
		IRNode[] children = node.rGetRNodes();
		for(int i = 0; i < children.length; i ++) {
			if(children[i] instanceof IRNNameClassHedgeChoice)
				return (IRNNameClassHedgeChoice)children[i];
		}
		return null;
	}

	/**
	 * The local name, from the name attribute or a name child; null for another name class.
	 */
	private String _getElementName(RNElement element) {
		if(element.getName() != null)
			return URelaxNg.getNamePart(element.getName());
		IRNNameClassHedgeChoice nameClass = _getNameClass(element);
		if(nameClass instanceof RNName)
			return URelaxNg.getNamePart(((RNName)nameClass).getContent());
		return null;
	}

	private String _getElementNs(RNElement element) {
		if(element.getName() == null) {
			IRNNameClassHedgeChoice nameClass = _getNameClass(element);
			if(nameClass instanceof RNName) {
				RNName name = (RNName)nameClass;
				if(name.getNs() != null)
					return name.getNs();
				String ns = URelaxNg.getNamespaceByNamePrefix(name.rGetRNSContext(), name.getContent());
				if(ns != null)
					return ns;
			}
		}
		return URelaxNg.getNamespace(element);
	}

	private String _getAttributeName(RNAttribute attribute) {
		if(attribute.getName() != null)
			return URelaxNg.getNamePart(attribute.getName());
		IRNNameClassHedgeChoice nameClass = _getNameClass(attribute);
		if(nameClass instanceof RNName)
			return URelaxNg.getNamePart(((RNName)nameClass).getContent());
		return null;
	}

	private boolean _isAnyNameClass(IRNNameClassHedgeChoice nameClass) {
		return nameClass instanceof RNAnyName || nameClass instanceof RNNsName;
	}

	/**
	 * The namespace of an nsName; null (no limit) for anyName.
	 */
	private String[] _getIncludeNamespaces(IRNNameClassHedgeChoice nameClass) {
		if(nameClass instanceof RNNsName)
			return new String[] {_getNsNameNs((RNNsName)nameClass)};
		return null;
	}

	/**
	 * The namespaces the except of an anyName or nsName names; null when there are none.
	 */
	private String[] _getExcludeNamespaces(IRNNameClassHedgeChoice nameClass) {
		List list = new ArrayList();
		IRNode[] children = nameClass.rGetRNodes();
		for(int i = 0; i < children.length; i ++) {
			if(children[i] instanceof RNExcept) {
				IRNode[] names = children[i].rGetRNodes();
				for(int j = 0; j < names.length; j ++) {
					if(names[j] instanceof RNNsName)
						list.add(_getNsNameNs((RNNsName)names[j]));
				}
			}
		}
		if(list.size() == 0)
			return null;
		return (String[])list.toArray(new String[list.size()]);
	}

	private String _getNsNameNs(RNNsName nsName) {
		if(nsName.getNs() != null)
			return nsName.getNs();
		return URelaxNg.getContextNamespace(nsName);
	}

	/**
	 * What the particles of one rule share: its module, and whether text was met.
	 */
	private static class Context {
		CModule module;
		boolean mixed = false;

		Context(CModule module) {
			this.module = module;
		}
	}
}
