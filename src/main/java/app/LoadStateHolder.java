/*
 * Holds a single process-wide, mutable LoadState in a public static field, which is null until
 * something assigns it.
 */
package app;

import o.LoadState;

public final class LoadStateHolder {
    public static LoadState value;
}
