/*
 * Runs a delegate task and then releases its Releasable, even if the delegate throws.
 */
package o;

public final class ReleasingRunnable implements Runnable {
   public final ReleaseRegistry.Releasable releasable;
   public final Runnable delegate;

   public ReleasingRunnable(ReleaseRegistry.Releasable releasable, Runnable delegate) {
      this.releasable = releasable;
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      ReleaseRegistry.Releasable releasable = this.releasable;
      Runnable delegate = this.delegate;

      try {
         delegate.run();
      } finally {
         // The release runs in finally, so it happens whether delegate.run returns or throws, and
         // any exception still propagates afterwards.
         releasable.release();
      }
   }
}
