package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object MethodCache {
    @JvmField
    val cache = HashMap<Int, Any?>()

    @JvmField
    val methods = cache

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))

    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)
}
