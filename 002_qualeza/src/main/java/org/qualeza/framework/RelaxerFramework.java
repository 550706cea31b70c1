package org.qualeza.framework;

/**
 * The framework a configuration belongs to. Configuration nodes reach it through their
 * ScriptSpace.
 */
public class RelaxerFramework {

}
