package o;

import org.webrtc.SessionDescription;

/** Receives a session description (DescriptionRunner hands it on). */
public interface SdpSink {
    void onSdp(SessionDescription description);
}
