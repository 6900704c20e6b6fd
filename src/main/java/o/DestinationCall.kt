/*
 * Wraps a no-argument callback so that invoking the wrapper runs it and returns the unit value.
 */
package o

internal class DestinationCall(private val destination: Func0<UnitValue>) : ArityLambda(0), Func0<UnitValue> {
    override fun invoke(): UnitValue {
        invokeDestination()
        return UnitValue.INSTANCE
    }
    fun invokeDestination() {
        destination.invoke()
    }
}
