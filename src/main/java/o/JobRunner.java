/*
 * Runs one suspending block in a scope built once from the given context and keeps a reference to
 * the last job it launched. Each value() call cancels any held job before launching the block
 * again. stop() and dispose() cancel the held job and clear the reference, so the next value() has
 * nothing to cancel.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

public final class JobRunner implements ScopedTask {

   private final CoroutineScope scope;
   private final ScopedBlock<CoroutineScope, ContinuationHandle<? super NoResult>, Object> block;
   /**
    * Null before the first value() call and after stop() or dispose().
    */
   private LaunchedJob currentJob;

   public JobRunner(ScopeContext context, ScopedBlock<? super CoroutineScope, ? super ContinuationHandle<? super NoResult>, ? extends Object> block) {
      NullChecks.notNull(context, "");
      NullChecks.notNull(block, "");
      this.block = (ScopedBlock<CoroutineScope, ContinuationHandle<? super NoResult>, Object>) block;
      this.scope = Scopes.createScope(context);
   }

   @Override
   public final void value() {
      LaunchedJob job = this.currentJob;
      String msg;
      if (job != null) {
         msg = "Old job was still running!";
         CancellationException cause = new CancellationException(msg);
         // The cancellation carries only the message, with no underlying cause.
         cause.initCause(null);
         job.cancel(cause);
      }
      this.currentJob = Launcher.launch(
            this.scope, null, null, this.block, 3);
   }

   @Override
   public final void stop() {
      LaunchedJob job = this.currentJob;
      if (job != null) {
         CancellationException cause = new TaskCancelledException();
         job.cancel(cause);
      }
      this.currentJob = null;
   }

   @Override
   public final void dispose() {
      LaunchedJob job = this.currentJob;
      if (job != null) {
         CancellationException cause = new TaskCancelledException();
         job.cancel(cause);
      }
      this.currentJob = null;
   }
}
