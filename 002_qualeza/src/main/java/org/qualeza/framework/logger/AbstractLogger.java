package org.qualeza.framework.logger;

import java.util.Properties;

/**
 * Holds the level and the formatter shared by every logger. The logging methods themselves are
 * left to the subclasses.
 */
public abstract class AbstractLogger implements IRFrameworkLogger {

	private int level_ = LOG_OFF;

	private IRFrameworkLogFormatter formatter_;

	/**
	 * The base logger takes no settings from the properties.
	 */
	public void setup(Properties properties) {
	}

	public void setLevel(int level) {
		level_ = level;
	}

	public int getLevel() {
		return level_;
	}

	public void setFormatter(IRFrameworkLogFormatter formatter) {
		formatter_ = formatter;
	}

}
