/*
 * Returns one of two copyRootViewBounds values, depending on whether Looper.getMainLooper() is
 * non-null; invoke delegates to pickLooper.
 */
package o

import android.os.Looper

internal object MainLooperProvider : connectToServices(0), Function0<copyRootViewBounds> {
    override fun invoke(): copyRootViewBounds = pickLooper()

    fun pickLooper(): copyRootViewBounds = if (Looper.getMainLooper() != null) {
        isDeviceProtectedStorage
    } else {
        setNestedScrollingEnabled
    }
}
