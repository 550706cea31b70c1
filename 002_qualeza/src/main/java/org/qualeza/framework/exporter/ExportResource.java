package org.qualeza.framework.exporter;

import java.io.File;

/**
 *	ExportResource: one resource to export, its content and where it goes.
 */

public class ExportResource {

/**
 * constructor
 * @param location directory (or jar file) the resource is exported to; null when it has none
 * @param name path of the resource below the location, separated by '/'
 * @param content bytes of the resource
 */
public ExportResource(File location, String name, byte[] content) {
	location_ = location;
	name_ = name;
	content_ = content;
}

public File getLocation() {
	return location_;
}

public String getName() {
	return name_;
}

public byte[] getContent() {
	return content_;
}

private final File location_;
private final String name_;
private final byte[] content_;

}
