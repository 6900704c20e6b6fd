/*
 * Runs the wrapped callback when invoked, then returns the shared unit result instead of the
 * callback's value.
 */
package o

internal class WrappingMediaSourceAction(
    private val destination: Invokable<UnitResult>
) : FunctionBase(0), Invokable<Any> {
    override fun invoke(): Any {
        runDestination()
        return UnitResult.INSTANCE
    }

    fun runDestination() {
        destination.invoke()
    }
}
