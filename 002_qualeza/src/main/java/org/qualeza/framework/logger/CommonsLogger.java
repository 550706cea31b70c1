/*
 * Every method in this class has an empty body, so any call, at any level, with or without values
 * or a Throwable, returns at once and writes nothing. The methods come in groups named after the
 * levels, plus entering and exiting for method tracing. Within a group, the overloads differ only
 * in how many values follow the message and whether a Throwable comes last.
 */
package org.qualeza.framework.logger;

/**
 * No fields or constructors are declared, so instances keep no state beyond whatever
 * AbstractLogger holds, and every call here leaves that state untouched.
 */
public class CommonsLogger extends AbstractLogger {

	public void fatal(String message) {
	}

	/**
	 * Java picks this overload over fatal(String, Object) when the second argument's static type
	 * is a Throwable, because Throwable is the more specific parameter type; fatal("m", ex) lands
	 * here, not on the one-value form.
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
	 * A String[] argument also binds here rather than to the Object arg1 form, because an array of
	 * references is a subtype of Object[]. A bare null second argument does not compile: both this
	 * form and the Throwable form match, and neither is more specific than the other.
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

	/**
	 * For a non-array first value x, error("m", x, null) resolves here rather than to
	 * error(String, Object, Object), because a null fits Throwable and Throwable is more specific
	 * than Object.
	 */
	public void error(String message, Object arg1, Throwable e) {
	}

	public void error(String message, Object arg1, Object arg2) {
	}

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

	/**
	 * The warning overloads repeat the fatal and error shapes exactly, so the same overload
	 * choices apply: a trailing Throwable wins over a trailing Object.
	 */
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
	 * The entering overloads take the traced object and the method name first, then zero to three
	 * values or an array; none accepts a Throwable.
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
	 * An Object[] passed as the third argument binds here, not to the single-value form, since
	 * Object[] is the more specific type.
	 */
	public void entering(Object object, String name, Object[] args) {
	}

	public void exiting(Object object, String name) {
	}

	public void exiting(Object object, String name, Object result) {
	}

	/**
	 * exiting(o, "m", null) resolves to this Throwable form rather than the Object result form,
	 * because Throwable is more specific. A null result only reaches the result form if it is cast
	 * to Object.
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
	 * As with the other groups, a String[] reaches this array form, while a single String reaches
	 * debug(String, Object).
	 */
	public void debug(String message, Object[] args) {
	}

	public void debug(String message, Object[] args, Throwable e) {
	}

}
