/*
 * Immutable bundle of the default namespace, datatype library, base URI and prefix chain that
 * apply to a pattern. Each new... method returns a copy with one part replaced and leaves the
 * original as it was.
 */
package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.RNSContext;
import org.qualeza.vocabulary.relaxng_1_0.UJAXP;

public class PatternContext
{
	private final String ns_;
	private final String datatypeLibrary_;
	private final String baseUri_;
	private final NsPrefixContext nspContext_;

	public PatternContext(String ns, String datatypeLibrary, String baseUri, NsPrefixContext nspContext)
	{
		ns_ = ns;
		datatypeLibrary_ = datatypeLibrary;
		baseUri_ = baseUri;
		nspContext_ = nspContext;
	}

	public String getNs()
	{
		return ns_;
	}

	public String getDatatypeLibrary()
	{
		return datatypeLibrary_;
	}

	public String getBaseUri()
	{
		return baseUri_;
	}

	/**
	 * Returns this when the value is unchanged, checked by identity and then by equals. ns must
	 * not be null unless the stored value is null too, or the equals call throws
	 * NullPointerException.
	 */
	public PatternContext newNs(String ns)
	{
		if(ns == ns_) return this;
		if(ns.equals(ns_)) return this;
		return new PatternContext(ns, datatypeLibrary_, baseUri_, nspContext_);
	}

	public PatternContext newDatatypeLibrary(String datatypeLibrary)
	{
		if(datatypeLibrary == datatypeLibrary_) return this;
		if(datatypeLibrary.equals(datatypeLibrary_)) return this;
		return new PatternContext(ns_, datatypeLibrary, baseUri_, nspContext_);
	}

	public PatternContext newNsPrefixContext(RNSContext context)
	{
		NsPrefixContext nspContext = nspContext_.addRNSContext(context);
		return new PatternContext(ns_, datatypeLibrary_, baseUri_, nspContext);
	}

	/**
	 * The href is combined with the current base URI by UJAXP.makeUri; the namespace and prefix
	 * chain are kept as they are.
	 */
	public PatternContext newBaseUri(String href)
	{
		return new PatternContext(ns_, datatypeLibrary_, UJAXP.makeUri(href, baseUri_), nspContext_);
	}

	public String getNsByPrefix(String prefix)
	{
		return nspContext_.getNsByPrefix(prefix);
	}
}
