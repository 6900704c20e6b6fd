package com.calmezo.activity

import android.app.Activity
import android.content.Context
import com.calmezo.features.LocationTracker
import com.calmezo.firebase.RemoteConfigManager
import com.google.android.gms.tasks.OnCompleteListener
import core.ApplicationHolder as AppContextHolder
import common.DialogBuilder
import common.DialogHost
import common.MutableEvent
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.ProxyLoadingDialog
import common.QueueManager
import common.ViewModelCallbacks
import common.launchJob
import common.modelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Keeps the Frame.io login flags in the activity's private preferences and drives the proxy
 * queue's loading dialog.
 */
open class CalmezoActivityViewModel : BaseActivityViewModel(), ViewModelCallbacks.Listener {

    private var remoteConfigManager: RemoteConfigManager? = null
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val isLoggedInFrameIoKey = "isLoggedInFrameIo"
    private val isLoggedInFrameIoWithoutProjectKey = "isLoggedInFrameIoWithoutProject"
    private val isLoggedInFrameIoLd = ObservableValue<Boolean>()
    private val isUploadConnectionInvalidLd = MutableEvent<Boolean>()

    fun addUploadListener(context: Context) {
        QueueManager.addListener(UploadListener(this, context))
    }

    fun onProxyQueueStarted(activity: CalmezoActivity, host: DialogHost, receiver: ProxyLoadingDialog, cancelBtnText: String) {
        if (QueueManager.items().isNotEmpty()) {
            // Cancelling from the loading view asks for confirmation first
            receiver.startQueue(activity, host) { showCancelProxyProcessingDialog(activity, host) }
        }
        // The first item starts at zero progress with a 1-based index, so a queue of three reads
        // as 1 of 3.
        showNextProxyLoading(receiver, 0f, QueueManager.items()[0].title, cancelBtnText, 1, QueueManager.items().size)
    }

    fun onProxyQueueFinished(activity: CalmezoActivity, receiver: ProxyLoadingDialog) {
        receiver.clear(activity)
        // The event fires only once the queue is no longer active after the dialog is cleared.
        if (!QueueManager.isQueueActive()) {
            isUploadConnectionInvalidLd.post(true)
        }
    }

    @Suppress("LongParameterList")
    private fun showNextProxyLoading(
        receiver: ProxyLoadingDialog,
        progress: Float,
        resId: String,
        cancelBtnText: String,
        currentIndex: Int,
        length: Int
    ) {
        val title = AppContextHolder.context().getString(2132018339)
        val activityName = AppContextHolder.context().getString(2132017669)
        val text = String.format(activityName, resId)
        receiver.showProgress(title, text, progress, currentIndex, length, cancelBtnText)
    }

    @Suppress("LongParameterList")
    fun onProxyProgressChanged(
        receiver: ProxyLoadingDialog,
        progress: Float,
        resId: String,
        cancelBtnText: String,
        currentIndex: Int,
        length: Int
    ) {
        showNextProxyLoading(receiver, progress, resId, cancelBtnText, currentIndex, length)
    }

    private fun showCancelProxyProcessingDialog(activity: CalmezoActivity, host: DialogHost) {
        activity.runOnUiThread {
            // One message is for a single remaining item and another for several.
            val messageRes = if (QueueManager.items().size <= 1) 2132017378 else 2132017377
            val builder = DialogBuilder(activity)
            builder.setTitle(2132017375)
            builder.setMessage(messageRes)
            builder.setPositiveButton(2132018857) { }
            builder.setNegativeButton(2132018125) { }
            // The dialog can only be dismissed through one of its buttons.
            builder.setCancelable(false)
            builder.show(host)
        }
    }

    fun isLoggedToFrameIo(activity: Activity): Boolean {
        // Activity.getPreferences is scoped to the activity's class, so another activity would
        // read a separate store; the flag is false until first written.
        val result = activity.getPreferences(Context.MODE_PRIVATE)
            .getBoolean(isLoggedInFrameIoKey, false)
        // Posting the stored value keeps observers in line with what was read.
        isLoggedInFrameIoLd.post(result)
        return result
    }

    fun setFrameIoLogState(activity: Activity, logged: Boolean) {
        // Observers see the new state at once, while apply() writes to disk asynchronously.
        isLoggedInFrameIoLd.post(logged)
        activity
            .getPreferences(Context.MODE_PRIVATE)
            .edit()
            .putBoolean(isLoggedInFrameIoKey, logged)
            .apply()
    }

    fun isLoggedInToFrameIoWithoutProject(activity: Activity): Boolean =
        activity.getPreferences(Context.MODE_PRIVATE)
            .getBoolean(isLoggedInFrameIoWithoutProjectKey, false)

    fun setIsLoggedInToFrameIoWithoutProject(activity: Activity, isLoggedInNoProject: Boolean) {
        activity.getPreferences(Context.MODE_PRIVATE).edit()
            .putBoolean(isLoggedInFrameIoWithoutProjectKey, isLoggedInNoProject).apply()
    }

    fun initRemoteConfigs(listener: OnCompleteListener<Boolean>) {
        // Each call replaces any earlier manager and listener.
        remoteConfigManager = RemoteConfigManager(listener)
    }

    fun checkGpsTagging(activity: Activity) {
        // The location check runs only when GPS tagging is enabled.
        if (LocationTracker.isGpsTaggingEnabled()) {
            checkLocation(activity)
        }
    }

    fun logCameraInfo() {
        modelScope.launchJob(defaultDispatcher) {
        }
    }

    fun logCurrentCameraInfo() {
        modelScope.launchJob(defaultDispatcher) {
        }
    }

    private class UploadListener(
        private val model: CalmezoActivityViewModel,
        private val context: Context
    ) : QueueManager.Listener {

    }

}
