package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.AnalyticsTracker
import o.UserStatusPreferences
import o.TermsOutcome
import o.TermsSource

/**
 * The view model that LegalFragment takes from its activity (AppViewModelOwner): whether this is a
 * first launch and the terms were accepted, the terms update to show, accepting them through the
 * terms repository, and the screen's events. An acceptance is remembered in Ramen's preferences.
 */
class AppViewModel(
    application: Application,
    private val terms: TermsSource,
    private val statistic: AnalyticsTracker,
) : AndroidViewModel(application) {

    private val preferences = UserStatusPreferences(application)

    private var legalUpdate: TermsOfService? = null

    init {
        // The terms source carries the version, address and date of the last update, and no
        // update message; terms that were never dated are no update.
        viewModelScope.launch {
            val provision = terms.fetchProvision()
            legalUpdate = provision.lastUpdated?.let { TermsOfService(provision.version, provision.url, it, null) }
        }
    }

    /** A user who had the app before Ramen first ran is not on a first launch. */
    fun isFirstLaunch(): Boolean = !preferences.oldUser()

    fun hasAcceptedLegal(): Boolean = preferences.isLegalAccepted()

    fun getLegalUpdate(): TermsOfService? = legalUpdate

    // No file names a title or subtitle for the legal screen.
    fun getTitleText(): String? = null

    fun getSubtitleText(): String? = null

    /** Accepts the terms and acknowledges the privacy notice; remembered only when both are stored. */
    suspend fun acceptLegal() {
        val accepted = terms.acceptTerms()
        val acknowledged = terms.acknowledgePrivacy()
        if (accepted is TermsOutcome.Ok && acknowledged is TermsOutcome.Ok) preferences.acceptLegal()
    }

    fun onEvent(event: core.AnalyticsEvent) = statistic.submit(event)
}
