package o

import android.content.Context
import androidx.lifecycle.LiveData
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.settings.VideoSettings

/**
 * Builds the stabilization mode selector and registers itself again for restarts.
 */
object RotationHelper {

    /**
     * Lists the available stabilization modes and marks the current one as selected.
     *
     * @param context   context used to read the mode labels
     * @param surfaceId receives the label of the chosen mode
     * @param gpuFacing group the selector is built in
     * @param slot      flags handed on to the restarted call
     */
    @JvmStatic
    fun applyRotation(
        context: Context,
        surfaceId: `ApicFrame$1`,
        gpuFacing: ColorSource,
        slot: Int
    ) {
        // This must be matched by the endGroup call below before returning.
        val group = gpuFacing.startGroup(-1114510705)
        val labels = `ApicFrame$1`.ForegroundServiceStartNotAllowedException(context)
        val tags = `ApicFrame$1`.SuppressLint(context, labels)
        val names = ArrayList<ShuffleOrder.DefaultShuffleOrder>(labels.size).apply {
            // Labels and tags are paired by index, so tags needs at least labels.size entries.
            for (i in labels.indices) {
                add(ShuffleOrder.DefaultShuffleOrder(labels[i], tags[i]))
            }
        }
        val data = VideoSettings.stabilizationModeData() as LiveData<CameraInfoOuterClass.CameraInfo.StabilizationMode>
        val state = LiveDataState.observe(data, VideoSettings.defaultStabilizationMode(), group)
        val mode = stabilizationMode(state)
        // This is -1 when the mode's label is not in labels.
        val selectedIndex = labels.indexOf(`ApicFrame$1`.value(context, mode))
        ShuffleOrder.UnshuffledShuffleOrder.ServiceStartNotAllowedException(
            names,
            selectedIndex,
            { idx: Int -> surfaceId.ServiceStartNotAllowedException(labels[idx]) },
            { newItem: ShuffleOrder.DefaultShuffleOrder ->
                `ApicFrame$1`.SuppressLint(context)
            },
            group,
            8
        )

        group.endGroup()?.ForegroundServiceStartNotAllowedException { newFacing: ColorSource, _: Int ->
            // Restart flags: bit 0 forced, each argument's change bits carried over
            val flags = slot or 1
            // In each 3-bit field, 0x12492492 picks the middle bit and 0x24924924 the top bit. The
            // mask 0xc9249249 keeps the lowest bits unchanged.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // A field with only its top bit set becomes middle-only, and every other field keeps
            // its value. For example, slot 4 gives flags 5, and 3 is passed on.
            applyRotation(
                context,
                surfaceId,
                newFacing,
                (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            )
        }
    }

    /** Current stabilization mode held by the observed state */
    @JvmStatic
    private fun stabilizationMode(dismiss: DismissHandle<out CameraInfoOuterClass.CameraInfo.StabilizationMode>) =
        (dismiss.resolve() as CameraInfoOuterClass.CameraInfo.StabilizationMode)
}
