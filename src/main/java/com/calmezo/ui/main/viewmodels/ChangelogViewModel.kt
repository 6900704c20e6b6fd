/*
 * Drives a changelog screen backed by the raw changelog resource, with the bottom button hidden.
 * On creation it starts a listener for UpdateNotifier events and runs a version check on the IO
 * dispatcher. The check and the listener meet only through UpdateNotifier's shared state: an event
 * shows the changelog only while isAppUpdated is true.
 */
package com.calmezo.ui.main.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calmezo.changelog.model.ChangelogModel
import com.calmezo.prirevex.R
import core.ApplicationHolder as ContextHolder
import common.UpdateNotifier
import o.DeviceQuirks.openUrl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.V8ValueWeakSet

class ChangelogViewModel @V8ValueWeakSet constructor(
    app: Application,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ChangelogModel(app) {

    override fun getResourceId(): Int = R.raw.changelog

    init {
        isBottomButtonVisible = false

        // shows the changelog whenever an update is reported
        viewModelScope.launch {
            UpdateNotifier.events().collect {
                if (UpdateNotifier.isAppUpdated) {
                    showChangelog()
                }
            }
        }
        checkChangelog()
    }

    private fun checkChangelog() {
        viewModelScope.launch(ioDispatcher) {
            // Non-pro users skip the whole check, so the updated flag is never set from here for
            // them.
            if (UpdateNotifier.isPro) {
                UpdateNotifier.removeFirstTimePromotionNotifier()
                // When upgradable, only the current version is stored and no changelog decision is
                // made.
                if (UpdateNotifier.isUpgradable(getApp())) {
                    storeLastVersion()
                } else {
                    var lastChecked = updateVersions()
                    // no stored version is passed on as -1
                    if (lastChecked == 0L) {
                        lastChecked = -1L
                    }
                    if (shouldChangelogBeShown(lastChecked)) {
                        UpdateNotifier.setAppUpdated()
                    }
                }
            }
        }
    }

    override fun onReviewButtonClicked() {
        // Opening the store page runs on the default dispatcher rather than on the caller's
        // thread.
        viewModelScope.launch(defaultDispatcher) {
            openUrl(ContextHolder.context(), "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
        }
    }

    override fun onCloseButtonClicked() {
        // UpdateNotifier hears of the close before the base class handles it.
        UpdateNotifier.onChangelogClosed()
        super.onCloseButtonClicked()
    }
}
