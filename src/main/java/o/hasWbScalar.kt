package o

/** The code's hidden-string runtime (class loader) with its name table empty. */
object hasWbScalar {
    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TypeReference(length: Int, offset: Int, key: Char): Any = Class.forName(String(names, offset, length))
}
