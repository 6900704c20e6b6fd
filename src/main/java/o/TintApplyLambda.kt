/*
 * Wraps the model and a float holder as a no-argument callable that sends the holder's current
 * tint to the model with true.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

internal class TintApplyLambda(
    private val model: WhiteBalanceQamModel,
    private val tintValue: ColorTransforms.FloatHolder
) : connectToServices(0), Function0<Any> {

    override fun invoke(): Any {
        applyTint()
        return Unit
    }

    fun applyTint() {
        model.onTintChanged(tintValue.value, true)
    }
}
