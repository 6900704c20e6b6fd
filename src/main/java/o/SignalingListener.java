package o;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Receives what arrives over the signaling channel: the remote session description, each remote
 * ICE candidate and plain messages. The signaling tasks beside it deliver one event each.
 */
public interface SignalingListener {
    void onSessionDescription(SessionDescription description);

    void onIceCandidate(IceCandidate candidate);

    void onMessage(String message);
}
