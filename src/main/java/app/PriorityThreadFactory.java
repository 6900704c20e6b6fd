package app;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
   public final String name;

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.name);
      // Every thread from this factory shares the one name.
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
   }

   public PriorityThreadFactory(String name) {
      this.name = name;
   }
}
