/*
 * Merges the JDK scheduled executor and Guava listening executor into one interface whose four
 * standard scheduling methods delegate to four no-argument methods returning
 * ListenableScheduledFuture. The default methods pass none of their runnable, callable, delay,
 * period or unit arguments on, so implementers provide scheduling only through those four abstract
 * methods.
 */
package app;

import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface SchedulerExecutor extends ScheduledExecutorService, ListeningExecutorService {
   <V> ListenableScheduledFuture<V> scheduleCallable();

   ListenableScheduledFuture<?> scheduleRunnable();

   ListenableScheduledFuture<?> scheduleAtRate();

   ListenableScheduledFuture<?> scheduleWithDelay();

   @Override
   default ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
      return this.scheduleRunnable();
   }

   @Override
   default ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      return this.scheduleCallable();
   }

   @Override
   default ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      return this.scheduleAtRate();
   }

   @Override
   default ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
      return this.scheduleWithDelay();
   }
}
