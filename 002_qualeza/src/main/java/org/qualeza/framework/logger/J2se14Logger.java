/*
 * Every method in this class has an empty body, so a call at any level, with values, an array or a
 * Throwable, returns immediately and produces no output. The overloads are grouped by level, plus
 * entering and exiting for tracing, and they differ only in the values after the message and an
 * optional trailing Throwable.
 */
package org.qualeza.framework.logger;

/**
 * No fields or constructors are declared here. An instance carries only what AbstractLogger gives
 * it, and none of these calls changes that.
 */
public class J2se14Logger extends AbstractLogger {

	public void fatal(String message) {
	}

	/**
	 * When the second argument's static type is a Throwable, Java selects this form over
	 * fatal(String, Object), because Throwable is more specific than Object.
	 */
	public void fatal(String message, Throwable e) {
	}

	public void fatal(String message, Object arg1) {
	}

	public void fatal(String message, Object arg1, Throwable e) {
	}

	public void fatal(String message, Object arg1, Object arg2) {
	}

	public void fatal(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void fatal(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void fatal(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	/**
	 * A String[] reaches this form rather than the single-value form, through array covariance. A
	 * bare null second argument fails to compile, because this form and the Throwable form both
	 * match and neither is more specific.
	 */
	public void fatal(String message, Object[] args) {
	}

	public void fatal(String message, Object[] args, Throwable e) {
	}

	public void error(String message) {
	}

	public void error(String message, Throwable e) {
	}

	public void error(String message, Object arg1) {
	}

	public void error(String message, Object arg1, Throwable e) {
	}

	public void error(String message, Object arg1, Object arg2) {
	}

	/**
	 * error("m", x, null) with a non-array x binds here instead of to error(String, Object,
	 * Object), because the null fits Throwable and that type is more specific.
	 */
	public void error(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void error(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void error(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	public void error(String message, Object[] args) {
	}

	public void error(String message, Object[] args, Throwable e) {
	}

	public void warning(String message) {
	}

	public void warning(String message, Throwable e) {
	}

	public void warning(String message, Object arg1) {
	}

	public void warning(String message, Object arg1, Throwable e) {
	}

	public void warning(String message, Object arg1, Object arg2) {
	}

	public void warning(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void warning(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void warning(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	public void warning(String message, Object[] args) {
	}

	public void warning(String message, Object[] args, Throwable e) {
	}

	/**
	 * The info group repeats the fatal shapes, so a trailing Throwable always takes precedence
	 * over a trailing Object during overload resolution.
	 */
	public void info(String message) {
	}

	public void info(String message, Throwable e) {
	}

	public void info(String message, Object arg1) {
	}

	public void info(String message, Object arg1, Throwable e) {
	}

	public void info(String message, Object arg1, Object arg2) {
	}

	public void info(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void info(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void info(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	public void info(String message, Object[] args) {
	}

	public void info(String message, Object[] args, Throwable e) {
	}

	public void config(String message) {
	}

	public void config(String message, Throwable e) {
	}

	public void config(String message, Object arg1) {
	}

	public void config(String message, Object arg1, Throwable e) {
	}

	public void config(String message, Object arg1, Object arg2) {
	}

	public void config(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void config(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void config(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	public void config(String message, Object[] args) {
	}

	public void config(String message, Object[] args, Throwable e) {
	}

	/**
	 * The entering forms take the traced object and the method name first, then up to three values
	 * or an array; none takes a Throwable.
	 */
	public void entering(Object object, String method) {
	}

	public void entering(Object object, String method, Object arg) {
	}

	public void entering(Object object, String method, Object arg1, Object arg2) {
	}

	public void entering(Object object, String method, Object arg1, Object arg2, Object arg3) {
	}

	/**
	 * An Object[] third argument binds here rather than to entering(Object, String, Object), since
	 * Object[] is the more specific type.
	 */
	public void entering(Object object, String name, Object[] args) {
	}

	public void exiting(Object object, String name) {
	}

	public void exiting(Object object, String name, Object result) {
	}

	/**
	 * exiting(o, "m", null) selects this form over the result form, because Throwable is more
	 * specific than Object. A null result needs a cast to Object to reach the result form.
	 */
	public void exiting(Object object, String name, Throwable e) {
	}

	public void debug(String message) {
	}

	public void debug(String message, Throwable e) {
	}

	public void debug(String message, Object arg1) {
	}

	public void debug(String message, Object arg1, Throwable e) {
	}

	public void debug(String message, Object arg1, Object arg2) {
	}

	public void debug(String message, Object arg1, Object arg2, Throwable e) {
	}

	public void debug(String message, Object arg1, Object arg2, Object arg3) {
	}

	public void debug(String message, Object arg1, Object arg2, Object arg3, Throwable e) {
	}

	/**
	 * A String[] argument selects this array form; a single String selects debug(String, Object).
	 */
	public void debug(String message, Object[] args) {
	}

	public void debug(String message, Object[] args, Throwable e) {
	}

}
