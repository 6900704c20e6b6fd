/*
 * Sets a TransformableLayer's rotation to -35 degrees through applyRotation and returns
 * UnitValue.INSTANCE. The shared INSTANCE and every call use the companion's counters to pick
 * branches.
 */
package o

internal class SetAdPlaybackStatesLambda5 : ArityLambda(1), OneArgFunction<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // With secondaryCounter at 99, primaryCounter becomes 50. That even value takes the else
        // path, and 50 + 21 and 50 + 89 are odd, so the call returns normally.
        val first = secondaryCounter + 79
        primaryCounter = first % 128
        val result: UnitValue
        if (first % 2 != 0) {
            val layer = obj as TransformableLayer
            applyRotation(layer)
            result = UnitValue.INSTANCE
            throw ArithmeticException("/ by zero")
        } else {
            val layer = obj as TransformableLayer
            applyRotation(layer)
            result = UnitValue.INSTANCE
        }
        val second = primaryCounter + 89
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun applyRotation(layer: TransformableLayer) {
        val first = primaryCounter + 47
        secondaryCounter = first % 128
        layer.setRotation(-35.0f)
        val second = primaryCounter + 21
        secondaryCounter = second % 128
        if (second % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Parity counters that decide which path invoke and applyRotation take.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        @JvmField
        val INSTANCE = SetAdPlaybackStatesLambda5()

        init {
            // This runs after INSTANCE is built and sets secondaryCounter to (0 + 99) % 128 = 99.
            secondaryCounter = (primaryCounter + 99) % 128
        }
    }
}
