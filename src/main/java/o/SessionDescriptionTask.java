/*
 * Hands one session description to a SignalingListener when run and updates two static counters
 * shared by all instances. The branch depends on a parity derived from lastStateIndex, and both
 * branches deliver the same description.
 */
package o;

import org.webrtc.SessionDescription;

public final class SessionDescriptionTask implements Runnable {
    private static int stateIndex = 1;
    private static int lastStateIndex;
    private SignalingListener target;
    private SessionDescription sessionDescription;

    public SessionDescriptionTask(SignalingListener listener, SessionDescription description) {
        target = listener;
        sessionDescription = description;
    }

    @Override
    public final void run() {
        // advance the internal counters; the even branch throws after delivering
        int state = lastStateIndex;
        int masked = state & 0x2d;
        int tmp = masked - ~(state ^ 0x2d | masked) - 1;
        stateIndex = tmp % 128;
        if (tmp % 2 == 0) {
            target.onSessionDescription(sessionDescription);
            int length = ((Object[]) null).length;
        } else {
            target.onSessionDescription(sessionDescription);
        }
        state = stateIndex;
        // This reads the stateIndex just set in this run and stores it into lastStateIndex, so the
        // next run starts from it.
        lastStateIndex = ((state & 0x4f) + (state | 0x4f)) % 128;
    }
}
