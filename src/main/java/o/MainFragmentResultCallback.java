/*
 * Result consumer bound to one MainFragment. On each result it casts the value to ResultPayload
 * and calls a static MainFragment helper with the fragment, updating two static counters around
 * that call.
 */
package o;

import com.calmezo.ui.main.MainFragment;

public final class MainFragmentResultCallback implements ResultConsumer {

    private static int counter = 1;
    private static int state;
    private MainFragment fragment;

    public MainFragmentResultCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // counter = state + 61, kept within 0..127
        int i = state;
        int i2 = i & 61;
        int i3 = (i ^ 61) | i2;
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        // the result has to be a ResultPayload
        ResultPayload payload = (ResultPayload) obj;
        // Only the fragment goes to the helper, so any ResultPayload leads to the same call; a
        // value of another type throws ClassCastException before this line.
        MainFragment.$r8$lambda$2wiNsW5rndA9T601wHLrUnJMlqc$458a2978(this.fragment);
        // state = counter + 25, kept within 0..127
        int i4 = counter;
        int i5 = i4 & 25;
        int i6 = -(-(i4 | 25));
        state = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
    }
}
