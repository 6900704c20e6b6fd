/*
 * Forwards each click, with the held target and the clicked view, to ClickTarget.handleClick.
 */
package app;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    private static int savedIndex = 0;
    private static int index = 1;
    private ClickTarget target;

    public ViewClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // counter bookkeeping around the click; it does not affect the click
        int i = index;
        int next = (i & 9) + (i | 9);
        savedIndex = next % 128;
        int parity = next % 2;
        ClickTarget.handleClick(this.target, view);
        int saved = savedIndex;
        // index and savedIndex are static, so each click of any instance rewrites the values the
        // next click starts from.
        int doubled = (saved | 0x75) << 1;
        int negated = -(saved ^ 0x75);
        int result = (doubled & negated) + (negated | doubled);
        index = result % 128;
        int resultParity = result % 2;
    }
}
