package org.qualeza.framework.exporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	JarExporter: stores the resource as the entry named by its name in the jar file given as
 *	its location. The entries already in that jar are kept, except one of the same name, which
 *	the resource replaces.
 */

public class JarExporter implements IExporter {

/**
 * constructor
 */
public JarExporter(IRModelContext context) {
	context_ = context;
}

/**
 * export resource
 */
public void exportResource(ExportResource resource) throws ExporterException {
	File jar = resource.getLocation();
	File tmp = new File(jar.getPath() + ".tmp");
	try {
		JarOutputStream out = new JarOutputStream(new FileOutputStream(tmp));
		try {
			if (jar.isFile()) {
				copyEntries_(jar, resource.getName(), out);
			}
			out.putNextEntry(new JarEntry(resource.getName()));
			out.write(resource.getContent());
			out.closeEntry();
		} finally {
			out.close();
		}
	} catch (IOException e) {
		tmp.delete();
		throw new ExporterException(jar.toString(), e);
	}
	if (jar.exists() && !jar.delete() || !tmp.renameTo(jar)) {
		throw new ExporterException("cannot replace " + jar);
	}
}

private static void copyEntries_(File jar, String skip, JarOutputStream out) throws IOException {
	// Read as a plain zip, so the manifest is copied like any other entry.
	ZipInputStream in = new ZipInputStream(new FileInputStream(jar));
	try {
		byte[] buffer = new byte[8192];
		for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
			if (entry.getName().equals(skip)) {
				continue;
			}
			out.putNextEntry(new JarEntry(entry.getName()));
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.closeEntry();
		}
	} finally {
		in.close();
	}
}

private IRModelContext	context_;

}
