/*
 * Declares a session with a suspending state fetch and clear; create builds ProvisionResponse from
 * a context-made listener.
 */
package o

import android.content.Context

internal interface OpenSession {
    suspend fun fetchState(): Outcome<Listener, Boolean>

    fun clear()

    companion object Factory {
        fun create(context: Context): OpenSession = ProvisionResponse(
            listener = ProvisionerHolder.Default.create(context),
            provider = AudioTrackBufferSizeProvider
        )
    }
}
