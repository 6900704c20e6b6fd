package com.calmezo.ui.imagingpanel.viewmodel

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.CrisperManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.ImagingManager
import o.ProFeatureClickedEvent
import o.InAppReviewManager
import org.json.JSONObject

/**
 * The imaging panel around its pages (film looks, tone and colour, LUT, white balance), each of
 * which has a view model of its own: the Pro tags on the pages that the monetisation client lists
 * as Pro-only, for users without Pro, and the taps on a tagged page, which go to the monetisation
 * script. The older generation (com.calmezo.ImagingPanel.ImagingPanelViewModel) held the pages'
 * settings itself.
 */
class ImagingPanelViewModel @Inject constructor(
    private val reviewFlow: InAppReviewManager,
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    private val imagingManager: ImagingManager,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    enum class ProFeature(val id: String) {
        IMAGING_PANEL_FILM("imaging_panel_film"),
        IMAGING_PANEL_TONE_COLOR("imaging_panel_tone_color"),
        IMAGING_PANEL_WB("imaging_panel_wb"),
        IMAGING_PANEL_PRO_FEATURE("imaging_panel_pro_feature"),
        LUT("lut"),
    }

    val isFilmProFeature: MutableState<Boolean> = mutableStateOf(false)
    val isToneColorProFeature: MutableState<Boolean> = mutableStateOf(false)
    val isWbProFeature: MutableState<Boolean> = mutableStateOf(false)

    /** The chroma key background drawn for the panel's view, kept while the panel lives. */
    var chromaKeyBackgroundMatrixBitmap: Bitmap? = null

    init {
        // Each premium state that arrives relabels the pages with the Pro features read then.
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    /** A page is labelled Pro when the user has no Pro and the page is among [proFeatures]. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        fun labelled(feature: ProFeature) = !isPremiumUser && proFeatures.contains(feature.id)
        isFilmProFeature.value = labelled(ProFeature.IMAGING_PANEL_FILM)
        isToneColorProFeature.value = labelled(ProFeature.IMAGING_PANEL_TONE_COLOR)
        isWbProFeature.value = labelled(ProFeature.IMAGING_PANEL_WB)
    }

    fun onProFeatureClicked(proFeature: ProFeature) {
        viewModelScope.launch(defaultDispatcher) {
            crisper.logEvent(ProFeatureClickedEvent(proFeature.id), JSONObject())
        }
    }

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this
    }
}
