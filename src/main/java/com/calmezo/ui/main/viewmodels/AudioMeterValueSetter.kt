/*
 * Stores each Float this function object is called with as the audio meter value in AudioSettings.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.settings.AudioSettings
import kotlin.jvm.internal.Lambda

/**
 * The 1 given to Lambda is its arity, matching the single Float parameter.
 */
internal class AudioMeterValueSetter : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(f: Float) {
        setAudioMeterValue(f)
    }

    fun setAudioMeterValue(f: Float) {
        AudioSettings.setAudioMeterValue(f)
    }
}
