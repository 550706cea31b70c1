package org.qualeza.framework.exporter;

/**
 *	IExporter interface
 */

public interface IExporter {

/**
 * export resource
 */
void exportResource(ExportResource resource) throws ExporterException;

}
