/*
 * Holds Compose state for a white balance quick-access panel: temperature, tint, their ranges, the
 * white balance mode and a pro-feature flag. Setting temperature or tint stores the value and
 * switches the mode to AWB_LOCKED.
 */
package com.calmezo.layout.qam.model

import javax.inject.Inject as InjectConstructor
import com.calmezo.layout.qam.model.QamModel
import androidx.compose.runtime.MutableState as StateValue
import com.calmezo.layout.imaging.data.WhiteBalanceMode
import androidx.compose.runtime.mutableStateOf as create
import android.util.Range

open class WhiteBalanceQamModel @InjectConstructor constructor() : QamModel() {

    /**
     * The default 6400 lies inside the 2800 to 10000 range, and the default tint 0 is the midpoint
     * of -50 to 50.
     */
    open val temp: StateValue<Float> = create(6400f)
    open val tempRange: Range<Float> = Range(2800f, 10000f)
    open val tint: StateValue<Float> = create(0f)
    open val tintRange: Range<Float> = Range(-50f, 50f)
    open val wbMode: StateValue<WhiteBalanceMode> = create(WhiteBalanceMode.AWB_UNLOCKED)

    val isWhiteBalanceQamProFeature: StateValue<Boolean> = create(false)


    open fun onWhiteBalanceModeChanged(mode: WhiteBalanceMode) {
        wbMode.value = mode
    }

    open fun onWhiteBalancePresetChanged(preset: WhiteBalanceMode) {
    }

    /**
     * After a temperature or tint change, the mode returns to AWB_UNLOCKED only through
     * onWhiteBalanceModeChanged.
     */
    open fun onTempChanged(temp: Float, isDraggingStopped: Boolean = false) {
        this.temp.value = temp
        wbMode.value = WhiteBalanceMode.AWB_LOCKED
    }

    open fun onTintChanged(tint: Float, isDraggingStopped: Boolean = false) {
        this.tint.value = tint
        wbMode.value = WhiteBalanceMode.AWB_LOCKED
    }

    open fun onProFeatureClicked() {
    }
}
