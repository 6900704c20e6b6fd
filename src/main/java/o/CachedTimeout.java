/*
 * Reads TimeoutSource.Defaults.value() once, when the class is loaded, and timeout() returns that
 * same value on every call.
 */
package o;

public final class CachedTimeout {
    private static final long timeout;

    public static final long timeout() {
        return timeout;
    }

    static {
        TimeoutSource.Defaults defaults = TimeoutSource.DEFAULTS;
        timeout = TimeoutSource.Defaults.value();
    }
}
