/*
 * Holds two shared three-argument callbacks. Each is built once when the companion object
 * initializes, by handing a callback singleton to a resolver. The accessors return those same
 * instances on every call.
 */
package o

class TouchCallbacks {
    companion object {
        val value: TouchCallbacks = TouchCallbacks()

        /**
         * The apply block returns the resolver itself, not the callback, and that resolver is cast
         * to the function type.
         */
        private val touchEvent: Function3<TextFieldState, Gesture, Int, Unit> =
            CallbackResolver(2071616970, false).apply { resolve(TouchEventCallback.instance) } as
                Function3<TextFieldState, Gesture, Int, Unit>
        private val touchDispatch: Function3<TextFieldState, Gesture, Int, Unit> =
            CallbackResolver(1410027497, false).apply { resolve(TouchDispatchCallback.instance) } as
                Function3<TextFieldState, Gesture, Int, Unit>

        fun touchEventCallback(): Function3<TextFieldState, Gesture, Int, Unit> = touchEvent

        fun touchDispatchCallback(): Function3<TextFieldState, Gesture, Int, Unit> = touchDispatch
    }
}
