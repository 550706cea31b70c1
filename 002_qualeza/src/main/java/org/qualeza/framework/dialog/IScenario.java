package org.qualeza.framework.dialog;

/**
 * Meta Scenario
 */

public interface IScenario {

}
