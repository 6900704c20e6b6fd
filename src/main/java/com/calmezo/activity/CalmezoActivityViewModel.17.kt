/*
 * Acts as the activity's view model: it keeps a list of recording files still waiting to be
 * completed and tries to complete them, forwards player attach and detach events, refreshes the
 * do-not-disturb permission, registers shortcuts and loads app properties, runs the session-config
 * check and cancels a pending lens change. The pending-file list and the two parsing flags are
 * shared state read and changed only by clearPendingFiles. Background coroutines started here use
 * viewModelScope with an exception handler that reports failures to FirebaseLogger.
 */
package com.calmezo.activity

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.features.NamingConvention
import com.calmezo.features.Record
import com.calmezo.features.Shortcuts
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.settings.AppSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import adjust.AppProperties
import adjust.PlayerLifecycle
import adjust.RecordingFiles
import adjust.RecordingStorage
import adjust.SessionChecker
import adjust.Tracer
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CalmezoActivityViewModel(app: Application?) : BaseActivityViewModel(app!!),
    RecordingFiles.Listener {

    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Set when a clear is deferred during parsing; reset only after a pass checks every pending
     * file without an exception.
     */
    private var clearPendingFilesRequested = false
    private var isParsingANewFile = false
    private var loadPresetRequestJob: Job? = null
    private val sessionChecker: SessionChecker = SessionChecker()

    private val hudMessageLD: MutableLiveData<String> = MutableLiveData()

    /**
     * Files whose completion is not yet confirmed; an entry leaves the list only after a
     * successful completion check.
     */
    private val ongoingRecordingFiles: ArrayList<RecordingFiles.PendingFile> = ArrayList()

    private fun getFileName() = NamingConvention.buildFileName(NamingConvention.current)

    /**
     * Exceptions from coroutines launched with this handler in their context are reported to
     * FirebaseLogger.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseLogger.logException(exception)
    }

    fun clearPendingFiles(context: Context) {
        // While recording, the call does nothing and leaves the deferred-request flag unchanged.
        if (Record.isRecording()) return
        // Deferred until the file being parsed is done
        if (isParsingANewFile) {
            clearPendingFilesRequested = true
            return
        }
        // Finished files are collected and removed after the loop, because removing them during
        // iteration would throw ConcurrentModificationException.
        val finishedFiles = ArrayList<RecordingFiles.PendingFile>()
        var checkedAll = false
        try {
            for (file in ongoingRecordingFiles) {
                // For paths not directly accessible, complete is called and then confirmed with
                // isCompleted; for accessible paths, tryComplete reports success itself. Files
                // that are not confirmed stay for a later call.
                if (!RecordingStorage.isDirectlyAccessible(context, file.path())) {
                    RecordingFiles.complete(context, file.path())
                    if (RecordingFiles.isCompleted(context, file.path())) {
                        finishedFiles.add(file)
                    }
                } else {
                    if (RecordingFiles.tryComplete(context, file.path())) {
                        finishedFiles.add(file)
                    }
                }
            }
            // Reached only when the loop ends normally. Example: with three files, if the second
            // throws SecurityException, the first is still removed if it finished, the other two
            // remain, and the flag stays set.
            checkedAll = true
        } catch (e: SecurityException) {
            FirebaseLogger.logException(e)
        } catch (e: IllegalArgumentException) {
            FirebaseLogger.logException(e)
        } catch (e: ConcurrentModificationException) {
            FirebaseLogger.logException(e)
        }

        for (finFile in finishedFiles) {
            ongoingRecordingFiles.remove(finFile)
        }
        if (checkedAll) {
            clearPendingFilesRequested = false
        }
    }

    fun attachingPlayer() {
        PlayerLifecycle.onAttached()
    }

    fun detachingPlayer() {
        PlayerLifecycle.onDetached()
    }

    fun checkAppReviewConditions(activity: CalmezoActivity) {
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
        }
    }

    fun updateDoNotDisturbStatus(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The grant state is refreshed on every call, even when do-not-disturb is off.
        AppSettings.setNotificationPolicyAccessGranted(notificationManager.isNotificationPolicyAccessGranted)
        if (AppSettings.isDoNotDisturbEnabled()) {
            AppSettings.applyDoNotDisturb(context)
        }
    }

    suspend fun registerAndLoadProperties() {
        withContext(mainDispatcher) {
        }
        Shortcuts.register()
        addDynamicLinkLoadPresetRequestObserver()
        AppProperties.load(app)
    }

    private fun addDynamicLinkLoadPresetRequestObserver() {
        // This guard starts the observer job at most once per view model instance.
        if (loadPresetRequestJob != null) return
        loadPresetRequestJob = viewModelScope.launch {
        }
    }

    fun checkSessionConfig(activity: Activity, graphicProcessorViewModel: GraphicProcessorViewModel, applyCompatible: Boolean): String {
        Tracer.trace("CheckSessionConfig")
        // The checker receives the HUD LiveData, so any message it posts there reaches observers;
        // the returned string goes back to the caller.
        return sessionChecker.check(activity, graphicProcessorViewModel, hudMessageLD, applyCompatible)
    }

    fun cancelOngoingLensChange() {
        // With no pending lens change nothing is cancelled or reset; otherwise the change is
        // cancelled before the state is reset.
        CameraManager.getPendingLensChange()?.let {
            CameraManager.cancelLensChange(it)
            CameraManager.resetLensChangeState()
        }
    }
}
