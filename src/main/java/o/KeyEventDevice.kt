package o

import com.zhiyun.sdk.device.Device

open class KeyEventDevice(device: Device) : DeviceWrapper(device) {
    init {
        // Registering in init means every instance receives key events as soon as it is built.
        device.setKeyListener(this)
    }

    /**
     * Called when the device reports a key event; forwards it to the key callback.
     * @param keyCode   key code of the key message.
     * @param keyAction key action of the key message.
     * @param deviceId  not used here.
     */
    override fun onKeyEvent(keyCode: Int, keyAction: Int, deviceId: Int) {
        // Other key actions are ignored; each branch casts this to ConnectedDevice, so other
        // instances throw.
        when (keyAction) {
            2818 -> {
                if (keyCode == 2567 || keyCode == 2568) {
                    keyCallback()?.onKeyClick(this as ConnectedDevice, 4)
                }
            }

            2819 -> {
                if (keyCode != 2571) {
                    // 2568 and 2567 are reported as keys 2 and 3, other codes as they are
                    when (keyCode) {
                        2566 -> keyCallback()?.onPrimaryKeyClick(this as ConnectedDevice)
                        2567 -> keyCallback()?.onKeyClick(this as ConnectedDevice, 3)
                        2568 -> keyCallback()?.onKeyClick(this as ConnectedDevice, 2)
                        else -> keyCallback()?.onKeyClick(this as ConnectedDevice, keyCode)
                    }
                    return
                }
                // Code 2571 is reported as key 1.
                keyCallback()?.onKeyClick(this as ConnectedDevice, 1)
            }

            2820 -> {
                // Only 2566 goes to the primary action; other codes pass through unchanged.
                if (keyCode != 2566) {
                    keyCallback()?.onKeyAction(this as ConnectedDevice, keyCode)
                    return
                }
                keyCallback()?.onPrimaryKeyAction(this as ConnectedDevice)
            }
        }
    }

    companion object
}
