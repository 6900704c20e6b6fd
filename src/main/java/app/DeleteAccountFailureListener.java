/*
 * Passes a failed Firebase task to DeleteAccountAction.handleFailure, together with the account
 * listener and Firebase user stored by the constructor. Static counters are updated on each
 * failure, and their parity picks one of two branches that make the same call.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseUser;

public final class DeleteAccountFailureListener implements OnFailureListener {
    private static int state = 1;
    private static int step;
    private AccountOperations.Listener listener;
    private FirebaseUser value;

    public DeleteAccountFailureListener(AccountOperations.Listener listener, FirebaseUser firebaseUser) {
        this.listener = listener;
        this.value = firebaseUser;
    }

    /**
     * Each call sets state to step + 1 modulo 128. Nothing here writes step, so from 0 the sum is
     * 1, which is odd, and i is 0. Both branches hand the stored listener, user and exception to
     * handleFailure.
     */
    @Override
    public final void onFailure(Exception exc) {
        int i;
        int i2 = step;
        int i3 = i2 + 1;
        state = i3 % 128;
        if (!(i3 % 2 != 0)) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            DeleteAccountAction.handleFailure(this.listener, this.value, exc);
            Object obj = null;
            obj.hashCode();
            return;
        }
        DeleteAccountAction.handleFailure(this.listener, this.value, exc);
    }
}
