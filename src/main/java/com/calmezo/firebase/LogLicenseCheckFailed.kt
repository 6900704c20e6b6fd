package com.calmezo.firebase

import android.os.Bundle
import com.calmezo.firebase.CalmezoAnalytics.Event
import kotlinx.coroutines.delay

/**
 * Suspends at most 1.6 s in total (500 ms plus 11 × 100 ms).
 */
internal suspend fun logLicenseCheckFailed(bundle: Bundle) {
    delay(500)
    // Wait up to 11 times 100 ms for Firebase Analytics to become available
    var i = 0
    while (i <= 10 && CalmezoAnalytics.firebaseAnalytics == null) {
        delay(100)
        i++
    }
    // If analytics is still null after waiting, the event is dropped.
    CalmezoAnalytics.firebaseAnalytics?.let { with(CalmezoAnalytics) { it.logEvent(Event.LICENSE_CHECK_FAILED.lowerCaseName, bundle) } }
}
