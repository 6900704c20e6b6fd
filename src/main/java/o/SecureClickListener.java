/*
 * Forwards every click to the static ClickTarget.performClick with the stored target, whichever
 * view was clicked.
 */
package o;

import android.view.View;

public final class SecureClickListener implements View.OnClickListener {


    private ClickTarget target;

    public SecureClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.performClick(target);
    }
}
