/*
 * Exposes two boolean queries, isEnabled and isSupported, with no shown implementation.
 */
package core;

public interface FlagSource {
    boolean isEnabled();

    boolean isSupported();
}
