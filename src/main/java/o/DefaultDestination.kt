/*
 * A shared zero-argument lambda that does nothing and returns the unit value.
 */
package o

internal object DefaultDestination : ArityLambda(0), Func0<UnitValue> {
    override fun invoke(): UnitValue {
        perform()
        return UnitValue.INSTANCE
    }
    // Intentionally does nothing
    fun perform() {
    }
}
