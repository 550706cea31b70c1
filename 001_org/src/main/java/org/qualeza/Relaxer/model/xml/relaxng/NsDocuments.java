package org.qualeza.Relaxer.model.xml.relaxng;

import java.util.HashMap;
import java.util.Map;

import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The documentation of each namespace: the relaxerdoc documentation element given directly in a
 * grammar documents the module of the grammar's namespace.
 */
public class NsDocuments {
	private static final String RELAXERDOC_NS = "http://www.qualeza.org/xmlns/relaxerdoc";

	private Map documents_ = new HashMap(); // Map of (String, RDDocumentation)

	/**
	 * A grammar that was not read from a document, or has no documentation, adds nothing. A later
	 * grammar of the same namespace replaces the documentation of an earlier one.
	 */
	public void build(RNGrammar grammar) {
		RDDocumentation documentation = makeDocumentation(grammar.rGetElement());
		if(documentation == null)
			return;
		String ns = grammar.getNs();
		if(ns == null)
			ns = "";
		documents_.put(ns, documentation);
	}

	/**
	 * Null when the namespace has no documentation.
	 */
	public RDDocumentation getDocumentation(String ns) {
		return (RDDocumentation)documents_.get(ns);
	}

	/**
	 * Reads the first relaxerdoc documentation child of the element; null when there is none or
	 * the element is null.
	 */
	static RDDocumentation makeDocumentation(Element element) {
		if(element == null)
			return null;
		for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if(node instanceof Element
					&& RELAXERDOC_NS.equals(node.getNamespaceURI())
					&& "documentation".equals(node.getLocalName()))
				return new RDDocumentation((Element)node);
		}
		return null;
	}
}
