/*
 * Parses typed temperature text, clamps it to the model's range, applies it and sets the preset
 * holder to true, then clears the event state.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

internal class TempInputListener(
    private val `$model`: WhiteBalanceQamModel,
    private val `$whiteBalancePresetAdapter`: ValueHolder<Boolean>,
    private val `$eventState`: StateHolder<EventKind>
) :
    LambdaBase(1),
    OneArgCallback {
    override fun invoke(p1: Any) = run {
        applyTempInput(p1 as String)
        UnitResult
    }

    fun applyTempInput(input: String) {
        try {
            val value = java.lang.Float.parseFloat(input)
            // The model only ever receives the clamped value, not the raw parsed number.
            val clampedValue = `$model`.getTempRange().clamp(value)
            // The second parameter keeps its default value
            `$model`.onTempChanged(clampedValue)
            `$whiteBalancePresetAdapter`.update(true)
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
        // This runs after both success and a parse failure such as "abc", so the event always ends
        // at NONE.
        WhiteBalanceContent.setEventKind(
            `$eventState`,
            EventKind.NONE
        )
    }
}
