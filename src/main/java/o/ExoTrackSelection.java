/*
 * Unboxes a Float value and hands it, with the held trackInfo, to
 * DefaultTrackSelector$TrackInfo.SuppressLint. Static counters are recomputed modulo 128 around
 * that call.
 */
package o;

public final class ExoTrackSelection implements getCurrentAdIndexInAdGroup {
    private static int state = 0;
    private static int cachedState = 1;
    private DefaultTrackSelector$TrackInfo trackInfo;

    public ExoTrackSelection(DefaultTrackSelector$TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object value) {
        // From state 0, cachedState becomes 29.
        int i = state + 29;
        cachedState = i % 128;
        // Null fails at floatValue before SuppressLint is called.
        Float f2 = (Float) value;
        DefaultTrackSelector$TrackInfo.SuppressLint(this.trackInfo, f2.floatValue());
        // state is only read in this class, so i2 is 39 (odd) and the even branch is skipped.
        int i2 = (state + 40) - 1;
        cachedState = i2 % 128;
        if (i2 % 2 == 0) {
            // Throws ArithmeticException when the counter is even
            int i3 = 59 / 0;
        }
    }
}
