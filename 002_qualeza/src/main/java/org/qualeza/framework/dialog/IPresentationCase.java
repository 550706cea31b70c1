package org.qualeza.framework.dialog;

/**
 * Meta Presentation Case
 */

public interface IPresentationCase {

}
