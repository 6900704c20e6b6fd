package o

/**
 * The hidden member call that the information panels' version-click coroutine makes, args[0] being
 * the coroutine itself and the two keys adding up to 32. Which member that is the code hides; its
 * table is empty here, so the call answers null and the coroutine ends without suspending.
 */
object setDefaultStereoMode {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getArrayClass(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? = null
}
