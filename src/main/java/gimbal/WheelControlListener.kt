/*
 * Relays each pushed wheel-control value to DjiGimbal.onWheelControl with the stored gimbal; null
 * passes through the nullable cast unchanged.
 */
package gimbal

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.gimbal.WheelControlInfo

class WheelControlListener(
    private val listener: DjiGimbal,
) : IListenCallback {

    override fun onPush(key: DJIKey<*>?, oldValue: Any?, newValue: Any?) {
        DjiGimbal.onWheelControl(listener, newValue as WheelControlInfo?)
    }
}
