package app

import com.calmezo.remote.RemoteData

/**
 * Looks up the device named [fileName]; if found, selects it, passes the name on to
 * [RemoteData] and sets the selection flag of [onComplete] to true.
 */
suspend fun dispatcherLookup(
    fileName: String,
    onComplete: SelectionHolder
) {
    val cameras = DeviceRegistry.getDevices()
    // Duplicate names resolve to the first match; with no match, nothing is selected and the flag
    // stays unchanged.
    val camera = cameras.firstOrNull { it.getName() == fileName }
    if (camera != null) {
        val originalPosition = DeviceRegistry.getDevices().indexOf(camera)
        DeviceRegistry.selectDevice(originalPosition)
        RemoteData.instance.setDeviceName(fileName)
        onComplete.getSelected().TargetApi(true)
    }
}
