/*
 * Supplies a URL string from UrlModule.INSTANCE. get reaches it through readA and then readB, and
 * static counters are updated along the way.
 */
package app;

public final class UrlProvider implements ValueProvider<String> {
    // Rolling counters that drive the opaque branch checks below.
    private static int flowStep = 1;
    /**
     * Each update stores a sum modulo 128, so from their starting values both counters stay
     * between 0 and 127.
     */
    private static int flowState;

    @Override
    public final String get() {
        int i = flowState + 97;
        flowStep = i % 128;
        int i2 = i % 2;
        String url = readA();
        int i3 = flowStep + 21;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return url;
        }
        Object obj = null;
        obj.hashCode();
        return url;
    }

    public static String readB() {
        int i = flowStep + 7;
        flowState = i % 128;
        String url;
        if (i % 2 != 0) {
            url = UrlModule.INSTANCE.provideUrl();
            Object obj = null;
            obj.hashCode();
        } else {
            url = UrlModule.INSTANCE.provideUrl();
        }
        // A null URL is rejected with a NullPointerException, so readB never returns null.
        if (url == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = flowState + 15;
        flowStep = i2 % 128;
        int i3 = flowState + 101;
        flowStep = i3 % 128;
        int i4 = flowStep + 23;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int trap = 57 / 0;
        }
        return url;
    }

    /**
     * Both branches obtain the URL from readB; the counter's parity only decides which branch
     * runs.
     */
    private static String readA() {
        int i = flowStep + 57;
        flowState = i % 128;
        if (i % 2 == 0) {
            return readB();
        }
        String url = readB();
        Object obj = null;
        obj.hashCode();
        return url;
    }
}
