/*
 * Forwards a completed task, with the user and fragment captured at construction, to
 * AuthenticationFragment.onUserTaskComplete. Around that call it updates the static state field,
 * which is shared by every instance and kept in 0..127 by the modulo.
 */
package o;

import com.calmezo.sync.AuthenticationFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class AuthTaskListener implements OnCompleteListener {
    private static int counter = 0;
    private static int state = 1;
    private FirebaseUser firebaseUser;
    private AuthenticationFragment authFragment;

    public AuthTaskListener(FirebaseUser firebaseUser, AuthenticationFragment authFragment) {
        this.firebaseUser = firebaseUser;
        this.authFragment = authFragment;
    }

    @Override
    public final void onComplete(Task task) {
        // counter is never assigned in this class, so from its initial 0 this stores 19 in state.
        int sum = counter + 19;
        state = sum % 128;
        AuthenticationFragment.onUserTaskComplete(firebaseUser, authFragment, task);
        // counter + 109; the division below only runs for an even sum
        int next = ((counter | 109) << 1) - (counter ^ 109);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 86 / 0;
        }
    }
}
