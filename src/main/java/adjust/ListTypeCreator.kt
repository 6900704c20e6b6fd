package adjust

/** Makes read-only copies of lists. */
object ListTypeCreator {
    @JvmStatic
    fun <T> copyOf(list: Collection<T>): List<T> = ArrayList(list)
}
