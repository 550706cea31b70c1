/*
 * Data information for a top-level list pattern: it holds the list node alongside the contexts
 * given to DataInfo, and its getText throws UnsupportedOperationException.
 */
package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.RNPatternList;

public class ListDataInfo extends DataInfo
{
	private final RNPatternList list_;

	public ListDataInfo(RNPatternList list, PatternContext patternContext, GrammarDocContext context)
	{
		super(patternContext, context);
		list_ = list;
	}

	public String getText()
	{
		throw new UnsupportedOperationException();
	}
}
