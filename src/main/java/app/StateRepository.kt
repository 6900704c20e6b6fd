/*
 * Declares suspending load and refresh of stored state; create builds the backend from a Context
 * and wraps it.
 */
package app

import android.content.Context
import o.DefaultAudioSink

interface StateRepository {
    suspend fun load(): DefaultAudioSink.Configuration<StoredState, Boolean>

    suspend fun refresh()

    companion object {
        fun create(context: Context): StateRepository {
            val backend = StateStorage.Backend.create(context)
            return DefaultStateRepository(backend)
        }
    }
}
