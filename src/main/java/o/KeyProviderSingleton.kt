/*
 * Exposes one shared no-argument function, INSTANCE, whose invoke only steps companion counters
 * and returns UnitValue.
 */
package o

internal class KeyProviderSingleton private constructor() : AbstractLambda(0),
    NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        val step = secondaryCounter + 17
        primaryCounter = step % 128
        advanceCounters()
        val result = UnitValue
        // secondaryCounter stays even (2, then 122, then 114), so the step in advanceCounters
        // stays odd and it does not throw when reached from invoke.
        val next = primaryCounter + 5
        secondaryCounter = next % 128
        return result
    }

    // Steps the flow counters; throws when the resulting step is even
    fun advanceCounters() {
        val step = secondaryCounter + 115
        primaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        val INSTANCE = KeyProviderSingleton()

        init {
            // Runs after INSTANCE is built: step is 1 + 1 = 2, so secondaryCounter starts at 2 and
            // no exception is thrown.
            val step = primaryCounter + 1
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
