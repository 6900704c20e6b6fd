/*
 * Joins event and debug reporting in one contract, with a factory that builds a
 * DefaultTelemetryClient over the stored debug events.
 */
package app

import android.content.Context
import com.dormevan.spidersense.data.storageManager.internal.CompleteDebugEventDatabase
import okhttp3.OkHttpClient

interface TelemetryClient : EventReporter, DebugReporter {
    override fun debugReporter(): DebugReporter

    companion object {
        // Builds a client on top of the stored debug events and starts its component's worker.
        fun create(
            imei: String, internalConfig: BackendEnvironment,
            context: Context, client: OkHttpClient, errorFallback: (String) -> Unit
        ): TelemetryClient {
            val storageManager = CompleteDebugEventDatabase.getInstance(context).debugEventDao()
            // The clock is passed as a lambda, so the client can read the current time on each
            // call.
            val telemetryClient = DefaultTelemetryClient(storageManager) { Timestamps.now() }

            // The worker starts before the client is returned, so callers get a component that is
            // already running.
            TelemetryComponent.create(
                telemetryClient, imei, internalConfig, context, client, errorFallback
            ).worker.start()
            return telemetryClient
        }
    }
}
