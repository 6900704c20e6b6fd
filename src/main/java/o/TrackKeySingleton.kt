/*
 * Exposes one shared no-argument function, INSTANCE, whose invoke steps companion counters and
 * returns UnitValue.
 */
package o

internal class TrackKeySingleton private constructor() : AbstractLambda(0),
    NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        // From primaryCounter 1, step is 58, so secondaryCounter becomes 58 and advanceCounters
        // computes 133, which is odd, leaving primaryCounter at 5; primaryCounter stays odd, so
        // neither method throws.
        val step = primaryCounter + 57
        secondaryCounter = step % 128
        advanceCounters()
        val result = UnitValue
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Steps the flow counters; throws when the resulting step is even
    fun advanceCounters() {
        val step = secondaryCounter + 75
        primaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        val INSTANCE = TrackKeySingleton()

        init {
            // The 66 stored here is overwritten by invoke before advanceCounters reads
            // secondaryCounter.
            val step = primaryCounter + 65
            secondaryCounter = step % 128
        }
    }
}
