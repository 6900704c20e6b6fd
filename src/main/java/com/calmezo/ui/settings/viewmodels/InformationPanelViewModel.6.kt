package com.calmezo.ui.settings.viewmodels

import com.dormevan.networking.NetworkError
import com.calmezo.ramen.oracle.LegacyGiftCodeResponse
import core.AnalyticsEvent
import core.BaseViewModel
import core.InformationPanelListener
import core.NetworkErrorReport
import app.Outcome
import com.dormevan.ramen.Ramen
import core.fetchLegacyGiftCode
import core.launchTask
import core.viewModelCoroutineScope

class InformationPanelViewModel(private val ramen: Ramen) : BaseViewModel(), InformationPanelListener {

    override fun onDownloadLegacyAppClicked() {
        // Logged before the fetch starts, so every click is counted even when the gift code
        // request later fails.
        ramen.logEvents(arrayOf<AnalyticsEvent>(AnalyticsEvent.DownloadLegacyAppClicked))
        val scope = viewModelCoroutineScope(this)
        // Fetches the legacy gift code and opens Calmezo Legacy with it, or reports the network error.
        launchTask(scope) {
            val result: Outcome<NetworkError, LegacyGiftCodeResponse> =
                fetchLegacyGiftCode(ramen.oracle, ramen.legacyGiftCodeFlag)
            when (result) {
                is Outcome.Success -> {
                    openCalmezoLegacy(result.value.code)
                }
                is Outcome.Failure -> {
                    // A failed fetch is only reported: nothing is opened and nothing is retried,
                    // so another click starts a fresh request.
                    ramen.logError(NetworkErrorReport.from(result.error))
                }
            }
        }
    }
}
