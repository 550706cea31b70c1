package org.qualeza.framework.testScript;

import org.qualeza.framework.testScript.rTestScript.RSimpleEvaluationContext;

/**
 * Evaluation context of a test run. The result FTSAssertReturn checks is the context's unnamed
 * property: whoever runs the test stores the result with setProperty(Object).
 */
public class FTSEvaluationContext extends RSimpleEvaluationContext
{
	public Object getResult()
	{
		return getProperty();
	}
}
