/*
 * Bridges camera sync tasks and a video enabled flag into a ValueSource, and turns dynamic range,
 * resolution and camera parameter requests into calls on VideoSettings and CameraManager. The init
 * block gives one observer to the sync task source and another to the enabled-flag source.
 * EnabledObserver callbacks reach source through the companion's static entry points. dispose
 * passes the same two observer instances to ForegroundServiceStartNotAllowedException again, so it
 * relies on these fields.
 */
package o

import com.calmezo.camera.CameraManager
import com.calmezo.settings.VideoSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import o.getCurrentAdIndexInAdGroup

/**
 * Forwards camera session and video settings changes to a [ValueSource].
 */
class TrackSelection @Injected constructor(@JvmField var source: ValueSource) : Callback {
    private val tasksObserver: getCurrentAdIndexInAdGroup<CameraSyncTask?> = TasksObserver(this)
    private val flagObserver: getCurrentAdIndexInAdGroup<Boolean?> = EnabledObserver(this)

    /**
     * Each source gets its observer through ForegroundServiceStartNotAllowedException first and
     * then through value, in that order.
     */
    init {
        val tasks = CameraManager.getSyncTasks()
        tasks.ForegroundServiceStartNotAllowedException(tasksObserver)
        tasks.value(tasksObserver)

        val data = VideoSettings.enabledLiveData()
        data.ForegroundServiceStartNotAllowedException(flagObserver)
        data.value(flagObserver)
    }

    override fun isEnabled(): Boolean {
        // The cast throws if the enabled state's value is null or not a Boolean.
        return source.enabledState().value() as Boolean
    }

    override fun isAvailable(): Boolean {
        // Availability is true when either the video option or device support is true, and false
        // only when both are false.
        return VideoSettings.isOptionEnabled() || DeviceCapabilities.isSupported()
    }

    override fun isGraphicProcessorActive(): Boolean {
        return GraphicProcessorViewModel.isProcessing()
    }

    override fun dispose() {
        CameraManager.getSyncTasks().ForegroundServiceStartNotAllowedException(tasksObserver)
        VideoSettings.enabledLiveData().ForegroundServiceStartNotAllowedException(flagObserver)
    }

    override fun setDynamicRange(range: VideoDynamicRange) {
        when (range) {
            // The 8-bit case clears only the two flags and leaves the video codec as it was.
            VideoDynamicRange.SDR_8_BIT -> {
                VideoSettings.setHdrEnabled(false)
                VideoSettings.setTenBitEnabled(false)
            }
            VideoDynamicRange.SDR_10_BIT, VideoDynamicRange.HDR_10_BIT -> {
                // 10-bit output is recorded with HEVC
                VideoSettings.setVideoCodec(VideoCodec.HEVC.name)
                // SDR_10_BIT writes false here and HDR_10_BIT writes true, so the two 10-bit
                // ranges differ only in the HDR flag.
                VideoSettings.setHdrEnabled(range == VideoDynamicRange.HDR_10_BIT)
                VideoSettings.setTenBitEnabled(true)
            }
        }
    }

    override fun setResolution(resolution: VideoResolution) {
        VideoSettings.setVideoSize(resolution.toSize())
    }

    override fun applyCameraParameter(parameter: CameraParameter) {
        CameraManager.applyParameter(parameter)
    }

    companion object {
        private fun handleSyncTask(obj: TrackSelection, tasks: CameraSyncTask) {
            // Every other sync task value is ignored.
            if (tasks == CameraSyncTask.SESSION_READY) obj.source.onSessionReady()
        }

        private fun handleEnabledChanged(obj: TrackSelection, bool: Boolean) {
            // Both branches pass the flag through unchanged, so source.setEnabled always receives
            // bool.
            when (bool) {
                true -> {
                    obj.source.setEnabled(true)
                }
                false -> {
                    obj.source.setEnabled(false)
                }
            }
        }

        @JvmStatic
        fun onSyncTask(obj: TrackSelection, tasks: CameraSyncTask) {
            handleSyncTask(obj, tasks)
        }

        @JvmStatic
        fun onEnabledChanged(obj: TrackSelection, bool: Boolean) {
            handleEnabledChanged(obj, bool)
        }
    }

    class EnabledObserver(private val value: TrackSelection) : getCurrentAdIndexInAdGroup<Boolean?> {
        override fun TargetApi(o: Boolean?) {
            // A null value makes the non-null assertion throw NullPointerException before anything
            // reaches source.
            onEnabledChanged(value, o!!)
        }
    }
}
