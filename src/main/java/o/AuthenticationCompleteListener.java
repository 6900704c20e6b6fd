/*
 * Hands a finished Play services Task to Authentication.onActivityTaskComplete together with the
 * Authentication instance and Activity stored at construction.
 */
package o;

import android.app.Activity;

import com.calmezo.sync.Authentication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthenticationCompleteListener implements OnCompleteListener {

    private Authentication authentication;
    private Activity activity;
    private static int shadowCounter = 0;
    private static int counter = 1;

    /**
     * The Authentication instance is stored because the handler is static, so it must be passed
     * the instance it works on.
     */
    public AuthenticationCompleteListener(Authentication authentication, Activity activity) {
        this.authentication = authentication;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Both branches below make the same call, so every completed task reaches the handler
        // whatever the counter's value.
        int i = shadowCounter;
        int i2 = ((i | 9) << 1) - (i ^ 9);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Authentication.onActivityTaskComplete(this.authentication, this.activity, task);
        } else {
            Authentication.onActivityTaskComplete(this.authentication, this.activity, task);
            int length = ((Object[]) null).length;
        }
    }
}
