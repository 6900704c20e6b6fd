/*
 * Holds two values and a private enabled flag, which its three interface methods return unchanged;
 * nothing in this class assigns any field.
 */
package o;

final class DetachSurfaceTimeout implements lambda$new$2 {

    @Override
    public lambda$setBandwidthMeter$20 TargetApi() {
        return first;
    }

    @Override
    public boolean ServiceStartNotAllowedException() {
        return enabled;
    }

    @Override
    public lambda$new$15 SuppressLint() {
        return second;
    }

    int[] indexes;
    private boolean enabled;
    setHandleAudioBecomingNoisy[] handlers;
    lambda$new$15 second;
    lambda$setBandwidthMeter$20 first;
}
