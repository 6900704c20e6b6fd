/*
 * Callback with no arguments that sends the temperature holder's current value to the model's
 * onTempChanged, passing true as the second argument.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class TempApplier(
    private val model: WhiteBalanceQamModel,
    private val temp: ColorTransforms.FloatHolder
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        applyTemp()
    }

    fun applyTemp() {
        model.onTempChanged(temp.value, true)
    }
}
