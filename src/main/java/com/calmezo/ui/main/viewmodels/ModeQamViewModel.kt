package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.TrackCount
import com.calmezo.features.ReticlesFeature
import com.calmezo.layout.qam.model.ModeQamModel
import core.CrisperManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.BandwidthStatistic

/**
 * The metering mode QAM on the camera phone: the picked mode (TrackCount's order) is applied to
 * the exposure and focus reticles, and the mode index shows the exposure reticle's state.
 */
class ModeQamViewModel @Inject constructor(
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    private val defaultDispatcher: CoroutineDispatcher
) : ModeQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "mode_qam"
    }

    init {
        refreshModeIndex()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    /** The exposure reticle's state as a mode: reticle before manual, centre weight otherwise. */
    fun refreshModeIndex() {
        val mode = when {
            ReticlesFeature.isExposureReticle() -> TrackCount.RETICLE
            ReticlesFeature.isExposureModeManual() -> TrackCount.MANUAL
            else -> TrackCount.CENTER_WEIGHT
        }
        modeIndex.setValue(mode.ordinal)
    }

    /** One instance, so unsubscribe removes the observer that subscribe added. */
    private val exposureReticleObserver = Observer<ReticlesFeature.ReticleState> { refreshModeIndex() }

    /** Follows the exposure reticle's state while the mode QAM is shown (ModeQamViewModelCollector). */
    fun subscribe() {
        ReticlesFeature.getExposureState().liveData().observeForever(exposureReticleObserver)
    }

    fun unsubscribe() {
        ReticlesFeature.getExposureState().liveData().removeObserver(exposureReticleObserver)
    }

    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isModeQamProFeature.setValue(!isPremiumUser && proFeatures.contains(PRO_FEATURE_ID))
    }

    /** An index outside the modes is ignored. */
    override fun onModeIndexChanged(position: Int) {
        val modes = TrackCount.values()
        if (position !in modes.indices) return
        super.onModeIndexChanged(position)
        ReticlesFeature.setMode(
            when (modes[position]) {
                TrackCount.RETICLE -> ReticlesFeature.Mode.RETICLE
                TrackCount.CENTER_WEIGHT -> ReticlesFeature.Mode.CENTER_WEIGHT
                TrackCount.MANUAL -> ReticlesFeature.Mode.MANUAL
            }
        )
    }
}
