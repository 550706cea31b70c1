package org.qualeza.framework.dialog;

/**
 * Abstract Scenario
 */

public class AbstractScenario implements IScenario {

}
