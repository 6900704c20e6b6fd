/*
 * Stream operator that forwards every signal unchanged but moves upstream disposal onto a
 * TaskScheduler. subscribeActual wraps the downstream in a ScheduledObserver, which is itself an
 * AtomicBoolean serving as the disposed flag. Once dispose sets the flag, items and completion are
 * dropped and errors go to StreamHooks.onError rather than downstream. The real upstream dispose
 * happens later, when the scheduler runs a DisposeTask.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledSubscriber<T> extends UpstreamObservable<T, T> {
   private TaskScheduler scheduler;

   public ScheduledSubscriber(StreamSource<T> source, TaskScheduler scheduler) {
      super(source);
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(StreamObserver<? super T> observer) {
      this.value.value(new ScheduledSubscriber.ScheduledObserver<>(observer, this.scheduler));
   }

   static final class ScheduledObserver<T> extends AtomicBoolean implements StreamObserver<T>, Disposable {
      Disposable disposable;
      private StreamObserver<? super T> downstream;
      private TaskScheduler scheduler;

      ScheduledObserver(StreamObserver<? super T> downstream, TaskScheduler scheduler) {
         this.downstream = downstream;
         this.scheduler = scheduler;
      }

      @Override
      public final void value(Disposable disposable) {
         if (DisposableState.validate(this.disposable, disposable)) {
            this.disposable = disposable;
            this.downstream.value(this);
         }

      }

      @Override
      public final void onNext(T item) {
         if (!this.get()) {
            this.downstream.onNext(item);
         }

      }

      @Override
      public final void value(Throwable error) {
         // An error arriving after disposal has no downstream left to receive it, so it is routed
         // to the global hook instead of being lost.
         if (this.get()) {
            StreamHooks.onError(error);
         } else {
            this.downstream.value(error);
         }

      }

      @Override
      public final void onComplete() {
         if (!this.get()) {
            this.downstream.onComplete();
         }

      }

      @Override
      public final void dispose() {
         // compareAndSet makes dispose run once: only the call that flips false to true schedules
         // a DisposeTask, and later or concurrent calls do nothing.
         if (this.compareAndSet(false, true)) {
            this.scheduler.schedule(new ScheduledSubscriber.ScheduledObserver.DisposeTask());
         }

      }

      @Override
      public final boolean isDisposed() {
         return this.get();
      }

      // Disposes the upstream through the scheduler.
      final class DisposeTask implements Runnable {
         /**
          * Holds the enclosing observer so run reads its disposable field when the task executes,
          * not when it is created.
          */
         private ScheduledObserver parent = ScheduledObserver.this;

         @Override
         public final void run() {
            this.parent.disposable.dispose();
         }
      }
   }
}
