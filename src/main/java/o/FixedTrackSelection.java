/*
 * A string callback for getCurrentAdIndexInAdGroup. It forwards each received string, together
 * with the DefaultTrackSelector$TrackInfo given at construction, to the static
 * DefaultTrackSelector$TrackInfo.value.
 */
package o;

public final class FixedTrackSelection implements getCurrentAdIndexInAdGroup<String> {
    private static int SuppressLint = 1;
    private static int TargetApi = 0;
    private DefaultTrackSelector$TrackInfo ForegroundServiceStartNotAllowedException;

    public FixedTrackSelection(DefaultTrackSelector$TrackInfo trackInfo) {
        try {
            this.ForegroundServiceStartNotAllowedException = trackInfo;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override // o.getCurrentAdIndexInAdGroup
    public final void TargetApi(String str) {
        DefaultTrackSelector$TrackInfo info;
        try {
            try {
                // TargetApi and SuppressLint are static counters shared by all instances; they do
                // not change which info or string is passed on.
                int i = TargetApi;
                // (i & 75) + (i | 75) equals i + 75, so with TargetApi at 0, SuppressLint becomes
                // 75.
                int i2 = (i & 75) + (i | 75);
                SuppressLint = i2 % 128;
                int i3 = i2 % 2;
                try {
                    info = this.ForegroundServiceStartNotAllowedException;
                    try {
                        DefaultTrackSelector$TrackInfo.value(info, str);
                        int i4 = SuppressLint + 59 - 1;
                        // i4 & ~0 is i4 and i4 | -1 is -1, so i5 is SuppressLint + 57. With
                        // SuppressLint at 75 that gives 132, and TargetApi becomes 4.
                        int i5 = (i4 & ~0) + (i4 | -1);
                        TargetApi = i5 % 128;
                        if (i5 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    } catch (UnsupportedOperationException e) {
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
