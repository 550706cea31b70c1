/*
 * Loads a RELAX NG grammar from a URL and builds a documentation model of its start and define
 * patterns. The constructor runs two passes. First, ModelMaker walks the grammar and any grammars
 * it includes, collecting start and define entries into the plain lists and into the resolved
 * holders. Then PatternBuilder walks each entry's content to record its target element or data,
 * the elements it uses and the refs it makes. The second pass needs the first to be finished,
 * because each ref is looked up by name among the collected defines.
 */
package org.qualeza.Relaxer.grammardoc;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.qualeza.vocabulary.relaxng_1_0.IRNode;
import org.qualeza.vocabulary.relaxng_1_0.IRelaxng_1_0Factory;
import org.qualeza.vocabulary.relaxng_1_0.RNDefineElement;
import org.qualeza.vocabulary.relaxng_1_0.RNGrammarContentInclude;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternAttribute;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternEmpty;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternGrammar;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternList;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternRef;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternText;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternValue;
import org.qualeza.vocabulary.relaxng_1_0.RNStartElement;
import org.qualeza.vocabulary.relaxng_1_0.RVisitorBase;
import org.qualeza.vocabulary.relaxng_1_0.Relaxng_1_0Factory;
import org.qualeza.vocabulary.relaxng_1_0.URVisitor;
import org.xml.sax.SAXException;

public class GrammarDocModel
{
	private final URL source_;
	private final GrammarDocContext context_;

	private RDDocumentation rdDocumentation_;

	/**
	 * Start entries from the main grammar and from included grammars, in the order the walk met
	 * them.
	 */
	private List startPatterns_ = new ArrayList();

	/**
	 * Define entries in walk order; several may share a name when an included grammar defines the
	 * same name again.
	 */
	private List definePatterns_ = new ArrayList();

	/**
	 * Merges every start entry found; ModelMaker adds to it during the first pass.
	 */
	private ResolvedStartPatternEntry resolvedStartPattern_;

	private ResolvedDefinePatternRepository resolvedDefinePatternRepository_;

	private PatternContext patternContext_;

	public GrammarDocModel(URL source, GrammarDocContext context)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		source_ = source;
		context_ = context;
		// Both resolved holders must exist before the walk, because ModelMaker adds to them as it
		// meets start and define elements.
		resolvedStartPattern_ = new ResolvedStartPatternEntry(this, context);
		resolvedDefinePatternRepository_ = new ResolvedDefinePatternRepository(this, context_);

		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		RNPatternGrammar grammar = (RNPatternGrammar) factory.create(source);

		// The model's own documentation is read from the top-level grammar's foreign elements.
		rdDocumentation_ = UGrammarDoc.getDocumentation(grammar.getOtherAnyElement());

		NsPrefixContext nspContext = new NsPrefixContext(grammar.rGetRNSContext());
		// A missing ns attribute becomes the empty string, and the source URL's external form is
		// the base URI that include hrefs are combined with.
		patternContext_ = new PatternContext(grammar.getNs() == null ? "" : grammar.getNs(), grammar.getDatatypeLibrary(), source.toExternalForm(), nspContext);

		ModelMaker maker = new ModelMaker(patternContext_);
		URVisitor.traverse(grammar, maker);

		// for define
		DefinePatternEntry[] defines = getDefinePatterns();
		// Defines are built before starts, and both loops run only after the whole grammar,
		// includes too, has been collected, so every ref can find its resolved define.
		for(int i = 0; i < defines.length; i ++)
		{
			PatternBuilder builder = new PatternBuilder(defines[i]);
			defines[i].traverse(builder);
		}

		StartPatternEntry[] starts = getStartPatterns();
		for(int i = 0; i < starts.length; i ++)
		{
			PatternBuilder builder = new PatternBuilder(starts[i]);
			starts[i].traverse(builder);
		}
	}

	public StartPatternEntry[] getStartPatterns()
	{
		StartPatternEntry[] entries = new StartPatternEntry[startPatterns_.size()];
		return (StartPatternEntry[]) startPatterns_.toArray(entries);
	}

	public DefinePatternEntry[] getDefinePatterns()
	{
		DefinePatternEntry[] entries = new DefinePatternEntry[definePatterns_.size()];
		return (DefinePatternEntry[]) definePatterns_.toArray(entries);
	}

	public ResolvedStartPatternEntry getResolvedStartPattern()
	{
		return resolvedStartPattern_;
	}

	public ResolvedDefinePatternEntry[] getResolvedDefinePatterns()
	{
		return resolvedDefinePatternRepository_.getResolevedDefinePatterns();
	}

	public ResolvedDefinePatternEntry getResolvedDefinePattern(String name)
	{
		return resolvedDefinePatternRepository_.getEntry(name);
	}

	/**
	 * The name must belong to a collected define, since the entry returned by the lookup is used
	 * without a null check; the same holds for getExpandedPatternText.
	 */
	public String getPatternText(String name)
	{
		ResolvedDefinePatternEntry pattern = getResolvedDefinePattern(name);
		return pattern.getText();
	}

	public String getExpandedPatternText(String name)
	{
		ResolvedDefinePatternEntry pattern = getResolvedDefinePattern(name);
		return pattern.getExpandedText();
	}

	public RDDocumentation getDocumentation()
	{
		return rdDocumentation_;
	}

	private class ModelMaker
		extends RVisitorBase
	{
		private final PatternContext patternContext_;

		public ModelMaker(PatternContext patternContext)
		{
			patternContext_ = patternContext;
		}

		/**
		 * Records the start and returns false so its content is not visited here; PatternBuilder
		 * walks it in the second pass.
		 */
		public boolean enter(RNStartElement visitable)
		{
			StartPatternEntry entry = new StartPatternEntry(visitable, patternContext_, GrammarDocModel.this, context_);
			startPatterns_.add(entry);
			resolvedStartPattern_.addStart(entry);
			return false;
		}

		public boolean enter(RNDefineElement visitable)
		{
			DefinePatternEntry entry = new DefinePatternEntry(visitable, patternContext_, GrammarDocModel.this, context_);
			definePatterns_.add(entry);
			resolvedDefinePatternRepository_.addDefine(entry);
			return false;
		}

		/**
		 * Parses the included grammar with the factory's base URI set to the current one. It then
		 * walks that grammar with a fresh ModelMaker whose context carries the combined base URI
		 * and the included grammar's prefixes after the current ones. A failing parse is printed
		 * to standard error and skipped, so the rest of the grammar is still collected. Returning
		 * true lets the walk go on into the include element's own children.
		 */
		public boolean enter(RNGrammarContentInclude visitable)
		{
			IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
			factory.setBaseUri(patternContext_.getBaseUri());
			String href = visitable.getHref();
			try
			{
				RNPatternGrammar grammar = (RNPatternGrammar) factory.create(href);
				PatternContext newContext = patternContext_.newBaseUri(href);
				newContext = newContext.newNsPrefixContext(grammar.rGetRNSContext());
				ModelMaker maker = new ModelMaker(newContext);
				URVisitor.traverse(grammar, maker);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			} catch(SAXException e)
			{
				e.printStackTrace();
			} catch(ParserConfigurationException e)
			{
				e.printStackTrace();
			}
			return true;
		}
	}

	/**
	 * Walks one start or define entry's content and fills that entry's target, used elements and
	 * refs.
	 */
	private class PatternBuilder
		extends RVisitorBase
	{
		private final PatternEntry entry_;

		public PatternBuilder(PatternEntry entry)
		{
			entry_ = entry;
		}

		public boolean enter(RNPatternAttribute visitable)
		{
			return true;
		}

		/**
		 * An element at the top of the entry becomes its target, and any other becomes a used
		 * element. Returning true visits its content, so nested elements are recorded as used too.
		 */
		public boolean enter(RNPatternElement visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetElement(visitable);
			}
			else
			{
				entry_.addUseElement(visitable);
			}
			return true;
		}

		/**
		 * Refs are not followed; instead the define with that name records this entry through
		 * addContextPattern, so an unknown ref name fails here.
		 */
		public boolean enter(RNPatternRef visitable)
		{
			entry_.addUseRef(visitable);

			ResolvedDefinePatternEntry pattern = GrammarDocModel.this.getResolvedDefinePattern(visitable.getName());
			pattern.addContextPattern(entry_);

			return false;
		}

		/**
		 * Data, empty, list, text and value patterns set the target only at the top of the entry
		 * and are never descended into.
		 */
		public boolean enter(RNPatternData visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetData(visitable);
			}
			return false;
		}

		public boolean enter(RNPatternEmpty visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetData(visitable);
			}
			return false;
		}

		public boolean enter(RNPatternList visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetData(visitable);
			}
			return false;
		}

		public boolean enter(RNPatternText visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetData(visitable);
			}
			return false;
		}

		public boolean enter(RNPatternValue visitable)
		{
			if(isDefineTarget_(visitable))
			{
				entry_.setTargetData(visitable);
			}
			return false;
		}

		/**
		 * A node counts as top-level when its parent is a define, or when its parent is an
		 * RNPattern whose own parent is a define or a start. For example, define > P > element,
		 * with P an RNPattern, is a target, while an element two pattern levels below the define
		 * is not.
		 */
		private boolean isDefineTarget_(IRNode node)
		{
			IRNode parent = node.rGetParentRNode();
			if(parent instanceof RNDefineElement)
			{
				return true;
			}
			else if(parent instanceof RNPattern)
			{
				parent = parent.rGetParentRNode();
				return parent instanceof RNDefineElement
					|| parent instanceof RNStartElement;
			}
			else
			{
				return false;
			}
		}
	}
}
