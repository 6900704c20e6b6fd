/*
 * Holds one getQuery<Float> created when the object initializes, and returns that same instance
 * from every getDefaultQuery call.
 */
package o

import o.getQuery

object QueryDefaults {
    private val query: getQuery<Float>

    init {
        query = getQuery<Float>()
    }

    @JvmStatic
    @JvmName("getDefaultQuery")
    fun getDefaultQuery(): getQuery<Float> {
        return query
    }
}
