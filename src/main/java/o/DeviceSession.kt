package o

import com.zhiyun.sdk.device.Device

class DeviceSession(device: Device) : DeviceComponent(device) {
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1

        init {
            // Counter update; the division only runs for an even intermediate value.
            val i = counterA
            // With counterA at 0, c works out to 39, so counterB becomes 39 and the branch is
            // skipped.
            val a = i and 0x27
            val b = -(-(i xor 0x27 or a))
            val c = (a and b) + (b or a)
            counterB = c % 128
            if ((if (c % 2 == 0) 79 else 25) != 25) {
                65 / 0
            }
        }
    }
}
