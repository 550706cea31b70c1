/*
 * Every method here has an empty body, so each call, whatever its level or argument shape, returns
 * without doing anything. Methods are grouped by level, plus entering and exiting for tracing.
 * Within a group the overloads vary only by the number of values after the message and by an
 * optional final Throwable.
 */
package org.qualeza.framework.logger;

/**
 * Declares no fields or constructors, so it holds no state of its own beyond AbstractLogger's, and
 * its calls leave that state alone.
 */
public class Log4jLogger extends AbstractLogger {

	public void fatal(String message) {
	}

	/**
	 * fatal("m", ex) with ex statically a Throwable binds here, not to the one-value form, because
	 * Throwable is more specific than Object.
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
	 * A String[] reaches this form through array covariance. A bare null second argument does not
	 * compile, as it matches both this form and the Throwable form equally.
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
	 * With a non-array first value, a null third argument selects this form rather than the
	 * two-value form without a Throwable, because Throwable beats Object.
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

	/**
	 * The config group mirrors the other message groups, so the same overload choices apply.
	 */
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
	 * The entering forms take the traced object and the method name first, followed by zero to
	 * three values or an array, and never a Throwable.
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
	 * An Object[] or String[] third argument binds here rather than to the single-value form,
	 * since the array type is more specific.
	 */
	public void entering(Object object, String name, Object[] args) {
	}

	public void exiting(Object object, String name) {
	}

	public void exiting(Object object, String name, Object result) {
	}

	/**
	 * exiting(o, "m", null) resolves here, not to the result form, because Throwable is more
	 * specific than Object. A null result must be cast to Object to reach the other form.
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
	 * A String[] selects this array form, while a single String selects debug(String, Object).
	 */
	public void debug(String message, Object[] args) {
	}

	public void debug(String message, Object[] args, Throwable e) {
	}

}
