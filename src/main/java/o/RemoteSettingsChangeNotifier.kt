package o

import com.calmezo.features.RemoteFeature

/** Tells a connected remote that the camera's settings were changed here. */
object RemoteSettingsChangeNotifier {

    // The two keys add up to the member: 8 marks the settings as not yet sent, so that the remote
    // session sends them again.
    @JvmStatic
    fun getComponentType(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            8 -> RemoteFeature.setSettingsSent(false)
            else -> null
        }
}
