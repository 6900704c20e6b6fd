package com.calmezo.firebase

import android.os.Bundle
import kotlinx.coroutines.delay

object CalmezoAnalytics {
  suspend fun logAppSecurityEvent(bundle: Bundle?) {
    // Vänta tills FirebaseAnalytics har initierats, med ett begränsat antal försök
    delay(500)
    var attempts = 0
    // At most 11 polls, so the total wait is 500 + 1100 = 1600 ms.
    while (firebaseAnalytics == null && attempts <= 10) {
      delay(100)
      attempts++
    }
    // If analytics is still null, the event is dropped.
    firebaseAnalytics?.let { logEvent(it, Event.APP_SECURITY_EVENT.lowerCaseName, bundle) }
  }
}
