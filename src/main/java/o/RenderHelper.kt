/*
 * Wraps fixed text, a duration and a level as an untyped three-argument function. invoke casts its
 * arguments and forwards them to render. render then either calls OutcomeReceiver on the second
 * argument or passes the stored values to afterDone.ServiceStartNotAllowedException.
 */
package o

internal class RenderHelper(
    private val text: String,
    private val durationMs: Long,
    private val level: Int
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(toText: Any?, toText1: Any?, toText2: Any?): Any {
        render(
            toText as measure_3p2s80s,
            toText1 as getColor,
            (toText2 as Number).toInt()
        )
        return Unit
    }

    fun render(toText: measure_3p2s80s, toText2: getColor, toText3: Int) {
        // Skips when the flags and the host both allow it; otherwise draws the text
        if ((toText3 and 0x51) == 16 && toText2.`Spatializer$OnSpatializerStateChangedListener`()) {
            toText2.OutcomeReceiver()
            return
        }
        afterDone.ServiceStartNotAllowedException(text, null, durationMs, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, toText2, (level shr 15) and 0xE, 0, 131066)
    }
}
