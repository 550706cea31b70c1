/*
 * Flattens a RELAX NG schema into one set of named defines and a list of start patterns. Each
 * constructor wraps its input in a grammar when needed and expands it. Defines and starts are
 * recorded, including those nested in div elements. Each include is loaded, namespace-resolved and
 * expanded in a child Context added to a tree rooted at root_. Overrides written inside an include
 * element drop same-named defines, or all starts, from the included file. getDefines then merges
 * the defines for each recorded name from the root and every descendant context, combining several
 * by choice or interleave.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

import com.DrateZa.util.MultiValueMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNElementHedgeChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNGrammarContentChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNIncludeContentChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNode;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRelaxNgFactory;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDefine;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDiv;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNElement;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNInclude;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNInterleave;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNStart;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RelaxNgFactory;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.URVisitor;
import org.xml.sax.SAXException;

public class RNGGrammarBuilder {
	private String baseUri_;
	/**
	 * Root of the context tree; getDefines merges from here, so defines recorded while expanding
	 * any included file are reached.
	 */
	private Context root_;
	/**
	 * Context that newly found defines go into; _pushContext and _popContext move it down and back
	 * up around each include.
	 */
	private Context current_;

	/**
	 * Every name passed through _addDefine, in no fixed order since it is a HashSet; getDefines
	 * returns one merged define per entry.
	 */
	private Set names_ = new HashSet();
	/**
	 * Starts that passed the include overrides, in the order found; getStarts returns this list
	 * itself.
	 */
	private List starts_ = new ArrayList();
	
	private NsDocuments nsDocuments_ = new NsDocuments();

	
	/**
	 * Only this constructor builds nsDocuments_; after the other constructors getNsDocument
	 * returns an NsDocuments that build was never called on. The grammar's ns seeds the root
	 * context before expansion, so _resolveNs starts from it.
	 */
	public RNGGrammarBuilder(RNGrammar grammar, String baseUri) {
		baseUri_ = baseUri;
		current_ = root_ = new Context();
		current_.baseUri = baseUri;
		current_.ns = grammar.getNs();
		buildDocuments_(grammar);
		_expandGrammar(grammar);
	}
	
	private void buildDocuments_(RNGrammar grammar) {
		nsDocuments_.build(grammar);
	}
	
	
	public RNGGrammarBuilder(RNElement element, String baseUri) {
		baseUri_ = baseUri;
		current_ = root_ = new Context();
		current_.baseUri = baseUri;
		current_.ns = element.getNs();
		
		_expandElement(element);
	}
	
	/**
	 * No ns is set here or in the group constructor, so namespace resolution for these inputs
	 * starts from null.
	 */
	public RNGGrammarBuilder(RNChoice choice, String baseUri) {
		baseUri_ = baseUri;
		current_ = root_ = new Context();
		current_.baseUri = baseUri;
		
		_expandChoice(choice);
	}
	
	public RNGGrammarBuilder(RNGroup group, String baseUri) {
		baseUri_ = baseUri;
		current_ = root_ = new Context();
		current_.baseUri = baseUri;
		
		_expandGroup(group);
	}
	
	/**
	 * Each name in names_ was stored in some context under root_, so every _getDefine call here
	 * finds at least one define and takes the one-define or merge branch.
	 */
	public List getDefines() {
		ArrayList list = new ArrayList();
		Iterator iter = names_.iterator();
		while(iter.hasNext()) {
			String name = (String)iter.next();
			list.add(_getDefine(root_, name));
		}
		
		return list;
	}
	
	/**
	 * Collects the defines named name from context and all its descendants, depth first. A single
	 * define is returned as it is; several are merged by their combine attributes. For example,
	 * two defines of "a", one with combine="choice" and one without, give a new choice define,
	 * while two without combine throw.
	 */
	private RNDefine _getDefine(Context context, String name) {
		List childrenDefines = new ArrayList();
		
		RNDefine[] defines = (RNDefine[])context.defines.get(name);
		if(defines != null && defines.length != 0)
			childrenDefines.addAll(Arrays.asList(defines));
	
		_getChildrenDefines(context, name, childrenDefines);
		switch(childrenDefines.size()) {
		case 0:
			return null;
		case 1:
			return (RNDefine)childrenDefines.get(0);
		default:
				if(_isChoice(childrenDefines))
					return _getChoiceDefine(name, childrenDefines, context);
				if(_isInterleave(childrenDefines))
					return _getInterleaveDefine(name, childrenDefines, context);
				
				throw new RNGSyntaxErrorException("Multiple definitions of \""+name+"\" without \"combine\" attribute");
		}
	}
	
	/**
	 * Appends each child's defines before those of that child's own children, so the list follows
	 * include order depth first.
	 */
	private void _getChildrenDefines(Context context, String name, List list) {
		for(int i = 0, size = context.children.size(); i < size; i ++) {
			Context childContext = (Context)context.children.get(i); 
			
			RNDefine[] defines = (RNDefine[])childContext.defines.get(name);
			if(defines != null && defines.length != 0)
				list.addAll(Arrays.asList(defines));
			
			// recursive
			_getChildrenDefines(childContext, name, list);
		}
	}
	
	/**
	 * Builds a new define, in context.ns, whose only pattern is a choice holding one group per old
	 * define, each group carrying that define's patterns. Elements in those patterns that have no
	 * namespace first get the old define's namespace, so it is kept once they sit under the new
	 * define.
	 */
	private RNDefine _getChoiceDefine(String name, List defines, Context context) {
		RNDefine newDefine = new RNDefine();
		newDefine.setName(name);
		newDefine.setNs(context.ns);
		
		RNChoice choice = new RNChoice();
		newDefine.addElementHedge(choice);
		
		int size = defines.size();
		if(size == 0) {
			// impossible but...
			throw new RelaxerErrorException();
		}

		
		if(size == 1) {
			return (RNDefine)defines.get(0);
		}
		
		for(int i = 0; i < size; i ++) {
			RNDefine oldDefine  = (RNDefine)defines.get(i);
			
			String oldNs = URelaxNg.getNamespace(oldDefine);
			
			RNGroup group = new RNGroup();
			IRNElementHedgeChoice[] children = oldDefine.getElementHedge();
			_adjustNs(children, oldNs);
			
			group.setElementHedge(children);
			
			choice.addElementHedge(group);
		}
		
		return newDefine;
	}
	
	/**
	 * Same construction as _getChoiceDefine, with the groups joined by interleave instead of
	 * choice.
	 */
	private RNDefine _getInterleaveDefine(String name, List defines, Context context) {
		RNDefine newDefine = new RNDefine();
		newDefine.setName(name);
		newDefine.setNs(context.ns);
		
		RNInterleave interleave = new RNInterleave();
		newDefine.addElementHedge(interleave);
		
		int size = defines.size();
		if(size == 0) {
			// impossible but...
			throw new RelaxerErrorException();
		}

		
		if(size == 1) {
			return (RNDefine)defines.get(0);
		}
		
		for(int i = 0; i < size; i ++) {
			RNDefine oldDefine  = (RNDefine)defines.get(i);
			
			String oldNs = URelaxNg.getNamespace(oldDefine);
			
			RNGroup group = new RNGroup();
			IRNElementHedgeChoice[] children = oldDefine.getElementHedge();
			_adjustNs(children, oldNs);
			
			group.setElementHedge(children);
			
			interleave.addElementHedge(group);
		}
		
		return newDefine;
	}
	
	
	/**
	 * @param ns namespace of old (local) define
	 */
	private void _adjustNs(IRNode[] children, String ns) {
		for(int i = 0; i < children.length; i ++) {
			_adjustNs(children[i], ns);
		}
	}
	
	/**
	 * Stops at the first RNElement on each branch, so only the outermost elements are given ns,
	 * and only when they have none; any other node is searched through its rGetRNodes children.
	 */
	private void _adjustNs(IRNode child, String ns) {
		if(child instanceof RNElement) {
			RNElement element = (RNElement)child;
			if(element.getNs() == null)
				element.setNs(ns);
			return;
		}
		_adjustNs(child.rGetRNodes(), ns);
	}
	
	/**
	 * Counts combine values over all defines, ignoring those without one. Returns true if at least
	 * one says choice; an unknown value, or choice mixed with interleave, throws. For example,
	 * [choice, null, choice] counts 2 and 0, so the result is true.
	 */
	private boolean _isChoice(List defines) {
		int size = defines.size();
		int choice = 0;
		int interleave = 0;
		for(int i = 0; i < size; i ++) {
			RNDefine define = (RNDefine)defines.get(i);
			String combine = define.getCombine();
			if(combine != null) {
				if("choice".equals(define.getCombine()))
					choice ++;
				else if("interleave".equals(define.getCombine()))
					interleave ++;
				else
					throw new RNGSyntaxErrorException("Illegal combine value = "+combine);
			}
		}
		
		if(choice > 0) {
			if(interleave > 0)
				throw new RNGSyntaxErrorException("Conflict choice and interleave in combine");
			return true;
		}
		
		return false;
	}
	
	/**
	 * Mirror of _isChoice for interleave; since _getDefine calls it only after _isChoice returned
	 * false, a mix of both values has already thrown there.
	 */
	private boolean _isInterleave(List defines) {
		int size = defines.size();
		int choice = 0;
		int interleave = 0;
		for(int i = 0; i < size; i ++) {
			RNDefine define = (RNDefine)defines.get(i);
			String combine = define.getCombine();
			if(combine != null) {
				if("choice".equals(define.getCombine()))
					choice ++;
				else if("interleave".equals(define.getCombine()))
					interleave ++;
				else
					throw new RNGSyntaxErrorException("Illegal combine value = "+combine);
			}
		}
		
		if(interleave > 0) {
			if(choice > 0)
				throw new RNGSyntaxErrorException("Conflict choice and interleave in combine");
			return true;
		}
		
		return false;
	}
	
	
	public List getStarts() {
		return starts_;
	}
	
	/**
	 * Makes the choice the sole start of a new grammar so it goes through the same expansion as a
	 * parsed grammar.
	 */
	private void _expandChoice(RNChoice choice) {
		RNGrammar grammar = new RNGrammar();
		RNStart start = new RNStart();
		start.addElementHedge(choice);
		grammar.addGrammarContent(start);
		
		_expandGrammar(grammar);
	
	}
	
	private void _expandGroup(RNGroup group) {
		RNGrammar grammar = new RNGrammar();
		RNStart start = new RNStart();
		start.addElementHedge(group);
		grammar.addGrammarContent(start);
		
		_expandGrammar(grammar);
	}
    
    /**
     * Turns a lone element into a grammar with a define named after the element, or "name" when it
     * has none, plus a start that refers to it. For example, element "doc" yields define "doc" and
     * a start holding ref "doc".
     */
    private void _expandElement(RNElement element) {
        RNGrammar grammar = new RNGrammar();
        
        String name = element.getName();
        if(name == null)
            name = "name";
        
        RNDefine define = new RNDefine();
        define.setName(name);
        define.setNs(element.getNs());
        define.addElementHedge(element);
        
        RNRef ref = new RNRef();
        ref.setName(name);
        
        RNStart start = new RNStart();
        start.addElementHedge(ref);
        
        grammar.addGrammarContent(start);
        grammar.addGrammarContent(define);
        
        _expandGrammar(grammar);
    }
	
	/**
	 * Namespaces are resolved over the whole grammar with the current context's ns before anything
	 * is recorded. Each child is then dispatched, and anything other than define, include, start
	 * or div throws.
	 */
	private void _expandGrammar(RNGrammar grammar) {
		_resolveNs(grammar);
		
		IRNGrammarContentChoice[] contents = grammar.getGrammarContent();
		for(int i = 0; i < contents.length; i ++) {
			IRNGrammarContentChoice content = contents[i];
			
			if(content instanceof RNDefine) {
				RNDefine newDefine = (RNDefine)content;
				_addEffectiveDefine(newDefine);
			} else if(content instanceof RNInclude) {
				// include
				_includeGrammar((RNInclude)content);
			} else if(content instanceof RNStart) {
				RNStart newStart = (RNStart)content;
				_addEffectiveStart(newStart);
			} else if(content instanceof RNDiv) {
				_buildDiv((RNDiv)content);
			} else
				throw new RNGSyntaxErrorException("Illegal element");
			
		}
	}
	
	
	/**
	 * No namespace pass here; every caller hands in a div taken from a node that has already gone
	 * through _resolveNs.
	 */
	private void _buildDiv(RNDiv div) {
		IRNGrammarContentChoice[] contents = div.getGrammarContent();
		
		for(int i = 0; i < contents.length; i ++) {
			IRNGrammarContentChoice content = contents[i];
			
			if(content instanceof RNDefine) {
				RNDefine newDefine = (RNDefine)content;
				_addEffectiveDefine(newDefine);
			} else if(content instanceof RNInclude) {
				// include
				_includeGrammar((RNInclude)content);
			} else if(content instanceof RNStart) {
				RNStart newStart = (RNStart)content;
				_addEffectiveStart(newStart);
			} else if(content instanceof RNDiv) {
				_buildDiv((RNDiv)content);
			} else
				throw new RNGSyntaxErrorException("Illegal element");
		}
	}
	
	/**
	 * Overrides inside the include element are recorded first, still in the outer context, so
	 * overrides from further out still apply to them. Then a child context carrying those
	 * overrides is pushed, which drops the included file's same-named defines, and all of its
	 * starts if any start override exists.
	 */
	private void _includeGrammar(RNInclude include) {
		Object node = null;

		String uri = include.getHref();
		if(uri == null)
			throw new RNGSyntaxErrorException("Empty uri");

		// IO, SAX and parser setup failures all become a syntax error naming the uri.
		try {
			IRelaxNgFactory factory = RelaxNgFactory.getFactory();
			factory.setBaseUri(current_.baseUri);
			factory.setErrorHandler(new RNGGrammarErrorHandler());
			
			node = factory.create(uri);
			
			if(node == null)
				throw new RNGSyntaxErrorException("Schema file \"" + uri + "\" is unavailable.");
			
			_resolveNs((IRNode)node);
		} catch (IOException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(uri, e);
		} catch (SAXException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(uri, e);
		} catch (ParserConfigurationException e) {
			throw URelaxNg.makeSyntaxErrorExceptionUnavailableUri(uri, e);
		}

		
		RNDefine[] replacingDefines = _getReplacingDefines(include);
		for(int i = 0; i < replacingDefines.length; i ++) {
			_addEffectiveDefine(replacingDefines[i]);
		}
		
		RNStart[] replacingStarts = _getReplacingStarts(include);
		for(int i = 0; i < replacingStarts.length; i ++) {
			_addEffectiveStart(replacingStarts[i]);
		}
		
		_pushContext();
		
		// Nested includes inside the included file resolve against that file's own location.
		current_.baseUri = _makeNewBaseUri(current_.baseUri, uri);
		current_.setReplacingDefines(replacingDefines);
		current_.setReplacingStarts(replacingStarts);
		
		if(node instanceof RNGrammar) {
			_expandGrammar((RNGrammar)node);
		} else if(node instanceof RNDefine) {
			RNDefine newDefine = (RNDefine)node;
			_addEffectiveDefine(newDefine);
		} else if(node instanceof RNElement) {
			throw new UnsupportedOperationException();
		} else if(node instanceof RNDiv) {
			_buildDiv((RNDiv)node);
		} else
			throw new RNGSyntaxErrorException("Illegal element");
		
		// Returns to the including file's context so the rest of its content is recorded there.
		_popContext();
	}
	
	private String _makeNewBaseUri(String baseUri, String uri) {
		return URelaxNg.makeNewBaseUri(uri, baseUri);
	}
	
	/**
	 * Gathers defines given directly in the include element or in divs nested in it; starts are
	 * left to _getReplacingStarts, and any other content throws.
	 */
	private RNDefine[] _getReplacingDefines(RNInclude include) {
		List list = new ArrayList();
		
		IRNIncludeContentChoice[] contents = include.getIncludeContent();
		for(int i = 0; i < contents.length; i ++) {
			IRNIncludeContentChoice content = contents[i];
			if (content instanceof RNStart) {
				// starts are collected by _getReplacingStarts
			} else if (content instanceof RNDefine) {
				list.add(content);
			} else if (content instanceof RNDiv) {
				_getReplacingDefines((RNDiv) content, list);
			}
			else
				throw new RelaxerErrorException();
		}
		
		RNDefine[] result = new RNDefine[list.size()];
		return (RNDefine[])list.toArray(result);
	}
	
	/**
	 * Content other than start, define or div is passed over at this level.
	 */
	private void _getReplacingDefines(RNDiv div, List list) {
		IRNGrammarContentChoice[] contents = div.getGrammarContent();
		for(int i = 0; i < contents.length; i ++) {
			IRNGrammarContentChoice content = contents[i];
			if(content instanceof RNStart) {
				// starts are collected by _getReplacingStarts
			} else if(content instanceof RNDefine) {
				list.add(content);
			} else if(content instanceof RNDiv) {
				_getReplacingDefines((RNDiv)content, list);
			}
		}
	}
	
	
	private RNStart[] _getReplacingStarts(RNInclude include) {
		List list = new ArrayList();
		
		IRNIncludeContentChoice[] contents = include.getIncludeContent();
		for(int i = 0; i < contents.length; i ++) {
			IRNIncludeContentChoice content = contents[i];
			if (content instanceof RNStart) {
				list.add(content);
			} else if(content instanceof RNDefine) {
				// defines are collected by _getReplacingDefines
			} else if (content instanceof RNDiv) {
				_getReplacingStarts((RNDiv) content, list);
			}
			else
				throw new RelaxerErrorException();
		}
		
		RNStart[] result = new RNStart[list.size()];
		return (RNStart[])list.toArray(result);
	}
	
	private void _getReplacingStarts(RNDiv div, List list) {
		IRNGrammarContentChoice[] contents = div.getGrammarContent();
		for(int i = 0; i < contents.length; i ++) {
			IRNGrammarContentChoice content = contents[i];
			if(content instanceof RNStart) {
				list.add(content);
			} else if(content instanceof RNDefine) {
				// defines are collected by _getReplacingDefines
			} else if(content instanceof RNDiv) {
				_getReplacingStarts((RNDiv)content, list);
			}
		}
	}
	
	
	/**
	 * Checks the current context and every ancestor. A define whose name is overridden at any
	 * level of include nesting is dropped, so the outermost override wins.
	 */
	private void _addEffectiveDefine(RNDefine define) {
		for(Context context = current_; context != null; context = context.parent) {
			if(!context.isValidDefine(define))
				return;
		}
		_addDefine(define);
	}
	
	/**
	 * A start override on any enclosing include drops the start.
	 */
	private void _addEffectiveStart(RNStart start) {
		for(Context context = current_; context != null; context = context.parent) {
			if(!context.isValidStart(start))
				return;
		}
		_addStart(start);
	}
	
	private void _addDefine(RNDefine define) {
		String name = define.getName();
		names_.add(name);
		current_.defines.add(define.getName(), define);
	}
	
	private void _addStart(RNStart start) {
		starts_.add(start);
	}
	
	/**
	 * The child inherits base URI and ns and is linked both ways, so _popContext can return to the
	 * parent and _getChildrenDefines can reach the child.
	 */
	private void _pushContext() {
		Context newContext = new Context();
		newContext.baseUri = current_.baseUri;
		newContext.ns = current_.ns;
		newContext.parent = current_;
		
		current_.children.add(newContext);
		
		current_ = newContext;
	}
	
	private void _popContext() {
		current_ = current_.parent;
	}
	
	
	/**
	 * Runs an NsResolver seeded with the current context's ns over the node through
	 * URVisitor.traverse.
	 */
	private void _resolveNs(IRNode node) {
		NsResolver resolver = new NsResolver(current_.ns);
		URVisitor.traverse(node, resolver);
	}
	
	
	/**
	 * One node of the include tree: the root stands for the main schema and each child for one
	 * include, holding that file's defines and the overrides given by its include element.
	 */
	static class Context {
		Context parent;
		List children = new ArrayList(); // list of Context
		/**
		 * Keyed by define name; each key holds every define of that name added while this context
		 * was current.
		 */
		MultiValueMap defines = new MultiValueMap(new RNDefine[0]); // Map of (String, RNDefine)
		/**
		 * Set when the include element had at least one start; every start from the included file
		 * is then dropped.
		 */
		boolean isReplaceStart = false;
		/**
		 * Stays null in the root context, which accepts every define.
		 */
		RNDefine[] replacingDefines = null;
		String ns;
		String baseUri;
		
		
		public void setReplacingDefines(RNDefine[] defines) {
			replacingDefines = defines;
		}
	
		public void setReplacingStarts(RNStart[] starts) {
			if(starts != null && starts.length > 0)
				isReplaceStart = true;
		}
		
		/**
		 * Compares names only, whatever the define's combine value.
		 */
		public boolean isValidDefine(RNDefine define) {
			if(replacingDefines == null)
				return true;
			
			String name = define.getName();
			for(int i = 0; i < replacingDefines.length; i ++) {
				if(name.equals(replacingDefines[i].getName()))
					return false;
			}
			
			return true;
		}
		
		public boolean isValidStart(RNStart start) {
			return ! isReplaceStart;
		}
	}


	/**
	 * Filled only when the builder was constructed from a grammar.
	 */
	public NsDocuments getNsDocument() {
		return this.nsDocuments_;
	}
}
