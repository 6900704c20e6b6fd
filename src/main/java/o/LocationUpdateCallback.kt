/*
 * Forwards every location in a result batch, in order, to the LiveData, so observers end holding
 * the batch's last location.
 */
package o

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val liveData: LocationLiveData): LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) {
            LocationLiveData.dispatch(liveData, location)
        }
    }
}
