package o

import java.lang.reflect.Method

/**
 * Loads the helper classes of the hidden-string decode and keeps the methods found on them. The
 * helpers' names stand in a table that is empty in this build, so no class is found.
 */
object DexLoader {
    @JvmField
    val methodCache = HashMap<Int, Method>()

    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun loadClass(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))
}
