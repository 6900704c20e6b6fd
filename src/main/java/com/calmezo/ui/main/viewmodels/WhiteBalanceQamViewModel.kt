package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.layout.imaging.data.WhiteBalanceMode
import com.calmezo.layout.qam.model.WhiteBalanceQamModel
import core.CrisperManager
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.ImagingManager

/**
 * The white balance QAM on the camera phone: the automatic modes and the manual temperature and
 * tint are WhiteBalanceFeature's settings. A temperature or tint change makes white balance
 * manual; the automatic mode can be locked.
 */
class WhiteBalanceQamViewModel @Inject constructor(
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    val imagingManager: ImagingManager,
    private val defaultDispatcher: CoroutineDispatcher
) : WhiteBalanceQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "white_balance_qam"
    }

    init {
        subscribe()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    /** Shows the feature's mode, temperature and tint. */
    fun subscribe() {
        temp.value = WhiteBalanceFeature.getTemperature().toFloat()
        tint.value = WhiteBalanceFeature.getTint().toFloat()
        wbMode.value = when (WhiteBalanceFeature.getMode()) {
            WhiteBalanceFeature.Mode.OFF -> WhiteBalanceMode.AWB_INACTIVE
            WhiteBalanceFeature.Mode.AUTO ->
                if (WhiteBalanceFeature.isLocked()) WhiteBalanceMode.AWB_AUTO_LOCK else WhiteBalanceMode.AWB_UNLOCKED
            else -> WhiteBalanceMode.AWB_LOCKED
        }
    }

    /** Nothing is followed between two subscribe calls; kept for the QAM's open/close pair. */
    fun unsubscribe() {
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isWhiteBalanceQamProFeature.value = !isPremiumUser && proFeatures.contains(PRO_FEATURE_ID)
    }

    /** Unlocked and locked automatic modes, off, or manual for every other choice. */
    override fun onWhiteBalanceModeChanged(mode: WhiteBalanceMode) {
        super.onWhiteBalanceModeChanged(mode)
        when (mode) {
            WhiteBalanceMode.AWB_UNLOCKED, WhiteBalanceMode.AUTO -> {
                WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.AUTO)
                WhiteBalanceFeature.setLocked(false)
            }
            WhiteBalanceMode.AWB_AUTO_LOCK -> {
                WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.AUTO)
                WhiteBalanceFeature.setLocked(true)
            }
            WhiteBalanceMode.OFF, WhiteBalanceMode.AWB_INACTIVE -> WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.OFF)
            else -> WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.MANUAL)
        }
    }

    override fun onWhiteBalancePresetChanged(preset: WhiteBalanceMode) {
        onWhiteBalanceModeChanged(preset)
    }

    /** The temperature within its range becomes the manual temperature. */
    override fun onTempChanged(temp: Float, isDraggingStopped: Boolean) {
        val clamped = tempRange.clamp(temp)
        super.onTempChanged(clamped, isDraggingStopped)
        WhiteBalanceFeature.setTemperature(clamped.roundToInt())
        WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.MANUAL)
    }

    /** The tint within its range becomes the manual tint. */
    override fun onTintChanged(tint: Float, isDraggingStopped: Boolean) {
        val clamped = tintRange.clamp(tint)
        super.onTintChanged(clamped, isDraggingStopped)
        WhiteBalanceFeature.setTint(clamped.roundToInt())
        WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.MANUAL)
    }
}
