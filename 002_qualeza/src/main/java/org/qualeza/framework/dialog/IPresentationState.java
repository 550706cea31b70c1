package org.qualeza.framework.dialog;

/**
 * Meta Presentation State
 */

public interface IPresentationState {

}
