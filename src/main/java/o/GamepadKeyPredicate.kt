/*
 * Decides whether a key event is consumed for gamepad navigation. Only key-down events from
 * non-virtual devices with a D-pad source qualify. The four arrow keys are passed to the
 * transition handler, and its result is returned. The center key is always consumed, and it
 * cancels the element's pending request only while the target's queue still holds that same
 * request.
 */
package o

import android.view.InputDevice
import android.view.KeyEvent

internal class GamepadKeyPredicate(
    private val transition: GamepadTransitionHandler,
    private val element: GamepadElement
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(wrapper: KeyEventWrapper): Boolean {
        val event = wrapper.event

        // Events with no input device are rejected before any key code is read.
        val device = event.device ?: return false
        val isControllerDevice = device.supportsSource(InputDevice.SOURCE_DPAD)
            && !device.isVirtual

        if (!isControllerDevice) return false

        val isKeyDown = KeyEventHelper.type(event) == KeyEventKind.Down
        if (!isKeyDown) return false

        val controllerKey = this.element

        // The upper 32 bits of the key value hold the Android key code.
        when ((KeyEventHelper.key(event) shr 32).toInt()) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                return transition.handle(GamepadButtons.DpadUp)
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                return transition.handle(GamepadButtons.DpadLeft)
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                return transition.handle(GamepadButtons.DpadDown)
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                return transition.handle(GamepadButtons.DpadRight)
            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                val pendingRequest = controllerKey.pending
                if (pendingRequest != null) {
                    // A request that the queue no longer holds is left alone, so only the current
                    // one can be cancelled.
                    val mightCancel =
                        pendingRequest.target.queue.get() == pendingRequest

                    if (mightCancel) {
                        pendingRequest.controller.cancel()
                    }
                }
                return true
            }

            else -> {}
        }

        // Any other key code goes unconsumed.
        return false
    }

}
