/*
 * Turns on removal of cancelled tasks for a ScheduledThreadPoolExecutor by calling
 * setRemoveOnCancelPolicy(true) through reflection. The Method is looked up once in the static
 * initializer, and enableRemoveOnCancel reports whether the call went through.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Utils to configure removeOnCancel feature in ScheduledExecutorService.
 */
public final class RemoveOnCancelPolicy {
  private static final Method removeOnCancelMethod;

  static {
    Method method = null;

    try {
      // Any lookup failure is swallowed and leaves the field null, which makes every later enable
      // call return false.
      method = ScheduledThreadPoolExecutor.class
          .getMethod("setRemoveOnCancelPolicy", boolean.class);
    } catch (Throwable ignored) { }

    removeOnCancelMethod = method;
  }

  public static final boolean enableRemoveOnCancel(Executor executor) {
    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    boolean enabled = false;
    try {
      if (executor instanceof ScheduledThreadPoolExecutor) {
        scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
      } else {
        scheduledThreadPoolExecutor = null;
      }

      if (scheduledThreadPoolExecutor == null) {
        return false;
      } else {
        Method method = removeOnCancelMethod;
        if (method == null) {
          return false;
        }
        // Returns true only after invoke succeeds; an exception from invoke lands in the catch and
        // yields false.
        method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
        enabled = true;
        return enabled;
      }
    } catch (Throwable unused) { }
    return enabled;
  }
}
