package o

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.calmezo.layout.imaging.model.ToneColorModel
import kotlin.jvm.internal.Lambda

/**
 * Selects the page of [toneColorModel] from the value of [insets] and clears [round].
 */
internal class ToneAdjustAction(
        private val width: Float,
        private val toneColorModel: ToneColorModel,
        private val insets: MutableFloatState,
        private val round: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = selectPage()

    /**
     * With width 200, a value of -100 keeps page 0 and -101 selects page 1. NaN also gives page 0.
     */
    fun selectPage() {
        // Page 0 unless the value has moved below half of -width.
        if (!(insets.floatValue < -width / 2)) {
            toneColorModel.onPageChanged(0)
        } else {
            toneColorModel.onPageChanged(1)
        }
        // Cleared on both branches, after the page change.
        round.value = false
    }
}
