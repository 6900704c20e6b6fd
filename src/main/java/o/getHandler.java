/*
 * Runs a Runnable and then resubmits itself to the executor, so each run of call() repeats the
 * task, while two atomic references track the futures involved so they can be cancelled.
 * placeholder is a shared sentinel. Once TargetApi swaps it into both references, isDone reports
 * true, setFuture cancels any future it receives instead of storing it, and runTask cancels its
 * own fresh submission. Every cancel passes runner != a thread obtained reflectively as the
 * interrupt flag. Failures of the task go to getInt16.SuppressLint, and other throwables are
 * rethrown unchecked through sneakyThrow.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class getHandler implements Callable, isNaN {
    /**
     * Read only by decode. Entry 15 also derives every decode argument, so changing any byte
     * changes the names that are built.
     */
    private static byte[] encoded = {51, 15, -9, 30, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19,
            23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int value;
    /**
     * Sentinel for the cancelled state, compared by identity only and never run here.
     */
    private static FutureTask<Void> placeholder;
    /**
     * Set while runTask executes and cleared on exit. When it is null, runner != thread is true,
     * so cancel requests interruption.
     */
    private Thread runner;
    private Runnable task;
    /**
     * futureRef holds the future given to setFuture; cancelRef holds the future from the
     * self-resubmission.
     */
    private AtomicReference<Future<?>> futureRef;
    private AtomicReference<Future<?>> cancelRef;
    private ExecutorService executor;

    static {
        value = 227;
        placeholder = new FutureTask<>(isAwaitContext.value, null);
    }

    @Override
    public final Object call() throws Exception {
        // Delegating lets the instance itself be handed to executor.submit.
        return runTask();
    }

    getHandler(Runnable task, ExecutorService executor) {
        this.task = task;
        futureRef = new AtomicReference<>();
        cancelRef = new AtomicReference<>();
        this.executor = executor;
    }

    private Void runTask() throws Exception {
        try {
            Thread thread;
            // the running thread is resolved through reflection
            try {
                byte b = (byte) -encoded[15];
                byte b1 = (byte) -encoded[15];
                Object[] className = new Object[1];
                // Two decode calls build a class name and a method name. A static no-argument
                // method is then invoked, and its result is cast to Thread.
                decode(b, (byte) (b - 1), b1, className);
                Class<?> c = Class.forName((String) className[0]);
                byte b2 = (byte) (encoded[15] + 1);
                byte b3 = (byte) -encoded[15];
                Object[] methodName = new Object[1];
                decode(b2, b3, (byte) (b3 - 1), methodName);
                thread = (Thread) c.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflection failures are unwrapped to their cause, so the invoked method's own
                // exception surfaces rather than the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.runner = thread;
            try {
                // The task runs before resubmission. If it throws, no new future is submitted and
                // control goes to the catch that clears runner.
                task.run();
                Future future = executor.submit(this);
                while (true) {
                    Future current = cancelRef.get();
                    // When not cancelled, the CAS installs the new future. The inner loop retries
                    // only while the reference still equals current; if another thread changed it,
                    // for example to placeholder, the outer loop re-reads and may take the cancel
                    // path.
                    if (current != placeholder) {
                        boolean swapped;
                        while (true) {
                            if (cancelRef.compareAndSet(current, future)) {
                                swapped = true;
                                break;
                            }
                            if (cancelRef.get() != current) {
                                swapped = false;
                                break;
                            }
                        }
                        if (!swapped) {
                            continue;
                        }
                    } else {
                        Object currentThread;
                        try {
                            byte b = (byte) -encoded[15];
                            byte b1 = (byte) -encoded[15];
                            Object[] className = new Object[1];
                            decode(b, (byte) (b - 1), b1, className);
                            Class<?> c = Class.forName((String) className[0]);
                            byte b2 = (byte) (encoded[15] + 1);
                            byte b3 = (byte) -encoded[15];
                            Object[] methodName = new Object[1];
                            decode(b2, b3, (byte) (b3 - 1), methodName);
                            currentThread = c.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Cancellation already happened, so the submission just made is cancelled
                        // at once.
                        future.cancel(runner != currentThread);
                    }
                    this.runner = null;
                    return null;
                }
            } catch (Throwable ex) {
                this.runner = null;
                // Task failures are reported to getInt16.SuppressLint, and the method returns null
                // instead of throwing.
                getInt16.SuppressLint(ex);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void TargetApi() {
        try {
            // getAndSet makes cancelling repeatable: a second call reads placeholder and cancels
            // nothing, and later setFuture and runTask calls also see placeholder.
            Future previous = futureRef.getAndSet(placeholder);
            if (previous != null && previous != placeholder) {
                Object currentThread;
                try {
                    byte b = (byte) -encoded[15];
                    byte b1 = (byte) -encoded[15];
                    Object[] className = new Object[1];
                    decode(b, (byte) (b - 1), b1, className);
                    Class<?> c = Class.forName((String) className[0]);
                    byte b2 = (byte) (encoded[15] + 1);
                    byte b3 = (byte) -encoded[15];
                    Object[] methodName = new Object[1];
                    decode(b2, b3, (byte) (b3 - 1), methodName);
                    currentThread = c.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                previous.cancel(runner != currentThread);
            }
            // Same swap for the resubmitted future, so both tracked futures end in the cancelled
            // state.
            Future previousCancel = cancelRef.getAndSet(placeholder);
            if (previousCancel != null && previousCancel != placeholder) {
                Object currentThread;
                try {
                    byte b = (byte) -encoded[15];
                    byte b1 = (byte) -encoded[15];
                    Object[] className = new Object[1];
                    decode(b, (byte) (b - 1), b1, className);
                    Class<?> c = Class.forName((String) className[0]);
                    byte b2 = (byte) (encoded[15] + 1);
                    byte b3 = (byte) -encoded[15];
                    Object[] methodName = new Object[1];
                    decode(b2, b3, (byte) (b3 - 1), methodName);
                    currentThread = c.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                previousCancel.cancel(runner != currentThread);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isDone() {
        // True only after TargetApi has run; finishing the task normally does not make it true.
        return futureRef.get() == placeholder;
    }

    final void setFuture(Future<?> f) {
        try {
            while (true) {
                Future current = futureRef.get();
                // A future registered after cancellation is cancelled immediately and never
                // stored.
                if (current == placeholder) {
                    Object currentThread;
                    try {
                        byte b = (byte) -encoded[15];
                        byte b1 = (byte) -encoded[15];
                        Object[] className = new Object[1];
                        decode(b, (byte) (b - 1), b1, className);
                        Class<?> c = Class.forName((String) className[0]);
                        byte b2 = (byte) (encoded[15] + 1);
                        byte b3 = (byte) -encoded[15];
                        Object[] methodName = new Object[1];
                        decode(b2, b3, (byte) (b3 - 1), methodName);
                        currentThread = c.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    f.cancel(runner != currentThread);
                    return;
                }
                boolean swapped = false;
                while (true) {
                    // A failed CAS retries while the value is unchanged. If another thread
                    // replaced it, the outer loop re-reads, which also catches a concurrent switch
                    // to placeholder.
                    if (futureRef.compareAndSet(current, f)) {
                        swapped = true;
                    } else if (futureRef.get() == current) {
                        continue;
                    }
                    if (swapped) {
                        return;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // builds a string from the encoded byte table
    private static void decode(int length, short offset, byte start, Object[] out) {
        // Writes size = length * 3 + 13 bytes, each byte being the previous one minus data[index]
        // plus 2 as index walks forward from 15 - offset * 12. For example, length 2, offset 1 and
        // start 0 give 19 bytes, index 3 and a first value of 99.
        int index = 15 - offset * 12;
        int current = start * 7 + 99;
        byte[] data = getHandler.encoded;
        int size = length * 3 + 13;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            current = current - index + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            // The first byte is written before any table read, so size bytes consume size - 1
            // table entries starting at index + 1.
            if (next == size) {
                // The hibyte constructor maps each byte's low eight bits to one char with a zero
                // high byte, so every char is in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = next;
            current = current - delta + 2;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, letting checked throwables escape
     * untouched. The RuntimeException return type lets callers write throw so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
