package o;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler whose workers are built on a {@link ThreadFactory}. By default the factory's thread
 * priority comes from the {@code rx2.newthread-priority} system property, kept within 1 to 10.
 */
public final class NewThreadScheduler extends Scheduler {
    private static final RxThreadFactory DEFAULT_FACTORY;

    static {
        // A property outside 1 to 10 is clamped, so 0 becomes 1 and 42 becomes 10. An absent or
        // non-numeric value gives NORM_PRIORITY, which is 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));
        DEFAULT_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    private ThreadFactory factory;

    public NewThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    private NewThreadScheduler(ThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public Worker createWorker() {
        // Each call builds a fresh worker, but all workers share the one factory.
        return new NewThreadWorker(factory);
    }

}
