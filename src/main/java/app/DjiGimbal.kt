/*
 * Wraps a BLE gimbal peripheral and turns the DJI SDK's function-button events into click and hold
 * callbacks on the gimbal's button listener. The constructor starts listening for the button event
 * key, and each new value goes through onButtonEvent to handleButtonEvent, which picks the
 * callback and button code.
 */
package app

import dji.sdk.keyvalue.key.DJIGimbalKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.common.BoolMsg
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType
import dji.sdk.keyvalue.value.gimbal.GimbalLEDLightPattern
import dji.sdk.keyvalue.key.DJIKeyManager
import com.calmezo.gimbal.GimbalException

class DjiGimbal : DjiBleGimbal {
    companion object {

        init {
            // Steady-on and steady-off LED patterns; they are built here but not kept.
            val onPattern = GimbalLEDLightPattern()
            val offPattern = GimbalLEDLightPattern()
            onPattern.pattern = ArrayList()
            onPattern.pattern.add(BoolMsg(true))
            onPattern.repeatTimes = 255
            offPattern.pattern = ArrayList()
            offPattern.pattern.add(BoolMsg(false))
            offPattern.repeatTimes = 255
        }

        /**
         * JvmStatic lets Java callers reach this as a static method on DjiGimbal.
         */
        @JvmStatic
        fun onButtonEvent(gimbal: DjiGimbal, type: GimbalButtonExecutionType?) {
            handleButtonEvent(gimbal, type)
        }

        // Clicks report button codes 6, 7 and 8; the start of a long press reports a hold with code 6.
        private fun handleButtonEvent(gimbal: DjiGimbal, type: GimbalButtonExecutionType?) {
            // A null type, or any type not listed here, is dropped without a callback, and the
            // safe call skips everything when no listener is set.
            when (type) {
                GimbalButtonExecutionType.CLICK_SINGLE -> gimbal.buttonListener()?.onButtonClick(gimbal as GimbalDevice, 6)
                GimbalButtonExecutionType.CLICK_DOUBLE -> gimbal.buttonListener()?.onButtonClick(gimbal as GimbalDevice, 7)
                GimbalButtonExecutionType.CLICK_TRIPLE -> gimbal.buttonListener()?.onButtonClick(gimbal as GimbalDevice, 8)
                GimbalButtonExecutionType.LONG_PRESS_START -> gimbal.buttonListener()?.onButtonHold(gimbal as GimbalDevice, 6)
                else -> Unit
            }
        }
    }

    /**
     * Listening starts only after the superclass constructor succeeds, so if it throws
     * GimbalException no button listener is registered.
     */
    @Throws(GimbalException::class)
    constructor(peripheral: BLEPeripheral) : super(peripheral) {
        // Listen for gimbal function button events
        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalFunctionButtonExecutionEvent),
            this
        ) { _, newValue -> onButtonEvent(this, newValue) }
    }

}
