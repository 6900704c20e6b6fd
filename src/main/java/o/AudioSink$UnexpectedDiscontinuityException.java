/*
 * ThreadFactory that creates threads through the default factory and names them
 * "PlayBillingLibrary-" plus a counter. The shared atomic counter starts at 1, so names run 1, 2,
 * 3 without duplicates, even when threads are created concurrently.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AudioSink$UnexpectedDiscontinuityException implements ThreadFactory {

    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread thread = delegate.newThread(r);
        thread.setName("PlayBillingLibrary-" + threadNumber.getAndIncrement());
        return thread;
    }
}
