/*
 * Importer factory bound to one model context. getImporter ignores its type argument and returns a
 * DefaultImporter for that context.
 */
package org.qualeza.framework.importer;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	IImporter factory class
 */

public class ImporterFactory {

/**
 * newInstance
 */
public static ImporterFactory newInstance(IRModelContext context) { return new ImporterFactory(context); }

/**
 * constructor
 * @param context
 */
public ImporterFactory(IRModelContext context) {
	context_ = context;
}

/**
 * getImporter
 * @return  importer
 */
public IImporter getImporter(String type) {
	// A new instance is built on each call; none is cached.
	return new DefaultImporter(context_);
}

private IRModelContext	context_;

}
