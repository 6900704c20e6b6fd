/*
 * Forwards a completed Play services Task, together with the fragment given at construction, to
 * AuthenticationFragment.ForegroundServiceStartNotAllowedException, and steps a static counter
 * pair on each call.
 */
package o;

import com.calmezo.sync.AuthenticationFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthResultListener implements OnCompleteListener {
    private static int sequence = 1;
    private static int lastSequence;
    private AuthenticationFragment fragment;

    public AuthResultListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        // With the next line this yields lastSequence + 55: it adds 0x38, then subtracts 1 because
        // next | 0xffffffff is -1. Starting from 0 the result is 55, which is odd.
        int next = (lastSequence ^ 0x38) + ((lastSequence & 0x38) << 1);
        next = (next & ~0) + (next | 0xffffffff);
        sequence = next % 128;
        if (next % 2 != 0) {
            AuthenticationFragment.ForegroundServiceStartNotAllowedException(this.fragment, task);
            return;
        }
        AuthenticationFragment.ForegroundServiceStartNotAllowedException(this.fragment, task);
        // Throws ArithmeticException on the even branch
        int trap = 33 / 0;
    }
}
