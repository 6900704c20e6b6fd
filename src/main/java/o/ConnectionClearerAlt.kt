package o

import kotlin.jvm.internal.Lambda

/**
 * Passes the given string to clearConnections.SuppressLint with an empty second argument.
 */
internal object ConnectionClearerAlt : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Same call as ConnectionClearer; the second argument never varies.
        clearConnections.SuppressLint(it, "")
    }
}
