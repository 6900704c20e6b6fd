/*
 * Callback that unboxes the Float it receives and hands it, together with the held track info, to
 * DefaultTrackSelector$TrackInfo.containsTypeVariable.
 */
package o;

public final class getMixedMimeTypeAdaptationSupports implements getCurrentAdIndexInAdGroup {
    private DefaultTrackSelector$TrackInfo info;

    public getMixedMimeTypeAdaptationSupports(DefaultTrackSelector$TrackInfo defaultTrackSelector$TrackInfo) {
        this.info = defaultTrackSelector$TrackInfo;
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(Object obj) {
        // The cast throws ClassCastException for a non-Float argument, and unboxing throws
        // NullPointerException for null.
        float floatValue = ((Float) obj).floatValue();
        DefaultTrackSelector$TrackInfo defaultTrackSelector$TrackInfo = this.info;
        DefaultTrackSelector$TrackInfo.containsTypeVariable(defaultTrackSelector$TrackInfo, floatValue);
    }
}
