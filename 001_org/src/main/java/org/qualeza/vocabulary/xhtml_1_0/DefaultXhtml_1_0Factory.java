/*
 * Creates the vocabulary's element objects. Each createXh... method calls the matching class's
 * no-argument constructor and returns the result, so every call yields a distinct instance and
 * nothing is cached. The class declares no fields, and none of its methods reads or writes state,
 * so the order of calls does not matter. Its 94 create methods cover the same types, in the same
 * order, as the first 94 enter/leave pairs of IRVisitor. RString is the only type the visitor
 * handles that has no create method here. None of the methods is final, so a subclass can override
 * any of them to return a different object of the declared type.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public class DefaultXhtml_1_0Factory extends AbstractXhtml_1_0Factory
{

	/**
	 * Does no work beyond the implicit super() call to AbstractXhtml_1_0Factory; this class
	 * declares no fields to initialise.
	 */
	public DefaultXhtml_1_0Factory()
	{
	}
	/**
	 * Returns a new XhHtml on every call. The caller owns the result, and configuring it does not
	 * affect objects returned by earlier or later calls.
	 */
	public XhHtml createXhHtml()
	{
		return new XhHtml();
	}
	public XhHead createXhHead()
	{
		return new XhHead();
	}
	public XhTitle createXhTitle()
	{
		return new XhTitle();
	}
	public XhBase createXhBase()
	{
		return new XhBase();
	}
	public XhLink createXhLink()
	{
		return new XhLink();
	}
	public XhMeta createXhMeta()
	{
		return new XhMeta();
	}
	public XhStyle createXhStyle()
	{
		return new XhStyle();
	}
	public XhScript createXhScript()
	{
		return new XhScript();
	}
	public XhIsindex createXhIsindex()
	{
		return new XhIsindex();
	}
	/**
	 * XhFramesetFrameset and XhFramesetFramesetChoice, created further down, are separate classes
	 * with separate IRVisitor overloads, so calling the wrong creator changes which visitor method
	 * runs.
	 */
	public XhFramesetFrameset createXhFramesetFrameset()
	{
		return new XhFramesetFrameset();
	}
	public XhBody createXhBody()
	{
		return new XhBody();
	}
	public XhObject createXhObject()
	{
		return new XhObject();
	}
	public XhParam createXhParam()
	{
		return new XhParam();
	}
	public XhA createXhA()
	{
		return new XhA();
	}
	public XhButton createXhButton()
	{
		return new XhButton();
	}
	public XhLabel createXhLabel()
	{
		return new XhLabel();
	}
	public XhMap createXhMap()
	{
		return new XhMap();
	}
	public XhOl createXhOl()
	{
		return new XhOl();
	}
	public XhLi createXhLi()
	{
		return new XhLi();
	}
	public XhDl createXhDl()
	{
		return new XhDl();
	}
	public XhDt createXhDt()
	{
		return new XhDt();
	}
	public XhDd createXhDd()
	{
		return new XhDd();
	}
	public XhMenu createXhMenu()
	{
		return new XhMenu();
	}
	/**
	 * Returns XhLiNoblock, not XhLi. The two are distinct classes and IRVisitor has an enter/leave
	 * pair for each, so this choice decides which overload a visitor receives.
	 */
	public XhLiNoblock createXhLiNoblock()
	{
		return new XhLiNoblock();
	}
	public XhDiv createXhDiv()
	{
		return new XhDiv();
	}
	public XhDel createXhDel()
	{
		return new XhDel();
	}
	public XhIns createXhIns()
	{
		return new XhIns();
	}
	public XhUl createXhUl()
	{
		return new XhUl();
	}
	public XhDir createXhDir()
	{
		return new XhDir();
	}
	public XhFieldset createXhFieldset()
	{
		return new XhFieldset();
	}
	public XhLegend createXhLegend()
	{
		return new XhLegend();
	}
	public XhForm createXhForm()
	{
		return new XhForm();
	}
	public XhTable createXhTable()
	{
		return new XhTable();
	}
	public XhCaption createXhCaption()
	{
		return new XhCaption();
	}
	public XhColgroup createXhColgroup()
	{
		return new XhColgroup();
	}
	public XhCol createXhCol()
	{
		return new XhCol();
	}
	public XhTr createXhTr()
	{
		return new XhTr();
	}
	public XhTh createXhTh()
	{
		return new XhTh();
	}
	public XhTd createXhTd()
	{
		return new XhTd();
	}
	public XhThead createXhThead()
	{
		return new XhThead();
	}
	public XhTfoot createXhTfoot()
	{
		return new XhTfoot();
	}
	public XhTbody createXhTbody()
	{
		return new XhTbody();
	}
	public XhHr createXhHr()
	{
		return new XhHr();
	}
	public XhPre createXhPre()
	{
		return new XhPre();
	}
	/**
	 * The heading creators come in the order H3, H5, H1, H4, with H2 and H6 further down. Method
	 * order has no effect in Java, and IRVisitor repeats the same order.
	 */
	public XhH3 createXhH3()
	{
		return new XhH3();
	}
	public XhH5 createXhH5()
	{
		return new XhH5();
	}
	public XhH1 createXhH1()
	{
		return new XhH1();
	}
	public XhH4 createXhH4()
	{
		return new XhH4();
	}
	public XhP createXhP()
	{
		return new XhP();
	}
	public XhNoscript createXhNoscript()
	{
		return new XhNoscript();
	}
	public XhAddress createXhAddress()
	{
		return new XhAddress();
	}
	public XhBlockquote createXhBlockquote()
	{
		return new XhBlockquote();
	}
	public XhH2 createXhH2()
	{
		return new XhH2();
	}
	public XhH6 createXhH6()
	{
		return new XhH6();
	}
	public XhCenter createXhCenter()
	{
		return new XhCenter();
	}
	public XhArea createXhArea()
	{
		return new XhArea();
	}
	public XhAcronym createXhAcronym()
	{
		return new XhAcronym();
	}
	public XhBig createXhBig()
	{
		return new XhBig();
	}
	public XhVar createXhVar()
	{
		return new XhVar();
	}
	public XhApplet createXhApplet()
	{
		return new XhApplet();
	}
	public XhIframe createXhIframe()
	{
		return new XhIframe();
	}
	public XhFont createXhFont()
	{
		return new XhFont();
	}
	public XhBdo createXhBdo()
	{
		return new XhBdo();
	}
	public XhSelect createXhSelect()
	{
		return new XhSelect();
	}
	public XhOptgroup createXhOptgroup()
	{
		return new XhOptgroup();
	}
	public XhOption createXhOption()
	{
		return new XhOption();
	}
	public XhBr createXhBr()
	{
		return new XhBr();
	}
	public XhBasefont createXhBasefont()
	{
		return new XhBasefont();
	}
	public XhInput createXhInput()
	{
		return new XhInput();
	}
	public XhTextarea createXhTextarea()
	{
		return new XhTextarea();
	}
	public XhAbbr createXhAbbr()
	{
		return new XhAbbr();
	}
	public XhCite createXhCite()
	{
		return new XhCite();
	}
	public XhCode createXhCode()
	{
		return new XhCode();
	}
	public XhDfn createXhDfn()
	{
		return new XhDfn();
	}
	public XhEm createXhEm()
	{
		return new XhEm();
	}
	public XhKbd createXhKbd()
	{
		return new XhKbd();
	}
	public XhQ createXhQ()
	{
		return new XhQ();
	}
	public XhSamp createXhSamp()
	{
		return new XhSamp();
	}
	public XhSpan createXhSpan()
	{
		return new XhSpan();
	}
	public XhStrong createXhStrong()
	{
		return new XhStrong();
	}
	public XhImg createXhImg()
	{
		return new XhImg();
	}
	public XhB createXhB()
	{
		return new XhB();
	}
	public XhI createXhI()
	{
		return new XhI();
	}
	public XhSmall createXhSmall()
	{
		return new XhSmall();
	}
	public XhSub createXhSub()
	{
		return new XhSub();
	}
	public XhSup createXhSup()
	{
		return new XhSup();
	}
	public XhTt createXhTt()
	{
		return new XhTt();
	}
	public XhS createXhS()
	{
		return new XhS();
	}
	public XhStrike createXhStrike()
	{
		return new XhStrike();
	}
	public XhU createXhU()
	{
		return new XhU();
	}
	public XhFrame createXhFrame()
	{
		return new XhFrame();
	}
	public XhNoframes createXhNoframes()
	{
		return new XhNoframes();
	}
	public XhFramesetFramesetChoice createXhFramesetFramesetChoice()
	{
		return new XhFramesetFramesetChoice();
	}
	/**
	 * XhTableSequence, like XhFramesetFramesetChoice above, gets its own constructor call here and
	 * its own IRVisitor pair, just like the element classes.
	 */
	public XhTableSequence createXhTableSequence()
	{
		return new XhTableSequence();
	}
}
