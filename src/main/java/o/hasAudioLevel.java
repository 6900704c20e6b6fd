/*
 * Coroutine dispatcher backed by a plain Executor. Dispatch hands runnables to the executor; if
 * the executor rejects one, the Job in the coroutine context is cancelled and the runnable goes to
 * the fallback dispatcher instead. Delayed work uses the executor's own scheduling when it is a
 * ScheduledExecutorService and otherwise, or after a rejection, falls back to getFpEvent.INSTANCE.
 * close shuts the executor down only when it is an ExecutorService. Equality is identity of the
 * executor, and the hash comes from a reflectively resolved static method applied to it.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class hasAudioLevel extends getWaitingPermission implements getImagingPanel {
    private static byte[] encoded = {16, -70, 103, -97, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11,
            19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CODE;
    /**
     * Everything here is keyed on this one executor: dispatching, scheduling, shutdown, toString,
     * equality and the hash.
     */
    private final Executor executor;

    static {
        CODE = 3;
    }

    public hasAudioLevel(Executor executor) {
        this.executor = executor;
        getCinekitStatusValue.prepare(executor);
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The job is cancelled before the fallback dispatch, and the same runnable and context
            // are then handed to the fallback dispatcher.
            reportRejection(context, e);
            Dispatchers.fallbackDispatcher().ForegroundServiceStartNotAllowedException(context, runnable);
        }
    }

    @Override // o.getImagingPanel
    public final void resumeAfterDelay(long delayMillis, setGraphicProcessorSingleCommand<? super Unit> continuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        // Only a ScheduledExecutorService can run a delay itself; for any other executor
        // scheduledFuture stays null and the default path below is taken.
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The scheduled task is built from this dispatcher and the continuation, and is
            // scheduled under the continuation's own context.
            scheduledFuture = scheduleOn(scheduledExecutorService, (Runnable) new hasVideoManagerMessages((CoroutineDispatcher) this, continuation), continuation.getContext(), delayMillis);
        }
        if (scheduledFuture != null) {
            // Ties the scheduled future to the continuation's cancellation through a
            // setFunctionSingleCmd built from the future.
            continuation.onCancellation((Function1) new setFunctionSingleCmd(scheduledFuture));
        } else {
            // Reached when the executor cannot schedule or rejected the task; in the rejected case
            // the job has already been cancelled by scheduleOn.
            getFpEvent.INSTANCE.resumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override // o.getImagingPanel
    public final getPanelSingleCommand runAfterDelay(long delayMillis, Runnable runnable, CoroutineContext context) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            scheduledFuture = scheduleOn(scheduledExecutorService, runnable, context, delayMillis);
        }
        if (scheduledFuture != null) {
            // The scheduled future is wrapped so that the caller gets a disposable handle of type
            // getPanelSingleCommand.
            return (getPanelSingleCommand) new getProgressDialogSingleCommand(scheduledFuture);
        }
        return getFpEvent.INSTANCE.runAfterDelay(delayMillis, runnable, context);
    }

    private static ScheduledFuture<?> scheduleOn(ScheduledExecutorService scheduledExecutorService, Runnable runnable, CoroutineContext context, long delayMillis) {
        ScheduledFuture<?> scheduledFuture;
        try {
            // Delay is in milliseconds. A rejection is reported and turned into null, so both
            // callers fall back to getFpEvent.INSTANCE instead of failing.
            scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            reportRejection(context, e);
            scheduledFuture = null;
        }
        return scheduledFuture;
    }

    /**
     * The rejection becomes the cause of a CancellationException. A context with no job under
     * Job.KEY is left alone.
     */
    private static void reportRejection(CoroutineContext context, RejectedExecutionException rejectedExecutionException) {
        CancellationException cancellationException = new CancellationException("The task was rejected");
        cancellationException.initCause(rejectedExecutionException);
        Job job = (Job) context.get(Job.KEY);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // A plain Executor has no lifecycle, so for it close does nothing.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown stops new submissions but does not wait for queued tasks to finish.
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares executors with ==, so two dispatchers are equal only when they wrap the very
        // same executor object.
        return (obj instanceof hasAudioLevel) && ((hasAudioLevel) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        // Resolves a class and a static method taking one Object from the encoded table, invokes
        // it with the executor and unboxes the Integer result. An InvocationTargetException-style
        // wrapper is peeled off so that its cause propagates.
        try {
            Executor executor = this.executor;
            try {
                Object[] args = {executor};
                // CODE is fixed at 3 in the static block, so this key is 0.
                byte key = (byte) (CODE - 3);
                Object[] className = new Object[1];
                decode((short) 14, key, (byte) key, className);
                Class<?> owner = Class.forName((String) className[0]);
                byte start = (byte) encoded[5];
                byte offset = (byte) -start;
                Object[] methodName = new Object[1];
                decode(start, offset, (byte) (offset - 1), methodName);
                return (Integer) owner.getMethod((String) methodName[0], Object.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable error) {
            // sneakyThrow always throws; the return type only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    /**
     * Produces lengthKey*2 + 16 bytes; for example, lengthKey 1 gives 18. The first byte is 106 -
     * startKey. index starts at indexKey + 4 and is incremented before every step, so the first
     * table byte read is data[indexKey + 5]. Each later byte is the previous one plus that table
     * byte plus 2.
     */
    private static void decode(short indexKey, short startKey, byte lengthKey, Object[] out) {
        int index = indexKey + 4;
        byte[] data = hasAudioLevel.encoded;
        int length = lengthKey * 2 + 16;
        int current = 106 - startKey;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            current = length + current + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            current = current + data[index] + 2;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
