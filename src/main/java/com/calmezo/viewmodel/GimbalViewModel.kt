package com.calmezo.viewmodel

import androidx.lifecycle.ViewModel

import com.calmezo.firebase.FirebaseLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GimbalViewModel : ViewModel() {

    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    /**
     * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any handler already
     * there.
     */
    private class ErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs; the exception is not rethrown.
            FirebaseLogger.logException(exception, "GimbalViewModel coroutine failed.")
        }
    }
}
