/*
 * On each toggle, sets the popup anchor's mode to 2 when enabled or 1 when disabled, but only when
 * the controller's text view exists and has input type 0.
 */
package o;

import android.widget.TextView;

public final class PopupInputTypeListener implements ToggleCallbacks.Listener {
    private PopupController popup;

    public PopupInputTypeListener(PopupController popupController) {
        this.popup = popupController;
    }

    @Override // o.ToggleCallbacks.Listener
    public final void onToggled(boolean enabled) {
        PopupController popupController = this.popup;
        TextView textView = popupController.textView;
        if (textView != null) {
            boolean noInputType = textView.getInputType() == 0;
            if (noInputType) {
                PopupModes.apply(popupController.anchor, enabled ? 2 : 1);
            }
        }
    }
}
