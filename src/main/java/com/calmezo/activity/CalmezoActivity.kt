package com.calmezo.activity

import adjust.ComponentProvider
import adjust.InjectedActivityBase
import adjust.ScreenshotStore
import adjust.SupportOutcomeReceiver
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calmezo.ui.main.MainFragment
import com.prirevex.alpha.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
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

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun getCalmezoActivityViewModel(): CalmezoActivityViewModel = calmezoActivityViewModel

    /** The graph's bandwidth statistic, injected into the base activity (TrackSelectionSetters). */
    fun getBandwidthStatistic(): o.BandwidthStatistic = createSpecializedTypeReference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private const val SUPPORT_EMAIL = "support@company.example"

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
