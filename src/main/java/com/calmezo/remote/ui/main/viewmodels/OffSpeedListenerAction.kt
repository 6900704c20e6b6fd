/*
 * Supplies an Observer<Boolean> built as an OffSpeedSource over the view model, and recomputes the
 * view model's off-speed flag from VideoSettings. invoke wraps createListener, while the static
 * refresh runs action, which reads the frame-rate override and the capture and playback rates and
 * pushes the result into isOffSpeed. The companion's guardIndex and guardValue are shared by all
 * instances and rewritten on each call.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.settings.VideoSettings
import o.FunctionBase
import o.NoArgFunction
import o.OffSpeedSource
import android.arch.lifecycle.Observer as ValueSource

class OffSpeedListenerAction(private var viewModel: RemoteAudioQamViewModel) : FunctionBase(0), NoArgFunction<ValueSource<Boolean>> {
    fun createListener(): ValueSource<Boolean> {
        // The listener wraps the view model given to the constructor, and a new one is made on
        // each call.
        val listener = OffSpeedSource(viewModel)
        val next = guardValue + 97
        guardIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return listener
    }

    override fun invoke(): ValueSource<Boolean> {
        guardValue = (guardIndex + 3) % 128
        val createListener = createListener()
        guardValue = (guardIndex + 87) % 128
        return createListener
    }

    companion object {
        // Counters updated on every call; they only steer the guard branches.
        private var guardIndex = 0
        private var guardValue = 1

        private fun action(remoteAudioQamViewModel: RemoteAudioQamViewModel) {
            guardIndex = (guardValue + 85) % 128
            val offSpeed = remoteAudioQamViewModel.isOffSpeed
            // Off-speed unless no override is set and both frame rates match.
            var offSpeedValue = true
            // Example: with no override and capture and playback rates both 30, the value becomes
            // false; a rate mismatch or any override leaves it true.
            if (!VideoSettings.hasFrameRateOverride()) {
                guardValue = (guardIndex + 25) % 128
                if (VideoSettings.getCaptureFrameRate() == VideoSettings.getPlaybackFrameRate()) {
                    guardIndex = (guardValue + 31) % 128
                    guardIndex = (guardValue + 83) % 128
                    offSpeedValue = false
                }
            }
            if (offSpeedValue) {
                guardValue = (guardIndex + 83) % 128
            }
            // Writing into the view model's isOffSpeed holder is how observers of that value see
            // the new result.
            offSpeed.update(offSpeedValue)
            guardIndex = (guardValue + 25) % 128
        }

        @JvmStatic
        fun refresh(remoteAudioQamViewModel: RemoteAudioQamViewModel) {
            val next = guardValue + 87
            guardIndex = next % 128
            // action runs before the parity check, so the flag is already updated even when that
            // check throws.
            action(remoteAudioQamViewModel)
            if (next % 2 != 0) {
                throw ArithmeticException()
            }
        }
    }
}
