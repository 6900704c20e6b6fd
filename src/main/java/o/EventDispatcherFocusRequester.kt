package o

import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Focuses the input view and shows the keyboard after a short delay.
 */
internal class EventDispatcherFocusRequester(
    private val input: ColorTransforms.TargetApi<InputEditText>,
    private val inputMethodManager: InputMethodManager?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Requests focus and opens keyboard for the input view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 500 ms before focusing, as the class doc states.
        delay(500L)

        // Needed so that requestFocus can succeed while the device is in touch mode.
        input.ServiceStartNotAllowedException.isFocusableInTouchMode = true
        input.ServiceStartNotAllowedException.requestFocus()

        // With a null manager no keyboard is shown, but focus still moves.
        inputMethodManager?.showSoftInput(input.ServiceStartNotAllowedException, InputMethodManager.SHOW_IMPLICIT)
    }
}
