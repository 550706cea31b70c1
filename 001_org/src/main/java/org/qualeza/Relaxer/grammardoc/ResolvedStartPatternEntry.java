package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.vocabulary.relaxng_1_0.IRVisitor;

/**
 * All start patterns of the grammar and the grammars it includes, in the order read.
 */
public class ResolvedStartPatternEntry
	extends ResolvedPatternEntry
{
	private List starts_ = new ArrayList();

	public ResolvedStartPatternEntry(GrammarDocModel model, GrammarDocContext context)
	{
		super(model, context);
	}

	public void addStart(StartPatternEntry start)
	{
		starts_.add(start);
	}

	public PatternEntry[] getPatterns()
	{
		PatternEntry[] result = new PatternEntry[starts_.size()];
		return (PatternEntry[])starts_.toArray(result);
	}

	/**
	 * Walks every start in turn.
	 */
	public void traverse(IRVisitor visitor)
	{
		for(int i = 0; i < starts_.size(); i ++)
		{
			((StartPatternEntry)starts_.get(i)).traverse(visitor);
		}
	}
}
