package com.calmezo.activity

import adjust.ComponentProvider
import adjust.InjectedActivityBase
import adjust.ScreenshotStore
import adjust.SupportOutcomeReceiver
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calmezo.features.CalmezoMediaSession
import com.calmezo.ui.main.MainFragment
import com.prirevex.alpha.R
import common.ClipMetadataHelper
import common.MediaLibraryNotifier
import com.calmezo.firebase.FirebaseLogger
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.MediaFileCopier
import media.MediaLibrary
import o.ActivityComponentStore
import o.CalmezoInsetsListener
import o.LicenseCheckCallback
import o.LicenseChecker
import shared.ExceptionManager

/**
 * The launcher: the camera screen's host. The graph injects it once its context is available
 * (InjectedActivityBase); it starts the licence check, registers the view model with the activity's
 * lifecycle and shows MainFragment in main_layout.
 */
class CalmezoActivity : InjectedActivityBase(), ComponentProvider, SupportOutcomeReceiver {

    /** Set by the graph (o.ActivityConfigurator) when it injects the activity. */
    lateinit var dispatcher: CoroutineDispatcher

    /** The graph's exception manager, set with the dispatcher (o.ActivityConfigurator). */
    lateinit var chargingRequirement: ExceptionManager

    private val componentManager by lazy { ActivityComponentStore(this) }

    private lateinit var calmezoActivityViewModel: CalmezoActivityViewModel

    /** True once the licence server has answered; false until then and after a refusal. */
    private var licenseChecked = false
    private var licenseFailed = false

    /** Runs the features' delayed work on the main thread (SambaFeature.onActivity's start). */
    val handler = Handler(Looper.getMainLooper())

    /** The progress the player shows while it hands a clip on (showProgress). */
    private var progressDialog: AlertDialog? = null

    /** The clips (and whether they move) that wait for the folder copyOrMoveClips asked for. */
    private var pendingCopy: Pair<Array<String>, Boolean>? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun getCalmezoActivityViewModel(): CalmezoActivityViewModel = calmezoActivityViewModel

    /** The graph's bandwidth statistic, injected into the base activity (BaseActivityInjector). */
    fun getBandwidthStatistic(): o.BandwidthStatistic = bandwidthStatistic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The media session (media buttons) lives while the activity is started.
        lifecycle.addObserver(CalmezoMediaSession)
        calmezoActivityViewModel = ViewModelProvider(this)[CalmezoActivityViewModel::class.java]
        setContentView(R.layout.activity)
        val mainLayout = findViewById<View>(R.id.main_layout)!!
        mainLayout.setOnApplyWindowInsetsListener(CalmezoInsetsListener(this))
        LicenseChecker(this).checkAccess(LicenseCheckCallback(this))
        calmezoActivityViewModel.onReady(this)
        calmezoActivityViewModel.checkIntentExtras(intent)
        lifecycleScope.launch { calmezoActivityViewModel.registerAndLoadProperties() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_layout, MainFragment(), MainFragment.TAG)
                .commitNow()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        calmezoActivityViewModel.navigateToDestination(intent)
    }

    override fun onStart() {
        super.onStart()
        calmezoActivityViewModel.onActivityStarted(this)
        calmezoActivityViewModel.checkGpsTagging(this)
    }

    override fun onResume() {
        super.onResume()
        calmezoActivityViewModel.checkOnResumeInAppUpdates()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        calmezoActivityViewModel.onConfigurationChanged(newConfig)
    }

    @Deprecated("The in-app update flow reports through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_DOCUMENT_TREE) {
            val clips = pendingCopy
            pendingCopy = null
            val tree = data?.data
            if (resultCode == RESULT_OK && clips != null && tree != null) {
                lifecycleScope.launch(Dispatchers.IO) { copyClips(tree, clips.first, clips.second) }
            }
            return
        }
        calmezoActivityViewModel.updateAppResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        calmezoActivityViewModel.destroyInAppUpdates()
        super.onDestroy()
    }

    /**
     * Writes the support request as an email: the text the view model gathered, and the stored
     * screenshot when one is asked for and held.
     */
    override fun invoke(info: String, includeScreenshot: Boolean) {
        val email = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            .putExtra(Intent.EXTRA_TEXT, info)
        val screenshot = if (includeScreenshot) ScreenshotStore.getBitmap() else null
        if (screenshot != null) {
            val uri = MediaStore.Images.Media.insertImage(contentResolver, screenshot, "support", null)
            if (uri != null) email.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        }
        runOnUiThread { startActivity(Intent.createChooser(email, getString(R.string.contact_us))) }
    }

    override fun onStop() {
        calmezoActivityViewModel.onActivityStopped()
        super.onStop()
    }

    /** The licence server refused: the app cannot be used, so the activity closes. */
    fun handleLicenseError(reason: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.license_error_title)
            .setMessage(getString(R.string.license_error_message, reason))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    fun showProgress(show: Boolean) {
        runOnUiThread {
            progressDialog?.dismiss()
            progressDialog = if (show) AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).show() else null
        }
    }

    /** Forgets what the clip store (ClipMetadataHelper) holds for the clip at [path]. */
    fun deleteMetadataByPath(path: String) {
        ClipMetadataHelper.delete(this, path)
    }

    /** Asks the user to let the media store delete the clip at [path] (Android 11 on); the store deletes it once allowed. */
    fun requestDeletePermission(path: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val request = MediaStore.createDeleteRequest(contentResolver, listOf(Uri.parse(path)))
        runOnUiThread { startIntentSenderForResult(request.intentSender, REQUEST_DELETE_CLIP, null, 0, 0, 0) }
    }

    /** Deletes the clip at [path]: a file, a document or a media store entry. */
    fun deleteClip(path: String) {
        MediaLibrary.deleteClip(this, path)
        MediaLibraryNotifier.notifyChanged()
    }

    /** Lets the user pick a folder; the clips at [paths] are then copied (or moved) into it. */
    fun copyOrMoveClips(paths: Array<String>, move: Boolean) {
        pendingCopy = paths to move
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_OPEN_DOCUMENT_TREE)
    }

    private fun copyClips(tree: Uri, paths: Array<String>, move: Boolean) {
        // The copier writes only into a tree with a persisted write grant.
        contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        MediaFileCopier(this, paths, tree, move, object : MediaFileCopier.Callback {
            override fun onFileStarted(title: String, dimensions: Size) {}

            override fun onProgress(progress: Float, index: Int, count: Int) {}

            override fun onFinished() {}

            override fun onError(e: IOException?, message: String) {
                FirebaseLogger.logException(RuntimeException(message, e))
            }
        })
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private const val SUPPORT_EMAIL = "support@company.example"
        private const val REQUEST_OPEN_DOCUMENT_TREE = 42
        private const val REQUEST_DELETE_CLIP = 43

        @JvmStatic
        fun onCheckFinished(activity: CalmezoActivity) {
            activity.licenseChecked = true
        }

        @JvmStatic
        fun onCheckFailed(activity: CalmezoActivity) {
            activity.licenseFailed = true
        }

        /** Pads the view by the screen's safe insets (cutouts) and hands the insets on. */
        @JvmStatic
        fun applyWindowInsets(activity: CalmezoActivity, view: View, insets: WindowInsets): WindowInsets {
            val safe = activity.calmezoActivityViewModel.getSafeInsets(insets)
            view.setPadding(safe.left, safe.top, safe.right, safe.bottom)
            return insets
        }

        @JvmStatic
        fun openSafeBrowser(activity: CalmezoActivity, url: String?) {
            if (url != null) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
