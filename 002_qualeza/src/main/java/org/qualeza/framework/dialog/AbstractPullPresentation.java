package org.qualeza.framework.dialog;

/**
 * Abstract Pull Presentation
 */

public abstract class AbstractPullPresentation implements IPullPresentation {

}
