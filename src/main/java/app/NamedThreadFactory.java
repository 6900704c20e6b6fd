/*
 * Creates daemon threads named from a prefix, with an optional counter suffix. The constructor
 * ignores its int argument and mode stays 1, so this code names every thread with the prefix alone
 * and never increments the counter.
 */
package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

  private int mode = 1;
  private String value;
  /**
   * When numbering applies, incrementAndGet yields 1, 2, 3, so the prefix io gives io-1, then
   * io-2.
   */
  private AtomicInteger threadCounter;

  public NamedThreadFactory(int paramInt, String paramString, AtomicInteger paramAtomicInteger)
  {
    try
    {
      this.value = paramString;
      try
      {
        this.threadCounter = paramAtomicInteger;
        return;
      }
      catch (NumberFormatException localNumberFormatException)
      {
        throw localNumberFormatException;
      }
    }
    catch (ClassCastException localClassCastException)
    {
      throw localClassCastException;
    }
  }

  @Override
  public final Thread newThread(Runnable paramRunnable)
  {
    // Mode 1 names each thread after the prefix alone; any other mode appends a running number.
    Thread localThread = new Thread(paramRunnable, this.mode != 1 ? this.value + '-' + this.threadCounter.incrementAndGet() : this.value);
    // Daemon threads do not keep the JVM alive, so queued tasks are abandoned once only these
    // threads remain.
    localThread.setDaemon(true);
    return localThread;
  }
}
