/*
 * Forwards each click on the view this listener is attached to into the popup controller's
 * handleClick.
 */
package o;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    private ActivityPackageSender.PopupController controller;

    public PopupClickListener(ActivityPackageSender.PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.handleClick();
    }
}
