package o;

public final class EncodedReflectiveCall {
    private static byte[] ENCODED = {120, 56, -45, -117, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public static final int API_LEVEL;

    static {
        API_LEVEL = 21;
    }

    // Looks up a class and a static method by decoded names and invokes it with the given argument.
    public static final int invokeReflective(Object context) {
        try {
            try {
                Object[] args = {context};
                // Both keys come from ENCODED[5], so editing ENCODED changes the class and method
                // names.
                byte classKey = (byte) (ENCODED[5] + 1);
                byte classKeyCopy = (byte) classKey;
                Object[] className = new Object[1];
                decodeString(classKey, classKeyCopy, (byte) classKeyCopy, className);
                Class<?> target = Class.forName((String) className[0]);
                byte methodKey = (byte) -ENCODED[5];
                byte methodKeyCopy = (byte) methodKey;
                Object[] methodName = new Object[1];
                decodeString(methodKey, methodKeyCopy, (byte) (methodKeyCopy - 1), methodName);
                // The target must be a public static method that takes one Object and returns
                // Integer; a null result fails on unboxing.
                return (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void invokeVoid(Token token, Callback2<? super Token, ? super Integer, NoResult> actionObj) {
        Checks.checkNotNull(token, "");
        Checks.checkNotNull(actionObj, "");
        ((Callback2) TypeChecks.asFunctionOfArity(actionObj, 2)).invoke(token, 1);
    }

    public static final <T> T invokeForResult(Token token, Callback2<? super Token, ? super Integer, ? extends T> actionObj) {
        Checks.checkNotNull(token, "");
        Checks.checkNotNull(actionObj, "");
        return (T) ((Callback2) TypeChecks.asFunctionOfArity(actionObj, 2)).invoke(token, 1);
    }

    // Builds a string from the running sum of the ENCODED bytes, starting at an offset derived from the keys.
    private static void decodeString(short offsetKey, short valueKey, byte lengthKey, Object[] out) {
        byte[] data = ENCODED;
        // Each char is the previous value plus the next byte plus 2; for example, 100 with byte 3
        // gives 105. lengthKey 0 gives 16 chars.
        int index = 19 - offsetKey * 15;
        int value = 106 - valueKey;
        int length = lengthKey * 4 + 16;
        byte[] chars = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = last + index + 2;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            chars[pos] = (byte) value;
            if (pos == last) {
                // This constructor turns each byte into a char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
