/*
 * View click listener that calls the host's secondary-click handler once per click, with parity
 * checks on two static counters around the call.
 */
package o;

import android.view.View;

public final class InstallReferrerClickListener implements View.OnClickListener {
    // Obfuscation state; odd results throw a NullPointerException.
    private static int stepCounter = 0;
    private static int stateCounter = 1;
    private EventClickHost host;

    public InstallReferrerClickListener(EventClickHost eventClickHost) {
        InstallReferrerClickListener installReferrerClickListener = this;
        try {
            installReferrerClickListener.host = eventClickHost;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        int i2 = stateCounter;
        // Reduces to stateCounter + 0x35; stateCounter is only read in this class and stays 1, so
        // i3 is 54, which is even, and the handler runs alone.
        int i3 = ((i2 ^ 0x35 | i2 & 0x35) << 1) - (~i2 & 0x35 | i2 & ~0x35);
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            EventClickHost.handleSecondaryClick(this.host);
        } else {
            EventClickHost.handleSecondaryClick(this.host);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i6 = stateCounter;
        // Reduces to stateCounter + 0x49, which is 74 and even, so the method returns before the
        // null dereference.
        int i7 = (i6 & 0x49) + (i6 | 0x49);
        stepCounter = i7 % 128;
        if (i7 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
