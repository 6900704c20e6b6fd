package app;

import java.util.logging.Level;

public final class StringUtil {
    /**
     * Read only by decodeString at fixed offsets. Changing entries or their order changes the
     * decoded names.
     */
    private static byte[] DATA = {0, -73, -23, 1, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CODE;

    static {
        CODE = 162;
    }

    public static String normalize(final String string) {
        return PlatformSupport.normalize(string);
    }

    public static boolean check(final String string) {
        return PlatformSupport.check(string);
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument.
     *
     * <p>These are matched by position - the first {@code %s} gets {@code args[0]},
     * etc. If there are more arguments than placeholders, the unmatched arguments
     * will be appended to the end of the formatted message in square braces.
     *
     * @param template A template containing zero or more {@code %s} placeholders.
     *     A {@code null} template is treated as the text {@code "null"}.
     * @param args The arguments to be substituted into the message
     *     template. Each argument is replaced in the array by its string form.
     * @return the formatted message string
     */
    public static String lenientFormat(final String template, final Object... args) {
        // A null template becomes the text "null".
        String templateStr = String.valueOf(template);
        for (int j = 0; j < args.length; j++) {
            // Converts in place, so the caller's array ends up holding strings. Null arguments
            // become "null".
            args[j] = safeToString(args[j]);
        }
        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(templateStr.length() + (args.length << 4));
        int templateStart = 0;
        int i = 0;
        // Stops when arguments or placeholders run out. For example, "a%sb%s" with x, y, z gives
        // "axby [z]".
        while (i < args.length) {
            // Placeholders without an argument stay literal. For example, "%s-%s" with "1" gives
            // "1-%s".
            int placeholderStart = templateStr.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(templateStr, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }

        builder.append(templateStr, templateStart, templateStr.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * A toString failure never escapes. An Exception yields "<Class@hash threw ExceptionClass>"
     * and a warning is logged. Errors from toString propagate.
     */
    private static String safeToString(final Object object) {
        if (object == null) {
            return "null";
        }
        try {
            try {
                return object.toString();
            } catch (Exception e2) {
                String className = object.getClass().getName();
                int hashCode;
                try {
                    // the hash function is looked up by reflection from encoded names
                    Object[] hashArgs = {object};
                    Object[] classNameOut = new Object[1];
                    decodeString((byte) (DATA[8] + 1), (byte) DATA[0], (byte) DATA[3], classNameOut);
                    Class<?> hashClass = Class.forName((String) classNameOut[0]);
                    byte seed = (byte) DATA[0];
                    Object[] methodNameOut = new Object[1];
                    decodeString((byte) -DATA[3], seed, seed, methodNameOut);
                    hashCode = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable reflectionError) {
                    // invoke wraps the called method's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // Same shape as Object.toString's default: class name, '@', then the hash in hex.
                String objectToString = className + '@' + Integer.toHexString(hashCode);
                java.util.logging.Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, new StringBuilder(String.valueOf(objectToString).length() + 32).append("Exception during lenientFormat for ").append(objectToString).toString(), (Throwable) e2);
                // The extra 9 covers "<", " threw " and ">".
                return new StringBuilder(String.valueOf(objectToString).length() + 9 + String.valueOf(e2.getClass().getName()).length()).append("<").append(objectToString).append(" threw ").append(e2.getClass().getName()).append(">").toString();
            }
        }
        catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes a string from {@link #DATA} and stores it in {@code out[0]}.
     */
    private static void decodeString(byte offset, short length, int seed, Object[] out) {
        int index = offset + 4;
        int value = seed + 105;
        byte[] data = DATA;
        int size = length * 2 + 16;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            value = size - value + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == size) {
                // The high byte is 0, so each byte becomes the char of the same value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value = value - delta + 2;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave without a throws clause. The return type only
     * lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
