/*
 * Mutable holder for one package-visible startIn value, constructible only within package o.
 */
package o;

public final class InstallReferrerStateListener {
    startIn state;

    private InstallReferrerStateListener() {
    }

    InstallReferrerStateListener(byte ignored) {
    }
}
