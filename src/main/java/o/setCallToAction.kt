package o

/** The code's hidden-string runtime (class loader) with its name table empty. */
object setCallToAction {
    private val names = charArrayOf()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun createSpecializedTypeReference(length: Int, key: Char, offset: Int): Any = Class.forName(String(names, offset, length))
}
