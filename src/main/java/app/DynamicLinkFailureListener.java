/*
 * Passes each Play services Task failure unchanged to the dynamic-link feature's onLinkFailure
 * handler, advancing two static counters around the call.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

public final class DynamicLinkFailureListener implements OnFailureListener {
    private static int pending = 1;
    private static int counter;

    @Override
    public final void onFailure(Exception exc) {
        int i = counter + 29;
        pending = i % 128;
        int i2 = i % 2;
        com.calmezo.features.DynamicLinks.onLinkFailure(exc);
        int i3 = pending;
        int i4 = i3 & 115;
        int i5 = i3 | 115;
        // The bitwise sum equals i3 + 115, since (a ^ b) + ((a & b) << 1) is a + b.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
