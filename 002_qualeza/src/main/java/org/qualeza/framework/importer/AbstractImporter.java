/*
 * Base for importers that keeps the model context and the logger taken from it, and gives
 * subclasses final helpers that forward warnings and errors to that logger.
 */
package org.qualeza.framework.importer;

import org.qualeza.framework.logger.IRFrameworkLogger;
import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	AbstractImporter
 */

public abstract class AbstractImporter implements IImporter {

/**
 * constructor
 */
protected AbstractImporter(IRModelContext context) {
	_context = context;
	// The logger is read here, so a null context throws NullPointerException at construction.
	logger_ = _context.getLogger();
}

protected final IRModelContext _context;

private final IRFrameworkLogger logger_;

protected final void _warning(String warning) {
	logger_.warning(warning);
}

protected final void _error(String error) {
	logger_.error(error);
}

protected final void _error(String error, Throwable e) {
	logger_.error(error, e);
}

}
