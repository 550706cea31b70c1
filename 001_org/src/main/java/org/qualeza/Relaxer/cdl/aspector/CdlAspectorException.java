/*
 * Checked exception that the aspector interface declares for weave and generate; both constructors
 * pass their arguments straight to RelaxerException.
 */
package org.qualeza.Relaxer.cdl.aspector;

import org.qualeza.Relaxer.RelaxerException;

public class CdlAspectorException
	extends RelaxerException
{
	public CdlAspectorException(String detailMessage){
		super(detailMessage);
	}

	public CdlAspectorException(String detailMessage, Throwable cause){
		super(detailMessage, cause);
	}
}
