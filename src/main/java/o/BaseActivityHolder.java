/*
 * Abstract base for objects bound to a single activity: subclasses implement the start, stop,
 * pause, resume and event callbacks, and getActivity returns the activity stored at construction.
 * Each getActivity call also rewrites the shared static stateIndex from errorIndex.
 */
package o;

import com.calmezo.activity.CalmezoActivity;

/**
 * Lifecycle and event callbacks tied to the one CalmezoActivity given at construction.
 */
public abstract class BaseActivityHolder {
    /**
     * Static counters shared by every instance; errorIndex is only read here and stateIndex is
     * only written.
     */
    private static int stateIndex = 1;
    private static int errorIndex;
    private CalmezoActivity activity;

    public abstract void onEvent(Event event, int value);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public BaseActivityHolder(CalmezoActivity calmezoActivity) {
        clearConnections.SuppressLint(calmezoActivity, "");
        this.activity = calmezoActivity;
    }

    public final CalmezoActivity getActivity() {
        int index = errorIndex;
        int masked = index & 0x23;
        // The bit arithmetic equals errorIndex + 0x23, so with errorIndex 0 it gives 35 and
        // stateIndex becomes 35.
        int next = ((index ^ 0x23 | masked) << 1) - ((index | 0x23) & ~masked);
        stateIndex = next % 128;
        int parity = next % 2;
        CalmezoActivity calmezoActivity = this.activity;
        int index2 = errorIndex;
        int masked2 = index2 & 0x4b;
        // Equals errorIndex + 0x4b; with errorIndex 0 it gives 75, which is odd, so the method
        // returns normally.
        int next2 = masked2 - ~-(-(index2 ^ 0x4b | masked2)) - 1;
        stateIndex = next2 % 128;
        // Counter parity check; the even branch fails on purpose.
        if ((next2 % 2 == 0 ? 74 : 87) != 87) {
            int length = ((Object[]) null).length;
            return calmezoActivity;
        }
        return calmezoActivity;
    }
}
