package app

import android.app.Activity
import o.getColor

internal class ScreenHostColorHandler(private val service: ScreenHost) : (getColor, Int) -> Unit {

    override fun invoke(color: getColor, flags: Int) {
        applyColor(color, flags)
    }

    /**
     * Mask 11 keeps bits 0, 1 and 3: flags 2 or 6 may skip, while 3 or 10 always render.
     */
    fun applyColor(color: getColor, flags: Int) {
        // Ends the group early only when (flags & 11) == 2 and the color reports it can skip
        if ((flags and 11) == 2 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
            return
        }
        val state = ScreenStateFactory.create(ScreenHost.activityOf(service) as Activity, color)
        ScreenContent.render(state, null, color, 0, 2)
    }
}
