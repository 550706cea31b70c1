package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.IRNPatternChoice;
import org.qualeza.vocabulary.relaxng_1_0.IRNode;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternAttribute;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElementName;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternEmpty;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternText;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternValue;

/**
 * An element pattern as the document names it: its name, its namespace and, when its content is
 * a single data-like pattern beside its attributes, that data.
 */
public class ElementInfo
{
	private final RNPatternElement element_;
	private final PatternContext patternContext_;
	private final GrammarDocContext context_;

	public ElementInfo(RNPatternElement element, PatternContext patternContext, GrammarDocContext context)
	{
		element_ = element;
		patternContext_ = patternContext;
		context_ = context;
	}

	/**
	 * The name as written (a prefixed name keeps its prefix); null for a name class.
	 */
	public String getName()
	{
		if(element_.getContent() instanceof RNPatternElementName)
		{
			return ((RNPatternElementName)element_.getContent()).getContent();
		}
		return null;
	}

	/**
	 * The namespace of the name: that of its prefix, else the ns attribute in force, else the
	 * grammar's; "" for none.
	 */
	public String getNs()
	{
		String name = getName();
		int colon = name == null ? -1 : name.indexOf(':');
		if(colon != -1)
		{
			return patternContext_.getNsByPrefix(name.substring(0, colon));
		}
		String ns = UGrammarDoc.getInherited(element_, "getNs");
		if(ns == null)
		{
			ns = patternContext_.getNs();
		}
		return ns == null ? "" : ns;
	}

	/**
	 * The name, preceded by the namespace in braces when there is one: {urn:x}item.
	 */
	public String getText()
	{
		String ns = getNs();
		if(ns.length() == 0)
		{
			return getName();
		}
		return "{" + ns + "}" + getName();
	}

	/**
	 * The data of the element, or null when its content is not one data, value, text or empty
	 * pattern.
	 */
	public DataInfo getData()
	{
		IRNPatternChoice data = null;
		IRNode[] children = element_.rGetRNodes();
		for(int i = 0; i < children.length; i ++)
		{
			if(!(children[i] instanceof RNPattern))
			{
				continue;
			}
			IRNPatternChoice content = ((RNPattern)children[i]).getContent();
			if(content instanceof RNPatternAttribute)
			{
				continue;
			}
			if(data != null)
			{
				return null;
			}
			data = content;
		}
		if(data instanceof RNPatternData)
		{
			return new DataDataInfo((RNPatternData)data, patternContext_, context_);
		}
		if(data instanceof RNPatternValue)
		{
			return new ValueDataInfo((RNPatternValue)data, patternContext_, context_);
		}
		if(data instanceof RNPatternText)
		{
			return new TextDataInfo(patternContext_, context_);
		}
		if(data instanceof RNPatternEmpty)
		{
			return new EmptyDataInfo(patternContext_, context_);
		}
		return null;
	}
}
