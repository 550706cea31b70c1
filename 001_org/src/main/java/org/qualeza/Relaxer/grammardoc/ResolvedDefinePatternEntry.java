/*
 * Groups every define that shares one name, such as a define and a same-named define in an
 * included grammar, and keeps them in the order added. getPatterns and getDefinePatterns return
 * the same entries, typed as PatternEntry or as DefinePatternEntry arrays.
 */
package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

public class ResolvedDefinePatternEntry
	extends ResolvedPatternEntry
{
	private final String name_;

	private List defines_ = new ArrayList();

	public ResolvedDefinePatternEntry(String name, GrammarDocModel model, GrammarDocContext context)
	{
		super(model, context);
		name_ = name;
	}

	public String getName()
	{
		return name_;
	}

	public void addDefinePattern(DefinePatternEntry define)
	{
		defines_.add(define);
	}

	public PatternEntry[] getPatterns()
	{
		PatternEntry[] result = new PatternEntry[defines_.size()];
		return (PatternEntry[])defines_.toArray(result);
	}

	public DefinePatternEntry[] getDefinePatterns()
	{
		DefinePatternEntry[] result = new DefinePatternEntry[defines_.size()];
		return (DefinePatternEntry[])defines_.toArray(result);
	}
}
