/*
 * Builds a scheduled executor with one core thread whose threads come from NamedThreadFactory, and
 * returns it wrapped as an ExecutorRunner.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorFactory
{
  public static final BackgroundRunner create(String paramString)
  {
    AtomicInteger localAtomicInteger = new AtomicInteger();

    ScheduledExecutorService localScheduledExecutorService;
    try
    {
      // The factory keeps its mode at 1 whatever the first argument is, so every thread is a
      // daemon named exactly paramString.
      localScheduledExecutorService = Executors.newScheduledThreadPool(1, new NamedThreadFactory(1, paramString, localAtomicInteger));

      return new ExecutorRunner(localScheduledExecutorService);
    }
    catch (ArrayStoreException localArrayStoreException)
    {
      throw localArrayStoreException;
    }
  }
}
