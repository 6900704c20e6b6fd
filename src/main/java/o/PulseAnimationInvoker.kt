/*
 * Adapts a three-argument callback into one CardScreen.CardContent call. invoke turns the Number
 * into an Int and hands everything to dispatch. dispatch reads x, y, text, scale and label through
 * CardScreen's readers and passes them on with the name, destination, color and masked flags.
 */
package o

internal class PulseAnimationInvoker(
    private val name: String,
    private val destination: Function0<Unit>,
    private val flags: Int,
    private val x: dismissInternal<Int>,
    private val y: dismissInternal<Int>,
    private val text: dismissInternal<String>,
    private val scale: dismissInternal<Float>,
    private val label: dismissInternal<String>,
) : connectToServices(3), Function3<setSupportImageTintList, getColor, Number, Unit> {
    override fun invoke(list: setSupportImageTintList, color: getColor, number: Number): Unit {
        dispatch(list, color, number.toInt())
        return Unit
    }

    fun dispatch(list: setSupportImageTintList, color: getColor, index: Int) {
        // x and y are read and truncated to Int, and scale is converted to Float. The flags mask
        // 0x380000 keeps only bits 19 to 21 and drops every other bit.
        CardScreen.CardContent(
            name,
            CardScreen.readX(x).toInt(),
            CardScreen.readText(text),
            CardScreen.readY(y).toInt(),
            CardScreen.readScale(scale).toFloat(),
            CardScreen.readLabel(label),
            destination,
            color,
            flags and 0x380000
        )
    }
}
