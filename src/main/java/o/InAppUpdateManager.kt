/*
 * Wraps the Play in-app update API for a host activity. start registers this object as an
 * install-state listener, fetches update info and may launch an update flow, at most once per
 * calendar day. When a download has finished, handleState and resumeUpdate show a restart dialog,
 * or hand off to the callback while Record or RemoteData reports recording. resultCode keeps the
 * update type last launched, which resumeUpdate uses to choose its path, and destroy removes the
 * listener that start added.
 */
package o

import android.app.Activity
import com.calmezo.features.Record
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.remote.RemoteData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit

class InAppUpdateManager(val activityContext: HostActivity, private val callback: UpdateCallback) : LegalRequestJsonAdapter {
    private val scheduler: ThreadScheduler
    /**
     * Stays 0 until startUpdateFlow launches a flow, then holds that flow's update type.
     */
    private var resultCode: Int = 0

    init {
        scheduler = ThreadScheduler(AppUpdateManagerFactory.create(activityContext))
    }

    private fun handleState(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // While either recording check is true, no dialog appears and the callback is told
            // instead.
            if (!Record.isRecording() && !RemoteData.isRecording()) {
                showSnackbar()
            } else {
                this.callback.onUpdateDownloaded()
            }
        }
    }

    fun showSnackbar() {
        val builder = releaseDrmSessionReferences(activityContext, R.style.AppAlertDialog)
        builder.value(R.string.update_title)
        builder.TargetApi(R.string.update_message)
        // The positive button installs the downloaded update through the scheduler.
        builder.TargetApi(R.string.restart_now) { _, _ -> scheduler.completeUpdate() }
        releaseDrmSessionReferences.value(builder, R.string.action_label_00de)
        builder.SuppressLint(false)
        builder.SuppressLint()
    }

    private fun startUpdateFlow(
        info: SingleThreadFutureScheduler.b,
        updateType: Int,
        analyticsValue: Int,
        analyticsExtra: Int?
    ) {
        val preferences = this.activityContext.getPreferences(0)
        // Whole days since the epoch, truncated, so the day changes at UTC midnight:
        // 1,700,000,000,000 ms gives 19675.
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        // The update flow is started at most once per day
        if (today > preferences.getLong(PREFS_DAY_KEY, 0L)) {
            scheduler.startUpdateFlowForResult(info, updateType, activityContext)
            resultCode = updateType
            CalmezoAnalytics.logInAppUpdateStart(resultCode, analyticsValue, info.availableVersionCode, analyticsExtra)
            // The day is stored only after a launch, so days with no available update do not use
            // up the daily allowance.
            preferences.edit().putLong(PREFS_DAY_KEY, today).apply()
        }
    }

    override fun TargetApi(state: InstallState) = handleState(state)

    fun onResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 7) {
            // The resultCode parameter shadows the field, so the launched update type is read
            // through this.
            CalmezoAnalytics.logInAppUpdateResult(this.resultCode, resultCode)
            if (resultCode == Activity.RESULT_CANCELED) {
                FirebaseCrashlytics.getInstance().log("InAppUpdate canceled")
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                FirebaseCrashlytics.getInstance().log("InAppUpdate failed")
            }
        }
    }

    /** Installs a downloaded update (the app restarts). */
    fun completeUpdate() {
        scheduler.completeUpdate()
    }

    fun destroy() {
        // Counterpart of the registerListener call in start.
        this.scheduler.unregisterListener(this)
    }

    fun start() {
        this.scheduler.registerListener(this)
        this.scheduler.getAppUpdateInfo().addOnSuccessListener { info: SingleThreadFutureScheduler.b ->
            if (info.updateAvailability == 2) {
                startUpdateFlow(info, 0, 0, null)
            }
        }
    }

    fun resumeUpdate() {
        this.scheduler.getAppUpdateInfo().addOnSuccessListener { info: SingleThreadFutureScheduler.b ->
            if (resultCode == 0) {
                if (info.installStatus == InstallStatus.DOWNLOADED) {
                    if (!Record.isRecording() && !RemoteData.isRecording()) {
                        showSnackbar()
                    } else {
                        this.callback.onUpdateDownloaded()
                    }
                }
            } else if (resultCode == 1 && info.updateAvailability == 3) {
                // Resume the update flow that is already in progress
                scheduler.startUpdateFlowForResult(info, 1, activityContext)
            }
        }
    }

    companion object {
        private const val PREFS_DAY_KEY: String = "in_app_update_displayed_day_key"
    }

    interface UpdateCallback {
        fun onUpdateDownloaded()
    }
}
