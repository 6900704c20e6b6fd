/*
 * Turns each launch request collected from the device panel view model into an Android launch:
 * both location permissions are asked for together, or the app's system details settings screen
 * opens, and other values launch nothing. The view model's request is then set back to NONE, and
 * the unit value is returned to the collector.
 */
package o

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel

internal class LocationPermissionRequest<T>(private val owner: DevicePanelHost) : EmitCollector {

    /**
     * The cast throws ClassCastException if a value of any other type is emitted.
     */
    override fun emit(obj: Any?, bazModule: SuspendContinuation<in UnitValue>?): Any? =
        onLaunchRequest(obj as DevicePanelViewModel.LaunchRequest, bazModule)

    fun onLaunchRequest(type: DevicePanelViewModel.LaunchRequest, bazModule: SuspendContinuation<in UnitValue>?): Any {
        when (type) {
            DevicePanelViewModel.LaunchRequest.GPS_PERMISSION -> {
                val fineLoc =
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                DevicePanelHost.getPermissionLauncher(owner).launch(fineLoc, null)
            }
            DevicePanelViewModel.LaunchRequest.APP_SETTINGS -> {
                val settingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.calmezo.prirevex"))
                DevicePanelHost.getSettingsLauncher(owner).launch(settingsIntent, null)
            }
            else -> {}
        }
        // This reset runs after every branch, including NONE and unmatched values, once any launch
        // call has returned.
        val blu = DevicePanelHost.getViewModel(owner)
        if (blu == null) {
            // the owner's view model has not been initialized yet
            NullChecks.throwUninitializedProperty("")
        }
        blu!!.emitLaunchRequest(DevicePanelViewModel.LaunchRequest.NONE)
        return UnitValue.INSTANCE
    }
}
