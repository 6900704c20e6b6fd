package app;

/**
 * Global static slot for one LoadState; null until first assigned.
 */
public final class LoadStateHolder {
    public static LoadState value;
}
