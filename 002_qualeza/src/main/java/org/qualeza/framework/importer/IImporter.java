package org.qualeza.framework.importer;

import java.lang.reflect.Method;

/**
 *	IImporter interface
 */

public interface IImporter {

/*
 * import method parameter
 */
Object[] importParameters(Method method, Object[] argument) throws ImporterException;

}
