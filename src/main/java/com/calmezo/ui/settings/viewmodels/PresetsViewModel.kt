package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.settings.model.PresetsModel
import core.CrisperManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BandwidthStatistic
import o.ProFeatureClickedEvent
import org.json.JSONObject
import preset.PresetManager

/**
 * The presets panel of this device: the presets stored in the preset database (preset.PresetManager),
 * listed by name; a click applies one. Its Pro labels follow the user's Pro state, and a tap on a
 * Pro-labelled entry goes to the monetisation script.
 */
class PresetsViewModel(
    val app: Application,
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    private val dispatcher: CoroutineDispatcher,
) : PresetsModel() {

    enum class ProFeature(val id: String) {
        PRESETS_PRESETS("presets_presets"),
        PRESETS_SYNC("presets_sync"),
    }

    private val presetsPresetsProFeature = mutableStateOf(false)
    private val presetsSyncProFeature = mutableStateOf(false)

    /** The ids of the listed presets, in the order of [presetList]. */
    private val presetIds = mutableListOf<String>()
    private var selectedPreset = ""

    init {
        viewModelScope.launch {
            ramen.isPremiumUser().collect { refreshProLabelsVisibility(ramen.proFeatures(), it) }
        }
        viewModelScope.launch { updatePresets() }
    }

    fun isPresetsPresetsProFeature(): State<Boolean> = presetsPresetsProFeature

    fun isPresetsSyncProFeature(): State<Boolean> = presetsSyncProFeature

    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        presetsPresetsProFeature.value = !isPremiumUser && proFeatures.contains(ProFeature.PRESETS_PRESETS.id)
        presetsSyncProFeature.value = !isPremiumUser && proFeatures.contains(ProFeature.PRESETS_SYNC.id)
    }

    fun onProFeatureClicked(feature: ProFeature) {
        viewModelScope.launch {
            crisper.logEvent(ProFeatureClickedEvent(feature.id), JSONObject())
        }
    }

    /** Reads the stored presets off the main thread, then lists their names. */
    private suspend fun updatePresets() {
        val names = withContext(dispatcher) { PresetManager.presetNames() }
        presetIds.clear()
        presetIds.addAll(names.keys)
        presetList.clear()
        presetList.addAll(names.values)
    }

    /** Applies the preset at [index] of the list, and takes it as the selected one. */
    override fun onPresetClicked(index: Int, presetName: String) {
        val id = presetIds.getOrNull(index) ?: return
        viewModelScope.launch {
            withContext(dispatcher) { PresetManager.applyPreset(id) }
            selectedPreset = presetName
        }
    }

    override fun selectedPresetProvider(): String = selectedPreset

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this
    }
}
