/*
 * Opens plain or encrypted SharedPreferences and wraps the plain kind, opened on demand, with a
 * check and a migration step into a getBufferTimestampUs.
 */
package o

import android.content.Context
import android.content.SharedPreferences

public object SharedPreferencesProvider {
    @JvmStatic
    public fun <T> fromSharedPreferences(context: Context, name: String, shouldRun: suspend (T) -> Boolean, migrate: suspend (updateAndGetPresentationTimeUs, T) -> T): getBufferTimestampUs<T> {
        // The lambda defers opening the file until getBufferTimestampUs calls it, and always opens
        // it unencrypted.
        return getBufferTimestampUs({ openSharedPreferences(context, name, false) }, shouldRun, migrate)
    }

    @JvmStatic
    public fun openSharedPreferences(context: Context, name: String, encrypted: Boolean): SharedPreferences {
        val preferences: SharedPreferences
        if (encrypted) {
            // Keys use AES256-SIV, values AES256-GCM
            preferences = getEventTimeForErrorEvent.SuppressLint(context, name, generatePlayingMediaPeriodEventTime.ServiceStartNotAllowedException.SuppressLint.value(generatePlayingMediaPeriodEventTime.ServiceStartNotAllowedException(context)), getEventTimeForErrorEvent.SuppressLint.AES256_SIV, getEventTimeForErrorEvent.ForegroundServiceStartNotAllowedException.AES256_GCM)!!
        } else {
            // Mode 0 is Context.MODE_PRIVATE; the !! throws NullPointerException if null comes
            // back.
            preferences = context.getSharedPreferences(name, 0)!!
        }
        return preferences
    }
}
