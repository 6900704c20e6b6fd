/*
 * Declares an asynchronous flag store. Every operation except getEntries takes a
 * checkDeviceLocationSettings completion typed to its result, returns Any?, and may throw
 * IOException. getEntries returns its list directly. The companion create builds a StoreBackend
 * from the context and factory, then wraps it together with config in FlagStoreImpl.
 */
package o

import android.content.Context
import java.io.IOException

interface FlagStore {
    @Throws(IOException::class)
    fun add(entry: Entry, completion: checkDeviceLocationSettings<in Unit>): Any?

    @Throws(IOException::class)
    fun clear(completion: checkDeviceLocationSettings<in Unit>): Any?

    @Throws(IOException::class)
    fun isEnabled(completion: checkDeviceLocationSettings<in Boolean>): Any?

    @Throws(IOException::class)
    fun setEnabled(enabled: Boolean, completion: checkDeviceLocationSettings<in Unit>): Any?

    @Throws(IOException::class)
    fun setFlag(key: String, value: Boolean, completion: checkDeviceLocationSettings<in Unit>): Any?

    @Throws(IOException::class)
    fun getFlags(completion: checkDeviceLocationSettings<in Map<String, Boolean>>): Any?

    @Throws(IOException::class)
    fun isAvailable(completion: checkDeviceLocationSettings<in Boolean>): Any?

    fun getEntries(): List<Entry>

    companion object {
        fun create(
            context: Context,
            factory: AsynchronousMediaCodecAdapter.Factory,
            config: StoreConfig
        ): FlagStore {
            // The explicit cast throws ClassCastException at runtime if the FlagStoreImpl instance
            // is not a FlagStore.
            return FlagStoreImpl(StoreBackend.create(context, factory), config) as FlagStore
        }
    }
}
