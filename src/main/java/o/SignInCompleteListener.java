/*
 * Passes a completed Task, together with the fragment and FirebaseUser captured at construction,
 * to AuthenticationFragment.SuppressLint, and steps a static counter before and after the call.
 */
package o;

import com.calmezo.sync.AuthenticationFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class SignInCompleteListener implements OnCompleteListener {
    private static int sequence = 1;
    private static int lastSequence;
    private FirebaseUser user;
    private AuthenticationFragment fragment;

    public SignInCompleteListener(AuthenticationFragment fragment, FirebaseUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        int next = ((sequence | 4) << 1) - (sequence ^ 4) - 1;
        lastSequence = next % 128;

        AuthenticationFragment.SuppressLint(this.fragment, this.user, task);
        int masked = sequence & 0x73;
        // Since (a & b) + (a | b) equals a + b, this is sequence + 115. With sequence 1,
        // lastSequence becomes 116, after being 4 from the first step.
        next = masked + (sequence ^ 0x73 | masked);
        lastSequence = next % 128;
    }
}
