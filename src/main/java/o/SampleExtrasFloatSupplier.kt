/*
 * Supplies a fixed float through a zero-argument lambda interface, returned as a nullable value.
 */
package o

internal class SampleExtrasFloatSupplier(private val value: Float) : ArityLambda(0), NoArgLambda<Float?> {

    // Returns the value boxed.
    fun floatValue(): Float? = value

    override fun invoke(): Float? = floatValue()
}
