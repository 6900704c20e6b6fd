package adjust

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

/** The location request that GPS tagging uses: a precise fix every ten seconds. */
object LocationRequestFactory {
    @JvmStatic
    fun createLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).setMinUpdateIntervalMillis(5_000L).build()
}
