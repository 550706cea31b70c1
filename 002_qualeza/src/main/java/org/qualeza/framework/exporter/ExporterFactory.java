/*
 * Picks an exporter implementation by type name and hands each one the model context this factory
 * was built with. A new exporter is created on every call, and any unrecognised name falls back to
 * AutoExporter.
 */
package org.qualeza.framework.exporter;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	IExporter factory class
 */

public class ExporterFactory {

/**
 * newInstance
 */
public static ExporterFactory newInstance(IRModelContext context) { return new ExporterFactory(context); }

/**
 * constructor
 */
public ExporterFactory(IRModelContext context) {
	context_ = context;
}

/**
 * getExporter
 */
public IExporter getExporter(String type) {
	// Each comparison calls equals on the literal, so a null type matches none of them and reaches
	// the AutoExporter fallback.
	if ("stdout".equals(type))
		return new StdOutExporter(context_);
	if ("file".equals(type))
		return new FileExporter(context_);
	if ("jar".equals(type))
		return new JarExporter(context_);
	if ("null".equals(type))
		return new NullExporter(context_);
	return new AutoExporter(context_);
}

private IRModelContext	context_;

}
