/*
 * Holds the selected camera stabilization mode as an observable value and turns user choices into
 * protobuf StabilizationMode values. Callers get the choices from getAvailableOptions, show them
 * with getOptionLabels, and pass the chosen code to setStabilization. That method pushes the mode
 * to the active remote session, stores it in VideoSettings and then updates the held value.
 * observeSettings keeps the held value in step with later changes to the stored setting, and
 * getModeLabel turns a mode back into display text.
 */
package o

import android.content.Context
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.settings.VideoSettings

class StabilizationHolder {
    /**
     * Starts at STABILIZATION_OFF until observeSettings or setStabilization writes a value.
     */
    private val modeState: MutableValue<CameraInfoOuterClass.CameraInfo.StabilizationMode> = MutableValues.create(
        CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OFF, null, 2,
        null
    )

    fun getStabilizationMode(): MutableValue<CameraInfoOuterClass.CameraInfo.StabilizationMode> {
        return this.modeState
    }

    /**
     * Each value the stored setting emits while the owner is active is copied into modeState. The
     * callback is wrapped in StabilizationValue so observers compare by their function.
     */
    fun observeSettings(lifecycleOwner: ObserverOwner) {
        VideoSettings.stabilizationModeData().observe(
            lifecycleOwner, StabilizationValue(object : LambdaBase(1),
                OneArgFunction<Any?, Any?> {
                fun applyMode(it: CameraInfoOuterClass.CameraInfo.StabilizationMode?) {
                    getStabilizationMode().setValue(it!!)
                }

                override fun invoke(arg: Any?): Any? {
                    applyMode(arg as CameraInfoOuterClass.CameraInfo.StabilizationMode?)
                    return UnitValue.INSTANCE
                }
            })
        )
    }

    fun setStabilization(stabilization: String) {
        // Any string other than the three codes selects STABILIZATION_OFF, and that includes the
        // first entry from getAvailableOptions.
        val streamState = when (stabilization) {
            "OIS" -> CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OPTICAL
            "EIS" -> CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC
            "OIS+EIS" -> CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS
            else -> CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OFF
        }

        // When no session is active the remote call is skipped, but the setting is still saved and
        // the held value still updated.
        RemoteData.session()?.setStabilizationMode(streamState)
        VideoSettings.setStabilizationMode(
            streamState
        )
        getStabilizationMode().setValue(streamState)
    }

    companion object {

        @JvmStatic
        fun getAvailableOptions(context: Context): List<String> {
            // The first entry is the same string getModeLabel returns for STABILIZATION_OFF.
            val localList = ArrayList<String>()

            localList.add(context.getString(2132018156))

            // Example: with only OIS supported the result is [first entry, "OIS"], with only EIS
            // it is [first entry, "EIS"], and with neither it holds just the first entry.
            if (VideoSettings.isOpticalStabilizationSupported() && VideoSettings.isElectronicStabilizationSupported()) {
                localList.add("OIS")
                localList.add("EIS")
                localList.add("OIS+EIS")
            } else if (!VideoSettings.isOpticalStabilizationSupported()) {
                if (VideoSettings.isElectronicStabilizationSupported()) {
                    localList.add("EIS")
                }
            } else {
                localList.add("OIS")
            }

            return CollectionUtils.toList(localList)
        }

        @JvmStatic
        fun getOptionLabels(context: Context, options: List<String>): List<String> {
            val localList = ArrayList<String>(options.size)
            for (i in options.indices) {
                val option = options[i]
                localList.add(
                    run {
                        // The first entry from getAvailableOptions matches none of the codes, so
                        // it takes the else label. For [first entry, "EIS"] this returns two
                        // labels, in the same order.
                        when (option) {
                            "OIS" -> context.getString(2132018182)
                            "EIS" -> context.getString(2132017620)
                            "OIS+EIS" -> context.getString(2132017319)
                            else -> context.getString(2132017246)
                        }
                    }
                )
            }
            return localList
        }

        @JvmStatic
        fun getModeLabel(context: Context, mode: CameraInfoOuterClass.CameraInfo.StabilizationMode): String {
            // The three stabilizing modes return their raw codes, the same strings
            // setStabilization accepts. Any other enum value gets a separate string.
            return when (mode) {
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OFF -> {
                    context.resources.getString(2132018156)
                }

                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OPTICAL -> {
                    "OIS"
                }

                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC -> {
                    "EIS"
                }

                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS -> {
                    "OIS+EIS"
                }

                else -> {
                    context.resources.getString(2132018538)
                }
            }
        }

        @JvmStatic
        fun openStabilizationHelp(context: Context) {
            LinkOpener.openUrl(
                context, "https://docs.example/article/74-stabilization"
            )
        }
    }
}
