package app

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.Clock

/**
 * Typed values in one SharedPreferences file: primitives and strings as themselves, anything else
 * as JSON. Values read or written can be kept in a cache; listeners hear each change.
 */
class PreferenceStore(
    preferenceName: String,
    context: Context,
    useCache: Boolean = true,
    val clock: Clock = Clocks.current()
) {
    /** A value's key: its name in the preferences file. */
    class Key<T>(val name: String)

    val preferences: SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    val cacheEnabled: Boolean = useCache
    val cache: MutableMap<Key<*>, Any?> = HashMap()
    val json: Json = Json(Moshi.Builder().build())
    private val listeners = ArrayList<(Key<*>, Any?) -> Unit>()

    /** The JSON adapters that values other than primitives and strings are stored with. */
    class Json(private val moshi: Moshi) {
        fun <T> adapter(type: Class<T>, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
            moshi.adapter(type, annotations, fieldName)
    }

    fun contains(key: Key<*>): Boolean = preferences.contains(key.name)

    fun addListener(listener: (Key<*>, Any?) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun notifyChanged(key: Key<*>, value: Any?) {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach { it(key, value) }
    }
}
