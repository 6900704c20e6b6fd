/*
 * Runnable that asks the input method manager from the view's context to show the soft keyboard
 * for that view with flag 1, SHOW_IMPLICIT.
 */
package o;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    private View view;

    public ShowKeyboardTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
    }
}
