/*
 * Empty subclass of TSBody; every member is inherited unchanged.
 */
package org.qualeza.framework.testScript;

import org.qualeza.framework.testScript.rTestScript.TSBody;

public class FTSBody extends TSBody
{
}
