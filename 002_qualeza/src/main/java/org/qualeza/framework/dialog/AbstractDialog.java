package org.qualeza.framework.dialog;

/**
 * Abstract Dialog
 */

public abstract class AbstractDialog implements IDialog {

}
