/*
 * Consumer that takes a boxed Float and passes its float value, together with the stored
 * TrackSelectionInfo, to TrackSelectionInfo.updateValue. The static counters changed around the
 * call have no effect on it.
 */
package o;

public final class NonQualityTrackAction implements ValueConsumer {
    private static int state = 1;
    private static int lastState = 0;
    private TrackSelectionInfo trackInfo;

    public NonQualityTrackAction(TrackSelectionInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final void accept(Object value) {
        int i = state;
        int i1 = (i & ~0x3d | ~i & 0x3d) + ((i & 0x3d) << 1);
        lastState = i1 % 128;
        int i2 = i1 % 2;
        // A value that is not a Float fails the cast with ClassCastException, and null fails on
        // unboxing with NullPointerException.
        TrackSelectionInfo.updateValue(this.trackInfo, ((Float) value).floatValue());
        int i3 = state;
        int i4 = i3 & ~0x27 | ~i3 & 0x27;
        int i5 = (i3 & 0x27) << 1;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        lastState = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
