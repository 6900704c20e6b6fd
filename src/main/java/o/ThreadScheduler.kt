package o

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * The app-update library's update manager (com.google.android.play:app-update, served) under the
 * names InAppUpdateManager calls it by. Flows it starts report their result with request code 7.
 */
class ThreadScheduler(private val manager: AppUpdateManager) {

    /** Installs a downloaded update. */
    fun completeUpdate() {
        manager.completeUpdate()
    }

    /** The state of the update that the store offers. */
    fun getAppUpdateInfo(): InfoRequest = InfoRequest(this)

    /** Starts the update flow of the given type from the activity. */
    fun startUpdateFlowForResult(info: SingleThreadFutureScheduler.b, updateType: Int, activity: Activity) {
        manager.startUpdateFlowForResult(info.info, updateType, activity, REQUEST_CODE)
    }

    fun registerListener(listener: InstallStateUpdatedListener) {
        manager.registerListener(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        manager.unregisterListener(listener)
    }

    /** A request for the update info; the listener gets it once the store has answered. */
    class InfoRequest(private val scheduler: ThreadScheduler) {
        fun addOnSuccessListener(listener: (SingleThreadFutureScheduler.b) -> Unit) {
            scheduler.manager.appUpdateInfo.addOnSuccessListener { listener(SingleThreadFutureScheduler.b(it)) }
        }
    }

    companion object {
        const val REQUEST_CODE = 7
    }
}
