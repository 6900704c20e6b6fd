/*
 * Each invoke call builds a new Boolean PropertyLiveData from the key "headset_audio" and the
 * value true.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object HeadsetAudioDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> {
        return PropertyLiveData("headset_audio", true)
    }
}
