/*
 * Wraps a Runnable. When run, it obtains a Thread through a static reflective call whose class and
 * method names are rebuilt from ENCODED, keeps that thread in runner while the task runs, and
 * reports task failures instead of propagating them.
 */
package o;

public final class ReflectiveRunnable extends RunnableTask implements Runnable
{
    private static byte[] ENCODED = { 28, 43, -128, 15, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1 };
    public static final int LIMIT = 16;

    public ReflectiveRunnable(final Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        final Thread thread;
        try {
            final Object[] array = new Object[1];
            ReflectiveRunnable.decodeString(ReflectiveRunnable.ENCODED[22], (byte)(ReflectiveRunnable.ENCODED[15] - 1), (byte)(ReflectiveRunnable.ENCODED[15] - 1), array);
            final Class<?> forName = Class.forName((String)array[0]);
            final Object[] array2 = new Object[1];
            ReflectiveRunnable.decodeString((byte)(-ReflectiveRunnable.ENCODED[15]), ReflectiveRunnable.ENCODED[15], ReflectiveRunnable.ENCODED[15], array2);
            thread = (Thread)forName.getMethod((String)array2[0], (Class<?>[])null).invoke(null, (Object[])null);
        }
        catch (final Throwable t) {
            final Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        this.runner = thread;
        try {
            this.task.run();
            this.runner = null;
        }
        catch (final Throwable t2) {
            // A failing task clears runner, sets the state to FINISHED and passes the error to
            // UncaughtErrors.
            this.runner = null;
            lazySet(FINISHED);
            UncaughtErrors.report(t2);
        }
    }

    // Decodes a string from ENCODED and stores it in array[0].
    private static void decodeString(final int n, final byte b, final int n2, final Object[] array) {
        // Output is 16 - 3*n2 bytes long, starting at 106 - 7*b. Each later byte is the previous
        // one plus ENCODED[i] plus 2, with i starting at n + 5.
        int i = n + 4;
        int n3 = 106 - b * 7;
        final int n4 = 16 - n2 * 3;
        final byte[] encoded = ReflectiveRunnable.ENCODED;
        final byte[] array2 = new byte[n4];
        final int n5 = n4 - 1;
        int n6 = 0;
        if (encoded == null) {
            n3 = n3 + n5 + 2;
        }
        while (true) {
            ++i;
            array2[n6] = (byte)n3;
            if (n6 == n5) {
                break;
            }
            ++n6;
            n3 = n3 + encoded[i] + 2;
        }
        array[0] = new String(array2, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables escape
        // undeclared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
