/*
 * Passes a completed task to AuthenticationFragment.onTaskComplete with the fragment captured at
 * construction. Both branches make that same call, and the static flag and state fields, shared by
 * every instance, are stepped modulo 128 around it.
 */
package o;

import com.calmezo.sync.AuthenticationFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FragmentTaskListener implements OnCompleteListener {
    private static int flag = 0;
    private static int state = 1;
    private AuthenticationFragment authFragment;

    public FragmentTaskListener(AuthenticationFragment authFragment) {
        this.authFragment = authFragment;
    }

    @Override
    public final void onComplete(Task task) {
        // From the initial state of 1, sum is 10, so flag becomes 10 and the else branch runs.
        int sum = state + 9;
        flag = sum % 128;
        if (sum % 2 != 0) {
            AuthenticationFragment.onTaskComplete(authFragment, task);
            // an odd sum ends in a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            AuthenticationFragment.onTaskComplete(authFragment, task);
        }
        // (x ^ 3) + ((x & 3) << 1) equals x + 3, so flag 10 gives 9 + 4 = 13, stored as state.
        int next = (flag ^ 3) + ((flag & 3) << 1);
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
