/*
 * Adapts a Kotlin one-argument function into a Play services task success listener: each success
 * result is passed, together with the stored callback, to a static lambda bridge on the activity
 * view model.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class ReleaseSuccessListener implements OnSuccessListener {
    private static int predicateSeed;
    private static int predicateState = 1;
    private Function1 callback;

    public ReleaseSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = predicateSeed;
        // The static counters are rewritten around the call but do not change what is passed on.
        int i2 = ((i | 83) << 1) - (((~i) & 83) | (i & -84));
        predicateState = i2 % 128;
        com.calmezo.activity.CalmezoActivityViewModel.$r8$lambda$IHTW_Pb0W1SdKK16JGviK3aXsLQ(this.callback, obj);
        int i3 = predicateState;
        int i4 = (i3 & 41) + (i3 | 41);
        predicateSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
