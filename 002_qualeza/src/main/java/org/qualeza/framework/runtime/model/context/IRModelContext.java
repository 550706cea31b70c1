package org.qualeza.framework.runtime.model.context;

import org.qualeza.framework.logger.IRFrameworkLogger;

/**
 * The context a model runs in. Importers, exporters and data sources take their logger from it.
 */
public interface IRModelContext {

/**
 * getLogger
 */
public IRFrameworkLogger getLogger();

}
