/*
 * Keeps the GPS tagging switch as a boolean in a private shared-preferences file, read and written
 * through one shared instance.
 */
package adjust

import android.content.Context
import common.AppContextProvider

/** The GPS tagging setting. */
class LocationPreference private constructor() {
    private fun preferences() = AppContextProvider.getContext().getSharedPreferences("location", Context.MODE_PRIVATE)

    /**
     * False until setEnabled has stored a value.
     */
    fun isEnabled(): Boolean = preferences().getBoolean("gps_tagging", false)

    fun setEnabled(enabled: Boolean) {
        // apply() writes to disk in the background, but the next isEnabled sees the new value at
        // once.
        preferences().edit().putBoolean("gps_tagging", enabled).apply()
    }

    companion object {
        private val instance = LocationPreference()

        @JvmStatic
        fun getInstance(): LocationPreference = instance
    }
}
