/*
 * Adapts a one-argument numeric callback: it converts the input to Float, signals the callback
 * with false, scales the value into the model's tint range, stores it in the holder and reports it
 * to the model.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

internal class TintUpdateLambda(
    private val callback: setReasonBytes<Boolean>,
    private val tintValue: ColorTransforms.ServiceStartNotAllowedException,
    private val model: WhiteBalanceQamModel
) : connectToServices(1), Function1<Any?, Any> {

    override fun invoke(t: Any?): Any {
        // A non-Number argument fails this cast with a ClassCastException.
        val f = (t as Number).toFloat()
        updateTint(f)
        return Unit
    }

    fun updateTint(v: Float) {
        callback.SuppressLint(false)
        // Maps the fraction onto the model's tint range
        val upper = model.tintRange.upper.toFloat()
        val lower = model.tintRange.lower.toFloat()
        // With lower 2, upper 10 and v 0.5, this gives 8 × 0.5 + 2 = 6.
        tintValue.value = (upper - lower) * v + model.tintRange.lower.toFloat()
        model.onTintChanged(tintValue.value)
    }
}
