/*
 * Drives a set of optimizer threads, one per rule and module pair, through a fixed series of
 * phases over the shared expanded model. optimize starts every thread, then runs prepare,
 * none-resolve and cyclic-resolve once. It then repeats optimize, none-resolve and cyclic-resolve
 * rounds until a round ends with no thread having called needRetry, and finishes with naming. Each
 * phase first calls setup on every thread, then hands the phase call the same SyncCounter sized to
 * the thread count, and calls sync on it before returning.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import java.util.ArrayList;
import java.util.List;

public class OptimizerController
{

	/**
	 * Holds OptimizerThread1 instances in the order added; every phase visits them in this order.
	 */
	private List threads_ = new ArrayList();
	private boolean needRetry_ = false;
	private OptimizerThreadGroup threadGroup_ = new OptimizerThreadGroup();

	public void addThread(ERuleNode rule, EModule module)
	{
		OptimizerThread1 thread
			= new OptimizerThread1(threadGroup_, rule, module);
		thread.setController(this);
		threads_.add(thread);
	}
	
	public void needRetry()
	{
		this.needRetry_ = true;
	}

	public void optimize()
	{
		// With no threads registered nothing is started and no phase runs.
		if (threads_.size() == 0) {
			return;
		}
		_start();
		_prepare();
		_noneResolve();
		_cyclicResolve();
		// The flag is cleared before each round, so only a needRetry call made during that round
		// causes another one.
		do {
			this.needRetry_ = false;
			_optimize();
			_noneResolve();
			_cyclicResolve();
		} while(this.needRetry_);
		_naming();
	}

	private void _start()
	{
		for (int i = 0, size = threads_.size(); i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.start();
		}
	}
	
	private void _setup()
	{
		for (int i = 0, size = threads_.size(); i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.setup();
		}
	}

	private void _prepare()
	{
		_setup();
		int size = threads_.size();
		SyncCounter sync = new SyncCounter(size);
		for (int i = 0; i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.prepare(sync);
		}
		sync.sync();
	}
	
	private void _cyclicResolve()
	{
		_setup();
		int size = threads_.size();
		SyncCounter sync = new SyncCounter(size);
		for (int i = 0; i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.cyclicResolve(sync);
		}
		sync.sync();
	}
	
	private void _noneResolve()
	{
		_setup();
		int size = threads_.size();
		SyncCounter sync = new SyncCounter(size);
		for (int i = 0; i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.noneResolve(sync);
		}
		sync.sync();
	}

	private void _optimize()
	{
		_setup();
		int size = threads_.size();
		SyncCounter sync = new SyncCounter(size);
		for (int i = 0; i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.optimize(sync);
		}
		sync.sync();
	}
	

	private void _naming()
	{
		_setup();
		int size = threads_.size();
		SyncCounter sync = new SyncCounter(size);
		for (int i = 0; i < size; ++i) {
			IOptimizerThread thread = (IOptimizerThread)threads_.get(i);
			thread.naming(sync);
		}
		sync.sync();
	}
}
