/*
 * Unboxes each accepted Boolean and passes it, with the fragment given at construction, to a
 * static MainFragment handler, then moves the flowIndex counter on.
 */
package o;

import com.calmezo.ui.main.MainFragment;

public final class AttributionResponseTasks implements Acceptor {
    // Counters that pick between equivalent branches; the even branch ends in a NullPointerException.
    private static int flowIndex;
    private static int flowCounter = 1;
    private MainFragment fragment;

    public AttributionResponseTasks(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // o.Acceptor
    public final void accept(Object obj) {
        MainFragment mainFragment;
        int i0 = flowIndex;
        // This adds 119 to flowIndex, because twice the OR minus the XOR is the sum. flowIndex
        // only ever holds even values, so i is odd and the else branch runs; for example, 0 gives
        // 119.
        int i = ((i0 | 119) << 1) - ((~i0 & 119) | (i0 & ~119));
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 82 : 19) != 19) {
            mainFragment = this.fragment;
            MainFragment.$r8$lambda$63_oYVdIh4T2b_7yOIbMbwq6E04(mainFragment, ((Boolean) obj).booleanValue());
            try {
                Object obj2 = null;
                obj2.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mainFragment = this.fragment;
            // A null argument fails the unboxing, and a non-Boolean fails the cast, before the
            // handler is reached.
            MainFragment.$r8$lambda$63_oYVdIh4T2b_7yOIbMbwq6E04(mainFragment, ((Boolean) obj).booleanValue());
        }
        int i1 = flowCounter;
        int i4 = i1 & 25;
        // This works out to flowCounter + 25. From 119 the next flowIndex is 144 % 128 = 16, which
        // keeps it even.
        int i2 = i4 - ~((i1 ^ 25) | i4) - 1;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
