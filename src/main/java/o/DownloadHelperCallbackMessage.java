/*
 * Forwards each fragment result message to the activity's static handler and updates two static
 * counters around the call. The counters are shared by every instance and are not used by the
 * forwarded call.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calmezo.activity.CalmezoActivity;

/**
 * Passes each message and bundle to CalmezoActivity.handleFragmentResult, together with the
 * dispatcher, fragment, activity and callback fixed at construction.
 */
public final class DownloadHelperCallbackMessage implements ActivityEventListener {
    // Rolling counters updated on each call.
    private static int secondaryCounter = 1;
    private static int primaryCounter = 0;
    private ResultDispatcher dispatcher;
    private Fragment fragment;
    private CalmezoActivity activity;
    private ResultCallback callback;

    public DownloadHelperCallbackMessage(ResultDispatcher dispatcher, Fragment fragment, CalmezoActivity activity, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.fragment = fragment;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    // o.ActivityEventListener
    public final void onMessage(String str, Bundle bundle) {
        int i = primaryCounter;
        // The XOR plus twice the AND equals i + 0x33, so secondaryCounter becomes (primary + 51) %
        // 128; from 0 it gives 51.
        int i2 = (i & ~0x33 | ~i & 0x33) + ((i & 0x33) << 1);
        secondaryCounter = i2 % 128;
        int i4 = secondaryCounter;
        // The AND plus the OR equals i4 + 15, so from 51 primaryCounter becomes 66.
        int i5 = (i4 & 0xf) + (i4 | 0xf);
        primaryCounter = i5 % 128;
        CalmezoActivity.handleFragmentResult(this.dispatcher, this.fragment, this.activity, this.callback, str, bundle);
        // Adds 29, so from 66 secondaryCounter becomes 95.
        int i6 = primaryCounter + 30 + 0 - 1;
        secondaryCounter = i6 % 128;
    }
}
