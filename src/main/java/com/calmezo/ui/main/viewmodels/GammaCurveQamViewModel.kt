package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.camera.CameraManager
import com.calmezo.layout.qam.model.GammaCurveQamModel
import core.CrisperManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.GammaCurve
import o.ImagingManager
import o.VideoManager

/**
 * The gamma curve QAM on the camera phone: the picked curve becomes the capture settings' gamma
 * curve (GammaCurve's ordinal, 0 the camera's native curve), and the index shows the one in use.
 */
class GammaCurveQamViewModel @Inject constructor(
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    val imagingManager: ImagingManager,
    val videoManager: VideoManager,
    private val defaultDispatcher: CoroutineDispatcher
) : GammaCurveQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "gamma_curve_qam"
    }

    init {
        subscribe()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    /** Shows the curve of the capture settings; a curve that the list lacks selects nothing (-1). */
    fun subscribe() {
        gammaCurveIndex.value = currentGammaCurvePosition
    }

    /** The capture settings' curve in the list, -1 where the list lacks it. */
    val currentGammaCurvePosition: Int
        get() = availableCurves.value.indexOf(GammaCurve.values().getOrNull(CameraManager.config.captureSettings.gammaCurve))

    /** Nothing is followed between two subscribe calls; kept for the QAM's open/close pair. */
    fun unsubscribe() {
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isGammaCurveQamProFeature.value = !isPremiumUser && proFeatures.contains(PRO_FEATURE_ID)
    }

    /** A position outside the list is ignored. */
    override fun onGammaCurveIndexChanged(position: Int) {
        val curve = availableCurves.value.getOrNull(position) ?: return
        super.onGammaCurveIndexChanged(position)
        CameraManager.config.captureSettings.gammaCurve = curve.ordinal
    }

    /**
     * The banner's text, as the tone colour panel sets it: -1 (none) while the imaging manager
     * reports a banner, otherwise the banner text resource.
     */
    fun refreshBanners() {
        bannerTextId = if (imagingManager.hasBanner) -1 else R.string.tone_banner_action
    }

    /** The banner's action: a recording mode that goes through the graphic processor. */
    override fun onBannerClicked() {
        imagingManager.onBannerClick()
    }
}
