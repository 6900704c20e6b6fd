/*
 * Runs Callables off the calling thread. runWithTimeout submits a task and waits a limited number
 * of milliseconds for it. NamedThreadFactory builds named threads that lower their own priority
 * when they start. CallbackRunnable runs a Callable on its current thread and then posts the
 * result to a Handler.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TimedExecutor {
  static <T> T runWithTimeout(ExecutorService executorService, Callable<T> callable, int timeout)
          throws InterruptedException {
    final Future<T> future = executorService.submit(callable);
    try {
      // A timeout of 500 waits at most 500 ms. A task failure comes back wrapped in
      // RuntimeException, and a timeout comes back as InterruptedException with the message
      // timeout, so callers handle only one checked exception.
      return future.get(timeout, TimeUnit.MILLISECONDS);
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw e;
    } catch (TimeoutException e) {
      throw new InterruptedException("timeout");
    }
  }

  static final class NamedThreadFactory implements ThreadFactory {
    private String name;
    private int priority;
    // The priority argument is ignored; threads always run at background priority.
    NamedThreadFactory(String name, int priority) {
      this.name = name;
      this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final Thread newThread(Runnable r) {
      return new PriorityThread(r, name, priority);
    }

    static final class PriorityThread extends Thread {
      private final int priority;

      PriorityThread(Runnable r, String name, int priority) {
        super(r, name);
        this.priority = priority;
      }

      @Override
      public final void run() {
        // This is set inside run because setThreadPriority acts on the calling thread, so it must
        // run on the new thread itself.
        android.os.Process.setThreadPriority(priority);
        super.run();
      }
    }
  }

  static final class CallbackRunnable<T> implements Runnable {
    private Callable<T> callable;
    private ResultCallback<T> callback;
    private Handler handler;
    CallbackRunnable(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
      this.callable = callable;
      this.callback = callback;
      this.handler = handler;
    }

    @Override
    public final void run() {
      T result;
      try {
        // Any exception from the callable is delivered to the callback as a null result.
        result = callable.call();
      } catch (Exception e) {
        result = null;
      }
      final T finalResult = result;

      // The callback runs on the Handler's thread, not on the thread that ran the callable.
      handler.post(new Runnable() {
        @Override
        public final void run() {
          callback.onResult(finalResult);
        }
      });
    }
  }
}
