/*
 * Each invoke builds a new Boolean PropertyLiveData from the key "hide_reticles" and the value
 * false.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object HideReticlesDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> = PropertyLiveData("hide_reticles", false)
}
