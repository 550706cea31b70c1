/*
 * Hands out one shared data source, built on NullModelContext's context, whose existence check
 * always answers false.
 */
package org.qualeza.framework.runtime.model.datasource;

import java.io.IOException;

import org.qualeza.framework.runtime.model.context.NullModelContext;

public class NullDataSource extends AbstractRDataSource{


	private static NullDataSource shared__;

	protected NullDataSource()
	{
		super(NullModelContext.getContext());
	}
	protected boolean _isExist() throws IOException
	{
		return false;
	}
	public static IRDataSource getDataSource()
	{
		// Built on the first request and returned again on later calls.
		if(null == shared__)
			shared__ = new NullDataSource();
		return shared__;
	}
}
