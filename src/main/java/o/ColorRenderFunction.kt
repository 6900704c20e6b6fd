/*
 * Adapts a two-argument call into value. Depending on the flag bits and a check on the given
 * getColor, value either calls OutcomeReceiver on it or passes a new BlockStateUpdater built from
 * root, together with that getColor, on to ForegroundServiceStartNotAllowedException.
 */
package o

import o.`MenuHostHelper$$ExternalSyntheticLambda0`
import o.connectToServices
import o.getColor
import o.onRecordingToFileDescriptorStopped

internal class ColorRenderFunction(
    private val root: ScreenController
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        value(p1 as getColor, (p2 as Number).toInt())
        return Unit
    }

    fun value(colour: getColor, flags: Int) {
        // The mask 11 keeps bits 0, 1 and 3, and only bit 1 may be set among them: flags 2 or 6
        // pass, while 3 or 10 do not.
        val isLinearOutputColorSpace = (flags and 11) == 2
        if (isLinearOutputColorSpace && colour.`Spatializer$OnSpatializerStateChangedListener`()) {
            colour.OutcomeReceiver()
        } else {
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                Unit,
                BlockStateUpdater(root, null),
                colour
            )
        }
    }
}
