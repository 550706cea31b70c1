package org.qualeza.Relaxer.grammardoc;

/**
 * Options and wording of one grammar document: its title, whether missing summaries are made up,
 * and the titles and sentences the document is written with.
 */
public class GrammarDocContext
{
	private final String title_;
	private final boolean autoSummary_;

	public GrammarDocContext(String title, boolean autoSummary)
	{
		title_ = title;
		autoSummary_ = autoSummary;
	}

	public String getTitle()
	{
		return title_;
	}

	/**
	 * True when a pattern without a summary gets a placeholder one.
	 */
	public boolean isAutoSummary()
	{
		return autoSummary_;
	}

	public String textStartSectionTitle()
	{
		return "Start pattern";
	}

	public String textDefineSectionTitle(ResolvedDefinePatternEntry define)
	{
		return "Pattern " + define.getName();
	}

	public String textDescriptionSubsectionTitle()
	{
		return "Description";
	}

	public String textStructureSubsectionTitle()
	{
		return "Structure";
	}

	public String textStructureProgramTitle()
	{
		return "Compact syntax";
	}

	public String textExpandedStructureSubsectionTitle()
	{
		return "Expanded structure";
	}

	public String textExpandedStructureProgramTitle()
	{
		return "Compact syntax, references expanded";
	}

	public String textContentsSubsectionTitle()
	{
		return "Contents";
	}

	public String textContextSubsectionTitle()
	{
		return "Context";
	}

	public String textPatternRefsFollowingPatterns(String name)
	{
		return "The " + name + " pattern refers to the following patterns.";
	}

	public String textPatternIsContainedFollowingPatterns(String name)
	{
		return "The " + name + " pattern is contained in the following patterns.";
	}
}
