/*
 * Error result passed to the MergingMediaPeriod base with getChildPeriod.ServerError, carrying a
 * source object, a count, mutable headers and an optional value string.
 */
package o

class ServerErrorResponse<T>(
    private val source: Any?,
    private val count: Int,
    @JvmField var headers: Map<String, List<String>>
) : MergingMediaPeriod<T>(getChildPeriod.ServerError) {

    @JvmField
    var value: String? = null

    /**
     * The counters live in the companion, so every instance reads and updates the same pair.
     */
    companion object {
        // The counters keep an even/odd pattern, so the throwing branches below are never reached.
        private var seed = 1
        private var bits = 0
    }

    /**
     * Returns the constructor's source after advancing the shared counters.
     */
    fun source(): Any? {
        val sum = seed + 51
        bits = sum % 128
        val constructor: Any? = source
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        seed = (bits + 77) % 128
        return constructor
    }

    /**
     * Returns the constructor's count after advancing the shared counters.
     */
    override fun ServiceStartNotAllowedException(): Int {
        val sum = bits + 57
        seed = sum % 128
        val next = seed + 13
        bits = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return count
    }
}
