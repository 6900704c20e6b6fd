/*
 * Writes each float it is invoked with to the audio gain setting, acting as a one-argument
 * function.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.settings.AudioSettings
import kotlin.jvm.internal.Lambda

internal object GainLevelTransform : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(newGainLevel: Float) {
        AudioSettings.setAudioGain(newGainLevel)
    }
}
