/*
 * Runnable that binds the model to the activity through RemoteBinding.bindSurface, updating a
 * static counter shared by every instance around the call.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.remote.RemoteViewModel;

public final class SurfaceRemoteBinder implements Runnable {
    private CalmezoActivity activity;
    private RemoteViewModel model;
    private static int sequence = 1;
    private static int counter;

    public SurfaceRemoteBinder(final CalmezoActivity activity, final RemoteViewModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void run() {
        final int start = SurfaceRemoteBinder.sequence + 79;
        SurfaceRemoteBinder.counter = start % 128;
        final int parity = start % 2;
        RemoteBinding.bindSurface(this.activity, this.model);
        final int sequence = SurfaceRemoteBinder.sequence;
        // This equals sequence + 67; sequence is never reassigned and stays 1, so n is always 68,
        // which is even, and counter ends at 68.
        final int n = (sequence & 0x43) + (sequence | 0x43);
        SurfaceRemoteBinder.counter = n % 128;
        // An odd sum runs into a NullPointerException.
        if (n % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
