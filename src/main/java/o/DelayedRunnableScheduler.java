/*
 * Keeps one delayed runnable per task id; each runnable, when it fires, passes its task on to the
 * active scheduler.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class DelayedRunnableScheduler {
   static final String TAG;
   final TaskScheduler active;
   final DelayedExecutor period;
   final Map<String, Runnable> pending;

   static {
      TAG = LogHelper.tag("DelayedWorkTracker");
   }

   public DelayedRunnableScheduler(TaskScheduler active, DelayedExecutor period) {
      this.active = active;
      this.period = period;
      this.pending = new HashMap();
   }

   public final void schedule(ScheduledTask task) {
      // Replace any runnable still pending for the same task id.
      Runnable previous = (Runnable)this.pending.remove(task.id);
      if (previous != null) {
         this.period.cancel(previous);
      }

      Runnable runnable = new Runnable() {
         @Override
         public final void run() {
            LogHelper.get();
            String tag = DelayedRunnableScheduler.TAG;
            String taskId = task.id;
            DelayedRunnableScheduler.this.active.schedule(task);
         }
      };
      // Entries are not removed when the runnable fires; only a later schedule for the same id
      // removes them.
      this.pending.put(task.id, runnable);
      long now = System.currentTimeMillis();
      long scheduledTime = task.getScheduledTimeMillis();
      // The delay is the scheduled time minus now, e.g. 10500 - 10000 = 500 ms; a past time yields
      // a negative delay.
      this.period.schedule(scheduledTime - now, runnable);
   }
}
