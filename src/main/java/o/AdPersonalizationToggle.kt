/*
 * Turns a yes/no choice about personalized ads into Firebase Analytics settings: the
 * allow_personalized_ads user property gets "true" or "false", and AD_STORAGE consent is set to
 * GRANTED or DENIED through a one-entry map built from the getMatch result.
 */
package o

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections

internal class AdPersonalizationToggle(
    private val analytics: FirebaseAnalytics
) : connectToServices(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit {
        setAdPersonalization(p1)
        return Unit
    }

    fun setAdPersonalization(enabled: Boolean) {
        val status = if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        analytics.setUserProperty("allow_personalized_ads", enabled.toString())
        val consent = getMatch(FirebaseAnalytics.ConsentType.AD_STORAGE, status)
        clearConnections.SuppressLint(consent, "")
        val map = Collections.singletonMap(consent.SuppressLint, consent.TargetApi)
        clearConnections.TargetApi(map, "")
        analytics.setConsent(map)
    }
}
