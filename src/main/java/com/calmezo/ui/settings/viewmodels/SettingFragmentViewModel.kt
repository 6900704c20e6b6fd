package com.calmezo.ui.settings.viewmodels

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.SettingsPanelFragment
import com.calmezo.viewmodel.GraphicProcessorViewModel
import common.SettingsHandler
import core.CrisperManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BandwidthStatistic
import o.ProFeatureClickedEvent
import o.`EmojiCompatInitializer$1`
import o.isRound
import org.json.JSONObject

@HiltViewModel
class SettingFragmentViewModel @Inject constructor(
    handler: SettingsHandler,
    deviceRepository: BandwidthStatistic,
    private val cameraRepository: CrisperManager,
    dispatcher: CoroutineDispatcher,
    extraDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The Pro-feature ids of the settings' sections. */
    enum class ProFeature(val id: String) {
        FOREGROUND("foreground"),
        VIDEO_PANEL_ENCODING("video_panel_encoding"),
    }

    /** Whether a panel's changes need the camera reloaded once the settings close. */
    var reloadCamera = false
        private set

    /** Whether a panel's changes left the chosen preset behind, so that it no longer applies. */
    var presetReset = false
        private set

    /** The video panel's resolution and encoding (the encoding panel's view model). */
    var resolutionViewModel: EncodingPanelViewModel = EncodingPanelViewModel()

    private val mainPanelVisible: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(true)

    /** The tab of the video panel that is shown. */
    val videoPanelIndex: isRound<Int> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0)

    /** Set while changed settings that the graphic processor can't take wait to be kept or reverted. */
    val changesPending: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    fun isMainPanelVisible(): isRound<Boolean> = mainPanelVisible

    /** Whether the satellite camera list shows over the settings (while its dialog type is the current one). */
    private val satelliteCameraListVisible: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    fun isSatelliteCameraListVisible(): Boolean = satelliteCameraListVisible.value

    fun setSatelliteCameraListVisible(visible: Boolean) {
        satelliteCameraListVisible.value = visible
    }

    /** Whether the Frame.io panel shows its change-user panel (the account and project choices) over its settings. */
    val frameIoChangeUserPanelLd = MutableLiveData(false)

    fun showChangeUserPanel() {
        frameIoChangeUserPanelLd.value = true
    }

    fun hideChangeUserPanel() {
        frameIoChangeUserPanelLd.value = false
    }

    /** The screen opens on its main list; the settings as they are now are what a revert goes back to. */
    fun setOriginalData() {
        mainPanelVisible.value = true
        changesPending.value = false
        resolutionViewModel.setOriginalData()
    }

    /**
     * Before another panel shows: changes the graphic processor can take are kept (the camera
     * reloads with them and the chosen preset no longer applies); others wait to be kept or reverted.
     */
    fun checkChanges(graphicProcessorViewModel: GraphicProcessorViewModel): Boolean {
        if (!resolutionViewModel.hasChanged()) return true
        if (!graphicProcessorViewModel.checkConfiguration()) {
            changesPending.value = true
            return false
        }
        setReloadCamera(true)
        resetPreset()
        resolutionViewModel.setOriginalData()
        return true
    }

    fun onVideoPanelChanged(panel: Int) {
        videoPanelIndex.value = panel
    }

    /** The changed settings go back to what they were when the screen opened or last kept them. */
    fun revertChanges() {
        resolutionViewModel.revertChanges()
        changesPending.value = false
    }

    /** Back from a panel shows the main list; back on the main list closes the settings panel. */
    fun onBackClicked(activity: Activity) {
        if (!mainPanelVisible.value) {
            mainPanelVisible.value = true
            return
        }
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        (fragmentManager.findFragmentByTag("SettingsPanel") as SettingsPanelFragment?)?.close()
    }

    /** Tells the monetisation script that a Pro-labelled section was tapped. */
    fun onProFeatureClicked(feature: ProFeature) {
        viewModelScope.launch {
            cameraRepository.logEvent(ProFeatureClickedEvent(feature.id), JSONObject())
        }
    }

    fun setReloadCamera(reload: Boolean) {
        reloadCamera = reload
    }

    fun resetPreset() {
        presetReset = true
    }

    private suspend fun collectSettings(viewModel: SettingFragmentViewModel) {
        withContext(Main) {
        }

    }

    // Runs the settings collection each time the owner reaches STARTED, cancelling it when it stops.
    fun observeSettings(owner: LifecycleOwner) {
        // Launched in the owner's scope, not viewModelScope, so the loop ends when the owner is
        // destroyed rather than when this ViewModel is cleared.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A qualified this is needed because a bare this here is the coroutine scope.
                collectSettings(this@SettingFragmentViewModel)
            }
        }
    }

}
