/*
 * Keeps two flags in SharedPreferences under tracking_enabled and consent_requested. A read gives
 * false until its key has been written. Each setter writes through apply, which updates the
 * in-memory values at once and writes to disk in the background without waiting.
 */
package app

import android.content.SharedPreferences

/** TrackingSettingsRepository kept in the preferences file that TrackingSettingsRepository.create opens; both flags start off. */
internal class SharedPreferencesTrackingSettingsRepository(private val preferences: SharedPreferences) :
    TrackingSettingsRepository {

    override fun isTrackingEnabled(): Boolean = preferences.getBoolean("tracking_enabled", false)

    override fun setTrackingEnabled(value: Boolean) = preferences.edit().putBoolean("tracking_enabled", value).apply()

    override fun setConsentRequested(value: Boolean) = preferences.edit().putBoolean("consent_requested", value).apply()

    override fun isConsentRequested(): Boolean = preferences.getBoolean("consent_requested", false)
}
