/*
 * Completion listener that hands each finished Task, along with the Authentication and Activity
 * stored at construction, to Authentication.value.
 */
package o;

import android.app.Activity;

import com.calmezo.sync.Authentication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class getGroupName implements OnCompleteListener {
    private static int scratch;
    private static int sequence = 1;
    private Authentication authentication;
    private Activity activity;

    public getGroupName(Authentication authentication, Activity activity) {
        this.authentication = authentication;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int x1 = sequence;
        // (a ^ b) + ((a & b) << 1) equals a + b, so with sequence 1 this gives x = 108 + 2 = 110,
        // and scratch becomes 110 % 128 = 110.
        int x = (x1 ^ 109) + ((x1 & 109) << 1);
        scratch = x % 128;
        // sequence is never changed, so x stays even and this branch is not taken
        if (x % 2 != 0) {
            Authentication.value(this.authentication, this.activity, task);
            int length = ((Object[]) null).length;
            return;
        }
        Authentication.value(this.authentication, this.activity, task);
    }
}
