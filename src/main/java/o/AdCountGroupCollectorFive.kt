/*
 * Acts as a no-argument callback that returns the held holder's current state value on each call.
 */
package o

internal class AdCountGroupCollectorFive(
    private val ad_type: DeferredValues<StateValue>,
) : LambdaBase(0), NoArgFunction<StateValue> {
    override fun invoke(): StateValue {
        return ad_type.currentValue()
    }
}
