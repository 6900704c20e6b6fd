/*
 * Subscribes to the gimbal function-button execution event through DJIKeyManager as soon as a
 * handler is constructed, and turns reported gestures into dispatcher calls. The listen call
 * passes this handler as the holder alongside a ButtonKeyListener wrapping it. The public dispatch
 * simply delegates to dispatchAll, which maps gesture types to numeric codes.
 */
package o

import com.calmezo.gimbal.GimbalException
import dji.sdk.keyvalue.DJIKeyManager
import dji.sdk.keyvalue.key.DJIGimbalKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

class GimbalButtonHandler @Throws(GimbalException::class) constructor(peripheral: BLEPeripheral) : ButtonEventBase(peripheral) {

    init {
        val key = DJIKey.create(DJIGimbalKey.KeyGimbalFunctionButtonExecutionEvent)
        DJIKeyManager.listen(key, this, ButtonKeyListener(this))
    }

    companion object {
        fun dispatch(changed: GimbalButtonHandler, type: GimbalButtonExecutionType?) {
            dispatchAll(changed, type)
        }

        // Forwards each function-button gesture to the handler's dispatcher, if one is set.
        private fun dispatchAll(changed: GimbalButtonHandler, type: GimbalButtonExecutionType?) {
            // A null type and any type not listed reach the empty branch, so nothing is sent.
            when (type) {
                GimbalButtonExecutionType.CLICK_SINGLE -> changed.dispatcher()?.send(changed, 6)
                GimbalButtonExecutionType.CLICK_DOUBLE -> changed.dispatcher()?.send(changed, 7)
                GimbalButtonExecutionType.CLICK_TRIPLE -> changed.dispatcher()?.send(changed, 8)
                // Long-press start reuses code 6, the same as a single click, but goes through
                // sendPressStart instead of send.
                GimbalButtonExecutionType.LONG_PRESS_START -> changed.dispatcher()?.sendPressStart(changed, 6)
                else -> {}
            }
        }
    }
}
