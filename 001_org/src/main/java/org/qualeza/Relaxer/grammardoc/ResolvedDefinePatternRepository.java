/*
 * Indexes defines by name into ResolvedDefinePatternEntry objects. An entry is created the first
 * time a name is added, so each entry holds at least one define. The entries are handed out sorted
 * so that defines from the files holding start patterns come first.
 */
package org.qualeza.Relaxer.grammardoc;

import com.DrateZa.util.ArrayMap;

import java.util.Arrays;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import org.qualeza.Relaxer.RelaxerErrorException;

public class ResolvedDefinePatternRepository
{
	private final GrammarDocModel model_;
	private final GrammarDocContext context_;
	/**
	 * Maps each define name to its ResolvedDefinePatternEntry.
	 */
	private ArrayMap defines_ = new ArrayMap();

	public ResolvedDefinePatternRepository(GrammarDocModel model, GrammarDocContext context)
	{
		model_ = model;
		context_ = context;
	}

	public ResolvedDefinePatternEntry getEntry(String name)
	{
		return (ResolvedDefinePatternEntry)defines_.get(name);
	}

	public void addDefine(DefinePatternEntry define)
	{
		String name = define.getName();
		ResolvedDefinePatternEntry entry = (ResolvedDefinePatternEntry)defines_.get(name);
		if(entry == null)
		{
			entry = new ResolvedDefinePatternEntry(name, model_, context_);
			defines_.put(name, entry);
		}
		entry.addDefinePattern(define);
	}

	/**
	 * Example: with a start in a.rng, define x only in b.rng and define y in a.rng, y sorts before
	 * x. Defines in the same group are ordered by base URI string, and Arrays.sort keeps ties in
	 * the order toValueArray returned.
	 */
	public ResolvedDefinePatternEntry[] getResolevedDefinePatterns()
	{
		ResolvedDefinePatternEntry[] defines = new ResolvedDefinePatternEntry[defines_.size()];
		defines = (ResolvedDefinePatternEntry[])defines_.toValueArray(defines);

		SortedSet startBaseUris = new TreeSet();
		SortedSet startNss = new TreeSet();
		StartPatternEntry[] starts = model_.getStartPatterns();
		for(int i = 0; i < starts.length; i ++)
		{
			StartPatternEntry start = starts[i];
			PatternContext patternContext = start.getPatternContext();
			startBaseUris.add(patternContext.getBaseUri());
			startNss.add(patternContext.getNs());
		}
		Arrays.sort(defines, new DefineComparator_(startBaseUris, startNss));
		return defines;
	}

	private class DefineComparator_
		implements Comparator
	{
		private final SortedSet startBaseUris_;
		private final SortedSet startNss_;

		DefineComparator_(SortedSet startBaseUris, SortedSet startNss)
		{
			startBaseUris_ = startBaseUris;
			startNss_ = startNss;
		}

		/**
		 * Entries on the same side of the start-file test compare by their first define's base
		 * URI; otherwise the one in a start file goes first.
		 */
		public int compare(Object lhs, Object rhs)
		{
			ResolvedDefinePatternEntry lEntry = (ResolvedDefinePatternEntry)lhs;
			ResolvedDefinePatternEntry rEntry = (ResolvedDefinePatternEntry)rhs;

			if( (isStartBaseUri_(lEntry) && isStartBaseUri_(rEntry))
					|| (!isStartBaseUri_(lEntry) && !isStartBaseUri_(rEntry)))
			{
				PatternContext lContext = getPatternContext_(lEntry);
				PatternContext rContext = getPatternContext_(rEntry);
				return lContext.getBaseUri().compareTo(rContext.getBaseUri());
			}
			else if(isStartBaseUri_(lEntry))
			{
				return -1;
			}
			else if(isStartBaseUri_(rEntry))
			{
				return +1;
			}
			else
			{
				throw new RelaxerErrorException();
			}
		}

		private PatternContext getPatternContext_(ResolvedDefinePatternEntry entry)
		{
			PatternEntry[] patterns = entry.getPatterns();
			return patterns[0].getPatternContext();
		}

		/**
		 * The loop returns on its first pass, so only the entry's first define decides. An entry
		 * always has one, because addDefine creates and fills it together.
		 */
		private boolean isStartBaseUri_(ResolvedDefinePatternEntry entry)
		{
			PatternEntry[] patterns = entry.getPatterns();
			for(int i = 0; i < patterns.length; i ++)
			{
				PatternContext patternContext = patterns[i].getPatternContext();
				return startBaseUris_.contains(patternContext.getBaseUri());
			}
			return false;
		}
	}
}
