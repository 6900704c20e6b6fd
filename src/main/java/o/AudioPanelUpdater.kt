/*
 * Acts as a three-argument callback for AudioPanelView: it either skips its group or, if the
 * owner's value reports experimental features available for the current state, renders the
 * experimental content.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AudioPanelUpdater(private val owner: AudioPanelView) : Lambda<Unit>(3), Function3<Host, ColorSource, Int, Unit> {
    fun update(host: Host, colorSource: ColorSource, changed: Int) {
        // Nothing changed and the group may be skipped.
        if ((changed and 0x51) == 16 && colorSource.isSkipping()) {
            colorSource.skipToGroupEnd()
            return
        }

        if (this.owner.value().isExperimentalAvailable(this.owner.currentState())) {
            AudioPanelView.experimentalContent(this.owner, colorSource, 8)
        }
    }

    /**
     * Forwards the arguments unchanged to update.
     */
    override fun invoke(p1: Host, p2: ColorSource, p3: Int) {  // kotlin.jvm.functions.Function3
        this.update(p1, p2, p3)
    }
}
