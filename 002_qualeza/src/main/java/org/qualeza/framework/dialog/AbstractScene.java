package org.qualeza.framework.dialog;

/**
 * Abstract Scene
 */

public abstract class AbstractScene implements IScene {

}
