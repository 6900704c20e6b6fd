/*
 * Builds, on each invoke, a callback that scales its Float input across the view model's audio
 * gain range, rounds it to an Int and hands it to model.audioGain.
 */
package com.calmezo.remote.ui.main.viewmodels

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import o.getCurrentAdIndexInAdGroup

class AudioGainLambda internal constructor(private val model: RemoteAudioQamViewModel) :
    Lambda<getCurrentAdIndexInAdGroup<Float>>(0),
    () -> getCurrentAdIndexInAdGroup<Float> {

    override fun invoke() = group()

    fun group(): getCurrentAdIndexInAdGroup<Float> =
        getCurrentAdIndexInAdGroup { finished ->
            // Scales the normalized value onto the audio gain range
            model.audioGain.ServiceStartNotAllowedException(
                (finished * (model.audioGainRange.upper - model.audioGainRange.lower) +
                        model.audioGainRange.lower).roundToInt()
            )
        }
}
