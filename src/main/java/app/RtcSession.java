package app;

import org.webrtc.IceCandidate;

/** The peer connection session that the deferred WebRTC tasks act on. */
public interface RtcSession {
    void setCandidates(IceCandidate[] candidates);

    void setFlag(boolean flag);

    void close();
}
