package com.calmezo.ui.settings.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.settings.model.InterfaceModel
import core.CrisperManager
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.ProFeatureClickedEvent
import org.json.JSONObject

/**
 * The interface panel of this device (the graph builds it when the feature toggle picks the local
 * models): the settings state is [InterfaceModel]'s; this adds the Pro labels, which follow the
 * user's Pro state, and hands a tap on a Pro-labelled setting to the monetisation script.
 */
class InterfaceViewModel(
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
) : InterfaceModel() {

    /** The Pro-feature ids of the panel's settings. */
    enum class Preference(private val id: String) {
        INTERFACE_PANEL_SHOW_TOUCHES("interface_panel_show_touches"),
        INTERFACE_PANEL_SHOW_FRAMING_GUIDE("interface_panel_show_framing_guide"),
        INTERFACE_PANEL_FOCUS_ASSIST("interface_panel_focus_assist"),
        INTERFACE_PANEL_PREVIEW_ACTIVE("interface_panel_preview_active"),
        INTERFACE_PANEL_TAP_TO_HIDE_INTERFACE("interface_panel_tap_to_hide_interface"),
        INTERFACE_PANEL_HIDE_ZOOM_ROCKER("interface_panel_hide_zoom_rocker"),
        INTERFACE_PANEL_EXTRA_OPTION("interface_panel_extra_option");

        fun value(): String = id
    }

    /** The settings shown with a Pro label; a user with Pro sees none. */
    var proLabelledPreferences by mutableStateOf(emptySet<Preference>())

    init {
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
    }

    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        proLabelledPreferences =
            if (isPremiumUser) emptySet() else Preference.values().filter { proFeatures.contains(it.value()) }.toSet()
    }

    override fun onProFeatureClicked(featureName: String) {
        viewModelScope.launch {
            crisper.logEvent(ProFeatureClickedEvent(featureName), JSONObject())
        }
    }
}
