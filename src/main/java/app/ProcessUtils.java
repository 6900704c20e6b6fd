/*
 * Decides whether the running process is the one named in ProcessOptions. When the options give no
 * name, whether null or empty, the expected name comes from the context's ApplicationInfo instead.
 * That ApplicationInfo is reached through reflection, with the class and method names rebuilt at
 * run time from the byte table by decodeString. Any throwable, including the cause unwrapped from
 * a failed reflective call, is rethrown without being declared.
 */
package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ProcessUtils {
    /**
     * decodeString reads this table as successive differences. Entry 41 is also read directly,
     * once as the start index and first value for the class name and once as the length for the
     * method name.
     */
    private static byte[] encoded = {126, 24, -115, 107, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -43, 55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17};
    public static final int key;

    static {
        key = 165;
        Checks.checkValue(Logs.forTag("ProcessUtils"), "");
    }

    /**
     * Compares the current process name with the configured one, or with the
     * application's process name when none is configured.
     */
    public static final boolean isCurrentProcess(Context context, ProcessOptions options) {
        try {
            Checks.checkParameter(context, "");
            Checks.checkParameter(options, "");
            String currentName = CurrentProcess.INSTANCE.name();
            CharSequence expectedName = (CharSequence) options.processName;
            boolean matches;
            // An empty name counts as unset, the same as null.
            if (expectedName != null && expectedName.length() != 0) {
                matches = Checks.areEqual((Object) currentName, (Object) options.processName);
            } else {
                ApplicationInfo info;
                // The ApplicationInfo is obtained through a reflective call on the context
                try {
                    byte start = encoded[41];
                    Object[] className = new Object[1];
                    decodeString(start, start, (byte) (start + 1), className);
                    Class<?> type = Class.forName((String) className[0]);
                    // Masking keeps only the two low bits of key, so the index used here is
                    // between 0 and 3.
                    byte offset = (byte) (key & 3);
                    byte length = encoded[41];
                    Object[] methodName = new Object[1];
                    decodeString(offset, offset, length, methodName);
                    info = (ApplicationInfo) type.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    // A failing invoke wraps the method's own exception in
                    // InvocationTargetException, so that cause is rethrown in its place; any other
                    // throwable is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                matches = Checks.areEqual((Object) currentName, (Object) info.processName);
            }
            return matches;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from the encoded table into {@code out[0]}. */
    private static void decodeString(byte index, byte first, short length, Object[] out) {
        // The output holds length*5+18 characters. Each one after the first is the previous value
        // plus the next table byte minus 8. For example, a previous value of 100 and a byte of 10
        // give 102.
        int size = length * 5 + 18;
        int current = first * 6 + 97;
        byte[] data = encoded;
        int position = index * 22 + 4;
        byte[] chars = new byte[size];
        int written = -1;
        int last = size - 1;
        if (data == null) {
            current = last + position - 8;
            position++;
            written = -1;
        }
        while (true) {
            written++;
            chars[written] = (byte) current;
            if (written == last) {
                // The hibyte constructor with 0 turns each byte into one char from 0 to 255, so a
                // negative byte maps to 128 through 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current = current + delta - 8;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
