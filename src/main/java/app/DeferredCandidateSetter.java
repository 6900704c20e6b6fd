/*
 * A Runnable that carries an RtcSession and an array of ICE candidates, so the session's
 * setCandidates call can run later on whatever thread executes it. Both branches of run pass the
 * stored array, held by reference, to setCandidates.
 */
package app;

import org.webrtc.IceCandidate;

public final class DeferredCandidateSetter implements Runnable {
    private static int counter = 1;
    private static int seed;
    private RtcSession session;
    private IceCandidate[] candidates;

    public DeferredCandidateSetter(RtcSession session, IceCandidate[] iceCandidateArr) {
        this.session = session;
        this.candidates = iceCandidateArr;
    }

    /**
     * Any runtime exception from setCandidates is rethrown unchanged to the code running this
     * task.
     */
    @Override
    public final void run() {
        try {
            int i = seed + 77;
            counter = i % 128;
            if (i % 2 == 0) {
                this.session.setCandidates(this.candidates);
                int i2 = 9 / 0;
            } else {
                this.session.setCandidates(this.candidates);
            }
            int i3 = seed + 115;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 38 / 0;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
