package org.qualeza.framework.exporter;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	StdOutExporter: prints the content of the resource to System.out; the location is not used.
 */

public class StdOutExporter implements IExporter {

/**
 * constructor
 */
public StdOutExporter(IRModelContext context) {
	context_ = context;
}

/**
 * export resource
 */
public void exportResource(ExportResource resource) throws ExporterException {
	byte[] content = resource.getContent();
	System.out.write(content, 0, content.length);
	System.out.flush();
}

private IRModelContext	context_;

}
