package org.qualeza.framework.dialog;

/**
 * Abstract Presentation Case
 */

public abstract class AbstractPresentationCase implements IPresentationCase {

}
