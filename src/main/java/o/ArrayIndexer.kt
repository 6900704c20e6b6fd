package o

import kotlin.jvm.internal.Lambda

class ArrayIndexer(
    private val items: Array<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * An index outside the array throws; otherwise the result is always null.
     */
    override fun invoke(p1: Int): Any? {
        val someArray = items
        val someInt = p1
        // The element is read but not returned.
        someArray.get(someInt)
        return null
    }

}
