package org.qualeza.framework.dialog;

/**
 * Meta Presentation
 */

public interface IPullPresentation {

/**
 * setPresentationCase
 */
public void setPresentationCase(IPresentationCase presentationCase);

/**
 * setPresentationState
 */
public void setPresentationState(IPresentationState presentationState);

/**
 * execute
 */
public IScenario execute();

}
