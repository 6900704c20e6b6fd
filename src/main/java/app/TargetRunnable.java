/*
 * Adapts a RunTarget to Runnable, and each run() calls target.perform() once.
 */
package app;

public final class TargetRunnable implements Runnable {
   private RunTarget target;

   public TargetRunnable(RunTarget target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.perform();
   }
}
