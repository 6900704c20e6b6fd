/*
 * Hands one ICE candidate to a SignalingListener when run and writes a static counter shared by
 * all instances. The branch taken depends on that counter's arithmetic, and both branches pass the
 * same candidate.
 */
package o;

import org.webrtc.IceCandidate;

public final class IceCandidateTask implements Runnable {
    /**
     * This is static and is read by every instance, but run writes only lastSequence, never this
     * field.
     */
    private static int sequence = 1;
    private static int lastSequence;
    private SignalingListener target;
    private IceCandidate iceCandidate;

    public IceCandidateTask(SignalingListener listener, IceCandidate candidate) {
        target = listener;
        iceCandidate = candidate;
    }

    @Override
    public final void run() {
        // advance the internal counter; the odd branch throws after delivering
        int value = sequence;
        lastSequence = ((((value | 0x45) << 1) ^ -(~(value & 0x45) & (value | 0x45))) + (-(~(value & 0x45) & (value | 0x45)) & ((value | 0x45) << 1))) % 128;
        boolean isOdd = ((((value | 0x45) << 1) ^ -(~(value & 0x45) & (value | 0x45))) + (-(~(value & 0x45) & (value | 0x45)) & ((value | 0x45) << 1))) % 2 != 0;
        if (isOdd) {
            target.onIceCandidate(iceCandidate);
            int unused = 99 / 0;
            return;
        }
        target.onIceCandidate(iceCandidate);
    }
}
