/*
 * Reads and writes two boolean flags, tracking enabled and consent requested. A factory backs them
 * with a shared-preferences file.
 */
package app

import android.content.Context
import android.content.SharedPreferences

public interface TrackingSettingsRepository {
    public fun isTrackingEnabled(): Boolean

    public fun setTrackingEnabled(value: Boolean)

    public fun setConsentRequested(value: Boolean)

    public fun isConsentRequested(): Boolean

    public companion object {
        @JvmStatic
        public fun create(context: Context): TrackingSettingsRepository {
            // Every call opens the same named file in MODE_PRIVATE, so all repositories created in
            // the app share one store.
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("tracking-settings-repository", Context.MODE_PRIVATE)
            return SharedPreferencesTrackingSettingsRepository(sharedPreferences)
        }
    }
}
