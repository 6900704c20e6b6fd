/*
 * Emits a rising Long count on a timer. Subscribing creates a PeriodicRunnable, gives it to the
 * observer as its handle, and asks the scheduler to run it after initialDelay and then every
 * period in unit. Each run sends the next count to the observer until the runnable is disposed.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class hasOwnProperty extends echoString<Long> {
   private long initialDelay;
   private long period;
   private TimeUnit unit;
   private V8ValueBigInteger scheduler;

   public hasOwnProperty(long initialDelay, long period, TimeUnit unit, V8ValueBigInteger scheduler) {
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void ForegroundServiceStartNotAllowedException(checkV8Runtime<? super Long> observer) {
      hasOwnProperty.PeriodicRunnable runnable = new hasOwnProperty.PeriodicRunnable(observer);
      // The observer gets the handle before anything is scheduled, so it can dispose before the
      // first tick.
      observer.value(runnable);
      V8ValueBigInteger scheduler = this.scheduler;
      // For an addUndefined scheduler, a worker from SuppressLint is linked to the runnable before
      // the periodic call; for any other scheduler, the handle it returns is linked directly.
      if (scheduler instanceof addUndefined) {
         V8ValueBigInteger.ServiceStartNotAllowedException worker = scheduler.SuppressLint();
         getNull.ServiceStartNotAllowedException(runnable, worker);
         worker.value(runnable, this.initialDelay, this.period, this.unit);
      } else {
         getNull.ServiceStartNotAllowedException(runnable, scheduler.ServiceStartNotAllowedException(runnable, this.initialDelay, this.period, this.unit));
      }

   }

   /**
    * The referenced value is the linked scheduling handle; getNull.DISPOSED stored there marks the
    * runnable as disposed.
    */
   static final class PeriodicRunnable extends AtomicReference<isNaN> implements isNaN, Runnable {
      private checkV8Runtime<? super Long> observer;
      private long counter;

      PeriodicRunnable(checkV8Runtime<? super Long> observer) {
         this.observer = observer;
      }

      @Override
      public final void TargetApi() {
         getNull.SuppressLint(this);
      }

      @Override
      public final boolean x_() {
         boolean disposed;
         if (this.get() == getNull.DISPOSED) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      }

      @Override
      public final void run() {
         // After disposal, ticks that still arrive do nothing and the counter stays the same.
         if (this.get() != getNull.DISPOSED) {
            long current = this.counter;
            // The count is read before it is incremented, so the ticks emit 0, 1, 2 and so on.
            this.counter = 1L + current;
            this.observer.ForegroundServiceStartNotAllowedException(current);
         }

      }
   }
}
