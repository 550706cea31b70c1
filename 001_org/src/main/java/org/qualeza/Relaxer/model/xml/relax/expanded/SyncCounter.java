package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.RelaxerErrorException;

/**
 * Barrier of one optimizer phase. It is made for the number of threads taking part; each thread
 * calls done once its part of the phase is over, and sync waits until all of them have. A thread
 * whose part failed passes the failure to fail first; sync then throws it.
 */
public class SyncCounter {
    private int count_;
    private Throwable failure_ = null;

    public SyncCounter(int count) {
        count_ = count;
    }

    /**
     * Checks one thread in. The last one wakes the waiter.
     */
    public synchronized void done() {
        count_--;
        if (count_ <= 0) notifyAll();
    }

    public synchronized void fail(Throwable failure) {
        if (failure_ == null) failure_ = failure;
    }

    /**
     * Returns when every thread has checked in; at once when the count was 0. Throws the first
     * failure passed to fail.
     */
    public synchronized void sync() {
        try {
            while (count_ > 0) wait();
        } catch (InterruptedException e) {
            throw new RelaxerErrorException(e);
        }
        if (failure_ instanceof Error) throw (Error)failure_;
        if (failure_ instanceof RuntimeException) throw (RuntimeException)failure_;
        if (failure_ != null) throw new RuntimeException(failure_);
    }
}
