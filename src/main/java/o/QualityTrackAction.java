/*
 * Consumer that casts each incoming value to TaskGroup and hands it, with the stored
 * TrackSelectionInfo, to TrackSelectionInfo.updateTasks. The counter arithmetic around the call
 * does not affect it.
 */
package o;

public final class QualityTrackAction implements ValueConsumer {
    private static int lastState;
    private static int state = 1;
    private TrackSelectionInfo trackInfo;

    public QualityTrackAction(TrackSelectionInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final void accept(Object value) {
        int i = lastState + 53;
        state = i % 128;
        int i2 = i % 2;
        // A value that is not a TaskGroup throws ClassCastException, while null passes the cast
        // unchanged.
        TrackSelectionInfo.updateTasks(this.trackInfo, (TaskGroup) value);
        i = state;
        int i3 = i & 1;
        i2 = (i3 << 1) + ((i | 1) & (~i3));
        lastState = i2 % 128;
        int i4 = i2 % 2;
    }
}
