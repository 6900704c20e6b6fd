package com.calmezo.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import com.calmezo.firebase.FirebaseLogger
import gimbal.GimbalType
import o.ConnectedGimbal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import shared.ExceptionManager

/** The graph builds it with the application, the dispatcher and the message repository. */
class GimbalViewModel(
    application: Application,
    private val dispatcher: CoroutineDispatcher,
    val exceptionManager: ExceptionManager
) : AndroidViewModel(application) {

    /** A gimbal state change: the gimbal's type, its controller status and the gimbal, if any. */
    class createSpecializedTypeReference(val type: GimbalType, val status: Int, val gimbal: ConnectedGimbal?) {

        companion object {
            // The two keys add up to the member read: 1 is the status, 2 the type, 4 the gimbal.
            @JvmStatic
            fun getComponentType(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
                val state = args[0] as createSpecializedTypeReference
                return when (key + offset) {
                    1 -> state.status
                    2 -> state.type
                    4 -> state.gimbal
                    else -> null
                }
            }
        }
    }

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
