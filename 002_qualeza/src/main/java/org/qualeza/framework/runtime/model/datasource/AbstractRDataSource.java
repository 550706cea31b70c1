package org.qualeza.framework.runtime.model.datasource;

import java.io.IOException;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 * Base of the data sources: holds the context the source was made for. Subclasses tell whether
 * their data exists.
 */
public abstract class AbstractRDataSource implements IRDataSource {

	protected AbstractRDataSource(IRModelContext context)
	{
		_context = context;
	}

	protected final IRModelContext _context;

	protected abstract boolean _isExist() throws IOException;
}
