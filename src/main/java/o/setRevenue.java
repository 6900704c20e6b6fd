/*
 * Dialog click listener that, on each click, hands its stored addCallbackParameter to
 * addCallbackParameter.hashCode after recomputing a static lastIndex; the clicked button index is
 * ignored.
 */
package o;

import android.content.DialogInterface;

public final class setRevenue implements DialogInterface.OnClickListener
{
    private static int lastIndex = 0;
    private static int counter = 1;
    private addCallbackParameter callback;
    
    public setRevenue(final addCallbackParameter callback) {
        try {
            this.callback = callback;
        }
        catch (final NullPointerException ex) {
            throw ex;
        }
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int counter = setRevenue.counter;
        final int low = counter & 0x47;
        final int high = counter | 0x47;
        // The bit steps equal counter + 0x47: with counter at its initial 1, step is 72, lastIndex
        // becomes 72 and the even branch runs.
        final int step = ((low | high) << 1) - (high ^ low);
        setRevenue.lastIndex = step % 128;
        if (step % 2 != 0) {
            addCallbackParameter.hashCode(this.callback);
            int n = 94 / 0;
            return;
        }
        addCallbackParameter.hashCode(this.callback);
    }
}
