/*
 * Implements IExporter with an exportResource that returns at once, so each resource is dropped:
 * nothing is written, printed or thrown.
 */
package org.qualeza.framework.exporter;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	NullExporter: discards every resource.
 */

public class NullExporter implements IExporter {

/**
 * constructor
 */
public NullExporter(IRModelContext context) {
	context_ = context;
}

/**
 * export resource
 */
public void exportResource(ExportResource resource) throws ExporterException {
}

private IRModelContext	context_;

}
