package app

import com.calmezo.gimbal.GimbalException
import dji.sdk.keyvalue.DJIKeyManager
import dji.sdk.keyvalue.key.DJIGimbalKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType
import dji.sdk.keyvalue.value.gimbal.WheelControlInfo

/**
 * The constructor is declared to throw GimbalException. The key listeners below are registered
 * only after the DjiGimbal constructor returns.
 */
class DjiKeyGimbal @Throws(GimbalException::class) constructor(peripheral: BLEPeripheral) :
        DjiGimbal(peripheral) {

    private var sideIndex: Int = -1

    /**
     * Each listener is registered with this instance as holder and looks up the listener when an
     * event arrives, so events arriving while no listener is set are dropped.
     */
    init {
        // Wheel rotation is forwarded with its degree value
        DJIKeyManager.listen(DJIKey.create(DJIGimbalKey.KeyWheelControlEvent), this,
                { info: WheelControlInfo ->
                    getListener()?.onWheelRotated(this, info.degree)
                })
        // A single click on the side button is reported as button code 11
        DJIKeyManager.listen(DJIKey.create(DJIGimbalKey.KeyGimbalSideButtonExecutionEvent), this,
                { type: GimbalButtonExecutionType? ->
                    when (type) {
                        // Every other execution type, and null, is ignored.
                        GimbalButtonExecutionType.CLICK_SINGLE ->
                            getListener()?.onButtonEvent(this, 11)
                        else -> {}
                    }
                })
        // A single click on the wheel button is reported as button code 12
        DJIKeyManager.listen(DJIKey.create(DJIGimbalKey.KeyGimbalWheelButtonExecutionEvent), this,
                { type: GimbalButtonExecutionType? ->
                    when (type) {
                        GimbalButtonExecutionType.CLICK_SINGLE ->
                            getListener()?.onButtonEvent(this, 12)
                        else -> {}
                    }
                })
    }

    companion object
}
