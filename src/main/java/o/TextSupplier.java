/*
 * Supplies a String text through get(), which calls getText(), which calls provideText().
 * provideText() reads checkSdkClickResponse.TargetApi.ForegroundServiceStartNotAllowedException()
 * and throws NullPointerException for a null result. Each step updates the static seed and counter
 * fields, shared by all instances, modulo 128 so both stay in 0..127.
 */
package o;

public final class TextSupplier implements getTotalGlobalHandlesSize<String> {
    // Counters mixed on every call; their parity picks the branch taken.
    private static int seed = 1;
    private static int counter;

    @Override
    public final Object get() {
        int i = seed + 35;
        counter = i % 128;
        String text = getText();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return text;
    }

    private static String getText() {
        int i = counter + 109;
        // On a first call, get() has just set counter to 36, so seed becomes 145 % 128 = 17.
        seed = i % 128;
        String text = provideText();
        int i2 = seed + 61;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    public static String provideText() {
        try {
            int i = counter + 65;
            seed = i % 128;
            String text = checkSdkClickResponse.TargetApi.ForegroundServiceStartNotAllowedException();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Rejecting null here means get() and getText() never return null text.
            if (text == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            int i2 = seed + 27;
            counter = i2 % 128;
            int i3 = counter + 59;
            seed = i3 % 128;
            int i4 = seed + 51;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return text;
        } catch (ClassCastException e) {
            throw e;
        }
    }
}
