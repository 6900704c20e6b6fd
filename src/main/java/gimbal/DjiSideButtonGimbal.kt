/*
 * Wraps a BLE peripheral gimbal that subscribes to the side-button execution event when it is
 * built and turns single clicks into button presses with code 11.
 */
package gimbal

import com.calmezo.gimbal.GimbalException
import dji.sdk.keyvalue.DJIKeyManager
import dji.sdk.keyvalue.key.DJIGimbalKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

class DjiSideButtonGimbal @Throws(GimbalException::class) constructor(
    peripheral: BLEPeripheral,
) : BleGimbal(peripheral) {

    init {
        val keyInfo = DJIGimbalKey.KeyGimbalSideButtonExecutionEvent
        // Subscribes with this instance as the listen holder, so each constructed gimbal sets up
        // its own subscription.
        DJIKeyManager.listen(DJIKey.create(keyInfo), this, SideButtonCallback(this))
    }

    companion object {
        @JvmStatic
        fun handleSideButton(
            gimbal: DjiSideButtonGimbal,
            type: GimbalButtonExecutionType?,
        ) {
            dispatch(gimbal, type)
        }

        private fun dispatch(
            gimbal: DjiSideButtonGimbal,
            type: GimbalButtonExecutionType?,
        ) {
            // Null and every type other than CLICK_SINGLE are ignored, and a click is also dropped
            // when gimbalListener() returns null.
            when (type) {
                // A single click of the side button is reported as button code 11.
                GimbalButtonExecutionType.CLICK_SINGLE -> gimbal.gimbalListener()?.onButtonPressed(gimbal, 11)
                else -> Unit
            }
        }
    }
}
