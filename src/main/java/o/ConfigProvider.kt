/*
 * Declares how gesture-triggered configuration is set up, either through `configure` with an
 * `IconCompatParcelizer` or through `attach` with an `Application`. Both take the same handler, a
 * `StateFlow<Boolean>` ping state, a flow of `GestureConfigProvider` listeners and a `Config`.
 */
package o

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ConfigProvider {

    /**
     * The companion extends `KeySaveSuspend`, passing it a factory that builds a `GesturesConfig`
     * instance.
     */
    public companion object ConfigLiveDataProvider : KeySaveSuspend<ConfigProvider>({ GesturesConfig() })

    public fun configure(
        lifecycleOwner: IconCompatParcelizer,
        handler: `FrameworkMediaDrm$$ExternalSyntheticLambda2`,
        pingSdkCallback: StateFlow<Boolean>,
        configListeners: Flow<out GestureConfigProvider>,
        config: Config
    )

    public fun attach(
        context: Application,
        handler: `FrameworkMediaDrm$$ExternalSyntheticLambda2`,
        pingSdkCallback: StateFlow<Boolean>,
        configListeners: Flow<out GestureConfigProvider>,
        config: Config
    )

    /**
     * Holds two independent gesture settings, each a finger count and a `Long` delay, one named
     * normal and one named developer.
     */
    public data class Config(
        val normal: GestureConfig,
        val developer: GestureConfig
    )

    public data class GestureConfig(
        val fingersCount: Int,
        val delay: Long
    )
}
