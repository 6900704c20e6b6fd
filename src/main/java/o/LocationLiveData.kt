/*
 * Publishes the device's location as LiveData, fed by the fused location provider. When the
 * LiveData becomes active, it first emits the cached last location if one exists, then subscribes
 * for periodic updates on the main looper through a LocationUpdateCallback. When it becomes
 * inactive, the updates are removed. Both paths set the value through dispatch.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationLiveData(
        context: Context) : LiveData<Location>() {

    private val fusedLocationClient: FusedLocationProviderClient

    private val locationCallback: LocationUpdateCallback

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        locationCallback = LocationUpdateCallback(this)
    }

    override fun onInactive() {
        super.onInactive()
        // Removing the same callback instance that was registered in onActive stops the updates
        // while nothing is observing.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()

        val lastLocation = fusedLocationClient.lastLocation
        val step: (Location?) -> Unit = { location ->
            if (location != null) {
                LocationLiveData.dispatch(this, location)
            }
        }
        lastLocation.addOnSuccessListener(step)
        // The main looper is used because dispatch sets the value directly, which LiveData
        // requires on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    companion object {
        private val locationRequest: LocationRequest = LocationRequest.create().apply {
            // Values are in milliseconds: updates about every 10 s, and never faster than every 5
            // s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        fun getLocationRequest() = locationRequest

        // Sets the protected LiveData value on behalf of the update callback.
        fun dispatch(liveData: LocationLiveData,
                     location: Location) {
            liveData.value = location
        }
    }
}
