/*
 * Supplies a String through get(), which calls resolveTag, which calls fetchLabel to read the
 * value from ForegroundServiceStartNotAllowedException.value(). All three methods share the static
 * fields counter and payload; each step adds a constant, keeps the result in 0 to 127 by taking it
 * modulo 128, and may branch on the parity of the sum.
 */
package o;

public final class ExoplayerCuesDecoder$1 implements getTotalGlobalHandlesSize<String> {
    // Rolling counters updated on every call; some parities end in a forced exception.
    private static int counter = 1;
    private static int payload;

    @Override
    public final Object get() {
        // On a first call payload is 0, so i is 19 and counter becomes 19.
        int i = payload + 19;
        counter = i % 128;
        String resolveTag = resolveTag();
        int i2 = counter + 41;
        payload = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            return resolveTag;
        }
        return resolveTag;
    }

    private static String resolveTag() {
        int i = counter + 97;
        payload = i % 128;
        String label = fetchLabel();
        int i2 = counter + 59;
        payload = i2 % 128;
        return label;
    }

    public static String fetchLabel() {
        int i = payload + 29;
        counter = i % 128;
        String label;
        // After resolveTag on a first call payload is 116, so i is 145, which is odd, and counter
        // becomes 17.
        if (i % 2 != 0) {
            label = ExoplayerCuesDecoder$SingleEventSubtitle.ForegroundServiceStartNotAllowedException.value();
        } else {
            label = ExoplayerCuesDecoder$SingleEventSubtitle.ForegroundServiceStartNotAllowedException.value();
            int length = ((Object[]) null).length;
        }
        // A null value is turned into a NullPointerException instead of being returned.
        if (label == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = counter + 77;
        payload = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
        int i3 = counter + 87;
        payload = i3 % 128;
        int i4 = payload + 99;
        counter = i4 % 128;
        return label;
    }
}
