/*
 * Runs all work on one ScheduledExecutorService held in an AtomicReference. shutdown swaps in a
 * shared executor that is already shut down and stops the live one, and start swaps a new executor
 * back in place of that one. Direct tasks are submitted when their delay is zero or less and
 * scheduled otherwise. Workers take the executor current at their creation and keep their tasks in
 * a DisposableGroup. A RejectedExecutionException goes to SchedulerHooks.onError, and the caller
 * gets EmptyDisposable.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler that creates and executes tasks with a single ScheduledExecutorService
 * and supports delayed and periodic tasks.
 */
public final class SingleThreadScheduler extends Scheduler {
    private static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

    static {
        // The executor has zero core threads and is shut down at once, so every submit to it is
        // rejected. Schedule calls after shutdown therefore return EmptyDisposable, and start
        // recognises the stopped state by identity.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
    }

    private static final NamedThreadFactory SINGLE;
    static {
        // Reads the system property as an integer and falls back to Thread.NORM_PRIORITY. The
        // value is passed as the second NamedThreadFactory argument.
        int maxThreads = Integer.getInteger("rx2.single-priority",
                Thread.NORM_PRIORITY);

        // Clamps to 1..10: 0 becomes 1, 15 becomes 10, and 7 stays 7.
        maxThreads = Math.max(1, Math.min(10, maxThreads));

        SINGLE = new NamedThreadFactory(
                "RxSingleScheduler", maxThreads, true);
    }


    private AtomicReference<ScheduledExecutorService> executor;

    private ThreadFactory threadFactory;

    /**
     * Constructs a scheduler with the given thread factory.
     *
     * @param factory the factory to use to create the single executor thread.
     */
    public SingleThreadScheduler(ThreadFactory factory) {
        executor = new AtomicReference<ScheduledExecutorService>();
        this.threadFactory = factory;
        // The executor is created eagerly, so start does nothing until shutdown has swapped in the
        // stopped executor.
        executor.lazySet(ExecutorFactory.create(factory));
    }

    public SingleThreadScheduler() {
        this(SINGLE);
    }

    @Override
    public final void start() {
        ScheduledExecutorService current;
        ScheduledExecutorService updated = null;
        // This is a CAS retry loop. If another thread installs a live executor first, the spare
        // one made here is shut down and the method returns.
        for (;;) {
            current = executor.get();
            if (current != SHUTDOWN_EXECUTOR) {
                if (updated != null) {
                    updated.shutdown();
                }
                return;
            }
            if (updated == null) {
                // Only one executor is created per call, and it is reused across failed
                // compareAndSet retries.
                updated = ExecutorFactory.create(threadFactory);
            }
            if (executor.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    @Override
    public final void shutdown() {
        ScheduledExecutorService current = executor.get();
        ScheduledExecutorService shut = SHUTDOWN_EXECUTOR;
        if (current != shut) {
            // getAndSet hands the live executor to exactly one caller, so concurrent shutdowns
            // call shutdownNow on it only once.
            current = executor.getAndSet(shut);
            if (current != shut) {
                current.shutdownNow();
            }
        }
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // The worker keeps this executor even after a later start. A worker created while the
        // scheduler is shut down has all its work rejected.
        return new SingleWorker(executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        DirectTask task = new DirectTask(SchedulerHooks.onSchedule(run));
        try {
            Future<?> future;
            if (delay <= 0L) {
                future = executor.get().submit(task);
            } else {
                future = executor.get().schedule(task, delay, unit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {

        Runnable decoratedRun = SchedulerHooks.onSchedule(run);
        // A period of zero or less is handled by InstantPeriodicTask. scheduleAtFixedRate would
        // throw IllegalArgumentException for a period that is not positive.
        if (period <= 0L) {
            ScheduledExecutorService exec = executor.get();
            // The executor is read once, and that same instance is given to the wrapper and used
            // for submission.
            InstantPeriodicTask periodicWrapper = new InstantPeriodicTask(decoratedRun, exec);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                SchedulerHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        PeriodicDirectTask periodicTask = new PeriodicDirectTask(decoratedRun);
        try {
            Future<?> f = executor.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    static final class SingleWorker extends Scheduler.Worker {
        private ScheduledExecutorService executor;

        private DisposableGroup tasks;

        private volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new DisposableGroup();
        }
        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // A disposed worker accepts nothing and schedules no work.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = SchedulerHooks.onSchedule(run);
            WorkerTask task = new WorkerTask(decoratedRun, tasks);
            // The task joins the group before submission, so disposing the worker reaches it even
            // if it has already been queued.
            tasks.add(task);
            try {
                // The Callable casts pick the submit and schedule overloads that take a Callable.
                task.setFuture((delay <= 0 ? executor.submit((Callable<Object>) task) : executor.schedule((Callable<Object>) task, delay, unit)));
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker and all its tracked tasks, and later
                // schedule calls return EmptyDisposable.
                if (!disposed) {
                    disposed = true;
                    tasks.dispose();
                }
                SchedulerHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }

        @Override
        public final void dispose() {
            // The flag is set before the group is disposed, so schedule calls that see it stop
            // adding tasks.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }

}
