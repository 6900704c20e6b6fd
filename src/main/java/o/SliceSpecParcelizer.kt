/*
 * Holds an int-keyed cache of looked-up members and loads classes by a name cut from its char
 * table; loadClass and resolveClass delegate to the same loader.
 */
package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object SliceSpecParcelizer {
    @JvmField
    val `TypeReference$SpecializedBaseTypeReference` = HashMap<Int, Any?>()

    /**
     * methodCache is the same map object, so entries put under either name are seen through both.
     */
    @JvmField
    val methodCache = `TypeReference$SpecializedBaseTypeReference`

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(length: Int, key: Char, offset: Int): Any =
        Class.forName(String(names, offset, length))

    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = ForegroundServiceStartNotAllowedException(length, key, offset)

    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = ForegroundServiceStartNotAllowedException(length, key, offset)
}
