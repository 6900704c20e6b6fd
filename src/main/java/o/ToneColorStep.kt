package o

import com.calmezo.layout.imaging.model.ToneColorModel

internal class ToneColorStep(private val scale: Float, private val model: ToneColorModel, private val insets: FloatState, private val round: ValueState<Boolean>) : ArityLambda(0), Callback0<Any> {

    override fun invoke(): Any {
        selectPage()
        return UnitResult
    }

    // Past half of the scale selects page 0, otherwise page 1; the flag is cleared afterwards.
    fun selectPage() {
        // Comparison is strict: with scale 100, an offset of exactly 50 selects page 1, and 50.1
        // selects page 0.
        if (StateAccess.getFloat(insets) > scale / 2f) {
            model.onPageChanged(0)
        } else {
            model.onPageChanged(1)
        }

        StateAccess.setBoolean(round, false)
    }
}
