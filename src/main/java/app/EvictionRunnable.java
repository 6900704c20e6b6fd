/*
 * When run, passes the estimator captured at construction to
 * PercentileTimeToFirstByteEstimator.runTask.
 */
package app;

public final class EvictionRunnable implements Runnable {
   private PercentileTimeToFirstByteEstimator estimator;

   public EvictionRunnable(PercentileTimeToFirstByteEstimator estimator) {
      this.estimator = estimator;
   }

   @Override
   public final void run() {
      PercentileTimeToFirstByteEstimator.runTask(this.estimator);
   }
}
