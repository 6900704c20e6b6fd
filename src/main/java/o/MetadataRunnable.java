/*
 * Runnable that, when run, calls DrmHandler.dispatchMetadata for the handler captured at
 * construction, with static counters stepped before and after the call.
 */
package o;

public final class MetadataRunnable implements Runnable {
    private static int counter = 1;
    private static int index = 0;
    private DrmHandler drm;

    public MetadataRunnable(DrmHandler drm) {
        this.drm = drm;
    }

    @Override
    public final void run() {
        int i = index;
        // This equals index + 111, so the initial 0 gives 111.
        int i2 = (i & 111) + (i | 111);
        counter = i2 % 128;
        i2 %= 2;
        DrmHandler handler = this.drm;
        DrmHandler.dispatchMetadata(handler);
        i = counter;
        i = ((i ^ 75) + ((75 & i) << 1)) + 0;
        index = i % 128;
        int i3 = i % 2;
    }
}
