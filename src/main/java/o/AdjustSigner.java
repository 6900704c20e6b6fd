/*
 * Forwards a Play services task success result, through SuccessRelay.deliver, to the listener
 * given at construction, and advances two static counters on each call.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class AdjustSigner implements OnSuccessListener {
    private SuccessTarget ServiceStartNotAllowedException;
    private static int SuppressLint = 1;
    private static int TargetApi = 0;

    public AdjustSigner(SuccessTarget listener) {
        this.ServiceStartNotAllowedException = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        SuccessTarget listener;
        int current = SuppressLint;
        // (c ^ 117) + ((c & 117) << 1) equals c + 117, so from 1 the step is 118, which is even
        // and takes the else branch.
        int step = (current ^ 117) + ((current & 117) << 1);
        TargetApi = step % 128;
        if (step % 2 != 0) {
            listener = this.ServiceStartNotAllowedException;
            try {
                SuccessRelay.deliver(listener, obj);
            } catch (Exception e) {
                throw e;
            }
            int trap = 97 / 0;
        } else {
            listener = this.ServiceStartNotAllowedException;
            SuccessRelay.deliver(listener, obj);
        }
        // These steps also reduce to TargetApi + 117, for example 118 gives 235, so SuppressLint
        // becomes 107.
        int previous = TargetApi;
        int mixed = previous ^ 117;
        int doubled = (previous & 117 | mixed) << 1;
        int negated = -mixed;
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        SuppressLint = next % 128;
    }
}
