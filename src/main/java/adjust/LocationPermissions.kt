/*
 * Answers whether the app holds location access at runtime.
 */
package adjust

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Whether the app may read the location. */
object LocationPermissions {
    /**
     * True when either fine or coarse location is granted, so coarse alone is enough; a granted
     * fine permission skips the second check.
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
