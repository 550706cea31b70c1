/*
 * Resolves namespace prefixes through a chain of RNSContext objects, searched from the first added
 * to the last. The first non-null URI wins, and an unbound prefix gives the empty string.
 */
package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.vocabulary.relaxng_1_0.RNSContext;

public class NsPrefixContext
{
	private final List nsContexts_ = new ArrayList();

	public NsPrefixContext(RNSContext context)
	{
		nsContexts_.add(context);
	}

	/**
	 * Copies the old list, so the object addRNSContext is called on stays unchanged.
	 */
	private NsPrefixContext(List old, RNSContext added)
	{
		nsContexts_.addAll(old);
		nsContexts_.add(added);
	}

	public String getNsByPrefix(String prefix)
	{
		Object[] contexts = nsContexts_.toArray();
		for(int i = 0; i < contexts.length; i ++)
		{
			String ns = ((RNSContext)contexts[i]).getUriByPrefix(prefix);
			if(ns != null)
			{
				return ns;
			}
		}

		return "";
	}

	public NsPrefixContext addRNSContext(RNSContext context)
	{
		return new NsPrefixContext(nsContexts_, context);
	}
}
