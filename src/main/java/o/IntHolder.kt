/*
 * A mutable Int box that defaults to zero; its toString prints a fixed custom label.
 */
package o

data class IntHolder(
    var value: Int = 0,
) {
    override fun toString(): String =
        "getLoaderManager(SuppressLint=$value)"
}
