package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object ReflectionRegistry {
    @JvmField
    val methodCache = HashMap<Int, Any?>()

    @JvmField
    val methods = methodCache

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))

    @JvmStatic
    fun findClass(length: Int, key: Char, offset: Int): Any = resolveClass(length, key, offset)

    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = resolveClass(length, key, offset)
}
