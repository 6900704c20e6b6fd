/*
 * Wraps a no-argument function: invoking it calls the delegate and returns UnitValue, dropping the
 * delegate's result.
 */
package adjust

internal class StaticLambda4 internal constructor(private val delegate: NoArgFunction<UnitValue>) : FunctionBase(0), NoArgFunction<UnitValue> {

    override fun invoke(): UnitValue {
        runDelegate()
        return UnitValue
    }

    fun runDelegate() {
        delegate.invoke()
    }
}
