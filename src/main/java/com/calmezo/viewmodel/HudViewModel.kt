package com.calmezo.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import com.calmezo.firebase.FirebaseLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/** Built by the graph (MainModule.provideHudViewModel) with the application and the default dispatcher. */
class HudViewModel(
    private val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /** The settings whose change the HUD shows; the remote connection shows them on the other phone. */
    enum class HudSettings {
        FOCUS_SPEED, ZOOM_SPEED, EXPOSURE_SPEED, EXPOSURE_COMPENSATION, TONEMAPPING, FILM_LOOK, OTHER
    }

    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    /**
     * Uses the CoroutineExceptionHandler key, so this replaces any handler already in a context.
     */
    private class ErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs; nothing is rethrown.
            FirebaseLogger.logException(exception, "HUD coroutine failed.")
        }
    }
}
