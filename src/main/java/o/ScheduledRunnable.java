/*
 * Runs a task once and keeps its lifecycle in three compare-and-set slots, so completion, disposal
 * and future hand-off can race safely. run() records a reflectively obtained value, runs the task
 * and reports any failure to ErrorHandler.onError. It then detaches from the parent and marks the
 * future slot DISPOSED, unless a cancel marker is already there. dispose() cancels the future and
 * claims the parent slot, and setFuture applies any cancel that was already requested.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Slot 0 holds the parent container, slot 1 the future, slot 2 the object recorded while the task
 * runs.
 */
public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    /**
     * decodeString reads this table to rebuild the class and method names for the reflective
     * lookups in run and dispose.
     */
    private static byte[] ENCODED = {41, 85, 36, 65, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23,
            -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1
    };
    public static final int CODE_KEY = 187;

    private Runnable task;

    /**
     * Identity sentinels: FINISHED and DISPOSED close the parent slot, DISPOSED also closes the
     * future slot, and the two CANCELLED markers record a dispose without or with interrupt.
     */
    private static Object FINISHED;

    private static Object CANCELLED_FALSE;
    private static Object CANCELLED_TRUE;
    private static Object DISPOSED;
    static {
        FINISHED = new Object();
        CANCELLED_FALSE = new Object();
        CANCELLED_TRUE = new Object();
        DISPOSED = new Object();
    }

    /**
     * Since the object is not yet shared, lazySet is enough to store the parent. A null parent is
     * allowed, and every later removal skips it.
     */
    public ScheduledRunnable(Runnable task, DisposableContainer parent) {
        super(3);
        this.task = task;
        this.lazySet(0, parent);
    }

    @Override
    public Object call() {
        // Always returns null, because run handles the task's exceptions itself.
        run();
        return null;
    }

    @Override
    public void run() {

        Object t;
        try {

            // All keys come from ENCODED[15], so changing that entry changes both decoded names.
            byte key = (byte) (ENCODED[15] - 1), offsetKey = (byte) ENCODED[15];
            Object[] className = new Object[1];
            decodeString(key, key, offsetKey, className);
            Class<?> c = Class.forName((String) className[0]);
            byte methodKey = (byte) ENCODED[15], methodValueKey = (byte) methodKey, methodOffsetKey = (byte) (methodValueKey - 1);
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodValueKey, methodOffsetKey, methodName);
            t = c.getMethod((String) methodName[0], null).invoke(null, null);
        } catch (Throwable th) {
            // A lookup failure is rethrown before the task runs, using the cause that reflection
            // wraps when one exists.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(th);
        }
        // The lookup result stays in slot 2 while the task runs, so a concurrent dispose can
        // compare against it.
        lazySet(2, t);
        try {
            task.run();
        } catch (Throwable ex) {
            try {
                // A throwing task is reported, not propagated; the finally block does the same
                // cleanup as the normal path.
                ErrorHandler.onError(ex);
            } finally {
                lazySet(2, null);
                Object currentParent = get(0);
                // Only the thread that swaps the parent slot to DISPOSED removes this task, so
                // removal happens at most once. FINISHED means dispose has already removed it.
                if (currentParent != FINISHED && compareAndSet(0, currentParent, DISPOSED) && currentParent != null) {
                    ((DisposableContainer)currentParent).remove(this);
                }
                Object catching;
                do {
                    catching = get(1);
                    // Retries until the future slot is DISPOSED. A cancel marker from dispose is
                    // left in place so that setFuture can still cancel a late future.
                    if (catching == CANCELLED_FALSE || catching == CANCELLED_TRUE) {
                        break;
                    }
                } while (!compareAndSet(1, catching, DISPOSED));
            }

            return;
        }
        lazySet(2, null);
        Object currentParent = get(0);
        if (currentParent != FINISHED && compareAndSet(0, currentParent, DISPOSED) && currentParent != null) {
            ((DisposableContainer)currentParent).remove(this);
        }
        Object catching;
        do {
            catching = get(1);
            if (catching == CANCELLED_FALSE || catching == CANCELLED_TRUE) {
                return;
            }
        } while (!compareAndSet(1, catching, DISPOSED));
    }

    /**
     * Loops until the future is stored or dealt with. After completion the future is dropped;
     * after dispose it is cancelled with the interrupt choice dispose recorded. A failed swap
     * means another thread changed the slot, so the loop reads it again.
     */
    public void setFuture(Future<?> f) {
        for (;;) {
            Object o = get(1);
            if (o == DISPOSED) {
                return;
            }
            if (o == CANCELLED_FALSE) {
                f.cancel(false);
                return;
            }
            if (o == CANCELLED_TRUE) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(1, o, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Object catching;

        Object mine;
        for (;;) {
            // The first loop stops if the future slot is already settled; otherwise it tries to
            // install a cancel marker.
            catching = get(1);
            if (catching == DISPOSED || catching == CANCELLED_FALSE || catching == CANCELLED_TRUE) {
                break;
            }

            mine = get(2);
            boolean interrupt;
            try {

                byte key = (byte) (ENCODED[15] - 1), offsetKey = (byte) ENCODED[15];
                Object[] className = new Object[1];
                decodeString(key, key, offsetKey, className);
                Class<?> c = Class.forName((String) className[0]);
                byte methodKey = (byte) ENCODED[15], methodValueKey = (byte) methodKey, methodOffsetKey = (byte) (methodValueKey - 1);
                Object[] methodName = new Object[1];
                decodeString(methodKey, methodValueKey, methodOffsetKey, methodName);
                // The cancel interrupts only when the value in slot 2 differs from this call's
                // lookup result.
                interrupt = mine != c.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(th);
            }
            boolean set = compareAndSet(1, catching, interrupt ? CANCELLED_TRUE : CANCELLED_FALSE);
            if (set) {
                // catching is null when no future has been set yet; setFuture will see the marker
                // later and cancel that future itself.
                if (catching != null) {
                    ((Future<?>)catching).cancel(interrupt);
                }
                break;
            }

        }

        // The second loop claims the parent slot by swapping it to FINISHED. If run already set
        // DISPOSED, or there is no parent, removal is skipped.
        for (;;) {
            mine = get(0);
            if (mine == FINISHED || mine == DISPOSED || mine == null) {
                return;
            }

            if (compareAndSet(0, mine, FINISHED)) {
                break;
            }
        }

        ((DisposableContainer)mine).remove(this);
    }

    @Override
    public boolean isDone() {
        // With a null parent, dispose leaves slot 0 unchanged, so isDone stays false until run
        // completes and sets DISPOSED.
        Object catching = get(0);
        return catching == FINISHED || catching == DISPOSED;
    }

    private static void decodeString(int lengthKey, int valueKey, byte offsetKey, Object[] out) {
        // Each unit of lengthKey removes three characters: 1 gives 13, and any lengthKey above 5
        // gives a negative size that throws.
        int length = 16 - (lengthKey * 3);
        byte start = (byte) (106 - (valueKey * 7));
        byte[] data = ScheduledRunnable.ENCODED;
        // Reading starts four entries in when offsetKey is zero and moves twelve entries further
        // for each unit.
        int offset = offsetKey * 12 + 4;
        byte[] chars = new byte[length];
        int position = 0;
        byte value = start;
        int index = offset;
        if (data == null) {
            index++;
            value = (byte) (value + length + 2);
        }
        while (true) {
            int current = position;
            position++;
            chars[current] = value;
            if (position != length) {
                int read = index;
                index++;
                // Each next character is the previous one plus the next table entry plus two,
                // wrapped to byte width.
                value = (byte) (value + (data[read] + 2));
            } else {
                // A high byte of zero turns each byte into one char between 0 and 255.
                out[0] = new String(chars, 0);

                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
