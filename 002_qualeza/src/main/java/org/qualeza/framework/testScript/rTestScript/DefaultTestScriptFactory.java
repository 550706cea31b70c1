/*
 * Concrete factory that creates each test-script node type by direct construction and returns a
 * fresh instance on every call. Each method returns the base rTestScript class itself, not a
 * subclass from the framework package.
 */
package org.qualeza.framework.testScript.rTestScript;

public class DefaultTestScriptFactory extends AbstractTestScriptFactory
{
	public TSTestcase createTSTestcase()
	{
		return new TSTestcase();
	}
	
	public TSTest createTSTest()
	{
		return new TSTest();
	}

	public TSBody createTSBody()
	{
		return new TSBody();
	}

	public TSInvokeObject createTSInvokeObject()
	{
		return new TSInvokeObject();
	}

	public TSIn createTSIn()
	{
		return new TSIn();
	}

	public TSValueElement createTSValueElement()
	{
		return new TSValueElement();
	}

	public TSAny createTSAny()
	{
		return new TSAny();
	}

	public TSInvokeService createTSInvokeService()
	{
		return new TSInvokeService();
	}

	public TSAssert createTSAssert()
	{
		return new TSAssert();
	}

	/**
	 * Returns a plain TSAssertReturn, so the comparison logic of FTSAssertReturn is not used for
	 * nodes created here.
	 */
	public TSAssertReturn createTSAssertReturn()
	{
		return new TSAssertReturn();
	}
	public TSAssertException createTSAssertException()
	{
		return new TSAssertException();
	}

	public TSExpression createTSExpression()
	{
		return new TSExpression();
	}

	public TSValueExpressionValue createTSValueExpressionValue()
	{
		return new TSValueExpressionValue();
	}
	
	public TSValueElementAnyAttr createTSValueElementAnyAttr()
	{
		return new TSValueElementAnyAttr();
	}

	public TSAnyAnyAttr createTSAnyAnyAttr()
	{
		return new TSAnyAnyAttr();
	}
}
