/*
 * Exposes a single constant holding the library build's version label.
 */
package o;

public final class LibraryVersion {
    public static final String VERSION = "6.0.1-ktx";
}
