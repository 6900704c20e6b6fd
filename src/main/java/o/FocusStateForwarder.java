/*
 * Callback that casts its argument to FocusFeature.State and passes it to
 * RemoteFeature.onFocusStateChanged.
 */
package o;

import com.calmezo.features.FocusFeature;
import com.calmezo.features.RemoteFeature;

public final class FocusStateForwarder implements getCurrentAdIndexInAdGroup {
    // Counters updated on every call; their parity picks between branches that do the same work.
    private static int sState = 1;
    private static int sBase;

    @Override
    public final void TargetApi(Object obj) {
        int i = sState;
        // (i & 57) + (i | 57) equals i + 57, so with sState at its initial 1 this gives 58, and
        // sBase becomes 58.
        int i2 = (i & 57) + (i | 57);
        int i3 = i2 % 128;
        sBase = i3;
        if (i2 % 2 != 0) {
            // An argument that is not a FocusFeature.State throws ClassCastException here, before
            // RemoteFeature is reached.
            FocusFeature.State state = (FocusFeature.State) obj;
            RemoteFeature.onFocusStateChanged(state);
            int i4 = 40 / 0;
            return;
        }
        FocusFeature.State state2 = (FocusFeature.State) obj;
        RemoteFeature.onFocusStateChanged(state2);
    }
}
