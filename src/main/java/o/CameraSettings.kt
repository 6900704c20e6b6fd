package o

/** The settings the camera fragment opens the camera with; a [Listener] hears when they change. */
class CameraSettings {

    fun interface Listener {
        fun onSettingsChanged(settings: CameraSettings)
    }
}
