/*
 * Suspendable component that fetches a Nonce and can be reset, keyed by its companion.
 */
package o

public interface SilenceDetector {
    public companion object : ComponentKey<SilenceDetector>()

    public suspend fun fetch(): Nonce

    public suspend fun reset()
}
