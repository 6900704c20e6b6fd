/*
 * Loads a class whose name is cut from a character table, with a shared cache map kept beside the
 * loader.
 */
package o

/** The code's hidden-string runtime (member cache and class loader) with its name table empty. */
object ClassResolver {
    @JvmField
    val methodCache = HashMap<Int, Any?>()

    private val names = charArrayOf()

    /**
     * names is empty, so any length above zero makes the String constructor throw
     * IndexOutOfBoundsException before Class.forName runs; key is ignored, and the other four
     * functions only reorder their arguments into this one.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))

    @JvmStatic
    fun resolve(length: Int, key: Char, offset: Int): Any = resolveClass(length, key, offset)

    @JvmStatic
    fun resolve(length: Int, offset: Int, key: Char): Any = resolveClass(length, key, offset)

    @JvmStatic
    fun resolveClass(length: Int, offset: Int, key: Char): Any = resolveClass(length, key, offset)

    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = resolveClass(length, key, offset)
}
