/*
 * Suite contract that exposes its test cases as an array through getTestCases.
 */
package org.qualeza.framework.testScript;

public interface ITestSuite
{
	public ITestCase[] getTestCases();
}
