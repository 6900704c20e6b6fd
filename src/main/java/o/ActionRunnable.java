/*
 * Applies a stored set of playback settings to a stored video session when run, by handing both to
 * the static VideoSession.applySettings. The two static counters are shared by every instance and
 * are updated around that call.
 */
package o;

public final class ActionRunnable implements Runnable {
    // Counters that drive the opaque predicates in run().
    private static int checksum = 1;
    private static int counter = 0;
    private VideoSession session;
    private PlaybackSettings settings;

    public ActionRunnable(VideoSession videoSession, PlaybackSettings playbackSettings) {
        try {
            this.session = videoSession;
            this.settings = playbackSettings;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // ((a | b) << 1) - (a ^ b) equals a + b, so checksum becomes (counter + 109) mod 128; with
        // counter 0 it becomes 109.
        int i = counter;
        int i2 = ((i | 109) << 1) - (i ^ 109);
        checksum = i2 % 128;
        VideoSession.applySettings(this.session, this.settings);
        int i3 = checksum;
        int i4 = ((i3 & 45) + (i3 | 45));
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 13 / 0;
        }
    }
}
