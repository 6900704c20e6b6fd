/*
 * Turns a 0..1 scale into an integer gain inside the model's gain range and stores it; invoking an
 * instance wraps the model in AudioGainData.
 */
package com.calmezo.ui.main.viewmodels

import common.AudioGainData
import kotlin.math.roundToInt
import o.getCurrentAdIndexInAdGroup

class AudioQamViewModelGain(private val model: AudioQamViewModel) : () -> getCurrentAdIndexInAdGroup<Float> {

    companion object {

        /** Maps a 0..1 scale onto the model's gain range and stores the rounded result. */
        @JvmStatic
        fun setGain(model: AudioQamViewModel, scale: Float) {
            model.apply {
                // Linear map then round: with a range of 0..10 and scale 0.25, 10*0.25+0 = 2.5,
                // which roundToInt makes 3.
                val mappedValue = ((audioGainRange.upper - audioGainRange.lower) * scale + audioGainRange.lower).roundToInt()
                audioGain.ServiceStartNotAllowedException(mappedValue)
            }
        }
    }

    override fun invoke(): getCurrentAdIndexInAdGroup<Float> = AudioGainData(model)
}
