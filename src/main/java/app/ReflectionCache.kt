package app

/**
 * The reflective lookups of the obfuscated code. A class is named by a slice (length, key, offset)
 * of the hidden name table, and the classes, methods and members found through such names are
 * kept by id in the maps below. The name table is not part of this program, so a name never
 * resolves: every lookup throws ClassNotFoundException, and a caller that needs one stops there.
 */
object ReflectionCache {

    @JvmField
    val cache = HashMap<Int, Any?>()

    @JvmField
    val members = HashMap<Int, Any?>()

    @JvmField
    val methods = HashMap<Int, Any?>()

    @JvmField
    val methodCache = HashMap<Int, Any?>()

    @JvmField
    val typeReferenceCache = HashMap<Int, Any?>()

    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any =
        throw ClassNotFoundException("hidden class name $offset+$length is not in this program")

    @JvmStatic
    fun loadClass(length: Int, offset: Int, key: Char): Any = loadClass(length, key, offset)

    @JvmStatic
    fun loadClass(key: Char, length: Int, offset: Int): Any = loadClass(length, key, offset)

    @JvmStatic
    fun resolveClass(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)

    @JvmStatic
    fun lookupClass(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)

    @JvmStatic
    fun forName(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)

    @JvmStatic
    fun findClass(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)

    @JvmStatic
    fun resolve(length: Int, key: Char, offset: Int): Any = loadClass(length, key, offset)
}
