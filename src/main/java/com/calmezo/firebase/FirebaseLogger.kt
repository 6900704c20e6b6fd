package com.calmezo.firebase

import com.calmezo.features.RemoteFeature
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the app's log lines, custom keys and non-fatal exceptions to Crashlytics.
 */
object FirebaseLogger {

    /** How serious a logged exception is; it goes with the exception as a custom key. */
    enum class ExceptionLevel { LOW, MEDIUM, HIGH }

    private fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @JvmStatic
    @JvmOverloads
    fun logException(throwable: Throwable?, message: String? = null, level: ExceptionLevel = ExceptionLevel.LOW) {
        if (throwable == null) return
        val crashlytics = crashlytics()
        crashlytics.setCustomKey("exception_level", level.name)
        if (message != null) crashlytics.log(message)
        crashlytics.recordException(throwable)
    }

    @JvmStatic
    fun logMessage(message: String) {
        crashlytics().log(message)
    }

    /** The fragment shown now, as a custom key that each crash report carries. */
    @JvmStatic
    fun logCurrentFragment(currentFragment: String) {
        crashlytics().setCustomKey("current_fragment_key", currentFragment)
    }

    @JvmStatic
    fun logDeviceInfo() {
        val crashlytics = crashlytics()
        crashlytics.setCustomKey("device_manufacturer", android.os.Build.MANUFACTURER)
        crashlytics.setCustomKey("device_model", android.os.Build.MODEL)
        crashlytics.setCustomKey("device_sdk", android.os.Build.VERSION.SDK_INT)
    }

    @JvmStatic
    fun logRemoteControlMode(mode: RemoteFeature.ControlMode?) {
        crashlytics().setCustomKey("remote_control_mode", mode?.name ?: "NO_CONTROL")
    }

    @JvmStatic
    fun logResolutionConfig(resolution: Any?, frameRate: Any?, aspectRatio: Any?, bitrate: Any?, scaleMode: Any?, codec: String?) {
        crashlytics().setCustomKey(
            "resolution_settings_key",
            "resolution:$resolution,frameRate:$frameRate,aspectRatio:$aspectRatio,bitrate:$bitrate,scaleMode:$scaleMode,codec:$codec"
        )
    }

    @JvmStatic
    fun logRecorderConfig(config: Any?) {
        crashlytics().setCustomKey("recorder_config_key", config.toString())
    }

    @JvmStatic
    fun logAvailableCamerasKey(cameras: Any?) {
        crashlytics().setCustomKey("available_cameras_key", cameras.toString())
    }

    /** The camera in use, as a custom key that each crash report carries. */
    @JvmStatic
    fun logCurrentCameraInfo(cameraInfo: Any?) {
        crashlytics().setCustomKey("current_camera_info_key", cameraInfo.toString())
    }
}
