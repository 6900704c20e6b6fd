/*
 * Turns a nearby phone's request to connect into an observable prompt and returns the user's yes
 * or no to whoever asked, at most once per request. A listener hands the request to
 * checkRemoteDeviceConnectionPermission, which posts it to connectionPermissionRequest; the UI
 * then calls the request's answer, which clears the prompt and runs the original callback.
 * closeRemote shuts down the remote feature, and on creation the model gives the feature a default
 * UI type if it has none. The nested adapters wrap a feature state as a suspend task and a
 * one-argument function as a LiveData observer.
 */
package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.coroutineScope
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.layout.settings.model.RemoteModel
import core.CrisperManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import o.BandwidthStatistic
import o.VideoManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calmezo.features.RemoteFeature as RemoteAccessHandler
import com.calmezo.features.RemoteFeature.State as RemoteAccessState
import kotlinx.coroutines.CoroutineScope
import shared.BaseFunction
import shared.FunctionWrapper
import shared.UnaryFunction
import androidx.lifecycle.Observer as ValueObserver

class RemoteViewModel @Inject constructor(
    val app: Application,
    private val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    private val defaultDispatcher: CoroutineDispatcher,
    private val videoManager: VideoManager
) : RemoteModel() {

    /** Another phone that asks to connect, until the user answers; null while none asks. */
    class ConnectionPermissionRequest(val deviceName: String, val roomName: String, val port: Int, val answer: (Boolean) -> Unit)

    private val connectionPermissionRequestData = MutableLiveData<ConnectionPermissionRequest?>(null)

    val connectionPermissionRequest: LiveData<ConnectionPermissionRequest?> get() = connectionPermissionRequestData

    /** Asks the user whether the phone named deviceName may connect; callback gets the answer. */
    fun checkRemoteDeviceConnectionPermission(deviceName: String, roomName: String, port: Int, callback: (Boolean) -> Unit) {
        // Each request gets its own flag, so if answer is called twice, for example by a double
        // tap, only the first call clears the prompt and reaches callback.
        var answered = false
        // postValue can be called from any thread; if several requests are posted before the main
        // thread runs, observers see only the last one.
        connectionPermissionRequestData.postValue(ConnectionPermissionRequest(deviceName, roomName, port) { granted ->
            if (!answered) {
                answered = true
                // Clearing to null hides the prompt before the caller learns the answer.
                connectionPermissionRequestData.postValue(null)
                callback(granted)
            }
        })
    }

    suspend fun closeRemote() {
        coroutineScope {
            // Only a running remote feature is switched off and moved to the closed state.
            if (RemoteFeature.isRunning()) {
                RemoteFeature.report(RemoteFeature.Reason.USER_REMOTE_CONTROL_OFF)
                RemoteFeature.updateState(RemoteFeature.State.CLOSED)
            }
            // Releasing the session and clearing callbacks happen whether or not the feature was
            // running.
            RemoteFeature.releaseSession()
            RemoteFeature.clearCallbacks()
        }
    }

    init {
        // Falls back to the default UI type when none has been set yet.
        viewModelScope.launch {
            if (!RemoteFeature.hasUIType()) {
                RemoteFeature.setUIType(RemoteFeature.defaultUIType())
            }
        }
    }

    class RemoteAccess {
        /**
         * Ignores the scope it is given and passes the state it was built with to the handler.
         */
        internal class RemoteAccessTask internal constructor(private val state: RemoteAccessState) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                RemoteAccessHandler.handle(state)
            }
        }

        class Permissions {
            // Forwards connection permission requests to the view model.
            class PermissionCallback internal constructor(private val viewModel: RemoteViewModel) : RemoteConnection.PermissionRequestListener {

                override fun onPermissionRequest(deviceName: String, roomName: String, port: Int, callback: (Boolean) -> Unit) {
                    viewModel.checkRemoteDeviceConnectionPermission(deviceName, roomName, port, callback)
                }
            }
        }
    }

    /** Adapts a one-argument function to a [ValueObserver]; equality follows the wrapped function. */
    internal class FunctionObserver(private val value: UnaryFunction<Any?, Any?>) : ValueObserver<Any?>, FunctionWrapper {

        override fun getWrappedFunction(): BaseFunction<*> {
            // The cast throws ClassCastException if the wrapped function is not a BaseFunction.
            return this.value as BaseFunction<*>
        }

        override fun onChanged(obj: Any?) {
            this.value.invoke(obj)
        }

        /**
         * Two observers built around equal functions compare equal, so an equality lookup can find
         * a registered observer through a newly made wrapper.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ValueObserver<*>) {
                return false
            }
            if (other is FunctionWrapper) {
                return getWrappedFunction() == other.getWrappedFunction()
            }
            return false
        }

        /**
         * Hashes the wrapped function so that observers that compare equal also share a hash code.
         */
        override fun hashCode(): Int {
            return getWrappedFunction().hashCode()
        }
    }
}
