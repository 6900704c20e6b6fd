/*
 * Supplies a String through get(), which calls resolveName, which calls computeKey to obtain the
 * value from OutputConsumerAdapterV30$DataReaderAdapter.SuppressLint.TargetApi(). The static
 * fields counter and index are shared by all three methods. Each step adds a constant, reduces the
 * sum modulo 128 and may branch on its parity.
 */
package o;

public final class ExoplayerCuesDecoder implements getTotalGlobalHandlesSize<String> {
    // Rolling counters updated on every call; some parities end in a forced exception.
    private static int counter;
    private static int index = 1;

    @Override
    public final Object get() {
        int i = counter + 115;
        index = i % 128;
        if (i % 2 != 0) {
            return resolveName();
        }
        String resolveName = resolveName();
        int length = ((Object[]) null).length;
        return resolveName;
    }

    private static String resolveName() {
        int i = index + 43;
        counter = i % 128;
        String key = computeKey();
        int i2 = counter + 125;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return key;
        }
        ((Object) null).hashCode();
        return key;
    }

    public static String computeKey() {
        int i = counter + 81;
        index = i % 128;
        String result;
        if (i % 2 == 0) {
            result = OutputConsumerAdapterV30$DataReaderAdapter.SuppressLint.TargetApi();
            int length = ((Object[]) null).length;
        } else {
            result = OutputConsumerAdapterV30$DataReaderAdapter.SuppressLint.TargetApi();
        }
        // A null result becomes a NullPointerException, so get() never hands back null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = counter + 3;
        index = i2 % 128;
        // On a first call counter reaches computeKey as 30, so index becomes 33 and counter
        // becomes (33 + 71) % 128 = 104.
        counter = (index + 71) % 128;
        int i3 = counter + 83;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int length2 = ((Object[]) null).length;
        return result;
    }
}
