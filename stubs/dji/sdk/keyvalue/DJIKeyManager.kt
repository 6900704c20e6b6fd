// Stand-in for DJI Mobile SDK v5's DJIKeyManager (the SDK is not served). No DJI product is
// connected here: listeners hear only the values that a test's own call to push reports, as a
// connected product would, and setting a value fails until such a report.
package dji.sdk.keyvalue

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.callback.ISetCallback
import dji.sdk.keyvalue.key.DJIKey

object DJIKeyManager {
    private class Listener(val key: DJIKey<*>, val holder: Any, val onPush: (Any?, Any?) -> Unit)

    private val listeners = mutableListOf<Listener>()
    private val values = HashMap<DJIKey<*>, Any?>()
    private var productConnected = false

    /** Tells [listener] the old and the new value each time the key's value changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> listen(key: DJIKey<T>, holder: Any, listener: (T, T) -> Unit) {
        add(key, holder) { old, new -> listener(old as T, new as T) }
    }

    /** Tells [listener] the new value each time the key's value changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> listen(key: DJIKey<T>, holder: Any, listener: (T) -> Unit) {
        add(key, holder) { _, new -> listener(new as T) }
    }

    @JvmStatic
    fun listen(key: DJIKey<*>, holder: Any, callback: IListenCallback) {
        add(key, holder) { old, new -> callback.onPush(key, old, new) }
    }

    @JvmStatic
    fun cancelListen(holder: Any) {
        synchronized(this) { listeners.removeAll { it.holder === holder } }
    }

    @JvmStatic
    fun <T> set(key: DJIKey<T>, value: T, callback: ISetCallback) {
        if (!productConnected) {
            callback.onFailed(key, -1, "No DJI product is connected.")
            return
        }
        push(key, value)
        callback.onSuccess(key)
    }

    /** For tests only: the connected product reports a new value of the key. */
    @JvmStatic
    fun <T> push(key: DJIKey<T>, value: T) {
        val targets: List<Listener>
        val old: Any?
        synchronized(this) {
            productConnected = true
            old = values.put(key, value)
            targets = listeners.filter { it.key == key }
        }
        for (listener in targets) {
            listener.onPush(old, value)
        }
    }

    private fun add(key: DJIKey<*>, holder: Any, onPush: (Any?, Any?) -> Unit) {
        synchronized(this) { listeners.add(Listener(key, holder, onPush)) }
    }
}
