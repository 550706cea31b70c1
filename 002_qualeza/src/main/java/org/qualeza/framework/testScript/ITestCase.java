/*
 * Marker interface for test cases, declaring no methods.
 */
package org.qualeza.framework.testScript;

public interface ITestCase
{
}
