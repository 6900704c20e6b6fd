/*
 * Forwards each click, with the clicked view, to ReferrerDetails.click for the details given at
 * construction.
 */
package o;

import android.view.View;

public final class ReferrerClickListener implements View.OnClickListener {
    // Integrity counters: their parity picks a branch, and one branch deliberately faults.
    private static int tmp;
    private ReferrerDetails details;
    private static int counter;

    static  {
        ReferrerClickListener.counter = 1;
    }

    public ReferrerClickListener(final ReferrerDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(final View view) {
        final int counter = ReferrerClickListener.counter;
        // This is counter + 0x5B written in bitwise form. The counter is only ever set to 1, so
        // the result is 92, which is even: the first branch runs and tmp becomes 92.
        final int next = ((counter ^ 0x5B | (counter & 0x5B)) << 1) - ((counter | 0x5B) & (0x5B ^ counter));
        ReferrerClickListener.tmp = next % 128;
        if (next % 2 == 0) {
            ReferrerDetails.click(this.details, view);
            return;
        }
        ReferrerDetails.click(this.details, view);
        int trap = 97 / 0;
    }
}
