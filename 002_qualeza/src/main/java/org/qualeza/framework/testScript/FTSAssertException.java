/*
 * Empty subclass of TSAssertException that inherits all of its behaviour unchanged.
 */
package org.qualeza.framework.testScript;

import org.qualeza.framework.testScript.rTestScript.TSAssertException;

public class FTSAssertException extends TSAssertException
{
}
