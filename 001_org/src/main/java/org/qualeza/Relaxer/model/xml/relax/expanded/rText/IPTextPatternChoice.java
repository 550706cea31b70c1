package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Node;

/**
 * Shared contract of the text patterns that may stand in a pattern or in one of the grouping
 * patterns (group, list, choice, optional, oneOrMore, zeroOrMore): each can be written back out as
 * a DOM element or as XML text.
 */
public interface IPTextPatternChoice {
	public void makeElement(Node parent);

	public void makeTextElement(StringBuffer buffer);
}
