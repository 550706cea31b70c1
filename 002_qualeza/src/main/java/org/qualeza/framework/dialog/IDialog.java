package org.qualeza.framework.dialog;

/**
 * Meta Dialog
 */

public interface IDialog {

/**
 * getOpening
 */
public IScene getOpening();

}
