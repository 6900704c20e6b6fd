/*
 * Forwards the completion of a Play services Task to Authentication.onUserTaskComplete, along with
 * the Activity and FirebaseUser captured when the listener was built.
 */
package o;

import android.app.Activity;

import com.calmezo.sync.Authentication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class ActivityUserCompleteListener implements OnCompleteListener {

    private Activity activity;
    private FirebaseUser user;
    private static int shadowCounter = 0;
    private static int counter = 1;


    /**
     * Both references are kept so the static handler, which holds neither, receives them on
     * completion.
     */
    public ActivityUserCompleteListener(Activity activity, FirebaseUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        int i = (counter & 123) - ~(counter | 123) - 1;
        shadowCounter = i % 128;
        // The finished task is passed on unchanged, whether it succeeded, failed or was cancelled.
        Authentication.onUserTaskComplete(this.activity, this.user, task);
        int i3 = shadowCounter + 77;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
