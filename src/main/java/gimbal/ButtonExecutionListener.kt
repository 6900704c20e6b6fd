/*
 * Forwards each pushed button-execution value from a key listener to DjiGimbal.onButtonExecution,
 * together with the gimbal given at construction.
 */
package gimbal

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

class ButtonExecutionListener(
    private val value: DjiGimbal,
) : IListenCallback {

    override fun onPush(key: DJIKey<*>?, oldValue: Any?, newValue: Any?) {
        DjiGimbal.onButtonExecution(value, newValue as GimbalButtonExecutionType?)
    }
}
