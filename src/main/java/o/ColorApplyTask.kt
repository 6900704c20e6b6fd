/*
 * Draws a text label tinted with one of two theme colors picked by useAlternateColor; invoke casts
 * its two arguments to a composer and an integer change mask and passes them to render, which
 * reads the color inside a group before drawing.
 */
package o

internal class ColorApplyTask(
    private val useAlternateColor: Boolean,
    private val text: String,
) : LambdaBase(2), TwoArgFunction<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        render(first as ComposeContext, (second as Number).toInt())
        return UnitValue
    }

    fun render(composer: ComposeContext, changed: Int) {
        // Draws unless the inputs are reported unchanged and the composer allows skipping.
        if ((changed and 11) != 2 || !composer.canSkip()) {
            val color: Long
            if (!useAlternateColor) {
                composer.startGroup(-541534454)
                color = ((ThemeColors.of(composer).standardColor as ValueState).read() as ColorValue).packedValue
            } else {
                composer.startGroup(-541534490)
                color = ((ThemeColors.of(composer).alternateColor as ValueState).read() as ColorValue).packedValue
            }
            composer.endGroup()
            val modifier = PaddingModifiers.padding(UiModifier.BASE, Dimensions.dp(0.0f))
            TextLabel.show(text, modifier, color, null, null, false, null, null, composer, 48, 248)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
