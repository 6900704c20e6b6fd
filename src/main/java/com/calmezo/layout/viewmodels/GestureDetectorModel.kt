package com.calmezo.layout.viewmodels

import kotlinx.coroutines.CoroutineExceptionHandler

import o.addUploadListener
import o.checkExternalStorage

open class GestureDetectorModel {

    /**
     * Coroutine exception handler that prints the stack trace of uncaught exceptions.
     */
    class StackTraceHandler(err: CoroutineExceptionHandler.Key) : addUploadListener(err),
        CoroutineExceptionHandler {
        override fun handleException(context: checkExternalStorage, exception: Throwable) {
            // Only prints the trace to standard error; nothing is rethrown or recorded.
            exception.printStackTrace()
        }
    }
}
