/*
 * Turns a resolved RELAX NG grammar model into a SmartDoc document, taking titles, fixed wording
 * and the auto-summary switch from a GrammarDocContext. The constructor builds an empty head and
 * section body. makeDocument then fills them in a fixed order: the title, a grammar-level summary
 * and description, one section for the start pattern, and one section per resolved define. Finally
 * it converts the result to a DOM Document. Inner builders append to the shared sBody_ and to
 * their own sSection_, and content-subsection builders attach their subsection as soon as they are
 * constructed.
 */
package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.vocabulary.relaxerdoc_1_0.IRDContentClassMixed;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDA;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDB;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDescription;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDiv;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDl;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDI;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDOl;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDP;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDSpan;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDSummary;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDTable;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDUl;
import org.qualeza.vocabulary.relaxerdoc_1_0.RString;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternRef;
import org.qualeza.vocabulary.relaxng_1_0.RVisitorBase;
import org.qualeza.vocabulary.smartdoc_1_0.SDDoc;
import org.qualeza.vocabulary.smartdoc_1_0.SDHead;
import org.qualeza.vocabulary.smartdoc_1_0.SDLi;
import org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle;
import org.qualeza.vocabulary.smartdoc_1_0.SDP;
import org.qualeza.vocabulary.smartdoc_1_0.SDProgram;
import org.qualeza.vocabulary.smartdoc_1_0.SDSection;
import org.qualeza.vocabulary.smartdoc_1_0.SDSectionBody;
import org.qualeza.vocabulary.smartdoc_1_0.SDSubsection;
import org.qualeza.vocabulary.smartdoc_1_0.SDUl;
import org.w3c.dom.Document;

/**
 * Holds the SmartDoc tree under construction; sDoc_, sHead_ and sBody_ are created once here, so
 * every build step and every makeDocument call adds to the same body.
 */
public class GrammarDocMaker
{
	/**
	 * Source of documentation, resolved start and define patterns, and pattern text looked up by
	 * define name.
	 */
	private final GrammarDocModel model_ ;
	/**
	 * Supplies every section and subsection title, some sentences, and the isAutoSummary switch
	 * that decides whether missing summaries are generated.
	 */
	private final GrammarDocContext context_ ;
	private SDDoc sDoc_ ;
	private SDHead sHead_ ;
	private SDSectionBody sBody_ ;

	/**
	 * The head and body are attached to sDoc_ before any content exists; later steps only add
	 * children to sHead_ and sBody_.
	 */
	public
	GrammarDocMaker(
		final GrammarDocModel model,
		final GrammarDocContext context
	)
	{
		model_ = model ;
		context_ = context ;
		sDoc_ = new SDDoc() ;
		sHead_ = new SDHead() ;
		sDoc_.setHead( sHead_ ) ;
		sBody_ = new SDSectionBody() ;
		sDoc_.setContent( sBody_ ) ;
	}

	/**
	 * Does nothing; makeDocument does not depend on it being called.
	 */
	public void
	setup(
	)
	{
	}

	/**
	 * Body sections come out in the order the build steps run: grammar description first, then the
	 * start section, then define sections. Throws UnsupportedOperationException if any summary or
	 * description holds non-text markup, and RelaxerErrorException if a pattern is neither
	 * element, content nor data.
	 */
	public Document
	makeDocument(
	) throws ParserConfigurationException
	{
		buildHead_() ;
		buildDescription_() ;
		buildStartSection_() ;
		buildDefineSections_() ;

		return sDoc_.makeDocument() ;
	}

	/**
	 * Sets only the metadata title, from the context; the head gets nothing else.
	 */
	private void
	buildHead_(
	)
	{
		SDMetaTitle metaTitle = new SDMetaTitle() ;
		metaTitle.setContent( context_.getTitle() ) ;
		sHead_.setMetaTitle( metaTitle ) ;
	}

	/**
	 * With documentation, the summary and the description each become a paragraph when present,
	 * summary first. A generated summary replaces the summary only when it is missing and auto
	 * summary is on. Without documentation, only the generated summary can appear, and only when
	 * auto summary is on.
	 */
	private void
	buildDescription_(
	)
	{
		RDDocumentation doc = model_.getDocumentation() ;
		if ( doc != null )
		{
			RDSummary summary = null ;
			RDDescription desc = null ;

			if ( doc != null )
			{
				summary = doc.getSummary() ;
				desc = doc.getDescription() ;
			}
			
			// The auto summary fills in only a missing summary; a description is never generated.
			if ( summary == null
			&&   context_.isAutoSummary() )
			{
				summary = makeAutoGrammarSummary_() ;
			}

			if ( summary != null )
			{
				sBody_.addContent( makeParagraph_( summary ) ) ;
			}

			if ( desc != null )
			{
				sBody_.addContent( makeParagraph_( desc ) ) ;
			}
		}
		else
		{
			// No documentation object at all, so any output here is the generated summary alone.
			if ( context_.isAutoSummary() )
			{
				RDSummary summary = makeAutoGrammarSummary_() ;
				sBody_.addContent( makeParagraph_( summary ) ) ;
			}
		}
	}

	/**
	 * Delegates to the array overload, so the same markup limits apply to summaries and
	 * descriptions.
	 */
	private SDP
	makeParagraph_(
		RDSummary summary
	)
	{
		return makeParagraph_( summary.getContent() ) ;
	}

	private SDP
	makeParagraph_(
		RDDescription desc
	)
	{
		return makeParagraph_( desc.getContent() ) ;
	}

	/**
	 * Keeps only plain text: each RString adds its text to the paragraph in array order, so
	 * [RString "x", RString "y"] gives a paragraph with "x" then "y". Any of the ten listed markup
	 * types aborts the whole document with UnsupportedOperationException. Content of any other
	 * type is skipped without notice, and an empty array yields an empty paragraph.
	 */
	private SDP
	makeParagraph_(
		IRDContentClassMixed contents[]
	)
	{
		SDP p = new SDP() ;

		for ( int i = 0 ; i < contents.length ; i++ )
		{
			IRDContentClassMixed content = contents[ i ] ;
			if ( content instanceof RDA )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDB )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDDiv )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDDl )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDI )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDOl )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDP )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDSpan )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDTable )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RDUl )
			{
				throw new UnsupportedOperationException() ;
			}
			else
			if ( content instanceof RString )
			{
				p.addContent( ( ( RString )content ).getText() ) ;
			}
		}

		return p ;
	}

	/**
	 * Builds a one-item summary holding a single string, used in place of a missing grammar
	 * summary.
	 */
	private RDSummary
	makeAutoGrammarSummary_(
	)
	{
		RDSummary summary = new RDSummary() ;
		summary.addContent( "" ) ;
		return summary ;
	}

	/**
	 * The resolved start pattern is traversed with the builder before build() runs, so the visitor
	 * pass finishes before the section is assembled.
	 */
	private void
	buildStartSection_(
	)
	{
		ResolvedStartPatternEntry start = model_.getResolvedStartPattern() ;

		StartSectionBuilder_ builder = new StartSectionBuilder_( start ) ;
		start.traverse( builder ) ;
		builder.build() ;
	}

	/**
	 * Builds the start section: a structure subsection holding the pattern text, then a contents
	 * subsection chosen by the kind of start pattern.
	 */
	private class StartSectionBuilder_ extends RVisitorBase
	{
		private final ResolvedStartPatternEntry start_ ;

		/**
		 * Assigned only in build(); the nested content builders read it in their constructors, so
		 * they must be created after build() sets it.
		 */
		private SDSection sSection_ ;

		public
		StartSectionBuilder_(
			ResolvedStartPatternEntry start
		)
		{
			start_ = start ;
		}

		public void
		build(
		)
		{
			// The section is added to the body only after both subsections are in place, so the
			// start section follows the grammar description paragraphs.
			sSection_ = new SDSection() ;
			sSection_.setTitle( context_.textStartSectionTitle() ) ;
			buildStructureSubsection_() ;
			buildContentsSubsection_() ;
			sBody_.addContent( sSection_ ) ;
		}

		private void
		buildStructureSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textStructureSubsectionTitle() ) ;
			SDProgram sP = new SDProgram() ;
			sP.setTitle( context_.textStructureProgramTitle() ) ;
			// Shows the start pattern's own text as the program listing.
			sP.setContent( start_.getText() ) ;
			sSubsection.addContent( sP ) ;
			sSection_.addContent( sSubsection ) ;
		}

		/**
		 * The kind checks run in a fixed order (element, content, data), and the first match picks
		 * the builder. A pattern matching none aborts document creation with
		 * RelaxerErrorException.
		 */
		private void
		buildContentsSubsection_(
		)
		{
			if ( start_.isElementPattern() )
			{
				ElementDefineBuilder_ builder = new ElementDefineBuilder_() ;
				builder.build() ;
			}
			else
			if ( start_.isContentPattern() )
			{
				ContentDefineBuilder_ builder = new ContentDefineBuilder_() ;
				builder.build() ;
			}
			else
			if ( start_.isDataPattern() )
			{
				DataDefineBuilder_ builder = new DataDefineBuilder_() ;
				builder.build() ;
			}
			else
			{
				throw new RelaxerErrorException() ;
			}
		}

		/**
		 * Base for the three content builders: its constructor creates the contents subsection,
		 * titles it and attaches it to the enclosing sSection_ at once, so a subclass's build()
		 * fills a subsection that is already in place.
		 */
		private class ContentSubsectionBuilder_
		{
			protected final SDSubsection sSubsection_ ;

			public
			ContentSubsectionBuilder_(
			)
			{
				sSubsection_ = new SDSubsection() ;
				sSubsection_.setTitle( context_.textContentsSubsectionTitle() ) ;
				sSection_.addContent( sSubsection_ ) ;
			}
		}

		private class ElementDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			ElementDefineBuilder_(
			)
			{
			}

			/**
			 * Writes the target element's name and namespace, then lists its child elements and
			 * the distinct pattern names it refers to, each only when there are any, and finally a
			 * sentence on its data type if it has one.
			 */
			public void
			build(
			)
			{
				ElementInfo target = start_.getTargetElement() ;

				SDP sP ;

				sP = new SDP() ;
				sP.addContent(
					"Start pattern defines the element "
				+	target.getName()
				+	" of the namespace "
				+	target.getNs()
				+	"." ) ;
				sSubsection_.addContent( sP ) ;

				ElementInfo elements[] = start_.getUseElements() ;
				if ( elements.length > 0 )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" contains the follwing elements." ) ;
					sSubsection_.addContent( sP ) ;

					SDUl sUl = new SDUl() ;

					for ( int i = 0 ; i < elements.length ; i++ )
					{
						SDLi sLi = new SDLi() ;
						sLi.addContent( elements[ i ].getText() ) ;
						sUl.addListContent( sLi ) ;
					}

					sSubsection_.addContent( sUl ) ;
				}

				// Reference names are deduplicated, keeping first-occurrence order: refs named [a,
				// b, a] list a then b. The contains check is linear, so the work grows with the
				// square of the reference count.
				RNPatternRef[] refs = start_.getUseRefs() ;
				if ( refs.length > 0 )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" referes the following patterns." ) ;
					sSubsection_.addContent( sP ) ;

					// make unique.
					List list = new ArrayList() ;

					for ( int i = 0 ; i < refs.length ; i++ )
					{
						String name = refs[ i ].getName() ;
						if ( ! list.contains( name ) )
						{
							list.add( name ) ;
						}
					}

					Object names[] = list.toArray() ;

					SDUl sUl = new SDUl() ;

					for ( int i = 0 ; i < names.length ; i++ )
					{
						SDLi sLi = new SDLi() ;
						sLi.addContent( names[ i ].toString() ) ;
						sUl.addListContent( sLi ) ;
					}

					sSubsection_.addContent( sUl ) ;
				}

				// A null data means the element declares no data, and no sentence is added.
				DataInfo data = target.getData() ;
				if ( data != null )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" contains "
					+	data.getText()
					+	" data." ) ;
					sSubsection_.addContent( sP ) ;
				}
			}
		}

		private class ContentDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			ContentDefineBuilder_(
			)
			{
			}

			/**
			 * The list of used elements is added even when it is empty, giving an empty list after
			 * the sentence.
			 */
			public void
			build(
			)
			{
				SDP sP = new SDP() ;
				sP.addContent( "Start pattern defines a content model." ) ;
				sSubsection_.addContent( sP ) ;

				ElementInfo[] elements = start_.getUseElements() ;
				SDUl sUl = new SDUl() ;

				for ( int i = 0 ; i < elements.length ; i++ )
				{
					SDLi sLi = new SDLi() ;
					sLi.addContent( elements[ i ].getText() ) ;
					sUl.addListContent( sLi ) ;
				}

				sSubsection_.addContent( sUl ) ;
			}
		}

		private class DataDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			DataDefineBuilder_(
			)
			{
			}

			public void
			build(
			)
			{
				// The data sentence is set as the paragraph's content, not appended, and is the
				// only paragraph in this subsection.
				DataInfo data = start_.getTargetData() ;

				SDP sP = new SDP() ;
				sP.setContent(
					"Start pattern defines the data pattern for "
				+	data.getText()
				+	"." ) ;
				sSubsection_.addContent( sP ) ;
			}
		}
	}

	/**
	 * Produces one section per resolved define, in the order of the model's array; an empty array
	 * adds no define sections.
	 */
	private void
	buildDefineSections_(
	)
	{
		ResolvedDefinePatternEntry defines[] = model_.getResolvedDefinePatterns() ;
		for ( int i = 0 ; i < defines.length ; i++ )
		{
			buildDefineSection_( defines[ i ] ) ;
		}
	}

	private void
	buildDefineSection_(
		ResolvedDefinePatternEntry define
	)
	{
		DefineSectionBuilder_ builder = new DefineSectionBuilder_( define ) ;
		builder.build() ;
	}

	/**
	 * Builds one define's section, with the description, structure, contents and context
	 * subsections in that order, each titled by the context.
	 */
	private class DefineSectionBuilder_
	{
		private final ResolvedDefinePatternEntry define_ ;

		private SDSection sSection_ ;

		public
		DefineSectionBuilder_(
			ResolvedDefinePatternEntry define
		)
		{
			define_ = define ;
		}

		public void
		build(
		)
		{
			// The contents subsection's builder attaches itself during buildContentsSubsection_,
			// so it still lands between structure and context.
			sSection_ = new SDSection() ;
			sSection_.setTitle( context_.textDefineSectionTitle( define_ ) ) ;
			buildDescriptionSubsection_() ;
			buildStructureSubsection_() ;
			buildContentsSubsection_() ;
			buildContextSubsection_() ;

			sBody_.addContent( sSection_ ) ;
		}

		/**
		 * The subsection is added even when it ends up with only a title, which happens when the
		 * define has no documentation and auto summary is off. The summary and description rules
		 * match the grammar-level ones, but use the define's own fixed marker text when
		 * generating.
		 */
		private void
		buildDescriptionSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textDescriptionSubsectionTitle() ) ;

			RDDocumentation doc = define_.getDocumentation() ;
			if ( doc != null )
			{
				RDSummary summary = null ;
				RDDescription desc = null ;

				if ( doc != null )
				{
					summary = doc.getSummary() ;
					desc = doc.getDescription() ;
				}

				if ( summary == null
				&&   context_.isAutoSummary() )
				{
					summary = makeAutoDefineSummary_() ;
				}

				if ( summary != null )
				{
					sSubsection.addContent( makeParagraph_( summary ) ) ;
				}

				if ( desc != null )
				{
					sSubsection.addContent( makeParagraph_( desc ) ) ;
				}
			}
			else
			{
				if ( context_.isAutoSummary() )
				{
					RDSummary summary = makeAutoDefineSummary_() ;
					sSubsection.addContent( makeParagraph_( summary ) ) ;
				}
			}

			sSection_.addContent( sSubsection ) ;
		}

		/**
		 * Produces a summary with fixed marker text, so every undocumented define gets the same
		 * placeholder when auto summary is on.
		 */
		private RDSummary
		makeAutoDefineSummary_(
		)
		{
			RDSummary summary = new RDSummary() ;
			summary.addContent( "** auto define **" ) ;
			return summary ;
		}

		private void
		buildStructureSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textStructureSubsectionTitle() ) ;

			// The listing comes from the model, looked up by the define's name rather than read
			// from the entry itself.
			String pattern = model_.getPatternText( define_.getName() ) ;
			SDProgram sP = new SDProgram() ;
			sP.setTitle( context_.textStructureProgramTitle() ) ;
			sP.setContent( pattern ) ;
			sSubsection.addContent( sP ) ;
			sSection_.addContent( sSubsection ) ;
		}

		/**
		 * Like the structure subsection, but titles and text come from the expanded forms of the
		 * context and the model, looked up by define name.
		 */
		private void
		buildExpandedStrucrureSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textExpandedStructureSubsectionTitle() ) ;

			String pattern = model_.getExpandedPatternText( define_.getName() ) ;
			SDProgram sP = new SDProgram() ;
			sP.setTitle( context_.textExpandedStructureProgramTitle() ) ;
			sP.setContent( pattern ) ;
			sSubsection.addContent( sP ) ;
			sSection_.addContent( sSubsection ) ;
		}

		/**
		 * Same dispatch as for the start pattern: element, then content, then data. Anything else
		 * throws RelaxerErrorException.
		 */
		private void
		buildContentsSubsection_(
		)
		{
			if ( define_.isElementPattern() )
			{
				ElementDefineBuilder_ builder = new ElementDefineBuilder_() ;
				builder.build() ;
			}
			else
			if ( define_.isContentPattern() )
			{
				ContentDefineBuilder_ builder = new ContentDefineBuilder_() ;
				builder.build() ;
			}
			else
			if ( define_.isDataPattern() )
			{
				DataDefineBuilder_ builder = new DataDefineBuilder_() ;
				builder.build() ;
			}
			else
			{
				throw new RelaxerErrorException() ;
			}
		}

		/**
		 * Same attach-on-construction behaviour as the start section's base builder, but bound to
		 * this define's section.
		 */
		private class ContentSubsectionBuilder_
		{
			protected final SDSubsection sSubsection_ ;

			public
			ContentSubsectionBuilder_(
			)
			{
				sSubsection_ = new SDSubsection() ;
				sSubsection_.setTitle( context_.textContentsSubsectionTitle() ) ;
				sSection_.addContent( sSubsection_ ) ;
			}
		}

		private class ElementDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			ElementDefineBuilder_(
			)
			{
			}

			/**
			 * Same steps as the start element builder, but names the define in the opening
			 * sentence. Reference names are listed as they come, so a pattern referenced twice
			 * appears twice.
			 */
			public void
			build(
			)
			{
				ElementInfo target = define_.getTargetElement() ;
				String defineName = define_.getName() ;

				SDP sP ;

				sP = new SDP() ;
				sP.addContent(
					"The "
				+	defineName
				+	" pattern defines the element "
				+	target.getName()
				+	" of the namespace "
				+	target.getNs()
				+	"." ) ;
				sSubsection_.addContent( sP ) ;

				ElementInfo elements[] = define_.getUseElements() ;
				if ( elements.length > 0 )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" contains the follwing elements." ) ;
					sSubsection_.addContent( sP ) ;

					SDUl sUl = new SDUl() ;

					for ( int i = 0 ; i < elements.length ; i++ )
					{
						SDLi sLi = new SDLi() ;
						sLi.addContent( elements[ i ].getText() ) ;
						sUl.addListContent( sLi ) ;
					}

					sSubsection_.addContent( sUl ) ;
				}

				RNPatternRef[] refs = define_.getUseRefs() ;
				if ( refs.length > 0 )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" referes the following patterns." ) ;
					sSubsection_.addContent( sP ) ;

					SDUl sUl = new SDUl() ;

					for ( int i = 0 ; i < refs.length ; i++ )
					{
						SDLi sLi = new SDLi() ;
						sLi.addContent( refs[ i ].getName() ) ;
						sUl.addListContent( sLi ) ;
					}

					sSubsection_.addContent( sUl ) ;
				}

				DataInfo data = target.getData() ;
				if ( data != null )
				{
					sP = new SDP() ;
					sP.addContent(
						"The element "
					+	target.getName()
					+	" contains "
					+	data.getText()
					+	" data." ) ;
					sSubsection_.addContent( sP ) ;
				}
			}
		}

		private class ContentDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			ContentDefineBuilder_(
			)
			{
			}

			/**
			 * Lists every used element, and the list is present even when empty.
			 */
			public void
			build(
			)
			{
				SDP sP = new SDP() ;
				sP.addContent(
					"The "
				+	define_.getName()
				+	" pattern defines a content model." ) ;
				sSubsection_.addContent( sP ) ;

				ElementInfo[] elements = define_.getUseElements() ;
				SDUl sUl = new SDUl() ;

				for ( int i = 0 ; i < elements.length ; i++ )
				{
					SDLi sLi = new SDLi() ;
					sLi.addContent( elements[ i ].getText() ) ;
					sUl.addListContent( sLi ) ;
				}

				sSubsection_.addContent( sUl ) ;
			}
		}

		private class DataDefineBuilder_
		extends ContentSubsectionBuilder_
		{
			private
			DataDefineBuilder_(
			)
			{
			}

			/**
			 * Sets one sentence naming the define and its data type as the paragraph content.
			 */
			public void
			build(
			)
			{
				DataInfo data = define_.getTargetData() ;

				SDP sP = new SDP() ;
				sP.setContent(
					"The "
				+	define_.getName()
				+	" pattern defines the data pattern for "
				+	data.getText()
				+	"." ) ;
				sSubsection_.addContent( sP ) ;
			}
		}

		/**
		 * Titled like the contents subsection; lists each reference name of this define in array
		 * order, without removing repeats, under a sentence from the context.
		 */
		private void
		buildRefsSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textContentsSubsectionTitle() ) ;

			SDP sP = new SDP() ;
			sP.addContent(
				context_.textPatternRefsFollowingPatterns(
				define_.getName() ) ) ;
			sSubsection.addContent( sP ) ;

			RNPatternRef[] refs = define_.getUseRefs() ;
			SDUl sUl = new SDUl() ;

			for ( int i = 0 ; i < refs.length ; i++ )
			{
				SDLi sLi = new SDLi() ;
				sLi.addContent( refs[ i ].getName() ) ;
				sUl.addListContent( sLi ) ;
			}

			sSubsection.addContent( sUl ) ;
			sSection_.addContent( sSubsection ) ;
		}

		/**
		 * Lists where this define is used. A start-pattern entry yields "Start pattern" once,
		 * placed first however many there are or wherever they sit. The names of define entries
		 * follow in array order, so contexts [defA, start, defB, start] list Start pattern, defA,
		 * defB. Entries of other PatternEntry types are skipped.
		 */
		private void
		buildContextSubsection_(
		)
		{
			SDSubsection sSubsection = new SDSubsection() ;
			sSubsection.setTitle( context_.textContextSubsectionTitle() ) ;

			PatternEntry contexts[] = define_.getContextPatterns() ;
			if ( contexts.length != 0 )
			{
				SDP sP = new SDP() ;
				sP.addContent(
					context_.textPatternIsContainedFollowingPatterns(
					define_.getName() ) ) ;
				sSubsection.addContent( sP ) ;

				SDUl sUl = new SDUl() ;
				for ( int i = 0 ; i < contexts.length ; i++ )
				{
					PatternEntry context = contexts[ i ] ;
					if ( context instanceof StartPatternEntry )
					{
						SDLi sLi = new SDLi() ;
						sLi.addContent( "Start pattern" ) ;
						sUl.addListContent( sLi ) ;
						// Stops after the first start entry so the label is not repeated.
						break ;
					}
				}

				for ( int i = 0 ; i < contexts.length ; i++ )
				{
					PatternEntry context = contexts[ i ] ;
					if ( context instanceof DefinePatternEntry )
					{
						DefinePatternEntry define =
							( DefinePatternEntry )context ;
						SDLi sLi = new SDLi() ;
						sLi.addContent( define.getName() ) ;
						sUl.addListContent( sLi ) ;
					}
				}

				sSubsection.addContent( sUl ) ;
			}
			else
			{
				// No containing patterns: a sentence saying the define is unused replaces the
				// list.
				SDP sP = new SDP() ;
				sP.addContent(
					"The "
				+	define_.getName()
				+	" is not used." ) ;
				sSubsection.addContent( sP ) ;
			}

			sSection_.addContent( sSubsection ) ;
		}
	}
}
