/*
 * Keeps the constructor's options in private fields and exposes two read-only values, the selected
 * setting through a property delegate and the position string through a getter.
 */
package app

import android.content.Context
import app.AdjustLinkResolution.AdjustLinkResolutionCallback
import app.AdsMediaSource.AdPrepareListener
import app.MediaCodecVideoRenderer.VideoFrameProcessorManager.VideoFrameProcessorAccessor
import kotlinx.coroutines.CoroutineScope

class FnSettingController(
    context: Context,
    scope: CoroutineScope,
    isFullScreen: Boolean = false,
    enableHaptic: Boolean = true,
    position: String = "",
    fnSelectedSetting: VideoFrameProcessorAccessor = VideoFrameProcessorAccessor.THIRDS_GUIDE
) {

    private var typeReferenceSpecialized: Boolean = isFullScreen

    private var flag: Boolean = enableHaptic

    private var settingGroups: List<KeyedValue<Int, List<VideoFrameProcessorAccessor>>>? = null

    private val listenerRegistry: ListenerRegistry<AdPrepareListener> = ListenerRegistry()
    private val values: List<AdPrepareListener> = ArrayList()
    private var selectedSetting: VideoFrameProcessorAccessor = fnSelectedSetting
    private var context: Context? = context
    private val group: ValueStore<Any> = ValueStore()
    private val rawType: String = position
    private val scope: CoroutineScope = scope

    /**
     * Reads go through an AdjustLinkResolutionCallback built once from the constructor argument,
     * so this value is separate from the private selectedSetting field.
     */
    val fnSelectedSetting: VideoFrameProcessorAccessor by AdjustLinkResolutionCallback(fnSelectedSetting)

    /**
     * Returns rawType, which holds the position argument and is empty when none is given.
     */
    val position: String
        get() = rawType
}
