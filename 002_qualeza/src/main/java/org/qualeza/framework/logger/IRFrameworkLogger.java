/*
 * This interface is the logging contract callers code against: a level kept as an int, a formatter
 * to attach, a setup step that takes Properties, and call groups for each level from fatal to
 * debug, plus entering and exiting for method tracing. Each message group offers the bare message,
 * one to three separate values, or an Object[], each with an optional trailing Throwable. Calls
 * with up to three values need no array. The level constants run from LOG_OFF at 0 up to LOG_DEBUG
 * at 700 in steps of 100.
 */
package org.qualeza.framework.logger;

import java.util.Properties;

public interface IRFrameworkLogger {
	
	/**
	 * No log output.
	 * 
	 */
	public static final int LOG_OFF = 0;
	
	/**
	 * Fatal logging level.
	 */
	public static final int LOG_FATAL = 100;
	
	/**
	 * Error logging level.
	 */
	public static final int LOG_ERROR = 200;

	/**
	 * Warning logging level.
	 */
	public static final int LOG_WARNING = 300;

	/**
	 * Info logging level.
	 */
	public static final int LOG_INFO = 400;

	/**
	 * Config logging level.
	 */
	public static final int LOG_CONFIG = 500;

	/**
	 * Trace logging level.
	 */
	public static final int LOG_TRACE = 600;

	/**
	 * Debug logging level.
	 */
	public static final int LOG_DEBUG = 700;

	/**
	 * Receives a Properties bag of settings. Which keys matter is decided by the implementation.
	 */
	public void setup(Properties properties);
	
	/**
	 * The parameter is a plain int, so the LOG_ constants name the expected values, but the
	 * signature accepts any int, including values between them such as 250.
	 */
	public void setLevel(int level);
	
	/**
	 * Returns the level as an int. The constants rise in the order they are listed, so comparing
	 * by size follows that order, from LOG_FATAL at 100 up to LOG_DEBUG at 700.
	 */
	public int getLevel();
	
	/**
	 * Attaches a formatter whose methods mirror these calls, each with an extra Writer parameter
	 * and an IOException clause.
	 */
	public void setFormatter(IRFrameworkLogFormatter formatter);
	
	
	public void fatal(String message);
	/**
	 * fatal("m", ex) lands here, not on fatal(String, Object), whenever ex is statically a
	 * Throwable, because Throwable is the more specific parameter type.
	 */
	public void fatal(String message, Throwable e);
	public void fatal(String message, Object arg1);
	public void fatal(String message, Object arg1, Throwable e);
	public void fatal(String message, Object arg1, Object arg2);
	public void fatal(String message, Object arg1, Object arg2, Throwable e);
	public void fatal(String message, Object arg1, Object arg2, Object arg3);
	public void fatal(String message, Object arg1, Object arg2, Object arg3, Throwable e);
	/**
	 * This array form takes Object[], while the formatter's matching forms take String[]. Passing
	 * a bare null as the second argument is ambiguous between this form and the Throwable form.
	 */
	public void fatal(String message, Object[] args);
	public void fatal(String message, Object[] args, Throwable e);

	public void error(String message);
	public void error(String message, Throwable e);
	public void error(String message, Object arg1);
	public void error(String message, Object arg1, Throwable e);
	public void error(String message, Object arg1, Object arg2);
	public void error(String message, Object arg1, Object arg2, Throwable e);
	public void error(String message, Object arg1, Object arg2, Object arg3);
	/**
	 * With a non-array first value, a null in the last position selects this Throwable form over
	 * the three-value form with no Throwable.
	 */
	public void error(String message, Object arg1, Object arg2, Object arg3, Throwable e);
	public void error(String message, Object[] args);
	public void error(String message, Object[] args, Throwable e);

	public void warning(String message);
	public void warning(String message, Throwable e);
	public void warning(String message, Object arg1);
	public void warning(String message, Object arg1, Throwable e);
	public void warning(String message, Object arg1, Object arg2);
	public void warning(String message, Object arg1, Object arg2, Throwable e);
	public void warning(String message, Object arg1, Object arg2, Object arg3);
	/**
	 * This signature is wrapped over two lines; it has the same shape as the three-value fatal
	 * form with a Throwable.
	 */
	public void warning(String message, Object arg1, Object arg2, Object arg3,
			Throwable e);
	public void warning(String message, Object[] args);
	public void warning(String message, Object[] args, Throwable e);

	public void info(String message);
	public void info(String message, Throwable e);
	public void info(String message, Object arg1);
	public void info(String message, Object arg1, Throwable e);
	public void info(String message, Object arg1, Object arg2);
	public void info(String message, Object arg1, Object arg2, Throwable e);
	public void info(String message, Object arg1, Object arg2, Object arg3);
	public void info(String message, Object arg1, Object arg2, Object arg3,
			Throwable e);
	public void info(String message, Object[] args);
	public void info(String message, Object[] args, Throwable e);

	public void config(String message);
	public void config(String message, Throwable e);
	public void config(String message, Object arg1);
	public void config(String message, Object arg1, Throwable e);
	public void config(String message, Object arg1, Object arg2);
	public void config(String message, Object arg1, Object arg2, Throwable e);
	public void config(String message, Object arg1, Object arg2, Object arg3);
	public void config(String message, Object arg1, Object arg2, Object arg3,
			Throwable e);
	public void config(String message, Object[] args);
	public void config(String message, Object[] args, Throwable e);

	/**
	 * The entering forms take the traced object and the method name first; the values that follow
	 * are the call's arguments, and none of these forms accepts a Throwable.
	 */
	public void entering(Object object, String method);
	public void entering(Object object, String method, Object arg);
	public void entering(Object object, String method, Object arg1, Object arg2);
	public void entering(Object object, String method, Object arg1, Object arg2,
			Object arg3);
	/**
	 * Unlike the other groups, the array parameter here is named name and args, but it binds the
	 * same way: an Object[] or String[] third argument reaches this form rather than the
	 * single-value form.
	 */
	public void entering(Object object, String name, Object[] args);

	public void exiting(Object object, String name);
	public void exiting(Object object, String name, Object result);
	/**
	 * exiting(o, "m", null) resolves to this form, since Throwable is more specific than Object. A
	 * null result has to be cast to Object to reach the result form.
	 */
	public void exiting(Object object, String name, Throwable e);

	/**
	 * The debug group has the same ten shapes as the other message groups.
	 */
	public void debug(String message);
	public void debug(String message, Throwable e);
	public void debug(String message, Object arg1);
	public void debug(String message, Object arg1, Throwable e);
	public void debug(String message, Object arg1, Object arg2);
	public void debug(String message, Object arg1, Object arg2, Throwable e);
	public void debug(String message, Object arg1, Object arg2, Object arg3);
	public void debug(String message, Object arg1, Object arg2, Object arg3,
			Throwable e);
	public void debug(String message, Object[] args);
	public void debug(String message, Object[] args, Throwable e);

}
