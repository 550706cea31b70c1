package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternRef;

/**
 * The patterns read for one name (a define name, or the start), taken together: their text, the
 * target element or data, the elements and refs they use, and the patterns that refer to them.
 */
public abstract class ResolvedPatternEntry
{
	protected final GrammarDocModel model_;
	protected final GrammarDocContext context_;

	private List contextPatterns_ = new ArrayList();

	protected ResolvedPatternEntry(GrammarDocModel model, GrammarDocContext context)
	{
		model_ = model;
		context_ = context;
	}

	/**
	 * The patterns taken together, in the order read.
	 */
	public abstract PatternEntry[] getPatterns();

	public void addContextPattern(PatternEntry pattern)
	{
		contextPatterns_.add(pattern);
	}

	/**
	 * The patterns that refer to this one, once per ref, in the order met.
	 */
	public PatternEntry[] getContextPatterns()
	{
		PatternEntry[] result = new PatternEntry[contextPatterns_.size()];
		return (PatternEntry[])contextPatterns_.toArray(result);
	}

	/**
	 * The first documentation found among the patterns, or null.
	 */
	public RDDocumentation getDocumentation()
	{
		PatternEntry[] patterns = getPatterns();
		for(int i = 0; i < patterns.length; i ++)
		{
			RDDocumentation doc = patterns[i].getDocumentation();
			if(doc != null)
			{
				return doc;
			}
		}
		return null;
	}

	/**
	 * The patterns in compact syntax, one per line.
	 */
	public String getText()
	{
		return makeText_(false);
	}

	/**
	 * As getText, with the referenced patterns written out in place.
	 */
	public String getExpandedText()
	{
		return makeText_(true);
	}

	private String makeText_(boolean expanded)
	{
		PatternEntry[] patterns = getPatterns();
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i < patterns.length; i ++)
		{
			if(i > 0)
			{
				buffer.append('\n');
			}
			buffer.append(expanded ? patterns[i].getExpandedText() : patterns[i].getText());
		}
		return buffer.toString();
	}

	/**
	 * The first target element among the patterns, or null.
	 */
	public ElementInfo getTargetElement()
	{
		PatternEntry[] patterns = getPatterns();
		for(int i = 0; i < patterns.length; i ++)
		{
			if(patterns[i].getTargetElement() != null)
			{
				return patterns[i].getTargetElement();
			}
		}
		return null;
	}

	/**
	 * The first target data among the patterns, or null.
	 */
	public DataInfo getTargetData()
	{
		PatternEntry[] patterns = getPatterns();
		for(int i = 0; i < patterns.length; i ++)
		{
			if(patterns[i].getTargetData() != null)
			{
				return patterns[i].getTargetData();
			}
		}
		return null;
	}

	public ElementInfo[] getUseElements()
	{
		List result = new ArrayList();
		PatternEntry[] patterns = getPatterns();
		for(int i = 0; i < patterns.length; i ++)
		{
			ElementInfo[] elements = patterns[i].getUseElements();
			for(int j = 0; j < elements.length; j ++)
			{
				result.add(elements[j]);
			}
		}
		return (ElementInfo[])result.toArray(new ElementInfo[result.size()]);
	}

	public RNPatternRef[] getUseRefs()
	{
		List result = new ArrayList();
		PatternEntry[] patterns = getPatterns();
		for(int i = 0; i < patterns.length; i ++)
		{
			RNPatternRef[] refs = patterns[i].getUseRefs();
			for(int j = 0; j < refs.length; j ++)
			{
				result.add(refs[j]);
			}
		}
		return (RNPatternRef[])result.toArray(new RNPatternRef[result.size()]);
	}

	/**
	 * An element pattern has a target element.
	 */
	public boolean isElementPattern()
	{
		return getTargetElement() != null;
	}

	/**
	 * A data pattern has target data and no target element.
	 */
	public boolean isDataPattern()
	{
		return getTargetElement() == null && getTargetData() != null;
	}

	/**
	 * A content pattern has neither: it only groups elements and refs.
	 */
	public boolean isContentPattern()
	{
		return getTargetElement() == null && getTargetData() == null;
	}
}
