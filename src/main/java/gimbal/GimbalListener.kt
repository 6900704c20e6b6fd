/*
 * Connects a DJI handheld gimbal's key-value stream to the app's listener callbacks. During
 * construction it subscribes to six keys: stick position, zoom state, the trigger button, the
 * action button, attitude range and attitude. Each subscription uses this object as the holder.
 * Each callback turns the SDK value into an integer code or a call on eventListener() or
 * attitudeListener(). Attitude limits are cached in three public ranges. onRemoved releases the
 * subscriptions. The companion methods write single gimbal keys with empty result callbacks.
 */
package gimbal

import android.util.Range

import com.calmezo.gimbal.GimbalException
import dji.sdk.keyvalue.DJIKeyManager
import dji.sdk.keyvalue.callback.ISetCallback
import dji.sdk.keyvalue.key.DJIGimbalKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.common.Attitude
import dji.sdk.keyvalue.value.common.BoolMsg
import dji.sdk.keyvalue.value.common.IntPoint2D
import dji.sdk.keyvalue.value.gimbal.GimbalActionButtonExecutionMsg
import dji.sdk.keyvalue.value.gimbal.GimbalActionButtonExecutionType
import dji.sdk.keyvalue.value.gimbal.GimbalAttitudeRange
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType
import dji.sdk.keyvalue.value.gimbal.GimbalZoomActionState
import dji.sdk.keyvalue.value.gimbal.GimbalZoomActionStateMsg

abstract class GimbalListener @Throws(GimbalException::class) constructor(baseInfo: BLEPeripheral) :
    BaseGimbal(baseInfo.name, baseInfo.macAddress) {

    /**
     * The three ranges start zero-width and stay that way until the first attitude-range update
     * arrives.
     */
    var pitchRange: Range<Double> = Range(0.0, 0.0)
    var rollRange: Range<Double> = Range(0.0, 0.0)
    var yawRange: Range<Double> = Range(0.0, 0.0)

    init {

        // Only the stick lambda reads and writes this variable, so repeated readings in one
        // direction fire a single event. It starts at 0, so a centred first reading sends nothing.
        var lastStickDirection = 0
        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyHandheldStickPosition),
            this
        ) { _, position ->
            val direction = stickDirection(position)
            // For example, (3, 5) maps to 6 and fires once. Later readings with both coordinates
            // positive also map to 6 and are dropped until the code changes.
            if (lastStickDirection != direction) {
                eventListener()?.onStickDirectionChanged(this, direction)
                lastStickDirection = direction
            }
        }

        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalZoomActionState),
            this
        ) { _, action -> onZoomAction(action) }

        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalTriggerButtonExecutionEvent),
            this
        ) { _, button -> onTriggerButton(button) }

        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalActionButtonExecution),
            this
        ) { _, action -> onActionButton(action) }

        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalAttitudeRange),
            this
        ) { _, range -> onAttitudeRange(range) }

        DJIKeyManager.listen(
            DJIKey.create(DJIGimbalKey.KeyGimbalAttitude),
            this
        ) { _, attitude -> onAttitude(attitude) }

    }

    override fun onRemoved() {
        // Passes the same holder used by every listen call in init, so all six subscriptions are
        // cancelled together.
        DJIKeyManager.cancelListen(this)
    }

    companion object {

        @JvmStatic
        fun setStickGimbalControlEnabled(value: Boolean) {
            // The Boolean is wrapped in BoolMsg and read back. Both result callbacks are empty, so
            // callers get no success or failure signal.
            DJIKeyManager.set(DJIKey.create(DJIGimbalKey.KeyStickGimbalControlEnabled),
                BoolMsg(value).value, object : ISetCallback {
                override fun onSuccess(key: DJIKey<*>?) {
                }

                override fun onFailed(key: DJIKey<*>?, code: Int, message: String?) {
                }
            })
        }

        @JvmStatic
        fun unlockPitch() {
            // Always writes false. There is no matching call in this class that sets the key back
            // to true.
            DJIKeyManager.set(DJIKey.create(DJIGimbalKey.KeyIsPitchLocked), BoolMsg(false).value, object : ISetCallback {
                override fun onSuccess(key: DJIKey<*>?) {
                }

                override fun onFailed(key: DJIKey<*>?, code: Int, message: String?) {
                }
            })
        }
    }


    /**
     * Trigger clicks use codes 3 to 5 on the same onButtonEvent channel that zoom uses for 0 to 2,
     * so the two sets never collide. Any other value, null included, sends nothing.
     */
    private fun onTriggerButton(button: GimbalButtonExecutionType?) {
        when (button) {
            GimbalButtonExecutionType.CLICK_SINGLE -> {
                eventListener()?.onButtonEvent(this, 3)
            }

            GimbalButtonExecutionType.CLICK_DOUBLE -> {
                eventListener()?.onButtonEvent(this, 4)
            }

            GimbalButtonExecutionType.CLICK_TRIPLE -> {
                eventListener()?.onButtonEvent(this, 5)
            }

            else -> {}
        }

    }

    /**
     * Only click, hold-down and release reach the listener. Any other type is ignored.
     */
    private fun onActionButton(action: GimbalActionButtonExecutionMsg) {
        when (action.type) {
            GimbalActionButtonExecutionType.CLICK_SINGLE -> {
                eventListener()?.onActionButtonClick(this)
            }

            GimbalActionButtonExecutionType.HOLD_DOWN -> {
                eventListener()?.onActionButtonHoldDown(this)
            }

            GimbalActionButtonExecutionType.RELEASE -> {
                eventListener()?.onActionButtonRelease(this)
            }

            else -> {}
        }
    }

    /**
     * Each update replaces all three ranges at once from the message's min and max values.
     */
    private fun onAttitudeRange(state: GimbalAttitudeRange) {
        pitchRange = Range(state.pitch.min, state.pitch.max)
        rollRange = Range(state.roll.min, state.roll.max)
        yawRange = Range(state.yaw.min, state.yaw.max)
    }

    /**
     * The SDK attitude values are converted to Float for GimbalAttitude. Nothing is sent when
     * attitudeListener() returns null.
     */
    private fun onAttitude(attitude: Attitude) {
        attitudeListener()?.onAttitudeChanged(
            GimbalAttitude(
                attitude.pitch.toFloat(), attitude.roll.toFloat(), attitude.yaw.toFloat()
            )
        )
    }

    // Zoom in reports 1, zoom out 0, any other or missing state 2.
    private fun onZoomAction(action: GimbalZoomActionStateMsg) {
        val event = when (action.state) {
            GimbalZoomActionState.FROM_WIDE_TO_TELE -> 1
            GimbalZoomActionState.FROM_TELE_TO_WIDE -> 0
            else -> 2
        }
        eventListener()?.onButtonEvent(this, event)
    }

    // Maps the stick position to a direction code, 0 when the stick is centred.
    private fun stickDirection(point: IntPoint2D): Int {
        // Only the signs of x and y matter, not their size. For example, (-2, 4) gives 5, (0, -9)
        // gives 4 and (7, 0) gives 2.
        return when {
            point.y > 0 && point.x == 0 -> 3
            point.y > 0 && point.x > 0 -> 6
            point.y > 0 && point.x < 0 -> 5
            point.y < 0 && point.x == 0 -> 4
            point.y < 0 && point.x > 0 -> 8
            point.y < 0 && point.x < 0 -> 7
            point.y == 0 && point.x > 0 -> 2
            point.y == 0 && point.x < 0 -> 1
            else -> 0
        }
    }
}
