package com.calmezo.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.calmezo.features.LocationTracker
import com.calmezo.utils.CalmezoException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import adjust.HostActivity
import adjust.LocationPermissions
import adjust.LocationPreference
import adjust.LocationRequestFactory
import adjust.MediaStoreService
import adjust.SessionFeatures
import adjust.SupportOutcomeReceiver
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class CalmezoActivityViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : BaseActivityViewModel(), SessionFeatures.Owner {

    fun sendInfoToSupport(
        outcomeReceiver: SupportOutcomeReceiver,
        logSources: String = "",
        includeScreenshot: Boolean = false,
    ) {
        val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        viewModelScope.launch(ioDispatcher + handler) {
            outcomeReceiver.invoke(getDeviceInfoForSupport() + logSources, includeScreenshot)
        }
    }

    fun getDeviceInfoForSupport(): String = buildString {
        appendLine("- Select Application: Examplecam Pro\n")
        appendLine("- What version of the app are you using? (For example, Examplecam Pro v6.12.5 or Firstlight v1.1): V7.6.3 (1405)\n")
        appendLine("- What operating system are you using?: Android\n")
        appendLine(
            "- What Android OS are you using?: Android ${
                when (Build.VERSION.SDK_INT) {
                    Build.VERSION_CODES.S -> ""
                    Build.VERSION_CODES.R -> ""
                    Build.VERSION_CODES.Q -> ""
                    Build.VERSION_CODES.P -> ""
                    else -> ""
                }
            } (API ${Build.VERSION.SDK_INT})\n"
        )
        val result = arrayOfNulls<Any>(1)
        decryptString(
            104 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            128 - TextUtils.getCapsMode("", 0, 0),
            71 - View.MeasureSpec.getSize(0),
            false,
            result
        )
        append((result[0] as String).intern())
        append("${Build.MANUFACTURER.uppercase(Locale.getDefault())} ${Build.MODEL}\n\n\n")
    }

    /**
     * Share the LUT file at [uri] through the system chooser.
     */
    fun shareLut(activity: Activity, uri: Uri) {
        try {
            Intent().apply {
                action = "android.intent.action.SEND"
                addFlags(1)
                addFlags(2)
                putExtra("android.intent.extra.STREAM", uri)
                setDataAndType(uri, "*/*")
                activity.startActivity(Intent.createChooser(this, null))
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun checkIntentExtras(intent: Intent) {
        if (MediaStoreService.getPendingImport() == null) {
            with(intent.data?.path) {
                if (this != null && this.contains(".cube", true)) {
                    viewModelScope.launch {
                        importLut(intent)
                    }
                }
            }
        }
    }

    fun navigateToDestination(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            viewModelScope.launch(defaultDispatcher) {
                navigateFromExtras(extras, intent)
            }
        }
    }

    fun checkLocation(activity: Activity) {
            if (LocationPreference.getInstance().isEnabled()) {
                if (!LocationPermissions.hasPermission(activity)) {
                    LocationTracker.onPermissionDenied()
                } else {
                    LocationTracker.start(activity as HostActivity)
                }
            } else {
                LocationTracker.setEnabled(false)
        }
    }

    /**
     * Check the device location settings; if a resolution is needed then show the dialog
     * with the resolution options.
     */
    fun checkDeviceLocationSettings(activity: Activity, requestCode: Int) {
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequestFactory.createLocationRequest()
        with(builder) {
            addLocationRequest(locationRequest)
        }
        val task = client.checkLocationSettings(builder.build())
        with(task) {
            addOnSuccessListener { }
            addOnFailureListener { exception ->
                when ((exception as ApiException).statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        FirebaseCrashlytics.getInstance()
                            .log("Location settings are not satisfied. Attempting to upgrade location settings ")
                        try {
                            (exception as ResolvableApiException).startResolutionForResult(activity, requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            // The resolution dialog could not be shown; nothing else to do.
                        } catch (e: ClassCastException) {
                            // The failure has no resolution; nothing else to do.
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        FirebaseCrashlytics.getInstance().recordException(
                            CalmezoException(
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                exception
                            )
                        )
                    }
                    else -> FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

}
