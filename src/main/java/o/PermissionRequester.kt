/*
 * Turns each hardware-panel launch request into either a system settings intent or a runtime
 * permission request, handing it to one of the host's two launchers. After every request,
 * including ones that launch nothing, it emits NONE back through the host's view model, so a
 * request is acted on and then cleared.
 */
package o

import android.content.Intent
import android.net.Uri
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

/**
 * The host supplies both launchers and the view model that receives the reset, so all three must
 * be ready before requests are collected.
 */
internal class PermissionRequester<T>(private val listener: HardwarePanelHost): ValueCollector<HardwarePanelViewModel.LaunchRequest> {
    override suspend fun invoke(request: HardwarePanelViewModel.LaunchRequest) {
        when (request) {
            HardwarePanelViewModel.LaunchRequest.APP_SETTINGS -> {
                // The package URI is fixed, so this always opens com.calmezo.prirevex's details
                // page.
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.calmezo.prirevex"))
                    .also { listener.settingsLauncher.launch(it, null) }
            }
            HardwarePanelViewModel.LaunchRequest.LOCATION_PERMISSION -> {
                arrayOf("android.permission.ACCESS_FINE_LOCATION")
                    .also { listener.permissionLauncher.launch(it, null) }
            }
            HardwarePanelViewModel.LaunchRequest.BLUETOOTH_SETTINGS -> {
                Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    .also { listener.settingsLauncher.launch(it, null) }
            }
            HardwarePanelViewModel.LaunchRequest.BLUETOOTH_PERMISSION -> {
                // When this check is false, nothing is launched, but the request is still reset to
                // NONE below.
                if (PlatformCheck.needsBluetoothPermissions()) {
                    arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
                        .also { listener.permissionLauncher.launch(it, null) }
                }
            }
            HardwarePanelViewModel.LaunchRequest.GIMBAL_PERMISSION -> {
                // Uses the same check as the Bluetooth branch; when it fails, only location is
                // requested.
                if (PlatformCheck.needsBluetoothPermissions()) {
                    // All three permissions go in a single launch call rather than separate ones.
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_SCAN"
                    ).also { listener.permissionLauncher.launch(it, null) }
                } else {
                    arrayOf("android.permission.ACCESS_FINE_LOCATION")
                        .also { listener.permissionLauncher.launch(it, null) }
                }
            }

            else -> {}
        }

        // Runs after every branch, including else and skipped checks, clearing the pending request
        // once it has been handled.
        listener.viewModel.emitLaunchRequest(HardwarePanelViewModel.LaunchRequest.NONE)
    }
}
