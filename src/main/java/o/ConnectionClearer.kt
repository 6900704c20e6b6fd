package o

import kotlin.jvm.internal.Lambda

/**
 * Passes the given string to clearConnections.SuppressLint with an empty second argument.
 */
internal object ConnectionClearer : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // The second argument is always empty, whatever string is passed in.
        clearConnections.SuppressLint(it, "")
    }
}
