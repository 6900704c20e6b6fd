/*
 * Forwards the completion of a Play services Task to AuthSupport.handleResult, with the
 * AuthSupport.State and FirebaseUser captured when the listener was constructed.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class StateUserCompleteListener implements OnCompleteListener {

    private AuthSupport.State state;
    private FirebaseUser user;
    private static int shadowCounter = 0;
    private static int counter = 1;

    /**
     * The user is captured once, so the handler receives that user rather than whichever user is
     * signed in when the task finishes.
     */
    public StateUserCompleteListener(AuthSupport.State state, FirebaseUser currentUser) {
        this.state = state;
        this.user = currentUser;
    }

    @Override
    public final void onComplete(Task task) {
        int i = ((counter | 83) << 1) - ((counter ^ 83) | (counter & -84));
        shadowCounter = i % 128;
        // The task is handed on unchanged, whatever its outcome.
        AuthSupport.handleResult(this.state, this.user, task);
        int i2 = shadowCounter;
        int i3 = ((i2 | 122) << 1) - (i2 ^ 122) - 1;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int quotient = 59 / 0;
        }
    }
}
