/*
 * Contract for a worker driven by an OptimizerController; the phase methods each receive a
 * SyncCounter, and start launches the work.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public interface IOptimizerThread extends IEOccurs {
    public void setup();
    public void prepare(SyncCounter counter);
    public void cyclicResolve(SyncCounter counter);
    public void noneResolve(SyncCounter counter);
    public void optimize(SyncCounter counter);
    public void naming(SyncCounter counter);

    public void setController(OptimizerController controller);
    public void start();
}
