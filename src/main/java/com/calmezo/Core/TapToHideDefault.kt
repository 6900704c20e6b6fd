/*
 * Each invoke call builds a new Boolean PropertyLiveData from the key "tap_to_hide" and the value
 * false.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object TapToHideDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> {
        return PropertyLiveData("tap_to_hide", false)
    }
}
