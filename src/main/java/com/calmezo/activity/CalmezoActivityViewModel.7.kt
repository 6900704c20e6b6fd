package com.calmezo.activity

import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import o.ExtrasChangeNotifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class CalmezoActivityViewModel {
    class ExceptionHandler(pKey: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(pKey),
        CoroutineExceptionHandler {
        override fun handleException(pContext: CoroutineContext, ex: Throwable) {
            ex.printStackTrace()
            val lReporter = FirebaseCrashlytics.getInstance()
            // The original exception stays attached as the cause.
            lReporter.recordException(RuntimeException("ActivityViewModelFailed.", ex))
        }

    }

    private suspend fun removeSatelliteCameraListExtra(
            pExtras: Bundle,
            pIntent: Intent
    ) {
        // A missing key reads as false, leaving the extras untouched.
        if (pExtras.getBoolean("satellite-camera-list")) {
            // Editing a copy leaves pExtras itself still holding the flag.
            val lBundle = pExtras.deepCopy()
            lBundle?.remove("satellite-camera-list")
            pIntent.replaceExtras(lBundle)
            // Listeners are notified one second after the extras are swapped.
            delay(1000)
            ExtrasChangeNotifier.notifyExtrasChanged()
        }
    }

}
