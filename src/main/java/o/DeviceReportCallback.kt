/*
 * Takes a list of device identifiers through an untyped callback argument. When the list is
 * non-empty, it builds a message with one line per device, shows it through a dialog created from
 * the host fragment's context, and then resets DeviceStore's pending list. A companion entry point
 * walks the fragment's device manager, binding and connecting each device that is not connected
 * yet.
 */
package o

import android.content.Context

class DeviceReportCallback(
    private val host: DevicesFragment,
    private val store: DeviceStore
) : connectToServices(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(devices: Any?): Any {
        showDeviceReport(devices as List<String>?)
        return Unit
    }

    fun showDeviceReport(devices: List<String>?) {
        // Null or empty input returns early, so no dialog is built and the pending list is left
        // unchanged.
        if (devices == null || devices.isEmpty()) return

        val context: Context = host.requireContext()
        val dialog = releaseDrmSessionReferences(context, 2132083000)
        dialog.value(2132017468)
        var message = host.getString(2132017469)
        // For devices a and b the message becomes the base text followed by "\nDevice: a\nDevice:
        // b".
        for (device in devices) {
            message += "\nDevice: $device"
        }
        dialog.TargetApi(message)
        dialog.TargetApi(2132018161, PositiveButtonListener(host))
        dialog.SuppressLint(false)
        dialog.SuppressLint()
        // The reported devices have been shown, so the pending list is cleared.
        DeviceStore.pendingDevices().ServiceStartNotAllowedException(onFirebasePromotionCloseClicked.SuppressLint)
    }

    companion object {

        @JvmStatic
        private fun connectDisconnectedDevices(fragment: DevicesFragment) {
            val devices = fragment.deviceManager().devices()
            for (device in devices) {
                // Devices that are already connected are left alone.
                if (device.connectionState() == Device.ConnectionState.CONNECTED) {
                    continue
                }
                if (DevicesFragment.deviceResolver(fragment) == null) {
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                }
                // Binding to the resolved id happens before the connect call for the same device.
                device.bind(DeviceResolver.resolve(device.id()))
                fragment.connectDevice(device.id())
            }
        }

        /**
         * Only delegates to the private loop.
         */
        @JvmStatic
        fun connectDevices(fragment: DevicesFragment) {
            connectDisconnectedDevices(fragment)
        }
    }
}
