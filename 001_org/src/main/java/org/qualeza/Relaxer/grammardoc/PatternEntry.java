/*
 * Common state of one start or define: its contexts, the single target element or data pattern,
 * and the elements and refs used inside it. GrammarDocModel's PatternBuilder fills these through
 * the setters and adders while walking the entry's content. Subclasses supply the walk, the child
 * patterns and the foreign elements. Text forms come from CompactSyntaxMaker, either by walking
 * the whole entry or, in expanded mode, starting from its child patterns.
 */
package org.qualeza.Relaxer.grammardoc;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.qualeza.vocabulary.relaxng_1_0.IRNode;
import org.qualeza.vocabulary.relaxng_1_0.IRVisitor;
import org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternEmpty;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternList;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternRef;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternText;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternValue;
import org.qualeza.vocabulary.relaxng_1_0.URVisitor;

public abstract class PatternEntry
{
	protected final PatternContext patternContext_;
	protected final GrammarDocModel model_;
	protected final GrammarDocContext context_;

	/**
	 * Null until a top-level element is met; a later call replaces an earlier one, so with two
	 * top-level elements only the last one set remains.
	 */
	private ElementInfo targetElement_ = null;

	/**
	 * Same rule as the target element: null until set, and the last set wins.
	 */
	private DataInfo targetData_;

	/**
	 * Elements below the top level, in the order the walk met them; duplicates are kept.
	 */
	private List useElements_ = new ArrayList();

	/**
	 * Every ref met in the entry, in walk order; they are stored as nodes and not resolved here.
	 */
	private List useRefs_ = new ArrayList();

	protected PatternEntry(PatternContext patternContext, GrammarDocModel model, GrammarDocContext context)
	{
		patternContext_ = patternContext;
		model_ = model;
		context_ = context;
	}

	public PatternContext getPatternContext()
	{
		return patternContext_;
	}

	public abstract void traverse(IRVisitor visitor);

	public abstract RNPattern[] getChildPatterns();

	public final ElementInfo getTargetElement()
	{
		return targetElement_;
	}

	public final void setTargetElement(RNPatternElement targetElement)
	{
		ElementInfo info = new ElementInfo(targetElement, patternContext_, context_);
		setTargetElement(info);
	}

	public final void setTargetElement(ElementInfo targetElement)
	{
		targetElement_ = targetElement;
	}

	public final DataInfo getTargetData()
	{
		return targetData_;
	}

	/**
	 * Each overload wraps the node in its matching DataInfo subclass with this entry's contexts;
	 * the empty and text forms keep no node.
	 */
	public final void setTargetData(RNPatternData data)
	{
		DataInfo info = new DataDataInfo(data, patternContext_, context_);
		setTargetData(info);
	}

	public void setTargetData(RNPatternEmpty empty)
	{
		DataInfo info = new EmptyDataInfo(patternContext_, context_);
		setTargetData(info);
	}

	public void setTargetData(RNPatternList list)
	{
		DataInfo info = new ListDataInfo(list, patternContext_, context_);
		setTargetData(info);
	}

	public void setTargetData(RNPatternText text)
	{
		DataInfo info = new TextDataInfo(patternContext_, context_);
		setTargetData(info);
	}

	public void setTargetData(RNPatternValue value)
	{
		DataInfo info = new ValueDataInfo(value, patternContext_, context_);
		setTargetData(info);
	}

	public final void setTargetData(DataInfo data)
	{
		targetData_ = data;
	}

	public final ElementInfo[] getUseElements()
	{
		ElementInfo[] result = new ElementInfo[useElements_.size()];
		return (ElementInfo[])useElements_.toArray(result);
	}

	public final void addUseElement(RNPatternElement targetElement)
	{
		ElementInfo info = new ElementInfo(targetElement, patternContext_, context_);
		addUseElement(info);
	}

	public final void addUseElement(ElementInfo info)
	{
		useElements_.add(info);
	}

	public final RNPatternRef[] getUseRefs()
	{
		RNPatternRef[] result = new RNPatternRef[useRefs_.size()];
		return (RNPatternRef[])useRefs_.toArray(result);
	}

	public final void addUseRef(RNPatternRef ref)
	{
		useRefs_.add(ref);
	}

	public String getText()
	{
		CompactSyntaxMaker maker = new CompactSyntaxMaker(model_, context_);
		traverse(maker);
		return maker.make();
	}

	/**
	 * Passes all child patterns to the maker's constructor but starts the walk at the first one,
	 * with expansion on. The entry must have at least one child pattern, or indexing the array
	 * throws.
	 */
	public String getExpandedText()
	{
		RNPattern[] patterns = getChildPatterns();
		IRNode[] children = new IRNode[patterns.length];
		System.arraycopy(patterns, 0, children, 0, patterns.length);
		CompactSyntaxMaker maker = new CompactSyntaxMaker(model_, context_, children);
		maker.setExpanding(true);

		URVisitor.traverse(patterns[0], maker);
		return maker.make();
	}

	public abstract RNOtherAnyElement[] getOtherAnyElements();

	/**
	 * Documentation is read from the foreign elements the subclass supplies.
	 */
	public RDDocumentation getDocumentation()
	{
		return UGrammarDoc.getDocumentation(getOtherAnyElements());
	}
}
