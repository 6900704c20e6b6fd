/*
 * Holds a callback type that takes a key event and returns a boolean.
 */
package app;

import android.view.KeyEvent;

public final class KeyEventDispatch {

    public interface SuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }
}
