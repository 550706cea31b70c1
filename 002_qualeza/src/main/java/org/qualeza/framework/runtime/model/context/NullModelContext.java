package org.qualeza.framework.runtime.model.context;

import org.qualeza.framework.logger.IRFrameworkLogger;
import org.qualeza.framework.logger.J2se14Logger;

/**
 * Placeholder context for code that runs outside any model. Its logger writes nothing.
 */
public class NullModelContext implements IRModelContext {

	private static NullModelContext shared__;

	private final IRFrameworkLogger logger_ = new J2se14Logger();

	protected NullModelContext()
	{
	}
	public IRFrameworkLogger getLogger()
	{
		return logger_;
	}
	/**
	 * Lazily created shared instance.
	 */
	public static IRModelContext getContext()
	{
		if(null == shared__)
			shared__ = new NullModelContext();
		return shared__;
	}
}
