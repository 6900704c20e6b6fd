/*
 * Each invoke call builds a new Boolean PropertyLiveData from the key "zoom_rocker" and the value
 * false.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object ZoomRockerDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> {
        return PropertyLiveData("zoom_rocker", false)
    }
}
