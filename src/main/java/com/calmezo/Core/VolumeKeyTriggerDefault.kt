/*
 * Each invoke call builds a new Boolean PropertyLiveData from the key "volume_key_trigger" and the
 * value true.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object VolumeKeyTriggerDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> {
        return PropertyLiveData("volume_key_trigger", true)
    }
}
