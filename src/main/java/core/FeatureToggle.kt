package core

/**
 * On: the settings act on this phone's own camera. Off: this phone controls another one, and the
 * settings act on that camera through the remote link.
 */
object FeatureToggle {

    @JvmStatic
    fun isEnabled(): Boolean = DeviceRole.isCameraDevice()
}
