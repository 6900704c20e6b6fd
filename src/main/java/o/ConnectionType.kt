/*
 * Maps Android's AudioDeviceInfo type constants onto a small set of connection kinds, and each
 * kind carries the label shown for it. Several device types share one kind, so the mapping cannot
 * be reversed.
 */
package o

import android.media.AudioDeviceInfo

/** How an audio device is connected, with the name shown for it. */
enum class ConnectionType(val displayName: String) {
    NONE("None"),
    BUILT_IN("Built-in"),
    TELEPHONY("Telephony"),
    IP("IP"),
    ECHO_REFERENCE("Echo reference"),
    WIRED("Wired"),
    USB("USB"),
    BLUETOOTH("Bluetooth"),
    HDMI("HDMI"),
    OTHER("Other")
}

/** The connection type of an AudioDeviceInfo type. */
fun Int.asConnectionType(): ConnectionType = when (this) {
    // Microphone, speaker, earpiece and safe speaker all report as BUILT_IN. For example,
    // TYPE_BUILTIN_MIC gives "Built-in".
    AudioDeviceInfo.TYPE_BUILTIN_MIC, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> ConnectionType.BUILT_IN
    AudioDeviceInfo.TYPE_TELEPHONY -> ConnectionType.TELEPHONY
    AudioDeviceInfo.TYPE_IP -> ConnectionType.IP
    AudioDeviceInfo.TYPE_ECHO_REFERENCE -> ConnectionType.ECHO_REFERENCE
    AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_LINE_ANALOG,
    AudioDeviceInfo.TYPE_LINE_DIGITAL, AudioDeviceInfo.TYPE_AUX_LINE -> ConnectionType.WIRED
    AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_ACCESSORY -> ConnectionType.USB
    // SCO, A2DP and the BLE headset and speaker all count as BLUETOOTH.
    AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLE_HEADSET,
    AudioDeviceInfo.TYPE_BLE_SPEAKER -> ConnectionType.BLUETOOTH
    AudioDeviceInfo.TYPE_HDMI, AudioDeviceInfo.TYPE_HDMI_ARC, AudioDeviceInfo.TYPE_HDMI_EARC -> ConnectionType.HDMI
    // Only TYPE_UNKNOWN gives NONE. Any other unlisted value, such as TYPE_DOCK, falls to OTHER.
    AudioDeviceInfo.TYPE_UNKNOWN -> ConnectionType.NONE
    else -> ConnectionType.OTHER
}
