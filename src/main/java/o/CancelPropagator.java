/*
 * Copies cancellation from a task's result future onto a second future each time it is run.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelPropagator implements Runnable {
   public final CancellableTask source;
   public final ListenableFuture future;

   @Override
   public final void run() {
      CancellableTask task = this.source;
      ListenableFuture target = this.future;
      // Other outcomes leave the target untouched; passing true lets cancel interrupt a running
      // target.
      if (task.resultFuture.isCancelled()) {
         target.cancel(true);
      }
   }
   public CancelPropagator(CancellableTask source, ListenableFuture future) {
      this.source = source;
      this.future = future;
   }
}
