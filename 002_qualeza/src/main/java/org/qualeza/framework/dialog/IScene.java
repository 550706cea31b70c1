package org.qualeza.framework.dialog;

/**
 * Meta Scene
 */

public interface IScene {

/**
 * getPresentationCase
 */
public IPresentationCase getPresentationCase();

/**
 * getPresentationState
 */
public IPresentationState getPresentationState();

/**
 * execute
 */
public IScene execute(IScenario scenario);

}
