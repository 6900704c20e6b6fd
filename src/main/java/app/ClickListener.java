/*
 * Handles a view click by passing the navigator given at construction to the static
 * Navigator.navigate, updating the step counter first.
 */
package app;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    // Step counters; an odd step fails on purpose.
    private static int step = 0;
    private Navigator navigator;
    private static int index = 1;

    public ClickListener(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        int next = index + 9;
        // With index at its initial 1, next is 10, step becomes 10 and, as 10 is even, the first
        // branch runs.
        step = next % 128;
        if (next % 2 == 0) {
            Navigator.navigate(this.navigator);
            return;
        }
        Navigator.navigate(this.navigator);
        Object obj = null;
        obj.hashCode();
    }
}
