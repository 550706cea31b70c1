package org.qualeza.framework.exporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	FileExporter: writes the resource to the file named by its name below its location,
 *	creating missing directories and replacing an existing file.
 */

public class FileExporter implements IExporter {

/**
 * constructor
 */
public FileExporter(IRModelContext context) {
	context_ = context;
}

/**
 * export resource
 */
public void exportResource(ExportResource resource) throws ExporterException {
	File file = new File(resource.getLocation(), resource.getName());
	File dir = file.getParentFile();
	if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
		throw new ExporterException("cannot create directory " + dir);
	}
	try {
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(resource.getContent());
		} finally {
			out.close();
		}
	} catch (IOException e) {
		throw new ExporterException(file.toString(), e);
	}
}

private IRModelContext	context_;

}
