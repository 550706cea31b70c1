package org.qualeza.framework.dialog;

/**
 * Meta Presentation
 */

public interface IPushPresentation {

}
