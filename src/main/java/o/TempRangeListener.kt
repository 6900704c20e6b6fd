/*
 * Callback that takes a fraction, turns it into a temperature within the model's tempRange, stores
 * it in the holder and reports it to the model.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import kotlin.jvm.internal.Lambda

internal class TempRangeListener(
    private val enforceMin: Flag<Boolean>,
    private val temp: ColorTransforms.TempHolder,
    private val whiteBalanceModel: WhiteBalanceQamModel
) : Lambda<Unit>(1), (Float) -> Unit {

    override fun invoke(f: Float) {
        onFraction(f)
    }

    // Maps the fraction onto the model's temperature range
    fun onFraction(fraction: Float) {
        enforceMin.set(false)
        val tempHolder = temp
        val upper = (whiteBalanceModel.tempRange.upper as Number).toFloat()
        val lower = (whiteBalanceModel.tempRange.lower as Number).toFloat()
        // Linear mapping: for a range of 2000 to 10000 and a fraction of 0.5, this gives 8000 *
        // 0.5 + 2000 = 6000.
        tempHolder.value = (upper - lower) * fraction + (whiteBalanceModel.tempRange.lower as Number).toFloat()
        whiteBalanceModel.onTempChanged(temp.value)
    }
}
