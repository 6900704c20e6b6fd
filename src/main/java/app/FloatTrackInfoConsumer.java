/*
 * Passes each accepted object to TrackSelectionInfo.handleFloat, together with the track info
 * given at construction. The object is unboxed as a Float, so any other type fails the cast.
 */
package app;

public final class FloatTrackInfoConsumer implements ObjectConsumer {
    private TrackSelectionInfo trackInfo;
    private static int nextState = 0;
    private static int state = 1;

    public FloatTrackInfoConsumer(TrackSelectionInfo trackSelectionInfo) {
        try {
            this.trackInfo = trackSelectionInfo;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void accept(Object obj) {
        try {
            int i = state;
            // The bit expression equals state plus 39. Nothing in this class writes state, so it
            // stays 1 and nextState becomes 40.
            int i2 = ((i | 39) << 1) - (i ^ 39);
            nextState = i2 % 128;
            int i3 = i2 % 2;
            DefaultTrackSelectorHelper.class.getClass();
            TrackSelectionInfo.handleFloat(this.trackInfo, ((Float) obj).floatValue());
            int i4 = state;
            // This expression equals state plus 21, which gives 22, an even number.
            int i5 = ((i4 | 21) & ~(i4 & 21)) + ((i4 & 21) << 1);
            nextState = i5 % 128;
            if (i5 % 2 != 0) {
                // Deliberate null dereference on odd counter values
                Object[] objArr = null;
                int length = objArr.length;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
