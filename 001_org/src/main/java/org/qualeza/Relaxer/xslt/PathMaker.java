/*
 * Rewrites a parsed XSLT template in place so that label references become XPath match patterns
 * built from the expanded schema. During a DOM traversal, enter looks on each element for
 * attributes in the label namespace. It resolves each such attribute's value as an element-rule
 * label across the schema's modules. It then sets an unprefixed attribute with the same local name
 * to the pattern that XSLTGenerator.makeMatcher builds. The schema passed to the constructor is
 * the only state and is only read; enter0 holds a second lookup, keyed by relaxer-namespace
 * attributes on template elements, that writes into match.
 */
package org.qualeza.Relaxer.xslt;

import com.DrateZa.xml.visitor.DOMVisitorBase;

import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class PathMaker extends DOMVisitorBase {
	
	private static final String EXTENSION_NS = 
		"http://www.qualeza.org/xmlns/relaxer/xslt";
	private static final String LABEL_NS =
		EXTENSION_NS + "/label";
	private ERelax eRelax_;
	
	public PathMaker(ERelax eRelax) {
		eRelax_ = eRelax;
	}

	public boolean enter(Element element) {
		NamedNodeMap attrs = element.getAttributes();
		int size = attrs.getLength();
		// The attribute map is live, so setAttribute inside the loop could shift indexes; copying
		// the nodes first keeps the iteration over the original attributes only.
		Attr[] snapshot = new Attr[size];
		for (int i = 0; i < size; i++)
			snapshot[i] = (Attr)attrs.item(i);
		for (int i = 0; i < size; i++) {
			Attr attr = snapshot[i];
			if (LABEL_NS.equals(attr.getNamespaceURI())) {
				String attrName = attr.getLocalName();
				String label = attr.getValue();
				_makeAttr(attrName, label, element);
			}
		}
		// Returns true in every case, whether or not any attribute was rewritten.
		return true;
	}
	
	/**
	 * For example, lbl:select="book" becomes select="book[title]" when the book rule requires a
	 * title child; the labelled attribute itself is left in place.
	 */
	private void _makeAttr(String attrName, String label, Element element) {
		EElementNode rule = _getElementRule(label);
		// An unknown label leaves the element unchanged instead of failing.
		if (rule == null)
			return;
		String matcher = XSLTGenerator.makeMatcher(rule);
		element.setAttribute(attrName, matcher);
	}

	public boolean enter0(Element element) {
		String localName = element.getLocalName();
		// Template elements return false whether or not a match was made; every other element
		// returns true.
		if ("template".equals(localName)) {
			String label = element.getAttributeNS(
					"http://www.qualeza.org/xmlns/relaxer",
					"label");
			if (element.hasAttributeNS(
					"http://www.qualeza.org/xmlns/relaxer",
					"label")) {
				String ns = element.getAttributeNS(
					"http://www.qualeza.org/xmlns/relaxer",
					"namespace");
				if (element.hasAttributeNS(
					"http://www.qualeza.org/xmlns/relaxer",
					"namespace"))
					_makeMatch(ns, label, element);
				else
					_makeMatch(label, element);
			}
			return false;
		}
		return true;
	}
	
	private void _makeMatch(String ns, String label, Element element) {
		EElementNode rule = _getElementRule(ns, label);
		if (rule == null)
			return;
		_makeMatcher(rule, element);
	}

	private void _makeMatch(String label, Element element) {
		EElementNode rule = _getElementRule(label);
		if (rule == null)
			return;
		_makeMatcher(rule, element);
	}
	
	private EElementNode _getElementRule(String ns, String label) {
		EModule eModule = eRelax_.getModule(ns);
		return _getElementRule(eModule, label);
	}

	/**
	 * Modules are searched in getModules order and the first module holding the label wins, so
	 * duplicate labels resolve to the earliest module.
	 */
	private EElementNode _getElementRule(String label) {
		EModule[] modules = eRelax_.getModules();
		for (int i = 0; i < modules.length; i++) {
			EModule module = modules[i];
			EElementNode rule = _getElementRule(module, label);
			if (rule != null)
				return rule;
		}
		return null;
	}
	
	private EElementNode _getElementRule(EModule module, String label) {
		ERuleNode[] rules = module.getElementRules();
		for (int i = 0; i < rules.length; i++) {
			ERuleNode rule = rules[i];
			// Every element rule is cast to EElementNode once its label matches.
			if (rule.getLabel().equals(label))
				return (EElementNode)rule;
		}
		return null;
	}
	
	private void _makeMatcher(EElementNode rule, Element element) {
		String matcher = XSLTGenerator.makeMatcher(rule);
		element.setAttribute("match", matcher);
	}
}
