package com.calmezo.remote.ui.main

import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.checkCleartextTrafficPermitted
import o.connectToServices
import o.getColor

/**
 * Content for the waveform texture view: a view still attached to a window is released,
 * a detached one is hosted again.
 */
internal class RemoteControlFragmentWaveformTask(
        private val fragment: RemoteControlFragment
) : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    /**
     * Always returns the Unit object; the work happens in value.
     */
    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        value(p1, p2, p3)
        return Unit
    }

    fun value(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }

        // The texture view CAN be null, as it is cleared below.
        // A texture view still attached to a window is released and its reference cleared.
        if (fragment.waveformTextureView?.isAttachedToWindow == true) {
            // Released before the field is cleared; once it is null, no reference is left to
            // release.
            fragment.waveformTextureView?.value()

            fragment.waveformTextureView = null
            fragment.updateWaveformContext()
        }

        // Runs only when the view was detached, since an attached one was set to null above. Each
        // branch then updates the context once.
        fragment.waveformTextureView?.let {
            if (!it.isAttachedToWindow) {
                checkCleartextTrafficPermitted.value(RemoteControlFragmentWaveformAction(it), null, null, composer, 0, 6)
            }

            fragment.updateWaveformContext()
        }
    }
}
