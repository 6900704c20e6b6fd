/*
 * Callable that runs a wrapped Runnable on the calling thread. call() first gets a Thread by
 * reflection, using a class name and a method name that decodeString rebuilds from the encoded
 * byte table. It stores that thread in the inherited runner field, runs the task, and always sets
 * the COMPLETED state and clears runner afterwards. If the reflective lookup fails, the task never
 * runs and the failure is rethrown unchecked.
 */
package o;

import java.util.concurrent.Callable;

/**
 * Runs the wrapped runnable, holding the looked-up thread in {@code runner} while it runs, then
 * marks the task completed.
 */
public final class DirectTask extends BaseDirectTask implements Callable<Object> {

    /**
     * decodeString reads this table to rebuild both names used by the reflective lookup in call().
     */
    private static byte[] encoded = {113, -63, -127, 54, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19,
            23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1
    };
    public static final int CODE_SEED = 229;

    public DirectTask(Runnable wrapped) {
        super(wrapped);
    }

    @Override
    public final Object call() throws Exception {

        Thread t;
        try {

            // Both decode keys come from the same table entry, so the table and these formulas
            // must change together.
            byte key = (byte) (encoded[15] + 1), lengthKey = (byte) -encoded[15];
            Object[] className = new Object[1];
            decodeString(key, key, lengthKey, className);
            Class<?> c = Class.forName((String) className[0]);
            byte methodKey = (byte) -encoded[15], methodValueKey = (byte) methodKey, methodLengthKey = (byte) (methodValueKey - 1);
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodValueKey, methodLengthKey, methodName);
            // Calls a public static method with no arguments; a result that is not a Thread fails
            // the cast, and the catch below rethrows that failure.
            t = (Thread) c.getMethod((String) methodName[0], null).invoke(null, null);
        } catch (Throwable th) {
            // Reflection wraps exceptions from the invoked method in an InvocationTargetException,
            // so the cause is rethrown in place of the wrapper when there is one.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(th);
        }
        runner = t;
        try {
            runnable.run();
        } finally {
            // COMPLETED is published before runner is cleared, and both happen even when the task
            // throws.
            lazySet(COMPLETED);
            runner = null;
        }

        return null;
    }

    private static void decodeString(short offsetKey, byte valueKey, short lengthKey, Object[] out) {
        // Each unit of lengthKey adds three characters: a lengthKey of 1 gives 16 characters.
        int length = lengthKey * 3 + 13;
        byte[] data = DirectTask.encoded;
        // Each unit of offsetKey moves the starting table position back twelve entries; a result
        // outside the table throws ArrayIndexOutOfBoundsException.
        int index = 16 - (offsetKey * 12);
        byte start = (byte) (106 - (valueKey * 7));
        byte[] chars = new byte[length];
        int last = length - 1;
        byte value = start;
        int position = 0;
        if (data == null) {
            int previous = index;
            index++;
            value = (byte) (previous - last + 2);
            position = 0;
        }
        while (true) {
            chars[position] = value;
            if (position != last) {
                position++;
                // Each character is the previous one minus the next table entry plus two, wrapped
                // to byte width.
                value = (byte) (value - data[index] + 2);
                index++;
            } else {
                // This String constructor uses a high byte of zero, so each byte becomes one char
                // between 0 and 255.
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
