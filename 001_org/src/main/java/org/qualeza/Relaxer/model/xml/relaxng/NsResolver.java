/*
 * Fills in the ns and datatypeLibrary that grammar, element, data and value patterns would
 * otherwise inherit, by walking the tree with two parallel stacks of the values in force. Each
 * enter pushes one entry onto both stacks, taking the node's own value or, when it gives none, the
 * entry below; each leave pops one entry from both. Only the enter handlers for grammar, element,
 * data and value write to the node; all other handlers just keep the stacks in step with the
 * walk's depth.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRVisitor;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAnyName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAttribute;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNData;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDefine;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDiv;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNElement;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNEmpty;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExcept;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExternalRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNInclude;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNInterleave;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNList;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNMixed;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNameChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNotAllowed;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNsName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOneOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNOptional;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNParam;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNParentRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNStart;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNText;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextExcept;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextOneOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextOptional;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNTextZeroOrMore;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNValue;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNZeroOrMore;

/**
 * Writes down the inherited ns and datatypeLibrary attributes, so a pattern keeps them when it is
 * moved out of its grammar (an included grammar, or a define merged by combine). An element
 * without ns takes the ns in force, unless its name has a prefix; a grammar without ns takes the
 * one given to the resolver. A data or value pattern without datatypeLibrary takes the one in
 * force. The walk goes through URVisitor.traverse.
 */
public class NsResolver implements IRVisitor {
	/**
	 * Namespace in force at each open node, innermost last; the constructor's base entry sits at
	 * index 0, so the stack stays non-empty as long as each leave pairs with an earlier enter.
	 */
	private List nsStack_ = new ArrayList();
	/**
	 * datatypeLibrary in force, kept at the same depth as nsStack_; a null entry means no library
	 * has been given anywhere on the current path.
	 */
	private List libraryStack_ = new ArrayList();

	/**
	 * @param ns the ns in force around the tree; null stands for no namespace ("")
	 */
	public NsResolver(String ns) {
		// Normalizing here keeps every ns entry non-null, so a grammar or element that takes the
		// ns in force gets "" rather than null.
		if(ns == null)
			ns = "";
		nsStack_.add(ns);
		// No library is in force at the outermost level, so a data or value pattern with no
		// datatypeLibrary on its path stays without one.
		libraryStack_.add(null);
	}

	/**
	 * Reads the top entry; if the stack has been popped past its base entry this throws
	 * IndexOutOfBoundsException.
	 */
	private String _getNs() {
		return (String)nsStack_.get(nsStack_.size() - 1);
	}

	private String _getLibrary() {
		return (String)libraryStack_.get(libraryStack_.size() - 1);
	}

	/**
	 * A null value keeps the one in force.
	 */
	private boolean _push(String ns, String library) {
		// Example: with "urn:a" and "L" on top, _push("urn:b", null) pushes "urn:b" and "L", while
		// _push(null, null) pushes "urn:a" and "L" again. Both stacks always grow together, so
		// their sizes stay equal.
		nsStack_.add(ns != null ? ns : _getNs());
		libraryStack_.add(library != null ? library : _getLibrary());
		return true;
	}

	/**
	 * Removes from both stacks together; each call must follow a matching _push, or later reads
	 * return the entry of an outer node.
	 */
	private boolean _pop() {
		nsStack_.remove(nsStack_.size() - 1);
		libraryStack_.remove(libraryStack_.size() - 1);
		return true;
	}

	public boolean enter(RNGrammar visitable) {
		// A grammar without ns is given the one in force; with the resolver built on "urn:a", it
		// ends up with "urn:a", so the value survives when the grammar is moved.
		if(visitable.getNs() == null)
			visitable.setNs(_getNs());
		// The grammar's ns is non-null by now, so it is pushed as is; its library falls back to
		// the outer one when absent.
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	/**
	 * Nothing is done between enter and leave; every visit handler only returns true.
	 */
	public boolean visit(RNGrammar visitable) {
		return true;
	}

	public boolean leave(RNGrammar visitable) {
		return _pop();
	}

	/**
	 * A start pushes its own ns and library when given, but nothing is written back to it.
	 */
	public boolean enter(RNStart visitable) {
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	public boolean visit(RNStart visitable) {
		return true;
	}

	public boolean leave(RNStart visitable) {
		return _pop();
	}

	/**
	 * An attribute pushes its own ns when it has one, but unlike an element it is never given the
	 * ns in force; the node is left as read.
	 */
	public boolean enter(RNAttribute visitable) {
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	public boolean visit(RNAttribute visitable) {
		return true;
	}

	public boolean leave(RNAttribute visitable) {
		return _pop();
	}

	/**
	 * Only the library is pushed; the ns in force passes through unchanged to any except below the
	 * nsName.
	 */
	public boolean enter(RNNsName visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNNsName visitable) {
		return true;
	}

	public boolean leave(RNNsName visitable) {
		return _pop();
	}

	/**
	 * An except inherits both values, so names and datatypes inside it resolve as those of the
	 * enclosing pattern.
	 */
	public boolean enter(RNExcept visitable) {
		return _push(null, null);
	}

	public boolean visit(RNExcept visitable) {
		return true;
	}

	public boolean leave(RNExcept visitable) {
		return _pop();
	}

	/**
	 * A name pushes its own ns, so a nested name class below it would see that ns; the name node
	 * itself is not changed.
	 */
	public boolean enter(RNName visitable) {
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	public boolean visit(RNName visitable) {
		return true;
	}

	public boolean leave(RNName visitable) {
		return _pop();
	}

	/**
	 * Like nsName, anyName leaves the ns in force untouched and pushes only its library.
	 */
	public boolean enter(RNAnyName visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNAnyName visitable) {
		return true;
	}

	public boolean leave(RNAnyName visitable) {
		return _pop();
	}

	public boolean enter(RNNameChoice visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNNameChoice visitable) {
		return true;
	}

	public boolean leave(RNNameChoice visitable) {
		return _pop();
	}

	/**
	 * A define pushes its own ns and library, so patterns under it inherit them rather than the
	 * grammar's.
	 */
	public boolean enter(RNDefine visitable) {
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	public boolean visit(RNDefine visitable) {
		return true;
	}

	public boolean leave(RNDefine visitable) {
		return _pop();
	}

	public boolean enter(RNElement visitable) {
		// The prefix test is a search for ":" anywhere in the name; a null name counts as
		// unprefixed and also takes the ns in force.
		if(visitable.getNs() == null
				&& (visitable.getName() == null || visitable.getName().indexOf(":") == -1))
			visitable.setNs(_getNs());
		// Pushes the ns the element holds after the step above; for a prefixed name with null ns,
		// _push repeats the ns in force, so children still inherit it.
		return _push(visitable.getNs(), visitable.getDatatypeLibrary());
	}

	public boolean visit(RNElement visitable) {
		return true;
	}

	public boolean leave(RNElement visitable) {
		return _pop();
	}

	public boolean enter(RNData visitable) {
		// The library is written only when one is in force; with none in force the pattern keeps a
		// null library. Example: inside a grammar with datatypeLibrary "L", a data without one
		// gets "L".
		if(visitable.getDatatypeLibrary() == null && _getLibrary() != null)
			visitable.setDatatypeLibrary(_getLibrary());
		// ns is pushed as null so it stays as in force for the params and except below the data.
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNData visitable) {
		return true;
	}

	public boolean leave(RNData visitable) {
		return _pop();
	}

	/**
	 * A param changes neither value, but still pushes so the matching leave has an entry of its
	 * own to remove.
	 */
	public boolean enter(RNParam visitable) {
		return _push(null, null);
	}

	public boolean visit(RNParam visitable) {
		return true;
	}

	public boolean leave(RNParam visitable) {
		return _pop();
	}

	public boolean enter(RNValue visitable) {
		// Same rule as for data: the library in force is copied only when the value has none and
		// one exists.
		if(visitable.getDatatypeLibrary() == null && _getLibrary() != null)
			visitable.setDatatypeLibrary(_getLibrary());
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNValue visitable) {
		return true;
	}

	public boolean leave(RNValue visitable) {
		return _pop();
	}

	/**
	 * A ref pushes only its library; the ns in force is neither written to it nor changed.
	 */
	public boolean enter(RNRef visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNRef visitable) {
		return true;
	}

	public boolean leave(RNRef visitable) {
		return _pop();
	}

	public boolean enter(RNTextOneOrMore visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNTextOneOrMore visitable) {
		return true;
	}

	public boolean leave(RNTextOneOrMore visitable) {
		return _pop();
	}

	public boolean enter(RNText visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNText visitable) {
		return true;
	}

	public boolean leave(RNText visitable) {
		return _pop();
	}

	public boolean enter(RNNotAllowed visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNNotAllowed visitable) {
		return true;
	}

	public boolean leave(RNNotAllowed visitable) {
		return _pop();
	}

	public boolean enter(RNEmpty visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNEmpty visitable) {
		return true;
	}

	public boolean leave(RNEmpty visitable) {
		return _pop();
	}

	public boolean enter(RNTextChoice visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNTextChoice visitable) {
		return true;
	}

	public boolean leave(RNTextChoice visitable) {
		return _pop();
	}

	public boolean enter(RNTextOptional visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNTextOptional visitable) {
		return true;
	}

	public boolean leave(RNTextOptional visitable) {
		return _pop();
	}

	public boolean enter(RNTextZeroOrMore visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNTextZeroOrMore visitable) {
		return true;
	}

	public boolean leave(RNTextZeroOrMore visitable) {
		return _pop();
	}

	public boolean enter(RNList visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNList visitable) {
		return true;
	}

	public boolean leave(RNList visitable) {
		return _pop();
	}

	public boolean enter(RNTextGroup visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNTextGroup visitable) {
		return true;
	}

	public boolean leave(RNTextGroup visitable) {
		return _pop();
	}

	/**
	 * Like except, a text except inherits both values unchanged.
	 */
	public boolean enter(RNTextExcept visitable) {
		return _push(null, null);
	}

	public boolean visit(RNTextExcept visitable) {
		return true;
	}

	public boolean leave(RNTextExcept visitable) {
		return _pop();
	}

	/**
	 * Only the library is pushed for an externalRef; no ns is written to the node or pushed.
	 */
	public boolean enter(RNExternalRef visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNExternalRef visitable) {
		return true;
	}

	public boolean leave(RNExternalRef visitable) {
		return _pop();
	}

	/**
	 * A parentRef is treated like ref: library only, ns passed through.
	 */
	public boolean enter(RNParentRef visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNParentRef visitable) {
		return true;
	}

	public boolean leave(RNParentRef visitable) {
		return _pop();
	}

	public boolean enter(RNGroup visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNGroup visitable) {
		return true;
	}

	public boolean leave(RNGroup visitable) {
		return _pop();
	}

	public boolean enter(RNChoice visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNChoice visitable) {
		return true;
	}

	public boolean leave(RNChoice visitable) {
		return _pop();
	}

	public boolean enter(RNInterleave visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNInterleave visitable) {
		return true;
	}

	public boolean leave(RNInterleave visitable) {
		return _pop();
	}

	public boolean enter(RNOneOrMore visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNOneOrMore visitable) {
		return true;
	}

	public boolean leave(RNOneOrMore visitable) {
		return _pop();
	}

	public boolean enter(RNMixed visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNMixed visitable) {
		return true;
	}

	public boolean leave(RNMixed visitable) {
		return _pop();
	}

	public boolean enter(RNOptional visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNOptional visitable) {
		return true;
	}

	public boolean leave(RNOptional visitable) {
		return _pop();
	}

	public boolean enter(RNZeroOrMore visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNZeroOrMore visitable) {
		return true;
	}

	public boolean leave(RNZeroOrMore visitable) {
		return _pop();
	}

	/**
	 * An include pushes only its library; the ns in force passes on to its children unchanged.
	 */
	public boolean enter(RNInclude visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNInclude visitable) {
		return true;
	}

	public boolean leave(RNInclude visitable) {
		return _pop();
	}

	/**
	 * A div pushes only its library, so its children inherit the ns of the enclosing grammar.
	 */
	public boolean enter(RNDiv visitable) {
		return _push(null, visitable.getDatatypeLibrary());
	}

	public boolean visit(RNDiv visitable) {
		return true;
	}

	/**
	 * Each leave handler pops exactly one entry from each stack, matching the single push made by
	 * the enter of the same type.
	 */
	public boolean leave(RNDiv visitable) {
		return _pop();
	}
}
