package app;

import java.util.List;

public final class ListUpdater implements ValueListener {
    // Rolling counters; oddState always holds an odd value and evenState an even one
    private static int oddState = 1;
    private static int evenState;
    private TrackInfo trackInfo;

    public ListUpdater(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onValue(Object obj) {
        int previous = oddState;
        // This equals oddState + 43, which is always even, so branch is always 51 and the else
        // path runs.
        int next = (previous ^ 0x2c) + ((previous & 0x2c) << 1) - 1;
        evenState = next % 128;
        int branch = next % 2 != 0 ? 96 : 51;
        if (branch != 51) {
            TrackInfo.updateList(this.trackInfo, (List) obj);
            // Never reached: the counter sum above is always even
            int fail = 3 / 0;
        } else {
            // Both paths make the same updateList call. A non-null obj that is not a List makes
            // the cast throw.
            TrackInfo.updateList(this.trackInfo, (List) obj);
        }
        int current = evenState;
        int carry = current & 0x13;
        int sum = (current | 0x13) & ~carry;
        int shifted = -(-(carry << 1));
        // This equals evenState + 19.
        int following = (sum ^ shifted) + ((sum & shifted) << 1);
        oddState = following % 128;
        if ((following % 2 == 0 ? 4 : 29) == 29) {
            return;
        }
        // Never reached: the counter sum above is always odd
        int length = ((Object[]) null).length;
    }
}
