/*
 * Builds a settings panel by passing the information panel view model and four click callbacks to
 * getMaxVideoSizeInViewport.ServiceStartNotAllowedException, along with a composer taken from the
 * incoming getColor. Only the privacy callback reaches a view model, and the other three do
 * nothing. If composer.getArrayClass() then yields a target, TargetApi is registered to run again
 * with the new getColor and rewritten flags.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PanelAction(
    frames: maybeNotifyDroppedFrames,
    @JvmField val value: InformationPanelViewModel,
    @JvmField val model: SettingFragmentViewModel
) : `ProjectionRenderer$MeshData`(frames) {

    @JvmField
    var isReady: Boolean = false

    override fun TargetApi(
        color: getColor,
        i: Int
    ) {
        // This is fetched first because the build call uses it and the restart registration
        // queries it afterwards.
        val composer = color.ServiceStartNotAllowedException(1311067059)

        // The cast throws ClassCastException unless value is also a selectVideoTrack, and
        // PrivacySettingsAction(value) is created on every call to forward clicks to
        // onPrivacySettingsItemClicked.
        getMaxVideoSizeInViewport.ServiceStartNotAllowedException(
            value as selectVideoTrack,
            SettingsNoopAction,
            MutableStateFlow(false),
            "",
            `EmojiCompatInitializer$1`.ServiceStartNotAllowedException("", null, 2, null) as dismissInternal,
            SettingsResetAction,
            `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null),
            `lambda$releaseSourceInternal$1$androidx_media3_exoplayer_source_ads_AdsMediaSource`
                .ForegroundServiceStartNotAllowedException(composer),
            SettingsRefreshAction,
            PrivacySettingsAction(value),
            null,
            composer,
            100863544,
            0,
            0
        )

        // When getArrayClass() returns null, no callback is attached, so nothing re-runs
        // TargetApi.
        composer.getArrayClass()
            ?.ForegroundServiceStartNotAllowedException(
                object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                    override fun invoke(scopeComposer: getColor, changed: Int): Unit {
                        restart(scopeComposer)
                        return Unit
                    }

                    private fun restart(scopeComposer: getColor) {
                        // forces the changed bit and carries the remaining changed flags over
                        val flags = i or 1
                        // For example, i = 4 gives flags 5, lowBits 0 and highBits 4, so the
                        // result is 1 or 2 or 0 = 3, which moves bit 2 down to bit 1.
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        this@PanelAction.TargetApi(
                            scopeComposer,
                            (flags and 0xC9249249.toInt()) or
                                (lowBits or (highBits shr 1)) or
                                ((lowBits shl 1) and highBits)
                        )
                    }
                }
            )
    }

    override fun containsTypeVariable() {
        // no op
    }

    override fun getArrayClass() {
        // no op
    }

    override fun getComponentType() {
        // no op
    }

    override fun SuppressLint() {
        // no op
    }
}
