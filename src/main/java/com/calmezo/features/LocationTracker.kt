package com.calmezo.features

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Looper
import adjust.LocationPreference
import adjust.LocationRequestFactory
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/** Follows the phone's location while GPS tagging is on, so that clips carry where they were recorded. */
object LocationTracker {
    private var enabled = false
    private var lastLocation: Location? = null

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            lastLocation = result.lastLocation ?: lastLocation
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) lastLocation = null
    }

    @JvmStatic
    fun getLastLocation(): Location? = lastLocation

    /** Whether the user turned GPS tagging on in the settings. */
    @JvmStatic
    fun isGpsTaggingEnabled(): Boolean = LocationPreference.getInstance().isEnabled()

    /** Without the permission nothing is tracked, and the setting is turned off. */
    @JvmStatic
    fun onPermissionDenied() {
        setEnabled(false)
        LocationPreference.getInstance().setEnabled(false)
    }

    /** Starts location updates; the caller has checked the permission. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun start(activity: Activity) {
        enabled = true
        LocationServices.getFusedLocationProviderClient(activity)
            .requestLocationUpdates(LocationRequestFactory.createLocationRequest(), callback, Looper.getMainLooper())
    }
}
