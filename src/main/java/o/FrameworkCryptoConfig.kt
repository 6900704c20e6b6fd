/*
 * Suspending load and measure operations, each returning a result typed by ConfigError and a value
 * type, plus a factory that wraps a Context-derived ConfigClient in the implementation.
 */
package o

import android.content.Context

interface FrameworkCryptoConfig {
    suspend fun load(value: Double): `DefaultAudioSink$Configuration`<ConfigError, Unit>

    /**
     * Unlike the other three operations, this load yields an `ExoMediaDrm$ProvisionRequest` rather
     * than Unit.
     */
    suspend fun load(): `DefaultAudioSink$Configuration`<ConfigError, `ExoMediaDrm$ProvisionRequest`>

    suspend fun measure(value: String): `DefaultAudioSink$Configuration`<ConfigError, Unit>

    suspend fun measure(): `DefaultAudioSink$Configuration`<ConfigError, Unit>

    companion object {
        fun create(context: Context): FrameworkCryptoConfig {
            return FrameworkCryptoConfigImpl(
                ConfigClient.fromContext(context)
            )
        }
    }
}
