/*
 * Stores consent choices as boolean preferences under prefixed keys, so loads find them by
 * scanning every stored key for a prefix and stripping it. Saving tracker states also sets the
 * has-consent flag.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The consents in a preferences DataStore: "tracker.<name>" and "category.<CATEGORY>" hold the
 * choices, "trackers-version" the trackers version; a consent exists once tracker states were saved.
 */
class PreferencesConsentDataSource(private val store: DataStore<Preferences>) : ConsentDataSource {
    private val consentKey = booleanPreferencesKey("has-consent")
    private val versionKey = intPreferencesKey("trackers-version")

    /**
     * A missing flag reads as false, so an empty store reports no consent.
     */
    override suspend fun hasConsent(): Boolean = store.data.first()[consentKey] ?: false

    /**
     * Returns null until saveVersion has written a value.
     */
    override suspend fun trackersVersion(): Int? = store.data.first()[versionKey]

    override suspend fun loadTrackerStates(): Map<String, Boolean> = load(TRACKER)

    /**
     * Category.valueOf throws IllegalArgumentException if a stored key suffix is not a Category
     * name.
     */
    override suspend fun loadCategoryStates(): Map<Category, Boolean> =
        load(CATEGORY).mapKeys { Category.valueOf(it.key) }

    override suspend fun saveTrackerStates(states: Map<String, Boolean>, version: Int) {
        store.edit { preferences ->
            for ((name, enabled) in states) {
                preferences[booleanPreferencesKey(TRACKER + name)] = enabled
            }
            // The flag is written in the same edit as the tracker states, so both are stored
            // together.
            preferences[consentKey] = true
        }
    }

    override suspend fun saveCategoryStates(states: Map<Category, Boolean>) {
        store.edit { preferences ->
            for ((category, enabled) in states) {
                preferences[booleanPreferencesKey(CATEGORY + category.name)] = enabled
            }
        }
    }

    override suspend fun saveVersion(version: Int) {
        store.edit { it[versionKey] = version }
    }

    /**
     * Only Boolean values count. For example, a key "tracker.ads" holding true yields "ads" to
     * true. The has-consent and trackers-version keys match neither prefix.
     */
    private suspend fun load(prefix: String): Map<String, Boolean> =
        store.data.first().asMap().entries
            .filter { it.key.name.startsWith(prefix) && it.value is Boolean }
            .associate { it.key.name.removePrefix(prefix) to it.value as Boolean }

    private companion object {
        const val TRACKER = "tracker."
        const val CATEGORY = "category."
    }
}
