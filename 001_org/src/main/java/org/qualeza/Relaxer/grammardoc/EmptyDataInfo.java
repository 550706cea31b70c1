package org.qualeza.Relaxer.grammardoc;

/**
 * Data description for an empty pattern.
 */
public class EmptyDataInfo extends DataInfo
{
	public EmptyDataInfo(PatternContext patternContext, GrammarDocContext context)
	{
		super(patternContext, context);
	}

	public String getText()
	{
		return "empty";
	}
}
