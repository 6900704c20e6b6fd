/*
 * Tracks the phone's audio endpoints through AudioManager and reports them to a Listener as an
 * input list and an output list. register adds a DeviceCallback and builds both lists at once.
 * Each later add or remove event from the platform rebuilds both lists from scratch and calls
 * Listener.update again. hasExternalDevice reads the output list from the last rebuild.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager

public class AudioDeviceMonitor(context: Context, private val listener: Listener) {

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Input list, passed to Listener.update as audioInputs; after a rebuild its first entry is an
     * AudioDevice built with no arguments, ahead of any real source.
     */
    private val wiredDevices = ArrayList<AudioDevice>()
    /**
     * Output list, passed as audioOutputs; despite its name it receives every sink type, not only
     * Bluetooth ones.
     */
    private val bluetoothDevices = ArrayList<AudioDevice>()

    private val deviceCallback = DeviceCallback(this)

    /**
     * Read through isRefreshNeeded to decide whether Bluetooth SCO and A2DP sources join the input
     * list; it starts true.
     */
    private var needsRefresh = true

    interface Listener {
        fun update(audioInputs: List<AudioDevice>, audioOutputs: List<AudioDevice>)
    }

    fun register() {
        // With a null handler the platform delivers callbacks on the main looper; the rebuild
        // after it reports the current devices at once.
        audioManager.registerAudioDeviceCallback(deviceCallback, null)
        rebuildDeviceLists()
    }

    fun unregister() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
    }

    // Also true while a wired headset or Bluetooth A2DP is on
    public fun hasExternalDevice(): Boolean {
        // Uses the output list from the last rebuild, so before register has run only the
        // deprecated headset and A2DP flags can make this true.
        var found = false
        bluetoothDevices.forEach {
            if (it.location == Location.EXTERNAL) {
                found = true
            }
        }

        return isWiredOrA2dpOn() || found
    }

    private fun isWiredOrA2dpOn(): Boolean {
        @Suppress("DEPRECATION")
        return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
    }

    private fun isRefreshNeeded(): Boolean = needsRefresh

    @SuppressLint("InlinedApi")
    private fun rebuildDeviceLists() {
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL)

        // Read once per rebuild so the sink and source checks below agree.
        val bluetoothScoAvailable = audioManager.isBluetoothScoAvailableOffCall

        // Both lists are cleared in place, and Listener.update receives these same instances, so a
        // listener that keeps them sees their contents change on the next rebuild.
        bluetoothDevices.clear()
        wiredDevices.clear()

        wiredDevices.add(AudioDevice())

        for (audioDeviceInfo in devices) {

            // Output
            if (audioDeviceInfo.isSink) {

                // SCO
                if (audioDeviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    // An SCO sink is kept only when SCO can be used outside a call; every other
                    // sink type is kept unconditionally.
                    if (bluetoothScoAvailable) {
                        bluetoothDevices.add(AudioDevice(audioDeviceInfo))
                    }
                } else {
                    bluetoothDevices.add(AudioDevice(audioDeviceInfo))
                }
            }

            // Input
            if (audioDeviceInfo.isSource) {
                // Only the source types named here become inputs; any other source type is
                // skipped.
                when (audioDeviceInfo.type) {
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_BUILTIN_MIC,
                    AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_USB_DEVICE,
                    AudioDeviceInfo.TYPE_USB_ACCESSORY -> {
                        wiredDevices.add(AudioDevice(audioDeviceInfo))
                    }

                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                        if (bluetoothScoAvailable && isRefreshNeeded()) {
                            wiredDevices.add(AudioDevice(audioDeviceInfo))
                        }
                    }

                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                        if (isRefreshNeeded()) {
                            wiredDevices.add(AudioDevice(audioDeviceInfo))
                        }
                    }
                }
            }
        }

        listener.update(wiredDevices, bluetoothDevices)
    }

    /**
     * Both add and remove events trigger a full rebuild, so the lists never depend on which
     * devices changed.
     */
    class DeviceCallback internal constructor(private val owner: AudioDeviceMonitor) : AudioDeviceCallback() {

        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            super.onAudioDevicesAdded(addedDevices)
            owner.rebuildDeviceLists()
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            super.onAudioDevicesRemoved(removedDevices)
            owner.rebuildDeviceLists()
        }
    }

}
