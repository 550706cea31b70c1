package org.qualeza.framework.dialog;

/**
 * Abstract Presentation State
 */

public abstract class AbstractPresentationState implements IPresentationState {

}
