package com.calmezo.features

import android.app.Activity
import android.location.Location
import adjust.LocationPreference
import com.calmezo.Features.GPSTagging

/**
 * Follows the phone's location while GPS tagging is on, so that clips carry where they were
 * recorded: the project's GPS tagging (GPSTagging, whose GPSTracker listens to the location
 * manager) under the names the launcher's view model calls.
 */
object LocationTracker {

    @JvmStatic
    fun isEnabled(): Boolean = GPSTagging.isActivated()

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        if (enabled) GPSTagging.activateGPSTagging() else GPSTagging.deactivateGPSTagging()
    }

    @JvmStatic
    fun getLastLocation(): Location? = GPSTagging.getLocation()

    /** Whether the user turned GPS tagging on in the settings. */
    @JvmStatic
    fun isGpsTaggingEnabled(): Boolean = LocationPreference.getInstance().isEnabled()

    /** Without the permission nothing is tracked, and the setting is turned off. */
    @JvmStatic
    fun onPermissionDenied() {
        GPSTagging.setPermissionGranted(false)
        setEnabled(false)
        LocationPreference.getInstance().setEnabled(false)
    }

    /** Starts location updates; the caller has checked the permission. A running tracker is kept. */
    @JvmStatic
    fun start(activity: Activity) {
        if (GPSTagging.isActivated()) return
        GPSTagging.setPermissionGranted(true)
        GPSTagging.initiateGPSTagging(activity)
        GPSTagging.activateGPSTagging()
    }
}
