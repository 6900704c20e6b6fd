/*
 * Switches Firebase Analytics collection on or off with the given Boolean, then records
 * ANALYTICS_STORAGE consent as GRANTED or DENIED by turning the getMatch result into a one-entry
 * map for setConsent. invoke only forwards to setAnalyticsAllowed.
 */
package o

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections

/**
 * Returns Unit whatever the flag, so callers get no result to check.
 */
internal class ConsentToggle(
    private val analytics: FirebaseAnalytics
) : connectToServices(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit {
        setAnalyticsAllowed(p1)
        return Unit
    }

    fun setAnalyticsAllowed(enabled: Boolean) {
        val status = if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        analytics.setAnalyticsCollectionEnabled(enabled)
        val consent = getMatch(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, status)
        clearConnections.SuppressLint(consent, "")
        val map = Collections.singletonMap(consent.SuppressLint, consent.TargetApi)
        clearConnections.TargetApi(map, "")
        analytics.setConsent(map)
    }
}
