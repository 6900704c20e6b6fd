/*
 * Holds a single StableInsets, created by StableInsetsFactory.Companion.create during class
 * initialization and returned by get.
 */
package o;

public final class StableInsetsHolder {
    private static final StableInsets INSTANCE;

    static {
        StableInsetsFactory.Companion companion = StableInsetsFactory.Companion;
        INSTANCE = (StableInsets) companion.create();
    }

    public static final StableInsets get() {
        return StableInsetsHolder.INSTANCE;
    }
}
