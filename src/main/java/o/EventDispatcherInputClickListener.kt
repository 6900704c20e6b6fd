/*
 * Both branches hide the soft keyboard for the wrapped input view before acting, and each click
 * fetches the InputMethodManager from the host activity. With a submit listener, this handler
 * leaves the dialog open and passes it the current text. Without one, the click only closes the
 * dialog.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the keyboard, then submits the input text, or dismisses the dialog when no listener is set.
 */
class EventDispatcherInputClickListener(
    private val submitListener: InputDialogBuilder.OnSubmitListener?,
    private val input: ColorTransforms.TargetApi<InputEditText>,
    private val dialog: InputDialog,
    private val context: HostActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (submitListener != null) {
            val view: View = input.ServiceStartNotAllowedException
            // A null manager skips the hide step without failing.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            imm?.hideSoftInputFromWindow(view.windowToken, 0)

            submitListener.onSubmit(dialog, input.ServiceStartNotAllowedException.text.toString())

            return
        }

        val view: View = input.ServiceStartNotAllowedException
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        imm?.hideSoftInputFromWindow(view.windowToken, 0)

        dialog.dismiss()
    }
}
