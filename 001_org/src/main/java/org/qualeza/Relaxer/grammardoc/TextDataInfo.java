package org.qualeza.Relaxer.grammardoc;

/**
 * Data description for a text pattern.
 */
public class TextDataInfo extends DataInfo
{
	public TextDataInfo(PatternContext patternContext, GrammarDocContext context)
	{
		super(patternContext, context);
	}

	public String getText()
	{
		return "text";
	}
}
