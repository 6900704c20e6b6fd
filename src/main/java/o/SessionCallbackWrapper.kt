/*
 * Wraps a Callback so it serves as both HolderLike and RecordingSource. accept forwards each value
 * to the callback. Equality and hashing go through the callback cast to VoidResult. The
 * constructor validates the callback before any other use, and each member steps the shared
 * counters.
 */
package o

internal class SessionCallbackWrapper(
    private val callback: Callback
) : HolderLike, RecordingSource {

    init {
        ConnectionUtils.validate(callback, "")
    }

    /**
     * The callback must also be a VoidResult, or the cast throws ClassCastException. On an odd
     * step the cast still runs before the throw.
     */
    override val voidResult: VoidResult<*>
        get() {
            val step = store + 77
            parity = step % 128
            if (step % 2 != 0) {
                callback as VoidResult<*>
                throw ArithmeticException("/ by zero")
            }
            return callback as VoidResult<*>
        }

    override fun accept(value: Any?) {
        val step = parity + 35
        store = step % 128
        // The callback has already run by the time either counter check can throw.
        callback.invoke(value)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = store + 15
        parity = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun equals(other: Any?): Boolean {
        parity = (store + 117) % 128
        var result = false
        // Only an object that implements both interfaces can compare equal; anything else, null
        // included, gives false.
        if (other is HolderLike) {
            parity = (store + 113) % 128
            if (other is RecordingSource) {
                result = ConnectionUtils.equalsResult(
                    voidResult,
                    other.voidResult
                )
                parity = (store + 31) % 128
                parity = (store + 115) % 128
            }
        }
        // Runs on every path, whether or not the comparison took place.
        parity = (store + 123) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = parity + 117
        store = step % 128
        // The hash comes from the same voidResult that equals compares.
        val hash = voidResult.hashCode()
        val next = store + 101
        parity = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    companion object {
        // Counters stepped on every call; their odd or even state picks the branch taken.
        private var store = 1
        private var parity = 0
    }
}
