/*
 * Abstract base for thread-bound event loops: a subclass names its thread through getThread, and
 * unpark wakes that thread through LockSupport after a reflectively obtained thread is compared
 * with it. Delayed tasks go to getFpEvent.INSTANCE unless a subclass overrides schedule.
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class hasAudioRecord extends getTypeValue {
    private static byte[] encoded = {22, -28, 49, -4, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53,
            60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
    public static final int CODE;

    static {
        CODE = 122;
    }

    /**
     * The thread that unpark targets; it must be non-null whenever unpark runs.
     */
    protected abstract Thread getThread();

    // Unparks the thread unless the reflectively obtained thread is the same one.
    protected final void unpark() {
        try {
            Thread thread = getThread();
            Object current;
            try {
                // Key and length key hold the same value, taken from a table entry, so changing
                // encoded also changes the decoded names.
                byte key = (byte) (encoded[15] - 1);
                byte lengthKey = (byte) key;
                Object[] className = new Object[1];
                decode(key, lengthKey, (byte) lengthKey, className);
                Class<?> owner = Class.forName((String) className[0]);
                byte methodKey = (byte) encoded[15];
                byte methodLengthKey = (byte) methodKey;
                Object[] methodName = new Object[1];
                decode(methodKey, methodLengthKey, (byte) methodLengthKey, methodName);
                // Calls a static no-argument method whose class and name are decoded above; its
                // result is compared by identity with the target thread.
                current = owner.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (current != thread) {
                // Unparking a thread that is not parked makes its next park return at once, so a
                // wake-up is not lost if it comes early.
                LockSupport.unpark(thread);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The default sends the task and its timestamp to the shared getFpEvent.INSTANCE; a subclass
     * may override this to run the task on its own thread.
     */
    protected void schedule(long now, getRemotePanelSingleCmd.DelayedTask task) {
        getFpEvent.INSTANCE.scheduleTask(now, task);
    }

    /**
     * Produces 16 - lengthKey*3 bytes; for example, lengthKey 2 gives 10. The first byte is 106 -
     * startKey*7. index starts at 15 - indexKey*12 and is incremented before each read. Each later
     * byte is the previous one plus data[index] plus 2.
     */
    private static void decode(int lengthKey, byte indexKey, short startKey, Object[] out) {
        byte[] data = hasAudioRecord.encoded;
        int index = 15 - indexKey * 12;
        int current = 106 - startKey * 7;
        int length = 16 - lengthKey * 3;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            current = current + length + 2;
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
            byte delta = data[index];
            position = next;
            current = current + delta + 2;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
