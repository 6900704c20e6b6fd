/*
 * Casts each received value to onTrackDataFound and forwards it, with the held trackInfo, to
 * DefaultTrackSelector$TrackInfo.TargetApi.
 */
package o;

public final class ExoTrackSelection$Factory implements getCurrentAdIndexInAdGroup {
    private static int state = 1;
    private static int cachedState = 0;
    private DefaultTrackSelector$TrackInfo trackInfo;

    public ExoTrackSelection$Factory(DefaultTrackSelector$TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object value) {
        // (a & 53) + (a | 53) equals a + 53, so from cachedState 0 state becomes 53.
        int i = (cachedState & 53) + (cachedState | 53);
        state = i % 128;
        int i2 = i % 2;
        onTrackDataFound found = (onTrackDataFound) value;
        DefaultTrackSelector$TrackInfo.TargetApi(this.trackInfo, found);
        // cachedState is only read in this class, so this always stores 97.
        state = (cachedState + 97) % 128;
    }
}
