package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.IRVisitor;
import org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.RNStartElement;
import org.qualeza.vocabulary.relaxng_1_0.URVisitor;

/**
 * One start element of the grammar or of a grammar it includes.
 */
public class StartPatternEntry
	extends PatternEntry
{
	private final RNStartElement start_;

	public StartPatternEntry(RNStartElement start, PatternContext patternContext, GrammarDocModel model, GrammarDocContext context)
	{
		super(patternContext, model, context);
		start_ = start;
	}

	/**
	 * The walk starts at the start element itself, so the visitor's start handling runs as well.
	 */
	public void traverse(IRVisitor visitor)
	{
		URVisitor.traverse(start_, visitor);
	}

	public RNPattern[] getChildPatterns()
	{
		return new RNPattern[] { start_.getPattern() };
	}

	public RNOtherAnyElement[] getOtherAnyElements()
	{
		return start_.getOtherAnyElement();
	}
}
