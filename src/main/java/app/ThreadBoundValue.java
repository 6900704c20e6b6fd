/*
 * Holds a value together with a Thread captured when it was created. Both the constructor and
 * matchesThread decode a class name and a method name from lookupBytes, load that class by
 * reflection and invoke the named static no-argument method, whose result must be a Thread.
 * matchesThread reports whether a fresh call returns the identical Thread reference. Failures from
 * reflection are unwrapped to their cause and rethrown without a throws clause through
 * sneakyThrow.
 */
package app;

final class ThreadBoundValue<T> {
    public static final int lookupKey = 228;
    private static byte[] lookupBytes = {11, -125, 34, 116, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    final T value;
    /**
     * Fixed at construction to the Thread returned by the reflective call and compared only by
     * reference.
     */
    private final Thread thread;

    ThreadBoundValue(T value) {
        try {
            this.value = value;
            Thread thread;
            try {
                byte start = (byte) lookupBytes[0];
                byte size = (byte) -lookupBytes[15];
                Object[] className = new Object[1];
                // The decode arguments match those in matchesThread exactly, so both resolve the
                // same class and method.
                decode(start, size, (byte) (size - 1), className);
                Class<?> type = Class.forName((String) className[0]);
                byte methodStart = (byte) lookupBytes[15];
                byte methodSeed = (byte) -lookupBytes[15];
                Object[] methodName = new Object[1];
                decode(methodStart, (byte) (methodStart + 1), methodSeed, methodName);
                thread = (Thread) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Exceptions raised inside the invoked method arrive wrapped, so the cause is
                // rethrown when present; otherwise the original throwable propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.thread = thread;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so its return value is never produced; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean matchesThread() {
        try {
            Thread thread = this.thread;
            try {
                byte start = (byte) lookupBytes[0];
                byte size = (byte) -lookupBytes[15];
                Object[] className = new Object[1];
                decode(start, size, (byte) (size - 1), className);
                Class<?> type = Class.forName((String) className[0]);
                byte methodStart = (byte) lookupBytes[15];
                byte methodSeed = (byte) -lookupBytes[15];
                Object[] methodName = new Object[1];
                decode(methodStart, (byte) (methodStart + 1), methodSeed, methodName);
                // True only when the call returns exactly the Thread object captured by the
                // constructor.
                return thread == type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded string from lookupBytes into out[0].
    private static void decode(byte start, int size, short seed, Object[] out) {
        // Builds size * 3 + 13 bytes: the first is 106 - seed * 7, and each following byte is the
        // previous one minus the next source byte plus 2, reading source from index start + 5
        // onward.
        int current = 106 - seed * 7;
        byte[] source = lookupBytes;
        int length = size * 3 + 13;
        int index = start + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            current = last - index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            index++;
            if (position == last) {
                // The byte constructor with a high byte of 0 turns each byte into one char.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            current = current - source[index] + 2;
        }
    }

    /**
     * The generic cast makes the compiler treat any throwable as unchecked here.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
