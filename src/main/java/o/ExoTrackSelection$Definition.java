/*
 * Passes a Boolean value, unboxed, together with the held trackInfo to
 * DefaultTrackSelector$TrackInfo.value. The static counters state and cachedState are shared by
 * all instances and are stepped modulo 128 on each call.
 */
package o;

public final class ExoTrackSelection$Definition implements getCurrentAdIndexInAdGroup {
    private static int state = 0;
    private static int cachedState = 1;
    private DefaultTrackSelector$TrackInfo trackInfo;

    public ExoTrackSelection$Definition(DefaultTrackSelector$TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object value) {
        // With state at 0, i is 3, so cachedState becomes 3 and the odd branch runs.
        int i = (state + 4) - 1;
        cachedState = i % 128;
        // A value that is not a Boolean throws ClassCastException, and null throws
        // NullPointerException at booleanValue.
        Boolean bool2 = (Boolean) value;
        if (i % 2 != 0) {
            DefaultTrackSelector$TrackInfo.value(this.trackInfo, bool2.booleanValue());
        } else {
            DefaultTrackSelector$TrackInfo.value(this.trackInfo, bool2.booleanValue());
            // Throws ArithmeticException when the counter is even
            int i2 = 4 / 0;
        }
        // With cachedState 3 this stores 88 into state.
        state = (((cachedState + 86) - 0) - 1) % 128;
    }
}
