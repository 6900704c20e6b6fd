package app;

import org.webrtc.DataChannel;

/** Handles a WebRTC data channel; AttachObserversTask attaches its two observers. */
public interface DataChannelHandler {
    void attachObservers(DataChannel.Observer observer, DataChannel.Observer secondObserver);
}
