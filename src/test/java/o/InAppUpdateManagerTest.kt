/*
 * Drives InAppUpdateManager under Robolectric against the app-update library's
 * FakeAppUpdateManager. The fake is put in place by overwriting the manager's private scheduler
 * field with a ThreadScheduler built from it. Each test starts or resumes the updater, moves the
 * fake through accept, download start and completion, and idles the main looper so posted
 * callbacks run before assertions. The checks cover the flexible flow's confirmation dialog, the
 * restart AlertDialog, the install splash screen and the onUpdateDownloaded hook.
 */
package o

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.Record
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The launcher's in-app update (InAppUpdateManager) against the app-update library's own
 * fake store (FakeAppUpdateManager, served with the library). The manager takes the store from
 * AppUpdateManagerFactory itself, so the test puts the fake in its scheduler.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateManagerTest {

    /**
     * get() hands back the activity without running its lifecycle; this one instance is shared by
     * every updater made in a test.
     */
    private val launcher: CalmezoActivity = Robolectric.buildActivity(CalmezoActivity::class.java).get()

    private fun updater(store: FakeAppUpdateManager, onDownloaded: () -> Unit = {}): InAppUpdateManager {
        // The callback only forwards to onDownloaded, which does nothing by default, so tests that
        // pass none ignore the download notice.
        val updater = InAppUpdateManager(launcher, object : InAppUpdateManager.UpdateCallback {
            override fun onUpdateDownloaded() = onDownloaded()
        })
        // Reflection replaces the scheduler the constructor made with one over the fake store;
        // renaming that private field makes every test here fail with NoSuchFieldException.
        val field = InAppUpdateManager::class.java.getDeclaredField("scheduler")
        field.isAccessible = true
        field.set(updater, ThreadScheduler(store))
        return updater
    }

    /**
     * Runs the tasks queued on the paused main looper, so callbacks posted there finish before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAvailableUpdateStartsTheFlowOnceADayAndItsDownloadOffersTheRestart() {
        val store = FakeAppUpdateManager(launcher)
        // 2 is the version code the fake offers; the later store offers 3, so it is a different
        // update.
        store.setUpdateAvailable(2)
        val updater = updater(store)
        updater.start()
        idle()
        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.FLEXIBLE, store.typeForUpdateInProgress)

        // The user takes the update; once it is downloaded, the restart is offered (no recording runs).
        store.userAcceptsUpdate()
        // These calls follow the fake's own order: accept, then download start, then completion.
        store.downloadStarts()
        store.downloadCompletes()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // The positive button is the restart; the visible splash screen shows that the updater
        // asked the store to complete the update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.isInstallSplashScreenVisible)
        // Ends the first updater before a second one is made on the same launcher.
        updater.destroy()

        // The flow was started today: another update offered on the same day starts no flow.
        val later = FakeAppUpdateManager(launcher)
        later.setUpdateAvailable(3)
        updater(later).start()
        idle()
        // The day's record outlives the first updater: a fresh InAppUpdateManager on the same
        // launcher starts no flow.
        assertFalse(later.isConfirmationDialogVisible)
    }

    @Test
    fun anUpdateDownloadedDuringARecordingIsLeftForLaterWithoutTheRestart() {
        val store = FakeAppUpdateManager(launcher)
        store.setUpdateAvailable(2)
        var pending = false
        updater(store) { pending = true }.start()
        idle()
        store.userAcceptsUpdate()
        store.downloadStarts()
        // Recording is a global flag on Record, cleared in finally so a failing step cannot leave
        // later tests recording.
        Record.setRecording(true)
        try {
            store.downloadCompletes()
            idle()
        } finally {
            Record.setRecording(false)
        }
        // The callback ran, yet no restart dialog or splash screen appeared: during a recording
        // the download is only reported.
        assertTrue(pending)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(store.isInstallSplashScreenVisible)
    }

    @Test
    fun aDownloadedUpdateFoundOnResumeOffersTheRestart() {
        val store = FakeAppUpdateManager(launcher)
        store.setUpdateAvailable(2)
        // The download is finished before any updater exists, so resumeUpdate must find it from
        // the store's update info alone; 7 is the request code.
        store.startUpdateFlowForResult(store.appUpdateInfo.result, AppUpdateType.FLEXIBLE, launcher, 7)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        assertEquals(InstallStatus.DOWNLOADED, store.appUpdateInfo.result.installStatus())

        updater(store).resumeUpdate()
        idle()
        val dialog: AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
    }
}
