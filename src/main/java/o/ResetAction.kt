/*
 * Zero-argument singleton: invoke runs perform and returns UnitValue.INSTANCE, and perform only
 * rewrites secondaryCounter, so a call changes nothing beyond the two counters.
 */
package o

internal object ResetAction : ArityLambda(0), NoArgFunction<Any?> {
    // Opaque counters; their parity picks which branch runs.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 25
        secondaryCounter = i % 128
    }

    override fun invoke(): Any? {
        val i = secondaryCounter + 101
        primaryCounter = i % 128
        val result: Any
        if (i % 2 != 0) {
            perform()
            result = UnitValue.INSTANCE
        } else {
            perform()
            result = UnitValue.INSTANCE
            val fault = 76 / 0
        }
        val i2 = primaryCounter + 53
        secondaryCounter = i2 % 128
        return result
    }

    fun perform() {
        // With primaryCounter at 1 this stores 90, since 90 % 128 is 90.
        val i = primaryCounter + 89
        secondaryCounter = i % 128
    }
}
