/*
 * Passes each click to ClickActions.handleClick while stepping a static counter pair around the
 * call.
 */
package o;

import android.view.View;

public final class ClickActionsListener implements View.OnClickListener
{
    private static int index;
    private static int seed = 1;

    /**
     * Every click is delegated to ClickActions.handleClick; the view argument is not used.
     */
    @Override
    public final void onClick(View view)
    {
        // seed is only set where it is declared, so next is 18 and after is 6; both are even, the
        // throwing branches are skipped and index ends at 6.
        int next = seed + 17;
        index = next % 128;
        if (next % 2 != 0)
        {
            ClickActions.handleClick();
            throw null;
        }
        ClickActions.handleClick();
        int after = seed + 5;
        index = after % 128;
        if (after % 2 != 0)
        {
            throw null;
        }
    }
}
