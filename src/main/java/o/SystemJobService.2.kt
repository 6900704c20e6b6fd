package o

import android.opengl.GLSurfaceView
import com.calmezo.ui.camera.CameraFragmentViewModel

open class SystemJobService : InjectableFragmentBase() {
    private var enabled = false

    /**
     * Returns the enabled flag.
     */
    val enabledState: Boolean
        get() {
            val first = rawType + 75
            type = first % 128
            val result = enabled
            // first and second both have the parity of rawType + 1, and % 128 keeps parity because
            // 128 is even, so this getter throws exactly when rawType is even. From type 0 and
            // rawType 1: first = 76, type becomes 76, second = 102, and the flag is returned.
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = rawType + 101
            type = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The GL surface view.
     */
    var glView: GLSurfaceView? = null
        get() {
            val first = type + 111
            rawType = first % 128
            val view = field
            val second = rawType + 51
            type = second % 128
            // second has the parity of the incoming type, so an odd type throws here.
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }
        private set

    /**
     * The camera fragment's view model.
     */
    var viewModel: CameraFragmentViewModel? = null
        get() {
            val first = type + 55
            rawType = first % 128
            val current = field
            if (current == null) {
                clearConnections.ForegroundServiceStartNotAllowedException("")
                val afterCheck = type + 85
                rawType = afterCheck % 128
                // On the null path an odd type throws, and an even type returns null.
                if (afterCheck % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            val second = rawType + 119
            type = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            val third = type + 29
            rawType = third % 128
            return current
        }
        private set(value) {
            val counter = type + 95
            rawType = counter % 128
            clearConnections.SuppressLint(value, "")
            field = value
            // The field is already assigned when this throws, so the new value is kept even on
            // failure. It throws when type was odd.
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * The current view state.
     */
    var viewState: ViewState? = null
        get() {
            val first = rawType + 55
            type = first % 128
            val current = field
            // Throws when rawType was even.
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = type + 7
            rawType = second % 128
            return current
        }
        private set

    /**
     * The current view state value.
     */
    var stateValue: ViewState.Value? = null
        protected set(value) {
            val first = type + 63
            rawType = first % 128
            clearConnections.SuppressLint(value, "")
            field = value
            val second = type + 43
            rawType = second % 128
            // The value is stored before this check, and an odd type makes it throw.
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * The callback.
     */
    var callback: Callback? = null
        get() {
            val first = type + 31
            rawType = first % 128
            val current = field
            if (current != null) {
                val second = rawType + 49
                type = second % 128
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return current
            }
            clearConnections.ForegroundServiceStartNotAllowedException("")
            val afterCheck = type + 39
            rawType = afterCheck % 128
            // A null callback returns with no parity check.
            return null
        }
        private set(value) {
            val first = type + 11
            rawType = first % 128
            clearConnections.SuppressLint(value, "")
            field = value
            val second = type + 117
            // This setter never throws.
            rawType = second % 128
        }

    companion object {
        // Rolling counters kept modulo 128; some of their parities deliberately fault.
        private var type = 0
        private var rawType = 1
    }
}
