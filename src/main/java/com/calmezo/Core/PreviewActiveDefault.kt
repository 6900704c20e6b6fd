/*
 * Each invoke builds a new Boolean PropertyLiveData from the key "preview_active" and the value
 * true.
 */
package com.calmezo.Core

import com.calmezo.persistence.PropertyLiveData
import kotlin.jvm.functions.Function0

internal object PreviewActiveDefault : Function0<PropertyLiveData<Boolean>> {
    override fun invoke(): PropertyLiveData<Boolean> = PropertyLiveData("preview_active", true)
}
