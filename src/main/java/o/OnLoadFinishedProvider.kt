/*
 * Holds one Payload fixed at construction and returns that same reference from get, or as Any from
 * invoke. No source is read, so repeated calls differ only in how they move the counters.
 */
package o

internal class OnLoadFinishedProvider(private val value: Payload) : FunctionBase(0), NoArgFunction<Any> {

    override fun invoke(): Any {
        UUID = (TAG + 37) % 128
        val result = get()
        val step = TAG + 7
        UUID = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    public fun get(): Payload {
        // On a first call invoke has set UUID to 38, so step is 133 (odd) and value is returned;
        // invoke then sees TAG 5, giving step 12, even.
        val step = UUID + 95
        TAG = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Bookkeeping counters; the throwing branches are only reached if their parity is broken.
    companion object {
        private var TAG: Int = 1
        private var UUID: Int = 0
    }
}
