/*
 * Forwards every view click to ClickDispatcher.dispatch with the one ClickTarget given at
 * construction.
 */
package app;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private ClickTarget value;

    public ClickForwarder(ClickTarget activeClickable) {
        this.value = activeClickable;
    }

    @Override
    public final void onClick(View view) {
        ClickDispatcher.dispatch(this.value);
    }
}
