/*
 * This interface is the contract for writing one log call as text to a Writer that the caller
 * supplies on every call. Each output method mirrors a logger method of the same name and shape
 * and adds the Writer as its last parameter. Every output method declares IOException, so write
 * failures go back to the caller that passed the Writer. setup(Properties) is the only method
 * without a Writer.
 */
package org.qualeza.framework.logger;

import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

/**
 * Implementations receive the message and its values already split into separate parameters, plus
 * the destination, and return nothing. The formatted text exists only as what they write to out.
 */
public interface IRFrameworkLogFormatter {

	/**
	 * Receives a Properties bag of settings. Which keys are read, and what happens when they are
	 * missing, is left to each implementation.
	 */
	public void setup(Properties properties);
	
	public void fatal(String message, Writer out) throws IOException;
	/**
	 * fatal("m", ex, out) binds here rather than to the Object arg1 form, because Throwable is
	 * more specific than Object.
	 */
	public void fatal(String message, Throwable e, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	public void fatal(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out) throws IOException;
	/**
	 * The array overloads in the message groups take String[], while entering takes Object[]. A
	 * value whose static type is Object[] does not match this form; fatal("m", objArr, out) binds
	 * to fatal(String, Object, Writer) and treats the whole array as one value. A bare null second
	 * argument is ambiguous between this form and the Throwable form and fails to compile.
	 */
	public void fatal(String message, String[] args, Writer out) throws IOException;
	public void fatal(String message, String[] args, Throwable e, Writer out) throws IOException;

	/**
	 * The error group has the same ten shapes as fatal. The Writer always comes last, after any
	 * Throwable.
	 */
	public void error(String message, Writer out) throws IOException;
	public void error(String message, Throwable e, Writer out) throws IOException;
	public void error(String message, Object arg1, Writer out) throws IOException;
	public void error(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void error(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void error(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void error(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	public void error(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out) throws IOException;
	public void error(String message, String[] args, Writer out) throws IOException;
	public void error(String message, String[] args, Throwable e, Writer out) throws IOException;

	/**
	 * The warning overloads follow the same pattern. A caller holding a Throwable must pass it in
	 * the slot just before out to reach a Throwable form.
	 */
	public void warning(String message, Writer out) throws IOException;
	public void warning(String message, Throwable e, Writer out) throws IOException;
	public void warning(String message, Object arg1, Writer out) throws IOException;
	public void warning(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void warning(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void warning(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void warning(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	public void warning(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out) throws IOException;
	public void warning(String message, String[] args, Writer out) throws IOException;
	public void warning(String message, String[] args, Throwable e, Writer out) throws IOException;

	/**
	 * The info overloads use the same shapes, so the overload choices described for fatal apply
	 * unchanged.
	 */
	public void info(String message, Writer out) throws IOException;
	public void info(String message, Throwable e, Writer out) throws IOException;
	public void info(String message, Object arg1, Writer out) throws IOException;
	public void info(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void info(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void info(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void info(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	public void info(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out) throws IOException;
	public void info(String message, String[] args, Writer out) throws IOException;
	public void info(String message, String[] args, Throwable e, Writer out) throws IOException;

	/**
	 * The config group follows the same ten shapes.
	 */
	public void config(String message, Writer out) throws IOException;
	public void config(String message, Throwable e, Writer out) throws IOException;
	public void config(String message, Object arg1, Writer out) throws IOException;
	public void config(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void config(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void config(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void config(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	public void config(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out) throws IOException;
	public void config(String message, String[] args, Writer out) throws IOException;
	public void config(String message, String[] args, Throwable e, Writer out) throws IOException;

	/**
	 * The entering forms take the traced object and the method name, then up to three values or an
	 * array, then the Writer; none of them takes a Throwable.
	 */
	public void entering(Object object, String method, Writer out) throws IOException;
	public void entering(Object object, String method, Object arg, Writer out) throws IOException;
	public void entering(Object object, String method, Object arg1, Object arg2, Writer out) throws IOException;
	public void entering(Object object, String method, Object arg1, Object arg2, Object arg3, Writer out)
			throws IOException;
	/**
	 * An Object[] third argument binds here rather than to the single-value form, since it is the
	 * more specific match. A String[] binds here too, through array covariance.
	 */
	public void entering(Object object, String name, Object[] args, Writer out) throws IOException;

	public void exiting(Object object, String name, Writer out) throws IOException;
	public void exiting(Object object, String name, Object result, Writer out) throws IOException;
	/**
	 * exiting(o, "m", null, out) resolves to this form rather than the result form, because
	 * Throwable is more specific than Object.
	 */
	public void exiting(Object object, String name, Throwable e, Writer out) throws IOException;

	/**
	 * The debug group repeats the same ten shapes. Its array forms take String[], like the other
	 * message groups.
	 */
	public void debug(String message, Writer out) throws IOException;
	public void debug(String message, Throwable e, Writer out) throws IOException;
	public void debug(String message, Object arg1, Writer out) throws IOException;
	public void debug(String message, Object arg1, Throwable e, Writer out) throws IOException;
	public void debug(String message, Object arg1, Object arg2, Writer out) throws IOException;
	public void debug(String message, Object arg1, Object arg2, Throwable e, Writer out) throws IOException;
	public void debug(String message, Object arg1, Object arg2, Object arg3, Writer out) throws IOException;
	/**
	 * Same as the three-value debug form, with the Throwable placed after the values and before
	 * the Writer.
	 */
	public void debug(String message, Object arg1, Object arg2, Object arg3, Throwable e, Writer out)
			throws IOException;
	public void debug(String message, String[] args, Writer out) throws IOException;
	public void debug(String message, String[] args, Throwable e, Writer out) throws IOException;

}
