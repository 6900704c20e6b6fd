/*
 * Each invoke call builds a new Boolean PropertyLiveData from the key "thirds_guide" and the value
 * false.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object ThirdsGuideDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> {
        return PropertyLiveData("thirds_guide", false)
    }
}
