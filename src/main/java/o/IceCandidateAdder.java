/*
 * Wraps a call to a setRecyclerListener's ForegroundServiceStartNotAllowedException method with
 * the IceCandidate array given at construction, so it can run wherever a Runnable is accepted. The
 * static index and state fields are shared by all instances.
 */
package o;

import org.webrtc.IceCandidate;

public final class IceCandidateAdder implements Runnable {
    private static int index = 1;
    private static int state = 0;
    private IceCandidate[] candidates;
    private setRecyclerListener peerConnection;

    public IceCandidateAdder(setRecyclerListener connection, IceCandidate[] ice) {
        this.peerConnection = connection;
        this.candidates = ice;
    }

    // the counter arithmetic has no effect on the call
    @Override
    public final void run() {
        int i = ((index | 122) + (index & 122)) - 1;
        state = i % 128;
        int i2 = i % 2;
        this.peerConnection.ForegroundServiceStartNotAllowedException(this.candidates);
        i2 = index;
        state = ((i2 ^ 87) + ((i2 & 87) << 1)) % 128;
        int i3 = ((i2 ^ 87) + ((i2 & 87) << 1)) % 2;
    }
}
