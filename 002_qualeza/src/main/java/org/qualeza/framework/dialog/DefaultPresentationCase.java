/*
 * Presentation case pairing a scene configuration with a dialog configuration. Both are stored as
 * given, null included, are set only in the constructor and are read back through getters.
 */
package org.qualeza.framework.dialog;

import org.qualeza.framework.rConfig.FCDialog;
import org.qualeza.framework.rConfig.FCScene;

/**
 * Meta Presentation Case
 */

public class DefaultPresentationCase extends AbstractPresentationCase {

/**
 * Constructor
 */
public DefaultPresentationCase(FCScene fcScene, FCDialog fcDialog) {
	fcScene_ = fcScene;
	fcDialog_ = fcDialog;
}

private FCScene fcScene_;
public FCScene getFcScene() { return fcScene_; }

private FCDialog fcDialog_;
public FCDialog getFcDialog() { return fcDialog_; }

}
