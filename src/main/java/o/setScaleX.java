package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

/**
 * Completion listener for a Play services Task. It forwards its stored setScaleY.TargetApi,
 * FirebaseUser and the finished task to setScaleY$5.value, and around the call updates two static
 * counters shared by all instances.
 */
public final class setScaleX implements OnCompleteListener
{
    private static int lastIndex = 0;
    private static int state = 1;
    private setScaleY.TargetApi api;
    private FirebaseUser user;
    
    public setScaleX(final setScaleY.TargetApi api, final FirebaseUser user) {
        this.api = api;
        this.user = user;
    }
    
    @Override
    public final void onComplete(final Task task) {
        final int state = setScaleX.state;
        // The two bit terms sum to state + 0x6B: from state 1, lastIndex becomes 108, and
        // afterwards state becomes 108 + 15 = 123.
        final int lastIndex = (state & 0x6B) + (state | 0x6B);
        setScaleX.lastIndex = lastIndex % 128;
        final int n = lastIndex % 2;
        setScaleY$5.value(this.api, this.user, task);
        final int lastIndex2 = setScaleX.lastIndex;
        final int n2 = (lastIndex2 & 0xF) + (lastIndex2 | 0xF);
        setScaleX.state = n2 % 128;
        if ((n2 % 2 != 0) ? false : true) {
            int n3 = 84 / 0;
        }
    }
}
