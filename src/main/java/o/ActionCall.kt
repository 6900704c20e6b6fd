/*
 * Adapts a no-argument callback into a lambda that runs it and returns the unit value.
 */
package o

internal class ActionCall(private val destination: Func0<UnitValue>) : ArityLambda(0), Func0<UnitValue> {
    override fun invoke(): UnitValue {
        invokeDestination()
        return UnitValue.INSTANCE
    }
    fun invokeDestination() {
        destination.invoke()
    }
}
