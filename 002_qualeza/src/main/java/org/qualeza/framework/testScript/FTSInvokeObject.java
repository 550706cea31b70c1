/*
 * Empty subclass of TSInvokeObject; all of its behaviour comes from the parent.
 */
package org.qualeza.framework.testScript;

import org.qualeza.framework.testScript.rTestScript.TSInvokeObject;

public class FTSInvokeObject extends TSInvokeObject
{
}
