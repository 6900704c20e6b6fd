package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object RuntimeLoader {
    @JvmField
    val methodCache = HashMap<Int, Any?>()

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))
}
