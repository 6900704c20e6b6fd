package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object DecoderRuntime {
    @JvmField
    val METHODS = HashMap<Int, Any?>()

    @JvmField
    val methodCache = METHODS

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))

    @JvmStatic
    fun loadClass(length: Int, offset: Int, key: Char): Any = loadClass(length, key, offset)
}
