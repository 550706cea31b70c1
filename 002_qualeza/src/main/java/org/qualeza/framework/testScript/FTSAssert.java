/*
 * Empty subclass of TSAssert that inherits all of its behaviour unchanged.
 */
package org.qualeza.framework.testScript;

import org.qualeza.framework.testScript.rTestScript.TSAssert;

public class FTSAssert extends TSAssert
{
}
