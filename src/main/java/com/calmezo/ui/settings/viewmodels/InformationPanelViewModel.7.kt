package com.calmezo.ui.settings.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.calmezo.camera.CameraManager
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.ktx.Firebase
import common.CallDispatcher
import common.LifecycleCallbacks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InformationPanelViewModel :
    ViewModel(), LifecycleCallbacks {

    val onWebClicked: (String) -> Unit = {}

    private fun openCalmezoLegacy(code: String) {
        val auxiliaryLog = Firebase.dynamicLinks.dynamicLink {
            link = Uri.parse("https://www.app.example")
            domainUriPrefix = "https://links.app.example"
            androidParameters {}
            googleAnalyticsParameters {
                // The campaign parameter carries the caller's code into the link.
                campaign = code
            }
        }
        onWebClicked(auxiliaryLog.uri.toString())
    }

    /**
     * Stays false until onStart runs, so an onStop or revertChanges without a prior onStart works
     * from false.
     */
    private var wasCalmezoLabsActive = false

    // Captures the current Calmezo Labs state so it can be compared or restored later.
    override fun onStart() {
        // The result is cast to Boolean, so any other result type throws ClassCastException here.
        wasCalmezoLabsActive = CallDispatcher.decodeString(arrayOf(), 973720353,
            -973720344, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Compares the stored wasCalmezoLabsActive with its latest value and, when it changed,
     * reloads the camera and resets the preset.
     */
    fun onStop(settingFragmentViewModel: SettingFragmentViewModel) {
        // Repeats the onStart call, so the reload runs only when the value differs from the one
        // stored then.
        if (wasCalmezoLabsActive != CallDispatcher.decodeString(
                arrayOf(),
                973720353,
                -973720344,
                System.currentTimeMillis().toInt()
            ) as Boolean) {
            CameraManager.invalidateWrapper()
            // we should reload camera
            settingFragmentViewModel.setReloadCamera(true)
            settingFragmentViewModel.resetPreset()
        }
    }

    fun revertChanges() {
        // restores the Calmezo Labs state captured in onStart
        CallDispatcher.decodeString(arrayOf(wasCalmezoLabsActive), 601752244, -601752231,
            System.currentTimeMillis().toInt())
    }

    /**
     * StateFlow skips equal values, so repeated show or hide calls emit only once.
     */
    private val _shouldShowSubscriptionsPanel = MutableStateFlow(false)
    fun showSubscriptionsPanel() {
        _shouldShowSubscriptionsPanel.update { true }
    }

    fun hideSubscriptionsPanel() {
        _shouldShowSubscriptionsPanel.update { false }
    }

}
