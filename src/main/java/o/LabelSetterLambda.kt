/*
 * Single-argument function that casts its argument to a PropertyReceiver and passes it, with the
 * label captured at construction, to LabelProperties.setLabel.
 */
package o

/** Sets the captured label on a property receiver. */
internal class LabelSetterLambda internal constructor(private val s: String?) : FunctionBase(1), SingleArgFunction<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val receiver = argument as PropertyReceiver
        applyTo(receiver)
        return UnitValue.INSTANCE
    }

    fun applyTo(receiver: PropertyReceiver) {
        LabelProperties.setLabel(receiver, s)
    }
}
