package o

/** The code's hidden-string runtime with its tables empty: the encoded strings are emptied, so it hands back the chars it is given. */
object clearPressedItem {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun asInterface(key: Long, encoded: CharArray): CharArray = encoded.copyOf()
}
