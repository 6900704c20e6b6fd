package com.calmezo.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import common.HudContent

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

    /** A message the HUD shows. */
    open class HudBundle(val content: HudContent)

    /** A message about the change of one of the settings. */
    class HudItem(content: HudContent, val setting: HudSettings) : HudBundle(content)

    /** A message of its own, such as a failure. */
    class HudEvent(content: HudContent) : HudBundle(content)

    /** The message the HUD shows now, none while null. */
    class HudState(val bundle: HudBundle?)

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
