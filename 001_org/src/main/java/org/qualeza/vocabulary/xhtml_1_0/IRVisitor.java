/*
 * Visits the element classes. For each of the 94 classes that DefaultXhtml_1_0Factory creates,
 * plus RString, it declares an enter(T) returning boolean and a leave(T) returning void, 190
 * methods in all. Overloads are chosen by the argument's compile-time type, so a call reaches a
 * concrete class's method only when the caller's expression already has that class type.
 * IRVisitable's enter(IRVisitor) and leave(IRVisitor) give an object a place to make that call
 * with its own type. Every non-abstract implementing class must define all 190 methods, so adding
 * an overload here breaks each such implementer until it adds the new method.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public interface IRVisitor
{
	/**
	 * Each enter hands a boolean back to its caller and each leave returns nothing; how that
	 * boolean is used is up to the caller, not this interface.
	 */
	public boolean enter(XhHtml		element);
	public void	leave(XhHtml		element);
	public boolean enter(XhHead		element);
	public void	leave(XhHead		element);
	public boolean enter(XhTitle		element);
	public void	leave(XhTitle		element);
	public boolean enter(XhBase		element);
	public void	leave(XhBase		element);
	public boolean enter(XhLink		element);
	public void	leave(XhLink		element);
	public boolean enter(XhMeta		element);
	public void	leave(XhMeta		element);
	public boolean enter(XhStyle		element);
	public void	leave(XhStyle		element);
	public boolean enter(XhScript		element);
	public void	leave(XhScript		element);
	public boolean enter(XhIsindex		element);
	public void	leave(XhIsindex		element);
	/**
	 * XhFramesetFrameset here and XhFramesetFramesetChoice near the end are unrelated parameter
	 * types, so a visitor that handles one does not see the other.
	 */
	public boolean enter(XhFramesetFrameset		element);
	public void	leave(XhFramesetFrameset		element);
	public boolean enter(XhBody		element);
	public void	leave(XhBody		element);
	public boolean enter(XhObject		element);
	public void	leave(XhObject		element);
	public boolean enter(XhParam		element);
	public void	leave(XhParam		element);
	public boolean enter(XhA		element);
	public void	leave(XhA		element);
	public boolean enter(XhButton		element);
	public void	leave(XhButton		element);
	public boolean enter(XhLabel		element);
	public void	leave(XhLabel		element);
	public boolean enter(XhMap		element);
	public void	leave(XhMap		element);
	public boolean enter(XhOl		element);
	public void	leave(XhOl		element);
	public boolean enter(XhLi		element);
	public void	leave(XhLi		element);
	public boolean enter(XhDl		element);
	public void	leave(XhDl		element);
	public boolean enter(XhDt		element);
	public void	leave(XhDt		element);
	public boolean enter(XhDd		element);
	public void	leave(XhDd		element);
	public boolean enter(XhMenu		element);
	public void	leave(XhMenu		element);
	/**
	 * XhLiNoblock has its own pair, separate from XhLi above, so a visitor that treats both alike
	 * must implement both.
	 */
	public boolean enter(XhLiNoblock		element);
	public void	leave(XhLiNoblock		element);
	public boolean enter(XhDiv		element);
	public void	leave(XhDiv		element);
	public boolean enter(XhDel		element);
	public void	leave(XhDel		element);
	public boolean enter(XhIns		element);
	public void	leave(XhIns		element);
	public boolean enter(XhUl		element);
	public void	leave(XhUl		element);
	public boolean enter(XhDir		element);
	public void	leave(XhDir		element);
	public boolean enter(XhFieldset		element);
	public void	leave(XhFieldset		element);
	public boolean enter(XhLegend		element);
	public void	leave(XhLegend		element);
	public boolean enter(XhForm		element);
	public void	leave(XhForm		element);
	/**
	 * XhTable and XhTableSequence, near the end, are separate overloads, and a visitor sees them
	 * as unrelated types.
	 */
	public boolean enter(XhTable		element);
	public void	leave(XhTable		element);
	public boolean enter(XhCaption		element);
	public void	leave(XhCaption		element);
	public boolean enter(XhColgroup		element);
	public void	leave(XhColgroup		element);
	public boolean enter(XhCol		element);
	public void	leave(XhCol		element);
	public boolean enter(XhTr		element);
	public void	leave(XhTr		element);
	public boolean enter(XhTh		element);
	public void	leave(XhTh		element);
	public boolean enter(XhTd		element);
	public void	leave(XhTd		element);
	public boolean enter(XhThead		element);
	public void	leave(XhThead		element);
	public boolean enter(XhTfoot		element);
	public void	leave(XhTfoot		element);
	public boolean enter(XhTbody		element);
	public void	leave(XhTbody		element);
	public boolean enter(XhHr		element);
	public void	leave(XhHr		element);
	public boolean enter(XhPre		element);
	public void	leave(XhPre		element);
	/**
	 * Headings appear as H3, H5, H1, H4, with H2 and H6 later. This matches
	 * DefaultXhtml_1_0Factory and has no effect on dispatch.
	 */
	public boolean enter(XhH3		element);
	public void	leave(XhH3		element);
	public boolean enter(XhH5		element);
	public void	leave(XhH5		element);
	public boolean enter(XhH1		element);
	public void	leave(XhH1		element);
	public boolean enter(XhH4		element);
	public void	leave(XhH4		element);
	public boolean enter(XhP		element);
	public void	leave(XhP		element);
	public boolean enter(XhNoscript		element);
	public void	leave(XhNoscript		element);
	public boolean enter(XhAddress		element);
	public void	leave(XhAddress		element);
	public boolean enter(XhBlockquote		element);
	public void	leave(XhBlockquote		element);
	public boolean enter(XhH2		element);
	public void	leave(XhH2		element);
	public boolean enter(XhH6		element);
	public void	leave(XhH6		element);
	public boolean enter(XhCenter		element);
	public void	leave(XhCenter		element);
	public boolean enter(XhArea		element);
	public void	leave(XhArea		element);
	public boolean enter(XhAcronym		element);
	public void	leave(XhAcronym		element);
	public boolean enter(XhBig		element);
	public void	leave(XhBig		element);
	public boolean enter(XhVar		element);
	public void	leave(XhVar		element);
	public boolean enter(XhApplet		element);
	public void	leave(XhApplet		element);
	public boolean enter(XhIframe		element);
	public void	leave(XhIframe		element);
	public boolean enter(XhFont		element);
	public void	leave(XhFont		element);
	public boolean enter(XhBdo		element);
	public void	leave(XhBdo		element);
	public boolean enter(XhSelect		element);
	public void	leave(XhSelect		element);
	public boolean enter(XhOptgroup		element);
	public void	leave(XhOptgroup		element);
	public boolean enter(XhOption		element);
	public void	leave(XhOption		element);
	public boolean enter(XhBr		element);
	public void	leave(XhBr		element);
	public boolean enter(XhBasefont		element);
	public void	leave(XhBasefont		element);
	public boolean enter(XhInput		element);
	public void	leave(XhInput		element);
	public boolean enter(XhTextarea		element);
	public void	leave(XhTextarea		element);
	public boolean enter(XhAbbr		element);
	public void	leave(XhAbbr		element);
	public boolean enter(XhCite		element);
	public void	leave(XhCite		element);
	public boolean enter(XhCode		element);
	public void	leave(XhCode		element);
	public boolean enter(XhDfn		element);
	public void	leave(XhDfn		element);
	public boolean enter(XhEm		element);
	public void	leave(XhEm		element);
	public boolean enter(XhKbd		element);
	public void	leave(XhKbd		element);
	public boolean enter(XhQ		element);
	public void	leave(XhQ		element);
	public boolean enter(XhSamp		element);
	public void	leave(XhSamp		element);
	public boolean enter(XhSpan		element);
	public void	leave(XhSpan		element);
	public boolean enter(XhStrong		element);
	public void	leave(XhStrong		element);
	public boolean enter(XhImg		element);
	public void	leave(XhImg		element);
	/**
	 * An argument typed only by an interface such as IXhFlowModelMixed matches none of the 95
	 * enter overloads, because none of them takes an interface, so such a call does not compile.
	 */
	public boolean enter(XhB		element);
	public void	leave(XhB		element);
	public boolean enter(XhI		element);
	public void	leave(XhI		element);
	public boolean enter(XhSmall		element);
	public void	leave(XhSmall		element);
	public boolean enter(XhSub		element);
	public void	leave(XhSub		element);
	public boolean enter(XhSup		element);
	public void	leave(XhSup		element);
	public boolean enter(XhTt		element);
	public void	leave(XhTt		element);
	public boolean enter(XhS		element);
	public void	leave(XhS		element);
	public boolean enter(XhStrike		element);
	public void	leave(XhStrike		element);
	public boolean enter(XhU		element);
	public void	leave(XhU		element);
	public boolean enter(XhFrame		element);
	public void	leave(XhFrame		element);
	public boolean enter(XhNoframes		element);
	public void	leave(XhNoframes		element);
	/**
	 * Choice and Sequence classes are visited through their own pairs, like the element classes;
	 * no overload takes a supertype that would catch them together.
	 */
	public boolean enter(XhFramesetFramesetChoice		element);
	public void	leave(XhFramesetFramesetChoice		element);
	public boolean enter(XhTableSequence		element);
	public void	leave(XhTableSequence		element);
	/**
	 * RString is the only visited type with no create method in DefaultXhtml_1_0Factory; its pair
	 * names the parameter rString rather than element.
	 */
	public boolean enter(RString rString);
	public void	leave(RString rString);
}
