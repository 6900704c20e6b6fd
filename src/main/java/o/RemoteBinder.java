/*
 * Runnable that binds the model to the activity through RemoteBinding.bindRemote, updating two
 * static counters shared by every instance around the call.
 */
package o;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.remote.RemoteViewModel;

public final class RemoteBinder implements Runnable {
    private CalmezoActivity activity;
    private RemoteViewModel model;
    private static int sequence = 1;
    private static int counter;

    public RemoteBinder(final CalmezoActivity activity, final RemoteViewModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void run() {
        final int start = RemoteBinder.sequence + 1;
        RemoteBinder.counter = start % 128;
        final int parity = start % 2;
        RemoteBinding.bindRemote(this.activity, this.model);
        final int counter = RemoteBinder.counter;
        // This equals counter + 11; counter is always even because sequence stays odd, so n is odd
        // and the branch below never runs, e.g. sequence 1, counter 2, n 13.
        final int n = ((counter | 0xB) << 1) - (counter ^ 0xB);
        RemoteBinder.sequence = n % 128;
        // An even sum runs into a NullPointerException.
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
