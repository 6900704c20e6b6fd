/*
 * Builds a class name and a method name from the encoded table, calls that static no-argument
 * method reflectively, and wraps the Thread it returns in a setDialogMessage. Any failure, checked
 * or not, leaves through sneakyThrow without a throws clause.
 */
package o;

public final class hasArcSingleCommand {
    private static byte[] encoded = {55, 36, -82, 2, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6,
            -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int CODE;

    static {
        CODE = 11;
    }

    // Wraps the Thread returned by a reflectively resolved static method.
    public static final getTypeValue getThreadWrapper() {
        try {
            Thread thread;
            try {
                // Both decode keys are derived from a table entry, so changing encoded also
                // changes which bytes decode reads.
                byte key = (byte) (encoded[15] + 1);
                byte start = (byte) -encoded[15];
                Object[] className = new Object[1];
                decode(key, (byte) key, start, className);
                Class<?> owner = Class.forName((String) className[0]);
                byte methodKey = (byte) -encoded[15];
                byte lengthKey = (byte) methodKey;
                Object[] methodName = new Object[1];
                decode(methodKey, lengthKey, (byte) (lengthKey - 1), methodName);
                thread = (Thread) owner.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable th) {
                // invoke wraps a failure of the target method in another exception; unwrapping the
                // cause lets the original error reach the caller.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return (getTypeValue) new setDialogMessage(thread);
        } catch (Throwable error) {
            // sneakyThrow itself throws; the throw keyword only tells the compiler that this path
            // does not return.
            throw sneakyThrow(error);
        }
    }

    /**
     * Produces 16 - lengthKey*3 bytes; for example, lengthKey 1 gives 13. The first byte is
     * startKey*7 + 99, and each later byte is the previous one minus data[index] plus 2, with
     * index starting at 16 - indexKey*12 and advancing by one. new String(bytes, 0) turns each
     * byte into the char with that low byte and a zero high byte.
     */
    private static void decode(byte indexKey, int lengthKey, short startKey, Object[] out) {
        int current = startKey * 7 + 99;
        byte[] data = encoded;
        int length = 16 - lengthKey * 3;
        int index = 16 - indexKey * 12;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int next = index;
            next++;
            current = length + -index + 2;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            current = current + -delta + 2;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
