package app

/** Array helpers of the Kotlin library as the Java files of this package call them. */
object ArrayUtils {
    @JvmStatic
    fun indexOf(array: Array<out Any?>, element: Any?): Int = array.indexOf(element)
}
