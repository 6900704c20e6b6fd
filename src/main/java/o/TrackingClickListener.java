/*
 * Dialog click listener that reports each click to the held event tracker through the static
 * trackClick, whatever button was pressed. Static counters shared by all instances are advanced
 * first.
 */
package o;

import android.content.DialogInterface;

public final class TrackingClickListener implements DialogInterface.OnClickListener {
    // Counters that drive the opaque predicate in onClick().
    private static int checksum = 0;
    private static int counter = 1;
    private EventTracker tracker;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = counter;
        // checksum becomes (counter + 29) mod 128; from the starting counter 1 that is 30.
        int i4 = ((i3 | 29) << 1) - (i3 ^ 29);
        checksum = i4 % 128;
        if (i4 % 2 != 0) {
            EventTracker.trackClick(this.tracker);
            int i5 = 76 / 0;
            return;
        }
        // Any exception from trackClick is rethrown unchanged to the dialog's caller.
        try {
            EventTracker.trackClick(this.tracker);
        } catch (Exception e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        }
    }

    public TrackingClickListener(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }
}
