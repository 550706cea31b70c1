package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.RNPatternValue;

/**
 * Data description for a value pattern, in compact syntax: "abc", or xsd:token "abc" when a type
 * is given.
 */
public class ValueDataInfo extends DataInfo
{
	private final RNPatternValue value_;

	public ValueDataInfo(RNPatternValue value, PatternContext patternContext, GrammarDocContext context)
	{
		super(patternContext, context);
		value_ = value;
	}

	public String getText()
	{
		StringBuffer buffer = new StringBuffer();
		if(value_.getType() != null)
		{
			UGrammarDoc.appendTypeName(value_, value_.getType(), buffer);
			buffer.append(' ');
		}
		buffer.append('"');
		buffer.append(value_.getContent());
		buffer.append('"');
		return buffer.toString();
	}
}
