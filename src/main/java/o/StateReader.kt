/*
 * Zero-argument singleton: invoke calls update and returns UnitValue.INSTANCE, and update only
 * rewrites secondaryCounter.
 */
package o

internal object StateReader : ArityLambda(0), NoArgFunction<Any?> {
    // Opaque counters; their parity picks which branch runs.
    private var primaryCounter = 0
    private var secondaryCounter = 1

    init {
        val i = primaryCounter + 57
        secondaryCounter = i % 128
    }

    override fun invoke(): Any? {
        val i = primaryCounter + 61
        secondaryCounter = i % 128
        update()
        val result = UnitValue.INSTANCE
        val i2 = primaryCounter + 99
        secondaryCounter = i2 % 128
        return result
    }

    fun update() {
        // primaryCounter is never reassigned in this object, so each call stores 15 here.
        val i = primaryCounter + 15
        secondaryCounter = i % 128
    }
}
