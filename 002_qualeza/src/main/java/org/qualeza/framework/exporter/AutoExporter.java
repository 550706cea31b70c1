package org.qualeza.framework.exporter;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	AutoExporter: picks the exporter from the resource's location. No location prints the
 *	resource, a location ending in ".jar" stores it in that jar, and any other location is a
 *	directory it is written below.
 */

public class AutoExporter implements IExporter {

/**
 * constructor
 */
public AutoExporter(IRModelContext context) {
	context_ = context;
}

/**
 * export resource
 */
public void exportResource(ExportResource resource) throws ExporterException {
	IExporter exporter;
	if (resource.getLocation() == null)
		exporter = new StdOutExporter(context_);
	else if (resource.getLocation().getName().endsWith(".jar"))
		exporter = new JarExporter(context_);
	else
		exporter = new FileExporter(context_);
	exporter.exportResource(resource);
}

private IRModelContext	context_;

}
