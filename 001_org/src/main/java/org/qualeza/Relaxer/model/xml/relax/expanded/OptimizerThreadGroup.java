/*
 * Thread group for the optimizer threads: any uncaught exception prints its stack trace and ends
 * the JVM with status 1.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public class OptimizerThreadGroup extends ThreadGroup
{

	public OptimizerThreadGroup()
	{
		super("optimizer");
	}

	public void uncaughtException(Thread t, Throwable e)
	{
		System.err.println("*** optimizer exception ***");
		e.printStackTrace(System.err);
		System.exit(1);
	}

}
