/*
 * Persists a map of experiment names to integer values in a preference store under one fixed key.
 * save widens the values to doubles, serializes the map to JSON and writes it. load returns the
 * cached map or parses the stored JSON, then truncates the doubles back to ints. Both hold the
 * store's monitor while they touch the cache and preferences.
 */
package app

import android.content.Context
import java.io.IOException
import kotlin.reflect.KClass

class ExperimentsManager(
  context: Context,
) {
  private val store =
    PreferenceStore(
      preferenceName = "PICO_EXPERIMENTS_MANAGER",
      context,
      useCache = false,
      clock = Clocks.current()
    )
  fun save(experiments: Map<String, Int>) {
    val key = experimentsKey
    // Values are stored as doubles and load converts them back with toInt, so 3 is saved as 3.0
    // and loads as 3.
    val value = experiments.mapValues { it.value.toDouble() }
    synchronized(store) {
      if (store.cacheEnabled) {
        store.cache[key] = value
      }
      val name = key.name
      val editor = store.preferences.edit()
      val json = store.json.adapter(Map::class.java, JsonDefaults.NO_QUALIFIERS, null).toJson(value)
      editor.putString(name, json)
      editor.apply()
      // Listeners are notified while the lock is still held, after the write has been queued with
      // apply.
      store.notifyChanged(key, value)
    }
  }
  @Suppress("UNCHECKED_CAST")
  fun load(): Map<String, Int>? {
    val key = experimentsKey
    val stored: Map<String, Double>? = synchronized(store) {
      // A missing key gives null rather than an empty map.
      if (!store.contains(key)) {
        null
      } else {
        val cached = if (store.cacheEnabled) store.cache[key] as? Map<String, Double> else null
        if (cached != null) {
          cached
        } else {
          val name = key.name
          // Parses the stored JSON; unreadable data yields null.
          val readJson = {
            try {
              val json = store.preferences.getString(name, "")
              if (json != null) {
                store.json.adapter(Map::class.java, JsonDefaults.NO_QUALIFIERS, null).fromJson(json)
              } else {
                null
              }
            } catch (e: IOException) {
              null
            }
          }
          // Reads by the value's type; anything but a primitive or a string goes through JSON.
          val type: KClass<*> = Map::class
          // type is fixed to Map::class, so only the else branch runs here.
          val value = when (type) {
            Boolean::class -> store.preferences.getBoolean(name, false) as Map<String, Double>
            Int::class -> store.preferences.getInt(name, 0) as Map<String, Double>
            Long::class -> store.preferences.getLong(name, 0L) as Map<String, Double>
            Float::class -> store.preferences.getFloat(name, 0.0f) as Map<String, Double>
            String::class -> store.preferences.getString(name, "") as Map<String, Double>
            else -> readJson() as Map<String, Double>?
          }
          if (store.cacheEnabled && value != null) {
            store.cache[key] = value
          }
          value
        }
      }
    }
    // toInt truncates toward zero, so a stored 2.9 loads as 2.
    return stored?.mapValues { it.value.toInt() }
  }
  companion object {
    @JvmField
    var experimentsKey: PreferenceStore.Key<Map<String, Double>> = PreferenceStore.Key("experiments")
  }
}
