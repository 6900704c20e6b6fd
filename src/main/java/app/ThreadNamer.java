/*
 * Thread factory that names each thread RxBleThread- followed by a count from the inherited
 * AtomicLong, starting at 1. Each thread gets normal priority.
 */
package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadNamer extends AtomicLong implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        final Thread namedThread = new NamedThread(runnable, new StringBuilder("RxBleThread-").append(incrementAndGet()).toString());
        namedThread.setPriority(Thread.NORM_PRIORITY);
        // Daemon threads do not keep the JVM running once other threads end.
        namedThread.setDaemon(true);
        return namedThread;
    }

    static final class NamedThread extends Thread {
        NamedThread(Runnable runnable, String str) {
            super(runnable, str);
        }
    }
}
