/*
 * Passes each accepted object to TrackSelectionInfo.handleIntent for the stored track info, after
 * casting the object to IntentPayload.
 */
package app;

public final class TrackInfoIntentConsumer implements ObjectConsumer {
    private TrackSelectionInfo trackInfo;
    private static int nextState = 0;
    private static int state = 1;

    public TrackInfoIntentConsumer(TrackSelectionInfo trackSelectionInfo) {
        try {
            this.trackInfo = trackSelectionInfo;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void accept(Object obj) {
        try {
            // The expression equals nextState plus 63. Nothing in this class writes nextState, so
            // it stays 0 and state becomes 63.
            int i = ((nextState | 63) << 1) - (nextState ^ 63);
            state = i % 128;
            int i2 = i % 2;
            TrackSelectionInfo.handleIntent(this.trackInfo, (IntentPayload) obj);
            int i4 = nextState;
            // This expression equals nextState plus 113, so state is then set to 113.
            int i3 = ((i4 & ~113) | (~i4 & 113)) - (~((i4 & 113) << 1)) - 1;
            state = i3 % 128;
            int i5 = i3 % 2;
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
