package app;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
   public final String name;

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.name);
      // 10 equals Thread.MAX_PRIORITY; every thread from this factory also shares the one name.
      thread.setPriority(10);
      return thread;
   }

   public PriorityThreadFactory(String name) {
      this.name = name;
   }
}
