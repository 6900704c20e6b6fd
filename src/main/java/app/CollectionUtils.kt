package app

/** Collection helpers of the Kotlin library as the Java files of this package call them. */
object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
