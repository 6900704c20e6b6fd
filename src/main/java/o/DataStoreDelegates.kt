package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A preferences DataStore as o/PrivacySettingsRepository hands it out. */
class PreferencesStore(store: DataStore<Preferences>) : DataStore<Preferences> by store

/** The `by preferencesDataStore(name)` delegate of a Context property, as o/PrivacySettingsRepository holds it. */
interface DataStoreDelegate : ReadOnlyProperty<Context, PreferencesStore>

/** Makes the preferences DataStore delegate of one file name (DataStore's preferencesDataStore). */
object DataStoreDelegates {
    @JvmStatic
    fun create(name: String): DataStoreDelegate {
        val delegate = preferencesDataStore(name)
        return object : DataStoreDelegate {
            override fun getValue(thisRef: Context, property: KProperty<*>): PreferencesStore =
                PreferencesStore(delegate.getValue(thisRef, property))
        }
    }
}
