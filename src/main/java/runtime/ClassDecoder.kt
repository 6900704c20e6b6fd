package runtime

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object ClassDecoder {
    @JvmField
    val methodCache = HashMap<Int, Any?>()

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun decodeClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))
}
