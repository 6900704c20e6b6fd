/*
 * A property delegate that builds one KeyValueStore per delegate instance on first read and caches
 * it. That read uses the application context to run the released mapper and to create a
 * PlayerFileProvider. It then passes counters, those components and the scope to
 * StoreFactory.create.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PreferenceStoreDelegate(
    internal val name: String,
    counters: StoreHandler<PreferenceSet>?,
    private val released: Mapper<Context, List<StoreComponent<PreferenceSet>>>,
    private val scope: CoroutineScope
) : ReadOnlyDelegate {
    // The handler argument is passed on to the store when it is created.
    private val counters: StoreHandler<PreferenceSet>? = counters

    /**
     * Volatile, so that the unlocked first check sees a store published inside the lock.
     */
    @Volatile
    private var player: KeyValueStore<PreferenceSet>? = null
    private val lock = Any()

    override fun getValue(thisRef: Any?, property: CodecCallback<*>): Any? {
        // thisRef must be a Context, or the cast throws ClassCastException.
        return obtainStore(thisRef as Context, property)
    }

    // Creates the store once, on first access, under the lock.
    private fun obtainStore(context: Context, property: CodecCallback<*>): KeyValueStore<PreferenceSet> {
        return player ?: synchronized(lock) {
            player ?: run {
                // The cached store keeps only the application context and never holds the caller's
                // own context.
                val applicationContext = context.applicationContext
                StoreFactory.create(
                    counters,
                    released(applicationContext),
                    scope,
                    PlayerFileProvider(applicationContext, this@PreferenceStoreDelegate)
                ).also { player = it }
            }
        }
    }
}
