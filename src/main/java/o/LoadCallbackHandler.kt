/*
 * A singleton callback that stamps a LoadRecord with the current TimeSource time through
 * LoadRecord.update. It passes zero or null for the other values, and its counters choose a final
 * argument of 126 or 6.
 */
package o

internal object LoadCallbackHandler : FunctionBase(1), SingleArgFunction<LoadRecord, EmptyResult> {
    // Rolling counters that drive the parity checks below.
    private var callCount: Int = 1
    private var lastIndex: Int = 0

    init {
        lastIndex = (callCount + 85) % 128
    }

    fun runLoad(load: LoadRecord) {
        callCount = (lastIndex + 61) % 128
        val time: Long = TimeSource.now()
        val step = lastIndex + 27
        callCount = step % 128
        if (step % 2 != 0) {
            LoadRecord.update(load, time, 0L, 0L, 0.0f, null, 0, 126)
        } else {
            LoadRecord.update(load, time, 0L, 0L, 0.0f, null, 0, 6)
        }

        lastIndex = (callCount + 115) % 128
    }

    override fun invoke(p1: LoadRecord): EmptyResult {
        // init leaves lastIndex at 86, so callCount becomes 49. runLoad then gets step 113 (odd)
        // and passes 126, leaving lastIndex at 100. The final step is 113, which is odd, so
        // EmptyResult is returned.
        callCount = (lastIndex + 91) % 128
        runLoad(p1)
        val step = lastIndex + 13
        callCount = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return EmptyResult
    }
}
