/*
 * Stand-in for androidx.browser.R as this code calls it: ten files read hidden numbers through
 * R._ۢۨۚ_3("…"), a string decoder that the library's R class (never part of its classes.jar)
 * held. The hidden values stay hidden: this stand-in compiles and decodes nothing.
 */
package androidx.browser;

public final class R {
    private R() {
    }

    /** Refuses: the encoded argument is not decoded. */
    public static int _ۢۨۚ_3(String encoded) {
        throw new UnsupportedOperationException("hidden value: not decoded");
    }
}
